/*
 * Shows a four-box PIN entry sheet over a translucent window and hands all navigation to
 * InputFirstPinScenePresenter. start packs the caller's bundle plus the frame, customer flag and
 * page count into the intent. onCreate reads them back, wires the boxes and then asks the
 * presenter to run initView, which refills the boxes from any earlier FIRST_PIN and installs
 * drag-to-dismiss handling. A shared TextWatcher keeps focus on the first empty box and builds
 * firstPinValue, which the finish and next buttons pass to the presenter. touchStartY and
 * firstMove are shared by the two drag listeners.
 */
package jp.co.solsanex.banking.presentation.views.InputFirstPinScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class InputFirstPinSceneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bundle key under which the entered PIN is stored; initView reads it back to prefill the
     * boxes when this scene is shown again with that bundle.
     */
    public static final String KEY_FIRST_PIN = "FIRST_PIN";

    public InputFirstPinScenePresenter presenter;
    public RelativeLayout mRlParent;
    public RelativeLayout contentLayout;
    /**
     * Raw screen Y where the current drag started; both touch listeners in initView read and reset
     * it, and the scroll listener re-anchors it while the content is still scrolled.
     */
    public final AtomicReference<Float> touchStartY = new AtomicReference<>(0f);
    /**
     * True while a downward drag on the scroll view should only move the anchor instead of the
     * sheet; it is set on ACTION_DOWN from whether the scroll view is away from its top.
     */
    public final AtomicBoolean firstMove = new AtomicBoolean(true);
    public ScrollView scrollView;
    public LinearLayout clearFocusLayout;
    public EditText pinInputOne;
    public EditText pinInputTwo;
    public EditText pinInputThree;
    public EditText pinInputFour;
    public Button finishButton;
    public Button nextButton;

    /**
     * Concatenation of the four boxes, set by pinTextWatcher only once every box is non-empty;
     * while any box is empty both buttons are disabled.
     */
    public String firstPinValue;

    public Bundle data;
    /**
     * Screen that opened this one, read from the FRAME_ID extra; the presenter's next switches on
     * it.
     */
    public FrameId previousFrameId;

    public boolean hasCustomerId;

    /**
     * Position in the page sequence from PAGE_COUNT, 0 when absent; back goes to the
     * account-number screen only while it is above 0.
     */
    public int pageCount;

    /**
     * Identifies the calling screen; it is Serializable so start can put it into the intent and
     * onCreate can read it back with getSerializableExtra.
     */
    public enum FrameId implements Serializable {
        InforInputScene_1,
        InforInputScene_2,
        InforInputNoCustomerScene_1,
        InforInputNoCustomerScene_2,
        InputAccountNumberScene,
        InputBirthScene
    }

    /**
     * The caller's bundle is merged into the extras first and FRAME_ID, HAS_CUSTOMER_ID and
     * PAGE_COUNT are added after it, so a bundle entry with one of those keys is overwritten.
     */
    public static void start(Context context, @NonNull Bundle bundle, @NonNull FrameId frameId, boolean hasCustomerId, int pageCount) {
        Intent intent = new Intent(context, InputFirstPinSceneActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("FRAME_ID", frameId);
        intent.putExtra("HAS_CUSTOMER_ID", hasCustomerId);
        intent.putExtra("PAGE_COUNT", pageCount);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // System back runs the same presenter logic as the back button, so it either steps back to
        // the account-number screen or dismisses the sheet.
        presenter.back();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Drops the click when CheckClickHelper.isTwoClick reports true, before any presenter
        // call.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_input_first_pin_cancel:
                presenter.cancel();
                break;
            case R.id.bt_input_first_pin_back:
                presenter.back();
                break;
            case R.id.tv_input_first_pin_help:
                presenter.help();
                break;
            case R.id.bt_input_first_pin_finish:
                // Both finish and next receive firstPinValue; these buttons are only enabled once
                // the watcher has built a four-character value.
                presenter.finish(firstPinValue);
                break;
            case R.id.bt_input_first_pin_next:
                presenter.next(firstPinValue);
                break;
            default:
                break;
        }
    }

    /**
     * One watcher instance is attached to all four boxes, so each edit re-checks every box from
     * the first, not only the one that changed.
     */
    public TextWatcher pinTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Walks the boxes in order: the first empty one gets focus and both buttons are
            // disabled, and each filled box before it loses focus. Typing 1 into box one therefore
            // moves focus to box two.
            if (TextUtils.isEmpty(pinInputOne.getText())) {
                pinInputOne.requestFocus();
                finishButton.setEnabled(false);
                nextButton.setEnabled(false);
            } else {
                pinInputOne.clearFocus();
                if (TextUtils.isEmpty(pinInputTwo.getText())) {
                    pinInputTwo.requestFocus();
                    finishButton.setEnabled(false);
                    nextButton.setEnabled(false);
                } else {
                    pinInputTwo.clearFocus();
                    if (TextUtils.isEmpty(pinInputThree.getText())) {
                        pinInputThree.requestFocus();
                        finishButton.setEnabled(false);
                        nextButton.setEnabled(false);
                    } else {
                        pinInputThree.clearFocus();
                        if (TextUtils.isEmpty(pinInputFour.getText())) {
                            pinInputFour.requestFocus();
                            finishButton.setEnabled(false);
                            nextButton.setEnabled(false);
                        } else {
                            // Reached only when all four boxes hold text. With 1, 2, 3 and 4 this
                            // gives 1234, length 4, and enables both buttons; if a box held two
                            // characters the length would be 5 and both stay disabled.
                            firstPinValue = pinInputOne.getText().toString()
                                    + pinInputTwo.getText().toString()
                                    + pinInputThree.getText().toString()
                                    + pinInputFour.getText().toString();
                            finishButton.setEnabled(firstPinValue.length() == 4);
                            nextButton.setEnabled(firstPinValue.length() == 4);
                        }
                    }
                }

            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_first_pin_scene);

        // Translucent decor and a transparent status bar let the previous screen show around the
        // sheet.
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        mRlParent = findViewById(R.id.rl_input_first_pin_parent);
        contentLayout = findViewById(R.id.rl_input_first_pin_content);
        scrollView = findViewById(R.id.sl_input_first_pin_center);

        clearFocusLayout = findViewById(R.id.clear_focus);
        pinInputOne = findViewById(R.id.et_input_first_pin_input_one);
        pinInputOne.addTextChangedListener(pinTextWatcher);
        pinInputTwo = findViewById(R.id.et_input_first_pin_input_two);
        pinInputTwo.addTextChangedListener(pinTextWatcher);
        pinInputThree = findViewById(R.id.et_input_first_pin_input_three);
        pinInputThree.addTextChangedListener(pinTextWatcher);
        pinInputFour = findViewById(R.id.et_input_first_pin_input_four);
        pinInputFour.addTextChangedListener(pinTextWatcher);
        finishButton = findViewById(R.id.bt_input_first_pin_finish);
        nextButton = findViewById(R.id.bt_input_first_pin_next);

        // Each box repaints the background of all four when it gains focus; see
        // updatePinBoxBackground.
        pinInputOne.setOnFocusChangeListener((v, hasFocus) -> updatePinBoxBackground(pinInputOne, hasFocus));
        pinInputTwo.setOnFocusChangeListener((v, hasFocus) -> updatePinBoxBackground(pinInputTwo, hasFocus));
        pinInputThree.setOnFocusChangeListener((v, hasFocus) -> updatePinBoxBackground(pinInputThree, hasFocus));
        pinInputFour.setOnFocusChangeListener((v, hasFocus) -> updatePinBoxBackground(pinInputFour, hasFocus));

        // Keyboard actions go through handleEditorAction, which returns false so the event is not
        // consumed.
        pinInputOne.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(actionId));
        pinInputTwo.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(actionId));
        pinInputThree.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(actionId));
        pinInputFour.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(actionId));

        // On delete key release, move focus to the previous box
        pinInputOne.setOnKeyListener((v, keyCode, event) -> {
            // Only ACTION_UP is handled, after the delete has reached the box; returning false
            // lets the key still pass on to the EditText. Box one keeps focus on itself, the
            // others step back one box.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                pinInputOne.requestFocus();
            }
            return false;
        });
        pinInputTwo.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                pinInputOne.requestFocus();
            }
            return false;
        });
        pinInputThree.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                pinInputTwo.requestFocus();
            }
            return false;
        });
        pinInputFour.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_UP) {
                pinInputThree.requestFocus();
            }
            return false;
        });

        // Starts with focus on the first box; the watcher moves it forward as text arrives.
        pinInputOne.requestFocus();

        // Extras must be read before presenter.initView, because the view's initView reads data
        // and its drag handlers call the presenter.
        data = getIntent().getExtras();
        previousFrameId = (FrameId) getIntent().getSerializableExtra("FRAME_ID");
        hasCustomerId = getIntent().getBooleanExtra("HAS_CUSTOMER_ID", false);
        pageCount = getIntent().getIntExtra("PAGE_COUNT", 0);
        // The presenter is also stored in mPresenter from BaseActivity, then initView binds it to
        // this activity and runs initView below.
        presenter = new InputFirstPinScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
    }

    public final boolean handleEditorAction(int actionId) {
        // Hides the keyboard for the matching action ids and returns false in every case.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_FLAG_NO_EXTRACT_UI) {
            hiddenSoftInput();
        }
        return false;
    }

    public final void updatePinBoxBackground(EditText editText, boolean hasFocus) {
        // Only gaining focus acts: the box gaining focus gets the focused drawable and the other
        // three the default, so a box that loses focus keeps its drawable until another box gains
        // focus or hiddenSoftInput resets all four.
        if (hasFocus) {
            pinInputOne.setBackgroundResource(editText == pinInputOne ? R.drawable.secondscene_editview_onfocus : R.drawable.secondscene_editview_create);
            pinInputTwo.setBackgroundResource(editText == pinInputTwo ? R.drawable.secondscene_editview_onfocus : R.drawable.secondscene_editview_create);
            pinInputThree.setBackgroundResource(editText == pinInputThree ? R.drawable.secondscene_editview_onfocus : R.drawable.secondscene_editview_create);
            pinInputFour.setBackgroundResource(editText == pinInputFour ? R.drawable.secondscene_editview_onfocus : R.drawable.secondscene_editview_create);
        }
    }

    public Bundle getData() {
        // Returns the bundle read in onCreate; the presenter writes FIRST_PIN into it and passes
        // it to the next screen.
        return data;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from the help screen logs the screen view again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InputFirstPINScene, InputFirstPinSceneActivity.class.getSimpleName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches the activity hides the keyboard before the default handling.
        hiddenSoftInput();
        return super.onTouchEvent(event);
    }

    public void hiddenSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus moves to clearFocusLayout first so none of the boxes keeps it once they are
        // cleared.
        this.clearFocusLayout.requestFocus();
        this.pinInputOne.clearFocus();
        this.pinInputTwo.clearFocus();
        this.pinInputThree.clearFocus();
        this.pinInputFour.clearFocus();

        if (inputMethodManager != null) {
            // Hiding is requested with each box's window token; the backgrounds are reset to the
            // default drawable only when the input manager was obtained.
            inputMethodManager.hideSoftInputFromWindow(this.pinInputOne.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(this.pinInputTwo.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(this.pinInputThree.getWindowToken(), 0);
            inputMethodManager.hideSoftInputFromWindow(this.pinInputFour.getWindowToken(), 0);
            this.pinInputOne.setBackgroundResource(R.drawable.secondscene_editview_create);
            this.pinInputTwo.setBackgroundResource(R.drawable.secondscene_editview_create);
            this.pinInputThree.setBackgroundResource(R.drawable.secondscene_editview_create);
            this.pinInputFour.setBackgroundResource(R.drawable.secondscene_editview_create);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // A stored PIN of exactly four characters is split one character per box; each setText
        // fires the watcher, which rebuilds firstPinValue and enables the buttons after the
        // fourth. Any other length or a missing key leaves the boxes empty.
        String firstPin = data.getString(KEY_FIRST_PIN);
        if (firstPin != null && firstPin.length() == 4) {
            this.pinInputOne.setText(firstPin.substring(0, 1));
            this.pinInputTwo.setText(firstPin.substring(1, 2));
            this.pinInputThree.setText(firstPin.substring(2, 3));
            this.pinInputFour.setText(firstPin.substring(3, 4));
            // Places the cursor after the single character in each box.
            this.pinInputOne.setSelection(this.pinInputOne.getText().length());
            this.pinInputTwo.setSelection(this.pinInputTwo.getText().length());
            this.pinInputThree.setSelection(this.pinInputThree.getText().length());
            this.pinInputFour.setSelection(this.pinInputFour.getText().length());
        }
        // Dragging the content down by more than a quarter of the screen dismisses the scene
        contentLayout.setOnTouchListener((v, event) -> {
            // Every touch on the content hides the keyboard before the drag is tracked.
            hiddenSoftInput();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only downward movement moves the sheet; dragging above the start point
                    // leaves the last translation in place.
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        v.setTranslationY(event.getRawY() - touchStartY.get());
                    }

                    break;
                case MotionEvent.ACTION_UP:
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        // Example: with a parent measured at 2000 px the threshold is 500, so
                        // releasing 500 px or more below the start cancels the scene and 499 px
                        // animates the content back to y 0.
                        if (event.getRawY() - touchStartY.get() >= mRlParent.getMeasuredHeight() / 4.0) {
                            presenter.cancel();
                        } else {
                            v.animate().y(0);
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes every event on the content layout.
            return true;
        });
        scrollView.setOnTouchListener((v, event) -> {
            // isScrolling becomes true only on a move while the content's y differs from the decor
            // view's y; returning it then consumes the event so the ScrollView does not scroll
            // while the sheet is displaced.
            boolean isScrolling = false;
            hiddenSoftInput();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    // Starting a drag away from the top re-anchors on downward moves until the top
                    // is reached. The distance scrolled back to the top is then not counted as drag.
                    firstMove.set(scrollView.getScrollY() != 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (contentLayout.getY() != getWindow().getDecorView().getY()) {
                        isScrolling = true;
                    }
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        if (firstMove.get()) {
                            touchStartY.set(event.getRawY());
                            firstMove.set(scrollView.getScrollY() != 0);
                        } else {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    } else {
                        // An upward move only follows the finger while the content sits above the
                        // decor view's y.
                        if (contentLayout.getY() < getWindow().getDecorView().getY())
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Dismissal is only possible when the scroll view is at its top and the drag
                    // went down far enough; every other release animates the content back to y 0.
                    if (v.getScrollY() == 0) {
                        if (event.getRawY() - touchStartY.get() >= 0) {
                            if (event.getRawY() - touchStartY.get() >= mRlParent.getMeasuredHeight() / 4.0) {
                                presenter.cancel();
                            } else {
                                contentLayout.animate().y(0);
                            }
                        } else {
                            contentLayout.animate().y(0);
                        }
                    } else {
                        contentLayout.animate().y(0);
                    }
                    break;
                default:
                    break;
            }
            return isScrolling;
        });
    }

    public boolean isHasCustomerId() {
        return hasCustomerId;
    }

    /**
     * Offsets the stored page count without changing it: with pageCount 2, getPageCount(-1) gives
     * 1 for back and getPageCount(1) gives 3 for next.
     */
    public int getPageCount(int count) {
        return pageCount + count;
    }

    public int getPageCount() {
        return getPageCount(0);
    }
}
