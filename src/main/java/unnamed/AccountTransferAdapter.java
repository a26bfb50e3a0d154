/*
 * Shows up to three recent own-account transfers in a RecyclerView, or three blank rows with
 * shimmering placeholders while there is nothing to show. The constructor loads whatever result it
 * gets and falls back to placeholders only when that yields no rows. A later updateData replaces
 * the rows and drops the placeholders. Binding checks shimmer to choose between placeholder and
 * real content, and row taps go through a listener attached in onCreateViewHolder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

/**
 * Transfer tab: 口座振替履歴 (at most three rows; empty rows with placeholders while loading). A tap on a filled row goes to the listener with its entry.
 */
public class AccountTransferAdapter extends RecyclerView.Adapter<AccountTransferAdapter.ItemViewHolder> {
    public final Context context;
    public List<DTOAccountTransHistoryInfo> dataList = new ArrayList<>();
    /**
     * Caps both the placeholder rows and the history rows, so a result with five entries shows
     * only its first three.
     */
    public int placeholderCount = 3;
    /**
     * Non-null only while placeholders are shown; onBindViewHolder uses it to choose between
     * placeholder and data binding.
     */
    public Broccoli shimmer;
    /**
     * True once real data has been set; rows are clickable only while it is true.
     */
    public boolean shimmerFinished;
    /**
     * Null until setTransferHistoryOnItemClickListener is called.
     */
    public ItemClickListener4<DTOAccountTransHistoryInfo> onItemClickListener;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout itemLayout;
        public final TextView dateView;
        public final TextView nameView;
        public final TextView amountView;
        public final TextView currencyView;

        public ItemViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.tv_maintransfer_account_item);
            dateView = view.findViewById(R.id.tv_maintransfer_account_date);
            nameView = view.findViewById(R.id.tv_maintransfer_account_name);
            amountView = view.findViewById(R.id.tv_maintransfer_account_amount);
            currencyView = view.findViewById(R.id.tv_maintransfer_account_currency);
        }
    }

    public AccountTransferAdapter(Context context, DTOAccountTransferTargetResult result) {
        this.context = context;
        // updateData runs first and sets shimmerFinished to true, so placeholders appear only if
        // fillPlaceholders then sets it back to false.
        updateData(result);
        if (dataList.isEmpty()) {
            fillPlaceholders();
        }
    }

    /** Empty rows shown, with placeholders, until the data arrives. */
    public final void fillPlaceholders() {
        dataList = new ArrayList<>();
        for (int i = 0; i < placeholderCount; i++) {
            DTOAccountTransHistoryInfo blank = new DTOAccountTransHistoryInfo();
            blank.transNameTo = "";
            blank.transPrice = "";
            // These blanks are bound only while shimmer is set, and onBindViewHolder then returns
            // before reading any of their fields.
            blank.transDate = new Date(0L);
            dataList.add(blank);
        }
        shimmer = new Broccoli();
        shimmerFinished = false;
    }

    /** Shows the history of the result (newest first as given) and ends the placeholders. */
    public void updateData(DTOAccountTransferTargetResult result) {
        // Copies the history so later changes to the result's list do not change the rows. A null
        // result or null list gives zero rows, not placeholders, because only the constructor adds
        // placeholders.
        dataList = result == null || result.getAccountTransHistoryList() == null ? new ArrayList<>() : new ArrayList<>(result.getAccountTransHistoryList());
        if (shimmer != null) {
            // Removes the placeholders from the bound views before dropping the reference;
            // dropping it switches binding to the data branch.
            shimmer.removeAllPlaceholders();
            shimmer = null;
        }
        shimmerFinished = true;
    }

    public void setTransferHistoryOnItemClickListener(ItemClickListener4<DTOAccountTransHistoryInfo> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Gives 3 while placeholders are shown; with data it is the history size capped at 3, so
        // two entries give two rows.
        return Math.min(dataList.size(), placeholderCount);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemViewHolder holder = new ItemViewHolder(CommonHelper.inflateView(parent, R.layout.item_maintransfer_account_transfer, parent, false));
        holder.itemLayout.setOnClickListener(new ItemClickListener(this, holder, parent));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // Placeholder rows stay unclickable, so a tap cannot pass a blank entry on.
        holder.itemView.setClickable(shimmerFinished);
        if (shimmer != null) {
            holder.currencyView.setText("");
            View[] views = {holder.dateView, holder.nameView, holder.amountView};
            // The loop body is empty: the update clause, called with j and 1, registers a gradient
            // placeholder for views[j] with shimmer, and its return value becomes the next j.
            for (int j = 0; j < views.length; j = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[j]),
                    new BroccoliGradientDrawable(context.getResources().getColor(R.color.colorSupportGreyPrimary30, null),
                            context.getResources().getColor(R.color.colorWhiteOpacity80, null),
                            StringHelper.dip2px(context, 2.0f), 1000, new LinearInterpolator()), shimmer, j, 1)) {
            }
            // Starts the shimmer once the row at the last position has added its views.
            if (position + 1 == getItemCount()) {
                shimmer.show();
            }
            // Returns before reading dataList, whose blank entries hold nothing to show.
            return;
        }
        DTOAccountTransHistoryInfo item = dataList.get(position);
        // Day and month have no leading zeros and are followed by the weekday in parentheses.
        holder.dateView.setText(DateHelper.getDateWithE(item.transDate, "yyyy年M月d日(E)"));
        holder.nameView.setText(item.transNameTo);
        // Formats the amount text under the JPY rule; the label set next is a fixed string
        // resource.
        holder.amountView.setText(StringHelper.getFormatAmount(item.transPrice, "JPY"));
        holder.currencyView.setText(R.string.MainTransfer_label31);
    }
}
