/*
 * Shows a one-time password screen. On creation it reads the OTP pattern and a transaction number
 * from the launching intent. If a stored timestamp is less than 24 hours old it starts the
 * countdown at once; otherwise it first sends a CheckTimeShift request, and the request's callback
 * starts it. createTimer fills in the customer, serial and sequence numbers, generates the first
 * password and schedules MyTimerTask every second, and each tick calls countdownAction, which
 * counts down 60 seconds and then regenerates the password. A TextWatcher on the seconds label
 * turns the password red for its last seconds, and the buttons copy the password or leave the
 * screen.
 */
package jp.co.solsanex.banking.presentation.views.IssuedOtpScene;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.mhbk_digipasslibrary.CheckTimeShift;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.TimeShiftResponse;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssueOtpScene.IssueOtpSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.IssuedOtpScenePresenter;

public class IssuedOtpSceneActivity extends BaseActivity implements View.OnClickListener, CheckTimeShift.TimeShiftRequest {

    /**
     * Tick period in milliseconds; MaxTimer is 60 ticks, or 60000 ms, the lifetime of one
     * displayed password.
     */
    public final static long TimerInterval = 1000;
    public final static long MaxTimer = 60 * TimerInterval;

    public RelativeLayout mRlMove;
    //Close function
    public ImageButton mIbtnBack;
    public TextView mTvBack;
    public Button mBtnBack, mBtnCopy;
    public RelativeLayout mRlBottom;
    public HoverViewContainer mHvc;
    public TextView mTvTimePassword, mTvTimeCount;
    public Timer timer;
    public multiDeviceActivation mOneTimePassApplication;
    public RelativeLayout mRlTimeBg;

    public TextView mTvCustomerNumber, mTvNumberOne, mTvNumberTwo;
    /**
     * Server time shift read from secure storage in createTimer and used for the first password;
     * later regenerations in countdownAction read storage again instead of using this field.
     */
    public long timeShift = 0;

    /**
     * Remaining milliseconds of the current password, a multiple of TimerInterval between 0 and
     * MaxTimer once createTimer has run.
     */
    public long timerCount = 0;
    //OTP Pattern
    public String otpPattern = null;
    public String otpTransactionNumber = null;
    /**
     * One-element array wrapping otpTransactionNumber, passed as the key to
     * performOTPGenerationWithKey for the otp_transaction pattern; the element is null when the
     * intent lacks that extra.
     */
    public String[] otpTransactionNumberArray = null;

    public IssuedOtpScenePresenter mIOtpPresenter;

