/*
 * Shows a coach-mark overlay: a dark layer over the whole activity window with a hole cut around
 * one target view, plus an inflated tip card, with a pointer triangle and title and message text,
 * placed directly above or below that target. Builder collects settings, build inflates the card,
 * and create copies the settings into a new overlay and records the target's window position,
 * which needs the target already laid out. show attaches the overlay to the window's decor view;
 * onDraw paints the mask and onLayout places the card, both from the shared targetLocation array
 * and offsetHeight. hide detaches it again.
 */
package jp.co.solsanex.banking.shared.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class GuideTipView extends RelativeLayout {
    /**
     * TOP places the card below the target; BOTTOM places it above and turns the triangle to point
     * down.
     */
    public enum Direction {
        TOP, BOTTOM
    }

    /**
     * Outline of the hole cut in the mask; RoundRect uses cornerRadius for both corner radii.
     */
    public enum Shape {
        Rect, Oval, RoundRect
    }

    public final String tag = "GuideTipView--->";
    public final Context context;
    public final Paint maskPaint;
    public final Paint clearPaint;
    public final int screenWidth;
    public final int screenHeight;

    /**
     * Root of the host Activity's window; the constructor casts the context, so it must be an
     * Activity.
     */
    public final FrameLayout decorView;
    public TriangleView triangleView;
    public ConstraintLayout messageContainer;
    public View targetView;
    public View tipView;
    public Shape shape;
    public float cornerRadius;
    /**
     * Set by getTargetViewPosition; show does nothing while it is false.
     */
    public boolean isTargetMeasured = false;
    /**
     * True once tipView has been added the first time; later shows only re-add it if hide detached
     * it.
     */
    public boolean isTipAdded = false;
    public PaddingOffset paddingOffset = null;
    /**
     * Target's window coordinates (x, y), refreshed by getTargetViewPosition, onLayout and the
     * first show.
     */
    public final int[] targetLocation = new int[2];
    /**
     * Filled only while still zero, so the first measured size sticks; onDraw, onLayout and show
     * read targetView's current size instead.
     */
    public int targetHeight;
    public int targetWidth;
    /**
     * Subtracted from every window y so coordinates match the overlay's own origin; 0 fits an
     * overlay that starts at the window top.
     */
    public int offsetHeight = 0;
    public Direction direction = Direction.TOP;
    /**
     * Fractions of screen width: on a 1080-px screen the defaults start the card at 108 px and
     * make it 864 px wide.
     */
    public float leftMarginRatio = 0.1f;
    public float tipWidthRatio = 0.8f;

    public GuideTipView(Context context) {
        this(context, null);
    }

    public GuideTipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LogHelper.d(tag, " --- GuideTipView");

        this.context = context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        decorView = (FrameLayout) ((Activity) getContext()).getWindow().getDecorView();
        maskPaint = new Paint();
        clearPaint = new Paint();
        // Black at alpha 0xD9, about 85% opaque.
        maskPaint.setColor(0xD9000000);
    }

    /**
     * Used as tipView's touch listener; returning true consumes every touch on the card, so taps
     * there never reach the overlay's click listener.
     */
    public static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Each padding getter grows the hole by 1 px on that side when no PaddingOffset was set.
     */
    private int getLeftPadding() {
        return paddingOffset == null ? 1 : paddingOffset.getLeft();
    }

    private int getRightPadding() {
        return paddingOffset == null ? 1 : paddingOffset.getRight();
    }

    private int getTopPadding() {
        return paddingOffset == null ? 1 : paddingOffset.getTop();
    }

    private int getBottomPadding() {
        return paddingOffset == null ? 1 : paddingOffset.getBottom();
    }

    private float getTipViewWidth() {
        return screenWidth * tipWidthRatio;
    }

    private float getLeftMargin() {
        return screenWidth * leftMarginRatio;
    }

    /**
     * Looks up the system status_bar_height dimension; returns 0 when the identifier is not found.
     */
    public final int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Only works once the target has a non-zero size; a location with x below 0 or y of 0 or less
     * leaves isTargetMeasured unchanged rather than setting it.
     */
    public void getTargetViewPosition() {
        if (targetView.getWidth() > 0 && targetView.getHeight() > 0) {
            targetView.getLocationInWindow(targetLocation);
            if (targetWidth == 0 || targetHeight == 0) {
                targetWidth = targetView.getWidth();
                targetHeight = targetView.getHeight();
            }
            if (targetLocation[0] >= 0 && targetLocation[1] > 0) {
                isTargetMeasured = true;
            }

            LogHelper.d(tag, "----getTargetViewPosition end");
        } else {
            isTargetMeasured = false;
            LogHelper.e(tag, "targetView is not measured,please user view.post(Runnable run) initialize GuideTipView");
        }
    }

    /**
     * Removing tipView first lets a later show re-add it through the getParent check; then the
     * overlay leaves the window.
     */
    public void hide() {
        removeAllViews();
        decorView.removeView(this);
    }

    /**
     * Copies Builder settings into the fields read by show, onDraw and onLayout.
     */
    public void initParams(Builder.Params p) {
        targetView = p.targetView;
        tipView = p.tipView;
        triangleView = p.triangleView;
        messageContainer = p.messageContainer;
        leftMarginRatio = p.leftMarginPercent;
        tipWidthRatio = p.widthPercent;
        paddingOffset = p.paddingOffset;
        shape = p.shape;
        cornerRadius = p.cornerRadius;
        direction = p.direction;
    }

    @Override
    public void onDraw(Canvas canvas) {
        LogHelper.d(tag, " --- drawMaskLayer");
        Bitmap maskBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), maskPaint);
        // SRC_OUT keeps the source only where the destination is transparent, so drawing the shape
        // over the dark fill leaves those pixels mostly see-through.
        PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT);
        clearPaint.setXfermode(xfermode);
        clearPaint.setAntiAlias(true);

        // The overlay fills the decor view from the window's top, so the hole is the window position
        // minus offsetHeight, grown by the padding. A target at (100, 400), 200 × 80, with default
        // padding gives (99, 399)–(301, 481).
        int targetViewLeft = targetLocation[0] - getLeftPadding();
        int targetViewTop = targetLocation[1] - getTopPadding() - offsetHeight;
        int targetViewRight = targetLocation[0] + targetView.getWidth() + getRightPadding();
        int targetViewBottom = targetLocation[1] + targetView.getHeight() + getBottomPadding() - offsetHeight;

        RectF target = new RectF(targetViewLeft, targetViewTop, targetViewRight, targetViewBottom);
        // A null shape matches no branch, so the mask stays solid with no hole.
        if (shape == Shape.Rect) {
            maskCanvas.drawRect(targetViewLeft, targetViewTop, targetViewRight, targetViewBottom, clearPaint);
        } else if (shape == Shape.Oval) {
            maskCanvas.drawOval(target, clearPaint);
        } else if (shape == Shape.RoundRect) {
            maskCanvas.drawRoundRect(target, cornerRadius, cornerRadius, clearPaint);
        }
        // maskPaint's alpha is applied again to the whole bitmap as it is drawn.
        canvas.drawBitmap(maskBitmap, 0, 0, maskPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        targetView.getLocationInWindow(targetLocation);
        int y;
        if (direction == Direction.BOTTOM) {
            // The card's height is taken from the triangle and message layout heights, since the
            // card sits wholly above the target.
            y = targetLocation[1] - triangleView.getLayoutParams().height - messageContainer.getLayoutParams().height - getTopPadding() - offsetHeight;
        } else {
            y = targetLocation[1] + targetView.getHeight() + getBottomPadding() - offsetHeight;
        }
        tipView.layout((int) getLeftMargin(), y, (int) (getLeftMargin() + getTipViewWidth()), y + tipView.getHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOffsetHeight(int offsetHeight) {
        this.offsetHeight = offsetHeight;
    }

    public void show() {
        // For BOTTOM the check uses the target's top; for TOP it uses where the card's bottom
        // would fall below the target.
        int y = targetLocation[1];
        if (direction == Direction.TOP) {
            y = targetLocation[1] + targetView.getHeight() + triangleView.getLayoutParams().height + messageContainer.getLayoutParams().height;
        }
        LogHelper.d(tag, "location y = " + (targetLocation[1] + targetView.getHeight() + tipView.getHeight()) + "ScreenHeight = " + screenHeight);
        // Otherwise show returns silently. Each successful call adds the overlay to the decor
        // view, so hide must run between two shows.
        if (y < screenHeight && isTargetMeasured) {
            // Setting a background, even a transparent one, clears the ViewGroup's will-not-draw
            // flag so onDraw runs and paints the mask.
            setBackgroundColor(Color.TRANSPARENT);
            if (!isTipAdded) {
                LogHelper.d(tag, " --- addTipView");
                if (tipView != null) {
                    targetView.getLocationInWindow(targetLocation);
                    ConstraintLayout.LayoutParams triangleParams = (ConstraintLayout.LayoutParams) triangleView.getLayoutParams();
                    // Centres the triangle on the target: target x 100, 200 wide, triangle 40
                    // wide, card at 108 and 864 wide gives (100 + 100 - 20 - 108) / (864 - 40) ≈
                    // 0.087.
                    triangleParams.horizontalBias = (targetLocation[0] + (targetView.getWidth() >> 1) - (triangleParams.width >> 1) - getLeftMargin()) / (getTipViewWidth() - triangleParams.width);
                    // A target wider than the card gets a fixed bias of 0.85.
                    if (targetView.getWidth() > getTipViewWidth()) {
                        triangleParams.horizontalBias = 0.85f;
                    }
                    if (direction == Direction.BOTTOM) {
                        triangleView.setDirection(TriangleView.BOTTOM);
                        ConstraintLayout.LayoutParams mc = (ConstraintLayout.LayoutParams) messageContainer.getLayoutParams();
                        // Moves the message from below its anchor to above it, and the triangle's
                        // anchor from the top to the bottom of the same view.
                        mc.bottomToTop = mc.topToBottom;
                        mc.topToBottom = ConstraintSet.UNSET;
                        triangleParams.bottomToBottom = triangleParams.topToTop;
                        triangleParams.topToTop = ConstraintSet.UNSET;
                        messageContainer.setLayoutParams(mc);
                    }
                    triangleView.setLayoutParams(triangleParams);

                    LayoutParams lp;
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    // The card is forced to the ratio width; its height stays wrap_content.
                    lp.width = (int) getTipViewWidth();
                    setGravity(Gravity.TOP);
                    tipView.setOnTouchListener(GuideTipView::consumeTouch);
                    addView(tipView, lp);
                    isTipAdded = true;
                }
            } else if (tipView != null && tipView.getParent() == null) {
                addView(tipView);
            }
            decorView.addView(this);
        }
    }

    /**
     * Call the setters, then build, then create; build copies the title and message once, so
     * setText must come first.
     */
    public static class Builder {
        public final Params params;
        public final Context context;

        public Builder(Context context) {
            this.context = context;
            params = new Params();
        }

        public Builder build() {
            View tipView = LayoutInflater.from(context).inflate(R.layout.popup_user_guide, null);
            params.triangleView = tipView.findViewById(R.id.tv_user_guide_tip_triangle);
            params.messageContainer = tipView.findViewById(R.id.cl_user_guide_tip_message);

            TextView tvTitle = tipView.findViewById(R.id.tv_user_guide_title);
            TextView tvMessage = tipView.findViewById(R.id.tv_user_guide_message);
            tvTitle.setText(params.title);
            tvMessage.setText(params.message);
            params.tipView = tipView;
            return this;
        }

        /**
         * Without a target it returns a bare overlay with no settings copied. Otherwise the
         * target's position is read at once, so create must run after the target has been laid
         * out.
         */
        public GuideTipView create() {
            if (params.targetView == null) {
                LogHelper.e("GuideTipView", " please set a targetView");
                return new GuideTipView(context);
            }
            GuideTipView tipView = new GuideTipView(context);
            tipView.initParams(params);
            tipView.setOnClickListener(params.onClickListener);
            tipView.getTargetViewPosition();
            return tipView;
        }

        public Builder setHighLightViewPadding(PaddingOffset paddingOffset) {
            params.paddingOffset = paddingOffset;
            return this;
        }

        public Builder setOnClickListener(OnClickListener onClickListener) {
            params.onClickListener = onClickListener;
            return this;
        }

        public Builder setPercent(Float leftMarginPercent, Float widthPercent) {
            params.leftMarginPercent = leftMarginPercent;
            params.widthPercent = widthPercent;
            return this;
        }

        public Builder setRadius(float radius) {
            params.cornerRadius = radius;
            return this;
        }

        public Builder setShape(Shape shape) {
            params.shape = shape;
            return this;
        }

        public Builder setTargetView(View targetView) {
            params.targetView = targetView;
            return this;
        }

        public Builder setText(CharSequence title, CharSequence message) {
            params.title = title;
            params.message = message;
            return this;
        }

        public Builder setTriangleDirection(Direction direction) {
            params.direction = direction;
            return this;
        }

        /**
         * Filled by the setters and build; shape, direction and both percents stay null until set,
         * and cornerRadius defaults to 3 px.
         */
        public static class Params {
            public PaddingOffset paddingOffset = null;
            public Shape shape;
            public Float cornerRadius = 3f;
            public CharSequence title;
            public CharSequence message;
            public Direction direction;
            public TriangleView triangleView;
            public ConstraintLayout messageContainer;
            public View tipView;
            public View targetView;
            public Float leftMarginPercent;
            public Float widthPercent;
            public OnClickListener onClickListener;
        }
    }
}
