/*
 * Renders registered cash card accounts as rows showing the branch-account number, branch name and
 * a type label, plus either a selected mark or a delete button depending on showDelete. It holds
 * the activity's own list, so the activity refreshes it by clearing and refilling that list and
 * then calling notifyDataSetChanged. Row taps and delete taps go to listeners set by the activity.
 * Before a row tap is passed on, the whole list is converted to DTOCashCardLoginInfo entries and
 * stored in GlobalVariable.cashCardLoginInfos, which the first selection screen reads.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.data.entity.worker.CashcardNumberList;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import unnamed.OnAccountDeleteListener;
import unnamed.OnAccountItemListener;

public class CashcardSelectAccount2SceneAdapter extends BaseAdapter {
    private Context context ;
    private List<CashcardNumberList> accountNumbers;
    private OnAccountDeleteListener deleteListener;
    private OnAccountItemListener itemListener;
    /**
     * False means normal mode; the activity sets it through setShowFlag and then calls
     * notifyDataSetChanged to redraw.
     */
    private boolean showDelete = false;

    static class ViewHolder {
        RelativeLayout itemLayout;
        TextView numberText;
        TextView bankText;
        TextView codeText;
        TextView selectText;
        TextView deleteText;
    }

    public CashcardSelectAccount2SceneAdapter(Context context, List<CashcardNumberList> accountNumbers) {
        this.context = context;
        // Kept by reference, not copied, unlike in the first screen's adapter.
        this.accountNumbers = accountNumbers;
    }

    public void setShowFlag(boolean showflag){
        showDelete = showflag;
    }

    @Override
    public int getCount() {
        return accountNumbers.size();
    }

    @Override
    public Object getItem(int position) {
        return accountNumbers.get(position);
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
        if (result == null) {
            holder = new ViewHolder();
            result = LayoutInflater.from(context).inflate(R.layout.item_switch_account_code_scene, null);
            holder.numberText = (TextView)result.findViewById(R.id.tv_item_num);
            holder.bankText = (TextView)result.findViewById(R.id.tv_item_bank);
            holder.codeText = (TextView)result.findViewById(R.id.tv_item_code);
            holder.selectText = (TextView)result.findViewById(R.id.tv_item_select);
            holder.deleteText = (TextView)result.findViewById(R.id.tv_item_delete);
            holder.itemLayout = (RelativeLayout)result.findViewById(R.id.rl_item_bg);
            result.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)result.getTag();
        }

        final CashcardNumberList item = accountNumbers.get(position);
        // Separator resource placed between the branch and account numbers; the delete dialog uses
        // the same one.
        String str = context.getResources().getString(R.string.switch_account_code_scene_13);
        holder.numberText.setText(item.getBrunchNumber()+ str +item.getAccoutNumber());
        // The stored kind is the bank's additional account type code ("01", "00"): shown in the words the
        // cash card home gives it.
        if (context.getString(R.string.CashcardHomeScene_lbl014).equals(item.getAccountType())) {
            holder.codeText.setText(R.string.CashcardHomeScene_lbl015);
        } else if (context.getString(R.string.CashcardHomeScene_lbl017).equals(item.getAccountType())) {
            holder.codeText.setText(R.string.CashcardHomeScene_lbl018);
        } else {
            holder.codeText.setText("");
        }
        holder.bankText.setText(item.getBrunchName());
        // In edit mode every row shows delete and the normal background with no selected mark;
        // otherwise the row whose sort key string is "1" is highlighted.
        if(showDelete) {
            holder.selectText.setVisibility(View.GONE);
            holder.deleteText.setVisibility(View.VISIBLE);
            holder.itemLayout.setBackgroundResource(R.drawable.list_status);
        }else{
            holder.deleteText.setVisibility(View.GONE);
            if("1".equals(item.getSortKey())){
                holder.selectText.setVisibility(View.VISIBLE);
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
            }
            else {
                holder.selectText.setVisibility(View.GONE);
                holder.itemLayout.setBackgroundResource(R.drawable.list_status);
            }
        }
        // A new listener is set each time a row is bound, capturing that row's item and position,
        // so recycled views act on their current data.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CheckClickHelper.isTwoClick()){
                    return ;
                }
                // Tapping the account that is already selected does nothing.
                if("1".equals(item.getSortKey())){
                    return;
                }

                // Each sort key string is parsed with Integer.valueOf, so a key that is not a
                // number throws here. Branch and account are joined with a plain hyphen, which
                // matches the split in the first screen's adapter, not the display separator.
                if(itemListener != null){
                    ArrayList<DTOCashCardLoginInfo> list = new ArrayList<>();
                    for (Iterator<CashcardNumberList> loginInfo = accountNumbers.iterator(); loginInfo.hasNext(); ){
                        CashcardNumberList cashcard = loginInfo.next();
                        DTOCashCardLoginInfo info = new DTOCashCardLoginInfo();
                        info.setBranchAccountNumber(cashcard.getBrunchNumber()+"-"+cashcard.getAccoutNumber());
                        info.setId(cashcard.getCashcardAccountId());
                        info.setSortKey(Integer.valueOf(cashcard.getSortKey()));
                        list.add(info);
                    }
                    // Replaces the global list before the listener runs.
                    GlobalVariable.cashCardLoginInfos = list;
                    itemListener.onItemClick(accountNumbers.get(position),position);
                }
            }
        });
        // The double-click check is not done here; it is left to the activity's delete listener.
        holder.deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteListener != null){
                    deleteListener.onDeleteClick(accountNumbers.get(position),position);
                }
            }
        });
        return result;
    }

    /**
     * Listeners may be null; both click handlers then skip the call.
     */
    public void setOnItemListener(OnAccountItemListener listener){
        itemListener = listener ;
    }

    public void setDeleteListener(OnAccountDeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }
}
