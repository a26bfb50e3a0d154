/*
 * Drives the SMS resend scene. initView creates the model and a ScrapeLoginCommonPresenter bound
 * to the same view, and every other method works through baseView or the model, so initView must
 * run first. The navigation methods build an Intent for the target scene, start it through the
 * view and set the transition animation; most of them also finish this scene. doLogin and sendSMS
 * each wrap one model call between showLoading and hideLoading. On failure, both hand the error,
 * the status code and scene-specific callback and handler objects to
 * CustomErrorFactory.resetCustomError.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainScene;

import android.content.Intent;
import android.os.Handler;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

import unnamed.SMSendAgainErrorCallBack;
import unnamed.SMSendAgainErrorHandler;
import unnamed.SendSMSErrorCallBack;
import unnamed.SendSMSErrorHandler;
import unnamed.AuthRiskNavigator;

public class SMSendAgainScenePresenter extends BasePresenter<SMSendAgainSceneActivity> {
    /**
     * Stays null until initView runs, and both doLogin and sendSMS call through it.
     */
    public SMSendAgainSceneModel model;
    public String pendingText = "";
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;

    @Override
    public void initView(SMSendAgainSceneActivity view) {
        super.initView(view);
        this.model = new SMSendAgainSceneModel(view.getContext());
        // Gets the same view through its own initView call, so it acts on this scene's screen.
        scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        scrapeLoginPresenter.initView(view);
    }

    /**
     * Scene跳转 マイホーム画面
     */
    public void moveToCustomerMenuTopScene() {
        Intent intent = new Intent(baseView, HomeSceneActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeSceneActivity in the task and removes
        // the activities above it, instead of stacking a second home screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Home is given the initial page value 4.
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
        baseView.startActivity(intent);
        // Finishing first means the override that follows sets the animation for closing this
        // scene; 0 means no enter animation.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * Scene跳转 StartRegistrationScene
     */
    public void moveToStartRegistrationScene() {
        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
        // Registration is started with the start key "1" on this path.
        intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "1");
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Scene跳転 AddAuthenticationRiskHScene
     */
    public void moveToAddAuthenticationRiskHScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskHSceneActivity.class);
        // The receiving scene reads the hash under the literal key HASHED_CUSTOMER_ID. The two
        // push-scene moves below use the same key.
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Scene跳转 AddAuthenticationRiskMPushScene
     */
    public void moveToAddAuthenticationRiskMPushScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskMPushSceneActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Scene跳转 AddAuthenticationRiskMPushOverScene
     */
    public void moveToAddAuthenticationRiskMPushOverScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskMPushOverSceneActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Scene跳转 InTroubleScene
     */
    public void moveToInTroubleScene() {
        Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        // Unlike the other moves, this one does not finish, so leaving the trouble scene returns
        // here.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 9);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Scene跳转 認証コード入力画面
     */
    public void moveToAuthenticationCodeInputScene(DTOIdentityVerificationResult customerInfoDTO, String status, String firstPWD, int passCustomerCount, String tel) {
        Intent intent = new Intent(baseView.getContext(), AuthenticationCodeInputSceneActivity.class);
        // The raw customer ID and its SHA hash from EncryptionHelper are both passed.
        // passCustomerCount travels under the FROM_FLAG key, and this scene is not finished.
        intent.putExtra("CUSTOMER_ID", customerInfoDTO.getCustomerId());
        intent.putExtra("HASHED_CUSTOMER_ID", EncryptionHelper.getSHA(customerInfoDTO.getCustomerId()));
        intent.putExtra("STATUS_FROM", status);
        intent.putExtra("AUTHENTICATION_CODE_INPUT_TEL_NUMBER", tel);
        intent.putExtra("AUTHENTICATION_CODE_INPUT_FROM_FLAG", passCustomerCount);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * キャンセル
     */
    public void doCancel(String status) {
        // Constant-first equals means a null status matches nothing. A null status, or any code
        // other than 05, 03 or 04, leaves the user on this scene.
        if ("05".equals(status)) {
            moveToStartRegistrationScene();
        } else if ("03".equals(status) || "04".equals(status)) {
            moveToCustomerMenuTopScene();
        }
    }

    /**
    * 戻る
    */
    public void doBack() {
        // Closes only this scene. The left-to-right animation pair mirrors the right-to-left pair
        // used when moving forward.
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * PIN verification
     */
    public void doLogin(String authenticationCode, DTOIdentityVerificationResult customerInfoDTO
            , String status, String firstPWD) {
        baseView.showLoading();
        // The customer ID is hashed before it is sent, and the verification parameter holds the
        // entered code plus that hash.
        String hashedCustomerId = EncryptionHelper.getSHA(customerInfoDTO.getCustomerId());
        DTOPinVerificationParam dto = new DTOPinVerificationParam(authenticationCode, hashedCustomerId);
        model.pinVerification(dto, date -> {
            // The loader is hidden and shown again at once, so it stays visible through the 1000
            // ms delay before AuthRiskNavigator runs. The navigator gets the result, the hash, the
            // status, the customer DTO and the first password.
            baseView.hideLoading();
            baseView.showLoading();
            new Handler().postDelayed(new AuthRiskNavigator(this, date, hashedCustomerId, status
                    , customerInfoDTO, firstPWD), 1000);
        }, e -> {
            baseView.hideLoading();
            // On failure the loader is hidden, and CustomErrorFactory handles the error for this
            // status with callback and handler objects that hold this presenter.
            CustomErrorFactory.resetCustomError(baseView.getContext(), e, status
                    , new SMSendAgainErrorCallBack(this, e), new SMSendAgainErrorHandler(this));
        });
    }

    /**
     * Send SMS
     */
    public void sendSMS(DTOIdentityVerificationResult customerInfoDTO, String tel, String status) {
        baseView.showLoading();
        String hashedCustomerId = EncryptionHelper.getSHA(customerInfoDTO.getCustomerId());
        // On success the loader is only hidden; the value returned by the model is not read.
        model.sendSMS(tel, hashedCustomerId, o -> {
            baseView.hideLoading();
        }, e -> {
            baseView.hideLoading();
            CustomErrorFactory.resetCustomError(baseView.getContext(), e, status
                    , new SendSMSErrorCallBack(this, e), new SendSMSErrorHandler(this));
        });
    }
}
