/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    protected float mBarWidth = 0.85f;

    public BarData(BarDataSet set) { super(set); }

    public void setBarWidth(float w) { mBarWidth = w; }
    public float getBarWidth() { return mBarWidth; }
}
