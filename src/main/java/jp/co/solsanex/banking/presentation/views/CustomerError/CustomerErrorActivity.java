/*
 * Shows a customer error screen made of several panels and sends every user action to a
 * CustomerErrorPresenter, which also reads the launching intent to fill the screen. onCreate binds
 * the layout, creates the presenter, wires the views and then asks the presenter to load the
 * intent data. onNewIntent resets the layout and loads again, so a reused instance shows the
 * newest error. Three panels can be dragged down to dismiss, and the hardware back key is
 * swallowed, so the screen is left through its buttons or swipes.
 */
package jp.co.solsanex.banking.presentation.views.CustomerError;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class CustomerErrorActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created in onCreate and also stored in the inherited mPresenter; every click and swipe
     * handler calls into it.
     */
    public CustomerErrorPresenter presenter;
    public static final String PROCESS_ISSUE_QR = "PROCESS_ISSUE_QR";

    // buttons
    public Button btnBack;
    public LinearLayout hasButton;
    public Button mBtnInOne;
    public Button mBtnInTwo;
    public Button btnUseBiometric;


    public LinearLayout noButton;
    public LinearLayout logOne;
    public LinearLayout logTwo;
    public LinearLayout bio;

    // text
    public TextView mTextTime;

    public TextView mTextNoButton;
    public TextView mTextGetButton;
    public TextView mTextOneButton;
    public TextView mTextTwoButton;
    public TextView mTextErrorCodeGetButton;
    public TextView mTextErrorCodeNoButton;
    public TextView mTextErrorCodeOneButton;
    public TextView mTextBtn;
    public TextView mTvTouchIdShiNai;
    public TextView mTextModelTitle;
    public TextView mTextAccountNum;

    public View mVMarginTop;

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of BACK is consumed, by returning true so the framework never handles
        // it; the matching key-up and all other keys still go to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // check 'Back button touched'//
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before the presenter reads, otherwise getIntent would still return
        // the intent the activity was first started with.
        setIntent(intent);
        // Clears the layout left by the previous intent before the new data is applied.
        presenter.resetLayout();
        presenter.getDataFromIntent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customer_error);
        // The presenter receives this activity before any view field is bound; those fields are
        // filled below, and only then is getDataFromIntent called.
        presenter = new CustomerErrorPresenter();
        presenter.initView(this);
        mPresenter = presenter;
        getContext();
        // layout
        noButton = findViewById(R.id.ll_no_button);
        hasButton = findViewById(R.id.ll_get_button);
        logOne = findViewById(R.id.ll_dialog1);
        logTwo = findViewById(R.id.ll_dialog2);
        bio = findViewById(R.id.ll_bio);
        // button
        btnBack = findViewById(R.id.btn_in_get_button);
        btnBack.setOnClickListener(this);
        mBtnInOne = findViewById(R.id.btn_dialog_1);
        mBtnInOne.setOnClickListener(this);

        mBtnInTwo = findViewById(R.id.btn_dialog_2);
        mBtnInTwo.setOnClickListener(this);

        mTextBtn = findViewById(R.id.tv_customer_btn2);
        mTextBtn.setOnClickListener(this);
        // text
        mTextNoButton = findViewById(R.id.tv_error_msg_no_button);
        mTextGetButton = findViewById(R.id.tv_error_msg_get_button);

        mTextModelTitle = findViewById(R.id.tv_model_title);

        mTextAccountNum = findViewById(R.id.tv_error_model_account_num);

        mVMarginTop = findViewById(R.id.v_btn_margin_top);

        mTextOneButton = findViewById(R.id.tv_error_msg_one_button);
        mTextTwoButton = findViewById(R.id.tv_error_msg_two_button);
        mTextErrorCodeNoButton = findViewById(R.id.tv_error_msg_error_code);
        mTextErrorCodeGetButton = findViewById(R.id.tv_error_msg_error_code_with_btn);
        mTextErrorCodeOneButton = findViewById(R.id.tv_error_msg_error_code_one_btn);
        mTextTime = findViewById(R.id.tv_time_two_button);
        mTvTouchIdShiNai = findViewById(R.id.btn_now_no_use);
        btnUseBiometric = findViewById(R.id.btn_use_biometric);
        mTvTouchIdShiNai.setOnClickListener(this);
        btnUseBiometric.setOnClickListener(this);

        // Runs after every view field and listener is set up, so the intent's data lands on bound
        // views.
        presenter.getDataFromIntent();
        initDropDownLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, not only on creation, so the setting also holds when
        // returning from another screen.
        setWindowStatusBarColorAlpha();
    }

    /**
     * Gives each of the three panels (no-button, get-button, biometric) the same drag-to-dismiss
     * behaviour: the touch lands on the outer panel, but the inner card is what moves. Each
     * listener keeps its own touchStartY, set on ACTION_DOWN.
     */
    public void initDropDownLayout() {
        LinearLayout layout = findViewById(R.id.ll_customer_error_rec1);
        View v_empty = findViewById(R.id.v_empty1);
        findViewById(R.id.ll_no_button).setOnTouchListener(new View.OnTouchListener() {
            public float touchStartY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only downward drags move the card; when the finger goes above the start
                        // point, the last translation is kept rather than following it up.
                        if (event.getRawY() - touchStartY >= 0) {
                            layout.setTranslationY(event.getRawY() - touchStartY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Dismisses once the drag reaches half the card's measured height: for a
                        // 600 px card, releasing 350 px below the start (350 >= 300.0) closes it,
                        // while 200 px snaps back.
                        if (event.getRawY() - touchStartY >= layout.getMeasuredHeight() / 2.0) {
                            presenter.closeActivity(layout);
                        } else {
                            // Snaps back by animating the card's absolute y to the spacer view's
                            // height.
                            layout.animate().y(v_empty.getHeight());
                        }
                        break;
                }
                // Returning true for every event, including ACTION_DOWN, keeps the later MOVE and
                // UP events coming to this listener.
                return true;
            }
        });
        LinearLayout layout1 = findViewById(R.id.ll_customer_error_rec2);
        View v_empty1 = findViewById(R.id.v_empty2);
        // Same drag logic as above, for the get-button panel and its card.
        findViewById(R.id.ll_get_button).setOnTouchListener(new View.OnTouchListener() {
            public float touchStartY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getRawY() - touchStartY >= 0) {
                            layout1.setTranslationY(event.getRawY() - touchStartY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (event.getRawY() - touchStartY >= layout1.getMeasuredHeight() / 2.0) {
                            presenter.closeActivity(layout1);
                        } else {
                            layout1.animate().y(v_empty1.getHeight());
                        }
                        break;

                }
                return true;
            }
        });
        LinearLayout layout2 = findViewById(R.id.ll_customer_error_rec3);
        View v_empty2 = findViewById(R.id.v_empty3);

        // Same drag logic, for the biometric panel and its card.
        findViewById(R.id.ll_bio).setOnTouchListener(new View.OnTouchListener() {
            public float touchStartY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchStartY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (event.getRawY() - touchStartY >= 0) {
                            layout2.setTranslationY(event.getRawY() - touchStartY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (event.getRawY() - touchStartY >= layout2.getMeasuredHeight() / 2.0) {
                            presenter.closeActivity(layout2);
                        } else {
                            layout2.animate().y(v_empty2.getHeight());
                        }
                        break;
                }
                return true;
            }
        });

    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the given intent as is, without finishing this activity.
        startActivity(intent);
    }

    /**
     * process View.onClickListener
     *
     * @param v view
     */
    @Override
    public void onClick(View v) {
        // A click that CheckClickHelper.isTwoClick() flags is dropped before any presenter call.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // btn_dialog_2 and tv_customer_btn2 are the first and second actions of the two-button
        // dialog, btn_dialog_1 is the single dialog button, and btn_in_get_button belongs to the
        // get-button panel; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_dialog_2:
                presenter.errorSceneWithTwoButtonFirst();
                break;
            case R.id.btn_in_get_button:
                presenter.errorSceneWithButton();
                break;
            case R.id.btn_dialog_1:
                presenter.errorSceneWithOneButton();
                break;
            case R.id.tv_customer_btn2:
                presenter.errorSceneWithTwoButtonSecond();
                break;
            // The biometric panel's button opens the biometric guidance; its text closes the
            // panel as a swipe does.
            case R.id.btn_use_biometric:
                presenter.toBiometricsScene();
                break;
            case R.id.btn_now_no_use:
                presenter.closeActivity(findViewById(R.id.ll_customer_error_rec3));
                break;
            default:
        }
    }
}
