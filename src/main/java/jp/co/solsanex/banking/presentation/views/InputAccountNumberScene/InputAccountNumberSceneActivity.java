/*
 * Shows a sheet-style screen for entering an account number, and hands every button, back press
 * and drag-to-dismiss gesture to InputAccountNumberScenePresenter. onCreate reads the shared
 * Bundle, the calling screen's FrameId and a page count from the Intent, then creates the
 * presenter, whose initView calls back into this class's initView to wire the listeners. Both
 * touch listeners share touchStartY and touchStarted. Dragging the sheet down by at least a
 * quarter of the parent's height cancels the screen; a shorter drag animates it back to the top.
 * The entered number travels onward in the same Bundle under KEY_ACCOUNT_NUMBER.
 */
package jp.co.solsanex.banking.presentation.views.InputAccountNumberScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * 口座番号入力画面
 */

public class InputAccountNumberSceneActivity extends BaseActivity implements  View.OnClickListener {
    /**
     * Identifies the screen that opened this one. The presenter's next() treats
     * InforInputNoCustomerScene_2 differently from the other three values.
     */
    public enum  FrameId implements Serializable {
        InforInputNoCustomerScene_1,
        InforInputNoCustomerScene_2,
        InputBranchNumberScene,
        InputFirstPINScene,
    }

    /**
     * Bundle key for the entered number. The presenter writes it before leaving, and initView
     * reads it back to prefill the field.
     */
    public static final String KEY_ACCOUNT_NUMBER = "ACCOUNT_NUMBER";
    public RelativeLayout contentLayout;
    public EditText accountNumberInput;
    public Button nextButton;
    public Button finishButton;
    public ImageButton clearButton;
    public ScrollView scrollView;
    /**
     * Raw screen Y from which the current drag is measured. Both touch listeners read and reset
     * it.
     */
    public final AtomicReference<Float> touchStartY = new AtomicReference<>(0f);
    /**
     * Set on ACTION_DOWN in the scroll view when its content is not at the top. The first downward
     * move then only moves the drag origin, so the sheet starts following the finger from that
     * point.
     */
    public final AtomicBoolean touchStarted = new AtomicBoolean(true);
    /**
     * Taken from the Intent and 0 when absent. The presenter's back() opens the branch-number
     * screen only when this is above 0.
     */
    public int pageCount;

    public RelativeLayout mRlParent;
    /**
     * Returns the Intent's extras. The presenter adds the account number to this Bundle and passes
     * it to the next screen.
     */
    public Bundle getData() {
        return data;
    }

    public Bundle data;
    public InputAccountNumberScenePresenter presenter;
    public InputMethodManager inputMethodManager;
    public FrameId previousFrameId;



