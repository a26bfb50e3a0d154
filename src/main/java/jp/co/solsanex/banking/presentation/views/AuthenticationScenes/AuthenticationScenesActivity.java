/*
 * Collects a four-character answer across four single-box EditTexts and hands it, inside the
 * createLoginPasswordParam from the intent, to the presenter. One shared TextWatcher walks the
 * boxes in order after every edit. It moves focus to the first empty box and enables the finish
 * and next buttons once all four hold text. validateInput and updateErrorState then set the error
 * text, the red backgrounds and the button state. Focus, editor and delete-key listeners on each
 * box, plus touch handlers on the scroll view and the activity, keep the keyboard and the box
 * highlights in step. onCreate binds every view and reads the intent, so it must finish before any
 * of this runs.
 */
package jp.co.solsanex.banking.presentation.views.AuthenticationScenes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

/**
 * 認証画面
 *
 *
 **/
public class AuthenticationScenesActivity extends BaseActivity implements View.OnClickListener, BaseView{

    /**
     * Defaults that onCreate replaces with objects from the intent extras. The finish and next
     * clicks store answerNo1 into createLoginPasswordParam.
     */
    public DTOCreateLoginPasswordParam createLoginPasswordParam = new DTOCreateLoginPasswordParam();
    public DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();
    /** 前X座標*/
    public int touchDownX = 0;
    /** 前Y座標*/
    public int touchDownY = 0;
    /** ワンタイムワード*/
    public int oneTimeFlg;
    /**
     * View
     */
    public TextView errorText;
    public TextView finishButton;
    public Button nextPageButton;
    public ImageButton backButton;
    public EditText passwordOne;
    public EditText passwordTwo;
    public EditText passwordThree;
    public EditText passwordFour;
    public HoverViewContainer hoverViewContainer;
    public LinearLayout clearFocusLayout;
    public RelativeLayout moveLayout;
    /**
     * Shared error state: reset at the start of each text change, set by the watcher and
     * validateInput, and read by updateErrorState.
     */
    public boolean hasError = false;
    /**
     * The four boxes concatenated. It stays null until all four first hold text, and keeps its
     * last value when a box is emptied again.
     */
    public String answerNo1;

    public AuthenticationScenesPresenter presenter;

