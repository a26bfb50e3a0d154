/*
 * Password login sheet, with an optional biometric button, for a customer passed in from an
 * earlier login step. onCreate reads the DTO from the intent to set loginMode, the avatar and the
 * contract number, wires the views, and asks the model for unfinished direct-card data. onResume
 * rechecks biometric availability each time the screen returns. Taps go to
 * LoginModelScenePresenter, which was given this activity through initView. refreshPasswordState
 * and setBiometricIcon read the flags maxPasswordError, pwdEmptyState, loginEnabled,
 * biometricResult and biometricUnavailableFlag together and rebuild the password row from them.
 */
package jp.co.solsanex.banking.presentation.views.LoginModelScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTODA025Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret2Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.TmpCustomInfo;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorPresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import unnamed.DelayedBiometricRunnable;
import unnamed.LoginModelScenePresenter;
import unnamed.LoginTextWatcher2;
import unnamed.SceneMoveTouchListener;
import unnamed.UnfinishedDirectCardCallback;
import unnamed.UnfinishedDirectCardErrorCallback;

public class LoginModelSceneActivity extends BaseActivity implements LoginModelSceneView, View.OnClickListener, View.OnTouchListener {

    public LoginModelScenePresenter presenter;

    public Context context;

    // ログインパターン
    // 0: DTOScrapeLoginResult
    // 1: DTOLoginSecret2Result
    // 2: DTOFirstPINAuthenticationResult
    public int loginMode = 0;

    public RelativeLayout contentLayout;

    // 非同期処理未完了flag
    public boolean unfinishFlag = false;

    public ImageView sceneMoveView;
    /**
     * Kept here alongside sceneMoveView, whose touch listener receives this activity.
     */
    public float moveOffset;

    public ImageButton closeButton;

    public ConstraintLayout imageLayout;
    public TextView       customerImageView;
    public TextView       customerNameView;
    public TextView       customerChangeButton;

    public ConstraintLayout biometricButtonLayout;
    public ConstraintLayout deleteButtonLayout;

    public TextView    passwordLabel;
    public EditText    passwordInput;
    public View        passwordBottomLine;

    public TextView passwordErrorView;

    public TextView loginButton;

    /**
     * Zero means biometric login is not offered; setBiometricIcon shows the button only when this
     * is non-zero.
     */
    public int biometricResult = 0;
    /**
     * When set, refreshPasswordState shows the too-long message instead of rebuilding the rest of
     * the password row.
     */
    public boolean maxPasswordError = false;
    /**
     * Starts true, so the first refresh hides the delete button and lets setBiometricIcon decide
     * the biometric button.
     */
    public boolean pwdEmptyState = true;
    /**
     * Decides the login button's final enabled state in the non-error branch of
     * refreshPasswordState.
     */
    public boolean loginEnabled = false;

    public DTOLoginSecret2Result loginSecret2Result;
    public DTOScrapeLoginResult scrapeLoginResult;
    public DTOFirstPINAuthenticationResult firstPinResult;
    public String contractNumber;
    /**
     * Inclusive upper bound checked by checkPasswordLength against String.length, which counts
     * UTF-16 units.
     */
    public int maxPasswordLength = 32;

    public String customerImage;

