package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * C4: home shows the number of the bank's important notices (stored at start) on the notice button
 * and the transfer reminders due this week on the transfer tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBadgesTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        HomeSteps.reset();
    }

    @Test
    public void homeShowsNoticeAndReminderCounts() throws Exception {
        NotificationContents reminder = new NotificationContents();
        reminder.setHashedCustomerNumber(EncryptionHelper.getSHA("1234567890"));
        reminder.setNotificationDate(new Date());
        reminder.setReminderId("R1");
        reminder.setDeleteFlag(0);
        HomeSteps.db().notificationContentsDao().insertAll(Collections.singletonList(reminder)).blockingGet();

        HomeSceneActivity home = HomeSteps.home(server);
        TextView transfers = home.findViewById(R.id.tv_home_transfer_budge_no);
        Await.until(() -> transfers.getVisibility() == View.VISIBLE);
        assertEquals("1", transfers.getText().toString());
        TextView notices = home.findViewById(R.id.tv_home_fetch_important);
        Await.until(() -> notices.isShown());
        assertEquals(String.valueOf(server.notices.size()), notices.getText().toString());
    }
}
