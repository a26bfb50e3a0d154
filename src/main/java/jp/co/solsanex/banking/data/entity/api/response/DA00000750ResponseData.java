package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead01;

/**
 * The result payload is DA750Result. DA750Result is an inner class, so Gson cannot use a
 * no-argument constructor for it: when parsed, the initial values below are skipped and an absent
 * key leaves the field null, transFixedDate included.
 */
public class DA00000750ResponseData extends BaseResponseInfo<DA00000750ResponseData.DA750Result> {
/** 都度指定振込確認 */
public class DA750Result extends BaseResultInfo {
    /** 出金支店番号 */
    @SerializedName("transBranchFrom")
    public String transBranchFrom = "";

    /** 出金口座種別 */
    @SerializedName("transAccountTypeFrom")
    public String transAccountTypeFrom = "";

    /** 出金口座番号 */
    @SerializedName("transAccountNoFrom")
    public String transAccountNoFrom = "";

    /** 出金口座残高 */
    @SerializedName("transBalanceFrom")
    public String transBalanceFrom = "";

    /** 出金口座お引出し可能額 */
    @SerializedName("transAvailableBalanceFrom")
    public String transAvailableBalanceFrom = "";

    /** 出金口座名 */
    @SerializedName("transNameFrom")
    public String transNameFrom = "";

    /** 振込銀行名 */
    @SerializedName("transBankNameTo")
    public String transBankNameTo = "";

    /** 振込支店名 */
    @SerializedName("transBranchTo")
    public String transBranchTo = "";

    /** 振込口座種別 */
    @SerializedName("transAccountTypeTo")
    public String transAccountTypeTo = "";

    /** 振込口座番号 */
    @SerializedName("transAccountNoTo")
    public String transAccountNoTo = "";

    /** 振込口座名 */
    @SerializedName("transNameTo")
    public String transNameTo = "";

    /** 振込金額 */
    @SerializedName("transPrice")
    public String transPrice = "";

    /**
     * 振込手数料
     */
    @SerializedName("transCharge")
    public String transCharge = "";

    /**
     * 振込合計金額
     */
    @SerializedName("transOutPrice")
    public String transOutPrice = "";

    /**
     * 振込予定日
     */
    @JsonAdapter(TypeAdapterHelperRead01.class)
    @SerializedName("transFixedDate")
    public Date transFixedDate = new Date(0);

    /** ワンタイムパスワード使用フラグ */
    @SerializedName("authFlag")
    public String authFlag = "";

    /** 案内メッセージ2-1 */
    @SerializedName("anshu2Msg1")
    public String anshu2Msg1 = "";

    /** 案内メッセージ2-2 */
    @SerializedName("anshu2Msg2")
    public String anshu2Msg2 = "";

    /** 案内メッセージ2-3 */
    @SerializedName("anshu2Msg3")
    public String anshu2Msg3 = "";

    /** 案内メッセージ2-4 */
    @SerializedName("anshu2Msg4")
    public String anshu2Msg4 = "";

    /** 優遇取扱メッセージ */
    @SerializedName("prefTreatMsg")
    public String prefTreatMsg = "";

    /** 振込情報案内メッセージ */
    @SerializedName("transInfoMsg")
    public String transInfoMsg = "";

    /** ページ種別 */
    @SerializedName("pageKind")
    public String pageKind = "";

    /** 認証OTP */
    @SerializedName("MailOTP")
    public String MailOTP = "";

    /**
     * 案内メッセージ2-1を取得する
     *
     * @return 案内メッセージ2-1
     */
    public String getAnshu2Msg1() {
        // One of four separate message strings, 2-1 to 2-4; nothing here joins them or requires
        // any to be non-empty.
        return anshu2Msg1;
    }

    /**
     * 案内メッセージ2-2を取得する
     *
     * @return 案内メッセージ2-2
     */
    public String getAnshu2Msg2() {
        return anshu2Msg2;
    }

    /**
     * 案内メッセージ2-3を取得する
     *
     * @return 案内メッセージ2-3
     */
    public String getAnshu2Msg3() {
        return anshu2Msg3;
    }

    /**
     * 案内メッセージ2-4を取得する
     *
     * @return 案内メッセージ2-4
     */
    public String getAnshu2Msg4() {
        return anshu2Msg4;
    }

    /**
     * ワンタイムパスワード使用フラグ を取得する
     *
     * @return ワンタイムパスワード使用フラグ
     */
    public String getAuthFlag() {
        // A raw string; no flag values are defined or checked here.
        return authFlag;
    }

