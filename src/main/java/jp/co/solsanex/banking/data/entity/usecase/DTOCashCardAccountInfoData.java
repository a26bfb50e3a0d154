/*
 * Holds one cash-card account's details for transfers and deposits as a flat record whose public
 * fields Room fills from the query columns named in each @ColumnInfo. Room builds it through the
 * no-argument constructor and assigns the fields by column name, because the full constructor is
 * marked @Ignore; other code may use that constructor instead. Every String starts as "" and every
 * int as 0, so a field no one sets reads as empty or zero rather than null. Each balance is kept
 * twice, as text and as an int, and nothing here keeps the two in step.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * 振込入金キャッシュカード口座情報 DTO
 */
public class DTOCashCardAccountInfoData implements Serializable {

    // キャッシュカード口座ID
    @ColumnInfo(name = "cashcard_account_id")
    public String cashCardAccountId = "";

    /**
     * Identifies the cash-card account and maps to column cashcard_account_id; the value is
     * returned as stored, with no trimming or checks.
     */
    public String getCashCardAccountId() {
        return cashCardAccountId;
    }

    public void setCashCardAccountId(String cashCardAccountId) {
        this.cashCardAccountId = cashCardAccountId;
    }

    // 金融機関コード
    @ColumnInfo(name = "bank_code")
    public String bankCode = "";

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    // 金融機関名
    @ColumnInfo(name = "bank_name")
    public String bankName = "";

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    // 支店番号
    @ColumnInfo(name = "branch_number")
    public String branchNumber = "";

    public String getBranchNumber() {
        return branchNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    // 支店名（漢字）
    @ColumnInfo(name = "branch_kanji_name")
    public String branchKanjiName = "";

    public String getBranchKanjiName() {
        return branchKanjiName;
    }

    public void setBranchKanjiName(String branchKanjiName) {
        this.branchKanjiName = branchKanjiName;
    }

    // 支店名（カナ）
    @ColumnInfo(name = "branch_name")
    public String branchName = "";

    /**
     * Returns the kana branch name held in column branch_name. The kanji form is a separate field,
     * so code that needs the kanji name must call getBranchKanjiName instead.
     */
    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    // 口座種別
    @ColumnInfo(name = "account_type")
    public String accountType = "";

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    // 種別追加
    @ColumnInfo(name = "additional_account_type")
    public String additionalAccountType = "";

    /**
     * The additional account type is stored apart from accountType, and neither setter touches the
     * other, so a caller that needs both must set both.
     */
    public String getAdditionalAccountType() {
        return additionalAccountType;
    }

    public void setAdditionalAccountType(String additionalAccountType) {
        this.additionalAccountType = additionalAccountType;
    }

    // 口座番号
    @ColumnInfo(name = "account_number")
    public String accountNumber = "";

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    // 口座名
    @ColumnInfo(name = "account_name")
    public String accountName = "";

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    // ニックネーム
    @ColumnInfo(name = "nick_name")
    public String nickName = "";

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    // 通貨コード
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    // 照会日時
    @ColumnInfo(name = "response_time")
    public String responseTime = "";

    public String getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    // 現在残高
    @ColumnInfo(name = "current_amount")
    public String currentAmount = "";

    /**
     * Returns the balance as text. The numeric form lives in currentAmountValue and is set
     * separately, so setting this string leaves the int unchanged.
     */
    public String getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    // 現在残高_数値
    @ColumnInfo(name = "current_amount_value")
    public int currentAmountValue = 0;

    public int getCurrentAmountValue() {
        return currentAmountValue;
    }

    /**
     * The numeric balance is an int, so it holds at most 2147483647. Any conversion from the text
     * form is done by the caller, not here.
     */
    public void setCurrentAmountValue(int currentAmountValue) {
        this.currentAmountValue = currentAmountValue;
    }

    // 入出金可能残高
    @ColumnInfo(name = "available_amount")
    public String availableAmount = "";

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    // 入出金可能残高_数値
    @ColumnInfo(name = "available_amount_value")
    public int availableAmountValue = 0;

    /**
     * Works like currentAmountValue but for the withdrawable balance: an int beside the
     * availableAmount text, each set on its own.
     */
    public int getAvailableAmountValue() {
        return availableAmountValue;
    }

    public void setAvailableAmountValue(int availableAmountValue) {
        this.availableAmountValue = availableAmountValue;
    }

    @Ignore
    public DTOCashCardAccountInfoData(String cashCardAccountId,
                                      String bankCode,
                                      String bankName,
                                      String branchNumber,
                                      String branchKanjiName,
                                      String branchName,
                                      String accountType,
                                      String additionalAccountType,
                                      String accountNumber,
                                      String accountName,
                                      String nickName,
                                      String currencyCode,
                                      String responseTime,
                                      String currentAmount,
                                      int currentAmountValue,
                                      String availableAmount,
                                      int availableAmountValue,
                                      String updateDate) {
        this.cashCardAccountId = cashCardAccountId;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchNumber = branchNumber;
        this.branchKanjiName = branchKanjiName;
        this.branchName = branchName;
        this.accountType = accountType;
        this.additionalAccountType = additionalAccountType;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.nickName = nickName;
        this.currencyCode = currencyCode;
        this.responseTime = responseTime;
        this.currentAmount = currentAmount;
        this.currentAmountValue = currentAmountValue;
        this.availableAmount = availableAmount;
        this.availableAmountValue = availableAmountValue;
        // Field initializers run before any constructor body, so updateDate's "" default is set
        // first even though it is declared below, and this assignment wins.
        this.updateDate = updateDate;
    }

    /**
     * Room calls this constructor and then writes each public field from the matching column;
     * fields it does not write keep their defaults.
     */
    public DTOCashCardAccountInfoData() {
    }

    /**
     * Maps updateDate to column update_date like the fields above; its place after the
     * constructors does not change the mapping.
     */
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
