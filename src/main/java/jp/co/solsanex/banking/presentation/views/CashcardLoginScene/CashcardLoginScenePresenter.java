/*
 * Runs the cash card login flow for CashcardLoginSceneActivity. gotoLogin stores the chosen
 * account in GlobalVariable and asks the model for the PIN status. Depending on the answer it
 * opens passcode login with pen flag "6pin" or "4pin", resets the failure count and opens passcode
 * setup, or revokes the account and opens the error screen; each failure path ends on
 * CustomerErrorActivity with frame id "1Y". initView must run first, because it creates the model
 * and reads backgroundStayTime and fromScene from the launch intent; the activity may later
 * overwrite fromScene. The remaining methods open the help, terms, registration and account picker
 * screens.
 */
package jp.co.solsanex.banking.presentation.views.CashcardLoginScene;

import android.content.Intent;
import android.os.Handler;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene.CashcardSelectAccount1SceneActivity;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.shared.worker.RevokeWorker;

import unnamed.CommonHelper;

/**
 * キャッシュカードログインシーンプレゼンター
 */

public class CashcardLoginScenePresenter extends BasePresenter<CashcardLoginSceneActivity> {

    /**
     * Read from SPLASH_SCENE_BG_TIME, with 4 when the extra is missing, and forwarded unchanged to
     * the passcode login screen.
     */
    public @LaunchWorker.BackgroundStayTime
    int backgroundStayTime;
    /**
     * 1 makes isAutoLogin start the login at once; any other value, including the default 0, waits
     * for a tap.
     */
    public int fromScene;
    public CashcardLoginSceneModel model;

    @Override
    public void initView(CashcardLoginSceneActivity baseView) {
        super.initView(baseView);
        model = new CashcardLoginSceneModel(baseView.getContext());
        //バック時間取得
        backgroundStayTime = baseView.getIntent().getIntExtra(IntentName.SPLASH_SCENE_BG_TIME, 4);
        fromScene = baseView.getIntent().getIntExtra(IntentName.CASH_CARD_LOGIN_SCENE_FROM, 0);
    }

    /**
     * 自動ログインをチェック
     */
    public void isAutoLogin(String cashcardAccountId) {
        if (fromScene == 1) {
            gotoLogin(cashcardAccountId);
        } else {
            //非表示切替
            if (baseView != null) {
                // Without automatic login, nothing else hides the splash at this point, so it is
                // hidden here.
                baseView.hideSplash();
            }
        }
    }

    /**
     * 画面データの初期化
     */
    public void initData() {
        BiometricAuthWorker authWorker = new BiometricAuthWorker(baseView.getContext());
        // The loading indicator stays until the biometric callback answers.
        baseView.showLoading();
        authWorker.canAppAuthenticateBiometric(status -> {
            baseView.hideLoading();
            baseView.setBiometricIcon(status);
        });
    }

