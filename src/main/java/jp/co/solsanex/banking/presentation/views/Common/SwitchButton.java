/*
 * Custom view whose look is driven by two fields, slidePosition for the thumb and trackColor for
 * the track, which onDraw reads on each pass. setChecked snaps both to the end state. updateState
 * starts a 200 ms animator from the current thumb position, with a SwitchAnimationListener
 * attached. A tap flips checked and then either reports it to the listener or animates itself.
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.SwitchAnimationListener;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap flips the checked state and
 * reports it to the listener; updateState slides the thumb (and blends the track colour) to the
 * given state, setChecked sets it at once.
 */
public class SwitchButton extends View {

    public interface OnCheckedChangedListener {
        void onCheckedChange(boolean isChecked);
    }

    public boolean checked = false;
    /** Track colours for the two states. */
    public int checkedValue = Color.parseColor("#FF34C759");
    public int uncheckedValue = Color.parseColor("#FFD5D5D5");
    /** Current track colour. */
    public int trackColor = uncheckedValue;
    /** Thumb position, 0 = off (left) to 1 = on (right). */
    public float slidePosition = 0f;

    public OnCheckedChangedListener onCheckedChangedListener;
    public ValueAnimator animator;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchButton(Context context) {
        super(context);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
    }

    /** Sets the track colour to the blend of the start colour and the target colour at fraction. */
    public static void applyFraction(SwitchButton switchButton, float fraction, int startColor, int targetColor) {
        // Fraction 0 yields startColor and fraction 1 yields targetColor, with values in between
        // blending the two.
        switchButton.trackColor = (int) new ArgbEvaluator().evaluate(fraction, startColor, targetColor);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (animator != null) {
            // A running animation is stopped first, so it cannot overwrite the snapped values
            // afterwards.
            animator.cancel();
        }
        slidePosition = checked ? 1f : 0f;
        trackColor = checked ? checkedValue : uncheckedValue;
        invalidate();
    }

    public void updateState(boolean checked) {
        this.checked = checked;
        if (animator != null) {
            animator.cancel();
        }
        // Starting from the current slidePosition lets a reversed tap mid-slide continue from
        // wherever the thumb is.
        animator = ValueAnimator.ofFloat(slidePosition, checked ? 1f : 0f);
        animator.setDuration(200);
        // The current trackColor is passed in at this moment as this animation's starting colour.
        animator.addUpdateListener(new SwitchAnimationListener(this, trackColor));
        animator.start();
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        this.onCheckedChangedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled switch declines the touch, so it neither flips nor consumes the gesture.
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        // Returning true for ACTION_DOWN keeps the later events of the gesture coming here. Only
        // ACTION_UP counts as a click.
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        checked = !checked;
        // With a listener set, only checked flips here. The thumb and colour stay where they are
        // until updateState or setChecked is called.
        if (onCheckedChangedListener != null) {
            onCheckedChangedListener.onCheckedChange(checked);
        } else {
            updateState(checked);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Defaults to 51x31 dp, which resolveSize replaces for EXACTLY specs and caps for AT_MOST
        // specs.
        int w = resolveSize((int) (51 * density), widthMeasureSpec);
        int h = resolveSize((int) (31 * density), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        paint.setColor(trackColor);
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        float pad = h * 0.06f;
        // The thumb centre moves from r to w - r. With w = 153 and h = 93, r = 46.5, so
        // slidePosition 0.5 puts the centre at 46.5 + 60 * 0.5 = 76.5.
        float cx = r + (w - 2 * r) * slidePosition;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, r, r - pad, paint);
    }
}
