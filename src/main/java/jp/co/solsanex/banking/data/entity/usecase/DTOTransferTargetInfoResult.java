/*
 * Holds the data gathered for a transfer target: the sender account and its balances, the payee
 * bank, branch, account and name, the entered payee account number as an AccountNumber object,
 * amount, fee and total as text, the transfer date, name-check and rejection fields, ATM and
 * DIRECT CARD notices with phone numbers, a page kind, a mail OTP, an alert code with its message
 * list, and an optional error and forceUpdate. Each of the 37 public fields has a matching getter
 * and setter that pass values straight through. The no-argument constructor leaves only error and
 * forceUpdate null, while the all-argument constructor keeps whatever references it receives.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class structure
 * and any field change alters it; when non-null, the AccountNumber, CustomError, ForceUpdate and
 * the runtime List are written with the object and must be serializable themselves.
 */
public class DTOTransferTargetInfoResult implements Serializable {

  public String transBranchFrom; // 支店名（振込依頼人口座）
  public String transAccountTypeFrom; // 預金種目（振込依頼人口座）
  public String transAccountNoFrom; // 口座番号（振込依頼人口座）
  public String transBalanceFrom; // 残高（振込依頼人口座）
  public String transAvailableBalanceFrom; // 利用可能額（振込依頼人口座）
  public String transNameFrom; // 名前（振込依頼人口座）
  public String transBankNameTo; // 振込金融機関名
  public String transBranchTo; // 支店名（振込先口座）
  public String transAccountTypeTo; // 預金種目（振込先口座）
  public String transAccountNoTo; // 口座番号（振込先口座）
  /**
   * Unlike the String fields this is an object; the default constructor gives each instance its
   * own new AccountNumber, and the getter returns that same instance, so changes made through the
   * returned reference are seen by this object.
   */
  public AccountNumber transInputAccountNoTo; // 口座番号（振込先口座 入力）
  public String transNameTo; // 名前（振込先口座）
  public String transPrice; // 振込金額（振込先口座）
  public String transCharge; // 手数料
  /**
   * Stored as text only; no code here adds transPrice and transCharge or checks the sum, so
   * whoever sets these three fields decides whether they agree.
   */
  public String transOutPrice; // 出金合計額（振込預け入れ合計 + 振込手数料）
  /**
   * java.util.Date is mutable and kept by reference, so later changes to the Date passed in or
   * returned by getTransFixedDate show up here.
   */
  public Date transFixedDate; // 振込日
  public String authFlag; // 資金認証フラグ
  public String anshu2Msg1; // 案１アラートメッセージ１
  public String anshu2Msg2; // 案１アラートメッセージ２
  public String anshu2Msg3; // 案１アラートメッセージ３
  public String anshu2Msg4; // 案１アラートメッセージ４
  public String prefTreatMsg; // 優遇措置メッセージ

  public String outknKzBox; // 名義人照合結果(スクレイピング用)
  public String outknCustNmUmu; // 振込先口座の振込依頼人名称登録有無(E用)
  public String outknCustNm; // 振込先口座の振込依頼人名称(Ef用)
  public String inknKzRadio; // 振込拒否メッセージ表示

  public String transInfoMsg; // 振込拒否時のアラートメッセージ

  //DIRECT CARD
  public String atmTransNameTo; // 振込金融機関名（ATM受取メッセージ）
  public String atmTransNameToNum; // 振込金融機関名（ATM受取 電話番号）
  public String directTransNameTo; // 振込金融機関名（DCアラートメッセージ）
  public String directTransNameToNum; // 振込金融機関名（DC 電話番号）

  public String pageKind; // 入力パターン

  public ForceUpdate forceUpdate;

  public String mailOTP;

  public CustomError error;

  public String alertCode;

  /**
   * Defaults to an empty ArrayList rather than null, so a default-built object can be iterated or
   * appended to at once; the all-argument constructor and setAlertMessage store the given list
   * itself, so later changes to that list, or a null argument, show through here.
   */
  public List<String> alertMessage;

