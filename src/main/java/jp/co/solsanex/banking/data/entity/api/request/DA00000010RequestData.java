/*
 * Body for DA00000010 holding one input parameter with keiyakuNo under the key KeiyakuNo.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.shared.helper.StringHelper;

public class DA00000010RequestData extends BaseRequestData<DA00000010RequestData.DA010InputParam> {

    public DA00000010RequestData(String keiyakuNo) {
        super("DA00000010");
        List<DA010InputParam> params = new ArrayList<>();
        // Encoding happens here, before Gson serializes, so the JSON carries the encoded form;
        // setKeiyakuNo afterwards stores its argument without encoding.
        params.add(new DA010InputParam(StringHelper.getURLEncoderString(keiyakuNo)));
        this.setInputParam(params);
    }

    public static class DA010InputParam {
        @SerializedName("KeiyakuNo")
        public String keiyakuNo;

        public DA010InputParam(String keiyakuNo) {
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
