/*
 * Watches the combined chart's gestures and asks the presenter for older months when a drag stops
 * at the left edge of the data. Every other gesture callback is left empty.
 */
package unnamed;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import jp.co.solsanex.banking.presentation.views.InExReportTopScene.InExReportTopSceneFragment;

/**
 * When a drag of the report chart ends at its oldest month, the months before it are loaded.
 */
public class ChartGestureListener implements OnChartGestureListener {
    public final InExReportTopSceneFragment fragment;

    public ChartGestureListener(InExReportTopSceneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Flings, taps and pinches are ignored, and with no report data yet there is nothing to
        // extend.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.DRAG || fragment.reportDataList.isEmpty()) {
            return;
        }
        // Example: with data starting at x 0, a drag ending with the lowest visible x at 0 loads
        // more, while one ending at 0.5 does not. Each drag that ends at the edge calls
        // addMoreViewData again.
        if (fragment.combinedChart.getLowestVisibleX() <= fragment.combinedChart.getCombinedData().getXMin()) {
            fragment.presenter.addMoreViewData(fragment.accountList, fragment.startYearMonth);
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
