/*
 * On success, opens CustomerErrorActivity for the error captured at construction. The intent
 * carries an ErrorInformation holding that error, frame ID 3D, and the customer number looked up
 * through the presenter's view context. The presenter's view both supplies the context and starts
 * the activity.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalPresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class ErrorDisplayCallback implements DataCallBack {

    public final CustomError error;

    public final SMSendAgainSceneModalPresenter presenter;

    public ErrorDisplayCallback(SMSendAgainSceneModalPresenter presenter, CustomError error) {
        this.presenter = presenter;
        this.error = error;
    }

    @Override
    public void success(Object obj) {
        // The cast value is not used further, so the screen shows the constructor's error; an
        // argument that is not a CustomError throws ClassCastException here.
        CustomError customError = (CustomError) obj;
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(this.error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.baseView.getContext()));
        errorInformation.setFrameId("3D");
        Intent intent = new Intent(this.presenter.baseView.getContext(), CustomerErrorActivity.class);
        // Passing an object as an intent extra requires it to be Parcelable or Serializable.
        intent.putExtra("errorInformation", errorInformation);
        this.presenter.baseView.startActivity(intent);
    }
}
