/*
 * Hosts the cash card home screen: a three-tab bottom bar that swaps the home, all-in-one and
 * service fragments inside one container, and the callbacks those fragments make back into the
 * activity. onCreate must run first, because it attaches the presenter, binds the tab views and
 * recovers tagged fragments before calling showPage. showPage adds any missing fragment, hides the
 * other two and marks the chosen tab. Fragment calls go to the presenter, whose replies come back
 * through methods such as updateCashcardHomeFragmentViews and setImportantBadgeNumber, while
 * onNewIntent can switch tabs or reload home when the activity is reused.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.presentation.views.CashcardAllInOneScene.CashcardAllInOneSceneFragment;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeFragment.CashcardHomeFragment;
import jp.co.solsanex.banking.presentation.views.CashcardServiceScene.CashcardServiceFragment;
import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.CashcardTransactionListSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.CashcardHomePresenter;

/**
 * NonConstantResourceId is suppressed because onClick switches on R.id values.
 */
@SuppressLint({"NonConstantResourceId", "ApplySharedPref"})
public class CashcardHomeSceneActivity extends BaseActivity implements BaseView, View.OnClickListener, CashcardHomeFragment.CashcardHomeFragmentListener, CashcardAllInOneSceneFragment.CashcardAllInOneScene, CashcardServiceFragment.GoodsServicesListener  {

    // Status values passed to getHomeInit and updateCashcardHomeFragmentViews; getHomeInit ignores
    // the one it receives, while updateView on the home fragment takes it.
    public enum CashcardStatus {STS001,STS002,STS003,STS004,STS005}

    // Bottom navigation page indexes; KillPartialHomePage shows the home page and reloads it
    private static final int CASHCARD_HOME = 0;
    private static final int TRANSFER = 1;
    private static final int ACCOUNT = 2;
    private static final int KillPartialHomePage = 8;

    // Created and attached in onCreate and also handed to the base class through mPresenter, so
    // any fragment callback that uses it must come after onCreate.
    public CashcardHomePresenter presenter;

    //BottomNavigation
    public Fragment cashcardHomeFragment, allInOneFragment, serviceFragment;
    public ConstraintLayout cashcardHomeLayout, transferLayout, accountLayout;
    public TextView cashcardHomeIcon, transferIcon, accountIcon;
    public TextView cashcardHomeLabel, transferLabel, accountLabel;

    // Last page passed through showPage after 8 is mapped to 0; toShowLoading and toHideLoading
    // reach the service fragment only while this equals ACCOUNT.
    public int currentPage = 0;
    public DTOCashCardAccountAndTransactionResult dtoCashCardAccountAndTransactionResult;
    // Set by getDTOCashCardAccountInfoData and copied into the service fragment's arguments each
    // time the ACCOUNT tab is shown; while null, those arguments are left as they were.
    public DTOCashCardAccountInfoData dtoCashCardAccountInfoData;
    public CashcardHomeReceiver receiver;

    // Only stores the result; no view is redrawn here.
    public void initView(DTOCashCardAccountAndTransactionResult dtoCashCardAccountAndTransactionResult){
        this.dtoCashCardAccountAndTransactionResult = dtoCashCardAccountAndTransactionResult;
    }

    /*タブ非活性*/
    @Override
    public void setHomeBarClickable(boolean isClick){
        // Turns clicks on all three tab layouts on or off together; when they are clickable,
        // onClick still applies its double-tap guard.
        this.cashcardHomeLayout.setClickable(isClick);
        this.transferLayout.setClickable(isClick);
        this.accountLayout.setClickable(isClick);
    }

