/*
 * Holds one row of the cashcard transaction table as a plain data object that both Gson and Room
 * use. Gson fills the public fields from the JSON keys named in @SerializedName, and Room reads
 * and writes the same fields through the matching @ColumnInfo names, so one object can go from a
 * parsed response to the database with no mapping step. Every field has a non-null initializer, so
 * an object built by the no-argument constructor keeps those defaults until something overwrites
 * them. Implementing Serializable lets instances pass through standard Java serialization.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

/**
 * Room builds the table from this name and the column names below, so renaming any of them changes
 * the stored schema that Room expects.
 */
@Entity(tableName = "cashcard_transaction_data")
public class CashcardTransactionData implements Serializable {

    /**
     * 各カラム名称はDBカラム名称と一致させる。
     * これにより、APIからGSONによって取得したJSONの各フィールドが、
     * そのままDBのカラムにマッピングされて保存される。
     * EntityのPrimaryKeyを表すフィールドにはautoGenerateをtrueにすることで、
     * DB内でユニークなIDが振られるので、ここでは0とする。
     */
    @SerializedName("cashcard_transaction_data_id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "cashcard_transaction_data_id")
    public int cashcardTransactionDataId = 0;

    /**
     * index = true makes Room create an index on this column, so queries that filter transactions
     * by account ID avoid a full table scan; there is no unique constraint, so many transactions
     * can share one account ID.
     */
    @SerializedName("cashcard_account_id")
    @ColumnInfo(name = "cashcard_account_id", index = true)
    public String cashcardAccountId = "";

    /**
     * SQLite has no date type, so Room stores this Date through the converter class listed here,
     * and putting the annotation on the field limits that converter to this column alone; the
     * default new Date(0) is the epoch instant, which keeps the field non-null.
     */
    @SerializedName("transaction_date")
    @TypeConverters({TypeConverterHelper01.class})
    @ColumnInfo(name = "transaction_date")
    public Date transactionDate = new Date(0);

    @SerializedName("currency_code")
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";

    @SerializedName("transaction_type")
    @ColumnInfo(name = "transaction_type")
    public String transactionType = "";

    /**
     * The amount is kept as text exactly as received, so any sum or comparison needs the caller to
     * parse it first, and the empty-string default will not parse as a number.
     */
    @SerializedName("transaction_amount")
    @ColumnInfo(name = "transaction_amount")
    public String transactionAmount = "";

    @SerializedName("transaction_information")
    @ColumnInfo(name = "transaction_information")
    public String transactionInformation = "";

    /**
     * Plain int column that defaults to 0; nothing in this class reads or changes it apart from
     * its accessors.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    /**
     * Unlike transactionDate, the created and update timestamps are plain strings with no
     * converter, so Room stores them unchanged and sorting them follows text order.
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";


    public CashcardTransactionData() {
    }

    @Ignore
    public CashcardTransactionData(int cashcardTransactionDataId, String cashcardAccountId, Date transactionDate,
                                   String currencyCode, String transactionType, String transactionAmount,
                                   String transactionInformation, int deleteFlag, String createdDate,
                                   String updateDate, String spareItem1, String spareItem2, String spareItem3,
                                   String spareItem4, String spareItem5, String spareItem6, String spareItem7,
                                   String spareItem8, String spareItem9, String spareItem10) {
        super();
        this.cashcardTransactionDataId = cashcardTransactionDataId;
        this.cashcardAccountId = cashcardAccountId;
        this.transactionDate = transactionDate;
        this.currencyCode = currencyCode;
        this.transactionType = transactionType;
        this.transactionAmount = transactionAmount;
        this.transactionInformation = transactionInformation;
        this.deleteFlag = deleteFlag;
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.spareItem3 = spareItem3;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.spareItem4 = spareItem4;
        this.spareItem5 = spareItem5;
        this.spareItem6 = spareItem6;
        this.spareItem7 = spareItem7;
        this.spareItem8 = spareItem8;
        this.spareItem9 = spareItem9;
        this.spareItem10 = spareItem10;
    }

    /**
     * Getter Func
     */
    public String getCashcardAccountId() {
        return cashcardAccountId;
    }

    /**
     * Stays 0 on objects built in code until a caller sets it, for example from the row id that a
     * Room insert returns; the entity itself never receives the generated key.
     */
    public int getCashcardTransactionDataId() {
        return cashcardTransactionDataId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getSpareItem1() {
        return spareItem1;
    }

    public String getSpareItem10() {
        return spareItem10;
    }

    public String getSpareItem2() {
        return spareItem2;
    }

    public String getSpareItem3() {
        return spareItem3;
    }

    public String getSpareItem4() {
        return spareItem4;
    }

    public String getSpareItem5() {
        return spareItem5;
    }

    public String getSpareItem6() {
        return spareItem6;
    }

    public String getSpareItem7() {
        return spareItem7;
    }

    public String getSpareItem8() {
        return spareItem8;
    }

    public String getSpareItem9() {
        return spareItem9;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Returns the stored Date object itself and not a copy, so calling setTime on the result
     * changes this entity as well.
     */
    public Date getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionInformation() {
        return transactionInformation;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Setter Func
     */

    public void setCashcardAccountId(String cashcardAccountId) {
        this.cashcardAccountId = cashcardAccountId;
    }

    /**
     * A non-zero id makes a Room insert use that value instead of generating one, so the insert
     * collides with any existing row that already holds the same id.
     */
    public void setCashcardTransactionDataId(int cashcardTransactionDataId) {
        this.cashcardTransactionDataId = cashcardTransactionDataId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setSpareItem1(String spareItem1) {
        this.spareItem1 = spareItem1;
    }

    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

    public void setSpareItem2(String spareItem2) {
        this.spareItem2 = spareItem2;
    }

    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Keeps the caller's Date reference without copying it, so later changes to that Date object
     * show up in this entity.
     */
    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionInformation(String transactionInformation) {
        this.transactionInformation = transactionInformation;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
