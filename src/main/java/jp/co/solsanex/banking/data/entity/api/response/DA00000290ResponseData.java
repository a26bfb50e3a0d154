/*
 * Holds the deserialized response for the DA00000290 call. Its one result carries a transfer
 * number, the source and destination branch, type and account fields, the amount and date, the two
 * source balances, a flag and four message strings. Gson maps each public field by its
 * @SerializedName key. accountTransFixedDate is parsed through TypeAdapterHelperRead16, the same
 * adapter DA00000280's result uses for its field of that name. Every field starts as an empty
 * string or the epoch Date, so a key missing from the JSON leaves that default rather than null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead16;

/**
 * Binds BaseResponseInfo's type parameter to the nested DA290Result.
 */
public class DA00000290ResponseData extends BaseResponseInfo<DA00000290ResponseData.DA290Result> {

    public DA00000290ResponseData() {
    }

    /**
     * Static nested class with a no-arg constructor, so Gson can create it directly and the field
     * initializers below run. Unlike DA280Result it holds no lists, so after parsing a field is
     * null only if the JSON sent an explicit null.
     */
    public static class DA290Result extends BaseResultInfo {

        // 振込情報引継No.
        @SerializedName("accountTransNo")
        public String accountTransNo = "";

        // 振込元_支店名
        @SerializedName("accountTransBranchFrom")
        public String accountTransBranchFrom = "";

        // 振込元_預金種別
        @SerializedName("accountTransAccountTypeFrom")
        public String accountTransAccountTypeFrom = "";

        // 振込元_口座番号
        @SerializedName("accountTransAccountNoFrom")
        public String accountTransAccountNoFrom = "";

        // 振込先_支店名
        @SerializedName("accountTransBranchTo")
        public String accountTransBranchTo = "";

        // 振込先_預金種別
        @SerializedName("accountTransAccountTypeTo")
        public String accountTransAccountTypeTo = "";

        // 振込先_口座番号
        @SerializedName("accountTransAccountNoTo")
        public String accountTransAccountNoTo = "";

        // 振込金額
        @SerializedName("accountTransPrice")
        public String accountTransPrice = "";

        // 振込日
        @JsonAdapter(TypeAdapterHelperRead16.class)
        @SerializedName("accountTransFixedDate")
        public Date accountTransFixedDate = new Date(0);

        // 振込元残高
        @SerializedName("accountTransBalanceFrom")
        public String accountTransBalanceFrom = "";

        // 振込元利用可能残高
        @SerializedName("accountTransAvailableBalanceFrom")
        public String accountTransAvailableBalanceFrom = "";

        /**
         * authFlag and anshu2Msg1 to anshu2Msg4 share their JSON key names with DA280Result, but
         * they are fields of a separate class. Nothing here links the two, so code holding one
         * result must copy values across itself.
         */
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

        /**
         * Returns the raw accountTransNo string. The class does no format check on it.
         */
        public String getAccountTransNo() {
            return accountTransNo;
        }

        public void setAccountTransNo(String accountTransNo) {
            this.accountTransNo = accountTransNo;
        }

        public String getAccountTransBranchFrom() {
            return accountTransBranchFrom;
        }

        public void setAccountTransBranchFrom(String accountTransBranchFrom) {
            this.accountTransBranchFrom = accountTransBranchFrom;
        }

        public String getAccountTransAccountTypeFrom() {
            return accountTransAccountTypeFrom;
        }

        public void setAccountTransAccountTypeFrom(String accountTransAccountTypeFrom) {
            this.accountTransAccountTypeFrom = accountTransAccountTypeFrom;
        }

        public String getAccountTransAccountNoFrom() {
            return accountTransAccountNoFrom;
        }

        public void setAccountTransAccountNoFrom(String accountTransAccountNoFrom) {
            this.accountTransAccountNoFrom = accountTransAccountNoFrom;
        }

        public String getAccountTransBranchTo() {
            return accountTransBranchTo;
        }

        public void setAccountTransBranchTo(String accountTransBranchTo) {
            this.accountTransBranchTo = accountTransBranchTo;
        }

        public String getAccountTransAccountTypeTo() {
            return accountTransAccountTypeTo;
        }

        public void setAccountTransAccountTypeTo(String accountTransAccountTypeTo) {
            this.accountTransAccountTypeTo = accountTransAccountTypeTo;
        }

        public String getAccountTransAccountNoTo() {
            return accountTransAccountNoTo;
        }

        public void setAccountTransAccountNoTo(String accountTransAccountNoTo) {
            this.accountTransAccountNoTo = accountTransAccountNoTo;
        }

        /**
         * Returns the amount as the string received, with no numeric parsing in this class.
         */
        public String getAccountTransPrice() {
            return accountTransPrice;
        }

        public void setAccountTransPrice(String accountTransPrice) {
            this.accountTransPrice = accountTransPrice;
        }

        /**
         * Returns the stored Date by reference, or the epoch Date(0) when the key was absent.
         * Changing the returned Date changes this result.
         */
        public Date getAccountTransFixedDate() {
            return accountTransFixedDate;
        }

        /**
         * Accepts null and stores it, replacing the epoch default.
         */
        public void setAccountTransFixedDate(Date accountTransFixedDate) {
            this.accountTransFixedDate = accountTransFixedDate;
        }

        /**
         * Returns the source balance as a raw string. The class does not relate it to
         * accountTransAvailableBalanceFrom.
         */
        public String getAccountTransBalanceFrom() {
            return accountTransBalanceFrom;
        }

        public void setAccountTransBalanceFrom(String accountTransBalanceFrom) {
            this.accountTransBalanceFrom = accountTransBalanceFrom;
        }

        public String getAccountTransAvailableBalanceFrom() {
            return accountTransAvailableBalanceFrom;
        }

        public void setAccountTransAvailableBalanceFrom(String accountTransAvailableBalanceFrom) {
            this.accountTransAvailableBalanceFrom = accountTransAvailableBalanceFrom;
        }

        public String getAuthFlag() {
            return authFlag;
        }

        public void setAuthFlag(String authFlag) {
            this.authFlag = authFlag;
        }

        public String getAnshu2Msg1() {
            return anshu2Msg1;
        }

        public void setAnshu2Msg1(String anshu2Msg1) {
            this.anshu2Msg1 = anshu2Msg1;
        }

        public String getAnshu2Msg2() {
            return anshu2Msg2;
        }

        public void setAnshu2Msg2(String anshu2Msg2) {
            this.anshu2Msg2 = anshu2Msg2;
        }

        public String getAnshu2Msg3() {
            return anshu2Msg3;
        }

        public void setAnshu2Msg3(String anshu2Msg3) {
            this.anshu2Msg3 = anshu2Msg3;
        }

        public String getAnshu2Msg4() {
            return anshu2Msg4;
        }

        public void setAnshu2Msg4(String anshu2Msg4) {
            this.anshu2Msg4 = anshu2Msg4;
        }
    }
}
