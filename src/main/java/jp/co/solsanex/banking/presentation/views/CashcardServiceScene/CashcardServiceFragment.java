/*
 * Shows the products-and-services tab for a cash-card account. onCreateView inflates the layout,
 * creates the presenter, binds the buttons and rows to this fragment's onClick and the biometric
 * switch to a SwitchCheckedListener, and takes the LaunchWorker from the application context.
 * initView fills the account section from the account data, status data and switch-button mode.
 * Clicks either open a web page through an ACTION_VIEW intent or are passed to the presenter for
 * navigation, login, logout and account switching. One loading dialog is shared by both
 * showLoading variants and hideLoading, and the hosting activity is reached through
 * GoodsServicesListener.
 */
package jp.co.solsanex.banking.presentation.views.CashcardServiceScene;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountStatusInfo;
import jp.co.solsanex.banking.presentation.views.Common.CommonLoadingDialog;
import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import org.jetbrains.annotations.NotNull;

import unnamed.SwitchCheckedListener;
import unnamed.CommonHelper;

/**
 * 商品サービス
 */
public class CashcardServiceFragment extends Fragment implements BaseView, View.OnClickListener {

    public CashcardServiceScenePresenter presenter;
    public Context context;
    public View rootView;

    public Button web01Button;
    public RelativeLayout web02Layout;
    public RelativeLayout web03Layout;
    public RelativeLayout web04Layout;
    public RelativeLayout termsLayout;
    public LinearLayout web05Layout;//チャット
    public LinearLayout web06Layout;
    public LinearLayout web07Layout;
    public LinearLayout web08Layout;
    public LinearLayout telLayout;//お問い合わせ
    public TextView timeText;
    public TextView branchNumberText;//支店番号
    public TextView accountNumberText;//口座番号
    public SwitchButton biometricSwitch;//生体認証フラグスイッチボタン
    public TextView accountSwitchText;//口座変更のtextView
    public Button loginButton;//ログインボタン
    public Button logoutButton;//ログアウトボタン
    public RelativeLayout passcodeLayout;

    public DTOCashCardAccountInfoData accountInfo;
    public DTOCashCardAccountStatusInfo statusInfo;

    /**
     * Shared by showLoading(), showLoading(int) and hideLoading; null means no dialog exists and
     * the next show call builds one.
     */
    public Dialog loadingDialog;

    /**
     * In initView, 1 shows the switch-button row and its view; any other value hides both.
     */
    public int switchButtonMode = 0;
    public RelativeLayout switchButtonLayout;
    public View switchButtonView;

    /**
     * The application object cast to LaunchWorker in onCreateView; it also supplies the
     * FirebaseAnalytics instance for screen-view events.
     */
    public LaunchWorker mLaunchWorker;

    @Override
    public void showErr(String err) {

    }

    public GoodsServicesListener listener;

    /**
     * Callbacks the hosting activity implements to set the status-bar colour and to finish itself.
     */
    public interface GoodsServicesListener {
        void setActivityStatusBarColor(int color, boolean default_color);

        void finishActivity();
    }

