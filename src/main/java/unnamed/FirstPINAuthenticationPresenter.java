/*
 * Presenter for the first-PIN authentication screen. It reacts to init, success and failure
 * results by hiding the loading indicator, then showing the views, moving to the login screen or
 * opening the customer error screen. Every view call casts baseView to the scene activity, so
 * attachView or initView must run before any other method. Both binding paths also create a fresh
 * scene model from the activity's context. errorMode is set from outside, and the value 1 makes
 * the login screen open with a cookie error code and an initial page.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationModelScene.FirstPINAuthenticationModelSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class FirstPINAuthenticationPresenter extends BasePresenter {
    /**
     * Rebuilt on every binding, so it always uses the current activity's context.
     */
    public FirstPINAuthenticationModelSceneModel sceneHelper;
    /**
     * Only the value 1 changes behaviour, in onAuthenticationSuccess. Any other value gives a
     * plain login transition.
     */
    public int errorMode;

    /**
     * Has the same effect as initView, but takes the activity type directly.
     */
    public void attachView(FirstPINAuthenticationModelSceneActivity fpaActivity) {
        super.initView(fpaActivity);
        sceneHelper = new FirstPINAuthenticationModelSceneModel(fpaActivity.getContext());
    }

    public void onInitResult(Boolean initResult) {
        ((FirstPINAuthenticationModelSceneActivity) baseView).hideLoading();
        // The Boolean is unboxed here, so a null result throws NullPointerException after the
        // loading indicator is hidden. A false result leaves the views uninitialised.
        if (initResult) {
            ((FirstPINAuthenticationModelSceneActivity) baseView).initViews();
        }
    }

    public void onAuthenticationSuccess(DTOFirstPINAuthenticationResult data) {
        ((FirstPINAuthenticationModelSceneActivity) baseView).hideLoading();
        // The activity then starts this intent, finishes itself and replaces the transition
        // animation, in that order.
        Intent intent = new Intent((Context) baseView, LoginModelSceneActivity.class);
        // The result reaches the login screen as an intent extra, so the DTO must be Parcelable or
        // Serializable.
        intent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, data);

        if(errorMode == 1){
            intent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 20);
            // This resets a global flag, which affects any later reader of
            // GlobalVariable.tokenIssueFlag, not only this screen.
            GlobalVariable.tokenIssueFlag = 0;
            LogHelper.d("----backlog_1629_test_log-----", "-----mCookieErrorCode=20-----");
            // Initial page 2 is sent together with cookie error code 20 only in this error mode.
            intent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
        }

        ((FirstPINAuthenticationModelSceneActivity) baseView).moveToNextPage(intent);
        ((FirstPINAuthenticationModelSceneActivity) baseView).finish();
        ((FirstPINAuthenticationModelSceneActivity) baseView).overridePendingTransition(R.anim.up_fade_in, R.anim.down_fade_out);
    }

    public void onAuthenticationError(CustomError customError) {
        ((FirstPINAuthenticationModelSceneActivity) baseView).hideLoading();
        // An empty frame id is passed to the error reset, while the error screen itself always
        // gets frame id 38.
        showErrorScene(customError, "");
    }

    public final void showErrorScene(CustomError customError, String frameId) {
        // resetCustomError produces the error to show. Its success and its failure both open the
        // same customer error screen, built from either the reset error or the reported one, with
        // the stored customer number and frame id 38.
        CustomErrorFactory.resetCustomError(((FirstPINAuthenticationModelSceneActivity) baseView).getContext(), customError, frameId,
                new DataCallBack() {
                    @Override
                    public void success(Object what) {
                        // The success value is cast to CustomError, so any other type throws
                        // ClassCastException.
                        CustomError customErrorNew = (CustomError) what;
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customErrorNew);
                        String customerNum = CustomErrorFactory.getCustomerNumber(((FirstPINAuthenticationModelSceneActivity) baseView).getContext());
                        errorInformation.setCustomerNum(customerNum);
                        errorInformation.setFrameId("38");
                        Intent intent = new Intent(((FirstPINAuthenticationModelSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        ((FirstPINAuthenticationModelSceneActivity) baseView).moveToNextPage(intent);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError customError) {
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                        String customerNum = CustomErrorFactory.getCustomerNumber(((FirstPINAuthenticationModelSceneActivity) baseView).getContext());
                        errorInformation.setCustomerNum(customerNum);
                        errorInformation.setFrameId("38");
                        Intent intent = new Intent(((FirstPINAuthenticationModelSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        ((FirstPINAuthenticationModelSceneActivity) baseView).moveToNextPage(intent);
                    }
                });
    }

    /**
     * Handled exactly like an authentication error: hide the loading indicator, then open the
     * error screen.
     */
    public void onFailure(CustomError customError) {
        ((FirstPINAuthenticationModelSceneActivity) baseView).hideLoading();
        showErrorScene(customError, "");
    }

    /**
     * Opens the terms-of-use screen for url, sliding it up with no exit animation, and leaves this
     * screen open underneath.
     */
    public void goTermOfUse(String url) {
        Intent intent = new Intent(((FirstPINAuthenticationModelSceneActivity) baseView).getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, url);
        ((FirstPINAuthenticationModelSceneActivity) baseView).moveToNextPage(intent);
        ((FirstPINAuthenticationModelSceneActivity) baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Finishes without opening another screen, using the downward fade as the exit animation.
     */
    public void closeScene() {
        ((FirstPINAuthenticationModelSceneActivity) baseView).finish();
        ((FirstPINAuthenticationModelSceneActivity) baseView).overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void initView(BaseView view) {
        // Any view passed here must be the first-PIN scene activity, or this cast throws
        // ClassCastException.
        FirstPINAuthenticationModelSceneActivity fpaActivity = (FirstPINAuthenticationModelSceneActivity) view;
        super.initView(fpaActivity);
        sceneHelper = new FirstPINAuthenticationModelSceneModel(fpaActivity.getContext());
    }
}
