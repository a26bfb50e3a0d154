/*
 * Shows a one-time-password entry screen that completes a pending transfer. onCreate reads the
 * scene type, reminder id and reminder flag from the launching Intent. It wires the field, the
 * buttons and the title-bar close action, and hands the typed code to the presenter as a transfer
 * parameter whose type depends on the scene. The presenter calls back into showErrMsg when the
 * result carries an error, or into the moveTo...FromAuthentication methods, which route to the
 * matching completion screen. hideKeyboard, the focus listener, the text watcher and showErrMsg
 * all restyle the same field, delete layout and border, and each one resets part of what the
 * others set.
 */
package jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.PasswordLinkSpan;
import unnamed.CommonHelper;

/**
 * OTP认证画面
 */
public class OTPAuthenticationSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    //    OTP认证画面presenter
    public OTPAuthenticationScenePresenter presenter;
    // OTP号码输入框
    public EditText otpNumberField;
    // OTP识别码图标
    public ImageView clearIcon;
    // 取消按钮
    public Button cancelButton;
    // 确定按钮
    public Button checkButton;
    // 错误信息显示
    public TextView errorMessageView;
    // 说明消息显示界面
    public TextView messageView;
    // 进场类型
    public String sceneType;
    // 电子认证删除按钮
    public ConstraintLayout deleteFirstLayout;
    // 电子认证输入框
    public ConstraintLayout passwordLayout;
    //转账参数实体对象
    public DTOTransferParam transferParam;
    //账户转账参数对象
    public DTOAccountTransferParam accountTransferParam;
    // 是否需要创建提醒
    public boolean needCreateReminder;
    // 提醒编号
    public int reminderId;

    /**
     * 创建
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpauthenticationscene);
        TitleBar titleBar = findViewById(R.id.otpAuthenticationTitleBar);
        otpNumberField = findViewById(R.id.et_otp_authentication_number);
        clearIcon = findViewById(R.id.iv_otp_authentication);
        cancelButton = findViewById(R.id.btn_otp_authentication_cancel);
        checkButton = findViewById(R.id.btn_otp_authentication_check);
        errorMessageView = findViewById(R.id.tv_error_msg);
        messageView = findViewById(R.id.tv_this_msg);
        // The link text must appear inside the full message, or indexOf returns -1 and setSpan
        // throws for the negative start. Only the first occurrence is made clickable.
        String linkString = getContext().getResources().getString(R.string.otp_authentication_scene_label_07);
        String allString = getResourceString(R.string.otp_authentication_scene_label_06);
        SpannableStringBuilder builder = new SpannableStringBuilder(allString);
        int linkStart = allString.indexOf(linkString);
        builder.setSpan(new PasswordLinkSpan(this, linkString), linkStart, linkStart + linkString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the TextView pass taps to the PasswordLinkSpan; without it the
        // span would render but never receive a click.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        messageView.setText(builder);
        deleteFirstLayout = findViewById(R.id.otp_authentication_delete_first_cl);
        passwordLayout = findViewById(R.id.otp_authentication_fist_in_password);
        passwordLayout.setFocusableInTouchMode(true);

        // The clear icon and the delete layout share one branch in onClick, which empties the
        // field. The check button gets its own lambda below.
        clearIcon.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        deleteFirstLayout.setOnClickListener(this);

        // initView must run before any click can reach the presenter, because it creates the model
        // and the launch worker that the presenter's transfer calls use.
        presenter = new OTPAuthenticationScenePresenter();
        presenter.initView(this);
        // The same presenter is also stored in the inherited mPresenter field.
        mPresenter = presenter;
        //是否需要创建提醒
        needCreateReminder = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);
        //进入电子认证画面分类
        sceneType = getIntent().getStringExtra(IntentName.OTP_CONFIRMATION_SCENE_TYPE_KEY);
        // Only the three listed scene types set reminderId. For any other value, or a missing
        // extra, it stays 0, and a 0 id makes the presenter skip the badge refresh after the
        // transfer.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)) {
            // 汇款先口座情報
            DTOTransferTargetInfoResult transferTargetInfoResult = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            //提醒编号
            reminderId = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
            // 转账输入密码结果
            DTOAccountTransferPasswordResult accountTransferPasswordResult = (DTOAccountTransferPasswordResult) getIntent().getExtras().get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
            //提醒编号
            reminderId = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
            // 每次转账信息
            DTOTransferTargetInfoResult transferTargetInfoResult = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            //提醒编号
            reminderId = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        }

        // The watcher keeps the check button disabled until at least six characters are typed, so
        // a shorter code cannot be submitted.
        otpNumberField.addTextChangedListener(textWatcher);

        // Each branch copies the typed code and reminderId into a parameter object with auth flag
        // "1". The in-scene and every-transfer scenes both call moveToTransferCompletedFromAccount
        // and differ only in eachTransferFlg. Scene type "2" builds a DTOAccountTransferParam for
        // moveToTransferCompletedFromTransfer. An unmatched scene type sends nothing.
        checkButton.setOnClickListener(v -> {
            // Returns without submitting whenever CheckClickHelper.isTwoClick() reports true.
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)) {
                // A new parameter object is built on each press, so a resubmission after an error
                // carries only the freshly typed code.
                transferParam = new DTOTransferParam();
                //认证状态
                transferParam.setAuthFlag("1");
                //提醒编号
                transferParam.setReminderId(reminderId);
                //マスク暗証番号
                transferParam.setMaskAnshuPass(otpNumberField.getText().toString());
                //验证登录密码
                presenter.moveToTransferCompletedFromAccount(transferParam, reminderId);
            } else if ("2".equals(sceneType)) {
                accountTransferParam = new DTOAccountTransferParam();
                //认证状态
                accountTransferParam.setAuthFlag("1");
                //提醒编号
                accountTransferParam.setReminderId(reminderId);
                //マスク暗証番号
                accountTransferParam.setAnshuPass(otpNumberField.getText().toString());
                //验证登录密码
                presenter.moveToTransferCompletedFromTransfer(accountTransferParam, reminderId);
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                transferParam = new DTOTransferParam();
                //认证状态
                transferParam.setAuthFlag("1");
                //提醒编号
                transferParam.setReminderId(reminderId);
                //マスク暗証番号
                transferParam.setMaskAnshuPass(otpNumberField.getText().toString());
                // 每回转账信息
                transferParam.setEachTransferFlg("1");
                //验证登录密码
                presenter.moveToTransferCompletedFromAccount(transferParam, reminderId);
            }
        });

        // On gaining focus, the delete layout shows only when the field already holds text, and
        // the border turns blue. Losing focus changes nothing here; hideKeyboard restores the gray
        // border instead.
        otpNumberField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (otpNumberField.getText().length() == 0) {
                        deleteFirstLayout.setVisibility(View.GONE);
                    } else {
                        deleteFirstLayout.setVisibility(View.VISIBLE);
                    }
                    otpNumberField.setBackgroundResource(R.color.colorWhite);
                    passwordLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);

                }
            }
        });
        // Focus is requested after the listener is attached, so the blue highlight is applied when
        // the screen opens.
        otpNumberField.requestFocus();


        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.otp_authentication_scene_label_02);
        titleBar.setTitleColor(Color.BLACK);


        // Like the cancel button, the close action hides the keyboard before finishing.
        ImageView dismissImageView = (ImageView) titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_close_btn) {
            @Override
            public void performAction(View view) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                dismissKeyboard(OTPAuthenticationSceneActivity.this);
                finish();
            }
        });

        // 状态栏颜色
        titleBar.setStatusBarColor(this, R.color.colorWhite);

    }

    /**
     * 关闭软键盘
     */
    public static void dismissKeyboard(OTPAuthenticationSceneActivity activity) {
        activity.hideKeyboard();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * On Click
     *
     * @param v View
     */
    @Override
    public void onClick(View v) {
        // The same isTwoClick check guards both the clear action and cancel.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Clearing the text runs the watcher, which disables the check button and hides the delete
        // layout. The error message is hidden here because the watcher leaves it shown when the
        // field is empty.
        if (v.getId() == R.id.iv_otp_authentication || v.getId() == R.id.otp_authentication_delete_first_cl) {
            //隐藏键盘
            hideKeyboard();
            otpNumberField.setText("");
            errorMessageView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.btn_otp_authentication_cancel) {
            hideKeyboard();
            OTPAuthenticationSceneActivity.this.finish();
        }
    }

    /**
     * 隐藏键盘方法
     */
    public final void hideKeyboard() {
        // Focus is cleared even when no input method manager is available. The styling reset and
        // the keyboard hide happen only when one is.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        otpNumberField.clearFocus();
        if (imm != null) {
            // Hides the delete layout and turns the border gray, undoing what the focus listener
            // set.
            deleteFirstLayout.setVisibility(View.GONE);
            otpNumberField.setBackgroundResource(R.color.colorWhite);
            passwordLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
            imm.hideSoftInputFromWindow(otpNumberField.getWindowToken(), 0);
        }
    }

    /**
     * 键盘区域外触摸相应
     *
     * @param event 触摸Event
     * @return boolean
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes reach the activity, so tapping empty space dismisses
        // the keyboard. The event still goes on to the default handling.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     * 监听者
     */
    public TextWatcher textWatcher = new TextWatcher() {
        /**
         * 监听输入文字未输入前
         *
         * @param s s
         * @param start start
         * @param count count
         * @param after after
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * 监听输入文字已输入后
         *
         * @param s sChar 序列
         * @param start 开始
         * @param before 以前
         * @param count 数
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: five characters keep the check button disabled, and six or more enable it.
            if (s.toString().length() < 6) {
                checkButton.setEnabled(false);
            } else {
                checkButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly six characters show the delete layout and hide any earlier error. One to
            // five characters show the delete layout but keep the error. An empty field hides the
            // delete layout.
            if (s.toString().length() == 6) {
                deleteFirstLayout.setVisibility(View.VISIBLE);
                errorMessageView.setVisibility(View.GONE);
            } else if (s.toString().length() != 6 && s.toString().length() != 0) {
                deleteFirstLayout.setVisibility(View.VISIBLE);
            } else if (s.toString().length() != 6 && s.toString().length() == 0) {
                deleteFirstLayout.setVisibility(View.GONE);
            }

        }
    };

    /**
     * The presenter calls this when the transfer result carries an error. Clearing the field first
     * runs the watcher, which disables submit but leaves the error view alone, so the message set
     * at the end stays visible.
     */
    public void showErrMsg(String msg) {
        otpNumberField.setText("");
        // The view is chosen before requestFocus, so the keyboard is hidden through whichever view
        // held focus when the error arrived. If none did, the OTP field is used.
        View view = getCurrentFocus() != null ? getCurrentFocus() : otpNumberField;
        otpNumberField.requestFocus();
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            view.clearFocus();
        }
        // The error styling overrides the focus highlight: a pale attention background and an
        // error border. It lasts until the focus listener or hideKeyboard restyles the field.
        otpNumberField.setBackgroundResource(R.color.colorAttentionPale);
        passwordLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
        errorMessageView.setVisibility(View.VISIBLE);
        errorMessageView.setText(msg);

    }

    /**
     * Only the in-scene and every-transfer scene types navigate. Any other scene type leaves the
     * user on this screen, with the loader already hidden by the presenter.
     */
    public void moveToTransferCompletedFromAuthentication(DTOTransferResult result) {
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)) {
            presenter.moveToTransferCompletedFromTransferTo(result, needCreateReminder);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
            presenter.moveToTransferCompletedFromTransferEvery(result);
        }
    }

    /**
     * Account transfer results are routed without checking sceneType.
     */
    public void moveToAccountCompletedFromAuthentication(DTOAccountTransferResult result) {
        presenter.moveToTransferCompletedFromAccountTo(result);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only on creation, and reapplies the white
        // status bar.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.OTPAuthenticationScene, OTPAuthenticationSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorWhite, false);
    }

    /**
     * Both overrides are empty. A tap does nothing, and the text keeps its current paint with no
     * link color or underline applied.
     */
    public static class NoOpClickableSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {

        }

        @Override
        public void updateDrawState(TextPaint ds) {

        }
    }

    /**
     * Builds a view intent through CommonHelper, attaches the parsed URL and starts it from the
     * given activity. The URL is logged before the intent is started.
     */
    public static void openUrl(OTPAuthenticationSceneActivity activity, String url) {
        Intent i = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        Uri u = Uri.parse(url);
        LogHelper.e("WebClent--url------", url);
        i.setData(u);
        activity.startActivity(i);
    }
}
