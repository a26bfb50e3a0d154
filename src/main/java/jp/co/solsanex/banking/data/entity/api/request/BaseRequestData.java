/*
 * Generic JSON request body naming an API id, a company id and a list of input parameters, turned
 * into a string by transToJson under the SerializedName keys api_id, company_id and input_param.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseRequestData<T> implements Serializable {

    @SerializedName("api_id")
    public String apiID;

    @SerializedName("company_id")
    public String companyID = "13008";

    @SerializedName("input_param")
    public List<T> inputParam;

    public BaseRequestData(String apiID) {
        this.apiID = apiID;
        // Starts empty, so subclasses that add nothing serialize input_param as [].
        inputParam = new ArrayList<T>();
    }

    public String getApiID() {
        return apiID;
    }

    public String getCompanyID() {
        return companyID;
    }

    public List<T> getInputParam() {
        return inputParam;
    }

    public void setApiID(String apiID) {
        this.apiID = apiID;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setInputParam(List<T> inputParam) {
        this.inputParam = inputParam;
    }

    public String transToJson() {
        return new GsonBuilder().create().toJson(this);
    }
}
