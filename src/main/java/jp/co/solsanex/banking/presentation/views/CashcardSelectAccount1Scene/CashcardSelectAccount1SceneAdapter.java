/*
 * Renders each cash card login entry as a row showing a shortened branch-account number, and
 * highlights the row whose id equals the id given to the constructor. The adapter keeps its own
 * copy of the entries, so later changes to the caller's list are not shown. Rows are recycled
 * through a ViewHolder stored in each view's tag.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene;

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
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;

import unnamed.CommonHelper;

public class CashcardSelectAccount1SceneAdapter extends BaseAdapter {
    /**
     * Set only at construction; there is no setter, so a different selection needs a new adapter.
     */
    private String selectedId;
    private Context context;
    private List<DTOCashCardLoginInfo> items = new ArrayList<>();

    static class ViewHolder {
        ConstraintLayout itemLayout;
        TextView numberText;
        TextView selectText;
    }

    public CashcardSelectAccount1SceneAdapter(Context context, String selectedId, List<DTOCashCardLoginInfo> accountNumbers) {
        this.context = context;
        this.selectedId = selectedId;
        // addAll on a null list throws a NullPointerException.
        items.addAll(accountNumbers);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View result = convertView;
        // New rows are inflated with a null parent; reused views bring back the holder stored in
        // their tag.
        if (result == null) {
            holder = new ViewHolder();
            result = LayoutInflater.from(context).inflate(R.layout.iteam_activity_account_list_scene, null);
            holder.itemLayout = (ConstraintLayout)result.findViewById(R.id.iteam_account_list);
            holder.numberText = (TextView)result.findViewById(R.id.text_card_number);
            holder.selectText = (TextView)result.findViewById(R.id.text_select);
            result.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)result.getTag();
        }

        DTOCashCardLoginInfo item = items.get(position);

        // The value must contain a hyphen: the part before it is shown as the branch and the part
        // after it as the account, and without a hyphen indexing digits[1] throws.
        String[] digits = item.getBranchAccountNumber().split("-");
        String digit = digits[1];
        // Account parts of 7 or more characters are passed through lastChars with 7, and then lose
        // at most one leading 0; shorter parts are kept whole.
        if (digit.length() >= 7) {
            digit = CommonHelper.lastChars(digit, 7);
            if (digit.startsWith("0"))
                digit = digit.substring(1);
        }
        digit = CommonHelper.appendThree(new StringBuilder(), digits[0],"-",digit);

        holder.numberText.setText(digit);
        String itemId = item.getId();
        // A null selectedId just leaves no row highlighted, since equals(null) is false.
        if (itemId.equals(selectedId)) {
            // Both branches set the background and the tag visibility, so a recycled row never
            // keeps the look of the row it showed before.
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
            holder.selectText.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.itemLayout.setBackgroundResource(R.drawable.list_status);
            holder.selectText.setVisibility(View.GONE);
        }
        return result;
    }
}
