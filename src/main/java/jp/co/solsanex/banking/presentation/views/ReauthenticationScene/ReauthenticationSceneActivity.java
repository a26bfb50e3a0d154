/*
 * Runs the re-authentication screen for a customer who has logged in before. It shows a greeting
 * chosen by time of day and the masked ID of the customer picked from the global login list. It
 * also offers login, help, customer-change and terms links. onCreate builds the views, then either
 * starts login at once (presenter.fromScene 1) or hides the splash. Each onResume shows loading
 * and asks BiometricAuthWorker whether biometrics are usable, passing the answer to the presenter.
 * A REAUTHENTICATION_FINISH broadcast, or a new intent with REAUTHENTICATION_SCENE_INIT_PAGE 1,
 * closes the screen.
 */
package jp.co.solsanex.banking.presentation.views.ReauthenticationScene;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.presentation.views.AccountListScene.AccountListSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import unnamed.ReauthenticationPresenter;

public class ReauthenticationSceneActivity extends BaseActivity implements BaseView, View.OnClickListener
{
    public  Context                                           context;

    public  ConstraintLayout                                  splashLayout;

    public  ArrayList<DTOCustomerLoginInfo>                   customerLoginInfos;

    public  ReauthenticationPresenter                         presenter;

    /**
     * Stays empty when initData finds no login info; goLogin then sends customer 0.
     */
    public  String                                            customerId = "";
    /**
     * Shown as-is in customerView; also filled by initData.
     */
    public  String                                            maskedCustomerId = "";

    public  TextView                                          customerView;

    public  TextView                                          changeCustomerButton;

    public  ConstraintLayout                                  biometricIconLayout;

    public  TextView                                          loginButton;

    public  TextView                                          agreeBankTermsView;
    public  TextView                                          agreeAppView;
    public  TextView                                          agreePrivateView;

    public  ReauthenticationReceiver                          receiver;

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Marks the global state as a re-auth, non-cash-card login, then requests biometric info for
     * the selected customer asynchronously. customerId must hold a decimal integer, since
     * Integer.valueOf throws on anything else.
     */
    public void goLogin(){
        GlobalVariable.isReAuthLogin = true;
        GlobalVariable.isCashCard = false;
        int customerId = 0;
        // The presenter keeps the string form, while the request below uses the parsed int.
        presenter.customerIdText = this.customerId;
        if(!this.customerId.isEmpty()){
            customerId = Integer.valueOf(this.customerId).intValue();
        }
        //客番切替のチェック
        if(GlobalVariable.customerId != 0){
            if(GlobalVariable.customerId != customerId ){
                //客番切替有
                GlobalVariable.needCreateHome = true;       //强制生成Home
                LogHelper.d("-----login-----","-----客番切替-----customerId-----"+GlobalVariable.customerId+"=====>"+customerId);
            }
        }
        // Success goes to presenter.handleBiometricInfo and failure to presenter.showCustomError;
        // goLogin itself returns before either runs.
        presenter.model.getBiometricInfo(
            customerId,
            result -> presenter.handleBiometricInfo(result),
            error -> presenter.showCustomError(error));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so the activity is not finished by default; the app closes
        // only if the confirm button is tapped, and cancel just dismisses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String msg = getString(R.string.dialog_message_text1);
            String cancelBtn = getString(R.string.dialog_leftbutton_text1);
            String okBtn = getString(R.string.dialog_rightbutton_text1);
            new DialogHelper(this).setMsg(msg)
                    .setNegativeButton(cancelBtn, null)
                    .setPositiveButton(okBtn, dialog -> closeApp()).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reauthentication_scene);

        this.splashLayout = findViewById(R.id.layout_splash);
        this.presenter = new ReauthenticationPresenter();
        // The presenter must exist and have this view before anything below uses
        // presenter.baseView.
        this.presenter.initView(this);
        this.mPresenter = presenter;
        context = getContext();

