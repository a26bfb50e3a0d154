/*
 * Shows a screen that takes a secondary PIN in four separate entry fields, labels them with
 * messages carried in the launching intent, and sends the joined code on through the presenter.
 * onCreate finds the views, attaches listeners, creates the presenter, reads both DTOs from the
 * intent extras and fills in the labels. A single TextWatcher shared by all four fields moves
 * focus to the first empty field. Once all four hold text, it joins them, stores the result in the
 * parameter DTO and asks the presenter to open the next authentication screen. The editor-action,
 * touch and click paths all share hideKeyboard, which parks focus on a separate layout, hides the
 * soft keyboard and resets the field backgrounds.
 */
package jp.co.solsanex.banking.presentation.views.SecondaryPinAuthScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.SecondaryPinFocusListener;
import unnamed.PasswordTwoFocusListener;
import unnamed.SecondaryPinFocusListener2;
import unnamed.PasswordFourFocusListener;

public class SecondaryPinAuthSceneActivity extends BaseActivity implements
        View.OnClickListener, BaseView {
    public TextView msgText;
    /**
     * Entry fields filled in order; their texts are joined in field order (one, two, three, four)
     * to build pinCode.
     */
    public EditText passwordOne;
    public EditText passwordTwo;
    public EditText passwordThree;
    public EditText passwordFour;

    public TextView titleOne;
    public TextView titleTwo;
    public TextView titleThree;
    public TextView titleFour;

    /**
     * Label texts read from loginScrapeResult in onCreate; msg1 also fills the placeholder in the
     * message line.
     */
    public String msg1, msg2, msg3, msg4;

    public Button confirmButton;
    public Button helpButton;

    /**
     * originalMsg is the layout's message text before substitution, and displayedMsg is that text
     * with placeholder replaced by msg1.
     */
    public String displayedMsg;
    public String originalMsg, labelText;

    /**
     * Token inside the layout's message text that onCreate replaces with msg1.
     */
    public String placeholder = "{$0}";

    /**
     * Set only when all four fields are non-empty, just before it is copied into
     * createLoginPasswordParam.
     */
    public String pinCode;

    public SecondaryPinAuthScenePresenter presenter;

    /**
     * These default instances are replaced in onCreate by the objects carried in the intent
     * extras.
     */
    public DTOCreateLoginPasswordParam createLoginPasswordParam = new DTOCreateLoginPasswordParam();
    public DTOScrapeLoginResult loginScrapeResult = new DTOScrapeLoginResult();
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverViewContainer;
    public LinearLayout clearFocusLayout;
    public ScrollView scrollView;

    /**
     * Position of the last ACTION_DOWN on the scroll view, compared on ACTION_UP to tell a tap
     * from a scroll; reset to 0 after every up.
     */
    public int touchDownX = 0;
    public int touchDownY = 0;

    @Override
    public void onResume() {
        super.onResume();

        // Reported on every resume, so returning to this screen counts as another screen view.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SecondaryPinAuthScene, SecondaryPinAuthSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secondarypinauthscene);

        passwordOne = findViewById(R.id.tv_secondary_pin_auth_tv_password_one);
        // The same watcher is attached to all four fields, so a change in any one of them re-runs
        // the whole fill-order check.
        passwordOne.addTextChangedListener(passwordTextWatcher);
        passwordTwo = findViewById(R.id.tv_secondary_pin_auth_tv_password_two);
        passwordTwo.addTextChangedListener(passwordTextWatcher);
        passwordThree = findViewById(R.id.tv_secondary_pin_auth_tv_password_three);
        passwordThree.addTextChangedListener(passwordTextWatcher);
        passwordFour = findViewById(R.id.tv_secondary_pin_auth_tv_password_four);
        passwordFour.addTextChangedListener(passwordTextWatcher);

        titleOne = findViewById(R.id.tv_secondary_pin_auth_tv_title_one);
        titleTwo = findViewById(R.id.tv_secondary_pin_auth_tv_title_two);
        titleThree = findViewById(R.id.tv_secondary_pin_auth_tv_title_three);
        titleFour = findViewById(R.id.tv_secondary_pin_auth_tv_title_four);

        msgText = findViewById(R.id.tv_secondary_pin_auth_tv_msg);

        moveLayout = findViewById(R.id.hv_secondary_pin_auth_recipient_rl_move);
        hoverViewContainer = findViewById(R.id.hv_secondary_pin_auth_hvc_ll);

        ConstraintLayout layout = findViewById(R.id.constraintLayout);
        clearFocusLayout = findViewById(R.id.clear_focus);
        scrollView = findViewById(R.id.sv_second);

        confirmButton = findViewById(R.id.cl_secondary_pin_auth_btn);
        helpButton = findViewById(R.id.bt_secondary_pin_auth_help_btn);

        hoverViewContainer.setActivity(SecondaryPinAuthSceneActivity.this);

        confirmButton.setOnClickListener(this);
        helpButton.setOnClickListener(this);

        presenter = new SecondaryPinAuthScenePresenter();
        presenter.initView(SecondaryPinAuthSceneActivity.this);

        // Also stores the presenter in the inherited mPresenter field.
        mPresenter = presenter;

        passwordOne.setOnFocusChangeListener(new SecondaryPinFocusListener(this));
        passwordTwo.setOnFocusChangeListener(new PasswordTwoFocusListener(this));
        passwordThree.setOnFocusChangeListener(new SecondaryPinFocusListener2(this));
        passwordFour.setOnFocusChangeListener(new PasswordFourFocusListener(this));

        // Returning false lets the field's default editor-action handling still run after the
        // keyboard is hidden.
        passwordOne.setOnEditorActionListener((v, actionId, event) -> {
            // Hide keyboard when IME_ACTION_DONE occurs.
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI)) {
                hideKeyboard();
            }
            return false;
        });

        passwordTwo.setOnEditorActionListener((v, actionId, event) -> {
            // Hide keyboard when IME_ACTION_DONE occurs.
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI)) {
                hideKeyboard();
            }
            return false;
        });

        passwordThree.setOnEditorActionListener((v, actionId, event) -> {
            // Hide keyboard when IME_ACTION_DONE occurs.
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI)) {
                hideKeyboard();
            }
            return false;
        });

        passwordFour.setOnEditorActionListener((v, actionId, event) -> {
            // Hide keyboard when IME_ACTION_DONE occurs.
            if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI)) {
                hideKeyboard();
            }
            return false;
        });

        // Both DTOs must be in the extras: if getExtras() returns null, or loginScrapeResult is
        // null, onCreate throws at these reads or at the getAnshu2Msg calls below.
        this.createLoginPasswordParam = (DTOCreateLoginPasswordParam) getIntent().getExtras().get(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        this.loginScrapeResult = (DTOScrapeLoginResult) getIntent().getExtras().get(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);

        msg1 = loginScrapeResult.getAnshu2Msg1();
        msg2 = loginScrapeResult.getAnshu2Msg2();
        msg3 = loginScrapeResult.getAnshu2Msg3();
        msg4 = loginScrapeResult.getAnshu2Msg4();

        titleOne.setText(msg1);
        titleTwo.setText(msg2);
        titleThree.setText(msg3);
        titleFour.setText(msg4);

        // The cast needs the layout's message to be a plain String; styled text would make it
        // throw ClassCastException.
        originalMsg = (String) msgText.getText();
        labelText = (String) getText(R.string.secondary_pin_auth_scene_label_05);

        // For example, a layout text of "Enter {$0}" with msg1 "A" is shown as "Enter A"; a null
        // msg1 makes replace throw.
        displayedMsg = originalMsg.replace(placeholder, msg1);

        msgText.setText(displayedMsg);

        moveLayout.setOnTouchListener(moveTouchListener);

        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        // Installs the delete-key handlers that step focus back one field.
        keycodeJump();

        // Entry starts at the first field.
        passwordOne.requestFocus();

        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ex holds Y and ey holds X, and they are stored crosswise on down, so each
                // comparison pairs the same axis. For example, down at (100,200) and up at
                // (103,202) differ by 3 and 2, both under 5, so the keyboard is hidden; an up at
                // (100,230) counts as a scroll.
                int ex = (int) event.getY();
                int ey = (int) event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(ex - touchDownY) < 5
                                && Math.abs(ey - touchDownX) < 5) {
                            hideKeyboard();
                        }
                        touchDownX = 0;
                        touchDownY = 0;
                        break;
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = ex;
                        touchDownX = ey;
                        break;
                    default:
                        break;
                }
                // Not consuming the event lets the scroll view keep scrolling.
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

        // A second tap that CheckClickHelper reports as too close to the last one is ignored.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // This button hides the keyboard and calls cancelToLoginDetailsEntryScene, which finishes
        // this screen.
        if (v.getId() == R.id.cl_secondary_pin_auth_btn) {
            hideKeyboard();
            presenter.cancelToLoginDetailsEntryScene();

        } else if (v.getId() == R.id.bt_secondary_pin_auth_help_btn) {
            hideKeyboard();
            presenter.gotoInTrouble();

        }
    }

    /**
     * Called by the presenter to start whichever screen it has built an intent for.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {

            int eventAction = event.getAction();
            // Down and move touches on moveLayout mark the hover container as being moved;
            // returning false leaves the touch for other handlers.
            if (eventAction == MotionEvent.ACTION_DOWN || eventAction == MotionEvent.ACTION_MOVE) {
                hoverViewContainer.setMoveFlag(true);
            }
            return false;
        }
    };

    public TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Walks the fields in order and focuses the first empty one. For example, with "1" in
            // field one and field two empty, focus goes to two. With "1", "2", "3" and "4",
            // pinCode becomes "1234". Any edit made while all four are non-empty submits again.
            if (TextUtils.isEmpty(passwordOne.getText())) {
                passwordOne.requestFocus();
            } else {
                passwordOne.clearFocus();
                if (TextUtils.isEmpty(passwordTwo.getText())) {
                    passwordTwo.requestFocus();
                } else {
                    passwordTwo.clearFocus();
                    if (TextUtils.isEmpty(passwordThree.getText())) {
                        passwordThree.requestFocus();
                    } else {
                        passwordThree.clearFocus();
                        if (TextUtils.isEmpty(passwordFour.getText())) {
                            passwordFour.requestFocus();
                        } else {

                            pinCode = passwordOne.getText().toString() +
                                    passwordTwo.getText().toString() +
                                    passwordThree.getText().toString() +
                                    passwordFour.getText().toString();

                            // The joined code goes into the same parameter object that came in the
                            // intent, which is then passed on unchanged otherwise.
                            createLoginPasswordParam.setAnsyouNo2(pinCode);

                            presenter.moveToNextAuthenticationScenes(createLoginPasswordParam, loginScrapeResult);

                        }
                    }
                }
            }
        }
    };

    /**
     * Shared by the editor actions, scroll-view taps, unhandled screen touches and both buttons.
     */
    public final void hideKeyboard() {

        // hide keyboard
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Focus goes to the separate layout first, so clearing the fields leaves it there rather
        // than on one of them.
        clearFocusLayout.requestFocus();

        passwordOne.clearFocus();
        passwordTwo.clearFocus();
        passwordThree.clearFocus();
        passwordFour.clearFocus();

        // The keyboard is hidden using each field's window token, and the backgrounds are reset
        // only when the input service is available.
        if (imm != null) {
            imm.hideSoftInputFromWindow(passwordOne.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordTwo.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordThree.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordFour.getWindowToken(), 0);

            passwordOne.setBackgroundResource(R.color.colorWhite);
            passwordTwo.setBackgroundResource(R.color.colorWhite);
            passwordThree.setBackgroundResource(R.color.colorWhite);
            passwordFour.setBackgroundResource(R.color.colorWhite);

            // These drawable backgrounds are the ones left in place, since they replace the white
            // set just above.
            passwordOne.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordTwo.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordThree.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordFour.setBackgroundResource(R.drawable.secondscene_editview_create);

        }
    }

    /**
     * Any touch that reaches the activity unhandled hides the keyboard before normal handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        hideKeyboard();
        return super.onTouchEvent(ev);
    }

    /**
     * On release of the delete key, focus moves back one field, and the first field keeps focus.
     * Deleting also triggers the shared watcher, which then focuses the first empty field.
     */
    public void keycodeJump() {
        passwordOne.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    passwordOne.requestFocus();
                }
                return false;
            }
        });

        passwordTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    passwordOne.requestFocus();
                }
                return false;
            }
        });

        passwordThree.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    passwordTwo.requestFocus();
                }
                return false;
            }
        });

        passwordFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                    passwordThree.requestFocus();
                }
                return false;
            }
        });
    }
}
