/*
 * Shows a customer ID and a six-digit second PIN in a sheet that can be dragged down to dismiss,
 * with a countdown after which the digits are masked. The activity binds its views and reads the
 * intent extras, then hands itself to SecondPwdSixDigitsScenePresenter. The presenter's initView
 * calls back into initView here, which wires touch handling, shows any PIN passed in and starts
 * the timer. Taps, back presses and long enough downward drags all go through the presenter. The
 * presenter fetches new PINs, updates the countdown through setTime and animates the screen away.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class SecondPwdSixDigitsSceneActivity extends BaseActivity implements View.OnClickListener {
    public RelativeLayout parentLayout;
    public RelativeLayout contentLayout;
    public ScrollView centerScrollView;
    public TextView customerIdText;
    public List<TextView> digitViews;
    public TextView timeText;
    public TextView refreshTipText;

    /**
     * Never null: onCreate falls back to an empty string, and onNewIntent replaces it only with a
     * non-empty value; "00" marks a quick-action launch.
     */
    public String statusFrom;
    public DTOGetSecondPINResult secondPinResult;
    public String hashedCustomerId;
    /**
     * Stays 0 when the first start overload is used, and back() treats 0 the same as a single
     * customer ID.
     */
    public int customerIdCount;

    public SecondPwdSixDigitsScenePresenter presenter;
    /**
     * Shared by both touch listeners as the raw Y that the current drag offset is measured from.
     */
    public final AtomicReference<Float> touchStartY = new AtomicReference<>(0f);
    /**
     * True while the scroll view was not at its top, so downward moves scroll the list instead of
     * dragging the sheet.
     */
    public final AtomicBoolean dragArmed = new AtomicBoolean(true);

    /**
     * Launches without a PIN result, so in the new activity secondPinResult stays null and
     * customerIdCount is 0. CLEAR_TOP with SINGLE_TOP reuses a running instance through
     * onNewIntent instead of stacking a new one.
     */
    public static void start(Context currentActivity, @NonNull String statusFrom, @NonNull String hashedCustomerId) {
        Intent intentSecondPwdSix = new Intent(currentActivity, SecondPwdSixDigitsSceneActivity.class);
        intentSecondPwdSix.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentSecondPwdSix.putExtra("STATUS_FROM", statusFrom);
        intentSecondPwdSix.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        currentActivity.startActivity(intentSecondPwdSix);
    }

    /**
     * Passes the full state, so the screen can show the PIN at once and back() can apply the
     * customer-count rule.
     */
    public static void start(Context currentActivity, @NonNull String statusFrom, @NonNull DTOGetSecondPINResult result, String hashedCustomerId, int customerIdCount) {
        Intent intentSecondPwdSix = new Intent(currentActivity, SecondPwdSixDigitsSceneActivity.class);
        intentSecondPwdSix.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentSecondPwdSix.putExtra("STATUS_FROM", statusFrom);
        intentSecondPwdSix.putExtra("SECOND_PIN_RESULT", result);
        intentSecondPwdSix.putExtra("CUSTOMER_ID_COUNT", customerIdCount);
        intentSecondPwdSix.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        currentActivity.startActivity(intentSecondPwdSix);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_pwd_six_digits_scene);
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        parentLayout = findViewById(R.id.second_pwd_six_digits_parent);
        contentLayout = findViewById(R.id.second_pwd_six_digits_content);
        centerScrollView = findViewById(R.id.second_pwd_six_digits_center);
        customerIdText = findViewById(R.id.second_pwd_six_digits_customer_id);
        timeText = findViewById(R.id.second_pwd_six_digits_time);
        refreshTipText = findViewById(R.id.second_pwd_six_digits_refresh_tip);
        digitViews = Arrays.asList(
                findViewById(R.id.second_pwd_six_digits_1),
                findViewById(R.id.second_pwd_six_digits_2),
                findViewById(R.id.second_pwd_six_digits_3),
                findViewById(R.id.second_pwd_six_digits_4),
                findViewById(R.id.second_pwd_six_digits_5),
                findViewById(R.id.second_pwd_six_digits_6)
        );

        statusFrom = getIntent().getStringExtra("STATUS_FROM") == null ? "" : getIntent().getStringExtra("STATUS_FROM");
        secondPinResult = (DTOGetSecondPINResult) getIntent().getSerializableExtra("SECOND_PIN_RESULT");
        hashedCustomerId = getIntent().getStringExtra("HASHED_CUSTOMER_ID");
        customerIdCount = getIntent().getIntExtra("CUSTOMER_ID_COUNT", 0);

        // The extras must be read before this call, because presenter.initView runs initView,
        // which shows secondPinResult and starts the timer.
        presenter = new SecondPwdSixDigitsScenePresenter();
        presenter.initView(this);
        this.mPresenter = presenter;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each extra replaces the stored value only when it is present, so the shorter start
        // overload keeps the earlier PIN result. A result that arrives here is stored but not
        // redrawn.
        if (intent.getSerializableExtra("SECOND_PIN_RESULT") != null) {
            secondPinResult = (DTOGetSecondPINResult) intent.getSerializableExtra("SECOND_PIN_RESULT");
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("STATUS_FROM"))) {
            statusFrom = intent.getStringExtra("STATUS_FROM");
        }

        if (!TextUtils.isEmpty(intent.getStringExtra("HASHED_CUSTOMER_ID"))) {
            hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
            // A new hashed ID triggers a fetch, using the statusFrom that may have just been
            // updated above.
            presenter.refresh(hashedCustomerId, statusFrom);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // Drags on the sheet itself: only downward movement follows the finger. The listener
        // always returns true, so it receives the whole gesture.
        contentLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        v.setTranslationY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        // Releasing at least a quarter of the parent's height below the start
                        // point dismisses the sheet. For example, with a 2000 px parent a 500 px
                        // drag cancels and a 499 px drag snaps back.
                        if (event.getRawY() - touchStartY.get() >= (double) parentLayout.getMeasuredHeight() / 4) {
                            presenter.cancel();
                        } else {
                            v.animate().y(0);
                        }
                    }
                    break;
            }
            return true;
        });
        centerScrollView.setOnTouchListener((v, event) -> {
            // Only a move that starts while the content is displaced from its resting position is consumed
            boolean consumed = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchStartY.set(event.getRawY());
                    // A gesture that starts with the list scrolled down is held back from dragging
                    // the sheet until the list reaches its top.
                    dragArmed.set(v.getScrollY() != 0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    consumed = contentLayout.getY() != getWindow().getDecorView().getY();
                    if (event.getRawY() - touchStartY.get() >= 0) {
                        if (dragArmed.get()) {
                            // While the list is still scrolled, the start point moves with the
                            // finger, so the sheet offset is measured from where the list reached
                            // its top. Once getScrollY is 0, the next downward move drags the
                            // sheet.
                            touchStartY.set(event.getRawY());
                            dragArmed.set(v.getScrollY() != 0);
                        } else {
                            contentLayout.setY(event.getRawY() - touchStartY.get());
                        }
                    } else if (contentLayout.getY() < getWindow().getDecorView().getY()) {
                        contentLayout.setY(event.getRawY() - touchStartY.get());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A dismiss counts only when the list is at its top. Any other release,
                    // including an upward one, animates the sheet back to 0.
                    if (v.getScrollY() == 0 && event.getRawY() - touchStartY.get() >= 0) {
                        if (event.getRawY() - touchStartY.get() >= (double) parentLayout.getMeasuredHeight() / 4) {
                            presenter.cancel();
                        } else {
                            contentLayout.animate().y(0);
                        }
                    } else {
                        contentLayout.animate().y(0);
                    }
                    break;
            }
            return consumed;
        });

        // Only the second start overload supplies a result; without one nothing is shown here, but
        // the timer still starts.
        if (secondPinResult != null) {
            displaySecondPINResult(secondPinResult);
        }
        presenter.startTimer();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ignores the click whenever CheckClickHelper.isTwoClick() returns true.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.second_pwd_six_digits_refresh:
                presenter.refresh(hashedCustomerId, statusFrom);
                break;
            case R.id.second_pwd_six_digits_help:
                presenter.help();
                break;
            case R.id.second_pwd_six_digits_cancel:
                presenter.cancel();
                break;
            case R.id.second_pwd_six_digits_back:
                presenter.back();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the default back handling, so the presenter's animated close and quick-action
        // rules apply.
        presenter.back();
    }

    /***
     * shows the customer id and the digits of the second PIN
     */
    public void displaySecondPINResult(@NonNull DTOGetSecondPINResult result) {
        // Resets the scroll view to its top before the new values are shown.
        centerScrollView.fullScroll(View.FOCUS_UP);
        secondPinResult = result;
        customerIdText.setText(secondPinResult.getCustomerId());
        // Each of the six views gets the character at its own index. A shorter password leaves the
        // rest blank (for example, "1234" fills four views and clears two), and characters past
        // the sixth are not shown.
        for (int i = 0; i < digitViews.size(); i++) {
            digitViews.get(i).setText(i < result.getSecondPassword().length() ? String.valueOf(result.getSecondPassword().charAt(i)) : "");
        }
    }

    /**
     * Called on every timer tick. On timeout the refresh hint appears and each digit becomes "-";
     * otherwise the hint is INVISIBLE, so it keeps its layout space.
     */
    public void setTime(String time, boolean isTimeOut) {
        timeText.setText(time);
        if (isTimeOut) {
            refreshTipText.setVisibility(View.VISIBLE);
            for (int i = 0; i < digitViews.size(); i++) {
                digitViews.get(i).setText("-");
            }
        } else {
            refreshTipText.setVisibility(View.INVISIBLE);
        }
    }

    public DTOGetSecondPINResult getSecondPINResult() {
        return secondPinResult;
    }

    public boolean isFromQuickAction() {
        return "00".equals(statusFrom);
    }

    public int getCustomerIdCount() {
        return customerIdCount;
    }

    @Override
    public void closeApp() {
        // finishAffinity closes this task's activities, then System.exit(0) ends the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on creation.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SecondPwdSixDigitsScene, SecondPwdSixDigitsSceneActivity.class.getSimpleName());
    }
}
