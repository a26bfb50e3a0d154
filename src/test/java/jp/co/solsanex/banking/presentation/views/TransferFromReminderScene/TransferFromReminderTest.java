package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;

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
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.Xfer2Steps;

/**
 * F3: the reminder on the transfer tab opens TransferFromReminder with its payee and amount; the
 * customer transfers from it (DA00000170/180, second PIN, DA00000200) and the bank's balance drops by
 * the reminder's amount and the fee.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFromReminderTest {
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
    public void transferStartedFromAReminder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = Xfer2Steps.signedInHome(server);
        Xfer2Steps.storedReminder(context, "家賃", LocalDate.now().plusDays(2).getDayOfMonth(), "80000");
        Xfer2Steps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.reminderList.getChildCount() == 1);
        TransferSteps.tap(tab.reminderList.getChildAt(0).findViewById(R.id.reminderListFlg));
        TransferFromReminderSceneActivity fromReminder = TransferSteps.open(home, TransferFromReminderSceneActivity.class);
        assertEquals("3333333", fromReminder.accountNoToView.getText().toString());

        TransferSteps.tap(fromReminder.findViewById(R.id.btn_commit));
        TransferDetailsConfirmationSceneActivity confirm = TransferSteps.open(fromReminder, TransferDetailsConfirmationSceneActivity.class);
        TransferSecondaryAuthenticationSceneActivity pin = Xfer2Steps.secondPin(confirm, "1234");
        TransferSteps.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 80220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }
}
