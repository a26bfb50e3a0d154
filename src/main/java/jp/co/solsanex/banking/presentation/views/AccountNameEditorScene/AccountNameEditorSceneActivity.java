/*
 * Drives a name editing screen with two modes, chosen by intent extras: editing the name held in a
 * DTOCreateReminder, or editing a plain initial name string. onCreate reads the extras and passes
 * them to initView. initView binds the views, fills the field, sets the counter and save button
 * state, and attaches the editor and text listeners. onClick then either returns the trimmed name
 * to the caller as a result, or stores it in the reminder and forwards it to the reminder date
 * screen.
 */
package jp.co.solsanex.banking.presentation.views.AccountNameEditorScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.regex.Pattern;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.SelectReminderDateScene.SelectReminderDateSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.AccountNameEditorPresenter;
import unnamed.AccountNameTextWatcher;
import unnamed.EditorDoneListener;

public class AccountNameEditorSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public AccountNameEditorPresenter editorPresenter;
    public TextView titleText;
    public TextView messageText;
    public TextView allCountText;
    public RelativeLayout moveLayout;
    public RelativeLayout positionLayout;
    public ImageButton deleteButton;
    public HoverViewContainer hoverViewContainer;
    public EditText nameEditText;
    public Button saveButton;
    public ImageButton backImageButton;
    public Button backButton;
    public TextView countText;
    public TextView errorText;
    public TextView tipText;
    public String initialName;
    /**
     * Limit of 40 by default; initView lowers it to 15 in the reminder modes, which are showType 1
     * or 2.
     */
    public int maxLength = 40;
    /**
     * Display mode from the intent. Values 1 and 2 select the reminder layout, 3 also shows the
     * tip, and any other value uses the plain-name layout.
     */
    public int showType = 0;
    /**
     * Scene code from the intent; it decides which extra type onCreate reads and where the save
     * button leads.
     */
    public int sceneType = 0;

    /**
     * Reminder being built; it is non-null only when the scene code was one of those that carry
     * the DTO.
     */
    public DTOCreateReminder reminder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_name_editor_scene);

        // Presenter
        editorPresenter = new AccountNameEditorPresenter();
        editorPresenter.attachView(this);
        mPresenter = editorPresenter;

        // 受け取るKeyを取得
        Intent intent = editorPresenter.baseView.getIntent();
        // Both codes default to 0 when the extra is absent, and 0 selects the plain-name branch
        // both here and in initView.
        int sceneType = intent.getIntExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, 0);
        int showType = intent.getIntExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 0);
        DTOCreateReminder dto = null;
        String iName = "";
        // The same key carries a serialized DTOCreateReminder for these scene codes and a plain
        // String for every other code, so the sender and this list must agree on the type; iName
        // stays empty in the DTO case.
        if (sceneType == 501 || sceneType == 204
                || sceneType == 101 || sceneType == 3
                || sceneType == 601 || sceneType == 101) {
            dto = (DTOCreateReminder) intent.getSerializableExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO);
        } else {
            iName = intent.getStringExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO);
        }
        // 受け取ったKeyに伴いレイアウトを変更
        editorPresenter.baseView.initView(sceneType, showType, dto, iName);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AccountNameEditorScene, AccountNameEditorSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
        // Puts the cursor after the last character each time the screen returns to the foreground,
        // so typing appends to the existing name.
        nameEditText.setSelection(nameEditText.getText().toString().length());
    }

    /**
     * Stores the passed values in fields before binding views, because onClick later reads
     * sceneType, showType and reminder. It must run after setContentView, since every findViewById
     * here searches that layout.
     */
    public void initView(int sceneType, int showType, DTOCreateReminder dtoCreateReminder, String iName) {
        this.sceneType = sceneType;
        this.showType = showType;
        this.reminder = dtoCreateReminder;
        this.initialName = iName;

        moveLayout = findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(moveTouchListener);

        titleText = findViewById(R.id.tv_title);
        messageText = findViewById(R.id.tv_message);
        allCountText = findViewById(R.id.tv_allcount);
        positionLayout = findViewById(R.id.rl_postion01);
        deleteButton = findViewById((R.id.ib_delete));
        deleteButton.setOnClickListener(this);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        nameEditText = findViewById(R.id.et_name);
        // Focus is requested both normally and in touch mode so the field is focused as the screen
        // opens.
        nameEditText.setFocusable(true);
        nameEditText.requestFocus();
        nameEditText.setFocusableInTouchMode(true);
        nameEditText.requestFocusFromTouch();
        hoverViewContainer.setActivity(this);
        saveButton = findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        // Save starts disabled and is enabled below only when the prefilled name is non-empty.
        saveButton.setEnabled(false);
        backImageButton = findViewById(R.id.ibtn_back);
        backImageButton.setOnClickListener(this);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        countText = findViewById(R.id.tv_count);
        errorText = findViewById(R.id.tv_error);
        tipText = findViewById(R.id.tv_tip);

        // Reminder layout. reminder must be non-null here because its name is read directly.
        // Example: a 6-character name gives a counter of 6, an enabled save button and a visible
        // delete button; a null name leaves the counter at 0 and save disabled.
        if (showType == 1 | showType == 2) {
            maxLength = 15;
            titleText.setText(R.string.account_name_editoe_07);
            messageText.setVisibility(View.GONE);
            saveButton.setText(R.string.account_name_editoe_09);
            nameEditText.setText(reminder.getReminderName());
            int cCount = 0;
            if (reminder.getReminderName() != null) {
                cCount = reminder.getReminderName().length();
                if (cCount > 0) {
                    saveButton.setEnabled(true);
                    deleteButton.setVisibility(View.VISIBLE);
                }
            }
            countText.setText(String.valueOf(cCount));
            allCountText.setText(BaseActivity.getResourceString(R.string.account_name_editoe_08));
        } else {
            // The plain-name layout hides the image back button, so the ibtn_back case in onClick
            // can only be reached from the reminder layout. initialName must be non-null here
            // because its length is read.
            backImageButton.setVisibility(View.GONE);
            nameEditText.setText(initialName);
            int cCount = initialName.length();
            if (cCount > 0) {
                saveButton.setEnabled(true);
                deleteButton.setVisibility(View.VISIBLE);
            }
            countText.setText(String.valueOf(cCount));
        }

        // This check is separate from the branch above, so showType 3 shows the tip on top of the
        // plain-name layout.
        if (this.showType == 3) {
            tipText.setVisibility(View.VISIBLE);
        }

        // Enterイベント
        nameEditText.setOnEditorActionListener(new EditorDoneListener(AccountNameEditorSceneActivity.this));
        // 入力が変化すると、発生するイベントを実装
        nameEditText.addTextChangedListener(new AccountNameTextWatcher(AccountNameEditorSceneActivity.this));

    }

    @Override
    public void onClick(View v) {
        // Every button is gated by CheckClickHelper.isTwoClick; when it returns true, the click is
        // dropped before any navigation happens.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back: {
                // Closing without setResult leaves the caller the default cancelled result.
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
            }
            break;
            case R.id.btn_save: {
                // Scene codes 202 and 203 return the trimmed name under DATARESULT, using the
                // scene code itself as the result code; setResult must come before finish for the
                // caller to receive it.
                if (sceneType == 202 || sceneType == 203) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentName.DATARESULT, nameEditText.getText().toString().trim());
                    editorPresenter.baseView.setResult(sceneType, intent);
                    editorPresenter.baseView.finish();
                    editorPresenter.baseView.overridePendingTransition(0, R.anim.down_fade_out);
                } else {
                    // Every other scene code writes the trimmed name into the reminder, which must
                    // be non-null, and forwards the reminder to the date screen. The show flag
                    // maps 0 to 1 and any other value to 2; for example, showType 3 becomes 2.
                    reminder.setReminderName(nameEditText.getText().toString().trim());
                    Intent intent = new Intent((Context) editorPresenter.baseView, SelectReminderDateSceneActivity.class);
                    intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_KEY, sceneType);
                    intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, reminder);
                    intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, showType == 0 ? 1 : 2);
                    LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---",
                            "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-3\u7b87\u6240No.1_\u30ed\u30b0end");
                    editorPresenter.baseView.startActivity(intent);
                    // Finishing here means Back from the date screen does not return to this
                    // editor.
                    editorPresenter.baseView.finish();
                    editorPresenter.baseView
                            .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                }
            }
            break;
            case R.id.ib_delete: {
                // Setting the text also runs the text watcher attached in initView.
                nameEditText.setText("");
            }
            break;
            case R.id.ibtn_back: {
                // Starts a new amount input screen with scene code 101, the current showType and
                // the reminder, then finishes this one with a left-to-right transition.
                Intent intent = new Intent((Context) editorPresenter.baseView, TransferAmountInputSceneActivity.class);
                intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY, 101);
                intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW, showType);
                intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, reminder);
                editorPresenter.baseView.startActivity(intent);
                editorPresenter.baseView.finish();
                editorPresenter.baseView
                        .overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the given intent without finishing this screen, unlike the save and back paths in
        // onClick.
        startActivity(intent);
    }

    /**
     * Returns true only when the whole input is at least one character long and every character
     * comes from the listed ranges, the listed single characters or whitespace; an empty input
     * returns false because of the + quantifier. The pattern is compiled again on every call.
     */
    public static boolean isHiraganaORKatakana(CharSequence target) {
        Pattern pattern = null;
        pattern = Pattern.compile("^[\u30a1-\u30ef\u30f2-\u30f7\uff10-\uff19\uff21-\uff3a\uff08\uff09\uff0c\u3000\uff0e\u30fc\u300c\u300d\\s\\p{Zs}]+$");
        return pattern.matcher(target).matches();
    }

    /**
     * タッチイベントを実装
     */
    public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    hoverViewContainer.setMoveFlag(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag(true);
                    break;
                default:
                    break;
            }
            return false;
        }
    };
}
