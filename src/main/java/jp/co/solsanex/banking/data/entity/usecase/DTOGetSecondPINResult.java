/*
 * Serializable holder of four strings: status, secondPassword, phoneNumber and customerId. Each is
 * empty by default and stored exactly as given by the constructor or setters, with no format
 * checks.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOGetSecondPINResult implements Serializable {
    /**
     * Status is a free-form string; this class enforces no set of allowed values.
     */
    public String status = "";
    public String secondPassword = "";
    public String phoneNumber = "";
    public String customerId = "";

    public DTOGetSecondPINResult() {
    }

    public DTOGetSecondPINResult(String status, String secondPassword, String phoneNumber, String customerId) {
        this.status = status;
        this.secondPassword = secondPassword;
        this.phoneNumber = phoneNumber;
        this.customerId = customerId;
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
     * Quotes each of the four fields in declaration order.
     */
    @Override
    public String toString() {
        return "DTOGetSecondPINResult{" +
                "status='" + status + '\'' +
                ", secondPassword='" + secondPassword + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
