/*
 * Runs the code-entry screen. onCreate builds the presenter, binds the views, attaches the focus,
 * text and editor listeners to the input field, and last has the presenter read the intent extras.
 * Clicks pass through onClick: resend and help go to the presenter, while clear and cancel are
 * handled here. Text changes go to InputTextWatcher, which holds this activity. The hardware back
 * key is swallowed, so the screen closes through goCancel or through the presenter's navigation.
 * hideKeyboard is shared by cancel, resend and touches that no view consumed.
 */
package jp.co.solsanex.banking.presentation.views.AuthenticationCodeInputScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.AuthCodeFocusListener;
import unnamed.InputTextWatcher;
import unnamed.ResendEnableRunnable;

/**
 * 簡単認証コード照会画面
 */
public class AuthenticationCodeInputSceneActivity extends BaseActivity implements AuthenticationCodeInputSceneView, View.OnClickListener {
    /**
     * Created in onCreate and also stored in the inherited mPresenter, so both refer to the same
     * object.
     */
    public AuthenticationCodeInputScenePresenter    presenter;
    // 簡単認証コード入力
    public EditText                                 inputEditText;
    // 簡単認証コード再発行
    public Button                                   emailButton;
    // ヘルプ
    public TextView                                 helpText;
    // キャンセル
    public Button                                   cancelButton;
    // 入力クリア
    public ImageButton                              clearButton;
    // HoverViewContainer用
    public RelativeLayout                           moveLayout;
    // 入力ロックフラグ
    public boolean                                  inputLocked                = false;
    /**
     * Receives this activity in initViewById; its move flag is set by moveTouchListener.
     */
    public HoverViewContainer                       hoverViewContainer;


    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of the back key is consumed by returning true, so super never
        // receives it; the matching ACTION_UP and every other key still reach super.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                //do nothing
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 戻る場所共通処理
     */
    public void goCancel() {
        // Order matters: keyboard first, then finish, then overridePendingTransition. The
        // transition call must follow finish so that this exit shows no animation for the screen
        // below and down_fade_out for this one.
        hideKeyboard();
        finish();
        overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * キーボードを隠す
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // If the service is unavailable, nothing happens, not even the focus change. Focus is
        // cleared before hiding, so the focus listener sees the loss first.
        if(imm != null){
            inputEditText.clearFocus();
            imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
        }
    }

    /**
     * Must run after setContentView, because every findViewById here reads that layout. All five
     * clickable views share onClick. moveTouchListener is already non-null because it is a field
     * initializer.
     */
    public void initViewById() {
        hoverViewContainer = findViewById(R.id.hvc_authentication_code_input_scene_container);
        hoverViewContainer.setActivity(this);
        inputEditText = findViewById(R.id.et_authentication_code_input_scene_input);
        inputEditText.setOnClickListener(this);
        emailButton = findViewById(R.id.btn_authentication_code_input_scene_email);
        emailButton.setOnClickListener(this);
        helpText = findViewById(R.id.tv_authentication_code_input_scene_help);
        helpText.setOnClickListener(this);
        cancelButton = findViewById(R.id.btn_authentication_code_input_scene_cancel);
        cancelButton.setOnClickListener(this);
        clearButton = findViewById(R.id.btn_authentication_code_input_scene_clear);
        clearButton.setOnClickListener(this);
        moveLayout = findViewById(R.id.rl_authentication_code_input_scene_move);
        moveLayout.setOnTouchListener(moveTouchListener);
    }

    @Override
    public void onClick(View view) {
        // A click that CheckClickHelper.isTwoClick() flags is dropped before any branch runs.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            // 簡単認証コード再発行
            case R.id.btn_authentication_code_input_scene_email:
                hideKeyboard();
                inputEditText.setText("");
                // The button is disabled before the request, and ResendEnableRunnable is posted on
                // this thread's Handler 5000 ms later. Clearing the text first also sends an empty
                // string through InputTextWatcher.
                emailButton.setEnabled(false);
                presenter.callSendSMS();
                Handler handler = new Handler();
                handler.postDelayed(new ResendEnableRunnable(AuthenticationCodeInputSceneActivity.this), 5000);
                break;
            // ヘルプ
            case R.id.tv_authentication_code_input_scene_help:
                presenter.goHelp();
                break;
            case R.id.btn_authentication_code_input_scene_cancel:
                goCancel();
                break;
            // 入力クリア
            case R.id.btn_authentication_code_input_scene_clear:
                inputEditText.setText("");
                break;
            // Taps on inputEditText land here and do nothing beyond the double-click check.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_code_input_scene);
        setWindowStatusBarColor(R.color.authenticationCodeInputScene_bg, true);

        // initView sets the view that getDataByIntent reads the intent from, so it must come
        // before that call.
        presenter = new AuthenticationCodeInputScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);

        initViewById();

        inputEditText.setOnFocusChangeListener(new AuthCodeFocusListener(this));
        //直接にEDITTEXTをフォーカスできる
        inputEditText.setFocusable(true);
        // Focus is requested both normally and in touch mode so the field starts focused when the
        // screen opens.
        inputEditText.requestFocus();
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocusFromTouch();
        inputEditText.addTextChangedListener(new InputTextWatcher(this));

        inputEditText.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Done only clears focus; returning false leaves the editor's default handling of the
            // action in place.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                inputEditText.clearFocus();
            }
            return false;
        });

        // Runs last, after all listeners exist. Until then customerId, telNumber and the other
        // fields keep their empty defaults.
        presenter.getDataByIntent();
    }

    @Override
    public void onResume() {
        setWindowStatusBarColorAlpha();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AuthenticationCodeInputScene, AuthenticationCodeInputSceneActivity.class.getSimpleName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent sees only touches that no view consumed, so taps on empty space
        // close the keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            // ACTION_DOWN falls through to ACTION_MOVE, so both set the move flag. Returning false
            // lets the layout's other touch handling proceed.
            switch (event.getAction()) {
                //上から動かす場合、このメソッドが使う
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag(true);
            }
            return false;
        }
    };

    @Override
    public Context getContext() {
        return this;
    }
}
