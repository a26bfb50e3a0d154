package jp.co.solsanex.banking.presentation.views.ReminderScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * F2: a reminder due tomorrow and one due in two weeks; a day later the reminder screen opened from the
 * transfer tab shows the first, due that day, in this week's strip and counts the other below (a reminder
 * made on its own day is due the next month, so a day passes, whatever day of the week the test runs on).
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void thisWeeksReminderIsInTheStripTheOtherInTheList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferSteps.storedReminder(context, "家賃", LocalDate.now().plusDays(1).getDayOfMonth(), "80000");
        TransferSteps.storedReminder(context, "習い事", LocalDate.now().plusDays(14).getDayOfMonth(), "6000");
        TransferSteps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.reminderList.getAdapter() != null && tab.reminderList.getAdapter().getItemCount() == 2);
        LoginSteps.minutesPass(24 * 60);
        Tap.on(tab.getView().findViewById(R.id.mReminderListIchiRan));
        ReminderSceneActivity list = AppStart.open(home, ReminderSceneActivity.class);

        RecyclerView week = list.findViewById(R.id.recycler_view_reminder);
        Await.until(() -> week.getChildCount() == 1);
        assertEquals("家賃", ((TextView) week.getChildAt(0).findViewById(R.id.reminder_name)).getText().toString());
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.recycler_view_reminder_other)).getAdapter().getItemCount());
        // a row tap passes one double-tap check (adapter) and opens the transfer from the reminder
        Tap.on(week.getChildAt(0).findViewById(R.id.item_reminder));
        assertEquals(TransferFromReminderSceneActivity.class.getName(), AppStart.next(list).getComponent().getClassName());
    }
}
