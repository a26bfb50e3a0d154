/*
 * Request data for DJ11660001 whose inherited inputParam list holds one entry with contract
 * number, transaction id and issue time, serialized as keiyaku_no, trans_id and issued_at.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * DJ11660001
 *
 */
public class DJ11660001RequestData extends BaseRequestData<DJ11660001RequestData.DJ116600InputParam> {

    public DJ11660001RequestData(String keiyakuNo, String transId, String issuedAt) {
        super("DJ11660001");
        inputParam = new ArrayList<>();
        inputParam.add(new DJ11660001RequestData.DJ116600InputParam(keiyakuNo,transId,issuedAt));
    }

    /**
     * DJ116600InputParam 请求数据 inputParam 数据体
     *
     */
    public static class DJ116600InputParam {
        @SerializedName("keiyaku_no")
        public String keiyakuNo = "";
        @SerializedName("trans_id")
        public String transId = "";
        @SerializedName("issued_at")
        public String issuedAt = "";

        /**
         * Only keiyakuNo goes through StringHelper.getURLEncoderString; transId and issuedAt are
         * stored exactly as passed, and issuedAt stays a String, so its format is whatever the
         * caller supplies.
         */
        public DJ116600InputParam(String keiyakuNo, String transId, String issuedAt) {
            this.keiyakuNo = StringHelper.getURLEncoderString(keiyakuNo);
            this.transId = transId;
            this.issuedAt = issuedAt;
        }

        public String getIssuedAt() { return issuedAt; }

        public String getKeiyakuNo() { return keiyakuNo; }

        public String getTransId() { return transId; }

        public void setIssuedAt(String issuedAt) { this.issuedAt = issuedAt; }

        /**
         * Stores the value as given, without the conversion the constructor applies.
         */
        public void setKeiyakuNo(String keiyakuNo) { this.keiyakuNo = keiyakuNo; }

        public void setTransId(String transId) { this.transId = transId; }
    }
}
