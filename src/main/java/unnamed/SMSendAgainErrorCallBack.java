/*
 * Opens CustomerErrorActivity when success is called. It builds an ErrorInformation from the error
 * captured at construction, the customer number from the view's context and frame id "32". It
 * starts the activity with that object under the extra key "errorInformation".
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainScenePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class SMSendAgainErrorCallBack implements DataCallBack {
    public final SMSendAgainScenePresenter presenter;
    public final CustomError error;

    public SMSendAgainErrorCallBack(SMSendAgainScenePresenter smSendAgainScenePresenter, CustomError customError) {
        this.presenter = smSendAgainScenePresenter;
        this.error = customError;
    }

    @Override // jp.co.solsanex.banking.shared.handler.DataCallBack
    public void success(Object obj) {
        // obj must be a CustomError or null, otherwise this cast throws ClassCastException.
        CustomError customError = (CustomError) obj;
        ErrorInformation errorInformation = new ErrorInformation();
        // The error shown is the one given to the constructor.
        errorInformation.setCustomError(this.error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.baseView.getContext()));
        // Frame id is specific to this screen; the menu-top error callback uses "1G".
        errorInformation.setFrameId("32");
        Intent intent = new Intent(this.presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.presenter.baseView.startActivity(intent);
    }
}
