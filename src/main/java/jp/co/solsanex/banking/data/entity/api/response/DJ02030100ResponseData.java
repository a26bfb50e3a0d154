/*
 * Maps an account listing in which DJ020301Result holds accountsList and a customerInformation
 * list of strings. Each DJ020301AccountsList entry describes one account by id, bank code and
 * name, branch number and two branch names, account type and additional type, currency code,
 * account number, account name and nickname. Gson fills every field from its @SerializedName key,
 * and the getters and setters pass references through without copying or checks.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DJ02030100ResponseData extends BaseResponseInfo<DJ02030100ResponseData.DJ020301Result> {

    /**
     * Static and Serializable, and built by Gson through its implicit no-arg constructor, so keys
     * absent from the JSON leave their fields at "".
     */
    public static class DJ020301AccountsList implements Serializable {

        @SerializedName("accountId")
        public String accountId = "";

        @SerializedName("bankCode")
        public String bankCode = "";

        @SerializedName("bankName")
        public String bankName = "";

        @SerializedName("branchNumber")
        public String branchNumber = "";

        /**
         * branchKanjiName and branchName are separate keys, so either one can be present while the
         * other stays "".
         */
        @SerializedName("branchKanjiName")
        public String branchKanjiName = "";

        @SerializedName("branchName")
        public String branchName = "";

        /**
         * The only String field in this entry without an initializer, so it is null, not "", when
         * accountType is missing. Comparing in the form "X".equals(accountType) avoids a
         * NullPointerException.
         */
        @SerializedName("accountType")
        public String accountType;

        @SerializedName("additionalAccountType")
        public String additionalAccountType = "";

        @SerializedName("currencyCode")
        public String currencyCode = "";

        /**
         * accountNumber and accountId are distinct keys, and nothing here ties one to the other.
         */
        @SerializedName("accountNumber")
        public String accountNumber = "";

        @SerializedName("accountName")
        public String accountName = "";

        @SerializedName("nickName")
        public String nickName = "";

        public String getAccountId() { return accountId; }

        public String getAccountName() { return accountName; }

        public String getAccountNumber() { return accountNumber; }

        public String getAccountType() { return accountType; }

        public String getAdditionalAccountType() { return additionalAccountType; }

        public String getBankCode() { return bankCode; }

        public String getBankName() { return bankName; }

        public String getBranchKanjiName() { return branchKanjiName; }

        public String getBranchName() { return branchName; }

        public String getBranchNumber() { return branchNumber; }

        public String getCurrencyCode() { return currencyCode; }

        public String getNickName() { return nickName; }

        public void setAccountId(String accountId) { this.accountId = accountId; }

        public void setAccountName(String accountName) { this.accountName = accountName; }

        public void setAccountNumber(String accountNumber) { this.accountNumber = accountNumber; }

        public void setAccountType(String accountType) { this.accountType = accountType; }

        public void setAdditionalAccountType(String additionalAccountType) {
            this.additionalAccountType = additionalAccountType;
        }

        public void setBankCode(String bankCode) { this.bankCode = bankCode; }

        public void setBankName(String bankName) { this.bankName = bankName; }

        public void setBranchKanjiName(String branchKanjiName) { this.branchKanjiName = branchKanjiName; }

        public void setBranchName(String branchName) { this.branchName = branchName; }

        public void setBranchNumber(String branchNumber) { this.branchNumber = branchNumber; }

        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }

        public void setNickName(String nickName) { this.nickName = nickName; }
    }

    public class DJ020301Result extends BaseResultInfo {

        /**
         * Null when the key is absent. The getter returns this same list, so changes made through
         * it alter the result.
         */
        @SerializedName("accountsList")
        public ArrayList<DJ020301AccountsList> accountsList;

        /**
         * Gson's string reading turns numbers and booleans in the array into their text, but an
         * object or array element makes the parse fail.
         */
        @SerializedName("customerInformation")
        public ArrayList<String> customerInformation;

        public ArrayList<DJ020301AccountsList> getAccountsList() { return accountsList; }

        public ArrayList<String> getCustomerInformation() { return customerInformation; }

        public void setAccountsList(ArrayList<DJ020301AccountsList> accountsList) {
            this.accountsList = accountsList;
        }

        public void setCustomerInformation(ArrayList<String> customerInformation) {
            this.customerInformation = customerInformation;
        }
    }
}
