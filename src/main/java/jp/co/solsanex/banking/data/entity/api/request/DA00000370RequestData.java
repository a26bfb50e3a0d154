/*
 * Holds the request data for DA00000370 as a list with one DA370InputParam describing a source
 * account, a destination account and an inputThrKn value. Its constructor runs the branch and
 * account type values through StringHelper.getURLEncoderString, while the account numbers and
 * inputThrKn are kept as given. The outer constructor passes the code to the base class and then
 * replaces inputParam with that single entry.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000370RequestData extends BaseRequestData<DA00000370RequestData.DA370InputParam> {

    public static class DA370InputParam {
        @SerializedName("branchFrom")
        public String branchFrom = "";
        @SerializedName("accountTypeFrom")
        public String accountTypeFrom = "";
        @SerializedName("accountNoFrom")
        public String accountNoFrom = "";
        @SerializedName("branchTo")
        public String branchTo = "";
        @SerializedName("accountTypeTo")
        public String accountTypeTo = "";
        @SerializedName("accountNoTo")
        public String accountNoTo = "";
        /**
         * Gson writes this field as InputThrKn with a capital I, unlike the lower-camel names of
         * the other six fields.
         */
        @SerializedName("InputThrKn")
        public String inputThrKn = "";

        /**
         * Argument order is from-branch, from-type, from-number, then the same three for the
         * destination, then inputThrKn. Swapping two strings still compiles but stores the wrong
         * values.
         */
        public DA370InputParam(String branchFrom, String accountTypeFrom, String accountNoFrom, String branchTo,
                                       String accountTypeTo, String accountNoTo, String inputThrKn) {
            this.branchFrom = StringHelper.getURLEncoderString(branchFrom);
            this.accountTypeFrom = StringHelper.getURLEncoderString(accountTypeFrom);
            // Account numbers skip the helper and are stored unchanged, as is inputThrKn below.
            this.accountNoFrom = accountNoFrom;
            this.branchTo = StringHelper.getURLEncoderString(branchTo);
            this.accountTypeTo = StringHelper.getURLEncoderString(accountTypeTo);
            this.accountNoTo = accountNoTo;
            this.inputThrKn = inputThrKn;
        }

        public String getAccountNoFrom() {
            return accountNoFrom;
        }

        public String getAccountNoTo() {
            return accountNoTo;
        }

        public String getAccountTypeFrom() {
            return accountTypeFrom;
        }

        public String getAccountTypeTo() {
            return accountTypeTo;
        }

        public String getBranchFrom() {
            return branchFrom;
        }

        public String getBranchTo() {
            return branchTo;
        }

        public String getInputThrKn() {
            return inputThrKn;
        }

        public void setAccountNoFrom(String accountNoFrom) {
            this.accountNoFrom = accountNoFrom;
        }

        public void setAccountNoTo(String accountNoTo) {
            this.accountNoTo = accountNoTo;
        }

        public void setAccountTypeFrom(String accountTypeFrom) {
            this.accountTypeFrom = accountTypeFrom;
        }

        public void setAccountTypeTo(String accountTypeTo) {
            this.accountTypeTo = accountTypeTo;
        }

        /**
         * Setters store the value as given, without StringHelper.getURLEncoderString, so a branch
         * or type set here is not treated like one passed to the constructor.
         */
        public void setBranchFrom(String branchFrom) {
            this.branchFrom = branchFrom;
        }

        public void setBranchTo(String branchTo) { this.branchTo = branchTo;
        }

        public void setInputThrKn(String inputThrKn) {
            this.inputThrKn = inputThrKn;
        }
    }

    public DA00000370RequestData(String branchFrom, String accountTypeFrom, String accountNoFrom, String branchTo,
                                 String accountTypeTo, String accountNoTo, String inputThrKn) {
        super("DA00000370");
        // A fresh list means the request data always carries exactly one DA370InputParam.
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DA370InputParam(branchFrom, accountTypeFrom, accountNoFrom,
                                            branchTo, accountTypeTo, accountNoTo, inputThrKn));
    }

}
