/* Stand-in for Broccoli (me.samlss.broccoli), placeholders shown while loading; not served: only the members the screens call. */
package me.samlss.broccoli;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

import unnamed.GradientUpdateListener;

/**
 * A rounded block filled with a gradient between two colours that sweeps across while running;
 * i is the sweep offset in pixels, set by the animator's update listener.
 */
public class BroccoliGradientDrawable extends Drawable {
    public int i;
    private final int startColor, endColor, duration;
    private final float radius;
    private final Interpolator interpolator;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public BroccoliGradientDrawable(int startColor, int endColor, float radius, int duration, Interpolator interpolator) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.radius = radius;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    void start() {
        if (animator != null) return;
        int width = Math.max(1, getBounds().width());
        animator = ValueAnimator.ofInt(-width, width);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(new GradientUpdateListener(this));
        animator.start();
    }

    void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        rect.set(getBounds());
        float w = Math.max(1f, rect.width());
        paint.setShader(new LinearGradient(rect.left + i, 0, rect.left + i + w, 0,
                new int[]{startColor, endColor, startColor}, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override
    public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override
    public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
