/*
 * Presenter for the login screen that turns the results of the login-information, password
 * authentication, biometric login and token calls into screen changes. Most often it builds an
 * ErrorInformation for CustomerErrorActivity or moves on to another activity. initView must run
 * first, because it sets the context and model that the later calls use. A successful
 * authentication or biometric login leads to a token fetch. The token pattern then chooses between
 * passcode setup and routeOnStart, which reads the launching intent to decide whether to finish,
 * go home or call the task dispatcher.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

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
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginModelScene.LoginModelSceneModel;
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

public class LoginModelScenePresenter extends BasePresenter<LoginModelSceneActivity> {

    /**
     * Created in initView from the view's context, and every API call below goes through it, so
     * those calls throw NullPointerException if they run before initView.
     */
    public LoginModelSceneModel model;
    // ログイン情報取得APIの「画面フラグ」
    public int nextPage = 0;
    /**
     * Set from the view in initView, and used here only to build the BiometricAuthWorker.
     */
    public Context context;
    //認証API返却結果格納用
    public DTOAuthenticationResult authenticationResult;
    //認証API返却結果格納用
    public DTOBiometricLoginResult biometricLoginResult;
    //トークン情報API返却結果格納用
    public DTOTokenInfo tokenInfo;
    /**
     * Created in initView and bound to the same view as this presenter.
     */
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;

    public LoginModelScenePresenter() {
        new CustomError();
    }

    /**
     * Binds the base presenter to the view first, then takes the context from that view and builds
     * the model and the scrape-login presenter against it.
     */
    @Override
    public void initView(LoginModelSceneActivity view) {
        super.initView(view);
        this.context = view.getContext();
        model = new LoginModelSceneModel(view.getContext());
        scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        scrapeLoginPresenter.initView(view);
    }

    /**
     * Stores the result's pattern in nextPage and routes on it at once. A pattern other than 0, 1
     * or 2 opens no screen and only plays the slide transition.
     */
    public void onLoginInformation(DTOLoginInformationResult dto) {
        baseView.hideLoading();
        nextPage = dto.getPattern();
        getLoginInformation();
    }

    /**
     * Shows only the first cause's message. An empty error list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public void onLoginError(CustomError e) {
        baseView.hideLoading();
        List<CauseError> errors = e.getErrors();
        baseView.showErr(errors.get(0).getMessage());
    }

    /**
     * Records the button event and stores the result. When no error is attached, it dispatches on
     * the page kind: "1" fetches a token with the biometric variant, "2" opens image setup, "3"
     * and "4" open a business error screen, and any other value only hides loading.
     */
    public void onAuthenticationResult(DTOAuthenticationResult result) {
        sendFirebaseEvent(FirebaseHelper.EventID.PWDLoginBTN);

        authenticationResult = result;
        if (authenticationResult.getError() == null) {
            // A switch on a String calls hashCode on it, so a null page kind throws
            // NullPointerException here.
            switch (authenticationResult.getPageKind()) {
                case "1":
                    // Loading stays visible on this path. It is hidden later when the token result
                    // is routed, or in the token error handler.
                    fetchTokenWithBiometric();
                    break;
                case "2":
                    baseView.hideLoading();
                    List<DTOImageInfo> imageInfoList = authenticationResult.getImageList();
                    // The cast only works if the DTO's list is an ArrayList. Any other List
                    // implementation throws ClassCastException here.
                    goSetupLoginImage((ArrayList<DTOImageInfo>) imageInfoList);
                    break;
                case "3":
                    baseView.hideLoading();
                    // Cases "3" and "4" build the same screen and differ only in the business
                    // error code ("013" or "014"). Only these two set setDefalutClick(false), and
                    // only they start the screen for a result with
                    // CustomerErrorPresenter.REQUESTCODE, unlike the other error screens.
                    CustomError businessError3 = CustomErrorFactory.getBusinessError(baseView.getContext(), "013", null);
                    ErrorInformation errorInformation3 = CommonHelper.errorInformationOf(businessError3);
                    errorInformation3.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation3.setFrameId("0U");
                    errorInformation3.setDefalutClick(false);
                    Intent error013Intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    error013Intent.putExtra("errorInformation", errorInformation3);
                    baseView.startActivityForResult(error013Intent, CustomerErrorPresenter.REQUESTCODE);
                    break;
                case "4":
                    baseView.hideLoading();
                    CustomError businessError4 = CustomErrorFactory.getBusinessError(baseView.getContext(), "014", null);
                    ErrorInformation errorInformation4 = CommonHelper.errorInformationOf(businessError4);
                    errorInformation4.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation4.setFrameId("0U");
                    errorInformation4.setDefalutClick(false);
                    Intent error014Intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    error014Intent.putExtra("errorInformation", errorInformation4);
                    baseView.startActivityForResult(error014Intent, CustomerErrorPresenter.REQUESTCODE);
                    break;
                default:
                    baseView.hideLoading();
                    LogHelper.d("-----LoginScenePresenter", "PageKind 5,6");
                    break;
            }
        } else {
            // The authentication reply carried an error. The input is marked as wrong and that
            // error is shown as it came, not mapped to a business error.
            baseView.showInputError();
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(authenticationResult.getError());
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        }
    }

    /**
     * The authentication call itself failed. The error passed in is shown unchanged on the
     * customer error screen.
     */
    public void onAuthenticationError(CustomError e) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(e);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("0U");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
        LogHelper.d("-----LoginScenePresenter", "authentication error");
    }

    /**
     * Shows loading, then asks the worker whether biometric login can run. Result 0 goes on to
     * biometricLogin with loading still shown, and every other result hides loading. Results 0 and
     * 1 mark biometric login as available. Results outside 0 to 5 leave the flag unchanged.
     */
    public void startBiometricLogin() {
        baseView.showLoading();
        new BiometricAuthWorker(context).checkBiometricAuth(result -> {
            if (result.result == 0) {
                biometricLogin();
            } else {
                baseView.hideLoading();
            }
            //生体認証有効
            if (result.result == 0 || result.result == 1) {
                baseView.setBiometricUnAvailableFlg(0);//生体ログイン可能
            } else if (result.result == 2 || result.result == 3 || result.result == 4 || result.result == 5) {
                // For codes 2 to 5, the flag is set to unavailable and the error screen opens only
                // when the worker attached an error. Without one, nothing changes apart from
                // loading being hidden.
                if (result.error != null) {
                    baseView.setBiometricUnAvailableFlg(1);//生体ログイン不可
                    //基幹処理失敗
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(result.error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("0U");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            }
        }, e -> {
            // The check itself failed, as distinct from a negative result. The error is shown
            // without touching the availability flag.
            baseView.hideLoading();
            //基幹処理失敗
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(e);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "goBiometric error");
        });
    }

    /**
     * On a successful reply, only API id "02" with page kind "1" goes on to fetchToken. Any other
     * successful combination leaves loading visible and does nothing more.
     */
    public final void biometricLogin() {
        model.doBiometricLogin("" + GlobalVariable.customerId, res -> {
            biometricLoginResult = res;
            if (biometricLoginResult.getRet()) {
                if("02".equals(res.getApiId()) && "1".equals(res.getPageKind())){
                    fetchToken();
                }
            } else {
                // On a refusal, the biometric icon is hidden and the API id and page kind choose a
                // business error. "01" gives "023", and "02" with page kind "2", "3" or "4" gives
                // "024", "025" or "026". Any other combination leaves customError null, so no
                // error screen opens.
                baseView.hideLoading();
                baseView.hideBiometricIcon();
                CustomError customError = null;
                if("01".equals(res.getApiId())){
                    customError = CustomErrorFactory.getBusinessError(baseView.getContext(), "023", null);
                }else if("02".equals(res.getApiId())){
                    if("2".equals(res.getPageKind())){
                        customError = CustomErrorFactory.getBusinessError(baseView.getContext(), "024", null);
                    }else
                    if("3".equals(res.getPageKind())){
                        customError = CustomErrorFactory.getBusinessError(baseView.getContext(), "025", null);
                    }else
                    if("4".equals(res.getPageKind())){
                        customError = CustomErrorFactory.getBusinessError(baseView.getContext(), "026", null);
                    }
                }
                if(customError != null) {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("0U");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            }
        }, e -> {
            // When the call fails outright, it is reported with the same business error "023" as
            // an API id "01" refusal, not with the thrown error.
            baseView.hideLoading();
            CustomError businessError = CustomErrorFactory.getBusinessError(baseView.getContext(), "023", null);

            //基幹処理失敗
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(businessError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "goBiometricLogin error");
        });
    }

    /**
     * The transition is applied after finish so that it animates this exit. There is no enter
     * animation, only the down fade-out.
     */
    public void closeScreen() {
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * Pattern 1 leads to passcode setup and pattern 0 to routeOnStart. Any other pattern is stored
     * but leaves the screen, and its loading indicator, unchanged.
     */
    public final void fetchToken() {
        model.getToken(String.valueOf(GlobalVariable.customerId), dtoTokenInfo -> {
            tokenInfo = dtoTokenInfo;
            if (tokenInfo.getPattern() == 1) {
                goPassCodeSet();
            } else if (tokenInfo.getPattern() == 0) {
                routeOnStart();
            }
        }, throwable -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(throwable);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
            LogHelper.d("-----LoginScenePresenter", "getToken error");
        });
    }

    /**
     * Routes the token result the same way as fetchToken, but through the model call that takes
     * the extra argument 2. Its error handler also logs at error level before opening the error
     * screen.
     */
    public final void fetchTokenWithBiometric() {
        model.getTokenAndBiometricAuth("" + GlobalVariable.customerId, 2, dtoTokenInfo -> {
            tokenInfo = dtoTokenInfo;
            if (tokenInfo.getPattern() == 1) {
                goPassCodeSet();
            } else if (tokenInfo.getPattern() == 0) {
                routeOnStart();
            }
        }, throwable -> {
            baseView.hideLoading();
            LogHelper.e("-----goGetTokenAndBiometricAuth", "error");
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(throwable);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0U");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**
     * When needCreateHome is set, only CLEAR_TOP is used, so with the default launch mode an
     * existing home activity is recreated. Otherwise SINGLE_TOP is added, so an existing one at
     * the top receives the intent instead.
     */
    public final void goHome() {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        if (GlobalVariable.needCreateHome) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        baseView.moveToNextPage(intent);
        baseView.hideLoading();
    }

    /**
     * Decides the destination from the launching intent once the token is in place. Cookie code 9
     * finishes and goes home, 20 finishes and calls TaskDispatcher.gotorelease, init page 2 only
     * finishes, and anything else goes home. Cookie codes are checked before the init page, so an
     * intent with code 9 and page 2 goes home.
     */
    public final void routeOnStart() {

        // If the view is null, this returns after logging, so the asynchronous token callback does
        // nothing instead of crashing.
        if (baseView == null) {
            LogHelper.d("-----LoginScenePresenter-----", "-----baseView-----null-----");
            return;
        }
        Intent intent = baseView.getIntent();
        // Both extras default to 0 when they are absent, which leads to the final goHome branch.
        int initPage = intent.getIntExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 0);
        int mCookieErrorCode = intent.getIntExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 0);

        if (mCookieErrorCode == 9) {
            LogHelper.d("-----LoginScenePresenter-----", "-----mCookieErrorCode=9-----finish-----");
            baseView.finish();
            baseView.hideLoading();
            goHome();
        } else if (mCookieErrorCode == 20) {
            LogHelper.d("-----LoginScenePresenter-----", "-----mCookieErrorCode=20-----finish-----");
            baseView.finish();
            baseView.hideLoading();
            TaskDispatcher.getInstance().gotorelease();
        } else if (initPage == 2) {
            LogHelper.d("-----LoginScenePresenter-----", "-----baseView-----finish-----");
            baseView.finish();
            baseView.hideLoading();
        } else {
            goHome();
        }

    }

    /**
     * Passes the image list from the authentication result to the image setup screen. The caller
     * has already hidden loading.
     */
    public final void goSetupLoginImage(ArrayList<DTOImageInfo> imageInfoList) {
        Intent intent = new Intent(baseView.getContext(), SetupLoginImageSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO, imageInfoList);
        baseView.moveToNextPage(intent);
    }

    /**
     * Loading is hidden only after the move is requested, so it stays visible until the next
     * screen is started.
     */
    public final void goPassCodeSet() {
        Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.hideLoading();
    }

    /**
     * Passes the initial password to the terms-of-use screen and plays the up-fade-in entry with
     * no exit animation.
     */
    public final void goTermOfUse(String initPassword) {
        Intent intent = new Intent(this.baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, initPassword);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Maps nextPage to a screen: 0 opens registration start, 1 opens cash card login and 2 opens
     * reauthentication. Only 0 omits SINGLE_TOP. Any other value starts nothing, yet the
     * left-to-right transition still runs.
     */
    public void getLoginInformation() {
        if (this.nextPage == 0) {
            Intent intent = new Intent(this.baseView.getContext(), StartRegistrationSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.moveToNextPage(intent);
        } else if (this.nextPage == 1) {
            Intent intent = new Intent(this.baseView.getContext(), CashcardLoginSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.moveToNextPage(intent);
        } else if (this.nextPage == 2) {
            Intent intent = new Intent(this.baseView.getContext(), ReauthenticationSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.moveToNextPage(intent);
        }
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
