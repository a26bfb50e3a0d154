/*
 * Shows the recipient account-name entry screen of a transfer and hands the user's actions to
 * RecipientNameEntryScenePresenter. onCreate builds the presenter and attaches it before calling
 * initDate, because initDate reads this activity's intent; only then are the views looked up and
 * wired. Clicks go through onClick, which drops repeated taps, and "next" sends the typed name to
 * the presenter, which submits it through the model. The back button and the hover container's
 * close action both return to transfer details entry. Touches outside the field hide the soft
 * keyboard.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.RecipientNameTextWatcher;

/**
 * 口座名義入力
 */
public class RecipientNameEntrySceneActivity extends BaseActivity implements View.OnClickListener {

    public EditText nameEditText;
    public TextView selectTextView;
    public TextView errorTextView;
    public TextView sizeTextView;
    public ScrollView scrollView;
    public TextView picTextView;
    public Button cancelButton;
    public Button nextButton;
    public ConstraintLayout moveLayout;

    public RecipientNameEntryScenePresenter presenter;
    public HoverViewContainer hoverViewContainer;


    /**
     * 隱藏軟鍵盤
     */
    public final void hideKeyboard() {
        // If the input method service is unavailable, nothing happens, and focus is not cleared
        // either.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            nameEditText.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(nameEditText.getWindowToken(), 0);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipient_name_entry_scene);

        //init view
        presenter = new RecipientNameEntryScenePresenter();
        // initView must come first: initDate calls baseView.getIntent(), and the model is created
        // in initView.
        presenter.initView(this);
        // mPresenter is inherited from BaseActivity and is pointed at the same presenter instance.
        mPresenter = presenter;
        //パラメータ
        presenter.initDate();


        nameEditText = findViewById(R.id.et_recipient_name_entry_select);
        selectTextView = findViewById(R.id.tv_recipient_name_entry_select);
        errorTextView = findViewById(R.id.tv_recipient_name_entry_error);
        sizeTextView = findViewById(R.id.tv_recipient_name_entry_size);
        scrollView = findViewById(R.id.sv_recipient_name_entry);
        scrollView.setOnClickListener(this);

        picTextView = findViewById(R.id.tv_recipient_name_entry_pic);
        picTextView.setOnClickListener(this);
        cancelButton = findViewById(R.id.bt_recipient_name_entry_cancel);
        cancelButton.setOnClickListener(this);
        nextButton = findViewById(R.id.bt_recipient_name_entry_next);
        nextButton.setOnClickListener(this);


        moveLayout = findViewById(R.id.cl_recipient_name_entry_move);
        hoverViewContainer = findViewById(R.id.hvc_recipient_name_entry_container);
        hoverViewContainer.setActivity(this);
        // A touch-down on the move handle sets the hover container's move flag; returning false
        // lets the touch continue to other handlers.
        moveLayout.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                hoverViewContainer.setMoveFlag(true);
            }
            return false;
        });
        // Closing the hover container leaves the screen the same way the back button does.
        hoverViewContainer.setCloseAction(() -> presenter.goToTransferDetailsEntry());

        // Any touch-down on the scroll area hides the keyboard; returning false keeps scrolling
        // working.
        scrollView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hideKeyboard();
            }
            return false;
        });

        // The keyboard is hidden for every editor action, but focus is cleared only for "done",
        // and returning false keeps the default handling.
        nameEditText.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard is hidden for every editor action, but focus is cleared only for
            // "done". Returning false keeps the default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                nameEditText.clearFocus();
            }
            hideKeyboard();
            return false;
        });
        nameEditText.addTextChangedListener(new RecipientNameTextWatcher(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen-view event is sent on every resume, not only on first creation.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.RecipientNameEntryScene, RecipientNameEntrySceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();

        // Focus is forced onto the name field on every resume; it is made focusable in touch mode
        // before requestFocusFromTouch is called.
        nameEditText.setFocusable(true);
        nameEditText.requestFocus();
        nameEditText.setFocusableInTouchMode(true);
        nameEditText.requestFocusFromTouch();

    }



    @Override
    public void onClick(View view) {

        // When CheckClickHelper.isTwoClick() reports true, the whole click is dropped, including
        // cancel and next.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (view.getId()) {
            //クリアボタン
            case R.id.tv_recipient_name_entry_pic:
                // The clear control empties the field and restores the idle styling. The error
                // text is made INVISIBLE rather than GONE, so it keeps its layout space.
                nameEditText.setText("");
                picTextView.setVisibility(View.GONE);
                selectTextView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner, null));
                sizeTextView.setTextColor(getResources().getColor(R.color.colorSupportGray1, null));
                errorTextView.setVisibility(View.INVISIBLE);
                break;

            //キャンセル
            case R.id.bt_recipient_name_entry_cancel:

                final DialogHelper dialogHelper = new DialogHelper(this);
                // The keyboard is hidden before the dialog opens. The positive button only closes
                // the dialog; the negative button closes it and leaves for the home scene.
                hideKeyboard();
                AlertDialog.Builder alertDialogBuilder = dialogHelper.getBuilder();
                alertDialogBuilder.setTitle(R.string.recipient_name_entry_07)
                        .setMessage(R.string.recipient_name_entry_08)
                        .setPositiveButton(R.string.recipient_name_entry_09, (dialog, which) -> dialog.dismiss())
                        .setNegativeButton(R.string.recipient_name_entry_10, (dialog, which) -> {
                            dialog.dismiss();
                            presenter.moveToMainTransferScene();
                        });
                alertDialogBuilder.show();
                break;
            //次へ
            case R.id.bt_recipient_name_entry_next:
                //入力情報チェック
                presenter.setAccountNameTo(String.valueOf(nameEditText.getText()));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This runs only for touches that no child view consumed, and focus is cleared even when
        // hideKeyboard found no input method service.
        hideKeyboard();
        nameEditText.clearFocus();
        return super.onTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        // super is not called; the presenter starts the details-entry screen and finishes this
        // activity itself.
        presenter.goToTransferDetailsEntry();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Only starts the activity; callers decide whether to finish this one and which animation
        // to use.
        startActivity(intent);
    }
}
