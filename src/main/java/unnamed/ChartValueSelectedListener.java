/*
 * Maps a selected chart entry to its index in reportDataList and selects that month.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;

/**
 * A tapped month bar of the report chart shows that month's details below the chart.
 */
public class ChartValueSelectedListener implements OnChartValueSelectedListener {
    public final InExReportTopSceneFragment fragment;

    public ChartValueSelectedListener(InExReportTopSceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The x value is truncated to an index, e.g. 2.0 gives 2. With three months, an index of 3
        // or a negative one is ignored, so selectMonth only receives positions inside
        // reportDataList.
        int position = (int) e.getX();
        if (position >= 0 && position < fragment.reportDataList.size()) {
            fragment.keepScrollPosition = false;
            InExReportTopSceneFragment.selectMonth(fragment, position);
        }
    }

    @Override
    public void onNothingSelected() {
    }
}