        //--------------------------------------------------------------------------------------
        //初期表示
        initData();
        TextView sayHiView = findViewById(R.id.tv_reauth_say_hi);
        int hour = DateHelper.getSayHi();
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.47_ログend");
        // getSayHi maps -1 to the morning text and 0 to the evening text; any other value falls
        // through to the afternoon text.
        if(hour == -1){
            sayHiView.setText(getResources().getString(R.string.ReAuthenticationScene_say_hi_am));
        }else if (hour == 0) {
            sayHiView.setText(getResources().getString(R.string.ReAuthenticationScene_say_hi_ev));
        } else {
            sayHiView.setText(getResources().getString(R.string.ReAuthenticationScene_say_hi_pm));
        }
        //お客様ID
        ((TextView)findViewById(R.id.tv_reauth_customer_lbl)).setText(R.string.ReAuthenticationScene_lbl001);
        this.customerView = this.findViewById(R.id.tv_reauth_customer);
        this.customerView.setText(maskedCustomerId);
        //ログインボタン
        this.loginButton = findViewById(R.id.tv_reauth_login_btn);
        this.loginButton.setText(R.string.ReAuthenticationScene_lbl003);
        this.loginButton.setOnClickListener(this);

        biometricIconLayout = findViewById(R.id.cl_reauth_biometric_icon);
        //gone
        biometricIconLayout.setVisibility(View.GONE);

        //お困りです
        TextView helpView = this.findViewById(R.id.tv_reauth_help);
        helpView.setText(R.string.ReAuthenticationScene_lbl004);
        helpView.setOnClickListener(this);

        //ユーザ規約
        this.agreeBankTermsView = this.findViewById(R.id.tv_reauth_agree_mizuho);
        agreeBankTermsView.setText(R.string.ReAuthenticationScene_lbl006);
        agreeBankTermsView.setOnClickListener(this);

        this.agreeAppView = this.findViewById(R.id.tv_reauth_agree_app);
        agreeAppView.setText(R.string.ReAuthenticationScene_lbl007);
        agreeAppView.setOnClickListener(this);