    // Builds one transaction per call: add the page's fragment with its lookup tag if missing,
    // hide the other two, show it, update the tab highlight, then commit. Example: showPage(8)
    // becomes page 0, shows the home fragment and sets currentPage to 0. A value other than 0, 1,
    // 2 or 8 still sets currentPage but commits an empty transaction, leaving the screen
    // unchanged.
    public final void showPage(int page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        page = page == KillPartialHomePage ? 0 : page;
        currentPage = page;
        switch (page) {
            case CASHCARD_HOME:
                if (cashcardHomeFragment == null) {
                    cashcardHomeFragment = new CashcardHomeFragment();
                    transaction.add(R.id.fl_cashcard_home, cashcardHomeFragment, "cashcardHomeFragment");
                }
                hideFragments(transaction, CASHCARD_HOME);
                transaction.show(cashcardHomeFragment);
                updateTabSelection(CASHCARD_HOME);
                break;
            case TRANSFER:
                if (allInOneFragment == null) {
                    allInOneFragment = new CashcardAllInOneSceneFragment();
                    transaction.add(R.id.fl_cashcard_home, allInOneFragment, "allInOneFragment");
                }
                hideFragments(transaction, TRANSFER);
                transaction.show(allInOneFragment);
                updateTabSelection(TRANSFER);
                break;
            case ACCOUNT:
                if (serviceFragment == null) {
                    serviceFragment = new CashcardServiceFragment();
                    transaction.add(R.id.fl_cashcard_home, serviceFragment, "serviceFragment");
                }
                hideFragments(transaction, ACCOUNT);
                // Arguments are set again on every visit, so the fragment gets the latest account
                // info stored by getDTOCashCardAccountInfoData.
                if(dtoCashCardAccountInfoData != null){
                    Bundle value = new Bundle();
                    value.putSerializable(IntentName.CASH_CARD_HOME_SCENE_INTENT_DTO, dtoCashCardAccountInfoData);
                    serviceFragment.setArguments(value);
                }
                transaction.show(serviceFragment);
                updateTabSelection(ACCOUNT);
                break;
        }
        transaction.commit();
    }

    // Hides the two fragments not named by page, skipping any not yet created; showing the named
    // one is left to the caller.
    public final void hideFragments(FragmentTransaction transaction, int page) {
        switch (page) {
            case TRANSFER:
                if (cashcardHomeFragment != null) {
                    transaction.hide(cashcardHomeFragment);
                }
                if (serviceFragment != null) {
                    transaction.hide(serviceFragment);
                }
                break;
            case ACCOUNT:
                if (cashcardHomeFragment != null) {
                    transaction.hide(cashcardHomeFragment);
                }
                if (allInOneFragment != null) {
                    transaction.hide(allInOneFragment);
                }
                break;
            case CASHCARD_HOME:
                if (allInOneFragment != null) {
                    transaction.hide(allInOneFragment);
                }
                if (serviceFragment != null) {
                    transaction.hide(serviceFragment);
                }
                break;
        }
    }

    // Marks both the icon and the label of the chosen tab as selected and clears the other two;
    // any other page value changes nothing.
    public final void updateTabSelection(int page) {
        switch (page) {
            case CASHCARD_HOME:
                cashcardHomeIcon.setSelected(true);
                transferIcon.setSelected(false);
                accountIcon.setSelected(false);
                cashcardHomeLabel.setSelected(true);
                transferLabel.setSelected(false);
                accountLabel.setSelected(false);
                break;
            case TRANSFER:
                cashcardHomeIcon.setSelected(false);
                transferIcon.setSelected(true);
                accountIcon.setSelected(false);
                cashcardHomeLabel.setSelected(false);
                transferLabel.setSelected(true);
                accountLabel.setSelected(false);
                break;
            case ACCOUNT:
                cashcardHomeIcon.setSelected(false);
                transferIcon.setSelected(false);
                accountIcon.setSelected(true);
                cashcardHomeLabel.setSelected(false);
                transferLabel.setSelected(false);
                accountLabel.setSelected(true);
                break;
        }
    }

