/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mValues;
    protected final String mLabel;
    protected int[] mColors = {0xFF0050A0};
    protected int mHighLightColor = 0xFFFFBB00;
    protected boolean mDrawValues = true, mHighlightEnabled = true;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    /**
     * A null list is kept as null here, so getEntryCount then throws; MPAndroidChart's DataSet
     * puts an empty list in its place.
     */
    public DataSet(List<T> values, String label) { mValues = values; mLabel = label; }

    public List<T> getValues() { return mValues; }
    public int getEntryCount() { return mValues.size(); }
    public void setColor(int color) { mColors = new int[]{color}; }
    public void setColors(int[] colors) { mColors = colors; }
    public int getColor(int index) { return mColors[index % mColors.length]; }
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    public void setHighlightEnabled(boolean b) { mHighlightEnabled = b; }
    public void setAxisDependency(YAxis.AxisDependency d) { mAxisDependency = d; }

    public float getXMin() { float m = Float.MAX_VALUE; for (T e : mValues) m = Math.min(m, e.getX()); return m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : mValues) m = Math.max(m, e.getX()); return m; }
}
