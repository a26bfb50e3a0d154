/*
 * Carries out the navigation and server calls for the login-image setup screen on behalf of
 * SetupLoginImageSceneActivity. initView must be called first, because it builds the ContextHolder
 * whose context each use case is created with. Cancel is a two-step chain: it logs out, then
 * fetches login information to decide which start screen to open, keeping the loading indicator up
 * across both calls. Going back to image selection first fetches images from the server, while the
 * other two transitions only start an activity. Each error callback hides the loading indicator
 * and opens CustomerErrorActivity with the same error details.
 */
package jp.co.solsanex.banking.presentation.views.SetupLoginImageScene;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene.LoginImageSelectionSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecretQuestionSettingScene.SecretQuestionSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartLoginImageRegistrationScene.StartLoginImageRegistrationSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

import unnamed.ContextHolder;

/** プレゼンター(SetupLoginImageScene) */
public class SetupLoginImageScenePresenter extends BasePresenter<SetupLoginImageSceneActivity> {

    /**
     * Null until initView runs, so goCancel, getLoginInformation and
     * goBackLoginImageSelectionScene all depend on initView having been called.
     */
    public ContextHolder reposiroty;

    /**
     * リポジトリ生成
     *
     * @param activity SetupLoginImageSceneActivity.
     */
    @Override
    public void initView(SetupLoginImageSceneActivity activity) {
        super.initView(activity);
        reposiroty = new ContextHolder(activity.getContext());
    }

    /**
     * ログイン画像登録開始画面へ遷移
     */
    public void goStartLoginImageRegistrationScene(ArrayList<DTOImageInfo> imageListInfo) {

        Intent intent = new Intent(baseView, StartLoginImageRegistrationSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO, imageListInfo);
        // Key 1 marks the registration route, and PM_SEL is reset to "-1", matching the activity's
        // default selection.
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 1);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL, "-1");
        baseView.startActivity(intent);
        // アニメーション
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * キャンセル処理
     */
    public void goCancel() {
        // This indicator is hidden only by the error callback below or by getLoginInformation's
        // callbacks, so it stays visible across the logout and the follow-up request.
        baseView.showLoading();
        DataCallBack<Boolean> dataCallBack = result -> {
            // The logout result value is ignored; any success moves straight on to reading login
            // information.
            getLoginInformation();
        };
        ErrorCallBack errorCallBack = customError -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            // The same frame ID "13" is set on every error path in this presenter.
            errorInformation.setFrameId("13");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        };
        MHActivateDirectUserAccountUseCaseImpl mhActivateDirectUserAccountUseCase = new MHActivateDirectUserAccountUseCaseImpl(reposiroty.context);
        mhActivateDirectUserAccountUseCase.doLogout(dataCallBack, errorCallBack);
    }

    /**
     * ログイン情報取得(キャンセル後の遷移先)
     */
    public final void getLoginInformation() {
        DataCallBack<DTOLoginInformationResult> dataCallBack = result -> {
            baseView.hideLoading();
            // ログイン情報パターンは0の場合、
            if (result.getPattern() == 0) {
                Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                // CLEAR_TOP finishes the activities above an existing
                // StartRegistrationSceneActivity in the task; without SINGLE_TOP, under the
                // standard launch mode, that instance is itself recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
            }
            // ログイン情報パターンは1の場合、
            else if (result.getPattern() == 1) {
                Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                // Adding SINGLE_TOP reuses an existing instance, which receives the intent through
                // onNewIntent instead of being recreated.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseView.moveToNextPage(intent);
            }
            // ログイン情報パターンは2の場合、
            else if (result.getPattern() == 2) {
                Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseView.moveToNextPage(intent);
            }
        };
        ErrorCallBack errorCallBack = customError -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("13");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        };
        MHAppLoginUseCaseImpl mhGetLoginUseCase = new MHAppLoginUseCaseImpl(reposiroty.context);
        mhGetLoginUseCase.getLoginInformation(dataCallBack, errorCallBack);
    }

    /**
     * 画像選択画面へ遷移
     */
    public void goBackLoginImageSelectionScene(String beforePmSelection) {

        // Loading is shown because the image list must be fetched from the server before the
        // selection screen can open.
        baseView.showLoading();
        DataCallBack<DTONewImageResult> dataCallBack = result -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView, LoginImageSelectionSceneActivity.class);
            intent.putExtra(IntentName.IMAGE_LIST_DTO,result);
            // Key 2 is the value that switches SetupLoginImageSceneActivity into confirm mode when
            // it arrives through onNewIntent; the earlier selection is passed along unchanged.
            intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 2);
            intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL, beforePmSelection);
            baseView.startActivity(intent);
            baseView.overridePendingTransition(R.anim.up_fade_in, 0);
        };
        ErrorCallBack errorCallBack = customError -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("13");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        };
        MHActivateDirectUserAccountUseCaseImpl mhActivateDirectUserAccountUseCase = new MHActivateDirectUserAccountUseCaseImpl(reposiroty.context);
        mhActivateDirectUserAccountUseCase.getImage(dataCallBack, errorCallBack);

    }

    /**
     * 質問項目登録へ遷移
     */
    public void goShiTsumon(DTORskCQResult rskCqResult) {

        // rskCqResult comes from the activity, which sets it only after a scene-type-2 intent, the
        // same state in which the confirm button becomes enabled.
        Intent intent = new Intent(baseView, SecretQuestionSettingSceneActivity.class);
        intent.putExtra(IntentName.QUESTION_SETTING_SCENE_DTO_RSKCQ_RESULT, rskCqResult);
        baseView.startActivity(intent);
        // アニメーション
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }
}
