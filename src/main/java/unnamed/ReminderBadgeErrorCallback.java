package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListScenePresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * A badge count of the notice list could not be read: hides the loading view and opens the error
 * screen, as the presenter's own error paths do (frame 25).
 */
public class ReminderBadgeErrorCallback implements ErrorCallBack {
    public final NoticeListScenePresenter presenter;

    public ReminderBadgeErrorCallback(NoticeListScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        presenter.baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInformation.setFrameId("25");

        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        presenter.baseView.startActivity(intent);
    }
}
