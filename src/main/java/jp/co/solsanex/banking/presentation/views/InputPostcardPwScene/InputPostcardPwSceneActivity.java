/*
 * Drives the screen where the user types the code from a postcard to activate one-time passwords
 * on this device. Tapping the login button hides the keyboard and checks the time-sync timestamp
 * from mOneTimePassApplication. If it is older than a day, invalid or in the future, a
 * CheckTimeShift request runs first. Either way goLogin asks the model to set the OTP use
 * password, which shows loading. registerOtp saves the returned cookie, post parameters, UUID and
 * host name, then starts ActivationFlow with the typed code. ActivationRequestCallback ends the
 * flow with a success dialog or by opening CustomerErrorActivity.
 */
package jp.co.solsanex.banking.presentation.views.InputPostcardPwScene;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.mhbk_digipasslibrary.ActivationFlow;
import jp.co.solsanex.banking.mhbk_digipasslibrary.CheckTimeShift;
import jp.co.solsanex.banking.mhbk_digipasslibrary.Util;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.ActivationResponse;
import jp.co.solsanex.banking.mhbk_digipasslibrary.responses.TimeShiftResponse;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.InputPostcardPwPresenter;

public class InputPostcardPwSceneActivity extends BaseActivity implements InputPostcardPwSceneView, View.OnClickListener, CheckTimeShift.TimeShiftRequest, ActivationFlow.ActivationRes {

    public ConstraintLayout mClMove;
    public HoverViewContainer mHoverViewContainer;
    public EditText mEtPwd;
    public ConstraintLayout mClCustomer;
    public ConstraintLayout mClDeleteBtn;
    public TextView mTvCancelBtn;
    public TextView mTvLoginBtn;
    public Context mContext;
    public InputPostcardPwPresenter mInputPostcardPwScenePresenter;
    public ActivationFlow activationInstance;
    /**
     * Set from the API result in registerOtp and saved only after activation succeeds, so it stays
     * empty unless registerOtp ran first.
     */
    public String mCustomNumber = "";

