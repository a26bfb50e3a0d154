/*
 * Treats the data it receives as a CustomError and sends the user to the customer error screen. It
 * builds ErrorInformation from the error, adds the customer number and a fixed frame id, then
 * moves the presenter's view to that screen.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationScenePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class TransferDetailsErrorCallBack2 implements DataCallBack {
    public final TransferDetailsConfirmationScenePresenter presenter;

    public TransferDetailsErrorCallBack2(TransferDetailsConfirmationScenePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(Object data) {
        // Despite the name success, this path carries an error. Data of any other type throws
        // ClassCastException.
        CustomError error = (CustomError) data;
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        // The customer number is read through the presenter's current view, so that view must
        // still be set when this runs.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
        errorInformation.setFrameId("0P");
        Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        // Navigation goes through the view's moveToNextPage rather than a direct startActivity.
        presenter.baseView.moveToNextPage(intent);
    }
}
