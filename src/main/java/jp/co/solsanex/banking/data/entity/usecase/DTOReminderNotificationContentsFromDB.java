/*
 * Holds one reminder notification row mapped by Room. It carries the reminder's identity and look,
 * the transfer source and destination account fields, the notification schedule strings, an
 * account-rename flag and name, an int delete flag, timestamps, ten spare text columns and one
 * Date column. Every field starts at "", 0 or new Date(0L), so a new instance has no null fields
 * until a setter assigns null. Accessors pass values straight through, except the two rename
 * getters. Those getters fix an empty flag on read, so a read can change the object's state.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import android.text.TextUtils;

import androidx.room.ColumnInfo;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * リマインダー通知内容_共通_DTO
 */
public class DTOReminderNotificationContentsFromDB implements Serializable {

    /**リマインダーID*/
    @ColumnInfo(name = "reminder_id")
    public int reminderId = 0;
    /**お客様識別ID*/
    @ColumnInfo(name = "hashed_customer_number")
    public String hashedCustomerNumber = "";
    /**リマインダープッシュ通知情報*/
    @ColumnInfo(name = "reminder_push_notification_info")
    public String reminderPushNotificationInfo = "";
    /**リマインダー名*/
    @ColumnInfo(name = "reminder_name")
    public String reminderName = "";
    /**リマインダーアイコン*/
    @ColumnInfo(name = "reminder_icon")
    public String reminderIcon = "";
    /**リマインダーカラー*/
    @ColumnInfo(name = "reminder_color")
    public String reminderColor = "";
    /**支店コード_振込元口座情報*/
    @ColumnInfo(name = "branch_from_key")
    public String branchFromKey = "";
    /**口座番号_振込元口座情報*/
    @ColumnInfo(name = "account_no_from_key")
    public String accountNoFromKey = "";
    /**銀行名_振込元口座情報*/
    @ColumnInfo(name = "bankname_from_key")
    public String bankNameFromKey = "";
    /**口座種別_振込元口座情報*/
    @ColumnInfo(name = "account_type_from_key")
    public String accountTypeFromKey = "";
    /**ニックネーム_振込先口座情報*/
    @ColumnInfo(name = "nick_name_to_key")
    public String nickNameToKey = "";
    /**口座種別_振込先口座情報*/
    @ColumnInfo(name = "account_type_to_key")
    public String accountTypeToKey = "";
    /**口座番号_振込先口座情報*/
    @ColumnInfo(name = "account_no_to_key")
    public String accountNoToKey = "";
    /**口座名_振込先口座情報*/
    @ColumnInfo(name = "account_name_to_key")
    public String accountNameToKey = "";
    /**銀行名_振込先*/
    @ColumnInfo(name = "bankname_to")
    public String bankNameTo = "";
    /**支店コード_振込先口座情報*/
    @ColumnInfo(name = "branch_to_key")
    public String branchToKey = "";
    /**銀行口座ID_リマインダー通知情報*/
    @ColumnInfo(name = "bank_account_id ")
    @SerializedName("bank_account_id ")
    public String bankAccountId = "";
    /**取引金額_リマインダー通知情報*/
    @ColumnInfo(name = "transaction_amount")
    public String transactionAmount = "";
    /**通知す要否フラグ_リマインダー通知情報*/
    @ColumnInfo(name = "notification_require_flag")
    public String notificationRequireFlag = "";
    /**通知日時_リマインダー通知情報*/
    @ColumnInfo(name = "notification_date")
    public String notificationDate = "";
    /**取引予定を含むリマインダー_リマインダー通知情報*/
    @ColumnInfo(name = "transaction_reminder")
    public String transactionReminder = "";
    /**リマインダー名_振込先口座情報*/
    @ColumnInfo(name = "reminder_name_to")
    public String reminderNameTo = "";
    /**口座名変更有無フラグ*/
    @ColumnInfo(name = "account_change_name_flag")
    public String accountChangeNameFlag = "";
    /**口座名変更後の名前*/
    @ColumnInfo(name = "account_change_name")
    public String accountChangeName = "";
    /**削除フラグ*/
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;
    /**作成日時*/
    @ColumnInfo(name = "created_date")
    public String createdDate = "";
    /**更新日時*/
    @ColumnInfo(name = "update_date")
    public String updateDate = "";
    /**予備1*/
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";
    /**予備2*/
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";
    /**予備3*/
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";
    /**予備4*/
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";
    /**予備5*/
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";
    /**予備6*/
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";
    /**予備7*/
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";
    /**予備8*/
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";
    /**予備9*/
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";
    /**予備10*/
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";
    /**
     * Room cannot store java.util.Date by itself, so TypeConverterHelper03 converts this column.
     * The default new Date(0L) is the epoch instant, so a row that never set it reads as the
     * epoch, not null. This is a separate value from the string notificationDate and is not
     * derived from it.
     */
    @ColumnInfo(name = "t2notification_date")
    @TypeConverters(TypeConverterHelper03.class)
    public Date t2notificationDate = new Date(0L);

