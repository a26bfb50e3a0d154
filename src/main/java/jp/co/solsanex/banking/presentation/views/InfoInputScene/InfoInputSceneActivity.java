/*
 * Screen that shows a customer ID and collects a first PIN and a birthday, then passes them to its
 * presenter for identity verification. The customer ID and status come from the launching intent
 * in onCreate. The entered values arrive later as intent extras in onNewIntent, which updates the
 * placeholders and enables confirm once both are set. All taps, and the system back key, are
 * routed to the presenter created in onCreate, so that presenter must exist before any input is
 * handled.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputScene;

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

public class InfoInputSceneActivity extends BaseActivity implements View.OnClickListener {
    public InfoInputScenePresenter presenter;
    public TextView accountText;
    public TextView simulatedPasswordText;
    public TextView passwordPlaceholderText;
    public TextView birthText;
    public TextView birthPlaceholderText;
    public Button confirmButton;
    /**
     * These default to empty strings rather than null, so the getters and isInputFinish work
     * before any intent data has been read.
     */
    public String statusFrom = "";
    public String customerId = "";
    public String firstPin = "";
    public String birthday = "";

    public void bindView() {
        accountText = findViewById(R.id.tv_info_input_account);
        simulatedPasswordText = findViewById(R.id.tv_info_input_password_simulated);
        passwordPlaceholderText = findViewById(R.id.tv_info_input_password_placeholder);
        birthText = findViewById(R.id.tv_info_input_birth);
        birthPlaceholderText = findViewById(R.id.tv_info_input_birth_placeholder);
        confirmButton = findViewById(R.id.bt_info_input_confirm);
    }
    public String getCustomerId() {
        return customerId;
    }
    public String getStatusFrom() {
        return statusFrom;
    }

    /**
     * True only when both the birthday and the PIN are non-empty; the presenter also uses this to
     * choose which frame ID it passes to the entry screens.
     */
    public boolean isInputFinish(){
        return !TextUtils.isEmpty(birthday) && !TextUtils.isEmpty(firstPin);
    }

    @Override
    public void onBackPressed() {
        presenter.back();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Ignores a tap that CheckClickHelper treats as a repeat, so a fast double tap cannot open
        // two screens or start two verifications.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_info_input_back:
                presenter.back();
                break;
            case R.id.bt_info_input_cancel:
                presenter.cancel();
                break;
            case R.id.rl_info_input_password:
                presenter.toInputFirstPinScene();
                break;
            case R.id.rl_info_input_birth:
                presenter.toInputBirthScene();
                break;
            case R.id.bt_info_input_confirm:
                // The stored birthday is an eight-digit year-month-day string, parsed here into a
                // Date just before it is sent.
                Date birth = DateHelper.getDate(birthday, "yyyyMMdd");
                presenter.confirm(customerId, firstPin, birth);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_input_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        bindView();
        // Missing extras fall back to "", so the status and the customer ID are never null.
        statusFrom = getIntent().getStringExtra("STATUS_FROM") == null ? "" : getIntent().getStringExtra("STATUS_FROM");
        customerId = getIntent().getStringExtra("CUSTOMER_ID") != null ? getIntent().getStringExtra("CUSTOMER_ID") : "";
        presenter = new InfoInputScenePresenter();
        // The same presenter is also stored in the base class's mPresenter field; initView then
        // builds the model that confirm needs.
        this.mPresenter = this.presenter;
        this.presenter.initView(this);
        accountText.setText(this.customerId);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        // Only non-empty extras overwrite the stored values, so an intent carrying just the
        // birthday keeps a PIN entered earlier, and the reverse.
        if (!TextUtils.isEmpty(bundle.getString("FIRST_PIN"))) {
            firstPin = bundle.getString("FIRST_PIN");
            passwordPlaceholderText.setVisibility(View.GONE);
            simulatedPasswordText.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bundle.getString("BIRTHDAY"))) {
            this.birthday = bundle.getString("BIRTHDAY");
            birthPlaceholderText.setVisibility(View.GONE);
            // Splits the eight-character string into its first four, middle two and last two
            // characters, joined by slashes; a shorter string would make substring throw.
            birthText.setText(String.format("%s/%s/%s", this.birthday.substring(0, 4),
                    this.birthday.substring(4, 6), this.birthday.substring(6, 8)));
            birthText.setVisibility(View.VISIBLE);
        }

        // The button is only ever enabled here, never disabled again.
        if(isInputFinish()){
            confirmButton.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InforInputScene, InfoInputSceneActivity.class.getSimpleName());
    }

    /**
     * CLEAR_TOP with SINGLE_TOP means that if this screen is already in the back stack, the
     * screens above it are closed and the extras reach the existing instance through onNewIntent
     * instead of creating a new one.
     */
    public static void start(Context context, @NonNull Bundle extras) {
        Intent starter = new Intent(context, InfoInputSceneActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starter.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtras(extras);
        context.startActivity(starter);
    }

    /**
     * Fresh launch; onCreate reads these two extras.
     */
    public static void start(Context context, @NonNull String statusFrom, @NonNull String accountValue) {
        Intent starter = new Intent(context, InfoInputSceneActivity.class);
        starter.putExtra("STATUS_FROM", statusFrom);
        starter.putExtra("CUSTOMER_ID", accountValue);
        context.startActivity(starter);
    }
}
