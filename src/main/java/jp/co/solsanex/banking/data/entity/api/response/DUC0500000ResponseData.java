/*
 * Gson target for DUC0500000. The token fields sit directly on the object, with no nested result,
 * next to errorCode and errorMessage inherited from DUCBaseResponseInfo.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * トークン再発行（DUC0500000）応答格納
 */
public class DUC0500000ResponseData extends DUCBaseResponseInfo {
    @SerializedName("status")
    public String status = "";
    @SerializedName("access_token")
    public String accessToken = "";
    @SerializedName("expires_in")
    public String expiresIn = "";
    @SerializedName("refresh_token")
    public String refreshToken = "";
    /**
     * This is the only camelCase JSON key in the class, so it must not be renamed to match the
     * snake_case keys.
     */
    @SerializedName("phoneNumber")
    public String phoneNumber = "";

    public String getStatus() { return status; }

    public String getAccessToken() { return accessToken; }

    public String getExpiresIn() { return expiresIn; }

    public String getRefreshToken() { return refreshToken; }

    public String getPhoneNumber() { return phoneNumber; }
}
