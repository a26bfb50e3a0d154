/*
 * Model half of the postcard password screen: it keeps the context it was built with and, on each
 * setOTPUsePassword call, creates a new MHOTPUseCaseImpl from that context. It forwards the
 * customer id and both callbacks unchanged, so the use case alone decides which callback runs.
 */
package jp.co.solsanex.banking.presentation.views.InputPostcardPwScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.domain.usecase.MHOTPUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class InputPostcardPwSceneModel implements BaseModel {

    public Context context;

    public InputPostcardPwSceneModel(Context context) {
        this.context = context;
    }

    public void setOTPUsePassword(int customerId, DataCallBack<DTOSetOTPUsePasswordResult> dataCallBack, ErrorCallBack errorCallBack) {
        MHOTPUseCaseImpl mhotpUseCase = new MHOTPUseCaseImpl(context);
        mhotpUseCase.setOTPUsePassword(customerId, dataCallBack, errorCallBack);
    }
}
