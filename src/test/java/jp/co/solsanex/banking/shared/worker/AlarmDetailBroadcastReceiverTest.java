package jp.co.solsanex.banking.shared.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.NoticeDetailsScene.NoticeDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.TransferSteps;

/**
 * F4: a reminder for tomorrow, stored by the app, gets its 11:00 alarm when the transfer tab refreshes the reminders;
 * the next morning the alarm reaches the receiver through the AlarmManager and raises the reminder's notification, whose
 * tap leads through the notice list and the reminder's notice to the reminder's transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmDetailBroadcastReceiverTest {
    private final TimeZone zone = TimeZone.getDefault();
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        DateHelper.dateFormatCache.clear();
    }

    /**
     * A default zone with this offset from UTC, in seconds (the app and its receiver read the JVM's own clock); the
     * date formats the app keeps for the process follow it.
     */
    private static void zone(int offset) {
        TimeZone.setDefault(new SimpleTimeZone(offset * 1000, offset == 0 ? "GMT" : "GMT" + ZoneOffset.ofTotalSeconds(offset).getId()));
        DateHelper.dateFormatCache.clear();
    }

    @Test
    public void reminderAlarmRaisesItsNotification() throws Exception {
        // the evening before (local time 23:00, an hour before midnight however slowly the steps run; a zone offset of
        // at most 6:00, so that the next morning's stays within the 18 hours a zone allows) the customer sets up a
        // reminder for tomorrow
        int evening = (int) ((23 * 3600 - System.currentTimeMillis() / 1000 % 86_400 + 86_400) % 86_400);
        if (evening > 6 * 3600) {
            evening -= 86_400;
        }
        zone(evening);
        Context context = RuntimeEnvironment.getApplication();
        HomeSteps.coachMarksSeen();
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        TransferSteps.storedReminder(context, "家賃", tomorrow.get(Calendar.DAY_OF_MONTH), "80000");
        TransferSteps.transferTab(home);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        Await.until(() -> !alarms.getScheduledAlarms().isEmpty());

        // the next morning at 11:00 its alarm goes off
        zone(evening + 12 * 3600 + 5);
        alarms.getNextScheduledAlarm().operation.send();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        Await.until(() -> notifications.size() > 0);
        List<Notification> all = notifications.getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("CH_DETAIL_ID", all.get(0).getChannelId());
        assertEquals("家賃のお知らせ日です", String.valueOf(shadowOf(all.get(0)).getContentTitle()));

        // its tap starts the splash over the open app, which brings back the open home (CLEAR_TOP | SINGLE_TOP: handed
        // to it as Android does); home opens the notice list, the list the reminder's notice, and its button the
        // reminder's transfer
        Intent toHome = AppStart.next(AppStart.open(shadowOf(all.get(0).contentIntent).getSavedIntent()));
        assertSame(home, AppStart.open(toHome));
        NoticeListSceneActivity list = AppStart.open(home, NoticeListSceneActivity.class);
        NoticeDetailsSceneActivity notice = AppStart.open(list, NoticeDetailsSceneActivity.class);
        assertEquals("家賃のリマインダー", ((TextView) notice.findViewById(R.id.txt_head_message)).getText().toString());
        assertTrue(((TextView) notice.findViewById(R.id.txt_main_content)).getText().toString().endsWith("に家賃へ80,000円の振込予定があります。"));
        Tap.on(notice, R.id.btn_next);
        TransferFromReminderSceneActivity transfer = AppStart.open(notice, TransferFromReminderSceneActivity.class);
        assertTrue(HomeSteps.texts(transfer).containsAll(Arrays.asList("リマインダーから振込", "家賃", "80,000")));
    }
}
