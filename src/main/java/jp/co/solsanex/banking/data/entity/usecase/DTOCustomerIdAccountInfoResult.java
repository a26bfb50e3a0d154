/*
 * Pairs a customerId String with an ArrayList of DTOBankAccountInfo as one Serializable result and
 * formats both in toString.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class DTOCustomerIdAccountInfoResult implements Serializable {
    public String customerId;
    public ArrayList<DTOBankAccountInfo> accountInfos;

    /**
     * Starts with an empty list rather than null, so callers can iterate getAccountInfos at once.
     */
    public DTOCustomerIdAccountInfoResult() {
        customerId ="";
        accountInfos = new ArrayList<>();
    }

    public ArrayList<DTOBankAccountInfo> getAccountInfos() {
        return accountInfos;
    }

    public String getCustomerId() {
        return customerId;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here, and null is
     * accepted.
     */
    public void setAccountInfos(ArrayList<DTOBankAccountInfo> accountInfos) {
        this.accountInfos = accountInfos;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @NotNull
    @Override
    public String toString() {
        // List formatting delegates to each element's toString. For example, customerId "42" with
        // an empty list gives DTOCustomerIdAccountInfoResult{customerId='42', accountInfos=[]}.
        return "DTOCustomerIdAccountInfoResult{" +
                "customerId='" + customerId + '\'' +
                ", accountInfos=" + accountInfos +
                '}';
    }

    public DTOCustomerIdAccountInfoResult(String customerId,
            ArrayList<DTOBankAccountInfo> accountInfos) {
        this.customerId = customerId;
        this.accountInfos = accountInfos;
    }
}
