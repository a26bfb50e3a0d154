/*
 * Binds a list of other-bank entries to a RecyclerView and shows each bank's name in its row. One
 * click listener is attached when each row view is created, not on every bind. It reads the
 * holder's adapter position at tap time, so it still reports the right bank after rows are
 * recycled or shifted. A tap is dropped when CheckClickHelper reports a repeated click, when no
 * listener is set, or when the holder has no position.
 */
package jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.ItemClickListener4;
import unnamed.CommonHelper;

public class SelectOthersTransferBankAdapter extends RecyclerView.Adapter<SelectOthersTransferBankAdapter.BankViewHolder> {

  /**
   * Kept by reference, so changes made by the owner show up after notifyDataSetChanged.
   */
  public List<DTOExBank> banks;
  public ItemClickListener4 listener;

  public SelectOthersTransferBankAdapter(Context context, List<DTOExBank> items) {
    this.banks = items;
  }

  @Override
  public int getItemCount() {
    return banks.size();
  }

  public class BankViewHolder extends RecyclerView.ViewHolder {
    public TextView bankName;

    public BankViewHolder(View view) {
      super(view);
      bankName = view.findViewById(R.id.tv_item_bank_name);
    }
  }

  /**
   * Returns RecyclerView.NO_POSITION when the holder is not currently bound to an item, for
   * example during a pending data change.
   */
  public int getPosition(RecyclerView.ViewHolder viewHolder) {
    return viewHolder.getAdapterPosition();
  }

  public void setListener(ItemClickListener4 listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(@NonNull final BankViewHolder holder, int position) {
    DTOExBank bank = banks.get(position);
    holder.bankName.setText(bank.getExBankName());
  }

  @NonNull
  @Override
  public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

    View itemView = CommonHelper.inflateView(parent, R.layout.item_select_others_transfer_bank, parent, false);
    BankViewHolder holder = new BankViewHolder(itemView);
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
          return;
        }

        // Without a listener the tap is ignored, although the double-tap check has already been
        // applied.
        if (listener != null) {
          int position = getPosition(holder);
          if (position == RecyclerView.NO_POSITION) {
            return;
          }
          // The listener receives the parent, the tapped view, the bank at the current position
          // and that position.
          listener.onItemClick(parent, v, banks.get(position), position);
        }
      }
    });

    return holder;
  }
}
