/*
 * Turns a CustomError into an ErrorInformation, adds the customer number and frame id "3E", and
 * opens CustomerErrorActivity from the owning listener's presenter view.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class LoginErrorCallBack implements ErrorCallBack {
    public final ResendSmsClickListener owner;

    public LoginErrorCallBack(ResendSmsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void error(CustomError error) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        // The context is reached through owner.presenter.baseView, so that chain must be set
        // before error runs, or a NullPointerException is thrown here.
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(owner.presenter.baseView.getContext()));
        errorInformation.setFrameId("3E");
        Intent intent = new Intent(owner.presenter.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        owner.presenter.baseView.startActivity(intent);
    }
}
