package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * ２次ロック解除（データ取得）ＡＰＩ応答格納
 */
public class DK12520001ResponseData extends BaseResponseInfo<DK12520001ResponseData.DK125200Result> {

    /**
     * ２次ロック解除（データ取得）ＡＰＩ応答格納
     */
    public static class DK125200Result extends BaseResultInfo{

        /** ２次ロック解除利用フラグ */
        @SerializedName("usageFlg")
        public String usageFlg = "";

        /**
         * Gson uses this constructor, so the initializer runs and usageFlg stays "" when the key is absent.
         */
        public DK125200Result() {
        }

        /**
         * Creates a result with the given usage flag.
         */
        public DK125200Result(String usageFlg) {
            this.usageFlg = usageFlg;
        }

        /**
         * ２次ロック解除利用フラグ取得
         * @return ２次ロック解除利用フラグ
         */
        public String getUsageFlg() {
            return usageFlg;
        }

        /**
         * ２次ロック解除利用フラグ設定
         * @param usageFlg ２次ロック解除利用フラグ
         */
        public void setUsageFlg(String usageFlg) {
            this.usageFlg = usageFlg;
        }
    }
}
