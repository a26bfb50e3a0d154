package jp.co.solsanex.banking.presentation.views.MainTransfer;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;

/**
 * E1 (as far as it runs): a registered customer started from the launcher signs in, picks the
 * registered payee on the transfer tab, enters an amount and gets the bank's confirmation with the fee.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferToPayeeTest {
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
    public void transferToRegisteredPayeeReachesConfirmationWithFee() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TransferSteps.registeredCustomer(context);
        Intent login = TransferSteps.next(AppStart.launch().get());
        assertEquals(ReauthenticationSceneActivity.class.getName(), login.getComponent().getClassName());
        TransferSteps.signIn(context);

        HomeSceneActivity home = Robolectric.buildActivity(HomeSceneActivity.class).setup().get();
        home.findViewById(R.id.cl_home_transfer).performClick();
        Await.until(() -> home.transferFragment != null && home.transferFragment.getView() != null);
        TransferSteps.tap(home.transferFragment.getView().findViewById(R.id.furiKomi));
        SelectPayeeSceneActivity selectPayee = TransferSteps.open(home, SelectPayeeSceneActivity.class);
        Await.until(() -> selectPayee.amountInputRecycler.getChildCount() > 0);
        TransferSteps.tap(selectPayee.amountInputRecycler.getChildAt(0).findViewById(R.id.item_recycler_amountinput));
        TransferDetailsEntrySceneActivity entry = TransferSteps.open(selectPayee, TransferDetailsEntrySceneActivity.class);
        assertEquals("3333333", ((DTOAccountToList) entry.getIntent()
                .getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_ACCOUNTTOLIST)).getAccountNoTo());

        TransferSteps.tap(entry.findViewById(R.id.tv_amount));
        Intent amountIntent = TransferSteps.next(entry);
        TransferAmountInputSceneActivity amount = AppStart.open(amountIntent);
        amount.amountEditText.setText("10000");
        TransferSteps.tap(amount.findViewById(R.id.btn_save));
        org.robolectric.Shadows.shadowOf(entry).receiveResult(amountIntent, 106, org.robolectric.Shadows.shadowOf(amount).getResultIntent());
        TransferSteps.tap(entry.findViewById(R.id.Proceed_to_confirm_contents));
        TransferDetailsConfirmationSceneActivity confirm = TransferSteps.open(entry, TransferDetailsConfirmationSceneActivity.class);
        // the bank's figures for the confirmation: the amount plus the fee leave the account
        DTOTransferTargetInfoResult fee = (DTOTransferTargetInfoResult) confirm.getIntent()
                .getSerializableExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO);
        assertEquals("10000", fee.getTransPrice());
        assertEquals("10220", fee.getTransOutPrice());
    }
}
