/*
 * Runs one customer's transaction list end to end, opened from home over the test bank server, and
 * reads what a person sees on screen. The first test checks the newest-first rows and the
 * underlined tab for this month and then last month. The second scrolls forty alternating rows so
 * that row views are reused, and checks that withdrawals never keep the deposit colour. The third
 * feeds one stored row straight to TransactionListConverter to check which stored fields reach the
 * list data. The shownRows and text helpers read only the rows laid out on the current page.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TransactionListConverter;

/** D1: one account's transactions by month, opened from home: this month's rows, then last month's after a tap on its tab, the month shown underlined. */
@RunWith(RobolectricTestRunner.class)
public class TransactionListMonthsTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void listOpensOnThisMonthAndATapOnLastMonthShowsItsRows() throws Exception {
        HomeSteps.twoMonthsOfHistory(server);
        HomeSceneActivity home = HomeSteps.home(server);
        // Home loads its data asynchronously, so the test waits until a known memo appears before
        // going on.
        Await.until(() -> HomeSteps.texts(home).contains("電気料金"));

        Tap.on(home, R.id.tv_home_transaction_list_btn);
        TransactionListSceneActivity list = AppStart.open(AppStart.next(home));
        Await.until(() -> shownRows(list).toString().contains("電気料金"));
        // Rows run newest first, and each balance is the one after that row: 508,200 - 8,200 =
        // 500,000.
        assertEquals(Arrays.asList("電気料金 -8,200 残高 500,000", "給与 +300,000 残高 508,200"), shownRows(list));

        // The month tabs run oldest to newest, so the last child is this month and the one before
        // it is last month.
        int tags = list.monthTab.tagContainer.getChildCount();
        assertEquals("this month underlined", tags - 1, HomeSteps.underlinedTab(list.mindicatorLine, list.monthTab.tagContainer));
        Tap.on(list.monthTab.tagContainer.getChildAt(tags - 2).findViewById(R.id.rl_onclick));
        Await.until(() -> shownRows(list).toString().contains("家賃"));
        // Last month's balances chain the same way: -41,800 + 250,000 = 208,200.
        assertEquals(Arrays.asList("給与 +250,000 残高 208,200", "家賃 -60,000 残高 -41,800"), shownRows(list));
        assertEquals("last month underlined", tags - 2, HomeSteps.underlinedTab(list.mindicatorLine, list.monthTab.tagContainer));
    }

    /** Scrolling this month's rows: a withdrawal drawn in a row that showed a deposit is not coloured as a deposit. */
    @Test
    public void withdrawalsAreNotShownInTheDepositColourAfterScrolling() throws Exception {
        List<Map<String, String>> history = server.customers.get("1234567890").accounts.get(0).history;
        // The stored history is replaced, so only the forty generated rows can appear.
        history.clear();
        for (int i = 0; i < 40; i++) {
            // Every row is dated the first of this month, so all forty land on this month's page.
            // Even i gives an "入金" row with kind "1" and odd i an "出金" row with kind "2", so row 0
            // reads "入金 0" and row 1 reads "出金 1".
            history.add(HomeSteps.row(LocalDate.now().withDayOfMonth(1), (i % 2 == 0 ? "入金 " : "出金 ") + i, i % 2 == 0 ? "1" : "2", 100, i));
        }
        HomeSceneActivity home = HomeSteps.home(server);
        // The text "金 " is in both row labels, so any generated row satisfies the wait.
        Await.until(() -> HomeSteps.texts(home).toString().contains("金 "));

        Tap.on(home, R.id.tv_home_transaction_list_btn);
        TransactionListSceneActivity list = AppStart.open(AppStart.next(home));
        Await.until(() -> shownRows(list).toString().contains("金 "));
        ListView lv = list.viewList.get(list.currentPageIndex).findViewById(R.id.lv_data);
        int depositColour = list.getResources().getColor(R.color.colorSecondaryGreen, null);
        int withdrawals = 0;
        // Moving the first visible row three places at a time makes ListView reuse row views
        // across positions. A view that last drew a deposit may then draw a withdrawal.
        for (int first = 0; first < lv.getAdapter().getCount(); first += 3) {
            lv.setSelection(first);
            // Idling the main looper lets the layout that follows setSelection run before the
            // children are read.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int i = 0; i < lv.getChildCount(); i++) {
                TextView amount = lv.getChildAt(i).findViewById(R.id.transactionAmount);
                if (amount.getText().toString().startsWith("-")) {
                    withdrawals++;
                    assertNotEquals(amount.getText().toString(), depositColour, amount.getCurrentTextColor());
                }
            }
        }
        // Without this check, a pass that never saw a "-" amount would succeed without testing
        // anything.
        assertTrue(withdrawals > 0);
    }

    /** The rows of the month shown (information, amount and balance as a person reads them). */
    private static List<String> shownRows(TransactionListSceneActivity list) {
        // Pending layout work runs first so that the children reflect the latest adapter data.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        List<String> rows = new ArrayList<>();
        // An empty list means the page is not built yet, so Await.until can keep polling instead
        // of failing on an index.
        if (list.viewList.size() <= list.currentPageIndex) {
            return rows;
        }
        ListView lv = list.viewList.get(list.currentPageIndex).findViewById(R.id.lv_data);
        // Only laid-out children are read, not every adapter item. A hidden list yields no rows.
        for (int i = 0; i < lv.getChildCount() && lv.isShown(); i++) {
            View row = lv.getChildAt(i);
            rows.add(text(row, R.id.transactionInformation) + " " + text(row, R.id.transactionAmount) + " " + text(row, R.id.balanceAmount));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }


    @Test
    public void monthRowsCarryBalanceAndIndexFromTheStoredRow() {
        BankTransactionData row = new BankTransactionData();
        row.setAccountId("A1");
        row.setCurrencyCode("JPY");
        row.setMemo("家賃");
        row.setSpareItem1("125000");
        row.setSpareItem2("0007");
        List<BankTransactionData> rows = new ArrayList<>();
        rows.add(row);
        final DTOInitTransactionData[] out = new DTOInitTransactionData[1];

        // The lambda cannot assign a local directly, so the one-element array carries the result
        // out. The assertions read it right after success returns.
        new TransactionListConverter(data -> out[0] = data, new Date(0)).success(rows);

        assertEquals(1, out[0].getBankTransactionDataList().size());
        // The assertions show spareItem1 becomes the row's balance and spareItem2 its transaction
        // index number.
        assertEquals("125000", out[0].getBankTransactionDataList().get(0).getBalance());
        assertEquals("0007", out[0].getBankTransactionDataList().get(0).getTransactionIndexNo());
        assertEquals("家賃", out[0].getBankTransactionDataList().get(0).getMemo());
        assertEquals("no stored rows before this month: first month left unset", new Date(0), out[0].getFirstYearMonth());
    }
}
