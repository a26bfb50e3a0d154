/*
 * Holds seven string values used as post parameters: frame, target, LU id, token, form, sub-index
 * and post key. Each starts empty and can be set one by one through the setters or all at once
 * through the seven-argument constructor. toString renders them under upper-case keys rather than
 * the field names, which suggests that the text form follows the external parameter names. Nothing
 * here checks or encodes the values.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOPostParam implements Serializable {
    /**
     * Every field defaults to an empty string, so toString on a new instance prints seven empty
     * quoted values rather than null.
     */
    public String frameId = "";
    public String targetId = "";
    public String luId = "";
    public String token = "";
    public String formId = "";
    public String subIndex = "";
    public String postKey = "";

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

    public void setFormId(String parm) {
        formId = parm;
    }

    public void setFrameId(String parm) {
        frameId = parm;
    }

    public void setLuId(String parm) {
        luId = parm;
    }

    public void setPostKey(String parm) {
        postKey = parm;
    }

    public void setSubIndex(String parm) {
        subIndex = parm;
    }

    public void setTargetId(String parm) {
        targetId = parm;
    }

    public void setToken(String parm) {
        token = parm;
    }

    /**
     * Prints the keys in declaration order; the first six carry a leading underscore and POSTKEY
     * has none. For example, frameId "A" with every other field empty gives {_FRAMEID='A',
     * _TARGETID='', _LUID='', _TOKEN='', _FORMID='', _SUBINDEX='', POSTKEY=''}.
     */
    @Override
    public String toString() {
        return "{"
                + "_FRAMEID='" + frameId + '\''
                + ", _TARGETID='" + targetId + '\''
                + ", _LUID='" + luId + '\''
                + ", _TOKEN='" + token + '\''
                + ", _FORMID='" + formId + '\''
                + ", _SUBINDEX='" + subIndex + '\''
                + ", POSTKEY='" + postKey + '\'' + '}';
    }

    public DTOPostParam() {
    }

    /**
     * The arguments follow field declaration order; all seven are Strings, so the compiler cannot
     * catch a misordered call.
     */
    public DTOPostParam(String frameId, String targetId, String luId, String token, String formId, String subIndex, String postKey) {
        this.frameId = frameId;
        this.targetId = targetId;
        this.luId = luId;
        this.token = token;
        this.formId = formId;
        this.subIndex = subIndex;
        this.postKey = postKey;
    }
}
