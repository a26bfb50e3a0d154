/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.components;

/** A y axis that can label only its minimum and maximum. */
public class MyYAxis extends YAxis {
    protected boolean mShowOnlyMinMax;

    public MyYAxis() { super(); }
    public MyYAxis(AxisDependency dependency) { super(dependency); }

    public void setShowOnlyMinMax(boolean b) { mShowOnlyMinMax = b; }
}
