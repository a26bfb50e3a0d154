/*
 * Shows one customer's reminders in two lists and moves on from them to the transfer and
 * create-reminder screens. onCreate builds the title bar, reads the back-behaviour flag from the
 * launching intent and copies customerId from GlobalVariable. Each onResume empties the
 * presenter's two lists and asks the model to load reminders. Loaded data goes to
 * presenter.classifyReminders and errors go to showCustomerError. initData takes the lists already
 * split into this-week and other reminders and fills two RecyclerViews, one per nested adapter.
 * Tapping an item calls moveToTransferFromReminder, and the create button loads target-account
 * info through the model before the presenter is called back.
 */
package jp.co.solsanex.banking.presentation.views.ReminderScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import org.jetbrains.annotations.NotNull;

import unnamed.ReminderScenePresenter;
import unnamed.CommonHelper;

/**
 * The Activity is both the view the presenter drives and the click listener for the create button.
 */
public class ReminderSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Also stored in the inherited mPresenter field in onCreate, so code in the base class that
     * uses mPresenter works on this same instance.
     */
    public ReminderScenePresenter presenter;

    /**
     * Starts empty and is replaced by the full list given to initData. It is what returnToHome
     * receives, so a back press before loading finishes passes an empty list.
     */
    public ArrayList<DTOReminder> reminders = new ArrayList<>();
    /**
     * Set once in onCreate from GlobalVariable and used for both the reminder load and the
     * create-reminder request.
     */
    public int customerId;
    // 戻るボタンのフラグ
    public int backFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminderscene);
        // Presenter 生成
        presenter = new ReminderScenePresenter();
        // Connects the presenter to this Activity. Later code reaches the Activity back through
        // presenter.baseView and casts it.
        presenter.initViewWithActivity(this);
        mPresenter = presenter;

        Intent nextPageIntent = getIntent();
        // Defaults to 0 when the extra is missing. Only the value 1 sends back navigation through
        // presenter.returnToHome; any other value just finishes this screen.
        backFlag = nextPageIntent.getIntExtra(IntentName.REMINDER_BACK_FLG, 0);

        // title_bar
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.title_reminder_scene);// リマインダー
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns without acting when CheckClickHelper reports a repeated click, so a
                // double tap cannot trigger the back action twice.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                // Same branch as the hardware back key in onKeyDown, so the title-bar arrow and
                // the device key behave alike.
                if (backFlag == 1) {
                    presenter.returnToHome(reminders);
                } else {
                    finish();
                    // アニメーション設定(画面を 左 から 右 に移動して消す)
                    overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                }
            }
        });
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        ((ConstraintLayout) findViewById(R.id.button_layout)).setOnClickListener(this);
        // Read here because onCreate always runs before onResume, which passes this id to the
        // model.
        customerId = GlobalVariable.customerId;
    }

    // 端末の戻るキーの処理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is handled here, and it follows the same backFlag rule as the
        // title-bar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backFlag == 1) {
                presenter.returnToHome(reminders);
            } else {
                finish();
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reports a screen view under the reminder screen id, with this class's simple name, on
        // every resume.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ReminderScene, ReminderSceneActivity.class.getSimpleName());
        // リマインダーデータの照会
        presenter.thisWeekReminders = new ArrayList<>();
        presenter.laterReminders = new ArrayList<>();
        // The result is asynchronous: a successful list goes to classifyReminders and a failure
        // goes to showCustomerError.
        presenter.model.initData(customerId, data -> presenter.classifyReminders(data),
                error -> presenter.showCustomerError(error));
    }

    @Override
    public void onClick(View v) {
        // Ignores a repeated tap so that only one create-reminder request is started.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // The loading indicator is shown before the request. The model's callbacks then hand
        // either the target-account result or the error back to the presenter.
        if (v.getId() == R.id.button_layout) {
            ((ReminderSceneActivity) presenter.baseView).showLoading();
            presenter.model.moveToCreateReminder(customerId, data -> presenter.OnTargetAccountInfoLoaded(data),
                    error -> presenter.OnLoadError(error));
        }
    }

    // 初期表示
    public void initData(
            ArrayList<DTOReminder> thisWeekReminderList,
            ArrayList<DTOReminder> otherReminderList,
            ArrayList<DTOReminder> reminderList) {
        // Keeps the unsplit list so that back navigation can pass it to returnToHome.
        reminders = reminderList;
        // text_reminder_detail
        TextView reminderDetail = (TextView) findViewById(R.id.text_reminder_detail);
        TextView reminderOtherDetail = (TextView) findViewById(R.id.text_reminder_other_detail);
        // recycler_view_reminder
        RecyclerView recyclerViewReminder = (RecyclerView) findViewById(R.id.recycler_view_reminder);
        ImageView imageLayout = (ImageView) findViewById(R.id.reminder_not_exist);
        // The layout depends only on whether any this-week reminders exist. With none, the
        // horizontal list is hidden and the empty-state image is shown instead.
        if (thisWeekReminderList.size() > 0) {
            // 今週のリマインダー件数
            reminderDetail.setText(getResourceString(R.string.text_reminder_count_this_week, thisWeekReminderList.size()));
            // その他のリマインダー件数
            reminderOtherDetail.setText(getResourceString(R.string.text_reminder_count_other, otherReminderList.size()));
            recyclerViewReminder.setVisibility(View.VISIBLE);
            imageLayout.setVisibility(View.GONE);
            // set layoutManager
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // This-week reminders scroll sideways as cards.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerViewReminder.setLayoutManager(layoutManager);
            // 间隔
            if (recyclerViewReminder.getItemDecorationCount() == 0) {
                // Each item gets 12 pixels on its left and its right, so two neighbouring cards
                // end up 24 pixels apart.
                recyclerViewReminder.addItemDecoration(new SpacingItemDecoration(12));
            }
            // adapter
            ReminderAdapter reminderAdapter = new ReminderAdapter(thisWeekReminderList, getContext());
            reminderAdapter.setOnItemClickListener(new ReminderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, DTOReminder reminder) {
                    // リマインダーから振込画面へ移行する
                    ((ReminderSceneActivity) presenter.baseView).moveToTransferFromReminder(reminder);
                }
            });
            recyclerViewReminder.setAdapter(reminderAdapter);
        } else {
            // With no this-week reminders, the other count uses the text_reminder_count string
            // instead of text_reminder_count_other.
            reminderDetail.setText(getResourceString(R.string.text_no_reminder));
            reminderOtherDetail.setText(getResourceString(R.string.text_reminder_count, otherReminderList.size()));
            recyclerViewReminder.setVisibility(View.GONE);
            imageLayout.setVisibility(View.VISIBLE);
        }

        // recycler_view_reminder_other
        RecyclerView recyclerViewReminderOther = (RecyclerView) findViewById(R.id.recycler_view_reminder_other);
        // set layoutManager
        recyclerViewReminderOther.setLayoutManager(new LinearLayoutManager(this) {
            // Turns off vertical scrolling for the other-reminders list only.
            @Override
            public boolean canScrollVertically() {
                // 禁用竖直滚动
                return false;
            }
        });
        // Built in both branches, including when otherReminderList is empty; in that case the
        // adapter reports zero items.
        OtherReminderAdapter otherReminderAdapter = new OtherReminderAdapter(otherReminderList);
        otherReminderAdapter.setOnItemClickListener(new OtherReminderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, DTOReminder reminder) {
                // リマインダーから振込画面へ移行する
                ((ReminderSceneActivity) presenter.baseView).moveToTransferFromReminder(reminder);
            }
        });
        recyclerViewReminderOther.setAdapter(otherReminderAdapter);
    }

    /**
     * 次ページに移行の実行インタフェースクラス
     *
     * @param intent 次ページのIntent
     */
    @Override
    public void moveToNextPage(Intent intent) {
        // Other methods on this screen reach this through presenter.baseView to start the next
        // screen.
        startActivity(intent);
    }

    // リマインダー新規設定画面に移行する
    public void moveToCreateReminder(DTOPtOwnTargetAccountInfoResult ptOwnTargetAccountInfo) {
        // Type value "1" and the account DTO are passed as extras for CreateReminderSceneActivity.
        // The transition slides the new screen in from right to left, the reverse of the back
        // animation.
        Intent intent = new Intent(((ReminderSceneActivity) presenter.baseView).getContext(),
                CreateReminderSceneActivity.class);
        intent.putExtra(IntentName.CREATE_REMINDER_SCENE_TYPE_KEY, "1");
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_TARGET_ACCOUNT_DTO, ptOwnTargetAccountInfo);
        ((ReminderSceneActivity) presenter.baseView).moveToNextPage(intent);
        ((ReminderSceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    // リマインダーから振込画面に移行する
    public void moveToTransferFromReminder(DTOReminder reminder) {
        // The tapped reminder is passed whole as an extra under REMINDER_SCENE_INTENT_DTO.
        Intent intent = new Intent(((ReminderSceneActivity) presenter.baseView).getContext(),
                TransferFromReminderSceneActivity.class);
        intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
        ((ReminderSceneActivity) presenter.baseView).moveToNextPage(intent);
        ((ReminderSceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    //　次に表示の日数を表示する
    public static class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {

        /**
         * Backs the horizontal this-week list and is the list that onBindViewHolder and click
         * handlers index into.
         */
        public ArrayList<DTOReminder> reminders;

        public ReminderAdapter.OnItemClickListener onItemClickListener;

        public ReminderAdapter(ArrayList<DTOReminder> reminders, Context context) {
            this.reminders = reminders;
        }

        @Override
        public int getItemCount() {
            // Item count equals the list size, so an empty list draws nothing.
            return reminders.size();
        }

        public void setOnItemClickListener(ReminderAdapter.OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NotNull
        @Override
        public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView;
            // Inflates the card layout without attaching it to the parent, as RecyclerView
            // requires for its item views.
            itemView = CommonHelper.inflateView(parent, R.layout.item_reminderscene_reminder, parent, false);
            return new ReminderViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ReminderViewHolder holder, final int position) {
            DTOReminder reminder = reminders.get(position);
            // set_reminder_name
            holder.reminderName.setText(reminder.getReminderName());
            // set_notification_date
            holder.notificationDate.setText(BaseActivity.getResourceString(R.string.text_reminder_date, reminder.getNotificationDate()));
            // set_next_notification_date
            holder.nextNotificationDate.setText(DateHelper.getDateWithE(reminder.getNextNotificationDate(), "yyyy年M月d日(E)"));
            // 品質改善ITB確認用デバック
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.80_ログend");
            // 金額
            holder.transactionAmount.setText(StringHelper.getFormatAmount(reminder.getTransactionAmount(), "JPY"));
            // 日本円
            holder.transactionUnit.setText(getResourceString(R.string.text_monetary_unit_jpy));
            // 予定日までの日数を表す
            // 現在の時間(今日)
            // 次回お知らせ日
            int intervalDay = DateHelper.getDateCount(new Date(), reminder.getNextNotificationDate());
            // 品質改善ITB確認用デバック
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.82_ログend");
            // 品質改善ITB確認用デバック
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.84_ログend");
            // intervalDay counts days from now until the next notification date. For 1 to 7 days,
            // the secondary bar fills as the day approaches. For example, 3 days gives (7 − 3) ×
            // 100 / 7 = 57 after integer division, and 1 day gives 85.
            if (intervalDay > 0) {
                // 次回お知らせまでの日数が0より大きい場合
                // set_next_notification_count
                holder.nextNotificationCount.setText(BaseActivity.getResourceString(R.string.text_reminder_days_count, intervalDay));
                // progress_bar
                holder.progressBar.setSecondaryProgress((7 - intervalDay) * 100 / 7);
                // Clears the primary bar, which a recycled holder may still show at 100 from a
                // reminder that was due today.
                holder.progressBar.setProgress(0);
            } else if (intervalDay == 0) {
                // 次回お知らせまでの日数が0の場合
                // set_next_notification_count
                holder.nextNotificationCount.setText(BaseActivity.getResourceString(R.string.text_deadline_toady));
                // progress_bar
                holder.progressBar.setSecondaryProgress(0);
                // A reminder due today shows a full primary bar and an empty secondary bar, the
                // reverse of the case above.
                holder.progressBar.setProgress(100);
            }

            // Click
            if (onItemClickListener != null) {
                // item_reminder
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckClickHelper.isTwoClick()) {
                            return;
                        }
                        // Uses the position captured when the row was bound, together with the
                        // adapter's list, to pick which reminder is passed to the listener.
                        onItemClickListener.onItemClick(view, position, reminders.get(position));
                    }
                });
            }
        }

        // ViewHolder
        public static class ReminderViewHolder extends RecyclerView.ViewHolder {

            // set_reminder_name
            public TextView reminderName;
            // set_notification_date
            public TextView notificationDate;
            // set_next_notification_date
            public TextView nextNotificationDate;
            // set_transaction_amount
            public TextView transactionAmount;
            // set_transaction_unit
            public TextView transactionUnit;
            // set_next_notification_count
            public TextView nextNotificationCount;
            // progress_bar
            public ProgressBar progressBar;
            // item_reminder
            public ConstraintLayout itemLayout;

            public ReminderViewHolder(View itemView) {
                super(itemView);
                // Each view is looked up once per holder, so onBindViewHolder can reuse the
                // references when rows are recycled.
                reminderName = itemView.findViewById(R.id.reminder_name);
                notificationDate = itemView.findViewById(R.id.notification_date);
                nextNotificationDate = itemView.findViewById(R.id.next_notification_date);
                transactionAmount = itemView.findViewById(R.id.transaction_amount);
                transactionUnit = itemView.findViewById(R.id.transaction_unit);
                nextNotificationCount = itemView.findViewById(R.id.next_notification_count);
                progressBar = itemView.findViewById(R.id.progress);
                itemLayout = itemView.findViewById(R.id.item_reminder);
            }
        }

        // Click listener
        public interface OnItemClickListener {
            /**
             * Supplies the view that was tapped, its position and its reminder. initData's
             * implementation uses only the reminder.
             */
            void onItemClick(View view, int position, DTOReminder reminder);
        }
    }

    //　その他次回表示の日数を表示必要のないリマインダー
    public static class OtherReminderAdapter extends RecyclerView.Adapter<OtherReminderAdapter.OtherReminderViewHolder> {

        /**
         * Backs the vertical other-reminders list. Rows show no day count and no progress bar.
         */
        public ArrayList<DTOReminder> reminders;

        public OnItemClickListener onItemClickListener;

        public OtherReminderAdapter(ArrayList<DTOReminder> reminders) {
            this.reminders = reminders;
        }

        @Override
        public int getItemCount() {
            // Returns zero for an empty list, which leaves the non-scrolling list blank.
            return reminders.size();
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NotNull
        @Override
        public OtherReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView;
            // Uses a separate row layout from the this-week cards, which has no count or progress
            // views.
            itemView = CommonHelper.inflateView(parent, R.layout.item_reminderscene_reminder_other, parent, false);
            return new OtherReminderViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(OtherReminderViewHolder holder, final int position) {
            // Binds the same name, dates and JPY amount as the this-week cards, but leaves out the
            // countdown.
            DTOReminder otherReminder = reminders.get(position);
            // set_reminder_name
            holder.reminderName.setText(otherReminder.getReminderName());
            // set_notification_date
            holder.notificationDate.setText(BaseActivity.getResourceString(R.string.text_reminder_date, otherReminder.getNotificationDate()));
            // set_next_notification_date
            holder.nextNotificationDate.setText(DateHelper.getDateWithE(otherReminder.getNextNotificationDate(),
                    "yyyy年M月d日(E)"));
            // 品質改善ITB確認用デバック
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.81_ログend");
            // 金額
            holder.transactionAmount.setText(StringHelper.getFormatAmount(otherReminder.getTransactionAmount(), "JPY"));
            // 日本円
            holder.transactionUnit.setText(getResourceString(R.string.text_monetary_unit_jpy));

            // Click
            if (onItemClickListener != null) {
                // item_reminder_other
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (CheckClickHelper.isTwoClick()) {
                            return;
                        }
                        // Like the this-week adapter, this passes the item at the position
                        // captured when the row was bound.
                        onItemClickListener.onItemClick(view, position, reminders.get(position));
                    }
                });
            }
        }

        // ViewHolder
        public static class OtherReminderViewHolder extends RecyclerView.ViewHolder {

            // set_reminder_name
            public TextView reminderName;
            // set_notification_date
            public TextView notificationDate;
            // set_next_notification_date
            public TextView nextNotificationDate;
            // set_transaction_amount
            public TextView transactionAmount;
            // set_transaction_unit
            public TextView transactionUnit;
            // item_reminder_other
            public ConstraintLayout itemLayout;

            public OtherReminderViewHolder(View itemView) {
                super(itemView);
                reminderName = itemView.findViewById(R.id.reminder_name);
                notificationDate = itemView.findViewById(R.id.notification_date);
                nextNotificationDate = itemView.findViewById(R.id.next_notification_date);
                transactionAmount = itemView.findViewById(R.id.transaction_amount);
                transactionUnit = itemView.findViewById(R.id.transaction_unit);
                // The root click target has a different id from the this-week card.
                itemLayout = itemView.findViewById(R.id.item_reminder_other);
            }
        }

        // Click listener
        public interface OnItemClickListener {
            void onItemClick(View view, int position, DTOReminder otherReminder);
        }
    }

    /**
     * 各アイテムの左右に余白を設定する
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Applied as pixels on both the left and the right of every item.
         */
        public int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent,
                                   @NotNull RecyclerView.State state) {
            // Fills in the base offsets first. The left and right values are then overwritten, and
            // top and bottom stay as the base set them.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
