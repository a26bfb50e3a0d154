/*
 * Error callback for the transfer details confirmation flow that shows the customer error screen.
 * It builds ErrorInformation from the CustomError, adds the customer number from the view's
 * context and frame id "0P", then moves the presenter's view to CustomerErrorActivity with the
 * "errorInformation" extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationScenePresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class TransferDetailsErrorCallBack3 implements ErrorCallBack {
    public final TransferDetailsConfirmationScenePresenter presenter;

    public TransferDetailsErrorCallBack3(TransferDetailsConfirmationScenePresenter transferDetailsConfirmationScenePresenter) {
        this.presenter = transferDetailsConfirmationScenePresenter;
    }

    @Override
    public void error(CustomError customError) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.baseView.getContext()));
        // Each error callback here sets its own fixed frame id, such as "30" and "34" in the
        // others.
        errorInformation.setFrameId("0P");
        Intent intent = new Intent(this.presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.presenter.baseView.moveToNextPage(intent);
    }
}
