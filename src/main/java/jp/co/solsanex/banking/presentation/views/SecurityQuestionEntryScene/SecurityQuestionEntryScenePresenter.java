/*
 * Drives the security-question flow between the activity and the model. Each request shows
 * loading, calls the model, and on the callback either moves to the next screen or marks the
 * answer as wrong and opens the customer error screen. A first-stage success reopens this same
 * activity in its second stage. A second-stage success leads to the login scene. Logout routes to
 * one of three start screens based on the login information pattern. initView must run first,
 * because it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class SecurityQuestionEntryScenePresenter extends BasePresenter<SecurityQuestionEntrySceneActivity> {

    /**
     * Created in initView, so every other method depends on initView having run.
     */
    public SecurityQuestionEntrySceneModel model;

    @Override
    public void initView(SecurityQuestionEntrySceneActivity view) {
        super.initView(view);
        model=new SecurityQuestionEntrySceneModel(view.getContext());
    }

    /**
     * On success, routing falls to getLoginInformation. On failure, the customer error screen
     * opens with frame id "16", the same value both answer stages send.
     */
    public void doLogout() {
        baseView.showLoading();
        model.doLogout(success->{
            baseView.hideLoading();

            // Loading is already hidden and is not shown again while the login information loads.
            // getLoginInformation hides it once more at the end.
            getLoginInformation();

        },error->{
            baseView.hideLoading();

            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("16");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    public final void getLoginInformation() {
        model.getLoginInformation(success->{
            // Patterns 0, 1 and 2 each choose a start screen. Any other value navigates nowhere
            // and only hides loading.
            if (success.getPattern() == 0) {
                Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                // CLEAR_TOP removes every activity above the target if the target is already on
                // the stack. Patterns 1 and 2 also add SINGLE_TOP, so the running instance is
                // reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
            } else if (success.getPattern() == 1) {
                Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
            } else if (success.getPattern() == 2) {
                Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
            }
            baseView.hideLoading();
        },error->{
            baseView.hideLoading();

            // Only the message of the first entry in the error list is shown.
            String errMsg = error.getErrors().get(0).getMessage();
            baseView.showErr(errMsg);
        });
    }

    public void loginSecret1(String rskAns) {
        baseView.showLoading();
        model.loginSecret1(rskAns,success->{
            baseView.hideLoading();
            // A success with an empty question is treated as a wrong answer. The field turns red
            // and the user stays on this page.
            if("".equals(success.getRskQues())){
                baseView.initError();
            }else{
                Intent intent = new Intent(baseView.getContext(), SecurityQuestionEntrySceneActivity.class);
                intent.putExtra(IntentName.SECURITY_QUESTION_ENTRY_PAGE_FLG, 2);
                intent.putExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO_TWO,success);
                // Must come before moveToNextPage, because the activity reads the cookie error
                // from this outgoing intent to decide whether to finish.
                handOnReLogin(intent);
                baseView.moveToNextPage(intent);
            }

        },error->{
            baseView.hideLoading();

            // The field is marked red before the error screen opens, so it still shows the error
            // on return.
            baseView.initError();

            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("16");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);

        });
    }

    public void loginSecret2(String rskAns) {
        baseView.showLoading();
        model.loginSecret2(rskAns,success->{
            baseView.hideLoading();
            Intent intent = new Intent(baseView.getContext(), LoginSceneActivity.class);
            intent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO,success);
            handOnReLogin(intent);
            baseView.moveToNextPage(intent);
            // Called after startActivity, so the slide animation applies to that transition.
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        },error->{
            baseView.hideLoading();

            baseView.initError();

            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("16");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * A re-login (BaseActivity, page kind 3) carries the login screen's cookie error and initial page through both
     * pages, so that after the password the request it holds goes on. Elsewhere both are absent and stay so (0).
     */
    private void handOnReLogin(Intent intent) {
        // Reads the extras this page was opened with and copies them onto the next page's intent.
        Intent from = baseView.getIntent();
        intent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, from.getIntExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 0));
        intent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, from.getIntExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 0));
    }
}
