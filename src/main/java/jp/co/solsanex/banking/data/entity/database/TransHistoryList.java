/*
 * Maps one transfer history record onto a row of the Room table trans_history_list and onto a Gson
 * JSON object. Each column and its JSON key share the same snake_case name, so one record shape
 * serves both storage and transport. Every field starts from a non-null default, so an object
 * built by the no-argument constructor never holds null until a setter or the full constructor
 * puts one there. The getters and setters only read and write the public fields, adding no checks
 * or conversion.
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
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field makes copies serialized earlier unreadable. Renaming the
 * table or any column name here changes the database schema and needs a Room migration, while
 * changing a SerializedName value breaks the mapping of existing JSON.
 */
@Entity(tableName = "trans_history_list")
public class TransHistoryList implements Serializable {

    /**
     * With autoGenerate, Room treats the default 0 as unset on insert and lets SQLite assign the
     * next id. An object given a nonzero id inserts under that id instead and can collide with an
     * existing row. Room does not write the generated id back into this object.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("trans_history_id")
    @ColumnInfo(name = "trans_history_id")
    public int transHistoryId = 0;

    /**
     * index = true makes Room create a database index on this column, so queries that filter
     * records by this value avoid scanning the whole table. The value is stored exactly as set,
     * with no hashing done in this class.
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number", index = true)
    public String hashedCustomerNumber = "";

    /**
     * Room cannot store a Date by itself, so TypeConverters tells it to use TypeConverterHelper06
     * for this field alone. The default Date(0) is the epoch instant, which keeps a fresh object
     * non-null, but code reading the field cannot tell it apart from a record that really is dated
     * at the epoch.
     */
    @SerializedName("trans_date")
    @ColumnInfo(name = "trans_date")
    @TypeConverters(TypeConverterHelper06.class)
    public Date transDate = new Date(0);

    @SerializedName("trans_no")
    @ColumnInfo(name = "trans_no")
    public String transNo = "";

    @SerializedName("trans_bank_name_to")
    @ColumnInfo(name = "trans_bank_name_to")
    public String transBankNameTo = "";

    @SerializedName("trans_branch_to")
    @ColumnInfo(name = "trans_branch_to")
    public String transBranchTo = "";

    @SerializedName("trans_account_type_to")
    @ColumnInfo(name = "trans_account_type_to")
    public String transAccountTypeTo = "";

    @SerializedName("trans_account_no_to")
    @ColumnInfo(name = "trans_account_no_to")
    public String transAccountNoTo = "";

    /**
     * The price and the charge below are kept as text, not numbers, so this class neither parses
     * nor validates them. Any arithmetic on them must parse the strings first and must handle the
     * empty default.
     */
    @SerializedName("trans_price")
    @ColumnInfo(name = "trans_price")
    public String transPrice = "";

    @SerializedName("trans_charge")
    @ColumnInfo(name = "trans_charge")
    public String transCharge = "";

    @SerializedName("trans_name_to")
    @ColumnInfo(name = "trans_name_to")
    public String transNameTo = "";

    @SerializedName("trans_name_from")
    @ColumnInfo(name = "trans_name_from")
    public String transNameFrom = "";

    @SerializedName("trans_status")
    @ColumnInfo(name = "trans_status")
    public String transStatus = "";

    @SerializedName("trans_regist_msg")
    @ColumnInfo(name = "trans_regist_msg")
    public String transRegistMsg = "";

    /**
     * Stored as a plain int defaulting to 0. This class gives its values no meaning and never
     * changes it on its own.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /**
     * Unlike transDate, the created and update dates are plain strings with no converter. Their
     * format is whatever the writer supplies, and any SQL ordering or comparison on them is
     * textual.
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /**
     * The ten spare columns take no part in any logic here. Each defaults to an empty string and
     * is mapped like every other column.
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

    public String getCreatedDate() {
        return this.createdDate;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public String getHashedCustomerNumber() {
        return this.hashedCustomerNumber;
    }

    public String getSpareItem1() {
        return this.spareItem1;
    }

    public String getSpareItem10() {
        return this.spareItem10;
    }

    public String getSpareItem2() {
        return this.spareItem2;
    }

    public String getSpareItem3() {
        return this.spareItem3;
    }

    public String getSpareItem4() {
        return this.spareItem4;
    }

    public String getSpareItem5() {
        return this.spareItem5;
    }

    public String getSpareItem6() {
        return this.spareItem6;
    }

    public String getSpareItem7() {
        return this.spareItem7;
    }

    public String getSpareItem8() {
        return this.spareItem8;
    }

    public String getSpareItem9() {
        return this.spareItem9;
    }

    public String getTransAccountNoTo() {
        return this.transAccountNoTo;
    }

    public String getTransAccountTypeTo() {
        return this.transAccountTypeTo;
    }

    public String getTransBankNameTo() {
        return this.transBankNameTo;
    }

    public String getTransBranchTo() {
        return this.transBranchTo;
    }

    public String getTransCharge() {
        return this.transCharge;
    }

    public Date getTransDate() {
        return this.transDate;
    }

    public int getTransHistoryId() {
        return this.transHistoryId;
    }

    public String getTransNameFrom() {
        return this.transNameFrom;
    }

    public String getTransNameTo() {
        return this.transNameTo;
    }

    public String getTransNo() {
        return this.transNo;
    }

    public String getTransPrice() {
        return this.transPrice;
    }

    public String getTransRegistMsg() {
        return this.transRegistMsg;
    }

    public String getTransStatus() {
        return this.transStatus;
    }

    public String getUpdateDate() {
        return this.updateDate;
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

    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    public void setTransCharge(String transCharge) {
        this.transCharge = transCharge;
    }

    /**
     * Accepts null, which replaces the epoch default that the field starts with.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    /**
     * Room matches update and delete calls by primary key, so the id set here decides which
     * existing row those calls target.
     */
    public void setTransHistoryId(int transHistoryId) {
        this.transHistoryId = transHistoryId;
    }

    public void setTransNameFrom(String transNameFrom) {
        this.transNameFrom = transNameFrom;
    }

    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }

    public void setTransRegistMsg(String transRegistMsg) {
        this.transRegistMsg = transRegistMsg;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Room builds the objects it reads from the table through this constructor and then fills in
     * their fields, so it must stay public and argument-free.
     */
    public TransHistoryList(){};
    /**
     * Ignored by Room so that it does not compete with the no-argument constructor. Its 27
     * parameters follow the field declaration order, and 24 of them are Strings, so swapping two
     * of those arguments still compiles and silently stores the values in the wrong columns. Null
     * arguments are stored as given, overriding the non-null defaults, and passing 0 as the id
     * still lets an insert get a generated one.
     */
    @Ignore
    public TransHistoryList(int transHistoryId, String hashedCustomerNumber, Date transDate, String transNo, String transBankNameTo, String transBranchTo, String transAccountTypeTo, String transAccountNoTo, String transPrice, String transCharge, String transNameTo, String transNameFrom, String transStatus, String transRegistMsg, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        this.transHistoryId = transHistoryId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.transDate = transDate;
        this.transNo = transNo;
        this.transBankNameTo = transBankNameTo;
        this.transBranchTo = transBranchTo;
        this.transAccountTypeTo = transAccountTypeTo;
        this.transAccountNoTo = transAccountNoTo;
        this.transPrice = transPrice;
        this.transCharge = transCharge;
        this.transNameTo = transNameTo;
        this.transNameFrom = transNameFrom;
        this.transStatus = transStatus;
        this.transRegistMsg = transRegistMsg;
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
