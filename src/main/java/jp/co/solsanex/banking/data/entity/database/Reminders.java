/*
 * Holds one transfer reminder as a Room entity stored in table reminders, and Gson maps the same
 * object to and from JSON using keys that match the column names. Each field is public and starts
 * at an empty string or 0, so a field is null only after a setter or the full constructor stores
 * null. Room builds rows through the no-argument constructor, while code can fill every field at
 * once through the positional one. Only the two account-change getters do more than return a
 * field: they turn an empty flag into no and clear the changed name.
 */
package jp.co.solsanex.banking.data.entity.database;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * リマインダーをデータベースに読み書きするためのモデルクラス
 */
@Entity(tableName = "reminders")
public class Reminders implements Serializable {

    /**
     * Room generates this key. On insert an id of 0 counts as unset, so an object that keeps the
     * default 0 gets a new id from the table. The column is also indexed, and both the column and
     * the JSON key are reminder_id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "reminder_id", index = true)
    @SerializedName("reminder_id")
    public int reminderId = 0;

    //ハッシュ化した顧客番号
    @ColumnInfo(name = "hashed_customer_number")
    @SerializedName("hashed_customer_number")
    public String hashedCustomerNumber = "";

    //振込リマインダーPush通知情報
    @ColumnInfo(name = "reminder_push_notification_info")
    @SerializedName("reminder_push_notification_info")
    public String reminderPushNotificationInfo = "";

    //	振込リマインダー名称
    @ColumnInfo(name = "reminder_name")
    @SerializedName("reminder_name")
    public String reminderName = "";

    //	リマインダーアイコン
    @ColumnInfo(name = "reminder_icon")
    @SerializedName("reminder_icon")
    public String reminderIcon = "";

    //	リマインダー表示色
    @ColumnInfo(name = "reminder_color")
    @SerializedName("reminder_color")
    public String reminderColor = "";

    //	振込元支店キー
    @ColumnInfo(name = "branch_from_key")
    @SerializedName("branch_from_key")
    public String branchFromKey = "";

    //	振込元口座番号キー
    @ColumnInfo(name = "account_no_from_key")
    @SerializedName("account_no_from_key")
    public String accountNoFromKey = "";

    //	振込元金融機関名キー
    @ColumnInfo(name = "bankname_from_key")
    @SerializedName("bankname_from_key")
    public String bankNameFromKey = "";

    //	振込元預金種目キー
    @ColumnInfo(name = "account_type_from_key")
    @SerializedName("account_type_from_key")
    public String accountTypeFromKey = "";

    //	振込先ニックネームキー
    @ColumnInfo(name = "nick_name_to_key")
    @SerializedName("nick_name_to_key")
    public String nickNameToKey = "";


    //	振込先預金種目キー
    @ColumnInfo(name = "account_type_to_key")
    @SerializedName("account_type_to_key")
    public String accountTypeToKey = "";

    //振込先口座番号キー
    @ColumnInfo(name = "account_no_to_key")
    @SerializedName("account_no_to_key")
    public String accountNoToKey = "";


    //	振込先口座名義キー
    @ColumnInfo(name = "account_name_to_key")
    @SerializedName("account_name_to_key")
    public String accountNameToKey = "";


    //	振込先金融機関名
    @ColumnInfo(name = "bankname_to")
    @SerializedName("bankname_to")
    public String bankNameTo = "";

    //	振込先支店キー
    @ColumnInfo(name = "branch_to_key")
    @SerializedName("branch_to_key")
    public String branchToKey = "";


    //	口座ID
    @ColumnInfo(name = "bank_account_id ")
    @SerializedName("bank_account_id ")
    public String bankAccountId = "";

    //	振込予定金額
    @ColumnInfo(name = "transaction_amount")
    @SerializedName("transaction_amount")
    public String transactionAmount = "";

    //	通知要否フラグ
    @ColumnInfo(name = "notification_require_flag")
    @SerializedName("notification_require_flag")
    public String notificationRequireFlag = "";

    //	振込リマインダー通知日
    @ColumnInfo(name = "notification_date")
    @SerializedName("notification_date")
    public String notificationDate = "";

    //	振込リマインダー
    @ColumnInfo(name = "transaction_reminder")
    @SerializedName("transaction_reminder")
    public String transactionReminder = "";

    //	振込先リマインダー名称
    @ColumnInfo(name = "reminder_name_to")
    @SerializedName("reminder_name_to")
    public String reminderNameTo = "";

    //	口座名義変更通知フラグ
    @ColumnInfo(name = "account_change_name_flag")
    @SerializedName("account_change_name_flag")
    public String accountChangeNameFlag = "";

    //	変更後の口座名義
    @ColumnInfo(name = "account_change_name")
    @SerializedName("account_change_name")
    public String accountChangeName = "";

    //データ削除フラグ
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

    //登録日時
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";

    //更新日時
    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    //予備項目1
    @ColumnInfo(name = "spare_item1")
    @SerializedName("spare_item1")
    public String spareItem1 = "";

    //予備項目2
    @ColumnInfo(name = "spare_item2")
    @SerializedName("spare_item2")
    public String spareItem2 = "";

    //予備項目3
    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3 = "";

    //予備項目4
    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4 = "";

    //予備項目5
    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5 = "";

    //予備項目6
    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6 = "";

    //予備項目7
    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7 = "";

    //予備項目8
    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8 = "";

    //予備項目9
    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9 = "";

    //予備項目10
    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10 = "";


    public Reminders() {
    }

    /**
     * Normalises the pair before returning. When the flag is null or zero-length
     * (TextUtils.isEmpty), the flag becomes no and the name is cleared. Example: with flag null
     * and name X, this returns an empty string and leaves the flag as no. With any non-empty flag,
     * not only a particular value, the stored name comes back unchanged.
     */
    public String getAccountChangeName() {
        // The test looks only at the flag, so an empty name paired with a set flag is returned as
        // it is.
        if (TextUtils.isEmpty(accountChangeNameFlag)) {
            this.accountChangeNameFlag = "no";
            // A read through this getter drops a name that has no flag. Code that reads the public
            // field directly skips this step and can still see the old name.
            this.accountChangeName = "";
        }
        return accountChangeName;
    }

