/*
 * Shows a full-screen spinner while it makes a one-time password and submits a transfer with it.
 * The launching intent's screen-type extra picks one of three transfer kinds. onCreate reads the
 * extras, sets up the password library and the presenter, then calls goNext. goNext either
 * generates the password at once or first runs a time-shift check, whose callback does the same.
 * doTransferByOTP fills the matching parameter object and hands it to the presenter, which submits
 * the transfer and later calls moveToTransferCompletedFromAuthentication or
 * moveToAccountCompletedFromAuthentication to open the completion screen.
 */
package jp.co.solsanex.banking.presentation.views.OTPConfirmationScene;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.mhbk_digipasslibrary.CheckTimeShift;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.TimeShiftResponse;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

/**
 * Implements the time-shift callback so that CheckTimeShift can resume the flow through
 * timeShiftRequestCallback.
 */
public class OTPConfirmationSceneActivity extends BaseActivity implements CheckTimeShift.TimeShiftRequest {

    /**
     * Sent as the auth flag in every transfer parameter that doTransferByOTP builds, for all three
     * transfer kinds.
     */
    public static final String AUTH_FLAG = "1";
    public ImageView mIvRotate;
    public OTPConfirmationScenePresenter oTPConfirmationScenePresenter;
    public DTOAccountTransferParam accountTransferParam = new DTOAccountTransferParam();
    public DTOTransferParam transferParam = new DTOTransferParam();
    /**
     * Read from the intent only for the normal and own-account kinds, so it stays 0 for the
     * recurring kind and the presenter then skips the badge refresh.
     */
    public int mReminderId;

