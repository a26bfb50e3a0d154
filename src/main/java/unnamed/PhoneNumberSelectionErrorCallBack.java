/*
 * Shows the customer error screen for a CustomError reported through a data callback in the phone
 * number selection flow. It fills ErrorInformation with the customer number from the view's
 * context and frame id "30", then moves the presenter's view to CustomerErrorActivity.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionScenePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class PhoneNumberSelectionErrorCallBack implements DataCallBack {
    public final PhoneNumberSelectionScenePresenter presenter;

    public PhoneNumberSelectionErrorCallBack(PhoneNumberSelectionScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object object) {
        // Anything other than a CustomError here fails the cast with ClassCastException.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) object);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInformation.setFrameId("30");
        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        presenter.baseView.moveToNextPage(intent);
    }
}
