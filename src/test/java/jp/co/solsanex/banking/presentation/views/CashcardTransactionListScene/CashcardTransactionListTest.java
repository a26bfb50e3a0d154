/*
 * Seeds the card account on the test server with transactions dated today, logs in to the cash
 * card home, and waits until the home has stored this month's rows. It then opens the transaction
 * list and checks the row count, the balance text, the underline on the month tabs and the balance
 * hiding. A second test seeds alternating deposits and withdrawals and scrolls the list in steps
 * of three rows, checking that reused rows do not keep the deposit colour. The screen's fields
 * yearMonths and viewPagerDatas are read directly, so the waits poll them until the asynchronous
 * load has set them.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** D3: the cash card transactions of this month, fetched at home a page (DK02020100, 100 a page) at a time, with their balances; the month tapped underlined; hiding the balance. */
@RunWith(RobolectricTestRunner.class)
public class CashcardTransactionListTest {
    /**
     * Gives each test its own bank server, whose card account the tests fill before logging in.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void thisMonthsTransactionsFromAllPagesAreListed() throws Exception {
        BankApiServer.Account card = CardSteps.card(server);
        String today = LocalDate.now().toString();
        // 110 rows are more than one 100-row page, so the home has to fetch a second page before
        // all of them can be stored.
        for (int i = 0; i < 110; i++) {
            Map<String, String> t = new LinkedHashMap<>();
            t.put("transactionDate", today);
            t.put("transactionType", "2");
            t.put("transactionInformation", "コンビニ " + i);
            t.put("transactionAmount", "100");
            t.put("currencyCode", "JPY");
            // Gives the seeded rows distinct index numbers, from 5000 to 5109.
            t.put("transactionIndexNo", String.valueOf(5000 + i));
            card.history.add(t);
        }
        // Counts every history row dated from the 1st of this month through today, including rows
        // the account held before seeding; yyyy-MM-dd strings compare as text in date order.
        String monthStart = LocalDate.now().withDayOfMonth(1).toString();
        long thisMonth = card.history.stream().map(t -> t.get("transactionDate"))
                .filter(d -> d.compareTo(monthStart) >= 0 && d.compareTo(today) <= 0).count();

        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);
        // the home stores the transactions once the last DK02020100 page arrived
        Await.until(() -> CardSteps.storedTransactions("simpleAccount_01", today.substring(0, 7)) == thisMonth);
        // The tap is checked through the intent it fires, and the list screen is then opened from
        // that intent.
        Intent list = CardSteps.tapToNext(home, home.findViewById(R.id.tv_cashcard_home_transaction_list_btn));
        assertEquals(CashcardTransactionListSceneActivity.class.getName(), list.getComponent().getClassName());
        CashcardTransactionListSceneActivity screen = AppStart.open(list);

        // the eight skeleton rows stay until the stored rows are read and the months are set
        Await.until(() -> screen.yearMonths != null && screen.viewPagerDatas.listView != null
                && screen.viewPagerDatas.listView.getAdapter() != null);
        // Checks that the adapter holds this month's rows from both pages.
        assertEquals(thisMonth, screen.viewPagerDatas.listView.getAdapter().getCount());
        // the newest row's balance is the account's balance, read as a person reads it
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // The 20 ms idle just before lets the list lay out its rows, so that getChildAt(0) has a
        // view to read.
        assertEquals("残高 84,000", ((TextView) screen.viewPagerDatas.listView.getChildAt(0)
                .findViewById(R.id.cash_card_balance_amount_tv)).getText().toString());
        // the month shown is underlined, and so is the month tapped
        int tags = screen.monthTabs.tagLayout.getChildCount();
        // On opening, the last month tab is underlined; tapping the third from last moves the
        // underline there. With six tags that is index 5, then index 3.
        assertEquals(tags - 1, HomeSteps.underlinedTab(screen.idLine, screen.monthTabs.tagLayout));
        Tap.on(screen.monthTabs.tagLayout.getChildAt(tags - 3).findViewById(R.id.rl_onclick));
        assertEquals(tags - 3, HomeSteps.underlinedTab(screen.idLine, screen.monthTabs.tagLayout));

        // the eye hides the balance and keeps that choice for the home (SP totalAmountHideFlag 1)
        TextView amount = screen.findViewById(R.id.cash_card_transaction_list_current_amount_tv);
        // Before the eye is tapped, the amount shows the balance.
        assertTrue(amount.getText().toString().contains("84,000"));
        Tap.on(screen, R.id.tv_zanDaKaButton);
        // The hidden amount is six dash-and-space pairs.
        assertEquals("- - - - - - ", amount.getText().toString());
        // The choice is stored as the integer 1 under totalAmountHideFlag.
        assertEquals(1, SharedPreferencesHelper.getIntData(screen, "totalAmountHideFlag"));
    }

    /** Scrolling the list: a withdrawal drawn in a row that showed a deposit is not coloured as a deposit. */
    @Test
    public void withdrawalsAreNotShownInTheDepositColourAfterScrolling() throws Exception {
        BankApiServer.Account card = CardSteps.card(server);
        String today = LocalDate.now().toString();
        for (int i = 0; i < 40; i++) {
            // Even i gives a deposit of type "1" and odd i a withdrawal of type "2", 20 of each at
            // 100 yen, all dated today.
            card.history.add(HomeSteps.row(LocalDate.now(), (i % 2 == 0 ? "入金 " : "出金 ") + i, i % 2 == 0 ? "1" : "2", 100, i));
        }

        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);
        // At least 40, because the account may already hold rows for this month.
        Await.until(() -> CardSteps.storedTransactions("simpleAccount_01", today.substring(0, 7)) >= 40);
        CashcardTransactionListSceneActivity screen = AppStart.open(
                CardSteps.tapToNext(home, home.findViewById(R.id.tv_cashcard_home_transaction_list_btn)));
        Await.until(() -> screen.yearMonths != null && screen.viewPagerDatas.listView != null
                && screen.viewPagerDatas.listView.getAdapter() != null);
        ListView list = screen.viewPagerDatas.listView;
        int depositColour = screen.getResources().getColor(R.color.colorSecondaryGreen, null);
        int withdrawals = 0;
        // Each setSelection jump of three rows makes the list rebind its row views with other
        // transactions, and every visible child is checked after each jump.
        for (int first = 0; first < list.getAdapter().getCount(); first += 3) {
            list.setSelection(first);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView amount = list.getChildAt(i).findViewById(R.id.cash_card_transaction_amount_tv);
                // Only rows whose amount starts with a minus sign, shown as withdrawals, are
                // checked.
                if (amount.getText().toString().startsWith("-")) {
                    withdrawals++;
                    // The amount text is the failure message, so a failing row can be identified.
                    assertNotEquals(amount.getText().toString(), depositColour, amount.getCurrentTextColor());
                }
            }
        }
        // Makes sure at least one withdrawal was visible, so the loop did not pass without
        // checking anything.
        assertTrue(withdrawals > 0);
    }
}
