/*
 * Uses the same keys as DA00000860ResponseData and maps them with Gson into DA870Result: source
 * branch, account type, account number, balances and name, then destination bank name and branch,
 * and pageKind, all as strings. DA870Result is a static nested class, so Gson builds it through
 * its implicit no-arg constructor, and a key missing from the JSON leaves that field as "". The
 * accessors copy references only and do no validation.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000870ResponseData extends BaseResponseInfo<DA00000870ResponseData.DA870Result> {

    /**
     * Because it is static, it can be created with new DA00000870ResponseData.DA870Result()
     * without an outer instance, unlike DA860Result.
     */
    public static class DA870Result extends BaseResultInfo {

        /**
         * Each From field belongs to the source account. Values arrive as plain text, and no field
         * is derived from another.
         */
        @SerializedName("transBranchFrom")
        public String transBranchFrom = "";

        @SerializedName("transAccountTypeFrom")
        public String transAccountTypeFrom = "";

        @SerializedName("transAccountNoFrom")
        public String transAccountNoFrom = "";

        /**
         * Balances are strings, so "100" and "100.00" are unequal as text; convert them before any
         * numeric check.
         */
        @SerializedName("transBalanceFrom")
        public String transBalanceFrom = "";

        @SerializedName("transAvailableBalanceFrom")
        public String transAvailableBalanceFrom = "";

        @SerializedName("transNameFrom")
        public String transNameFrom = "";

        /**
         * The destination side carries only a bank name and a branch, with no account number or
         * type.
         */
        @SerializedName("transBankNameTo")
        public String transBankNameTo = "";

        @SerializedName("transBranchTo")
        public String transBranchTo = "";

        /**
         * Stays "" unless the JSON supplies pageKind.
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
