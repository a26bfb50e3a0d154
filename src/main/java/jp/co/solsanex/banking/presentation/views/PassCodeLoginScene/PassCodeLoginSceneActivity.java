/*
 * Runs a passcode keypad for login. Each digit press goes through onClick into editNumber, which
 * appends to enteredPin and fills one dot per digit. Once the length matches pinFlg (four for
 * "4pin", six for "6pin"), it hands the PIN to the presenter. onCreate creates and binds the
 * presenter before loadIntentExtras, because that method can call it. Intent extras set the origin
 * scene and status, which choose the six-digit login call and what Cancel does. errorBackFlag and
 * showBiometricFlag decide whether onResume initialises the worker.
 */
package jp.co.solsanex.banking.presentation.views.PassCodeLoginScene;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;

/**
 * 02_パスコードログイン画面
 */
public class PassCodeLoginSceneActivity extends BaseActivity implements View.OnClickListener, PassCodeLoginSceneView {

    /**
     * Created and bound in onCreate and also stored as mPresenter. Every presenter call in this
     * class assumes that has already happened.
     */
    public PassCodeLoginScenePresenter scenePresenter;

    /**
     * onActivityResult checks this request code. Only a result carrying it together with RESULT_OK
     * replaces the intent and reloads extras.
     */
    public static final int REQUEST_SEND_SMS = 241;

    /**
     * 1〜6番目の点
     */
    public TextView firstPinDot, secondPinDot, thirdPinDot, fourthPinDot, fifthPinDot, sixthPinDot;
    /**
     * 数字の1, 2, 3, 4, 5, 6, 7, 8, 9, 0
     */
    public ImageView passCodeOneButton, passCodeTwoButton, passCodeThreeButton, passCodeFourButton,
            passCodeFiveButton, passCodeSixButton, passCodeSevenButton, passCodeEightButton,
            passCodeNineButton, passCodeZeroButton;
    /**
     * 削除ボタン
     */
    public ImageView deleteNumberButton;
    /**
     * キャンセルボタン
     */
    public TextView cancelLabel;
    /**
     * 入力したPIN
     */
    public String enteredPin = "";
    /**
     * PIN Flg
     */
    public String pinFlg = "";

    /**
     * Final, so every caller of getBiometricResultList gets this same list instance.
     */
    public final ArrayList<Integer> biometricResultList = new ArrayList<>();

    /**
     * エラーメッセージが表示されている場合のFlag
     */
    public boolean errorBackFlag = false;
    /**
     * 遷移元のステータス
     */
    public String statusFrom = "";
    /**
     * ハッシュ化された顧客番号
     */
    public String hashedCustomerId = "";
    /**
     * ログイン開始画面ID
     */
    public String sceneIDFrom = "";
    /**
     * URL情報
     */
    public String uri = "";
    /**
     * 選択可能件数
     */
    public int customersCount = 0;

    /**
     * Intentの値を取得
     */
    public final void loadIntentExtras() {
        // When there is no origin scene, no other extra is read, and statusFrom, hashedCustomerId,
        // uri and customersCount keep their current values.
        sceneIDFrom = getIntent().getStringExtra("PASS_CODE_SECENEFROM");

        if (sceneIDFrom != null) {
            statusFrom = getIntent().getStringExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM");

            if ("CustomermenuTopScene".equals(sceneIDFrom)) {
                // Coming from the customer menu top, the hashed id is taken from global state
                // instead of the intent.
                hashedCustomerId = GlobalVariable.hashedCustomerNumber;
            } else {
                hashedCustomerId = getIntent().getStringExtra("PASS_CODE_HASHED_CUSTOMER");
            }

            if ("SMSSendAgainSceneModal".equals(sceneIDFrom)) {

                // Status "01" reads only the URL and "00" reads only the count, which defaults to
                // 0 when absent. Any other status reads neither.
                if ("01".equals(statusFrom)) {
                    // 受信興味URL情報
                    uri = getIntent().getStringExtra("PASS_CODE_URL");
                } else if ("00".equals(statusFrom)) {
                    // 選択可能顧客件数
                    customersCount = getIntent().getIntExtra("PASS_CODE_CUSTOMER_COUNT", 0);
                }

                // Only the SMS resend origin triggers this presenter call. The other listed
                // origins only load uri or count.
                scenePresenter.doUseCaseDirectCardGetSecond();

            } else if ("SplashSceneURL".equals(sceneIDFrom) || "SplashSceneShortcut".equals(sceneIDFrom)
                    || "CustomermenuTopScene".equals(sceneIDFrom)
                    || "QuickAcktionCustomerSelection".equals(sceneIDFrom)) {

                // 受信興味URL情報の場合、バック情報更新
                if ("01".equals(statusFrom)) {
                    // 受信興味URL情報
                    uri = getIntent().getStringExtra("PASS_CODE_URL");
                } else if ("00".equals(statusFrom)) {
                    // 選択可能顧客件数
                    customersCount = getIntent().getIntExtra("PASS_CODE_CUSTOMER_COUNT", 0);
                }
            }
        }
    }

