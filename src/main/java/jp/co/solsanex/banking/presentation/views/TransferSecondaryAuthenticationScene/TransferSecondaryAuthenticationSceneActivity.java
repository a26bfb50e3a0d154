/*
 * Shows a secondary-authentication screen where the user types one character into each of four
 * fields, each matched to a label taken from an incoming DTO, then sends the four entries to the
 * presenter for checking. The scene type from the launching intent picks which DTO is read at
 * creation and which param and presenter call are used on submit. One TextWatcher shared by all
 * four fields moves focus to the first empty field and submits once all four are filled. After a
 * failed check the presenter calls one of the setTextColorFrom methods, which load new labels,
 * clear the fields and show the error. Cancel or close then either just finishes or hands the
 * updated labels back through the presenter.
 */
package jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.SecondaryAuthEnterKeyListener;
import unnamed.DeleteKeyFocusListener;
import unnamed.BackspaceKeyListener;
import unnamed.FourthPasswordKeyListener;
import unnamed.TransferAuthTouchListener;

/**
 * Acts as the click listener for the cancel and help views and as the focus listener for all four
 * password fields, so onClick and onFocusChange branch on the view's id.
 */
public class TransferSecondaryAuthenticationSceneActivity extends BaseActivity implements BaseView, View.OnClickListener, View.OnFocusChangeListener {

    public TitleBar titleBar;

    public ScrollView scrollView;

    public EditText passwordField1;

    public int touchDownX, touchDownY;

    public EditText passwordField2;

    public EditText passwordField3;

    public EditText passwordField4;

    public LinearLayout clearFocusLayout;

    public TextView firstTextView;

    public TextView secondTextView;

    public TextView thirdTextView;

    public TextView fourthTextView;

    public TextView messageTextView;

    /**
     * Token replaced in the prompt text by the label of the field that has focus.
     */
    public String placeholder = "{$0}";

    /**
     * Prompt text as set in the layout, read once in onCreate; used when the first field gains
     * focus.
     */
    public String defaultMessage;

    /**
     * Prompt template used when the second, third or fourth field gains focus.
     */
    public String focusMessageTemplate;

    /**
     * The four label values are loaded from the intent DTO in onCreate and replaced by the values
     * in a failed result, so the prompt always uses the latest labels.
     */
    public String firstValue;

    public String secondValue;

    public String thirdValue;

    public String fourthValue;

    /**
     * Last prompt built by onCreate or onFocusChange; the error handlers write the error straight
     * to messageTextView without updating this field.
     */
    public String currentMessage;

    public Button cancelButton;

    public TextView helpTextView;

    /**
     * Replaced by the intent extra for the IN and EVERY_TRANS scene types; after a failure, cancel
     * or close copies the new labels into it before returning it to the presenter.
     */
    public DTOTransferTargetInfoResult transferTargetInfo = new DTOTransferTargetInfoResult();

    /**
     * Replaced by the intent extra for the PASSWORD scene type and updated in the same way as
     * transferTargetInfo on cancel or close.
     */
    public DTOAccountTransferPasswordResult passwordResult = new DTOAccountTransferPasswordResult();

    /**
     * Expected to be one of the three TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_*
     * constants; with any other value no labels are loaded and every scene-type branch below is
     * skipped.
     */
    public String sceneType;

    /**
     * Stays null until setTextColorFromAccount records a failed check; a non-null value makes
     * cancel or close return updated labels instead of only finishing.
     */
    public DTOAccountTransferResult accountResult;

    /**
     * Same role as accountResult for the transfer scene types, set by setTextColorFromTransfer.
     */
    public DTOTransferResult transferResult;

    /**
     * Read from the intent in onCreate, false when the extra is absent.
     */
    public boolean needCreateReminder;

