/*
 * Runs the screen where a login password is typed twice, checking both entries live and passing
 * the result on to the next screen. Edits and focus changes call refreshState, which redraws
 * borders, error texts, delete buttons and the enabled state of nextButton and finishText from the
 * current text plus the firstFocused, againFocused and passwordValid fields. The two entries are
 * compared only when next, finish or back is tapped. onCreate reads two DTOs and oneTimeFlag from
 * the launching intent, and onClick writes the accepted password into createPasswordParam and
 * forwards all of them to whichever screen it opens.
 */
package jp.co.solsanex.banking.presentation.views.LoginPwSettingScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.AuthenticationScenes.AuthenticationScenesActivity;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.MailSettingScene.MailSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.LoginPwSettingPresenter;

public class LoginPwSettingSceneActivity extends BaseActivity implements View.OnClickListener, View.OnKeyListener, BaseView {

    public ScrollView scrollMain;
    public ImageButton backButton;
    public ImageButton deleteFirstButton;
    public ImageButton deleteAgainButton;
    public Button cancelButton;
    public Button nextButton;
    public TextView finishText;
    public TextView errorFormatText;
    public TextView errorPasswordText;
    public EditText firstPasswordEdit;
    public EditText againPasswordEdit;
    public ConstraintLayout firstInputLayout;
    public ConstraintLayout againInputLayout;
    public RelativeLayout moveLayout;
    /**
     * Starts true, and refreshState then hands everything to updateInputState. A tap on next or
     * finish with entries checkPassword rejects sets it false, so refreshState also keeps the
     * mismatch message on screen. A successful tap sets it true again, and so does any
     * updateInputState branch that shows the format error on the confirmation field.
     */
    public Boolean passwordValid = true;
    /**
     * Mirrors the focus of firstPasswordEdit, and againFocused mirrors againPasswordEdit. The
     * focus listeners set them before calling refreshState, so each redraw picks the blue border
     * and delete button for the field being edited; when both are false every border is drawn
     * gray.
     */
    public Boolean firstFocused = false;
    public Boolean againFocused = false;
    public HoverViewContainer hoverContainer;
    public LoginPwSettingPresenter presenter;
    /**
     * Read from the launching intent with a default of 0 and passed unchanged to the back and next
     * screens; the finish path does not forward it.
     */
    public int oneTimeFlag;
    /**
     * Where the last ACTION_DOWN landed on scrollMain, so ACTION_UP can tell a tap from a scroll;
     * both are reset to 0 after each release.
     */
    public int touchDownX = 0;
    public int touchDownY = 0;
    /**
     * These defaults are replaced in onCreate by the objects carried in the intent extras.
     */
    public DTOCreateLoginPasswordParam createPasswordParam = new DTOCreateLoginPasswordParam();
    public DTOScrapeLoginResult scrapeResult = new DTOScrapeLoginResult();

