/*
 * Shows a list of customer numbers and reports the tapped entry's NumberList to a callback. Items
 * arrive through submitList. Each bind writes the number text and stores the item itself as the
 * row's tag. The click listener is set once per holder and reads that tag at tap time, so a
 * recycled row reports the item it currently shows.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

import unnamed.CommonHelper;

public class CustomerNumberListAdapter extends ListAdapter<NumberList, CustomerNumberListAdapter.TitleViewHolder>
{
    /**
     * Receives the tapped item; the activity passes the presenter's QR start method here.
     */
    public final DataCallBack<NumberList> callback;

    public static class TitleViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView)
        {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_title);
        }
    }

    public CustomerNumberListAdapter(DataCallBack<NumberList> callback) {
        // Both checks return false, so every item in a new list counts as different from every old
        // one, and each submitted list rebinds all rows.
        super(new DiffUtil.ItemCallback<NumberList>() {
            @Override
            public boolean areItemsTheSame(@NonNull NumberList oldItem, @NonNull NumberList newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull NumberList oldItem, @NonNull NumberList newItem) {
                return false;
            }
        });
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomerNumberListAdapter.TitleViewHolder holder, int position) {
        holder.titleView.setText(getItem(position).getNumber());
        holder.itemView.setTag(getItem(position));
    }

    @Override
    public @NonNull TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = CommonHelper.inflateView(parent,R.layout.item_quick_ackition_customer_selection,
            parent, false);
        TitleViewHolder holder = new TitleViewHolder(view);
        holder.itemView.setOnClickListener(v -> this.callback.success((NumberList) holder.itemView.getTag()));
        return holder;
    }
}
