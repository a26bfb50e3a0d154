package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E4: after a transfer, the transfer tab lists it in the history (DA00000170) and its details come
 * from the bank (DA00000260): number, payee and amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInHistoryTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void madeTransferIsInTheHistoryWithItsDetails() throws Exception {
        TransferCompletedSceneActivity completed = TransferSteps.transferToPayee(TransferSteps.signedInHome(server), "7000");
        String transNo = completed.transNoView.getText().toString();

        // back to the transfers from the completion screen, which fetches the lists again
        Tap.on(completed.findViewById(R.id.btn_transfer_completed_scene));
        HomeSceneActivity home = AppStart.open(completed, HomeSceneActivity.class);
        TransferSteps.transferTab(home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.transferHistoryList.getChildCount() == 1);
        Tap.on(tab.transferHistoryList.getChildAt(0).findViewById(R.id.tv_maintransfer_history_item));
        TransactionDetailsSceneActivity details = AppStart.open(home, TransactionDetailsSceneActivity.class);
        DTOTransHistoryDetailResult shown = (DTOTransHistoryDetailResult) details.getIntent()
                .getSerializableExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL);
        assertEquals(transNo, shown.getTransNo());
        assertEquals("3333333", shown.getTransAccountNoTo());
        assertEquals("7000", shown.getTransPrice());
    }
}
