/*
 * Carries the outcome of a transfer as plain data: sender and payee account details, the amount,
 * fee and outgoing total as text, the designated date, the sender's balances, an authentication
 * flag, four alert message lines, a preferential-treatment message, and an optional error and
 * forceUpdate. Every field is public and also has a getter and setter that read or write it
 * directly, with no validation, conversion or copying. The no-argument constructor fills every
 * text field with an empty string, while the all-argument constructor stores its arguments exactly
 * as passed, so the constructor used decides whether fields can be null.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class structure and adding, removing or retyping a field changes it; serializing an instance
 * also writes its error and forceUpdate objects when they are non-null, so their types must be
 * serializable as well.
 */
public class DTOTransferResult implements Serializable {

  public String transNo; // 振込専用受付番号
  public String transBranchFrom; // 支店名（振込依頼人口座）
  public String transAccountTypeFrom; // 預金種目（振込依頼人口座）
  public String transAccountNoFrom; // 口座番号（振込依頼人口座）
  public String transNameFrom; // 名前（振込依頼人口座）
  public String transBankNameTo; // 振込金融機関名
  public String transBranchTo; // 支店名（振込先口座）
  public String transAccountTypeTo; // 預金種目（振込先口座）
  public String transAccountNoTo; // 口座番号（振込先口座）
  public String transNameTo; // 名前（振込先口座）
  /**
   * Money values are held as String, not numbers; nothing in this class parses them or checks that
   * transOutPrice agrees with transPrice and transCharge, so each field holds exactly the text its
   * producer supplied.
   */
  public String transPrice; // 振込金額（振込先口座）
  public String transCharge; // 手数料
  public String transOutPrice; // 振込預け入れ合計（出金合計）
  /**
   * java.util.Date is mutable and is stored by reference, so changing the Date after passing it
   * in, or after reading it through getTransFixedDate, changes this object's value too.
   */
  public Date transFixedDate; // 振込指定日
  public String transBalanceFrom; // 残高（振込依頼人口座）
  public String transAvailableBalanceFrom; // 利用可能額（振込依頼人口座）
  public String authFlag; // 資金認証フラグ
  public String anshu2Msg1; // 案１アラートメッセージ１
  public String anshu2Msg2; // 案１アラートメッセージ２
  public String anshu2Msg3; // 案１アラートメッセージ３
  public String anshu2Msg4; // 案１アラートメッセージ４
  public String prefTreatMsg; // 優遇措置コメント
  public CustomError error;
  public ForceUpdate forceUpdate;

  /**
   * Builds an empty result: each String field becomes "" so readers can print or compare it
   * without a null check, transFixedDate becomes new Date(0), the epoch instant
   * 1970-01-01T00:00:00Z, and error and forceUpdate stay null, making those two the only fields a
   * reader must null-check on a default-built object.
   */
  public DTOTransferResult() {
    transNo = "";
    transBranchFrom = "";
    transAccountTypeFrom = "";
    transAccountNoFrom = "";
    transNameFrom = "";
    transBankNameTo = "";
    transBranchTo = "";
    transAccountTypeTo = "";
    transAccountNoTo = "";
    transNameTo = "";
    transPrice = "";
    transCharge = "";
    transOutPrice = "";
    transFixedDate = new Date(0);
    transBalanceFrom = "";
    transAvailableBalanceFrom  = "";
    authFlag = "";
    anshu2Msg1 = "";
    anshu2Msg2 = "";
    anshu2Msg3 = "";
    anshu2Msg4 = "";
    prefTreatMsg = "";
    error = null;
    forceUpdate = null;
  }

