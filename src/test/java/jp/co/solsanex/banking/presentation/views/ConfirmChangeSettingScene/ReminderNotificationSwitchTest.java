/*
 * Replaces the platform's static notification service with a proxy that reports notifications as
 * allowed for the app, signs in, stores a reminder due in two days, and waits for its alarm. It
 * then opens the settings from the menu and taps the reminder switch twice, checking the scheduled
 * alarms and the stored flag after each tap. setUp and tearDown work as a pair: the real service
 * is saved before the proxy is installed and is put back after the test, so later tests do not see
 * the proxy.
 */
package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHCustomerMenuDataStore;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * F5: on a device that allows the app's notifications, the customer with a reminder turns reminder notifications
 * off and on again with the settings screen's switch: off cancels the reminder's alarms and stores the flag off,
 * on stores it on and sets the alarms again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationSwitchTest {
    @Rule
    public final BankServer server = new BankServer();
    /**
     * Holds the real sService from setUp until tearDown restores it.
     */
    private Object notificationService;

    @Before
    public void setUp() throws Exception {
        // the device's notification setting for the app is on (the system service the app asks answers true)
        notificationService = ReflectionHelpers.getStaticField(NotificationManager.class, "sService");
        Class<?> service = Class.forName("android.app.INotificationManager");
        // The proxy answers TRUE to areNotificationsEnabledForPackage and null to every other
        // call, so it serves only that one question.
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, (proxy, method, args) -> "areNotificationsEnabledForPackage".equals(method.getName()) ? Boolean.TRUE : null));
    }

    @After
    public void tearDown() {
        // Runs after the test even when it fails, putting the saved service back.
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", notificationService);
    }

    @Test
    public void switchTurnsReminderNotificationsOffAndOn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        // The due day is a day of the month two days ahead; on the 30th of a 31-day month,
        // plusDays(2) gives the 1st.
        TransferSteps.storedReminder(context, "家賃", LocalDate.now().plusDays(2).getDayOfMonth(), "80000");
        // The test waits for an alarm only after the transfer tab has opened.
        TransferSteps.transferTab(home);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Await.until(() -> !alarms.getScheduledAlarms().isEmpty());

        Tap.on(home, R.id.cl_home_account);
        // The menu fragment and its view appear later, so they are polled before the settings row
        // is tapped.
        Await.until(() -> home.menuFragment != null && home.menuFragment.getView() != null);
        Tap.on(home.menuFragment.getView().findViewById(R.id.rl_conf_change_set));
        ConfirmChangeSettingSceneActivity settings = AppStart.open(home, ConfirmChangeSettingSceneActivity.class);
        // Waits until the listener is attached and the switch shows the stored on state, so that
        // the first tap turns it off through that listener.
        Await.until(() -> settings.reminderSwitch.onCheckedChangedListener != null && settings.reminderSwitch.isChecked());

        Tap.on(settings.reminderSwitch);
        // Turning the switch off must clear every scheduled alarm and store the flag as 0.
        Await.until(() -> alarms.getScheduledAlarms().isEmpty());
        assertFalse(settings.reminderSwitch.isChecked());
        assertEquals(0, reminderAlertFlag(context));

        // Turning it on again must schedule alarms again and store 1.
        Tap.on(settings.reminderSwitch);
        Await.until(() -> !alarms.getScheduledAlarms().isEmpty());
        assertTrue(settings.reminderSwitch.isChecked());
        assertEquals(1, reminderAlertFlag(context));
    }

    /**
     * Reads the stored flag through the data store's callback API, turns an error callback into an
     * assertion failure, and polls until the value has arrived; the AtomicReference lets the
     * lambda hand the value out.
     */
    private static int reminderAlertFlag(Context context) {
        AtomicReference<Integer> stored = new AtomicReference<>();
        new MHCustomerMenuDataStore(context).getReminderAlertFlag(stored::set, e -> { throw new AssertionError(e); });
        Await.until(() -> stored.get() != null);
        return stored.get();
    }
}
