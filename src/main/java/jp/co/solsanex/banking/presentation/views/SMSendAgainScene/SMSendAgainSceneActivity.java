/*
 * Lets the user resend an SMS authentication code and then submit it. onCreate reads the
 * verification result, origin status, first password and phone number from the intent, binds the
 * views, and adapts the step bar and action button to the origin status. It also shows a partly
 * masked phone number. A code delivered through onNewIntent fills the answer field, while tapping
 * the field opens a separate code-input screen. The action button is enabled only while the answer
 * text is non-empty. Clicks are debounced and forwarded to the presenter. showLoading and
 * hideLoading manage a single dialog whose style depends on authenticationFlow and loadingCount.
 */
package jp.co.solsanex.banking.presentation.views.SMSendAgainScene;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.CommonHelper;

public class SMSendAgainSceneActivity extends BaseActivity implements View.OnClickListener {
    public SMSendAgainScenePresenter scenePresenter;
    // レイアウト
    public RelativeLayout bar3Layout;
    public View bar2View;
    public TextView bar1Text;
    public TextView bar2Text;
    public TextView mainText;
    public TextView answerField;
    public Button sendMessageButton;
    public TextView helpText;
    public Button cancelButton;
    public Button questionLoginButton;
    public RelativeLayout backLayout;
    /** 本人確認結果 */
    public DTOIdentityVerificationResult verificationResult;
    // 遷移元ステータス
    public String statusFrom = "";
    // 第一パスワード
    public String firstPassword = "";
    // 認証コード
    public String authenticationCode = "";
    // 電話番号
    public String phoneNumber = "";
    // 認証フロー判断（認証フロー=true）
    public Boolean authenticationFlow= false;
    // シーン
    public int sceneType;
    // ローディングダイアログ
    public Dialog loadingDialog;
    // ローディング数
    public int loadingCount;

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key-down calls the same doBack as the on-screen back control and is consumed;
        // other keys pass through.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 戻る処理
                scenePresenter.doBack();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_send_again_scene);
        scenePresenter = new SMSendAgainScenePresenter();
        scenePresenter.initView(this);
        mPresenter = scenePresenter;

        Intent intent = getIntent();
        verificationResult = (DTOIdentityVerificationResult)intent.getSerializableExtra("AUTHENTICATION_CODE_INPUT_DTO");
        // statusFrom becomes null if the extra is absent. The literal-first equals checks below
        // then fall through to the default layout.
        statusFrom = intent.getStringExtra("STATUS_FROM");
        firstPassword = intent.getStringExtra("FIRST_PWD");
        phoneNumber = intent.getStringExtra("PHONE_NUMBER");
        // 3ステップのレイアウト
        bar3Layout = findViewById(R.id.rl_sms_send_again_bar3);
        bar2View = findViewById(R.id.sms_send_again_bar2);
        bar1Text = findViewById(R.id.tv_sms_send_again_bar1);
        bar2Text = findViewById(R.id.tv_sms_send_again_bar2);
        // 説明文テキストボックス
        mainText = findViewById(R.id.tv_sms_send_again_text);
        // 認証コードテキストボックス
        answerField = findViewById(R.id.et_sms_send_again_answer);
        answerField.setOnClickListener(this);
        // SMSを送信するボタン
        sendMessageButton = findViewById(R.id.btn_sms_send_again_send_message);
        sendMessageButton.setOnClickListener(this);
        // ヘルプリンク
        helpText = findViewById(R.id.tv_sms_send_again_help);
        helpText.setOnClickListener(this);
        // 登録を解除ボタン
        cancelButton = findViewById(R.id.btn_sms_send_again_cancel);
        cancelButton.setOnClickListener(this);
        // 質問する・ログインボタン
        questionLoginButton = findViewById(R.id.btn_sms_send_again_question_login);
        questionLoginButton.setOnClickListener(this);
        // 戻るボタン
        backLayout = findViewById(R.id.rl_sms_send_again_back);
        backLayout.setOnClickListener(this);

        // "04" and "05" set sceneType 1, give the first step label a normal weight and label the
        // button as login. "03" sets sceneType 2, hides the third step, greys the second and
        // labels the button as next. Any other status leaves sceneType at 0 and keeps the button's
        // layout-defined label and visibility.
        if ("04".equals(statusFrom) || "05".equals(statusFrom)) {
            sceneType = 1;
            bar1Text.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);

            // ログインボタン
            questionLoginButton.setText(R.string.sms_send_again_scene_login);
            questionLoginButton.setVisibility(View.VISIBLE);
        } else if ("03".equals(statusFrom)) {
            // ステップバーの3つ目を非表示
            bar3Layout.setVisibility(View.GONE);

            bar2View.setBackgroundColor(getResources().getColor(R.color.colorSupportGrayRight, null));
            bar2Text.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));
            bar2Text.setTypeface(Typeface.MONOSPACE, Typeface.NORMAL);
            sceneType = 2;

            // 次へボタン
            questionLoginButton.setText(R.string.sms_send_again_scene_next);
            questionLoginButton.setVisibility(View.VISIBLE);
        }

        String message = getContext().getString(R.string.sms_send_again_scene_text_title_message);
        StringBuilder phoneNumberBuilder = new StringBuilder();
        // Only index ranges 0–3 and 3–7 of the phone number go to the helpers, with " - " and " -
        // ****" as separators. The second call's return value is the text placed in front of the
        // message.
        CommonHelper.appendSubstring(phoneNumber, 0, 3, phoneNumberBuilder, " - ");
        String convertedPhoneNumber = CommonHelper.appendSubstringAndReturn(phoneNumber, 3, 7, phoneNumberBuilder, " - ****");
        String fullMessage = convertedPhoneNumber + message;
        mainText.setText(fullMessage);

        answerField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 「答え」の入力した文字列の長さが０以外の場合はプレースホルダーを空にする
                if (answerField.getText().length() != 0) {
                    answerField.setHint("");
                    // 「質問する・ログインボタン」を押下可能
                    questionLoginButton.setEnabled(true);
                } else {
                    answerField.setHint(R.string.sms_send_again_scene_text_question_hint);
                    // 「質問する・ログインボタン」を押下不可
                    questionLoginButton.setEnabled(false);
                }
            }
        });
    }

    // 認証コードを受け取った場合
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this newest one.
        this.setIntent(intent);
        // 認証コード
        authenticationCode = intent.getStringExtra("AUTHENTICATION_CODE");
        // The empty-string test comes first and is null-safe. Together with the null test, it
        // routes null and "" alike to the disabled branch.
        if (!"".equals(authenticationCode) && authenticationCode != null) {
            // 「答え」認証コードの値を設定
            answerField.setText(authenticationCode);
            // 「答え」のプレースホルダーを空にする
            answerField.setHint("");
            // 「質問する・ログインボタン」を押下可能
            questionLoginButton.setEnabled(true);
        } else {
            // 「答え」のプレースホルダーを設定
            answerField.setHint(R.string.sms_send_again_scene_text_question_hint);
            // 「質問する・ログインボタン」を押下不可
            questionLoginButton.setEnabled(false);
        }
    }

    @Override
    public void onResume() {
        // ステータスバー設定
        setWindowStatusBarColor(R.color.colorWhite, false);
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SMSSendAgainScene, SMSendAgainSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        // ２回以上クリックされないように
        if (CheckClickHelper.isTwoClick()){
            return;
        }
        switch (v.getId()) {
            // 答えTextBox
            case R.id.et_sms_send_again_answer:
                scenePresenter.moveToAuthenticationCodeInputScene(verificationResult, statusFrom, firstPassword, sceneType, phoneNumber);
                break;
            // SMSを送信ボタン
            case R.id.btn_sms_send_again_send_message:
                // A false flag makes any loading shown while sending use the ordinary dialog.
                authenticationFlow = false;
                // SMSを送信ボタンを連続で押下防止する
                sendMessageButton.setEnabled(false);
                sendMessageButton.setTextColor(getResources().getColor(R.color.colorWhite, null));
                scenePresenter.sendSMS(verificationResult, phoneNumber, statusFrom);
                Handler mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        sendMessageButton.setEnabled(true);
                        sendMessageButton.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                    }

                }, 5000L);
                break;
            // ヘルプリンク
            case R.id.tv_sms_send_again_help:
                scenePresenter.moveToInTroubleScene();
                break;
            // 登録を解除ボタン
            case R.id.btn_sms_send_again_cancel:
                scenePresenter.doCancel(statusFrom);
                break;
            // 質問する・ログインボタン
            case R.id.btn_sms_send_again_question_login:
                // Setting the flag and zeroing the counter lets showLoading tell the first loading
                // of this login sequence from the second.
                authenticationFlow = true;
                loadingCount = 0;
                // The code passed is the one last delivered through onNewIntent, or "" if none
                // arrived; it is not read from the answer field.
                scenePresenter.doLogin(authenticationCode, verificationResult, statusFrom, firstPassword);
                break;
            // 戻るボタン
            case R.id.rl_sms_send_again_back:
                scenePresenter.doBack();
                break;
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Overridden to a plain startActivity, adding no flags or transition of its own.
        startActivity(intent);
    }

    /**
     * プログレス表示
     */
    @Override
    public void showLoading() {
        // A dialog is built only when none exists. In the authentication flow, the first build at
        // count 0 is ordinary and raises the count to 1. After hideLoading clears it, the next
        // build at count 1 uses the authentication dialog and raises the count to 2, and later
        // builds are ordinary again.
        if (loadingDialog == null) {
            if (authenticationFlow && loadingCount == 1) {
                // 認証フローの場合 (2回目のローディングの場合)
                loadingDialog = CommonLoadingDialog.AuthenticationLoadings(this);
            } else {
                loadingDialog = CommonLoadingDialog.Loadings(this);
            }
            if (authenticationFlow) {
                loadingCount++;
            }
            loadingDialog.setCancelable(false);
        }

        // Repeated calls while the dialog is up do not show it twice.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * プログレス非表示
     */
    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Clearing the reference makes the next showLoading build a fresh dialog, which is the
            // only point where loadingCount advances.
            loadingDialog = null;
        }
    }

    // 戻るボタンと登録を解除ボタンを非表示
    public void hideButton() {
        // Only the on-screen controls are hidden; the hardware back key still reaches doBack
        // through dispatchKeyEvent.
        backLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }


}
