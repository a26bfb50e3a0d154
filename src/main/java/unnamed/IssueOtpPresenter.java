/*
 * Presenter for the OTP issue screen. It builds the scene model when a view is attached and
 * handles the two outcomes of an SSO call. On success, it hides the loading indicator and opens
 * the returned URI with an ACTION_VIEW intent. On error, it hides loading and opens the customer
 * error screen, passing the error, the customer number and a fixed frame id.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.IssueOtpScene.IssueOtpSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssueOtpScene.IssueOtpSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class IssueOtpPresenter extends BasePresenter<IssueOtpSceneActivity> {

    public IssueOtpSceneModel model;

    @Override
    public void initView(IssueOtpSceneActivity activity) {
        super.initView(activity);
        model = new IssueOtpSceneModel(activity.getContext());
    }

    /**
     * Only delegates to initView, so calling it again replaces the model with a new instance.
     */
    public void attachView(IssueOtpSceneActivity activity) {
        initView(activity);
    }

    public void onSSOSuccess(DTOSSOResult data) {
        // hideLoading
        baseView.hideLoading();
        // open the URL in an external app
        Uri uri = Uri.parse(data.getUri());
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        LogHelper.e("webClient--url--", data.getUri());
        try {
            // If no installed app can handle the URI, the ActivityNotFoundException is caught and
            // logged, and the current screen stays in place.
            baseView.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogHelper.e("webClient--url--", "no activity to open url");
        }
    }
    public void onSSOError(CustomError customError) {
        // hideLoading
        baseView.hideLoading();
        LogHelper.d("-----MHOTPUseCase-callSSO-error", "moveToXXXXXScene");
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(customError);
        // The customer number is looked up from the view's context at the moment the error is
        // handled.
        errorInformation.setCustomerNum(
                CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("1J");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        // The error details travel as an intent extra under the key errorInformation, so the
        // receiving screen must read that same key.
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }

}