    /**
     * バーTXT変更狀態チェック
     */
    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @SuppressLint("SetTextI18n")
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // Each edit clears the error first. The chain below then finds the first empty box in
            // order one to four, focuses it and disables both buttons. For example, with box one
            // "3" and box two empty, box one loses focus and box two gains it.
            hasError = false;
            if (TextUtils.isEmpty(passwordOne.getText())) {
                passwordOne.requestFocus();
                finishButton.setEnabled(false);
                nextPageButton.setEnabled(false);
            } else {
                passwordOne.clearFocus();
                if (TextUtils.isEmpty(passwordTwo.getText())) {
                    passwordTwo.requestFocus();
                    finishButton.setEnabled(false);
                    nextPageButton.setEnabled(false);
                } else {
                    passwordTwo.clearFocus();
                    if (TextUtils.isEmpty(passwordThree.getText())) {
                        passwordThree.requestFocus();
                        finishButton.setEnabled(false);
                        nextPageButton.setEnabled(false);
                    } else {
                        passwordThree.clearFocus();
                        if (TextUtils.isEmpty(passwordFour.getText())) {
                            passwordFour.requestFocus();
                            finishButton.setEnabled(false);
                            nextPageButton.setEnabled(false);
                        } else {
                            // Reached only when all four boxes hold text.
                            answerNo1 = passwordOne.getText().toString() +
                                    passwordTwo.getText().toString() +
                                    passwordThree.getText().toString() +
                                    passwordFour.getText().toString();

                            // Both buttons need exactly four characters. Boxes "1","2","3","4"
                            // give "1234": both are enabled and hasError stays false. Boxes
                            // "12","3","4","5" give "12345": both are disabled and hasError is
                            // true.
                            finishButton.setEnabled(answerNo1.length() == 4);//submit enable
                            nextPageButton.setEnabled(answerNo1.length() == 4);//submit enable
                            hasError = answerNo1.length() > 4;
                            // Passing false keeps the length result above and lets only the
                            // numeric check add an error before the screen is refreshed.
                            validateInput(false);
                        }
                    }
                }
            }
        }

    };

    /**
     * エラーチェック
     */
    public final boolean validateInput(boolean alwaysCheck){
        // A non-numeric answer sets hasError. With alwaysCheck, as used by the finish and next
        // clicks, hasError is then assigned from the length test, so "123" yields true.
        if (StringHelper.isNumber(answerNo1) == false) {
            hasError = true;
        }
        if (alwaysCheck) {
            hasError = answerNo1.length() != 4;
        }

        // The screen is updated first; the method then returns true only if hasError ended false.
        updateErrorState();

        if (hasError) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * エラー表示更新
     */
    public final void updateErrorState() {
        // On error, all four boxes get the error drawable and both buttons are disabled. Without
        // an error only the text is hidden; the backgrounds change back through
        // onPasswordFocusChanged or hideKeyboard.
        if (hasError) {
            errorText.setVisibility(View.VISIBLE);
            Resources res = getResources();
            passwordOne.setBackground(ResourcesCompat.getDrawable(res, R.drawable.secondscene_editviewerror, null));
            passwordTwo.setBackground(ResourcesCompat.getDrawable(res, R.drawable.secondscene_editviewerror, null));
            passwordThree.setBackground(ResourcesCompat.getDrawable(res, R.drawable.secondscene_editviewerror, null));
            passwordFour.setBackground(ResourcesCompat.getDrawable(res, R.drawable.secondscene_editviewerror, null));
            finishButton.setEnabled(false);
            nextPageButton.setEnabled(false);
        } else {
            errorText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls that follow.
        setContentView(R.layout.activity_authenticationscenes);

        // error text
        errorText = findViewById(R.id.authentication_error_tv);

        // ヘルプリンク
        TextView helpLink = findViewById(R.id.authentication_help_link);
        // 戻るボタン
        backButton = findViewById(R.id.authentication_btn_back);
        // 完了ボタン
        finishButton = findViewById(R.id.authentication_finish_btn);
        // キャンセるボタン
        Button cancelButton = findViewById(R.id.authentication_btn_cancel);
        // 次に進むボタン
        nextPageButton = findViewById(R.id.authentication_next_page_btn);

        // 移動ゾーンRellayoutレイアウト
        moveLayout = findViewById(R.id.authentication_rl_move);
        // HoverViewContainer
        hoverViewContainer = findViewById(R.id.authentication_hvc_ll);
        // スクロールヴィウ
        ScrollView scrollView = findViewById(R.id.sv_authentication);

        // hideKeyboard moves focus here before clearing the boxes.
        clearFocusLayout = findViewById(R.id.ll_authentication_clear_focus);
        // バーの一
        passwordOne = findViewById(R.id.et_authentication_password_one);
        // One watcher serves all four boxes, so an edit in any box reruns the full check.
        passwordOne.addTextChangedListener(passwordTextWatcher);
        // バー二
        passwordTwo = findViewById(R.id.et_authentication_password_two);
        passwordTwo.addTextChangedListener(passwordTextWatcher);
        // バー三
        passwordThree = findViewById(R.id.et_authentication_password_three);
        passwordThree.addTextChangedListener(passwordTextWatcher);
        // バー四
        passwordFour = findViewById(R.id.et_authentication_password_four);
        passwordFour.addTextChangedListener(passwordTextWatcher);

        presenter = new AuthenticationScenesPresenter();
        // The presenter receives this view before mPresenter is set to the same object.
        presenter.initView(this);
        mPresenter = presenter;
        // ヘルプリンククリック事件設定
        helpLink.setOnClickListener(this);
        // 完了ボタンをクリック事件設定
        finishButton.setOnClickListener(this);
        // キャンセるボタンをクリック事件設定
        cancelButton.setOnClickListener(this);
        // 次に進むボタンをクリック事件設定
        nextPageButton.setOnClickListener(this);
        // 戻るボタンをクリック事件設定
        backButton.setOnClickListener(this);

        hoverViewContainer.setActivity(this);

        Point point = new Point();
        getWindowManager().getDefaultDisplay().getRealSize(point);

        // タップ（ほぼ移動なし）でキーボードを隠す
        scrollView.setOnTouchListener((v, event) -> {
            // A touch counts as a tap when it moves less than 5 px on both axes between DOWN and
            // UP. Down at (100,200) and up at (103,202) hides the keyboard; up at (100,210) does
            // not. Returning false keeps scrolling working.
            int moveY = (int) event.getY();
            int moveX = (int) event.getX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                        touchDownY = moveY;
                        touchDownX = moveX;
                        break;
                case MotionEvent.ACTION_UP:
                        if (Math.abs(moveY - touchDownY) < 5 && Math.abs(moveX - touchDownX) < 5) {
                            hideKeyboard();
                        }
                        // Reset after each UP, so the next gesture is measured from its own DOWN.
                        touchDownX = 0;
                        touchDownY = 0;
                        break;
                default:
                        break;
            }
            return false;
        });
        // Both DTOs are read from getExtras(), replacing the field defaults, so the intent needs
        // extras at this point.
        createLoginPasswordParam = (DTOCreateLoginPasswordParam) this.getIntent().getExtras().get(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        scrapeLoginResult = (DTOScrapeLoginResult) this.getIntent().getExtras().get(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        // Defaults to 0 when the extra is absent.
        oneTimeFlg = this.getIntent().getIntExtra(IntentName.ONE_TIME_FLG, 0);

        // ワンタイムワード戻るボタン制御
        if(oneTimeFlg == 5 || oneTimeFlg == 8){
            // For oneTimeFlg 5 or 8, the back button is INVISIBLE: it keeps its space but is
            // neither shown nor tappable. Any other value shows it.
            backButton.setVisibility(View.INVISIBLE);
        }else{
            backButton.setVisibility(View.VISIBLE);
        }

        //上から動かす場合、このメソッドが使う
        moveLayout.setOnTouchListener((v, event) -> {
            // Here only ACTION_DOWN sets the move flag; returning false lets other touch handling
            // continue.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hoverViewContainer.setMoveFlag(true);
                    break;
                default:
                    break;
            }
            return false;
        });

        // Each box passes itself, so onPasswordFocusChanged can highlight the box that gained
        // focus.
        passwordOne.setOnFocusChangeListener((view, isFocus) -> onPasswordFocusChanged(passwordOne, isFocus));

        passwordTwo.setOnFocusChangeListener((view, isFocus) -> onPasswordFocusChanged(passwordTwo, isFocus));

        passwordThree.setOnFocusChangeListener((view, isFocus) -> onPasswordFocusChanged(passwordThree, isFocus));

        passwordFour.setOnFocusChangeListener((view, isFocus) -> onPasswordFocusChanged(passwordFour, isFocus));

        // All four boxes share handleEditorAction.
        passwordOne.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(actionId));

        passwordTwo.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(actionId));

        passwordThree.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(actionId));

        passwordFour.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(actionId));
        //key delete
        passwordOne.setOnKeyListener((view, keyCode, keyEvent) -> {
                // Delete on ACTION_UP steps focus back: four to three, three to two, two to one,
                // while box one refocuses itself. Returning false lets the box still process the
                // key.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        passwordOne.requestFocus();
                    }
                }
            return false;
        });
        passwordTwo.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        passwordOne.requestFocus();
                    }
                }
            return false;
        });
        passwordThree.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        passwordTwo.requestFocus();
                    }
                }
            return false;
        });
        passwordFour.setOnKeyListener((view, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        passwordThree.requestFocus();
                    }
                }
        return false;
        });
        // Entry starts at box one.
        passwordOne.requestFocus();
    }
    /**
     * バーを処理するFocusチエンジ始まって
     */
    public final void onPasswordFocusChanged(EditText passwordView, boolean isFocus) {
        // The error display is refreshed on every focus change. When a box gains focus, the touch
        // flag is turned off and all four backgrounds are reassigned: the gaining box is
        // highlighted and the others are plain. Losing focus turns the touch flag back on.
        updateErrorState();
        if (isFocus) {
            hoverViewContainer.setTouchFlag(false);
            passwordOne.setBackgroundResource(passwordView == passwordOne?R.drawable.secondscene_editview_onfocus:R.drawable.secondscene_editview_create);
            passwordTwo.setBackgroundResource(passwordView == passwordTwo?R.drawable.secondscene_editview_onfocus:R.drawable.secondscene_editview_create);
            passwordThree.setBackgroundResource(passwordView == passwordThree?R.drawable.secondscene_editview_onfocus:R.drawable.secondscene_editview_create);
            passwordFour.setBackgroundResource(passwordView == passwordFour?R.drawable.secondscene_editview_onfocus:R.drawable.secondscene_editview_create);
        } else {
            hoverViewContainer.setTouchFlag(true);
        }
    }
    /**
     * キーボードを隠す
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Focus moves to clearFocusLayout first, then each box clears its focus, which fires its
        // focus listener with false. Hiding the keyboard and restoring the plain backgrounds
        // happen only when the service is available.
        clearFocusLayout.requestFocus();
        passwordOne.clearFocus();
        passwordTwo.clearFocus();
        passwordThree.clearFocus();
        passwordFour.clearFocus();
        if (imm != null) {
            imm.hideSoftInputFromWindow(passwordOne.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordTwo.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordThree.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordFour.getWindowToken(), 0);
            passwordOne.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordTwo.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordThree.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordFour.setBackgroundResource(R.drawable.secondscene_editview_create);
        }

    }

    public final boolean handleEditorAction(int actionId) {
        // Matching actions hide the keyboard; returning false leaves the editor's default handling
        // in place.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI) {
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AuthenticationScenes, AuthenticationScenesActivity.class.getSimpleName());

        setWindowStatusBarColorAlpha();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Clicks flagged by CheckClickHelper.isTwoClick() are dropped.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            // ヘルプリンク
            case R.id.authentication_help_link:
                hideKeyboard();
                presenter.gotoInTrouble();
                break;
            // 完了ボタン
            case R.id.authentication_finish_btn:
                // エラーチェック
                if (validateInput(true) == false) {
                    return;
                }
                // Reached only after validateInput(true) passes. The answer is stored with
                // setAnsyouNo1 before the presenter moves on with both DTOs.
                hideKeyboard();
                createLoginPasswordParam.setAnsyouNo1(answerNo1);

                presenter.moveToLoginDetailsEntryScene(createLoginPasswordParam, scrapeLoginResult);
                break;
            // キャンセるボタン
            case R.id.authentication_btn_cancel:
                hideKeyboard();
                presenter.cancelToLoginDetailsEntryScene();
                break;
            // 次に進むボタン
            case R.id.authentication_next_page_btn:
                // エラーチェック
                if (validateInput(true) == false) {
                    return;
                }
                // Same gate as finish, but the presenter also receives oneTimeFlg.
                hideKeyboard();
                createLoginPasswordParam.setAnsyouNo1(answerNo1);

                presenter.moveToLoginPwSettingScene(createLoginPasswordParam, scrapeLoginResult,oneTimeFlg);
                break;
            case R.id.authentication_btn_back:
                hideKeyboard();
                // Back, cancel and help skip validation; back passes both DTOs on as they are.
                presenter.moveBackToSecondaryOrOTPAuthScene(createLoginPasswordParam, scrapeLoginResult);
                break;

            default:
                break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //キーボードを隠す（レイアウト無視）
        hideKeyboard();
        // Activity.onTouchEvent sees only touches that no view consumed, so those touches hide the
        // keyboard.
        return super.onTouchEvent(ev);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the activity directly, with no transition override.
        startActivity(intent);
    }
}
