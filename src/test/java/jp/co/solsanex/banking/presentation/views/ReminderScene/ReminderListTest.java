package jp.co.solsanex.banking.presentation.views.ReminderScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.Xfer2Steps;

/**
 * F2: a reminder due in two days and one due in two weeks: the reminder screen opened from the
 * transfer tab shows the first in this week's strip and counts the other below.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {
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
    public void thisWeeksReminderIsInTheStripTheOtherInTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = Xfer2Steps.signedInHome(server);
        Xfer2Steps.storedReminder(context, "家賃", LocalDate.now().plusDays(2).getDayOfMonth(), "80000");
        Xfer2Steps.storedReminder(context, "習い事", LocalDate.now().plusDays(14).getDayOfMonth(), "6000");
        Xfer2Steps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.reminderList.getAdapter() != null && tab.reminderList.getAdapter().getItemCount() == 2);
        TransferSteps.tap(tab.getView().findViewById(R.id.mReminderListIchiRan));
        ReminderSceneActivity list = TransferSteps.open(home, ReminderSceneActivity.class);

        RecyclerView week = list.findViewById(R.id.recycler_view_reminder);
        Await.until(() -> week.getChildCount() == 1);
        assertEquals("家賃", ((TextView) week.getChildAt(0).findViewById(R.id.reminder_name)).getText().toString());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view_reminder_other)).getAdapter().getItemCount());
        // a row tap passes one double-tap check (adapter) and opens the transfer from the reminder
        RegistrationSteps.tap(week.getChildAt(0).findViewById(R.id.item_reminder));
        assertEquals(TransferFromReminderSceneActivity.class.getName(), AppStart.next(list).getComponent().getClassName());
    }
}
