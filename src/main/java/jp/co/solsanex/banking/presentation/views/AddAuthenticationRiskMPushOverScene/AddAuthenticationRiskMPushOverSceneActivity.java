/*
 * Shows a screen with a telephone text view and a scheduled completion time view, and blocks the
 * back key. onCreate builds the presenter, also stores it in the base class's mPresenter, looks up
 * both text views and only then calls initView, so the presenter sees the fields already set.
 * Tapping the telephone view opens the system dialer with a number taken from a string resource.
 * onResume reports a screen view to Firebase each time the screen comes to the front.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.ScheduledNotificationPresenter;

public class AddAuthenticationRiskMPushOverSceneActivity extends BaseActivity {
    public ScheduledNotificationPresenter presenter;
    public TextView tvTel;
    public TextView tvScheduledCompletionTime;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_authentication_risk_m_push_over_scene);
        setWindowStatusBarColor(R.color.colorBackground, false);
        this.presenter = new ScheduledNotificationPresenter();
        mPresenter = this.presenter;
        this.tvTel = findViewById(R.id.tv_add_authentication_risk_m_push_over_scene_tel);
        this.tvScheduledCompletionTime = findViewById(R.id.tv_add_authentication_risk_m_push_over_scene_scheduled_completion_time);
        this.presenter.initView(this);
        this.tvTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A repeated tap, as judged by CheckClickHelper, is dropped so the dialer is not
                // opened twice.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                final String strTel = AddAuthenticationRiskMPushOverSceneActivity.this.getContext()
                        .getString(R.string.add_authentication_risk_m_push_over_scene_12);
                // Keeps only digits and spaces, so for example "TEL 03-1234-5678" becomes "
                // 0312345678" before it is put into the tel: URI.
                final String newStrTel = strTel.replaceAll("[^ 0-9]", "");
                LogHelper.d("-----newStrTel----", newStrTel);
                // ACTION_DIAL only fills in the dialer, so no call permission is needed and the
                // user still starts the call.
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + newStrTel));
                AddAuthenticationRiskMPushOverSceneActivity.this.startActivity(in);
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Returning true consumes the back key, so back does not close this screen, while every
        // other key gets the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AddAuthenticationRiskMPushOver, AddAuthenticationRiskMPushOverSceneActivity.class.getSimpleName());
    }

}
