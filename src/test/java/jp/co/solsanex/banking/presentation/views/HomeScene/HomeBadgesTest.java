package jp.co.solsanex.banking.presentation.views.HomeScene;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * C4: home shows the number of the bank's important notices (stored at start) on the notice button
 * and the transfer reminders due this week on the transfer tab.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBadgesTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void homeShowsNoticeAndReminderCounts() throws Exception {
        // a day other than Sunday (in a zone 12 hours off if need be), so that tomorrow falls in this week
        for (int hours : new int[]{12, -12}) {
            if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(hours)));
                DateHelper.dateFormatCache.clear();
            }
        }
        HomeSteps.coachMarksSeen();
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // a reminder for tomorrow set up through the app, which writes its notifications; the transfer tab counts them
        TransferSteps.storedReminder(RuntimeEnvironment.getApplication(), "家賃", tomorrow.get(Calendar.DAY_OF_MONTH), "80000");
        TransferSteps.transferTab(home);
        TextView transfers = home.findViewById(R.id.tv_home_transfer_budge_no);
        Await.until(() -> transfers.getVisibility() == View.VISIBLE);
        assertEquals("1", transfers.getText().toString());
        Tap.on(home, R.id.cl_home_home);
        TextView notices = home.findViewById(R.id.tv_home_fetch_important);
        Await.until(() -> notices.isShown());
        assertEquals(String.valueOf(server.notices.size()), notices.getText().toString());
    }
}
