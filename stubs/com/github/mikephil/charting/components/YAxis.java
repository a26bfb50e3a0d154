/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    protected YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected boolean mDrawZeroLine;
    protected int mZeroLineColor = 0xFF888888;
    protected float mZeroLineWidth = 1f;
    protected final AxisDependency mAxisDependency;

    public YAxis() { this(AxisDependency.LEFT); }
    public YAxis(AxisDependency dependency) { mAxisDependency = dependency; }

    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public void setDrawZeroLine(boolean b) { mDrawZeroLine = b; }
    public void setZeroLineColor(int c) { mZeroLineColor = c; }
    /**
     * The width is stored as given; MPAndroidChart's YAxis converts this width from dp to pixels.
     */
    public void setZeroLineWidth(float w) { mZeroLineWidth = w; }
    public boolean isDrawZeroLineEnabled() { return mDrawZeroLine; }
    public int getZeroLineColor() { return mZeroLineColor; }
    public float getZeroLineWidth() { return mZeroLineWidth; }
}
