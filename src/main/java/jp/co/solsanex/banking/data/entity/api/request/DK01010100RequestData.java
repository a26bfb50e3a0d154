/*
 * Request data for DK01010100 whose inherited inputParam list holds one entry with branch number,
 * account type, account number and redirect URI.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DK01010100
 *
 */
public class DK01010100RequestData extends BaseRequestData<DK01010100RequestData.DK010101InputParam> {

    /**
     * The redirect_uri parameter is passed straight through to the entry's redirectUri field.
     */
    public DK01010100RequestData(String branchNumber, String accountType, String accountNumber, String redirect_uri) {
        super("DK01010100");
        inputParam = new ArrayList<>();
        // Replaces the inherited list so exactly one entry is serialized.
        inputParam.add(new DK01010100RequestData.DK010101InputParam(branchNumber,accountType,accountNumber,redirect_uri));
    }

    /**
     * DK010101InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DK010101InputParam {
        @SerializedName("branchNumber")
        public String branchNumber = "";

        @SerializedName("accountType")
        public String accountType = "";

        @SerializedName("accountNumber")
        public String accountNumber = "";

        /**
         * Only this field uses a snake_case JSON name; the other three keep camelCase names
         * matching their fields.
         */
        @SerializedName("redirect_uri")
        public String redirectUri = "";

        /**
         * All four values are stored unchanged, with no conversion; null arguments replace the
         * empty-string defaults.
         */
        public DK010101InputParam(String branchNumber, String accountType, String accountNumber, String redirectUri) {
            this.branchNumber = branchNumber;
            this.accountType = accountType;
            this.accountNumber = accountNumber;
            this.redirectUri = redirectUri;
        }

        public String getAccountNumber() { return accountNumber; }

        public String getAccountType() { return accountType; }

        public String getBranchNumber() { return branchNumber; }

        public String getRedirectUri() { return redirectUri; }

        public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

        public void setAccountType(String accountType) { this.accountType = accountType; }

        public void setBranchNumber(String branchNumber) { this.branchNumber = branchNumber; }

        public void setRedirectUri(String redirectUri) { this.redirectUri = redirectUri; }
    }
}
