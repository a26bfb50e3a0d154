/*
 * Presenter for a modal that lets the user resend an SMS code, verify a PIN, or close the modal,
 * and then routes to the next screen. The model built in initView makes the network calls. doNext
 * and sendSMS use it, so initView must run before either of them. After a PIN check succeeds, a
 * delayed SMSendAgainRoutingTask gets this presenter and every pass-through value. Most moveTo
 * methods follow the same pattern: build an Intent with extras, start the target through baseView,
 * finish this modal, and then set the transition animation.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene.AuthenticationCodeInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScndPwdConfirmationScene.ScndPwdConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene.SecondPwdSixDigitsSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

import unnamed.ErrorDisplayCallback;
import unnamed.ErrorRedirectCallBack;
import unnamed.SMSendAgainRoutingTask;
import unnamed.PinVerificationErrorCallback;
import unnamed.SmsResendErrorCallBack;

public class SMSendAgainSceneModalPresenter extends BasePresenter<SMSendAgainSceneModalActivity> {

    /**
     * Stays null until initView runs, so doNext or sendSMS called before that would fail on the
     * model call.
     */
    public SMSendAgainSceneModalModel model;

    @Override
    public void initView(SMSendAgainSceneModalActivity activity) {
        super.initView(activity);

        // The model is built from the activity's context after the base setup, so it is tied to
        // this modal's activity.
        model = new SMSendAgainSceneModalModel(activity.getContext());
    }

    // 処理
    public void doCancel(String hashedCustomerId, String statusFrom, String firstPwd, String telNumber){
        // 閉じるボタン押下時:
        // 保存対象ログイン区分 = “ 02 ：ワンタイムパスワードログイン”，“ 98 ：生体ログイン”，“ 99 ：通常ログイン”，“ 07 ：ログアウト状態”、
        //      次画面「PIN入力(需要)画面」
        if("02".equals(statusFrom)||
                "98".equals(statusFrom)||
                "99".equals(statusFrom)||
                "07".equals(statusFrom)){
            //画面遷移（PIN入力(需要)画面）
            moveToNeedPINAgainScene(hashedCustomerId, statusFrom, firstPwd, telNumber);
        }
        // 保存対象ログイン区分 = “ 01 ：パスコードログイン”，“ 00 ：パスワードログイン”、
        //      次画面「パスコードよりアプリの終了」
        else if("01".equals(statusFrom)||
                "00".equals(statusFrom)) {
            //アプリを終了する。
            baseView.finishAffinity();
            // For codes 01 and 00, finishAffinity closes this task's activities and System.exit
            // ends the process, so nothing after it runs. The return only ends the method early.
            System.exit(0);
            return;
        }
        // 保存対象ログイン区分 = “ 03 ：パスコード変更”、
        //      次画面「顧客メニュートップ画面」
        else if("03".equals(statusFrom)) {
            //画面遷移(顧客メニュートップ画面)
            moveToCustomerMenuTopScene();
        }
        // 保存対象ログイン区分 = “ 06 ：ログインID取扱停止の解除”、
        //      本画面を閉じる
        else if("06".equals(statusFrom)) {
            //本画面を閉じる
            baseView.finish();
            // Code 06 just dismisses the modal with a slide-down exit. Any other code, null
            // included, matches no branch, so a tap on close does nothing.
            baseView.overridePendingTransition(0, R.anim.down_fade_out);
        }
    }
    /**
     * Shows the progress overlay and asks the model to verify the PIN for the customer and login
     * code. Almost every parameter is never read here and is only forwarded to the routing task,
     * which decides the next screen.
     */
    public void doNext(final String hashedCustomerId, final String statusFrom, final String firstPwd, final String telNumber, final String inputPin, final int scndPwdConfirmationSceneType, final String bkSelectedAccountSeq, final int bkFromLast,final DTOTransferTargetInfoResult dto,final DTOAccountTransferPasswordResult passwordDto,final DTOScrapeLoginResult mDtoLoginDetailsEntry) {
        baseView.showLoading();
        // PINコード照会API
        DTOPinVerificationParam param = new DTOPinVerificationParam(hashedCustomerId, statusFrom);
        model.pinVerification(param, (result) -> {
            // The success value of pinVerification is a Date, and it is handed to the routing task
            // unchanged.
            Date pinRemainingNumber = result;

            baseView.hideLoading();
            baseView.showLoading(); // 画面のインタラクションを防ぐ(Progressバーだけを再び表示する)

            // A Handler made with no Looper argument binds to the calling thread's Looper. The
            // task therefore runs on that thread 1000 ms later. The overlay is left showing, so
            // the user cannot interact while the task waits.
            new Handler().postDelayed(new SMSendAgainRoutingTask(this, pinRemainingNumber, statusFrom, firstPwd, bkFromLast, inputPin, scndPwdConfirmationSceneType, telNumber,bkSelectedAccountSeq,mDtoLoginDetailsEntry,dto,passwordDto),1000);

        }, (error) -> {
            baseView.hideLoading();

            // リセットエラー処理を行う
            PinVerificationErrorCallback pinVerificationErrorCallback  = new PinVerificationErrorCallback(this, error);
            // The error callback and the resend callback are built fresh for each failure and
            // given to the error factory together with the first password.
            SmsResendErrorCallBack smsResendErrorCallBack = new SmsResendErrorCallBack(this);

            // The factory receives both callbacks. The shown code makes no choice between them.
            CustomErrorFactory.resetCustomError(baseView.getContext(), error, firstPwd,
                    pinVerificationErrorCallback, smsResendErrorCallBack);
        });
    }

    /**
     * Asks the model to resend the SMS. Note that the model takes telNumber before
     * hashedCustomerId, the reverse of this method's parameter order.
     */
    public void sendSMS(String hashedCustomerId, String telNumber, String firstPwd) {
        baseView.showLoading();
        // SMS再送API
        model.sendSMS(telNumber, hashedCustomerId, r ->{

            // On success the method only removes the overlay, and the modal stays open for the
            // user to continue.
            baseView.hideLoading();
        }, error -> {
            baseView.hideLoading();

            // リセットエラー処理を行う
            ErrorDisplayCallback passCodeResetErrorCallback = new ErrorDisplayCallback(this, error);
            // These callbacks are different types from the ones doNext uses, so resend failures go
            // through separate handling.
            ErrorRedirectCallBack errorRedirectCallBack = new ErrorRedirectCallBack(this);

            CustomErrorFactory.resetCustomError(baseView.getContext(), error, firstPwd,
                    passCodeResetErrorCallback, errorRedirectCallBack);

        });
    }

    // 画面遷移
    /* 画面遷移（Intent作成処理） */
    public void moveToLoginDetailsEntryScene(String hashedCustomerId, String statusFrom, String firstPwd, String telNumber, DTOScrapeLoginResult dto) {
        // CLEAR_TOP with SINGLE_TOP means that if the login-details screen is already in the task,
        // the screens above it are removed and the existing instance receives this intent instead
        // of a new copy being made.
        Intent intent = new Intent(baseView.getContext(), LoginDetailsEntrySceneActivity.class);
        // 「顧客ID(暗号化)」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        intent.putExtra("SMS_TEL_NUMBER", telNumber);
        // 「ログイン区分」
        intent.putExtra("STATUS_FROM", statusFrom);
        // 「ログイン直前画面」
        intent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 0);
        //「第一暗証番号」
        intent.putExtra("FIRST_PWD", firstPwd);
        //「画面表示遷移用DTO」
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dto);
        //backstack
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        // Close this scene
        baseView.finish();
        // Order matters here: the next screen starts, this modal finishes, and only then is the
        // animation set. It has no enter animation (0) and a down-fade exit for the closing modal.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /* 画面遷移 needPINAgain 画面（Intent作成処理） */
    public void moveToNeedPINAgainScene(String hashedCustomerId, String statusFrom, String firstPwd, String telNumber) {
        // doCancel calls this for login codes 02, 98, 99 and 07. It passes the same customer data
        // forward and marks the origin with 0.
        Intent intent = new Intent(baseView.getContext(), NeedPINAgainSceneActivity.class);
        // 「顧客ID（暗号化）」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        // 「ログイン区分」
        intent.putExtra("STATUS_FROM", statusFrom);
        //「第一暗証番号」
        intent.putExtra("FIRST_PWD", firstPwd);

        intent.putExtra("SMS_TEL_NUMBER", telNumber);

        intent.putExtra("NEED_PIN_AGAIN_SCENE_FROM", 0);

        baseView.moveToNextPage(intent);
        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }


    /**
     * The three AddAuthenticationRisk methods differ only in the target activity. Each passes just
     * the hashed customer ID and uses a right-to-left slide instead of the down-fade.
     */
    public void moveToAddAuthenticationRiskHScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskHSceneActivity.class);
        // 「顧客ID（暗号化）」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);

        baseView.moveToNextPage(intent);
        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToAddAuthenticationRiskMPushScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskMPushSceneActivity.class);
        // 「顧客ID（暗号化）」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);

        baseView.moveToNextPage(intent);
        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void moveToAddAuthenticationRiskMPushOverScene(String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskMPushOverSceneActivity.class);
        // 「顧客ID（暗号化）」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);

        baseView.moveToNextPage(intent);
        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Unlike most moves, this modal is not finished here, so it stays below the code-input screen,
     * which opens with an up-fade.
     */
    public void moveToAuthenticationCodeInputScene(String statusFrom, String firstPwd, String telNumber, String hashedCustomerId) {
        Intent intent = new Intent(baseView.getContext(), AuthenticationCodeInputSceneActivity.class);
        intent.putExtra("STATUS_FROM", statusFrom);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        intent.putExtra("AUTHENTICATION_CODE_INPUT_TEL_NUMBER", telNumber);
        // The origin flag is fixed at 3 for this caller.
        intent.putExtra("AUTHENTICATION_CODE_INPUT_FROM_FLAG", 3);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    // 上に表示
    public void moveToInTroubleScene() {
        // The trouble screen opens over this modal with screen type 9, and the modal is left in
        // place beneath it.
        Intent intent = new Intent(baseView.getContext(), InTroubleSceneActivity.class);
        // 「画面区分」
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 9);

        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /* 画面遷移（Intent作成処理） */
    public void moveToPassCodeLoginScene(String statusFrom, String strCustomerId, String url, int cusomterCount) {
        // No activity is started here. The Intent is only used to carry the result back to
        // whichever screen started this modal.
        Intent intent = new Intent(baseView.getContext(), PassCodeLoginSceneActivity.class);

        // スクレイピングか6桁PINコードログインかどうかを判断する旗
        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
        // ログイン区分
        intent.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM", statusFrom);
        // 遷移元Sceneの旗
        intent.putExtra("PASS_CODE_SECENEFROM", "SMSSendAgainSceneModal");
        // 暗号化した顧客ＩＤ
        intent.putExtra("PASS_CODE_HASHED_CUSTOMER", strCustomerId);

        // The extra depends on the login code. 01 adds the download URL, 00 adds the customer
        // count, and any other code sends neither.
        if("01".equals(statusFrom)) {
            // 「ダウンロードURL」
            intent.putExtra("PASS_CODE_URL", url);
        }else if("00".equals(statusFrom)) {
            // ログインＩＤ紐ずけ数
            intent.putExtra("PASS_CODE_CUSTOMER_COUNT", cusomterCount);
        }

        // The result must be set before finish, because finish is what delivers RESULT_OK and
        // these extras to the caller.
        baseView.setResult(Activity.RESULT_OK, intent);

        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    // 画面遷移先
    public void moveToScndPwdConfirmationScene(String statusFrom, String hashedCustomerId, int scndPwdConfirmationSceneType, DTOTransferTargetInfoResult dto,DTOAccountTransferPasswordResult passwordDto) {
        // The first type key is always the string "4". scndPwdConfirmationSceneType then picks the
        // second key and the DTO. For example, type 2 sends the password constant with
        // passwordDto, while types 1 and 3 send dto. Any other value sends only the base extras.
        Intent intent = new Intent(baseView.getContext(), ScndPwdConfirmationSceneActivity.class);

        intent.putExtra("STATUS_FROM", statusFrom);
        // 「ログインID(暗号化)」
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        // 振込操作入口
        intent.putExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY", "4");

        if (scndPwdConfirmationSceneType == 1) {
            // 「振込完了後、振込情報を再登録要求フラグ」
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, this.baseView.getFlag());
            // Only type 1 also carries the reminder flag, read from the activity through getFlag.
            intent.putExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY_SECOND", Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, dto);
        }
        else if (scndPwdConfirmationSceneType == 2) {
            intent.putExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY_SECOND", Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD);
            intent.putExtra(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO, passwordDto);
        }
        else if (scndPwdConfirmationSceneType == 3) {
            intent.putExtra("SCND_PWD_CONFIRMATION_SCENE_TYPE_KEY_SECOND", Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, dto);
        }
        this.baseView.moveToNextPage(intent);
        // Close this scene
        this.baseView.finish();
        this.baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /***
     * SplashSceneへ遷移
     */
    public void moveToSplashSceneActivity(String statusFrom, String firstPassword, String hashedCustomerId) {
        // The hashed customer ID is put under two keys, the Splash-specific key and the plain
        // HASHED_CUSTOMER_ID key, so it can be read by either name.
        Intent intent = new Intent(this.baseView.getContext(), SplashSceneActivity.class);
        // ログイン区分
        intent.putExtra(IntentName.SPLASH_SCENE_STATUS_FROM, statusFrom);
        //第一暗証番号
        intent.putExtra(IntentName.SPLASH_SCENE_FIRSTPWD, firstPassword);
        //顧客ID(暗号化)
        intent.putExtra(IntentName.SPLASH_FROM_HASHED_CUSTOMERID, hashedCustomerId);
        //顧客ID(暗号化)
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        // SplashSceneへ遷移元からの旗を渡す
        intent.putExtra(IntentName.SPALSH_SCENE_FROM, "SMSSendAgainSceneModal");

        this.baseView.moveToNextPage(intent);
        // Close this scene
        this.baseView.finish();
        this.baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void moveToCustomerMenuTopScene() {
        // The activity itself is used as the Context here, and it starts the activity directly
        // instead of going through moveToNextPage, unlike the other moves.
        Intent intent = new Intent(baseView, HomeSceneActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Page index 4 selects which page the home screen opens on. Together with CLEAR_TOP and
        // SINGLE_TOP, it reuses a home screen that already exists below this one.
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);

        baseView.startActivity(intent);
        // Close this scene
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
    /**
     * The target activity's static start builds and launches the Intent, so only the finish and
     * the slide animation are done here.
     */
    public void moveToSecondPwdSixDigitsScene(String hashedCustomerId, String statusFrom) {
        // 「第二暗証番号変更6桁画面」へ遷移
        SecondPwdSixDigitsSceneActivity.start(baseView.getContext(), hashedCustomerId, statusFrom);

        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
