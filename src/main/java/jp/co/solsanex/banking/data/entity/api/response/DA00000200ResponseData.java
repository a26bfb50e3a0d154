/*
 * Holds the decoded result of the DA200 API call. The base response is parameterised with the
 * nested DA200Result, and Gson fills that result's annotated public fields by JSON key. Every
 * field starts with a non-null value, so a key the server omits leaves either "" or the epoch date
 * in place rather than null. Gson writes these fields directly through reflection and does not
 * call the setters. The getters and setters only read and replace the same fields.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

/**
 * DA200_REST API Response Entity Layer.
 */
public class DA00000200ResponseData extends BaseResponseInfo<DA00000200ResponseData.DA200Result>{
    /**
     * This is the result payload bound into the base response's type argument. Its implicit
     * no-argument constructor runs the field initialisers before Gson copies in the keys present
     * in the JSON, which is why the defaults survive for absent keys. An explicit JSON null still
     * overwrites a String field with null.
     */
    public static class DA200Result extends BaseResultInfo {

        /** 取引番号 */
        @SerializedName(value = "transNo")
        public String transNo = "";
        /** 出金口座支店 */
        @SerializedName(value = "transBranchFrom")
        public String transBranchFrom = "";
        /** 出金口座種別 */
        @SerializedName(value = "transAccountTypeFrom")
        public String transAccountTypeFrom = "";
        /** 出金口座番号 */
        @SerializedName(value = "transAccountNoFrom")
        public String transAccountNoFrom = "";
        /** 出金口座名義 */
        @SerializedName(value = "transNameFrom")
        public String transNameFrom = "";
        /** 入金口座金融機関 */
        @SerializedName(value = "transBankNameTo")
        public String transBankNameTo = "";
        /** 入金口座支店 */
        @SerializedName(value = "transBranchTo")
        public String transBranchTo = "";
        /** 入金口座種別 */
        @SerializedName(value = "transAccountTypeTo")
        public String transAccountTypeTo = "";
        /** 入金口座番号 */
        @SerializedName(value = "transAccountNoTo")
        public String transAccountNoTo = "";
        /** 入金口座名義 */
        @SerializedName(value = "transNameTo")
        public String transNameTo = "";
        /** 振込金額 */
        @SerializedName(value = "transPrice")
        public String transPrice = "";
        /** 手数料 */
        @SerializedName(value = "transCharge")
        public String transCharge = "";
        /** お支払金額 */
        @SerializedName(value = "transOutPrice")
        public String transOutPrice = "";
        /** 確定日付 */
        @SerializedName(value = "transFixedDate")
        @JsonAdapter(TypeAdapterHelperRead16.class)
        public Date transFixedDate = new Date(0L);
        /** 出金口座残高 */
        @SerializedName(value = "transBalanceFrom")
        public String transBalanceFrom = "";
        /** 出金可能残高 */
        @SerializedName(value = "transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";
        /** 認証フラグ */
        @SerializedName(value = "authFlag")
        public String authFlag = "";
        /**
         * This is the first of four parallel message slots, keyed anshu2Msg1 to anshu2Msg4. Each
         * defaults to "", so an omitted key reads back as an empty string rather than null.
         */
        @SerializedName(value = "anshu2Msg1")
        public String anshu2Msg1 = "";
        @SerializedName(value = "anshu2Msg2")
        public String anshu2Msg2 = "";
        /**
         * This is the third slot, with the same empty-string default as the others.
         */
        @SerializedName(value = "anshu2Msg3")
        public String anshu2Msg3 = "";
        /**
         * This is the last of the four slots; the class defines no other anshu2Msg keys.
         */
        @SerializedName(value = "anshu2Msg4")
        public String anshu2Msg4 = "";
        /** 優遇メッセージ */
        @SerializedName(value = "prefTreatMsg")
        public String prefTreatMsg = "";

        /**
         * Returns the stored reference as is: the server text after decoding, or "" when the key
         * was absent.
         */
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

        /**
         * Amounts and balances such as this one are held as JSON text, because the fields are
         * String. Gson reads a JSON number into its string form, so any arithmetic must parse the
         * value first.
         */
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

        /**
         * The fee is plain text like the other amounts; no check ties it to the price or the
         * payment total.
         */
        public String getTransCharge() {
            return transCharge;
        }

        /**
         * Returns the field itself, not a copy, so a caller that mutates the Date changes this
         * result. Millisecond 0 is also what an absent key leaves behind, so it cannot be told
         * apart from a real epoch value.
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
         * The setters replace their field without any check and accept null, which undoes the
         * non-null default.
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
         * Keeps the caller's Date reference, so later changes to that object show through
         * getTransFixedDate.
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

        /**
         * Stores the price text as given; no format or range is enforced.
         */
        public void setTransPrice(String transPrice) {
            this.transPrice = transPrice;
        }
    }

}
