/*
 * Shows a horizontally scrolling strip of month tabs. setTags inflates one tab per YearMonthData,
 * each a sixth of the screen wide, then selects the last tab. changeActiveTag finds the chosen
 * tab's on-screen x, works out a scrollOffset that brings it into view and reports the predicted
 * indicator position to TagChangeListener. It then starts mHandler, which scrolls in steps. When
 * the steps run out, scrollFinished lets onScrollChanged report the active tab's window x through
 * changeLine on each later scroll.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;

import unnamed.ScrollTabMonthClickListener;

public class ScrollTabMonthActivity extends HorizontalScrollView {

    public LinearLayout tagContainer;

    public Context context;

    public int defaultTagWidth;

    public LinearLayout.LayoutParams tagLayoutParams;

    /**
     * Number of tabs meant to fit across the screen; it fixes each tab's width.
     */
    public int mDefaultShowTagCount = 6;

    public TagChangeListener tagChangeListener;

    /**
     * -1 means no tab is active.
     */
    public int activeTagIndex = -1;

    /**
     * Steps left in the current scroll animation; changeActiveTag resets it to 10.
     */
    public int scrollSteps = 10;

    /**
     * Total pixels the animation should scroll; a negative value scrolls left.
     */
    public int scrollOffset = 0;

    public boolean scrollFinished = false;

    /**
     * Each message scrolls one step and reschedules itself until the steps reach zero, then sets
     * scrollFinished on one further message.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Scroll the offset in 10 steps, 20 ms apart
            if (scrollSteps > 0) {
                // Integer division drops the remainder, so an offset of 95 moves 9 px per step and
                // 90 px in all; -95 moves -9 px per step.
                int offset = scrollOffset / 10;
                ScrollTabMonthActivity.this.scrollBy(offset, 0);
                scrollSteps -= 1;
                mHandler.sendEmptyMessageDelayed(0, 20);
            } else {
                scrollFinished = true;

            }
        }
    };

    public ArrayList<YearMonthData> monthDataList = new ArrayList<YearMonthData>();
    public String monthNow;
    public int screenWidth;

    public String getMonthNow() {
        return monthNow;
    }

    public void setMonthNow(String monthNow) {
        this.monthNow = monthNow;
    }

    /**
     * Reads the default display's full pixel width, not this view's width.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }



    public ScrollTabMonthActivity(Context context) {
        this(context, null);
    }

    public ScrollTabMonthActivity(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTabMonthActivity(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenWidth = getScreenWidth();
        tagContainer = new LinearLayout(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        tagContainer.setLayoutParams(params);
        addView(tagContainer);
        // For example, a 1080 px wide screen gives 180 px per tab.
        defaultTagWidth = screenWidth / mDefaultShowTagCount;

        if (tagLayoutParams == null) {
            tagLayoutParams = new LinearLayout.LayoutParams(-2, -1);
        }

        tagLayoutParams.weight = 0.0F;
        tagLayoutParams.width = defaultTagWidth;
    }


    /**
     * Old tabs and data are cleared before the size check, so an empty list leaves an empty strip
     * with no active tab.
     */
    public void setTags(Context context, ArrayList<YearMonthData> monthData) {
        monthDataList = new ArrayList<YearMonthData>();
        tagContainer.removeAllViews();
        this.context = context;
        final int lastIndex = monthData.size() - 1;
        if (monthData.size() < 1) return;

        this.monthDataList = monthData;
        int tagCount = monthDataList.size();
        for (int i = 0; i < tagCount; i++) {
            YearMonthData data = monthDataList.get(i);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_transactionlists, null);
            TextView tv_year = view.findViewById(R.id.tv_year);
            // INVISIBLE keeps the label's space, so month labels stay aligned whether or not a
            // year is shown.
            if(data.isShowFlag()) {
                tv_year.setVisibility(VISIBLE);
                tv_year.setText(data.getYearStr());
            }else {
                tv_year.setVisibility(INVISIBLE);
            }
            String strPrompt = this.context.getString(R.string.trans_lists_06);
            TextView tv_month = view.findViewById(R.id.tv_month);
            // Month labels are 5 px narrower than the tab width.
            int monthW = defaultTagWidth-5;
            RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(monthW, ViewGroup.LayoutParams.MATCH_PARENT);
            tv_month.setLayoutParams(layoutparams);
            tv_month.setText(data.getMonthStr() + strPrompt);
            RelativeLayout rl_onclick = view.findViewById(R.id.rl_onclick);
            // The listener gets this view and the tab's position in the list.
            rl_onclick.setOnClickListener(new ScrollTabMonthClickListener(this, i));
            tagContainer.addView(view);
        }

        this.activeTagIndex = lastIndex;
        this.changeActiveTag(lastIndex, true);
        // getLeft reads a laid-out position, which the new children get only after a layout pass,
        // so the read is posted. The strip then scrolls to leave one tab width before the last
        // tab.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                ScrollTabMonthActivity.this.scrollTo(tagContainer.getChildAt(lastIndex).getLeft() - defaultTagWidth, 0);
                scrollOffset = tagContainer.getChildAt(lastIndex).getLeft() - defaultTagWidth;
            }
        }, 2);

    }


    /**
     * p_index must be valid for monthDataList. location is only filled in when a child exists at
     * p_index; otherwise it stays {0, 0} and activeTagIndex stays -1.
     */
    public void changeActiveTag(int p_index, boolean isFirst) {

        this.scrollFinished = false;
        int tagCount = tagContainer.getChildCount();
        monthNow = monthDataList.get(p_index).getMonthStr();
        int[] location = new int[2];
        activeTagIndex = -1;
        for (int i = 0; i < tagCount; i++) {

            View tag = tagContainer.getChildAt(i);
            if (i == p_index) {
                activeTagIndex = p_index;
                tag.getLocationOnScreen(location);
            }

        }

        this.scrollSteps = 10;
        // A tag already on screen gets an offset of 0 and does not scroll.
        this.scrollOffset = 0;
        // Handles a tab that starts left of the screen. With a 180 px width and location -300 on a
        // tab other than the first, the offset is -390, which leaves the tab 90 px from the left
        // edge.
        if (location[0] < 0) {
            if (activeTagIndex == 0) {//If the first tag is clicked, slide all the way back
                this.scrollOffset = location[0];
            } else {
                this.scrollOffset = location[0] - this.defaultTagWidth / 2;
            }

        } else if (screenWidth - this.defaultTagWidth < location[0]) {

            // Handles a tab past screenWidth - width. With a 1080 px screen, 180 px width and
            // location 1000, the last tab gets an offset of 100, which aligns its right edge with
            // the screen edge; any other tab gets 190, which leaves half a tab of space.
            if (activeTagIndex >= tagContainer.getChildCount() || p_index == monthDataList.size() - 1) {//If the last button is clicked, slide to the last one
                this.scrollOffset = this.defaultTagWidth - (screenWidth - location[0]);
            } else {
                this.scrollOffset = this.defaultTagWidth / 2 + (this.defaultTagWidth - (screenWidth - location[0]));
            }

        } else if (isFirst) {
            // Used when the first selection comes from setTags and the tab is already in view.
            // With location 720 the offset is -180, which shifts the last tab right until its edge
            // meets the screen edge.
            if (activeTagIndex >= tagContainer.getChildCount() || p_index == monthDataList.size() - 1) {//If the last button is clicked, slide to the last one
                this.scrollOffset = this.defaultTagWidth - (screenWidth - location[0]);
            } else {
                this.scrollOffset = this.defaultTagWidth / 2 + (this.defaultTagWidth - (screenWidth - location[0]));
            }
        }
        // Passes where the tab will sit after the scroll, which is its location minus the offset.
        if (tagChangeListener != null) {
            if (this.scrollOffset == 0) {
                tagChangeListener.changeIndexLine(p_index, location[0], true);
            } else {
                tagChangeListener.changeIndexLine(p_index, location[0] - this.scrollOffset, true);
            }

        }
        this.mHandler.sendEmptyMessage(0);
    }


    public void setOnTagChangeListener(TagChangeListener listener) {
        this.tagChangeListener = listener;
    }


    public int getDefaultTagWidth() {

        return this.defaultTagWidth;
    }

    public static interface TagChangeListener {
        public void changeIndexLine(int index, int curLocation, boolean isFirst);

        public void changeLine(int curLocation, boolean isFirst);
    }

    /**
     * Reports positions only after the animation has finished; activeTagIndex must name an
     * existing child here.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollFinished) {

            int[] location = new int[2];

            this.tagContainer.getChildAt(this.activeTagIndex).getLocationInWindow(location);

            if (tagChangeListener != null) {

                tagChangeListener.changeLine(location[0], false);
            }

        }
    }

}
