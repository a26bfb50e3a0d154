/*
 * Shows a birth-date entry panel over a translucent window and passes the chosen date to the
 * presenter, which stores it in the carried Bundle. onCreate reads the extras written by start:
 * the data Bundle, the previous frame id, the customer-id flag and the page count. It then builds
 * the presenter, whose initView calls back into initView here to open the date picker and install
 * the drag handlers. The two touch listeners share touchStartY, touchStartTime and firstMove, so a
 * downward swipe on the panel or on its scroll view can drag the panel and dismiss it through
 * presenter.cancel. Clicks reaching onClick are routed to the presenter after double taps are
 * filtered out.
 */
package jp.co.solsanex.banking.presentation.views.InputBirthScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class InputBirthSceneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key under which the presenter stores the displayed birth-date text before opening the
     * next screen.
     */
    public static final String KEY_BIRTHDAY = "BIRTHDAY";

    public InputBirthScenePresenter presenter;
    public Button finishButton;
    public Button nextButton;
    public RelativeLayout mRlParent;
    public ScrollView centerScroll;
    public RelativeLayout contentLayout;
    public BirthEditText birthDisplay;
    public ImageButton clearButton;

    /**
     * Intent extras Bundle. The presenter writes the birthday into this same object and hands it
     * to whichever screen opens next.
     */
    public Bundle extras;
    public boolean hasCustomerId;
    public FrameId previousFrameId;
    /**
     * Read from PAGE_COUNT and 0 when absent. back() returns to the PIN screen only while this is
     * above 0.
     */
    public int pageCount;

    /**
     * Gesture state shared by both touch listeners in initView: the raw y where the current
     * gesture started, its start time, and whether the scroll view must still move the start
     * point.
     */
    public final AtomicReference<Float> touchStartY = new AtomicReference<>(0.0f);
    public final AtomicLong touchStartTime = new AtomicLong();
    public final AtomicBoolean firstMove = new AtomicBoolean(true);

    public enum FrameId implements Serializable {
        InforInputScene_1,
        InforInputScene_2,
        InforInputNoCustomerScene_1,
        InforInputNoCustomerScene_2,
        InputFirstPINScene
    }

    /**
     * Copies every entry of data into the intent, then adds the frame id, flag and page count
     * under fixed keys. onCreate reads these same keys back, so the key strings must stay in step.
     */
    public static void start(Context context, @NonNull Bundle data, @NonNull FrameId previousFrameId, boolean hasCustomerId, int pageCount) {
        var intent = new Intent(context, InputBirthSceneActivity.class);
        intent.putExtras(data);
        intent.putExtra("FRAME_ID", previousFrameId);
        intent.putExtra("HAS_CUSTOMER_ID", hasCustomerId);
        intent.putExtra("PAGE_COUNT", pageCount);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_birth_scene);
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        mRlParent = findViewById(R.id.rl_input_birth_parent);
        contentLayout = findViewById(R.id.rl_input_birth_content);
        centerScroll = findViewById(R.id.sl_input_birth_center);
        birthDisplay = findViewById(R.id.et_input_birth_display);
        finishButton = findViewById(R.id.bt_input_birth_finish);
        nextButton = findViewById(R.id.bt_input_birth_next);
        clearButton = findViewById(R.id.bt_input_birth_clear);

        extras = getIntent().getExtras();
        // Missing extras fall back to false and 0, which sends cancel, next and finish to the
        // no-customer screen and makes back() close instead of going to the PIN screen.
        hasCustomerId = getIntent().getBooleanExtra("HAS_CUSTOMER_ID", false);
        previousFrameId = (FrameId) getIntent().getSerializableExtra("FRAME_ID");
        pageCount = getIntent().getIntExtra("PAGE_COUNT", 0);

        // The presenter is created only after all views are looked up, because its initView leads
        // to initView here, which uses contentLayout, centerScroll and birthDisplay at once.
        presenter = new InputBirthScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
    }

    public Bundle getData() {
        return extras;
    }

    public int getPageCount() {
        // Current page count with no offset, used by back() for its greater-than-zero check.
        return getPageCount(0);
    }

    /**
     * Returns pageCount shifted by operator. For example, pageCount 2 with operator -1 gives 1,
     * the value back() passes to the PIN screen.
     */
    public int getPageCount(int operator) {
        return pageCount + operator;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // The picker opens as soon as the view is set up, seeded from whatever date birthDisplay
        // already holds.
        showDatePicker();
        contentLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    touchStartTime.set(SystemClock.uptimeMillis());
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = event.getRawY() - touchStartY.get();
                    // Only downward drags move the panel, so it never follows the finger above its
                    // resting place.
                    if (deltaY >= 0) {
                        v.setTranslationY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A release below the start point dismisses on a quick flick or on a long
                    // enough drag. Any other release animates the panel back to y 0.
                    if (event.getRawY() - touchStartY.get() > 0) {
                        long dT = SystemClock.uptimeMillis() - touchStartTime.get();
                        // The flick window is exclusive on both ends. A 150 ms gesture cancels
                        // whatever its distance, while 100 ms or 200 ms falls through to the
                        // distance check.
                        if (dT > 100 && dT < 180) {
                            presenter.cancel();
                        } else {
                            // The distance threshold is a quarter of the parent's measured height.
                            // For example, a 1600 px parent needs a drag of at least 400 px.
                            if (event.getRawY() - touchStartY.get() >= (double) mRlParent.getMeasuredHeight() / 4) {
                                presenter.cancel();
                            } else {
                                v.animate().y(0);
                            }
                        }
                    } else {
                        v.animate().y(0);
                    }
                    break;
            }
            // Returning true consumes every event on the panel, so it receives the whole gesture.
            return true;
        });
        // The scroll view starts the panel drag only from its top. While the list is still
        // scrolled (scrollY != 0), downward moves reset the start point, so the panel moves only
        // by the distance past that point.
        centerScroll.setOnTouchListener((v, event) -> {
            boolean intercept = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    touchStartTime.set(SystemClock.uptimeMillis());
                    // A gesture that starts while the list is scrolled marks firstMove, so
                    // downward moves first scroll the list and only then begin dragging the panel.
                    firstMove.set(v.getScrollY() != 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Once the panel's y differs from the decor view's y, returning true consumes
                    // the move, so the list stops scrolling while the panel is being dragged.
                    intercept = contentLayout.getY() != getWindow().getDecorView().getY();
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        if (firstMove.get()) {
                            touchStartY.set(event.getRawY());
                            firstMove.set(v.getScrollY() != 0);
                        } else {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    } else {
                        // Upward moves shift the panel only while its y is less than the decor
                        // view's y.
                        if (contentLayout.getY() < getWindow().getDecorView().getY()) {
                            contentLayout.setTranslationY(event.getRawY() - touchStartY.get());
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The dismiss checks apply only when the list is at its top and the finger
                    // ended below the start point. Every other release springs the panel
                    // back to y 0.
                    if (v.getScrollY() == 0 && event.getRawY() - touchStartY.get() > 0) {
                        // Same exclusive 100–180 ms flick window and quarter-height distance rule
                        // as the panel listener.
                        long dT = SystemClock.uptimeMillis() - touchStartTime.get();
                        if (dT > 100 && dT < 180) {
                            presenter.cancel();
                        } else if (event.getRawY() - touchStartY.get() >= (double) mRlParent.getMeasuredHeight() / 4) {
                            presenter.cancel();
                        } else {
                            contentLayout.animate().y(0);
                        }
                    } else {
                        contentLayout.animate().y(0);
                    }
                    break;
            }
            // Down and up events always return false, so the scroll view still handles taps and
            // flings itself.
            return intercept;
        });
    }

    /**
     * 内部の生年月日入力項目をクリアするメソッド
     */
    public void resetDate() {
        // Also hides the clear button and disables finish and next. The date picker callback
        // enables the two buttons again once a date is set.
        birthDisplay.setText("");
        clearButton.setVisibility(View.INVISIBLE);
        finishButton.setEnabled(false);
        nextButton.setEnabled(false);
    }

    /**
     * 生年月日入力項目へ日付を設定するメソッド
     */
    public final void showDatePicker() {
        // The picker starts from birthDisplay's current year, month and day. Its callback writes
        // the picked date back and enables finish and next.
        var datePickerFragment = DatePickerFragment.newInstance(birthDisplay.getYear(), birthDisplay.getMonthOfYear(), birthDisplay.getDayOfMonth(),
                (view, year, month, dayOfMonth) -> {
                    birthDisplay.setDate(year, month, dayOfMonth);
                    finishButton.setEnabled(true);
                    nextButton.setEnabled(true);
                }
        );
        datePickerFragment.show(getSupportFragmentManager(), null);
    }

    public boolean isHasCustomerId() {
        return hasCustomerId;
    }

    @Override
    public void onBackPressed() {
        // The back key follows the same path as the on-screen back button, through presenter.back.
        presenter.back();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks for which isTwoClick reports true are dropped before any routing.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_input_birth_cancel:
                presenter.cancel();
                break;
            // Tapping the date field reopens the picker, seeded with the date already shown.
            case R.id.et_input_birth_display:
                showDatePicker();
                break;
            case R.id.bt_input_birth_next:
                // Next and finish both hand over the displayed text as the value to store under
                // KEY_BIRTHDAY.
                presenter.next(birthDisplay.getText().toString());
                break;
            case R.id.bt_input_birth_back:
                presenter.back();
                break;
            case R.id.bt_input_birth_clear:
                resetDate();
                break;
            case R.id.bt_input_birth_finish:
                presenter.finish(birthDisplay.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen view on every resume, not only when the activity is first created.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InputBirthScene, InputBirthSceneActivity.class.getSimpleName());
    }
}
