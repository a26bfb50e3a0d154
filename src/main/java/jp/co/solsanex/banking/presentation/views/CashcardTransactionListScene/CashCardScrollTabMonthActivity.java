/*
 * Provides a horizontally scrolling strip of year-month tags, each inflated from
 * item_transactionlists with its own tap listener. Every tag is one sixth of the screen width.
 * setTags rebuilds the tags, selects the last one and scrolls to it. changeActiveTag measures the
 * chosen tag on screen, computes a scroll offset, reports where the indicator should start through
 * changeIndexLine, then animates the scroll in ten steps through mHandler. Once those steps end,
 * scrollFinished lets onScrollChanged report the active tag's window x through changeLine.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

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

/**
 * 年月選択用の横スクロールタブ
 */
public class CashCardScrollTabMonthActivity extends HorizontalScrollView {

    /** 画面に表示するタグの数 */
    public int mDefaultShowTagCount = 6;
    /**
     * Replaced by setTags; it stays an empty list when setTags receives no items.
     */
    public ArrayList<YearMonthData> yearMonthList = new ArrayList<>();

    /**
     * Measured once in the constructor from the default display's width in pixels.
     */
    public int screenWidth;

    public LinearLayout tagLayout;

    public TagChangeListener tagChangeListener;
    /** 選択されたタグのインデックス */
    public int activeTagIndex = -1;

    /** 残りのステップ */
    public int scrollStepsLeft = 10;

    /** オフセット */
    public int scrollOffset = 0;

    /**
     * False from the start of changeActiveTag until mHandler has run all of its steps; it gates
     * the callbacks in onScrollChanged.
     */
    public boolean scrollFinished = false;

    public LinearLayout.LayoutParams tagLayoutParams;

    /**
     * Screen width divided by the six visible tags; a 1080 px screen gives 180 px per tag.
     */
    public int defaultTagWidth;

    public String monthNow;

    public Context context;

    /**
     * タグ変更のコールバック
     */
    public interface TagChangeListener {
        /**
         * タグが変更される場合、変更されたタグのインデックスをコールバック
         * @param position タグのインデックス
         * @param startX インデックス画像の開始位置
         * @param resetWidth インデックス画像の幅を再設定するかどうか
         */
        void changeIndexLine(int position, int startX, boolean resetWidth);

        /**
         * Receives the active tag's window x after a scroll finishes; this class always passes
         * drag as false.
         */
        void changeLine(int distance, boolean drag);

    }