    public int getPageCount() {
        return getPageCount(0);
    }
    /**
     * Adds an offset without changing the stored count. For example, with pageCount 2,
     * getPageCount(1) returns 3, which next() hands to the PIN screen.
     */
    public int getPageCount(int shouldAdd) {

        return pageCount + shouldAdd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_account_number_scene);
        // The translucent window background plus a transparent status bar make the screen appear
        // as an overlay drawn up to the top edge.
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        mRlParent = findViewById(R.id.rl_input_account_number_parent);
        contentLayout = findViewById(R.id.rl_input_account_number_content);
        scrollView = findViewById(R.id.sl_input_account_number_center);
        accountNumberInput = findViewById(R.id.et_input_account_number_input);
        finishButton = findViewById(R.id.bt_input_account_number_finish);
        nextButton = findViewById(R.id.bt_input_account_number_next);
        clearButton = findViewById(R.id.bt_input_account_number_clear);
        // start() always puts extras and both extra keys, so data, previousFrameId and pageCount
        // are filled when the screen is opened through it.
        data = getIntent().getExtras();
        previousFrameId = (FrameId)getIntent().getSerializableExtra("FRAME_ID");
        pageCount = getIntent().getIntExtra("PAGE_COUNT", 0);
        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        // The presenter must exist before initView runs, because presenter.initView calls back
        // into initView. mPresenter hands it to the base activity.
        presenter = new InputAccountNumberScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
    }

    /**
     * Hides the keyboard for the input field's window. The null check covers a device where no
     * input method service is returned.
     */
    public void hiddenSoftInput() {
        if(inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(accountNumberInput.getWindowToken(), 0);
        }
    }

    /**
     * Routes the hardware back key through the same presenter logic as the on-screen back button.
     */
    @Override
    public void onBackPressed() {
        presenter.back();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {

        // Keeps the buttons in step with the text. The clear button shows for any text, "next" is
        // enabled for one or more characters, and "finish" is enabled only at exactly 7
        // characters.
        accountNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                clearButton.setVisibility(editable.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                nextButton.setEnabled(editable.length() > 0);
                finishButton.setEnabled(editable.length()==7);
            }
        });
        // Returning false lets the default editor-action handling continue after focus is cleared.
        accountNumberInput.setOnEditorActionListener((v, actionId, event) -> {
            accountNumberInput.clearFocus();
            return false;
        });
        // Setting the saved number fires the watcher above, so the buttons match the prefilled
        // text. The selection then puts the cursor after the last character.
        accountNumberInput.setText(data.getString(KEY_ACCOUNT_NUMBER));
        accountNumberInput.requestFocus();
        inputMethodManager.showSoftInput(accountNumberInput,0);
        accountNumberInput.setSelection(accountNumberInput.getText().length());
        // Any touch on the content drops focus and the keyboard. The sheet follows only downward
        // drags. On release, a drag of at least a quarter of the parent's measured height cancels
        // the screen, for example 400px when the parent is 1600px; a shorter drag animates the
        // sheet back to the top. Returning true consumes every event.
        contentLayout.setOnTouchListener((v,event)-> {
            accountNumberInput.clearFocus();
            hiddenSoftInput();
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(event.getRawY() - touchStartY.get() >= 0) {
                        v.setTranslationY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if(event.getRawY() - touchStartY.get() >= 0 ) {
                        if(event.getRawY() - touchStartY.get() >= mRlParent.getMeasuredHeight() / 4.0) {
                            presenter.cancel();
                        }
                        else {
                            v.animate().y(0);
                        }
                    }
            }
            return true;
        });

        // Returns hasConsumed, which is true only while the sheet is moved away from the decor
        // view's Y. This lets the ScrollView scroll normally while the sheet is at rest.
        scrollView.setOnTouchListener((v,event) ->{
            boolean hasConsumed = false;
            accountNumberInput.clearFocus();
            hiddenSoftInput();
            switch (event.getAction()){
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    touchStarted.set(v.getScrollY() != 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    hasConsumed = contentLayout.getY() != getWindow().getDecorView().getY();
                    if(event.getRawY() - touchStartY.get() >= 0) {
                        // On a downward move after starting scrolled, the first move resets the
                        // origin, and later moves translate the sheet by the distance from that
                        // new origin.
                        if(touchStarted.get()) {
                            touchStartY.set(event.getRawY());
                            touchStarted.set(false);
                        }
                        else {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    }
                    else {
                        // An upward move translates the sheet only while its Y is above the decor
                        // view's Y.
                        if(contentLayout.getY() < getWindow().getDecorView().getY()) {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Dismissal needs both a scroll position at the top and a downward drag of at
                    // least a quarter of the parent height. Every other release animates the sheet
                    // back.
                    if(v.getScrollY()==0 && event.getRawY() - touchStartY.get() >= 0 ) {
                        if(event.getRawY() - touchStartY.get() >= mRlParent.getMeasuredHeight()/4.0) {
                            presenter.cancel();
                        }else{
                            contentLayout.animate().y(0);
                        }
                    }
                    else{
                        contentLayout.animate().y(0);
                    }
            }
            return  hasConsumed;
        });

    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Drops a click that CheckClickHelper reports as a repeat, so one tap cannot start two
        // transitions.
        if (CheckClickHelper.isTwoClick()) return;
        switch (view.getId()) {
            case R.id.bt_input_account_number_back:
                presenter.back();
                break;
            case R.id.bt_input_account_number_cancel:
                presenter.cancel();
                break;
            case R.id.bt_input_account_number_clear:
                // Clearing the text fires the watcher, which hides the clear button and disables
                // both action buttons.
                accountNumberInput.setText("");
                break;
            case R.id.bt_input_account_number_finish:
                presenter.finish(accountNumberInput.getText().toString());
                break;
            case R.id.bt_input_account_number_next:

                presenter.next(accountNumberInput.getText().toString());
                break;

        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including each return from another screen.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InputAccountNumberScene, InputAccountNumberSceneActivity.class.getSimpleName());
    }

    /**
     * Call this to open the screen. It carries the caller's Bundle plus the frame id and page
     * count that onCreate reads back under the same keys.
     */
    public static void start(Context context, @NonNull Bundle bundle, @NonNull FrameId frameId, int pageCount){
        Intent intent = new Intent(context, InputAccountNumberSceneActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("FRAME_ID", frameId);
        intent.putExtra("PAGE_COUNT", pageCount);
        context.startActivity(intent);
    }
}
