package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.E3Steps;
import jp.co.solsanex.banking.testsupport.Xfer2Steps;

/**
 * E3: a registered customer started from the launcher enters a new payee on the transfer screens
 * (bank, branch by search, account number, recipient name), transfers to it and finds it registered.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPayeeTransferTest {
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
    public void transferToANewPayeeRegistersIt() throws Exception {
        HomeSceneActivity home = Xfer2Steps.signedInHome(server);
        TransferDetailsEntrySceneActivity entry = E3Steps.newPayeeEntry(home);
        Intent back = E3Steps.account(entry, "シンジュク", "7654321");
        TransferDetailsConfirmationSceneActivity confirm = E3Steps.confirm(entry, back, "10000", "スズキ イチロウ");
        DTOTransferTargetInfoResult fee = (DTOTransferTargetInfoResult) confirm.getIntent()
                .getSerializableExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
        assertEquals("7654321", fee.getTransAccountNoTo());
        assertEquals("10,220円", fee.getTransOutPrice());

        TransferSecondaryAuthenticationSceneActivity pin = Xfer2Steps.secondPin(confirm, "1234");
        TransferCompletedSceneActivity completed = TransferSteps.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 10220, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
        // registered from the completion screen: the payee list (DA00000170) now holds it after the first payee
        TransferSteps.tap(completed.transferRegisterButton);
        Await.until(() -> server.customers.get(TransferSteps.CUSTOMER).payees.size() == 2);
        SelectPayeeSceneActivity payees = E3Steps.selectPayee(Robolectric.buildActivity(HomeSceneActivity.class).setup().get());
        Await.until(() -> payees.amountInputRecycler.getAdapter() != null
                && payees.amountInputRecycler.getAdapter().getItemCount() == 2);
        assertEquals("7654321", server.customers.get(TransferSteps.CUSTOMER).payees.get(1).number);
    }
}
