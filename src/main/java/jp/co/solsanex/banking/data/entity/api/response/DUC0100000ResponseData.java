/*
 * Holds a customer id and a list of phone-number strings read by Gson; the no-arg constructor lets
 * the initializers run, so missing keys give "" and an empty ArrayList.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DUC0100000ResponseData extends DUCBaseResponseInfo {

    /** 顧客ID */
    @SerializedName("customerId")
    public String customerId = "";
    /** 許可されている電話番号 */
    @SerializedName("phoneNumberList")
    public List<String> phoneNumberList = new ArrayList<>();

    /**
     * constructor
     */
    public DUC0100000ResponseData() {
    }

    /**
     * getter
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object; it is null only
     * if set so by a setter, the two-argument constructor or an explicit JSON null.
     */
    public List<String> getPhoneNumberList() {
        return phoneNumberList;
    }

    /**
     * setter
     * @param customerId 顧客ID
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setPhoneNumberList(List<String> phoneNumberList) {
        this.phoneNumberList = phoneNumberList;
    }

    @Override
    public String toString() {
        return "DUC0100000ResponseData{" + "customerId='" + customerId + '\'' +
                ", phoneNumberList=" + phoneNumberList + '}';
    }

    public DUC0100000ResponseData(String customerId, List<String> phoneNumberList) {
        this.customerId = customerId;
        this.phoneNumberList = phoneNumberList;
    }
}
