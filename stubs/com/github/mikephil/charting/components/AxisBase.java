/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected IAxisValueFormatter mFormatter;
    protected float mGranularity = 1f;
    protected boolean mDrawGridLines = true, mDrawLabels = true, mDrawAxisLine = true;
    protected int mGridColor = 0xFFCCCCCC, mLabelCount = 6;
    protected boolean mCustomMax, mCustomMin;
    public float mAxisMaximum, mAxisMinimum;

    public void setGranularity(float g) { mGranularity = g; }
    public void setDrawGridLines(boolean b) { mDrawGridLines = b; }
    public void setGridColor(int c) { mGridColor = c; }
    public void setDrawLabels(boolean b) { mDrawLabels = b; }
    public void setLabelCount(int n) { mLabelCount = n; }
    public void setDrawAxisLine(boolean b) { mDrawAxisLine = b; }
    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; }
    public void setValueFormatter(IAxisValueFormatter f) { mFormatter = f; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public int getGridColor() { return mGridColor; }

    /** The label for an axis value: the formatter's text, or the value itself. */
    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this) : String.valueOf((int) value);
    }

    /** Widens the range to the data unless a maximum or minimum was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!mCustomMin) mAxisMinimum = dataMin;
        if (!mCustomMax) mAxisMaximum = dataMax;
        if (mAxisMaximum == mAxisMinimum) { mAxisMaximum += 1f; mAxisMinimum -= 1f; }
    }
}
