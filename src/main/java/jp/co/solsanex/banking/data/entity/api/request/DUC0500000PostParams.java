/*
 * Holds the DUC0500000 request body: a refresh token plus the UIID and its serial number. The base
 * constructor supplies the API id, the header map and the app version, and the fields declared
 * here are replaced by the constructor's arguments. Unlike DUC0300000 and DUC0400000, it carries
 * no session id.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import jp.co.solsanex.banking.data.network.APIField;

public class DUC0500000PostParams extends DUCBasePostParams {

    //リフレッシュトークン
    @APIField(key = "refresh_token")
    @SerializedName("refresh_token")
    public String refreshToken = "";

    //UIID
    @APIField(key = "uiid")
    @SerializedName("uiid")
    public String uiid = "";

    // UIID 生成時のシリアル番号
    @APIField(key = "uiidSerialNumber")
    @SerializedName("uiidSerialNumber")
    public String uiidSerialNumber = "";

    /**
     * The refresh token and UIID values are stored as passed; this class does not check that they
     * are non-empty.
     */
    public DUC0500000PostParams(String refreshToken, String uiid, String uiidSerialNumber) {
        super("DUC0500000");
        this.refreshToken = refreshToken;
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    @Override
    public String toString() {
        return "DUC0500000PostParams{" +
                "refreshToken='" + refreshToken + '\'' +
                ", uiid='" + uiid + '\'' +
                ", uiidSerialNumber='" + uiidSerialNumber + '\'' +
                '}';
    }
}
