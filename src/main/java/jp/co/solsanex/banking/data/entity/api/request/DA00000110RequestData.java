/*
 * Request body for DA00000110. It carries the single value rskPCResistChk as the only entry of the
 * inherited inputParam list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DA00000110RequestData extends BaseRequestData<DA00000110RequestData.DA110InputParam> {

    public DA00000110RequestData(String rskPCResistChk) {
        super("DA00000110");

        inputParam = new ArrayList<>();
        inputParam.add(new DA110InputParam(rskPCResistChk));
    }

    public static class DA110InputParam {

        /**
         * The JSON key ends in upper-case CHK while the field ends in Chk. The annotation decides
         * the key that is written.
         */
        @SerializedName("rskPCResistCHK")
        public String rskPCResistChk ="";

        public DA110InputParam(String rskPCResistChk) {
            this.rskPCResistChk = rskPCResistChk;
        }

        public String getRskPCResistChk() {
            return rskPCResistChk;
        }

        public void setRskPCResistChk(String rskPCResistChk) {
            this.rskPCResistChk = rskPCResistChk;
        }
    }
}
