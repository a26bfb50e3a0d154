/*
 * Turns any error from the SMS resend modal's requests into a customer error screen. The error is
 * converted to ErrorInformation, tagged with the stored customer number and frame 3D, and passed
 * as the errorInformation extra to a new CustomerErrorActivity. The presenter's baseView must be
 * attached before an error arrives, because its context builds the intent.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalPresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ErrorRedirectCallBack implements ErrorCallBack {

    public final SMSendAgainSceneModalPresenter presenter;

    public ErrorRedirectCallBack(SMSendAgainSceneModalPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError message) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(message);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.baseView.getContext()));
        errorInformation.setFrameId("3D");
        Intent intent = new Intent(this.presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation",errorInformation);
        this.presenter.baseView.startActivity(intent);
    }
}
