/*
 * Body for DA00000090 holding a single entry with rskPMSel under the key RskPMSel, whose capital R
 * differs from the field name.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DA00000090RequestData extends BaseRequestData<DA00000090RequestData.DA090InputParam> {

    public DA00000090RequestData(String rskPMSel) {
        super("DA00000090");
        List<DA090InputParam> params = new ArrayList<>();
        // The value is stored without encoding; a null one is dropped by Gson's default null
        // handling, leaving the entry as {} in the JSON.
        params.add(new DA090InputParam(rskPMSel));
        this.setInputParam(params);
    }

    public static class DA090InputParam {
        @SerializedName("RskPMSel")
        public String rskPMSel = "";

        public DA090InputParam(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }

        public String getRskPMSel() {
            return rskPMSel;
        }

        public void setRskPMSel(String rskPMSel) {
            this.rskPMSel = rskPMSel;
        }
    }
}
