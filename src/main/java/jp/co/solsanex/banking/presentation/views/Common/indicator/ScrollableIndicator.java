package jp.co.solsanex.banking.presentation.views.Common.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * LinearLayout whose children slide horizontally under a Scroller animation.
 */
public class ScrollableIndicator extends LinearLayout {
    public Scroller scroller;

    public ScrollableIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    public void computeScroll(){
        if (scroller.computeScrollOffset()){                //True if the scroll still needs to continue; the new position is then available from getCurrX().
            scrollTo(scroller.getCurrX(),0);              //Scroll to the position calculated by the scroller.
            postInvalidate();                           //Schedule a redraw so that scrolling continues.
        }
    }

    public void smoothScrollTo(int destX)
    {                                                     // Calculate the distance
        // Starts from the previous target rather than the current scroll position, so a call made
        // mid-slide jumps to that slide's end first. Every slide lasts 1000 ms.
        int scrollX = scroller.getFinalX();
        int delta = destX - scrollX;
        scroller.startScroll(scrollX,0, delta,0, 1000);// startScroll(int startX, int startY, int dx, int dy, int duration)
        invalidate();                                  //Invalidate the whole view so that computeScroll() gets called.
    }
}
