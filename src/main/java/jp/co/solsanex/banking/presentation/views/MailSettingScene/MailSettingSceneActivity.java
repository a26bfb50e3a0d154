/*
 * Runs the mail-registration step of the login-password flow, in which the user types a mail
 * address twice before moving on. onCreate reads two DTOs and a one-time flag from the launching
 * intent, binds a MailSettingPresenter and wires listeners. Every text change, focus change and
 * clear-button tap goes through updateInputState and then refreshInputViews, which use isValidMail
 * to set error texts, field backgrounds, clear buttons, the re-entry hint and whether Next/Finish
 * can be pressed. Next and Finish compare the two strings, store them in the DTO and hand both
 * DTOs to the presenter; Back returns them to LoginPwSettingSceneActivity. Validation writes the
 * shared mailErrorType, so error text is read right after the isValidMail call it belongs to.
 */
package jp.co.solsanex.banking.presentation.views.MailSettingScene;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.LoginPwSettingScene.LoginPwSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.MailSettingPresenter;

/**
 * メール登録画面Activity
 */
public class MailSettingSceneActivity extends BaseActivity implements View.OnClickListener, View.OnKeyListener, BaseView {

    public ScrollView scrollMain;// ScrollView
    public HoverViewContainer hoverViewContainer;// ホバービューコンテナ
    public RelativeLayout moveLayout;// スペースエリア

    public ImageButton backButton;// 戻るボタン
    public ImageButton deleteFirstButton;// クリアボタン1
    public ImageButton deleteAgainButton;// クリアボタン2
    public Button cancelButton;// キャンセルボタン
    public Button nextButton;// 次へボタン
    public TextView finishText;// 完了ボタン

    public EditText mailInput;// メインメール入力フィールド
    public EditText mailReInput;// 再メール入力フィールド

    public TextView inputErrorText;// メールフォーマットエラー
    public TextView reInputErrorText;// 再メールフォーマットエラー

    public ConstraintLayout firstInputLayout;// メール入力欄
    public ConstraintLayout againInputLayout;// 再メール入力欄

    //フラグ
    public Boolean mailMatched = true;
    /**
     * Focus flags are kept in step by the two focus listeners in onCreate; refreshInputViews uses
     * them to pick which field is drawn blue and which clear button shows. mailMatched, just
     * above, is set false when Next/Finish finds the two texts different, which sends
     * updateInputState down its mismatch path.
     */
    public Boolean mailInputFocused = false;
    public Boolean mailReInputFocused = false;

    //タッチ開始座標
    public int touchDownX = 0;
    /**
     * Start point of the current touch on the ScrollView; the ACTION_UP handler compares against
     * it to tell a tap from a drag and then resets both to 0.
     */
    public int touchDownY = 0;

    // 0：形式エラー、1：100文字を超えること
    public int mailErrorType = 0;
    /**
     * Read from the launching intent (default 0) and sent back unchanged to the login-password
     * screen when Back is pressed.
     */
    public int oneTimeFlg;

    // 「各画面」のDTO
    public DTOCreateLoginPasswordParam createLoginPasswordParam = new DTOCreateLoginPasswordParam();
    /**
     * These default instances are replaced in onCreate by the objects carried in the intent
     * extras.
     */
    public DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();

    // プレゼンター
    public MailSettingPresenter presenter;

