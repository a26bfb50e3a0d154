/*
 * Drives the registration flow up to the SMS code, with the server's customer given a risk zone.
 * It then follows the screen the app routes to. The H test waits for the masked card number and
 * checks that tapping the phone line starts a dial intent. The M test switches notifications off
 * through Robolectric's shadow, takes the dialog's positive button to the settings intent, and
 * switches them on while away from the app. On return it expects MPushOver with the hashed
 * customer id, then checks the alarm that screen schedules: its day and hour, receiver and action.
 */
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

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.DucSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * A16: the bank's DUC0300000 start time after the SMS code routes the registration (SMSendAgain's AuthRiskNavigator).
 * H zone (held: 2099-12-31 00:00:00): the H screen with the card's masked number; its phone line opens the dialer.
 * M zone (later than now + 10 min) with notifications off: MPush; "allow" goes to the app's notification settings;
 * back with them on -> MPushOver, which sets the alarm to NotificationReceiver at the next 9:00 after a late start time.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAuthenticationRiskTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void heldCardOffersThePhoneLine() throws Exception {
        // Set before the flow starts, so the server's answer to the SMS code carries this zone.
        server.customers.get("1234567890").riskZone = "H";
        Intent risk = DucSteps.smsCodeEntered(server);
        assertEquals(AddAuthenticationRiskHSceneActivity.class.getName(), risk.getComponent().getClassName());
        AddAuthenticationRiskHSceneActivity h = AppStart.open(risk);
        TextView number = h.findViewById(R.id.tv_add_authentication_risk_h_scene_customerNumber);
        // The number is filled after the screen opens, so the test waits for it.
        Await.until(() -> "12345*****".contentEquals(number.getText()));
        Tap.on(h, R.id.tv_add_authentication_risk_h_scene_tel);
        Intent dial = AppStart.next(h);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's data is the tel: URI of the number on the screen.
        assertEquals("tel:0120000000", dial.getDataString());
    }

    @Test
    public void waitingCardRemindsByPush() throws Exception {
        server.customers.get("1234567890").riskZone = "M";
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Off before the flow, so the M zone routes to MPush rather than past it.
        shadowOf(notifications).setNotificationsEnabled(false);
        Intent risk = DucSteps.smsCodeEntered(server);
        assertEquals(AddAuthenticationRiskMPushSceneActivity.class.getName(), risk.getComponent().getClassName());
        AddAuthenticationRiskMPushSceneActivity mpush = AppStart.open(risk);
        // Waits until the scheduled completion time is shown before tapping.
        Await.until(() -> mpush.mTvScheduledCompletionTime.getText().length() > 0);
        Tap.on(mpush, R.id.tv_add_authentication_risk_m_push_scene_push_obtain);
        // The positive button of the dialog the tap opened.
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = AppStart.next(mpush);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        // Leaving the app, turning notifications on and coming back is the order the screen reacts
        // to on return.
        AppStart.openOtherApp(settings);
        shadowOf(notifications).setNotificationsEnabled(true);
        AppStart.backToApp();
        Intent over = AppStart.next(mpush);
        assertEquals(AddAuthenticationRiskMPushOverSceneActivity.class.getName(), over.getComponent().getClassName());
        // The extra carries the SHA of the customer number, not the number itself.
        assertEquals(EncryptionHelper.getSHA("1234567890"), over.getStringExtra("HASHED_CUSTOMER_ID"));

        AddAuthenticationRiskMPushOverSceneActivity overScreen = AppStart.open(over);
        // The alarm manager of the MPushOver screen, read through Robolectric's shadow.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) overScreen.getSystemService(Context.ALARM_SERVICE));
        Await.until(() -> alarms.peekNextScheduledAlarm() != null);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.peekNextScheduledAlarm().getTriggerAtMs());
        Calendar expected = Calendar.getInstance();
        // Two days from the test clock's date; Calendar.add rolls over month ends, and only the
        // day of month and the hour are compared.
        expected.add(Calendar.DATE, 2);
        assertEquals(expected.get(Calendar.DAY_OF_MONTH), at.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
        // The intent saved in the alarm's PendingIntent, which names the receiver that is started.
        Intent fired = shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(NotificationReceiver.class.getName(), fired.getComponent().getClassName());
        assertEquals("NOTIFICATION", fired.getAction());
    }
}