    /**
     * 認証OTPを取得する
     *
     * @return 認証OTP
     */
    public String getMailOTP() {
        // The field is capitalised to match the JSON key "MailOTP"; Gson matches keys
        // case-sensitively, so a "mailOTP" key would not fill it.
        return MailOTP;
    }

    /**
     * ページ種別を取得する
     *
     * @return ページ種別
     */
    public String getPageKind() {
        // A raw string; no page kinds are defined or checked here.
        return pageKind;
    }

    /**
     * 優遇取扱メッセージを取得する
     *
     * @return 優遇取扱メッセージ
     */
    public String getPrefTreatMsg() {
        return prefTreatMsg;
    }

    /**
     * 出金口座番号を取得する
     *
     * @return 出金口座番号
     */
    public String getTransAccountNoFrom() {
        return transAccountNoFrom;
    }

    /**
     * 振込口座番号を取得する
     *
     * @return 振込口座番号
     */
    public String getTransAccountNoTo() {
        // Source and destination account numbers are plain strings, so leading zeros are kept;
        // nothing converts them to numbers.
        return transAccountNoTo;
    }

    /**
     * 出金口座種別を取得する
     *
     * @return 出金口座種別
     */
    public String getTransAccountTypeFrom() {
        return transAccountTypeFrom;
    }

    /**
     * 振込口座種別を取得する
     *
     * @return 振込口座種別
     */
    public String getTransAccountTypeTo() {
        // Uses the same raw string form as transAccountTypeFrom; neither is checked here.
        return transAccountTypeTo;
    }

    /**
     * 出金口座お引出し可能額を取得する
     *
     * @return 出金口座お引出し可能額
     */
    public String getTransAvailableBalanceFrom() {
        return transAvailableBalanceFrom;
    }

    /**
     * 出金口座残高を取得する
     *
     * @return 出金口座残高
     */
    public String getTransBalanceFrom() {
        return transBalanceFrom;
    }

    /**
     * 振込銀行名を取得する
     *
     * @return 振込銀行名
     */
    public String getTransBankNameTo() {
        return transBankNameTo;
    }

    /**
     * 出金支店番号を取得する
     *
     * @return 出金支店番号
     */
    public String getTransBranchFrom() {
        // Holds a branch number, while the destination side, transBranchTo, holds a branch name.
        return transBranchFrom;
    }

    /**
     * 振込支店名を取得する
     *
     * @return 振込支店名
     */
    public String getTransBranchTo() {
        return transBranchTo;
    }

    /**
     * 振込手数料を取得する
     *
     * @return 振込手数料
     */
    public String getTransCharge() {
        // Amounts are strings as received. Nothing here parses them or checks that transOutPrice
        // equals transPrice plus transCharge; "1000", "220" and "999" would be stored without
        // complaint.
        return transCharge;
    }

    /**
     * 振込予定日を取得する
     *
     * @return 振込予定日
     */
    public Date getTransFixedDate() {
        // Returns the Date object itself. Date is mutable, so setTime on the returned value
        // changes this result. Built with new, it starts as new Date(0), 1970-01-01T00:00:00Z; the
        // key is read through TypeAdapterHelperRead01 by @JsonAdapter, not by Gson's default Date
        // handling.
        return transFixedDate;
    }

    /**
     * 振込情報案内メッセージを取得する
     *
     * @return 振込情報案内メッセージ
     */
    public String getTransInfoMsg() {
        return transInfoMsg;
    }

    /**
     * 出金口座名を取得する
     *
     * @return 出金口座名
     */
    public String getTransNameFrom() {
        return transNameFrom;
    }

    /**
     * 振込口座名を取得する
     *
     * @return 振込口座名
     */
    public String getTransNameTo() {
        return transNameTo;
    }

    /**
     * 振込合計金額を取得する
     *
     * @return 振込合計金額
     */
    public String getTransOutPrice() {
        return transOutPrice;
    }

    /**
     * 振込金額を取得する
     *
     * @return 振込金額
     */
    public String getTransPrice() {
        return transPrice;
    }

    /**
     * 案内メッセージ2-1を設定する
     *
     * @param anshu2Msg1 案内メッセージ2-1
     */
    public void setAnshu2Msg1(String anshu2Msg1) {
        this.anshu2Msg1 = anshu2Msg1;
    }

    /**
     * 案内メッセージ2-2を設定する
     *
     * @param anshu2Msg2 案内メッセージ2-2
     */
    public void setAnshu2Msg2(String anshu2Msg2) {
        this.anshu2Msg2 = anshu2Msg2;
    }

