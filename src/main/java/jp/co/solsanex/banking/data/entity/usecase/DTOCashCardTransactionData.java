/*
 * Holds one deposit or withdrawal line for a cash-card account: an internal ID, the account ID,
 * the date, currency, type, amount, description, resulting balance, the index of the response it
 * came from and an update-failure flag. The ten-argument constructor or the setters fill it; no
 * annotations bind it to Room or Gson. The amount and balance stay Strings, so no arithmetic
 * happens here.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 * 振込入金キャッシュカード入出金明細 DTO
 */
public class DTOCashCardTransactionData implements Serializable {

  // データ内ID
  public int cashCardTransactionDataId = 0;

  /**
   * The in-data ID is an int that defaults to 0, so an unset record and one whose ID is 0 look the
   * same.
   */
  public int getCashCardTransactionDataId() {
    return cashCardTransactionDataId;
  }

  public void setCashCardTransactionDataId(int cashCardTransactionDataId) {
    this.cashCardTransactionDataId = cashCardTransactionDataId;
  }

  // キャッシュカード口座ID
  public String accountId = "";

  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  // 取引日
  public Date transactionDate = new Date(0);

  /**
   * Returns the stored Date itself; the default is the epoch, not null.
   */
  public Date getTransactionDate() {
    return transactionDate;
  }

  public void setTransactionDate(Date transactionDate) {
    this.transactionDate = transactionDate;
  }

  // 通貨コード
  public String currencyCode = "";

  public String getCurrencyCode() {
    return currencyCode;
  }

  public void setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  // 入出金種別
  public String transactionType = "";

  public String getTransactionType() {
    return transactionType;
  }

  public void setTransactionType(String transactionType) {
    this.transactionType = transactionType;
  }

  // 入出金金額
  public String transactionAmount = "";

  /**
   * The amount is text and is returned exactly as set, so any parsing or sign handling is up to
   * the caller.
   */
  public String getTransactionAmount() {
    return transactionAmount;
  }

  public void setTransactionAmount(String transactionAmount) {
    this.transactionAmount = transactionAmount;
  }

  // 取引情報
  public String transactionInformation = "";

  public String getTransactionInformation() {
    return transactionInformation;
  }

  public void setTransactionInformation(String transactionInformation) {
    this.transactionInformation = transactionInformation;
  }

  // 残高
  public String balance = "";

  public String getBalance() {
    return balance;
  }

  public void setBalance(String balance) {
    this.balance = balance;
  }

  // 取引明細レスポンスIndex情報
  public String transactionIndexNo = "";

  /**
   * The response index is kept as a String, not a number, so it is compared and stored exactly as
   * received.
   */
  public String getTransactionIndexNo() {
    return transactionIndexNo;
  }

  public void setTransactionIndexNo(String transactionIndexNo) {
    this.transactionIndexNo = transactionIndexNo;
  }

  // 取引明細情報更新失敗フラグ
  public String transactionUpdateFailedFlag = "";

  /**
   * The update-failure flag is a String that defaults to ""; no values are defined here, so
   * callers decide what counts as set.
   */
  public String getTransactionUpdateFailedFlag() {
    return transactionUpdateFailedFlag;
  }

  public void setTransactionUpdateFailedFlag(String transactionUpdateFailedFlag) {
    this.transactionUpdateFailedFlag = transactionUpdateFailedFlag;
  }

  /**
   * Assigns all ten fields in parameter order; arguments are stored as given, including null.
   */
  public DTOCashCardTransactionData(int cashCardTransactionDataId, String accountId,
      Date transactionDate, String currencyCode, String transactionType, String transactionAmount,
      String transactionInformation, String balance, String transactionIndexNo,
      String transactionUpdateFailedFlag) {
    this.cashCardTransactionDataId = cashCardTransactionDataId;
    this.accountId = accountId;
    this.transactionDate = transactionDate;
    this.currencyCode = currencyCode;
    this.transactionType = transactionType;
    this.transactionAmount = transactionAmount;
    this.transactionInformation = transactionInformation;
    this.balance = balance;
    this.transactionIndexNo = transactionIndexNo;
    this.transactionUpdateFailedFlag = transactionUpdateFailedFlag;
  }

  public DTOCashCardTransactionData() {
  }
}
