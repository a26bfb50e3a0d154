/*
 * Gson target for the DJ02040100 response: its result carries only the user ID, read from the JSON
 * key userId, and stays empty when that key is absent.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * 利用者情報照会ＡＰＩ応答格納
 */
public class DJ02040100ResponseData extends BaseResponseInfo<DJ02040100ResponseData.DJ020401Result> {

    /**
     * 利用者情報照会ＡＰＩ応答格納
     */
    public static class DJ020401Result extends BaseResultInfo {

        /** 利用者ID */
        @SerializedName("userId")
        public String userId = "";

        public String getUserId() { return userId; }
    }
}
