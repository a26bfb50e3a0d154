/*
 * Shows the cash card login screen: on creation it picks one saved cash card account from
 * GlobalVariable.cashCardLoginInfos, shows its branch and account number, and passes taps to
 * CashcardLoginScenePresenter, which runs the login, navigation and biometric check. The splash
 * layout covers the screen until the presenter calls hideSplash, either at once or after an
 * automatic login has opened the next screen. onNewIntent runs the account selection again. A
 * CASH_CARD_LOGIN_FINISH broadcast or an init-page extra of 1 closes the screen, and the broadcast
 * receiver is registered from onCreate to onDestroy.
 */
package jp.co.solsanex.banking.presentation.views.CashcardLoginScene;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

public class CashcardLoginSceneActivity extends BaseActivity implements CashcardLoginSceneView, View.OnClickListener {

    public CashcardLoginScenePresenter presenter;
    public TextView accountNumberText;
    public TextView selectAccountText;
    public TextView loginButton;
    public TextView biometricButton;
    public TextView helpText;
    public ConstraintLayout registrationLayout;
    public TextView agreeMizuhoText;
    public TextView agreeAppText;
    public TextView agreePrivacyText;
    public TextView webLinkText;
    /**
     * Holds the same list object as GlobalVariable.cashCardLoginInfos, read again on every
     * initData call.
     */
    public List<DTOCashCardLoginInfo> cashCardInfoList;
    /**
     * Id of the account on screen; it is sent to the presenter on a login tap and on automatic
     * login.
     */
    public String selectedAccountId;
    /**
     * Expected as a branch part and an account part joined by a dash; initData splits on the dash
     * and reads both parts.
     */
    public String branchAccountNumber = "";
    /**
     * Visible when the screen opens and hidden only through hideSplash.
     */
    public ConstraintLayout splashLayout;
    public CashcardLoginReceiver loginFinishReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashcard_login_scene);
        splashLayout = findViewById(R.id.layout_splash);
        // initView must run before initData below, because it reads fromScene from the launch
        // intent and isAutoLogin decides on that value.
        presenter = new CashcardLoginScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        accountNumberText = findViewById(R.id.tv_cash_card_login_customer);
        selectAccountText = findViewById(R.id.tv_cash_card_login_custsomer);
        selectAccountText.setOnClickListener(this);
        loginButton = findViewById(R.id.tv_cash_card_login_btn);
        loginButton.setOnClickListener(this);
        biometricButton = findViewById(R.id.tv_cash_card_login_finger_btn_pwd);

        helpText = findViewById(R.id.tv_cash_card_login_help);
        helpText.setOnClickListener(this);
        registrationLayout = findViewById(R.id.cl_login2);
        registrationLayout.setOnClickListener(this);
        agreeMizuhoText = findViewById(R.id.tv_cash_card_login_agree_mizuho);
        agreeMizuhoText.setOnClickListener(this);
        agreeAppText = findViewById(R.id.tv_cash_card_login_agree_app);
        agreeAppText.setOnClickListener(this);
        agreePrivacyText = findViewById(R.id.tv_cash_card_login_agree_private);
        agreePrivacyText.setOnClickListener(this);
        webLinkText = findViewById(R.id.iv_cash_card_login_text9);
        webLinkText.setOnClickListener(this);
        // Runs after every view is looked up, because it writes the account text and shows or
        // hides the picker link.
        initData();

        loginFinishReceiver = new CashcardLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IntentName.CASH_CARD_LOGIN_FINISH);
        // A CASH_CARD_LOGIN_FINISH broadcast finishes this screen; the receiver is unregistered in
        // onDestroy.
        registerReceiver(loginFinishReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset to null mean a second pass never unregisters the same
        // receiver twice, which the platform would reject.
        if (loginFinishReceiver != null) {
            unregisterReceiver(loginFinishReceiver);
            loginFinishReceiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardLoginScene, CashcardLoginSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
        // Checks biometric support again on each resume, so the biometric button follows changes
        // made while the app was in the background.
        presenter.initData();
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckClickHelper.isTwoClick flags is dropped, so a quick double tap cannot
        // start two screens or two logins.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cash_card_login_custsomer:
                presenter.gotoCashcardSelectAccount1Scene();
                break;
            case R.id.tv_cash_card_login_btn:
                // Logs in with the account that initData chose and shows.
                presenter.gotoLogin(selectedAccountId);
                break;
            case R.id.tv_cash_card_login_help:
                presenter.goHelp();
                break;
            case R.id.cl_login2:
                presenter.gotoStartRegistrationScene();

                break;
            case R.id.tv_cash_card_login_agree_mizuho:
                presenter.goAgreeMizuho();
                break;

            case R.id.tv_cash_card_login_agree_app:
                presenter.goAgreeApp();
                break;
            case R.id.tv_cash_card_login_agree_private:
                presenter.goAgreePrivate();
                break;
            case R.id.iv_cash_card_login_text9:
                // Hands an external web page to whatever app handles ACTION_VIEW for that address.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = "https://www.bank.example/retail/products/direct/flow/index.html";
                Uri uri = Uri.parse(url);
                LogHelper.e("WebClent--url------", url);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    /**
     * Chooses the account to show: the first entry whose sort key is 1, otherwise entry 0. For
     * example, sort keys [2, 1, 1] pick index 1 and [2, 3] pick index 0. It then formats the
     * number, shows the picker link only when there is more than one account, and asks the
     * presenter whether to log in at once.
     */
    public void initData() {
        cashCardInfoList = GlobalVariable.cashCardLoginInfos;
        int size = cashCardInfoList.size();
        for (int i = 0; i < size; i++) {
            if (cashCardInfoList.get(i).getSortKey() == 1) {
                selectedAccountId = cashCardInfoList.get(i).getId();
                branchAccountNumber = cashCardInfoList.get(i).getBranchAccountNumber();
                break;
            } else {
                selectedAccountId = cashCardInfoList.get(0).getId();
                branchAccountNumber = cashCardInfoList.get(0).getBranchAccountNumber();
            }
        }

        // Part 0 is kept as it is. Part 1 is passed to CommonHelper.lastChars with 7 when it has 7
        // or more characters, and one leading zero of that result is then dropped, so "0012345"
        // shows as "012345". Shorter parts such as "12345" are shown unchanged.
        String[] itemList = branchAccountNumber.split("-");
        String accountNumber = itemList[1];
        if (accountNumber.length() >= 7) {
            accountNumber = CommonHelper.lastChars(accountNumber, 7);
            if (accountNumber.startsWith("0")) {
                accountNumber = accountNumber.substring(1);
            }
        }
        String accountNumSet = new StringBuilder().append(itemList[0]).append("-").append(accountNumber).toString();

        accountNumberText.setText(accountNumSet);

        if (size > 1) {
            selectAccountText.setVisibility(View.VISIBLE);
        } else {
            selectAccountText.setVisibility(View.GONE);
        }

        // With fromScene 1 this starts the login right away; otherwise it only hides the splash.
        presenter.isAutoLogin(selectedAccountId);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // An init-page extra of 1 closes the screen; isFinishing is then true, so the reload below
        // is skipped.
        if (getIntent().getIntExtra(IntentName.CASH_CARD_LOGIN_SCENE_INIT_PAGE, 0) == 1) {
            finish();
        }
        // Otherwise the account chosen meanwhile (the picker) is shown and used; the automatic login runs only when the new intent asks for it.
        if (!isFinishing()) {
            // fromScene is taken from the new intent before initData runs, so isAutoLogin decides
            // on the new value; a missing extra gives 0, which means no automatic login.
            presenter.fromScene = intent.getIntExtra(IntentName.CASH_CARD_LOGIN_SCENE_FROM, 0);
            initData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens a confirmation dialog instead of leaving. The negative button has no listener
        // and the positive one calls closeApp. Returning true stops the default back handling from
        // finishing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String text1 = getString(R.string.dialog_message_text1);
            String text2 = getString(R.string.dialog_leftbutton_text1);
            String text3 = getString(R.string.dialog_rightbutton_text1);
            new DialogHelper(this).setMsg(text1).setNegativeButton(text2, null)
                    .setPositiveButton(text3, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            closeApp();
                        }
                    }).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * As an inner class, its finish() call closes this activity instance.
     */
    public class CashcardLoginReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(IntentName.CASH_CARD_LOGIN_FINISH)) {
                finish();
            }
        }
    }

    @Override
    public void hideSplash() {
        // Any call after the first finds the layout already hidden and does nothing.
        if (splashLayout != null && splashLayout.getVisibility() == View.VISIBLE) {
            splashLayout.setVisibility(View.GONE);
        }
    }

    /**
     * status comes from BiometricAuthWorker through the presenter; 0 hides the button and any
     * other value shows it.
     */
    public void setBiometricIcon(int status) {
        if (status == 0) {
            biometricButton.setVisibility(View.GONE);
        } else {
            biometricButton.setVisibility(View.VISIBLE);
        }
    }
}
