/*
 * Holds the DUC0400000 request body: an access token, the UIID with its serial number, and a
 * session id. As in the other DUC request classes, the API id passed to DUCBasePostParams names
 * the call, and each field's @APIField and @SerializedName keys match. Here the session field
 * itself is named session_id, so its accessors are getSession_id and setSession_id rather than the
 * camel case used in DUC0300000PostParams.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import jp.co.solsanex.banking.data.network.APIField;

public class DUC0400000PostParams extends DUCBasePostParams {

    // アクセストークン
    @APIField(key = "access_token")
    @SerializedName("access_token")
    public String accessToken = "";

    //UIID
    @APIField(key = "uiid")
    @SerializedName("uiid")
    public String uiid = "";

    // UIID 生成時のシリアル番号
    @APIField(key = "uiidSerialNumber")
    @SerializedName("uiidSerialNumber")
    public String uiidSerialNumber = "";

    /**
     * Starts null, since it has no initializer; the other three fields here start as empty strings
     * before the constructor overwrites them.
     */
    @APIField(key = "session_id")
    @SerializedName("session_id")
    public String session_id ;

    public DUC0400000PostParams(String session_id, String accessToken, String uiid, String uiidSerialNumber) {
        super("DUC0400000");
        this.session_id = session_id;
        this.accessToken = accessToken;
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    @Override
    public String toString() {
        return "DUC0400000PostParams{" +
                "session_id='" + session_id + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", uiid='" + uiid + '\'' +
                ", uiidSerialNumber='" + uiidSerialNumber + '\'' +
                '}';
    }
}