    /**
     * Runs the same check as getAccountChangeName, so calling either getter first leaves both
     * fields in the same state. A null or empty flag is never returned and comes back as no.
     */
    public String getAccountChangeNameFlag() {
        if (TextUtils.isEmpty(accountChangeNameFlag)) {
            this.accountChangeNameFlag = "no";
            this.accountChangeName = "";
        }
        // Otherwise the stored flag is returned with its spelling and case kept, because nothing
        // here compares it against a set of allowed values.
        return accountChangeNameFlag;
    }

    /**
     * From here to getUpdateDate each getter returns its field as stored, with no defaulting. A
     * field set to null by a setter or by the full constructor is returned as null.
     */
    public String getAccountNameToKey() {
        return accountNameToKey;
    }

    public String getAccountNoFromKey() {
        return accountNoFromKey;
    }

    public String getAccountNoToKey() {
        return accountNoToKey;
    }

    public String getAccountTypeFromKey() {
        return accountTypeFromKey;
    }

    public String getAccountTypeToKey() {
        return accountTypeToKey;
    }

    /**
     * Maps to the column and JSON key bank_account_id followed by a space. Raw queries and JSON
     * producers must use that exact name for this value to load.
     */
    public String getBankAccountId() {
        return bankAccountId;
    }

    public String getBankNameFromKey() {
        return bankNameFromKey;
    }

    public String getBankNameTo() {
        return bankNameTo;
    }

    public String getBranchFromKey() {
        return branchFromKey;
    }

