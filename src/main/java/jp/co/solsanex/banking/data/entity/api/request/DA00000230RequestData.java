/*
 * Request body for DA00000230, which names a source account and a destination account along with
 * some other values. The constructor passes ten strings, in order, into one DA230InputParam. That
 * record becomes the only element of inputParam. While building it, the record runs the branch,
 * account-type and bank-name values through StringHelper.getURLEncoderString. Account numbers, the
 * two OutknCustNm values and InputThrKn are kept as given.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000230RequestData extends BaseRequestData<DA00000230RequestData.DA230InputParam> {

    /**
     * The parameters go straight through to the record constructor in the same order. Any change
     * to one signature needs the same change in the other.
     */
    public DA00000230RequestData(
        String branchFrom,
        String accountTypeFrom,
        String accountNoFrom,
        String outknCustNmUmu,
        String outknCustNm,
        String bankNameTo,
        String branchTo,
        String accountTypeTo,
        String accountNoTo,
        String inputThrKn
    ) {
        super("DA00000230");

        inputParam = new ArrayList<>();
        inputParam.add(new DA230InputParam(branchFrom, accountTypeFrom, accountNoFrom, outknCustNmUmu, outknCustNm, bankNameTo, branchTo, accountTypeTo, accountNoTo, inputThrKn));
    }

    /**
     * One input record for DA00000230. Its keys mix styles: the account fields use camelCase keys
     * matching their field names, while OutknCustNmUmu, OutknCustNm and InputThrKn use capitalized
     * keys.
     */
    public static class DA230InputParam {

        @SerializedName("branchFrom")
        public String branchFrom = "";

        @SerializedName("accountTypeFrom")
        public String accountTypeFrom = "";

        @SerializedName("accountNoFrom")
        public String accountNoFrom = "";

        @SerializedName("OutknCustNmUmu")
        public String outknCustNmUmu = "";

        @SerializedName("OutknCustNm")
        public String outknCustNm = "";

        @SerializedName("bankNameTo")
        public String bankNameTo = "";

        @SerializedName("branchTo")
        public String branchTo = "";

        @SerializedName("accountTypeTo")
        public String accountTypeTo =  "";

        @SerializedName("accountNoTo")
        public String accountNoTo = "";

        @SerializedName("InputThrKn")
        public String inputThrKn = "";

        /**
         * Only this constructor applies the encoding helper. Every setter below stores its
         * argument unchanged, so values set later are not encoded.
         */
        public DA230InputParam(
            String branchFrom,
            String accountTypeFrom,
            String accountNoFrom,
            String outknCustNmUmu,
            String outknCustNm,
            String bankNameTo,
            String branchTo,
            String accountTypeTo,
            String accountNoTo,
            String inputThrKn
        ) {
            // Encoded fields: branchFrom, accountTypeFrom, bankNameTo, branchTo and accountTypeTo.
            // Each passes through getURLEncoderString before it is stored.
            this.branchFrom = StringHelper.getURLEncoderString(branchFrom);
            this.accountTypeFrom = StringHelper.getURLEncoderString(accountTypeFrom);
            // The account numbers are stored raw, for both source and destination.
            this.accountNoFrom = accountNoFrom;
            this.outknCustNmUmu = outknCustNmUmu;
            // In DA180InputParam the helper encodes outknCustNm, but here it is stored exactly as
            // passed. Values copied between the two records are therefore not treated the same
            // way.
            this.outknCustNm = outknCustNm;

            this.bankNameTo = StringHelper.getURLEncoderString(bankNameTo);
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

        public String getBankNameTo() {
            return bankNameTo;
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

        public String getOutknCustNm() {
            return outknCustNm;
        }

        public String getOutknCustNmUmu() {
            return outknCustNmUmu;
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

        public void setBankNameTo(String bankNameTo) {
            this.bankNameTo = bankNameTo;
        }

        public void setBranchFrom(String branchFrom) {
            this.branchFrom = branchFrom;
        }

        public void setBranchTo(String branchTo) {
            this.branchTo = branchTo;
        }

        public void setInputThrKn(String inputThrKn) {
            this.inputThrKn = inputThrKn;
        }

        public void setOutknCustNm(String outknCustNm) {
            this.outknCustNm = outknCustNm;
        }

        public void setOutknCustNmUmu(String outknCustNmUmu) {
            this.outknCustNmUmu = outknCustNmUmu;
        }
    }
}
