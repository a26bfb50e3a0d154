/*
 * Wraps the SSO login use case, creating a fresh MHSSOLoginUseCaseImpl with the stored context on
 * each call and passing the frame ID and both callbacks straight through.
 */
package jp.co.solsanex.banking.presentation.views.ServiceScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ServiceSceneModel implements BaseModel {
    public Context context;

    public ServiceSceneModel(Context context) {
        this.context = context;
    }

    /**
     * The use case reports the outcome through the callbacks; the presenter's result and error
     * lambdas come from here.
     */
    public void serviceMoveToMHSSOLogin(String frameID, DataCallBack<DTOSSOResult> result, ErrorCallBack error) {
        MHSSOLoginUseCaseImpl ssoLoginUseCase = new MHSSOLoginUseCaseImpl(context);
        ssoLoginUseCase.callSSO(frameID, result, error);
    }
}
