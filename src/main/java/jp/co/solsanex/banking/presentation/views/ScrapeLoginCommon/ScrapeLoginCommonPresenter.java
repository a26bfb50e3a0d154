/*
 * This presenter runs the scrape login shared by several screens. It stores the passwords and
 * prior status in GlobalVariable, shows loading, and calls the model. On success the result's
 * pattern picks the next screen. On failure an ErrorInformation, tagged with a frame ID chosen by
 * the caller's sceneId, is sent to CustomerErrorActivity. initView must run before either login
 * method, because it creates the model that both use.
 */
package jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene.FirstPINAuthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene.SecurityQuestionEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

public class ScrapeLoginCommonPresenter extends BasePresenter<BaseActivity> {

    /**
     * Model
     */
    public ScrapeLoginCommonModel model;

    /**
     * 画面のID
     */
    static final int LOGIN_SCENE_ID = 1;
    /**
     * Callers pass one of these as sceneId. showError maps each one to its own frame ID, and
     * showNextScreen treats LOGIN_SCENE_ID specially.
     */
    static final int SECURITY_QUESTION_ENTRY_SCENE_ID = 3;
    static final int LOGIN_DETAILS_ENTRY_SCENE_ID = 4;
    static final int LOGIN_DETAILS_ENTRY_SCENE_MUKOU_ID = 5;
    static final int FIRST_PIN_AUTHENTICATION_SCENE_ID = 6;
    static final int FIRST_PIN_AUTHENTICATION_SCENE_MUKOU_ID = 7;
    static final int SECOND_PIN_AUTHENTICATION_SCENE_KAIJO_ID = 8;
    static final int SECOND_PIN_AUTHENTICATION_SCENE_JIKANGAI_ID = 9;

    /**
     * 初期処理
     *
     * @param baseActivity BaseActivity
     */
    @Override
    public void initView(BaseActivity baseActivity) {
        super.initView(baseActivity);
        // Until this runs, model is null, and either login method would fail when it calls the
        // model.
        model = new ScrapeLoginCommonModel(baseActivity.getContext());
    }

    /**
     * ログイン処理(基本ログイン)
     *
     * @param loginPatternCode 自動ログインフラグ
     * @param firstPassWord    一次パス
     * @param secondPassWord   二次パス
     * @param statusFrom       事前ステータス
     * @param sceneId          画面ID
     */
    public void doScrapeLogin(int loginPatternCode, String firstPassWord, String secondPassWord, String statusFrom, int sceneId) {
        // グローバール変数に保存
        GlobalVariable.firstPassword = firstPassWord;
        // These globals are written before the request starts, so they stay set even when the
        // login fails. showNextScreen later reads statusFrom from here rather than from the
        // parameter.
        GlobalVariable.secondPassword = secondPassWord;
        GlobalVariable.statusFrom = statusFrom;
        // ローディング開始
        baseView.showLoading();

        // ログイン
        LogHelper.d("-----scrapeLogin-----", "-----start-----" + GlobalVariable.customerId);
        // Both callbacks hide the loading indicator before navigating, so it does not stay up
        // behind the next screen or the error screen.
        model.doScrapeLogin(loginPatternCode, (DTOScrapeLoginResult result) -> {
            LogHelper.d("-----scrapeLogin-----", "-----success-----");
            baseView.hideLoading();

            // The sceneId given by the caller is passed through unchanged to decide routing.
            showNextScreen(sceneId, result);
        }, error -> {
            LogHelper.d("-----scrapeLogin-----", "-----error-----");
            baseView.hideLoading();

            showError(sceneId, error);
        });
    }

    /**
     * ログイン処理(口座切替えログイン)
     *
     * @param currentCustomerNum 新しい顧客番号
     * @param firstPassWord      一次パス
     * @param secondPassWord     二次パス
     * @param statusFrom         事前ステータス
     * @param sceneId            画面ID
     */
    public void doScrapeLoginByCustomerNum(String currentCustomerNum, String firstPassWord, String secondPassWord, String statusFrom, int sceneId) {
        // グローバール変数に保存
        GlobalVariable.firstPassword = firstPassWord;
        // The globals are stored exactly as in the basic login, so the screens that follow behave
        // the same for either login path.
        GlobalVariable.secondPassword = secondPassWord;
        GlobalVariable.statusFrom = statusFrom;
        // ローディング開始
        baseView.showLoading();

        // ログイン
        LogHelper.d("-----scrapeLoginByCustomerNum-----", "-----start-----" + currentCustomerNum);
        // Only the request differs from doScrapeLogin; the success and error handling are
        // identical.
        model.doScrapeLoginByCustomerNum(currentCustomerNum, (DTOScrapeLoginResult result) -> {
            LogHelper.d("-----scrapeLoginByCustomerNum-----", "-----success-----");
            baseView.hideLoading();

            showNextScreen(sceneId, result);
        }, error -> {
            LogHelper.d("-----scrapeLoginByCustomerNum-----", "-----error-----");
            baseView.hideLoading();

            showError(sceneId, error);
        });
    }

