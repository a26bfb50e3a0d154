/*
 * Represents one row of the notification_contents table and the matching JSON object, with each
 * field using one name for both its Room column and its Gson key. Room assigns
 * notification_contents_id on insert. It fills rows it reads through the no-argument constructor
 * by setting the public fields directly, and the full constructor is for code that builds a
 * complete row. Each row carries an indexed hashed customer number, a second integer id, a
 * converted notification date, a type code, housekeeping fields and ten spare text columns.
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
 * No foreign key is declared, so Room does not check that hashed_customer_number or
 * transaction_notification_contents_id match a row in any other table.
 */
@Entity(tableName = "notification_contents")
public class NotificationContents implements Serializable {
    /**
     * Room treats 0 as unset and lets SQLite choose the id on insert; the insert does not write
     * that id back into this object, so it is only available from the insert's return value, if
     * the DAO declares one, or by reading the row again.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "notification_contents_id")
    @SerializedName(value = "notification_contents_id")
    public int notificationContentsId = 0;

    /**
     * index = true gives this column its own non-unique index, so many rows can share one hashed
     * number while lookups by it avoid a full table scan; instances left at the default all share
     * the empty string.
     */
    @ColumnInfo(name = "hashed_customer_number", index = true)
    @SerializedName(value = "hashed_customer_number")
    public String hashedCustomerNumber = "";

    /**
     * A plain integer with no constraint, defaulting to 0 when none is supplied.
     */
    @ColumnInfo(name = "transaction_notification_contents_id")
    @SerializedName(value = "transaction_notification_contents_id")
    public int transactionNotificationContentsId = 0;

    /**
     * The converter named here applies to this column only; until a value is set, the field holds
     * 0 ms since the epoch.
     */
    @ColumnInfo(name = "notification_date")
    @TypeConverters(TypeConverterHelper03.class)
    @SerializedName(value = "notification_date")
    public Date notificationDate = new Date(0L);

    @ColumnInfo(name = "reminder_id")
    @SerializedName(value = "reminder_id")
    public String reminderId = "";

    /**
     * Defaults to 1 rather than 0 like the other integer fields, and a no-argument instance keeps
     * 1 until it is set.
     */
    @ColumnInfo(name = "notification_type")
    @SerializedName(value = "notification_type")
    public int notificationType = 1;

    /**
     * Primitive int, so the column is NOT NULL and always reads back as a number.
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName(value = "delete_flag")
    public int deleteFlag = 0;

    /**
     * Date stamps here are plain text with no converter, kept exactly as callers format them.
     */
    @ColumnInfo(name = "created_date")
    @SerializedName(value = "created_date")
    public String createdDate = "";

    @ColumnInfo(name = "update_date")
    @SerializedName(value = "update_date")
    public String updateDate = "";

    /**
     * The ten spare_item columns are nullable text that defaults to the empty string, and nothing
     * in this class assigns them a meaning.
     */
    @ColumnInfo(name = "spare_item1")
    @SerializedName(value = "spare_item1")
    public String spareItem1 = "";

    @ColumnInfo(name = "spare_item2")
    @SerializedName(value = "spare_item2")
    public String spareItem2 = "";

    @ColumnInfo(name = "spare_item3")
    @SerializedName(value = "spare_item3")
    public String spareItem3 = "";

    @ColumnInfo(name = "spare_item4")
    @SerializedName(value = "spare_item4")
    public String spareItem4 = "";

    @ColumnInfo(name = "spare_item5")
    @SerializedName(value = "spare_item5")
    public String spareItem5 = "";

    @ColumnInfo(name = "spare_item6")
    @SerializedName(value = "spare_item6")
    public String spareItem6 = "";

    @ColumnInfo(name = "spare_item7")
    @SerializedName(value = "spare_item7")
    public String spareItem7 = "";

    @ColumnInfo(name = "spare_item8")
    @SerializedName(value = "spare_item8")
    public String spareItem8 = "";

    @ColumnInfo(name = "spare_item9")
    @SerializedName(value = "spare_item9")
    public String spareItem9 = "";

    @ColumnInfo(name = "spare_item10")
    @SerializedName(value = "spare_item10")
    public String spareItem10 = "";

    public NotificationContents() {
    }

    /**
     * Hidden from Room; it copies every argument as given. Passing notificationContentsId 0 still
     * lets Room generate the key on insert, while a nonzero value is stored as the key.
     */
    @Ignore
    public NotificationContents(int notificationContentsId, String hashedCustomerNumber, int transactionNotificationContentsId,
                         Date notificationDate, String reminderId, int notificationType, int deleteFlag, String createdDate,
                         String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4,
                         String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9,
                         String spareItem10) {
        this.notificationContentsId = notificationContentsId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.transactionNotificationContentsId = transactionNotificationContentsId;
        this.notificationDate = notificationDate;
        this.reminderId = reminderId;
        this.notificationType = notificationType;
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

    public int getNotificationContentsId() {
        return notificationContentsId;
    }

    /**
     * Room matches updates and deletes by this key, so changing it redirects those operations to
     * whichever row holds the new id.
     */
    public void setNotificationContentsId(int notificationContentsId) {
        this.notificationContentsId = notificationContentsId;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    /**
     * Changes only this object; the stored row keeps its old value until the entity is written
     * back.
     */
    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public int getTransactionNotificationContentsId() {
        return transactionNotificationContentsId;
    }

    public void setTransactionNotificationContentsId(int transactionNotificationContentsId) {
        this.transactionNotificationContentsId = transactionNotificationContentsId;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this entity.
     */
    public Date getNotificationDate() {
        return notificationDate;
    }

    /**
     * Keeps the caller's Date reference without copying it.
     */
    public void setNotificationDate(Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    public String getReminderId() {
        return reminderId;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Accepts any int; no check limits the type to particular values.
     */
    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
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
     * Stores the value as given, and a null is written as SQL NULL in this nullable column.
     */
    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }
}
