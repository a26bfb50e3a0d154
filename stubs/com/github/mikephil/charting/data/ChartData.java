/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.data;

public abstract class ChartData<S extends DataSet<?>> {
    protected final S mSet;
    protected boolean mDrawValues = true;

    protected ChartData(S set) { mSet = set; }

    public S getDataSet() { return mSet; }
    public void setDrawValues(boolean b) { mDrawValues = b; }
    public float getXMin() { return mSet == null || mSet.getEntryCount() == 0 ? 0f : mSet.getXMin(); }
    public float getXMax() { return mSet == null || mSet.getEntryCount() == 0 ? 0f : mSet.getXMax(); }
}
