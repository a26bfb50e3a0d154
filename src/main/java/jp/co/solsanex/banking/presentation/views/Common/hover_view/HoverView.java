package jp.co.solsanex.banking.presentation.views.Common.hover_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The sheet a HoverViewContainer drags. topHover is the fraction of its height at which its top
 * stands in the HOVER state.
 */
public class HoverView extends FrameLayout {

    public float topHover = 0.4f;

    public HoverView(Context context) {
        super(context);
    }

    public HoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getTopHover() {
        return topHover;
    }

    public void setTopHover(float topHover) {
        this.topHover = topHover;
    }
}
