/*
 * Shows backup results in a RecyclerView with a fixed header at position 0 and one row per
 * AccountItem below it, so each position is one more than its item index. Items arrive through
 * ListAdapter using AccountItem.DIFF_CALLBACK, and the header carries no data and is never bound.
 * Each item's sourceType picks which text views show and how the branch and account numbers are
 * joined.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import jp.co.solsanex.banking.R;

/**
 * Adapter for the data backup scene: a header row followed by the result rows.
 */
public class DataBackupResultAdapter extends ListAdapter<AccountItem, RecyclerView.ViewHolder> {
    /**
     * View type ids shared by getItemViewType and onCreateViewHolder; only position 0 gets the
     * header id.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int RESULT_VIEW_TYPE = 1;

    public DataBackupResultAdapter() {
        super(AccountItem.DIFF_CALLBACK);
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so an empty list still shows the header row alone.
        return super.getItemCount() + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == HEADER_VIEW_TYPE) {
            return;
        }

        // Position 1 maps to item 0, because position 0 is the header.
        AccountItem current = getItem(position - 1);
        ResultViewHolder viewHolder = (ResultViewHolder) holder;
        switch (current.sourceType) {
            // Source type 0 shows the number, branch and account type, and joins branch and
            // account numbers with a space, e.g. "123 4567".
            case 0: {
                viewHolder.cashTypeText.setVisibility(View.GONE);

                viewHolder.customerNumberText.setText(current.number);
                viewHolder.branchText.setText(current.branchName);
                viewHolder.customerTypeText.setVisibility(View.VISIBLE);
                viewHolder.customerTypeText.setText(current.accountType);
                viewHolder.accountNumberText.setVisibility(View.VISIBLE);
                // A null branch or account number becomes an empty string, so a missing branch
                // gives " 4567" instead of "null 4567".
                viewHolder.accountNumberText.setText(String.format(
                        Locale.getDefault(),
                        "%s %s",
                        current.branchNumber == null ? "":current.branchNumber,
                        current.accountNumber == null ? "":current.accountNumber));
            } break;
            // Source type 1 hides the type and account views and puts "123-4567" into the customer
            // number view. Visibility is set in both cases because holders are reused across rows
            // of either type.
            case 1: {
                viewHolder.customerTypeText.setVisibility(View.GONE);
                viewHolder.accountNumberText.setVisibility(View.GONE);
                viewHolder.customerNumberText.setText(String.format(Locale.getDefault(),
                        "%s-%s",
                        current.branchNumber == null ? "":current.branchNumber,
                        current.accountNumber == null ? "":current.accountNumber));

                viewHolder.cashTypeText.setVisibility(View.VISIBLE);
                viewHolder.cashTypeText.setText(current.accountType);
                viewHolder.branchText.setText(current.branchName);
            } break;
            // Any other sourceType binds nothing, so the row keeps whatever a previous item left
            // in the recycled views.
            default:
                break;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the header id gets the header layout; every other view type gets the result layout.
        if (viewType == HEADER_VIEW_TYPE) {
            View view = CommonHelper.inflateView(parent, R.layout.item_data_backup_scene_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = CommonHelper.inflateView(parent, R.layout.item_data_backup_scene_number_result, parent, false);
            return new ResultViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so data rows never get the header view type.
        if (position == 0) {
            return HEADER_VIEW_TYPE;
        }

        return RESULT_VIEW_TYPE;
    }


    /**
     * Holds the five text views found once when the row is created, so binding does no lookups.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public TextView customerNumberText;
        public TextView cashTypeText;
        public TextView branchText;
        public TextView customerTypeText;
        public TextView accountNumberText;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);

            customerNumberText = itemView.findViewById(R.id.tv_data_backup_item_customer_number);
            cashTypeText = itemView.findViewById(R.id.tv_data_backup_item_account_type_cash);
            branchText = itemView.findViewById(R.id.tv_data_backup_item_branch);
            customerTypeText = itemView.findViewById(R.id.tv_data_backup_item_account_type_customer);
            accountNumberText = itemView.findViewById(R.id.tv_data_backup_item_account_number);
        }
    }

    /**
     * The header layout has nothing to bind, so its holder keeps no views.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
