/*
 * Screen where the user types a mail one-time password during a transfer. onCreate binds the views
 * and reads the transfer type and the transfer target DTO from the launching intent. It then
 * creates the presenter, whose initView calls back into this activity's initView to attach
 * listeners and fill the mail text. Taps go through onClick to presenter actions, and back press
 * goes to presenter.close. The placeholder text view and the password field swap visibility:
 * tapping the placeholder reveals the field, and losing focus while the field is empty brings the
 * placeholder back.
 */
package jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ReplacementTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class MailOneTimePasswordSceneActivity extends BaseActivity implements View.OnClickListener {

    public MailOneTimePasswordScenePresenter presenter;
    public EditText passwordEditText;
    public TextView placeholderTextView;
    public Button confirmButton;
    public InputMethodManager inputMethodManager;
    public ScrollView contentScrollView;
    public TextView mailTextView;
    /**
     * Starts empty and is set in onCreate to a string resource. initView replaces it with the
     * DTO's mail value when that value is non-null, and the result fills mailTextView's format
     * string.
     */
    public String mailOtp = "";
    public String mTransferType;
    /**
     * The launching intent, kept so presenter.confirm can retarget it and forward every extra it
     * arrived with to the next screen.
     */
    public Intent currentIntent;
    public DTOTransferTargetInfoResult dtoTransferTargetInfoResult;

    public Intent getCurrentIntent() {
        return currentIntent;
    }

    public DTOTransferTargetInfoResult getDtoTransferTargetInfoResult() {
        return dtoTransferTargetInfoResult;
    }

    @Override
    public void initView() {
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirm is enabled only at exactly five characters, so four or six characters
                // both leave it disabled.
                confirmButton.setEnabled(s.length() == 5);
            }
        });

        // Only the display changes: each digit 0 to 9 is drawn as a black circle, while the
        // Editable keeps the real digits, so getText still returns them for confirm.
        passwordEditText.setTransformationMethod(new ReplacementTransformationMethod() {
            @Override
            public char[] getOriginal() {
                char[] original = {'1', '2', '3', '4', '5', '6', '7', '8', '9', '0'};
                return original;
            }

            @Override
            public char[] getReplacement() {
                char[] replacement = {'\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF', '\u25CF'};
                return replacement;
            }

            @Override
            public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
                // Reverses the placeholder tap in onClick: leaving the field while it is still
                // empty hides it and shows the placeholder again.
                if (!focused && passwordEditText.getText().length() == 0) {
                    placeholderTextView.setVisibility(View.VISIBLE);
                    passwordEditText.setVisibility(View.GONE);
                }
            }
        });

        // Returning false after clearing focus leaves the editor action's default handling to the
        // framework.
        passwordEditText.setOnEditorActionListener((textView, actionId, event) -> {
            passwordEditText.clearFocus();
            return false;
        });

        // Touching the content clears focus and hides the keyboard. Returning false lets the
        // scroll view still receive the touch, so scrolling keeps working.
        contentScrollView.setOnTouchListener((view, motionEvent) -> {
            passwordEditText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);
            return false;
        });

        // Requires onCreate to have read the DTO extra, since initView runs from
        // presenter.initView at the end of onCreate.
        if (dtoTransferTargetInfoResult.getMailOTP() != null) {
            mailOtp = dtoTransferTargetInfoResult.getMailOTP();
        }
        // The resource is used as a format string with mailOtp as its only argument.
        mailTextView.setText(String.format(getString(R.string.mail_one_time_password_3), mailOtp));
    }

    @Override
    public void onBackPressed() {
        // Back does not simply finish here; presenter.close chooses where to go.
        presenter.close();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // When CheckClickHelper.isTwoClick returns true the tap is dropped before any focus change
        // or presenter call.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Every handled tap first drops focus and the keyboard. The placeholder case then requests
        // focus and shows the keyboard again, so that order matters there.
        passwordEditText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(passwordEditText.getWindowToken(), 0);

        switch (v.getId()) {
            case R.id.bt_mail_one_time_password_close:
                presenter.close();
                break;

            case R.id.tv_mail_one_time_password_placeholder:
                placeholderTextView.setVisibility(View.GONE);
                passwordEditText.setVisibility(View.VISIBLE);
                passwordEditText.requestFocus();
                inputMethodManager.showSoftInput(passwordEditText, 0);
                break;

            case R.id.bt_mail_one_time_password_confirm:
                presenter.confirm(passwordEditText.getText().toString());
                break;

            case R.id.tv_mail_one_time_password_help:
                presenter.help();
                break;

            case R.id.bt_mail_one_time_password_cancel:
                presenter.cancel();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_one_time_password_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        passwordEditText = findViewById(R.id.et_mail_one_time_password_password);
        placeholderTextView = findViewById(R.id.tv_mail_one_time_password_placeholder);
        confirmButton = findViewById(R.id.bt_mail_one_time_password_confirm);
        contentScrollView = findViewById(R.id.sv_mail_one_time_password_content);
        mailTextView = findViewById(R.id.tv_mail_one_time_password_mail);

        currentIntent = getIntent();
        mTransferType = currentIntent.getStringExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE);

        dtoTransferTargetInfoResult = (DTOTransferTargetInfoResult) currentIntent
                .getSerializableExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
        // Default mail text, kept when the DTO carries no mail value.
        mailOtp = getString(R.string.mail_one_time_password_mail);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // Must come last, because presenter.initView runs initView, which needs the views, DTO and
        // InputMethodManager set above.
        presenter = new MailOneTimePasswordScenePresenter();
        this.mPresenter = presenter;
        presenter.initView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first creation.
        sendFirebaseScreenView(
                FirebaseHelper.ScreenID.MailOneTimePasswordScene,
                MailOneTimePasswordSceneActivity.class.getSimpleName()
        );
    }
}