    /**
     * Shared by both password fields. Any edit to either one redraws the whole screen state,
     * because a change in one field can change the border, the error text and the buttons of the
     * other.
     */
    public TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshState(LoginPwSettingSceneActivity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView looks up the views, and every listener below
        // depends on those lookups.
        setContentView(R.layout.activity_login_pw_setting_scene);

        initView();

        presenter = new LoginPwSettingPresenter();
        presenter.attach(this);

        createPasswordParam = (DTOCreateLoginPasswordParam) getIntent().getExtras().get(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO);
        scrapeResult = (DTOScrapeLoginResult) getIntent().getExtras().get(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        // The flag is stored only so onClick can hand it to the back and next screens.
        oneTimeFlag = getIntent().getIntExtra(IntentName.ONE_TIME_FLG, 0);

        backButton.setOnClickListener(this);
        deleteFirstButton.setOnClickListener(this);
        deleteAgainButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so the setClickable(false) further down must
        // come after this line. Otherwise finishText would respond before any valid input exists.
        finishText.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        firstPasswordEdit.setOnKeyListener(this);
        againPasswordEdit.setOnKeyListener(this);

        deleteAgainButton.setVisibility(View.GONE);
        errorFormatText.setVisibility(View.GONE);
        errorPasswordText.setVisibility(View.GONE);
        // Nothing is entered yet, so next and finish start disabled until updateInputState finds
        // both entries acceptable.
        nextButton.setEnabled(false);
        finishText.setClickable(false);

        // A tap (down and up within 5px) on the scroll view hides the keyboard
        scrollMain.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int y = (int) event.getY();
                int x= (int) event.getX();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownY = y;
                        touchDownX = x;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: down at (100, 200) and up at (103, 198) gives offsets 3 and 2,
                        // both under 5, so the keyboard hides. An up at (100, 210) is a 10px drag,
                        // so it is treated as a scroll and the keyboard stays. Returning false
                        // lets the ScrollView still handle the gesture.
                        if(Math.abs(y - touchDownY) < 5 && Math.abs(x - touchDownX) < 5){
                            hideKeyboard();
                        }
                        touchDownY = 0;
                        touchDownX = 0;
                        break;
                }
                return false;
            }
        });

        firstPasswordEdit.addTextChangedListener(passwordWatcher);
        firstPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While a field has focus the hover container's touch flag is off, and it is
                // turned back on when focus leaves. The flag is set before refreshState runs so
                // the redraw sees the new focus.
                if (hasFocus) {
                    hoverContainer.setTouchFlag(false);
                    firstFocused = true;
                    refreshState(LoginPwSettingSceneActivity.this);
                } else {
                    firstFocused = false;
                    hoverContainer.setTouchFlag(true);
                    // Losing focus registers the watcher on this field again. refreshState builds
                    // the view state only from the current text and flags, so running it more than
                    // once for one edit gives the same result.
                    firstPasswordEdit.addTextChangedListener(passwordWatcher);
                    refreshState(LoginPwSettingSceneActivity.this);
                }
            }
        });
        againPasswordEdit.addTextChangedListener(passwordWatcher);
        againPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    againFocused = true;
                    hoverContainer.setTouchFlag(false);
                    refreshState(LoginPwSettingSceneActivity.this);
                } else {
                    againFocused = false;
                    hoverContainer.setTouchFlag(true);
                    // Same handling as the first field: the flag is updated first, then the screen
                    // is redrawn for the new focus.
                    againPasswordEdit.addTextChangedListener(passwordWatcher);
                    refreshState(LoginPwSettingSceneActivity.this);
                }
            }
        });

        // Focus is requested only after both focus listeners are installed, so the move into the
        // first field reaches its listener and marks firstFocused.
        firstPasswordEdit.setFocusable(true);
        firstPasswordEdit.requestFocus();
        firstPasswordEdit.setFocusableInTouchMode(true);
        firstPasswordEdit.requestFocusFromTouch();

        // The first field's border is drawn blue directly as well, so it shows as active right
        // away.
        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);


        // The hover container is given this activity before any touch can reach it.
        hoverContainer.setActivity(this);

        moveLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A press on moveLayout closes the keyboard, which also clears focus on both
                // fields, and sets the hover move flag. Returning false leaves the event free for
                // other handlers.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dismissKeyboard(LoginPwSettingSceneActivity.this);
                    hoverContainer.setMoveFlag(true);

                }
                return false;
            }
        });

    }

    @Override
    public void onResume() {
        // The status bar color is set before the base class resumes, and the screen-view event is
        // sent after it.
        setWindowStatusBarColorAlpha();
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.LoginPwSettingScene, LoginPwSettingSceneActivity.class.getSimpleName());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes close the keyboard. hideKeyboard also clears focus,
        // so the focus listeners redraw the fields in their gray, unfocused form.
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    /**
     * Binds every view field by id. It has to run after setContentView and before any listener or
     * visibility call in onCreate.
     */
    public void initView() {
        scrollMain = findViewById(R.id.scroll_main);
        backButton = findViewById(R.id.btn_back);
        deleteFirstButton = findViewById(R.id.btn_delete_first);
        deleteAgainButton = findViewById(R.id.btn_delete_again);
        cancelButton = findViewById(R.id.btn_cancel);
        nextButton = findViewById(R.id.btn_next);
        finishText = findViewById(R.id.text_finish);
        errorFormatText = findViewById(R.id.text_error_format);
        errorPasswordText = findViewById(R.id.text_error_password);
        firstPasswordEdit = findViewById(R.id.edit_text_first_password);
        againPasswordEdit = findViewById(R.id.edit_text_again_password);
        firstInputLayout = findViewById(R.id.fist_input_password);
        againInputLayout = findViewById(R.id.again_input_password);
        moveLayout = findViewById(R.id.rl_move);
        hoverContainer = findViewById(R.id.hvc_ll);
    }

    /**
     * A static entry point used from the moveLayout touch listener. It only forwards to
     * hideKeyboard.
     */
    public static void dismissKeyboard(LoginPwSettingSceneActivity activity) {
        activity.hideKeyboard();
    }

    /**
     * Called from the text watcher and from both focus listeners, and it reads the current text of
     * both fields each time. In the normal mode (passwordValid true) updateInputState alone
     * decides the screen. After a rejected next or finish tap, the branches below set the delete
     * buttons for the focused field and then re-apply the mismatch error on top of the normal
     * redraw.
     */
    public static void refreshState(LoginPwSettingSceneActivity activity) {
        String firstPassword = activity.firstPasswordEdit.getText().toString();
        String againPassword = activity.againPasswordEdit.getText().toString();
        if (activity.passwordValid) {
            activity.updateInputState(firstPassword, againPassword);
        } else {
            if (activity.firstFocused) {
                activity.deleteFirstButton.setVisibility(View.VISIBLE);
                activity.deleteAgainButton.setVisibility(View.GONE);
            } else {
                activity.deleteFirstButton.setVisibility(View.GONE);
            }
            if (activity.againFocused) {
                activity.deleteFirstButton.setVisibility(View.GONE);
                activity.deleteAgainButton.setVisibility(View.VISIBLE);
            } else {
                activity.deleteAgainButton.setVisibility(View.GONE);
            }
            // In every branch updateInputState runs first. The middle case, and the last case while
            // the entries still differ, then overwrite errorPasswordText with the mismatch message,
            // so that must stay after the call.
            if (!StringHelper.checkPasswordFormat(againPassword)) {
                activity.updateInputState(firstPassword, againPassword);
            } else if (!StringHelper.checkPasswordFormat(firstPassword)) {
                activity.updateInputState(firstPassword, againPassword);
                activity.errorPasswordText.setVisibility(View.VISIBLE);
                activity.errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_password);
                activity.againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
            } else {
                activity.updateInputState(firstPassword, againPassword);
                // Both entries pass the format check here, so only a mismatch reported by
                // checkPassword brings back the error and disables next and finish. If they now
                // match, the state from updateInputState is left as it is.
                if (!StringHelper.checkPassword(firstPassword, againPassword)) {
                    activity.errorPasswordText.setVisibility(View.VISIBLE);
                    activity.errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_password);
                    activity.againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    activity.nextButton.setEnabled(false);
                    activity.finishText.setClickable(false);
                    activity.finishText.setTextColor(activity.getResources().getColor(R.color.colorSupportGrayRight, null));
                }
            }
        }
    }

    /**
     * Chooses among four cases, based on whether each entry is empty, and within each case among
     * three focus states: first field, confirmation field, or neither. The focused field's border
     * is blue, a field failing StringHelper.checkPasswordFormat gets the error border, and
     * everything else is gray. Equality of the two entries is never checked here. At the end of
     * any branch, nextButton is enabled only if both entries pass checkPasswordFormat and
     * checkPassordSix accepts the first, and finishText is clickable and blue only if both pass
     * checkPasswordFormat.
     */
    public final void updateInputState(String firstPassword, String againPassword) {
        if ("".equals(firstPassword)) {
            // Both fields are empty, so there is nothing to validate. Only the borders and the
            // hint follow focus, and every error and the confirmation delete button are hidden.
            if ("".equals(againPassword)) {
                if (firstFocused) {
                    againPasswordEdit.setHint(R.string.text_login_pw_setting_scene_input_tips);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                } else if (againFocused) {
                    // The hint on the confirmation field is cleared while that field itself has
                    // focus and shown in the other two focus states.
                    againPasswordEdit.setHint(null);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                } else {
                    againPasswordEdit.setHint(R.string.text_login_pw_setting_scene_input_tips);
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                }
                errorPasswordText.setVisibility(View.GONE);
                deleteAgainButton.setVisibility(View.GONE);
            } else {
                // The first entry is empty but the confirmation has text. Only the confirmation is
                // format-checked, and its message goes into errorPasswordText using the format
                // wording, not the mismatch wording.
                againPasswordEdit.setHint(null);
                if (firstFocused) {
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    } else {
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        // In this branch and its two siblings, passwordValid goes back to true
                        // whenever the confirmation fails the format check. That takes
                        // refreshState out of its mismatch mode.
                        passwordValid = true;
                    }
                    deleteAgainButton.setVisibility(View.GONE);
                } else if (againFocused) {
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    } else {
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        passwordValid = true;
                    }
                    // Only the field that has focus shows its delete button. Here that is the
                    // confirmation field, and deleteFirstButton is hidden for this whole
                    // empty-first case further down.
                    deleteAgainButton.setVisibility(View.VISIBLE);
                } else {
                    firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    } else {
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        passwordValid = true;
                    }
                    deleteAgainButton.setVisibility(View.GONE);
                }
            }
            // With the first entry empty, next and finish are always off, whatever the
            // confirmation holds.
            deleteFirstButton.setVisibility(View.GONE);
            errorFormatText.setVisibility(View.GONE);
            nextButton.setEnabled(false);
            finishText.setClickable(false);
            finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
        } else {
            // The first entry has text and the confirmation is empty. The first entry is
            // format-checked, and errorFormatText is shown under it if it fails.
            if ("".equals(againPassword)) {
                if (firstFocused) {
                    // The delete button for the first field is visible only while that field has
                    // focus.
                    deleteFirstButton.setVisibility(View.VISIBLE);
                    againPasswordEdit.setHint(R.string.text_login_pw_setting_scene_input_tips);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    } else {
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                    // The empty confirmation field stays gray unless it has focus.
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                } else if (againFocused) {
                    deleteFirstButton.setVisibility(View.GONE);
                    againPasswordEdit.setHint(null);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    } else {
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                } else {
                    deleteFirstButton.setVisibility(View.GONE);
                    againPasswordEdit.setHint(R.string.text_login_pw_setting_scene_input_tips);
                    againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                    } else {
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                    }
                }
                // Without a confirmation entry, next and finish stay off even when the first entry
                // is valid.
                deleteAgainButton.setVisibility(View.GONE);
                errorPasswordText.setVisibility(View.GONE);
                nextButton.setEnabled(false);
                finishText.setClickable(false);
                finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
            } else {
                // Both fields have text. Each entry is checked in its own block. The first block
                // only turns the buttons on when both formats pass; it turns them off when the
                // first fails. The second block turns them on again only under the same condition,
                // so the outcome depends on both entries together. Example: if both pass the
                // format check and checkPassordSix accepts the first entry, next is enabled and
                // finish is blue. If checkPassordSix rejects it, only finish is live.
                againPasswordEdit.setHint(null);
                if (firstFocused) {
                    deleteFirstButton.setVisibility(View.VISIBLE);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        if (StringHelper.checkPasswordFormat(againPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        // An invalid first entry turns both actions off. The second block below
                        // cannot turn them back on, because it checks the first entry's format
                        // again before enabling.
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    // The confirmation's block repeats the combined check, so the button state is
                    // the same whichever entry is valid.
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        if (StringHelper.checkPasswordFormat(firstPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        // An invalid confirmation shows the format wording and turns the actions
                        // off, even if the first block just turned them on.
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        passwordValid = true;
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    deleteAgainButton.setVisibility(View.GONE);
                } else if (againFocused) {
                    deleteFirstButton.setVisibility(View.GONE);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        if (StringHelper.checkPasswordFormat(againPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                        if (StringHelper.checkPasswordFormat(firstPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        passwordValid = true;
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    deleteAgainButton.setVisibility(View.VISIBLE);
                } else {
                    deleteFirstButton.setVisibility(View.GONE);
                    if (StringHelper.checkPasswordFormat(firstPassword)) {
                        errorFormatText.setVisibility(View.GONE);
                        firstInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        if (StringHelper.checkPasswordFormat(againPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        errorFormatText.setVisibility(View.VISIBLE);
                        firstInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    if (StringHelper.checkPasswordFormat(againPassword)) {
                        errorPasswordText.setVisibility(View.GONE);
                        againInputLayout.setBackgroundResource(R.drawable.shape_corner_gray_right);
                        if (StringHelper.checkPasswordFormat(firstPassword)) {
                            if (StringHelper.checkPassordSix(firstPassword)) {
                                nextButton.setEnabled(true);
                            } else {
                                nextButton.setEnabled(false);
                            }
                            finishText.setClickable(true);
                            finishText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue,null));
                        }
                    } else {
                        errorPasswordText.setVisibility(View.VISIBLE);
                        errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_format);
                        againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                        passwordValid = true;
                        nextButton.setEnabled(false);
                        finishText.setClickable(false);
                        finishText.setTextColor(getResources().getColor(R.color.colorSupportGrayRight,null));
                    }
                    deleteAgainButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Focus is cleared from both fields before the soft keyboard is closed, which makes the focus
     * listeners set both flags false and redraw. Nothing happens at all if the input-method
     * service is unavailable.
     */
    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            againPasswordEdit.clearFocus();
            firstPasswordEdit.clearFocus();
            imm.hideSoftInputFromWindow(firstPasswordEdit.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(againPasswordEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View view) {
        // When CheckClickHelper.isTwoClick reports true the tap is dropped, and none of the cases
        // below run.
        if(CheckClickHelper.isTwoClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                hideKeyboard();
                // The entered passwords are copied into createPasswordParam only if checkPassword
                // accepts them. Otherwise the param goes back holding whatever values the
                // launching intent carried.
                if (StringHelper.checkPassword(firstPasswordEdit.getText().toString(), againPasswordEdit.getText().toString())) {
                    createPasswordParam.setLoginPassword(firstPasswordEdit.getText().toString());
                    createPasswordParam.setLoginPasswordConf(againPasswordEdit.getText().toString());
                }
                // Navigation calls go through presenter.baseView rather than this activity. The
                // same three extras are forwarded, then this screen finishes with a left-to-right
                // transition.
                Intent backIntent = new Intent(presenter.baseView.getContext(),
                        AuthenticationScenesActivity.class);
                backIntent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeResult);
                backIntent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createPasswordParam);
                backIntent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlag);
                presenter.baseView.moveToNextPage(backIntent);
                presenter.baseView.finish();
                presenter.baseView
                        .overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            case R.id.btn_next:
                hideKeyboard();
                // Only a pair that checkPassword accepts is stored and sent on to the mail setting
                // screen, together with the other two extras.
                if (StringHelper.checkPassword(firstPasswordEdit.getText().toString(),
                        againPasswordEdit.getText().toString())) {
                    passwordValid = true;
                    createPasswordParam.setLoginPassword(firstPasswordEdit.getText().toString());
                    createPasswordParam.setLoginPasswordConf(againPasswordEdit.getText().toString());
                    Intent nextIntent = new Intent(presenter.baseView.getContext(),
                            MailSettingSceneActivity.class);
                    nextIntent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeResult);
                    nextIntent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createPasswordParam);
                    nextIntent.putExtra(IntentName.ONE_TIME_FLG, oneTimeFlag);
                    presenter.baseView.moveToNextPage(nextIntent);
                    presenter.baseView.finish();
                    presenter.baseView
                            .overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                } else {
                    // A rejected pair switches refreshState into mismatch mode, so the error
                    // message survives the redraws that later edits and focus changes trigger.
                    passwordValid = false;
                    errorPasswordText.setVisibility(View.VISIBLE);
                    errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_password);
                    againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
                break;
            case R.id.text_finish:
                hideKeyboard();
                if (StringHelper.checkPassword(firstPasswordEdit.getText().toString(),
                        againPasswordEdit.getText().toString())) {
                    passwordValid = true;
                    createPasswordParam.setLoginPassword(firstPasswordEdit.getText().toString());
                    createPasswordParam.setLoginPasswordConf(againPasswordEdit.getText().toString());
                    Intent finishIntent = new Intent(presenter.baseView.getContext(),
                            LoginDetailsEntrySceneActivity.class);
                    finishIntent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, scrapeResult);
                    finishIntent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, createPasswordParam);
                    // SINGLE_TOP with CLEAR_TOP brings an existing login details screen in the
                    // task back to the top, removing the screens above it, rather than stacking a
                    // new copy. The extra set after this line marks where the return came from.
                    finishIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finishIntent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
                    presenter.baseView.moveToNextPage(finishIntent);
                    presenter.baseView.finish();
                    presenter.baseView.overridePendingTransition(0, R.anim.down_fade_out);
                } else {
                    // On a mismatch this behaves exactly like the next button: nothing is stored,
                    // and the mismatch error is shown.
                    passwordValid = false;
                    errorPasswordText.setVisibility(View.VISIBLE);
                    errorPasswordText.setText(R.string.text_login_pw_setting_scene_error_password);
                    againInputLayout.setBackgroundResource(R.drawable.secondscene_editviewerror);
                }
                break;
            case R.id.btn_cancel:
                // Cancel leaves without forwarding any of the DTOs or the entered text.
                hideKeyboard();
                finish();
                overridePendingTransition(0, R.anim.down_fade_out);
                break;
            case R.id.btn_delete_first:
                // Clearing the text fires the watcher, which redraws synchronously. The blue
                // border is set afterwards so the redraw's choice does not overwrite it.
                firstPasswordEdit.setText("");
                firstInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                break;
            case R.id.btn_delete_again:
                // The hint is removed and the border set after the clear, for the same reason as
                // the first field.
                againPasswordEdit.setText("");
                againPasswordEdit.setHint(null);
                againInputLayout.setBackgroundResource(R.drawable.shape_corner_blue_primary);
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter in the confirmation field closes the keyboard. Returning false still lets the
        // EditText process the key itself.
        if(againFocused && keyCode == KeyEvent.KEYCODE_ENTER){
            hideKeyboard();
        }
        return false;
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }
}