    public String getBranchToKey() {
        return branchToKey;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Stored as an int that starts at 0. Nothing in this class gives meaning to other values.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getNickNameToKey() {
        return nickNameToKey;
    }

    /**
     * Kept as a plain string, so any date format depends on whoever writes it. No parsing or
     * checking happens here.
     */
    public String getNotificationDate() {
        return notificationDate;
    }

    /**
     * Unlike the account-change flag, an empty value here is returned as empty and is not replaced
     * by a default.
     */
    public String getNotificationRequireFlag() {
        return notificationRequireFlag;
    }

    public String getReminderColor() {
        return reminderColor;
    }

    public String getReminderIcon() {
        return reminderIcon;
    }

    /**
     * Returns 0 for an object that has not been given an id, and that 0 is also what lets Room
     * generate one on insert.
     */
    public int getReminderId() {
        return reminderId;
    }

    public String getReminderName() {
        return reminderName;
    }

    public String getReminderNameTo() {
        return reminderNameTo;
    }

    public String getReminderPushNotificationInfo() {
        return reminderPushNotificationInfo;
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

    /**
     * The amount is kept as text. Callers must parse it, and a non-numeric value is stored without
     * complaint.
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionReminder() {
        return transactionReminder;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Each setter from here stores its argument unchanged, null included. Setting the name does
     * not set the flag, so a name stored while the flag is empty is cleared by the next
     * account-change getter.
     */
    public void setAccountChangeName(String accountChangeName) {
        this.accountChangeName = accountChangeName;
    }

    /**
     * An empty or null flag stored here is replaced with no on the next call to either
     * account-change getter, which also wipes the name.
     */
    public void setAccountChangeNameFlag(String accountChangeNameFlag) {
        this.accountChangeNameFlag = accountChangeNameFlag;
    }

    public void setAccountNameToKey(String accountNameToKey) {
        this.accountNameToKey = accountNameToKey;
    }

    public void setAccountNoFromKey(String accountNoFromKey) {
        this.accountNoFromKey = accountNoFromKey;
    }

    public void setAccountNoToKey(String accountNoToKey) {
        this.accountNoToKey = accountNoToKey;
    }

    public void setAccountTypeFromKey(String accountTypeFromKey) {
        this.accountTypeFromKey = accountTypeFromKey;
    }

    public void setAccountTypeToKey(String accountTypeToKey) {
        this.accountTypeToKey = accountTypeToKey;
    }

    public void setBankAccountId(String bankAccountId) {
        this.bankAccountId = bankAccountId;
    }

    public void setBankNameFromKey(String bankNameFromKey) {
        this.bankNameFromKey = bankNameFromKey;
    }

    public void setBankNameTo(String bankNameTo) {
        this.bankNameTo = bankNameTo;
    }

    public void setBranchFromKey(String branchFromKey) {
        this.branchFromKey = branchFromKey;
    }

    public void setBranchToKey(String branchToKey) {
        this.branchToKey = branchToKey;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Writes the int directly. Neither this setter nor any getter hides rows based on its value.
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setNickNameToKey(String nickNameToKey) {
        this.nickNameToKey = nickNameToKey;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationRequireFlag(String notificationRequireFlag) {
        this.notificationRequireFlag = notificationRequireFlag;
    }

    public void setReminderColor(String reminderColor) {
        this.reminderColor = reminderColor;
    }

    public void setReminderIcon(String reminderIcon) {
        this.reminderIcon = reminderIcon;
    }

    /**
     * Setting a nonzero id makes Room write the row under that id instead of generating one, so
     * setting it back to 0 is what makes an insert create a new row.
     */
    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    public void setReminderName(String reminderName) {
        this.reminderName = reminderName;
    }

    public void setReminderNameTo(String reminderNameTo) {
        this.reminderNameTo = reminderNameTo;
    }

    public void setReminderPushNotificationInfo(String reminderPushNotificationInfo) {
        this.reminderPushNotificationInfo = reminderPushNotificationInfo;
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

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionReminder(String transactionReminder) {
        this.transactionReminder = transactionReminder;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    @Ignore
    public Reminders(int reminderId,
                     String hashedCustomerNumber,
                     String reminderPushNotificationInfo,
                     String reminderName,
                     String reminderIcon,
                     String reminderColor,
                     String branchFromKey,
                     String accountNoFromKey,
                     String bankNameFromKey,
                     String accountTypeFromKey,
                     String nickNameToKey,
                     String accountTypeToKey,
                     String accountNoToKey,
                     String accountNameToKey,
                     String bankNameTo,
                     String branchToKey,
                     String bankAccountId,
                     String transactionAmount,
                     String notificationRequireFlag,
                     String notificationDate,
                     String transactionReminder,
                     String reminderNameTo,
                     String accountChangeNameFlag,
                     String accountChangeName,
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
                     String spareItem10) {
        // Every argument is copied as given with no null check. A null argument replaces the
        // empty-string default, and its plain getter then returns null.
        this.reminderId = reminderId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.reminderPushNotificationInfo = reminderPushNotificationInfo;
        this.reminderName = reminderName;
        this.reminderIcon = reminderIcon;
        this.reminderColor = reminderColor;
        this.branchFromKey = branchFromKey;
        this.accountNoFromKey = accountNoFromKey;
        this.bankNameFromKey = bankNameFromKey;
        this.accountTypeFromKey = accountTypeFromKey;
        this.nickNameToKey = nickNameToKey;
        this.accountTypeToKey = accountTypeToKey;
        this.accountNoToKey = accountNoToKey;
        this.accountNameToKey = accountNameToKey;
        this.bankNameTo = bankNameTo;
        this.branchToKey = branchToKey;
        // Copied into the field whose column and JSON key end in a space, as with the other access
        // paths.
        this.bankAccountId = bankAccountId;
        this.transactionAmount = transactionAmount;
        this.notificationRequireFlag = notificationRequireFlag;
        this.notificationDate = notificationDate;
        this.transactionReminder = transactionReminder;
        this.reminderNameTo = reminderNameTo;
        // The flag is stored raw here. If it is null or empty, the first account-change getter
        // call rewrites it to no and clears the name copied on the next line.
        this.accountChangeNameFlag = accountChangeNameFlag;
        this.accountChangeName = accountChangeName;
        // The delete flag and reminderId are the only int arguments. Passing 0 for reminderId
        // keeps the row eligible for a generated key on insert.
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        // The ten spare items are assigned in numeric order, matching the parameter order. Nothing
        // in this class reads them except their own getters.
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
