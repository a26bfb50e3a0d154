/*
 * Carries a biometric login outcome as a boxed Boolean result, an API id, a page kind and an
 * optional ForceUpdate, with plain accessors.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/*
 * 生体認証ログイン 結果
 */
public class DTOBiometricLoginResult implements Serializable {
    // 生体認証ログイン結果
    public Boolean ret;
    public String apiId;
    public String pageKind;
    public ForceUpdate forceUpdate;

    /*
     * 引数なしコンストラクタ
     */
    public DTOBiometricLoginResult() {
        super();

        // ret is a boxed Boolean set to true here; the full constructor or the setter can make it
        // null, and unboxing a null into a boolean throws NullPointerException.
        this.ret = true;

        this.apiId = "";
        this.pageKind = "";
        // There is no forced update by default, so callers must check for null before using it.
        this.forceUpdate = null;
    }

    /*
     * コンストラクタ
     */
    public DTOBiometricLoginResult(Boolean ret, String apiId, String pageKind, ForceUpdate forceUpdate) {
        super();
        this.ret = ret;
        this.apiId = apiId;
        this.pageKind = pageKind;
        this.forceUpdate = forceUpdate;
    }

    /*
     * Getter
     */
    public String getApiId() {
        return apiId;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getPageKind() {
        return pageKind;
    }

    public Boolean getRet() {
        return ret;
    }

    /*
     * Setter
     */
    public void setApiId(String apiId) {
        this.apiId = apiId;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }

    public void setRet(Boolean ret) {
        this.ret = ret;
    }

}
