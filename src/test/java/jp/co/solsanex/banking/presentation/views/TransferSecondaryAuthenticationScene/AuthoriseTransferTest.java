package jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * E5: a transfer of 150,000 yen needs the one-time password the bank mails (DA00000180 page kind 3,
 * MailOneTimePassword, DA00000195); the confirmation then shows the bank's figures and the second
 * PIN completes the transfer (DA00000200).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthoriseTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void mailedPasswordThenSecondPinAuthoriseALargeTransfer() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferDetailsEntrySceneActivity entry = TransferSteps.payeeEntry(home);
        TransferSteps.amount(entry, "150000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        MailOneTimePasswordSceneActivity mail = AppStart.open(entry, MailOneTimePasswordSceneActivity.class);
        mail.passwordEditText.setText(server.customers.get(TransferSteps.CUSTOMER).mailOtp);
        Tap.on(mail.findViewById(R.id.bt_mail_one_time_password_confirm));
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(mail, TransferDetailsConfirmationSceneActivity.class);

        assertEquals("150220", confirm.transferTargetInfo.getTransOutPrice());

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 150220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }
}
