/*
 * Runs the password login screen. onCreate reads a result object from the launching intent to pick
 * loginType, the contract number and the customer image, then wires the password field, delete,
 * biometric and login buttons, and asks the presenter's model whether unfinished direct-card
 * transactions exist. Listeners, callbacks and the view methods write field flags such as
 * isInputEmpty, isPasswordReady, maxPasswordError, biometricState and biometricUnavailableFlag,
 * and refreshViewState and setBiometricIcon turn those flags into button visibility and enabled
 * state. A login tap sends the typed password through the model, and the result and error go back
 * to the presenter. When the error screen returns its result code, session globals are cleared and
 * login information is requested again.
 */
package jp.co.solsanex.banking.presentation.views.LoginScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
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

import unnamed.BiometricIconDelayTask;
import unnamed.CustomErrorCallBack;
import unnamed.LoginScenePresenter;
import unnamed.LoginTextWatcher;
import unnamed.UnfinishedDirectCardCallback;

/**
 * The activity is its own click listener for every button and its own touch listener for the
 * scroll view, so those events all arrive in onClick and onTouch below.
 */
public class LoginSceneActivity extends BaseActivity implements LoginSceneView, View.OnClickListener, View.OnTouchListener {

    /**
     * 0: scrape login, 1: login secret 2, 2: first PIN authentication
     */
    public int loginType = 0;
    /**
     * onCreate sets only the result that matches the runtime type of the intent extra, so the
     * other two stay null.
     */
    public DTOLoginSecret2Result loginSecret2Result;
    public DTOScrapeLoginResult scrapeLoginResult;
    public DTOFirstPINAuthenticationResult firstPinResult;
    /**
     * Contract number taken from whichever result object matches loginType.
     */
    public String keiyakuNo;
    /**
     * Only loginType 0 and 1 set this, so for loginType 2 it stays null and the image view is
     * hidden.
     */
    public String customerImageBase64;
    public TitleBar titleBar;
    /**
     * 未完了直接入力カード取引有無
     * true:有 false:無
     */
    public boolean unfinishedFlag = false;
    public TextView customerImage;
    public TextView customerNumberText;
    public EditText passwordInput;
    public TextView passwordErrorText;
    public TextView loginButton;
    public TextView customerChangeButton;
    public Context context;
    /**
     * 0:利用不可
     */
    public int biometricState = 0;

    /**
     * Maximum password error
     * true:yes, false:no
     */
    public boolean maxPasswordError = false;

    /**
     * While true, refreshViewState hides the delete button and lets setBiometricIcon decide
     * whether the biometric button shows.
     */
    public boolean isInputEmpty = true;

    /**
     * refreshViewState applies this after the empty-input check, so outside the max-length error
     * it alone decides whether the login button ends up enabled.
     */
    public boolean isPasswordReady = false;

    /**
     * checkPasswordLength compares against this: 32 characters pass, and 33 set maxPasswordError.
     */
    public int maxPasswordLength = 32;

    public LoginScenePresenter loginPresenter;

    public ConstraintLayout customerImageLayout;

    public ConstraintLayout biometricButton;

    public ConstraintLayout deleteButton;

    /**
     * Defaults to false when the intent has no such extra.
     */
    public boolean isNeedToHome = false;
    /**
     * Any nonzero value makes setBiometricIcon hide the biometric button, whatever biometricState
     * holds.
     */
    public int biometricUnavailableFlag = 0;


