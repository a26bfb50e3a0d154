/*
 * Holds one stored notification as a Room entity: its public fields map to the columns of the
 * notifications table and, through matching Gson names, to the same snake_case JSON keys, so Gson
 * and Room can fill and store the same object. Room builds rows through the empty constructor and
 * then fills the fields, while the longer constructor is marked for Room to skip and builds a
 * complete row in one call. Every String field starts as an empty string and both ints start at
 * zero, so a new row carries no nulls until a setter or the full constructor puts one there. The
 * notification date is the only column that needs a type converter, TypeConverterHelper03, to be
 * stored.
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

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * Implements Serializable, and every field type here (String, int, Date) is itself serializable,
 * so a whole row serializes without extra handling.
 */
@Entity(tableName = "notifications")
public class Notifications implements Serializable {

    public Notifications() {}

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBranch() {
        return branch;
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

    /**
     * Returns the field's own Date instance rather than a copy, so calling setTime on the result
     * changes this row's value as well.
     */
    public Date getNotificationDate() {
        return notificationDate;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public String getReminderId() {
        return reminderId;
    }

    public String getReminderName() {
        return reminderName;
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

    public String getUnLoadFlag() {
        return unLoadFlag;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBranch(String branch) {
        this.branch = branch;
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

    /**
     * Stores the reference without copying it and without a null check, so a null argument
     * replaces the default of zero milliseconds since the epoch.
     */
    public void setNotificationDate(Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderName(String reminderName) {
        this.reminderName = reminderName;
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

    public void setUnLoadFlag(String unLoadFlag) {
        this.unLoadFlag = unLoadFlag;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * On insert Room treats an int key of 0 as unset and lets SQLite assign a new id, so new rows
     * should keep the default. A non-zero value is inserted as given and falls under whatever
     * conflict handling the DAO uses.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("notification_id")
    @ColumnInfo(name = "notification_id")
    public int notificationId = 0;

    /**
     * Indexed, like account_id below, so queries that filter by this column can use the index
     * instead of reading every row.
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number", index = true)
    public String hashedCustomerNumber    = "";

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id", index = true)
    public String accountId               = "";

    @SerializedName("notification_type")
    @ColumnInfo(name = "notification_type")
    public String notificationType        = "";

    /**
     * Kept as text, unlike delete_flag, which is stored as an int.
     */
    @SerializedName("un_load_flag")
    @ColumnInfo(name = "un_load_flag")
    public String unLoadFlag              = "";

    /**
     * This is the only field whose type SQLite cannot store directly, so Room uses
     * TypeConverterHelper03 for this column alone. The default Date(0) is zero milliseconds after
     * the epoch, not the current time.
     */
    @TypeConverters({TypeConverterHelper03.class})
    @SerializedName("notification_date")
    @ColumnInfo(name = "notification_date")
    public Date notificationDate       = new Date(0);

    @SerializedName("reminder_id")
    @ColumnInfo(name = "reminder_id")
    public String reminderId              = "";

    @SerializedName("reminder_name")
    @ColumnInfo(name = "reminder_name")
    public String reminderName            = "";

    @SerializedName("branch")
    @ColumnInfo(name = "branch")
    public String branch                  = "";

    @SerializedName("account_type")
    @ColumnInfo(name = "account_type")
    public String accountType             = "";

    @SerializedName("account_no")
    @ColumnInfo(name = "account_no")
    public String accountNo               = "";

    /**
     * Plain integer with no range check in either the setter or the constructor; a new row starts
     * at 0.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag              = 0;

    /**
     * This column and update_date are stored as raw text with no parsing or format check, unlike
     * notification_date, which is a Date.
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate           = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate            = "";

    /**
     * The ten spare columns are free-form text that this class gives no meaning. Each defaults to
     * an empty string and is set through the public field, its setter or the full constructor.
     */
    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1            = "";

    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2            = "";

    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3            = "";

    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4            = "";

    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5            = "";

    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6            = "";

    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7            = "";

    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8            = "";

    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9            = "";

    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10           = "";

    @Ignore
    public Notifications(int notificationId, String hashedCustomerNumber, String accountId, String notificationType, String unLoadFlag, Date notificationDate, String reminderId, String reminderName, String branch, String accountType, String accountNo, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        this.notificationId = notificationId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.accountId = accountId;
        this.notificationType = notificationType;
        this.unLoadFlag = unLoadFlag;
        this.notificationDate = notificationDate;
        this.reminderId = reminderId;
        this.reminderName = reminderName;
        this.branch = branch;
        this.accountType = accountType;
        this.accountNo = accountNo;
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
