package jp.co.solsanex.banking.presentation.views.MainTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E2: after moving 3,000 yen from 普通 to 当座, from the transfer tab's "between own accounts", the customer
 * changes the paying account to 当座, picks 普通 among the receiving accounts the bank offers (DA00000270/280),
 * moves 5,000 yen, confirms with the second PIN (DA00000290) and sees the transfer completed; the bank holds
 * the money in 普通. First, once, an amount past the balance: the bank refuses it and the error screen shows
 * its reason.
 * A fresh entry then offers 普通, the receiver of the latest transfer.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnAccountTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void moneyMovesBetweenOwnAccounts() throws Exception {
        HomeSceneActivity first = TransferSteps.signedInHome(server);
        // first 3,000 yen from 普通 to 当座, as the entry offers them
        TransferCompletedSceneActivity earlier = TransferSteps.ownTransfer(first, "3000");
        // the bank holds it as made the day before, so the two transfers fall on different days
        server.customers.get(TransferSteps.CUSTOMER).ownTransfers.get(0).put("date",
                new SimpleDateFormat("yyyy.MM.dd").format(new Date(System.currentTimeMillis() - 86_400_000L)));
        HomeSceneActivity home = TransferSteps.backHome(earlier, first);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKae));
        TransferDetailsEntrySceneActivity entry = AppStart.open(home, TransferDetailsEntrySceneActivity.class);
        SwitchTransferAccountSceneActivity payers = pick(entry, R.id.accountChangeFrom, 1);
        assertEquals("2222222", ((TextView) payers.listView.getChildAt(1).findViewById(R.id.tv_item_code)).getText().toString());
        SwitchTransferAccountSceneActivity receivers = pick(entry, R.id.accountChangeTo, 1);
        assertEquals(2, receivers.listView.getCount());
        assertEquals("1111111", ((TextView) receivers.listView.getChildAt(1).findViewById(R.id.tv_item_code)).getText().toString());
        // more than the account holds: the bank refuses it and the error screen says why
        TransferSteps.amount(entry, "600000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        CustomerErrorActivity refused = AppStart.open(entry, CustomerErrorActivity.class);
        assertEquals("お振替金額が残高を超えています。金額をご確認ください。", refused.mTextNoButton.getText().toString());
        assertEquals("エラーコード：0N28EVEA0281", refused.mTextErrorCodeNoButton.getText().toString());
        Tap.swipeDown(refused.findViewById(R.id.ll_no_button)); // the card dragged away, as its back key does nothing
        Await.until(refused::isFinishing);

        TransferSteps.amount(entry, "5000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(entry, TransferDetailsConfirmationSceneActivity.class);
        // 入金口座 shows the account alone, without the payee's empty name rows
        assertEquals("1111111", confirm.accountNoToText.getText().toString());
        assertFalse(confirm.nickNameToText.isShown());

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        TransferCompletedSceneActivity completed = AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(String.valueOf(server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).history.get(3).get("transactionId")),
                completed.transNoView.getText().toString());
        // between own accounts there is no payee: the completion shows the number, not the payee and amount rows
        assertEquals("振替が完了しました", completed.overTransferView.getText().toString());
        assertTrue(completed.transNoView.isShown());
        assertFalse(completed.transNameToView.isShown());
        assertFalse(completed.transPriceView.isShown());
        assertEquals(500000 - 3000 + 5000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
        assertEquals(120000 + 3000 - 5000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(1).balance);

        // a fresh entry offers the receiver of the latest transfer, 普通
        HomeSceneActivity again = TransferSteps.backHome(completed, first);
        Tap.on(again.transferFragment.getView().findViewById(R.id.furiKae));
        TransferDetailsEntrySceneActivity fresh = AppStart.open(again, TransferDetailsEntrySceneActivity.class);
        assertEquals("1111111", fresh.accountNoToText.getText().toString());
    }

    /** The entry's button opens the account list; the row at position is tapped and handed back to the entry. */
    private static SwitchTransferAccountSceneActivity pick(TransferDetailsEntrySceneActivity entry, int button, int position) throws Exception {
        Tap.on(entry.findViewById(button));
        SwitchTransferAccountSceneActivity list = AppStart.open(AppStart.next(entry));
        HomeSteps.rowsInWindow(list.listView);
        Tap.item(list.listView, position);
        return list;
    }
}
