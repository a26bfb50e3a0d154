/*
 * Defines one row of the account_trans_to_list table, with columns for a target account's
 * selection, branch, type, number and name, linked to a customer through an indexed hashed-number
 * column. Each field pairs a Room column with a Gson key of the same name, so one instance serves
 * as both a stored row and a JSON record. Room builds instances through the no-argument
 * constructor, while the all-field constructor is hidden from Room. Every column is plain text or
 * an int, with no type converters and no validation.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field here needs a type converter, so Room derives every column type straight from the Java
 * field types.
 */
@Entity(tableName = "account_trans_to_list")
public class AccountTransToList implements Serializable {

    /**
     * Keep this at 0 for new rows so that Room's autoGenerate lets SQLite assign the key on
     * insert. Any other value is written as given and becomes the key that later updates and
     * deletes match on.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_trans_to_id")
    @SerializedName("account_trans_to_id")
    public int accountTransToId = 0;

    /**
     * Indexed but not unique, so lookups by customer avoid a full scan and one customer can own
     * many rows.
     */
    @ColumnInfo(name = "hashed_customer_number", index = true)
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber = "";

    /**
     * Free text with no link enforced to the branch, type, number or name columns. Keeping these
     * consistent is up to whoever sets them.
     */
    @ColumnInfo(name = "select_account_to")
    @SerializedName("select_account_to")
    public String selectAccountTo = "";

    @ColumnInfo(name = "branch_to")
    @SerializedName("branch_to")
    public String branchTo = "";

    @ColumnInfo(name = "account_type_to")
    @SerializedName("account_type_to")
    public String accountTypeTo = "";

    @ColumnInfo(name = "account_no_to")
    @SerializedName("account_no_to")
    public String accountNoTo = "";

    @ColumnInfo(name = "account_name_to")
    @SerializedName("account_name_to")
    public String accountNameTo = "";

    /**
     * An int defaulting to 0. The class attaches no meaning to its values, and nothing here
     * excludes rows based on it.
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

    /**
     * Both timestamp columns are plain strings, stored in whatever format the caller provides, and
     * they compare only as text.
     */
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";

    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    /**
     * The ten spare_item columns are generic text fields that this class never interprets. Their
     * empty-string defaults keep them non-null unless a caller sets null.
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
     * Room and Gson both use this constructor, so any field not supplied by the row or the JSON
     * keeps its initializer value.
     */
    public AccountTransToList() { }

    @Ignore
    public AccountTransToList(
        int accountTransToId,
        String hashedCustomerNumber,
        String selectAccountTo,
        String branchTo,
        String accountTypeTo,
        String accountNoTo,
        String accountNameTo,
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
        this.accountTransToId = accountTransToId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccountTo = selectAccountTo;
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

    public int getAccountTransToId() {
        return accountTransToId;
    }

    /**
     * Resetting the id on a loaded record points any later update or delete at a different row.
     */
    public void setAccountTransToId(int accountTransToId) {
        this.accountTransToId = accountTransToId;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public String getSelectAccountTo() {
        return selectAccountTo;
    }

    public void setSelectAccountTo(String selectAccountTo) {
        this.selectAccountTo = selectAccountTo;
    }

    public String getBranchTo() {
        return branchTo;
    }

    public void setBranchTo(String branchTo) {
        this.branchTo = branchTo;
    }

    public String getAccountTypeTo() {
        return accountTypeTo;
    }

    public void setAccountTypeTo(String accountTypeTo) {
        this.accountTypeTo = accountTypeTo;
    }

    public String getAccountNoTo() {
        return accountNoTo;
    }

    public void setAccountNoTo(String accountNoTo) {
        this.accountNoTo = accountNoTo;
    }

    public String getAccountNameTo() {
        return accountNameTo;
    }

    public void setAccountNameTo(String accountNameTo) {
        this.accountNameTo = accountNameTo;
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

    /**
     * Like every setter here, it assigns without checks. A null is accepted, and because the
     * String columns carry no non-null constraint, it is what gets stored.
     */
    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

}
