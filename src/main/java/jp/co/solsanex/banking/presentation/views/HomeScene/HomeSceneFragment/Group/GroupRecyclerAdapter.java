/*
 * Maps a list of groups onto one flat list, where each group takes one header row and then
 * getChildCount(group) child rows. Every flat position is translated back to a group index and a
 * child index by scanning the groups from the start. The view type, holder creation, binding and
 * click listeners all follow from that split. H is the header holder type, C the child holder type
 * and G the group data.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment.Group;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over groups: each group is one header row followed by its child rows.
 * Subclasses create and bind the header (G) and child (C) holders and count each group's children.
 */
public abstract class GroupRecyclerAdapter<G, H extends RecyclerView.ViewHolder, C extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_GROUP = 0;
    public static final int TYPE_CHILD = 1;

    /**
     * The adapter's own copy of the groups; a null list leaves it empty.
     */
    protected final List<G> groups = new ArrayList<>();
    protected OnGroupClickListener onGroupClickListener;
    protected OnChildClickListener onChildClickListener;

    public GroupRecyclerAdapter(List<G> groups) {
        if (groups != null) this.groups.addAll(groups);
    }

    public abstract H onCreateGroupViewHolder(ViewGroup parent);

    public abstract C onCreateChildViewHolder(ViewGroup parent);

    public abstract void onBindGroupViewHolder(H holder, int groupPosition);

    public abstract void onBindChildViewHolder(C holder, int groupPosition, int childPosition);

    public abstract int getChildCount(G group);

    public G getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    public int getGroupCount() {
        return groups.size();
    }

    /** Replaces the groups and redraws the list. */
    public void update(List<G> newGroups) {
        groups.clear();
        if (newGroups != null) groups.addAll(newGroups);
        notifyDataSetChanged();
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.onGroupClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.onChildClickListener = listener;
    }

    /** The group holding the flat position. */
    public int getGroupPosition(int position) {
        int count = 0;
        // Keeps a running total of rows: groups with 2 and 0 children give totals 3 then 4, so
        // position 3 falls in group 1. A position past the end returns -1.
        for (int g = 0; g < groups.size(); g++) {
            count += 1 + getChildCount(groups.get(g));
            if (position < count) return g;
        }
        return -1;
    }

    /** The child index of the flat position inside its group, or -1 for the header row. */
    public int getChildPosition(int position) {
        int start = 0;
        for (int g = 0; g < groups.size(); g++) {
            int size = 1 + getChildCount(groups.get(g));
            // Takes the offset within the group minus one for the header: in a group starting at
            // 0, position 0 gives -1 and position 2 gives child 1.
            if (position < start + size) return position - start - 1;
            start += size;
        }
        // Out-of-range positions also return -1, so isGroup reports them as headers.
        return -1;
    }

    public boolean isGroup(int position) {
        return getChildPosition(position) == -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isGroup(position) ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Recomputed on each call by summing over all groups, as is every position lookup, so the
        // cost grows with the group count.
        for (G group : groups) count += 1 + getChildCount(group);
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int groupPosition = getGroupPosition(position);
        final int childPosition = getChildPosition(position);
        if (childPosition == -1) {
            onBindGroupViewHolder((H) holder, groupPosition);
            // Positions are captured at bind time. update rebinds every row through
            // notifyDataSetChanged, so the captured values match the current data.
            holder.itemView.setOnClickListener(v -> {
                // The listener field is read at click time, so a listener set after binding still
                // takes effect.
                if (onGroupClickListener != null) onGroupClickListener.onGroupClick(v, groupPosition);
            });
        } else {
            onBindChildViewHolder((C) holder, groupPosition, childPosition);
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) onChildClickListener.onChildClick(v, groupPosition, childPosition);
            });
        }
    }
}
