/*
 * Holds the parsed body of a second API response. Its result, DA190Result, carries the same flat
 * transfer fields as DA180Result in DA00000180ResponseData, but none of the account or history
 * lists and none of the Outkn or Inkn keys. Gson fills each field from the JSON key in its
 * @SerializedName, with transFixedDate decoded by TypeAdapterHelperRead16. Every accessor just
 * reads or writes one public field.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

/**
 * Adds no members. The type argument alone ties this response's result payload to DA190Result.
 */
public class DA00000190ResponseData extends BaseResponseInfo<DA00000190ResponseData.DA190Result> {
    /**
     * Declared static, unlike DA180Result, so an instance needs no enclosing
     * DA00000190ResponseData and can be created directly with new
     * DA00000190ResponseData.DA190Result().
     */
    public static class DA190Result extends BaseResultInfo {
        /**
         * String fields start as "" when built through the constructor, so a key missing from the
         * JSON reads as an empty string rather than null.
         */
        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        /**
         * Balances and amounts stay as received text. Nothing here parses them, so callers convert
         * before doing any arithmetic or comparison.
         */
        @SerializedName("transBalanceFrom")
        public String transBalanceFrom = "";

        @SerializedName("transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        @SerializedName("transBankNameTo")
        public String transBankNameTo = "";

        @SerializedName("transBranchTo")
        public String transBranchTo = "";

        @SerializedName("transAccountTypeTo")
        public String transAccountTypeTo = "";

        @SerializedName("transAccountNoTo")
        public String transAccountNoTo = "";

        @SerializedName("transNameTo")
        public String transNameTo = "";

        @SerializedName("transPrice")
        public String transPrice = "";

        @SerializedName("transCharge")
        public String transCharge = "";

        @SerializedName("transOutPrice")
        public String transOutPrice = "";

        /**
         * Uses the same adapter as transFixedDate in DA180Result, so both results accept the same
         * date text. When the key is absent the field keeps new Date(0L), which is epoch
         * millisecond 0.
         */
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("transFixedDate")
        public Date transFixedDate = new Date(0L);

        @SerializedName("authFlag")
        public String authFlag = "";

        @SerializedName("anshu2Msg1")
        public String anshu2Msg1 = "";

        @SerializedName("anshu2Msg2")
        public String anshu2Msg2 = "";

        @SerializedName("anshu2Msg3")
        public String anshu2Msg3 = "";

        @SerializedName("anshu2Msg4")
        public String anshu2Msg4 = "";

        @SerializedName("prefTreatMsg")
        public String prefTreatMsg = "";

        /**
         * Gson matches this capitalised key, MailOTP, case-sensitively, so the annotation spelling
         * must stay exact. With no initializer, the field is null until set.
         */
        @SerializedName("MailOTP")
        public String mailOTP;

        @SerializedName("transInfoMsg")
        public String transInfoMsg = "";

        /**
         * These four keys also begin with a capital letter in the JSON. Only the annotation
         * strings decide the mapping, not the Java field names.
         */
        @SerializedName("AtmTransNameTo")
        public String atmTransNameTo = "";

        @SerializedName("AtmTransNameToNum")
        public String atmTransNameToNum = "";

        @SerializedName("DirectTransNameTo")
        public String directTransNameTo = "";

        @SerializedName("DirectTransNameToNum")
        public String directTransNameToNum = "";

        /**
         * Has no initializer and so starts as null, whereas the same field in DA180Result starts
         * as "". Code that treats both results alike must check for null before calling methods on
         * it.
         */
        @SerializedName("pageKind")
        public String pageKind;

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
         * May return null, because the field has no default value.
         */
        public String getMailOTP() {
            return mailOTP;
        }

        /**
         * May return null, for the same reason as getMailOTP.
         */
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

        /**
         * Returns the stored mutable Date itself, so changing it through setTime changes this
         * result too.
         */
        public Date getTransFixedDate() {
            return transFixedDate;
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

        public String getTransPrice() {
            return transPrice;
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

        public void setMailOTP(String mailOTP) {
            this.mailOTP = mailOTP;
        }

        /**
         * Accepts null, which leaves the field in its initial state.
         */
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

        /**
         * Stores the caller's Date instance without copying it, and null is accepted. After a
         * null, getTransFixedDate returns null instead of the epoch-0 default.
         */
        public void setTransFixedDate(Date transFixedDate) {
            this.transFixedDate = transFixedDate;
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
    }
}
