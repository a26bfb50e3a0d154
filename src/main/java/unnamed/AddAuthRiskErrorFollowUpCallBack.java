/*
 * Turns an error into a visit to the customer error screen. CommonHelper.errorInformationOf builds
 * the details, the customer number and frame id are added, and the result is sent as the
 * "errorInformation" extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * resetCustomError failed on the notification-scheduled screen: its error is shown on the
 * customer error screen with the screen's frame id 34.
 */
public class AddAuthRiskErrorFollowUpCallBack implements ErrorCallBack {
    public final AddAuthenticationRiskMPushOverSceneActivity activity;

    /**
     * The presenter is accepted but not stored; only the activity is needed, for its context and
     * to start the next screen.
     */
    public AddAuthRiskErrorFollowUpCallBack(ScheduledNotificationPresenter presenter, AddAuthenticationRiskMPushOverSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void error(CustomError error) {
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.activity.getContext()));
        errorInformation.setFrameId("34");
        Intent intent = new Intent(this.activity.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        // The risk screen is not finished here, so it stays below the error screen.
        this.activity.startActivity(intent);
    }
}
