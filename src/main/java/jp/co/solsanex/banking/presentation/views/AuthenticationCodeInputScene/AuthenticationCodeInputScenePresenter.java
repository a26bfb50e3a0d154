/*
 * Holds the values an intent brings to the code-entry screen and turns view events into model
 * calls and navigation. The activity calls initView, which builds the model from the view's
 * context, and then getDataByIntent, which fills the fields. callSendSMS and save read those
 * fields, so they work with empty strings if called earlier and with null for extras that are
 * absent. callSendSMS shows loading and hides it on either outcome, save picks the next screen by
 * fromFlag, and goHelp opens the help screen.
 */
package jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.AuthCodeErrorCallBack;
import unnamed.CustomerErrorCallback;

/**
 * 簡単認証コード照会画面
 *
 */

public class AuthenticationCodeInputScenePresenter extends BasePresenter<AuthenticationCodeInputSceneActivity> {

    /**
     * Intent経由で取得されたデータ
     */
	// ユーザーID
    public String customerId = "";

    // 遷移元のステータス
    public String statusFrom = "";
    // 申込者の電話番号
    public String telNumber = "";
	// ハッシュID
    public String hashedCustomerId = "";

    // 遷移元フラグ
    public int fromFlag = 0;

    // model
    public AuthenticationCodeInputSceneModel model;

    @Override
    public void initView(AuthenticationCodeInputSceneActivity baseView) {
        super.initView(baseView);

        // The model needs the view's context, so initView must run before any method that uses
        // model.
        model = new AuthenticationCodeInputSceneModel(baseView.getContext());
    }

    /**
     * 簡単照会番号送付
     */
    public void callSendSMS() {
        baseView.showLoading();
        // Sends hashedCustomerId, not customerId, as the customer value; on success the result is
        // only logged.
        model.callSendSMS(telNumber, hashedCustomerId, sendSMSResult -> {
            baseView.hideLoading();
            LogHelper.e("AuthenticationCodeInputScenePresenter", "sendSMSResult = " + sendSMSResult);
        }, customError -> {
            baseView.hideLoading();
            // Loading is hidden first on both paths. Errors then go to
            // CustomErrorFactory.resetCustomError together with statusFrom and two callbacks that
            // hold this presenter.
            CustomErrorFactory.resetCustomError(baseView.getContext(), customError, statusFrom, new AuthCodeErrorCallBack(this), new CustomerErrorCallback(this));
        });
    }

    /**
     * intentでデータ取得
     */
    public void getDataByIntent() {
        Intent intent = baseView.getIntent();
        // getStringExtra yields null for an absent key, replacing the empty default. fromFlag
        // falls back to 0, for which save does nothing.
        customerId = intent.getStringExtra("CUSTOMER_ID");
        statusFrom = intent.getStringExtra("STATUS_FROM");
        telNumber = intent.getStringExtra("AUTHENTICATION_CODE_INPUT_TEL_NUMBER");
        fromFlag = intent.getIntExtra("AUTHENTICATION_CODE_INPUT_FROM_FLAG", 0);
        hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
    }

    /**
     * ヘルプ画面に遷移
     */
    public void goHelp(){
        Intent intent = new Intent(baseView, InTroubleSceneActivity.class);
        // The type value 9 is passed as given, and up_fade_in is applied as the incoming animation
        // right after the start.
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 9);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 入力コードを持って遷移元フラグに応じた画面に遷移
     */
    public void save(String code) {

        // fromFlag 1 or 2 goes to SMSendAgainSceneActivity, 3 goes to the modal variant, and any
        // other value, including the default 0, does nothing. CLEAR_TOP with SINGLE_TOP means that
        // if the target is already in the task, the activities above it finish and that instance
        // receives the intent carrying the code.
        if (fromFlag == 1 || fromFlag == 2) {
            Intent intent = new Intent(baseView, SMSendAgainSceneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("AUTHENTICATION_CODE", code);
            baseView.moveToNextPage(intent);
        } else if (fromFlag == 3){
            Intent intent = new Intent(baseView, SMSendAgainSceneModalActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("AUTHENTICATION_CODE", code);
            baseView.moveToNextPage(intent);
        }
    }
}
