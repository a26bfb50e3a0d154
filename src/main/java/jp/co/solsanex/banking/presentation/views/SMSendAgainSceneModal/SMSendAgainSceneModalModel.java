/*
 * Forwards the SMS resend and PIN verification requests to MHDirectCardUseCaseImpl. Each call
 * creates a new use case instance with the stored context and passes its arguments and callbacks
 * through unchanged, so results and errors come back only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal;

import android.content.Context;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SMSendAgainSceneModalModel implements BaseModel {

    /**
     * The context is kept so that each request can build its own use case instance.
     */
    public Context context;
    public SMSendAgainSceneModalModel(Context context) {
        this.context = context;
    }

    /**
     * Send SMS
     */
    public void sendSMS(String tel, String hashedCustomerId,
                        DataCallBack<String> doneCallBack, ErrorCallBack errorCallBack) {
        new MHDirectCardUseCaseImpl(context).sendSMS(tel, hashedCustomerId, doneCallBack, errorCallBack);
    }

    /**
     * PIN verification
     */
    public void pinVerification(DTOPinVerificationParam param, DataCallBack<Date> doneCallBack, ErrorCallBack errorCallBack) {
        new MHDirectCardUseCaseImpl(context).pinVerification(param, doneCallBack, errorCallBack);
    }
}
