/*
 * Serializable holder for three string columns that Room maps by their @ColumnInfo names when a
 * query result is read into this class. Room builds it through the no-argument constructor and the
 * public fields, because the three-argument constructor is marked @Ignore.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

public class DTODirectCardProcessedResult implements Serializable {
    /**
     * These names must match the column names returned by the query that fills this class; each
     * field starts as an empty string rather than null.
     */
    @ColumnInfo(name = "customer_id")
    public String customerId = "";

    @ColumnInfo(name = "hashed_customer_number")
    public String hashedCustomerNumber = "";

    @ColumnInfo(name = "masked_keiyaku_number")
    public String maskedKeiyakuNumber = "";

    public DTODirectCardProcessedResult() {
    }

    @Ignore
    public DTODirectCardProcessedResult(String customerId, String hashedCustomerNumber, String maskedKeiyakuNumber) {
        this.customerId = customerId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getMaskedKeiyakuNumber() {
        return maskedKeiyakuNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * Overload for numeric ids: String.valueOf turns 42 into "42", and a null Integer into the
     * text "null", not an empty string.
     */
    public void setCustomerId(Integer customerId) {
        this.customerId = String.valueOf(customerId);
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setMaskedKeiyakuNumber(String maskedKeiyakuNumber) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
    }

    /**
     * Prints all three fields in quotes, for example customerId='42'.
     */
    @Override
    public String toString() {
        return "DTODirectCardProcessedResult{" +
                "customerId='" + customerId + '\'' +
                ", hashedCustomerNumber='" + hashedCustomerNumber + '\'' +
                ", maskedKeiyakuNumber='" + maskedKeiyakuNumber + '\'' +
                '}';
    }
}
