/*
 * Feeds a ListView with the account rows, showing each masked customer ID and highlighting the row
 * whose id equals selectedCustomerId. The adapter keeps its own list of the entries it was given.
 * Row views are reused through a ViewHolder stored in each view's tag.
 */
package jp.co.solsanex.banking.presentation.views.AccountListScene;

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
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;

public class AccountListSceneAdapter extends BaseAdapter {

    public List<DTOCustomerLoginInfo> customerLoginInfos = new ArrayList<>();
    public Context context;
    public String selectedCustomerId;

    public AccountListSceneAdapter(Context context, String selectedCustomerId, List<DTOCustomerLoginInfo> customerLoginInfos) {
        this.context = context;
        this.selectedCustomerId = selectedCustomerId;
        // addAll copies the entries into this adapter's own list, so adding to or removing from
        // the caller's list later does not change the rows; the entry objects themselves are
        // shared.
        this.customerLoginInfos.addAll(customerLoginInfos);
    }
    @Override
    public int getCount() {
        return customerLoginInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return customerLoginInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its holder tagged only when there is no recycled view;
        // otherwise the holder comes from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.iteam_activity_account_list_scene, null);

            holder.itemLayout = convertView.findViewById(R.id.iteam_account_list);
            holder.cardNumberText = convertView.findViewById(R.id.text_card_number);
            holder.selectLabel = convertView.findViewById(R.id.text_select);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        DTOCustomerLoginInfo customerLoginInfo = customerLoginInfos.get(position);
        int SelectedBackColorResource = R.color.colorSelected;
        int ListBackColorResource = R.drawable.list_status;

        // keep the leading digits and mask the rest with asterisks
        String maskedCustomerId = customerLoginInfo.getMaskedCustomerId();
        // IDs longer than 4 characters are cut. A 10-character ID keeps 5 characters plus five
        // asterisks, so "1234567890" becomes "12345*****". Any other length keeps 4 plus four
        // asterisks, so "1234567" becomes "1234****". Shorter or empty IDs are shown unchanged.
        if (maskedCustomerId != null && !maskedCustomerId.isEmpty() && maskedCustomerId.length() > 4) {
            if (maskedCustomerId.length() == 10) {
                maskedCustomerId = maskedCustomerId.substring(0, 5) + "*****";
            } else {
                maskedCustomerId = maskedCustomerId.substring(0, 4) + "****";
            }
        }
        holder.cardNumberText.setText(maskedCustomerId);
        // set style for selected item
        if (customerLoginInfo.getId().equals(selectedCustomerId)) {
            // Both branches set the background and the label visibility, because a recycled row
            // may still carry the other state.
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(SelectedBackColorResource, null));
            holder.selectLabel.setVisibility(View.VISIBLE);
        } else {
            holder.itemLayout.setBackgroundResource(ListBackColorResource);
            holder.selectLabel.setVisibility(View.GONE);
        }

        return convertView;
    }

    public static class ViewHolder {
        public TextView cardNumberText;
        public TextView selectLabel;
        public ConstraintLayout itemLayout;
    }
}
