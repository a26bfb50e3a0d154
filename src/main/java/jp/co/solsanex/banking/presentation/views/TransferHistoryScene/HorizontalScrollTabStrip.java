/*
 * Builds a horizontal strip of TextView tabs inside a single LinearLayout, each tab as wide as the
 * screen width divided by mDefaultShowTagCount. Choosing a tab recolours every tab through
 * markActive and can pass the listener the chosen tab's left edge in pixels. setTags rebuilds all
 * the tabs and marks one without telling the listener. Taps and setTab mark a tab and do tell it.
 * tags and the container's children share indices, so activeTagIndex addresses both.
 */
package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;

/**
 * A row of text tabs, each a share of the screen width (mDefaultShowTagCount tabs fill it). Choosing
 * a tab marks it and tells the listener where the underline goes (the tab's left edge).
 */
public class HorizontalScrollTabStrip extends HorizontalScrollView {
    /**
     * Read each time a tab width is computed. A new value affects tabs built later and later
     * offsets, not tabs already laid out. Zero would make tagWidth divide by zero.
     */
    public int mDefaultShowTagCount = 2;
    public final LinearLayout tagContainer;
    public final List<String> tags = new ArrayList<>();
    public TagChangeListener tagChangeListener;
    /**
     * -1 means no tab is chosen; getTab then returns "".
     */
    public int activeTagIndex = -1;

    public HorizontalScrollTabStrip(Context context) {
        this(context, null);
    }

    public HorizontalScrollTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tagContainer = new LinearLayout(context);
        tagContainer.setOrientation(LinearLayout.HORIZONTAL);
        // HorizontalScrollView accepts only one direct child, so every tab is added to
        // tagContainer rather than to the strip itself.
        addView(tagContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnTagChangeListener(TagChangeListener listener) {
        this.tagChangeListener = listener;
    }

    private int tagWidth() {
        // Integer division. For example, a 1080-pixel-wide screen and the default count of 2 give
        // 540-pixel tabs, and any remainder is dropped.
        return getResources().getDisplayMetrics().widthPixels / mDefaultShowTagCount;
    }

    /** Builds one tab per label and marks the tab at selectedIndex, without telling the listener. */
    public void setTags(List<String> labels, int selectedIndex) {
        tags.clear();
        tags.addAll(labels);
        tagContainer.removeAllViews();
        // 12 dp of vertical padding converted to pixels, for example 36 px at density 3.0. The
        // cast truncates any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < labels.size(); i++) {
            // An effectively final copy of i, because the click lambda cannot capture the changing
            // loop variable.
            final int index = i;
            TextView tag = new TextView(getContext());
            tag.setText(labels.get(i));
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(0, padding, 0, padding);
            tag.setOnClickListener(v -> selectTag(index, true));
            tagContainer.addView(tag, new LinearLayout.LayoutParams(tagWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // markActive is used rather than selectTag, so the initial choice never reaches the
        // listener. An index outside the list colours no tab but is still stored as
        // activeTagIndex.
        markActive(selectedIndex);
    }

    /** Chooses the tab with this label and tells the listener. */
    public void setTab(String label) {
        int index = tags.indexOf(label);
        // A label that is not present is ignored. When labels repeat, indexOf picks the first
        // match.
        if (index >= 0) selectTag(index, true);
    }

    /** The label of the chosen tab. */
    public String getTab() {
        return activeTagIndex >= 0 && activeTagIndex < tags.size() ? tags.get(activeTagIndex) : "";
    }

    private void selectTag(int index, boolean notify) {
        markActive(index);
        if (notify && tagChangeListener != null) {
            // The offset is the index times the tab width; for example, index 2 with 540-pixel
            // tabs gives 1080. It is computed from the screen width, not from the strip's scroll
            // position.
            tagChangeListener.changeLine(index * tagWidth(), true);
        }
    }

    private void markActive(int index) {
        activeTagIndex = index;
        int active = getResources().getColor(R.color.colorPrimaryBlue, null);
        int normal = getResources().getColor(R.color.colorSupportGray1, null);
        for (int i = 0; i < tagContainer.getChildCount(); i++) {
            View child = tagContainer.getChildAt(i);
            ((TextView) child).setTextColor(i == index ? active : normal);
        }
    }

    public interface TagChangeListener {
        void changeLine(int offset, boolean shouldTapsMarkers);
    }
}
