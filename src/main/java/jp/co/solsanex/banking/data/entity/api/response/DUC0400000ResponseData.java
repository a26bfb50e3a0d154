/*
 * Holds four string fields of a response that Gson fills from JSON, on top of whatever
 * DUCBaseResponseInfo carries. Each field is read from the JSON key in its SerializedName, and the
 * getters, setters and constructors only read or write those same four fields.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DUC0400000ResponseData  extends DUCBaseResponseInfo{
    /**
     * Every field starts as an empty string. When Gson builds the object through the no-arg
     * constructor, a reply that lacks a key leaves that field empty instead of null.
     */
    @SerializedName("status")
    public String status = "";
    @SerializedName("secondPassword")
    public String secondPassword = "";
    @SerializedName("phoneNumber")
    public String phoneNumber = "";
    @SerializedName("customerId")
    public String customerId = "";

    public DUC0400000ResponseData() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSecondPassword() {
        return secondPassword;
    }

    public String getStatus() {
        return status;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSecondPassword(String secondPassword) {
        this.secondPassword = secondPassword;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists all four fields with their raw values, each wrapped in single quotes, in the form
     * DUC0400000ResponseData{status='…', secondPassword='…', …}.
     */
    @Override
    public String toString() {
        return "DUC0400000ResponseData{" +
                "status='" + status + '\'' +
                ", secondPassword='" + secondPassword + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }

    /**
     * Assigns the arguments exactly as given, so a null argument replaces the empty-string default
     * with null.
     */
    public DUC0400000ResponseData(String status, String secondPassword, String phoneNumber, String customerId) {
        this.status = status;
        this.secondPassword = secondPassword;
        this.phoneNumber = phoneNumber;
        this.customerId = customerId;
    }
}
