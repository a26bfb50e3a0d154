/*
 * Callback on the success path of resetCustomError for the quick-action customer selection
 * presenter. It turns the delivered CustomError into ErrorInformation, adds the customer number
 * from the view's context, and sends it to CustomerErrorActivity.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene.QuickAcktionCustomerSelectionPresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * The business error of the quick-action customer selection, after resetCustomError: the error
 * screen opens with it (frame id 3A, as on the screen's other error paths).
 */
public class ResetSuccessCallback implements DataCallBack<CustomError> {
    public final QuickAcktionCustomerSelectionPresenter presenter;

    public ResetSuccessCallback(QuickAcktionCustomerSelectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(CustomError error) {
        // The loading view is hidden first so it does not stay on screen while the error screen
        // starts.
        presenter.baseView.hideLoading();
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        // The customer number is read through the presenter's view context at the time of the
        // error.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInformation.setFrameId("3A");
        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        // "errorInformation" is the same extra key that the other error callbacks in this package
        // use for CustomerErrorActivity.
        intent.putExtra("errorInformation", errorInformation);
        presenter.baseView.startActivity(intent);
    }
}
