/*
 * Holds two tests over a two-month history seeded on the server. The first opens the report tab
 * once home shows its transactions, checks last month's income, spending, net and sentence, then
 * taps this month's bar and checks the same for this month. Sentences with daily averages are
 * computed from today's date, so they hold on any day. The second opens the account choice from
 * the report tab, taps beside the footer row, and checks the choice is unchanged, the rows and
 * cancel button lie in the window, and cancel finishes the sheet.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene.SelectTargetAccountSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/**
 * K1: home stores the bank's transactions of last month and this month; the report tab opens on last month
 * (its sums and sentences), and a tap on this month's bar shows this month's.
 */
@RunWith(RobolectricTestRunner.class)
public class InExReportTotalsTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void reportShowsTheSumsAndSentencesOfTwoMonths() throws Exception {
        HomeSteps.twoMonthsOfHistory(server);
        // The first of this month; its length and last month's give the day counts the expected
        // averages divide by.
        LocalDate month = LocalDate.now().withDayOfMonth(1);

        HomeSceneActivity home = HomeSteps.home(server);
        Await.until(() -> HomeSteps.texts(home).contains("電気料金"));
        Tap.on(home, R.id.cl_home_report);
        // The report's views are looked up only after the tab is built, hence the null check; a
        // leading + means a sum has been written.
        Await.until(() -> home.findViewById(R.id.tv_in_money) != null && text(home, R.id.tv_in_money).startsWith("+"));
        assertFalse("no loading dialog left over home", ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
        assertEquals("+250,000", text(home, R.id.tv_in_money));
        assertEquals("-60,000", text(home, R.id.tv_out_money));
        assertEquals("+190,000", text(home, R.id.tv_all_money));
        // Last month's spending over its days, integer division with grouping: 60000 / 30 gives
        // "2,000", 60000 / 31 gives "1,935".
        assertEquals("出金は合計60,000円です。入金は合計250,000円です。1日あたりの出金は平均"
                + String.format("%,d", 60000 / month.minusMonths(1).lengthOfMonth()) + "円です。", text(home, R.id.tv_report_mesage));

        InExReportTopSceneFragment report = home.reportFragment;
        // One eleventh of the chart's width in from its right edge, halfway down, is where this
        // tap expects this month's bar.
        Tap.at(report.combinedChart, report.combinedChart.getWidth() - report.combinedChart.getWidth() / 11f, report.combinedChart.getHeight() / 2f);
        assertEquals("+300,000", text(home, R.id.tv_in_money));
        assertEquals("-8,200", text(home, R.id.tv_out_money));
        assertEquals("+291,800", text(home, R.id.tv_all_money));
        // The comparison sentences are expected only on the month's last day: spending 60,000 −
        // 8,200 = 51,800 less, income 300,000 − 250,000 = 50,000 more.
        boolean lastDay = LocalDate.now().getDayOfMonth() == month.lengthOfMonth();
        // This month's average divides by the days so far: on the 10th, 8200 / 10 gives "820".
        assertEquals((lastDay ? "出金は先月より51,800円減りました。入金は先月より50,000円増えました。" : "")
                + "1日あたりの出金は平均" + String.format("%,d", 8200 / LocalDate.now().getDayOfMonth()) + "円です。", text(home, R.id.tv_report_mesage));
    }

    @Test
    public void aTapBesideSelectAllLeavesTheChoiceAsItWas() throws Exception {
        HomeSteps.twoMonthsOfHistory(server);
        HomeSceneActivity home = HomeSteps.home(server);
        Await.until(() -> HomeSteps.texts(home).contains("電気料金"));
        Tap.on(home, R.id.cl_home_report);
        Await.until(() -> home.findViewById(R.id.tv_report_choice) != null && home.findViewById(R.id.tv_report_choice).isShown());
        Tap.on(home, R.id.tv_report_choice);
        SelectTargetAccountSceneActivity choice = AppStart.open(home, SelectTargetAccountSceneActivity.class);
        String chosen = ((TextView) choice.findViewById(R.id.txt_select_message)).getText().toString();

        // the footer row is no choice of the list (by finger, keys or accessibility); a finger beside its box
        ListView list = choice.findViewById(R.id.lv_data);
        // The last adapter position is the footer; disabled, it cannot be chosen through the
        // adapter.
        assertFalse(list.getAdapter().isEnabled(list.getCount() - 1));
        View footer = list.getChildAt(list.getChildCount() - 1);
        // 80% across the footer's width and at its vertical middle, on the footer row but beside
        // its box.
        Tap.at(list, footer.getWidth() * 0.8f, footer.getTop() + footer.getHeight() / 2f);
        // the list acts on a lifted finger once its pressed state has shown
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The text read before the tap must be unchanged, so the tap chose nothing.
        assertEquals(chosen, ((TextView) choice.findViewById(R.id.txt_select_message)).getText().toString());
        assertEquals(true, HomeSteps.texts(choice).contains("101-1111111"));
        // the rows and the buttons under them lie in the window; キャンセル closes the sheet
        HomeSteps.rowsInWindow(list);
        assertTrue(HomeSteps.inWindow(choice.findViewById(R.id.btn_cancel)));
        Tap.on(choice, R.id.btn_cancel);
        assertTrue(choice.isFinishing());
    }

    /**
     * Reads a home view's text; the view must exist and be a TextView, which the waits above make
     * sure of before each call.
     */
    private static String text(HomeSceneActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

}
