/*
 * Body for DA00000005 whose input_param holds exactly one entry carrying keiyakuNo under the key
 * KeiyakuNo.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DA00000005RequestData extends BaseRequestData<DA00000005RequestData.DA005InputParam> {

    public DA00000005RequestData(String keiyakuNo) {
        super("DA00000005");
        List<DA005InputParam> params = new ArrayList<>();
        // The value is stored as given, without the URL encoding DA00000010 applies; a null
        // keiyakuNo is dropped by Gson's default null handling, leaving input_param as [{}].
        params.add(new DA005InputParam(keiyakuNo));
        this.setInputParam(params);
    }

    public static class DA005InputParam {
        @SerializedName("KeiyakuNo")
        public String keiyakuNo;

        public DA005InputParam(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }
    }
}
