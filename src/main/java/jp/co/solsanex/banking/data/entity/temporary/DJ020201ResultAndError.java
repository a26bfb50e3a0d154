/*
 * Bundles response data for one account with the start date it relates to and any error and error
 * code, so all of them pass as one value. Fields are public and also reachable through getters and
 * setters, none of which checks its input.
 */
package jp.co.solsanex.banking.data.entity.temporary;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.api.response.DJ02020100ResponseData;
import jp.co.solsanex.banking.data.error.CustomError;

import org.jetbrains.annotations.NotNull;

public class DJ020201ResultAndError {

    public DJ02020100ResponseData dj02020100ResponseData;
    public String accountId;
    /**
     * Null until set; no default date is supplied.
     */
    public Date fromDate;
    /**
     * Explicitly null, like the other object fields; nothing ties error to errorCode, so either
     * can be set without the other.
     */
    public CustomError error = null;
    public String errorCode;

    public String getAccountId() {
        return accountId;
    }

    public DJ02020100ResponseData getDj02020100ResponseData() {
        return dj02020100ResponseData;
    }

    public CustomError getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Date getFromDate() {
        return fromDate;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDj02020100ResponseData(DJ02020100ResponseData dj02020100ResponseData) {
        this.dj02020100ResponseData = dj02020100ResponseData;
    }

    public void setError(CustomError error) {
        this.error = error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFromDate(Date fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * Prints all five fields; any null field prints as "null", and fromDate prints through
     * Date.toString inside quotes.
     */
    @NotNull
    @Override
    public String toString() {
        return "DJ020201ResultAndError{" +
                "dj02020100ResponseData=" + dj02020100ResponseData +
                ", accountId='" + accountId + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", error=" + error + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}
