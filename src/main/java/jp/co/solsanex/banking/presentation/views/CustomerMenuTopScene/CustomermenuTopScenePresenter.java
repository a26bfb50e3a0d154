/*
 * Presenter for the customer menu top fragment. It loads customer details and other account data
 * through CustomermenuTopSceneModel and hands the results back to the fragment's display methods,
 * and it opens the next screen for each menu action. Every failure is stored in an
 * ErrorInformation tagged with frame id "1G" and shown in CustomerErrorActivity. initView must run
 * first, because every other method uses the model, the launch worker or baseView. customersInfo
 * holds the last loaded details and moveToOTP reuses them. The two flags decide what the
 * investment entry does and whether the tutorial has already been opened.
 */
package jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChangeAddressScene.ChangeAddressSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChangeContactScene.ChangeContactSceneActivity;
import jp.co.solsanex.banking.presentation.views.ChatScene.ChatSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene.ConfirmChangeSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.ConsultationMenuScene.ConsultationMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.IssueOtpScene.IssueOtpSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene.OSSettingGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.OtpUsageSettingScene.OtpUsageSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene.SelectCustomerIDSceneActivity;
import jp.co.solsanex.banking.presentation.views.ServiceScene.ServiceSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TermsMenuScene.TermsMenuSceneActivity;
import jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene.TutorialInvestmentSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.BiometricErrorCallBack;
import unnamed.BiometricInfoCallback;
import unnamed.CommonHelper;
import unnamed.CustomerNumberCallBack;
import unnamed.MenuTopErrorCallBack;

public class CustomermenuTopScenePresenter extends BasePresenter<CustomermenuTopSceneFragment> {
    /**
     * Created in initView and null before it, so calling any model-backed method earlier throws a
     * NullPointerException.
     */
    public CustomermenuTopSceneModel model;
    /**
     * Last details returned by getDetails, from either initSetViewData or loadCustomerDetails.
     * moveToOTP reads it to skip a second details request.
     */
    public DTOCustomersInfo customersInfo;
    /**
     * The application object cast to LaunchWorker. The cast throws ClassCastException if the
     * application is of another type.
     */
    public LaunchWorker launchWorker;
    /**
     * Only the value 1 is tested, in checkNextShowOFITFFlgAndMoveToNextPage. Any other value,
     * including the default 0, opens the investment tutorial instead of the SSO web page.
     */
    public int ofitFlag = 0;
    /**
     * Set to true once the investment tutorial has been launched. This class never resets it, so
     * it stays true for the life of this presenter.
     */
    public boolean tutorialComeBack = false;
    /**
     * 初期化処理
     *
     */
    @Override
    public void initView(@NonNull final CustomermenuTopSceneFragment baseView){
        super.initView(baseView);

        // The model is built on the fragment's context, so initView has to be called while the
        // fragment is attached.
        model = new CustomermenuTopSceneModel(baseView.getContext());
        // getActivity() is dereferenced directly, so a detached fragment leads to a
        // NullPointerException here.
        launchWorker = (LaunchWorker)baseView.getActivity().getApplication();
    }
    /**
     * 初期表示処理を実装
     * 顧客情報取得処理をしてデータを取得
     */
    public void initSetViewData(int customerId){

        baseView.showLoading();
        // Frame id "1G" names this screen on both the request and every error record the class
        // builds. On success the result is cached in customersInfo before the view renders it, so
        // later OTP routing can use it without a new request.
        model.getDetails(customerId, "1G", new DataCallBack<DTOCustomersInfo>() {
            @Override
            public void success(DTOCustomersInfo data) {
                customersInfo = data;
                baseView.hideLoading();
                baseView.initSetView(customersInfo);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                // Error path used throughout the class. It wraps the CustomError with the customer
                // number from CustomErrorFactory and frame id "1G", puts it under the
                // "errorInformation" extra and starts CustomerErrorActivity from the fragment.
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("1G");
                intent.putExtra("errorInformation",errorInformation);
                baseView.startActivity(intent);
            }
        });
        // The details request and the customer number request run at the same time, each after its
        // own showLoading call. Their callbacks can therefore finish in either order.
        baseView.showLoading();
        ArrayList<String> customerNumberList = new ArrayList<>();
        // A new empty list is built on every call and handed, with this presenter, to
        // CustomerNumberCallBack. Errors go to MenuTopErrorCallBack, which also gets the
        // presenter.
        launchWorker.fetchCustomerNumberList(
                new CustomerNumberCallBack(this, customerNumberList),
                new MenuTopErrorCallBack(this)
        );
    }
    /* サービスシーン表示 */
    public void moveToServiceSceneActivity(@Nullable String type){

        Intent intent = new Intent(baseView.getContext(), ServiceSceneActivity.class);
        // type may be null. It is put into the extra as given, and ServiceSceneActivity reads
        // SERVICE_SCENE_DIFFERENCE_PAGE.
        intent.putExtra(IntentName.SERVICE_SCENE_DIFFERENCE_PAGE, type);
        baseView.getContext().startActivity(intent);
        // The slide animation is set after startActivity, so it applies to this transition only.
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }

