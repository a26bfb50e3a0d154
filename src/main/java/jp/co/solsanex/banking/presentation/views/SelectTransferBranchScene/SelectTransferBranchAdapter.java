/*
 * RecyclerView adapter for the branch list: each row shows a branch name with the same bank name
 * next to it. Each tap looks up the holder's current position and passes that DTOBranch to the
 * registered listener. If no listener is set, taps are ignored.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.BranchItemListener;
import unnamed.CommonHelper;

public class SelectTransferBranchAdapter extends RecyclerView.Adapter<SelectTransferBranchAdapter.ViewHolder>{
    public List<DTOBranch> branches;
    public BranchItemListener listener;
    public String bankName;

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView itemBranchName,itemBankName;
        public ViewHolder(View itemView){
            super(itemView);
            itemBranchName = itemView.findViewById(R.id.tv_item_branch_name);
            itemBankName = itemView.findViewById(R.id.tv_item_bank_name);
        }
    }

    public int getPosition(RecyclerView.ViewHolder holder) {
        // Can return NO_POSITION while the holder is not bound to a position, for example during a
        // pending layout.
        return holder.getAdapterPosition();
    }

    public void setListener(BranchItemListener listener) {
        this.listener = listener;
    }

    public SelectTransferBranchAdapter(Context context, List<DTOBranch> branches,String bankName){
        this.branches = branches;
        this.bankName = bankName;
    }

    @Override
    public int getItemCount(){
        return branches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DTOBranch branch = branches.get(position);
        holder.itemBranchName.setText(branch.getBranchName());
        // Every row gets the one bankName given to the constructor.
        holder.itemBankName.setText(bankName);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.item_select_transfer_branch, parent, false);
        // The click handler is attached once per holder here, not in onBindViewHolder, so the
        // position is read at click time rather than captured.
        final ViewHolder viewHolder = new ViewHolder(view);

        // 項目タップ時に選択された支店をリスナーへ通知
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(CheckClickHelper.isTwoClick()){
                    return;
                }
                // The listener is read when the tap happens, so one set later with setListener
                // still receives taps.
                if (listener != null) {
                    final int position = getPosition(viewHolder);
                    // Guards the list lookup below against an index of NO_POSITION.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final DTOBranch item = branches.get(position);
                    listener.onClickItem(item);
                }
            }
        });
        return viewHolder;
    }
}
