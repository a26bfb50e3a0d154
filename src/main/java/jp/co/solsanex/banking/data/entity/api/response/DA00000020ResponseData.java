/*
 * Response type for DA00000020, whose result element adds only rskQues, defaulting to an empty
 * string when the key is absent.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

public class DA00000020ResponseData extends BaseResponseInfo<DA00000020ResponseData.DA020Result> {
    public static class DA020Result extends BaseResultInfo {
        @SerializedName("rskQues") public String rskQues = "";

        public String getRskQues() {
            return rskQues;
        }

        public void setRskQues(String rskQues) {
            this.rskQues = rskQues;
        }
    }
}
