package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.testsupport.Tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TransactionListConverter;

/** D1: one account's transactions by month (the month tabs and the month's rows). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TransactionListMonthsTest {

    private static YearMonthData month(String year, String month, boolean showYear) {
        YearMonthData data = new YearMonthData();
        data.setYearStr(year);
        data.setMonthStr(month);
        data.setShowFlag(showYear);
        return data;
    }

    @Test
    public void monthTabsStartOnTheLatestMonthAndATapSwitchesMonth() {
        Context context = RuntimeEnvironment.getApplication();
        ScrollTabMonthActivity tabs = new ScrollTabMonthActivity(context);
        final int[] shown = {-1};
        tabs.setOnTagChangeListener(new ScrollTabMonthActivity.TagChangeListener() {
            @Override
            public void changeIndexLine(int index, int curLocation, boolean isFirst) {
                shown[0] = index;
            }

            @Override
            public void changeLine(int curLocation, boolean isFirst) {
            }
        });
        tabs.setTags(context, new ArrayList<>(Arrays.asList(month("2026", "10", true), month("2026", "11", false), month("2026", "12", false))));

        assertEquals(2, shown[0]);
        assertEquals("12", tabs.getMonthNow());
        TextView firstLabel = tabs.tagContainer.getChildAt(0).findViewById(R.id.tv_month);
        assertEquals("10" + context.getString(R.string.trans_lists_06), firstLabel.getText().toString());
        Tap.on(tabs.tagContainer.getChildAt(0).findViewById(R.id.rl_onclick));
        assertEquals(0, shown[0]);
        assertEquals("10", tabs.getMonthNow());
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

        new TransactionListConverter(data -> out[0] = data, new Date(0)).success(rows);

        assertEquals(1, out[0].getBankTransactionDataList().size());
        assertEquals("125000", out[0].getBankTransactionDataList().get(0).getBalance());
        assertEquals("0007", out[0].getBankTransactionDataList().get(0).getTransactionIndexNo());
        assertEquals("家賃", out[0].getBankTransactionDataList().get(0).getMemo());
        assertEquals("no stored rows before this month: first month left unset", new Date(0), out[0].getFirstYearMonth());
    }
}
