/*
 * Gson target for the DK01010200 response, with BaseResponseInfo parameterised by DK010102Result.
 * The five token fields map the snake_case JSON keys and start as empty strings, so a missing key
 * reads back as an empty string.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * キャッシュカード トークン更新ＡＰＩ応答格納
 */
public class DK01010200ResponseData extends BaseResponseInfo<DK01010200ResponseData.DK010102Result> {

    /**
     * キャッシュカード トークン更新ＡＰＩ応答格納 (OAuth2 token fields)
     */
    public static class DK010102Result extends BaseResultInfo {

        @SerializedName("token_type")
        public String tokenType = "";
        @SerializedName("access_token")
        public String accessToken = "";
        /**
         * This is kept as a String, as in DK01010100 but unlike the int in DJ01010300, so callers
         * parse the lifetime themselves.
         */
        @SerializedName("expires_in")
        public String expiresIn = "";
        @SerializedName("scope")
        public String scope = "";
        @SerializedName("refresh_token")
        public String refreshToken = "";

        public String getTokenType() { return tokenType; }

        public String getAccessToken() { return accessToken; }

        public String getExpiresIn() { return expiresIn; }

        public String getScope() { return scope; }

        public String getRefreshToken() { return refreshToken; }
    }
}
