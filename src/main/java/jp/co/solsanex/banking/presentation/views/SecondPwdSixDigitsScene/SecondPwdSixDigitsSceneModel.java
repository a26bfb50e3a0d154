/*
 * Forwards second-PIN and SMS requests to an MHDirectCardUseCaseImpl built once from the
 * constructor's context; results and failures come back only through the callbacks passed in.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCase;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SecondPwdSixDigitsSceneModel {
    public final MHDirectCardUseCase useCase;

    public SecondPwdSixDigitsSceneModel(Context context) {
        useCase = new MHDirectCardUseCaseImpl(context);
    }

    /**
     * The presenter treats a result with status "001" as a PIN and any other status as a prompt to
     * resend by SMS.
     */
    public void getSecondPIN(String hashedCustomerId, String statusFrom, DataCallBack<DTOGetSecondPINResult> dataCallBack, ErrorCallBack errorCallBack) {
        useCase.getSecondPIN(hashedCustomerId, statusFrom, dataCallBack, errorCallBack);
    }

    public void sendSMS(String phoneNumber,String hashedCustomerId, DataCallBack<String> dataCallBack, ErrorCallBack errorCallBack) {
        useCase.sendSMS(phoneNumber, hashedCustomerId, dataCallBack, errorCallBack);
    }

}
