/*
 * Forwards a click on an AccountTransferAdapter row to the adapter's onItemClickListener, passing
 * the parent, the clicked view, the data item at the holder's current position and that position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ItemClickListener implements View.OnClickListener {
    public final AccountTransferAdapter adapter;
    public final AccountTransferAdapter.ItemViewHolder holder;
    public final ViewGroup parent;

    public ItemClickListener(AccountTransferAdapter accountTransferAdapter, AccountTransferAdapter.ItemViewHolder itemViewHolder, ViewGroup viewGroup) {
        this.adapter = accountTransferAdapter;
        this.holder = itemViewHolder;
        this.parent = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (!CheckClickHelper.isTwoClick()) {
            // With no listener set, clicks do nothing.
            if (this.adapter.onItemClickListener != null) {
                // The position is read at click time, not bind time, so the item passed is
                // whatever dataList holds there now.
                int adapterPosition = this.holder.getAdapterPosition();
                // A negative position is dropped before it can index dataList.
                if (adapterPosition < 0) {
                    return;
                }
                AccountTransferAdapter accountTransferAdapter = this.adapter;
                accountTransferAdapter.onItemClickListener.onItemClick(this.parent, view, accountTransferAdapter.dataList.get(adapterPosition), adapterPosition);
            }
        }
    }
}
