/*
 * Collects the account number and account type for a transfer and passes them to one of three view
 * model implementations. Which implementation is used depends on the launch extras. The screen
 * reports every edit of the field to the view model through its inputState. The view model's
 * validationState then drives the clear button, the positive button, the error message and the
 * field background. Back, cancel, close and the positive button are all delegated to the view
 * model. The soft keyboard is shown after a short delay, and it is hidden when the header is
 * touched or when a tap lands outside the focused view, bottom bar and type group.
 */
package jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.utilties.ViewUtils;

import unnamed.TransferAccountNumberEntryPresenter;
import unnamed.TransferAccountNumberEntryPresenter2;
import unnamed.TransferAccountNumberEntryViewModel;
import unnamed.TransferResultEntryViewModel;

/**
 * onClick dispatches on view id for the back, clear, cancel and positive buttons, ignoring clicks
 * that CheckClickHelper reports as repeated.
 */
public class TransferAccountNumberEntrySceneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Built once in onCreate from the intent extras and also stored in the inherited mPresenter
     * field; every back, cancel, close and submit action goes through it.
     */
    public TransferAccountNumberEntryViewModel viewModel;

    public InputMethodManager inputMethodManager;
    public GestureDetector gestureDetector;

    /**
     * Read from the "SCENE" extra and defaulting to 0 when absent: 0 keeps the back button and
     * default positive label, 1 hides back and relabels the positive button.
     */
    public int scene;

    // ui
    public HoverViewContainer hoverViewContainer;
    public NestedScrollView contentScrollView;
    public ConstraintLayout headerLayout;
    public EditText accountNumberEditText;
    public RadioGroup typeRadioGroup;
    public ImageButton backButton;
    public ImageButton clearButton;
    public Button positiveButton;
    public TextView validationTextView;
    public LinearLayout bottomLayout;

    /**
     * Sends scene 1 without a DTO_SELECT_TRANSFER_RESULT extra, so onCreate falls through to
     * building a TransferAccountNumberEntryPresenter from this target info.
     */
    public static void start(@NonNull Context context, @NonNull DTOTransferTargetInfoResult dtoTransferTargetInfoResult) {
        Intent intent = new Intent(context, TransferAccountNumberEntrySceneActivity.class);
        intent.putExtra("SCENE", 1);
        intent.putExtra("DTO_TRANSFER_TARGET_INFO_RESULT", dtoTransferTargetInfoResult);
        context.startActivity(intent);
    }

    /**
     * Sends scene 1 with a select result, which onCreate turns into a
     * TransferResultEntryViewModel.
     */
    public static void start(@NonNull Context context, @NonNull DTOSelectTransferResult dtoSelectTransferResult) {
        Intent intent = new Intent(context, TransferAccountNumberEntrySceneActivity.class);
        intent.putExtra("SCENE", 1);
        intent.putExtra("DTO_SELECT_TRANSFER_RESULT", dtoSelectTransferResult);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sends scene 0; the four strings travel as extras and are passed
     * unchanged to TransferAccountNumberEntryPresenter2.
     */
    public static void start(@NonNull Context context, @NonNull DTOSelectTransferResult dtoSelectTransferResult, @NonNull String selectFinancialInstitution, @NonNull String selectFinancialInstitutionNo, @NonNull String financialInstitution, @NonNull String branch) {
        Intent intent = new Intent(context, TransferAccountNumberEntrySceneActivity.class);
        intent.putExtra("SCENE", 0);
        intent.putExtra("DTO_SELECT_TRANSFER_RESULT", dtoSelectTransferResult);
        intent.putExtra("SELECT_FINANCIAL_INSTITUTION", selectFinancialInstitution);
        intent.putExtra("SELECT_FINANCIAL_INSTITUTION_NO", selectFinancialInstitutionNo);
        intent.putExtra("FINANCIAL_INSTITUTION", financialInstitution);
        intent.putExtra("BRANCH", branch);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_account_number_entry_scene);
        // Translucent decor background plus a transparent, app-drawn status bar let the window
        // content show through behind the system bar area.
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // ui: hoverviewcontainer
        hoverViewContainer = findViewById(R.id.hvc_ll);
        // ui: bottom
        bottomLayout = findViewById(R.id.ll_transfer_account_number_entry_scene_bottom);
        // ui: header
        headerLayout = findViewById(R.id.cl_transfer_account_number_entry_scene_header);
        // ui: content
        contentScrollView = findViewById(R.id.ns_transfer_account_number_entry_scene_content);
        // ui: account number
        accountNumberEditText = findViewById(R.id.et_transfer_account_number_entry_scene_number);
        // ui: type
        typeRadioGroup = findViewById(R.id.rg_transfer_account_number_entry_scene_type);
        // ui: buttons
        backButton = findViewById(R.id.bt_transfer_account_number_entry_scene_back);
        clearButton = findViewById(R.id.bt_transfer_account_number_entry_scene_clear);
        positiveButton = findViewById(R.id.bt_transfer_account_number_entry_scene_positive);
        // ui: validation
        validationTextView = findViewById(R.id.tv_transfer_account_number_entry_scene_validation);
        // softinput
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 获取intent
        scene = getIntent().getIntExtra("SCENE", 0);
        // Read for every scene; it is null when the activity was started with the target-info
        // overload.
        DTOSelectTransferResult dtoSelectTransferResult = (DTOSelectTransferResult) getIntent().getSerializableExtra("DTO_SELECT_TRANSFER_RESULT");
        if (scene == 0) {
            String selectFinancialInstitution = getIntent().getStringExtra("SELECT_FINANCIAL_INSTITUTION");
            String financialInstitution = getIntent().getStringExtra("FINANCIAL_INSTITUTION");
            String branch = getIntent().getStringExtra("BRANCH");
            String selectFinancialInstitutionNo = getIntent().getStringExtra("SELECT_FINANCIAL_INSTITUTION_NO");
            viewModel = new TransferAccountNumberEntryPresenter2(dtoSelectTransferResult, selectFinancialInstitution, selectFinancialInstitutionNo, financialInstitution, branch);
        } else {
            // In scene 1 a select result takes precedence; only without one is the target-info
            // extra read.
            if (dtoSelectTransferResult != null) {
                viewModel = new TransferResultEntryViewModel(dtoSelectTransferResult);
            } else {
                DTOTransferTargetInfoResult dtoTransferTargetInfoResult = (DTOTransferTargetInfoResult) getIntent().getSerializableExtra("DTO_TRANSFER_TARGET_INFO_RESULT");
                viewModel = new TransferAccountNumberEntryPresenter(dtoTransferTargetInfoResult);
            }
        }

        // -1: invalid, 0: empty, 1: valid
        viewModel.validationState.observe(this, accountEditTextInvalid -> {
            switch (accountEditTextInvalid) {
                case 0:
                    clearButton.setVisibility(View.GONE);
                    positiveButton.setEnabled(false);
                    validationTextView.setVisibility(View.GONE);
                    accountNumberEditText.setBackgroundResource(R.drawable.selector_edit_blue);
                    break;
                case 1:
                    clearButton.setVisibility(View.VISIBLE);
                    positiveButton.setEnabled(true);
                    validationTextView.setVisibility(View.GONE);
                    accountNumberEditText.setBackgroundResource(R.drawable.selector_edit_blue);
                    break;
                case -1:
                    clearButton.setVisibility(View.VISIBLE);
                    positiveButton.setEnabled(false);
                    validationTextView.setVisibility(View.VISIBLE);

                    // Jumps the content to its bottom only when ViewUtils.isVisibleLocal reports
                    // the error text as not visible, so a message already on screen causes no
                    // scroll.
                    if (!ViewUtils.isVisibleLocal(validationTextView)) {
                        contentScrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }

                    accountNumberEditText.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    break;
            }
        });
        // ui
        initView();

        viewModel.initView(TransferAccountNumberEntrySceneActivity.this);
        // Exposes the chosen view model through the field inherited from BaseActivity.
        mPresenter = viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen records another screen view.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferAccountNumberEntryScene, TransferAccountNumberEntrySceneActivity.class.getSimpleName());
    }

    @Override
    public void initView() {

        hoverViewContainer.setActivity(this);
        // A press or drag on the header flags the hover container as moving and dismisses the
        // keyboard; returning false leaves the touch to other handlers.
        headerLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                hoverViewContainer.setMoveFlag(true);
                hiddenSoftInput();
            }
            return false;
        });
        // Closing the hover container is routed to the view model's close.
        hoverViewContainer.setCloseAction(this.viewModel::close);
        // 场景
        if (scene == 1) {
            // INVISIBLE rather than GONE keeps the back button's space, so the header layout does
            // not shift.
            backButton.setVisibility(View.INVISIBLE);
            positiveButton.setText(R.string.transfer_account_number_entry_scene_16);
        }

        // account number
        accountNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local shadows the field but reads the same current view model.
                TransferAccountNumberEntryViewModel viewModel = TransferAccountNumberEntrySceneActivity.this.viewModel;
                String text = s.toString();

                // Examples: "" gives 0; "12345678" (8 chars) gives -1; "1234567" gives 1 only if
                // StringHelper.isHalfWidthNumbers accepts it and every char passes
                // Character.isDigit.
                if (text.length() == 0) {
                    viewModel.inputState.setValue(0);
                } else if (text.length() > 7 || !StringHelper.isHalfWidthNumbers(text)) {
                    viewModel.inputState.setValue(-1);
                } else {
                    boolean flag = true;

                    // A second per-character check: any char that Character.isDigit rejects turns
                    // the result into -1.
                    for (char character : text.toCharArray()) {
                        if (!Character.isDigit(character)) {
                            flag = false;
                            break;
                        }
                    }
                    viewModel.inputState.setValue(flag ? 1 : -1);
                }
            }
        });
        // Any editor action drops focus from the field; returning false lets the default action
        // handling still run.
        accountNumberEditText.setOnEditorActionListener((v, actionId, event) -> {
            accountNumberEditText.clearFocus();
            return false;
        });
        // Focus and the keyboard request are posted 200 ms later rather than issued immediately
        // during initView.
        accountNumberEditText.postDelayed(() -> {
            accountNumberEditText.requestFocus();
            inputMethodManager.showSoftInput(accountNumberEditText, 0);
        }, 200);

        // gesturedetector (for hide softinput)
        gestureDetector = new GestureDetector(this, new GestureDetector.OnGestureListener() {
            // 按下
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            // 按下不松开超过时间
            @Override
            public void onShowPress(MotionEvent e) {

            }

            // 单击
            @Override
            public boolean onSingleTapUp(@NonNull MotionEvent e) {
                // 隐藏softinput
                View focusView = TransferAccountNumberEntrySceneActivity.this.getCurrentFocus();
                // Stays true unless the tap falls inside one of the views below, which keeps the
                // keyboard open.
                boolean isOutOfBounds = true;
                // The focused view may be null, so each entry is null-checked in the loop.
                View[] views = new View[]{focusView, bottomLayout, typeRadioGroup};

                // 判断是否点击在其它view上
                for (int i = 0; i < 3; i++) {
                    View view = views[i];
                    if (view == null) {
                        continue;
                    }
                    float x = e.getX();
                    float y = e.getY();
                    int[] location = new int[2];
                    // The bounds are built from window location plus size. Example: a view at (0,
                    // 800) of size 1080×200 spans y 800 to 1000, so a tap at y=850 counts as
                    // inside.
                    view.getLocationInWindow(location);
                    float startY = (float) location[1];
                    float endY = (float) location[1] + view.getHeight();
                    float startX = (float) location[0];
                    float endX = (float) location[0] + view.getWidth();
                    if (!(x < startX || x > endX || y < startY || y > endY)) {
                        isOutOfBounds = false;
                        break;
                    }
                }

                if (isOutOfBounds) {
                    hiddenSoftInput();
                }

                // Returns false so the tap still reaches the views under it.
                return false;
            }

            // 拖动
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            // 长按
            @Override
            public void onLongPress(MotionEvent e) {

            }

            // 抛
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector only observes; the event always continues to normal dispatch.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // The default finish is not called here, so leaving the screen is entirely up to the view
        // model's back.
        viewModel.back();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_transfer_account_number_entry_scene_back:
                viewModel.back();
                break;
            case R.id.bt_transfer_account_number_entry_scene_clear:
                // Clearing the text fires the watcher with an empty string, which sets inputState
                // to 0.
                accountNumberEditText.setText(null);
                break;
            case R.id.bt_transfer_account_number_entry_scene_cancel:
                viewModel.cancel();
                break;
            case R.id.bt_transfer_account_number_entry_scene_positive:
                // The account type is sent as the checked radio button's label text, not its id.
                String type = ((RadioButton) (findViewById(typeRadioGroup.getCheckedRadioButtonId()))).getText().toString();
                String accountNumber = accountNumberEditText.getText().toString();
                // The raw field text is passed unchanged.
                viewModel.setTransferAccountAndOpenDetails(type, accountNumber);
                break;
        }
    }

    /**
     * Focus is cleared even when no keyboard is hidden; hiding needs the manager to exist and
     * report itself active.
     */
    public void hiddenSoftInput() {
        accountNumberEditText.clearFocus();
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(accountNumberEditText.getWindowToken(), 0);
        }
    }

    /**
     * Maps a type label to its radio button. The third label and any unknown or unmatched label
     * both select the normal button.
     */
    public void selectAccountType(String type) {
        switch (type) {
            case "\u5f53\u5ea7":
                typeRadioGroup.check(R.id.rb_transfer_account_number_entry_scene_current);
                break;
            case "\u8caf\u84c4":
                typeRadioGroup.check(R.id.rb_transfer_account_number_entry_scene_savings);
                break;
            case "\u666e\u901a":
            default:
                typeRadioGroup.check(R.id.rb_transfer_account_number_entry_scene_normal);
                break;
        }
    }

    /**
     * Has the DialogInterface.OnClickListener signature, so it can serve as a dialog button
     * handler. It dismisses the dialog and opens home at init page 2; CLEAR_TOP with SINGLE_TOP
     * reuses an existing home instance and removes the activities above it.
     */
    public void dismissAndGoHome(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(this, HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Static with the same listener signature, for dialog buttons that only need to close the
     * dialog.
     */
    public static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
