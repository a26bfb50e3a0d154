/*
 * A DataCallBack whose successful result is itself a CustomError, which is then shown on the
 * customer error screen. The customer number and frame id "32" are added, both taken through the
 * owning presenter's view.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainScenePresenter;

/**
 * Error path after resetCustomError: the error is shown on the customer error screen (frame id
 * 32, as on the screen's other error paths).
 */
public class SendSMSErrorCallBack implements DataCallBack<CustomError> {
    /**
     * Its view supplies the context and starts the error screen, so a view must be attached before
     * success is called.
     */
    public final SMSendAgainScenePresenter owner;
    public final CustomError error;

    public SendSMSErrorCallBack(SMSendAgainScenePresenter owner, CustomError error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void success(CustomError customError) {
        // The information is built by CommonHelper from the CustomError passed to success.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(owner.baseView.getContext()));
        errorInformation.setFrameId("32");
        Intent intent = new Intent(owner.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        // The error screen opens on top of the presenter's screen, which is not finished here.
        owner.baseView.startActivity(intent);
    }
}
