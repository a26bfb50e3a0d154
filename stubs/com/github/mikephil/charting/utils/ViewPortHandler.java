/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The drawing area of the chart inside its view. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();

    public void setContent(float left, float top, float right, float bottom) { contentRect.set(left, top, right, bottom); }
    public float contentLeft() { return contentRect.left; }
    public float contentRight() { return contentRect.right; }
    public float contentTop() { return contentRect.top; }
    public float contentBottom() { return contentRect.bottom; }
}
