/*
 * Runs the login screen's flow: it takes the results of the login-information lookup, password
 * authentication, the device biometric check, biometric login and token fetch, and turns each into
 * the next screen. Password success (page kind "1") calls requestTokenAndBiometricAuth. The
 * biometric path runs startBiometricLogin, then handleBiometricLogin, then requestToken. Both
 * token paths store tokenInfo and branch on its pattern: goPassCodeSet, or routeOnStart, which
 * either finishes the screen or calls goHome. Almost every failure ends on CustomerErrorActivity
 * with frame id "0U" and the customer number. initView must run first, because it sets loginModel,
 * mContext and the attached view that every other method uses.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBiometricLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorPresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneModel;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.TaskDispatcher;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class LoginScenePresenter extends BasePresenter<LoginSceneActivity> {
    /**
     * Created in initView from the view's context; it stays null until then, so any request method
     * called earlier fails.
     */
    public LoginSceneModel loginModel;
    public Context mContext;
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;
    /**
     * Read by getLoginInformation: 0 opens registration, 1 opens cash-card login, 2 opens
     * reauthentication, and any other value only plays the transition animation.
     */
    public int loginPattern = 0;
    /**
     * Last token result from either token request. Pattern 1 leads to pass code setup, pattern 0
     * to routeOnStart, and any other pattern does nothing, so the loading indicator stays up.
     */
    public DTOTokenInfo tokenInfo;
    // リクエスト結果レスポンス
    public DTOAuthenticationResult authResult;
    /**
     * Last biometric login response; handleBiometricLogin reads its ret flag, API id and page kind
     * to choose between the token request and an error code.
     */
    public DTOBiometricLoginResult biometricResult;

    public LoginScenePresenter() {
        new CustomError();
    }

    @Override
    public void initView(LoginSceneActivity view) {
        super.initView(view);
        mContext = view.getContext();
        this.loginModel = new LoginSceneModel(view.getContext());
        // 提携先ログイン共通のinitView()処理
        this.scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        this.scrapeLoginPresenter.initView(view);
    }

    // ログイン情報取得結果からログインパターンを設定して画面遷移
    public void onLoginInformationResult(DTOLoginInformationResult result) {
        // Stored before navigating because getLoginInformation reads the field rather than taking
        // a parameter.
        this.loginPattern = result.getPattern();
        getLoginInformation();
    }


    // エラー表示
    public void showError(CustomError error) {
        // Only the first entry's message is shown. The error must carry at least one entry, since
        // get(0) on an empty list throws.
        baseView.showErr(error.getErrors().get(0).getMessage());
    }

    // トークン再取得
    public final void requestToken() {

        // The numeric customer id is sent as its decimal string. The success callback branches on
        // the returned pattern, exactly as requestTokenAndBiometricAuth does.
        this.loginModel.getToken(String.valueOf(GlobalVariable.customerId), v -> {
            this.tokenInfo = v;
            if (v.getPattern() == 1) {
                this.goPassCodeSet();
            } else if (this.tokenInfo.getPattern() == 0){
                this.routeOnStart();
            }
        }, error -> {
            // The error path hides the loading indicator first, then hands the raw error to the
            // customer error screen.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "getToken error");
        });
    }

    // 生体認証
    public void startBiometricLogin() {
        // The indicator shown here is hidden either in the callback below or, for result 0, later
        // by handleBiometricLogin's callbacks or the navigation methods.
        baseView.showLoading();
        BiometricAuthWorker biometricAuthWm = new BiometricAuthWorker(this.mContext);
        biometricAuthWm.checkBiometricAuth(
            result -> {
            // Only result 0 goes on to the server login and keeps the indicator visible; every
            // other result hides it at once.
            if (result.result == 0) {
                handleBiometricLogin();
            } else {
                baseView.hideLoading();
            }
            // A second, independent switch sets the unavailable flag. Results 0 and 1 clear it to
            // 0. Results 2 to 5 set it to 1 only when an error object came back, and then open the
            // error screen. Example: result 4 with an error gives flag 1 plus the error screen,
            // while result 4 with a null error only hides the loading indicator. Other result
            // values leave the flag unchanged.
            switch (result.result) {
            case 0:
            case 1:
                this.baseView.setBiometricUnAvailableFlg(0);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                if (result.error != null) {
                    this.baseView.setBiometricUnAvailableFlg(1);
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(result.error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("0U");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
                break;
            }
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "goBiometric error");
        });
    }

    // 生体ログイン処理を実行します。
    public final void handleBiometricLogin() {
        // A successful response continues only when the API id is "02" and the page kind is "1".
        // Any other successful combination triggers no further step and leaves the indicator
        // showing.
        this.loginModel.doBiometricLogin(String.valueOf(GlobalVariable.customerId), result -> {
            this.biometricResult = result;
            if (this.biometricResult.getRet()) {
                if ("02".equals(this.biometricResult.getApiId())) {
                    if ("1".equals(this.biometricResult.getPageKind())) {
                        this.requestToken();
                    }
                }
            } else {
                // Failure maps the API id and page kind to a business error code. "01" gives
                // "023". "02" with page kind "2", "3" or "4" gives "024", "025" or "026"; for
                // example, "02" with page kind "3" gives "025". Any other combination leaves error
                // null, so only the icon is hidden and no error screen opens.
                CustomError error = null;
                baseView.hideLoading();
                // 生体認証アイコンを非表示にする
                baseView.hideBiometricIcon();
                if ("01".equals(this.biometricResult.getApiId())) {
                    error = CustomErrorFactory.getBusinessError(baseView.getContext(), "023", null);
                } else if ("02".equals(this.biometricResult.getApiId())) {
                    if ("2".equals(this.biometricResult.getPageKind())) {
                        error = CustomErrorFactory.getBusinessError(baseView.getContext(), "024", null);
                    } else if ("3".equals(this.biometricResult.getPageKind())) {
                        error = CustomErrorFactory.getBusinessError(baseView.getContext(), "025", null);
                    } else if ("4".equals(this.biometricResult.getPageKind())) {
                        error = CustomErrorFactory.getBusinessError(baseView.getContext(), "026", null);
                    }
                }
                if (error != null) {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("0U");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            }
        }, error -> {
            // Transport failures are always reported as business error "023"; the error passed to
            // this callback is not shown.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(CustomErrorFactory.getBusinessError(baseView.getContext(), "023", null));
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "goBiometricLogin error");
        });
    }

    // 認証結果に応じて画面遷移
    public void onAuthenticationResult(DTOAuthenticationResult result) {
        // The analytics event is sent before the result is inspected, so it is logged for every
        // outcome, errors included.
        sendFirebaseEvent(FirebaseHelper.EventID.PWDLoginBTN);
        this.authResult = result;
        if (result.getError() == null) {
            // A switch on a String throws NullPointerException if the page kind is null, so a
            // result without an error must carry one.
            switch (this.authResult.getPageKind()) {
                case "1":
                    requestTokenAndBiometricAuth();
                    break;
                case "2":
                    baseView.hideLoading();
                    // The image list is cast, not copied, so a List implementation other than
                    // ArrayList makes this throw ClassCastException.
                    goSetupLoginImage((ArrayList<DTOImageInfo>) this.authResult.getImageList());
                    break;
                case "3":
                    baseView.hideLoading();
                    // Page kinds "3" and "4" show business errors "013" and "014" with default
                    // click disabled. They are started for a result under
                    // CustomerErrorPresenter.REQUESTCODE, so the activity gets a callback when the
                    // error screen closes; the other error screens here use plain startActivity.
                    ErrorInformation logininformation1 =  CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(),
                    "013", null));
                    logininformation1.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    logininformation1.setFrameId("0U");
                    logininformation1.setDefalutClick(false);
                    Intent error013Intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    error013Intent.putExtra("errorInformation", logininformation1);
                    baseView.startActivityForResult(error013Intent, CustomerErrorPresenter.REQUESTCODE);
                    break;
                case "4":
                    baseView.hideLoading();
                    ErrorInformation logininformation2 =  CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(baseView.getContext(),
                        "014", null));
                    logininformation2.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    logininformation2.setFrameId("0U");
                    logininformation2.setDefalutClick(false);
                    Intent error014Intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    error014Intent.putExtra("errorInformation", logininformation2);
                    baseView.startActivityForResult(error014Intent, CustomerErrorPresenter.REQUESTCODE);
                    break;
                default:
                    baseView.hideLoading();
                    LogHelper.d("-----LoginScenePresenter", "PageKind 5,6");
                    break;
            }
        } else {
            // An error object takes precedence over the page kind. The input fields are marked as
            // invalid before the error screen opens.
            baseView.showInputError();
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(result.getError());
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        }
    }

    // エラーの場合の処理
    public void onAuthenticationError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("0U");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
        LogHelper.d("-----LoginScenePresenter", "authentication error");
    }

    public final void requestTokenAndBiometricAuth() {
        // Same pattern routing as requestToken, but through the combined token-and-biometric
        // request, which takes an extra argument of 2.
        this.loginModel.getTokenAndBiometricAuth(String.valueOf(GlobalVariable.customerId), 2, v -> {
            this.tokenInfo = v;
            if (v.getPattern() == 1) {
                this.goPassCodeSet();
            } else if (this.tokenInfo.getPattern() == 0){
                this.routeOnStart();
            }
        }, error -> {
            baseView.hideLoading();
            LogHelper.e("-----goGetTokenAndBiometricAuth", "error");
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    public final void goHome() {
        Intent homeIntent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        // The flag is consumed once. The first call clears it and launches Home with CLEAR_TOP
        // alone, which in standard launch mode finishes and recreates an existing Home instance.
        // Later calls add SINGLE_TOP, so an existing Home instance is reused and receives the
        // intent.
        if(GlobalVariable.needCreateHome) {
            GlobalVariable.needCreateHome = false;
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // ITBテスト用
        LogHelper.d("---ITBテスト用--- LoginScene To HomeScene の　needCreateHome 値", String.valueOf(GlobalVariable.needCreateHome));
        baseView.moveToNextPage(homeIntent);
        baseView.hideLoading();
    }

    /**
     * 起動時のIntentに応じて、画面を終了するかホーム画面へ遷移します。
     */
    public final void routeOnStart() {
        // Returns without navigating when no view is attached to this presenter.
        if (baseView == null) {
            LogHelper.d("-----LoginScenePresenter-----", "-----baseView-----null-----");
            return ;
        }
        final LoginSceneActivity activity = baseView;
        Intent intent = activity.getIntent();
        // Both extras default to 0 when absent. The cookie error code is checked before the page
        // status, so code 9 with page status 2 still goes home.
        int mPageStatus = intent.getIntExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 0);
        int mCookieErrorCode = intent.getIntExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 0);
        // Code 9 finishes this screen and opens Home; finish only schedules closing, so baseView's
        // context remains usable for the Home intent.
        if (mCookieErrorCode == 9) {
            LogHelper.d("-----LoginScenePresenter-----", "-----mCookieErrorCode=9-----finish-----");
            baseView.finish();
            baseView.hideLoading();
            goHome();
            return ;
        }
        // Code 20 finishes the screen and hands control to the task dispatcher's release step
        // without opening Home.
        if (mCookieErrorCode == 20) {
            LogHelper.d("-----LoginScenePresenter-----", "-----mCookieErrorCode=20-----finish-----");
            baseView.finish();
            baseView.hideLoading();
            TaskDispatcher.getInstance().gotorelease();
            return ;
        }
        // Page status 2 means the screen was opened on top of existing content: it closes and
        // returns there. Every other status goes to Home.
        if (mPageStatus == 2) {
            LogHelper.d("-----LoginScenePresenter-----", "-----baseView-----finish-----");
            baseView.finish();
            baseView.hideLoading();
        }
        else {
            goHome();
        }
    }

    /**
     * The indicator is hidden after the next page is requested, so it stays visible through the
     * transition.
     */
    public final void goPassCodeSet(){
        Intent passCodeSetIntent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        baseView.moveToNextPage(passCodeSetIntent);
        baseView.hideLoading();
    }

    /**
     * ログイン状態に応じて画面を遷移します。
     */
    public void getLoginInformation() {
        // Registration clears the activities above any existing instance. The other two routes
        // also set SINGLE_TOP, so an existing instance at the top is reused.
        if (this.loginPattern == 0) {
            Intent registrationIntent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
            registrationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.moveToNextPage(registrationIntent);
        } else if (this.loginPattern == 1) {
            Intent cashcardLoginIntent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
            cashcardLoginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.moveToNextPage(cashcardLoginIntent);
        } else if(this.loginPattern == 2) {
            Intent reauthenticationIntent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
            reauthenticationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.moveToNextPage(reauthenticationIntent);
        }
        // The slide animation is applied for every pattern, including unmatched values where no
        // page was opened.
        baseView.overridePendingTransition(R.anim.in_lefttoright,R.anim.out_lefttoright);
    }

    // 「戻る」ボタンで画面を閉じる
    public void goBack() {
        // When the screen was opened with isNeedToHome set, Home is started with initial page 0
        // before this screen closes, so the back stack lands on Home.
        if (this.baseView.isNeedToHome) {
            Intent intent = new Intent(this.baseView.getContext(), HomeSceneActivity.class);
            intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 0);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            this.baseView.startActivity(intent);
        }
        this.baseView.finish();
        // The custom slide is skipped when Home was launched, so that launch keeps the default
        // transition.
        if (!this.baseView.isNeedToHome) {
            this.baseView.overridePendingTransition(R.anim.in_lefttoright ,R.anim.out_lefttoright);
        }
    }

    // 利用規約画面へ遷移する
    public final void goTermOfUse(String url) {
        // The URL travels as an extra under the terms-of-use key. The screen fades in from below,
        // with no exit animation for this one.
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, url);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in,0);
    }

    // ログイン画像設定
    public final void goSetupLoginImage(ArrayList<DTOImageInfo> imagesList) {
        Intent intent = new Intent(baseView.getContext(), SetupLoginImageSceneActivity.class);
        // The list goes through the Serializable putExtra overload, so each DTOImageInfo must be
        // serializable when the intent is marshalled.
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO, imagesList);
        baseView.moveToNextPage(intent);
    }
}
