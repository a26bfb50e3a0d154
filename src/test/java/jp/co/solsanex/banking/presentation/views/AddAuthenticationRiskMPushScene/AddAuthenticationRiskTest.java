package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;

/**
 * A16: the added risk checks of a usage-card customer (DirectCardInfo with the risk removal date).
 * The app routes here from SMSendAgain (DUC chain) or CustomerError codes 33/34; the screens are opened
 * with the intent those callers build (HASHED_CUSTOMER_ID). H: the phone line opens the dialer.
 * MPush with notifications off: "allow" goes to the app's notification settings; back with them on ->
 * MPushOver, which sets the alarm to NotificationReceiver at the next 9:00 after a late removal time.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAuthenticationRiskTest {
    private static final String HASHED = "h-risk-customer";
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        DirectCardInfo info = new DirectCardInfo();
        info.hashedCustomerNumber = HASHED;
        info.maskedKeiyakuNumber = "******7890";
        Calendar removal = Calendar.getInstance();
        removal.set(2026, Calendar.DECEMBER, 20, 23, 30, 0);
        info.riskRemoveDate = removal.getTime();
        new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase().directCardInfoDao().insertDirectCardInfo(info).blockingGet();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void phoneDialerAndPushReminder() throws Exception {
        AddAuthenticationRiskHSceneActivity h = AppStart.open(risk(AddAuthenticationRiskHSceneActivity.class));
        TextView number = h.findViewById(R.id.tv_add_authentication_risk_h_scene_customerNumber);
        Await.until(() -> "******7890".contentEquals(number.getText()));
        RegistrationSteps.tap(h, R.id.tv_add_authentication_risk_h_scene_tel);
        Intent dial = AppStart.next(h);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0120000000", dial.getDataString());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notifications).setNotificationsEnabled(false);
        org.robolectric.android.controller.ActivityController<AddAuthenticationRiskMPushSceneActivity> push =
                org.robolectric.Robolectric.buildActivity(AddAuthenticationRiskMPushSceneActivity.class, risk(AddAuthenticationRiskMPushSceneActivity.class)).setup();
        AddAuthenticationRiskMPushSceneActivity mpush = push.get();
        Await.until(() -> mpush.mTvScheduledCompletionTime.getText().length() > 0);
        RegistrationSteps.tap(mpush, R.id.tv_add_authentication_risk_m_push_scene_push_obtain);
        RegistrationSteps.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, AppStart.next(mpush).getAction());
        shadowOf(notifications).setNotificationsEnabled(true);
        push.pause().stop().restart().start().resume();
        Intent over = AppStart.next(mpush);
        assertEquals(AddAuthenticationRiskMPushOverSceneActivity.class.getName(), over.getComponent().getClassName());
        assertEquals(HASHED, over.getStringExtra("HASHED_CUSTOMER_ID"));

        AddAuthenticationRiskMPushOverSceneActivity overScreen = AppStart.open(over);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) overScreen.getSystemService(Context.ALARM_SERVICE));
        Await.until(() -> alarms.peekNextScheduledAlarm() != null);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(21, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("NOTIFICATION", fired.getAction());
    }

    private static Intent risk(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("HASHED_CUSTOMER_ID", HASHED);
    }
}
