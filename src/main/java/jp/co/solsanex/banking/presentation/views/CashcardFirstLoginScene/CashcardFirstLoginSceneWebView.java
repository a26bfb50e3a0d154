/*
 * A WebView that keeps horizontal scrolling at 0 and limits vertical scrolling to the range given
 * through setCustomScrollRangeY. At construction outside the layout editor, init adds a
 * transparent 1×1 EditText as a child view. customScrollRangeY is 0 until the setter is called, so
 * the vertical range stays zero until then.
 */
package jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.EditText;

public class CashcardFirstLoginSceneWebView extends WebView {
    public int customScrollRangeY;
    public Context mContext;
    public EditText mFocusDistraction;


    public CashcardFirstLoginSceneWebView(Context context) {
        super(context);
        init(context);
    }

    public CashcardFirstLoginSceneWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CashcardFirstLoginSceneWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Skips the extra child in the layout editor preview, leaving mContext and
        // mFocusDistraction null there.
        if (isInEditMode()) {
            return;
        }
        mContext = context;

        mFocusDistraction = new EditText(context);
        mFocusDistraction.setBackgroundResource(android.R.color.transparent);
        addView(mFocusDistraction);
        // Sized after addView, because addView is what assigns the default layout params that are
        // changed here.
        mFocusDistraction.getLayoutParams().width = 1;
        mFocusDistraction.getLayoutParams().height = 1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // “告诉”WebView，重新计算拖动
        invalidate();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY,
                                int scrollX, int scrollY,
                                int scrollRangeX, int scrollRangeY,
                                int maxOverScrollX, int maxOverScrollY,
                                boolean isTouchEvent) {
        // Horizontal scrolling is locked; the vertical range is the custom one
        return super.overScrollBy(0, deltaY, 0, scrollY,
                0, customScrollRangeY, 0, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Any x passed in is dropped, so programmatic horizontal scrolls also stay at 0.
        super.scrollTo(0, y);
    }

    public void setCustomScrollRangeY(int customScrollRangeY) {
        this.customScrollRangeY = customScrollRangeY;
    }
}
