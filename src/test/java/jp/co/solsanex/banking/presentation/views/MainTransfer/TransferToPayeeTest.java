package jp.co.solsanex.banking.presentation.views.MainTransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E1: a registered customer started from the launcher signs in, picks the registered payee on the
 * transfer tab, enters an amount, gets the bank's confirmation with the fee, types the second PIN and
 * sees the transfer completed; the bank's balance is lower by amount and fee.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToPayeeTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void transferToRegisteredPayeeLowersTheBalanceByAmountAndFee() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferDetailsConfirmationSceneActivity confirm = TransferSteps.confirmToPayee(home, "10000");
        // the bank's figures for the confirmation: the amount plus the fee leave the account
        DTOTransferTargetInfoResult fee = (DTOTransferTargetInfoResult) confirm.getIntent()
                .getSerializableExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
        assertEquals("3333333", fee.getTransAccountNoTo());
        assertEquals("10220", fee.getTransOutPrice());

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        TransferCompletedSceneActivity completed = AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals("ヤマダ ハナコ", completed.transNameToView.getText().toString());
        assertEquals(500000 - 10220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);

        // back on the transfer tab, loaded again: its history lists the transfer
        TransferSteps.backHome(completed, home);
        AppStart.settle();
        List<String> tab = HomeSteps.texts(home);
        assertTrue(tab.toString(), tab.containsAll(Arrays.asList("ヤマダ ハナコ", "10,000")));

        // the payee choice offers it again from the history: the name on one line, the amount before its unit
        SelectPayeeSceneActivity choice = TransferSteps.selectPayee(home);
        Await.until(() -> choice.detailsRecycler.getChildCount() > 0
                && ((TextView) choice.detailsRecycler.getChildAt(0).findViewById(R.id.transPrice)).length() > 0);
        View row = choice.detailsRecycler.getChildAt(0);
        TextView name = row.findViewById(R.id.accountNameTo);
        assertEquals("ヤマダ ハナコ", name.getText().toString());
        assertEquals(1, name.getLineCount());
        assertEquals("10,000", ((TextView) row.findViewById(R.id.transPrice)).getText().toString());
        assertEquals("円", ((TextView) row.findViewById(R.id.money_unity)).getText().toString());
    }

    @Test
    public void wrongSecondPinKeepsTheMoneyAndAsksTheDigitsAgain() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(TransferSteps.confirmToPayee(home, "10000"), "9999");
        Await.until(() -> pin.transferResult != null);
        assertEquals("第二暗証番号が正しくありません。", pin.messageTextView.getText().toString());
        assertEquals("", pin.passwordField1.getText().toString());
        assertEquals(0xffff0000, pin.messageTextView.getCurrentTextColor());
        assertNull(org.robolectric.Shadows.shadowOf(pin).peekNextStartedActivity());
        assertEquals(500000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);

        TransferSteps.typeSecondPin(pin, "1234");
        AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 10220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }
}
