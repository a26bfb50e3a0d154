/*
 * Drives the login-details entry screen, where baseView is the activity given to initView.
 * initView must run before any data method, because it creates the model those methods call.
 * createLoginPassword submits the entered credentials and then opens one of three screens: the
 * login-image setup, the passcode setup or home (chosen by a token request), or the error screen.
 * doLogout reads the login information to pick which entry screen to go back to. The goto methods
 * put the shared parameter and scrape DTOs into intents for the follow-up authentication screens.
 * Each failure path builds an ErrorInformation with the customer number and frame id "10", then
 * opens CustomerErrorActivity.
 */
package jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AuthenticationScenes.AuthenticationScenesActivity;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginPwSettingScene.LoginPwSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailSettingScene.MailSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.OTPLoginScene.OTPLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene.SecondaryPinAuthSceneActivity;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

import unnamed.CommonHelper;

public class LoginDetailsEntryScenePresenter extends BasePresenter<LoginDetailsEntrySceneActivity> {
    public LoginDetailsEntrySceneModel model;
    /**
     * Starts at 0 in the constructor and is passed as is to getTokenAndBiometricAuth unless a
     * caller assigns another value first.
     */
    public int authType;

    public LoginDetailsEntryScenePresenter() {
        authType =0;
    }

    @Override
    public void initView(LoginDetailsEntrySceneActivity view) {
        super.initView(view);
        // The model is created only here, so calling createLoginPassword or doLogout before
        // initView would dereference a null model.
        model = new LoginDetailsEntrySceneModel(view.getContext());
    }