    /**
     * Returns the reminder-creation flag read in onCreate; this class never changes it afterwards.
     */
    public boolean getFlag() {
        return needCreateReminder;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so each return to this screen logs a Firebase screen view, not
        // just the first display.
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferSecondaryAuthenticationScene, TransferSecondaryAuthenticationSceneActivity.class.getSimpleName());
    }

    /**
     * リマインダーリマインダーID
     */
    public int reminderId;

    /**
     * Binds the views, attaches listeners, loads the four labels for the scene type, and builds
     * the first prompt from firstValue. The loading has to finish before the prompt is built,
     * because the prompt uses firstValue.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfersecondaryauthenticationscene);
        titleBar = (TitleBar) findViewById(R.id.secondTitleBar);

        passwordField1 = (EditText) findViewById(R.id.et_number_password);
        // textWatcher is a field initializer, so it already exists here; the same instance goes on
        // all four fields.
        passwordField1.addTextChangedListener(textWatcher);
        passwordField2 = (EditText) findViewById(R.id.et_number_password_second);
        passwordField2.addTextChangedListener(textWatcher);
        passwordField3 = (EditText) findViewById(R.id.et_number_password_third);
        passwordField3.addTextChangedListener(textWatcher);
        passwordField4 = (EditText) findViewById(R.id.et_number_password_fourth);
        passwordField4.addTextChangedListener(textWatcher);
        clearFocusLayout = (LinearLayout) findViewById(R.id.clear_focus);
        scrollView = (ScrollView) findViewById(R.id.sv_second);

        firstTextView = (TextView) findViewById(R.id.tv_transfer_second);
        secondTextView = (TextView) findViewById(R.id.tv_transfer_second_second);
        thirdTextView = (TextView) findViewById(R.id.tv_transfer_second_third);
        fourthTextView = (TextView) findViewById(R.id.tv_transfer_second_fourth);
        messageTextView = (TextView) findViewById(R.id.tv_transfer_second_fifth);

        cancelButton = (Button) findViewById(R.id.btn_second_cancel);
        helpTextView = (TextView) findViewById(R.id.btn_second_help);
        cancelButton.setOnClickListener(this);
        helpTextView.setOnClickListener(this);

        // The presenter gets this view before it is also stored in mPresenter.
        presenter = new TransferSecondaryAuthenticationScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        passwordField1.setOnFocusChangeListener(this);
        passwordField2.setOnFocusChangeListener(this);
        passwordField3.setOnFocusChangeListener(this);
        passwordField4.setOnFocusChangeListener(this);

        // Everything that depends on the scene type reads this value, including the title-bar
        // close action, onClick and the TextWatcher.
        sceneType = getIntent().getStringExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY);

        needCreateReminder = getIntent().getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);

        // IN and EVERY_TRANS read a DTOTransferTargetInfoResult; PASSWORD reads a
        // DTOAccountTransferPasswordResult. Both give the four labels and the reminder id, which
        // defaults to 0 when the extra is missing.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
            // The extra is cast without a check, so the caller must put a
            // DTOTransferTargetInfoResult under this key for these scene types.
            transferTargetInfo = (DTOTransferTargetInfoResult) getIntent().getExtras().get(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO);
            firstValue = transferTargetInfo.getAnshu2Msg1();
            secondValue = transferTargetInfo.getAnshu2Msg2();
            thirdValue = transferTargetInfo.getAnshu2Msg3();
            fourthValue = transferTargetInfo.getAnshu2Msg4();
            //リマインダーID
            reminderId = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
            passwordResult = (DTOAccountTransferPasswordResult) getIntent().getExtras().get(IntentName.ACCOUNT_TRANSFER_PASSWORD_RESULT_DTO);
            firstValue = passwordResult.getAnshu2Msg1();
            secondValue = passwordResult.getAnshu2Msg2();
            thirdValue = passwordResult.getAnshu2Msg3();
            fourthValue = passwordResult.getAnshu2Msg4();
            //リマインダーID
            reminderId = getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        }
        // Shows the labels beside the fields; they stay null when the scene type matched no
        // branch.
        firstTextView.setText(firstValue);
        secondTextView.setText(secondValue);
        thirdTextView.setText(thirdValue);
        fourthTextView.setText(fourthValue);
        //初期化
        defaultMessage = (String) messageTextView.getText();
        // getText returns a CharSequence; this cast needs the resource to be a plain String.
        focusMessageTemplate = (String) getText(R.string.transfer_secondary_authentication_scene_label_09);
        // Example: with firstValue "A" and default text "x{$0}y", the prompt becomes "xAy".
        currentMessage = defaultMessage.replace(placeholder, firstValue);
        messageTextView.setText(currentMessage);
        //フォーカスを待つの対応
        passwordField1.requestFocus();

        //titleBar
        titleBar.setBackgroundColor(Color.WHITE);
        // Title-bar styling: white background, black bold title, and a white status bar below.
        titleBar.setTitle(R.string.transfer_secondary_authentication_scene_label_08);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setTitleBold();

        // The close button works like the cancel button in onClick, but also plays the
        // down_fade_out exit animation when it simply finishes.
        ImageView imageView = (ImageView) titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_close_btn) {
            @Override
            public void performAction(View view) {
                // Ignores the tap when CheckClickHelper.isTwoClick() returns true.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)
                        || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                    // No failed check has been recorded yet, so there are no new labels to return
                    // and the screen just closes.
                    if (transferResult == null) {
                        hideKeyboard();
                        finish();
                        overridePendingTransition(0, R.anim.down_fade_out);
                    } else {
                        hideKeyboard();
                        // Copies the labels from the last failed transfer result into the DTO
                        // received at start, so the previous screen gets the current ones.
                        transferTargetInfo.setAnshu2Msg1(transferResult.getAnshu2Msg1());
                        transferTargetInfo.setAnshu2Msg2(transferResult.getAnshu2Msg2());
                        transferTargetInfo.setAnshu2Msg3(transferResult.getAnshu2Msg3());
                        transferTargetInfo.setAnshu2Msg4(transferResult.getAnshu2Msg4());
                        presenter.moveBackToTransferFromSecondScene(transferTargetInfo, sceneType);
                    }
                } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
                    // Same decision for the PASSWORD scene type, based on accountResult.
                    if (accountResult == null) {
                        hideKeyboard();
                        finish();
                        overridePendingTransition(0, R.anim.down_fade_out);
                    } else {
                        hideKeyboard();
                        passwordResult.setAnshu2Msg1(accountResult.getAnshu2Msg1());
                        passwordResult.setAnshu2Msg2(accountResult.getAnshu2Msg2());
                        passwordResult.setAnshu2Msg3(accountResult.getAnshu2Msg3());
                        passwordResult.setAnshu2Msg4(accountResult.getAnshu2Msg4());
                        presenter.moveBackToAccountFromSecondScene(passwordResult);
                    }
                }
            }
        });
        // status bar
        titleBar.setStatusBarColor(this, R.color.colorWhite);

        // Touches on the scroll view go to TransferAuthTouchListener, which is built with this
        // activity.
        scrollView.setOnTouchListener(new TransferAuthTouchListener(this));

        // Each field hides the keyboard on the IME Done action and returns false, so the default
        // editor handling still runs.
        passwordField1.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }

                return false;
            }
        });
        passwordField2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }

                return false;
            }
        });
        passwordField3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }

                return false;
            }
        });
        passwordField4.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                }

                return false;
            }
        });

        // Each field gets its own key listener class, built with this activity.
        passwordField1.setOnKeyListener(new SecondaryAuthEnterKeyListener(this));

        passwordField2.setOnKeyListener(new DeleteKeyFocusListener(this));

        passwordField3.setOnKeyListener(new BackspaceKeyListener(this));

        passwordField4.setOnKeyListener(new FourthPasswordKeyListener(this));
    }

    /**
     * Taps that CheckClickHelper.isTwoClick() reports are dropped, for both cancel and help.
     */
    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // Cancel follows the same rules as the title-bar close action, without the exit animation.
        if (v.getId() == R.id.btn_second_cancel) {

            if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType) ||
                    Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                // Nothing has failed yet, so the screen finishes without going through the
                // presenter.
                if (transferResult == null) {
                    hideKeyboard();
                    finish();
                } else {
                    hideKeyboard();
                    // Returns the labels from the latest failed result in place of the ones
                    // received at start.
                    transferTargetInfo.setAnshu2Msg1(transferResult.getAnshu2Msg1());
                    transferTargetInfo.setAnshu2Msg2(transferResult.getAnshu2Msg2());
                    transferTargetInfo.setAnshu2Msg3(transferResult.getAnshu2Msg3());
                    transferTargetInfo.setAnshu2Msg4(transferResult.getAnshu2Msg4());
                    presenter.moveBackToTransferFromSecondScene(transferTargetInfo, sceneType);
                }
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
                if (accountResult == null) {
                    hideKeyboard();
                    finish();
                } else {
                    hideKeyboard();
                    passwordResult.setAnshu2Msg1(accountResult.getAnshu2Msg1());
                    passwordResult.setAnshu2Msg2(accountResult.getAnshu2Msg2());
                    passwordResult.setAnshu2Msg3(accountResult.getAnshu2Msg3());
                    passwordResult.setAnshu2Msg4(accountResult.getAnshu2Msg4());
                    presenter.moveBackToAccountFromSecondScene(passwordResult);
                }
            }
        } else if (v.getId() == R.id.btn_second_help) {
                hideKeyboard();
                presenter.moveToHelpScene();
        }

    }

    /**
     * Passes the result and transFlg unchanged to the presenter to open the transfer-completed
     * scene.
     */
    public void moveToTransferFromSecondTransferScene(DTOTransferResult result, String transFlg) {
        presenter.moveToTransferCompletedSceneDTOTransferResult(result, transFlg);
    }

    /**
     * Account-transfer version of the completed-scene move; it takes no flag.
     */
    public void moveToTransferFromSecondAccountScene(DTOAccountTransferResult result) {
        presenter.moveToTransferCompletedSceneFromDTOAccountTransferResult(result);
    }

    /**
     * Shared by all four fields: it checks every field, not the one that changed, so one code path
     * handles typing, deleting and clearing.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only the edited field's new length picks the branch; the else branch repeats the
            // same steps, so deletes and programmatic clears also move focus to the first empty
            // field.
            if (s.toString().length() == 1) {
                //取引前PIN　編集1桁目はフォーカス
                if (TextUtils.isEmpty(passwordField1.getText())) {
                    passwordField1.requestFocus();
                } else {
                    // clearFocus fires onFocusChange for field 1 as well; that handler ignores
                    // hasFocus, so the later requestFocus on the next field has to come after it
                    // to leave the right prompt shown.
                    passwordField1.clearFocus();
                    if (TextUtils.isEmpty(passwordField2.getText())) {
                        passwordField2.requestFocus();
                    } else {
                        passwordField2.clearFocus();
                        if (TextUtils.isEmpty(passwordField3.getText())) {
                            passwordField3.requestFocus();
                        } else {
                            passwordField3.clearFocus();
                            // Only when all four fields hold text does the code go past here.
                            // Example: fields "1","2","3" filled and "4" typed last means every
                            // isEmpty check fails, so the entry is submitted.
                            if (TextUtils.isEmpty(passwordField4.getText())) {
                                passwordField4.requestFocus();
                            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType) ||
                                    Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                                //取引確認画面の処理
                                hideKeyboard();

                                // Transfer scene types send the entries through the MaskAnshu2
                                // setters, together with authFlag "0" and the reminder id from
                                // onCreate.
                                DTOTransferParam param = new DTOTransferParam();
                                param.setAuthFlag("0");
                                param.setMaskAnshu2(passwordField1.getText().toString());
                                param.setMaskAnshu2_2(passwordField2.getText().toString());
                                param.setMaskAnshu2_3(passwordField3.getText().toString());
                                param.setMaskAnshu2_4(passwordField4.getText().toString());
                                param.setReminderId(reminderId);
                                // Only EVERY_TRANS sets eachTransferFlg to "1"; for IN it is left
                                // unset.
                                if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                                    param.setEachTransferFlg("1");
                                }
                                // The presenter gets sceneType too, so it can tell IN from
                                // EVERY_TRANS.
                                presenter.checkPasswordFromMHTouchTransferUseCaseInit(param, sceneType);
                            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
                                //パスワード認証画面の処理
                                hideKeyboard();

                                //1.入力した暗証番号を取得する
                                DTOAccountTransferParam param = new DTOAccountTransferParam();
                                // The PASSWORD scene type uses DTOAccountTransferParam and its
                                // Anshu2 setters, with no each-transfer flag.
                                param.setAuthFlag("0");
                                param.setAnshu2(passwordField1.getText().toString());
                                param.setAnshu2_2(passwordField2.getText().toString());
                                param.setAnshu2_3(passwordField3.getText().toString());
                                param.setAnshu2_4(passwordField4.getText().toString());
                                param.setReminderId(reminderId);
                                presenter.checkPasswordFromMHRegisteredTransferUseCaseInit(param);
                            }
                        }
                    }
                }
            } else {
                //取引前PIN　編集1桁目はフォーカス
                if (TextUtils.isEmpty(passwordField1.getText())) {
                    // Reached when the edited field's length is not 1, for example 0 after a
                    // delete or after the error handlers clear the fields; an empty first field
                    // takes focus again.
                    passwordField1.requestFocus();
                } else {
                    passwordField1.clearFocus();
                    if (TextUtils.isEmpty(passwordField2.getText())) {
                        passwordField2.requestFocus();
                    } else {
                        passwordField2.clearFocus();
                        if (TextUtils.isEmpty(passwordField3.getText())) {
                            passwordField3.requestFocus();
                        } else {
                            passwordField3.clearFocus();
                            // If all four fields still hold text, for example after replacing a
                            // character, the entries are sent to the presenter again.
                            if (TextUtils.isEmpty(passwordField4.getText())) {
                                passwordField4.requestFocus();
                            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType) ||
                                    Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                                //取引確認画面の処理
                                hideKeyboard();

                                DTOTransferParam param = new DTOTransferParam();
                                param.setAuthFlag("0");
                                param.setMaskAnshu2(passwordField1.getText().toString());
                                param.setMaskAnshu2_2(passwordField2.getText().toString());
                                param.setMaskAnshu2_3(passwordField3.getText().toString());
                                param.setMaskAnshu2_4(passwordField4.getText().toString());
                                param.setReminderId(reminderId);
                                if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)) {
                                    param.setEachTransferFlg("1");
                                }
                                presenter.checkPasswordFromMHTouchTransferUseCaseInit(param, sceneType);
                            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)) {
                                //パスワード認証画面の処理
                                hideKeyboard();

                                //1.入力した暗証番号を取得する
                                DTOAccountTransferParam param = new DTOAccountTransferParam();
                                param.setAuthFlag("0");
                                param.setAnshu2(passwordField1.getText().toString());
                                param.setAnshu2_2(passwordField2.getText().toString());
                                param.setAnshu2_3(passwordField3.getText().toString());
                                param.setAnshu2_4(passwordField4.getText().toString());
                                param.setReminderId(reminderId);
                                presenter.checkPasswordFromMHRegisteredTransferUseCaseInit(param);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Runs on focus gain and on focus loss alike, because hasFocus is not checked. The field
     * passed in gets the focused background and the other three get the normal one.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == passwordField1.getId()) {
            passwordField2.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField3.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField4.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField1.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
            // The first field uses the default prompt text; the other fields use
            // focusMessageTemplate.
            currentMessage = defaultMessage.replace(placeholder, firstValue);
            messageTextView.setText(currentMessage);
            messageTextView.setTextColor(getResources().getColor(R.color.colorSupportGray_1,null));
        } else if (v.getId() == passwordField2.getId()) {
            passwordField1.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField3.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField4.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField2.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
            // Example: template "x{$0}y" with secondValue "B" gives "xBy". The text turns back to
            // gray here, replacing any red error shown before.
            currentMessage = focusMessageTemplate.replace(placeholder, secondValue);
            messageTextView.setText(currentMessage);
            messageTextView.setTextColor(getResources().getColor(R.color.colorSupportGray_1,null));
        } else if (v.getId() == passwordField3.getId()) {
            passwordField1.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField2.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField4.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField3.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
            currentMessage = focusMessageTemplate.replace(placeholder, thirdValue);
            messageTextView.setText(currentMessage);
            messageTextView.setTextColor(getResources().getColor(R.color.colorSupportGray_1,null));
        } else if (v.getId() == passwordField4.getId()) {
            passwordField1.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField2.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField3.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField4.setBackgroundResource(R.drawable.secondscene_editview_onfocus);
            currentMessage = focusMessageTemplate.replace(placeholder, fourthValue);
            messageTextView.setText(currentMessage);
            messageTextView.setTextColor(getResources().getColor(R.color.colorSupportGray_1,null));
        }
    }

    /**
     * キーボードを隠す
     */
    public final void hideKeyboard() {
        // Moving focus to clearFocusLayout takes it off the fields. That fires onFocusChange for
        // the field that had it, which gives that field the focused background until the reset
        // below.
        clearFocusLayout.requestFocus();

        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The background reset sits inside this check, so when no InputMethodManager is returned,
        // the field that lost focus keeps its focused background.
        if (manager != null) {
            manager.hideSoftInputFromWindow(passwordField1.getWindowToken(), 0);
            manager.hideSoftInputFromWindow(passwordField2.getWindowToken(), 0);
            manager.hideSoftInputFromWindow(passwordField3.getWindowToken(), 0);
            manager.hideSoftInputFromWindow(passwordField4.getWindowToken(), 0);
            // Runs after the focus change above, so all four fields end up with the normal
            // background.
            passwordField1.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField2.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField3.setBackgroundResource(R.drawable.secondscene_editview_create);
            passwordField4.setBackgroundResource(R.drawable.secondscene_editview_create);
        }
    }

    /**
     * Handles a failed transfer check: loads the four labels from the result, clears the fields,
     * takes focus off them, then shows the first error in red.
     */
    public void setTextColorFromTransfer(DTOTransferResult result) {
        firstValue = result.getAnshu2Msg1();
        secondValue = result.getAnshu2Msg2();
        thirdValue = result.getAnshu2Msg3();
        fourthValue = result.getAnshu2Msg4();
        firstTextView.setText(result.getAnshu2Msg1());
        secondTextView.setText(result.getAnshu2Msg2());
        thirdTextView.setText(result.getAnshu2Msg3());
        fourthTextView.setText(result.getAnshu2Msg4());
        // Each setText("") fires textWatcher, which sees an empty first field and gives it focus;
        // the clearFocus and requestFocus that follow move focus away again.
        passwordField1.setText("");
        passwordField2.setText("");
        passwordField3.setText("");
        passwordField4.setText("");
        passwordField1.clearFocus();
        clearFocusLayout.requestFocus();
        // Both the error backgrounds and the error message have to be set after the focus changes
        // above, because onFocusChange would otherwise replace them with its own background and
        // gray prompt.
        passwordField1.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField2.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField3.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField4.setBackgroundResource(R.drawable.secondscene_editviewerror);
        // Assumes the result carries an error object with at least one entry; only the first
        // message is shown.
        messageTextView.setText(result.getError().getErrors().get(0).getMessage());
        // 0xffff0000 is fully opaque red in ARGB.
        messageTextView.setTextColor(0xffff0000);
        // Storing the result makes cancel or close return these new labels through the presenter
        // instead of only finishing.
        transferResult = result;
    }

    /**
     * Account-transfer version of setTextColorFromTransfer, with the same order of steps and the
     * same focus interplay; it stores the result in accountResult.
     */
    public void setTextColorFromAccount(DTOAccountTransferResult result) {
        firstValue = result.getAnshu2Msg1();
        secondValue = result.getAnshu2Msg2();
        thirdValue = result.getAnshu2Msg3();
        fourthValue = result.getAnshu2Msg4();
        firstTextView.setText(result.getAnshu2Msg1());
        secondTextView.setText(result.getAnshu2Msg2());
        thirdTextView.setText(result.getAnshu2Msg3());
        fourthTextView.setText(result.getAnshu2Msg4());
        passwordField1.setText("");
        passwordField2.setText("");
        passwordField3.setText("");
        passwordField4.setText("");
        passwordField1.clearFocus();
        clearFocusLayout.requestFocus();
        passwordField1.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField2.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField3.setBackgroundResource(R.drawable.secondscene_editviewerror);
        passwordField4.setBackgroundResource(R.drawable.secondscene_editviewerror);
        messageTextView.setText(result.getError().getErrors().get(0).getMessage());
        messageTextView.setTextColor(0xffff0000);
        accountResult = result;
    }

     /**
      * Created and bound in onCreate; every navigation and password check goes through it.
      */
     public TransferSecondaryAuthenticationScenePresenter presenter;

    /**
     * Starts the intent built by the presenter; this activity is not finished here.
     */
    @Override
    public void moveToNextPage(Intent nextIntent) {
        startActivity(nextIntent);
    }

    /**
     * Any touch the activity gets directly, outside views that consume it, hides the keyboard and
     * resets the field backgrounds before the default handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideKeyboard();
        return super.onTouchEvent(event);
    }

    public int pendingCount = 0;
    public int pendingIndex = 0;

}
