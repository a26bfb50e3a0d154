package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.text.SimpleDateFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * E4: after a transfer and two transfers between own accounts, the transfer tab lists each in its own
 * history (DA00000170, DA00000270 with the later own one first), and each row opens its details: the transfer's
 * from the bank (DA00000260: number, day, status, payee, amounts), the own-account transfer's from its history
 * row; on the history screen the underline moves under the 振替 tab tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferInHistoryTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void madeTransfersAreInTheirHistoriesWithTheirDetails() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferCompletedSceneActivity completed = TransferSteps.transferToPayee(home, "7000");
        String transNo = completed.transNoView.getText().toString();
        // back to the transfers from the completion screen: home's transfer tab, which fetches the lists again
        TransferCompletedSceneActivity earlier = TransferSteps.ownTransfer(TransferSteps.backHome(completed, home), "5000");
        TransferCompletedSceneActivity own = TransferSteps.ownTransfer(TransferSteps.backHome(earlier, home), "6000");
        TransferSteps.backHome(own, home);
        MainTransferFragment tab = home.transferFragment;
        Await.until(() -> tab.transferHistoryList.getChildCount() == 1 && tab.accountTransferList.getChildCount() == 2);
        assertEquals(View.GONE, tab.accountTransferNoLayout.getVisibility());

        Tap.on(tab.transferHistoryList.getChildAt(0).findViewById(R.id.tv_maintransfer_history_item));
        TransactionDetailsSceneActivity details = AppStart.open(home, TransactionDetailsSceneActivity.class);
        assertEquals(transNo, details.transNoText.getText().toString());
        assertEquals("3333333", details.transAccountNoToText.getText().toString());
        String day = new SimpleDateFormat("yyyy年M月d日").format(
                new SimpleDateFormat("yyyy年MM月dd日").parse(server.customers.get(TransferSteps.CUSTOMER).transfers.get(0).get("day")));
        assertEquals(day, details.transDateText.getText().toString());
        assertEquals("受付済", details.transStatusText.getText().toString());
        assertEquals("7,000 円", details.transPriceText.getText().toString());
        assertEquals("220 円", details.transChargeText.getText().toString());
        assertEquals("7,220 円", details.transOutPriceText.getText().toString());
        Tap.on(((TitleBar) details.findViewById(R.id.title_bar)).leftImage);

        // the own-account transfers newest first: the first row is the later one
        Tap.on(tab.accountTransferList.getChildAt(0).findViewById(R.id.tv_maintransfer_account_item));
        TransactionDetailsSceneActivity ownDetails = AppStart.open(home, TransactionDetailsSceneActivity.class);
        assertEquals(own.transNoView.getText().toString(), ownDetails.transNoText.getText().toString());
        assertEquals("2222222", ownDetails.transAccountNoToText.getText().toString());
        assertEquals("受付済", ownDetails.transStatusText.getText().toString());
        assertEquals("6,000 円", ownDetails.transPriceText.getText().toString());
        Tap.on(((TitleBar) ownDetails.findViewById(R.id.title_bar)).leftImage);

        // the history screen from the transfers' list link: the underline moves under the 振替 tab tapped
        Tap.on(tab.transferHistoryListLayout);
        TransferHistorySceneActivity history = AppStart.open(home, TransferHistorySceneActivity.class);
        Tap.on(history.tabStrip.tagContainer.getChildAt(1));
        assertEquals(1, HomeSteps.underlinedTab(history.lineView, history.tabStrip.tagContainer));
    }
}
