/*
 * Binds a list of bank transactions to rows that show the transaction text, a signed amount and a
 * formatted date. When the transaction's account id matches an entry in the report account list,
 * the row also shows the branch name, the account type and a shortened account number. Row taps go
 * to an ItemBinder2 listener along with the tapped transaction, its position and the account type
 * parsed back out of the row's type/number text. The format written in onBindViewHolder and the
 * split in the click handler must therefore stay in step.
 */
package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.ItemBinder2;
import unnamed.CommonHelper;

public class InExReportAdapter extends RecyclerView.Adapter<InExReportAdapter.InExReportItemViewHolder> {

    public List<DTOBankTransactionData> transactions = new ArrayList<>();
    public ItemBinder2 listener;
    public List<DTOReportAccountInfo> reportAccounts = new ArrayList<>();

    /**
     * The given list is stored by reference, not copied, and the Context argument is not kept.
     */
    public InExReportAdapter(Context context, List<DTOBankTransactionData> transactions) {
        this.transactions = transactions;
    }

    @NonNull
    @Override
    public InExReportItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.item_in_ex_report_top, parent, false);
        final InExReportItemViewHolder holder = new InExReportItemViewHolder(view);
        // click event
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recovers the account type by splitting the text set in onBindViewHolder on its
                // two-space separator. When no account matched, the text is empty and
                // additionalType becomes an empty string.
                String[] split = holder.typeCode.getText().toString().split("  ");
                String additionalType = split[0];
                if (CheckClickHelper.isTwoClick()) return;
                if (listener != null) {
                    int position = getPosition(holder);
                    // A holder that is not bound to a current item reports NO_POSITION, and
                    // reading transactions with it would throw, so the tap is dropped.
                    if (position == RecyclerView.NO_POSITION) return;
                    listener.bindItem(parent, view, transactions.get(position), additionalType, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull InExReportItemViewHolder holder, int position) {
        DTOBankTransactionData data = this.transactions.get(position);
        holder.message.setText(data.getTransactionInformation());

        // 金額
        if ("2".equals(data.getTransactionType())) {
            // 出金
            holder.amount.setText(String.format("-%s", StringHelper.getFormatAmount(data.getTransactionAmount(), data.getCurrencyCode())));
        } else {
            // 入金
            holder.amount.setText(String.format("+%s", StringHelper.getFormatAmount(data.getTransactionAmount(), data.getCurrencyCode())));
        }

        // 日付
        holder.time.setText(DateHelper.getDateWithE(data.getTransactionDate(), "yyyy年M月d日(E)"));
        // Both fields are cleared first because holders are recycled. Without this, a row whose
        // account is not found would show the previous row's bank details.
        holder.bankName.setText("");
        holder.typeCode.setText("");
        for (DTOReportAccountInfo info : reportAccounts) {
            // The first account whose id matches wins, because the break stops the search.
            if (info.getAccountInfo().getAccountId().equals(data.getAccountId())) {
                holder.bankName.setText(info.getAccountInfo().getBranchKanjiName());
                String ban = info.getAccountInfo().getAccountNumber();
                // Numbers of 7 or more characters keep only their last 7 and then lose one leading
                // zero. For example, "00123456789" becomes "3456789" and "0123456" becomes
                // "123456". Shorter numbers are shown unchanged.
                if (ban.length() >= 7) {
                    ban = CommonHelper.lastChars(ban, 7);
                    if (ban.startsWith("0")) {
                        ban = ban.substring(1);
                    }
                }
                holder.typeCode.setText(String.format("%s%s%s", info.getAccountInfo().getAdditionalAccountType(), "  ", ban));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public int getPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public void setListener(ItemBinder2 listener) {
        this.listener = listener;
    }

    /**
     * Copies into the existing list, so later changes to the caller's list do not affect lookups.
     * Rows show new account details only when they are next bound.
     */
    public void setReportAccountList(List<DTOReportAccountInfo> accounts) {
        this.reportAccounts.clear();
        this.reportAccounts.addAll(accounts);
    }

    public static class InExReportItemViewHolder extends RecyclerView.ViewHolder {
        public TextView message;
        public TextView bankName;
        public TextView typeCode;
        public TextView amount;
        public TextView time;

        public ConstraintLayout container;

        public InExReportItemViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.cl_bg);
            message = v.findViewById(R.id.tv_item_repoet_message);
            bankName = v.findViewById(R.id.tv_item_repoet_bankname);
            typeCode = v.findViewById(R.id.tv_item_repoet_type_code);
            amount = v.findViewById(R.id.tv_item_repoet_amount);
            time = v.findViewById(R.id.tv_item_repoet_time);
        }
    }
}
