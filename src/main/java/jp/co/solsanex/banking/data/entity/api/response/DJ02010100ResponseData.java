/*
 * Maps a per-account amount response in which DJ020101Result holds resultsList. Each
 * DJ020101ResultsList entry gives an account id, current and available amounts, a currency code,
 * and its own error code and description. Gson fills these objects from the @SerializedName keys;
 * nothing here parses the amounts or inspects the errors.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DJ02010100ResponseData extends BaseResponseInfo<DJ02010100ResponseData.DJ020101Result> {

    /**
     * Static and Serializable, so an entry can go through Java serialization on its own. Every
     * field starts as "" and stays that way when its key is missing.
     */
    public static class DJ020101ResultsList implements Serializable {

        @SerializedName("accountId")
        public String accountId = "";

        @SerializedName("currentAmount")
        public String currentAmount = "";

        @SerializedName("currencyCode")
        public String currencyCode = "";

        @SerializedName("availableAmount")
        public String availableAmount = "";

        /**
         * Errors are stored per entry, so one account can carry an error code while others in the
         * same list do not.
         */
        @SerializedName("errorCodeByAccount")
        public String errorCodeByAccount = "";

        @SerializedName("errorDescriptionByAccount")
        public String errorDescriptionByAccount = "";

        public String getAccountId() { return accountId; }

        public String getAvailableAmount() { return availableAmount; }

        public String getCurrencyCode() { return currencyCode; }

        public String getCurrentAmount() { return currentAmount; }

        public String getErrorCodeByAccount() { return errorCodeByAccount; }

        public String getErrorDescriptionByAccount() { return errorDescriptionByAccount; }

        public void setAccountId(String accountId) { this.accountId = accountId; }

        public void setAvailableAmount(String availableAmount) { this.availableAmount = availableAmount; }

        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }

        public void setCurrentAmount(String currentAmount) { this.currentAmount = currentAmount; }

        public void setErrorCodeByAccount(String errorCodeByAccount) {
            this.errorCodeByAccount = errorCodeByAccount;
        }

        public void setErrorDescriptionByAccount(String errorDescriptionByAccount) {
            this.errorDescriptionByAccount = errorDescriptionByAccount;
        }
    }

    public class DJ020101Result extends BaseResultInfo {

        /**
         * Null when resultsList is absent; an empty JSON array gives an empty list instead.
         */
        @SerializedName("resultsList")
        public ArrayList<DJ020101ResultsList> resultsList;

        public ArrayList<DJ020101ResultsList> getResultsList() { return resultsList; }

        public void setResultsList(ArrayList<DJ020101ResultsList> resultsList) { this.resultsList = resultsList; }
    }
}
