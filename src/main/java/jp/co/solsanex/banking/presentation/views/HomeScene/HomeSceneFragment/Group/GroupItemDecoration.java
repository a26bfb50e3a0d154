/*
 * Item decoration that asks the adapter which flat positions are group headers. For each header
 * that qualifies, it reserves the divider's intrinsic height as a top offset and paints the
 * divider into that gap before the rows are drawn.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the group divider's height above each group header (the first one only when enabled)
 * and draws the divider there.
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final GroupRecyclerAdapter<?, ?, ?> adapter;
    private Drawable groupDivider;
    private boolean firstDividerEnabled = true;

    public GroupItemDecoration(GroupRecyclerAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setGroupDivider(Drawable divider) {
        this.groupDivider = divider;
    }

    public void setFirstDividerEnabled(boolean enabled) {
        this.firstDividerEnabled = enabled;
    }

    private boolean hasDivider(int position) {
        // There is no divider without a drawable, for a child being removed (NO_POSITION), or for
        // a position the adapter no longer holds.
        if (groupDivider == null || position == RecyclerView.NO_POSITION || position >= adapter.getItemCount()) return false;
        if (!adapter.isGroup(position)) return false;
        // Position 0 is the first header, and it gets a divider only when firstDividerEnabled is
        // true.
        return position != 0 || firstDividerEnabled;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // getIntrinsicHeight is -1 for a drawable with no intrinsic size, so the offset is clamped
        // to 0.
        outRect.set(0, hasDivider(position) ? Math.max(0, groupDivider.getIntrinsicHeight()) : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent.getChildAdapterPosition(child))) continue;
            int bottom = child.getTop();
            // The bounds end at the child's top, filling the offset reserved above it, and are
            // inset by the list's horizontal padding.
            groupDivider.setBounds(parent.getPaddingLeft(), bottom - groupDivider.getIntrinsicHeight(),
                    parent.getWidth() - parent.getPaddingRight(), bottom);
            groupDivider.draw(c);
        }
    }
}
