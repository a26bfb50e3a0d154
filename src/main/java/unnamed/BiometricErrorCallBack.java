/*
 * Turns a failed biometric-info request into a move to the customer error screen. The error goes
 * through CustomErrorFactory.resetCustomError, and the error it yields is packed into an
 * ErrorInformation. That object gets the customer number and frame id "1G", and
 * CustomerErrorActivity is started from the presenter's view.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene.CustomermenuTopScenePresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * biometric getBiometricInfo call error callback.
 */

public class BiometricErrorCallBack implements ErrorCallBack {
    public final CustomermenuTopScenePresenter presenter;

    public BiometricErrorCallBack(CustomermenuTopScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(final CustomError error) {
        LogHelper.d("-----getBiometricInfo", "error");
        // resetCustomError receives two result handlers that are identical here, so whichever one
        // it calls, the user reaches the same error screen with the same data.
        CustomErrorFactory.resetCustomError(presenter.baseView.getContext(), error, "03",
                result -> {
                    ErrorInformation information = CommonHelper.errorInformationOf(result);
                    // The customer number is fetched through the view's context each time a
                    // handler runs, not when this callback is built.
                    String customerNumber = CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext());
                    information.setCustomerNum(customerNumber);
                    information.setFrameId("1G");
                    Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                    // The ErrorInformation travels under the extra key "errorInformation", the
                    // same key the other error callback here uses.
                    intent.putExtra("errorInformation", information);
                    presenter.baseView.startActivity(intent);
                },
                result -> {
                    ErrorInformation information = CommonHelper.errorInformationOf(result);
                    String customerNumber = CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext());
                    information.setCustomerNum(customerNumber);
                    information.setFrameId("1G");
                    Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", information);
                    presenter.baseView.startActivity(intent);
                });
    }
}
