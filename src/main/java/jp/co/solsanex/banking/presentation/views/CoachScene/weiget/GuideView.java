/*
 * Overlay that draws a fresh full-size mask bitmap on each pass, fills it with bgColor and clears
 * a circle where the target view sits relative to this view. show inserts it as the first child of
 * the activity's decor view and hide removes it, with showing guarding against a second insert.
 * Builder sets the public fields on one instance before build returns it.
 */
package jp.co.solsanex.banking.presentation.views.CoachScene.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.GuideViewClickListener;

/**
 * Coach-mark overlay: covers the window with the background colour and leaves a hole (a circle of
 * the given radius) around the target view. It lies beneath the screen's
 * own views, so their buttons take their taps; a tap elsewhere calls the optional callback and leaves the overlay.
 */
public class GuideView extends FrameLayout {
    public enum Direction { BOTTOM }

    public enum MyShape { CIRCULAR }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    public OnClickCallback onClickCallback;
    public View targetView;
    public Direction direction = Direction.BOTTOM;
    public MyShape shape = MyShape.CIRCULAR;
    public boolean contain;
    /**
     * ARGB colour with alpha 0xCC over black, a mostly opaque dark veil.
     */
    public int bgColor = 0xCC000000;
    public int radius;
    public boolean showing;
    /**
     * CLEAR mode makes the covered pixels fully transparent, which is what cuts the hole through
     * the mask.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final int[] ownLocation = new int[2];
    /** The target's place in this overlay when last drawn; the hole lies on it. */
    public final RectF hole = new RectF();

    public GuideView(Context context) {
        super(context);
        // Without this, a FrameLayout skips onDraw and no mask would be drawn.
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new GuideViewClickListener(this, false));
    }

    public void show() {
        // Does nothing when the overlay is already shown or when the context is not an Activity,
        // because the decor view is reached through the Activity's window.
        if (showing || !(getContext() instanceof Activity)) return;
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        // Index 0 puts the overlay below the decor view's other children, at its full size.
        decor.addView(this, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void hide() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        showing = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bitmap.createBitmap rejects a zero width or height, so drawing waits until the view has
        // a laid-out size.
        if (getWidth() == 0 || getHeight() == 0) return;
        Bitmap mask = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(mask);
        maskCanvas.drawColor(bgColor);
        if (targetView != null) {
            targetView.getLocationInWindow(location);
            getLocationInWindow(ownLocation);
            // Both positions are window coordinates, so subtracting gives the target's offset
            // inside the overlay: a target at (100, 300) with the overlay at (0, 50) lies at (100,
            // 250).
            float left = location[0] - ownLocation[0], top = location[1] - ownLocation[1];
            RectF rect = hole;
            rect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());
            // Without a positive radius, the circle spans the target's larger side: a 120x40
            // target gets radius 60, centred on the target.
            maskCanvas.drawCircle(rect.centerX(), rect.centerY(), radius > 0 ? radius : Math.max(rect.width(), rect.height()) / 2f, clearPaint);
        }
        canvas.drawBitmap(mask, 0, 0, null);
        // The mask is drawn and then recycled at once, so each frame allocates and frees a bitmap
        // the size of the overlay.
        mask.recycle();
    }

    public static class Builder {
        private final GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView(context);
            // A transparent background means only the mask drawn in onDraw covers the screen.
            guideView.setBackgroundColor(Color.TRANSPARENT);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) { guideView.targetView = target; return this; }
        public Builder setDirction(Direction direction) { guideView.direction = direction; return this; }
        public Builder setShape(MyShape shape) { guideView.shape = shape; return this; }
        public Builder setContain(boolean contain) { guideView.contain = contain; return this; }
        public Builder setBgColor(int color) { guideView.bgColor = color; return this; }
        public Builder setRadius(int radius) { guideView.radius = radius; return this; }

        public GuideView build() {
            return guideView;
        }
    }
}