    /**
     * 案内メッセージ2-3を設定する
     *
     * @param anshu2Msg3 案内メッセージ2-3
     */
    public void setAnshu2Msg3(String anshu2Msg3) {
        this.anshu2Msg3 = anshu2Msg3;
    }

    /**
     * 案内メッセージ2-4を設定する
     *
     * @param anshu2Msg4 案内メッセージ2-4
     */
    public void setAnshu2Msg4(String anshu2Msg4) {
        this.anshu2Msg4 = anshu2Msg4;
    }

    /**
     * ワンタイムパスワード使用フラグ を設定する
     *
     * @param authFlag ワンタイムパスワード使用フラグ
     */
    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    /**
     * 認証OTPを設定する
     *
     * @param MailOTP 認証OTP
     */
    public void setMailOTP(String MailOTP) {
        this.MailOTP = MailOTP;
    }

    /**
     * ページ種別を設定する
     *
     * @param pageKind ページ種別
     */
    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }

    /**
     * 優遇取扱メッセージを設定する
     *
     * @param prefTreatMsg 優遇取扱メッセージ
     */
    public void setPrefTreatMsg(String prefTreatMsg) {
        this.prefTreatMsg = prefTreatMsg;
    }

    /**
     * 出金口座番号を設定する
     *
     * @param transAccountNoFrom 出金口座番号
     */
    public void setTransAccountNoFrom(String transAccountNoFrom) {
        this.transAccountNoFrom = transAccountNoFrom;
    }

    /**
     * 振込口座番号を設定する
     *
     * @param transAccountNoTo 振込口座番号
     */
    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    /**
     * 出金口座種別を設定する
     *
     * @param transAccountTypeFrom 出金口座種別
     */
    public void setTransAccountTypeFrom(String transAccountTypeFrom) {
        this.transAccountTypeFrom = transAccountTypeFrom;
    }

    /**
     * 振込口座種別を設定する
     *
     * @param transAccountTypeTo 振込口座種別
     */
    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    /**
     * 出金口座お引出し可能額を設定する
     *
     * @param transAvailableBalanceFrom 出金口座お引出し可能額
     */
    public void setTransAvailableBalanceFrom(String transAvailableBalanceFrom) {
        this.transAvailableBalanceFrom = transAvailableBalanceFrom;
    }

    /**
     * 出金口座残高を設定する
     *
     * @param transBalanceFrom 出金口座残高
     */
    public void setTransBalanceFrom(String transBalanceFrom) {
        this.transBalanceFrom = transBalanceFrom;
    }

    /**
     * 振込銀行名を設定する
     *
     * @param transBankNameTo 振込銀行名
     */
    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    /**
     * 出金支店番号を設定する
     *
     * @param transBranchFrom 出金支店番号
     */
    public void setTransBranchFrom(String transBranchFrom) {
        this.transBranchFrom = transBranchFrom;
    }

    /**
     * 振込支店名を設定する
     *
     * @param transBranchTo 振込支店名
     */
    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    /**
     * 振込手数料を設定する
     *
     * @param transCharge 振込手数料
     */
    public void setTransCharge(String transCharge) {
        this.transCharge = transCharge;
    }

    /**
     * 振込予定日を設定する
     *
     * @param transFixedDate 振込予定日
     */
    public void setTransFixedDate(Date transFixedDate) {
        // Stores the given Date without copying; null is accepted.
        this.transFixedDate = transFixedDate;
    }

    /**
     * 振込情報案内メッセージを設定する
     *
     * @param transInfoMsg 振込情報案内メッセージ
     */
    public void setTransInfoMsg(String transInfoMsg) {
        this.transInfoMsg = transInfoMsg;
    }

    /**
     * 出金口座名を設定する
     *
     * @param transNameFrom 出金口座名
     */
    public void setTransNameFrom(String transNameFrom) {
        this.transNameFrom = transNameFrom;
    }

    /**
     * 振込口座名を設定する
     *
     * @param transNameTo 振込口座名
     */
    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    /**
     * 振込合計金額を設定する
     *
     * @param transOutPrice 振込合計金額
     */
    public void setTransOutPrice(String transOutPrice) {
        // Any string is stored as is, including null or text that is not a number.
        this.transOutPrice = transOutPrice;
    }

    /**
     * 振込金額を設定する
     *
     * @param transPrice 振込金額
     */
    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }
}
}
