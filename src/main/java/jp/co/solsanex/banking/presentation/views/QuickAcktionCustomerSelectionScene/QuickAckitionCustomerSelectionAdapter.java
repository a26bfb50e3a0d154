/*
 * Lists masked contract numbers and, on a tap, starts the biometric info lookup for the matching
 * customer. The displayed strings and the activity's customerResults are read by the same
 * position, so both lists must keep the same order and length. A tap does nothing until
 * setListener has been called. The listener is cast to CustomerSelectionListener to reach its
 * activity, presenter and status value. The request is sent only when CheckClickHelper.isTwoClick
 * returns false.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.CommonHelper;
import unnamed.CustomerSelectionListener;
import unnamed.CustomerSelectionView;

/**
 * 顧客選択画面のadapterクラス
 */
public class QuickAckitionCustomerSelectionAdapter extends RecyclerView.Adapter<QuickAckitionCustomerSelectionAdapter.ItemViewHolder> {
    public CustomerSelectionView listener;
    /**
     * Refers to the same list object passed to the constructor; its size is the row count and each
     * entry is shown as-is.
     */
    public ArrayList<String>     displayNumbers;

    public QuickAckitionCustomerSelectionAdapter(Context context, ArrayList<String> maskKeiyakuNumbers) {
        displayNumbers = maskKeiyakuNumbers;
    }

    @Override
    public int getItemCount() {
        return displayNumbers.size();
    }

    /**
     * Returns the holder's current adapter position, which is the index used into both
     * displayNumbers and customerResults.
     */
    public int getPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition();
    }

    /**
     * Must be called before taps have any effect, since the click handler checks the listener for
     * null.
     */
    public void setListener(@NonNull CustomerSelectionView listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //顧客選択アイテム
        View view = CommonHelper.inflateView(viewGroup,R.layout.item_quick_ackition_customer_selection, viewGroup, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);

        //顧客選択項目イベント
        viewHolder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click check runs once, below: a second check right after the first
                // one counted every tap as a double tap once the clock had moved on.
               if (QuickAckitionCustomerSelectionAdapter.this.listener != null) {
                    int position = getPosition(viewHolder);
                    QuickAckitionCustomerSelectionAdapter.this.displayNumbers.get(position);
                    CustomerSelectionListener selectionListener = (CustomerSelectionListener) QuickAckitionCustomerSelectionAdapter.this.listener;
                    if (!CheckClickHelper.isTwoClick()) {
                        // The tapped position picks the customer id and hashed number from the
                        // activity's results; the customer count passed on is the full result
                        // size, for example 3 when three customers were listed.
                        String customerId = selectionListener.activity.customerResults.get(position).getCustomerId();
                        String hashedCustomerNumber = selectionListener.activity.customerResults.get(position).getHashedCustomerNumber();
                        QuickAcktionCustomerSelectionActivity activity = selectionListener.activity;
                        activity.presenter.getBiometricInfo(customerId, activity.statusFrom, hashedCustomerNumber, activity.customerResults.size());
                    }
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String item = displayNumbers.get(position);
        //顧客選択項目表示
        holder.titleView.setText(item);
    }

    /**
     * 顧客選択項目
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        //顧客選択項目一覧クリックイベント
        public LinearLayout clickArea;
        //顧客選択項目表示
        public TextView titleView;

        /**
         * Both views come from the item layout; clicks are taken on the ll_onclick area, not on
         * the whole row.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.ll_onclick);
            titleView = itemView.findViewById(R.id.item_title);
        }
    }
}
