/*
 * Hosts a floating panel where the user types a customer number, and shows the validation result
 * through the panel's buttons, border and error area. Four flags drive the display: showError,
 * isFocusing, isInputEmpty and isCorrectFormat. updateViewState recomputes the views from these
 * flags, so every flag change must be followed by that call. validateInput sets showError from the
 * text and its length. Complete and save both run it and, on success, hide the keyboard and pass
 * the text to the presenter. Focus and touch changes are also reported to the HoverViewContainer
 * so it knows when to move or react to touches.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberInputScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.CustomerNumberInputPresenter;
import unnamed.CustomerNumberTextWatcher;

public class CustomerNumberInputSceneActivity extends BaseActivity implements View.OnClickListener {

    public CustomerNumberInputPresenter presenter;

    public HoverViewContainer hoverViewContainer;
    public EditText customerNumberInputName;
    public TextView cancelButton;
    public TextView saveButton;
    public TextView completeButton;
    public ConstraintLayout deleteButton;
    public ConstraintLayout errorLayout;
    public ConstraintLayout moveLayout;
    public ConstraintLayout inputLayout;

    public boolean showError = false;
    public boolean isFocusing = false;
    /**
     * Nothing in this class changes isInputEmpty or isCorrectFormat. Here they are only read by
     * updateViewState.
     */
    public boolean isInputEmpty = true;
    public boolean isCorrectFormat = false;
    /**
     * Only these two exact lengths pass on completion. Nine digits fail even though nine lies
     * between them.
     */
    public int minLength = 8;
    public int maxLength = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_number_input_scene);
        this.presenter = new CustomerNumberInputPresenter();
        this.presenter.bindActivity(this);
        this.mPresenter = presenter;
        getContext();
        moveLayout = findViewById(R.id.cl_customer_number_input_move);
        hoverViewContainer = findViewById(R.id.hvc_customer_number_input_container);
        hoverViewContainer.setActivity(this);
        completeButton = findViewById(R.id.tv_customer_number_input_complete);
        completeButton.setOnClickListener(this);
        customerNumberInputName = findViewById(R.id.et_customer_number_input_name);
        customerNumberInputName.setOnClickListener(this);
        inputLayout = findViewById(R.id.cl_customer_number_input_et);
        deleteButton = findViewById(R.id.cl_customer_number_input_delete_btn);
        deleteButton.setOnClickListener(this);
        cancelButton = findViewById(R.id.tv_customer_number_input_cancel_btn);
        cancelButton.setOnClickListener(this);
        saveButton = findViewById(R.id.tv_customer_number_input_save_btn);
        saveButton.setOnClickListener(this);
        errorLayout = findViewById(R.id.cl_customer_number_input_error);

        // Runs after every view it touches has been looked up. Calling it earlier would hit null
        // fields.
        updateViewState();

        // Returns false so the touch still reaches other handlers. Only down and move events raise
        // the container's move flag.
        moveLayout.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                hoverViewContainer.setMoveFlag(true);
            }
            return false;
        });

        // Installed before requestFocus, so the initial focus already records isFocusing and draws
        // the blue border. Touch handling in the container is switched off while the field is
        // being edited.
        customerNumberInputName.setOnFocusChangeListener((v, hasFocus) -> {
            isFocusing = hasFocus;
            if (hasFocus) {
                hoverViewContainer.setTouchFlag(false);
            } else {
                hoverViewContainer.setTouchFlag(true);
            }
            updateViewState();
        });
        customerNumberInputName.requestFocus();
        // The text is cleared before the watcher is added, so this reset never reaches the
        // watcher. The delete button's later clear does reach it.
        customerNumberInputName.setText("");
        customerNumberInputName.addTextChangedListener(new CustomerNumberTextWatcher(this));
        // Returns false so the default Done handling still runs. Clearing focus fires the focus
        // listener, which restores the grey border and the container's touch flag.
        customerNumberInputName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                customerNumberInputName.clearFocus();
            }
            return false;
        });
    }

    @Override
    public void onResume() {
        setWindowStatusBarColorAlpha();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CustomerNumberInputScene, CustomerNumberInputSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_customer_number_input_complete:
                // Complete and save share one path. A failed check leaves the panel open with the
                // error that validateInput has just shown.
                if (!validateInput(true)) {
                    return;
                }
                hideKeyboard();
                presenter.moveToEntryScene(customerNumberInputName.getText().toString());
                break;
            case R.id.tv_customer_number_input_cancel_btn:
                hideKeyboard();
                this.finish();
                // Sets only an exit animation; the 0 gives the incoming screen none.
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.tv_customer_number_input_save_btn:
                if (!validateInput(true)) {
                    return;
                }
                hideKeyboard();
                presenter.moveToEntryScene(customerNumberInputName.getText().toString());
                break;
            // Delete button
            case R.id.cl_customer_number_input_delete_btn:
                customerNumberInputName.setText("");
                break;
            default:
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * validateInput
     * Flag an error when the input is not numeric or, on completion, not 8 or 10 digits long
     * @param isComplete is complete
     * @return true when there is no error
     */
    public final boolean validateInput(boolean isComplete) {
        // Worked cases with isComplete true: "12345678" has length 8 and is numeric, so the flag
        // clears and the method returns true. "123456789" has length 9 and returns false.
        // "12a45678" fails the numeric check and returns false.
        String text = customerNumberInputName.getText().toString();
        if (!StringHelper.isNumber(text)) {
            showError = true;
        }
        // With isComplete false only the numeric check runs, and it can only raise the flag.
        // Numeric text leaves showError as it already was.
        if (isComplete) {
            int length = text.length();
            // When completing, the flag follows the length and the numeric check. 8 or 10 digits
            // clears it, and 9 sets it.
            if (length != minLength && length != maxLength) {
                showError = true;
            } else {
                showError = !StringHelper.isNumber(text);
            }
        }
        // Refreshes the views before returning, so the error area matches the returned result.
        updateViewState();
        return !showError;
    }

    /**
     * updateViewState
     * Update the status when show error/ complete disable
     */
    public final void updateViewState() {
        // In the error state both buttons are disabled whatever isCorrectFormat says, and the
        // delete button keeps its previous visibility.
        if (showError) {
            errorLayout.setVisibility(View.VISIBLE);
            inputLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.secondscene_editviewerror, null));
            completeButton.setEnabled(false);
            saveButton.setEnabled(false);
        } else {
            if (isInputEmpty) {
                deleteButton.setVisibility(View.GONE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
            }
            // With no error, the buttons are enabled only when isCorrectFormat is true.
            if (isCorrectFormat) {
                completeButton.setEnabled(true);
                saveButton.setEnabled(true);
            } else {
                completeButton.setEnabled(false);
                saveButton.setEnabled(false);
            }
            errorLayout.setVisibility(View.GONE);
            if (isFocusing) {
                inputLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_blue_primary, null));
            } else {
                inputLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_gray_right, null));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no child view consumed arrive here, so tapping empty space closes the
        // keyboard.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     * hideKeyboard
     * hide the soft keyboard
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Clearing focus fires the focus listener, which updates isFocusing and redraws the
            // border before the keyboard hides. If no InputMethodManager is returned, focus is
            // kept as well.
            customerNumberInputName.clearFocus();
            imm.hideSoftInputFromWindow(customerNumberInputName.getWindowToken(), 0);
        }
    }
}