    /**
     * キーボードをクリックすれば、数字を追加して丸の色を変える。
     * @param number ナンバー
     */
    public void editNumber(String number) {

        // パスワードの長さを確認
        if (enteredPin.length() < 6) {
            // The length guard above caps the PIN at six characters, so a seventh press is
            // ignored.
            enteredPin += number;

            // The new length picks which dot to fill. For example, "12" plus "3" gives length 3,
            // so the third dot fills.
            int passwordLength = enteredPin.length();

            // 右丸の反色
            switch (passwordLength) {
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
                    // In four-digit mode the fourth digit submits. In six-digit mode entry simply
                    // continues.
                    if ("4pin".equals(pinFlg)) {
                        scenePresenter.loginFourPIN(enteredPin);
                    }
                    break;

                case 5:
                    fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                    break;

                case 6:
                    sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_fill);
                    if ("6pin".equals(pinFlg)) {
                        // The splash URL, splash shortcut, menu top and quick action origins use
                        // doLoginSixPin. Every other origin, including a null one or the SMS
                        // resend modal, uses loginSixPIN.
                        if (sceneIDFrom != null && ("SplashSceneURL".equals(sceneIDFrom)
                                || "SplashSceneShortcut".equals(sceneIDFrom)
                                || "CustomermenuTopScene".equals(sceneIDFrom)
                                || "QuickAcktionCustomerSelection".equals(sceneIDFrom))) {
                            scenePresenter.doLoginSixPin(enteredPin);
                        } else {
                            scenePresenter.loginSixPIN(enteredPin);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * ボタンのクリック処理を追加
     */
    public void initClick() {
        // 数字ボタンクリック
        passCodeOneButton.setOnClickListener(this);//「1」ボタンクリック
        passCodeTwoButton.setOnClickListener(this);//「2」ボタンクリック
        passCodeThreeButton.setOnClickListener(this);//「3」ボタンクリック
        passCodeFourButton.setOnClickListener(this);//「4」ボタンクリック
        passCodeFiveButton.setOnClickListener(this);//「5」ボタンクリック
        passCodeSixButton.setOnClickListener(this);//「6」ボタンクリック
        passCodeSevenButton.setOnClickListener(this);//「7」ボタンクリック
        passCodeEightButton.setOnClickListener(this);//「8」ボタンクリック
        passCodeNineButton.setOnClickListener(this);//「9」ボタンクリック
        passCodeZeroButton.setOnClickListener(this);//「0」ボタンクリック
        // 削除ボタンクリック
        deleteNumberButton.setOnClickListener(this);//「delete」ボタンクリック
        // キャンセルボタンクリック
        cancelLabel.setOnClickListener(this);//「キャンセル」ボタンクリック
    }

    /**
     * エラーあるばあい
     */
    public void initError() {
        // Shows the error snackbar, then clears the PIN and all six dots so the next entry starts
        // again at the first dot.
        new SnackbarHelper(getContext())
                .setText(BaseActivity.getResourceString(R.string.pass_code_login_scene_error))
                .error()
                .show();
        enteredPin = "";
        // 色をクリアする
        firstPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
        secondPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
        thirdPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
        fourthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
        fifthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
        sixthPinDot.setBackgroundResource(R.drawable.shape_ring_white_hollow);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the next screen without finishing this one.
        startActivity(intent);
    }

    @Override
    public void setIsErrorBackFlag() {
        // Set through the view interface. While it is true, onResume skips initWorker.
        errorBackFlag = true;
    }

    /**
     * SMS認証画面から戻った時、6桁のパスコードの場合のみIntentの値を再取得する
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SEND_SMS && resultCode == RESULT_OK) {
            // Replaces the activity intent with the returned data, so loadIntentExtras reads the
            // extras the SMS screen sent back. In four-digit mode the stored fields stay as they
            // were.
            setIntent(data);
            if ("6pin".equals(pinFlg)) {
                loadIntentExtras();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_passcode_login_scene);

        // The presenter must exist and be bound before loadIntentExtras runs further down, because
        // that method may call doUseCaseDirectCardGetSecond.
        scenePresenter = new PassCodeLoginScenePresenter();
        scenePresenter.initView(this);
        mPresenter = scenePresenter;

        Intent intent = getIntent();
        // If this extra is missing, pinFlg is null and matches neither mode. onResume then logs
        // the six-pin screen id, and onClick applies the five-digit double-click check.
        pinFlg = intent.getStringExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG);

       firstPinDot = (TextView) findViewById(R.id.tv_firstPs);
       secondPinDot =  (TextView)findViewById(R.id.tv_secondPs);
       thirdPinDot =  (TextView)findViewById(R.id.tv_thirdPs);
       fourthPinDot =  (TextView)findViewById(R.id.tv_fourthPs);
       fifthPinDot =  (TextView)findViewById(R.id.tv_fifthPs);
       sixthPinDot =  (TextView)findViewById(R.id.tv_sixthPs);

        passCodeOneButton =  (ImageView)findViewById(R.id.btn_pass_code_one);
        passCodeTwoButton =  (ImageView)findViewById(R.id.btn_pass_code_two);
        passCodeThreeButton =  (ImageView)findViewById(R.id.btn_pass_code_three);
        passCodeFourButton =  (ImageView)findViewById(R.id.btn_pass_code_four);
        passCodeFiveButton =  (ImageView)findViewById(R.id.btn_pass_code_five);
        passCodeSixButton =  (ImageView)findViewById(R.id.btn_pass_code_six);
        passCodeSevenButton =  (ImageView)findViewById(R.id.btn_pass_code_seven);
        passCodeEightButton =  (ImageView)findViewById(R.id.btn_pass_code_eight);
        passCodeNineButton =  (ImageView)findViewById(R.id.btn_pass_code_nine);
        passCodeZeroButton =  (ImageView)findViewById(R.id.btn_pass_code_zero);
        deleteNumberButton = findViewById(R.id.btn_deleteNumber);
        cancelLabel = findViewById(R.id.tv_cancel);

        // Listeners are attached only after every view has been found. Attaching them earlier
        // would dereference null fields.
        initClick();

        // Hide 丸
        if ("4pin".equals(pinFlg)) {
            // Four-digit mode shows only four dots.
            fifthPinDot.setVisibility(View.GONE);
            sixthPinDot.setVisibility(View.GONE);
        }

        // パスコード(6桁)、Intentの値を取得
        if ("6pin".equals(pinFlg)) {
           // Only six-digit mode reads origin, status and related extras. In four-digit mode these
           // fields keep their defaults, which also affects what Cancel does.
           loadIntentExtras();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if ("4pin".equals(pinFlg)) {
            // Sends the screen view with an id chosen by mode. Any value other than "4pin" counts
            // as six-pin here.
            sendFirebaseScreenView(FirebaseHelper.ScreenID.PasscodeLoginScene4Pin,
                    PassCodeLoginSceneActivity.class.getSimpleName());
        } else {
            sendFirebaseScreenView(FirebaseHelper.ScreenID.PasscodeLoginScene6Pin,
                    PassCodeLoginSceneActivity.class.getSimpleName());
        }

        // 生体認証表示中でなく、エラーからの戻りでもない場合、Workerを初期化
        if (!showBiometricFlag && !errorBackFlag) {
            // Runs on every resume, including the first one, unless biometrics are showing or the
            // screen is returning from an error.
            scenePresenter.initWorker();
        }
        // Reapplies the status bar colour on each resume.
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
    }

    @Override
    public void onClick(View view) {

        // 最後の桁の二重クリック防止
        if ("4pin".equals(pinFlg)) {
            // When the next press would complete the PIN (three digits in four-digit mode, five
            // otherwise), a rapid second click is dropped. The check comes before the switch, so
            // it also covers delete and cancel at that length.
            if (enteredPin.length() == 3 && CheckClickHelper.isTwoClick()) {
                return;
            }
        } else if (enteredPin.length() == 5 && CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (view.getId()) {
            // 「1」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_one:
                editNumber("1");
                break;
            // 「2」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_two:
                editNumber("2");
                break;
            // 「3」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_three:
                editNumber("3");
                break;
            // 「4」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_four:
                editNumber("4");
                break;
            // 「5」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_five:
                editNumber("5");
                break;
            // 「6」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_six:
                editNumber("6");
                break;
            // 「7」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_seven:
                editNumber("7");
                break;
            // 「8」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_eight:
                editNumber("8");
                break;
            // 「9」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_nine:
                editNumber("9");
                break;
            // 「0」ボタンクリック、editNumberメソッドを呼び出す
            case R.id.btn_pass_code_zero:
                editNumber("0");
                break;
            // 「delete」ボタンクリック
            case R.id.btn_deleteNumber:
                // Hollows the dot at the current length before shortening. For example, at length
                // 3 the third dot empties and "123" becomes "12".
                switch (enteredPin.length()) {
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
                }
                // Pressing delete on an empty PIN leaves it empty instead of calling substring
                // with -1.
                if (enteredPin.length() < 1) {
                    enteredPin = "";
                } else {
                    enteredPin = enteredPin.substring(0, enteredPin.length() - 1);
                }
                break;
            // 「キャンセル」ボタンクリック
            case R.id.tv_cancel:
                // Status "00" or "01" closes the task and ends the process. Status "03" hands off
                // to the presenter. Any other status, including the empty default, only closes
                // this screen.
                if ("00".equals(statusFrom) || "01".equals(statusFrom)) {
                    finishAffinity();
                    System.exit(0);
                } else if ("03".equals(statusFrom)) {
                    scenePresenter.goToCustomerScene();
                } else {
                    finish();//画面を閉じる
                }
                break;
        }
    }

    /**
     * Returns the mode flag, which may be null or empty.
     */
    public String getPinFlg() {
        return pinFlg;
    }

    //生体認証結果リストを取得する
    public ArrayList<Integer> getBiometricResultList() {
        // Returns the live biometric result list, not a copy.
        return biometricResultList;
    }
}
