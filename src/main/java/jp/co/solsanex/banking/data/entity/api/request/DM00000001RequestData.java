/*
 * Request data for DM00000001 whose inherited inputParam list holds one entry with the contract
 * number, serialized as keiyaku_no.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DM00000001
 *
 */
public class DM00000001RequestData extends BaseRequestData<DM00000001RequestData.DM001InputParam> {

    public DM00000001RequestData(String keiyakuNo) {
        super("DM00000001");
        inputParam = new ArrayList<>();
        // The conversion through StringHelper.getURLEncoderString happens here, before the entry
        // is built, because DM001InputParam stores whatever it receives unchanged.
        inputParam.add(new DM00000001RequestData.DM001InputParam(StringHelper.getURLEncoderString(keiyakuNo)));
    }

    /**
     * DM001InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DM001InputParam {
        @SerializedName("keiyaku_no")
        public String keiyakuNo = "";

        /**
         * Stores the value as given; an entry built directly holds the unconverted value.
         */
        public DM001InputParam(String keiyakuNo) {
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
