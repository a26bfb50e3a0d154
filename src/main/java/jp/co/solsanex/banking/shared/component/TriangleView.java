/*
 * Fills a triangle the size of the view, pointing in one of six directions, in a single paint
 * color. Direction and color come from the TriangleView XML attributes or default to BOTTOM and
 * colorPrimary; setDirection and setTriangleColor change them later. onDraw rebuilds one shared
 * path from the current size each time, and onMeasure gives wrap_content sides a default
 * dimension.
 */
package jp.co.solsanex.banking.shared.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import jp.co.solsanex.banking.R;

public class TriangleView extends View {
    /**
     * Direction codes; START and END take the LEFT or RIGHT shape from the layout direction when
     * drawn.
     */
    public static final int TOP = 0;
    public static final int BOTTOM = 1;
    public static final int LEFT = 2;
    public static final int RIGHT = 3;
    public static final int START = 4;
    public static final int END = 5;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Direction {
    }

    public final Paint paint;
    public final Path path;
    /**
     * One of the codes above; any other value draws nothing because the path stays empty.
     */
    public int direction;
    /**
     * Color restored by resetTriangleColor; setTriangleColor changes only the paint, not this
     * field.
     */
    public int triangleColor;

    /**
     * Every constructor sets the same defaults before init, which may replace them from XML.
     */
    public TriangleView(Context context) {
        super(context);
        paint = new Paint();
        path = new Path();
        direction = BOTTOM;
        triangleColor = getContext().getColor(R.color.colorPrimary);
        init(context, null);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        path = new Path();
        direction = BOTTOM;
        triangleColor = getContext().getColor(R.color.colorPrimary);
        init(context, attrs);
    }

    public TriangleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        path = new Path();
        direction = BOTTOM;
        triangleColor = getContext().getColor(R.color.colorPrimary);
        init(context, attrs);
    }

    /**
     * With no attributes only the paint color is set; otherwise direction and color are read from
     * the styleable and the typed array is recycled.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        paint.setAntiAlias(true);
        // The 1-px stroke around the fill makes the shape half a pixel larger along every edge.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
        if (attrs == null) {
            paint.setColor(getContext().getColor(R.color.colorPrimary));
        } else {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TriangleView);
            // 1 and 0 are indices into R.styleable.TriangleView
            setDirection(typedArray.getInt(1, BOTTOM));
            triangleColor = typedArray.getColor(0, getContext().getColor(R.color.colorPrimary));
            setTriangleColor(triangleColor);
            typedArray.recycle();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        switch (direction) {
            case TOP:
                path.moveTo(0, getHeight());
                path.lineTo(getWidth() / 2f, 0);
                path.lineTo(getWidth(), getHeight());
                break;
            case BOTTOM:
                path.moveTo(0, 0);
                path.lineTo(getWidth(), 0);
                path.lineTo(getWidth() / 2f, getHeight());
                break;
            case LEFT:
                path.moveTo(0, getHeight() / 2f);
                path.lineTo(getWidth(), 0);
                path.lineTo(getWidth(), getHeight());
                break;
            case RIGHT:
                path.moveTo(0, 0);
                path.lineTo(getWidth(), getHeight() / 2f);
                path.lineTo(0, getHeight());
                break;
            case START:
                // LTR START matches LEFT and RTL START matches RIGHT; END below is the reverse.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                    path.moveTo(0, getHeight() / 2f);
                    path.lineTo(getWidth(), 0);
                    path.lineTo(getWidth(), getHeight());
                } else if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    path.moveTo(0, 0);
                    path.lineTo(getWidth(), getHeight() / 2f);
                    path.lineTo(0, getHeight());
                }
                break;
            case END:
                if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
                    path.moveTo(0, 0);
                    path.lineTo(getWidth(), getHeight() / 2f);
                    path.lineTo(0, getHeight());
                } else if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
                    path.moveTo(0, getHeight() / 2f);
                    path.lineTo(getWidth(), 0);
                    path.lineTo(getWidth(), getHeight());
                }
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getContext().getResources().getDimensionPixelSize(R.dimen.triangle_default_size),
                    getContext().getResources().getDimensionPixelSize(R.dimen.triangle_default_size));
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(getContext().getResources().getDimensionPixelSize(R.dimen.triangle_default_size),
                    heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, getContext().getResources().getDimensionPixelSize(R.dimen.triangle_default_size));
        }
    }

    /**
     * Puts back triangleColor after setTriangleColor changed the paint.
     */
    public void resetTriangleColor() {
        paint.setColor(triangleColor);
    }

    /**
     * Only stores the value; it takes effect on the next onDraw.
     */
    public void setDirection(int direction_) {
        this.direction = direction_;
    }

    public void setTriangleColor(int color) {
        paint.setColor(color);
    }
}
