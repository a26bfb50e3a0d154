/*
 * Error callback for the customer menu top presenter. It hides the loading indicator, then opens
 * CustomerErrorActivity with an ErrorInformation holding the received error, the customer number
 * looked up from the view's context and frame id "1G".
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene.CustomermenuTopScenePresenter;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MenuTopErrorCallBack implements ErrorCallBack {
    public final CustomermenuTopScenePresenter presenter;

    public MenuTopErrorCallBack(CustomermenuTopScenePresenter customermenuTopScenePresenter) {
        this.presenter = customermenuTopScenePresenter;
    }

    @Override // jp.co.solsanex.banking.shared.handler.ErrorCallBack
    public void error(CustomError customError) {
        // Loading is hidden before the new screen is started.
        this.presenter.baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.baseView.getContext()));
        errorInformation.setFrameId("1G");
        Intent intent = new Intent(this.presenter.baseView.getContext(), CustomerErrorActivity.class);
        // ErrorInformation travels as an Intent extra under the literal key "errorInformation", so
        // it must be Serializable or Parcelable.
        intent.putExtra("errorInformation", errorInformation);
        this.presenter.baseView.startActivity(intent);
    }
}
