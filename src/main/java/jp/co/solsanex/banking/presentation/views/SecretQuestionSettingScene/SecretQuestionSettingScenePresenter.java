/*
 * Turns the activity's taps into navigation and server calls, reaching the screen only through
 * baseView and the server only through the model built in initView. Plain moves to the description
 * or question entry screens leave this screen open. Begin and cancel run chained asynchronous
 * calls under a loading indicator. Begin registers the questions, then checks the token and
 * biometrics and finishes this screen toward home or passcode setup; cancel logs out, then looks
 * up login information to pick the next screen. Any failure hides the loading indicator and opens
 * the customer error screen with frame ID "1B".
 */
package jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateRskCQParam;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.QaRegDescriptionScene.QaRegDescriptionSceneActivity;
import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * 秘密の質問設定のプレーゼンター
 */
public class SecretQuestionSettingScenePresenter extends BasePresenter<SecretQuestionSettingSceneActivity> {

    // モデル
    public SecretQuestionSettingSceneModel model;

    /**
     * The model takes its context from the activity, so initView must run before any method that
     * uses the model.
     */
    @Override
    public void initView(SecretQuestionSettingSceneActivity activity) {
        super.initView(activity);
        this.model = new SecretQuestionSettingSceneModel(activity.getContext());
    }

    /**
     * アプリログイン認証情報設定画面へ遷移する
     */
    public void moveAppLoginInformationScene() {
        // Finishes this screen after starting passcode setup, so the back key does not return
        // here.
        Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * ホーム画面へ遷移する
     */
    public void moveHomeScene() {
        // Works like moveAppLoginInformationScene but opens home with a right-to-left slide.
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * QA登録説明画面へ遷移する
     */
    public void moveQaRegDescriptionScene(DTORskCQResult dtoRskCQResult) {
        Intent intent = new Intent(baseView.getContext(), QaRegDescriptionSceneActivity.class);
        // The current result travels under the same extra key that this activity reads, so the
        // next screen receives the slot data.
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, dtoRskCQResult);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 質問・答え設定画面へ遷移する
     * @param result 質問、回答
     * @param initPage ページID
     */
    public void moveQuestionSettingScene(DTORskCQResult result, int initPage) {
        // initPage carries the tapped slot number, which the activity passes as 1 to 3. This
        // screen is not finished, so it stays underneath.
        Intent intent = new Intent(baseView.getContext(), QuestionSettingSceneActivity.class);
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, result);
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_INIT_PAGE, initPage);
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_TRANSFER_TYPE, 0);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * 中止ボタン押す時
     */
    public void moveCancel() {
        // The loading indicator shown here stays up across both calls: the logout success callback
        // hands over to getLoginInformation, which hides it.
        baseView.showLoading();
        model.doLogout(
                result -> getLoginInformation(),
                error -> {
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    // The error screen is started on top, and this screen is not finished.
                    errorInformation.setFrameId("1B");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
    }

    /**
     * 開始ボタン押す時
     * @param dtoCreateRskCQParam 秘密の質問、回答サービス用
     */
    public void touchBegin(DTOCreateRskCQParam dtoCreateRskCQParam) {
        // The second call starts only from the success callback of the first, so the token and
        // biometric check runs only after registration succeeds. Each call has its own error
        // handler, and both open the same error screen.
        baseView.showLoading();
        model.createRskCQ(dtoCreateRskCQParam, createRskCQResult -> model.getTokenAndBiometricAuth(dtoTokenInfo -> {
                    baseView.hideLoading();
                    // Pattern 0 leads home; every other value leads to passcode setup.
                    if (dtoTokenInfo.getPattern() == 0) {
                        moveHomeScene();
                    } else {
                        moveAppLoginInformationScene();
                    }
                },
                error -> {
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1B");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }),
                error -> {
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1B");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
    }

    /**
     * ログイン情報を取得する
     */
    public final void getLoginInformation() {
        // Chooses the next screen from the pattern: 0 opens start registration, 1 opens cash card
        // login and 2 opens reauthentication. All three use CLEAR_TOP, and the last two also use
        // SINGLE_TOP. Any other pattern starts no screen, but the transition animation is still
        // applied.
        model.getLoginInformation(
                result -> {
                    baseView.hideLoading();
                    if (result.getPattern() == 0) {
                        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        baseView.moveToNextPage(intent);
                    } else if (result.getPattern() == 1) {
                        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        baseView.moveToNextPage(intent);
                    } else if (result.getPattern() == 2) {
                        Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        baseView.moveToNextPage(intent);
                    }
                    baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                },
                error -> {
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1B");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
    }
}