    /**
     * Screen-type extra that selects the branch in onCreate, doTransferByOTP and
     * moveToTransferCompletedFromAuthentication; a value matching none of the three constants
     * means no transfer parameter is built or sent.
     */
    public String oldViewFlag;
    /**
     * Set only for the recurring kind; its destination account number becomes the key for password
     * generation.
     */
    public DTOTransferTargetInfoResult mDTOTransferTargetInfoResult;
    // 振込完了画面の追加タイミング判定フラグ（true:追加の場合、false：追加ではない場合）
    public boolean createReminderFlag = false;
    public String textPassword;
    public String[] otpTransactionNumberArray = null;
    public String otpTransactionNumber = null;
    public long timeShift=0;
    /**
     * Created in onCreate before goNext, which reads the sync timer from it straight away.
     */
    public multiDeviceActivation mOneTimePassApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_otpconfirmationscene);
        // Looked up before animation() runs, since that method starts the rotation on this view.
        mIvRotate = findViewById(R.id.iv_confirmScene);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        animation();

        Intent oldIntent = getIntent();
        oldViewFlag = oldIntent.getStringExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY);
        // 振込完了画面の追加タイミング判定(true:追加の場合、false：追加ではない（明細から）の場合)
        createReminderFlag = oldIntent.getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);
        // 通常振込(**を振り込む)場合
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(oldViewFlag)) {
            DTOTransferTargetInfoResult transferTargetInfoResult = (DTOTransferTargetInfoResult) oldIntent.getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            mReminderId=oldIntent.getIntExtra(IntentName.REMINDER_ID_TYPE_KEY,0);
            // 自分口座（振込先を入力する or 登録済み振込先一覧から）の場合
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(oldViewFlag)) {
            DTOAccountTransferPasswordResult mDTOAccountTransferPasswordResult = (DTOAccountTransferPasswordResult) oldIntent.getExtras().get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
            mReminderId=oldIntent.getIntExtra(IntentName.REMINDER_ID_TYPE_KEY,0);
        }
        // 次回以降自動振込の場合
        else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(oldViewFlag)) {
            mDTOTransferTargetInfoResult = (DTOTransferTargetInfoResult) oldIntent.getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
        }
        // These three calls must stay in this order: goNext uses both the password library and the
        // presenter, and the transfer can be submitted within that same call when no time-shift
        // check is needed.
        initMHTransferApplication();
        initPresenter();
        goNext();
    }

    private void animation() {
        Animation rotationAnimation;
        // ローテーションアニメーションを設定
        rotationAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        // 動き方指定（変化の仕方）
        rotationAnimation.setInterpolator(new LinearInterpolator());
        // mIvRotate のアニメーションを設定する
        mIvRotate.startAnimation(rotationAnimation);
    }

    private void initMHTransferApplication() {
        mOneTimePassApplication = new multiDeviceActivation(this,getApplicationContext());
    }

    private void initPresenter() {
        oTPConfirmationScenePresenter = new OTPConfirmationScenePresenter();
        oTPConfirmationScenePresenter.initView(this);
        mPresenter = oTPConfirmationScenePresenter;
    }

    private void goNext(){
        // Single-element array used as an out parameter for the library's result code.
        int[] resultCode = {0};
        // Time of the last sync, compared below with the current clock in whole seconds.
        Long timeSyncTimer = mOneTimePassApplication.getTwentyFourTimerfromSecureStrage(resultCode);
        LogHelper.d("-----otp-----", "-----timeSyncTimer-----"+timeSyncTimer);
        // Generates at once only when a sync time is stored (nonzero) and lies from 0 to 86400
        // seconds in the past. For example, a sync 3600 s ago passes. One 90000 s ago goes through
        // the time-shift check instead, and so does one stamped ahead of the device clock, which
        // gives a negative difference.
        if(timeSyncTimer != 0 && (System.currentTimeMillis() / 1000L - timeSyncTimer) <= 60 * 60 * 24
                && (System.currentTimeMillis() / 1000L - timeSyncTimer) >= 0) {
            LogHelper.d("-----otp-----", "-----executeーelse-----");
            doTransferByOTP();
        }
        else
        {
            // The check reports back through timeShiftRequestCallback, which continues with
            // doTransferByOTP exactly as the direct branch does.
            CheckTimeShift checkTimeShift = new CheckTimeShift(this,getApplicationContext());
            checkTimeShift.timeShiftRequest = (CheckTimeShift.TimeShiftRequest) this;
            LogHelper.d("-----otp-----", "-----execute-----");
            checkTimeShift.execute("0");
        }
    }

    @Override
    public void timeShiftRequestCallback(TimeShiftResponse timeShiftresponse, Activity currentActivity) {
        LogHelper.d("-----otp-----", "-----timeShiftRequestCallback-----");
        doTransferByOTP();
    }

    private void doTransferByOTP(){
        int[] resultCode = {0};
        // The stored time shift comes back as a string and is parsed here; text that is not a
        // decimal long makes parseLong throw NumberFormatException.
        Long timeShift = Long.parseLong(mOneTimePassApplication.getServerTimeShiftfromSecureStrage(resultCode));
        LaunchWorker worker = (LaunchWorker)getApplicationContext();
        // Generation is gated by the application's worker; when compareNextToken returns false,
        // resultCode is set to -999 and nothing is submitted.
        if (worker.compareNextToken()) {
            //次回以降自動振込
            if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(oldViewFlag)) {
                // The recurring kind passes the destination account number as the single key to
                // the keyed generator, while the other kinds use the plain generator.
                otpTransactionNumberArray = new String[1];
                otpTransactionNumberArray[0] = mDTOTransferTargetInfoResult.getTransInputAccountNoTo().getValue();
                //隙ワンタイムパスワード生成処理
                textPassword = mOneTimePassApplication.performOTPGenerationWithKey(otpTransactionNumberArray, timeShift, resultCode);
            }
            //通常振込・自分口座振込
            else {
                textPassword = mOneTimePassApplication.performOTPGeneration(timeShift, resultCode);
            }
            LogHelper.d("-----otp-----", "-----textPassword-----");
            // Reached only on the generating branch, never after a -999 refusal.
            worker.setNextTokenTimer();
        }
        else
        {
            LogHelper.d("-----otp-----", "-----999-----");
            resultCode[0] = -999;
        }

        // Only -999 stops submission; every other result code goes on to build the parameters.
        if (resultCode[0] != -999) {
            // ワンタイムパスワード（無タップ版）
            if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(oldViewFlag)) {
                // Normal transfer puts the password in the masked field and goes to the
                // registered-transfer use case.
                transferParam.setAuthFlag(AUTH_FLAG);
                transferParam.setReminderId(mReminderId);
                transferParam.setMaskAnshuPass(String.valueOf(textPassword));
                oTPConfirmationScenePresenter.moveToTransferCompletedParamFromAccount(transferParam,mReminderId);
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(oldViewFlag)) {
                // Own-account transfer uses the account parameter's password field and reaches the
                // touch-transfer use case through moveToTransferCompletedParamFromTransfer.
                accountTransferParam.setAuthFlag(AUTH_FLAG);
                accountTransferParam.setReminderId(mReminderId);
                accountTransferParam.setAnshuPass(String.valueOf(textPassword));
                oTPConfirmationScenePresenter.moveToTransferCompletedParamFromTransfer(accountTransferParam,mReminderId);
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(oldViewFlag)) {
                // Same as the normal kind plus the each-transfer flag "1"; mReminderId is 0 here,
                // so no badge refresh follows.
                transferParam.setAuthFlag(AUTH_FLAG);
                transferParam.setReminderId(mReminderId);
                transferParam.setMaskAnshuPass(String.valueOf(textPassword));
                transferParam.setEachTransferFlg("1");
                oTPConfirmationScenePresenter.moveToTransferCompletedParamFromAccount(transferParam,mReminderId);
            }
        }
    }


    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Called after a successful registered transfer, which only the normal and recurring kinds
     * use. The normal kind opens the completion screen with the reminder flag; any other screen
     * type opens it without the flag.
     */
    public void moveToTransferCompletedFromAuthentication(DTOTransferResult dtoTransferResult) {
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(oldViewFlag)) {
            oTPConfirmationScenePresenter.moveToTransferCompletedFromTransfer(dtoTransferResult, createReminderFlag);
        } else {
            oTPConfirmationScenePresenter.moveToTransferCompletedFromEvery(dtoTransferResult);
        }
    }

    /**
     * Called after a successful touch transfer, that is, for the own-account kind.
     */
    public void moveToAccountCompletedFromAuthentication(DTOAccountTransferResult dtoTransferResult) {
        oTPConfirmationScenePresenter.moveToTransferCompletedFromAccount(dtoTransferResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only when the screen is first shown.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.OTPConfirmationScene, OTPConfirmationSceneActivity.class.getSimpleName());

        setWindowStatusBarColorAlpha();
    }
}
