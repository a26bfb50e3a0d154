/*
 * Forwards a tap on a reminder row to the adapter's listener, passing the parent, the tapped view,
 * the reminder at the row's current position and that position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class ItemClickListener2 implements View.OnClickListener {

    public final ReminderAdapter adapter;
    public final ReminderAdapter.ReminderViewHolder viewHolder;
    public final ViewGroup parent;

    public ItemClickListener2(ReminderAdapter adapter, ReminderAdapter.ReminderViewHolder viewHolder, ViewGroup parent) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.parent = parent;
    }
    @Override
    public void onClick(View itemView) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        // The listener is read on each tap, so a listener set or cleared later takes effect at
        // once.
        if (adapter.listener != null) {
            int position = viewHolder.getAdapterPosition();
            // getAdapterPosition is negative while the row is being removed or has no layout
            // position yet, so such taps are ignored instead of indexing reminders.
            if (position < 0) {
                return;
            }
            adapter.listener.onItemClick(this.parent, itemView, adapter.reminders.get(position), position);
        }
    }
}
