package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E3: a registered customer started from the launcher enters a new payee on the transfer screens
 * (bank, branch by search, account number, recipient name), corrects the number with 変更 on the entry and the
 * transfer with 修正する on the confirmation, transfers to it and finds it registered.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPayeeTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void transferToANewPayeeRegistersIt() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferDetailsEntrySceneActivity entry = TransferSteps.newPayeeEntry(home);
        AppStart.open(TransferSteps.newPayeeAccount(entry, "シンジュク", "7654321"));
        // 変更 beside the payee: the number entry filled, a corrected number back on the entry
        Tap.on(entry.findViewById(R.id.accountChangeTo));
        TransferAccountNumberEntrySceneActivity number = AppStart.open(entry, TransferAccountNumberEntrySceneActivity.class);
        assertEquals("7654321", number.accountNumberEditText.getText().toString());
        RegistrationSteps.type(number, R.id.et_transfer_account_number_entry_scene_number, "7654320");
        Tap.on(number.positiveButton);
        Intent back = AppStart.next(number);
        TransferDetailsConfirmationSceneActivity first = TransferSteps.confirmNewPayee(entry, back, "10000", "スズキ イチロウ");
        // 修正する: back on the entry with the transfer held, then straight to the confirmation with the name given
        Tap.on(first.correctionButton);
        Intent held = AppStart.next(first);
        assertEquals(TransferDetailsEntrySceneActivity.class.getName(), held.getComponent().getClassName());
        AppStart.open(held);
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(entry, TransferDetailsConfirmationSceneActivity.class);
        assertEquals("スズキ イチロウ", confirm.nickNameToText.getText().toString());
        assertEquals("7654320", confirm.accountNoToText.getText().toString());
        DTOTransferTargetInfoResult fee = (DTOTransferTargetInfoResult) confirm.getIntent()
                .getSerializableExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
        assertEquals("7654320", fee.getTransAccountNoTo());
        assertEquals("10,220円", fee.getTransOutPrice());

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        TransferCompletedSceneActivity completed = AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 10220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
        // registered from the completion screen: the payee list (DA00000170) now holds it after the first payee
        Tap.on(completed.transferRegisterButton);
        Await.until(() -> server.customers.get(TransferSteps.CUSTOMER).payees.size() == 2);
        // back to the transfers from the completion screen, once the registration's answer is in and the bar it shows
        // over the button has gone
        AppStart.settle();
        Tap.waitGone(completed.findViewById(R.id.snackbar_text));
        SelectPayeeSceneActivity payees = TransferSteps.selectPayee(TransferSteps.backHome(completed, home));
        Await.until(() -> payees.amountInputRecycler.getAdapter() != null
                && payees.amountInputRecycler.getAdapter().getItemCount() == 2);
        assertEquals("スズキ イチロウ", server.customers.get(TransferSteps.CUSTOMER).payees.get(1).name);
        assertEquals("7654320", server.customers.get(TransferSteps.CUSTOMER).payees.get(1).number);
    }

    @Test
    public void backFromANewPayeeShowsThePayeesTheBankNowHolds() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        SelectPayeeSceneActivity payees = TransferSteps.selectPayee(home);
        Await.until(() -> payees.amountInputRecycler.getAdapter() != null
                && payees.amountInputRecycler.getAdapter().getItemCount() == 1);
        Tap.on(payees.findViewById(R.id.constrabutton));
        TransferDetailsEntrySceneActivity entry = AppStart.open(payees, TransferDetailsEntrySceneActivity.class);
        AppStart.open(TransferSteps.newPayeeAccount(entry, "シンジュク", "7654321"));
        // a payee registered meanwhile at the web banking: the entry's way back loads the payees again
        server.customers.get(TransferSteps.CUSTOMER).payees.add(new BankApiServer.Payee("さくら銀行", "201", "普通", "5555555", "サトウ ジロウ"));
        Tap.on(((TitleBar) entry.findViewById(R.id.title_bar)).leftImage);
        Tap.on(((TitleBar) entry.findViewById(R.id.title_bar)).leftImage);
        assertSame(payees, AppStart.open(entry, SelectPayeeSceneActivity.class));
        Await.until(() -> payees.amountInputRecycler.getAdapter().getItemCount() == 2);
    }
}
