/*
 * Shows one row per registered transfer recipient (nickname, name, bank, branch, account type,
 * number) and passes a tap on a row to the ItemBinder listener with that row's item and position.
 * A row without a nickname hides the nickname line and styles the name as the heading instead.
 * Items are read from the constructor's list at bind time and at tap time, so the list is changed
 * in place and the adapter notified afterwards.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.ItemBinder;
import unnamed.CommonHelper;

public class SwitchRecipentUpAdapter extends RecyclerView.Adapter<SwitchRecipentUpAdapter.ViewHolder> {
    /**
     * Null until setListener is called; taps before that do nothing.
     */
    public ItemBinder listener;

    public List<DTOAccountToList> accountList;

    public SwitchRecipentUpAdapter(Context mContext, @NonNull List<DTOAccountToList> arrayList) {
        this.accountList = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.accountList.size();
    }

    /**
     * RecyclerView.NO_POSITION while the holder's place is unknown, for example while a
     * notifyDataSetChanged waits for layout.
     */
    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public void setListener(ItemBinder listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DTOAccountToList item = this.accountList.get(position);

        holder.nickName.setText(item.getNickNameTo());

        // A nickname counts as missing when it is null or empty. Both branches set visibility,
        // size, typeface and colour, because a recycled holder otherwise keeps the styling of the
        // row it showed before.
        if (!(item.getNickNameTo() != null && !"".equals(item.getNickNameTo()))) {
            holder.nickName.setVisibility(View.GONE);
            // Without a nickname the name becomes the heading at 16sp bold; with a nickname it
            // drops to 13sp normal.
            holder.name.setTextSize(16);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            // Colours are copied from the sibling views, so the layout's colours for nickname and
            // bank name decide how the name looks in each case.
            holder.name.setTextColor(holder.nickName.getTextColors());
        } else {
            holder.nickName.setVisibility(View.VISIBLE);
            holder.name.setTextSize(13);
            holder.name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            holder.name.setTextColor(holder.bankName.getTextColors());
        }

        holder.name.setText(item.getAccountNameTo());
        holder.bankName.setText(item.getBankNameTo());
        holder.branchName.setText(item.getBranchTo());
        holder.accountType.setText(item.getAccountTypeTo());
        holder.accountNo.setText(item.getAccountNoTo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.item_switch_transfer_recipient_scene1, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // Attached once per holder, so the position is looked up at tap time rather than captured
        // here.
        holder.itemBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()){
                    return;
                }
                if (SwitchRecipentUpAdapter.this.listener != null) {
                    int position = SwitchRecipentUpAdapter.this.getPosition(holder);
                    // The tap is dropped rather than indexing the list with -1 for a row whose
                    // place is not known.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    SwitchRecipentUpAdapter.this.listener.bind(
                            parent,
                            v,
                            SwitchRecipentUpAdapter.this.accountList.get(position),
                            position);
                }
            }
        });

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBackground;
        public TextView nickName;
        public TextView name;
        public TextView bankName;
        public TextView branchName;
        public TextView accountType;
        public TextView accountNo;

        public ViewHolder(final View itemView) {
            super(itemView);

            itemBackground = itemView.findViewById(R.id.rl_item_bg);
            this.nickName = itemView.findViewById(R.id.tv_item_nickname);
            this.name = itemView.findViewById(R.id.tv_item_name);
            this.bankName = itemView.findViewById(R.id.tv_item_bankname);
            this.branchName = itemView.findViewById(R.id.tv_item_branchname);
            this.accountType = itemView.findViewById(R.id.tv_item_type);
            this.accountNo = itemView.findViewById(R.id.tv_item_code);
        }
    }
}
