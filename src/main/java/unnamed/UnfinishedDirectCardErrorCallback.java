/*
 * The ErrorInformation handed to the error screen carries the failure and the customer number that
 * CustomErrorFactory reads through the bound view's context. Every step goes through the
 * presenter's baseView, so the presenter must still be attached when the error arrives.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * The unfinished direct-card lookup of the login modal failed: the loading indicator goes and the
 * error screen opens with the error.
 */
public class UnfinishedDirectCardErrorCallback implements ErrorCallBack {
    public final LoginModelScenePresenter presenter;

    public UnfinishedDirectCardErrorCallback(LoginModelScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        presenter.baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        // No frame id is set here, unlike the transfer-history error path.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        presenter.baseView.startActivity(intent);
    }
}
