/*
 * Turns a CustomError delivered through the data callback into the customer error screen. It
 * builds ErrorInformation from the error, adds the customer number read from the activity's
 * context and frame id "34", then starts CustomerErrorActivity with it as the "errorInformation"
 * extra.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class AddAuthRiskErrorCallBack implements DataCallBack {
    public final AddAuthenticationRiskMPushOverSceneActivity activity;

    /**
     * The presenter argument is not kept; only the activity is used to read the context and start
     * the screen.
     */
    public AddAuthRiskErrorCallBack(ScheduledNotificationPresenter scheduledNotificationPresenter, AddAuthenticationRiskMPushOverSceneActivity addAuthenticationRiskMPushOverSceneActivity) {
        this.activity = addAuthenticationRiskMPushOverSceneActivity;
    }

    @Override
    public void success(Object object) {
        // The payload must be a CustomError; any other type fails the cast with
        // ClassCastException.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError) object);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.activity.getContext()));
        errorInformation.setFrameId("34");
        Intent intent = new Intent(this.activity.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.activity.startActivity(intent);
    }
}
