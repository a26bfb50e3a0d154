/*
 * Represents one row of transfer history; rows are collected in the transHistoryList of
 * DTOSetTransferFromResult. Each row carries a numeric ID, a hashed customer number, the
 * transaction date and number, and the receiving bank, branch, account type and number. It also
 * carries the amount and charge, both party names, status, registration message and an update
 * timestamp. Compared with DTOTransHistoryDetailResult, it adds the row ID, hashed customer number
 * and update time. It lacks the sending-side branch and account, the withdrawal amount, the fixed
 * date and the forced-update result. Defaults are 0 for the ID, epoch zero for transDate and empty
 * strings elsewhere.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 振込み・振替選択画面 振込み・振替履歴リスト DTO(データ受け渡し用オブジェクト）
 *
 */
public class DTOTransHistoryList implements Serializable {

    /**
     * Zero is the default, so a row built with the no-argument constructor has ID 0 until
     * setTransHistoryId is called.
     */
    public int transHistoryId = 0;             // id
    /**
     * Only the already-hashed value is stored; no hashing happens in this class, so the caller
     * supplies the hashed string.
     */
    public String hashedCustomerNumber = "";   // ハッシュ化された顧客番号
    /**
     * Starts at new Date(0), the epoch 1970-01-01T00:00:00Z, until a real date is set.
     */
    public Date transDate = new Date(0);       // 振込・振替（取引）日
    public String transNo = "";                // 取引Ｎｏ
    public String transBankNameTo = "";        // 振込・振替先金融機関名称
    public String transBranchTo = "";          // 振込・振替先支店名称
    public String transAccountTypeTo = "";     // 振込・振替先口座種別
    public String transAccountNoTo = "";       // 振込・振替先口座番号
    /**
     * Amount and charge are text, so sorting or totaling rows by amount needs parsing first;
     * comparing the strings directly orders "900" after "1000".
     */
    public String transPrice = "";             // 振込・振替金額
    public String transCharge = "";            // 振込・振替手数料
    public String transNameTo = "";            // 振込・振替先氏名
    public String transNameFrom = "";          // 振込・振替依頼人氏名
    public String transStatus = "";            // 状態
    public String transRegistMsg = "";         // 登録メッセージ
    /**
     * Unlike transDate, the update time is a string, so its format is whatever the supplier
     * provides and nothing here parses it.
     */
    public String updateDate = "";             // 更新日時

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    public String getTransAccountTypeTo() {
        return transAccountTypeTo;
    }

    public String getTransBankNameTo() {
        return transBankNameTo;
    }

    public String getTransBranchTo() {
        return transBranchTo;
    }

    public String getTransCharge() {
        return transCharge;
    }

    /**
     * Returns the mutable Date itself rather than a copy, so changing it alters this row.
     */
    public Date getTransDate() {
        return transDate;
    }

    public int getTransHistoryId() {
        return transHistoryId;
    }

    public String getTransNameFrom() {
        return transNameFrom;
    }

    public String getTransNameTo() {
        return transNameTo;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getTransPrice() {
        return transPrice;
    }

    public String getTransRegistMsg() {
        return transRegistMsg;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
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
     * Keeps the passed reference; null is accepted and replaces the epoch default.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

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
     * 引数を受け取らないコンストラクタ
     */
    public DTOTransHistoryList() {
    }

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOTransHistoryList( int transHistoryId,
                                String hashedCustomerNumber,
                                Date transDate,
                                String transNo,
                                String transBankNameTo,
                                String transBranchTo,
                                String transAccountTypeTo,
                                String transAccountNoTo,
                                String transPrice,
                                String transCharge,
                                String transNameTo,
                                String transNameFrom,
                                String transStatus,
                                String transRegistMsg,
                                String updateDate
    ) {

        // The fifteen arguments map one-to-one onto fields in declaration order with no checks.
        // transNameTo comes before transNameFrom and both are strings, so swapping the two
        // arguments still compiles.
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
        this.updateDate = updateDate;

    }
}
