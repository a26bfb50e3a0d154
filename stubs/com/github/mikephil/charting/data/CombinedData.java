/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

/** Line data (index 0) and bar data (index 1) drawn on one chart. */
public class CombinedData {
    protected LineData mLineData;
    protected BarData mBarData;

    public void setData(LineData data) { mLineData = data; }
    public void setData(BarData data) { mBarData = data; }
    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }

    public float getXMin() {
        float m = Float.MAX_VALUE;
        if (mLineData != null && mLineData.getDataSet().getEntryCount() > 0) m = Math.min(m, mLineData.getXMin());
        if (mBarData != null && mBarData.getDataSet().getEntryCount() > 0) m = Math.min(m, mBarData.getXMin());
        return m == Float.MAX_VALUE ? 0f : m;
    }

    public float getXMax() {
        float m = -Float.MAX_VALUE;
        if (mLineData != null && mLineData.getDataSet().getEntryCount() > 0) m = Math.max(m, mLineData.getXMax());
        if (mBarData != null && mBarData.getDataSet().getEntryCount() > 0) m = Math.max(m, mBarData.getXMax());
        return m == -Float.MAX_VALUE ? 0f : m;
    }
}
