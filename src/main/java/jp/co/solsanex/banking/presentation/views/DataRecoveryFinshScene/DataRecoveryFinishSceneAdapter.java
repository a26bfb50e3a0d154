/*
 * Binds a list of NumberList entries to the finish screen's ListView, one row per entry with three
 * text fields. setNumberLists must be called before the adapter is attached, because getCount and
 * getView read the list directly and would throw on null. Rows are recycled: a new row is inflated
 * only when the ListView supplies none. Its ViewHolder is kept in the view's tag, so later binds
 * skip the view lookups.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;

/**
 * 复旧数据、事后确认界面List的Adapter
 */
public class DataRecoveryFinishSceneAdapter extends BaseAdapter {

    public Context context;
    public LayoutInflater inflater;
    public List<NumberList> numberLists;

    /**
     * 构造函数，进行相应的初始化
     *
     * @param context 上下文
     */
    public DataRecoveryFinishSceneAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Both branches yield the list size, so an empty list simply gives zero rows.
        return numberLists.size() == 0 ? 0 : numberLists.size();
    }

    @Override
    public Object getItem(int i) {
        return numberLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the ID, so IDs do not stay the same when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        View currView;

        if (view == null) {
            viewHolder = new ViewHolder();
            currView = inflater.inflate(R.layout.activity_data_recovery_finish_scene_item, null);
            viewHolder.numberText = (TextView) currView.findViewById(R.id.tv_data_recovery_finish_customer_number);
            viewHolder.brunchNameText = (TextView) currView.findViewById(R.id.tv_data_recovery_finish_customer_brunch_name);
            viewHolder.accountTypeText = (TextView) currView.findViewById(R.id.tv_data_recovery_finish_customer_account_type_number);
            currView.setTag(viewHolder);
        } else {
            currView = view;
            viewHolder = (ViewHolder) currView.getTag();
        }

        NumberList list = numberLists.get(i);
        viewHolder.numberText.setText(list.getNumber());
        viewHolder.brunchNameText.setText(list.getBrunchName());
        // The third line joins account type, branch number and account number with single spaces.
        // For example, "Savings", "123" and "4567" become "Savings 123 4567"; a null part prints
        // as null.
        viewHolder.accountTypeText.setText(list.getAccountType() + " " + list.getBrunchNumber() + " " + list.getAccoutNumber());

        return currView;
    }

    public List<NumberList> getNumberLists() {
        return numberLists;
    }

    public void setNumberLists(List<NumberList> numberLists) {
        this.numberLists = numberLists;
    }

    /**
     * ViewHolder优化显示速度
     */
    public class ViewHolder {
        public TextView numberText;
        public TextView brunchNameText;
        public TextView accountTypeText;
    }
}
