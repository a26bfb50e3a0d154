/*
 * Builds the DK12520001 request body: the constructor passes the code DK12520001 to
 * BaseRequestData and replaces inputParam with a new list holding exactly one entry for the given
 * dpiNumber.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DK12520001 のリクエストデータ
 */
public class DK12520001RequestData extends BaseRequestData<DK12520001RequestData.DK125200InputParam> {

    public DK12520001RequestData(String dpiNumber) {
        super("DK12520001");
        this.inputParam = new ArrayList<>();
        this.inputParam.add(new DK125200InputParam(dpiNumber));
    }

    public static class DK125200InputParam {

        /**
         * Gson writes this field under the JSON key dpiNumber.
         */
        @SerializedName("dpiNumber")
        public String dpiNumber = "";

        public DK125200InputParam(String dpiNumber) {
            this.dpiNumber = dpiNumber;
        }
    }
}