    /**
     * listener is set only when the host context implements GoodsServicesListener;
     * onHiddenChanged, onResume and finishActivity call it directly, so the host has to implement
     * it.
     */
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (context instanceof GoodsServicesListener) {
            listener = (GoodsServicesListener) context;
        }
    }

    /**
     * Runs when the fragment is shown or hidden in place; only showing resets the status bar to
     * white, and unlike onResume it does not ask the presenter to refresh.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //画面遷移する際ステータスバーの背景色
            listener.setActivityStatusBarColor(R.color.colorWhite, false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismisses and drops the dialog when the fragment stops, so none stays on screen; the
        // next show call builds a new one.
        hideLoading();
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_goods_services_layout, container, false);
        context = getActivity();
        // The presenter is created and given this fragment before any view is looked up, and a new
        // one is made each time the view is created.
        presenter = new CashcardServiceScenePresenter();
        presenter.initView(this);

        web01Button = rootView.findViewById(R.id.btn_web_01);
        web01Button.setOnClickListener(this);

        web02Layout = rootView.findViewById(R.id.rl_web_02);
        web02Layout.setOnClickListener(this);

        web03Layout = rootView.findViewById(R.id.rl_web_03);
        web03Layout.setOnClickListener(this);

        web04Layout = rootView.findViewById(R.id.rl_web_04);
        web04Layout.setOnClickListener(this);

        web05Layout = rootView.findViewById(R.id.ll_web_05);
        web05Layout.setOnClickListener(this);


        web06Layout = rootView.findViewById(R.id.ll_web_06);
        web06Layout.setOnClickListener(this);

        web07Layout = rootView.findViewById(R.id.ll_web_07);
        web07Layout.setOnClickListener(this);

        web08Layout = rootView.findViewById(R.id.ll_web_08);
        web08Layout.setOnClickListener(this);

        telLayout = rootView.findViewById(R.id.ll_tel);
        telLayout.setOnClickListener(this);

        termsLayout = rootView.findViewById(R.id.rl_terms_menu);
        termsLayout.setOnClickListener(this);

        timeText = rootView.findViewById(R.id.tv_time);

        branchNumberText = rootView.findViewById(R.id.tv_banknum_input);

        accountNumberText = rootView.findViewById(R.id.tv_accountnum_input);

        biometricSwitch = rootView.findViewById(R.id.sbtn_onoff);
        // Changes of the biometric switch go to a SwitchCheckedListener built with this fragment,
        // not to onClick.
        biometricSwitch.setOnCheckedChangedListener(
                new SwitchCheckedListener(this)
        );

        accountSwitchText = rootView.findViewById(R.id.tv_account_switch);
        accountSwitchText.setOnClickListener(this);

        loginButton = rootView.findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        passcodeLayout = rootView.findViewById(R.id.rl_passcode_6pin);
        passcodeLayout.setOnClickListener(this);

        logoutButton = rootView.findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(this);

        switchButtonLayout = rootView.findViewById(R.id.rl_switchbutton);
        switchButtonView = rootView.findViewById(R.id.v_switchbutton);

        // The cast requires the application class to be a LaunchWorker; otherwise it throws
        // ClassCastException.
        mLaunchWorker = ((LaunchWorker) context.getApplicationContext());
        // Stores the system NotificationManager in a static field of LaunchWorker, shared across
        // the app and overwritten on each view creation.
        LaunchWorker.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return rootView;
    }

    public void onDetach() {
        super.onDetach();
        rootView = null;
    }

    @Override
    public void showLoading() {
        // Builds the default dialog once and makes it non-cancelable, so back presses or outside
        // taps cannot close it; the isShowing check keeps repeated calls from showing it twice.
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog.Loadings(context);
            loadingDialog.setCancelable(false);
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissing and then nulling lets a later showLoading or showLoading(int) build a dialog
        // of its own style.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    @Override
    public void moveToNextPage(Intent intent) {

    }

    @Override
    public void showLoading(int type) {
        // type picks the style only when no dialog exists: 2 transparent, 3 the OTP one, 4 the
        // authentication one, anything else the default. If a dialog is already held the type is
        // ignored, so showLoading() followed by showLoading(3) keeps the default dialog. Unlike
        // showLoading(), setCancelable(false) is not called here.
        if (loadingDialog == null) {
            switch (type) {
                case 2: {
                    loadingDialog = CommonLoadingDialog.transparentLoading(context);

                    break;
                }
                case 3: {
                    loadingDialog = CommonLoadingDialog.otpLoadings(context);

                    break;
                }
                case 4: {
                    loadingDialog = CommonLoadingDialog.AuthenticationLoadings(context);

                    break;
                }
                default: {
                    loadingDialog = CommonLoadingDialog.Loadings(context);

                    break;
                }
            }

        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Both DTOs are dereferenced without checks, so they must be non-null; statusInfo supplies the
     * timestamp and the biometric flag, accountInfo the branch and account numbers.
     */
    public void initView(DTOCashCardAccountInfoData accountInfo, DTOCashCardAccountStatusInfo statusInfo, int switchButtonMode) {
        this.accountInfo = accountInfo;
        this.statusInfo = statusInfo;
        this.switchButtonMode = switchButtonMode;
        if (this.switchButtonMode == 1) {
            switchButtonLayout.setVisibility(View.VISIBLE);
            switchButtonView.setVisibility((View.VISIBLE));
        } else {
            switchButtonLayout.setVisibility(View.GONE);
            switchButtonView.setVisibility((View.GONE));
        }

        timeText.setText(DateHelper.getDateWithE(this.statusInfo.getLastTimeStamp(), "yyyy年M月d日(E) HH:mm"));
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.88_ログend");

        branchNumberText.setText(this.accountInfo.getBranchNumber());

        // 口座番号が7桁以上の場合、後ろ7桁を取得
        String accountNumStr = this.accountInfo.getAccountNumber();
        // Numbers shorter than 7 characters are shown unchanged, leading zeros included. For
        // example "1230123456" keeps "0123456", which becomes "123456", while "0012345678" keeps
        // "2345678" as it is. Only one leading zero is removed, so a kept "0012345" becomes
        // "012345".
        if (accountNumStr.length() >= 7) {
            accountNumStr = CommonHelper.lastChars(accountNumStr, 7);
            // 先頭が0の場合、1桁削除
            if (accountNumStr.startsWith("0")) {
                accountNumStr = accountNumStr.substring(1);
            }
        }

        accountNumberText.setText(accountNumStr);

        // Only the exact string "1" checks the switch; null, "0" or any other value unchecks it.
        if("1".equals(this.statusInfo.getBootLockBiometricFlag())){
            biometricSwitch.setChecked(true);
        }else{
            biometricSwitch.setChecked(false);
        }



    }

    public void finishActivity() {
        listener.finishActivity();
    }

    @Override
    public void onClick(View view) {
        // The first button and the web rows open fixed pages in an external viewer. Chat, contact,
        // terms, account switch, login and passcode ask the presenter to navigate, and logout asks
        // the presenter for login information. Ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.btn_web_01: {
                openUrl("https://www.bank.example/retail/products/direct/flow/index.html");
                break;
            }
            case R.id.rl_web_02: {
                openUrl("https://www.bank.example/retail/products/index.html");
                break;
            }
            case R.id.rl_web_03: {
                openUrl("https://www.bank.example/retail/products/mmc/tokuten/index.html");
                break;
            }
            case R.id.rl_web_04: {
                openUrl("https://web.ib.bank.example/servlet2/CASBNK60000B.do");
                break;
            }
            case R.id.ll_web_05: {//チャット
                presenter.moveChatScene();
                break;
            }
            case R.id.ll_web_06: {
                openUrl("https://www.faq.bank.example/category/index?site_domain=default#category_list");
                break;
            }
            case R.id.ll_web_07: {
                openUrl("https://www.faq.bank.example/helpdesk?category_id=175&site_domain=default");
                break;
            }
            case R.id.ll_web_08: {
                openUrl("https://shop-sp.www.bank.example/b/shop_s/?rt_bn=linemm");
                break;
            }
            case R.id.ll_tel: {//お問い合わせ
                // サービスに関するお問い合わせ
                presenter.moveToConsultationMenuScene();
                break;
            }
            case R.id.rl_terms_menu: {
                presenter.moveToTermsMenuScene();
               break;
            }
            case R.id.tv_account_switch: {//口座切替
                presenter.moveToCashcardSelectAccount2Scene();
                break;
            }
            case R.id.btn_login: {//ログイン
                presenter.moveToStartRegistrationScene();
                break;
            }
            case R.id.rl_passcode_6pin: {
                presenter.moveToPassCodeLoginScene();
                break;
            }
            case R.id.btn_logout: {//ログアウト
                presenter.getLoginInformation();
                break;
            }
        }
    }

    /**
     * Builds an ACTION_VIEW intent through CommonHelper, sets the parsed URL as its data and logs
     * it before starting; startActivity throws ActivityNotFoundException if no app can handle the
     * URL.
     */
    public final void openUrl(String uri) {
        Intent web = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
        Uri _url = Uri.parse(uri);
        LogHelper.e("WebClent--url------", uri);
        web.setData(_url);
        startActivity(web);
    }

    /**
     * 生体認証機能のON/OFF状態をset
     *
     * @param flg true：生体認証機能設定済み   false：生体認証機能未設定
     */
    public void backBiometric(boolean flg) {
        // Sets the switch through updateState, whereas initView uses setChecked.
        biometricSwitch.updateState(flg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen-view event is sent on every resume, even while hidden; the status-bar colour
        // and the presenter refresh run only when the fragment is visible.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardServiceScene, CashcardServiceFragment.class.getSimpleName());
        if (!isHidden()) {
            //画面遷移する際ステータスバーの背景色
            listener.setActivityStatusBarColor(R.color.colorWhite, false);
            presenter.initViewByIntent();
        }
    }

    public void sendFirebaseScreenView(FirebaseHelper.ScreenID screenID, String screenClass) {

        Bundle bundle = new Bundle();
        String screenName = screenID.toString();
        // screenName defaults to the ScreenID's toString and is replaced by the ActivityMap entry
        // for that string when one exists and is non-empty.
        String nameByActivity = FirebaseHelper.ActivityMap.get(screenName);
        if (nameByActivity != null && !nameByActivity.isEmpty()) {
            screenName = nameByActivity;
        }

        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
        // Logs a standard SCREEN_VIEW event with both parameters through the LaunchWorker's
        // FirebaseAnalytics instance, then writes the pair to the debug log.
        mLaunchWorker.getmFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
        LogHelper.d("-----Firebase-----", "firebaseのSCREEN_NAME:" + screenName + ";firebaseのSCREEN_CLASS:" + screenClass);
    }

}
