/*
 * Maps one JSON response whose result carries a single flag, which Gson reads from the key
 * transaction_push_send_flg into the nested result type; that type has only the implicit no-arg
 * constructor, so the flag stays "" when the key is missing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * 設定情報設定・取得ＡＰＩ応答格納
 */
public class DJ03020100ResponseData extends BaseResponseInfo<DJ03020100ResponseData.DJ030201Result> {

    /**
     * 設定情報設定・取得ＡＰＩ応答格納
     */
    public static class DJ030201Result extends BaseResultInfo{

        /** 取引履歴設定 */
        @SerializedName("transaction_push_send_flg")
        public String transactionPushSendFlg = "";

        /**
         * 取引履歴設定取得
         * @return 取引履歴設定
         */
        public String getTransactionPushSendFlg() {
            return transactionPushSendFlg;
        }

        /**
         * 取引履歴設定設定
         * @param transactionPushSendFlg 取引履歴設定
         */
        public void setTransactionPushSendFlg(String transactionPushSendFlg) {
            // Stores the value as given, null included, in place of the "" default.
            this.transactionPushSendFlg = transactionPushSendFlg;
        }

    }
}
