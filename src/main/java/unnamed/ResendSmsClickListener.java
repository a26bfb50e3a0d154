/*
 * Handles a click by asking MHDirectCardUseCaseImpl to send an SMS to the presenter's phone
 * number, using the presenter's view for loading state and navigation. The loading indicator is
 * shown before the request and hidden in both callbacks. On success it opens
 * SMSendAgainSceneModalActivity with the presenter's customer and status data, then finishes the
 * current screen. On failure it passes the error to CustomErrorFactory with dismiss and action
 * callbacks that wrap this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ResendSmsClickListener implements View.OnClickListener {

    public final NeedPINAgainScenePresenter presenter;

    public ResendSmsClickListener(NeedPINAgainScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {

        presenter.baseView.showLoading();
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(presenter.baseView.getContext());
        mhDirectCardUseCase.sendSMS(presenter.smsTelNumber, presenter.hashedCustomerId, result -> {
            presenter.baseView.hideLoading();
            Intent intent = new Intent(presenter.baseView.getContext(), SMSendAgainSceneModalActivity.class);
            intent.putExtra("CUSTOMER_ID", presenter.customerId)
                    .putExtra("HASHED_CUSTOMER_ID", presenter.hashedCustomerId)
                    .putExtra("PHONE_NUMBER", presenter.smsTelNumber)
                    .putExtra("STATUS_FROM", presenter.statusFrom)
                    .putExtra("FIRST_PWD", presenter.firstPassword);
            // Login details are forwarded only when sceneFrom is 1; any other value leaves out
            // that extra.
            if (presenter.sceneFrom == 1) {
                intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, presenter.loginResult);
            }
            presenter.baseView.startActivity(intent);
            // Finishing after startActivity takes the current screen off the back stack, so
            // pressing back from the modal does not return here.
            presenter.baseView.finish();
        }, errorResponse -> {
            presenter.baseView.hideLoading();
            CustomErrorFactory.resetCustomError(
                    presenter.baseView.getContext(),
                    errorResponse,
                    presenter.statusFrom,
                    new SendSmsErrorDismissCallback(this),
                    new SendSmsErrorActionCallback(this)
            );
        });
    }
}
