/*
 * Shows one row per own account (branch, account type, account number) and passes a tap on a row
 * to the ItemBinder listener with that row's item and position. Items are read from the
 * constructor's list both at bind time and at tap time, so the list is changed in place and the
 * adapter notified afterwards.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.ItemBinder;
import unnamed.CommonHelper;

public class SwitchRecipentDownAdapter extends RecyclerView.Adapter<SwitchRecipentDownAdapter.ViewHolder> {
    /**
     * Receives row taps; while it is null, taps are ignored.
     */
    public ItemBinder listener;

    public List<DTOAccountInfo> accountList;

    public SwitchRecipentDownAdapter(Context mContext, @NonNull List<DTOAccountInfo> arrayList) {
        this.accountList = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.accountList.size();
    }

    /**
     * The position as the adapter sees it now, or RecyclerView.NO_POSITION while the holder's
     * place is unknown, for example after notifyDataSetChanged and before the next layout pass.
     */
    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public void setListener(ItemBinder listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DTOAccountInfo item = this.accountList.get(position);
        holder.branchName.setText(item.getBranch());
        holder.accountType.setText(item.getAccountType());
        holder.accountNo.setText(item.getAccountNo());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.item_switch_transfer_recipient_scene2, parent, false);

        final ViewHolder holder = new ViewHolder(view);

        // The handler is attached once per holder, not on each bind, so it looks up the position
        // when the tap happens instead of capturing the position that was bound.
        holder.itemBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()){
                    return;
                }
                if (SwitchRecipentDownAdapter.this.listener != null) {
                    int position = SwitchRecipentDownAdapter.this.getPosition(holder);
                    // A tap on a row that is being removed or rebound would index the list with
                    // -1, so the tap is dropped instead.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    SwitchRecipentDownAdapter.this.listener.bind(
                            parent,
                            v,
                            SwitchRecipentDownAdapter.this.accountList.get(position),
                            position);
                }
            }
        });

        return holder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemBackground;
        public TextView branchName;
        public TextView accountType;
        public TextView accountNo;

        public ViewHolder(final View itemView) {
            super(itemView);

            itemBackground = itemView.findViewById(R.id.rl_item_bg);
            this.branchName = itemView.findViewById(R.id.tv_item_branchname);
            this.accountType = itemView.findViewById(R.id.tv_item_type);
            this.accountNo = itemView.findViewById(R.id.tv_item_code);
        }
    }
}
