/*
 * Error callback for the transfer details confirmation screen that writes one fixed debug log
 * line. It ignores the activity passed in and the CustomError received.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class TransferConfirmationErrorCallback implements ErrorCallBack {

    public TransferConfirmationErrorCallback(TransferDetailsConfirmationSceneActivity transferDetailsConfirmationSceneActivity) {
    }

    @Override
    public void error(CustomError result) {
        // Neither the error's contents nor the activity are used; only this fixed marker is
        // logged.
        LogHelper.d("-----otp-----", "-----ErrorCallBack-----");
    }
}
