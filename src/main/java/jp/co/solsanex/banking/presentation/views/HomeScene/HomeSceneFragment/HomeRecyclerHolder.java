/*
 * Wraps one row view and caches its child views by id in a SparseArray, so each id goes through
 * findViewById at most once per holder. get reuses a supplied convertView or inflates layoutId
 * when none is given. The constructor stores the holder as the view's tag. The setters return the
 * holder so calls can be chained, for example setText(...).setTextColorRes(...).setVisible(...).
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one transaction row: keeps the row's child views by id once looked up, and sets their
 * text, colour and visibility by id.
 */
public class HomeRecyclerHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final View convertView;
    public final int layoutId;
    public int position;
    private final SparseArray<View> views = new SparseArray<>();

    private HomeRecyclerHolder(Context context, View itemView, int layoutId, int position) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
        this.layoutId = layoutId;
        this.position = position;
        // The row view carries its holder as its tag, so the holder can be reached from the view
        // through getTag.
        itemView.setTag(this);
    }

    /** A holder for convertView, or for a new row inflated from layoutId when there is none. */
    public static HomeRecyclerHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            // attachToRoot is false: the parent only supplies layout params, and the view is not
            // added to it here.
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        // A new holder, with an empty view cache, is created even when convertView is reused, so
        // the old holder's cached views are not carried over.
        return new HomeRecyclerHolder(context, convertView, layoutId, position);
    }

    public View getConvertView() {
        return convertView;
    }

    public void updatePosition(int position) {
        this.position = position;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with a ClassCastException
        // where the caller assigns the result, for example a plain View read as a TextView in
        // setText.
        return (T) view;
    }

    public HomeRecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public HomeRecyclerHolder setTextColorRes(int viewId, int colorRes) {
        TextView tv = getView(viewId);
        tv.setTextColor(context.getResources().getColor(colorRes, null));
        return this;
    }

    public HomeRecyclerHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
