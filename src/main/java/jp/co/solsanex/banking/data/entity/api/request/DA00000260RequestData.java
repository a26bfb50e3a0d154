/*
 * Request body for DA00000260. It holds one record with a single transNo in the inherited
 * inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000260RequestData extends BaseRequestData<DA00000260RequestData.DA260InputParam> {

    public DA00000260RequestData(String transNo) {
        super("DA00000260");

        inputParam = new ArrayList<>();
        inputParam.add(new DA260InputParam(transNo));
    }

    public static class DA260InputParam {

        /**
         * No default is given, so the field keeps whatever the constructor received, null
         * included.
         */
        @SerializedName("transNo")
        public String transNo;

        public DA260InputParam(String transNo) {
            this.transNo = transNo;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }
    }
}
