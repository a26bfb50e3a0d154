/*
 * Shows SMS-resend errors for SMSendAgainSceneModalPresenter. It converts the CustomError into
 * ErrorInformation, adds the customer number and frame id "3D", and starts CustomerErrorActivity
 * with it under the "errorInformation" extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalPresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SmsResendErrorCallBack implements ErrorCallBack {
    /**
     * presenter
     */
    public final SMSendAgainSceneModalPresenter presenter;

    /**
     * Constructor
     *
     * @param presenter presenter
     */
    public SmsResendErrorCallBack(SMSendAgainSceneModalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        // Unlike the login error handler, this one hides no loading indicator and does not pass
        // the error through resetCustomError first.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        // The customer number is looked up from the view's context each time an error arrives.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInformation.setFrameId("3D");
        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        presenter.baseView.startActivity(intent);
    }
}
