/*
 * Shows the result screen after a reminder is registered: onCreate binds the text views, fills
 * them from the DTOReminder in the intent extras, styles the title bar and starts a frame
 * animation. Both the on-screen back button and the hardware back key make the same request,
 * through the presenter's model, for the customer's reminders, sending the list to
 * presenter.showUpcomingReminders and any error to presenter.showCustomError. The presenter is
 * attached before views are bound, and customerId is copied from GlobalVariable at the end of
 * onCreate, before any click can be handled.
 */
package jp.co.solsanex.banking.presentation.views.ReminderCreatedScene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.ReminderCreatedScenePresenter;

/**
 * リマインダー登録完了画面を表示します。
 */
public class ReminderCreatedSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {

    public TextView notificationDateText, reminderNameText, nickNameToText, accountNameToText, bankNameToText, branchToText, accountTypeToText, accountNoToText, transactionAmountText;
    public ImageView animationImage;
    public ReminderCreatedScenePresenter presenter;
    /**
     *顧客番号
     */
    public int customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_created_scene);

        presenter = new ReminderCreatedScenePresenter();
        // Attached before anything else so the click and key handlers can reach presenter.model.
        presenter.attachActivity(this);
        mPresenter = presenter;

        // 次回通知日表示
        notificationDateText  = findViewById(R.id.notification_date);
        // リマインダー名表示
        reminderNameText      = findViewById(R.id.reminder_name);
        // ニックネーム表示（振込先）
        nickNameToText        = findViewById(R.id.nick_name_to);
        // 口座名義表示（振込先）
        accountNameToText     = findViewById(R.id.account_name_to);
        // 銀行名表示（振込先）
        bankNameToText        = findViewById(R.id.bank_name_to);
        // 支店名表示（振込先）
        branchToText          = findViewById(R.id.branch_to);
        // 口座種別表示（振込先）
        accountTypeToText     = findViewById(R.id.account_type_to);
        // 口座番号表示（振込先）
        accountNoToText       = findViewById(R.id.account_no_to);
        // 振込金額表示
        transactionAmountText = findViewById(R.id.transaction_amount);
        Button backBtn = findViewById(R.id.back);
        backBtn.setOnClickListener(this);

        // リマインダーデータをセットする
        DTOReminder reminder = (DTOReminder) getIntent().getExtras()
                .get(IntentName.REMINDER_SCENE_INTENT_DTO);
        // Requires extras holding a DTOReminder; every text view must already be bound, since
        // setReminderView writes to all of them.
        setReminderView(reminder);
        // ステータスバーを設定する
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.text_reminder_created_reminder_title_bar);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setStatusBarColor(ReminderCreatedSceneActivity.this, R.color.colorWhite);

        // アニメーション画像を再生する
        animationImage = findViewById(R.id.image);
        animationImage.setImageResource(R.drawable.animation_transfer_complete);
        // The cast requires animation_transfer_complete to be an animation-list drawable; the
        // animation is started directly in onCreate.
        AnimationDrawable frameAnimation = (AnimationDrawable) animationImage.getDrawable();
        frameAnimation.start();

        customerId = GlobalVariable.customerId;
    }

    /**
     * リマインダーデータをセットする
     * @param reminder リマインダーデータ
     */
    public void setReminderView(DTOReminder reminder) {
        // 次回通知日
        notificationDateText.setText(BaseActivity.getResourceString(R.string.text_reminder_created_notification_date, reminder.getNotificationDate()));
        // リマインダー名
        reminderNameText.setText(reminder.getReminderName());
        // ニックネーム（振込先）
        nickNameToText.setText(reminder.getNickNameTo());
        // 口座名義（振込先）
        accountNameToText.setText(reminder.getAccountNameTo());
        // 銀行名（振込先）
        bankNameToText.setText(reminder.getBankNameTo());
        // 支店名（振込先）
        branchToText.setText(reminder.getBranchTo());
        // 口座種別（振込先）
        accountTypeToText.setText(reminder.getAccountTypeTo());
        // 口座番号（振込先）
        accountNoToText.setText(reminder.getAccountNoTo());
        // 振込金額
        String amount = StringHelper.formatAmount(Integer.parseInt(reminder.getTransactionAmount()));
        // The amount string must be a plain decimal integer within int range, since
        // Integer.parseInt throws otherwise; e.g. "15000" becomes 15000 before
        // StringHelper.formatAmount formats it, while "15,000" would throw.
        transactionAmountText.setText(amount);
    }

    @Override
    public void onClick(View view) {

        // A repeated tap reported by CheckClickHelper.isTwoClick() is dropped before the reminder
        // request.
        if (CheckClickHelper.isTwoClick()) return;

        switch (view.getId()) {
            // The back button does not finish this screen itself; it only requests the reminder
            // list, and what follows depends on the presenter's callbacks.
            case R.id.back:
                // 戻るボタンを押すイベント
                presenter.model.setSelectReminderData(customerId,
                        reminders -> presenter.showUpcomingReminders(reminders),
                        error -> presenter.showCustomError(error));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ReminderCreatedScene, ReminderCreatedSceneActivity.class.getSimpleName());
    }

    @Override
    public void moveToNextPage(Intent next) {
        startActivity(next);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 戻るボタンを押すイベント
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A held key (repeat count above zero) or a press flagged by isTwoClick returns at
            // once, so only a first, single press sends the request.
            if (event.getRepeatCount() > 0 || CheckClickHelper.isTwoClick()) return false;
            presenter.model.setSelectReminderData(customerId,
                    reminders -> presenter.showUpcomingReminders(reminders),
                    error -> presenter.showCustomError(error));
        }
        // Returns false for every key, and super.onKeyDown is never called.
        return false;
    }
}
