/*
 * Runs the first-login transaction PIN screen. It reads the incoming intent to set up the view,
 * sends the entered PIN through the model, and opens the login, terms, help, home or shared error
 * screen. initView must run first, because every other call uses the model it creates. initPage,
 * returnButtonGone and the view's isNeedToHome flag are set early, in getDataByIntent and
 * initData, and later read by gotoNext and goBack. Each model call shows a loading indicator that
 * both its success and failure callbacks hide, and failures go through showCustomError.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene;

import android.content.Intent;
import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

/**
 *
 * 取引用暗証番号認証ー初回ログインのプレゼンター
 */
public class FirstPINAuthenticationScenePresenter extends BasePresenter<FirstPINAuthenticationSceneActivity> {
    /**
     * Created in initView and null until then.
     */
    public FirstPINAuthenticationSceneModel authenticationModel;
    /*
            ログイン画面の初期ページ
            1:ログイン画面へクッキーエラーコードと初期ページを渡す
    */
    public int initPage;
    /**
     * Set by initData from the incoming intent and passed on to the login screen in gotoNext, so
     * the back button stays hidden there as well.
     */
    public boolean returnButtonGone = false;

    @Override
    public void initView(FirstPINAuthenticationSceneActivity baseView) {
        super.initView(baseView);
        authenticationModel = new FirstPINAuthenticationSceneModel(baseView.getContext());
    }

    public void getDataByIntent() {
        Intent intent = baseView.getIntent();

        // A missing extra gives null, and the view is then set up with a blank contract value
        // instead of failing.
        DTOScrapeLoginResult dtoLogin = (DTOScrapeLoginResult) intent.getSerializableExtra("FIRST_PIN_AUTHENTICATION_DTO");
        // Defaults to 0. Only the value 1 adds the extra cookie-error handling in gotoNext.
        initPage = intent.getIntExtra("FIRST_PIN_AUTHENTICATION_SCENE_INIT_PAGE", 0);
        String keiyakuNo = "";
        if (dtoLogin != null) {
            keiyakuNo = dtoLogin.getKeiyakuNo();
        }
        baseView.initCustomerView(keiyakuNo);

        // Defaults to false. It decides whether goBack returns to home and whether gotoNext passes
        // the same flag on to login.
        baseView.isNeedToHome = intent.getBooleanExtra("KEY_BASE_SCRAPE_TO_LOGIN_OR_FIRST", false);
    }

    public void gotoNext(String paramPassword) {
        baseView.showLoading();
        // On success the result DTO is forwarded to the login screen; on failure the error goes to
        // the shared error screen.
        authenticationModel.callpinAuthentication(paramPassword,
                (DTOFirstPINAuthenticationResult result) -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView, LoginSceneActivity.class);
            if(baseView.isNeedToHome) {
                intent.putExtra("KEY_BASE_SCRAPE_TO_LOGIN_OR_FIRST", true);
            }
            intent.putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, result);
            // Example: with initPage 1, login gets cookie error code 20 and init page 2, and the
            // global tokenIssueFlag is reset to 0. Any other initPage adds none of these.
            if(initPage == 1) {
                intent.putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 20);
                GlobalVariable.tokenIssueFlag = 0;
                LogHelper.d("----backlog_1629_test_log-----", "-----mCookieErrorCode=20-----");
                intent.putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
            }
            intent.putExtra("KEY_RETURN_BUTTON_GONE", returnButtonGone);
            baseView.moveToNextPage(intent);
            // Finishing removes this screen from the back stack, so going back from login does not
            // return to it.
            baseView.finish();
            // Called after finish so the slide animation replaces the default transition.
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                },
                (CustomError err) -> {
                    baseView.hideLoading();
                    showCustomError(err, "");
                });
    }

    public final void showCustomError(CustomError error, String errorUrl) {
        // Both callbacks build the same error screen, so the user reaches CustomerErrorActivity
        // whether or not resetting the error succeeds. The success branch casts its Object
        // argument to CustomError.
        CustomErrorFactory.resetCustomError(baseView.getContext(), error, errorUrl, new DataCallBack() {
            @Override
            public void success(Object customError) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf((CustomError)customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                // Both branches set the same fixed frame id.
                errorInformation.setFrameId("38");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.moveToNextPage(intent);
            }
        } , new ErrorCallBack() {
            @Override
            public void error(CustomError customError) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("38");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.moveToNextPage(intent);
            }
        });
    }

    public void goAgreeApp() {
        goTermOfUse("Goriyou");
    }


    public void goAgreePrivate() {
        goTermOfUse("Privacy");
    }

    public void goAgreeMizuho() {
        goTermOfUse("TermOfUse");
    }

    /**
     * The key chooses which document the terms screen shows. This screen is not finished, so
     * closing the terms screen returns here.
     */
    public void goTermOfUse(String key) {

        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, key);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void goHelp() {
        Intent intentToInTrouble = new Intent(baseView, InTroubleSceneActivity.class);
        // Fixed type code that the help screen receives from this screen.
        intentToInTrouble.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 8);
        baseView.moveToNextPage(intentToInTrouble);
        //インテントの遷移にアニメーションを入れる
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 初期化データ
     *
     */
    public void initData() {
        baseView.showLoading();
        // A true flag makes the view run initViews. A false flag leaves the view in its default
        // state.
        authenticationModel.getUnfinishedDirectCard(
                (Boolean unfinishedDicerctCardFlg) -> {
                    baseView.hideLoading();
                    if(unfinishedDicerctCardFlg) {
                        baseView.initViews();
                    }
                    // Read in both branches so the back button is hidden even when loading fails.
                    // It must be set before gotoNext runs for the value to be passed on.
                    returnButtonGone = baseView.getIntent().getBooleanExtra("KEY_RETURN_BUTTON_GONE", false);
                    if(returnButtonGone) {
                        baseView.mIBtnBack.setVisibility(View.GONE);
                    }
        },
                (CustomError err) -> {
                    baseView.hideLoading();
                    returnButtonGone = baseView.getIntent().getBooleanExtra("KEY_RETURN_BUTTON_GONE", false);
                    if(returnButtonGone) {
                        baseView.mIBtnBack.setVisibility(View.GONE);
                    }
                    showCustomError(err, "");
                });
    }

    /**
     * 画面戻る
     *
     */
    public void goBack() {
        if(baseView.isNeedToHome) {
            Intent homeSceneIntent = new Intent(baseView.getContext(), HomeSceneActivity.class);
            homeSceneIntent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 0);
            // CLEAR_TOP with SINGLE_TOP reuses an existing home instance and closes the activities
            // above it instead of stacking a new one.
            homeSceneIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.startActivity(homeSceneIntent);
        }
        baseView.finish();
        // The left-to-right slide is applied only when going back normally, not when jumping to
        // home.
        if(!baseView.isNeedToHome) {
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }
    }
}
