/*
 * Forwards two direct-card requests to a use case that is built fresh from the stored context on
 * each call. One request sends an SMS for a transaction id and phone number and returns a string.
 * The other verifies a PIN and returns a Date. Both callbacks pass through unchanged, and the
 * model keeps no state beyond the context.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainScene;

import android.content.Context;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SMSendAgainSceneModel implements BaseModel {
    public Context context;

    public SMSendAgainSceneModel(Context context) {
        this.context = context;
    }

    // SMSを送信する
    public void sendSMS(String transactionId, String phoneNumber, DataCallBack<String> comp, ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl useCase = new MHDirectCardUseCaseImpl(context);
        useCase.sendSMS(transactionId, phoneNumber, comp, errorCallBack);
    }

    // PIN検証
    public void pinVerification(DTOPinVerificationParam result,
                         DataCallBack<Date> comp, ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl useCase = new MHDirectCardUseCaseImpl(context);
        useCase.pinVerification(result, comp, errorCallBack);
    }
}