    /**
     * For Back, when unfinishedFlag is true the method returns false without calling super, so the
     * key is not handled here. Otherwise goBack runs once, on key release, and both the press and
     * the release are consumed so the default back handling never runs.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (unfinishedFlag) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                loginPresenter.goBack();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_scene);

        // Presenter
        loginPresenter = new LoginScenePresenter();
        loginPresenter.initView(this);
        mPresenter = loginPresenter;
        context = getContext();

        Intent intent = getIntent();
        // The runtime type picks loginType: DTOLoginSecret2Result gives 1, DTOScrapeLoginResult
        // gives 0 and DTOFirstPINAuthenticationResult gives 2. A missing or other object leaves
        // the default of 0.
        Object obj = intent.getSerializableExtra(IntentName.LOGIN_SCENE_INTENT_DTO);

        if (obj != null) {
            if (obj instanceof DTOLoginSecret2Result) {
                loginSecret2Result = (DTOLoginSecret2Result) obj;
                loginType = 1;
            }
            else if (obj instanceof DTOScrapeLoginResult) {
                scrapeLoginResult = (DTOScrapeLoginResult) obj;
                loginType = 0;
            } else if (obj instanceof DTOFirstPINAuthenticationResult) {
                firstPinResult = (DTOFirstPINAuthenticationResult) obj;
                loginType = 2;
            }
        }

        // お客さま画像
        if (loginType == 1) {
            customerImageBase64 = loginSecret2Result.getCustomerImage();
        } else if (loginType == 0) {
            customerImageBase64 = scrapeLoginResult.getCustomerImage();
        }
        // ホーム画面へ簡便login移行フラグ
        isNeedToHome = getIntent().getBooleanExtra("KEY_BASE_SCRAPE_TO_LOGIN_OR_FIRST", false);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryBlue, null));
        titleBar.setLeftImageResource(R.mipmap.title_back_white, 20, 20);
        // A tap that CheckClickHelper.isTwoClick reports as repeated is dropped, so goBack cannot
        // run twice from one burst of taps.
        titleBar.setLeftClickListener(v -> {

            if (CheckClickHelper.isTwoClick()){
                return;
            }
            loginPresenter.goBack();
        });

        NestedScrollView nestedScrollView = findViewById(R.id.nsl_login);
        // Touching anywhere in the scroll area goes to onTouch, which hides the keyboard.
        nestedScrollView.setOnTouchListener(this);

        customerImageLayout = findViewById(R.id.cl_login_img);
        customerImage = findViewById(R.id.iv_login_img);
        customerNumberText = findViewById(R.id.tv_login_customer);
        customerChangeButton = findViewById(R.id.tv_login_customer_change_btn);
        findViewById(R.id.lv_login_line_pwd_bottom);
        biometricButton = findViewById(R.id.cl_login_biometric_btn_pwd);
        biometricButton.setOnClickListener(this);
        deleteButton = findViewById(R.id.cl_login_pwd_delete_btn);
        deleteButton.setOnClickListener(this);
        loginButton = findViewById(R.id.tv_login_btn);
        loginButton.setOnClickListener(this);

        TextView helpBtn = findViewById(R.id.tv_login_help);
        helpBtn.setOnClickListener(this);

        TextView agreeMizuhoBtn = findViewById(R.id.tv_login_agree_mizuho);
        agreeMizuhoBtn.setOnClickListener(this);
        TextView agreeAppBtn = findViewById(R.id.tv_login_agree_app);
        agreeAppBtn.setOnClickListener(this);
        TextView agreePrivateBtn = findViewById(R.id.tv_login_agree_private);
        agreePrivateBtn.setOnClickListener(this);

        passwordErrorText = findViewById(R.id.tv_login_pwd_error);
        findViewById(R.id.tv_login_pwd);
        passwordInput = findViewById(R.id.et_login_pwd);
        passwordInput.setHint(R.string.LoginScene_lbl003);
        passwordInput.setOnClickListener(this);

        // お客さま画像
        if (loginType == 1) {
            customerImageBase64 = loginSecret2Result.getCustomerImage();
            keiyakuNo = loginSecret2Result.getKeiyakuNo();
        } else if (loginType == 2) {
            // First-PIN results carry a list, and the contract number comes from its first entry.
            // This type has no image, so customerImageBase64 is not set.
            DTODA025Result data = firstPinResult.getResult().get(0);
            keiyakuNo = data.getKeiyakuNo();
        } else {
            customerImageBase64 = scrapeLoginResult.getCustomerImage();
            keiyakuNo = scrapeLoginResult.getKeiyakuNo();
        }


        // TextUtils.isEmpty treats both null and "" as empty, and in that case the image view is
        // hidden instead of decoded.
        if (!TextUtils.isEmpty(customerImageBase64)) {
            Resources resources = context.getResources();
            Bitmap bitmap = null;
            try {
                byte[] bytes = Base64.decode(customerImageBase64, Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (OutOfMemoryError | IllegalArgumentException e) {
                // undecodable image data leaves the drawable without a bitmap
            }
            // BitmapDrawable accepts a null bitmap, so the layout is still made visible after a
            // failed decode.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, bitmap);
            customerImage.setBackground(bitmapDrawable);
            customerImageLayout.setVisibility(View.VISIBLE);
        } else {
            customerImage.setVisibility(View.GONE);
        }

        customerNumberText.setTextColor(getResources().getColor(R.color.colorSupportBlack, null));
        // The number shown comes from the masked global, not from keiyakuNo.
        customerNumberText.setText(GlobalVariable.maskedKeiyakuNumber);

        // The initial flags (empty input, not ready, no error) make refreshViewState keep the
        // button disabled and the delete button hidden.
        loginButton.setEnabled(false);
        customerChangeButton.setVisibility(View.GONE);
        StringHelper.disableCopyAndPaste(passwordInput);
        loginButton.setText(R.string.LoginScene_lbl004);

        refreshViewState();

        // Every focus change, gained or lost, recomputes the button states.
        passwordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                //失焦
                String password = passwordInput.getText().toString();
                "".equals(password);
            }
            refreshViewState();
        });
        passwordInput.addTextChangedListener(new LoginTextWatcher(this));
        // Done clears focus, which fires the focus listener above. Returning false leaves the
        // action unconsumed, so the keyboard still runs its default handling.
        passwordInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                passwordInput.clearFocus();
            }
            return false;
        });

        LoginScenePresenter presenter = loginPresenter;
        // Loading is shown before the unfinished-card request, and both callbacks receive the
        // presenter to report back through.
        presenter.baseView.showLoading();
        presenter.loginModel.getUnfinishedDirectCard(new UnfinishedDirectCardCallback(presenter), new CustomErrorCallBack(presenter));
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.LoginSecene, LoginSceneActivity.class.getSimpleName());

        // Biometric availability is checked again on every resume, keyed by the hashed customer
        // number, so biometricState follows the latest result.
        BiometricAuthWorker worker = new BiometricAuthWorker(context);
        worker.canScrapeAuthenticateBiometric(GlobalVariable.hashedCustomerNumber,
                result -> {
                    biometricState = result;
                    setBiometricIcon(biometricState);
                    // The 250 ms delayed task is posted only when setBiometricIcon has just made
                    // the button visible.
                    if(biometricButton.getVisibility()==View.VISIBLE)
                        new Handler().postDelayed(new BiometricIconDelayTask(this), 250L);
                }
                ,error ->{
                    LogHelper.d("-----BiometricAuthWorker->canScrapeAuthenticateBiometric-","error");
                    // On error, the error screen is opened with the error, the customer number and
                    // a frame id, and this screen stays underneath.
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(getContext()));
                    errorInformation.setFrameId("0U");
                    Intent intent = new Intent(getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    startActivity(intent);
                });

        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
    }

    @Override
    public void onClick(View v) {

        // Repeated taps reported by CheckClickHelper are ignored for every button handled below.
        if (CheckClickHelper.isTwoClick())
            return;
        switch (v.getId()) {
            case R.id.tv_login_help: {
                LoginSceneActivity view = loginPresenter.baseView;
                Intent intent = new Intent(view.getContext(), InTroubleSceneActivity.class);
                intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 0);
                view.moveToNextPage(intent);
                view.overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            }
            case R.id.tv_login_btn:
                // Authentication starts only when the length check passes. The check also
                // refreshes the view, so a password that is too long shows its error instead.
                if (checkPasswordLength()) {
                    LoginScenePresenter presenter = loginPresenter;
                    String password = passwordInput.getText().toString();
                    presenter.baseView.showLoading();
                    // The cash-card global is reset to false before each password authentication
                    // request.
                    GlobalVariable.isCashCard = false;
                    presenter.loginModel.authentication(password, result -> presenter.onAuthenticationResult(result),
                            error -> presenter.onAuthenticationError(error));
                }
                break;
            case R.id.cl_login_pwd_delete_btn:
                // Clearing the text lets the field's listeners update the empty state.
                passwordInput.setText("");
                break;
            case R.id.cl_login_biometric_btn_pwd:
                loginPresenter.startBiometricLogin();
                break;
            case R.id.tv_login_agree_mizuho:
                // Each terms link passes a fixed key to goTermOfUse: "TermOfUse", "Goriyou" or
                // "Privacy".
                loginPresenter.goTermOfUse("TermOfUse");
                break;
            case R.id.tv_login_agree_app:
                loginPresenter.goTermOfUse("Goriyou");
                break;
            case R.id.tv_login_agree_private:
                loginPresenter.goTermOfUse("Privacy");
                break;
            default:
                break;
        }


    }

    /**
     * The button is hidden when the state is 0, when the delete button is showing, or when the
     * unavailable flag is nonzero. For example, state 1 with empty input (delete button hidden)
     * and flag 0 shows it.
     */
    public final void setBiometricIcon(int biometricResult) {

        if (biometricResult == 0 || deleteButton.getVisibility() == ConstraintLayout.VISIBLE ||biometricUnavailableFlag!=0) {
            biometricButton.setVisibility(View.GONE);
        } else {
            biometricButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With maxPasswordError set, the error shows and login is disabled, and the delete and
     * biometric buttons are left as they were. Otherwise, empty input hides delete and defers to
     * setBiometricIcon, and non-empty input shows delete and hides biometric. Then isPasswordReady
     * overrides the enabled state and the error text is hidden. Example: "abc" with
     * isPasswordReady false shows delete, hides biometric and disables login.
     */
    public final void refreshViewState() {

        if (maxPasswordError) {
            passwordErrorText.setVisibility(View.VISIBLE);
            passwordErrorText.setText(R.string.LoginScene_max_pwd_error);
            loginButton.setEnabled(false);
        } else {
            if (isInputEmpty) {
                //空字符
                deleteButton.setVisibility(View.GONE);
                loginButton.setEnabled(false);
                setBiometricIcon(biometricState);
            } else {

                deleteButton.setVisibility(View.VISIBLE);
                loginButton.setEnabled(true);
                biometricButton.setVisibility(View.GONE);
            }
            if (isPasswordReady) {

                loginButton.setEnabled(true);
            } else {

                loginButton.setEnabled(false);
            }
            passwordErrorText.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUnfinishFlag(boolean unfinishFlag) {
        // When true, the back control is hidden, and dispatchKeyEvent stops handling Back.
        unfinishedFlag = unfinishFlag;
        if (unfinishedFlag) {
            titleBar.setLeftVisible(false);
        } else {
            titleBar.setLeftVisible(true);
        }
    }

    @Override
    public void hideBiometricIcon() {

        biometricButton.setVisibility(View.GONE);
        // Resetting the state to 0 keeps later setBiometricIcon calls from showing the button
        // until onResume stores a new result.
        biometricState = 0;
    }


    @Override
    public void setBiometricUnAvailableFlg(int unAvailableFlg){
        // Only stored here; it takes effect on the next setBiometricIcon call.
        this.biometricUnavailableFlag=unAvailableFlg;
    }
    /**
     * An empty field counts as length 0 and passes. A 33-character password sets the error,
     * refreshes the view to show it and disable login, and returns false.
     */
    public final boolean checkPasswordLength() {

        int passwordLength = passwordInput.getText().toString().length();
        if (passwordLength <= maxPasswordLength) {
            maxPasswordError = false;
        } else {
            maxPasswordError = true;
        }

        refreshViewState();
        return !maxPasswordError;
    }

    @Override
    public void showInputError() {
        // The field is cleared before the error message is set and shown.
        passwordInput.setText("");
        passwordErrorText.setText(R.string.LoginScene_pwd_error);
        passwordErrorText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs only when both the request code and the result code match the error screen's
        // constants.
        if (requestCode == CustomerErrorPresenter.REQUESTCODE && resultCode == CustomerErrorPresenter.RESULTCODE) {

            // Cookies and the session globals (login time, OTP info, customer number, customer
            // data, temporary info) are emptied before login information is requested again.
            ApiAccess.clearCookies();
            GlobalVariable.loginTime = "";
            GlobalVariable.otpInfo = "";
            GlobalVariable.custNo = "";
            GlobalVariable.dtoCustomersData = null;
            GlobalVariable.tmpCustomInfo = new TmpCustomInfo();

            LoginScenePresenter presenter = loginPresenter;
            presenter.loginModel.getLoginInformation(result -> presenter.onLoginInformationResult(result),
                    error -> presenter.showError(error));
        }

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            passwordInput.clearFocus();
            inputManager.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
        }

        return false;
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }
}
