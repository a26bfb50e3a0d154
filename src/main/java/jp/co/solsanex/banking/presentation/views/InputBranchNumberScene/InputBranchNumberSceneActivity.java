/*
 * Shows a branch-number entry panel whose text field enables finish and next only at exactly three
 * characters. It uses the same swipe-down-to-dismiss handling as the birth-date panel but with no
 * flick timing, and it hides the keyboard on any touch. onCreate reads the Bundle and the
 * KEY_FROM_STS002 flag, gets the input method service, and builds the presenter, whose initView
 * calls back into initView here. initView prefills the field from the Bundle, focuses it and shows
 * the keyboard.
 */
package jp.co.solsanex.banking.presentation.views.InputBranchNumberScene;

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

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class InputBranchNumberSceneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key for the branch number. initView reads it to prefill the field and the presenter
     * writes it on finish and next.
     */
    public static final String KEY_BRANCH_NUMBER = "BRANCH_NUMBER";

    public InputBranchNumberScenePresenter presenter;
    public Button finishButton;
    public Button nextButton;
    public EditText inputEdit;
    public RelativeLayout mRlParent;
    public ScrollView centerScroll;
    public ImageButton clearButton;
    public RelativeLayout contentLayout;


    public Bundle data;
    /**
     * Used to show the keyboard in initView and to hide it in hiddenSoftInput.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Read from KEY_FROM_STS002 and false when absent. next() uses it to choose between returning
     * and moving forward.
     */
    public boolean fromSTS002;

    /**
     * Start y shared by both listeners. This screen keeps no start time, so only drag distance
     * dismisses.
     */
    public final AtomicReference<Float> touchStartY = new AtomicReference<>(0.0F);

    public final AtomicBoolean firstMove = new AtomicBoolean(true);

    /**
     * Copies all entries of data into the intent and adds the flag. onCreate reads the flag back
     * under the same key.
     */
    public static void start(Context context, @NonNull Bundle data, boolean fromSTS002) {
        var intent = new Intent(context, InputBranchNumberSceneActivity.class);
        intent.putExtras(data);
        intent.putExtra("KEY_FROM_STS002", fromSTS002);
        context.startActivity(intent);
    }

    /**
     * 支店番号入力画面処理開始処理
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_branch_number_scene);
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        mRlParent = findViewById(R.id.rl_input_branch_number_parent);
        contentLayout = findViewById(R.id.rl_input_branch_number_content);
        centerScroll = findViewById(R.id.sl_input_branch_number_center);
        inputEdit = findViewById(R.id.et_input_branch_number_input);
        finishButton = findViewById(R.id.bt_input_branch_number_finish);
        nextButton = findViewById(R.id.bt_input_branch_number_next);
        clearButton = findViewById(R.id.bt_input_branch_number_clear);
        data = getIntent().getExtras();
        fromSTS002 = getIntent().getBooleanExtra("KEY_FROM_STS002", false);

        // Must be set before presenter.initView, because initView shows the keyboard through it.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        presenter = new InputBranchNumberScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
    }

    public Bundle getData() {
        return data;
    }

    public boolean isFromSTS002() {
        return fromSTS002;
    }

    /**
     * 支店番号入力画面View設定処理
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows whenever the field is non-empty. Finish and next need
                // exactly three characters: "12" disables them and "123" enables them.
                clearButton.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
                finishButton.setEnabled(s.length() == 3);
                nextButton.setEnabled(s.length() == 3);
            }
        });
        // Any editor action drops focus. Returning false leaves the default action handling in
        // place.
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            inputEdit.clearFocus();
            return false;
        });
        // The watcher is added before this prefill, so a stored value such as "123" enables both
        // buttons at once.
        inputEdit.setText(data.getString(KEY_BRANCH_NUMBER));
        inputEdit.requestFocus();
        inputMethodManager.showSoftInput(inputEdit, 0);

        // 入力フィールドにフォーカスを合わせたときにカーソルを入力項目の最後の方へ移動させる
        inputEdit.setSelection(inputEdit.getText().length());

        contentLayout.setOnTouchListener((v, event) -> {
            // Every touch on the panel drops focus and hides the keyboard before any drag
            // handling.
            inputEdit.clearFocus();
            hiddenSoftInput();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getRawY() - touchStartY.get();
                    if (deltaY >= 0) {
                        v.setTranslationY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Unlike the birth-date panel, a release here dismisses only on distance: at
                    // least a quarter of the parent's measured height.
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        if (event.getRawY() - touchStartY.get() >= (double) mRlParent.getMeasuredHeight() / 4) {
                            presenter.cancel();
                        } else {
                            v.animate().y(0);
                        }
                    }
                    break;
            }
            return true;
        });
        // The scroll view also hides the keyboard on every event. The panel drag starts only from
        // the top of the list, and downward moves reset the start point while the list is still
        // scrolled.
        centerScroll.setOnTouchListener((v, event) -> {
            boolean intercept = false;
            inputEdit.clearFocus();
            hiddenSoftInput();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    firstMove.set(v.getScrollY() != 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Returning true consumes the move once the panel's y differs from the decor
                    // view's y, so the list stops scrolling during a drag.
                    intercept = contentLayout.getY() != getWindow().getDecorView().getY();
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        if (firstMove.get()) {
                            touchStartY.set(event.getRawY());
                            firstMove.set(v.getScrollY() != 0);
                        } else {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    } else {
                        if (contentLayout.getY() < getWindow().getDecorView().getY()) {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Dismisses only when the list is at its top and the release is at or below
                    // the start point with a quarter-height drag. Other releases spring the panel
                    // back to y 0.
                    if (v.getScrollY() == 0 && event.getRawY() - touchStartY.get() >= 0) {
                        if (event.getRawY() - touchStartY.get() >= (double) mRlParent.getMeasuredHeight() / 4) {
                            presenter.cancel();
                        } else {
                            contentLayout.animate().y(0);
                        }
                    } else {
                        contentLayout.animate().y(0);
                    }
                    break;
            }
            return intercept;
        });
    }

    /**
     * NOTE: 物理ボタン押下でも閉じるとする
     */
    @Override
    public void onBackPressed() {
        // Closes with no follow-up screen, so no branch number is stored.
        presenter.close(null);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_input_branch_number_cancel:
                presenter.cancel();
                break;

            case R.id.bt_input_branch_number_next:
                // Next and finish both pass the field's current text as the branch number to
                // store.
                presenter.next(inputEdit.getText().toString());
                break;

            case R.id.bt_input_branch_number_finish:
                presenter.finish(inputEdit.getText().toString());
                break;

            case R.id.bt_input_branch_number_clear:
                // Clearing the text triggers the watcher, which hides the clear button and
                // disables finish and next.
                inputEdit.setText("");
                break;

            default:
                break;
        }
    }

    /**
     * キーボードを隠すメソッド
     */
    public void hiddenSoftInput() {
        // Skips hiding when the input method service was not obtained.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InputBranchNumberScene, InputBranchNumberSceneActivity.class.getSimpleName());
    }
}
