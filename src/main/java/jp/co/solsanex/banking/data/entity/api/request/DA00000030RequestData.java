/*
 * Body for DA00000030 wrapping one rskAns value in a single-entry input_param list.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DA00000030RequestData extends BaseRequestData<DA00000030RequestData.DA030InputParam> {

    public DA00000030RequestData(String rskAns) {
        super("DA00000030");
        List<DA030InputParam> params = new ArrayList<>();
        params.add(new DA030InputParam(rskAns));
        this.setInputParam(params);
    }

    public static class DA030InputParam {
        @SerializedName("rskAns")
        public String rskAns = "";

        public DA030InputParam(String rskAns) {
            // The empty default is replaced by the argument, so passing null removes rskAns from
            // the JSON under Gson's default null handling.
            this.rskAns = rskAns;
        }

        public String getRskAns() {
            return rskAns;
        }

        public void setRskAns(String rskAns) {
            this.rskAns = rskAns;
        }
    }
}