  /**
   * Sets every String field to "", transInputAccountNoTo to a new AccountNumber, transFixedDate to
   * new Date(0), the epoch, and alertMessage to a new empty ArrayList, leaving only forceUpdate
   * and error null. Each call allocates its own AccountNumber and list, so two default-built
   * objects never share them.
   */
  public DTOTransferTargetInfoResult() {
    transBranchFrom = "";
    transAccountTypeFrom = "";
    transAccountNoFrom = "";
    transBalanceFrom = "";
    transAvailableBalanceFrom = "";
    transNameFrom = "";
    transBankNameTo = "";
    transBranchTo = "";
    transAccountTypeTo = "";
    transAccountNoTo = "";
    transInputAccountNoTo = new AccountNumber();
    transNameTo = "";
    transPrice = "";
    transCharge = "";
    transOutPrice = "";
    transFixedDate = new Date(0);
    authFlag = "";
    anshu2Msg1 = "";
    anshu2Msg2 = "";
    anshu2Msg3 = "";
    anshu2Msg4 = "";
    prefTreatMsg = "";
    outknKzBox = "";
    outknCustNmUmu = "";
    outknCustNm = "";
    inknKzRadio = "";
    transInfoMsg = "";
    atmTransNameTo = "";
    atmTransNameToNum = "";
    directTransNameTo = "";
    directTransNameToNum = "";
    pageKind = "";
    forceUpdate = null;
    mailOTP = "";
    error = null;
    alertCode = "";
    alertMessage = new ArrayList<>();
  }

  /**
   * Takes 37 arguments positionally and stores each reference unchanged, without the empty-string,
   * epoch or empty-list defaults of the no-argument constructor. Most are Strings, so a misordered
   * pair such as outknCustNmUmu and outknCustNm compiles and lands in the wrong fields; the
   * AccountNumber, Date and List passed in are shared with the caller, not copied.
   */
  public DTOTransferTargetInfoResult(String transBranchFrom, String transAccountTypeFrom,
      String transAccountNoFrom, String transBalanceFrom, String transAvailableBalanceFrom,
      String transNameFrom, String transBankNameTo, String transBranchTo,
      String transAccountTypeTo, String transAccountNoTo, AccountNumber transInputAccountNoTo, String transNameTo,
      String transPrice, String transCharge, String transOutPrice, Date transFixedDate, String authFlag,
      String anshu2Msg1, String anshu2Msg2, String anshu2Msg3, String anshu2Msg4,
      String prefTreatMsg, String outknKzBox, String outknCustNmUmu, String outknCustNm,
      String inknKzRadio, String transInfoMsg, String atmTransNameTo, String atmTransNameToNum,
      String directTransNameTo, String directTransNameToNum, String pageKind, ForceUpdate forceUpdate,
      String mailOTP, CustomError error, String alertCode, List<String> alertMessage) {
    this.transBranchFrom = transBranchFrom;
    this.transAccountTypeFrom = transAccountTypeFrom;
    this.transAccountNoFrom = transAccountNoFrom;
    this.transBalanceFrom = transBalanceFrom;
    this.transAvailableBalanceFrom = transAvailableBalanceFrom;
    this.transNameFrom = transNameFrom;
    this.transBankNameTo = transBankNameTo;
    this.transBranchTo = transBranchTo;
    this.transAccountTypeTo = transAccountTypeTo;
    this.transAccountNoTo = transAccountNoTo;
    this.transInputAccountNoTo = transInputAccountNoTo;
    this.transNameTo = transNameTo;
    this.transPrice = transPrice;
    this.transCharge = transCharge;
    this.transOutPrice = transOutPrice;
    this.transFixedDate = transFixedDate;
    this.authFlag = authFlag;
    this.anshu2Msg1 = anshu2Msg1;
    this.anshu2Msg2 = anshu2Msg2;
    this.anshu2Msg3 = anshu2Msg3;
    this.anshu2Msg4 = anshu2Msg4;
    this.prefTreatMsg = prefTreatMsg;
    this.outknKzBox = outknKzBox;
    this.outknCustNmUmu = outknCustNmUmu;
    this.outknCustNm = outknCustNm;
    this.inknKzRadio = inknKzRadio;
    this.transInfoMsg = transInfoMsg;
    this.atmTransNameTo = atmTransNameTo;
    this.atmTransNameToNum = atmTransNameToNum;
    this.directTransNameTo = directTransNameTo;
    this.directTransNameToNum = directTransNameToNum;
    this.pageKind = pageKind;
    this.forceUpdate = forceUpdate;
    this.mailOTP = mailOTP;
    this.error = error;
    this.alertCode = alertCode;
    this.alertMessage = alertMessage;
  }

