/*
 * Holds one transaction notification for a customer. It carries a content ID, the hashed customer
 * number, a reminder ID, a read flag, main and sub headings and body texts, button text, a
 * category, a link URL and the notification time. Text fields are strings defaulting to empty, the
 * time defaults to epoch zero and the ID to 0. Getters and setters read and write the public
 * fields directly, and the full constructor sets all twelve fields in order.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 取引通知情報
 *
 */
public class DTOTransactionNotificationInfo implements Serializable {

    /**
     * Has no initializer, so Java's int default of 0 applies; the other classes set the same
     * starting value explicitly for their numeric IDs.
     */
    public int transactionNotificationContentsId;                // ID
    public String hashedCustomerNumber = "";                     // 顧客番号ハッシュ化済みデータ
    /**
     * Stored as a string here, while DTOTransferParam keeps reminderId as an int, so moving a
     * value between them needs a conversion such as Integer.parseInt, which throws on "".
     */
    public String reminderId = "";                               // リマインダーID
    /**
     * Kept as a string rather than a boolean, so the values meaning read and unread are decided by
     * whoever fills it; nothing here checks them.
     */
    public String readFlag = "";                                 // 既読フラグ
    public String mainHeadingText = "";                          // メイン見出し
    public String mainText = "";                                 // メイン本文
    public String subHeadingText = "";                           // サブ見出し
    public String subText = "";                                  // サブ本文
    public String buttonText = "";                               // ボタンテキスト
    public String category = "";                                 // カテゴリ
    /**
     * Stored exactly as given, with no URL parsing or validation.
     */
    public String linkUrl = "";                                  // リンク先URL
    /**
     * Defaults to new Date(0), the epoch 1970-01-01T00:00:00Z, until a real time is set.
     */
    public Date notificationDate = new Date(0);                  // 通知日時


    public String getButtonText() {
        return buttonText;
    }

    public String getCategory() {
        return category;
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
     * Returns the mutable Date itself, so changing it changes this notification's time.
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

    public String getSubHeadingText() {
        return subHeadingText;
    }

    public String getSubText() {
        return subText;
    }

    public int getTransactionNotificationContentsId() {
        return transactionNotificationContentsId;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public void setNotificationDate(Date notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public void setReminderId(String reminderId) {
        this.reminderId = reminderId;
    }

    public void setSubHeadingText(String subHeadingText) {
        this.subHeadingText = subHeadingText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public void setTransactionNotificationContentsId(int transactionNotificationContentsId) {
        this.transactionNotificationContentsId = transactionNotificationContentsId;
    }

    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOTransactionNotificationInfo() {
    }

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOTransactionNotificationInfo(
            int transactionNotificationContentsId ,
            String hashedCustomerNumber ,
            String reminderId ,
            String readFlag ,
            String mainHeadingText ,
            String mainText ,
            String subHeadingText ,
            String subText ,
            String buttonText ,
            String category ,
            String linkUrl ,
            Date notificationDate) {

        // Each of the twelve arguments goes directly into its field with no copy or check; a null
        // Date replaces the epoch default.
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
    }

}
