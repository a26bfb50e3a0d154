/*
 * Maps one row of the account_from_list table through Room, and the same record to and from JSON
 * through Gson; each field's column name and JSON key are identical. Room builds instances with
 * the no-arg constructor and fills the public fields, while the full constructor is for building
 * rows in code. Getters and setters add no checks, so nulls and any string format pass straight
 * through to the table. No serialVersionUID is declared, so adding or removing a field changes the
 * computed one, and copies serialized under the old shape then fail to deserialize.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *　出金口座マスタ　account_from_list.
 *
 */
@Entity(tableName = "account_from_list")
public class AccountFromList implements Serializable {
    @SerializedName("account_from_id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "account_from_id")
    public int accountFromId = 0;

    /**
     * index = true makes Room create an index on this column, which speeds lookups by customer and
     * adds a little work to each insert or update. The index is not unique, so one customer can
     * own many rows.
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number", index = true)
    public String hashedCustomerNumber = "";

    @SerializedName("select_account_from")
    @ColumnInfo(name = "select_account_from")
    public String selectAccountFrom = "";

    @SerializedName("branch_from")
    @ColumnInfo(name = "branch_from")
    public String branchFrom = "";

    @SerializedName("account_type_from")
    @ColumnInfo(name = "account_type_from")
    public String accountTypeFrom = "";

    @SerializedName("account_no_from")
    @ColumnInfo(name = "account_no_from")
    public String accountNoFrom = "";

    /**
     * Stored as a plain int with no range check. 0 is only the starting value, and nothing in this
     * class limits the flag to particular values.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /**
     * Dates are kept as raw strings, so no format is enforced. Ordering by this column in SQL
     * compares text rather than time: "10" sorts before "9".
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /**
     * The spare item columns have no meaning inside this class. Each is a free string column that
     * defaults to empty, and each needs its own getter, setter and constructor argument.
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
     * The accessors map to the fields one to one and do no checks or conversion. A setter simply
     * replaces the stored value, which Room writes on the next update of this row.
     */
    public int getAccountFromId() {
        return accountFromId;
    }

    public String getAccountNoFrom() {
        return accountNoFrom;
    }

    public String getAccountTypeFrom() {
        return accountTypeFrom;
    }

    public String getBranchFrom() {
        return branchFrom;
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

    public String getSelectAccountFrom() {
        return selectAccountFrom;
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

    public void setAccountFromId(int accountFromId) {
        this.accountFromId = accountFromId;
    }

    public void setAccountNoFrom(String accountNoFrom) {
        this.accountNoFrom = accountNoFrom;
    }

    public void setAccountTypeFrom(String accountTypeFrom) {
        this.accountTypeFrom = accountTypeFrom;
    }

    public void setBranchFrom(String branchFrom) {
        this.branchFrom = branchFrom;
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

    public void setSelectAccountFrom(String selectAccountFrom) {
        this.selectAccountFrom = selectAccountFrom;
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
    public AccountFromList(int accountFromId, String hashedCustomerNumber,
                           String selectAccountFrom, String branchFrom,
                           String accountTypeFrom, String accountNoFrom,
                           int deleteFlag, String createdDate, String updateDate, String spareItem1,
                           String spareItem2, String spareItem3, String spareItem4,
                           String spareItem5, String spareItem6, String spareItem7,
                           String spareItem8, String spareItem9, String spareItem10) {
        this.accountFromId = accountFromId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccountFrom = selectAccountFrom;
        this.branchFrom = branchFrom;
        this.accountTypeFrom = accountTypeFrom;
        this.accountNoFrom = accountNoFrom;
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
     * Room needs this no-arg constructor to create instances when it reads rows. Without it, only
     * the ignored constructor remains and Room has no usable constructor for the entity.
     */
    public AccountFromList(){

    }
}