    /**
     * Three outcomes. The card check uses GlobalVariable.hashedCustomerNumber, not customerId. If
     * it is true, biometric info is requested for customerId. If it is false and userId is known,
     * cooperation guidance opens at once. If it is false and userId is null,
     * loadCustomerDetails(customerId, false) fetches the user id first and then opens cooperation
     * guidance.
     */
    public void getDirectCardRegistered(int customerId, String userId){
        model.getDirectCardRegistered(GlobalVariable.hashedCustomerNumber,
                data -> {
                    if (data){
                        model.getBiometricInfo(customerId,
                                new BiometricInfoCallback(this),
                                new BiometricErrorCallBack(this));
                    } else {
                        if (userId != null) {
                            moveToCooperationGuidanceScene(this, userId);
                        } else {
                            loadCustomerDetails(customerId,false);
                        }
                    }

                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        // The error goes through resetCustomError with "03" and two handlers. Both
                        // build the same "1G" error record via CommonHelper and open
                        // CustomerErrorActivity, so either outcome shows the error screen.
                        CustomErrorFactory.resetCustomError(baseView.getContext(), error, "03", customerError -> {
                                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customerError);
                                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                    errorInformation.setFrameId("1G");
                                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                                    intent.putExtra("errorInformation",errorInformation);
                                    baseView.startActivity(intent);
                                },
                                customerError -> {
                                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customerError);
                                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                    errorInformation.setFrameId("1G");
                                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                                    intent.putExtra("errorInformation",errorInformation);
                                    baseView.startActivity(intent);
                                });
                    }
                });
    }

    /* チャットシーン表示 */
    public void moveChatScene()
    {
        Intent intent = new Intent(baseView.getContext(), ChatSceneActivity.class);
        baseView.getContext().startActivity(intent);
        // Same right-to-left slide as the other forward navigations in this class.
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }
    /* 相談メニューシーン表示 */
    public void moveToConsultationMenuScene(){
        Intent intent = new Intent(baseView.getContext(), ConsultationMenuSceneActivity.class);
        /* 相談メニューシーン遷移用パラメータ */
        intent.putExtra(IntentName.CONSULTATION_MENU_SCENE_KEY_TYPE, 3);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }
    /* 各種規定シーン表示 */
    public void moveToTermsMenuScene(){
        Intent intent = new Intent(baseView.getContext(), TermsMenuSceneActivity.class);
        baseView.getContext().startActivity(intent);
        // An exit animation of 0 means the current screen does not animate out; only the terms
        // screen fades in from below.
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Lets the fragment tell whether it is coming back from the investment tutorial opened by
     * checkNextShowOFITFFlgAndMoveToNextPage.
     */
    public boolean checkTutorialComeBackOrNot() { return tutorialComeBack; }

    public void checkNextShowOFITFFlgAndMoveToNextPage() {

        // When ofitFlag is 1, the SSO URL is requested with key "2" and view id ll_sso_web_03.
        // That view id makes getSSOWebUrl log InvestmentTrustLNK, the same event a tap on that
        // link would log.
        if(ofitFlag == 1) {
            /* SSOでWEBを起動する */
            getSSOWebUrl("2", R.id.ll_sso_web_03);

        } else {
            // The tutorial branch logs its own event before opening the tutorial, because
            // getSSOWebUrl is not called on this path.
            sendFirebaseEvent(FirebaseHelper.EventID.TutorialInvestmentBTN);
            Intent intent = new Intent(baseView.getContext(), TutorialInvestmentSceneActivity.class);
            baseView.getContext().startActivity(intent);
            baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            // Set only after the tutorial has been started, so the flag is true only once the
            // navigation has actually been requested.
            tutorialComeBack = true;
        }
    }

    /**
     * Static, with the presenter passed in, so code that is not an inner class of this presenter
     * can use it. Here it is called from getDirectCardRegistered and from the details callback in
     * loadCustomerDetails. It passes status-from "03" and the user id to
     * CooperationGuidanceSceneActivity.
     */
    public static void moveToCooperationGuidanceScene(CustomermenuTopScenePresenter presenter, @NonNull String userId) {
        Intent intent = new Intent(presenter.baseView.getContext(), CooperationGuidanceSceneActivity.class);
        intent.putExtra("COOPERATION_STATUSFROM", "03");
        intent.putExtra("COOPERATION_CUSTOMERID", userId);
        presenter.baseView.startActivity(intent);
        presenter.baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
    /**
     * key selects which URL the model fetches. viewId only chooses the analytics event, and that
     * event is sent only after a successful fetch. A view id not listed in the switch opens the
     * page with no event.
     */
    public void getSSOWebUrl(@NonNull String key,@NonNull int viewId){
        baseView.showLoading();
        model.getSSOWebUrl(key,
                data -> {
                    switch (viewId){
                        case R.id.ll_sso_web_01:
                            sendFirebaseEvent(FirebaseHelper.EventID.ReserveFixedtermLNK);
                            break;
                        case R.id.ll_sso_web_02:
                            sendFirebaseEvent(FirebaseHelper.EventID.ForeignCurrencyDepositLNK);
                            break;
                        case R.id.ll_sso_web_03:
                            sendFirebaseEvent(FirebaseHelper.EventID.InvestmentTrustLNK);
                            break;
                        case R.id.ll_sso_web_04:
                            sendFirebaseEvent(FirebaseHelper.EventID.HousingLoanLNK);
                            break;
                        case R.id.ll_sso_web_05:
                            sendFirebaseEvent(FirebaseHelper.EventID.TakarakujiBTN);
                            break;
                        case R.id.rl_web_01:
                            sendFirebaseEvent(FirebaseHelper.EventID.AdditionalApplicationBTN);
                            break;
                        case R.id.rl_sso_web_06:
                            sendFirebaseEvent(FirebaseHelper.EventID.TransactionHistoryBTN);
                            break;
                        case R.id.rl_sso_web_07:
                            sendFirebaseEvent(FirebaseHelper.EventID.TokutenBTN);
                            break;
                        case R.id.rl_sso_web_08:
                            sendFirebaseEvent(FirebaseHelper.EventID.ChangeAddressLNK);
                            break;
                        case R.id.rl_sso_web_09:
                            sendFirebaseEvent(FirebaseHelper.EventID.ChangeEmailLNK);
                            break;
                        case R.id.rl_sso_web_10:
                            sendFirebaseEvent(FirebaseHelper.EventID.ChangeLoginPWDLNK);
                            break;
                        default:
                            break;
                    }
                    // The loading indicator is hidden before the URI is handed to the view's web
                    // client, so it does not stay over the opened page.
                    baseView.hideLoading();
                    baseView.goWebClent(data.getUri());
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        baseView.hideLoading();
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("1G");
                        intent.putExtra("errorInformation",errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    public void getQrCode(int customerNumber) {
        baseView.showLoading();
        model.getQrCode(customerNumber,
                new DataCallBack<DTOQRCodeInfoResult>() {
            @Override
            public void success(DTOQRCodeInfoResult data) {
                baseView.hideLoading();
                // The second argument is always true on this path.
                baseView.backQrCode(data, true);
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("1G");
                intent.putExtra("errorInformation",errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    /**
     * A new BiometricAuthWorker is built on each call. Every result is first reported through
     * backBiometric. Results 2, 3, 4 and 5 also open the error screen, but only when data.error is
     * set. For example, result 3 with an error shows both the view update and
     * CustomerErrorActivity, while result 3 with a null error only updates the view.
     */
    public void getBiometric() {
        baseView.showLoading();
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(baseView.getContext());
        biometricAuthWorker.checkBiometricAuth(new DataCallBack<BiometricAuthWorker.BiometricAuthResult>() {
                                                   @Override
                                                   public void success(BiometricAuthWorker.BiometricAuthResult data) {
                                                       baseView.hideLoading();
                                                       baseView.backBiometric(data.result);
                                                       if (data.result == 2 ||
                                                               data.result == 3 ||
                                                               data.result == 4 ||
                                                               data.result == 5) {
                                                           if (data.error != null) {
                                                               Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                                                               ErrorInformation errorInformation = new ErrorInformation();
                                                               errorInformation.setCustomError(data.error);
                                                               errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                                               errorInformation.setFrameId("1G");
                                                               intent.putExtra("errorInformation", errorInformation);
                                                               baseView.startActivity(intent);
                                                           }
                                                       }
                                                   }
                                               },
                new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        baseView.hideLoading();
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("1G");
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    public void getVerifyBiometryAvailable(int customerId) {
        // This request shows no loading indicator, so its callbacks do not hide one. The Integer
        // result is passed unchanged to backQrCodeState.
        model.getVerifyBiometryAvailable(customerId,
                new DataCallBack<Integer>() {
                    @Override
                    public void success(Integer data) {
                        baseView.backQrCodeState(data);
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {
                        // Unlike the other request errors, this one is converted through
                        // CommonHelper.errorInformationOf instead of building a new
                        // ErrorInformation.
                        ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("1G");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation",errorInformation);
                        baseView.startActivity(intent);
                    }
                });
    }

    /**
     * Builds a business error from the message, with null as the third argument, then sends it
     * through resetCustomError with "03", as the card check does. requireContext throws
     * IllegalStateException if the fragment is not attached.
     */
    public static void showBusinessError(CustomermenuTopScenePresenter presenter, String errorMessage) {
        CustomError businessErrorCustomError = CustomErrorFactory.getBusinessError(presenter.baseView.requireContext(), errorMessage, null);

        CustomErrorFactory.resetCustomError(presenter.baseView.requireContext(), businessErrorCustomError, "03",customerError -> {

                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customerError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
                    errorInformation.setFrameId("1G");
                    Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation",errorInformation);
                    presenter.baseView.startActivity(intent);
                },
                customerError -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customerError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(presenter.baseView.getContext()));
                    errorInformation.setFrameId("1G");
                    Intent intent = new Intent(presenter.baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation",errorInformation);
                    presenter.baseView.startActivity(intent);
                });
    }


    /**
     * The details load is always followed by navigation, which navigateToOtp chooses. If true,
     * routing goes by OTP status for the fetched user id. If false, cooperation guidance opens for
     * that id. CustomermenuTopScenePresenter.this is needed because the call is made from inside
     * the anonymous callback.
     */
    public final void loadCustomerDetails(int customerId, boolean navigateToOtp) {
        baseView.showLoading();
        model.getDetails(customerId, "1G", new DataCallBack<DTOCustomersInfo>() {
            @Override
            public void success(DTOCustomersInfo data) {
                baseView.hideLoading();
                // The cache is updated and the view refreshed before navigating, so a later
                // moveToOTP finds customersInfo set and skips the request.
                customersInfo = data;
                baseView.initSetView(customersInfo);
                if (navigateToOtp) {
                    navigateByOtpStatus(customersInfo.getUserId());
                } else {
                    moveToCooperationGuidanceScene(CustomermenuTopScenePresenter.this, customersInfo.getUserId());
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("1G");
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }
    /**
     * OTP利用状況設定シーンへ遷移
     * @param userId ユーザID
     */
    public void moveToOTP(String userId) {
        // ログ出力
        UrlSchemeHelper.otpLog(4);
        // OTP利用状況判断
        if (null != GlobalVariable.otpInfo) {
            // For otpInfo "0" or "1" with a user id, the OTP usage setting screen opens directly,
            // without checking device activation. With a null user id, the details are reloaded
            // and routed by OTP status, even when customersInfo is already cached. For example,
            // otpInfo "1" and userId null always cost one details request.
            if ("0".equals(GlobalVariable.otpInfo) || "1".equals(GlobalVariable.otpInfo)) {
                if (null != userId) {
                    Intent intent = new Intent(baseView.getContext(), OtpUsageSettingSceneActivity.class);
                    intent.putExtra("OTP_USAGE_SETTING_USERID", userId);
                    // requireContext and requireActivity throw IllegalStateException if the
                    // fragment has been detached by the time this runs.
                    baseView.requireContext().startActivity(intent);
                    baseView.requireActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                } else {
                    loadCustomerDetails(GlobalVariable.customerId, true);
                }
            } else if ("2".equals(GlobalVariable.otpInfo)) {
                // Status "2" routes with GlobalVariable.custNo, not the userId argument.
                navigateByOtpStatus(GlobalVariable.custNo);
            } else {
                // Any other otpInfo value uses the cached details when they exist and loads them
                // only when customersInfo is still null.
                if (customersInfo != null) {
                    navigateByOtpStatus(customersInfo.getUserId());
                } else {
                    loadCustomerDetails(GlobalVariable.customerId, true);
                }
            }
        } else {
            // With no otpInfo at all, the same cache-or-load rule applies as for unknown values.
            if (customersInfo != null) {
                navigateByOtpStatus(customersInfo.getUserId());
            } else {
                loadCustomerDetails(GlobalVariable.customerId, true);
            }
        }

    }
    public final void navigateByOtpStatus(String userId) {
        // A one-element array passed to both library calls; its content is not read here.
        int[] statusCode = new int[1];
        // A new activation object is built on each call, from the activity and the application
        // context.
        multiDeviceActivation multiDeviceActivation = new multiDeviceActivation(baseView.getActivity(),baseView.getContext().getApplicationContext());
        // Starts at "0" and changes only when the library reports an activation. A stored user
        // number equal to userId gives "2"; any other stored number gives "1". userId must be
        // non-null in that case, because equals is called on it.
        String otpStatus = "0";
        if(multiDeviceActivation.getActivationStatus(statusCode)){
            if(userId.equals(multiDeviceActivation.getUserNumberfromSecureStrage(statusCode))) {
                otpStatus = "2";
            }else {
                otpStatus = "1";
            }
        }
        // The log legend gives the meanings: 0 means no OTP use, 1 means OTP is set for another
        // customer number, and 2 means OTP is set for this customer number.
        LogHelper.d("-----otp-----","custNum-"+userId+"-checkOtpStatus-"+otpStatus+"-----「0：OTP利用なし」-「1：OTP設定済み、当該客番ではなく」-2：当該客番はOTP設定済み」-----");
        // 当該客番でOTP未設定の場合
        if ("0".equals(otpStatus) || "1".equals(otpStatus)) {
            // Only status "1" checks the URL scheme type. With type 1 it goes to OTP issue; status
            // "0", or "1" with any other type, goes to the usage setting screen. For example,
            // status "1" with type 2 opens OtpUsageSettingSceneActivity with userId.
            if ("1".equals(otpStatus) && UrlSchemeHelper.getType() == 1) {
                // URLスキーム種別が1の場合
                LogHelper.d("-----spe-----","-----homeMenu---Otp--"+UrlSchemeHelper.getType());
                Intent intent = new Intent(baseView.getContext(), IssueOtpSceneActivity.class);
                baseView.getContext().startActivity(intent);
                baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
            } else {
                // OTP利用状況設定シーンへ遷移
                Intent intent = new Intent(baseView.getContext(), OtpUsageSettingSceneActivity.class);
                intent.putExtra("OTP_USAGE_SETTING_USERID", userId);
                baseView.getContext().startActivity(intent);
                baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            }
        } else {
            // 当該客番でOTP設定済みの場合、OTP発行シーンへ遷移
            Intent intent = new Intent(baseView.getContext(), IssueOtpSceneActivity.class);
            baseView.getContext().startActivity(intent);
            baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
        }

    }
    /**
     * ログイン情報取得処理
     */
    public final void getLoginInformation(){
        // No loading indicator is shown here. The hideLoading calls close the one shown by
        // moveToReauthenticationScene, which calls this after logout.
        model.getLoginInformation(new DataCallBack<DTOLoginInformationResult>() {
            @Override
            public void success(DTOLoginInformationResult data) {
                baseView.hideLoading();
                // Set before the switch, so it is true even when the pattern matches no case.
                GlobalVariable.needCreateHome = true;

                // Pattern 0 opens registration with start key "0", 1 opens cash card login, and 2
                // opens reauthentication; each then finishes the host activity. Any other value
                // leaves the user on this screen with only the loading hidden.
                switch (data.getPattern()) {
                    case 0: {
                        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "0");
                        baseView.getContext().startActivity(intent);
                        baseView.finishActivity();
                    } break;
                    case 1: {
                        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing
                        // CashcardLoginSceneActivity in the task instead of stacking a new copy on
                        // top of them.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        baseView.getContext().startActivity(intent);
                        baseView.finishActivity();
                    } break;
                    case 2: {
                        Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                        baseView.getContext().startActivity(intent);
                        baseView.finishActivity();
                    } break;
                }
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("1G");
                intent.putExtra("errorInformation",errorInformation);
                baseView.startActivity(intent);
            }
        });
    }
    public void moveToSelectCustomerIDScene(String userId){
        Intent intent = new Intent(baseView.getContext(), SelectCustomerIDSceneActivity.class);
        // The user id goes under SELECT_CUSTOMAERID_SCENE_USERID and may be null.
        intent.putExtra(IntentName.SELECT_CUSTOMAERID_SCENE_USERID, userId);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }
    public void moveToReauthenticationScene(){
        // Logs out first; the result is ignored, and getLoginInformation then picks the next
        // screen from the login pattern. Loading is shown here and hidden by whichever callback
        // runs.
        baseView.showLoading();
        model.doLogout(data -> getLoginInformation(), new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("1G");
                intent.putExtra("errorInformation",errorInformation);
                baseView.startActivity(intent);
            }
        });
    }
    /* 「設定変更の確認」シーン表示 */
    public void moveToConfirmChangeSettingScene(){

        Intent intent = new Intent(baseView.getContext(), ConfirmChangeSettingSceneActivity.class);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

    }

    public void startToChangeAddressScene(){
        Intent intent = new Intent(baseView.getContext(), ChangeAddressSceneActivity.class);
        // Started through the fragment rather than its context, unlike most other navigations in
        // this class, with a fade-in entry and no exit animation.
        this.baseView.startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }
    public void startToChangeContactScene(){
        Intent intent = new Intent(baseView.getContext(), ChangeContactSceneActivity.class);
        // Follows the same start and animation pattern as startToChangeAddressScene.
        this.baseView.startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToIssuedQrCordScene(DTOQRCodeInfoResult biometricInfo) {
        Intent intent = new Intent(baseView.getContext(), IssuedQrCordSceneActivity.class);
        // The QR code result is passed whole under ISSUED_QR_CORD_DTO, so
        // IssuedQrCordSceneActivity gets it without a new request.
        intent.putExtra(IntentName.ISSUED_QR_CORD_DTO, biometricInfo);
        baseView.getContext().startActivity(intent);
        baseView.getActivity().overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToOSSettingGuidanceScene() {
        Intent intent = new Intent(baseView.getContext(), OSSettingGuidanceSceneActivity.class);
        // No overridePendingTransition call follows, so the default activity transition is used.
        baseView.getContext().startActivity(intent);
    }
}
