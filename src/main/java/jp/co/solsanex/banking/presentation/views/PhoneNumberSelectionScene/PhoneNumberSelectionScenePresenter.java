/*
 * Drives the phone number selection screen. It reads the identity result, status value and first
 * password from the launching intent, feeds the number list to the activity, and reacts to its
 * cancel, back, help and number-tap events. initView must run before initViewByIntentData because
 * it sets up the view and model, and initViewByIntentData must run before sendSMS because sendSMS
 * reads the customer ID from identityResult. The statusFrom value read at start decides where
 * cancel goes, whether back finishes the screen and whether a successful send opens the next
 * screen.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

import unnamed.PhoneNumberSelectionErrorCallBack;
import unnamed.PhoneNumberSelectionRetryCallBack;

/**
 * 電話番号選択シーンPresenter
 */

public class PhoneNumberSelectionScenePresenter extends BasePresenter<PhoneNumberSelectionSceneActivity> {

    /**
     * Created in initView with the activity as its context.
     */
    public PhoneNumberSelectionSceneModel model;

    /**
     * Starts as an empty DTO in initView and is then replaced by the intent extra, which is null
     * when the extra is absent.
     */
    public DTOIdentityVerificationResult identityResult = null;

    // 遷移元画面ID
    public String statusFrom = "";

    // 一回目のパスワード
    public String firstPassword = "";

    //View層を初期化
    @Override
    public void initView(PhoneNumberSelectionSceneActivity baseView) {
        super.initView(baseView);
        model = new PhoneNumberSelectionSceneModel(baseView);
        identityResult = new DTOIdentityVerificationResult();
    }

    //データ受け取り
    public void initViewByIntentData() {
        // インテントデータ取得
        Intent dataIntent = baseView.getIntent();

        // 本人確認結果dto
        identityResult =  (DTOIdentityVerificationResult)dataIntent.getSerializableExtra("PHONE_NUM_SELECTION_DTO");

        // 遷移画面フラグ
        statusFrom = dataIntent.getStringExtra("STATUS_FROM");
        // 一回目のパスワード
        firstPassword = dataIntent.getStringExtra("FIRST_PWD");

        // 電話番号リスト
        List<String> array;
        // A missing DTO gives an empty list, so the activity gets a list it can size rather than
        // null.
        if(identityResult == null){
            array = new ArrayList<>();
        }else{
            array = identityResult.getPhoneNumberList();
        }

        // 遷移画面フラグ
        int fromFlag = dataIntent.getIntExtra("PHONE_NUM_SELECTION_FROM_FLAG",0);
        // The flag defaults to 0 when the extra is missing, which the activity treats as the
        // second status bar row.
        baseView.seData(array,fromFlag,statusFrom);
    }

    public void cancel() {
        Intent jumpToPage = null;
        // "05" returns to the registration start screen with its start key set to "1". "03" and
        // "04" open page 4 of the home screen, where CLEAR_TOP with SINGLE_TOP reuses an existing
        // home instance and drops the screens above it.
        if("05".equals(statusFrom)) {
            jumpToPage = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
            jumpToPage.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY,"1");
        }else if("03".equals(statusFrom) || "04".equals(statusFrom)){
            jumpToPage = new Intent(baseView.getContext(), HomeSceneActivity.class);
            jumpToPage.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
            jumpToPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // This screen is finished after the target is started, with a left-to-right slide.
        baseView.moveToNextPage(jumpToPage);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    public void goBack(){
        // Back finishes the screen only for "03", "04" and "05"; for any other value this method
        // does nothing.
        if("04".equals(statusFrom) || "05".equals(statusFrom)){
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }else if("03".equals(statusFrom)){
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }
    }

    public void goHelp() {
        // 困った
        Intent inTroubleIntent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        inTroubleIntent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 14);
        baseView.moveToNextPage(inTroubleIntent);
        // The help screen opens over this one without finishing it, using a fade-in and no exit
        // animation.
        baseView.overridePendingTransition( R.anim.up_fade_in, 0);
    }

    public void sendSMS(final String phoneNumber){
        // 顧客ID
        final String customerId = EncryptionHelper.getSHA(identityResult.getCustomerId());
        // Loading is shown before the request and hidden first in both callbacks.
        baseView.showLoading();
        model.sendSMS(phoneNumber, customerId, code -> {
            baseView.hideLoading();
            // On success, "03", "04" and "05" all open SMSendAgainSceneActivity with the same
            // extras: the identity DTO, status value, first password and chosen number. This
            // screen stays open. Any other value only hides the loading indicator.
            if("04".equals(statusFrom) || "05".equals(statusFrom)){
                Intent smsSendAgainIntent = new Intent(baseView.getContext(), SMSendAgainSceneActivity.class);
                smsSendAgainIntent.putExtra("AUTHENTICATION_CODE_INPUT_DTO",identityResult);
                smsSendAgainIntent.putExtra("STATUS_FROM",statusFrom);
                smsSendAgainIntent.putExtra("FIRST_PWD", firstPassword);
                smsSendAgainIntent.putExtra("PHONE_NUMBER", phoneNumber);
                baseView.moveToNextPage(smsSendAgainIntent);
                baseView.overridePendingTransition( R.anim.in_righttoleft, R.anim.out_righttoleft);
            }else if("03".equals(statusFrom)){
                Intent smsSendAgainIntent = new Intent(baseView.getContext(), SMSendAgainSceneActivity.class);
                smsSendAgainIntent.putExtra("AUTHENTICATION_CODE_INPUT_DTO",identityResult);
                smsSendAgainIntent.putExtra("STATUS_FROM",statusFrom);
                smsSendAgainIntent.putExtra("FIRST_PWD", firstPassword);
                smsSendAgainIntent.putExtra("PHONE_NUMBER", phoneNumber);
                baseView.moveToNextPage(smsSendAgainIntent);
                baseView.overridePendingTransition( R.anim.in_righttoleft, R.anim.out_righttoleft);
            }

        }, error -> {
            // Errors go to CustomErrorFactory with the status value and two callback objects built
            // around this presenter, one for errors and one for retry.
            baseView.hideLoading();
            // エラー処理
            CustomErrorFactory.resetCustomError(baseView.getContext(),error,statusFrom,new PhoneNumberSelectionErrorCallBack(PhoneNumberSelectionScenePresenter.this),new PhoneNumberSelectionRetryCallBack(PhoneNumberSelectionScenePresenter.this));
        });
    }

}
