/*
 * Draws a thin bar that marks the current page out of a fixed number of pages. onFinishInflate
 * inflates the bar at full screen width. init then shrinks it to one page's share of the width,
 * and smoothSlideTo animates the inner ScrollableIndicator so the bar moves to a page's slot.
 */
package jp.co.solsanex.banking.presentation.views.Common.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.co.solsanex.banking.R;

public class IndicatorView extends FrameLayout {

    public Context context;
    public ScrollableIndicator scrollIndicator;
    public View contentView;
    public int pageCount;
    public int pageWidth;
    public int indicatorHeight;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IndicatorView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest value by adding 0.5 before truncation.
     * For example, 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to 8. A null
     * context gives 0.
     */
    public static int dpToPx(Context context, float dp){

        if(context == null) return 0;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        return (int) (dp * density + 0.5f);
    }

    public void init(int count){
        int screenWidth;
        if(context == null){
            screenWidth = 0;
        }else{
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        pageCount = count;
        // onFinishInflate must run first, since it sets contentView, and count must be non-zero or
        // this division throws. With a 1080 px screen and count 4, each page slot is 270 px.
        pageWidth = screenWidth / pageCount;
        indicatorHeight = dpToPx(context, 3);

        contentView.getLayoutParams().width = pageWidth;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageWidth, indicatorHeight);
        contentView.setLayoutParams(layoutParams);
    }

    /**
     * 指定したページ位置までインジケーターをスクロールする
     * @param page  現在のページ位置
     */
    public void smoothSlideTo(int page) {
        if(page <= pageCount && page >= 0){
            // The offset is negated because a negative scroll offset shifts the indicator's
            // content to the right. Page 2 with 270 px pages scrolls to -540, which puts the bar
            // in the third slot.
            scrollIndicator.smoothScrollTo( - page * pageWidth);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.indicator_layout, null);

        scrollIndicator = view.findViewById(R.id.indicator);
        contentView = view.findViewById(R.id.indicator_content);

        int screenWidth;
        if(context == null){
            screenWidth = 0;
        }else{
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }
        int height = dpToPx(context, 3);

        contentView.getLayoutParams().width = screenWidth;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, height);
        contentView.setLayoutParams(layoutParams);

        addView(view);
    }
}
