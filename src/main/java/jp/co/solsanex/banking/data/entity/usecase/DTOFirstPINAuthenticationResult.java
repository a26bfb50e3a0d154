/*
 * Serializable container for a response made of two timestamp strings, an error code and three
 * lists: error details, common header entries and DTODA025Result records. Every field starts
 * non-null, as empty strings and empty lists, so a default instance can be read without null
 * checks. The full constructor and the setters store whatever they receive, including null. No
 * method links the error code to the lists, so callers decide which to read.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DTOFirstPINAuthenticationResult implements Serializable {
    /**
     * Times are kept as raw strings; no parsing or format check happens here.
     */
    public String receivedDateTime = "";
    public String responseDateTime = "";
    public String errorCode = "";
    /**
     * Each list is a separate ArrayList per instance, so default-built objects never share list
     * state.
     */
    public List<DTODirectCardErrorResult> errorDetail = new ArrayList<>();
    public List<DTOCommonHeaderResult> commonHeader = new ArrayList<>();
    public List<DTODA025Result> result = new ArrayList<>();

    public DTOFirstPINAuthenticationResult() {
    }

    public DTOFirstPINAuthenticationResult(String receivedDateTime, String responseDateTime, String errorCode, List<DTODirectCardErrorResult> errorDetail, List<DTOCommonHeaderResult> commonHeader, List<DTODA025Result> result) {
        this.receivedDateTime = receivedDateTime;
        this.responseDateTime = responseDateTime;
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
        this.commonHeader = commonHeader;
        this.result = result;
    }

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

    public List<DTODA025Result> getResult() {
        return result;
    }

    public void setCommonHeader(List<DTOCommonHeaderResult> commonHeader) {
        this.commonHeader = commonHeader;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDetail(List<DTODirectCardErrorResult> errorDetail) {
        this.errorDetail = errorDetail;
    }

    public void setReceivedDateTime(String receivedDateTime) {
        this.receivedDateTime = receivedDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public void setResult(List<DTODA025Result> result) {
        this.result = result;
    }

    /**
     * Lists print through their own toString, so the output grows with their entries; a default
     * instance shows errorCode='' and result=[].
     */
    @Override
    public String toString() {
        return "DTOFirstPINAuthenticationResult{" +
                "receivedDateTime='" + receivedDateTime + '\'' +
                ", responseDateTime='" + responseDateTime + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", errorDetail=" + errorDetail +
                ", commonHeader=" + commonHeader +
                ", result=" + result +
                '}';
    }
}
