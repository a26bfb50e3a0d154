/*
 * Gson target for the DJ01010300 response, with BaseResponseInfo parameterised by DJ010103Result.
 * The string token fields map the snake_case JSON keys and default to empty strings when a key is
 * missing.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * トークン発行ＡＰＩ応答格納
 */
public class DJ01010300ResponseData extends BaseResponseInfo<DJ01010300ResponseData.DJ010103Result> {

    /**
     * トークン発行ＡＰＩ応答格納 (OAuth2 token fields)
     */
    public static class DJ010103Result extends BaseResultInfo {

        @SerializedName("token_type")
        public String tokenType = "";
        @SerializedName("access_token")
        public String accessToken = "";
        /**
         * This is declared int, so a missing key leaves 0 and a non-numeric value makes Gson fail
         * the whole parse. The DJ01010200 and DK responses keep this value as a String.
         */
        @SerializedName("expires_in")
        public int expiresIn;
        @SerializedName("scope")
        public String scope = "";
        @SerializedName("refresh_token")
        public String refreshToken = "";

        public String getTokenType() { return tokenType; }

        public String getAccessToken() { return accessToken; }

        public int getExpiresIn() { return expiresIn; }

        public String getScope() { return scope; }

        public String getRefreshToken() { return refreshToken; }
    }
}
