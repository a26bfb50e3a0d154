/*
 * RecyclerView adapter that shows at most placeholderCount reminder rows. Blank placeholder rows,
 * optionally drawn with shimmer, stand in until updateList supplies real data. Binding fills the
 * name, dates and amount from each DTOReminder, and tints the flag area when the next notification
 * date falls in the seven-day window built from convertWeekByDate. shimmerFinished decides whether
 * rows are clickable. No notify method is called here, so callers must refresh the RecyclerView
 * after updateList.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.BroccoliGradientDrawable;

public class ReminderAdapter extends RecyclerView.Adapter {
    public Date cacheEndDate;
    public Date cacheStartDate;
    public Context context;
    public ItemClickListener4 listener;
    /**
     * Caps both the placeholder rows and the shown rows; for example, with 5 reminders and the
     * default of 3, only the first 3 are listed.
     */
    public int placeholderCount = 3;
    public List<DTOReminder> reminders;
    public Date selectedDate;
    /**
     * False while placeholder rows are in use, so rows ignore clicks; updateList sets it to true.
     */
    public boolean shimmerFinished;
    /**
     * Only read and cleared in this class. When it is non-null, binding registers shimmer
     * placeholders and leaves the currency and transfer labels blank.
     */
    public me.samlss.broccoli.Broccoli shimmerTransfer;

    public class ReminderViewHolder extends RecyclerView.ViewHolder {
        public TextView amountNoView;
        public TextView amountView;
        public TextView currencyView;
        public ConstraintLayout flagLayout;
        public TextView nameToNoView;
        public TextView nameView;
        public TextView nextDateNoView;
        public TextView nextDateView;
        public TextView notificationDateNoView;
        public TextView notificationDateView;
        public TextView transView;
        /**
         * The flag layout's original background, kept so each bind can restore it before the
         * highlight check. A recycled holder may still carry the tint from a previously bound row.
         */
        private final Drawable flagBackground;

        public ReminderViewHolder(View view) {
            super(view);
            this.notificationDateView = (TextView) view.findViewById(R.id.remindernotificationDate);
            this.nameView = (TextView) view.findViewById(R.id.reminderNameTo);
            this.nextDateView = (TextView) view.findViewById(R.id.remindernextNotificationDate);
            this.amountView = (TextView) view.findViewById(R.id.remindertransactionAmount);
            this.flagLayout = (ConstraintLayout) view.findViewById(R.id.reminderListFlg);
            this.notificationDateNoView = (TextView) view.findViewById(R.id.remindernotificationDateNo);
            this.nameToNoView = (TextView) view.findViewById(R.id.reminderNameToNo);
            this.nextDateNoView = (TextView) view.findViewById(R.id.remindernextNotificationDateNo);
            this.amountNoView = (TextView) view.findViewById(R.id.remindertransactionAmountNo);
            this.currencyView = (TextView) view.findViewById(R.id.txt_currencyCode);
            this.transView = (TextView) view.findViewById(R.id.reminderTrans);
            this.flagBackground = this.flagLayout.getBackground();
        }
    }

    /**
     * An empty list is replaced with placeholder rows; a null list throws here because size is
     * called on it.
     */
    public ReminderAdapter(Context context, List<DTOReminder> list) {
        this.context = context;
        this.reminders = list;
        if (list.size() == 0) {
            fillPlaceholders();
        }
    }

    /**
     * Replaces the list with placeholderCount blank reminders whose next date is the epoch, which
     * the bind step treats as no date and leaves untinted, and marks the shimmer as unfinished.
     */
    public final void fillPlaceholders() {
        this.reminders = new ArrayList();
        for (int i = 0; i < this.placeholderCount; i++) {
            DTOReminder dTOReminder = new DTOReminder();
            dTOReminder.setAccountNameTo("");
            dTOReminder.setNotificationDate("");
            dTOReminder.setNextNotificationDate(new Date(0L));
            dTOReminder.setTransactionAmount("");
            this.reminders.add(dTOReminder);
        }
        this.shimmerFinished = false;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<DTOReminder> list = this.reminders;
        // A null list, which updateList leaves after an empty input, counts as zero rows, and the
        // result is the smaller of size and placeholderCount.
        int size = list != null ? list.size() : 0;
        int i = this.placeholderCount;
        return size > i ? i : size;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ReminderViewHolder reminderViewHolder = (ReminderViewHolder) viewHolder;
        List<DTOReminder> list = this.reminders;
        // Restores placeholder rows if the list has become null or empty before binding.
        if (list == null || list.size() == 0) {
            fillPlaceholders();
        }
        // Rows accept clicks only after updateList has delivered data.
        reminderViewHolder.itemView.setClickable(this.shimmerFinished);
        if (this.shimmerTransfer != null) {
            // The labels are cleared so that only the shimmer blocks show in placeholder rows.
            reminderViewHolder.currencyView.setText("");
            reminderViewHolder.transView.setText("");
            me.samlss.broccoli.Broccoli broccoli = this.shimmerTransfer;
            View[] views = new View[]{reminderViewHolder.amountNoView, reminderViewHolder.nameToNoView, reminderViewHolder.notificationDateNoView, reminderViewHolder.nextDateNoView};
            // registers a shimmer placeholder for each empty view
            for (int j = 0; j < 4; j = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[j]), new BroccoliGradientDrawable(this.context.getResources().getColor(R.color.colorSupportGreyPrimary30, null), this.context.getResources().getColor(R.color.colorWhiteOpacity80, null), StringHelper.dip2px(this.context, 2.0f), 1000, new LinearInterpolator()), broccoli, j, 1)) {
            }
            // The shimmer starts when the row at index placeholderCount - 1 binds, index 2 by
            // default, after the earlier rows have registered their placeholders.
            if (i + 1 == this.placeholderCount) {
                this.shimmerTransfer.show();
            }
        }
        List<DTOReminder> list2 = this.reminders;
        if (list2 != null && list2.size() != 0) {
            DTOReminder dTOReminder = this.reminders.get(i);
            // Text fields are filled unless the reminder name equals the empty string; a null name
            // also passes this check.
            if (!"".equals(dTOReminder.getReminderName())) {
                reminderViewHolder.notificationDateView.setText(DateHelper.getDateWithE(dTOReminder.getNextNotificationDate(), "yyyy年M月d日(E)"));
                LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.79_ログend");
                reminderViewHolder.nameView.setText(dTOReminder.getReminderName());
                reminderViewHolder.nextDateView.setText(String.format(this.context.getResources().getString(R.string.MainTransfer_reminder_date), dTOReminder.getNotificationDate()));
            }
            // The amount is set only when formatting yields a non-empty array, and the currency
            // and transfer labels appear only when no shimmer is active.
            if (StringHelper.getFormatAmount(dTOReminder.getTransactionAmount()).length != 0) {
                reminderViewHolder.amountView.setText(StringHelper.getFormatAmount(dTOReminder.getTransactionAmount(), "JPY"));
                if (this.shimmerTransfer == null) {
                    reminderViewHolder.currencyView.setText(R.string.MainTransfer_label31);
                    reminderViewHolder.transView.setText(R.string.MainTransfer_label29);
                }
            }
            // Builds the highlight window. Calendar field 11 is HOUR_OF_DAY, 12 is MINUTE, 13 is
            // SECOND and 5 is DAY_OF_MONTH. The start is 00:00:00 on the returned day and the end
            // is six days later at 23:59:59; a Monday start runs through Sunday 23:59:59.
            Calendar convertWeekByDate = DateHelper.convertWeekByDate();
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.45_ログend");
            convertWeekByDate.set(11, 0);
            convertWeekByDate.set(12, 0);
            convertWeekByDate.set(13, 0);
            this.cacheStartDate = convertWeekByDate.getTime();
            convertWeekByDate.add(5, 6);
            convertWeekByDate.set(11, 23);
            convertWeekByDate.set(12, 59);
            convertWeekByDate.set(13, 59);
            this.cacheEndDate = convertWeekByDate.getTime();
            // Reset first so that rows outside the window never keep a tint from recycling.
            reminderViewHolder.flagLayout.setBackground(reminderViewHolder.flagBackground);
            // An epoch date marks a placeholder or missing date, and such rows are never tinted.
            // selectedDate ends up holding the date of the row bound most recently.
            if (DateHelper.dateCompare(dTOReminder.getNextNotificationDate(), new Date(0L), DateHelper.CompareAccuracy.second) != 0) {
                this.selectedDate = dTOReminder.getNextNotificationDate();
                if (DateHelper.dateCompare(dTOReminder.getNextNotificationDate(), new Date(0L), DateHelper.CompareAccuracy.second) != 0) {
                    // The tint is applied only when neither comparison returns 1: first the window
                    // start against the date, then the date against the window end.
                    if (DateHelper.dateCompare(this.cacheStartDate, this.selectedDate, DateHelper.CompareAccuracy.second) != 1) {
                        if (DateHelper.dateCompare(this.selectedDate, this.cacheEndDate, DateHelper.CompareAccuracy.second) != 1) {
                            reminderViewHolder.flagLayout.setBackgroundColor(this.context.getResources().getColor(R.color.colorAttentionPale, null));
                        }
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.44_ログend");
                    }
                    LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.44_ログend");
                }
                LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.44_ログend");
            }
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.44_ログend");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ReminderViewHolder reminderViewHolder = new ReminderViewHolder(CommonHelper.inflateView(viewGroup, R.layout.activity_maintransfer_reminder_item, viewGroup, false));
        // Always true here; a subclass can override isClickEnabled to skip attaching the click
        // listener.
        if (isClickEnabled()) {
            reminderViewHolder.flagLayout.setOnClickListener(new ItemClickListener2(this, reminderViewHolder, viewGroup));
        }
        return reminderViewHolder;
    }

    public void setmReminderListDto(ItemClickListener4 itemClickListener4) {
        this.listener = itemClickListener4;
    }

    /**
     * An empty input sets the list to null, so getItemCount reports zero rows instead of
     * placeholders. Any shimmer placeholders are removed, the shimmer reference is dropped, and
     * rows become clickable.
     */
    public void updateList(List<DTOReminder> list) {
        if (list.size() == 0) {
            this.reminders = null;
        } else {
            this.reminders = list;
        }
        if (this.shimmerTransfer != null) {
            this.shimmerTransfer.removeAllPlaceholders();
            this.shimmerTransfer = null;
        }
        this.shimmerFinished = true;
    }

    public boolean isClickEnabled() {
        return true;
    }
}
