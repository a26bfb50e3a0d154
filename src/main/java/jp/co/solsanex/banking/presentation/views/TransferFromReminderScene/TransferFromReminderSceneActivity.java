/*
 * Screen that shows a saved reminder's transfer details and starts the next step of the transfer
 * from it. The reminder arrives as a serializable intent extra and is copied into the text views
 * by bindReminder, both in onCreate and whenever onNewIntent delivers a new one. bindReminder also
 * fills the fields that the button handlers read later: customerId, reminder, reminderId and
 * transactionFlg. The read button asks the presenter to open reminder editing. The commit button
 * picks the fee route or the password route from transactionFlg. The presenter answers by calling
 * moveToNextPage with the intent it built.
 */
package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class TransferFromReminderSceneActivity extends BaseActivity implements TransferFromReminderSceneView {
    public TextView reminderTitleView;
    public TextView branchFromView;
    public TextView accountTypeFromView;
    public TextView accountNoFromView;
    public TextView nickNameToView;
    public TextView accountNameToView;
    public TextView bankNameToView;
    public TextView branchToView;
    public TextView accountTypeToView;
    public TextView accountNoToView;
    public TextView notificationDateView;
    public TextView transactionAmountView;
    public TextView furikomiNameView;
    public Button commitButton;
    public Button readButton;
    /**
     * These four fields are written only by bindReminder, which copies them from the intent and
     * from GlobalVariable. They stay at their defaults until a reminder extra has been bound.
     */
    public int customerId;
    public DTOReminder reminder;
    public TransferFromReminderScenePresenter presenter;
    public int reminderId;
    public String transactionFlg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_from_reminder_scene);
        presenter = new TransferFromReminderScenePresenter();
        presenter.initView(this);

        // Makes the inherited mPresenter field refer to the same instance as presenter.
        mPresenter = presenter;

        Intent intent = getIntent();
        reminderTitleView = findViewById(R.id.reminder_title);
        branchFromView = findViewById(R.id.branch_from);
        accountTypeFromView = findViewById(R.id.account_type_from);
        accountNoFromView = findViewById(R.id.account_no_from);
        nickNameToView = findViewById(R.id.nick_name_to);
        accountNameToView = findViewById(R.id.account_name_to);
        bankNameToView = findViewById(R.id.bank_name_to);
        branchToView = findViewById(R.id.branch_to);
        accountTypeToView = findViewById(R.id.account_type_to);
        accountNoToView = findViewById(R.id.account_no_to);
        notificationDateView = findViewById(R.id.notification_date);
        transactionAmountView = findViewById(R.id.transaction_amount);
        commitButton = findViewById(R.id.btn_commit);
        readButton = findViewById(R.id.btn_read);
        furikomiNameView = findViewById(R.id.furikomigenn_name);

        // The view lookups above must come first, because bindReminder writes straight into those
        // views.
        bindReminder(intent);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        titleBar.setTitle(R.string.title_transferfrom_name);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        // The back arrow goes through the overridden finish, so it gets the left-to-right exit
        // animation.
        titleBar.setLeftClickListener(view -> {
            // If CheckClickHelper reports a repeat tap, the handler returns without acting, so
            // fast taps don't start the step twice.
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            this.finish();
        });

        readButton.setOnClickListener(view -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            // Passes customerId, which bindReminder takes from GlobalVariable, as the id argument
            // along with the bound reminder.
            presenter.getEditPtOwnTargetAccount(customerId, reminder);
        });

        commitButton.setOnClickListener(view -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            // A flag of "0" (any case) asks for fee info, and "1" asks for the password step. Any
            // other value makes the button do nothing.
            if (transactionFlg.equalsIgnoreCase("0")) {
                presenter.getPtTransferInfoFee(reminder, reminderId);
            } else if (transactionFlg.equalsIgnoreCase("1")) {
                presenter.getPtTransferInfoPw(reminder, reminderId);
            }

        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebinds so that a reminder delivered to the running instance replaces the one on screen.
        bindReminder(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferFromReminderScene, TransferFromReminderSceneActivity.class.getSimpleName());
    }

    public final void bindReminder(Intent intent) {
        customerId = GlobalVariable.customerId;
        DTOReminder reminderExtra = (DTOReminder) intent.getSerializableExtra(IntentName.REMINDER_SCENE_INTENT_DTO);
        // With no reminder extra, every view and field keeps its previous value.
        if (reminderExtra != null) {
            reminder = reminderExtra;
            transactionFlg = reminder.getTransactionFlg();
            reminderId = reminder.getReminderId();
            reminderTitleView.setText(reminder.getReminderName());
            branchFromView.setText(reminder.getBranchFrom());
            accountTypeFromView.setText(reminder.getAccountTypeFrom());
            accountNoFromView.setText(reminder.getAccountNoFrom());
            nickNameToView.setText(reminder.getNickNameTo());
            // When a nickname is present, it is shown and the account name drops to 12, normal
            // weight, in the bank name's colours. When there is none, the nickname view is hidden
            // and the account name takes its place at 16, bold, in the nickname view's colours.
            if (reminder.getNickNameTo() != null && !"".equals(reminder.getNickNameTo())) {
                nickNameToView.setVisibility(View.VISIBLE);
                accountNameToView.setTextSize(12);
                accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                accountNameToView.setTextColor(bankNameToView.getTextColors());
            } else {
                nickNameToView.setVisibility(View.GONE);
                accountNameToView.setTextSize(16);
                accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                accountNameToView.setTextColor(nickNameToView.getTextColors());
            }

            // The sender name is filled only for flag "0" and cleared for "1". Any other flag
            // leaves the earlier text.
            if (transactionFlg.equalsIgnoreCase("0")) {
                furikomiNameView.setText(reminder.getOutknCustNm());
            } else if (transactionFlg.equalsIgnoreCase("1")) {
                furikomiNameView.setText("");
            }
            accountNameToView.setText(reminder.getAccountNameTo());
            bankNameToView.setText(reminder.getBankNameTo());
            branchToView.setText(reminder.getBranchTo());
            accountTypeToView.setText(reminder.getAccountTypeTo());
            accountNoToView.setText(reminder.getAccountNoTo());
            // The day number is wrapped as a monthly date, so a notification date of "25" shows as
            // 毎月25日.
            String notificationDate = "毎月" + reminder.getNotificationDate() + "日";
            notificationDateView.setText(notificationDate);

            // The amount string is parsed as an int before StringHelper formats it for display.
            transactionAmountView.setText(StringHelper.formatAmount(Integer.parseInt(reminder.getTransactionAmount())));
        }

    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Every close, including the title-bar back arrow, plays the left-to-right animation pair.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
