/*
 * Follows a transfer that starts from a stored reminder on home's transfer tab, through
 * confirmation and the second PIN, to completion. It then checks on the bank server that the
 * account lost the reminder's amount plus the fee.
 */
package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * F3: the reminder on the transfer tab opens TransferFromReminder with its payee and amount; the
 * customer transfers from it (DA00000170/180, second PIN, DA00000200) and the bank's balance drops by
 * the reminder's amount and the fee.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFromReminderTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void transferStartedFromAReminder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        // The reminder's day is the day of month two days from now. Near a month's end it wraps,
        // so on the 30th of a 31-day month it is 1.
        TransferSteps.storedReminder(context, "家賃", LocalDate.now().plusDays(2).getDayOfMonth(), "80000");
        TransferSteps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        // The reminder list fills asynchronously, so the test waits for exactly one row before
        // tapping it.
        Await.until(() -> tab.reminderList.getChildCount() == 1);
        Tap.on(tab.reminderList.getChildAt(0).findViewById(R.id.reminderListFlg));
        // The tap starts the reminder transfer screen from home, not from the fragment, so it is
        // opened from the home activity.
        TransferFromReminderSceneActivity fromReminder = AppStart.open(home, TransferFromReminderSceneActivity.class);
        // Account 3333333 is the payee the reminder carries into the screen.
        assertEquals("3333333", fromReminder.accountNoToView.getText().toString());

        Tap.on(fromReminder.findViewById(R.id.btn_commit));
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(fromReminder, TransferDetailsConfirmationSceneActivity.class);
        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        AppStart.open(pin, TransferCompletedSceneActivity.class);
        // The amount 80330 is the reminder's 80,000 plus a 330 fee, taken from the starting
        // 500,000.
        assertEquals(500000 - 80330, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }
}
