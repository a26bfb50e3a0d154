/*
 * Adapter that draws one row per report account, showing the branch and account number, the
 * account type, the branch name, and a selected highlight driven by the account's report flag.
 * Rows are recycled through a holder stored in each row view's tag.
 */
package jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfo;

import unnamed.CommonHelper;

public class SelectTargetAccountSceneAdapter extends BaseAdapter {
    /**
     * Filled once in the constructor. It holds the same DTO objects as the caller's list, so flag
     * changes show after a refresh, but accounts added to or removed from the caller's list later
     * do not.
     */
    public List<DTOReportAccountInfo> reportAccounts = new ArrayList<>();
    public Context context;

    public SelectTargetAccountSceneAdapter(Context context, List<DTOReportAccountInfo> accounts) {
        this.context = context;
        reportAccounts.addAll(accounts);
    }

    public static class AccountViewHolder {
        public ConstraintLayout itemLayout;
        public TextView accountNumberText;
        public TextView accountTypeText;
        public TextView branchNameText;
        public TextView selectedText;
    }

    @Override
    public int getCount() {
        return reportAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        return reportAccounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        AccountViewHolder accountViewHolder;
        // Inflates and caches the views only for a new row. A recycled row reuses the holder from
        // its tag.
        if (convertView == null) {
            accountViewHolder = new AccountViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.iteam_activity_select_target_account_scene,
                    null);
            accountViewHolder.itemLayout = view.findViewById(R.id.iteam_select_target_account);
            accountViewHolder.accountNumberText = view.findViewById(R.id.txt_account_number);
            accountViewHolder.accountTypeText = view.findViewById(R.id.txt_account_type);
            accountViewHolder.branchNameText = view.findViewById(R.id.txt_branch_kanji_name);
            accountViewHolder.selectedText = view.findViewById(R.id.txt_select);

            view.setTag(accountViewHolder);
        } else {
            view = convertView;
            accountViewHolder = (AccountViewHolder) view.getTag();
        }

        DTOReportAccountInfo reportAccount = reportAccounts.get(position);
        String accountNumber = reportAccount.getAccountInfo().getAccountNumber();
        // Numbers shorter than 7 characters are shown unchanged. Longer ones go through
        // CommonHelper.lastChars with 7, and then one leading "0" is dropped, so a result of
        // "0123456" becomes "123456" and "0012345" becomes "012345".
        if(accountNumber.length() >= 7){
            accountNumber = CommonHelper.lastChars(accountNumber,7);
            if(accountNumber.startsWith("0")) {
                accountNumber = accountNumber.substring(1);
            }
        }
        // Shown as branch, hyphen, number; for example branch 123 with number 123456 shows
        // "123-123456".
        accountViewHolder.accountNumberText.setText(
                reportAccount.getAccountInfo().getBranchNumber()+"-"+accountNumber);
        accountViewHolder.accountTypeText.setText(reportAccount.getAccountInfo().getAdditionalAccountType());
        accountViewHolder.branchNameText.setText(reportAccount.getAccountInfo().getBranchKanjiName());
        // Both branches set the background and the marker visibility, so a recycled row never
        // keeps the previous row's selection look.
        if (reportAccount.getReportFlg()) {
            accountViewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorSelected,
                    null));
            accountViewHolder.selectedText.setVisibility(View.VISIBLE);
        } else {
            accountViewHolder.itemLayout.setBackgroundResource(R.drawable.list_status);
            accountViewHolder.selectedText.setVisibility(View.GONE);
        }
        return view;
    }


}
