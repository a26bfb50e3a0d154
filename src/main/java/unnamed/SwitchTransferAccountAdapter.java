/*
 * List adapter for choosing a transfer account. It shows either source-account entries
 * (DTOAccountFromList) or account-info entries (DTOAccountInfo), depending on listType. getCount
 * and getItem read fromAccounts for types 1, 4, 5 and 6 and accounts for every other type, and
 * getView follows the same split so row positions match the counted list. The selected row gets
 * the selected colour and a visible check icon. Types 1 and 6 and the account-info types match by
 * id against selectedAccountId, while types 4 and 5 compare number, type and branch with
 * selectedFrom.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;

public class SwitchTransferAccountAdapter extends BaseAdapter {
    /**
     * Read only for list types 4 and 5; the default instance is replaced by the constructor
     * argument.
     */
    public DTOAccountFromList selectedFrom = new DTOAccountFromList();
    public Context context;
    /**
     * Compared with getAccountFromId for types 1 and 6, and with getAccountTransId for the
     * account-info types.
     */
    public int selectedAccountId;
    public int listType;
    public List<DTOAccountFromList> fromAccounts;
    public List<DTOAccountInfo> accounts;

    public SwitchTransferAccountAdapter(Context context,
                                        DTOAccountFromList selectedFrom,
                                        int selectedAccountId,
                                        int listType,
                                        List<DTOAccountFromList> fromAccounts,
                                        List<DTOAccountInfo> accounts) {
        this.context = context;
        this.selectedFrom = selectedFrom;
        this.selectedAccountId = selectedAccountId;
        this.listType = listType;
        this.fromAccounts = fromAccounts;
        this.accounts = accounts;
    }

    // List types 1, 4, 5 and 6 show the source accounts, all others the account infos.
    @Override
    public int getCount() {
        if (listType != 1 && listType != 4 && listType != 5 && listType != 6) {
            return accounts.size();
        }
        return fromAccounts.size();
    }

    @Override
    public Object getItem(int position) {
        if (listType != 1 && listType != 4 && listType != 5 && listType != 6) {
            return accounts.get(position);
        } else {
            return fromAccounts.get(position);
        }
    }

    /**
     * Item ids are plain positions, not account ids.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. The holder is cached in the
        // view's tag, so later calls skip the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_switch_transfer_account_scene, null);
            TextView bankName = convertView.findViewById(R.id.tv_item_bankname);
            viewHolder.branchName = (TextView) convertView.findViewById(R.id.tv_item_branchname);
            viewHolder.accountType = (TextView) convertView.findViewById(R.id.tv_item_type);
            viewHolder.accountCode = (TextView) convertView.findViewById(R.id.tv_item_code);
            viewHolder.selectIcon = (TextView) convertView.findViewById(R.id.tv_item_select);
            viewHolder.background = (RelativeLayout) convertView.findViewById(R.id.rl_item_bg);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every branch sets both the background and the icon visibility. This matters because a
        // recycled row may still carry the selected look of another position.
        if (listType == 1 || listType == 6) {
            // Source accounts, selected by id
            DTOAccountFromList accountFromList = fromAccounts.get(position);
            viewHolder.branchName.setText(accountFromList.getBranchFrom());
            viewHolder.accountType.setText(accountFromList.getAccountTypeFrom());
            viewHolder.accountCode.setText(accountFromList.getAccountNoFrom());
            if (accountFromList.getAccountFromId() == selectedAccountId) {
                viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.background.setBackgroundResource(R.drawable.list_status);
                viewHolder.selectIcon.setVisibility(View.GONE);
            }

        } else if (listType != 4 && listType != 5) {
            // Reached for any type other than 1, 4, 5 and 6, matching the accounts list that
            // getCount uses.
            DTOAccountInfo accountInfo = accounts.get(position);
            viewHolder.branchName.setText(accountInfo.getBranch());
            viewHolder.accountType.setText(accountInfo.getAccountType());
            viewHolder.accountCode.setText(accountInfo.getAccountNo());
            if (accountInfo.getAccountTransId() == selectedAccountId) {
                viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.background.setBackgroundResource(R.drawable.list_status);
                viewHolder.selectIcon.setVisibility(View.GONE);
            }

        } else {
            // Source accounts, selected by matching number, type and branch
            DTOAccountFromList accountFromList = fromAccounts.get(position);
            viewHolder.branchName.setText(accountFromList.getBranchFrom());
            viewHolder.accountType.setText(accountFromList.getAccountTypeFrom());
            viewHolder.accountCode.setText(accountFromList.getAccountNoFrom());
            // The three strings are compared by value, so a different object with equal number,
            // type and branch still counts as selected. A null account number, type or branch on
            // the row throws NullPointerException here.
            if (accountFromList.getAccountNoFrom().equals(selectedFrom.getAccountNoFrom()) &&
                    accountFromList.getAccountTypeFrom().equals(selectedFrom.getAccountTypeFrom()) &&
                    accountFromList.getBranchFrom().equals(selectedFrom.getBranchFrom())) {
                viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.background.setBackgroundResource(R.drawable.list_status);
                viewHolder.selectIcon.setVisibility(View.GONE);
            }

        }

        return convertView;
    }

    public static class ViewHolder
    {
        public TextView branchName;
        public TextView accountType;
        public TextView accountCode;
        public TextView selectIcon;
        public RelativeLayout background;
    }
}
