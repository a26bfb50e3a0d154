/*
 * Model that passes an SSO request for a client code to a new MHSSOLoginUseCaseImpl, which reports
 * back only through the given callbacks.
 */
package jp.co.solsanex.banking.presentation.views.ChangeAddressScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Description: 住所変更手続き画面Model<br>
 */
public class ChangeAddressSceneModel implements BaseModel {

    public Context context;

    public ChangeAddressSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Builds a new use case on each call, with the context captured at construction. The client
     * code and both callbacks are passed through unchanged.
     */
    public void getSSOWebUrl(String client, DataCallBack<DTOSSOResult> successcallBack, ErrorCallBack errorCallBack){
        MHSSOLoginUseCaseImpl useCase = new MHSSOLoginUseCaseImpl(context);
        useCase.callSSO(client, successcallBack, errorCallBack);
    }
}