    /**
     * ログイン
     */
    public void gotoLogin(String cashcardAccountId) {
        // Marks the session as a cash card login that is not a re-authentication.
        GlobalVariable.isCashCard = true;
        GlobalVariable.isReAuthLogin = false;
        // Only a switch between two different non-empty ids sets needCreateHome. A previous id
        // "A1" with a new id "B2" sets it; a null or empty previous id, or the same id, leaves the
        // flag unchanged.
        if (null != GlobalVariable.cashcardAccountId && !GlobalVariable.cashcardAccountId.isEmpty() && !GlobalVariable.cashcardAccountId.equals(cashcardAccountId)) {
            GlobalVariable.needCreateHome = true;
            LogHelper.d("-----login-----", new StringBuilder().append("-----口座番号切替-----cashcardAccountId-----").append(GlobalVariable.cashcardAccountId).append("=====>").append(cashcardAccountId).toString());
        }

        // Stored before the PIN request, so the revoke path below reads this new id.
        GlobalVariable.cashcardAccountId = cashcardAccountId;

        baseView.showLoading(2);
        // The Firebase login event is sent for every PIN status answer, before the branching, and
        // not when the request fails.
        model.getPinStatus(pinStatus -> {
            //firebase
            sendFirebaseEvent(FirebaseHelper.EventID.CashCardLoginBTN);
            // pinStatus picks the next step. 0 and 1 open passcode login with pen flag "6pin" or
            // "4pin", 2 resets the failure count and opens passcode setup, and 3 revokes the
            // account and ends on the error screen.
            if (pinStatus == 0) {
                baseView.hideLoading();
                Intent intent = new Intent();
                intent.setClass(baseView, PassCodeLoginSceneActivity.class);
                intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_INIT_DTO, backgroundStayTime);
                intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
                baseView.moveToNextPage(intent);

                // The splash is hidden one second after the next screen is started, so it still
                // covers this screen while the next one opens; the null check skips the call if
                // baseView is null by then.
                new Handler().postDelayed(() -> {
                    if (baseView != null) {
                        baseView.hideSplash();
                    }
                }, 1000);

            } else if (pinStatus == 1) {
                baseView.hideLoading();
                Intent intent = new Intent();
                intent.setClass(baseView, PassCodeLoginSceneActivity.class);
                intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_INIT_DTO, backgroundStayTime);
                intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "4pin");
                baseView.moveToNextPage(intent);

                new Handler().postDelayed(() -> {
                    if (baseView != null) {
                        baseView.hideSplash();
                    }
                }, 1000);

            } else if (pinStatus == 2) {
                // Loading stays shown here; resetFailureTimes hides it in both of its callbacks.
                resetFailureTimes();
            } else if (pinStatus == 3) {
                if (baseView != null) {
                    baseView.hideLoading();
                    baseView.hideSplash();
                }
                RevokeWorker worker = new RevokeWorker(baseView.getContext());
                // Both outcomes open the error screen. Success shows business error "027", and
                // failure shows the revoke error itself.
                worker.revokeExecution(String.valueOf(GlobalVariable.cashcardAccountId), isOk -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory
                            .getBusinessError(baseView.getContext(), "027", null));
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1Y");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }, error -> {
                    //非表示切替
                    baseView.hideLoading();
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1Y");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
            }
        }, error -> {
            if (baseView != null) {
                baseView.hideLoading();
                baseView.hideSplash();
            }
            // A failed PIN status request hides loading and splash, then shows the error as
            // converted by CommonHelper.errorInformationOf.
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1Y");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void gotoCashcardSelectAccount1Scene() {
        Intent intent = new Intent();
        intent.setClass(baseView, CashcardSelectAccount1SceneActivity.class);
        // Opens the account picker with request code 0, sliding in with up_fade_in.
        baseView.startActivityForResult(intent, 0);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void gotoStartRegistrationScene() {
        Intent intent = new Intent();
        intent.setClass(baseView, StartRegistrationSceneActivity.class);
        // Passes start key "1" to the registration screen.
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "1");
        baseView.moveToNextPage(intent);
    }

    public void goAgreeMizuho() {
        goTermOfUse("TermOfUse");
    }

    public void goAgreeApp() {
        goTermOfUse("Goriyou");

    }

    public void goAgreePrivate() {
        goTermOfUse("Privacy");

    }

    public void goHelp() {
        final Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        // Opens help with type 5 under IN_TROUBLE_SCENE_TYPE_KEY, using the up_fade_in animation.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 5);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Shared by the three agreement links, which pass "TermOfUse", "Goriyou" or "Privacy" under
     * CONTENTS_OF_TERMS_OF_USE_KEY.
     */
    public void goTermOfUse(final String contentsOfTermsOfUseKey) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, contentsOfTermsOfUseKey);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Called from gotoLogin for PIN status 2, after showLoading(2). Success opens passcode setup
     * and hides the splash a second later; failure hides loading and splash and opens the error
     * screen.
     */
    public void resetFailureTimes() {
        model.resetFailureTimes(booleanData -> {
            baseView.hideLoading();
            Intent intent = new Intent();
            intent.setClass(baseView, PassCodeSetSceneActivity.class);
            baseView.moveToNextPage(intent);
            new Handler().postDelayed(() -> {
                if (baseView != null) {
                    baseView.hideSplash();
                }
            }, 1000);
        }, error -> {
            //非表示切替
            if (baseView != null) {
                baseView.hideLoading();
                baseView.hideSplash();
            }
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1Y");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
}
