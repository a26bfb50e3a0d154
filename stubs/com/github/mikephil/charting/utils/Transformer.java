/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels of the view port for the visible x window and the axis range. */
public class Transformer {
    private final ViewPortHandler mHandler;
    private float xMin, xMax = 1f, yMin, yMax = 1f;

    public Transformer(ViewPortHandler handler) { mHandler = handler; }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin; this.xMax = xMax == xMin ? xMin + 1 : xMax;
        this.yMin = yMin; this.yMax = yMax == yMin ? yMin + 1 : yMax;
    }

    public float pixelX(float x) {
        return mHandler.contentLeft() + (x - xMin) / (xMax - xMin) * (mHandler.contentRight() - mHandler.contentLeft());
    }

    public float pixelY(float y) {
        return mHandler.contentBottom() - (y - yMin) / (yMax - yMin) * (mHandler.contentBottom() - mHandler.contentTop());
    }

    public float valueX(float px) {
        return xMin + (px - mHandler.contentLeft()) / (mHandler.contentRight() - mHandler.contentLeft()) * (xMax - xMin);
    }
}
