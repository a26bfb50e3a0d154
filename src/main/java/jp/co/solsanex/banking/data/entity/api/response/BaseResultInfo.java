/*
 * Common base for every per-endpoint result element: Gson maps alert data, a cookie object and a
 * set of mostly underscore-prefixed form keys into public fields, and subclasses add their
 * endpoint's own keys. Nothing is initialised, so any key missing from the JSON leaves its field
 * null, and each accessor returns the stored reference unchanged.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.Cookie;

public class BaseResultInfo implements Serializable {
    @SerializedName("alertCode") public String alertCode;
    /**
     * alertMessage and alertMessageCode are kept as separate lists; nothing here ties their sizes
     * or order to each other.
     */
    @SerializedName("alertMessage") public ArrayList<String> alertMessage;
    @SerializedName("alertMessageCode") public ArrayList<String> alertMessageCode;
    /**
     * Parsed as a nested JSON object into the Cookie entity rather than kept as a string.
     */
    @SerializedName("cookie") public Cookie cookie;
    /**
     * These JSON keys are upper-case, most with a leading underscore, and differ from the field
     * names, so the annotations must stay exactly as written for parsing to fill the fields.
     */
    @SerializedName("_FORMID") public String formId;
    @SerializedName("POSTKEY") public String postKey;
    @SerializedName("_SUBINDEX") public String subIndex;
    @SerializedName("_FRAMEID") public String frameId;
    @SerializedName("_TOKEN") public String token;
    @SerializedName("_TARGETID") public String targetId;
    @SerializedName("_LUID") public String luId;

    public String getAlertCode() {
        return alertCode;
    }

    /**
     * Returns the live list, so changes a caller makes to it show in this object.
     */
    public ArrayList<String> getAlertMessage() {
        return alertMessage;
    }

    public ArrayList<String> getAlertMessageCode() {
        return alertMessageCode;
    }

    public Cookie getCookie() {
        return cookie;
    }

    public String getFormId() {
        return formId;
    }

    public String getFrameId() {
        return frameId;
    }

    public String getLuId() {
        return luId;
    }

    public String getPostKey() {
        return postKey;
    }

    public String getSubIndex() {
        return subIndex;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getToken() {
        return token;
    }

    public void setAlertCode(String alertCode) {
        this.alertCode = alertCode;
    }

    public void setAlertMessage(ArrayList<String> alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setAlertMessageCode(ArrayList<String> alertMessageCode) {
        this.alertMessageCode = alertMessageCode;
    }

    public void setCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    public void setLuId(String luId) {
        this.luId = luId;
    }

    public void setPostKey(String postKey) {
        this.postKey = postKey;
    }

    public void setSubIndex(String subIndex) {
        this.subIndex = subIndex;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
