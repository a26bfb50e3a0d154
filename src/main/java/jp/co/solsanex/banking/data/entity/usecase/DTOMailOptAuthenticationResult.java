/*
 * Holds the outcome of a mail-based authentication call: the request and response timestamps, an
 * error code with its detail list, a common header list, and a result list. Every field is public
 * and also has a plain getter and setter, so callers can use either path. A no-arg instance starts
 * with empty strings and empty lists, which lets callers read or iterate without a null check
 * until a setter or the six-argument constructor stores something else. Nothing here validates or
 * copies what it is given.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOMailOptAuthenticationResult implements Serializable {

    /**
     * Each list starts empty and mutable, so a fresh instance can be appended to directly through
     * the getter.
     */
    public List<DTOCommonHeaderResult> commonHeader = new ArrayList<>();
    public List<DTODA195Result> result = new ArrayList<>();
    public String receivedDateTime = "";
    public String responseDateTime = "";
    public String errorCode = "";
    public List<DTODirectCardErrorResult> errorDetail = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy, so adding to the returned list changes this
     * object.
     */
    public List<DTOCommonHeaderResult> getCommonHeader() {

        return commonHeader;
    }

    public String getErrorCode() {

        return errorCode;
    }

    public List<DTODirectCardErrorResult> getErrorDetail() {

        return errorDetail;
    }

    public String getReceivedDateTime() {

        return receivedDateTime;
    }

    public String getResponseDateTime() {

        return responseDateTime;
    }

    public List<DTODA195Result> getResult() {

        return result;
    }

    /**
     * Replaces the reference as given; passing null stores null, and later reads of this field
     * then return null instead of an empty list.
     */
    public void setCommonHeader(List<DTOCommonHeaderResult> parm) {

        commonHeader = parm;
    }

    public void setErrorCode(String parm) {

        errorCode = parm;
    }

    public void setErrorDetail(List<DTODirectCardErrorResult> parm) {

        errorDetail = parm;
    }

    public void setReceivedDateTime(String parm) {

        receivedDateTime = parm;
    }

    public void setResponseDateTime(String parm) {

        responseDateTime = parm;
    }

    public void setResult(List<DTODA195Result> parm) {

        result = parm;
    }

    /**
     * Prints the fields in a different order from their declaration: the timestamps and error
     * fields first, then the lists through their own toString. An empty instance gives
     * receivedDateTime='' and errorDetail=[].
     */
    @Override
    public String toString() {
        return "DTOMailOptAuthenticationResult{" +
                "receivedDateTime='" + receivedDateTime + '\'' +
                ", responseDateTime='" + responseDateTime + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDetail=" + errorDetail +
                ", commonHeader=" + commonHeader +
                ", result=" + result +
                '}';
    }

    public DTOMailOptAuthenticationResult() {
    }

    /**
     * Parameters run receivedDateTime, responseDateTime, errorCode, errorDetail, commonHeader,
     * result, which differs from the declaration order; the three strings are adjacent, so
     * swapping them still compiles.
     */
    public DTOMailOptAuthenticationResult(String receivedDateTime, String responseDateTime, String errorCode, List<DTODirectCardErrorResult> errorDetail, List<DTOCommonHeaderResult> commonHeader, List<DTODA195Result> result) {
        this.receivedDateTime = receivedDateTime;
        this.responseDateTime = responseDateTime;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.commonHeader = commonHeader;
        this.result = result;
    }
}