    /**
     * 口座名変更後の名前取得。<br>
     *     口座名変更フラグが空かnullの場合、口座名変更後の名前と口座名変更フラグを以下のように設定する。<br>
     *     [（口座名変更フラグ：空かnullの場合）口座名変更後の名前＝＂＂　口座名変更フラグ＝＂no＂]<br>
     *
     * @return 口座名変更後の名前
     */
    public String getAccountChangeName() {
        // TextUtils.isEmpty is true for both null and "". When it is, the getter writes "no" to
        // the flag and clears the name before returning. For example, flag null and name "abc"
        // returns "", and afterwards the flag holds "no" and the name is "". With flag "yes" and
        // name "abc", the result is "abc" and nothing changes. Only emptiness is checked, so flag
        // "no" with a non-empty name still returns that name.
        if (TextUtils.isEmpty(accountChangeNameFlag)) {
            accountChangeNameFlag = "no";
            accountChangeName = "";
        }
        return accountChangeName;
    }

    /**
     * Uses the same normalization as getAccountChangeName, so whichever rename getter runs first
     * leaves both fields consistent. Calling this first on an empty flag returns "no". A later
     * getAccountChangeName then returns "" because the name was already cleared.
     */
    public String getAccountChangeNameFlag() {
        if (TextUtils.isEmpty(accountChangeNameFlag)) {
            accountChangeNameFlag = "no";
            accountChangeName = "";
        }
        return accountChangeNameFlag;
    }

    /**
     * This getter and the ones that follow return the field as stored, with no null or empty
     * handling; only the two rename getters above normalize.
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
     * Stored as an int that defaults to 0, unlike the other flags in this class, which are
     * strings.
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
     * Returns the raw string column. It is not parsed and is kept apart from
     * getT2notificationDate.
     */
    public String getNotificationDate() {
        return notificationDate;
    }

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
     * Returns 0 for an instance whose id was never set by Room or by setReminderId.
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

    /**
     * The spare getters are listed in string order (1, 10, 2, …). Each one returns its own column
     * and nothing else.
     */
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
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * object's value.
     */
    public Date getT2notificationDate() {
        return t2notificationDate;
    }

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
     * Stores the name as given. If the flag is empty at the next rename getter call, this name is
     * thrown away. For example, setAccountChangeName("abc") with flag "" makes
     * getAccountChangeName return "".
     */
    public void setAccountChangeName(String accountChangeName) {
        this.accountChangeName = accountChangeName;
    }

    /**
     * Accepts any value, including null or "". An empty value makes the next rename getter reset
     * the flag to "no" and clear the name.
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
     * No range check is made, so any int is stored as given.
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
     * Overwrites the id with no check for duplicates or negative values.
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

    /**
     * Stores the reference as given. Passing null replaces the epoch default, so
     * getT2notificationDate can then return null.
     */
    public void setT2notificationDate(Date t2notificationDate) {
        this.t2notificationDate = t2notificationDate;
    }

    /**
     * The amount is kept as a string with no numeric check, and it is returned unchanged by
     * getTransactionAmount.
     */
    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionReminder(String transactionReminder) {
        this.transactionReminder = transactionReminder;
    }

    /**
     * Like setCreatedDate, this stores the timestamp string as given, with no format check.
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
