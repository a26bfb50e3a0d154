/*
 * Binds each NumberList entry to a row view, reusing inflated rows through a ViewHolder stored in
 * the view's tag. The list is held by reference, so its owner's changes appear after
 * notifyDataSetChanged. showDelete switches every row between delete mode and normal mode, where
 * the main customer row is marked and coloured. Background taps go to itemListener except on the
 * main customer row, and delete taps go to deleteListener with the entry and its position.
 */
package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.OnCustomerDeleteListener;
import unnamed.OnCustomerItemClickListener;

public class SelectCustomerIDSceneAdapter extends BaseAdapter {

    public Context context;
    /**
     * This is the caller's list, not a copy, and it is read by position during binding and clicks.
     */
    public List<NumberList> numberList;
    public boolean showDelete;
    public OnCustomerItemClickListener itemListener;
    public OnCustomerDeleteListener deleteListener;
    public LaunchWorker launchWorker;

    public SelectCustomerIDSceneAdapter(Context context, List<NumberList> numberList, LaunchWorker launchWorker) {
        this.context = context;
        this.numberList = numberList;
        this.launchWorker = launchWorker;
    }

    @Override
    public int getCount() {
        return numberList.size();
    }

    @Override
    public Object getItem(int position) {
        return numberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when an entry is removed.
        return position;
    }

    public void setOnItemListener(OnCustomerItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setDeleteListener(OnCustomerDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setShowFlag(boolean showDelete) {
        this.showDelete = showDelete;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // A new row is inflated only when no recycled view is offered; otherwise the holder is
        // recovered from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_select_customer_id_scene, null);
            viewHolder.number = (TextView) view.findViewById(R.id.tv_item_num);
            viewHolder.count = (TextView) view.findViewById(R.id.tv_item_count);
            viewHolder.bank = (TextView) view.findViewById(R.id.tv_item_bank);
            viewHolder.type = (TextView) view.findViewById(R.id.tv_item_type);
            viewHolder.code = (TextView) view.findViewById(R.id.tv_item_code);
            viewHolder.code2 = (TextView) view.findViewById(R.id.tv_item_code2);
            viewHolder.selectMark = (TextView) view.findViewById(R.id.tv_item_select);
            viewHolder.deleteButton = (TextView) view.findViewById(R.id.tv_item_delete);
            viewHolder.background = (RelativeLayout) view.findViewById(R.id.rl_item_bg);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        final NumberList item = numberList.get(position);
        viewHolder.number.setText(item.getNumber());
        // The badge count shows only when it is above zero and the entry is not the main customer.
        // Example: a non-main entry with badge 3 displays "3", and a main entry with badge 3 shows
        // nothing.
        if (item.getBadgeNumber() > 0) {
            if (item.getMainCustomerFlag()) {
                viewHolder.count.setVisibility(View.GONE);
            } else {
                viewHolder.count.setVisibility(View.VISIBLE);
                String badgeNumber = String.valueOf(item.getBadgeNumber());
                viewHolder.count.setText(badgeNumber);
            }
        } else {
            viewHolder.count.setVisibility(View.GONE);
        }

        viewHolder.bank.setText(item.getBrunchName());
        viewHolder.type.setText(item.getAccountType());
        viewHolder.code.setText(item.getBrunchNumber());
        viewHolder.code2.setText(item.getAccoutNumber());

        // Each branch sets visibility and background explicitly, because a recycled row still
        // carries the state of the entry it last showed.
        if (showDelete) {
            viewHolder.selectMark.setVisibility(View.GONE);
            viewHolder.deleteButton.setVisibility(View.VISIBLE);
            viewHolder.background.setBackgroundResource(R.drawable.list_status);
        } else {
            viewHolder.deleteButton.setVisibility(View.GONE);
            if (item.getMainCustomerFlag()) {
                //選択する行だけ色変更
                viewHolder.selectMark.setVisibility(View.VISIBLE);
                viewHolder.background.setBackgroundColor(context.getResources().getColor(R.color.colorSelected, null));
            } else {
                viewHolder.selectMark.setVisibility(View.GONE);
                viewHolder.background.setBackgroundResource(R.drawable.list_status);
            }
        }

        // A fresh listener is set on every bind, capturing this row's item and position. Taps on
        // the main customer row are dropped before reaching itemListener.
        viewHolder.background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()) return;
                if (item.getMainCustomerFlag()) return;
                if (itemListener != null) {
                    itemListener.itemClickListener(position);
                }
            }
        });
        // The entry is looked up in numberList when clicked, not taken from the captured item; the
        // double-tap guard for this path sits in the delete listener.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(numberList.get(position), position);
                }
            }
        });

        return view;
    }

    public static class ViewHolder {

        public TextView number, count, bank, type, code, code2, selectMark, deleteButton;
        public RelativeLayout background;

    }

    /**
     * Asks launchWorker for the badge count of numberKey and writes it into the given holder's
     * count view. Errors are ignored and leave the text unchanged.
     */
    public void getReminderBadgeNumber(String numberKey,ViewHolder viewHolder){
        launchWorker.fetchReminderBadgeNumber(numberKey,
                (badgeNumber) -> {
                    viewHolder.count.setText(String.valueOf(badgeNumber));
                },
                error -> {

                }
        );
    }




}
