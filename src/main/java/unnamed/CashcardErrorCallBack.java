/*
 * Turns a failed cash card request into a visit to the customer error screen. It hides the loading
 * indicator, packs the error, the customer number read from the view's context and frame id "1G"
 * into an ErrorInformation, and starts CustomerErrorActivity with it under the "errorInformation"
 * extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardErrorCallBack implements ErrorCallBack {
    /**
     * Every view call goes through this callback's own presenter field to reach the base view.
     */
    public final CustomerNumberCallBack presenter;
    public CashcardErrorCallBack(CustomerNumberCallBack callBack) {
        this.presenter = callBack;
    }
    @Override
    public void error(CustomError customError) {
        this.presenter.presenter.baseView.hideLoading();
        ErrorInformation information=new ErrorInformation();
        information.setCustomError(customError);
        information.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.presenter.presenter.baseView.getContext()));
        information.setFrameId("1G");
        final Intent intent = new Intent(this.presenter.presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation",information);
        this.presenter.presenter.baseView.startActivity(intent);
    }
}
