/*
 * Runs a one-time password entry screen that checks the input length after every edit and allows
 * the finish and next-page buttons only when the text is 6 to 32 characters long. onCreate binds
 * the views, creates and binds the presenter, and replaces the two DTO fields with the values from
 * the launching intent's extras. A button click copies the entered password into the
 * password-parameter DTO and passes both DTOs to the presenter, which builds an intent and calls
 * back into moveToNextPage. The errorState field is written by the text watcher and read by the
 * focus listener and hideKeyboard, so the border and error message follow the last length check
 * whenever focus changes. onResume schedules a delayed keyboard display and onPause cancels it.
 */
package jp.co.solsanex.banking.presentation.views.OTPLoginScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Timer;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.ShowKeyboardTask;

/**
 * ワンタイムパスワードでログイン画面
 */
public class OTPLoginSceneActivity extends BaseActivity implements View.OnClickListener, BaseView, View.OnKeyListener {

    /**
     * プレゼンター
     */
    public OTPLoginScenePresenter presenter;

    /**
     * EditTextContent：テキスト入力するボックス
     */
    public EditText otpInput;

    /**
     * ボタン決定
     */
    public TextView finishButton;

    /**
     * ボタンパスワード欄のキャンセル
     */
    public ImageButton deleteButton;

    /**
     * 前のページ
     */
    public Button cancelButton;

    /**
     * 次のページ
     */
    public Button nextPageButton;

    /**
     * layout
     */
    public HoverViewContainer hoverViewContainer;

    /**
     * タッチ検出用レイアウト
     */
    public RelativeLayout moveLayout;


    /**
     * エラーのメッセージ
     */
    public TextView errorMessageView;

    /**
     * パスワード入力欄の枠
     */
    public ConstraintLayout passwordContainer;

    /**
     * 入力エラー状態（1: エラー、0: 正常）
     */
    public int errorState;

    /**
     * 次画面へ渡すログインパスワード作成パラメータ
     */
    public DTOCreateLoginPasswordParam createLoginPasswordParam = new DTOCreateLoginPasswordParam();

    /**
     * 次画面へ渡すログイン結果
     */
    public DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();

    /**
     * キーボード表示用タイマー
     */
    private Timer keyboardTimer;

