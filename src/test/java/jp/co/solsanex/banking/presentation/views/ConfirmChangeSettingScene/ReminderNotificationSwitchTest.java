package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHCustomerMenuDataStore;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.Xfer2Steps;

/**
 * F5: with reminder notifications on and a reminder's alarms set, the customer turns reminder
 * notifications off on the menu's settings screen: the alarms are cancelled and the flag stored off.
 * (Whether the app may notify comes from the hidden INotificationManager.areNotificationsEnabledForPackage,
 * which answers false under Robolectric; turning notifications on is refused with CU017 here.)
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderNotificationSwitchTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void switchingReminderNotificationsOffCancelsTheAlarms() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = Xfer2Steps.signedInHome(server);
        Xfer2Steps.storedReminder(context, "家賃", LocalDate.now().plusDays(2).getDayOfMonth(), "80000");
        // notifications on, as the settings screen stores it ("1")
        AtomicBoolean on = new AtomicBoolean();
        new MHCustomerMenuDataStore(context).updateReminderAlertFlag("1", DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"),
                r -> on.set(true), e -> { throw new AssertionError(e); });
        Await.until(on::get);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertFalse(alarms.getScheduledAlarms().isEmpty());

        Tap.on(home.findViewById(R.id.cl_home_account));
        Await.until(() -> home.menuFragment != null && home.menuFragment.getView() != null);
        TransferSteps.tap(home.menuFragment.getView().findViewById(R.id.rl_conf_change_set));
        ConfirmChangeSettingSceneActivity settings = TransferSteps.open(home, ConfirmChangeSettingSceneActivity.class);
        Await.until(() -> settings.reminderSwitch.onCheckedChangedListener != null);
        // getInitStatus shows the switch on only when the hidden INotificationManager call says the
        // app may notify; Robolectric's stand-in answers false, so the switch is set as getData sets it
        // for a device that allows notifications and the stored flag "1"
        assertFalse(settings.reminderSwitch.isChecked());
        settings.reminderSwitch.setChecked(true);

        TransferSteps.tap(settings.reminderSwitch);
        Await.until(() -> alarms.getScheduledAlarms().isEmpty());
        assertFalse(settings.reminderSwitch.isChecked());
        AtomicReference<Integer> stored = new AtomicReference<>();
        new MHCustomerMenuDataStore(context).getReminderAlertFlag(stored::set, e -> { throw new AssertionError(e); });
        Await.until(() -> stored.get() != null);
        assertEquals(0, (int) stored.get());
    }
}
