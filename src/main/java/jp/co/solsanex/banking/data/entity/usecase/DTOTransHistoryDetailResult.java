/*
 * Carries the details of one transfer history entry. It holds the transaction number, transaction
 * date and fixed date, and status. It holds the sending side's branch, account type, number and
 * name, and the receiving side's bank, branch, account type, number and name. It also holds the
 * amount, charge, withdrawal amount, registration message and a forced-update result. Amounts are
 * kept as strings, so this class does no arithmetic or format checking. The two Date fields start
 * at epoch zero and forceUpdate starts null; the full constructor overwrites all eighteen fields
 * in parameter order.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * 振込・振替履歴詳細 結果 クラス
 *
 */
public class DTOTransHistoryDetailResult implements Serializable {

    public String transNo = "";               // 取引Ｎｏ
    /**
     * new Date(0) is the Unix epoch, 1970-01-01T00:00:00Z. It is the value when nothing has been
     * set, so a getTime() of 0 cannot be told apart from a real epoch timestamp.
     */
    public Date transDate = new Date(0);      // 振込・振替（取引）日
    public String transStatus = "";           // 状態
    public String transBranchFrom = "";       // 振込・振替元支店名称
    public String transAccountTypeFrom = "";  // 振込・振替元科目
    public String transAccountNoFrom = "";    // 振込・振替元口座番号
    public String transNameFrom = "";         // 振込・振替元氏名
    public String transBankNameTo = "";       // 振込・振替先金融機関名称
    public String transBranchTo = "";         // 振込・振替先支店名称
    public String transAccountTypeTo = "";    // 振込・振替先口座種別
    public String transAccountNoTo = "";      // 振込・振替先口座番号
    public String transNameTo = "";           // 振込・振替先氏名
    /**
     * Amounts are text such as "10000", so adding transPrice and transCharge requires the caller
     * to parse both first.
     */
    public String transPrice = "";            // 振込・振替金額
    public String transCharge = "";           // 振込・振替手数料
    /**
     * Held separately from transPrice and transCharge; this class neither derives it from them nor
     * checks it against them.
     */
    public String transOutPrice = "";         // 振替出金金額
    /**
     * Same epoch-zero default as transDate. The two dates are independent, and nothing here
     * requires the fixed date to fall on or after the transaction date.
     */
    public Date transFixedDate = new Date(0); // 振込・振替（確定）日
    public String transRegistMsg = "";        // 登録メッセージ

    /**
     * Defaults to null, unlike every other field here, so readers need a null check before using
     * it.
     */
    public ForceUpdate forceUpdate = null;    // 強制アップデート判定結果


    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getTransAccountNoFrom() {
        return transAccountNoFrom;
    }

    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    public String getTransAccountTypeFrom() {
        return transAccountTypeFrom;
    }

    public String getTransAccountTypeTo() {
        return transAccountTypeTo;
    }

    public String getTransBankNameTo() {
        return transBankNameTo;
    }

    public String getTransBranchFrom() {
        return transBranchFrom;
    }

    public String getTransBranchTo() {
        return transBranchTo;
    }

    public String getTransCharge() {
        return transCharge;
    }

    /**
     * Returns the stored Date itself; because Date is mutable, calling setTime on the result
     * changes this object's transDate.
     */
    public Date getTransDate() {
        return transDate;
    }

    public Date getTransFixedDate() {
        return transFixedDate;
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

    public String getTransOutPrice() {
        return transOutPrice;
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

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setTransAccountNoFrom(String transAccountNoFrom) {
        this.transAccountNoFrom = transAccountNoFrom;
    }

    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    public void setTransAccountTypeFrom(String transAccountTypeFrom) {
        this.transAccountTypeFrom = transAccountTypeFrom;
    }

    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    public void setTransBranchFrom(String transBranchFrom) {
        this.transBranchFrom = transBranchFrom;
    }

    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    public void setTransCharge(String transCharge) {
        this.transCharge = transCharge;
    }

    /**
     * Keeps the caller's Date reference without copying, so later changes to that Date show up
     * here; null replaces the epoch default.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    /**
     * Same reference-keeping behaviour as setTransDate; the fixed date is not checked against the
     * transaction date.
     */
    public void setTransFixedDate(Date transFixedDate) {
        this.transFixedDate = transFixedDate;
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

    public void setTransOutPrice(String transOutPrice) {
        this.transOutPrice = transOutPrice;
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

    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOTransHistoryDetailResult() {
    }

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOTransHistoryDetailResult( String  transNo,
                                        Date transDate,
                                        String transStatus,
                                        String transBranchFrom,
                                        String transAccountTypeFrom,
                                        String transAccountNoFrom,
                                        String transNameFrom,
                                        String transBankNameTo,
                                        String transBranchTo,
                                        String transAccountTypeTo,
                                        String transAccountNoTo,
                                        String transNameTo,
                                        String transPrice,
                                        String transCharge,
                                        String transOutPrice,
                                        Date transFixedDate,
                                        String transRegistMsg,
                                        ForceUpdate forceUpdate) {

        // Each of the eighteen arguments goes straight into the field of the same name. Nothing is
        // validated or copied, so null Dates or strings pass through as null.
        this.transNo = transNo;
        this.transDate = transDate;
        this.transStatus = transStatus;
        this.transBranchFrom = transBranchFrom;
        this.transAccountTypeFrom = transAccountTypeFrom;
        this.transAccountNoFrom = transAccountNoFrom;
        this.transNameFrom = transNameFrom;
        this.transBankNameTo = transBankNameTo;
        this.transBranchTo = transBranchTo;
        this.transAccountTypeTo = transAccountTypeTo;
        this.transAccountNoTo = transAccountNoTo;
        this.transNameTo = transNameTo;
        this.transPrice = transPrice;
        this.transCharge = transCharge;
        this.transOutPrice = transOutPrice;
        this.transFixedDate = transFixedDate;
        this.transRegistMsg = transRegistMsg;
        this.forceUpdate = forceUpdate;
    }

}