    /**
     * Each message scrolls by scrollOffset/10 and posts again 20 ms later until the steps run out.
     * Integer division drops the remainder, so an offset of 95 moves 9 px per step and 90 px in
     * total, and -95 moves -9 px per step.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (scrollStepsLeft > 0) {
                scrollBy(scrollOffset / 10, 0);
                scrollStepsLeft--;
                mHandler.sendEmptyMessageDelayed(0, 20);
            } else {
                scrollFinished = true;
            }
        }
    };

    public CashCardScrollTabMonthActivity(Context context) {
        this(context, null);
    }

    public CashCardScrollTabMonthActivity(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CashCardScrollTabMonthActivity(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        screenWidth = getScreenWidth();
        this.tagLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tagLayout.setOrientation(LinearLayout.HORIZONTAL);
        tagLayout.setLayoutParams(layoutParams);
        addView(tagLayout);
        // 一つのタグの幅
        defaultTagWidth = screenWidth / mDefaultShowTagCount;
        if (this.tagLayoutParams == null) {
            this.tagLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        tagLayoutParams.weight = 0;
        tagLayoutParams.width = defaultTagWidth;
    }


    /**
     * タグが変更される際のListenerを設定する
     *
     * @param l タグ変更Listener
     */
    public void setOnTagChangeListener(TagChangeListener l) {
        this.tagChangeListener = l;
    }

    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * タグを設定
     */
    public void setTags(Context context, ArrayList<YearMonthData> yearMonthList) {
        // The old list and views are cleared before the empty check, so an empty list leaves an
        // empty strip with activeTagIndex unchanged.
        this.yearMonthList = new ArrayList<>();
        tagLayout.removeAllViews();
        this.context = context;
        // The last item is selected. For an empty list this is -1, but the method returns before
        // using it.
        final int selectPosition = yearMonthList.size()-1;
        if (yearMonthList.size() < 1) {
            return;
        }
        this.yearMonthList = yearMonthList;
        for (int i = 0, size = this.yearMonthList.size(); i < size; i++) {
            // Each listener captures its own index, which is compared with activeTagIndex when the
            // tag is tapped.
            addTag(yearMonthList.get(i), tagClick(i));
        }
        this.activeTagIndex = selectPosition;
        // resetWidth true makes changeActiveTag compute an offset even when the tag is already
        // fully visible.
        changeActiveTag(selectPosition, true);
        Handler HandlerRun = new Handler();
        // After 2 ms, once the tags are laid out, the strip jumps so that the selected tag starts
        // one tag width from the left edge; a tag at left 1800 with width 180 scrolls to 1620.
        HandlerRun.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollTo(tagLayout.getChildAt(selectPosition).getLeft() - defaultTagWidth, 0);
                scrollOffset = tagLayout.getChildAt(selectPosition).getLeft() - defaultTagWidth;
            }
        }, 2);
    }

    public int getDefaultTagWidth() {
        return defaultTagWidth;
    }


    private void addTag(YearMonthData str, OnClickListener onClickListener) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_transactionlists, null);
        TextView textView = (TextView) v.findViewById(R.id.tv_year);
        // INVISIBLE, unlike GONE, keeps the year label's space, so tags with and without a year
        // stay the same height.
        if (str.isShowFlag()) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(str.getYearStr());
        } else {
           textView.setVisibility(View.INVISIBLE);
        }
        String month = context.getString(R.string.trans_lists_06);
        TextView tv_month = (TextView) v.findViewById(R.id.tv_month);
        RelativeLayout rl_layout = (RelativeLayout) v.findViewById(R.id.rl_onclick);
        // The month text is 5 px narrower than the tag slot.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(defaultTagWidth - 5, RelativeLayout.LayoutParams.MATCH_PARENT);
        tv_month.setLayoutParams(lp);
        tv_month.setText(str.getMonthStr()+month);
        rl_layout.setOnClickListener(onClickListener);
        tagLayout.addView(v);
    }

    private OnClickListener tagClick(final int i) {
        return new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tag that is already active does nothing.
                if (i != activeTagIndex) {
                    CashCardScrollTabMonthActivity.this.changeActiveTag(i, false);
                }
            }
        };

    }

    /**
     * @param position タグのインデックス
     * @param resetWidth タグが画面内に見える場合もスクロールするかどうか
     */
    public void changeActiveTag(int position, boolean resetWidth) {
        scrollFinished = false;
        int childCount = tagLayout.getChildCount();
        // get throws IndexOutOfBoundsException when position is outside the list.
        monthNow = yearMonthList.get(position).getMonthStr();
        activeTagIndex = -1;
        int[] locations = new int[2];
        for (int i = 0; i < childCount; i++) {
            View v = tagLayout.getChildAt(i);
            if (i == position) {
                // 選択されるタグの位置を記録する
                activeTagIndex = i;
                // Only the chosen tag's screen position is recorded; locations stays {0, 0} if no
                // child has that index.
                v.getLocationOnScreen(locations);
            }
        }

        // スクロールの初期化
        scrollStepsLeft = 10;
        // A visible tag with resetWidth false keeps this default, so it scrolls 1 px per step, 10
        // px in total.
        scrollOffset = 10;
        // 指定されたタグは画面の左側に隠れる
        if (0 > locations[0]) {
            if (activeTagIndex == 0) {
                scrollOffset = locations[0];
            } else {
                scrollOffset = locations[0] - defaultTagWidth / 2;
            }
            // 指定されたタグは画面の右側に隠れる
        } else if (screenWidth - defaultTagWidth < locations[0]) {
            if (activeTagIndex < tagLayout.getChildCount() && position != yearMonthList.size() - 1) {
                int leftWidth = defaultTagWidth - (screenWidth - locations[0]);
                scrollOffset = leftWidth + defaultTagWidth / 2;
            } else {
                scrollOffset = defaultTagWidth - (screenWidth - locations[0]);
            }
            // 指定されたタグは画面に完全に見える場合
        } else if (resetWidth) {
            if (activeTagIndex < tagLayout.getChildCount() && position != yearMonthList.size() - 1) {
                int leftWidth = defaultTagWidth - (screenWidth - locations[0]);
                scrollOffset = leftWidth + defaultTagWidth / 2;
            } else {
                scrollOffset = defaultTagWidth - (screenWidth - locations[0]);
            }
        }

        if (tagChangeListener != null) {
            // 基準線の開始位置を設定する
            if (scrollOffset == 0) {
                tagChangeListener.changeIndexLine(position, locations[0], true);
            } else {
                // Passes the tag's x minus the offset, which is where the tag will be once the
                // scroll has run.
                tagChangeListener.changeIndexLine(position, locations[0] - scrollOffset, true);
            }
        }

        // Starts the stepped scroll animation in mHandler.
        mHandler.sendEmptyMessage(0);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // スクロール完了後、選択中のタグの位置をコールバックする
        if (scrollFinished) {
            int[] location = new int[2];
            tagLayout.getChildAt(activeTagIndex).getLocationInWindow(location);
            if (tagChangeListener != null) {
                tagChangeListener.changeLine(location[0], false);
            }

        }
    }

    /**
     * Holds the month string of the last selected tag, or the value set through setMonthNow.
     */
    public String getMonthNow() {
        return monthNow;
    }

    public void setMonthNow(String monthNow) {
        this.monthNow = monthNow;
    }
}
