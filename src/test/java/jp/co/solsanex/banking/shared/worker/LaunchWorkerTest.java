package jp.co.solsanex.banking.shared.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;

import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigrationChecks;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** LaunchWorker as the app creates it, on the real encrypted database. */
@RunWith(RobolectricTestRunner.class)
public class LaunchWorkerTest {

    @Rule
    public final BankServer server = new BankServer();

    /**
     * The boot status the splash branches on: a first start over an old app's data asks for the
     * migration, a later start still does while it is not marked done, and a normal start follows
     * once it is (a first start without old data is A1's path).
     */
    @Test
    public void oldDataAsksForMigrationUntilItIsMarkedDone() {
        LaunchWorker app = (LaunchWorker) RuntimeEnvironment.getApplication();
        StartMigrationChecks.makeOldAppData(app);

        assertEquals(LaunchWorker.AppBootupStatus.firstBootNeedMigration, app.appBootStatusCheck().appBootupStatus);
        assertEquals(LaunchWorker.AppBootupStatus.normalBootNeedMigration, app.appBootStatusCheck().appBootupStatus);
        SharedPreferencesHelper.saveData(app, "dataBaseMigratedFlag", 1);
        assertEquals(LaunchWorker.AppBootupStatus.normalBoot, app.appBootStatusCheck().appBootupStatus);
    }

    @After
    public void forgetNotificationManager() {
        LaunchWorker.manager = null;
    }

    /** A reminder of the registered customer with no notice ahead gets six monthly notices at 11:00, each with its alarm. */
    @Test
    public void reminderIsToppedUpToSixAlarmedNotices() {
        LaunchWorker app = (LaunchWorker) RuntimeEnvironment.getApplication();
        LaunchWorker.manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppDatabase db = new DatabaseManager(app).getAppDatabase();
        int customerId = LoginSteps.customerId(LoginSteps.registeredCustomer(server));
        TransferSteps.storedReminder(app, "家賃", 31, "80000");

        AtomicReference<Object> done = new AtomicReference<>();
        app.setUserNotification(String.valueOf(customerId), done::set, done::set);
        Await.until(() -> done.get() != null);

        assertTrue(done.get() instanceof LaunchWorker.SetUserNotificationResult);
        List<NotificationContents> notices = db.notificationContentsDao().getAll().blockingGet();
        assertEquals(6, notices.size());
        assertEquals(6, db.transactionNotificationContentsDao().getAll().blockingGet().size());
        assertEquals(6, Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        for (NotificationContents notice : notices) {
            at.setTime(notice.getNotificationDate());
            assertEquals(11, at.get(Calendar.HOUR_OF_DAY));
            assertEquals(Math.min(31, at.getActualMaximum(Calendar.DAY_OF_MONTH)), at.get(Calendar.DAY_OF_MONTH));
        }
    }
}
