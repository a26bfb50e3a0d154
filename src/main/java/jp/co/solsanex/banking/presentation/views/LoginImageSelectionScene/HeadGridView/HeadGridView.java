/*
 * Grid view that grows its height to fit every row instead of scrolling, so all items show at
 * once.
 */
package jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene.HeadGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Defines a grid view whose height expands to fit all of its items.
 */
public class HeadGridView extends GridView {

    public HeadGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HeadGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A MeasureSpec keeps its size in 30 bits, so shifting the largest int right by two gives
        // the biggest size that fits. AT_MOST then lets the grid take its full content height.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
