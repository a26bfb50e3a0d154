/*
 * Runs the OTP usage setting screen: it lays out three buttons and a title bar, sends every button
 * tap to its own click handler, and hands each tap to a presenter that does the lookups and the
 * navigation. onCreate has to run first, because it builds the presenter and reads the user id
 * that the SMS-new tap passes on. Each resume logs a screen view.
 */
package jp.co.solsanex.banking.presentation.views.OtpUsageSettingScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

/**
 * Clicks on all three buttons come here: SMS-new looks up the direct-card registration, confirm
 * opens the postcard password entry and new opens the web banking page by SSO (menu code 25).
 */
public class OtpUsageSettingSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Built in onCreate and also stored in the base class's mPresenter; it is null until then.
     */
    public OtpUsageSettingScenePresenter presenter;
    public Button confirmButton;
    public Button newButton;
    /**
     * Read from the launching intent's "OTP_USAGE_SETTING_USERID" extra. It is null when that
     * extra is absent, and it is carried unchanged to the cooperation guidance screen.
     */
    public String userId;

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // When the helper reports a repeated click, the tap is dropped so the same lookup or
        // screen is not started twice.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // Taps are matched by view id; a view with any other id does nothing.
        if (view.getId() == R.id.btn_usage_setting_sms_new) {
            // The first argument is not used for the registration lookup, which reads
            // GlobalVariable.hashedCustomerNumber. The presenter forwards it as the code for the
            // biometric lookup.
            presenter.getDirectCardRegistered(GlobalVariable.customerId, userId);
        } else if ( view.getId() == R.id.btn_usage_setting_confirm) {
            presenter.moveToInputPostcardPwScene();
        } else if (view.getId() == R.id.btn_usage_setting_new) {
            presenter.moveToTransferCompletedFromAccount();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpusagesettingscene);
        // タイトルBar
        final TitleBar titleBar = findViewById(R.id.otpUsageSettingTitleBar);
        newButton = findViewById(R.id.btn_usage_setting_new);
        confirmButton = findViewById(R.id.btn_usage_setting_confirm);
        // 新規ボタン
        Button newSms = findViewById(R.id.btn_usage_setting_sms_new);
        newButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        newSms.setOnClickListener(this);

        // initView lets the presenter build its model from this activity's context, so it must run
        // before any click handler uses the presenter.
        presenter = new OtpUsageSettingScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;

        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.otp_usage_setting_scene_label_01);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The back arrow uses the same repeat-click guard before closing the screen.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                finish();
            }
        });
        titleBar.setStatusBarColor(OtpUsageSettingSceneActivity.this, R.color.colorWhite);

        // Any pending URL-scheme state is cleared once this screen opens.
        if (UrlSchemeHelper.isUrlScheme()) {
            UrlSchemeHelper.reset();
        }
        Intent intent = getIntent();
        userId = intent.getStringExtra("OTP_USAGE_SETTING_USERID");
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the next screen logs the view again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.OtpUsageSettingScene, OtpUsageSettingSceneActivity.class.getSimpleName());
    }
}
