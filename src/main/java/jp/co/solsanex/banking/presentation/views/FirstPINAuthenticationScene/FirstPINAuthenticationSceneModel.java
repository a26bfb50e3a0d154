/*
 * Thin model that keeps a Context and builds a new use case object from it for each call. PIN
 * authentication and logout forward their callbacks unchanged. The unfinished-card query reduces
 * the use case result to its unfinished flag before calling back.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class FirstPINAuthenticationSceneModel implements BaseModel {

    public Context context;


    /**
     * The context is kept for the model's lifetime and passed to every use case it creates.
     */
    public FirstPINAuthenticationSceneModel(Context context) {
        this.context = context;
    }

    public void callpinAuthentication(String firstPin, DataCallBack<DTOFirstPINAuthenticationResult> dataCallBack, ErrorCallBack errorCallBack) {
        new MHDirectCardUseCaseImpl(context).firstPINAuthentication(firstPin, dataCallBack, errorCallBack);
    }

    public void doLogout(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        new MHActivateDirectUserAccountUseCaseImpl(context).doLogout(dataCallBack, errorCallBack);
    }

    public void getUnfinishedDirectCard(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        // Only the Boolean from isUnfinishedFlag() reaches the caller; errors go straight to
        // errorCallBack.
        new MHDirectCardUseCaseImpl(context).getUnfinishedDirectCard(dataCallBackErrorCallBack ->
                dataCallBack.success(dataCallBackErrorCallBack.isUnfinishedFlag())
                , errorCallBack);
    }
}
