/*
 * Carries everything for one use-case result in a single mutable, serializable object: withdrawal
 * and deposit account details, amounts, a fixed date, message strings, three nested lists and an
 * alert code with two message lists. The nested lists hold DTODA195AccountFromListResult,
 * DTODA195AccountToListResult and DTODA195transHistoryListResult objects, and each of these is
 * Serializable, so the whole graph can be serialized as long as the list implementations are. Each
 * of the thirty-six fields is public and also has a plain getter and setter. No method computes,
 * validates or copies anything. Amounts and balances are strings, so their format is whatever the
 * filling code writes.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DTODA195Result implements Serializable {

    /**
     * 支店名(出金口座)
     */
    public String transBranchFrom = "";

    /**
     * 預金種目(出金口座)
     */
    public String transAccountTypeFrom = "";

    /**
     * 口座番号(出金口座)
     */
    public String transAccountNoFrom = "";

    /**
     * 預金残高(出金口座)
     */
    public String transBalanceFrom = "";

    /**
     * 利用可能残高(出金口座)
     */
    public String transAvailableBalanceFrom = "";

    /**
     * Only stored and returned. The full constructor takes it sixth, right after
     * transAvailableBalanceFrom.
     */
    public String transNameFrom = "";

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
    public String transAccountNoTo = "";

    /**
     * 受取人名(入金口座)
     */
    public String transNameTo = "";

    /**
     * 振込金額
     */
    public String transPrice = "";

    /**
     * 手数料
     */
    public String transCharge = "";

    /**
     * 支払計
     */
    public String transOutPrice = "";

    /**
     * 資金化時期
     */
    public Date transFixedDate = new Date(0);

    /**
     * Kept as a String, not a boolean, and starts empty. The class gives no meaning to any of its
     * values.
     */
    public String authFlag = "";

    /**
     * 案内メッセージ(FIRST)
     */
    public String anshu2Msg1 = "";

    /**
     * 案内メッセージ(SECOND)
     */
    public String anshu2Msg2 = "";

    /**
     * 案内メッセージ(THIRD)
     */
    public String anshu2Msg3 = "";

    /**
     * 案内メッセージ(FOURTH)
     */
    public String anshu2Msg4 = "";

    /**
     * メッセージ
     */
    public String prefTreatMsg = "";

    /**
     * 出金口座リスト
     */
    public List<DTODA195AccountFromListResult> accountFromList = new ArrayList<>();

    /**
     * 入金口座リスト
     */
    public List<DTODA195AccountToListResult> accountToList = new ArrayList<>();


    /**
     * 直近取引・予約済取引
     */
    public List<DTODA195transHistoryListResult> transHistoryList = new ArrayList<>();

    /**
     * Starts empty and is only stored and returned. The constructor takes it right after
     * transHistoryList, so a swapped argument there is caught by type, but one among the Strings
     * that follow is not.
     */
    public String outknKzBox = "";

    /**
     * 出金取引内における顧客名表示状態
     */
    public String outknCustNmUmu = "";

    /**
     * 出金取引内における顧客名
     */
    public String outknCustNm = "";

    /**
     * The constructor takes it right after outknCustNm. Both are Strings, so swapping the two
     * compiles.
     */
    public String inknKzRadio = "";

    /**
     * 振込先口座等の情報入力領域に対するメッセージ
     */
    public String transInfoMsg = "";

    /**
     * ＡＴＭ取引の場合：登録済受取人名 ＩＮ
     */
    public String atmTransNameTo = "";

    /**
     * Shares a name stem with atmTransNameTo, but nothing in the class keeps the two consistent;
     * either can be set alone.
     */
    public String atmTransNameToNum = "";

    /**
     * 振込の場合：登録済受取人名 ＩＮ
     */
    public String directTransNameTo = "";

    /**
     * Like atmTransNameToNum, this is independent of directTransNameTo here. Any link between them
     * is kept by the code that sets them.
     */
    public String directTransNameToNum = "";
    /**
     * アラートコード
     */
    public String alertCode = "";

    /**
     * アラートコードメッセージ
     */
    public List<String> alertMessage = new ArrayList<>();

    /**
     * アラートコードリスト
     */
    public List<String> alertMessageCode = new ArrayList<>();

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * result.
     */
    public List<DTODA195AccountFromListResult> getAccountFromList() {
        return accountFromList;
    }

    public List<DTODA195AccountToListResult> getAccountToList() {
        return accountToList;
    }

    public String getAlertCode() {
        return alertCode;
    }

    /**
     * Returns the live list. Nothing here keeps its length equal to alertMessageCode.
     */
    public List<String> getAlertMessage() {
        return alertMessage;
    }

    public List<String> getAlertMessageCode() {
        return alertMessageCode;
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

    public String getInknKzRadio() {
        return inknKzRadio;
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
     * The default is new Date(0), the epoch instant 1970-01-01T00:00:00Z, so a result that is
     * never filled in shows that instant instead of null. The Date returned is the stored, mutable
     * object, so calling setTime on it changes this result.
     */
    public Date getTransFixedDate() {
        return transFixedDate;
    }

    /**
     * Returns the live list, with entries in the order the filling code added them; no sorting by
     * date happens here.
     */
    public List<DTODA195transHistoryListResult> getTransHistoryList() {
        return transHistoryList;
    }

    public String getTransInfoMsg() {
        return transInfoMsg;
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

    /**
     * Returns the amount as the stored text. Any arithmetic, such as adding transCharge, needs
     * parsing first, since nothing here converts it.
     */
    public String getTransPrice() {
        return transPrice;
    }

    /**
     * Stores the reference as given, so the caller and this result share one list. Null replaces
     * the empty default, and getAccountFromList then returns null.
     */
    public void setAccountFromList(List<DTODA195AccountFromListResult> accountFromList) {
        this.accountFromList = accountFromList;
    }

    public void setAccountToList(List<DTODA195AccountToListResult> accountToList) {
        this.accountToList = accountToList;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    /**
     * Replaces the list reference. It does not merge with or check against alertMessageCode.
     */
    public void setAlertMessage(List<String> alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setAlertMessageCode(List<String> alertMessageCode) {
        this.alertMessageCode = alertMessageCode;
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

    public void setInknKzRadio(String inknKzRadio) {
        this.inknKzRadio = inknKzRadio;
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

    /**
     * Stores the Date reference without copying. A later change to that Date by the caller shows
     * here, and null is accepted.
     */
    public void setTransFixedDate(Date transFixedDate) {
        this.transFixedDate = transFixedDate;
    }

    /**
     * Shares the caller's list, as the other list setters do; null is stored as is.
     */
    public void setTransHistoryList(List<DTODA195transHistoryListResult> transHistoryList) {
        this.transHistoryList = transHistoryList;
    }

    public void setTransInfoMsg(String transInfoMsg) {
        this.transInfoMsg = transInfoMsg;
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

    /**
     * Takes thirty-six positional parameters in field declaration order. Long runs of adjacent
     * Strings mean that a swapped pair, such as transPrice and transCharge, compiles and silently
     * stores the values in the wrong fields. Field initializers run before this body, so any null
     * argument, including for a list or the Date, replaces the default and stays null.
     */
    public DTODA195Result(String transBranchFrom, String transAccountTypeFrom, String transAccountNoFrom, String transBalanceFrom, String transAvailableBalanceFrom, String transNameFrom, String transBankNameTo, String transBranchTo, String transAccountTypeTo, String transAccountNoTo, String transNameTo, String transPrice, String transCharge, String transOutPrice, Date transFixedDate, String authFlag, String anshu2Msg1, String anshu2Msg2, String anshu2Msg3, String anshu2Msg4, String prefTreatMsg, List<DTODA195AccountFromListResult> accountFromList, List<DTODA195AccountToListResult> accountToList, List<DTODA195transHistoryListResult> transHistoryList, String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String transInfoMsg, String atmTransNameTo, String atmTransNameToNum, String directTransNameTo, String directTransNameToNum, String alertCode, List<String> alertMessage, List<String> alertMessageCode) {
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
        this.accountFromList = accountFromList;
        this.accountToList = accountToList;
        this.transHistoryList = transHistoryList;
        this.outknKzBox = outknKzBox;
        this.outknCustNmUmu = outknCustNmUmu;
        this.outknCustNm = outknCustNm;
        this.inknKzRadio = inknKzRadio;
        this.transInfoMsg = transInfoMsg;
        this.atmTransNameTo = atmTransNameTo;
        this.atmTransNameToNum = atmTransNameToNum;
        this.directTransNameTo = directTransNameTo;
        this.directTransNameToNum = directTransNameToNum;
        this.alertCode = alertCode;
        this.alertMessage = alertMessage;
        this.alertMessageCode = alertMessageCode;
    }

    /**
     * Each instance gets its own new empty ArrayLists and its own Date(0), so two default results
     * never share a list or a date object.
     */
    public DTODA195Result() {
    }
}