    /**
     * Any non-zero value keeps the biometric button hidden, whatever biometricResult says.
     */
    public int biometricUnavailableFlag = 0;


    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        // Back is handled here, not in onBackPressed, so it can be blocked while unfinishFlag is
        // set.
        if (e.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // 戻るボタンタップ
            if (unfinishFlag) {
                // The event is reported as unhandled and super is skipped, so the presenter is not
                // asked to close during pending work.
                return false;
            }
            // Both DOWN and UP are consumed, but closeScreen runs only on UP, so one press closes
            // once.
            if (e.getAction() == KeyEvent.ACTION_UP) {
                presenter.closeScreen();
            }

            return true;
        }
        return super.dispatchKeyEvent(e);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_model_scene);

        // Activityの背景色を設定
        getWindow().getDecorView().setBackgroundColor(getColor(R.color.bg_translucent));

        // システムバーの背景をアプリ側で描画する
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        );

        // ステータスバーの背景色を透明にする
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        presenter = new LoginModelScenePresenter();
        presenter.initView(this);

        mPresenter = presenter;

        context = getContext();

        // DTO取得
        Intent intent = getIntent();
        // The extra's runtime type chooses loginMode: DTOLoginSecret2Result gives 1,
        // DTOScrapeLoginResult gives 0, DTOFirstPINAuthenticationResult gives 2; anything else
        // leaves the default 0.
        Object dtoInformation = intent.getSerializableExtra(IntentName.LOGIN_SCENE_INTENT_DTO);
        if (dtoInformation != null) {
            if (dtoInformation instanceof DTOLoginSecret2Result) {
                loginSecret2Result = (DTOLoginSecret2Result)dtoInformation;
                loginMode = 1;
            } else if (dtoInformation instanceof DTOScrapeLoginResult) {
                scrapeLoginResult = (DTOScrapeLoginResult)dtoInformation;
                loginMode = 0;
            } else if (dtoInformation instanceof DTOFirstPINAuthenticationResult) {
                firstPinResult = (DTOFirstPINAuthenticationResult)dtoInformation;
                loginMode = 2;
            }
        }

        // The avatar string is read only in modes 1 and 0; mode 2 leaves customerImage null, so
        // the image view is hidden below.
        if (loginMode == 1) {
            customerImage = loginSecret2Result.getCustomerImage();
        } else if (loginMode == 0) {
            customerImage = scrapeLoginResult.getCustomerImage();
        }

        contentLayout = findViewById(R.id.rl_login_scene_content);

        // 画面移動View
        sceneMoveView = findViewById(R.id.iv_login_scene_move);
        sceneMoveView.setOnTouchListener(new SceneMoveTouchListener(this));

        // 画面を閉じるボタン
        closeButton = findViewById(R.id.ib_login_model_close);
        closeButton.setOnClickListener(this);

        // スクロールレイアウトに触った場合、キーボード非表示に設定する
        NestedScrollView scrollView = findViewById(R.id.nsl_login);
        scrollView.setOnTouchListener(this);
        imageLayout = findViewById(R.id.cl_login_img);
        customerImageView = findViewById(R.id.iv_login_img);
        customerNameView = findViewById(R.id.tv_login_customer);
        customerChangeButton = findViewById(R.id.tv_login_customer_change_btn);

        passwordBottomLine = findViewById(R.id.lv_login_line_pwd_bottom);
        biometricButtonLayout = findViewById(R.id.cl_login_biometric_btn_pwd);
        biometricButtonLayout.setOnClickListener(this);
        deleteButtonLayout = findViewById(R.id.cl_login_pwd_delete_btn);
        deleteButtonLayout.setOnClickListener(this);
        loginButton = findViewById(R.id.tv_login_btn);
        loginButton.setOnClickListener(this);
        TextView helpButton = findViewById(R.id.tv_login_help);
        helpButton.setOnClickListener(this);

        TextView tv_login_agree_mizuho = findViewById(R.id.tv_login_agree_mizuho);
        tv_login_agree_mizuho.setOnClickListener(this);
        TextView tv_login_agree_app = findViewById(R.id.tv_login_agree_app);
        tv_login_agree_app.setOnClickListener(this);
        TextView tv_login_agree_private = findViewById(R.id.tv_login_agree_private);
        tv_login_agree_private.setOnClickListener(this);

        passwordErrorView = findViewById(R.id.tv_login_pwd_error);
        passwordLabel = findViewById(R.id.tv_login_pwd);

        passwordInput = findViewById(R.id.et_login_pwd);
        passwordInput.setHint(R.string.LoginScene_lbl003);
        passwordInput.setOnClickListener(this);

        // 契約番号を取得
        if (loginMode == 1) {
            customerImage = loginSecret2Result.getCustomerImage();
            contractNumber = loginSecret2Result.getKeiyakuNo();
        } else if (loginMode == 2) {
            // In mode 2 the contract number comes from the first entry of the result list.
            contractNumber = firstPinResult.getResult().get( 0).getKeiyakuNo();
        } else {
            customerImage = scrapeLoginResult.getCustomerImage();
            contractNumber = scrapeLoginResult.getKeiyakuNo();
        }

        // アイコンイメージを取得表示
        if (!TextUtils.isEmpty(customerImage)) {
            Resources res = context.getResources();

            Bitmap bitmap = null;
            try {
                // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray
                // returns null for bytes it cannot read, so bitmap may stay null.
                byte[] imageBytes = Base64.decode(customerImage, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            } catch (OutOfMemoryError | IllegalArgumentException e) {
                // デコードできない場合は画像なしで表示する
            }
            // A null bitmap still yields a drawable, so the layout is shown with an empty avatar
            // instead of failing.
            BitmapDrawable drawable = new BitmapDrawable(res, bitmap);

            customerImageView.setBackground(drawable);
            imageLayout.setVisibility(View.VISIBLE);
        } else {
            customerImageView.setVisibility(View.GONE);
        }
        // 契約番号表示
        customerNameView.setTextColor(getResources().getColor(R.color.colorSupportBlack ,null));
        // The displayed number comes from GlobalVariable.maskedKeiyakuNumber, not from
        // contractNumber.
        customerNameView.setText(GlobalVariable.maskedKeiyakuNumber);

        loginButton.setEnabled(false);

        // 口座変更ボタン非表示
        customerChangeButton.setVisibility(View.GONE);
        // EditTextのコピー・貼り付け禁止
        StringHelper.disableCopyAndPaste(passwordInput);

        loginButton.setText(R.string.LoginScene_lbl004);

        // With the initial flags (empty, no error, loginEnabled false, biometricResult 0), this
        // disables login and hides the delete and biometric buttons.
        refreshPasswordState();

        // イベント登録
        passwordInput.setOnFocusChangeListener((v, hasFocus) -> {
            // フォーカス状態で処理
            if (!hasFocus) {
                if ("".equals(passwordInput.getText().toString())) {
                }
            }
            // Runs on every focus gain or loss, so clearing focus elsewhere also rebuilds the
            // password row.
            refreshPasswordState();
        });

        passwordInput.addTextChangedListener(new LoginTextWatcher2(this));
        // フォーカス処理
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Clearing focus fires the focus listener above. Returning false lets TextView's
                // default DONE handling still hide the keyboard.
                passwordInput.clearFocus();
            }
            return false;
        });

        // 未完了のダイレクトカード情報を取得
        presenter.baseView.showLoading();
        // The loading indicator is shown first. Both callbacks get the presenter, so the outcome
        // is handled there, not in this activity.
        presenter.model.getUnfinishedDirectCard(
                new UnfinishedDirectCardCallback(presenter),
                new UnfinishedDirectCardErrorCallback(presenter)
        );
    }

    public final void refreshPasswordState() {
        // The error branch only shows the message and disables login; the delete button, biometric
        // button and label colours keep their previous state.
        if (maxPasswordError) {
            passwordErrorView.setVisibility(View.VISIBLE);
            passwordErrorView.setText(R.string.LoginScene_max_pwd_error);
            loginButton.setEnabled(false);
        } else {
            // The delete button is hidden before setBiometricIcon runs because that method reads
            // its visibility. The reverse order would keep the biometric button hidden.
            if (pwdEmptyState) {
                deleteButtonLayout.setVisibility(View.GONE);
                loginButton.setEnabled(false);

                setBiometricIcon(biometricResult);
            } else {
                deleteButtonLayout.setVisibility(View.VISIBLE);
                loginButton.setEnabled(true);

                biometricButtonLayout.setVisibility(View.GONE);
            }
            // This overrides the setEnabled calls just above, so loginEnabled alone decides the
            // button here.
            if (loginEnabled) {
                loginButton.setEnabled(true);
            } else {
                loginButton.setEnabled(false);
            }
            // Resetting the message and the grey colours also clears the red state left by
            // showInputError.
            passwordErrorView.setVisibility(View.GONE);
            passwordLabel.setTextColor(context.getResources().getColor(R.color.colorSupportGreyPrimary, null));
            passwordBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorSupportGrayRight, null));
        }
    }

    /**
     * パスワード文字列チェック
     *
     * @return エラーがある場合falseを返す
     */
    public final boolean checkPasswordLength() {

        boolean ret = true;
        // Example: 33 characters sets maxPasswordError and returns false; 32 or fewer, including
        // empty, passes and clears the error.
        if (passwordInput.getText().toString().length() <= maxPasswordLength) {
            maxPasswordError = false;
        }else {
            maxPasswordError = true;
            ret = false;
        }
        refreshPasswordState();

        return ret;
    }

    @Override
    public void getUnfinishFlag(boolean flag) {
        // While true, the close button is hidden with INVISIBLE, so it keeps its space, and
        // dispatchKeyEvent ignores back.
        unfinishFlag = flag;
        if (unfinishFlag) {
            closeButton.setVisibility(View.INVISIBLE);
        }else {
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void moveToNextPage(Intent nextIntent) {
        startActivity(nextIntent);
    }

    // エラー画面から戻ってきた場合、ログイン情報を再取得する
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the error screen's own request and result codes trigger this reset; other returns
        // are ignored.
        if(requestCode == CustomerErrorPresenter.REQUESTCODE && resultCode == CustomerErrorPresenter.RESULTCODE) {
            // クッキー削除
            ApiAccess.clearCookies();
            // ログイン時刻削除
            GlobalVariable.loginTime = "";
            // GlobalVarible その他変数
            GlobalVariable.otpInfo = "";
            GlobalVariable.custNo = "";
            GlobalVariable.dtoCustomersData = null;

            // 一時顧客情報も初期化する
            GlobalVariable.tmpCustomInfo = new TmpCustomInfo();

            // 再度ログイン情報を取得する
            presenter.baseView.showLoading();
            presenter.model.getLoginInformation(
                    result -> presenter.onLoginInformation(result),
                    error -> presenter.onLoginError(error)
            );
        }
    }

    @Override
    public void onClick(View view) {
        // A tap that isTwoClick reports as repeated is dropped before any branch runs.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ib_login_model_close:
                // 閉じるボタンタップ
                presenter.closeScreen();
                break;
            case R.id.cl_login_pwd_delete_btn:
                // パスワードボックスを空にする
                passwordInput.setText("");
                break;
            case R.id.tv_login_btn:
                // パスワード文字列チェック
                if (!checkPasswordLength()) {
                    return;
                }
                String password = passwordInput.getText().toString();
                presenter.baseView.showLoading();
                // Cleared before the request so this password path is not treated as a cash-card
                // login.
                GlobalVariable.isCashCard = false;
                presenter.model.authentication(
                        password,
                        result -> presenter.onAuthenticationResult(result),
                        error -> presenter.onAuthenticationError(error)
                );
                break;
            case R.id.tv_login_help:
                Intent troubleIntent = new Intent(presenter.baseView.getContext(), InTroubleSceneActivity.class);
                // Type 0 is passed to the trouble screen, which opens with an upward fade and no
                // exit animation for this screen.
                troubleIntent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 0);
                presenter.baseView.moveToNextPage(troubleIntent);
                presenter.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            case R.id.cl_login_biometric_btn_pwd:
                presenter.startBiometricLogin();
                break;
            case R.id.tv_login_agree_mizuho:
                // The three agreement links differ only in the key string passed to goTermOfUse.
                presenter.goTermOfUse("TermOfUse");
                break;
            case R.id.tv_login_agree_app:
                presenter.goTermOfUse("Goriyou");
                break;
            case R.id.tv_login_agree_private:
                presenter.goTermOfUse("Privacy");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so availability is rechecked after returning from other screens.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.LoginModalSecene, LoginModelSceneActivity.class.getSimpleName());
        // 生体認証可否確認
        new BiometricAuthWorker(context).canScrapeAuthenticateBiometric(GlobalVariable.hashedCustomerNumber,
                (result) -> {
                    biometricResult = result;
                    setBiometricIcon(biometricResult);
                    // Visibility is read after setBiometricIcon, so the delayed biometric start is
                    // posted only when the button is actually shown, 250 ms later.
                    if (biometricButtonLayout.getVisibility() == View.VISIBLE) {
                        new Handler().postDelayed(new DelayedBiometricRunnable(this), 250);
                    }
                },
                error -> {
                    LogHelper.d("-----BiometricAuthWorker->canScrapeAuthenticateBiometric-", "error");
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
                    // The error screen is opened with startActivity, so onActivityResult's reset
                    // path does not run when it closes.
                    errorInformation.setFrameId("0U");

                    Intent intentCustomerError = new Intent(getContext(), CustomerErrorActivity.class);
                    intentCustomerError.putExtra("errorInformation", errorInformation);
                    startActivity(intentCustomerError);
                }
        );
    }

    /**
     * 場所以外をタップはバックグランドを触るイベント
     * @return false:タップイベント不可
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touches on the scroll view reach here; focus is cleared and the keyboard hidden
        // before the touch continues.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // フォーカスクリア
            passwordInput.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(
                    passwordInput.getWindowToken(),
                    0
            );
        }
        // Returning false leaves the touch to the scroll view, so scrolling still works.
        return false;
    }

    public final void setBiometricIcon(int result) {
        // Example: result 1, delete button GONE, flag 0 shows it; a non-empty password (delete
        // VISIBLE) or flag 1 hides it.
        if (result != 0 && deleteButtonLayout.getVisibility() != View.VISIBLE && biometricUnavailableFlag == 0) {
            biometricButtonLayout.setVisibility(View.VISIBLE);
        }else {
            biometricButtonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideBiometricIcon() {
        biometricButtonLayout.setVisibility(View.GONE);
        // Resetting the result keeps later refreshes from showing the button again until onResume
        // rechecks availability.
        biometricResult = 0;
    }

    @Override
    public void showInputError() {
        passwordLabel.setTextColor(context.getResources().getColor(R.color.colorSecondaryDarkBrick, null));
        // Clearing the text reaches the text watcher; the red label, line and message stay until
        // refreshPasswordState takes its non-error branch.
        passwordInput.setText("");
        passwordErrorView.setText(R.string.LoginScene_pwd_error);
        passwordErrorView.setVisibility(View.VISIBLE);
        passwordBottomLine.setBackgroundColor(context.getResources().getColor(R.color.colorSecondaryDarkBrick, null));
    }

    @Override
    public void setBiometricUnAvailableFlg(int flg) {
        // Only stored here; it takes effect the next time setBiometricIcon runs.
        biometricUnavailableFlag = flg;
    }

}