        this.agreePrivateView = this.findViewById(R.id.tv_reauth_agree_private);
        agreePrivateView.setText(R.string.ReAuthenticationScene_lbl008);
        agreePrivateView.setOnClickListener(this);
        //--------------------------------------------------------------------------------------
        if(this.presenter.fromScene == 1){
            this.presenter.baseView.goLogin();
        }else{
            //splash
            if (this.presenter.baseView != null) {
                this.presenter.baseView.hideSplash();
            }
        }
        // Registered here and unregistered in onDestroy, so the screen can be closed by broadcast
        // for as long as it exists.
        receiver = new ReauthenticationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(IntentName.REAUTHENTICATION_FINISH);
        registerReceiver(receiver,filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
            // Clearing the field stops a second unregister, which would throw
            // IllegalArgumentException.
            receiver = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        sendFirebaseScreenView(FirebaseHelper.ScreenID.ReauthenticationScene, ReauthenticationSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);
        //生物認証ステータス取得
        this.presenter.baseView.showLoading();
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(this.presenter.context);
        biometricAuthWorker.canAppAuthenticateBiometric(result -> this.presenter.updateBiometricIcon(result));
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are ignored so one tap cannot open a screen or start a login twice.
        if (CheckClickHelper.isTwoClick()) return;

        switch (v.getId()){
            case R.id.tv_reauth_help: {
                Intent intent = new Intent(this.presenter.baseView.getContext(), InTroubleSceneActivity.class);
                intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 0);
                this.presenter.baseView.moveToNextPage(intent);
                this.presenter.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            }
            // This case is reached only when initData attached the listener, that is when two or
            // more login infos exist.
            case R.id.tv_reauth_customer_change_btn: {
                Intent intent = new Intent(this.presenter.context, AccountListSceneActivity.class);
                intent.putExtra(IntentName.ACCOUNT_LIST_SCENE_INIT_PAGE, 1);
                this.presenter.baseView.moveToNextPage(intent);
                this.presenter.baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                break;
            }
            case R.id.tv_reauth_login_btn:
                goLogin();
                break;
            case R.id.tv_reauth_agree_mizuho:
                // The string key picks which terms document the presenter opens.
                this.presenter.goTermOfUse("TermOfUse");
                break;
            case R.id.tv_reauth_agree_app:
                this.presenter.goTermOfUse("Goriyou");
                break;
            case R.id.tv_reauth_agree_private:
                this.presenter.goTermOfUse("Privacy");
                break;
            default:
                break;
        }
    }

    public final void initData() {
        // Reads the shared global list directly; changes elsewhere to
        // GlobalVariable.customerLoginInfos show up on the next call.
        this.customerLoginInfos = (ArrayList<DTOCustomerLoginInfo>) GlobalVariable.customerLoginInfos;

        this.changeCustomerButton = this.findViewById(R.id.tv_reauth_customer_change_btn);
        boolean changeCustomerBtnFlag = false;
        if(this.customerLoginInfos != null && this.customerLoginInfos.size() >= 2){
            changeCustomerBtnFlag = true;
        }
        // The change-customer button appears only when there are at least two customers to switch
        // between; otherwise it is removed from layout.
        if (changeCustomerBtnFlag){
            this.changeCustomerButton.setOnClickListener(this);
            this.changeCustomerButton.setText(R.string.ReAuthenticationScene_lbl002);
            this.changeCustomerButton.setVisibility(View.VISIBLE);
        }else{
            this.changeCustomerButton.setVisibility(View.GONE);
        }
        //メイン顧客のid、maskedCustomerIdを取得する（なければ先頭の顧客）
        if (this.customerLoginInfos != null){
            // The first entry with main flag 1 wins and stops the loop; each non-main entry before
            // it resets the selection to entry 0. Example: flags [0,0,1] select entry 0 twice,
            // then entry 2. With no main entry, entry 0 stays selected. A null or empty list keeps
            // the previous values.
            for (int i = 0; i < this.customerLoginInfos.size(); i++){
                if (this.customerLoginInfos.get(i).getMainCustomerFlag() == 1){
                    this.customerId = this.customerLoginInfos.get(i).getId();
                    this.maskedCustomerId = this.customerLoginInfos.get(i).getMaskedCustomerId();
                    LogHelper.d("-----customerLoginInfos-----","-----MainCustomer-----id--"+customerId+"-----maskedCustomerId-"+maskedCustomerId);
                    break;
                }else{
                    this.customerId = this.customerLoginInfos.get(0).getId();
                    this.maskedCustomerId = this.customerLoginInfos.get(0).getMaskedCustomerId();
                    LogHelper.d("-----customerLoginInfos-----","-----get-0-Customer-----id--"+customerId+"-----maskedCustomerId-"+maskedCustomerId);
                }
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent call below see the new extras rather than the launching
        // intent.
        setIntent(intent);
        // Re-reads the global list, because the customer selection may have changed on another
        // screen.
        initData();
        customerView.setText(this.maskedCustomerId);
        //authen時
        if (getIntent().getIntExtra(IntentName.REAUTHENTICATION_SCENE_INIT_PAGE, 0) == 1) {
            this.finish();
        }

    }

    public class ReauthenticationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so the check is a guard; finish() closes the
            // enclosing activity.
            if (intent.getAction().equals(IntentName.REAUTHENTICATION_FINISH)) {
                finish();
            }
        }
    }

    //アイコン切替
    public void setBiometricIcon(int icon){
        // 0 hides the icon area; any other value shows it.
        if (icon == 0){
            //gone
            biometricIconLayout.setVisibility(View.GONE);
        }else{
            //vis
            biometricIconLayout.setVisibility(View.VISIBLE);
        }
    }

    //ロック警告
    public void setStatusLock(){
        // Uses the context stored in onCreate to show an info snackbar with the lock warning text.
        SnackbarHelper snackbar = new SnackbarHelper(this.context);
        snackbar.setText(getResources().getString(R.string.ReAuthenticationScene_lbl005)).info().show();
    }

    public void hideSplash() {
        // Null-safe, and it only acts while the splash is visible, so calling it twice is
        // harmless.
        if (splashLayout != null && splashLayout.getVisibility() == View.VISIBLE) {
            splashLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Starts the next screen without finishing this one, so Back returns here.
        startActivity(intent);
    }

}
