/*
 * Carries one bank transaction detail record between layers as a serializable bag of public fields
 * with matching accessors. Apart from the integer id and the Date, every value is held as text,
 * including the amount and the balance, so callers parse them themselves. The no-argument
 * constructor fills every field with a non-null placeholder. The full constructor and the setters
 * store whatever they are given, including null.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/*
 * 取引明細情報 DTO
 */
public class DTOBankTransactionData implements Serializable {
    /*
     * 銀行口座取引明細ID
     */
    public int bankTransactionDataId;

    /*
     * 口座ID
     */
    public String accountId;

    /*
     * 日付
     */
    public Date transactionDate;

    /*
     * 通貨コード
     */
    public String currencyCode;

    /*
     * 入出金区分
     */
    public String transactionType;

    /*
     * 入出金金額
     */
    public String transactionAmount;

    /*
     * 取引内容
     */
    public String transactionInformation;

    /*
     * トランザクション一意識別子
     */
    public String fitId;

    /*
     * 記帳時備考
     */
    public String memo;

    /*
     * 明細通番
     */
    public String sequenceNumber;

    /*
     * 残高
     */
    public String balance;

    /*
     * 取引追番
     */
    public String transactionIndexNo;

    /*
     * 引数なしコンストラクタ
     */
    public DTOBankTransactionData() {
        // The no-argument form leaves no field null: strings become empty and the id becomes 0, so
        // a freshly built instance can be read without null checks.
        super();

        this.bankTransactionDataId = 0;
        this.accountId = "";

        // Date(0) is the epoch instant, so an unset date is non-null and has a getTime() of 0;
        // code that looks for a missing date must test for that value rather than for null.
        this.transactionDate = new Date(0);

        this.currencyCode = "";

        this.transactionType = "";
        // The amount is kept as text, and this default empty string is not a number, so any
        // numeric parse of it must handle the empty case first.
        this.transactionAmount = "";
        this.transactionInformation = "";

        this.fitId = "";
        this.memo = "";
        this.sequenceNumber = "";

        this.balance = "";

        this.transactionIndexNo = "";
    }

    /*
     * コンストラクタ
     */
    public DTOBankTransactionData(int bankTransactionDataId, String accountId, Date transactionDate, String currencyCode, String transactionType, String transactionAmount, String transactionInformation, String fitId, String memo, String sequenceNumber, String balance, String transactionIndexNo) {
        super();

        // Arguments are stored exactly as passed, with no null or format checks, so unlike the
        // no-argument form this can leave fields null.
        this.bankTransactionDataId = bankTransactionDataId;
        this.accountId = accountId;

        // Date is mutable and only its reference is stored, so later changes to the caller's Date
        // object show through this field.
        this.transactionDate = transactionDate;

        this.currencyCode = currencyCode;

        this.transactionType = transactionType;
        this.transactionAmount = transactionAmount;
        this.transactionInformation = transactionInformation;

        this.fitId = fitId;
        this.memo = memo;
        this.sequenceNumber = sequenceNumber;

        this.balance = balance;

        this.transactionIndexNo = transactionIndexNo;
    }

    /*
     * Getter
     */
    public String getAccountId() {
        return accountId;
    }

    public String getBalance() {
        return balance;
    }

    public int getBankTransactionDataId() {
        return bankTransactionDataId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getFitId() {
        return fitId;
    }

    public String getMemo() {
        return memo;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public Date getTransactionDate() {
        // Returns the stored Date reference itself, so changing the returned object changes this
        // record too.
        return transactionDate;
    }

    public String getTransactionIndexNo() {
        return transactionIndexNo;
    }

    public String getTransactionInformation() {
        return transactionInformation;
    }

    public String getTransactionType() {
        return transactionType;
    }

    /*
     * Setter
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBankTransactionDataId(int bankTransactionDataId) {
        this.bankTransactionDataId = bankTransactionDataId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionIndexNo(String transactionIndexNo) {
        this.transactionIndexNo = transactionIndexNo;
    }

    public void setTransactionInformation(String transactionInformation) {
        this.transactionInformation = transactionInformation;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
