/*
 * Holds one error's details as seven public string fields, each starting as an empty string, with
 * a getter and setter for each and a toString that prints them all. CustomError keeps a list of
 * these, and its two-string constructor fills only errorCode and message, leaving the other five
 * empty.
 */
package jp.co.solsanex.banking.data.error;

import java.io.Serializable;

/**
 * <pre>
 * 【概要】
 * エラーオブジェクト
 * </pre>
 */
public class CauseError implements Serializable {
    public String apiId = "";
    public String errorId = "";
    public String message = "";
    public String errorCode = "";
    public String errorType = "";
    public String field = "";
    public String moreInfo = "";

    public CauseError() {
    }

    /**
     * Assigns each argument as given, so a null argument replaces the empty-string default and the
     * matching getter then returns null.
     */
    public CauseError(String apiId, String errorId, String message, String errorCode, String errorType, String field, String moreInfo) {
        this.apiId = apiId;
        this.errorId = errorId;
        this.message = message;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.field = field;
        this.moreInfo = moreInfo;
    }

    public String getApiId() {
        return apiId;
    }

    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public String getErrorId() {
        return errorId;
    }

    public void setErrorId(String errorId) {
        this.errorId = errorId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    @Override
    public String toString() {
        // Prints every field in single quotes in declaration order, e.g. CauseError{apiId='',
        // errorId='', message='m', ...}; a null field appears as the text null.
        final StringBuilder sb = new StringBuilder("CauseError{");
        sb.append("apiId='").append(apiId).append('\'');
        sb.append(", errorId='").append(errorId).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append(", errorCode='").append(errorCode).append('\'');
        sb.append(", errorType='").append(errorType).append('\'');
        sb.append(", field='").append(field).append('\'');
        sb.append(", moreInfo='").append(moreInfo).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
