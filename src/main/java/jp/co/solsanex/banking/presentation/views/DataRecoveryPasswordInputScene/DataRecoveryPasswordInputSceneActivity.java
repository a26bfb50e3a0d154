/*
 * Full-screen sheet for typing the 20-character recovery password, prefilled from the extra passed
 * by startForResult. onCreate binds the views, creates the presenter and keyboard manager, reads
 * the extra and then calls initView. initView wires the text watcher, shows the keyboard and
 * attaches the bottom sheet, whose hide finishes the activity and whose drag hides the keyboard.
 * Save hands the text to the presenter and finishes after a short delay, while cancel closes
 * through the presenter.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.DataRecoveryPasswordInputPresenter;

public class DataRecoveryPasswordInputSceneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same key string as DataRecoverySceneActivity.KEY_PASSWORD, which the caller uses to read the
     * returned password.
     */
    private static final String KEY_PASSWORD = "PASSWORD";

    public CoordinatorLayout mClParent;

    public DataRecoveryPasswordInputPresenter presenter;
    public EditText passwordInput;
    public ImageButton clearButton;
    public Button saveButton;
    public NestedScrollView scrollView;

    public BottomSheetBehaviorInitializer bottomSheetInitializer;
    public String password = "";
    public InputMethodManager inputMethodManager;

    public static void startForResult(Activity activity, int requestCode, String password) {
        Intent intent = new Intent(activity, DataRecoveryPasswordInputSceneActivity.class);
        intent.putExtra(KEY_PASSWORD, password);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void finish() {
        super.finish();
        // No enter animation is played for the screen that is revealed, and this one fades out.
        overridePendingTransition(0, R.anim.alpha_fade_out);
    }

    public void hiddenSoftInput() {
        // The manager is null until onCreate fetches the service, so an earlier call does nothing.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        }
    }

    @Override
    public void initView() {
        // Registered before setText below, so the prefilled password already sets the clear
        // button's visibility and the save button's state.
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                // Save is enabled only at exactly 20 characters; 19 or 21 characters leave it
                // disabled.
                saveButton.setEnabled(s.toString().length() == 20);
            }
        });

        // Returning false leaves the editor action to its default handling after focus is dropped.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            passwordInput.clearFocus();
            return false;
        });
        passwordInput.setText(password);
        passwordInput.requestFocus();
        inputMethodManager.showSoftInput(passwordInput, 0);
        // Puts the cursor after the prefilled text, for example at 20 for a full password.
        passwordInput.setSelection(passwordInput.getText().length());

        // Below Android O a bundled font asset is applied to the field; newer versions keep the
        // layout's typeface.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/Osaka Regular-Mono.otf");
            passwordInput.setTypeface(face);
        }

        // Hiding the sheet finishes the activity, and starting a drag hides the keyboard.
        bottomSheetInitializer = BottomSheetBehaviorInitializer.initialize(scrollView, getWindow(),
                this::finish, this::hiddenSoftInput);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // When the helper reports a repeated click, the click is dropped.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_data_recovery_password_input_scene_cancel:
                presenter.close(null);
                break;
            case R.id.bt_data_recovery_password_input_scene_clear:
                passwordInput.setText(null);
                break;
            case R.id.bt_data_recovery_password_input_scene_save: {
                // The text is read before the keyboard is hidden, and the result goes to the
                // presenter before the delayed finish.
                String input = passwordInput.getText().toString();
                presenter.baseView.hiddenSoftInput();
                presenter.setPasswordResult(input);
                // Give the keyboard time to close before leaving the scene
                new Handler().postDelayed(() -> presenter.finishInput(), 200L);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_recovery_password_input_scene);

        mClParent = findViewById(R.id.cl_data_recovery_password_input_scene_parent);
        passwordInput = findViewById(R.id.et_data_recovery_input);
        clearButton = findViewById(R.id.bt_data_recovery_password_input_scene_clear);
        saveButton = findViewById(R.id.bt_data_recovery_password_input_scene_save);
        scrollView = findViewById(R.id.ns_data_recovery_password_input_scene_content);

        // The presenter and inputMethodManager must exist before initView, which uses both.
        presenter = new DataRecoveryPasswordInputPresenter();
        presenter.initView(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        password = getIntent().getStringExtra(KEY_PASSWORD);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataRecoveryPasswordInputScene, DataRecoveryPasswordInputSceneActivity.class.getSimpleName());
    }
}
