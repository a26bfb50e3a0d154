/*
 * Returns the outcome of identity verification as a customer ID and a list of phone number
 * strings. Both start empty, and either the two-argument constructor or the setters can replace
 * them.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 本人確認Worker結果用データ転送オブジェクト
 */
public class DTOIdentityVerificationResult implements Serializable {
    /**
     * お客様ID
     */
    public String customerId = "";

    /**
     * 電話番号のリスト
     */
    public List<String> phoneNumberList = new ArrayList<String>();

    /**
     * コンストラクタ
     */
    public DTOIdentityVerificationResult() {
    }

    /**
     * コンストラクタ
     */
    public DTOIdentityVerificationResult(String customerId, List<String> phoneNumberList) {
        this.customerId = customerId;
        // The list is kept by reference, so a caller who adds to it afterwards changes this
        // result, and passing null replaces the empty default.
        this.phoneNumberList = phoneNumberList;
    }

    /**
     * setter method
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * setter method
     */
    public void setPhoneNumberList(List<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    /**
     * getter method
     */
    public String getCustomerId() { return this.customerId; }

    /**
     * getter method
     */
    public List<String> getPhoneNumberList() { return this.phoneNumberList; }

    @Override
    public String toString() {
        // phoneNumberList is printed through the list's own toString; for the default ArrayList
        // this gives a bracketed form such as [a, b].
        return "DTOIdentityVerificationResult{" +
                "customerId='" + customerId + '\'' +
                ", phoneNumberList=" + phoneNumberList +
                '}';
    }

}
