/*
 * Maps one row of the account_to_list table through Room, and the same record to and from JSON
 * through Gson, using identical column names and JSON keys. Room creates instances through the
 * no-arg constructor and sets the public fields, while the full constructor builds complete rows
 * in code. The getters and setters only pass values through, so empty strings, nulls and any text
 * format reach the table unchanged. No serialVersionUID is declared, so adding or removing a field
 * changes the computed one, and previously serialized copies then fail to deserialize.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 　入金口座情報マスタテーブル account_to_list
 *
 */
@Entity(tableName = "account_to_list")
public class AccountToList implements Serializable {
    @SerializedName("account_to_id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_to_id")
    public int accountToId = 0;

    /**
     * index = true gives this column its own non-unique index, so lookups by customer are faster
     * and many rows can share one customer value. Each insert or update also maintains the index.
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number", index = true)
    public String hashedCustomerNumber = "";

    @SerializedName("select_account_to")
    @ColumnInfo(name = "select_account_to")
    public String selectAccountTo = "";

    @SerializedName("nick_name_to")
    @ColumnInfo(name = "nick_name_to")
    public String nickNameTo = "";

    @SerializedName("bank_name_to")
    @ColumnInfo(name = "bank_name_to")
    public String bankNameTo = "";

    @SerializedName("branch_to")
    @ColumnInfo(name = "branch_to")
    public String branchTo = "";

    @SerializedName("account_type_to")
    @ColumnInfo(name = "account_type_to")
    public String accountTypeTo = "";

    @SerializedName("account_no_to")
    @ColumnInfo(name = "account_no_to")
    public String accountNoTo = "";

    @SerializedName("account_name_to")
    @ColumnInfo(name = "account_name_to")
    public String accountNameTo = "";

    /**
     * Kept as a plain int with no range check. 0 is just the initial value, and nothing in this
     * class restricts the flag to particular values.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /**
     * Dates are stored as raw strings with no enforced format. Ordering by them in SQL compares
     * text, so "10" comes before "9".
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /**
     * The spare item columns have no meaning inside this class. Each defaults to an empty string
     * and needs its own getter, setter and constructor argument.
     */
    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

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


    /**
     * The accessors pair with the fields one to one and do no checks or conversion. A setter only
     * changes the object in memory until Room writes it back with an update or insert.
     */
    public String getAccountNameTo() {
        return accountNameTo;
    }

    public String getAccountNoTo() {
        return accountNoTo;
    }

    public int getAccountToId() {
        return accountToId;
    }

    public String getAccountTypeTo() {
        return accountTypeTo;
    }

    public String getBankNameTo() {
        return bankNameTo;
    }

    public String getBranchTo() {
        return branchTo;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getNickNameTo() {
        return nickNameTo;
    }

    public String getSelectAccountTo() {
        return selectAccountTo;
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAccountNameTo(String accountNameTo) {
        this.accountNameTo = accountNameTo;
    }

    public void setAccountNoTo(String accountNoTo) {
        this.accountNoTo = accountNoTo;
    }

    public void setAccountToId(int accountToId) {
        this.accountToId = accountToId;
    }

    public void setAccountTypeTo(String accountTypeTo) {
        this.accountTypeTo = accountTypeTo;
    }

    public void setBankNameTo(String bankNameTo) {
        this.bankNameTo = bankNameTo;
    }

    public void setBranchTo(String branchTo) {
        this.branchTo = branchTo;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setNickNameTo(String nickNameTo) {
        this.nickNameTo = nickNameTo;
    }

    public void setSelectAccountTo(String selectAccountTo) {
        this.selectAccountTo = selectAccountTo;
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
    public AccountToList(int accountToId, String hashedCustomerNumber,
                         String selectAccountTo, String nickNameTo,
                         String bankNameTo, String branchTo,
                         String accountTypeTo, String accountNoTo, String accountNameTo,
                         int deleteFlag, String createdDate, String updateDate, String spareItem1,
                         String spareItem2, String spareItem3, String spareItem4,
                         String spareItem5, String spareItem6, String spareItem7,
                         String spareItem8, String spareItem9, String spareItem10) {
        this.accountToId = accountToId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccountTo = selectAccountTo;
        this.nickNameTo = nickNameTo;
        this.bankNameTo = bankNameTo;
        this.branchTo = branchTo;
        this.accountTypeTo = accountTypeTo;
        this.accountNoTo = accountNoTo;
        this.accountNameTo = accountNameTo;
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

    /**
     * Room needs this no-arg constructor to build instances from query results. Without it, only
     * the ignored constructor remains and Room cannot create the entity.
     */
    public AccountToList(){

    }
}
