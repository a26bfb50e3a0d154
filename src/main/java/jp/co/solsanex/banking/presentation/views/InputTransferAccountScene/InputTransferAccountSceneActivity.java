/*
 * Screen for typing a transfer account number, then handing it on to IssuedOtpSceneActivity.
 * onCreate wires the presenter, views and listeners, and afterTextChanged keeps accountNumber in
 * step with the field while gating the issue button. Focus changes restyle the field and toggle
 * the hover container's touch flag, and hideKeyboard drops focus so the unfocused styling applies.
 * Issuing passes the number with the transaction OTP pattern, while back returns to
 * IssueOtpSceneActivity.
 */
package jp.co.solsanex.banking.presentation.views.InputTransferAccountScene;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.IssueOtpScene.IssueOtpSceneActivity;
import jp.co.solsanex.banking.presentation.views.IssuedOtpScene.IssuedOtpSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.InputTransferAccountPresenter;

public class InputTransferAccountSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {

    public InputTransferAccountPresenter presenter;
    public ImageButton backButton;
    public ImageButton deleteButton;
    public Button cancelButton;
    public Button issueButton;
    public EditText accountNumberEdit;
    /**
     * Written only by afterTextChanged, so it stays null until the first edit; the issue button
     * cannot be enabled before then, so the value is set whenever issue can be clicked.
     */
    public String accountNumber;
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverViewContainer;
    public ConstraintLayout accountNumberLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_transfer_account_scene);
        // The presenter is attached before any view lookups and is also stored in the base class's
        // mPresenter field; onClick later reaches this activity through presenter.baseView rather
        // than this.
        this.presenter = new InputTransferAccountPresenter();
        this.presenter.attachView(this);
        this.mPresenter = this.presenter;
        backButton = findViewById(R.id.btn_back);
        deleteButton = findViewById(R.id.btn_delete);
        cancelButton = findViewById(R.id.btn_cancel);
        issueButton = findViewById(R.id.btn_issue);
        accountNumberEdit = findViewById(R.id.edit_text_account);
        moveLayout = findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        accountNumberLayout = findViewById(R.id.cl_transfer_account_number);

        hoverViewContainer.setActivity(this);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        issueButton.setOnClickListener(this);
        // Starts disabled because the field starts empty; afterTextChanged takes over from the
        // first edit.
        issueButton.setEnabled(false);
        accountNumberEdit.addTextChangedListener(textWatcher);

        // Registered before the focus requests below, so the focused branch runs at startup: blue
        // border, touch flag off, delete button hidden for the empty field.
        accountNumberEdit.setOnFocusChangeListener(OFClistener);

        accountNumberEdit.setFocusable(true);
        accountNumberEdit.requestFocus();
        accountNumberEdit.setFocusableInTouchMode(true);
        accountNumberEdit.requestFocusFromTouch();
        // ACTION_DOWN on the move area sets the hover container's move flag; returning false
        // leaves the touch unconsumed so normal dispatch continues.
        moveLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    hoverViewContainer.setMoveFlag(true);
                }
                return false;
            }
        });
        // The keyboard's Done action drops focus, which runs the unfocused branch of OFClistener;
        // returning false keeps the default editor action handling.
        accountNumberEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                accountNumberEdit.clearFocus();
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.InputTransferAccountScene,
                InputTransferAccountSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }


    /**
     * Only touches that no child view consumed arrive here, so tapping empty space closes the
     * keyboard.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(Editable s) {
            int length = s.length();
            accountNumber = s.toString();
            if (length > 0) {
                deleteButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.GONE);
            }
            if (length < 10 && length > 0) {
                issueButton.setEnabled(true);
            } else {
                issueButton.setEnabled(false);
            }
        }
    };

    /**
     * Does nothing if no input method service is returned. Clearing focus first makes OFClistener
     * restyle the field before the keyboard is closed for the field's window.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            accountNumberEdit.clearFocus();
            imm.hideSoftInputFromWindow(accountNumberEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that CheckClickHelper reports as repeats are dropped, so one tap cannot start two
        // screens.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back: {
                hideKeyboard();
                // Opens IssueOtpSceneActivity and finishes this screen; the left-to-right
                // transition is set right after finish so it applies to this exit.
                InputTransferAccountSceneActivity activity = this.presenter.baseView;
                Intent intent = new Intent();
                intent.setClass(activity.getContext(), IssueOtpSceneActivity.class);
                activity.moveToNextPage(intent);
                activity.finish();
                activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            }
            case R.id.btn_delete:
                accountNumberEdit.setText("");
                break;
            case R.id.btn_cancel:
                hideKeyboard();
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.btn_issue: {
                hideKeyboard();
                // Shows loading, then sends the typed number under the IntentName key with
                // OTP_PATTERN set to otp_transaction. SINGLE_TOP with CLEAR_TOP reuses an existing
                // IssuedOtpSceneActivity in the task and clears anything above it, instead of
                // stacking a new copy.
                InputTransferAccountSceneActivity activity = this.presenter.baseView;
                activity.showLoading();
                Intent intent = new Intent();
                intent.setClass(activity.getContext(), IssuedOtpSceneActivity.class);
                intent.putExtra("OTP_PATTERN", "otp_transaction");
                intent.putExtra(IntentName.INPUT_TRANSFER_ACCOUNT_SCENE_TRANSFER_ACCOUNT_NUMBER, this.accountNumber);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.moveToNextPage(intent);
                activity.finish();
                activity.overridePendingTransition(0, R.anim.down_fade_out);
                break;
            }
            default:
                 break;
        }
    }

    /**
     * On focus the field gets the blue border, the touch flag is cleared and the delete button
     * follows the current length; on blur the gray border returns, the touch flag is set and the
     * delete button hides.
     */
    private View.OnFocusChangeListener OFClistener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                hoverViewContainer.setTouchFlag(false);
                accountNumberLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                if (accountNumberEdit.length() > 0) {
                    deleteButton.setVisibility(View.VISIBLE);
                } else {
                    deleteButton.setVisibility(View.GONE);
                }
            } else {
                hoverViewContainer.setTouchFlag(true);
                accountNumberLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                deleteButton.setVisibility(View.GONE);
                accountNumberEdit.addTextChangedListener(textWatcher);
            }
        }
    };
}