  public String getAlertCode() {
    return alertCode;
  }

  /**
   * Returns the live list, not a copy, so adding to it changes this result's alert messages; it is
   * null only if null was passed through the constructor or setAlertMessage.
   */
  public List<String> getAlertMessage() {
    return alertMessage;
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

  public String getAtmTransNameTo() {
    return atmTransNameTo;
  }

  public String getAtmTransNameToNum() {
    return atmTransNameToNum;
  }

  public String getAuthFlag() {
    return authFlag;
  }

  public String getDirectTransNameTo() {
    return directTransNameTo;
  }

  public String getDirectTransNameToNum() {
    return directTransNameToNum;
  }

  /**
   * Null on a default-built object and whenever null was supplied, so callers must check it before
   * use.
   */
  public CustomError getError() {
    return error;
  }

  public ForceUpdate getForceUpdate() {
    return forceUpdate;
  }

  public String getInknKzRadio() {
    return inknKzRadio;
  }

  public String getMailOTP() {
    return mailOTP;
  }

  public String getOutknCustNm() {
    return outknCustNm;
  }

  public String getOutknCustNmUmu() {
    return outknCustNmUmu;
  }

  public String getOutknKzBox() {
    return outknKzBox;
  }

  public String getPageKind() {
    return pageKind;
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

  public Date getTransFixedDate() {
    return transFixedDate;
  }

  public String getTransInfoMsg() {
    return transInfoMsg;
  }

  /**
   * Returns the held AccountNumber instance itself; it is null only if null was supplied through
   * the constructor or setter.
   */
  public AccountNumber getTransInputAccountNoTo() {
    return transInputAccountNoTo;
  }

  public String getTransNameFrom() {
    return transNameFrom;
  }

  public String getTransNameTo() {
    return transNameTo;
  }

  public String getTransOutPrice() {
    return transOutPrice;
  }

  public String getTransPrice() {
    return transPrice;
  }

  /**
   * Setters from here on assign directly without validation; passing null to a String setter
   * removes the non-null guarantee the default constructor gave that field.
   */
  public void setAlertCode(String alertCode) {
    this.alertCode = alertCode;
  }

  public void setAlertMessage(List<String> alertMessage) {
    this.alertMessage = alertMessage;
  }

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

  public void setAtmTransNameTo(String atmTransNameTo) {
    this.atmTransNameTo = atmTransNameTo;
  }

  public void setAtmTransNameToNum(String atmTransNameToNum) {
    this.atmTransNameToNum = atmTransNameToNum;
  }

  public void setAuthFlag(String authFlag) {
    this.authFlag = authFlag;
  }

  public void setDirectTransNameTo(String directTransNameTo) {
    this.directTransNameTo = directTransNameTo;
  }

  public void setDirectTransNameToNum(String directTransNameToNum) {
    this.directTransNameToNum = directTransNameToNum;
  }

  public void setError(CustomError error) {
    this.error = error;
  }

  public void setForceUpdate(ForceUpdate forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setInknKzRadio(String inknKzRadio) {
    this.inknKzRadio = inknKzRadio;
  }

  public void setMailOTP(String mailOTP) {
    this.mailOTP = mailOTP;
  }

  public void setOutknCustNm(String outknCustNm) {
    this.outknCustNm = outknCustNm;
  }

  public void setOutknCustNmUmu(String outknCustNmUmu) {
    this.outknCustNmUmu = outknCustNmUmu;
  }

  public void setOutknKzBox(String outknKzBox) {
    this.outknKzBox = outknKzBox;
  }

  public void setPageKind(String pageKind) {
    this.pageKind = pageKind;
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

  public void setTransInfoMsg(String transInfoMsg) {
    this.transInfoMsg = transInfoMsg;
  }

  public void setTransInputAccountNoTo(AccountNumber transInputAccountNoTo) {
    this.transInputAccountNoTo = transInputAccountNoTo;
  }

  public void setTransNameFrom(String transNameFrom) {
    this.transNameFrom = transNameFrom;
  }

  public void setTransNameTo(String transNameTo) {
    this.transNameTo = transNameTo;
  }

  public void setTransOutPrice(String transOutPrice) {
    this.transOutPrice = transOutPrice;
  }

  public void setTransPrice(String transPrice) {
    this.transPrice = transPrice;
  }
}
