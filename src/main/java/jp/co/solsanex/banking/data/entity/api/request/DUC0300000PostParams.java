/*
 * Holds the DUC0300000 request body: a PIN, the UIID with its serial number, and a session id. The
 * base constructor sets the API id, headers and app version, and this constructor then stores its
 * four arguments. The field sessionId is sent under the key session_id, so renaming the Java field
 * leaves the request key unchanged, while editing either annotation changes it.
 */
package jp.co.solsanex.banking.data.entity.api.request;

import com.google.gson.annotations.SerializedName;

import jp.co.solsanex.banking.data.network.APIField;

/**
 * DUC0300000 パラメータ
 *
 */

public class DUC0300000PostParams extends DUCBasePostParams {

    // PIN
    @APIField(key = "pin")
    @SerializedName("pin")
    public String pin = "";

    //UIID
    @APIField(key = "uiid")
    @SerializedName("uiid")
    public String uiid = "";

    // UIID 生成時のシリアル番号
    @APIField(key = "uiidSerialNumber")
    @SerializedName("uiidSerialNumber")
    public String uiidSerialNumber = "";

    /**
     * Has no initializer, unlike the fields above, so it is null until the constructor assigns it;
     * the key uses an underscore while the field name is camel case.
     */
    @APIField(key = "session_id")
    @SerializedName("session_id")
    public String sessionId;

    public DUC0300000PostParams(String sessionId, String pin, String uiid, String uiidSerialNumber) {
        super("DUC0300000");
        this.sessionId = sessionId;
        this.pin = pin;
        this.uiid = uiid;
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public String getPin() {
        return pin;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUiid() {
        return uiid;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUiid(String uiid) {
        this.uiid = uiid;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    @Override
    public String toString() {
        return "DUC0300000PostParams{" +
                "sessionId='" + sessionId + '\'' +
                ", pin='" + pin + '\'' +
                ", uiid='" + uiid + '\'' +
                ", uiidSerialNumber='" + uiidSerialNumber + '\'' +
                '}';
    }
}
