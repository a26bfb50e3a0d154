/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MyYAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stacked bars and a line over one x axis, drawn plainly. A window of the visible x range scrolls
 * with a horizontal drag; a tap selects the nearest bar and reports it to the value listener.
 */
public class CombinedChart extends View {
    public enum DrawOrder { BAR, BUBBLE, LINE, CANDLE, SCATTER }

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new MyYAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new MyYAxis(YAxis.AxisDependency.RIGHT);
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CombinedData mData;
    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private OnChartGestureListener mGestureListener;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private float mExtraTopOffset, mExtraBottomOffset;
    private float mVisibleRangeMax = Float.MAX_VALUE, mVisibleRangeMin = 0f;
    private float mLowestVisibleX;
    private boolean mPinchZoom, mScaleEnabled = true, mHighlightPerDrag = true;
    private float mDownX, mLastX;
    private boolean mDragging;

    public CombinedChart(Context context) { super(context); }

    public CombinedChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightTransformer : mLeftTransformer;
    }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    /**
     * The flag is stored but never read in this stub, so two-finger pinching does nothing here,
     * unlike MPAndroidChart, where enabling it zooms both axes together.
     */
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }
    /**
     * Stored but never read in this stub, which has no zoom gesture at all, whereas in the library
     * this flag turns scaling by touch on or off.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    /**
     * Stored but never read in this stub: a drag here only scrolls the window and never moves the
     * highlight, while the library highlights values under the finger during a drag when this is
     * enabled.
     */
    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }
    public void setExtraTopOffset(float offset) { mExtraTopOffset = offset; }
    public void setExtraBottomOffset(float offset) { mExtraBottomOffset = offset; }
    public void setDrawOrder(DrawOrder[] order) { mDrawOrder = order; }
    public void setOnChartGestureListener(OnChartGestureListener l) { mGestureListener = l; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { mSelectionListener = l; }

    public void setData(CombinedData data) {
        mData = data;
        invalidate();
    }

    public CombinedData getCombinedData() { return mData; }

    public void setVisibleXRangeMaximum(float range) { mVisibleRangeMax = range; }
    public void setVisibleXRangeMinimum(float range) { mVisibleRangeMin = range; }

    /** The x range of the axis: its set minimum/maximum, else the data's. */
    private float axisMin() { return mXAxis.mAxisMinimum; }
    private float axisMax() { return mXAxis.mAxisMaximum; }

    private float visibleRange() {
        float full = axisMax() - axisMin();
        float r = Math.min(full, mVisibleRangeMax);
        return Math.max(r, Math.min(mVisibleRangeMin, full));
    }

    private void prepareAxes() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        float yMin = 0f, yMax = 0f;
        BarData bars = mData.getBarData();
        if (bars != null) {
            for (BarEntry e : bars.getDataSet().getValues()) {
                float[] vals = e.getYVals();
                if (vals == null) { yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY()); continue; }
                float pos = 0, neg = 0;
                for (float v : vals) { if (v >= 0) pos += v; else neg += v; }
                yMin = Math.min(yMin, neg); yMax = Math.max(yMax, pos);
            }
        }
        LineData line = mData.getLineData();
        if (line != null) {
            for (Entry e : line.getDataSet().getValues()) { yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY()); }
        }
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        clampWindow();
    }

    private void clampWindow() {
        float maxStart = axisMax() - visibleRange();
        if (mLowestVisibleX > maxStart) mLowestVisibleX = maxStart;
        if (mLowestVisibleX < axisMin()) mLowestVisibleX = axisMin();
    }

    /** Moves the left edge of the visible window to x. */
    public void moveViewToX(float xValue) {
        prepareAxes();
        mLowestVisibleX = xValue;
        clampWindow();
        invalidate();
    }

    public float getLowestVisibleX() { return mLowestVisibleX; }

    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        invalidate();
    }

    /**
     * Both durations are ignored and the chart simply redraws at once, unlike the library, which
     * animates the values in along x and y over the given times.
     */
    public void animateXY(int durationMillisX, int durationMillisY) { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        prepareTransformers();
        float density = getResources().getDisplayMetrics().density;
        float from = mLowestVisibleX, to = mLowestVisibleX + visibleRange();
        // Only the left axis gets grid lines and labels in this stub; the right axis, the legend
        // and the description are kept but never drawn, unlike the library, which draws each of
        // them when it is enabled.
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
            mPaint.setColor(mAxisLeft.getGridColor());
            mPaint.setStrokeWidth(density);
            float top = mLeftTransformer.pixelY(mAxisLeft.mAxisMaximum), bottom = mLeftTransformer.pixelY(mAxisLeft.mAxisMinimum);
            canvas.drawLine(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), top, mPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), bottom, mViewPortHandler.contentRight(), bottom, mPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            mPaint.setColor(mAxisLeft.getTextColor());
            mPaint.setTextSize(mAxisLeft.getTextSize() * density);
            canvas.drawText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMaximum), mViewPortHandler.contentLeft(), mLeftTransformer.pixelY(mAxisLeft.mAxisMaximum) + mPaint.getTextSize(), mPaint);
            canvas.drawText(mAxisLeft.getFormattedLabel(mAxisLeft.mAxisMinimum), mViewPortHandler.contentLeft(), mLeftTransformer.pixelY(mAxisLeft.mAxisMinimum) - 2 * density, mPaint);
        }
        if (mAxisLeft.isDrawZeroLineEnabled()) {
            mPaint.setColor(mAxisLeft.getZeroLineColor());
            mPaint.setStrokeWidth(mAxisLeft.getZeroLineWidth() * density);
            float zero = mLeftTransformer.pixelY(0f);
            canvas.drawLine(mViewPortHandler.contentLeft(), zero, mViewPortHandler.contentRight(), zero, mPaint);
        }
        // Only BAR and LINE entries draw anything in this stub, while the library also renders
        // bubble, candle and scatter data in the given order.
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR) drawBars(canvas, from, to);
            if (order == DrawOrder.LINE) drawLine(canvas, density);
        }
        mXAxisRenderer.renderAxisLabels(canvas, from, to, density);
    }

    /** The content area and the value-to-pixel mapping of the visible window (for drawing and for a tap). */
    private void prepareTransformers() {
        prepareAxes();
        float density = getResources().getDisplayMetrics().density;
        float labelSpace = mXAxis.getTextSize() * density * 2;
        mViewPortHandler.setContent(getPaddingLeft() + 8 * density, getPaddingTop() + mExtraTopOffset * density,
                getWidth() - getPaddingRight() - 8 * density, getHeight() - getPaddingBottom() - mExtraBottomOffset * density - labelSpace);
        float from = mLowestVisibleX, to = mLowestVisibleX + visibleRange();
        mLeftTransformer.prepare(from, to, mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mRightTransformer.prepare(from, to, mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
    }

    private void drawBars(Canvas canvas, float from, float to) {
        BarData bars = mData.getBarData();
        if (bars == null) return;
        float half = bars.getBarWidth() / 2f;
        for (BarEntry e : bars.getDataSet().getValues()) {
            if (e.getX() + half < from || e.getX() - half > to) continue;
            float left = mLeftTransformer.pixelX(e.getX() - half), right = mLeftTransformer.pixelX(e.getX() + half);
            boolean selected = mHighlight != null && mHighlight.getX() == e.getX();
            float[] vals = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
            float pos = 0, neg = 0;
            for (int i = 0; i < vals.length; i++) {
                float v = vals[i];
                float base = v >= 0 ? pos : neg;
                float end = base + v;
                if (v >= 0) pos = end; else neg = end;
                mPaint.setColor(selected ? bars.getDataSet().getHighLightColor() : bars.getDataSet().getColor(i));
                float y1 = mLeftTransformer.pixelY(base), y2 = mLeftTransformer.pixelY(end);
                canvas.drawRect(left, Math.min(y1, y2), right, Math.max(y1, y2), mPaint);
            }
        }
    }

    private void drawLine(Canvas canvas, float density) {
        LineData line = mData.getLineData();
        if (line == null) return;
        mPaint.setColor(line.getDataSet().getColor(0));
        mPaint.setStrokeWidth(line.getDataSet().getLineWidth() * density);
        Entry prev = null;
        for (Entry e : line.getDataSet().getValues()) {
            float x = mLeftTransformer.pixelX(e.getX()), y = mLeftTransformer.pixelY(e.getY());
            if (prev != null) canvas.drawLine(mLeftTransformer.pixelX(prev.getX()), mLeftTransformer.pixelY(prev.getY()), x, y, mPaint);
            canvas.drawCircle(x, y, line.getDataSet().getCircleRadius() * density, mPaint);
            prev = e;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDragging = false;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, ChartTouchListener.ChartGesture.NONE);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - mLastX;
                if (Math.abs(event.getX() - mDownX) > 8 * getResources().getDisplayMetrics().density) mDragging = true;
                if (mDragging && getWidth() > 0) {
                    float perPixel = visibleRange() / Math.max(1f, mViewPortHandler.contentRight() - mViewPortHandler.contentLeft());
                    mLowestVisibleX -= dx * perPixel;
                    clampWindow();
                    if (mGestureListener != null) mGestureListener.onChartTranslate(event, dx, 0f);
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!mDragging) {
                    if (mGestureListener != null) mGestureListener.onChartSingleTapped(event);
                    selectNearest(event.getX());
                    performClick();
                }
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event,
                        mDragging ? ChartTouchListener.ChartGesture.DRAG : ChartTouchListener.ChartGesture.SINGLE_TAP);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    private void selectNearest(float px) {
        BarData bars = mData.getBarData();
        if (bars == null || bars.getDataSet().getEntryCount() == 0) return;
        prepareTransformers();
        float x = mLeftTransformer.valueX(px);
        BarEntry best = null;
        for (BarEntry e : bars.getDataSet().getValues()) {
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        Highlight h = new Highlight(best.getX(), best.getY(), 0);
        h.setDataIndex(1);
        mHighlight = h;
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onValueSelected(best, h);
    }
}
