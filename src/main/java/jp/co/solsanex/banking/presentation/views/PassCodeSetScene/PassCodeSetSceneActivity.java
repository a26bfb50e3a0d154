/*
 * Runs a six-digit passcode setup screen with its own keypad. Each key press goes through onClick
 * to inputDigit, which appends to pinCode during the first entry and to confirmPinCode during the
 * confirmation, filling one dot view per digit. The flags isFirstInput and isFirstInputDone choose
 * the phase. Each completed entry is handled in a Runnable posted 200 ms later, so the sixth dot
 * shows filled first. When both entries match, the presenter's model receives the code through
 * setSixPinHash and the presenter's callbacks take over; on a mismatch both codes are cleared and
 * entry restarts with an error snackbar.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeSetScene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;

import unnamed.PassCodeSetPresenter;

/**
 * パスコード設定画面
 */
public class PassCodeSetSceneActivity extends BaseActivity
        implements View.OnClickListener, BaseView {

    /**
     * onClick wires closeButton to finish(); the three text views are switched between first-entry
     * and confirmation wording by inputDigit and by the cancel branch of onClick.
     */
    public ImageButton closeButton;
    public TextView titleText;
    public TextView messageText;
    public TextView subMessageText;

    /**
     * Six indicator dots: the dot at position n is filled when the current entry reaches n digits
     * and hollowed again when delete brings it below n.
     */
    public TextView firstPinDot;
    public TextView secondPinDot;
    public TextView thirdPinDot;
    public TextView fourthPinDot;
    public TextView fifthPinDot;
    public TextView sixthPinDot;

    /**
     * Keypad keys; onClick maps each one to the one-character digit string passed to inputDigit.
     */
    public ImageView digitOneButton;
    public ImageView digitTwoButton;
    public ImageView digitThreeButton;
    public ImageView digitFourButton;
    public ImageView digitFiveButton;
    public ImageView digitSixButton;
    public ImageView digitSevenButton;
    public ImageView digitEightButton;
    public ImageView digitNineButton;
    public ImageView digitZeroButton;

    public ImageView deleteButton;
    public TextView cancelText;
    /**
     * Created and attached in onCreate; inputDigit later uses its baseView and model fields
     * directly once the confirmation matches.
     */
    public PassCodeSetPresenter presenter;

    /**
     * True while the first entry is typed and false during the confirmation; only the delayed
     * Runnable after six first digits sets it false, and a mismatch or the cancel link sets it
     * back to true.
     */
    public boolean isFirstInput;
    /**
     * True only after a mismatch has sent the user back to the first entry; inputDigit then takes
     * a branch whose completion Runnable also clears it, so it is false again when confirmation
     * starts.
     */
    public boolean isFirstInputDone;

    /**
     * First entry, at most six characters, built by appending one digit per key; it is reset to an
     * empty string, never null.
     */
    public String pinCode;
    /**
     * Confirmation entry, capped and reset the same way; once it reaches six digits it is compared
     * with pinCode by equals.
     */
    public String confirmPinCode;
    /**
     * Launch page from the intent extra, 0 when absent; it decides whether the close button is
     * shown and is passed to the presenter's success callback.
     */
    public int initPage;

    /**
     * Every back key event, press and release alike, is reported as handled and never reaches
     * super, so system back cannot leave this screen; all other keys are dispatched normally.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 戻るボタン無効化
        boolean isKeyBack = event.getKeyCode() == KeyEvent.KEYCODE_BACK;
        return isKeyBack || super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pass_code_set_scene);

        // Attached before any listener is set, so the presenter already has this view by the time
        // a confirmation can complete.
        presenter = new PassCodeSetPresenter();
        presenter.attach(this);
        mPresenter = presenter;

        // Must run after setContentView and before the visibility and listener calls below, which
        // would otherwise act on null fields.
        findViewById();
        Intent intent = getIntent();
        // A value of 1 or 2 shows the close button; any other value, including the default 0,
        // leaves it as the layout defines it.
        initPage = intent.getIntExtra(IntentName.PASS_CODE_SETTING_SCENE_INIT_PAGE, 0);

        if (initPage == 1
                || initPage == 2) {
            closeButton.setVisibility(View.VISIBLE);
        }
        // Hidden during the first entry; inputDigit and its completion Runnable show it only in
        // the confirmation phase, where tapping it restarts from the first entry.
        cancelText.setVisibility(View.INVISIBLE);

        // Start state: first entry with no earlier mismatch.
        isFirstInput = true;
        isFirstInputDone = false;

        // Both codes start as empty strings rather than null, because inputDigit and onClick call
        // length() on them directly.
        pinCode = "";
        confirmPinCode = "";

        closeButton.setOnClickListener(this);
        digitOneButton.setOnClickListener(this);
        digitTwoButton.setOnClickListener(this);
        digitThreeButton.setOnClickListener(this);
        digitFourButton.setOnClickListener(this);
        digitFiveButton.setOnClickListener(this);
        digitSixButton.setOnClickListener(this);
        digitSevenButton.setOnClickListener(this);
        digitEightButton.setOnClickListener(this);
        digitNineButton.setOnClickListener(this);
        digitZeroButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        cancelText.setOnClickListener(this);
    }

    /**
     * Runs on every resume, not just the first, so the screen view is logged and the blue status
     * bar color applied each time the screen returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 状態遷移ログ設定
        sendFirebaseScreenView(FirebaseHelper.ScreenID.PasscodeSetScene, PassCodeSetSceneActivity.class.getSimpleName());
        // ステータスバー色設定
        setWindowStatusBarColor(R.color.colorPrimaryBlue,true);
    }

    /**
     * Private no-argument helper, separate from Activity.findViewById(int), that fills every view
     * field from the layout set in onCreate.
     */
    private void findViewById() {
        closeButton = findViewById(R.id.btn_close);
        titleText = findViewById(R.id.tw_passCodeTitle);
        messageText = findViewById(R.id.tw_passCodeMessage);
        subMessageText = findViewById(R.id.tw_passCodeMessage2);

        firstPinDot = findViewById(R.id.iw_firstPs);
        secondPinDot = findViewById(R.id.iw_secondPs);
        thirdPinDot = findViewById(R.id.iw_thirdPs);
        fourthPinDot = findViewById(R.id.iw_fourthPs);
        fifthPinDot = findViewById(R.id.iw_fifthPs);
        sixthPinDot = findViewById(R.id.iw_sixthPs);

        digitOneButton = findViewById(R.id.btn_pass_code_one);
        digitTwoButton = findViewById(R.id.btn_pass_code_two);
        digitThreeButton = findViewById(R.id.btn_pass_code_three);
        digitFourButton = findViewById(R.id.btn_pass_code_four);
        digitFiveButton = findViewById(R.id.btn_pass_code_five);
        digitSixButton = findViewById(R.id.btn_pass_code_six);
        digitSevenButton = findViewById(R.id.btn_pass_code_seven);
        digitEightButton = findViewById(R.id.btn_pass_code_eight);
        digitNineButton = findViewById(R.id.btn_pass_code_nine);
        digitZeroButton = findViewById(R.id.btn_pass_code_zero);

        deleteButton = findViewById(R.id.btn_deleteNumber);
        cancelText = findViewById(R.id.tw_cancel);
    }

    /**
     * 入力された数字をパスコードに追加し、表示を更新する
     *
     * @param digit 入力された数字
     */
    public final void inputDigit(String digit) {
        // Three states: first entry after a mismatch (both flags true), fresh first entry
        // (isFirstInput true, isFirstInputDone false), or confirmation (isFirstInput false). Each
        // branch rewrites the labels on every key, so they match the phase the key was handled in.
        if (isFirstInput) {
            // After a mismatch: the same steps as the fresh first entry below, except that its
            // completion Runnable also clears isFirstInputDone.
            if (isFirstInputDone) {
                titleText.setText(R.string.passCodeSetScene_label_inputTitle);
                messageText.setText(R.string.passCodeSetScene_label_inputMessage);
                subMessageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.INVISIBLE);
                // Digits past six are ignored. This also drops keys pressed during the 200 ms
                // before the Runnable switches to confirmation, since pinCode is then already six
                // long.
                if (pinCode.length() < 6) {
                    pinCode = new StringBuilder().append(pinCode).append(digit).toString();
                    // The new length selects the dot to fill; e.g. pinCode "12" plus "7" gives
                    // "127", length 3, so thirdPinDot is filled.
                    switch (pinCode.length()) {
                        case 1:
                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 2:
                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 3:
                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 4:
                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 5:
                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 6:
                            // The Handler is bound to this thread's Looper, and its Runnable runs
                            // 200 ms later, leaving the sixth dot visibly filled before all dots
                            // are hollowed for the confirmation entry.
                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            // 6桁入力完了の場合
                            new Handler().postDelayed(
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            titleText.setText(R.string.passCodeSetScene_label_reInputTitle);
                                            messageText.setText(R.string.passCodeSetScene_label_reInputMessage);
                                            subMessageText.setVisibility(View.INVISIBLE);
                                            cancelText.setVisibility(View.VISIBLE);
                                            // The phase is switched here rather than on the sixth
                                            // key, so keys pressed during the delay still count as
                                            // first-entry keys and are dropped by the length
                                            // check.
                                            isFirstInput = false;
                                            isFirstInputDone = false;
                                        }
                                    }, 200);
                            break;
                        default:
                            break;
                    }
                }
            } else {
                // Fresh first entry, with the same append-and-fill steps as the branch above.
                titleText.setText(R.string.passCodeSetScene_label_inputTitle);
                messageText.setText(R.string.passCodeSetScene_label_inputMessage);
                subMessageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.INVISIBLE);
                if (pinCode.length() < 6) {
                    pinCode = new StringBuilder().append(pinCode).append(digit).toString();
                    switch (pinCode.length()) {
                        case 1:
                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 2:
                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 3:
                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 4:
                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 5:
                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            break;
                        case 6:
                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                            // 6桁入力完了の場合
                            new Handler().postDelayed(
                                    new Runnable() {

                                        @Override
                                        public void run() {
                                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            titleText.setText(R.string.passCodeSetScene_label_reInputTitle);
                                            messageText.setText(R.string.passCodeSetScene_label_reInputMessage);
                                            subMessageText.setVisibility(View.INVISIBLE);
                                            cancelText.setVisibility(View.VISIBLE);
                                            // isFirstInputDone is already false on this path, so
                                            // only the phase flag changes.
                                            isFirstInput = false;
                                        }
                                    }, 200);
                            break;
                        default:
                            break;
                    }
                }
            }
        } else {
            // Confirmation: digits go to confirmPinCode while pinCode keeps its six digits, and
            // the cancel link stays visible.
            titleText.setText(R.string.passCodeSetScene_label_reInputTitle);
            messageText.setText(R.string.passCodeSetScene_label_reInputMessage);
            subMessageText.setVisibility(View.INVISIBLE);
            cancelText.setVisibility(View.VISIBLE);
            // Same six-digit cap as the first entry, which also drops keys pressed while the
            // comparison is pending.
            if (confirmPinCode.length() < 6) {
                confirmPinCode = new StringBuilder().append(confirmPinCode).append(digit).toString();
                switch (confirmPinCode.length()) {
                    case 1:
                        firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        break;
                    case 2:
                        secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        break;
                    case 3:
                        thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        break;
                    case 4:
                        fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        break;
                    case 5:
                        fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        break;
                    case 6:
                        sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                        // 6桁入力完了の場合
                        new Handler().postDelayed(
                                new Runnable() {

                                    @Override
                                    public void run() {
                                        // Compared only after the 200 ms delay; e.g. "123456"
                                        // against "123456" starts the save, while "123456" against
                                        // "123465" restarts both entries.
                                        if (pinCode.equals(confirmPinCode)) {
                                            // 一致した場合、パスコードのハッシュを保存
                                            final PassCodeSetPresenter setPresenter = presenter;
                                            String pin = pinCode;
                                            // initPage and GlobalVariable.isCashCard are read when
                                            // the Runnable runs and captured for the success
                                            // lambda, which passes them to the presenter with the
                                            // result.
                                            final int page = initPage;
                                            final Boolean isCashCard = GlobalVariable.isCashCard;
                                            // The loading indicator is raised through the
                                            // presenter's baseView before the model call; what
                                            // follows success or failure is left to
                                            // onSetSixPinHashSuccess and onSetSixPinHashError.
                                            setPresenter.baseView.showLoading(2);
                                            // Neither code is cleared on this path, so
                                            // confirmPinCode stays at six digits and further digit
                                            // keys are ignored while the call runs.
                                            setPresenter.model.setSixPinHash(pin,
                                                    result -> setPresenter.onSetSixPinHashSuccess(page, isCashCard, result),
                                                    error -> setPresenter.onSetSixPinHashError(error));
                                        } else {
                                            // Mismatch: both codes are emptied and every dot is
                                            // hollowed, because both entries must be typed again.
                                            pinCode = "";
                                            confirmPinCode = "";
                                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                                            titleText.setText(R.string.passCodeSetScene_label_inputTitle);
                                            messageText.setText(R.string.passCodeSetScene_label_inputMessage);
                                            subMessageText.setVisibility(View.VISIBLE);
                                            cancelText.setVisibility(View.INVISIBLE);
                                            // The error-styled snackbar uses the screen's context
                                            // and the mismatch message resource.
                                            new SnackbarHelper(getContext()).setText(BaseActivity.getResourceString(R.string.passCodeSetScene_label_errMessage)).error().show();
                                            // Setting both flags true routes the next keys to the
                                            // after-mismatch branch of the first entry.
                                            isFirstInput = true;
                                            isFirstInputDone = true;
                                        }
                                    }
                                }, 200);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Called by the presenter through BaseView; this screen starts the given intent and does not
     * finish itself.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * One listener serves the keypad, delete, close and cancel views, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        // When pinCode has exactly five digits and CheckClickHelper.isTwoClick() returns true, the
        // click is dropped before any view is handled; this covers the key that would add the
        // sixth first-entry digit, as well as delete, close and cancel.
        if (pinCode.length() == 5 && CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_pass_code_one:
                inputDigit("1");
                break;
            case R.id.btn_pass_code_two:
                inputDigit("2");
                break;
            case R.id.btn_pass_code_three:
                inputDigit("3");
                break;
            case R.id.btn_pass_code_four:
                inputDigit("4");
                break;
            case R.id.btn_pass_code_five:
                inputDigit("5");
                break;
            case R.id.btn_pass_code_six:
                inputDigit("6");
                break;
            case R.id.btn_pass_code_seven:
                inputDigit("7");
                break;
            case R.id.btn_pass_code_eight:
                inputDigit("8");
                break;
            case R.id.btn_pass_code_nine:
                inputDigit("9");
                break;
            case R.id.btn_pass_code_zero:
                inputDigit("0");
                break;
            case R.id.btn_deleteNumber:
                // Delete acts on whichever entry the phase flag selects.
                if (isFirstInput) {
                    // The current length names the last filled dot, which is hollowed before one
                    // character is removed; e.g. "1234" hollows fourthPinDot and leaves "123".
                    switch (pinCode.length()) {
                        case 1:
                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 2:
                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 3:
                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 4:
                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 5:
                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 6:
                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        default:
                            break;
                    }
                    // Length 0 and length 1 both end as an empty string, so delete on an empty
                    // entry changes nothing instead of calling substring with a negative end.
                    if (pinCode.length() == 1 || pinCode.length() == 0) {
                        pinCode = "";
                    } else {
                        pinCode = pinCode.substring(0, pinCode.length() - 1);
                    }
                } else {
                    // Confirmation: the same steps applied to confirmPinCode, leaving pinCode
                    // untouched.
                    switch (confirmPinCode.length()) {
                        case 1:
                            firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 2:
                            secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 3:
                            thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 4:
                            fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 5:
                            fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        case 6:
                            sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                            break;
                        default:
                            break;
                    }
                    if (confirmPinCode.length() == 1 || confirmPinCode.length() == 0) {
                        confirmPinCode = "";
                    } else {
                        confirmPinCode = confirmPinCode.substring(0, confirmPinCode.length() - 1);
                    }
                }
                break;
            // Cancel is visible only during confirmation; it discards both codes and returns to a
            // fresh first entry with the starting labels and hollow dots.
            case R.id.tw_cancel:
                pinCode = "";
                confirmPinCode = "";
                firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
                titleText.setText(R.string.passCodeSetScene_label_inputTitle);
                messageText.setText(R.string.passCodeSetScene_label_inputMessage);
                subMessageText.setVisibility(View.VISIBLE);
                cancelText.setVisibility(View.INVISIBLE);
                isFirstInput = true;
                break;
            default:
                break;
        }
    }
}
