/*
 * Defines a Room table row for a transaction notification that Gson can also read from and write
 * to JSON. The JSON keys are the same snake_case names used as column names, so a parsed object
 * can be inserted as is. Room builds instances through the no-argument constructor and fills the
 * public fields, while code that creates rows itself can use the full constructor. The
 * notification date goes through a type converter, but the created and update dates are kept as
 * plain strings. Every field starts with a non-null default, so a fresh object holds empty text,
 * zero flags and the epoch date until values are set.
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
 * Implements Serializable so whole rows can be passed as serialized objects; every field type here
 * (int, String, Date) is itself serializable.
 */
@Entity(tableName = "transaction_notification_contents")
public class TransactionNotificationContents implements Serializable {

    /**
     * With autoGenerate, Room treats the default 0 as unset and assigns a new id on insert; any
     * other value is written as the key, so reusing one collides with the existing row.
     */
    @ColumnInfo(name = "transaction_notification_contents_id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("transaction_notification_contents_id")
    public int transactionNotificationContentsId = 0;
    /**
     * Stored exactly as given; this class does no hashing of its own.
     */
    @ColumnInfo(name = "hashed_customer_number")
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber = "";
    /**
     * Indexed, so queries that filter or join on this column avoid a full table scan; the index is
     * not unique, so several rows may share a value.
     */
    @ColumnInfo(name = "reminder_id", index = true)
    @SerializedName("reminder_id")
    public String reminderId = "";
    /**
     * Kept as text, unlike deleteFlag which is an int; the class does not check which strings are
     * used.
     */
    @ColumnInfo(name = "read_flag")
    @SerializedName("read_flag")
    public String readFlag = "";
    @ColumnInfo(name = "main_heading_text")
    @SerializedName("main_heading_text")
    public String mainHeadingText = "";
    @ColumnInfo(name = "main_text")
    @SerializedName("main_text")
    public String mainText = "";
    @ColumnInfo(name = "sub_heading_text")
    @SerializedName("sub_heading_text")
    public String subHeadingText = "";
    @ColumnInfo(name = "sub_text")
    @SerializedName("sub_text")
    public String subText = "";
    @ColumnInfo(name = "button_text")
    @SerializedName("button_text")
    public String buttonText = "";
    @ColumnInfo(name = "category")
    @SerializedName("category")
    public String category = "";
    /**
     * Stored as plain text; nothing in this class opens or checks it.
     */
    @ColumnInfo(name = "link_url")
    @SerializedName("link_url")
    public String linkUrl = "";
    /**
     * Room cannot store a Date directly, so the converter class turns it into a column value and
     * back; the default new Date(0) is the epoch, not the time the object was made.
     */
    @ColumnInfo(name = "notification_date")
    @SerializedName("notification_date")
    @TypeConverters(TypeConverterHelper03.class)
    public Date notificationDate = new Date(0);
    /**
     * Integer flag defaulting to 0; this class attaches no meaning to its values.
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;
    /**
     * Held as strings rather than Date, so no converter applies and the format is whatever the
     * writer supplies; any comparison or sorting on these columns is textual.
     */
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";
    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";
    /**
     * First of ten spare string columns, each stored, serialized and exposed by a getter and
     * setter like the rest, with no interpretation here.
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

    public TransactionNotificationContents() {
    }

    /**
     * Ignored by Room, so it serves only code that builds rows itself; each argument is copied as
     * given, so a null replaces the non-null default, and passing 0 as the id still lets Room
     * generate one on insert.
     */
    @Ignore
    public TransactionNotificationContents(int transactionNotificationContentsId, String hashedCustomerNumber, String reminderId, String readFlag, String mainHeadingText, String mainText, String subHeadingText, String subText, String buttonText, String category, String linkUrl, Date notificationDate, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        this.transactionNotificationContentsId = transactionNotificationContentsId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.reminderId = reminderId;
        this.readFlag = readFlag;
        this.mainHeadingText = mainHeadingText;
        this.mainText = mainText;
        this.subHeadingText = subHeadingText;
        this.subText = subText;
        this.buttonText = buttonText;
        this.category = category;
        this.linkUrl = linkUrl;
        this.notificationDate = notificationDate;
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
     * The getters and setters below read and write the public fields directly, with no validation
     * and no copying.
     */
    public String getButtonText() {
        return buttonText;
    }

    public String getCategory() {
        return category;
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

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getMainHeadingText() {
        return mainHeadingText;
    }

    public String getMainText() {
        return mainText;
    }

    /**
     * Returns the stored reference, so changing the returned Date also changes this row's value.
     */
    public Date getNotificationDate() {
        return notificationDate;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public String getReminderId() {
        return reminderId;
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

    public String getSubHeadingText() {
        return subHeadingText;
    }

    public String getSubText() {
        return subText;
    }

    public int getTransactionNotificationContentsId() {
        return transactionNotificationContentsId;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setMainHeadingText(String mainHeadingText) {
        this.mainHeadingText = mainHeadingText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    /**
     * No null check; a null here replaces the epoch default and is what the converter receives on
     * insert.
     */
    public void setNotificationDate(Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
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

    public void setSubHeadingText(String subHeadingText) {
        this.subHeadingText = subHeadingText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Setting a non-zero id before insert makes Room use it as the key instead of generating one.
     */
    public void setTransactionNotificationContentsId(int transactionNotificationContentsId) {
        this.transactionNotificationContentsId = transactionNotificationContentsId;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
