/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    protected float mLineWidth = 1f, mCircleRadius = 4f;
    protected int mCircleColor = 0xFF0050A0, mCircleHoleColor = 0xFFFFFFFF;

    public LineDataSet(List<Entry> values, String label) { super(values, label); }

    /**
     * Kept as given; MPAndroidChart clamps this width and converts dp to pixels.
     */
    public void setLineWidth(float w) { mLineWidth = w; }
    public float getLineWidth() { return mLineWidth; }
    public void setCircleColor(int c) { mCircleColor = c; }
    public void setCircleHoleColor(int c) { mCircleHoleColor = c; }
    public void setCircleRadius(float r) { mCircleRadius = r; }
    public float getCircleRadius() { return mCircleRadius; }
}