    /**
     * ログイン失敗
     *
     * @param sceneId       画面ID
     * @param loginFailResp ログイン失敗Response
     */
    public final void showError(int sceneId, CustomError loginFailResp) {
        String currentFrameId = "";
        // Each known sceneId picks a fixed frame ID, for example LOGIN_DETAILS_ENTRY_SCENE_ID (4)
        // gives "2G". Any other value goes to default and keeps the initial value.
        switch (sceneId) {
            case LOGIN_SCENE_ID:
                currentFrameId = "0W";
                break;
            case SECURITY_QUESTION_ENTRY_SCENE_ID:
                currentFrameId = "08";
                break;
            case LOGIN_DETAILS_ENTRY_SCENE_ID:
                currentFrameId = "2G";
                break;
            case LOGIN_DETAILS_ENTRY_SCENE_MUKOU_ID:
                currentFrameId = "06";
                break;
            case FIRST_PIN_AUTHENTICATION_SCENE_ID:
                currentFrameId = "05";
                break;
            case FIRST_PIN_AUTHENTICATION_SCENE_MUKOU_ID:
                currentFrameId = "0X";
                break;
            case SECOND_PIN_AUTHENTICATION_SCENE_KAIJO_ID:
                currentFrameId = "32";
                break;
            case SECOND_PIN_AUTHENTICATION_SCENE_JIKANGAI_ID:
                currentFrameId = "39";
                break;
            default:
                break;
        }

        // The error details come from the failed response. The customer number and the frame ID
        // chosen above are then set on top.
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(loginFailResp);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId(currentFrameId);

        // The error screen is opened through the view's context, with no transition override,
        // unlike showNextScreen.
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.getContext().startActivity(intent);
    }

    /**
     * 画面遷移
     *
     * @param sceneId 画面ID
     * @param result  ログイン情報
     */
    public final void showNextScreen(int sceneId, DTOScrapeLoginResult result) {

        // Only a login from the login scene sets needCreateHome. Other scenes leave its current
        // value untouched.
        if (LOGIN_SCENE_ID == sceneId) {
            GlobalVariable.needCreateHome = true;
        }

        Intent intent = null;
        String statusFrom;
        // Patterns 1 and 2 share the login-details branch, while 3, 4 and 6 each open their own
        // screen. Every branch passes the whole result on as an extra.
        switch (result.getPattern()) {
            case 1:
            case 2:
                // ログイン詳細情報入力画面へ遷移する

                // 事前ステータスがない場合は「07」を設定する
                statusFrom = GlobalVariable.statusFrom;
                // For example, a null or "" status becomes "07", while a status such as one set by
                // the caller is kept. The local copy is used only for this check.
                if (statusFrom == null || "".equals(statusFrom)) {
                    GlobalVariable.statusFrom = "07";
                }
                intent = new Intent(baseView.getContext(), LoginDetailsEntrySceneActivity.class);
                // ログイン詳細情報入力画面画面へ連携
                intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, result);
                // The value 1 tells the details screen which path it was reached from.
                intent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
                break;
            case 3: // セキュリティ質問入力画面へ遷移する

                intent = new Intent(baseView.getContext(), SecurityQuestionEntrySceneActivity.class);
                intent.putExtra(IntentName.SECURITY_QUESTION_ENTRY_DTO, result);
                break;
            case 4:// ログイン画面へ遷移する
                intent = new Intent(baseView.getContext(), LoginSceneActivity.class);
                // ログイン画面へ連携
                LogHelper.d("---ITBテスト用--- to LoginScene" +
                        "の needCreateHome 値", String.valueOf(GlobalVariable.needCreateHome));
                intent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, result);
                break;
            case 6:
                // 初回PIN認証画面へ遷移する
                intent = new Intent(baseView.getContext(), FirstPINAuthenticationSceneActivity.class);
                intent.putExtra("FIRST_PIN_AUTHENTICATION_DTO", result);
                break;
            default:
                break;
        }
        // The right-to-left animation is applied after the activity is started, so it governs this
        // transition.
        baseView.startActivity(intent);
        // 右から左へ遷移アニメーション
        baseView.overridePendingTransition(
                R.anim.in_righttoleft,
                R.anim.out_righttoleft);


    }

}