    /**
     * activity で画面をタッチイベント処理
     * HoverViewを切り替え
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Both a press and a drag on the touch layout set the hover container's move flag.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag(true);
                    break;
            }
            // Returning false leaves the event unconsumed, so other handlers for the same touch
            // still receive it.
            return false;
        }
    };

    /**
     * 入力制御部を制御する
     */
    public TextWatcher textWatcher = new TextWatcher() {

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This watcher only ever shows the delete button; it is hidden by the focus listener
            // when the field loses focus.
            if (otpInput.getText().length() > 0) {
                deleteButton.setVisibility(View.VISIBLE);
            }
            // An empty field also matches here. For example, "12345" has length 5, so the buttons
            // are disabled, the short-input message is shown and errorState becomes 1.
            if (otpInput.getText().length() < 6) {
                finishButton.setClickable(false);
                finishButton.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                nextPageButton.setEnabled(false);
                errorMessageView.setVisibility(View.VISIBLE);
                errorMessageView.setText(R.string.otp_login_scene_label_error_message);
                passwordContainer.setBackgroundResource(R.drawable.secondscene_editviewerror);
                errorState = 1;
            } else if (otpInput.getText().length() > 32) {
                finishButton.setClickable(false);
                finishButton.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                nextPageButton.setEnabled(false);
                errorMessageView.setVisibility(View.VISIBLE);
                errorMessageView.setText(R.string.text_login_pw_setting_scene_error_format);
                passwordContainer.setBackgroundResource(R.drawable.secondscene_editviewerror);
                errorState = 1;
            } else {
                finishButton.setClickable(true);
                finishButton.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                nextPageButton.setEnabled(true);
                errorMessageView.setVisibility(View.GONE);
                passwordContainer.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
                errorState = 0;
            }
        }
    };

    /**
     * createView
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_login_scene);

        finishButton = findViewById(R.id.otp_login_finish_btn);
        deleteButton = findViewById(R.id.otp_login_delete_first_ibt);
        otpInput = findViewById(R.id.et_otp_login_input);
        passwordContainer = findViewById(R.id.otp_login_in_password);
        cancelButton = findViewById(R.id.otp_login_btn_cancel);
        nextPageButton = findViewById(R.id.otp_login_next_page_btn);
        hoverViewContainer = findViewById(R.id.otp_login_hvc_ll);
        moveLayout = findViewById(R.id.otp_login_rl_move);
        // The hover container receives this activity before any touch or focus callback can reach
        // it.
        hoverViewContainer.setActivity(this);
        errorMessageView = findViewById(R.id.otp_text_error_message);


        // The presenter must be bound to this activity here, before any click handler calls one of
        // its navigation methods.
        this.presenter = new OTPLoginScenePresenter();
        this.presenter.initView(this);
        this.mPresenter = this.presenter;

        // This requires the launching intent to carry extras; a key that is absent makes
        // Bundle.get return null, which then replaces the default DTO instance.
        createLoginPasswordParam = (DTOCreateLoginPasswordParam) getIntent()
                .getExtras()
                .get(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        scrapeLoginResult = (DTOScrapeLoginResult) getIntent()
                .getExtras()
                .get(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);


        moveLayout.setOnTouchListener(touchListener);
        deleteButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        nextPageButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        otpInput.addTextChangedListener(textWatcher);
        // The watcher does not fire until the first edit, so this sets the starting state: a
        // normal border and both forward buttons disabled.
        passwordContainer.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
        nextPageButton.setEnabled(false);
        finishButton.setClickable(false);

        // Gaining focus clears the hover touch flag and restores the delete button and the border
        // that matches errorState; losing focus sets the flag again and hides the delete button.
        otpInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    hoverViewContainer.setTouchFlag(false);
                    if (otpInput.getText().length() > 0) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                    if (errorState == 1) {
                        passwordContainer.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    } else {
                        passwordContainer.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
                    }
                } else {
                    hoverViewContainer.setTouchFlag(true);
                    deleteButton.setVisibility(View.GONE);
                }
            }
        });
        // Requesting focus here triggers the focus listener above, so the initial focused state is
        // applied.
        otpInput.requestFocus();
        Display display = getWindowManager().getDefaultDisplay();
        Point real = new Point();
        display.getRealSize(real);
    }

    /**
     * onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.OTPLoginScene, OTPLoginSceneActivity.class.getSimpleName());
        otpInput.requestFocus();

        // The keyboard is shown 100 ms later by a timer task instead of immediately. The timer is
        // kept in a field so onPause can cancel it.
        EditText forceShowTextView = this.otpInput;
        keyboardTimer = new Timer();
        keyboardTimer.schedule(new ShowKeyboardTask(this, forceShowTextView), 100);
        this.setWindowStatusBarColorAlpha();
    }

    /**
     * onPause
     */
    @Override
    public void onPause() {
        // A cancelled java.util.Timer cannot schedule again, so the field is cleared and the next
        // onResume creates a new one; cancelling also stops a pending task from running after the
        // pause.
        if (keyboardTimer != null) {
            keyboardTimer.cancel();
            keyboardTimer = null;
        }
        super.onPause();
    }

    /**
     * onClick
     *
     * @param v v
     */
    @Override
    public void onClick(View v) {
        // When CheckClickHelper.isTwoClick reports true, the whole click is ignored, whichever
        // button was pressed.
        if (CheckClickHelper.isTwoClick()) return;
        switch (v.getId()) {
            case R.id.otp_login_btn_cancel:
                // The activity is finished here and again inside the presenter, which also sets
                // the fade-out exit transition.
                hideKeyboard();
                finish();
                presenter.cancelToLoginDetailsEntryScene();
                break;
            case R.id.otp_login_next_page_btn:
                hideKeyboard();
                // The current text is copied into the DTO before it is passed on, so the next
                // screen receives the one-time password.
                createLoginPasswordParam.setOneTimePassword(otpInput.getText().toString());
                presenter.moveToAuthenticationScenes(createLoginPasswordParam, scrapeLoginResult);
                break;
            case R.id.otp_login_finish_btn:
                hideKeyboard();
                // The same copy is made here; this route returns to the login details entry screen
                // instead of the authentication screens.
                createLoginPasswordParam.setOneTimePassword(otpInput.getText().toString());
                presenter.moveToLoginDetailsEntryScene(createLoginPasswordParam, scrapeLoginResult);
                break;
            case R.id.otp_login_delete_first_ibt:
                otpInput.requestFocus();
                // Clearing the text fires the watcher, which treats length 0 as too short and
                // shows the error message and border.
                otpInput.setText("");
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The field is focused first so the soft keyboard can attach to it after the
                // reset.
                imm.showSoftInput(otpInput, 0);
                finishButton.setClickable(false);
                finishButton.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                nextPageButton.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * onKey
     *
     * @param v       v
     * @param keyCode keyCode
     * @param event   event
     * @return bool
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter only hides the keyboard; returning false lets the key event continue to other
        // handlers.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            this.hideKeyboard();
        }
        return false;
    }

    /**
     * moveToNextPage
     *
     * @param intent intent
     */
    @Override
    public void moveToNextPage(Intent intent) {
        // The presenter calls this with the intent it built, then finishes the activity.
        startActivity(intent);
    }

    /**
     * hideKeyboard
     */
    public final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Clearing focus runs the focus listener, which hides the delete button and sets the
            // hover touch flag.
            otpInput.clearFocus();
            passwordContainer.setBackgroundResource(R.drawable.secondscene_editview_create);
            inputMethodManager.hideSoftInputFromWindow(otpInput.getWindowToken(), 0);
            // The border and message are chosen from errorState, so an invalid entry stays marked
            // after the keyboard closes.
            if (errorState == 1) {
                passwordContainer.setBackgroundResource(R.drawable.secondscene_editviewerror);
                errorMessageView.setVisibility(View.VISIBLE);
            } else {
                passwordContainer.setBackgroundResource(R.drawable.secondscene_editview_create);
                errorMessageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * onTouchEvent
     *
     * @param event event
     * @return bool
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed, and each one closes the keyboard
        // before the default handling.
        this.hideKeyboard();
        return super.onTouchEvent(event);
    }
}
