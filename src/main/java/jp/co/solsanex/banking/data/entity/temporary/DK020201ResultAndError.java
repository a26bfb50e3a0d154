/*
 * Bundles response data for one account with the start date it relates to and any error and error
 * code, so they travel as one object. The getters and setters do no checks, and every field is
 * public besides.
 */
package jp.co.solsanex.banking.data.entity.temporary;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.api.response.DK02020100ResponseData;
import jp.co.solsanex.banking.data.error.CustomError;

public class DK020201ResultAndError {

    public DK02020100ResponseData dk02020100ResponseData;
    public String accountId;
    /**
     * Null until set; no default date is given.
     */
    public Date fromDate;
    /**
     * Starts null; error and errorCode are set independently, so one may be present without the
     * other.
     */
    public CustomError error = null;
    public String errorCode;

    public String getAccountId() {
        return accountId;
    }

    public DK02020100ResponseData getDk02020100ResponseData() {
        return dk02020100ResponseData;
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

    public void setDk02020100ResponseData(DK02020100ResponseData dk02020100ResponseData) {
        this.dk02020100ResponseData = dk02020100ResponseData;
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
     * Quotes accountId, fromDate and errorCode, while the response data and error print through
     * their own toString or as "null".
     */
    @Override
    public String toString() {
        return "DK020201ResultAndError{" +
                "dk02020100ResponseData=" + dk02020100ResponseData +
                ", accountId='" + accountId + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", error=" + error +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
