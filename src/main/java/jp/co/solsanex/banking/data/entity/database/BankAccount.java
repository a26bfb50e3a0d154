/*
 * Defines the Room row for the bank_account table and, through matching @SerializedName keys, the
 * same shape for Gson JSON, so one object can move between a JSON payload and the local database
 * with the same field names. Room builds instances with the no-argument constructor and fills the
 * public fields. The all-fields constructor is hidden from Room by @Ignore and serves code that
 * has every value at hand. The two Date fields pass through TypeConverterHelper19 on their way to
 * and from their columns, while every other field is stored as the plain int or text it holds.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

/**
 * The unique index on account_id allows at most one row per account id. What happens when an
 * insert repeats one depends on the conflict strategy of the DAO method doing the insert.
 */
@Entity(tableName = "bank_account",
        indices = {@Index(value = {"account_id"}, unique = true)})
public class BankAccount implements Serializable {

    // With autoGenerate on an int key, Room treats 0 as unset on insert. The 0 set by the
    // no-argument constructor therefore lets SQLite assign the next id, while a non-zero value is
    // inserted as given.
    @ColumnInfo(name = "bank_account_id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("bank_account_id")
    public int bankAccountId;

    @ColumnInfo(name = "account_id")
    @SerializedName("account_id")
    public String accountId;

    // Indexed without uniqueness, so lookups by this value use the index and several rows may
    // share one hashed customer number.
    @ColumnInfo(name = "hashed_customer_number", index = true)
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber;

    @ColumnInfo(name = "currency_code")
    @SerializedName("currency_code")
    public String currencyCode;

    @ColumnInfo(name = "sort_key")
    @SerializedName("sort_key")
    public int sortKey;

    @ColumnInfo(name = "account_visible_flag")
    @SerializedName("account_visible_flag")
    public int accountVisibleFlag;

    // The column name and JSON key are both spelled report_taeget_flag, and the field name follows
    // them. Changing either annotation alters the table schema or the JSON key, so stored rows or
    // incoming payloads would stop mapping onto this field.
    @ColumnInfo(name = "report_taeget_flag")
    @SerializedName("report_taeget_flag")
    public int reportTaegetFlag;

    // Only this field and spareItem2 are Date. TypeConverterHelper19 decides how they are written
    // to and read from the column, so changing that converter changes how existing rows decode.
    @ColumnInfo(name = "spare_item1")
    @TypeConverters(TypeConverterHelper19.class)
    @SerializedName("spare_item1")
    public Date spareItem1;

    @ColumnInfo(name = "spare_item2")
    @TypeConverters(TypeConverterHelper19.class)
    @SerializedName("spare_item2")
    public Date spareItem2;


    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag;

    // Kept as raw text, and no format is checked here, so whatever string the caller or the JSON
    // supplies is stored and returned verbatim.
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate;

    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate;


    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3;

    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4;

    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5;

    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6;

    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7;

    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8;

    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9;

    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10;


    // Room uses this constructor because the other one is marked @Ignore, and Gson also calls it
    // when present. Any key missing from a JSON payload therefore keeps the default set here. The
    // id, sort key and delete flag start at 0, both visibility and report flags at 1, every String
    // at empty, and the two Date fields at the epoch.
    public BankAccount() {
        this.bankAccountId = 0;
        this.accountId = "";
        this.hashedCustomerNumber = "";
        this.currencyCode = "";
        this.sortKey = 0;
        this.accountVisibleFlag = 1;
        this.reportTaegetFlag = 1;
        // Each Date field gets its own new Date object, so mutating spareItem1 in place does not
        // change spareItem2.
        this.spareItem1 = new Date(0);
        this.spareItem2 = new Date(0);
        this.deleteFlag = 0;
        this.createdDate = "";
        this.updateDate = "";
        this.spareItem3 = "";
        this.spareItem4 = "";
        this.spareItem5 = "";
        this.spareItem6 = "";
        this.spareItem7 = "";
        this.spareItem8 = "";
        this.spareItem9 = "";
        this.spareItem10 = "";
    }

    public String getAccountId() {
        return accountId;
    }
    public int getAccountVisibleFlag() {
        return accountVisibleFlag;
    }
    public int getBankAccountId() {
        return bankAccountId;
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
    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }
    public int getReportTaegetFlag() {
        return reportTaegetFlag;
    }
    public int getSortKey() {
        return sortKey;
    }
    public Date getSpareItem1() {
        return spareItem1;
    }
    public String getSpareItem10() {
        return spareItem10;
    }
    public Date getSpareItem2() {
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
    // Setters only assign and check nothing. A duplicate accountId is rejected only when the row
    // is written, by the unique index, not here.
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public void setAccountVisibleFlag(int accountVisibleFlag) {
        this.accountVisibleFlag = accountVisibleFlag;
    }
    public void setBankAccountId(int bankAccountId) {
        this.bankAccountId = bankAccountId;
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
    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }
    public void setReportTaegetFlag(int reportTaegetFlag) {
        this.reportTaegetFlag = reportTaegetFlag;
    }
    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }
    public void setSpareItem1(Date spareItem1) {
        this.spareItem1 = spareItem1;
    }
    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }
    public void setSpareItem2(Date spareItem2) {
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

    // Ignored by Room, so only application code calls it, and arguments are matched by position.
    // Many neighbouring parameters share a type, so a swapped pair such as accountId and
    // hashedCustomerNumber compiles without complaint. The parameter reportTargetFlag fills the
    // field reportTaegetFlag.
    @Ignore
    public BankAccount(int bankAccountId, String accountId, String hashedCustomerNumber,
                       String currencyCode, int sortKey,
                       int accountVisibleFlag, int reportTargetFlag, Date spareItem1,
                       Date spareItem2, int deleteFlag, String createdDate,
                       String updateDate, String spareItem3, String spareItem4,
                       String spareItem5, String spareItem6, String spareItem7,
                       String spareItem8, String spareItem9, String spareItem10) {
        this.bankAccountId = bankAccountId;
        this.accountId = accountId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.currencyCode = currencyCode;
        this.sortKey = sortKey;
        this.accountVisibleFlag = accountVisibleFlag;
        this.reportTaegetFlag = reportTargetFlag;
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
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
