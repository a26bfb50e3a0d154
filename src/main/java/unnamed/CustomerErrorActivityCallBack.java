/*
 * Receives an error value and opens the customer error screen from the stored activity, with an
 * ErrorInformation built from the error and given the customer number and frame id "33".
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class CustomerErrorActivityCallBack implements DataCallBack {
    public final AddAuthenticationRiskMPushSceneActivity activity;

    public CustomerErrorActivityCallBack(final AddAuthenticationRiskMPushScenePresenter presenter, final AddAuthenticationRiskMPushSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object errorData) {
        // The result must be a CustomError; anything else fails here with ClassCastException
        // before any screen opens.
        CustomError error = (CustomError) errorData;
        ErrorInformation information = CommonHelper.errorInformationOf(error);
        // The customer number is fetched through the activity's context at the moment of the call.
        String customerNumber = CustomErrorFactory.getCustomerNumber(activity.getContext());
        information.setCustomerNum(customerNumber);
        information.setFrameId("33");
        Intent intent = new Intent(activity.getContext(), CustomerErrorActivity.class);
        // Uses the same "errorInformation" extra key as the biometric error callback.
        intent.putExtra("errorInformation", information);
        activity.startActivity(intent);
    }
}
