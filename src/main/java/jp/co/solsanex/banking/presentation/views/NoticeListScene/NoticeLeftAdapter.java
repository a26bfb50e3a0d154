/*
 * Supplies the rows of the transaction notification list. Each DTOTransactionNotificationInfo in
 * the list given to the constructor becomes one item_notice_lists row showing its heading, main
 * text, category and formatted notification date. The list is held by reference and read whenever
 * the ListView asks for rows. Rows are recycled through the nested ItemViewHolder stored in each
 * row's tag, and unread rows get a different background from read ones.
 */
package jp.co.solsanex.banking.presentation.views.NoticeListScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransactionNotificationInfo;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * 取引通知内容
 */
public class NoticeLeftAdapter extends BaseAdapter {
    public Context context;
    public List<DTOTransactionNotificationInfo> transactionNotifications;

    public NoticeLeftAdapter(Context context, List<DTOTransactionNotificationInfo> transactionNotifications) {
        this.context = context;
        this.transactionNotifications = transactionNotifications;
    }

    @Override
    public int getCount() {
        return transactionNotifications.size();
    }

    @Override
    public Object getItem(int position) {
        return transactionNotifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only identifies an item within the current list
        // contents.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder itemViewHolder = null;
        // A null convertView means a fresh row, so the layout is inflated and its child views are
        // cached in a holder stored as the tag. Otherwise the holder comes back from the tag, so
        // findViewById runs once per inflated row.
        if (convertView == null) {
            itemViewHolder = new ItemViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_notice_lists, null);
            itemViewHolder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            itemViewHolder.messageView = (TextView) convertView.findViewById(R.id.item_message);
            itemViewHolder.typeView = (TextView) convertView.findViewById(R.id.item_type);
            itemViewHolder.timeView = (TextView) convertView.findViewById(R.id.item_time);
            itemViewHolder.clickLayout = (RelativeLayout) convertView.findViewById(R.id.rl_onclick);
            convertView.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) convertView.getTag();
        }

        DTOTransactionNotificationInfo dtoTransactionNotificationInfo = transactionNotifications.get(position);

        // The read flag is compared as a string: exactly "0" marks an unread row, and any other
        // value, null included, gets the normal background. Both branches set a background because
        // a recycled row still carries the previous item's one.
        if ("0".equals(dtoTransactionNotificationInfo.getReadFlag())) {
            itemViewHolder.clickLayout.setBackgroundResource(R.drawable.list_red_status);
        } else {
            itemViewHolder.clickLayout.setBackgroundResource(R.drawable.list_status);
        }

        itemViewHolder.titleView.setText(dtoTransactionNotificationInfo.getMainHeadingText());
        itemViewHolder.messageView.setText(dtoTransactionNotificationInfo.getMainText());
        // The category label is always shown here, even when the category is empty.
        itemViewHolder.typeView.setText(dtoTransactionNotificationInfo.getCategory());
        itemViewHolder.timeView.setText(DateHelper.getDateWithE(dtoTransactionNotificationInfo.getNotificationDate(), "yyyy年M月d日(E)"));
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.98_ログend");

        return convertView;
    }

    public static class ItemViewHolder {
        public TextView titleView;
        public TextView messageView;
        public TextView typeView;
        public TextView timeView;
        public RelativeLayout clickLayout;
    }
}
