/*
 * Hosts the main screen as a bottom tab bar whose four tabs (home, transfer, report, account menu)
 * are fragments shown one at a time in R.id.fl_home. Tab indices 0, 2, 3 and 4 drive showFragment,
 * which adds a tab's fragment on first use, hides the others through hideOtherFragments and marks
 * the tab's icon and label through updateTabSelection, and the chosen index is kept in the static
 * currentFragment. HomeScenePresenter is created in onCreate with this activity as its view, and
 * this activity's view and fragment-listener methods then navigate, set badges and refresh the
 * home fragment. Launch and re-launch intents choose the starting tab and may carry DTOs that
 * showFragment hands to the transfer and report fragments.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.transition.platform.MaterialFadeThrough;

import java.io.Serializable;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene.CustomermenuTopSceneFragment;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.HomeFragment;
import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.SetMemoScene.SetMemoSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionListScene.TransactionListSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.HomeScenePresenter;

public class HomeSceneActivity extends BaseActivity implements BaseView,
        View.OnClickListener,
        HomeFragment.HomeFragmentListener,
        MainTransferFragment.MaintransfetHitoryListener,
        CustomermenuTopSceneFragment.GoodsServicesListener,
        InExReportTopSceneFragment.ReportTopListener {

    /**
     * Card shown or hidden by the presenter's flag LiveData, observed in onCreate.
     */
    public View balanceBadgeView;
    public ConstraintLayout transferTabLayout;
    public ConstraintLayout homeTabLayout;
    public ConstraintLayout reportTabLayout;
    public ConstraintLayout accountTabLayout;
    public TextView homeIcon;
    public TextView transferIcon;
    public TextView reportIcon;
    public TextView accountIcon;
    public TextView homeLabel;
    public TextView transferLabel;
    public TextView reportLabel;
    public TextView accountLabel;
    /**
     * Badge circle and count on the transfer tab; setTransferBadge always makes both visible or
     * both gone together.
     */
    public TextView transferBadgeBackground;
    public TextView transferBadgeNumber;
    public Layer ll_home_01;
    public Layer ctl_home_03;
    public Layer ctl_home_02;
    public Layer ll_home_04;

    /**
     * Static, so it is shared by every instance and outlives this activity; it holds the last
     * index given to showFragment after 8 is mapped to 0, including indices that show no tab.
     */
    public static int currentFragment;
    /**
     * Each tab fragment stays null until its tab is first shown, or until onCreate re-binds it
     * from the fragment manager after recreation; hideOtherFragments null-checks them for that
     * reason.
     */
    public HomeFragment homeFragment;
    public MainTransferFragment transferFragment;
    public InExReportTopSceneFragment reportFragment;
    public CustomermenuTopSceneFragment menuFragment;

    public HomeReceiver homeReceiver;

    public HomeScenePresenter presenter;

    /**
     * Latest home data, set by initView or updateHomeFragmentViews.
     */
    public DTOHomeInfoResult homeInfoResult;


    /**
     * Status codes passed through to presenter.checkActivation and homeFragment.updateView; STS001
     * is the one sent for the first-load broadcast and for page 5 in onNewIntent.
     */
    public enum HomeStatus {
        STS001, STS002, STS003, STS004, STS005, STS006, STS007, STS008
    }


    /**
     * Static so callers can read the selected tab index without a reference to the activity.
     */
    public static int getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_scene);

        // Views must be bound before setTransferBadge(0) below, which would otherwise dereference
        // null badge views.
        initComponent();

        presenter = new HomeScenePresenter();
        presenter.initView(this);
        // The same presenter is also stored in mPresenter, a field inherited from BaseActivity.
        mPresenter = presenter;

        homeTabLayout.setOnClickListener(this);
        transferTabLayout.setOnClickListener(this);
        reportTabLayout.setOnClickListener(this);
        accountTabLayout.setOnClickListener(this);

        // The transfer badge starts hidden until the presenter reports a count through
        // setBudgeNumber.
        setTransferBadge(0);

        // After recreation the fragment manager restores the tab fragments itself, so they are
        // re-bound to the fields here; without this, showFragment would find null fields and add a
        // second copy of each. The menu fragment's button callback is a lambda that is not
        // restored, so it is attached again.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) {
                    homeFragment = (HomeFragment) fragment;
                } else if (fragment instanceof MainTransferFragment) {
                    transferFragment = (MainTransferFragment) fragment;
                } else if (fragment instanceof InExReportTopSceneFragment) {
                    reportFragment = (InExReportTopSceneFragment) fragment;
                } else if (fragment instanceof CustomermenuTopSceneFragment) {
                    menuFragment = (CustomermenuTopSceneFragment) fragment;
                    menuFragment.setOnButtonClick(() -> showFragment(2));
                }
            }
        }

        // Without the extra the home tab, index 0, is shown.
        int initPage = getIntent().getIntExtra(IntentName.HOME_SCENE_INIT_PAGE, 0);
        showFragment(initPage);
        UrlSchemeHelper.setHomeActivityExists(true);
        // The receiver stays registered until onDestroy, and each HOME_FIRST_LOAD_ACTION broadcast
        // re-runs the presenter's activation check.
        homeReceiver = new HomeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(IntentName.HOME_FIRST_LOAD_ACTION);
        registerReceiver(homeReceiver, intentFilter);

        // Starts a MaterialFadeThrough delayed transition rooted at the report tab layout; when
        // the flag turns false the badge is hidden and that pending transition is ended instead of
        // animated.
        TransitionManager.beginDelayedTransition(reportTabLayout, new MaterialFadeThrough());
        presenter.flag.observe(this, isShown -> {
            if (isShown) {
                balanceBadgeView.setVisibility(View.VISIBLE);
            } else {
                balanceBadgeView.setVisibility(View.GONE);
                TransitionManager.endTransitions(reportTabLayout);
            }
        });

        // Sent as the last step of onCreate, once tabs, receiver and observer are set up.
        sendBroadcast(new Intent(IntentName.REAUTHENTICATION_FINISH));
    }

    /**
     * Inner class so it can reach presenter; it reads GlobalVariable.customerId at receive time,
     * not at registration.
     */
    public class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(IntentName.HOME_FIRST_LOAD_ACTION)) {
                presenter.checkActivation(GlobalVariable.customerId, HomeStatus.STS001);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the clearing of the field keep unregisterReceiver from running twice
        // for the same receiver.
        if (homeReceiver != null) {
            unregisterReceiver(homeReceiver);
            homeReceiver = null;
        }
    }

    private void initComponent() {
        homeTabLayout = findViewById(R.id.cl_home_home);
        transferTabLayout = findViewById(R.id.cl_home_transfer);
        reportTabLayout = findViewById(R.id.cl_home_report);
        accountTabLayout = findViewById(R.id.cl_home_account);
        homeIcon = findViewById(R.id.tv_home_icon);
        transferIcon = findViewById(R.id.tv_home_transfer_icon);
        reportIcon = findViewById(R.id.tv_home_report_icon);
        accountIcon = findViewById(R.id.tv_home_account_icon);
        homeLabel = findViewById(R.id.tv_home_lbl);
        transferLabel = findViewById(R.id.tv_home_transfer_lbl);
        reportLabel = findViewById(R.id.tv_home_report_lbl);
        accountLabel = findViewById(R.id.tv_home_account_lbl);

        transferBadgeBackground = findViewById(R.id.tv_home_transfer_budge_bg);
        transferBadgeNumber = findViewById(R.id.tv_home_transfer_budge_no);
        ll_home_01 = findViewById(R.id.layer_home);
        ctl_home_02 = findViewById(R.id.layer_transfer);
        ctl_home_03 = findViewById(R.id.layer_report);
        ll_home_04 = findViewById(R.id.layer_account);

        balanceBadgeView = findViewById(R.id.cv_balance_badge);
    }

    /**
     * Reads its extras through getIntent(), so onNewIntent must call setIntent first for new
     * extras to reach the fragments. Any index other than 0, 2, 3 or 4 still sets currentFragment
     * but commits an empty transaction, so the previous tab stays on screen; for example
     * showFragment(8) becomes index 0 and shows home.
     */
    public final void showFragment(int index) {
        Intent intent = getIntent();
        // page 8 opens the home tab
        if (index == 8) {
            index = 0;
        }
        currentFragment = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (currentFragment) {
            case 0:
                // Created and added only on first use; later calls just show the existing
                // instance, so its state survives tab switches.
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                    transaction.add(R.id.fl_home, homeFragment);
                }
                hideOtherFragments(transaction, 0);
                transaction.show(homeFragment);
                updateTabSelection(0);
                break;
            case 2:
                if (transferFragment == null) {
                    transferFragment = new MainTransferFragment();
                    transaction.add(R.id.fl_home, transferFragment);
                }
                hideOtherFragments(transaction, 2);
                transaction.show(transferFragment);

                // Either extra is enough to trigger the update, so one of the two values passed on
                // may be null, for example a reminder list with a null homeDTO.
                if (intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_DTO) != null
                        || intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_REMINDER_DTO) != null) {
                    Serializable homeDTO = intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_DTO);
                    List reminderData = (List) intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_REMINDER_DTO);
                    transferFragment.updateDtoResult(homeDTO, reminderData);
                }

                updateTabSelection(2);
                UrlSchemeHelper.otpLog(1);
                break;
            case 3:
                if (reportFragment == null) {
                    reportFragment = new InExReportTopSceneFragment();
                    transaction.add(R.id.fl_home, reportFragment);
                }
                hideOtherFragments(transaction, 3);
                transaction.show(reportFragment);
                updateTabSelection(3);
                // The report fragment receives only the home DTO; the reminder extra is not passed
                // to it.
                if (intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_DTO) != null) {
                    Serializable homeDTO = intent.getSerializableExtra(IntentName.HOME_SCENE_INTENT_DTO);
                    reportFragment.updateDtoResult(homeDTO);
                }
                break;
            case 4:
                if (menuFragment == null) {
                    menuFragment = new CustomermenuTopSceneFragment();
                    transaction.add(R.id.fl_home, menuFragment);
                    // The callback jumps to the transfer tab; it is attached only when the
                    // fragment is created here, and onCreate attaches it again after recreation.
                    menuFragment.setOnButtonClick(() -> showFragment(2));
                }
                hideOtherFragments(transaction, 4);
                transaction.show(menuFragment);
                updateTabSelection(4);
                break;
            default:
                break;
        }
        // Committed on every call, even when no case matched and the transaction is empty.
        transaction.commit();
    }

    /**
     * Hides each created tab fragment except the one at current; a current value outside 0, 2, 3
     * and 4 hides nothing.
     */
    public final void hideOtherFragments(FragmentTransaction transaction, int current) {
        switch (current) {
            case 0:
                if (transferFragment != null)
                    transaction.hide(transferFragment);
                if (reportFragment != null)
                    transaction.hide(reportFragment);
                if (menuFragment != null)
                    transaction.hide(menuFragment);
                break;
            case 2:
                if (homeFragment != null)
                    transaction.hide(homeFragment);
                if (reportFragment != null)
                    transaction.hide(reportFragment);
                if (menuFragment != null)
                    transaction.hide(menuFragment);
                break;
            case 3:
                if (homeFragment != null)
                    transaction.hide(homeFragment);
                if (transferFragment != null)
                    transaction.hide(transferFragment);
                if (menuFragment != null)
                    transaction.hide(menuFragment);
                break;
            case 4:
                if (homeFragment != null)
                    transaction.hide(homeFragment);
                if (transferFragment != null)
                    transaction.hide(transferFragment);
                if (reportFragment != null)
                    transaction.hide(reportFragment);
                break;
            default:
        }
    }

    /**
     * Icon and label are both set for every tab so exactly one tab reads as active; other indices
     * leave the previous selection as it is.
     */
    public final void updateTabSelection(int index) {
        switch (index) {
            case 0:
                homeIcon.setSelected(true);
                transferIcon.setSelected(false);
                reportIcon.setSelected(false);
                accountIcon.setSelected(false);

                homeLabel.setSelected(true);
                transferLabel.setSelected(false);
                reportLabel.setSelected(false);
                accountLabel.setSelected(false);
                break;
            case 2:
                homeIcon.setSelected(false);
                transferIcon.setSelected(true);
                reportIcon.setSelected(false);
                accountIcon.setSelected(false);

                homeLabel.setSelected(false);
                transferLabel.setSelected(true);
                reportLabel.setSelected(false);
                accountLabel.setSelected(false);
                break;
            case 3:
                homeIcon.setSelected(false);
                transferIcon.setSelected(false);
                reportIcon.setSelected(true);
                accountIcon.setSelected(false);

                homeLabel.setSelected(false);
                transferLabel.setSelected(false);
                reportLabel.setSelected(true);
                accountLabel.setSelected(false);
                break;
            case 4:
                homeIcon.setSelected(false);
                transferIcon.setSelected(false);
                reportIcon.setSelected(false);
                accountIcon.setSelected(true);

                homeLabel.setSelected(false);
                transferLabel.setSelected(false);
                reportLabel.setSelected(false);
                accountLabel.setSelected(true);
                break;
            default:
                break;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void onClick(View v) {
        // The click is dropped when CheckClickHelper.isTwoClick returns true, so rapid repeated
        // taps don't switch tabs twice.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Maps each tab view id to its showFragment index; index 1 is never used.
        switch (v.getId()) {
            case R.id.cl_home_home:
                showFragment(0);
                break;
            case R.id.cl_home_transfer:
                showFragment(2);
                break;
            case R.id.cl_home_report:
                showFragment(3);
                break;
            case R.id.cl_home_account:
                showFragment(4);
                break;
            default:
        }

    }

    @Override
    public void setActivityStatusBarColor(int bgColorRes, boolean isTextBlack) {
        setWindowStatusBarColor(bgColorRes, isTextBlack);
    }

    @Override
    public void onRemovePlaceholder() {
        homeIcon.setEnabled(true);
    }

    /**
     * Disables the home icon and returns the four tab labels; onRemovePlaceholder re-enables only
     * the home icon.
     */
    @Override
    public View[] onAddPlaceholder() {
        homeIcon.setEnabled(false);
        return new View[]{homeLabel, transferLabel, reportLabel, accountLabel};
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void setBudgeNumber(int budge) {
        setTransferBadge(budge);
    }

    /**
     * Zero hides both badge views; any other value, negatives included, shows them with the number
     * as text, for example 3 shows "3".
     */
    public final void setTransferBadge(int number) {
        if (number == 0) {
            transferBadgeBackground.setVisibility(View.GONE);
            transferBadgeNumber.setVisibility(View.GONE);
        } else {
            transferBadgeBackground.setVisibility(View.VISIBLE);
            transferBadgeNumber.setVisibility(View.VISIBLE);
            transferBadgeNumber.setText(String.valueOf(number));

        }
    }

    @Override
    public void goHelp() {
        // Opens InTroubleSceneActivity with scene type 4, going through presenter.baseView and
        // using the same right-to-left slide as the other navigation methods here.
        Intent intent = new Intent(presenter.baseView.getContext(), InTroubleSceneActivity.class);
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 4);
        presenter.baseView.moveToNextPage(intent);
        presenter.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void goSpecialPresent() {
        // UrlSchemeHelper type 1 opens the account tab and type 2 the notice list; any other type
        // does nothing.
        if (UrlSchemeHelper.getType() == 1) {
            LogHelper.d("-----spe-----", "-----home-" + "otp" + "-----" + UrlSchemeHelper.getType());
            showFragment(4);
        } else if (UrlSchemeHelper.getType() == 2) {
            presenter.goToNoticeList();
        }

    }

    @Override
    public void goNotice() {
        presenter.goToNoticeList();
    }


    @Override
    public void goTransactionListScene(DTOHomeInfoResult homeInfo, DTOBankAccountInfoData dataList) {
        Intent intent = new Intent(presenter.baseView.getContext(), TransactionListSceneActivity.class);
        intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_DTO, homeInfo);
        intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_DTO, dataList);
        presenter.baseView.moveToNextPage(intent);
        presenter.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void goSetMemoScene(DTOBankTransactionData transactionData, DTOBankAccountInfoData accountData) {
        Intent intent = new Intent(presenter.baseView.getContext(), SetMemoSceneActivity.class);
        intent.putExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO, transactionData);
        intent.putExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY, "1");
        intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_DTO, accountData);
        presenter.baseView.moveToNextPage(intent);
        presenter.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void changeView() {
        // The error lambda captures this local copy, so errors go to the presenter held at the
        // time of this call; the Boolean result goes to HomeScenePresenter::acceptFlag.
        HomeScenePresenter presenter = this.presenter;
        presenter.homeModel.changeView(HomeScenePresenter::acceptFlag, error -> presenter.showError(error));
    }

    @Override
    public void fetchImportantBadgeNumber() {
        presenter.fetchBadgeNumbers();
    }

    @Override
    public void getHomeInit(int tabType, HomeStatus status) {
        presenter.checkActivation(tabType, status);
    }

    /**
     * Falls back to STS001 while the transfer tab has never been created.
     */
    public MainTransferFragment.MainTransferStart getTransferFragmentStart() {
        if (transferFragment != null) {
            return transferFragment.getMmainTransferStart();
        }
        return MainTransferFragment.MainTransferStart.STS001;
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Has to come before showFragment, which reads the DTO extras through getIntent().
        setIntent(newIntent);
        // 9 means no page was requested
        int initPage = newIntent.getIntExtra(IntentName.HOME_SCENE_INIT_PAGE, 9);
        if (9 != initPage) {
            showFragment(initPage);
        }
        // Every new intent reloads an existing transfer fragment, even when no page was requested.
        if (transferFragment != null) {
            transferFragment.reload();
        }
        // HomeのUDPATEを実施
        if (initPage == 5) {
            presenter.checkActivation(GlobalVariable.customerId, HomeStatus.STS001);
        }
        // showFragment has already turned page 8 into the home tab and created homeFragment, so
        // reLoad is safe from null here; the return skips the URL-scheme handling below.
        if (initPage == 8) {
            homeFragment.reLoad();
            return;
        }
        // The account tab is shown first so that menuFragment exists by the time reload is called
        // on it.
        if (UrlSchemeHelper.getType() == 1) {
            LogHelper.d("-----spe-----", "-----home-" + "onNewIntent-otp" + "-----" + UrlSchemeHelper.getType());
            showFragment(4);
            menuFragment.reload();
        } else if (UrlSchemeHelper.getType() == 2) {
            LogHelper.d("-----spe-----", "-----home-" + "onNewIntent-notice" + "-----" + UrlSchemeHelper.getType());
            presenter.goToNoticeList();
        }
    }

    @Override
    public void showActivityLoading() {
        showLoading();
    }

    @Override
    public void showActivityLoading(int stringID) {
        showLoading(stringID);
    }

    @Override
    public void hideActivityLoading() {
        hideLoading();
    }

    // back key asks before closing the app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling never finishes the
        // activity; only the dialog's positive button calls closeApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String message = getString(R.string.dialog_message_text2);
            String callLeftText = getString(R.string.dialog_leftbutton_text1);
            String cancelRightText = getString(R.string.dialog_rightbutton_text1);
            new DialogHelper(this).setMsg(message).setNegativeButton(callLeftText, null)
                    .setPositiveButton(cancelRightText, view -> closeApp()).show();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Both badge setters are silently skipped while the home fragment has not been created.
     */
    public void setImportantNumber(int number) {
        if (homeFragment != null) {
            homeFragment.setImportantBadgeNumber(number);
        }
    }

    public void setIconNumber(int number) {
        if (homeFragment != null) {
            homeFragment.setIconBadgeNumber(number);
        }
    }


    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * Only the report (3) and account (4) tabs get the call; showFragment creates that fragment in
     * the same call that sets currentFragment to 3 or 4, and other tabs do nothing.
     */
    public void toShowLoading() {
        if (currentFragment == 3) {
            reportFragment.showLoading();
        } else if (currentFragment == 4) {
            menuFragment.showLoading();
        }
    }

    public void toHideLoading() {
        if (currentFragment == 3) {
            reportFragment.hideLoading();
        } else if (currentFragment == 4) {
            menuFragment.hideLoading();
        }
    }

    public void initView(DTOHomeInfoResult data) {
        this.homeInfoResult = data;
    }

    /**
     * Needs homeFragment and the account balance result to be non-null. Any bank account carrying
     * an error ends the method early, so the user guides below appear only after a load with no
     * account errors.
     */
    public void updateHomeFragmentViews(HomeStatus status, DTOHomeInfoResult data) {
        this.homeInfoResult = data;
        this.homeFragment.updateView(status, data);
        List<DTOAccountBalanceInfo> accountInfoList = data.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos();
        for (DTOAccountBalanceInfo dtoAccountBalanceInfo : accountInfoList) {
            List<DTOBankAccountInfoData> bankAccountInfoList = dtoAccountBalanceInfo.getBankAccountInfoDataList();
            for (DTOBankAccountInfoData dtoBankAccountInfoData : bankAccountInfoList) {
                if (dtoBankAccountInfoData.getError() != null) {
                    return;
                }
            }
        }
        // Both flags read as true until stored: the first error-free load shows guide A and stores
        // its flag false, the next shows guide B, and after that neither appears.
        if (SharedPreferencesHelper.getBooleanData(this, "USER_GUIDE_A_READ_FLAG", true)) {
            homeFragment.showUserGuide();
            SharedPreferencesHelper.saveData(this, "USER_GUIDE_A_READ_FLAG", false);
        } else if (SharedPreferencesHelper.getBooleanData(this, "USER_GUIDE_B_READ_FLAG", true)) {
            homeFragment.showUserGuide2();
            SharedPreferencesHelper.saveData(this, "USER_GUIDE_B_READ_FLAG", false);
        }
    }
}