    /**
     * Sets the hover container's move flag on touch down or move, and returns false so the event
     * is not consumed and the view's other touch handling still runs.
     */
    public View.OnTouchListener moveListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: // Click event
                case MotionEvent.ACTION_MOVE: // Move event
                    mHvc.setMoveFlag(true);
                    break;
            }
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_issued_otp_scene);
        mIOtpPresenter = new IssuedOtpScenePresenter();
        mIOtpPresenter.attachView(this);
        mPresenter = mIOtpPresenter;
        //Get OTP Pattern
        Intent intent = getIntent();
        otpPattern = intent.getStringExtra("OTP_PATTERN");
        otpTransactionNumber = intent.getStringExtra(IntentName.INPUT_TRANSFER_ACCOUNT_SCENE_TRANSFER_ACCOUNT_NUMBER);
        otpTransactionNumberArray = new String[1];
        otpTransactionNumberArray[0] = otpTransactionNumber;
        // initFindById must run before goNext, because createTimer writes to the views it looks
        // up.
        this.initFindById();
        goNext();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.IssuedOtpScene, IssuedOtpSceneActivity.class.getSimpleName());
        //Set status bar color
        setWindowStatusBarColorAlpha();
    }


    private void initFindById() {
        mHvc = findViewById(R.id.hvc_ll);
        mHvc.setActivity(this);
        mRlMove = findViewById(R.id.rl_move);
        mRlMove.setOnTouchListener(moveListener);

        mIbtnBack = findViewById(R.id.ibtn_back);
        mTvBack = findViewById(R.id.tv_finish);
        mBtnBack = findViewById(R.id.btn_back);
        mIbtnBack.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        mBtnCopy = findViewById(R.id.btn_copy);
        mBtnCopy.setOnClickListener(this);

        mRlBottom = findViewById(R.id.rl_bottom);

        mTvTimePassword = findViewById(R.id.tv_time_password);
        mRlTimeBg = findViewById(R.id.rl_time_bg);
        mTvTimeCount = findViewById(R.id.tv_time_count);
        mTvTimeCount.addTextChangedListener(tw);

        mTvCustomerNumber = findViewById(R.id.tv_customer_number);
        mTvNumberOne = findViewById(R.id.tv_number_one);
        mTvNumberTwo = findViewById(R.id.tv_number_two);
    }

    /**
     * Watches the seconds label, whose text is set in this class only by countdownAction from
     * timerCount / 1000, so it holds a whole number.
     */
    public TextWatcher tw = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int length, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int number = Integer.valueOf(String.valueOf(editable));
            // Below 5 seconds the password turns red. The first tick shows 59, so 4 appears at the
            // 56th tick and stays red through 0, until clearClipButton restores grey with the next
            // password.
            if (number < 5) {
                mTvTimePassword.setTextColor(getResources().getColor(R.color.colorSecondaryDarkBrick, null));
                mRlTimeBg.setBackgroundResource(R.mipmap.ic_timebg_red);
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Ignores the click when CheckClickHelper.isTwoClick reports a repeated click, so one tap
        // cannot start two navigations.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ibtn_back:
                //Return to the OTP issue screen
                Intent backIntent = new Intent();
                // The back icon returns to IssueOtpSceneActivity and closes this screen with a
                // left-to-right slide.
                backIntent.setClass(mIOtpPresenter.baseView.getContext(), IssueOtpSceneActivity.class);
                mIOtpPresenter.baseView.moveToNextPage(backIntent);
                mIOtpPresenter.baseView.finish();
                mIOtpPresenter.baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            case R.id.tv_finish:
            case R.id.btn_back:
                Intent intent = new Intent(IssuedOtpSceneActivity.this, HomeSceneActivity.class);
                intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
                // CLEAR_TOP with SINGLE_TOP reuses an existing home activity and removes the
                // activities above it instead of stacking a new one; the extra value 4 selects the
                // home scene's initial page.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                this.finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.btn_copy:
                //Realize replication function
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("Label", mTvTimePassword.getText());
                //将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);

                // The copied text is the password exactly as currently displayed; the confirming
                // snackbar is anchored above the copy button.
                new SnackbarHelper(IssuedOtpSceneActivity.this.getContext()).setText(getResources().getString(R.string.issued_OtpScene_07)).info().setAbove(mBtnCopy, 72, -70).show();
                break;
        }
    }

    private void goNext() {
        // The stored timestamp is in seconds. Zero, a future value, or one more than 86400 seconds
        // old forces a time-shift request first; for example, stored 1000 and now 50000 differ by
        // 49000, within a day, so the timer starts at once.
        long timeStamp = new multiDeviceActivation(this, getBaseContext()).getTwentyFourTimerfromSecureStrage(new int[]{0});
        if (timeStamp != 0 &&
                ((System.currentTimeMillis() / 1000) - timeStamp) <= 60 * 60 * 24 &&
                ((System.currentTimeMillis() / 1000) - timeStamp) >= 0) {
            createTimer();
        } else {
            CheckTimeShift timeShiftRequest = new CheckTimeShift(this, this.getApplicationContext());
            timeShiftRequest.timeShiftRequest = this;
            // Runs asynchronously; timeShiftRequestCallback starts the timer when the request
            // completes.
            timeShiftRequest.execute("0");
        }
    }


    private void createTimer() {
        final int[] errorCode = {0};
        //计时器
        timer = new Timer();
        mOneTimePassApplication = new multiDeviceActivation(this, this.getApplicationContext());
        MyTimerTask mTimerTask = new MyTimerTask(this);
        // The first tick has no delay and later ones follow every second; each posts
        // countdownAction through the handler of MyTimerTask.
        timer.scheduleAtFixedRate(mTimerTask, 0, TimerInterval);
        String custNo = mOneTimePassApplication.getUserNumberfromSecureStrage(errorCode);
        // A null customer number is shown as an empty string, which also keeps the masking below
        // from failing: min(4, 0) gives an empty prefix.
        if (custNo == null) {
            custNo = "";
        }
        // The number is masked only for URL scheme type 1 when it differs from
        // GlobalVariable.custNo. A 10-character number keeps 5 characters ("1234567890" becomes
        // "12345*****"); any other keeps up to 4 ("12345678" becomes "1234****").
        if (UrlSchemeHelper.getType() == 1 && (!custNo.equals(GlobalVariable.custNo))) {
            if (custNo.length() == 10) {
                custNo = custNo.substring(0, 5) + "*****";
            } else {
                custNo = custNo.substring(0, Math.min(4, custNo.length())) + "****";
            }
        }
        mTvCustomerNumber.setText(custNo);
        mTvNumberOne.setText(mOneTimePassApplication.getSerialNumber(errorCode));
        mTvNumberTwo.setText(mOneTimePassApplication.getSequenceNumber(errorCode));
        // Long.parseLong throws NumberFormatException when the stored shift is null or not
        // numeric.
        timeShift = Long.parseLong(mOneTimePassApplication.getServerTimeShiftfromSecureStrage(errorCode));
        //OTP Pattern
        if (otpPattern != null) {
            // otp_transaction passes the transaction number into generation; otp_default and a
            // missing pattern use plain generation, while any other pattern leaves the password
            // text unchanged.
            if ("otp_transaction".equals(otpPattern)) {
                mTvTimePassword.setText(mOneTimePassApplication.performOTPGenerationWithKey(otpTransactionNumberArray, timeShift, errorCode));
            } else if ("otp_default".equals(otpPattern)) {
                mTvTimePassword.setText(mOneTimePassApplication.performOTPGeneration(timeShift, errorCode));
            }
        } else {
            mTvTimePassword.setText(mOneTimePassApplication.performOTPGeneration(timeShift, errorCode));
        }
        // Starts a full 60000 ms period for the password just generated, and clearClipButton shows
        // it in the normal grey style.
        timerCount = MaxTimer;
        clearClipButton();
    }

    /**
     * Runs once per tick on the handler's thread. While time remains it subtracts 1000 ms; at 0 it
     * resets to 60000, generates a new password with a freshly read time shift and greys the
     * display. Trace: from 60000 the first tick shows 59, the sixtieth shows 0, and the
     * sixty-first shows 60 with a new password.
     */
    public void countdownAction() {
        final int[] errorCode = {0};
        if (timerCount <= 0) {
            timerCount = MaxTimer;
            Long tmp = Long.parseLong(mOneTimePassApplication.getServerTimeShiftfromSecureStrage(errorCode));
            //OTP Pattern
            if (otpPattern != null) {
                if ("otp_transaction".equals(otpPattern)) {
                    mTvTimePassword.setText(mOneTimePassApplication.performOTPGenerationWithKey(otpTransactionNumberArray, tmp, errorCode));
                } else if ("otp_default".equals(otpPattern)) {
                    mTvTimePassword.setText(mOneTimePassApplication.performOTPGeneration(tmp, errorCode));
                }
            } else {
                mTvTimePassword.setText(mOneTimePassApplication.performOTPGeneration(tmp, errorCode));
            }
            clearClipButton();
        } else {
            if (timerCount <= 5) {
                mTvTimePassword.setTextColor(getResources().getColor(R.color.colorSecondaryDarkBrick, null));
                mRlTimeBg.setBackgroundResource(R.mipmap.ic_timebg_red);
            }
            timerCount = timerCount - TimerInterval;
        }
        // The label is updated in whole seconds, and that change drives the TextWatcher tw.
        mTvTimeCount.setText(String.valueOf(timerCount / 1000));
    }

    /**
     * Restores the black text and grey background that tw switches to red near the end of each
     * period.
     */
    private void clearClipButton() {
        mTvTimePassword.setTextColor(getResources().getColor(R.color.colorSupportBlack, null));
        mRlTimeBg.setBackgroundResource(R.mipmap.ic_timebg_gary);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops the Timer thread so no further ticks call countdownAction on the
        // destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void timeShiftRequestCallback(TimeShiftResponse timeShiftResponse, Activity activity) {
        LogHelper.d("-----otp-----", "-----timeShiftRequestCallback-----");
        this.createTimer();
    }

}
