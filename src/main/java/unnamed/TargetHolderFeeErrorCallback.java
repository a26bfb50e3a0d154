/*
 * Handles a failed request of the transfer details entry screen. It hides the loading indicator
 * and opens the customer error screen. presenter.baseView is cast to
 * TransferDetailsEntrySceneActivity at every use. The presenter's view must therefore be that
 * activity, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 振込内容入力画面のエラー時にエラー画面へ遷移する
 */
public class TargetHolderFeeErrorCallback implements ErrorCallBack {

    /**
     * The view of this presenter gives the context for the customer number lookup and the intent,
     * and it also starts the error screen.
     */
    public final TransferDetailsEntryPresenter presenter;

    public TargetHolderFeeErrorCallback(TransferDetailsEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void error(CustomError error) {
        ((TransferDetailsEntrySceneActivity) presenter.baseView).hideLoading();

        // A fresh ErrorInformation holds the error, the customer number read from the screen's
        // context, and the frame id.
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(error);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext()));
        // Frame ID "0N" tells the error screen the error came from transfer details entry; home
        // screens use "01".
        errorInfo.setFrameId("0N");
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(), CustomerErrorActivity.class);
        // The error screen reads the object back under the key "errorInformation".
        intent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
    }
}
