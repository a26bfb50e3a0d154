/*
 * Passes a single sign-on request for the consultation menu to a login use case built from the
 * stored context. The model keeps no result of its own, so success and failure reach the caller
 * only through the two callbacks it forwards.
 */
package jp.co.solsanex.banking.presentation.views.ConsultationMenuScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ConsultationMenuSceneModel implements BaseModel {

    public Context context;

    public ConsultationMenuSceneModel(Context context) {
        this.context = context;
    }

    public void callSSO(String url, DataCallBack<DTOSSOResult> dataCallBack,ErrorCallBack errorCallBack) {
        // A new use case instance is built on every call, so successive SSO requests share no use
        // case object.
        MHSSOLoginUseCaseImpl mhssoLoginUseCaseimpl = new MHSSOLoginUseCaseImpl(context);
        mhssoLoginUseCaseimpl.callSSO(url,dataCallBack,errorCallBack);
    }
}
