/*
 * Defines one row of the account_trans_history_list table and the JSON form of the same record.
 * Each field pairs a Room column with a Gson key of the same name, so a record parsed from JSON
 * can be inserted without remapping, and the reverse. Room builds instances through the
 * no-argument constructor; the all-field constructor is hidden from Room and lets other code build
 * a complete record in one call. Except for the generated key and the converted transaction date,
 * every column is plain text or an int, and the class neither validates nor parses any value.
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

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper06;

/**
 * The table name is what queries must use. Renaming it or any column changes the schema Room
 * generates, and installed databases would then need a migration.
 */
@Entity(tableName = "account_trans_history_list")
public class AccountTransHistoryList implements Serializable {

    /**
     * With autoGenerate, inserting a row whose id is still 0 lets SQLite assign the next rowid, so
     * new records should keep the default. A nonzero id is written as given, and update or delete
     * calls match rows by this value.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "trans_history_id")
    @SerializedName("trans_history_id")
    public int transHistoryId = 0;

    /**
     * This column is indexed, so queries that filter by it do not scan the whole table. The index
     * is not unique, so many history rows can share one value.
     */
    @ColumnInfo(name = "hashed_customer_number", index = true)
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber = "";

    /**
     * Room cannot store a Date directly, so this field is written and read through the converter
     * methods in TypeConverterHelper06. The default new Date(0) means an unset record holds the
     * epoch instant instead of null.
     */
    @ColumnInfo(name = "trans_date")
    @SerializedName("trans_date")
    @TypeConverters({ TypeConverterHelper06.class })
    public Date transDate = new Date(0);

    @ColumnInfo(name = "trans_no")
    @SerializedName("trans_no")
    public String transNo = "";

    @ColumnInfo(name = "trans_bank_name_to")
    @SerializedName("trans_bank_name_to")
    public String transBankNameTo = "";

    @ColumnInfo(name = "trans_branch_to")
    @SerializedName("trans_branch_to")
    public String transBranchTo = "";

    @ColumnInfo(name = "trans_account_type_to")
    @SerializedName("trans_account_type_to")
    public String transAccountTypeTo = "";

    @ColumnInfo(name = "trans_account_no_to")
    @SerializedName("trans_account_no_to")
    public String transAccountNoTo = "";

    /**
     * The amount is kept as text and stored and serialized exactly as set. Any numeric check or
     * arithmetic must parse it first.
     */
    @ColumnInfo(name = "trans_price")
    @SerializedName("trans_price")
    public String transPrice = "";

    @ColumnInfo(name = "trans_name_to")
    @SerializedName("trans_name_to")
    public String transNameTo = "";

    @ColumnInfo(name = "trans_status")
    @SerializedName("trans_status")
    public String transStatus = "";

    /**
     * Stored as an int with default 0. This class gives its values no meaning and does not filter
     * rows by it.
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

    /**
     * Unlike transDate, both timestamp columns are plain strings with no converter. Their format
     * is whatever the caller supplies, and in queries they compare and sort only as text.
     */
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";

    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    /**
     * spare_item1 to spare_item10 are generic text columns that this class never reads. Each
     * defaults to an empty string, so a row built without them still stores non-null values.
     */
    @ColumnInfo(name = "spare_item1")
    @SerializedName("spare_item1")
    public String spareItem1 = "";

    @ColumnInfo(name = "spare_item2")
    @SerializedName("spare_item2")
    public String spareItem2 = "";

    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3 = "";

    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4 = "";

    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5 = "";

    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6 = "";

    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7 = "";

    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8 = "";

    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9 = "";

    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10 = "";

    /**
     * Room calls this constructor for each queried row and then fills in the columns. Gson also
     * uses it, so keys missing from the JSON leave the defaults (empty string, 0 or the epoch) in
     * place.
     */
    public AccountTransHistoryList() { }

    @Ignore
    public AccountTransHistoryList(
        int transHistoryId,
        String hashedCustomerNumber,
        Date transDate,
        String transNo,
        String transBankNameTo,
        String transBranchTo,
        String transAccountTypeTo,
        String transAccountNoTo,
        String transPrice,
        String transNameTo,
        String transStatus,
        int deleteFlag,
        String createdDate,
        String updateDate,
        String spareItem1,
        String spareItem2,
        String spareItem3,
        String spareItem4,
        String spareItem5,
        String spareItem6,
        String spareItem7,
        String spareItem8,
        String spareItem9,
        String spareItem10
    ) {
        this.transHistoryId = transHistoryId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.transDate = transDate;
        this.transNo = transNo;
        this.transBankNameTo = transBankNameTo;
        this.transBranchTo = transBranchTo;
        this.transAccountTypeTo = transAccountTypeTo;
        this.transAccountNoTo = transAccountNoTo;
        this.transPrice = transPrice;
        this.transNameTo = transNameTo;
        this.transStatus = transStatus;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.spareItem3 = spareItem3;
        this.spareItem4 = spareItem4;
        this.spareItem5 = spareItem5;
        this.spareItem6 = spareItem6;
        this.spareItem7 = spareItem7;
        this.spareItem8 = spareItem8;
        this.spareItem9 = spareItem9;
        this.spareItem10 = spareItem10;
    }

    public int getTransHistoryId() {
        return transHistoryId;
    }

    /**
     * Changing the id after a row was loaded makes a later update or delete act on the row with
     * the new id.
     */
    public void setTransHistoryId(int transHistoryId) {
        this.transHistoryId = transHistoryId;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * Returns the stored Date object itself. java.util.Date is mutable, so changing the returned
     * value also changes this record.
     */
    public Date getTransDate() {
        return transDate;
    }

    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    public String getTransNo() {
        return transNo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public String getTransBankNameTo() {
        return transBankNameTo;
    }

    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    public String getTransBranchTo() {
        return transBranchTo;
    }

    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    public String getTransAccountTypeTo() {
        return transAccountTypeTo;
    }

    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    public String getTransPrice() {
        return transPrice;
    }

    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }

    public String getTransNameTo() {
        return transNameTo;
    }

    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getSpareItem1() {
        return spareItem1;
    }

    public void setSpareItem1(String spareItem1) {
        this.spareItem1 = spareItem1;
    }

    public String getSpareItem2() {
        return spareItem2;
    }

    public void setSpareItem2(String spareItem2) {
        this.spareItem2 = spareItem2;
    }

    public String getSpareItem3() {
        return spareItem3;
    }

    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    public String getSpareItem4() {
        return spareItem4;
    }

    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    public String getSpareItem5() {
        return spareItem5;
    }

    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    public String getSpareItem6() {
        return spareItem6;
    }

    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    public String getSpareItem7() {
        return spareItem7;
    }

    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    public String getSpareItem8() {
        return spareItem8;
    }

    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    public String getSpareItem9() {
        return spareItem9;
    }

    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    public String getSpareItem10() {
        return spareItem10;
    }

    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

}
