package jp.co.solsanex.banking.shared.worker;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.testsupport.Await;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

final class AlarmDetailBroadcastReceiverChecks {
    private AlarmDetailBroadcastReceiverChecks() {
    }

    static void reminderAlarmRaisesItsNotification() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver reads the JVM's own clock (new Date(), Calendar.getInstance()), which
        // SystemClock does not move: a zone whose local time is now 11:00:05 puts it in the window.
        long now = System.currentTimeMillis();
        TimeZone.setDefault(new SimpleTimeZone((int) ((11 * 3600 + 5) * 1000L - now % 86_400_000L), "AT11"));
        Calendar at = Calendar.getInstance();

        DatabaseManager.database = null;
        DatabaseManager manager = new DatabaseManager(context);
        Reminders reminder = new Reminders();
        reminder.setReminderName("家賃");
        reminder.setHashedCustomerNumber("c0ffee");
        reminder.setDeleteFlag(0);
        long reminderId = manager.getAppDatabase().remindersDao().insertAll(Collections.singletonList(reminder)).blockingGet().get(0);
        NotificationContents contents = new NotificationContents();
        contents.setHashedCustomerNumber("c0ffee");
        contents.setReminderId(String.valueOf(reminderId));
        contents.setNotificationDate(at.getTime());
        contents.setDeleteFlag(0);
        manager.getAppDatabase().notificationContentsDao().insertAll(Collections.singletonList(contents)).blockingGet();

        new AlarmDetailBroadcastReceiver().onReceive(context, new Intent(context, AlarmDetailBroadcastReceiver.class));

        ShadowNotificationManager notifications = Shadows.shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Await.until(() -> notifications.size() > 0);
        List<Notification> all = notifications.getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("家賃のお知らせ日です", String.valueOf(Shadows.shadowOf(all.get(0)).getContentTitle()));
    }
}
