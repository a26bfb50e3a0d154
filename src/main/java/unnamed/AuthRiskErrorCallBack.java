/*
 * Shows the customer error screen when a step of authentication-risk registration fails. The error
 * is converted by CommonHelper and stamped with the customer number and frame id "35".
 * CustomerErrorActivity is then started straight from the stored activity.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 認証リスク登録画面 異常コールバック処理
 * 
 */
public class AuthRiskErrorCallBack implements ErrorCallBack {

    public final AddAuthenticationRiskHSceneActivity activity;

    public AuthRiskErrorCallBack(AddAuthenticationRiskHPresenter presenter,
                                  AddAuthenticationRiskHSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(CustomError customError) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(
                this.activity.getContext()));
        errorInformation.setFrameId("35");
        Intent intent = new Intent(this.activity.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        // Navigation goes through the activity's own startActivity rather than a presenter view,
        // so the activity passed in must still be alive when the error arrives.
        this.activity.startActivity(intent);
    }

}
