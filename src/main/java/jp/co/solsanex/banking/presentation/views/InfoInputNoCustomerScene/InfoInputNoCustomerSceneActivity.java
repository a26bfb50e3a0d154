/*
 * Collects four values for identity verification: branch number, account number, first PIN and
 * birthday. Each value is entered on its own input screen, which returns here through onNewIntent.
 * There each non-empty extra is stored in a field, its placeholder is hidden and its text is
 * shown, and confirm is enabled once all four are filled. Clicks are handed to the presenter,
 * which owns navigation and the verification call. statusFrom, read from the launching intent,
 * tells the presenter where cancel should lead.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class InfoInputNoCustomerSceneActivity extends BaseActivity implements View.OnClickListener {

    public TextView branchNumberText;
    public TextView branchNumberPlaceholder;
    public TextView accountNumberText;
    public TextView accountNumberPlaceholder;
    public TextView firstPinSimulated;
    public TextView firstPinPlaceholder;
    public TextView birthText;
    public TextView birthPlaceholder;
    public Button confirmBtn;
    /**
     * Origin code read by the presenter's cancel switch. The presenter treats "04" and "05"
     * specially, and any other value, including empty, falls back to back().
     */
    public String statusFrom;

    public InfoInputNoCustomerScenePresenter presenter;

    /**
     * Inputs start as empty strings, so isInputFinish stays false until each value has arrived
     * through onNewIntent.
     */
    public String branchNumber = "";
    public String accountNumber = "";
    public String firstPin = "";
    public String birthday = "";

    /**
     * Used to return here with input values. CLEAR_TOP together with SINGLE_TOP brings an existing
     * instance to the front and hands the bundle to onNewIntent, rather than creating a new
     * screen.
     */
    public static void start(Context start, @NonNull Bundle info) {
        Intent intent = new Intent(start, InfoInputNoCustomerSceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(info);
        start.startActivity(intent);
    }

    /**
     * Starts a new instance that carries only STATUS_FROM, so all four inputs begin empty.
     */
    public static void start(Context start, @NonNull String statusFrom) {
        Intent intent = new Intent(start, InfoInputNoCustomerSceneActivity.class);
        intent.putExtra("STATUS_FROM",statusFrom);
        start.startActivity(intent);
    }

    public String getStatusFrom() {
        return statusFrom;
    }

    /**
     * True only when all four values are non-empty. The presenter uses it to choose the _2 or _1
     * frame when opening an input screen.
     */
    public boolean isInputFinish() {
        return !TextUtils.isEmpty(branchNumber) &&
                !TextUtils.isEmpty(accountNumber) &&
                !TextUtils.isEmpty(firstPin) &&
                !TextUtils.isEmpty(birthday);
    }

    @Override
    public void onBackPressed() {
        // The hardware back key takes the same path as the on-screen back button.
        presenter.back();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Drops the click whenever CheckClickHelper.isTwoClick returns true.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.bt_info_input_no_customer_back:
                presenter.back();
                break;
            case R.id.bt_info_input_no_customer_cancel:
                presenter.cancel();
                break;
            case R.id.bt_info_input_no_customer_confirm:
                // The birthday is held as a yyyyMMdd string, for example 19900115, and is only
                // turned into a Date here, at confirm time.
                Date date = DateHelper.getDate(birthday, "yyyyMMdd");
                presenter.confirm(branchNumber, accountNumber, firstPin, date);
                break;
            case R.id.rl_info_input_no_customer_branch:
                presenter.toInputBranchNumberScene();
                break;
            case R.id.rl_info_input_no_customer_account:
                presenter.toInputAccountNumberScene();
                break;
            case R.id.rl_info_input_no_customer_password:
                presenter.toInputFirstPinScene();
                break;
            case R.id.rl_info_input_no_customer_birth:
                presenter.toInputBirthScene();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_input_no_customer_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        branchNumberText = findViewById(R.id.tv_info_input_no_customer_branch);
        branchNumberPlaceholder = findViewById(R.id.tv_info_input_no_customer_branch_placeholder);
        accountNumberText = findViewById(R.id.tv_info_input_no_customer_account);
        accountNumberPlaceholder = findViewById(R.id.tv_info_input_no_customer_account_placeholder);
        firstPinSimulated = findViewById(R.id.tv_info_input_no_customer_password_simulated);
        firstPinPlaceholder = findViewById(R.id.tv_info_input_no_customer_password_placeholder);
        birthText = findViewById(R.id.tv_info_input_no_customer_birth);
        birthPlaceholder = findViewById(R.id.tv_info_input_no_customer_birth_placeholder);
        confirmBtn = findViewById(R.id.bt_info_input_no_customer_confirm);

        // A missing extra becomes "" so statusFrom is never null. The presenter switches on it,
        // and a switch on a null String would throw.
        statusFrom = getIntent().getStringExtra("STATUS_FROM")==null ? "" : getIntent().getStringExtra("STATUS_FROM");


        this.presenter = new InfoInputNoCustomerScenePresenter();
        // Both fields refer to the same presenter: mPresenter is the inherited reference, while
        // presenter keeps the concrete type for the calls made in this class.
        this.mPresenter = this.presenter;
        // Runs after every view above is bound, because the presenter's initView calls back into
        // this activity's initView.
        presenter.initView(this);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A returning screen may carry any subset of the four keys. Only non-empty values
        // overwrite, so values entered earlier are kept.
        Bundle extras = intent.getExtras();

        if (!TextUtils.isEmpty(extras.getString("BRANCH_NUMBER"))) {
            branchNumber = extras.getString("BRANCH_NUMBER");
            branchNumberPlaceholder.setVisibility(View.GONE);
            branchNumberText.setText(branchNumber);
            branchNumberText.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(extras.getString("ACCOUNT_NUMBER"))) {
            accountNumber = extras.getString("ACCOUNT_NUMBER");
            accountNumberPlaceholder.setVisibility(View.GONE);
            accountNumberText.setText(accountNumber);
            accountNumberText.setVisibility(View.VISIBLE);
        }


        // The PIN itself is never written to a view; only the simulated mask view is made visible.
        if (!TextUtils.isEmpty(extras.getString("FIRST_PIN"))) {
            firstPin = extras.getString("FIRST_PIN");
            firstPinPlaceholder.setVisibility(View.GONE);
            firstPinSimulated.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(extras.getString("BIRTHDAY"))) {
            birthday = extras.getString("BIRTHDAY");
            birthPlaceholder.setVisibility(View.GONE);

            // The stored string is parsed with yyyyMMdd and formatted by getDateWithE with the
            // pattern yyyy/M/d, which drops leading zeros from month and day.
            birthText.setText(DateHelper.getDateWithE(DateHelper.getDate(birthday, "yyyyMMdd"),"yyyy/M/d"));
            birthText.setVisibility(View.VISIBLE);
        }

        // The button is only ever enabled here and never disabled, because stored values can be
        // replaced but never cleared.
        if (this.isInputFinish()) {
            confirmBtn.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, including when the screen returns from an input
        // screen.
        this.sendFirebaseScreenView(FirebaseHelper.ScreenID.InforInputNoCustomerScene, InfoInputNoCustomerSceneActivity.class.getSimpleName());
    }
}