    /**
     * Single click handler for all six buttons registered in onCreate; the view id selects the
     * action.
     */
    @Override
    public void onClick(View view) {
        // 二重タップ制御
        if (CheckClickHelper.isTwoClick()) {
            // Drops the click when the helper reports a repeated tap, so a fast double press
            // cannot start two screens or submit twice.
            return;
        }

        switch (view.getId()) {
            case R.id.btn_back:     // バックキー
                // Hiding the keyboard also clears focus on both fields, which fires their focus
                // listeners and refreshes the views before leaving.
                hideKeyboard();

                // The typed addresses are saved for the previous screen only when both fields hold
                // the same string; otherwise the DTO keeps the values it arrived with.
                if (mailInput.getText().toString().equals(mailReInput.getText().toString())) {
                    // 各画面DTOメール登録を設定します。
                    // メインメール・再メール（次へ）
                    createLoginPasswordParam.setMailAddr(mailInput.getText().toString());
                    createLoginPasswordParam.setMailAddrConf(mailReInput.getText().toString());
                }
                // ログインパスワード設定画面へ戻る
                MailSettingSceneActivity baseView = (MailSettingSceneActivity) presenter.baseView;
                Intent intent = new Intent(baseView.getContext(), LoginPwSettingSceneActivity.class);
                intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createLoginPasswordParam);
                intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeLoginResult);
                intent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlg);
                baseView.startActivity(intent);
                // Finishing removes this screen so the login-password screen is not stacked twice;
                // the left-to-right animation marks it as a backward move.
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            case R.id.btn_cancel:   // 閉じる（キャンセル）
                hideKeyboard();

                // Cancel leaves without touching the DTOs; nothing typed here is passed on.
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.btn_delete_first: // 第一クリアボタン
                // Setting empty text fires the TextWatcher, so the refresh runs first; the blue
                // background is set after it so the field still looks active.
                mailInput.setText("");
                firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                break;
            case R.id.btn_delete_again: // セカンドクリアボタン
                // Clearing fires the watcher and a refresh; the hint and error below are applied
                // afterwards and so override what the refresh drew.
                mailReInput.setText("");
                mailReInput.setHint(null);
                // After a mismatch on Next/Finish, the cleared re-entry field keeps an error
                // frame; the text depends on mailErrorType as left by the latest validation run (1
                // gives the length message, anything else the format message).
                if(mailMatched) {
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                } else {
                    reInputErrorText.setVisibility(View.VISIBLE);
                    if (mailErrorType == 0) {
                        reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                    } else {
                        reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                    }
                    againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
                break;
            case R.id.btn_next: // 次へボタン
                hideKeyboard();

                if (mailInput.getText().toString().equals(mailReInput.getText().toString())) {
                    mailMatched = true;
                    // 各画面DTOメール登録を設定します。
                    // メインメール・再メール（次へ）
                    createLoginPasswordParam.setMailAddr(mailInput.getText().toString());
                    createLoginPasswordParam.setMailAddrConf(mailReInput.getText().toString());
                    // プレゼンへ
                    presenter.moveToLoginDetailsEntryScene(createLoginPasswordParam, scrapeLoginResult);
                } else {
                    // A mismatch turns mailMatched false, so later text or focus changes take the
                    // mismatch path in updateInputState instead of a plain refresh.
                    mailMatched = false;
                    reInputErrorText.setVisibility(View.VISIBLE);
                    reInputErrorText.setText(R.string.mailSettingScene_label_error_password);
                    againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
                break;
            case R.id.text_finish: // 完了ボタン
                hideKeyboard();

                // Finish (the text button) repeats the Next logic exactly, so both routes store
                // the same DTO values and call the same presenter method.
                if (mailInput.getText().toString().equals(mailReInput.getText().toString())) {
                    mailMatched = true;
                    // 各画面DTOメール登録を設定します。
                    // メインメール・再メール（完了）
                    createLoginPasswordParam.setMailAddr(mailInput.getText().toString());
                    createLoginPasswordParam.setMailAddrConf(mailReInput.getText().toString());
                    // プレゼンへ
                    presenter.moveToLoginDetailsEntryScene(createLoginPasswordParam, scrapeLoginResult);
                } else {
                    mailMatched = false;
                    reInputErrorText.setVisibility(View.VISIBLE);
                    reInputErrorText.setText(R.string.mailSettingScene_label_error_password);
                    againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; the presenter is bound and stored
        // in the base class's mPresenter before views are looked up.
        setContentView(R.layout.activity_mail_setting_scene);

        //create presenter
        presenter = new MailSettingPresenter();
        presenter.bindActivity(this);
        mPresenter = presenter;

        // initData assigns scrollMain, which must happen before the touch listener is attached to
        // it further down.
        initData();

        backButton = findViewById(R.id.btn_back);
        deleteFirstButton = findViewById(R.id.btn_delete_first);
        deleteAgainButton = findViewById(R.id.btn_delete_again);

        cancelButton = findViewById(R.id.btn_cancel);
        nextButton = findViewById(R.id.btn_next);
        finishText = findViewById(R.id.text_finish);

        mailInput = findViewById(R.id.edit_text_mailInput);
        mailReInput = findViewById(R.id.edit_text_mailReInput);

        inputErrorText = findViewById(R.id.tv_inputError);
        reInputErrorText = findViewById(R.id.tv_reInputError);

        firstInputLayout = findViewById(R.id.first_input_mail);
        againInputLayout = findViewById(R.id.again_input_mail);

        moveLayout = findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverViewContainer.setActivity(this);

        // Start state: no second clear button and no error text; refreshInputViews decides when
        // each appears.
        deleteAgainButton.setVisibility(View.GONE);
        inputErrorText.setVisibility(View.GONE);
        reInputErrorText.setVisibility(View.GONE);

        // Next and Finish start disabled and are only enabled by refreshInputViews once both
        // fields hold text that passes isValidMail.
        nextButton.setEnabled(false);
        finishText.setClickable(false);

        // ボタンクリックイベント
        backButton.setOnClickListener(this);
        deleteFirstButton.setOnClickListener(this);
        deleteAgainButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        finishText.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Touch listener on the scroll area that closes the keyboard on a tap but not on a scroll
        // drag.
        scrollMain.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // y
                int y = (int) event.getY();
                // x
                int x = (int) event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:// 指が画面についた
                        touchDownY = y;
                        touchDownX = x;
                        break;
                    case MotionEvent.ACTION_MOVE:// （指が画面上でスライドしている）
                        break;
                    case MotionEvent.ACTION_UP:// 指が離れた
                        // A tap is a release within 5 px of the press on both axes; e.g. down at
                        // (100,200), up at (103,204) hides the keyboard, while up at (100,210)
                        // counts as a drag and does not.
                        if (Math.abs(y - touchDownY) < 5 && Math.abs(x - touchDownX) < 5) {
                            hideKeyboard(); // キーボードを閉じる
                        }
                        // Reset so a later ACTION_UP without a matching ACTION_DOWN is measured
                        // from the origin.
                        touchDownX =0;
                        touchDownY =0;
                        break;
                }
                // Returning false leaves the event unconsumed so the ScrollView still scrolls.
                return false;
            }
        });

        // 各画面DTO受け取り
        Bundle extra = getIntent().getExtras();
        // Requires the launching intent to carry extras holding both DTOs under these keys; the
        // casts take whatever objects are stored there.
        createLoginPasswordParam = (DTOCreateLoginPasswordParam) extra.get(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        scrapeLoginResult = (DTOScrapeLoginResult) extra.get(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        // A missing one-time flag defaults to 0.
        oneTimeFlg = getIntent().getIntExtra(IntentName.ONE_TIME_FLG, 0);
        // The same watcher serves both fields, so a change in either field re-runs the full
        // refresh over both values.
        mailInput.addTextChangedListener(watcher);
        mailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While a field has focus the hover container's touch flag is off; it is turned
                // back on when focus leaves.
                if (hasFocus) {
                    // 入力枠が押された状態にする
                    hoverViewContainer.setTouchFlag(false);
                    mailInputFocused = true;

                    // refreshViews
                    updateInputState(MailSettingSceneActivity.this);
                } else {
                    mailInputFocused = false;
                    hoverViewContainer.setTouchFlag(true);
                    mailInput.addTextChangedListener(watcher);
                    // refreshViews
                    updateInputState(MailSettingSceneActivity.this);

                }
            }
        });
        mailReInput.addTextChangedListener(watcher);
        mailReInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 入力枠が押された状態にする
                    mailReInputFocused = true;
                    // Mirrors the main field's listener: set the focus flag, switch the hover
                    // container's touch flag, then refresh so the blue frame and clear button
                    // follow the focus.
                    hoverViewContainer.setTouchFlag(false);

                    // refreshViews
                    updateInputState(MailSettingSceneActivity.this);
                } else {
                    mailReInputFocused = false;
                    hoverViewContainer.setTouchFlag(true);
                    mailReInput.addTextChangedListener(watcher); // 再登録
                    // refreshViews
                    updateInputState(MailSettingSceneActivity.this);
                }
            }
        });

        // Gives the first field focus on open; the request fires its focus listener, which sets
        // mailInputFocused and runs a first refresh.
        mailInput.setFocusable(true);
        mailInput.requestFocus();
        mailInput.setFocusableInTouchMode(true);
        mailInput.requestFocusFromTouch();
        // Applied after the focus request so the first field shows the active frame even if the
        // refresh drew something else.
        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);

        // スペースエリアタッチイベント
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the blank area closes the keyboard and sets the hover container's move
                // flag at ACTION_DOWN; move and up are ignored.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:// 指が画面についた
                        // Static helper is used because the anonymous listener calls through the
                        // activity reference rather than its own scope.
                        hideKeyboardOf(MailSettingSceneActivity.this);
                        hoverViewContainer.setMoveFlag(true);
                        break;
                    case MotionEvent.ACTION_MOVE:// （指が画面上でスライドしている）
                        break;
                    case MotionEvent.ACTION_UP:// 指が離れた
                        break;
                }
                // False keeps the event flowing to other handlers.
                return false;
            }
        });
        // IME Done on the re-entry field only clears its focus; the focus listener then refreshes
        // the views, and returning false lets the default editor handling run too.
        mailReInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                mailReInput.clearFocus();
            }
            return false;
        });
    }

    /**
     * Static wrapper that calls hideKeyboard on the given activity; used by the blank-area touch
     * listener.
     */
    public static void hideKeyboardOf(MailSettingSceneActivity activity) {
        activity.hideKeyboard();
    }

    // Watcher
    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // mailErrorType is set from the main field's length on every change, even when the
            // re-entry field changed; e.g. 101 characters gives 1, 100 gives 0.
            if (mailInput.getText().toString().length() > 100) {
                mailErrorType = 1;// 100文字以内を超えること
            } else {
                mailErrorType = 0;
            }

            // refreshViews
            updateInputState(MailSettingSceneActivity.this);
        }

    };

    /**
     * Enter hides the keyboard; returning false leaves the key event unconsumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
                hideKeyboard();
                break;
            default:
                break;
        }
        // Not consuming the key lets normal Enter handling still take place.
        return false;
    }

    // 画面をタッチしたときキーボードを閉じる
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity, i.e. those no child view consumed, close the keyboard
        // before default handling.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view with this screen's id and class name each time the activity comes to
        // the front, then sets the status bar color.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.MailSettingScene, MailSettingSceneActivity.class.getSimpleName());

        // change statusbar color
        setWindowStatusBarColorAlpha();
    }

    /**
     * メール入力チェック関数
     *
     * @param mail String - 入力値（メール）
     */
    public final boolean isValidMail(String mail) {
        boolean booMail=false;
        // The empty check must come first because the substring(0, 1) calls below would throw on
        // an empty string.
        if ("".equals(mail)) {
            mailErrorType = 0;
            return booMail;
        }
        // The length limit is checked before the 0 reset below, so only this rule leaves
        // mailErrorType at 1; e.g. a 101-character string returns false with type 1.
        if (mail.length() > 100) {// 文字数
            mailErrorType = 1;
            return booMail;
        }
        mailErrorType = 0;
        // A leading '@' fails, e.g. "@b.jp".
        if ("@".equals(mail.substring(0, 1))) { //先頭に＠を入力しません
            return booMail;
        }
        if (".".equals(mail.substring(0, 1)) || ".".equals(mail.substring(mail.length() - 1, mail.length()))) { //記号は先頭または末尾に使えません
            return booMail;
        }
        // Two or more '@' fail, e.g. "a@@b.jp" counts 2.
        if (showCount(mail, "@") >= 2) { // 設定されている＠が1つのみですか
            return booMail;
        }
        // Any of these six characters anywhere in the string fails.
        if (mail.contains("?") || mail.contains("!") || mail.contains("~") || mail.contains(",") || mail.contains("(") || mail.contains(")")) { //使えない記号
            return booMail;
        }
        // Fails only when both '@' and '.' are missing, e.g. "ab"; a string with just one of them
        // goes on and is caught by the later count check.
        if (!mail.contains("@") && !mail.contains(".")) { //メール形式ですか
            return booMail;
        }

        // An '@' directly followed by '.' fails, e.g. "a@.jp".
        if (mail.contains("@.")) {
            return booMail;
        }
        // A colon anywhere after the first '@' fails, e.g. "a@b:c.jp"; a colon before it is not
        // checked here.
        if (mail.substring(mail.indexOf("@") + 1, mail.length()).contains(":")) {
            return booMail;
        }
        // Both '@' and '.' must now be present; e.g. "a@bjp" has no dot and "a.b" has no '@', so
        // both return false.
        if (showCount(mail, "@") != 0 && showCount(mail, ".") != 0) {
            if (mail.substring(mail.indexOf("@") + 1, mail.length()).contains("..")) {
                return booMail;
            }
            //出力結果
            booMail = true;
            return booMail;
        } else {
            return booMail;
        }
    }


    /**
     * キーボード非表示
     */
    public final void hideKeyboard() {
        // Runs only when the input method service is available; otherwise focus is left as is.
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (im != null) {
            // Clearing focus fires both focus listeners, so the fields refresh and the hover
            // container's touch flag is turned back on.
            mailInput.clearFocus();
            mailReInput.clearFocus();
            // Both fields are in this activity's window, so either token addresses the same
            // keyboard; both calls are made regardless.
            im.hideSoftInputFromWindow(mailInput.getWindowToken(), 0);
            im.hideSoftInputFromWindow(mailReInput.getWindowToken(), 0);
        }
    }

    /**
     * 文字の出現回数カウント
     */
    public int showCount(String src, String findStr) {
        // Counts matches one character at a time, so findStr must be a single character; a longer
        // findStr never equals a one-char slice and yields 0. Example: showCount("a@b@c", "@")
        // returns 2.
        int count = 0;

        for (int index = 0; index < src.length(); index++) {
            // One-character slice at index; the loop stops at src.length(), so index + 1 never
            // runs past the end.
            String tempStr = src.substring(index, index + 1);
            if (tempStr.equals(findStr)) {
                ++count;
            }
        }
        return count;
    }


    /**
     * 入力のメインメールと再メールルーティンの状態変化
     */
    public static void updateInputState(MailSettingSceneActivity activity) {
        //case1. mailMatched=true（初期値）
        if (activity.mailMatched) {
            // In the normal state every change is handed to refreshInputViews, which decides all
            // error texts, frames and button states.
            activity.refreshInputViews(activity.mailInput.getText().toString(), activity.mailReInput.getText().toString());
            //case2. mailMatched=false
        } else {
            // On the mismatch path the clear buttons are set by focus alone: the focused field's
            // button shows and the other is hidden.
            if (activity.mailInputFocused) {
                activity.deleteFirstButton.setVisibility(View.VISIBLE);
                activity.deleteAgainButton.setVisibility(View.GONE);
            } else {
                activity.deleteFirstButton.setVisibility(View.GONE);
            }
            if (activity.mailReInputFocused) {
                activity.deleteFirstButton.setVisibility(View.GONE);
                activity.deleteAgainButton.setVisibility(View.VISIBLE);
            } else {
                activity.deleteAgainButton.setVisibility(View.GONE);
            }

            //1.再メール_not ok
            if (!activity.isValidMail(activity.mailReInput.getText().toString())) {
                // When the re-entry text fails validation, the normal refresh takes over and draws
                // its format or length error.
                activity.refreshInputViews(activity.mailInput.getText().toString(), activity.mailReInput.getText().toString());
            } else {
                //2.メール_not ok
                if (!activity.isValidMail(activity.mailInput.getText().toString())) {
                    // Re-entry is valid but the main address is not: after the refresh, the
                    // mismatch message is forced onto the re-entry field. When both are valid
                    // nothing else is redrawn, so the earlier mismatch error stays until
                    // Next/Finish is tried again.
                    activity.refreshInputViews(activity.mailInput.getText().toString(), activity.mailReInput.getText().toString());
                    activity.reInputErrorText.setVisibility(View.VISIBLE);
                    activity.reInputErrorText.setText(R.string.mailSettingScene_label_error_password);
                    activity.againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
            }

        }
    }

    /**
     * 画面リフレッシュの状態
     *
     * @param mailInputText   ：メール
     * @param mailReInputText ：再メール
     */
    public final void refreshInputViews(String mailInputText, String mailReInputText) {

        //1. メール 未入力
        //メール（画面）ヒント変化
        if ("".equals(mailInputText)) {
            //1.1再メール 未入力
            if ("".equals(mailReInputText)) {
                // Both fields empty: the focused field gets the blue frame, the re-entry hint
                // shows unless that field is focused, and no errors or clear buttons appear.
                if (mailInputFocused) {
                    mailReInput.setHint(R.string.mailSettingScene_navigationBar_label_hint_reInput);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                } else if (mailReInputFocused) {
                    mailReInput.setHint(null);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                } else {
                    mailReInput.setHint(R.string.mailSettingScene_navigationBar_label_hint_reInput);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                }
                reInputErrorText.setVisibility(View.GONE);
                deleteAgainButton.setVisibility(View.GONE);
                //1.2再メール 入力だった場合
            } else {
                // Main empty, re-entry filled: only the re-entry text is validated; in each focus
                // case an invalid value shows the format or length error and sets mailMatched back
                // to true.
                mailReInput.setHint(null);
                //1.2.1メール入力欄フォーカス中
                if (mailInputFocused) {
                    //入力再メールの 形式：OK
                    if (isValidMail(mailReInputText)) {
                        reInputErrorText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //入力再メールの 形式：NOT OK
                    } else {
                        reInputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        // Resetting mailMatched here returns updateInputState to its normal path
                        // on the next change.
                        mailMatched = true;
                    }

                    deleteAgainButton.setVisibility(View.GONE);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);

                    //1.2.2メール入力欄フォーカスなし
                } else {
                    if (mailReInputFocused) {
                        //入力再メールの 形式：ok
                        if (isValidMail(mailReInputText)) {
                            reInputErrorText.setVisibility(View.GONE);
                            againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                            //入力再メールの 形式：Not ok
                        } else {
                            reInputErrorText.setVisibility(View.VISIBLE);
                            if (mailErrorType == 0) {
                                reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                            } else {
                                reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                            }
                            againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                            mailMatched = true;
                        }

                        deleteAgainButton.setVisibility(View.VISIBLE);
                    } else {
                        //入力再メールの 形式：ok
                        if (isValidMail(mailReInputText)) {
                            reInputErrorText.setVisibility(View.GONE);
                            againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                            //入力再メールの 形式：Not ok
                        } else {
                            reInputErrorText.setVisibility(View.VISIBLE);
                            if (mailErrorType == 0) {
                                reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                            } else {
                                reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                            }
                            againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                            mailMatched = true;
                        }
                        deleteAgainButton.setVisibility(View.GONE);
                    }
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                }
            }
            // With the main field empty it never shows an error or clear button, and Next/Finish
            // stay disabled whatever the re-entry field holds.
            deleteFirstButton.setVisibility(View.GONE);
            inputErrorText.setVisibility(View.GONE);
            //次へ・完了 ステータス：false
            nextButton.setEnabled(false);
            finishText.setClickable(false);
            // The grey text color marks Finish as inactive; the blue color is set only where it is
            // enabled.
            finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
            //2. メール 入力した場合
            //メール（画面）ヒント変化
        } else {
            //2.1再メール 未入力
            if ("".equals(mailReInputText)) {
                //2.1.1メール入力欄フォーカス中
                if (mailInputFocused) {
                    // Main filled, re-entry empty: only the main text is validated; its clear
                    // button shows only while it has focus, and Next/Finish stay disabled below.
                    mailReInput.setHint(R.string.mailSettingScene_navigationBar_label_hint_reInput);
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        //1.1メールの形式：NOT OK
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                    deleteFirstButton.setVisibility(View.VISIBLE);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    //2.1.2再メール入力欄フォーカス中
                } else if (mailReInputFocused) {
                    mailReInput.setHint(null);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //1.1メールの形式：NOT OK
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                    deleteFirstButton.setVisibility(View.GONE);
                } else {
                    mailReInput.setHint(R.string.mailSettingScene_navigationBar_label_hint_reInput);
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //1.1メールの形式：NOT OK
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    deleteFirstButton.setVisibility(View.GONE);
                }
                // With re-entry empty its error and clear button are hidden in every focus case.
                deleteAgainButton.setVisibility(View.GONE);
                reInputErrorText.setVisibility(View.GONE);
                //次へ・完了 ステータス：false
                nextButton.setEnabled(false);
                finishText.setClickable(false);
                finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));

                //2.2再メール 入力だった場合
            } else {
                // Both fields filled: each is validated and Next/Finish are enabled only if both
                // pass, checked from either side; equality is not tested here.
                mailReInput.setHint(null);
                //2.2.1メール入力欄フォーカス中
                if (mailInputFocused) {
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        //ステータス："次へ"・"完了"
                        if (isValidMail(mailReInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                        // 1.1メールの形式：NG
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);

                        //次へ・完了 ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    //入力再メールの 形式：OK
                    if (isValidMail(mailReInputText)) {
                        reInputErrorText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //ステータス：“次へ”・”完了”
                        if (isValidMail(mailInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                    } else {
                        //入力再メールの 形式：NOT OK
                        reInputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        // An invalid re-entry also resets mailMatched to true, so a previous
                        // mismatch is replaced by the format or length error.
                        mailMatched = true;
                        //次へ・完了 ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    // With the main field focused, only its clear button is shown.
                    deleteFirstButton.setVisibility(View.VISIBLE);
                    deleteAgainButton.setVisibility(View.GONE);
                    //2.2.2再メール入力欄フォーカス中
                } else if (mailReInputFocused) {
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //ステータス：次へ/完了
                        if (isValidMail(mailReInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                        //1.1メールの形式：NOT OK
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        //次へ・完了 ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    //入力再メールの 形式：OK
                    if (isValidMail(mailReInputText)) {
                        reInputErrorText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        //ステータス：次へ or 完了
                        if (isValidMail(mailInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                        //入力再メールの 形式：NOT OK
                    } else {
                        reInputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        mailMatched = true;
                        //ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    // With the re-entry field focused, only its clear button is shown.
                    deleteFirstButton.setVisibility(View.GONE);
                    deleteAgainButton.setVisibility(View.VISIBLE);
                } else {
                    //1.1メールの形式：OK
                    if (isValidMail(mailInputText)) {
                        inputErrorText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //ステータス：次へ・完了
                        if (isValidMail(mailReInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                        //1.1メールの形式：NOT OK
                    } else {
                        inputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            inputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        //次へ・完了 ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    //入力再メールの 形式：OK
                    if (isValidMail(mailReInputText)) {
                        reInputErrorText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        //ステータス：次へ・完了
                        if (isValidMail(mailInputText)) {
                            nextButton.setEnabled(true);
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
                        }
                    } else {
                        //入力再メールの 形式：NOT OK
                        reInputErrorText.setVisibility(View.VISIBLE);
                        if (mailErrorType == 0) {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_format);
                        } else {
                            reInputErrorText.setText(R.string.mailSettingScene_label_error_length);
                        }
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        mailMatched = true;
                        //次へ・完了 ステータス：false
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
                    }
                    // With neither field focused, both clear buttons are hidden.
                    deleteFirstButton.setVisibility(View.GONE);
                    deleteAgainButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初期化データ
     */
    private void initData() {
        //１．ScrollView
        scrollMain = findViewById(R.id.scroll_main);
    }

    /**
     * Called when the presenter moves the flow on; starts the given intent without finishing this
     * activity.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }
}
