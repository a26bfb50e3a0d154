/*
 * Bundles a PIN with a hashed customer id as the input to a PIN check. Both values are strings
 * that default to empty, and nothing here checks their format.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOPinVerificationParam implements Serializable {

    public String pin = "";
    public String hashedCustomerId = "";

    public String getHashedCustomerId() {

        return hashedCustomerId;
    }

    public String getPin() {

        return pin;
    }

    public void setHashedCustomerId(String parm) {

        hashedCustomerId = parm;
    }

    public void setPin(String parm) {

        pin = parm;
    }

    /**
     * Prints both fields inside single quotes in the form DTOPinVerificationParam{pin='…',
     * hashedCustomerId='…'}.
     */
    @Override
    public String toString() {
        return "DTOPinVerificationParam{" +
                "pin='" + pin + '\'' +
                ", hashedCustomerId='" + hashedCustomerId + '\'' +
                '}';
    }

    public DTOPinVerificationParam() {
    }

    /**
     * The PIN comes first and the id second; both are Strings, so a swapped call still compiles.
     */
    public DTOPinVerificationParam(String pin, String hashedCustomerId) {
        this.pin = pin;
        this.hashedCustomerId = hashedCustomerId;
    }
}
