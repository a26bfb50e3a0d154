/*
 * Holds the per-screen values a server response returns for the next post: cookie, frame, target,
 * LU ID, token, form, sub-index and post key. The constructor copies them from a BaseResultInfo,
 * and refreshContent later merges a newer one into them.
 */
package jp.co.solsanex.banking.data.network;

import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;

/**
 * パラメータ情報
 */
public class PostParameter {

    public Cookie cookie;

    public String frameId;

    public String targetId;

    public String luId;

    public String token;

    public String formId;

    public String subIndex;

    public String postKey;

    /**
     * Copies every field as it is, null included, except the cookie, which is assigned only when
     * present.
     */
    public PostParameter(BaseResultInfo baseResultInfo) {
        if (baseResultInfo.getCookie() != null) {
            this.cookie = baseResultInfo.getCookie();
        }

        this.frameId = baseResultInfo.getFrameId();

        this.targetId = baseResultInfo.getTargetId();

        this.luId = baseResultInfo.getLuId();

        this.token = baseResultInfo.getToken();

        this.formId = baseResultInfo.getFormId();

        this.subIndex = baseResultInfo.getSubIndex();

        this.postKey = baseResultInfo.getPostKey();
    }

    public Cookie getCookie() {
        return this.cookie;
    }

    public String getFrameID() {
        return this.frameId;
    }

    public String getTargetID() {
        return this.targetId;
    }

    /**
     * Despite its name, returns formId.
     */
    public String getFromID() {
        return this.formId;
    }

    public String getLuid() {
        return this.luId;
    }

    public String getSubIndex() {
        return this.subIndex;
    }

    public String getToken() {
        return this.token;
    }

    public String getPostKey() {
        return this.postKey;
    }

    /**
     * Merges a newer response: only non-null values overwrite, so a field the response leaves out
     * keeps its earlier value. For example, a result with a new token and no cookie replaces the
     * token and keeps the old cookie.
     */
    public void refreshContent(BaseResultInfo baseResultInfo) {
        if (baseResultInfo.getCookie() != null) {
            this.cookie = baseResultInfo.getCookie();
        }

        if (baseResultInfo.getFrameId() != null) {
            this.frameId = baseResultInfo.getFrameId();
        }

        if (baseResultInfo.getTargetId() != null) {
            this.targetId = baseResultInfo.getTargetId();
        }

        if (baseResultInfo.getLuId() != null) {
            this.luId = baseResultInfo.getLuId();
        }

        if (baseResultInfo.getToken() != null) {
            this.token = baseResultInfo.getToken();
        }

        if (baseResultInfo.getFormId() != null) {
            this.formId = baseResultInfo.getFormId();
        }

        if (baseResultInfo.getSubIndex() != null) {
            this.subIndex = baseResultInfo.getSubIndex();
        }

        if (baseResultInfo.getPostKey() != null) {
            this.postKey = baseResultInfo.getPostKey();
        }
    }
}