    @Override
    public void goCashcardTransactionListScene(DTOCashCardAccountAndTransactionResult resultDTO, String targetYM) {
        BasePresenter presenter = this.presenter;
        // presenter.baseView is cast back to this activity, which attachView(this) set in
        // onCreate, so the context, the launch and the transition all go through this same
        // instance.
        Intent intent = new Intent(((CashcardHomeSceneActivity) presenter.baseView).getContext(), CashcardTransactionListSceneActivity.class);
        intent.putExtra(IntentName.CASH_CARD_ACCOUNT_AND_TRANSACTION_RESULT, resultDTO);
        intent.putExtra(IntentName.CASH_CARD_TRANSACTION_LIST_SCENE_DATE, targetYM);
        ((CashcardHomeSceneActivity) presenter.baseView).moveToNextPage(intent);
        ((CashcardHomeSceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void getHomeInit(String accountId, CashcardStatus status) {
        // The status argument is unused; only the account id reaches the biometrics check.
        presenter.checkBiometricsAndActivate(accountId);
    }

    @Override
    public void goNotice() {
        presenter.moveToNoticeList();
    }

    @Override
    public void goSpecialPresent() {
        // Only a URL scheme type of 2 leads to the notice list; any other type does nothing.
        if (UrlSchemeHelper.getType() == 2) {
            LogHelper.d("-----spe-----","-----homeCc-notice-----" + UrlSchemeHelper.getType());
            presenter.moveToNoticeList();
        }
    }

    @Override
    public void getDTOCashCardAccountInfoData(DTOCashCardAccountInfoData data){
        dtoCashCardAccountInfoData = data;
    }

    public void toShowLoading(){
        // serviceFragment is non-null here, since showPage creates it in the same call that sets
        // currentPage to ACCOUNT.
        if(currentPage == ACCOUNT){
            ((CashcardServiceFragment) serviceFragment).showLoading();
        }
    }
    public void toHideLoading(){
        if(currentPage == ACCOUNT){
            ((CashcardServiceFragment) serviceFragment).hideLoading();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getContext();
        setContentView(R.layout.activity_cashcard_home_scene);
        //MVPの接続
        presenter = new CashcardHomePresenter();
        presenter.attachView(this);
        mPresenter = presenter;
        //BottomNavigator
        cashcardHomeLayout = findViewById(R.id.cl_cashcard_home_cashcard_home);
        transferLayout = findViewById(R.id.cl_cashcard_home_transfer);
        accountLayout = findViewById(R.id.cl_cashcard_home_account);
        //各ボタンのクリックイベント
        cashcardHomeLayout.setOnClickListener(this);
        transferLayout.setOnClickListener(this);
        accountLayout.setOnClickListener(this);
        cashcardHomeIcon = findViewById(R.id.tv_cashcard_home_icon);
        transferIcon = findViewById(R.id.tv_cashcard_home_transfer_icon);
        accountIcon = findViewById(R.id.tv_cashcard_home_account_icon);
        cashcardHomeLabel = findViewById(R.id.tv_cashcard_home_lbl);
        transferLabel = findViewById(R.id.tv_cashcard_home_transfer_lbl);
        accountLabel = findViewById(R.id.tv_cashcard_home_account_lbl);

        // Fragments restored by the fragment manager after recreation are reused, not added again.
        cashcardHomeFragment = getSupportFragmentManager().findFragmentByTag("cashcardHomeFragment");
        allInOneFragment = getSupportFragmentManager().findFragmentByTag("allInOneFragment");
        serviceFragment = getSupportFragmentManager().findFragmentByTag("serviceFragment");

        // Without a page extra in the launching intent the home tab, 0, is shown.
        showPage(this.getIntent().getIntExtra(IntentName.CASH_CARD_HOME_SCENE_INIT_PAGE, 0));

        UrlSchemeHelper.setCashCardHomeActivityExists(true);

        // Registered here and unregistered in onDestroy; it listens only for the first-load
        // action.
        receiver = new CashcardHomeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(IntentName.CASH_CARD_HOME_FIRST_LOAD_ACTION);
        this.registerReceiver(receiver, filter);
        this.sendBroadcast(new Intent(IntentName.CASH_CARD_LOGIN_FINISH));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering keeps a repeated call from unregistering twice,
        // which would throw.
        if (receiver != null) {
            this.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckClickHelper reports as a repeat is dropped, so a quick second tap does
        // not switch tabs again.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.cl_cashcard_home_cashcard_home:
                showPage(CASHCARD_HOME);
                break;
            case R.id.cl_cashcard_home_transfer:
                showPage(TRANSFER);
                break;
            case R.id.cl_cashcard_home_account:
                showPage(ACCOUNT);
                break;
        }
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // 9 means no page was requested
        int pageValue = intent.getIntExtra(IntentName.CASH_CARD_HOME_SCENE_INIT_PAGE, 9);
        if (pageValue != 9) {
            showPage(pageValue);
        }
        // For 8, showPage above has just created or shown the home fragment, so the cast and
        // reLoad act on it; otherwise a URL scheme type of 2 opens the notice list, even when no
        // page was requested.
        if (pageValue == KillPartialHomePage) {
            ((CashcardHomeFragment)cashcardHomeFragment).reLoad();
        }else if(UrlSchemeHelper.getType() == 2){
            LogHelper.d("-----spe-----","-----homeCc-onNewIntent-notice-----" + UrlSchemeHelper.getType());
            presenter.moveToNoticeList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, including returns from other screens.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CashcardHomeScene, CashcardHomeSceneActivity.class.getSimpleName());
    }

    @Override
    public void fetchImportantBadgeNumber(){
        presenter.loadImportantBadgeNumber();
    }

    public void setImportantBadgeNumber(int importantBadgeNumber) {
        // Skips the update while the home fragment has not been created.
        if (cashcardHomeFragment != null) {
            ((CashcardHomeFragment) cashcardHomeFragment).setImportantBadgeNumber(importantBadgeNumber);
        }
    }

    //データ更新
    public void updateCashcardHomeFragmentViews(CashcardStatus cashcardStatus,DTOCashCardAccountAndTransactionResult dtoDTOCashCardAccountAndTransactionResult) {
        // Keeps the latest result on the activity before the home fragment redraws with it.
        this.dtoCashCardAccountAndTransactionResult = dtoDTOCashCardAccountAndTransactionResult;
        ((CashcardHomeFragment) cashcardHomeFragment).updateView(cashcardStatus, dtoDTOCashCardAccountAndTransactionResult);
    }

    @Override
    public void setActivityStatusBarColor(int color, boolean isLight) {
        setWindowStatusBarColor(color, isLight);
    }

    @Override
    public void setTotalAmountHideFlag(int hideFlag) {
        CashcardHomePresenter presenter = this.presenter;
        // The presenter's model saves the flag; success goes to the static
        // CashcardHomePresenter.setTotalAmountHideFlag and failure to the presenter's error
        // display.
        presenter.model.setTotalAmountHideFlag(hideFlag, CashcardHomePresenter::setTotalAmountHideFlag, error -> presenter.showErrorInformation(error));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always handled here: rather than finishing, a confirm dialog is shown whose
        // negative button has no action and whose positive button calls closeApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String msg = getString(R.string.dialog_message_text2);
            String leftbutton = getString(R.string.dialog_leftbutton_text1);
            String rightbutton = getString(R.string.dialog_rightbutton_text1);
            new DialogHelper(this)
                    .setMsg(msg)
                    .setNegativeButton(leftbutton, null)
                    .setPositiveButton(rightbutton, v -> closeApp())
                    .show();
            // Returning true stops the default back handling that would finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Inner class so it can reach the activity's presenter; it takes the account id from
    // GlobalVariable rather than from any extra on the broadcast.
    public class CashcardHomeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, so getAction is not null here.
            if (intent.getAction().equals(IntentName.CASH_CARD_HOME_FIRST_LOAD_ACTION)) {
                presenter.checkBiometricsAndActivate(String.valueOf(GlobalVariable.cashcardAccountId));
            }
        }
    }
}
