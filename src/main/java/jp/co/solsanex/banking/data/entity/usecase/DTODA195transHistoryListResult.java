/*
 * Holds one entry of DTODA195Result.transHistoryList: a transaction Date plus eleven strings for
 * the number, deposit account, amounts, names, status and a registration message. Fields are
 * public, start as empty strings or the epoch Date, and have matching getters and setters. Nothing
 * is parsed, compared or checked, so sorting and formatting of entries happen outside this class.
 * equals comes from Object, so two entries with equal fields still compare unequal.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

public class DTODA195transHistoryListResult implements Serializable {

    /**
     * Defaults to new Date(0), the epoch instant 1970-01-01T00:00:00Z, not null. Each instance
     * creates its own Date, so defaults are never shared between entries.
     */
    public Date transDate = new Date(0);

    /**
     * 取引NO
     */
    public String transNo = "";

    /**
     * 金融機関名(入金口座)
     */
    public String transBankNameTo = "";

    /**
     * 支店名(入金口座)
     */
    public String transBranchTo = "";

    /**
     * 預金種目(入金口座)
     */
    public String transAccountTypeTo = "";

    /**
     * 口座番号(入金口座)
     */
    public String  transAccountNoTo = "";

    /**
     * 振込金額
     */
    public String transPrice = "";

    /**
     * 手数料
     */
    public String transCharge = "";

    /**
     * 受取人名(入金口座)
     */
    public String transNameTo = "";

    /**
     * 依頼人(出金口座)
     */
    public String transNameFrom = "";

    /**
     * お取引状況
     */
    public String transStatus = "";

    /**
     * 登録済受取人有無詳細
     */
    public String transRegistMsg = "";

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
     * Returns the stored Date itself, so calling setTime on the result changes this entry.
     */
    public Date getTransDate() {
        return transDate;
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

    /**
     * Kept as text exactly as set. A sum with transCharge would need both values parsed first.
     */
    public String getTransPrice() {
        return transPrice;
    }

    public String getTransRegistMsg() {
        return transRegistMsg;
    }

    /**
     * Returns whatever status text was set. The class checks it against no fixed set of values.
     */
    public String getTransStatus() {
        return transStatus;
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
     * Stores the reference without copying. Null is accepted and then returned by getTransDate in
     * place of the epoch default.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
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

    /**
     * The parameters follow field declaration order. transPrice and transCharge are adjacent
     * Strings, as are transNameTo and transNameFrom, so swapping either pair compiles and stores
     * the values in the wrong fields. A null argument overwrites the default set by the
     * initializer.
     */
    public DTODA195transHistoryListResult(Date transDate, String transNo, String transBankNameTo, String transBranchTo, String transAccountTypeTo, String transAccountNoTo, String transPrice, String transCharge, String transNameTo, String transNameFrom, String transStatus, String transRegistMsg) {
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
    }

    /**
     * Keeps the defaults: an epoch Date owned by this instance and empty strings everywhere else.
     */
    public DTODA195transHistoryListResult() {
    }
}
