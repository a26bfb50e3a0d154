/*
 * Supplies the rows of the important and remind notice list. Each DTOAlertNotificationInfo in the
 * list given to the constructor becomes one item_notice_lists row with heading, main text, an
 * optional category label and formatted date. The list is held by reference and read whenever the
 * ListView asks for rows. Rows are recycled through the nested ItemViewHolder kept in each row's
 * tag, and unread rows get a different background from read ones.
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
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * 重要なお知らせおよびリマインド通知
 */
public class NoticeRightAdapter extends BaseAdapter {
    public Context context;
    public List<DTOAlertNotificationInfo> alertNotifications;

    public NoticeRightAdapter(Context context, List<DTOAlertNotificationInfo> alertNotifications) {
        this.context = context;
        this.alertNotifications = alertNotifications;
    }

    @Override
    public int getCount() {
        return alertNotifications.size();
    }

    @Override
    public Object getItem(int position) {
        return alertNotifications.get(position);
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
        // A null convertView means a fresh row to inflate and cache in a holder stored as the tag;
        // a recycled row gets its holder back from the tag.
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

        DTOAlertNotificationInfo alertNotificationInfo = alertNotifications.get(position);

        // Here the read flag is compared as a number: 0 means unread, any other value is read.
        // Both branches set a background because a recycled row keeps the previous item's one.
        if (alertNotificationInfo.getReadFlag() == 0) {
            itemViewHolder.clickLayout.setBackgroundResource(R.drawable.list_red_status);
        } else {
            itemViewHolder.clickLayout.setBackgroundResource(R.drawable.list_status);
        }

        itemViewHolder.titleView.setText(alertNotificationInfo.getMainHeadingText());
        itemViewHolder.messageView.setText(alertNotificationInfo.getMainText());

        // A null or empty category hides the label. The else branch must restore visibility,
        // because a recycled row may have been hidden for an earlier item.
        if ((alertNotificationInfo.getCategory() == null) || alertNotificationInfo.getCategory().equals("")) {
            itemViewHolder.typeView.setVisibility(View.GONE);
        } else {
            itemViewHolder.typeView.setVisibility(View.VISIBLE);
            itemViewHolder.typeView.setText(alertNotificationInfo.getCategory());
        }

        // The date comes from getDate and uses the same pattern as the transaction rows.
        itemViewHolder.timeView.setText(DateHelper.getDateWithE(alertNotificationInfo.getDate(), "yyyy年M月d日(E)"));
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.99_ログend");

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
