/*
 * Request data for DJ11650001 whose inherited inputParam list holds one entry with the contract
 * number, serialized as keiyaku_no.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11650001
 *
 */
public class DJ11650001RequestData extends BaseRequestData<DJ11650001RequestData.DJ116500InputParam> {

    public DJ11650001RequestData(String keiyakuNo) {
        super("DJ11650001");
        inputParam = new ArrayList<>();
        inputParam.add(new DJ11650001RequestData.DJ116500InputParam(keiyakuNo));
    }

    /**
     * DJ116500InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DJ116500InputParam {
        @SerializedName("keiyaku_no")
        public String keiyakuNo = "";

        public DJ116500InputParam(String keiyakuNo) {
            // The constructor converts the number with StringHelper.getURLEncoderString, while
            // setKeiyakuNo stores its argument unchanged, so the two paths can yield different
            // JSON for the same value.
            this.keiyakuNo = StringHelper.getURLEncoderString(keiyakuNo);
        }

        public String getKeiyakuNo() {
            return keiyakuNo;
        }

        public void setKeiyakuNo(String keiyakuNo) {
            this.keiyakuNo = keiyakuNo;
        }
    }
}
