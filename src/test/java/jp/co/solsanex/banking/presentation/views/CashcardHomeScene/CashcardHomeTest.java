/*
 * Sets the card's balance on the bank server, logs in to the cash card home and checks what the
 * screen shows: the grouped balance, the branch-account line, one list row per history entry, and
 * the notices button leading to the notice list.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * H1: the cash card home shows the balance and the recent transactions the bank holds (DK02010100, DK02020100),
 * and the important notices line with its button that opens the notice list.
 */
@RunWith(RobolectricTestRunner.class)
public class CashcardHomeTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void homeShowsTheBalanceAndRecentTransactions() throws Exception {
        // Set before login so the home's balance request returns it; 91234 is expected to appear
        // grouped as 91,234.
        CardSteps.card(server).balance = 91234;
        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);
        TextView balance = home.findViewById(R.id.tv_cashcard_home_total_asset_balance);
        // The balance is shown asynchronously, so the test waits for the text instead of reading
        // it once.
        Await.until(() -> balance.getText().toString().contains("91,234"));
        assertEquals("201-7654321", ((TextView) home.findViewById(R.id.tv_cashcard_home_branch_acccount_number)).getText().toString());
        RecyclerView recent = home.findViewById(R.id.rv_cashcard_home_recycleview);
        // Rows must match the card's history entries on the server, so changing that history
        // changes the expected count.
        assertEquals(CardSteps.card(server).history.size(), recent.getAdapter().getItemCount());
        // the important notices line's button opens the notice list
        TextView notices = home.findViewById(R.id.tv_cashcard_home_notice_btn);
        Await.until(notices::isShown);
        assertEquals("お知らせ一覧を見る", notices.getText().toString());
        Tap.on(notices);
        NoticeListSceneActivity list = AppStart.open(home, NoticeListSceneActivity.class);
        // Waits until the notice list assigns rightAdapter before checking that the right bar is
        // shown.
        Await.until(() -> list.rightAdapter != null);
        assertTrue(list.findViewById(R.id.rl_right_bar).isShown());
    }
}