  /**
   * Assigns all 24 arguments one-to-one in declaration order with no null replacement, so unlike
   * the no-argument constructor a null String or Date stays null. Because most parameters are
   * Strings in one long positional list, swapping two neighbours such as transAccountNoFrom and
   * transNameFrom still compiles and silently stores each value in the other field.
   */
  public DTOTransferResult(String transNo,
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
      String transBalanceFrom,
      String transAvailableBalanceFrom,
      String authFlag,
      String anshu2Msg1,
      String anshu2Msg2,
      String anshu2Msg3,
      String anshu2Msg4,
      String prefTreatMsg,
      CustomError error,
      ForceUpdate forceUpdate) {
    this.transNo = transNo; // 振込専用受付番号
    this.transBranchFrom = transBranchFrom; // 支店名（振込依頼人口座）
    this.transAccountTypeFrom = transAccountTypeFrom; // 預金種目（振込依頼人口座）
    this.transAccountNoFrom = transAccountNoFrom; // 口座番号（振込依頼人口座）
    this.transNameFrom = transNameFrom; // 名前（振込依頼人口座）
    this.transBankNameTo = transBankNameTo; // 振込金融機関名
    this.transBranchTo = transBranchTo; // 支店名（振込先口座）
    this.transAccountTypeTo = transAccountTypeTo; // 預金種目（振込先口座）
    this.transAccountNoTo = transAccountNoTo; // 口座番号（振込先口座）
    this.transNameTo = transNameTo; // 名前（振込先口座）
    this.transPrice = transPrice; // 振込金額（振込先口座）
    this.transCharge = transCharge; // 手数料
    this.transOutPrice = transOutPrice; // 振込預け入れ合計（出金合計）
    this.transFixedDate = transFixedDate; // 振込指定日
    this.transBalanceFrom = transBalanceFrom; // 残高（振込依頼人口座）
    this.transAvailableBalanceFrom = transAvailableBalanceFrom; // 利用可能額（振込依頼人口座）
    this.authFlag = authFlag; // 資金認証フラグ
    this.anshu2Msg1 = anshu2Msg1; // 案１アラートメッセージ１
    this.anshu2Msg2 = anshu2Msg2; // 案１アラートメッセージ２
    this.anshu2Msg3 = anshu2Msg3; // 案１アラートメッセージ３
    this.anshu2Msg4 = anshu2Msg4; // 案１アラートメッセージ４
    this.prefTreatMsg = prefTreatMsg;
    this.error = error;
    this.forceUpdate = forceUpdate;
  }

  public String getAnshu2Msg1() {
    return anshu2Msg1;
  }

  public String getAnshu2Msg2() {
    return anshu2Msg2;
  }

  public String getAnshu2Msg3() {
    return anshu2Msg3;
  }

  public String getAnshu2Msg4() {
    return anshu2Msg4;
  }

  public String getAuthFlag() {
    return authFlag;
  }

  /**
   * Returns the stored reference as is; it is null for a default-built object and whenever the
   * constructor or setError received null, so callers must check it before dereferencing.
   */
  public CustomError getError() {
    return error;
  }

  public ForceUpdate getForceUpdate() {
    return forceUpdate;
  }

  public String getPrefTreatMsg() {
    return prefTreatMsg;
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

  public String getTransAvailableBalanceFrom() {
    return transAvailableBalanceFrom;
  }

  public String getTransBalanceFrom() {
    return transBalanceFrom;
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
   * Returns the same Date instance held in the field, not a copy, so a caller that mutates it
   * alters this result.
   */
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

  /**
   * Each setter below writes its field directly with no null check or validation, so a setter can
   * put null back into a field the no-argument constructor set to an empty string.
   */
  public void setAnshu2Msg1(String anshu2Msg1) {
    this.anshu2Msg1 = anshu2Msg1;
  }

  public void setAnshu2Msg2(String anshu2Msg2) {
    this.anshu2Msg2 = anshu2Msg2;
  }

  public void setAnshu2Msg3(String anshu2Msg3) {
    this.anshu2Msg3 = anshu2Msg3;
  }

  public void setAnshu2Msg4(String anshu2Msg4) {
    this.anshu2Msg4 = anshu2Msg4;
  }

  public void setAuthFlag(String authFlag) {
    this.authFlag = authFlag;
  }

  public void setError(CustomError error) {
    this.error = error;
  }

  public void setForceUpdate(ForceUpdate forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setPrefTreatMsg(String prefTreatMsg) {
    this.prefTreatMsg = prefTreatMsg;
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

  public void setTransAvailableBalanceFrom(String transAvailableBalanceFrom) {
    this.transAvailableBalanceFrom = transAvailableBalanceFrom;
  }

  public void setTransBalanceFrom(String transBalanceFrom) {
    this.transBalanceFrom = transBalanceFrom;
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

}
