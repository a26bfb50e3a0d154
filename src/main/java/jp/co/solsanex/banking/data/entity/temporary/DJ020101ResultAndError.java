/*
 * Bundles response data with the account id it belongs to and any error and error code, so they
 * pass between layers as one value. All four fields are public and also reachable through
 * unchecked getters and setters.
 */
package jp.co.solsanex.banking.data.entity.temporary;

import jp.co.solsanex.banking.data.entity.api.response.DJ02010100ResponseData;
import jp.co.solsanex.banking.data.error.CustomError;

public class DJ020101ResultAndError {

    public DJ02010100ResponseData dj02010100ResponseData;
    public String accountId;
    /**
     * Starts null, like the fields with no initializer; nothing here requires either data or an
     * error to be set.
     */
    public CustomError error = null;
    public String errorCode;

    public String getAccountId() {
        return accountId;
    }

    public DJ02010100ResponseData getDj02010100ResponseData() {
        return dj02010100ResponseData;
    }

    public CustomError getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setDj02010100ResponseData(DJ02010100ResponseData dj02010100ResponseData) {
        this.dj02010100ResponseData = dj02010100ResponseData;
    }

    public void setError(CustomError error) {
        this.error = error;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
