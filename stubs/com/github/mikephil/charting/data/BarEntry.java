/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

/** A stacked bar entry: y is the sum of its values. */
public class BarEntry extends Entry {
    protected final float[] yVals;

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public float[] getYVals() { return yVals; }

    private static float sum(float[] vals) {
        float s = 0;
        for (float v : vals) s += v;
        return s;
    }
}
