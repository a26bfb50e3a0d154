/*
 * Represents one reminder record: an int id, a hashed customer value, display settings, the source
 * and destination account details of a transfer, an amount, notification settings and an update
 * stamp. All fields are public with plain getters and setters, and a no-arg instance starts with
 * 0, empty strings and a Date of zero milliseconds. The 25-argument constructor sets every field
 * in declaration order. There is no toString override, so printing an instance shows Object's
 * default form. Nothing here links the string notification date to the Date field; each is set on
 * its own.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

public class DTOReminder implements Serializable {

    /**
     * An int, so an unset reminder reads 0 rather than null; 0 can't be told apart from a real id
     * of 0.
     */
    public int reminderId = 0;
    //客番(ハッシュ値)
    public String hashedCustomerCumber = "";
    /**
     * Stored as an opaque string; this class neither parses nor checks it.
     */
    public String reminderPushNotificationInfo = "";
    //リマインダー名
    public String reminderName = "";
    /**
     * Icon and colour are free-form strings; an empty string is the unset value.
     */
    public String reminderIcon = "";
    public String reminderColor = "";
    /**
     * The From fields describe the source account; note that banknameFrom uses a lower-case n,
     * unlike bankNameTo, so the getter and setter are getBanknameFrom and setBanknameFrom.
     */
    public String branchFrom = "";
    public String accountNoFrom = "";
    public String banknameFrom = "";
    public String accountTypeFrom = "";
    /**
     * The To fields describe the destination account and mirror the From group, with the addition
     * of a nickname and an account name.
     */
    public String nickNameTo = "";
    public String accountTypeTo = "";
    public String accountNoTo = "";
    public String accountNameTo = "";
    public String bankNameTo = "";
    public String branchTo = "";
    /**
     * The amount is kept as text, so no arithmetic or range check takes place here; callers must
     * parse it.
     */
    public String transactionAmount = "";
    /**
     * The flag fields are strings, not booleans, so any checks must compare text values.
     */
    public String notificationRequireFlag = "";
    public String notificationDate = "";
    public String transactionReminder = "";
    /**
     * Starts at zero milliseconds from the epoch instead of null, so reading it never throws a
     * null error on a fresh instance. A Date is mutable, and the getter and setter pass the same
     * object through, so changing the returned Date changes this reminder.
     */
    public Date nextNotificationDate = new Date(0);
    public String outknCustNmUmu = "";
    public String outknCustNm = "";
    public String transactionFlg = "";
    public String updateDate = "";

    public String getAccountNameTo() {

        return accountNameTo;
    }

    public String getAccountNoFrom() {

        return accountNoFrom;
    }

    public String getAccountNoTo() {

        return accountNoTo;
    }

    public String getAccountTypeFrom() {

        return accountTypeFrom;
    }

    public String getAccountTypeTo() {

        return accountTypeTo;
    }

    public String getBankNameTo() {

        return bankNameTo;
    }

    public String getBanknameFrom() {

        return banknameFrom;
    }

    public String getBranchFrom() {

        return branchFrom;
    }

    public String getBranchTo() {

        return branchTo;
    }

    public String getHashedCustomerCumber() {

        return hashedCustomerCumber;
    }

    /**
     * Returns the stored Date instance itself; callers that need to change it should work on a
     * copy.
     */
    public Date getNextNotificationDate() {

        return nextNotificationDate;
    }

    public String getNickNameTo() {

        return nickNameTo;
    }

    public String getNotificationDate() {

        return notificationDate;
    }

    public String getNotificationRequireFlag() {

        return notificationRequireFlag;
    }

    public String getOutknCustNm() {

        return outknCustNm;
    }

    public String getOutknCustNmUmu() {

        return outknCustNmUmu;
    }

    public String getReminderColor() {

        return reminderColor;
    }

    public String getReminderIcon() {

        return reminderIcon;
    }

    public int getReminderId() {

        return reminderId;
    }

    public String getReminderName() {

        return reminderName;
    }

    public String getReminderPushNotificationInfo() {

        return reminderPushNotificationInfo;
    }

    public String getTransactionAmount() {

        return transactionAmount;
    }

    public String getTransactionFlg() {

        return transactionFlg;
    }

    public String getTransactionReminder() {

        return transactionReminder;
    }

    public String getUpdateDate() {

        return updateDate;
    }

    public void setAccountNameTo(String parm) {

        accountNameTo = parm;
    }

    public void setAccountNoFrom(String parm) {

        accountNoFrom = parm;
    }

    public void setAccountNoTo(String parm) {

        accountNoTo = parm;
    }

    public void setAccountTypeFrom(String parm) {

        accountTypeFrom = parm;
    }

    public void setAccountTypeTo(String parm) {

        accountTypeTo = parm;
    }

    public void setBankNameTo(String parm) {

        bankNameTo = parm;
    }

    public void setBanknameFrom(String parm) {

        banknameFrom = parm;
    }

    public void setBranchFrom(String parm) {

        branchFrom = parm;
    }

    public void setBranchTo(String parm) {

        branchTo = parm;
    }

    public void setHashedCustomerCumber(String parm) {

        hashedCustomerCumber = parm;
    }

    /**
     * Stores the reference as given; null is accepted and replaces the zero-millisecond default.
     */
    public void setNextNotificationDate(Date parm) {

        nextNotificationDate = parm;
    }

    public void setNickNameTo(String parm) {

        nickNameTo = parm;
    }

    public void setNotificationDate(String parm) {

        notificationDate = parm;
    }

    public void setNotificationRequireFlag(String parm) {

        notificationRequireFlag = parm;
    }

    public void setOutknCustNm(String parm) {

        outknCustNm = parm;
    }

    public void setOutknCustNmUmu(String parm) {

        outknCustNmUmu = parm;
    }

    public void setReminderColor(String parm) {

        reminderColor = parm;
    }

    public void setReminderIcon(String parm) {

        reminderIcon = parm;
    }

    /**
     * Accepts any int, including negatives; nothing here enforces uniqueness.
     */
    public void setReminderId(int parm) {

        reminderId = parm;
    }

    public void setReminderName(String parm) {

        reminderName = parm;
    }

    public void setReminderPushNotificationInfo(String parm) {

        reminderPushNotificationInfo = parm;
    }

    public void setTransactionAmount(String parm) {

        transactionAmount = parm;
    }

    public void setTransactionFlg(String parm) {

        transactionFlg = parm;
    }

    public void setTransactionReminder(String parm) {

        transactionReminder = parm;
    }

    public void setUpdateDate(String parm) {

        updateDate = parm;
    }

    /**
     * Leaves every field at its default value; callers then fill it in through the setters.
     */
    public DTOReminder() {
    }

    /**
     * Takes all 25 fields in declaration order, from reminderId through updateDate; the only
     * non-String parameters are the int first and the Date twenty-first. Between those, runs of
     * adjacent Strings mean a misplaced argument still compiles, so the call site has to follow
     * the field list exactly.
     */
    public DTOReminder(int reminderId, String hashedCustomerCumber, String reminderPushNotificationInfo, String reminderName, String reminderIcon, String reminderColor, String branchFrom, String accountNoFrom, String banknameFrom, String accountTypeFrom, String nickNameTo, String accountTypeTo, String accountNoTo, String accountNameTo, String bankNameTo, String branchTo, String transactionAmount, String notificationRequireFlag, String notificationDate, String transactionReminder, Date nextNotificationDate, String outknCustNmUmu, String outknCustNm, String transactionFlg, String updateDate) {
        this.reminderId = reminderId;
        this.hashedCustomerCumber = hashedCustomerCumber;
        this.reminderPushNotificationInfo = reminderPushNotificationInfo;
        this.reminderName = reminderName;
        this.reminderIcon = reminderIcon;
        this.reminderColor = reminderColor;
        this.branchFrom = branchFrom;
        this.accountNoFrom = accountNoFrom;
        this.banknameFrom = banknameFrom;
        this.accountTypeFrom = accountTypeFrom;
        this.nickNameTo = nickNameTo;
        this.accountTypeTo = accountTypeTo;
        this.accountNoTo = accountNoTo;
        this.accountNameTo = accountNameTo;
        this.bankNameTo = bankNameTo;
        this.branchTo = branchTo;
        this.transactionAmount = transactionAmount;
        this.notificationRequireFlag = notificationRequireFlag;
        this.notificationDate = notificationDate;
        this.transactionReminder = transactionReminder;
        this.nextNotificationDate = nextNotificationDate;
        this.outknCustNmUmu = outknCustNmUmu;
        this.outknCustNm = outknCustNm;
        this.transactionFlg = transactionFlg;
        this.updateDate = updateDate;
    }
}
