/*
 * Asks the user to allow push notifications. Tapping the obtain view shows a confirmation dialog,
 * and its positive button either tells the presenter notifications are on and closes the screen,
 * or opens the system notification settings. When the user comes back from settings, onRestart
 * checks again and, if notifications are now allowed, calls the same presenter method without
 * finishing the screen itself. The back key is consumed, so the screen cannot be left with it.
 * Each permission check uses NotificationManagerCompat.areNotificationsEnabled, and a thrown
 * exception is counted as not enabled.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.AddAuthenticationRiskMPushScenePresenter;

public class AddAuthenticationRiskMPushSceneActivity extends BaseActivity {
    public TextView mTvScheduledCompletionTime;
    public TextView mTvCustomerNumber;
    public TextView tvPushObtain;
    public AddAuthenticationRiskMPushScenePresenter presenter;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_authentication_risk_m_push_scene);
        setWindowStatusBarColor(R.color.colorBackground, false);
        this.presenter = new AddAuthenticationRiskMPushScenePresenter();
        // The same instance goes into the base class's mPresenter field as well as this typed
        // field.
        mPresenter = this.presenter;
        this.mTvScheduledCompletionTime = findViewById(R.id.tv_add_authentication_risk_m_push_scene_scheduled_completion_time);
        this.mTvCustomerNumber = findViewById(R.id.tv_add_authentication_risk_m_push_scene_customerNumber);
        this.tvPushObtain = findViewById(R.id.tv_add_authentication_risk_m_push_scene_push_obtain);

        // Runs after the three findViewById lookups, so the presenter sees the view fields already
        // set.
        this.presenter.initView(this);
        this.tvPushObtain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                final String title = AddAuthenticationRiskMPushSceneActivity.this.getString(R.string.add_authentication_risk_m_push_scene_07);
                final String message = AddAuthenticationRiskMPushSceneActivity.this.getString(R.string.add_authentication_risk_m_push_scene_08);
                final String negative = AddAuthenticationRiskMPushSceneActivity.this.getString(R.string.add_authentication_risk_m_push_scene_09);
                final String positive = AddAuthenticationRiskMPushSceneActivity.this.getString(R.string.add_authentication_risk_m_push_scene_10);
                // The negative button is given no listener, so choosing it runs nothing in this
                // class.
                new DialogHelper(AddAuthenticationRiskMPushSceneActivity.this)
                        .setTitle(title).setMsg(message)
                        .setNegativeButton(negative,
                                null)
                        .setPositiveButton(positive, dialog -> {
                            // Permission is checked at tap time: if notifications are already
                            // allowed the presenter is told and the screen closes, otherwise the
                            // screen stays open while settings is shown, so onRestart can check
                            // again on return.
                            if (isNotificationEnabled(AddAuthenticationRiskMPushSceneActivity.this, AddAuthenticationRiskMPushSceneActivity.this)) {
                                getPresenter(AddAuthenticationRiskMPushSceneActivity.this).onNotificationsEnabled();
                                AddAuthenticationRiskMPushSceneActivity.this.finish();
                            } else {
                                openNotificationSettings(AddAuthenticationRiskMPushSceneActivity.this);
                            }
                        }).show();
            }

        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogHelper.e("-----AddAuthenticationRiskMPushScene----onRestart", "-----AddAuthenticationRiskMPushScene----onRestart");
        final Context context = AddAuthenticationRiskMPushSceneActivity.this.getContext();
        // Starts false so that a check that throws leaves the result as not enabled.
        boolean isOpened = false; // 设置是否开启
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If notifications are still off nothing happens, and the user can tap the obtain view
        // again.
        if (isOpened) {
            this.presenter.onNotificationsEnabled();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.AddAuthenticationRiskMPush, AddAuthenticationRiskMPushSceneActivity.class.getSimpleName());
    }

    /**
     * Static accessor used from the dialog lambda to reach this activity's presenter.
     */
    public static AddAuthenticationRiskMPushScenePresenter getPresenter(final AddAuthenticationRiskMPushSceneActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns false both when notifications are off and when the check throws, so callers treat a
     * failed check as not enabled.
     */
    public static boolean isNotificationEnabled(final AddAuthenticationRiskMPushSceneActivity activity, final Context context) {

        boolean isOpened = false; // 设置是否开启

        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return isOpened;
    }

    /**
     * Finishing right after starting the next screen keeps this screen from staying behind it in
     * the back stack.
     */
    public void goNext(final Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * Opens this app's notification settings page, putting the package and uid into the intent as
     * extras, and falls back to the general settings screen if starting that page throws.
     */
    public static void openNotificationSettings(final AddAuthenticationRiskMPushSceneActivity context) {

        Intent intent = new Intent();

        try {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);

            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            if (Build.VERSION.SDK_INT >= 26) {
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getApplicationInfo().packageName);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
                context.startActivity(intent);
            } else {
                // Below API 26 the package and uid go under plain string keys instead of the
                // Settings constants.
                intent.putExtra("app_package", context.getApplicationInfo().packageName);
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
                context.startActivity(intent);
            }

        } catch (final Exception e) {
            // The same intent object is reused, so the extras already put on it stay attached when
            // only the action changes.
            intent.setAction(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }
}
