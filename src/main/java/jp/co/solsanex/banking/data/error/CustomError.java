/*
 * Wraps a list of CauseError entries together with a field name, extra info and an optional
 * ForceUpdate, forming the error object that ApiDucManager hands to its error callback.
 */
package jp.co.solsanex.banking.data.error;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 【概要】
 * エラーオブジェクト
 * </pre>
 */
public class CustomError implements Serializable {
    public String field = "";
    public String moreInfo = "";
    /**
     * Starts as an empty list so the two-string constructor can append to it; the four-argument
     * constructor replaces it with the list passed in, which may be null.
     */
    public List<CauseError> errors = new ArrayList<>();
    public ForceUpdate forceUpdate;

    public CustomError() {
        // Left null unless set, so toString then prints forceUpdate=null.
        forceUpdate = null;
    }

    public CustomError(String field, String moreInfo, List<CauseError> errors, ForceUpdate forceUpdate) {
        this.field = field;
        this.moreInfo = moreInfo;
        this.errors = errors;
        this.forceUpdate = forceUpdate;
    }

    public List<CauseError> getErrors() {
        return errors;
    }

    public void setErrors(List<CauseError> errors) {
        this.errors = errors;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    /**
     * Builds a single-entry error: one CauseError holding only the code and message, with field
     * and moreInfo left at their empty defaults.
     */
    public CustomError(String errorCode, String message) {
        CauseError field = new CauseError();
        field.setErrorCode(errorCode);
        field.setMessage(message);
        this.errors.add(field);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("CustomError{");
        sb.append("field='").append(field).append('\'');
        sb.append(", moreInfo='").append(moreInfo).append('\'');
        // The list prints through List.toString, which wraps each CauseError's own toString in
        // square brackets.
        sb.append(", errors=").append(errors);
        sb.append(", forceUpdate=").append(forceUpdate);
        sb.append('}');
        return sb.toString();
    }
}
