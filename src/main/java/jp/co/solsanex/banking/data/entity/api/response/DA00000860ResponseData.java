/*
 * Carries the same source and destination transfer fields as DA00000850ResponseData plus a
 * pageKind string, all mapped by Gson from their @SerializedName keys into DA860Result. Every
 * field is a String initialized to "". The accessors only read or replace the reference, so no
 * value is checked, trimmed or converted. Callers read balances and numbers as text and must parse
 * them themselves.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000860ResponseData extends BaseResponseInfo<DA00000860ResponseData.DA860Result> {

    /**
     * This class is inner, not static. Creating one outside Gson therefore needs an enclosing
     * DA00000860ResponseData instance, as in response.new DA860Result().
     */
    public class DA860Result extends BaseResultInfo {

        /**
         * The From fields describe the source account. They are independent strings, and no rule
         * links one to another, such as the account type to the account number.
         */
        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        /**
         * The balance and the available balance are separate values; nothing here keeps one at or
         * below the other.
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

        /**
         * pageKind is the only field beyond the DA00000850ResponseData set, and its meaning is
         * left to the code that reads it.
         */
        @SerializedName("pageKind")
        public String pageKind = "";

        public String getPageKind() { return pageKind; }

        public String getTransAccountNoFrom() {
            return transAccountNoFrom;
        }

        public String getTransAccountTypeFrom() {
            return transAccountTypeFrom;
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

        public String getTransNameFrom() {
            return transNameFrom;
        }

        public void setPageKind(String pageKind) { this.pageKind = pageKind; }

        public void setTransAccountNoFrom(String transAccountNoFrom) {
            this.transAccountNoFrom = transAccountNoFrom;
        }

        public void setTransAccountTypeFrom(String transAccountTypeFrom) {
            this.transAccountTypeFrom = transAccountTypeFrom;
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

        public void setTransNameFrom(String transNameFrom) {
            this.transNameFrom = transNameFrom;
        }
    }
}
