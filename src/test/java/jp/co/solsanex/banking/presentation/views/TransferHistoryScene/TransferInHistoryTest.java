package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import static org.junit.Assert.assertEquals;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.Xfer2Steps;

/**
 * E4: after a transfer, the transfer tab lists it in the history (DA00000170) and its details come
 * from the bank (DA00000260): number, payee and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInHistoryTest {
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
    public void madeTransferIsInTheHistoryWithItsDetails() throws Exception {
        TransferCompletedSceneActivity completed = Xfer2Steps.transferToPayee(Xfer2Steps.signedInHome(server), "7000");
        String transNo = completed.transNoView.getText().toString();

        // back to the transfers from the completion screen, which fetches the lists again
        TransferSteps.tap(completed.findViewById(R.id.btn_transfer_completed_scene));
        HomeSceneActivity home = TransferSteps.open(completed, HomeSceneActivity.class);
        Xfer2Steps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.transferHistoryList.getChildCount() == 1);
        TransferSteps.tap(tab.transferHistoryList.getChildAt(0).findViewById(R.id.tv_maintransfer_history_item));
        TransactionDetailsSceneActivity details = TransferSteps.open(home, TransactionDetailsSceneActivity.class);
        DTOTransHistoryDetailResult shown = (DTOTransHistoryDetailResult) details.getIntent()
                .getSerializableExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL);
        assertEquals(transNo, shown.getTransNo());
        assertEquals("3333333", shown.getTransAccountNoTo());
        assertEquals("7000", shown.getTransPrice());
    }
}
