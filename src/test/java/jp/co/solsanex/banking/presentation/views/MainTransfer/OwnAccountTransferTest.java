package jp.co.solsanex.banking.presentation.views.MainTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E2: from the transfer tab's "between own accounts", the customer moves 5,000 yen from the first
 * account to the other one the bank offers (DA00000270/280), confirms with the second PIN
 * (DA00000290) and sees the transfer completed; the bank holds the money in the other account.
 * First, once, an amount past the balance: the bank refuses it and the error screen shows its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void moneyMovesBetweenOwnAccounts() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferSteps.transferTab(home);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKae));
        TransferDetailsEntrySceneActivity entry = AppStart.open(home, TransferDetailsEntrySceneActivity.class);
        // more than the account holds: the bank refuses it and the error screen says why
        TransferSteps.amount(entry, "600000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        CustomerErrorActivity refused = AppStart.open(entry, CustomerErrorActivity.class);
        assertEquals("お振替金額が残高を超えています。金額をご確認ください。", refused.mTextNoButton.getText().toString());
        assertEquals("エラーコード：0N28EVEA0281", refused.mTextErrorCodeNoButton.getText().toString());

        TransferSteps.amount(entry, "5000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(entry, TransferDetailsConfirmationSceneActivity.class);

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        TransferCompletedSceneActivity completed = AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(String.valueOf(server.customers.get(TransferSteps.CUSTOMER).accounts.get(1).history.get(0).get("transactionId")),
                completed.transNoView.getText().toString());
        // between own accounts there is no payee: the completion shows the number, not the payee and amount rows
        assertEquals("振替が完了しました", completed.overTransferView.getText().toString());
        assertTrue(completed.transNoView.isShown());
        assertFalse(completed.transNameToView.isShown());
        assertFalse(completed.transPriceView.isShown());
        assertEquals(500000 - 5000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
        assertEquals(120000 + 5000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(1).balance);
    }
}
