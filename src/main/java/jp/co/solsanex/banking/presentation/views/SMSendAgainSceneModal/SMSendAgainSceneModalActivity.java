/*
 * Runs the modal where the user asks for the SMS code again and then confirms it. onCreate reads
 * the intent extras into fields and wires the views. Which DTOs it loads depends on the status
 * code and the scene modal key. The Next button is enabled only while the answer field holds text,
 * and onNewIntent fills that field with a code delivered by a later intent. Clicks pass through a
 * double-click check and then go to SMSendAgainSceneModalPresenter with the stored state. The
 * isAuthenticationFlow and loadingCount fields decide which loading dialog style showLoading
 * creates.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.CommonHelper;

public class SMSendAgainSceneModalActivity extends BaseActivity implements View.OnClickListener {
    public SMSendAgainSceneModalPresenter presenter;
    public HoverViewContainer hoverViewContainer;
    public RelativeLayout moveLayout;
    public TextView messageText;
    public TextView answerInput;
    public Button sendMessageButton;
    public TextView helpText;
    public Button cancelButton;
    public Button nextButton;
    public Dialog loadingDialog;
    /**
     * Counts the dialogs created during the authentication flow. It is reset to 0 by Next, and
     * while it is 1 the authentication-style dialog is used.
     */
    public int loadingCount;
    public String statusFrom = "";
    public String firstPassword = "";
    public String authenticationCode = "";
    public String phoneNumber = "";
    public String valueUrl = "";
    /**
     * Keys 1 and 3 load transferTargetInfo and key 2 loads accountTransferPasswordResult. Any
     * other key leaves both DTOs as the empty instances below.
     */
    public int sceneModalKey;
    public DTOTransferTargetInfoResult transferTargetInfo = new DTOTransferTargetInfoResult();
    public DTOAccountTransferPasswordResult accountTransferPasswordResult = new DTOAccountTransferPasswordResult();
    public boolean needCreateReminder;
    public String hashedCustomerId = "";
    public Boolean isInitialized = false;
    /**
     * Set true by Next and false by resend, and showLoading reads it to pick the dialog style.
     */
    public Boolean isAuthenticationFlow = false;
    public int passCodeCustomerCount = 0;
    public DTOScrapeLoginResult scrapeLoginResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_send_again_scene_modal);
        presenter = new SMSendAgainSceneModalPresenter();
        presenter.initView(this);
        // Also stored as the BaseActivity presenter.
        mPresenter = presenter;
        Intent intent = getIntent();
        this.phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        this.statusFrom = intent.getStringExtra("STATUS_FROM");
        this.firstPassword = intent.getStringExtra("FIRST_PWD");
        // A missing or empty first password becomes "", so the presenter always receives a
        // non-null string.
        if("".equals(this.firstPassword) || this.firstPassword == null) {
            this.firstPassword = "";
        }
        // VALUE_URL is read only for status 01 and PASS_CODE_CUSTOMER_COUNT only for status 00.
        // Otherwise they keep "" and 0.
        if("01".equals(this.statusFrom)) {
            this.valueUrl = intent.getStringExtra("VALUE_URL");
        } else if("00".equals(this.statusFrom)) {
            this.passCodeCustomerCount = getIntent().getIntExtra("PASS_CODE_CUSTOMER_COUNT", 0);
        }
        this.scrapeLoginResult = (DTOScrapeLoginResult)intent.getSerializableExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        this.needCreateReminder = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);

        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverViewContainer.setActivity(this);
        moveLayout = findViewById(R.id.rl_move);
        messageText = findViewById(R.id.tv_sms_send_again_modal_text);
        answerInput = findViewById(R.id.et_sms_send_again_modal_answer);
        // Tapping the answer field opens the authentication code input scene. The code comes back
        // through onNewIntent.
        answerInput.setOnClickListener(this);
        sendMessageButton = findViewById(R.id.btn_sms_send_again_modal_send_message);
        sendMessageButton.setOnClickListener(this);
        helpText = findViewById(R.id.tv_sms_send_again_modal_help);
        helpText.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_sms_send_again_modal_cancel);
        cancelButton.setOnClickListener(this);
        nextButton = findViewById(R.id.btn_sms_send_again_modal_question_next);
        nextButton.setOnClickListener(this);
        String messageStr = getContext().getString(R.string.sms_send_again_scene_text_title_message);
        StringBuilder sb = new StringBuilder();
        // CommonHelper builds a partly masked form of the phone number from its index ranges 0–3
        // and 3–7, with the separators " - " and " - ****". The title message is appended after
        // it.
        CommonHelper.appendSubstring(this.phoneNumber, 0, 3, sb, " - ");
        String text = CommonHelper.appendSubstringAndReturn(this.phoneNumber, 3, 7, sb, " - ****");
        messageText.setText(text + messageStr);

        hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
        isInitialized = true;
        this.sceneModalKey = intent.getIntExtra("SMS_SEND_AGAIN_SCENE_MODAL_KEY",0);
        if (this.sceneModalKey == 1 || this.sceneModalKey == 3) {
            // Keys 1 and 3 share one DTO type. The extra is cast directly from the intent extras.
            this.transferTargetInfo = (DTOTransferTargetInfoResult)getIntent().getExtras()
                    .get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
        } else if (this.sceneModalKey == 2) {
            this.accountTransferPasswordResult = (DTOAccountTransferPasswordResult)getIntent().getExtras()
                    .get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
        }

        //NextButton
        answerInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String answer = SMSendAgainSceneModalActivity.this.answerInput.getText().toString();
                // Any text clears the hint and enables Next. An empty field restores the hint and
                // disables Next.
                if (answer.length() != 0) {
                    SMSendAgainSceneModalActivity.this.answerInput.setHint("");
                    SMSendAgainSceneModalActivity.this.nextButton.setEnabled(true);
                    return;
                }
                SMSendAgainSceneModalActivity.this.answerInput.setHint(R.string.sms_send_again_scene_text_question_hint);
                SMSendAgainSceneModalActivity.this.nextButton.setEnabled(false);
            }
        });
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch down on the move area sets the container's move flag. Returning false
                // leaves the event unconsumed, so other handlers still receive it.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    hoverViewContainer.setMoveFlag(true);
                }
                return false;
            }
        });
        // Closing the hover container goes through the same presenter call as the Cancel button.
        hoverViewContainer.setCloseAction(()->{
            presenter.doCancel(hashedCustomerId, statusFrom, firstPassword, phoneNumber);
        });
    }

    @Override
    public void onResume() {
        // The status bar colour is set before super.onResume.
        setWindowStatusBarColorAlpha();
        super.onResume();
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.SMSSendAgainSceneModal, SMSendAgainSceneModalActivity.class.getSimpleName());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent rather than the one that created
        // the activity.
        setIntent(intent);
        this.authenticationCode = intent.getStringExtra("AUTHENTICATION_CODE");
        // A missing or empty code restores the hint and keeps Next disabled.
        if ("".equals(this.authenticationCode) || this.authenticationCode == null) {
            this.answerInput.setHint(R.string.sms_send_again_scene_text_question_hint);
            this.nextButton.setEnabled(false);
            return;
        }
        // Next sends this.authenticationCode, which only this method sets; text typed into the
        // field is not passed on.
        this.answerInput.setText(this.authenticationCode);
        this.answerInput.setHint("");
        this.nextButton.setEnabled(true);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if( event.getAction() == KeyEvent.ACTION_DOWN) {
            switch(event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // the back key is ignored on this modal
                    return true;

                default:
                    break;
            }
        }
        // Other keys, and every key-up event, follow the normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View view) {
        // The click is dropped when CheckClickHelper.isTwoClick() reports true.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.et_sms_send_again_modal_answer:
                presenter.moveToAuthenticationCodeInputScene(this.statusFrom,
                        this.firstPassword, this.phoneNumber, hashedCustomerId);
                return;
            case R.id.btn_sms_send_again_modal_cancel:
                presenter.doCancel(hashedCustomerId, this.statusFrom,
                        this.firstPassword, this.phoneNumber);
                return;
            case R.id.btn_sms_send_again_modal_question_next:
                this.isAuthenticationFlow = true;
                // Resetting the count makes the first dialog of this attempt the normal style and
                // the second the authentication style.
                this.loadingCount = 0;
                presenter.doNext(this.authenticationCode, hashedCustomerId,
                        this.statusFrom, this.firstPassword, this.valueUrl,
                        this.passCodeCustomerCount, this.phoneNumber, this.sceneModalKey,
                        this.transferTargetInfo, this.accountTransferPasswordResult, this.scrapeLoginResult);
                return;
            case R.id.btn_sms_send_again_modal_send_message:
                this.isAuthenticationFlow = false;
                // The resend button is disabled and shown in white for 5000 ms and then restored
                // in blue, whatever the SMS request returns.
                this.sendMessageButton.setEnabled(false);
                this.sendMessageButton.setTextColor(getResources().getColor(R.color.colorWhite, null));
                presenter.sendSMS(hashedCustomerId, this.phoneNumber, this.statusFrom);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SMSendAgainSceneModalActivity.this.sendMessageButton.setEnabled(true);
                        SMSendAgainSceneModalActivity.this.sendMessageButton.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                    }
                }, 5000L);
                return;
            case R.id.tv_sms_send_again_modal_help:
                presenter.moveToInTroubleScene();
                return;
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the activity without finishing this one; the presenter decides whether to finish.
        this.startActivity(intent);
    }

    /**
     * Returns the reminder flag read from the launching intent.
     */
    public boolean getFlag() {
        return needCreateReminder;
    }

    @Override
    public void showLoading() {
        // A dialog is created only when none exists. For example, after Next the count is 0, so
        // the first show creates Loadings and the count becomes 1. After a hide, the next show
        // creates AuthenticationLoadings and the count becomes 2, and later shows fall back to
        // Loadings.
        if (loadingDialog == null) {
            if (isAuthenticationFlow && loadingCount == 1) {
                loadingDialog = CommonLoadingDialog.AuthenticationLoadings(this);
            } else {
                loadingDialog = CommonLoadingDialog.Loadings(this);
            }
            if (isAuthenticationFlow) {
                loadingCount++;
            }
            // A non-cancelable dialog cannot be dismissed with the back key or a touch outside it.
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the field forces the next showLoading to create a new dialog, so the style
            // choice runs again each time.
            loadingDialog = null;
        }
    }
}
