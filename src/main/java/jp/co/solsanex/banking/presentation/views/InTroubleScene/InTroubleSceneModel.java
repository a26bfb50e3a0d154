/*
 * Holds the screen's Context and, for each SSO request, builds a new MHSSOLoginUseCaseImpl from
 * it. It then asks that use case for a login result for the given redirect ID, passing the
 * caller's success and error callbacks straight through.
 */
package jp.co.solsanex.banking.presentation.views.InTroubleScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class InTroubleSceneModel implements BaseModel {
    public Context context;

    public InTroubleSceneModel (Context context) {

        this.context = context;

    }
    
    /**
     * No use case object is kept between calls, so each request starts with a fresh one.
     */
    public void serviceMoveToMHSSOLogin(String redirectId, DataCallBack<DTOSSOResult> successCallBack, ErrorCallBack errorCallBack) {
        MHSSOLoginUseCaseImpl mhssoLoginApi = new MHSSOLoginUseCaseImpl(context);
        mhssoLoginApi.callSSO(redirectId,successCallBack,errorCallBack);
    }
}
