/*
 * Handles a failed request from the authentication code input scene. It turns the CustomError into
 * an ErrorInformation, stamps it with the customer number and frame id "31", and opens
 * CustomerErrorActivity with it through the presenter's view.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputScenePresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CustomerErrorCallback implements ErrorCallBack {

    public final AuthenticationCodeInputScenePresenter presenter;

    public CustomerErrorCallback(AuthenticationCodeInputScenePresenter authenticationCodeInputScenePresenter) {
        presenter = authenticationCodeInputScenePresenter;
    }

    @Override
    public void error(CustomError res) {

        // The customer number is read from the view's context at the moment of the error rather
        // than stored in this callback.
        final ErrorInformation errorInfo = CommonHelper.errorInformationOf(res);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInfo.setFrameId("31");

        final Intent errorIntent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        // The extra key "errorInformation" has to match the key the error screen reads the data
        // from.
        errorIntent.putExtra("errorInformation", errorInfo);

        // Navigation is left to the view's moveToNextPage instead of starting the activity here.
        presenter.baseView.moveToNextPage(errorIntent);

    }
}
