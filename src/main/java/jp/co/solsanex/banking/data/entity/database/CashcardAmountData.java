package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 対象口座金額情報 DB保持用エンティティクラス
 */
@Entity(tableName = "cashcard_amount_data")
public class CashcardAmountData implements Serializable {

    /** 対象口座金額情報ID */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("cashcard_amount_data_id")
    @ColumnInfo(name = "cashcard_amount_data_id")
    public int cashcardAmountDataId = 0;

    /** 対象口座ID */
    @SerializedName("cashcard_account_id")
    @ColumnInfo(name = "cashcard_account_id", index = true)
    public String cashcardAccountId = "";

    /** 残高金額 */
    @SerializedName("current_amount")
    @ColumnInfo(name = "current_amount")
    public String currentAmount = "";

    /** 残高金額(数値) */
    @SerializedName("current_amount_value")
    @ColumnInfo(name = "current_amount_value")
    public int currentAmountValue = 0;

    /** 通貨コード */
    @SerializedName("currency_code")
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";

    /** 利用可能金額 */
    @SerializedName("available_amount")
    @ColumnInfo(name = "available_amount")
    public String availableAmount = "";

    /** 利用可能金額(数値) */
    @SerializedName("available_amount_value")
    @ColumnInfo(name = "available_amount_value")
    public int availableAmountValue = 0;

    /** 削除フラグ */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /** 登録日時 */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    /** 更新日時 */
    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /** 予備項目1 */
    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    /** 予備項目2 */
    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    /** 予備項目3 */
    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    /** 予備項目4 */
    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    /** 予備項目5 */
    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    /** 予備項目6 */
    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    /** 予備項目7 */
    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    /** 予備項目8 */
    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    /** 予備項目9 */
    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    /** 予備項目10 */
    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";

    public CashcardAmountData(){

    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    /**
     * Returns the stored int as is; it is not parsed from availableAmount, so the two can disagree
     * if only one of them was set. An int holds at most 2147483647, so a figure above that cannot
     * be carried in this column even though the String form can hold it.
     */
    public int getAvailableAmountValue() {
        return availableAmountValue;
    }

    public String getCashcardAccountId() {
        return cashcardAccountId;
    }

    public int getCashcardAmountDataId() {
        return cashcardAmountDataId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrentAmount() {
        return currentAmount;
    }

    /**
     * Like getAvailableAmountValue, this is independent of currentAmount. Setting currentAmount to
     * new text leaves this int at its old value until setCurrentAmountValue is called.
     */
    public int getCurrentAmountValue() {
        return currentAmountValue;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getSpareItem1() {
        return spareItem1;
    }

    /**
     * The accessors are ordered alphabetically, so the tenth spare item appears between items 1
     * and 2.
     */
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAvailableAmountValue(int availableAmountValue) {
        this.availableAmountValue = availableAmountValue;
    }

    public void setCashcardAccountId(String cashcardAccountId) {
        this.cashcardAccountId = cashcardAccountId;
    }

    public void setCashcardAmountDataId(int cashcardAmountDataId) {
        this.cashcardAmountDataId = cashcardAmountDataId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Stores only the text form. The matching currentAmountValue is not updated here, so call
     * setCurrentAmountValue as well whenever the balance changes.
     */
    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    public void setCurrentAmountValue(int currentAmountValue) {
        this.currentAmountValue = currentAmountValue;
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Ignore
    public CashcardAmountData(
            int cashcardAmountDataId,
            String cashcardAccountId,
            String currentAmount,
            int currentAmountValue,
            String currencyCode,
            String availableAmount,
            int availableAmountValue,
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
            String spareItem10){

        this.cashcardAmountDataId = cashcardAmountDataId;
        this.cashcardAccountId = cashcardAccountId;
        this.currentAmount = currentAmount;
        // The int amount is copied as passed, without reference to the currentAmount text stored
        // just above. The two stay consistent only if the caller supplies matching values.
        this.currentAmountValue = currentAmountValue;
        this.currencyCode = currencyCode;
        this.availableAmount = availableAmount;
        this.availableAmountValue = availableAmountValue;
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

}