    /**
     * call error window
     * @param error
     * @param frameId
     */
    public void callError(CustomError error, String frameId) {
        // Lets CustomErrorFactory rework the error for the given frameId. Both outcomes then open
        // the same customer error screen, stamped with frame id "10".
        CustomErrorFactory.resetCustomError(baseView.getContext(), error,frameId, new DataCallBack() {
            @Override
            public void success(Object data) {
                // The factory hands back the reworked error as a raw Object, so this cast relies
                // on it being a CustomError.
                CustomError error = (CustomError) data;
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                errorInformation.setCustomerNum(customerNumber);
                errorInformation.setFrameId("10");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        }, new ErrorCallBack(){
            // If reworking the error fails, the error the factory reports is shown in the same way
            // instead.
            @Override
            public void error(CustomError error) {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                errorInformation.setCustomerNum(customerNumber);
                errorInformation.setFrameId("10");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });
    }

    public void createLoginPassword(DTOCreateLoginPasswordParam param) {
        // The loading indicator shown here is hidden on every branch below that opens a screen.
        // The token branch may hide it without navigating.
        baseView.showLoading();
        model.createLoginPassword(param, result -> {
            // A null error means the password was accepted. The page kind "2" then selects the
            // login-image setup and ships the returned image list with the intent.
            if (result.getError() == null) {
                if ("2".equals(result.getPageKind())) {
                    Intent intent = new Intent(baseView.getContext(), SetupLoginImageSceneActivity.class);
                    // The cast makes putExtra take the Serializable overload. It throws
                    // ClassCastException if the list object is not actually an ArrayList.
                    intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO, (ArrayList) result.getImageList());
                    baseView.moveToNextPage(intent);
                    // The loading indicator is hidden only after the next page has been requested.
                    baseView.hideLoading();
                } else {

                    // Any other page kind, null included, leads to a token request keyed by the
                    // global customer id converted to a string, together with authType.
                    model.getTokenAndBiometricAuth(String.valueOf(GlobalVariable.customerId)
                            , authType , resp -> {
                        baseView.hideLoading();
                        // Pattern 1 opens passcode setup and pattern 0 opens home. Any other
                        // pattern only hides the loading indicator and stays on this screen.
                        if (resp.getPattern() == 1) {
                            //go to PassCodeSetSceneActivity
                            Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
                            baseView.moveToNextPage(intent);

                        } else if (resp.getPattern() == 0) {
                            //go to HomeSceneActivity
                            Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
                            baseView.moveToNextPage(intent);
                        }

                    }, error -> {
                        // The token request failed. Its error is shown on the customer error
                        // screen, and the password result is not used further.
                        baseView.hideLoading();
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                        errorInformation.setCustomerNum(customerNumber);
                        errorInformation.setFrameId("10");
                        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    });
                }
            } else {
                // With an error and page kind "1", the four Anshu2 messages are copied into a
                // fresh scrape result and handed to the view before the error screen opens. With
                // other page kinds, only the error screen is shown.
                if ("1".equals(result.getPageKind())) {
                    DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();
                    scrapeLoginResult.setAnshu2Msg1(result.getAnshu2Msg1());
                    scrapeLoginResult.setAnshu2Msg2(result.getAnshu2Msg2());
                    scrapeLoginResult.setAnshu2Msg3(result.getAnshu2Msg3());
                    scrapeLoginResult.setAnshu2Msg4(result.getAnshu2Msg4());
                    baseView.resetDTOScrapeLoginResult(scrapeLoginResult);
                }
                baseView.hideLoading();
                ErrorInformation errorInformation = new ErrorInformation();
                errorInformation.setCustomError(result.getError());
                String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
                errorInformation.setCustomerNum(customerNumber);
                errorInformation.setFrameId("10");
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        }, error -> {
            // The request itself failed, as opposed to returning a result that carries an error.
            // The error screen is built the same way.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            errorInformation.setCustomerNum(customerNumber);
            errorInformation.setFrameId("10");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void doLogout() {
        // Reads the login information and routes by pattern. 0 opens registration start with
        // CLEAR_TOP only. 1 opens cash-card login and 2 opens reauthentication, both with
        // CLEAR_TOP|SINGLE_TOP, so a running instance of the target is reused and gets the intent
        // through onNewIntent. Other patterns only hide loading.
        model.getLoginInformation(dto -> {
            baseView.hideLoading();
            if (dto.getPattern() == 0) {
                Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                baseView.moveToNextPage(intent);
            } else if (dto.getPattern() == 1) {
                Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseView.moveToNextPage(intent);
            } else if (dto.getPattern() == 2) {
                Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseView.moveToNextPage(intent);
            }
        }, error -> {
            // A failure to read the login information leaves the user on the customer error screen
            // rather than on any entry screen.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(baseView.getContext());
            errorInformation.setCustomerNum(customerNumber);
            errorInformation.setFrameId("10");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void gotoAuthenticationScenes(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                                         DTOScrapeLoginResult dtoScrapeLoginResult, int oneTimeFlg) {
        // Request code 0 sends the outcome back to the activity's onActivityResult. The animation
        // pair fades the new screen in and gives this one no exit animation.
        Intent intent = new Intent(baseView.getContext(), AuthenticationScenesActivity.class);
        intent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlg);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void gotoLoginPwSettingScene(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                                        DTOScrapeLoginResult dtoScrapeLoginResult, int oneTimeFlg) {
        // Carries the same three extras as the authentication route, with oneTimeFlg put last. The
        // result also returns under request code 0.
        Intent intent = new Intent(baseView.getContext(), LoginPwSettingSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        intent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlg);
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void gotoOtpLoginScene(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                                  DTOScrapeLoginResult dtoScrapeLoginResult) {
        // Unlike the authentication, password-setting and mail routes, this intent carries no
        // ONE_TIME_FLG.
        Intent intent = new Intent(baseView.getContext(), OTPLoginSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void gotoMailSettingScene(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                                     DTOScrapeLoginResult dtoScrapeLoginResult, int oneTimeFlg) {
        // Started for a result like the other setup screens, so this screen stays on the back
        // stack underneath it.
        Intent intent = new Intent(baseView.getContext(), MailSettingSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        intent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlg);
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void gotoNeedPinAgainScene(String hashedCustomerId
            , String smsTelNumber
            , String firstPwd
            , String statusFrom
            , DTOScrapeLoginResult dtoScrapeLoginResult) {
        // The extras use literal string keys instead of IntentName constants, and
        // NEED_PIN_AGAIN_SCENE_FROM is fixed at 1.
        Intent intent = new Intent(baseView.getContext(), NeedPINAgainSceneActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        intent.putExtra("SMS_TEL_NUMBER", smsTelNumber);
        intent.putExtra("FIRST_PWD", firstPwd);
        intent.putExtra("STATUS_FROM", statusFrom);
        intent.putExtra("NEED_PIN_AGAIN_SCENE_FROM", 1);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        // Uses startActivity followed by finish, so this screen leaves the back stack and no
        // result comes back, unlike the other goto routes.
        baseView.startActivity(intent);
        baseView.finish();
    }

    public void  gotoSecondaryPinAuthScene(DTOCreateLoginPasswordParam dtoCreateLoginPasswordParam,
                                           DTOScrapeLoginResult dtoScrapeLoginResult) {
        // Passes only the parameter and scrape DTOs, with no ONE_TIME_FLG, and waits for a result
        // under request code 0.
        Intent intent = new Intent(baseView.getContext(), SecondaryPinAuthSceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPasswordParam);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

}
