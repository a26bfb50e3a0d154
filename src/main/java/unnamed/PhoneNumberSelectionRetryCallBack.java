/*
 * Error callback for the phone number selection screen. It turns the CustomError into
 * ErrorInformation through CommonHelper and adds the customer number from the presenter's view
 * context. It then starts CustomerErrorActivity with that information as an extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionScenePresenter;

/**
 * Error path after resetCustomError: the error is shown on the customer error screen (frame id
 * 30, as on the screen's other error paths).
 */
public class PhoneNumberSelectionRetryCallBack implements ErrorCallBack {
    public final PhoneNumberSelectionScenePresenter owner;

    public PhoneNumberSelectionRetryCallBack(PhoneNumberSelectionScenePresenter owner) {
        this.owner = owner;
    }

    @Override
    public void error(CustomError customError) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        // The customer number is read at the moment of the error, through the presenter's view
        // context.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(owner.baseView.getContext()));
        errorInformation.setFrameId("30");
        // Unlike ResetSuccessCallback, this callback hides no loading view before the error screen
        // opens.
        Intent intent = new Intent(owner.baseView.getContext(), CustomerErrorActivity.class);
        // "errorInformation" is the same extra key that the other error callbacks here use for
        // CustomerErrorActivity.
        intent.putExtra("errorInformation", errorInformation);
        owner.baseView.startActivity(intent);
    }
}
