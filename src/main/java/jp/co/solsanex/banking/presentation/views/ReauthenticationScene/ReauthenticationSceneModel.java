/*
 * Forwards biometric-info lookups and failure-count resets to a new MHAppLoginUseCaseImpl, built
 * with the stored context on each call. Results and errors go straight to the caller's callbacks.
 */
package jp.co.solsanex.banking.presentation.views.ReauthenticationScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ReauthenticationSceneModel implements BaseModel {
    public Context             context;

    public ReauthenticationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Callbacks are passed through unchanged, so the caller's handlers decide what happens on
     * success and error.
     */
    public void getBiometricInfo(int customerId,final DataCallBack<Integer> successHandler,final ErrorCallBack errorHandler){
        new MHAppLoginUseCaseImpl(this.context).getBiometricInfo(customerId, successHandler, errorHandler);
    }

    public void resetFailureTimes(final DataCallBack<Boolean> successHandler,final ErrorCallBack errorHandler){
        new MHAppLoginUseCaseImpl(this.context).resetFailureTimes(successHandler, errorHandler);
    }
}
