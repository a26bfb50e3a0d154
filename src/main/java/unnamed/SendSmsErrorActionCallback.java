/*
 * Sends a failed SMS resend to the customer error screen. The owner listener's presenter view does
 * the work. Its context is used to look up the customer number and to build the intent, and the
 * view then starts the error screen. The error and the customer number travel together as one
 * ErrorInformation extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;


/**
 * Error path after resetCustomError: the error is shown on the customer error screen (frame id
 * 3C, as on the screen's other error paths).
 */
public class SendSmsErrorActionCallback implements ErrorCallBack {
    /**
     * This listener's presenter must have a view attached when error runs, because every step
     * below goes through owner.presenter.baseView.
     */
    public final ResendSmsClickListener owner;

    public SendSmsErrorActionCallback(ResendSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(CustomError customError) {
        // CommonHelper builds the error information from the error. The customer number and frame
        // id are then set on that object before it is sent.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(owner.presenter.baseView.getContext()));
        errorInformation.setFrameId("3C");
        Intent intent = new Intent(owner.presenter.baseView.getContext(), CustomerErrorActivity.class);
        // The error screen reads this object back under the key "errorInformation".
        intent.putExtra("errorInformation", errorInformation);
        owner.presenter.baseView.startActivity(intent);
    }
}
