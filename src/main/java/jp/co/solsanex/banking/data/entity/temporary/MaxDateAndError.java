/*
 * Carries a date, the account id it relates to, a flag for whether a data count was non-zero, and
 * an optional error as one object. Getters and setters mirror the public fields without checks.
 */
package jp.co.solsanex.banking.data.entity.temporary;

import java.util.Date;

import jp.co.solsanex.banking.data.error.CustomError;

import org.jetbrains.annotations.NotNull;

public class MaxDateAndError {

    public Date maxDate;
    public String accountId;
    /**
     * Defaults to false, so a holder that never sets it reads as having no data.
     */
    public boolean dataCountNotZero = false;
    /**
     * No initializer, so it stays null until set.
     */
    public CustomError error;

    public String getAccountId() {
        return accountId;
    }

    public boolean getDataCountNotZero() {
        return dataCountNotZero;
    }

    public CustomError getError() {
        return error;
    }

    public Date getMaxDate() {
        return maxDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDataCountNotZero(boolean dataCountNotZero) {
        this.dataCountNotZero = dataCountNotZero;
    }

    public void setError(CustomError error) {
        this.error = error;
    }

    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Leaves out dataCountNotZero, so the printed text does not show that flag.
     */
    @NotNull
    @Override
    public String toString() {
        return "MaxDateAndError{" +
                "maxDate='" + maxDate + '\'' +
                ", accountId='" + accountId + '\'' +
                ", error=" + error +
                '}';
    }
}