    public multiDeviceActivation mOneTimePassApplication;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter and both OTP helpers are built before initViews, so every listener
        // registered there can rely on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_post_card_pw_scene);
        activationInstance = new ActivationFlow(this, getApplicationContext());
        // Routes the activation result back to ActivationRequestCallback on this activity.
        activationInstance.activationRes = this;
        mOneTimePassApplication = new multiDeviceActivation(this, getApplicationContext());
        mInputPostcardPwScenePresenter = new InputPostcardPwPresenter();
        mInputPostcardPwScenePresenter.initWithActivity(this);
        mPresenter = mInputPostcardPwScenePresenter;
        mContext = getContext();
        initViews();
    }

    @Override
    public void onResume() {
        setWindowStatusBarColorAlpha();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InputPostcardPwScene, InputPostcardPwSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        // A click is dropped whenever CheckClickHelper.isTwoClick() reports true, so the switch
        // never runs for it.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_input_post_card_pw_cancel_btn:
                goCancel();
                break;
            case R.id.cl_input_post_card_pw_delete_btn:
                // Clearing the text fires afterTextChanged with length 0, which hides the delete
                // button and disables login.
                mEtPwd.setText("");
                break;
            case R.id.tv_input_post_card_pw_login_btn:
                goSave();
                break;
            default:
                break;
        }
    }

    /**
     * Required by the base class but left empty; the real setup happens in the private initViews
     * called from onCreate.
     */
    @Override
    public void initView() {
    }

    /**
     *
     * init view
     */
    private void initViews() {
        mClMove = findViewById(R.id.cl_input_post_card_pw_move);
        mClMove.setOnTouchListener(this.moveListener);
        mHoverViewContainer = findViewById(R.id.hvc_input_post_card_pw_container);
        mHoverViewContainer.setActivity(this);
        mEtPwd = findViewById(R.id.et_input_post_card_pw_pwd);
        // The field's own click reaches onClick but falls to the default case, so it does nothing.
        mEtPwd.setOnClickListener(this);
        mClCustomer = findViewById(R.id.cl_input_post_card_pw_et);
        mClDeleteBtn = findViewById(R.id.cl_input_post_card_pw_delete_btn);
        mClDeleteBtn.setOnClickListener(this);
        mTvCancelBtn = findViewById(R.id.tv_input_post_card_pw_cancel_btn);
        mTvCancelBtn.setOnClickListener(this);
        mTvLoginBtn = findViewById(R.id.tv_input_post_card_pw_login_btn);
        mTvLoginBtn.setOnClickListener(this);
        // Sets the starting state explicitly, because the text watcher is added later and does not
        // fire for the initial empty text.
        setEtPwdEnable(false, 0);
        initEvent();
    }

    /**
     *
     * handle delete btn and login btn change status
     */
    private void setEtPwdEnable(boolean isEnable, int length) {
        // delete btn
        if (isEnable) {
            mClDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mClDeleteBtn.setVisibility(View.GONE);
        }
        
        // login btn
        if (length == 6) {
            // Login is enabled only at exactly 6 characters; for example, 5 or 7 characters leave
            // it disabled while the delete button still shows.
            mTvLoginBtn.setEnabled(true);
        } else {
            mTvLoginBtn.setEnabled(false);
        }
    }

    /**
     * Marks the hover container as moving on press or drag, and returns false so the event is not
     * consumed and other handlers still get it.
     */
    public View.OnTouchListener moveListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    mHoverViewContainer.setMoveFlag(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    };

    /**
     * init event
     */
    private void initEvent() {
        //set focus change event
        mEtPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // While the field has focus, the hover container's touch flag is off and the
                    // field gets the blue border; losing focus restores the flag and the gray
                    // border.
                    mHoverViewContainer.setTouchFlag(false);
                    mClCustomer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_blue_primary, null));
                } else {
                    mHoverViewContainer.setTouchFlag(true);
                    mClCustomer.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_gray_right, null));
                }
            }
        });

        mEtPwd.requestFocus();

        // Cleared before the watcher is attached, so this reset does not call setEtPwdEnable.
        mEtPwd.setText("");
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    //set btn enable
                    setEtPwdEnable(true, s.length());
                } else {
                    //set btn disable
                    setEtPwdEnable(false, s.length());
                }
            }
        });

        //set Enter event
        mEtPwd.setOnEditorActionListener((view, actionId, event) -> {
            // The Done key only drops focus, which in turn fires the focus listener; the action is
            // never reported as consumed.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                //done
                mEtPwd.clearFocus();
                return false;
            }
            return false;
        });
    }

    /**
     *
     * go cancel btn click
     */
    private void goCancel() {
        hideKeyboard();
        finish();
    }

    /**
     *
     * go save btn click
     */
    private void goSave() {
        hideKeyboard();
        goSetOTPUsePassword();
    }

    /**
     *
     * handle login btn click to set otp use password api
     */
    private void goSetOTPUsePassword() {
        Long timeSyncTimer;
        int[] status = {0};
        timeSyncTimer = mOneTimePassApplication.getTwentyFourTimerfromSecureStrage(status);
        LogHelper.d("-----otp-----", "-----timeShiftRequest-----timeSyncTimer-----" + timeSyncTimer);

        // The timestamp is in seconds. With timer = now - 3600, elapsed is 3600, within 0..86400,
        // so the sync is skipped. A zero timer, one over a day old, or one in the future (negative
        // elapsed) sends a time-shift request first.
        if (timeSyncTimer != 0 && (System.currentTimeMillis() / 1000L - timeSyncTimer) <= (24 * 60 * 60) && (System.currentTimeMillis() / 1000L - timeSyncTimer) >= 0) {
            LogHelper.d("-----otp-----", "-----timeShiftRequest-----cancel-----");
            goLogin();
        } else {
            CheckTimeShift checkTimeShiftRequest = new CheckTimeShift(this, getApplicationContext());
            checkTimeShiftRequest.timeShiftRequest = this;
            LogHelper.d("-----otp-----", "-----timeShiftRequest-----execute-----※時刻同期の異常は無視し、処理を続ける");
            // The result only reaches timeShiftRequestCallback, which continues to goLogin
            // whatever the response holds.
            checkTimeShiftRequest.execute("0");
        }
    }

    /**
     * call to set otp use password
     */
    private void goLogin(){
        InputPostcardPwPresenter presenter = mInputPostcardPwScenePresenter;
        ((InputPostcardPwSceneActivity) presenter.baseView).showLoading();
        // The customer id comes from GlobalVariable; both outcomes are handed back to the
        // presenter's success and error handlers.
        presenter.model.setOTPUsePassword(GlobalVariable.customerId,
                result -> presenter.onSetOTPUsePasswordSuccess(result),
                error -> presenter.onSetOTPUsePasswordError(error));
    }

    /**
     * hide keyboard
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Clearing focus also triggers the focus listener, which restores the hover touch flag
            // and the gray border.
            mEtPwd.clearFocus();
            imm.hideSoftInputFromWindow(mEtPwd.getWindowToken(), 0);
        }
    }

    /**
     *
     * handle touch other area while hide keyboard
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches not consumed by a child view reach here, so tapping empty space hides the
        // keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     *
     * handle set otp use password api result
     */
    @Override
    public void registerOtp(DTOSetOTPUsePasswordResult result) {
        try {
            int[] status = {0};

            mCustomNumber = result.getKeiyakuNo();
            // Only the first cookie's session id is used, stored as a "JSESSIONID=" prefixed
            // string.
            Cookie cookie = result.getCookie().get(0);
            String jsessionIdList = cookie.getJsessionidList().getJsessionid();
            String jsessionId = "JSESSIONID=" + jsessionIdList;
            LogHelper.d("-----otp-----", "-----registerOtp----jsessionId-----");
            mOneTimePassApplication.setCookieStringtoSecureStrage(jsessionId, status);

            // Every key except the two index keys becomes "&key=value", so the string starts with
            // "&". For example, {a:1, mapTransNoDispIdx:x, b:2} gives "&a=1&b=2", in the order
            // JSONObject.names() returns.
            JSONObject postParam = new JSONObject(result.getPostParam().toString());
            JSONArray names = postParam.names();
            StringBuilder postParamSbf = new StringBuilder();

            for (int i = 0; i < names.length(); i++) {
                String key = names.getString(i);
                if(!"mapTransNoDispIdx".equals(key) && !"mapTransNoRegistIdx".equals(key) ) {
                    postParamSbf.append("&");
                    postParamSbf.append(key).append("=").append(postParam.getString(key));
                }
            }

            LogHelper.d("-----otp-----", "-----registerOtp----postParamStr-----" + postParamSbf.toString());
            mOneTimePassApplication.setPostParamtoSecureStrage(postParamSbf.toString(), status);
            LogHelper.d("-----otp-----", "-----registerOtp----getUuid-----" + result.getUuid());
            mOneTimePassApplication.setUUIDtoSecureStrage(result.getUuid(), status);
            mOneTimePassApplication.setAccessUrltoSecureStrage(result.getHostName(), status);
            // The postcard code typed by the user is the activation password; it is read here
            // after all server values are stored.
            String activationPass = mEtPwd.getText().toString();
            LogHelper.d("-----otp-----", "-----startActivationFlow-activationPass----");
            activationInstance.startActivationFlow(activationPass);
        } catch (JSONException | NullPointerException e) {
            LogHelper.d("-----otp-----", "-----registerOtp-JSONException----" + e.getMessage());
            // A parse failure or missing value ends the flow here, so the loading indicator does
            // not stay on screen.
            hideLoading();
        }
    }

    /**
     *
     * handle time shift request callback
     */
    @Override
    public void timeShiftRequestCallback(TimeShiftResponse timeShiftResponse, Activity activity) {
        LogHelper.d("-----otp-----", "-----timeShiftRequestCallback-----");
        // Login continues even if the time sync failed, because the response is not inspected.
        goLogin();
    }

    @Override
    public void ActivationRequestCallback(ActivationResponse activationResponse) {
        // Loading is hidden first, so it is gone in both the success and failure branches.
        hideLoading();
        LogHelper.d("-----otp-----", "-----ActivationRequestCallback-getSuccessCode----" + activationResponse.getSuccessCode());
        if (activationResponse.getSuccessCode()) {
            int[] status = {0};
            // On success the customer number is saved and published through GlobalVariable before
            // the dialog appears, and the dialog's button leads home through the presenter.
            mOneTimePassApplication.setUserNumbertoSecureStrage(mCustomNumber, status);
            GlobalVariable.otpInfo = "2";
            GlobalVariable.custNo = mCustomNumber;
            LogHelper.d("-----otp-----", "-----set-otpInfo->" + GlobalVariable.otpInfo + "-----custNo->" + GlobalVariable.custNo + "-----アクティベーション成功");
            mLaunchWorker.setNextTokenTimer();
            Util.setDeviceFingerprintFlagSecureStrage(this, "0");
            new DialogHelper(mContext)
                    .setMsg(mContext.getResources().getString(R.string.InputPostcardPwScene_lbl005))
                    .setPositiveButton(mContext.getResources().getString(R.string.InputPostcardPwScene_lbl006), v -> mInputPostcardPwScenePresenter.moveToHome())
                    .show();
        } else {
            String errorID = activationResponse.getErrorId();
            LogHelper.d("-----otp-----", "-----ActivationRequestCallback-getErrorId->" + activationResponse.getErrorId() + "-getErrorMessage->" + activationResponse.getErrorMessage());
            // On failure the activation error id is wrapped in a CustomError together with the
            // customer number and a frame id, then passed to CustomerErrorActivity in the intent
            // extra "errorInformation".
            CustomError activityError = CustomErrorFactory.getSystemError(this,null,"03", errorID);
            ErrorInformation errorInformation = new ErrorInformation(activityError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this));
            errorInformation.setFrameId("1I");
            Intent intent = new Intent(this, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            startActivity(intent);
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts whatever screen the given intent names; this activity stays on the back stack.
        startActivity(intent);
    }
}
