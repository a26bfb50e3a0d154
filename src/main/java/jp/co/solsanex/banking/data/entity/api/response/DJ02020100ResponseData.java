/*
 * Maps a transaction listing. The response carries an accountId at its top level, and
 * DJ020201Result holds transactionsList plus a nextInfo string. Each DJ020201TransactionsList
 * entry gives an id, date, type, information text, amount, currency code and index number. Gson
 * fills them from the @SerializedName keys, except that transactionDate is read through
 * TypeAdapterHelperRead01 instead of Gson's own Date handling.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead01;

public class DJ02020100ResponseData extends BaseResponseInfo<DJ02020100ResponseData.DJ020201Result> {

    /**
     * Sits on the response class itself rather than in the result, so it is read from the
     * top-level JSON object, not from inside the result.
     */
    @SerializedName("accountId")
    public String accountId = "";

    public String getAccountId() { return accountId; }

    public void setAccountId(String accountId) { this.accountId = accountId; }

    public static class DJ020201TransactionsList implements Serializable {

        /**
         * Has no initializer, so it is null when transactionId is absent. transactionAmount and
         * currencyCode behave the same way, while the other String fields default to "".
         */
        @SerializedName("transactionId")
        public String transactionId;

        /**
         * TypeAdapterHelperRead01 decides how the JSON value becomes a Date, and Gson's built-in
         * date parsing is not used for this field. The default new Date(0) is the epoch instant,
         * which is what a caller sees if the key is missing.
         */
        @JsonAdapter(TypeAdapterHelperRead01.class)
        @SerializedName("transactionDate")
        public Date transactionDate = new Date(0);

        @SerializedName("transactionType")
        public String transactionType = "";

        @SerializedName("transactionInformation")
        public String transactionInformation = "";

        @SerializedName("transactionAmount")
        public String transactionAmount;

        @SerializedName("currencyCode")
        public String currencyCode;

        @SerializedName("transactionIndexNo")
        public String transactionIndexNo = "";

        public String getCurrencyCode() { return currencyCode; }

        public String getTransactionAmount() { return transactionAmount; }

        public Date getTransactionDate() { return transactionDate; }

        public String getTransactionId() { return transactionId; }

        public String getTransactionIndexNo() { return transactionIndexNo; }

        public String getTransactionInformation() { return transactionInformation; }

        public String getTransactionType() { return transactionType; }

        public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }

        public void setTransactionAmount(String transactionAmount) { this.transactionAmount = transactionAmount; }

        public void setTransactionDate(Date transactionDate) { this.transactionDate = transactionDate; }

        public void setTransactionId(String transactionId) { this.transactionId = transactionId; }

        public void setTransactionIndexNo(String transactionIndexNo) {
            this.transactionIndexNo = transactionIndexNo;
        }

        public void setTransactionInformation(String transactionInformation) {
            this.transactionInformation = transactionInformation;
        }

        public void setTransactionType(String transactionType) { this.transactionType = transactionType; }
    }

    public static class DJ020201Result extends BaseResultInfo {

        /**
         * Null when the key is missing, so a caller looping over it must check for null first.
         */
        @SerializedName("transactionsList")
        public ArrayList<DJ020201TransactionsList> transactionsList;

        /**
         * Kept as opaque text; the code here does not interpret it.
         */
        @SerializedName("nextInfo")
        public String nextInfo = "";

        public String getNextInfo() { return nextInfo; }

        public ArrayList<DJ020201TransactionsList> getTransactionsList() { return transactionsList; }

        public void setNextInfo(String nextInfo) { this.nextInfo = nextInfo; }

        public void setTransactionsList(ArrayList<DJ020201TransactionsList> transactionsList) {
            this.transactionsList = transactionsList;
        }
    }
}
