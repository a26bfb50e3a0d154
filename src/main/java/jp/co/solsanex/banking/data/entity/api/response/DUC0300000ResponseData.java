/*
 * Holds an access token, a refresh token and two Dates read by Gson, each Date parsed through its
 * own adapter, TypeAdapterHelperRead08 for expires_in and TypeAdapterHelperRead17 for
 * startDateTime. The no-arg constructor lets the initializers run, so a missing token reads "" and
 * a missing date reads as epoch zero rather than null.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead08;
import jp.co.solsanex.banking.shared.helper.typeAdapter.TypeAdapterHelperRead17;

public class DUC0300000ResponseData extends DUCBaseResponseInfo {

    /** アクセストークン */
    @SerializedName("access_token")
    public String accessToken = "";
    /** アクセストークン期限 */
    @SerializedName("expires_in")
    @JsonAdapter(TypeAdapterHelperRead08.class)
    public Date expiresIn = new Date(0L);
    /** リフレッシュトークン */
    @SerializedName("refresh_token")
    public String refreshToken = "";
    /** アクセス許可時刻 */
    @SerializedName("startDateTime")
    @JsonAdapter(TypeAdapterHelperRead17.class)
    public Date startDateTime = new Date(0L);

    /**
     * constructor
     */
    public DUC0300000ResponseData() {
    }

    /**
     * getter
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller changing it changes this
     * response; a response without expires_in yields the epoch-zero default here.
     */
    public Date getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    /**
     * setter
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(Date expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * Stores all four arguments by reference with no null check, so a null token stays null rather
     * than "".
     */
    public DUC0300000ResponseData(String accessToken, Date expiresIn, String refreshToken,
                                  Date startDateTime) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.startDateTime = startDateTime;
    }
}
