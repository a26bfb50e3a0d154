/*
 * Request data for DJ03020100 whose inherited inputParam list holds one entry carrying the
 * transaction push send flag, serialized as transactionPushSendFlg.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * DJ03020100 请求数据
 */
public class DJ03020100RequestData extends BaseRequestData<DJ03020100RequestData.DJ030201InputParam> {

    public DJ03020100RequestData(String transactionPushSendFlg) {
        super("DJ03020100");
        // Each instance builds a fresh single-entry list, so one flag is sent per request.
        inputParam = new ArrayList<>();
        inputParam.add(new DJ03020100RequestData.DJ030201InputParam(transactionPushSendFlg));
    }

    public static class DJ030201InputParam {
        @SerializedName("transactionPushSendFlg")
        public String transactionPushSendFlg = "";

        /**
         * The flag is stored unchanged; a null argument replaces the empty-string default.
         */
        public DJ030201InputParam(String transactionPushSendFlg) {
            this.transactionPushSendFlg = transactionPushSendFlg;
        }

        public String getTransactionPushSendFlg() { return transactionPushSendFlg; }

        public void setTransactionPushSendFlg(String transactionPushSendFlg) { this.transactionPushSendFlg = transactionPushSendFlg; }

    }
}
