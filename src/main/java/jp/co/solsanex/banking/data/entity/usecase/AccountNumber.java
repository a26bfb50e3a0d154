/*
 * Wraps a single string account number in a serializable holder whose value defaults to the empty
 * string.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class AccountNumber implements Serializable {
    public String value = "";

    public AccountNumber() {}

    public String getValue() {
        return this.value;
    }

    public AccountNumber(String value) {
        this.value = value;
    }
}
