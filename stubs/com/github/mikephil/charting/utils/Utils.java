/* Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: only the members the report screen calls. */
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {}

    /** Draws text anchored at (x, y): anchor.x/y are the fractions of its width/height left/above the point. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        float w = paint.measureText(text);
        float h = paint.getTextSize();
        float ax = anchor == null ? 0.5f : anchor.x, ay = anchor == null ? 0f : anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        Paint.Align old = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        c.drawText(text, x - w * ax, y - h * ay + h, paint);
        paint.setTextAlign(old);
        c.restore();
    }
}
