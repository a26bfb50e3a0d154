/*
 * Click handler for one RecyclerAdapter row that forwards the click, with the row's item and
 * position, to the adapter's onItemClickListener. The click is dropped when
 * CheckClickHelper.isTwoClick() returns true or no listener is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ItemClickListener3 implements View.OnClickListener {
    public final RecyclerAdapter adapter;
    public final RecyclerAdapter.ViewHolder holder;
    public final ViewGroup parent;

    public ItemClickListener3(RecyclerAdapter adapter, RecyclerAdapter.ViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        if (adapter.onItemClickListener != null) {
            int itemPosition = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) when the holder has no valid position,
            // such as after notifyDataSetChanged until the next layout, so no item is looked up.
            if (itemPosition < 0) {
                return;
            }
            adapter.onItemClickListener.onItemClick(parent, v, adapter.items.get(itemPosition), itemPosition);
        }
    }
}
