/*
 * Wraps three remote operations for the presenter: the direct-card registration check, the
 * biometric info lookup and an SSO call. Each method builds a fresh use-case object from the
 * stored context and passes the caller's success and failure callbacks straight through. The model
 * returns nothing itself and keeps no state between calls.
 */
package jp.co.solsanex.banking.presentation.views.OtpUsageSettingScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class OtpUsageSettingSceneModel implements BaseModel {

    /**
     * Set once by the constructor and reused for every use-case object that is built.
     */
    public Context context;
    public OtpUsageSettingSceneModel(Context context) {

        this.context = context;
    }

    public void getDirectCardRegistered(String customerId, DataCallBack<Boolean> success, ErrorCallBack failed) {
        MHDirectCardUseCaseImpl impl = new MHDirectCardUseCaseImpl(context);
        impl.getDirectCardRegistered(customerId, success, failed);
    }

    /**
     * The faceOrFinger value goes unchanged to the use case, and its integer result decides the
     * presenter's next screen.
     */
    public void getBiometricInfo(int faceOrFinger, DataCallBack<Integer> success, ErrorCallBack failed) {
        MHAppLoginUseCaseImpl useCaseImpl = new MHAppLoginUseCaseImpl(context);
        useCaseImpl.getBiometricInfo(faceOrFinger, success, failed);
    }

    public void moveToMHSSOLogin(String accountId, DataCallBack<DTOSSOResult> success, ErrorCallBack failed) {
        MHSSOLoginUseCaseImpl hSSOImpl = new MHSSOLoginUseCaseImpl(context);
        hSSOImpl.callSSO(accountId, success, failed);
    }
}
