/*
 * Drives the screen for creating or editing a monthly transfer reminder. onCreate reads the scene
 * type and account data from the launching intent, fills in the source, recipient, amount, name
 * and day fields, and wires each editable row to a presenter call that opens a sub-screen with the
 * shared createReminderDto. Sub-screens send an updated DTO back through onNewIntent, which
 * redraws the fields via setDtoCreateReminderDate, and the sender name comes back through
 * onActivityResult. onResume enables the confirm button only once every required field shows text,
 * and saveData turns the displayed texts back into a DTOReminder for the presenter to insert or
 * update. The transaction flag "0" or "1" decides which account lists are matched and whether the
 * sender name row is shown.
 */
package jp.co.solsanex.banking.presentation.views.CreateReminderScene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

//振込リマインダーの登録・編集画面
public class CreateReminderSceneActivity extends BaseActivity implements CreateReminderSceneView, View.OnClickListener {

    /**
     * Every way of leaving the screen, including cancel and the title bar back arrow, goes through
     * here, so each one plays the left-to-right slide animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Kept both here and in the base class's mPresenter field, so the base class and this class
     * drive the same instance.
     */
    public CreateReminderScenePresenter presenter;

    // "1": 新規作成, "2": 編集, "4": 振込完了後の新規作成
    public String sceneType;
    /**
     * Only set in scene "2"; onClick, saveData and the delete button read it, and they depend on
     * that scene having filled it.
     */
    public DTOReminder reminder;
    public DTOPtOwnTargetAccountInfoResult targetAccountInfo;
    public DTOAccountFromList selectedAccountFrom;
    public DTOAccountToList selectedAccountTo;
    public DTOAccountInfo selectedAccountInfoFrom;
    public DTOAccountInfo selectedAccountInfoTo;
    /**
     * Shared, mutable state handed to every sub-screen and replaced whole when onNewIntent
     * receives the returned copy.
     */
    public DTOCreateReminder createReminderDto;

    public TextView reminderTextView;
    public TextView branchFromView;
    public TextView accountTypeFromView;
    public TextView accountNoFromView;
    public Button fromButton;

    public TextView nickNameToView;
    public TextView accountNameToView;
    public TextView bankNameToView;
    public TextView branchToView;
    public TextView accountTypeToView;
    public TextView accountNoToView;
    public Button toButton;
    public TextView toTextButton;

    public TextView amountEditButton;
    public ConstraintLayout transactionAmountLayout;
    public TextView reminderNameButton;
    public ConstraintLayout reminderNameLayout;
    public TextView notificationDateButton;
    public ConstraintLayout notificationDateLayout;
    public TextView transactionAmountCodeView;

    public TextView transactionAmountView;
    public TextView reminderNameView;
    public TextView notificationDateView;

    public Button confirmButton;
    public Button deleteButton;
    public Button cancelButton;

    public View marginView;
    public DTOTransferResult transferResult;

    public TextView furikomiNameLabel;
    public TextView furikomiNameValue;
    public TextView editFromNameView;
    /**
     * Starts as "" rather than null so the TextUtils.isEmpty checks in saveData and
     * setDtoCreateReminderDate work before a name is ever set.
     */
    public String fromCustomerName = "";

    /**
     * Paired by index with largeKanaChars: smallKanaChars[i] is replaced by largeKanaChars[i], so
     * both arrays must keep the same length and order.
     */
    public String[] smallKanaChars = {"ァ", "ィ", "ゥ", "ェ", "ォ", "ッ", "ャ", "ュ", "ョ"};
    public String[] largeKanaChars = {"ア", "イ", "ウ", "エ", "オ", "ツ", "ヤ", "ユ", "ヨ"};
    public String selectedTransactionType; //振込種類
    /**
     * Set to "0" or "1" by setDtoCreateReminderDate when a recipient is applied; saveData falls
     * back to the stored reminder's flag while it is still empty.
     */
    public String transactionReminderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_reminder_scene);

        // The presenter must get this view through initView before any click handler or navigation
        // call uses it.
        presenter = new CreateReminderScenePresenter();
        presenter.initView(CreateReminderSceneActivity.this);
        mPresenter = presenter;

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setStatusBarColor(this, R.color.colorWhite);

        Intent intent = getIntent();
        // Every scene branch below and onClick call equalsIgnoreCase or equals on this value, so
        // the caller must always supply the extra.
        sceneType = intent.getStringExtra(IntentName.CREATE_REMINDER_SCENE_TYPE_KEY);

        Bundle b = intent.getExtras();
        // Both extras are read from the same bundle; transferResult is only used by scene "4", and
        // targetAccountInfo supplies the candidate account lists for all three scenes.
        targetAccountInfo = (DTOPtOwnTargetAccountInfoResult) b.get(IntentName.REMINDER_SCENE_INTENT_TARGET_ACCOUNT_DTO);
        transferResult = (DTOTransferResult) b.get(IntentName.TRANSFER_RESULT_DTO);

        createReminderDto = new DTOCreateReminder();

        // Stores the candidate account lists in the shared DTO so the account and recipient
        // sub-screens can offer them.
        createReminderDto.setDtoPtOwnTargetAccountInfoResult(targetAccountInfo);

        reminderTextView = findViewById(R.id.reminder_text);

        branchFromView = findViewById(R.id.branch_from);
        accountTypeFromView = findViewById(R.id.account_type_from);
        accountNoFromView = findViewById(R.id.account_no_from);
        fromButton = findViewById(R.id.btn_from);
        fromButton.setOnClickListener(CreateReminderSceneActivity.this);
        toTextButton = findViewById(R.id.btn_textview_to);
        toTextButton.setOnClickListener(CreateReminderSceneActivity.this);
        // Raises the text button above its siblings in z-order, so it stays drawn and clickable
        // where it overlaps the recipient area.
        toTextButton.bringToFront();

        nickNameToView = findViewById(R.id.nick_name_to);
        accountNameToView = findViewById(R.id.account_name_to);
        bankNameToView = findViewById(R.id.bank_name_to);
        branchToView = findViewById(R.id.branch_to);
        accountTypeToView = findViewById(R.id.account_type_to);
        accountNoToView = findViewById(R.id.account_no_to);
        toButton = findViewById(R.id.btn_to);
        toButton.setOnClickListener(CreateReminderSceneActivity.this);

        transactionAmountView = findViewById(R.id.transaction_amount);
        transactionAmountCodeView = findViewById(R.id.transaction_amount_code);
        amountEditButton = findViewById(R.id.btn_transaction_amount);
        transactionAmountLayout = findViewById(R.id.transactionAmountLayout);
        transactionAmountLayout.setOnClickListener(this);

        reminderNameView = findViewById(R.id.reminder_name);
        reminderNameButton = findViewById(R.id.btn_reminder_name);
        reminderNameLayout = findViewById(R.id.reminderNameLayout);
        reminderNameLayout.setOnClickListener(this);

        notificationDateView = findViewById(R.id.notification_date);
        notificationDateButton = findViewById(R.id.btn_notification_date);
        notificationDateLayout = findViewById(R.id.notificationDateLayout);
        notificationDateLayout.setOnClickListener(this);

        confirmButton = findViewById(R.id.button6);
        confirmButton.setOnClickListener(CreateReminderSceneActivity.this);

        cancelButton = findViewById(R.id.button5);
        cancelButton.setOnClickListener(CreateReminderSceneActivity.this);

        deleteButton = findViewById(R.id.btn_delete_reminder);
        deleteButton.setOnClickListener(CreateReminderSceneActivity.this);

        // Edit mode hides the delete button here; the edit branch below makes it visible again
        // once the fields have been filled.
        if (sceneType.equalsIgnoreCase("2")) {
            deleteButton.setVisibility(View.INVISIBLE);
        }
        marginView = findViewById(R.id.view_margin);

        furikomiNameLabel = findViewById(R.id.furikomigenn_name);    //振込依頼人ラベル
        furikomiNameValue = findViewById(R.id.furikomigenn_name_2);   //振込依頼人
        editFromNameView = findViewById(R.id.name_of_edit_From);             //振込依頼人のテキスト
        furikomiNameLabel.setOnClickListener(this);
        editFromNameView.setOnClickListener(this);                      //名前を変更するボタン

        // Scene "1" starts from the first source account with empty fields. Scene "2" loads a
        // saved reminder. Scene "4" prefills from a completed transfer.
        if (sceneType.equalsIgnoreCase("1")) {

            initData_sign(targetAccountInfo);
            titleBar.setTitle(R.string.title_createreminder_name1);

        } else if (sceneType.equalsIgnoreCase("2")) {

            // The reminder to edit arrives as a separate extra; its transaction flag picks which
            // of the two list pairs below is searched.
            reminder =(DTOReminder) b.get(IntentName.CREATE_REMINDER_SCENE_INTENT_DTO);
            DTOPtOwnTargetAccountInfoResult targetResult = targetAccountInfo;
            DTOGetOwnTargetAccountResult ownedAccountTransferTargetAccount = targetResult.getOwnedAccountTransferTargetAccount();
            List<DTOAccountFromList> accountFromList;   /// from口座番号
            accountFromList = ownedAccountTransferTargetAccount.getAccountFromList();
            List<DTOAccountToList> accountToList;  /// to口座番号
            accountToList = ownedAccountTransferTargetAccount.getAccountToList();

            DTOAccountTransferTargetResult dtoAccountTransferTarget = targetResult.getAccountTransferTarget();
            List<DTOAccountInfo> accountFromInfoList;   /// 出金口座番号
            accountFromInfoList = dtoAccountTransferTarget.getAccountFromList();
            List<DTOAccountInfo> accountToInfoList;  /// 入金口座番号
            accountToInfoList = dtoAccountTransferTarget.getAccountToList();

            // The source is searched by account number. Each non-matching entry sets the first
            // list entry into the DTO and shows the reminder's own stored texts, and a match
            // overwrites this and stops the loop. With no match, the screen shows the stored
            // source texts while the DTO holds entry 0. For example, with three accounts and a
            // match at index 1, index 0 writes the fallback and index 1 replaces it.
            if ("0".equals(reminder.getTransactionFlg())) {
                for (int i = 0; i < accountFromList.size(); i++) {
                    if (reminder.getAccountNoFrom().equals(String.valueOf(accountFromList.get(i).getAccountNoFrom()))) {
                        createReminderDto.setDtoAccountFrom(accountFromList.get(i));
                        setFrom(accountFromList.get(i));
                        break;
                    } else {
                        createReminderDto.setDtoAccountFrom(accountFromList.get(0));
                        branchFromView.setText(reminder.getBranchFrom());
                        accountTypeFromView.setText(reminder.getAccountTypeFrom());
                        accountNoFromView.setText(reminder.getAccountNoFrom());
                    }
                }
            } else {
                for (int i = 0; i < accountFromInfoList.size(); i++) {
                    if (reminder.getAccountNoFrom().equals(String.valueOf(accountFromInfoList.get(i).getAccountNo()))) {
                        createReminderDto.setDtoAccountInfoFrom(accountFromInfoList.get(i));
                        setInfoFrom(accountFromInfoList.get(i));
                        break;
                    } else {
                        createReminderDto.setDtoAccountInfoFrom(accountFromInfoList.get(0));
                        branchFromView.setText(reminder.getBranchFrom());
                        accountTypeFromView.setText(reminder.getAccountTypeFrom());
                        accountNoFromView.setText(reminder.getAccountNoFrom());
                    }
                }
            }

            // The recipient loops have no break, so every entry whose number matches is applied
            // and the last match wins in the DTO. With no match, the recipient views keep their
            // layout defaults.
            if ("0".equals(reminder.getTransactionFlg())) {
                for (int i = 0; i < accountToList.size(); i++) {
                    if (reminder.getAccountNoTo().equals(String.valueOf(accountToList.get(i).getAccountNoTo()))) {
                        setTo(reminder);
                        createReminderDto.setDtoAccountTo(accountToList.get(i));
                    }
                }


            } else {
                for (int i = 0; i < accountToInfoList.size(); i++) {
                    if (reminder.getAccountNoTo().equals(String.valueOf(accountToInfoList.get(i).getAccountNo()))) {
                        setTo(reminder);
                        createReminderDto.setDtoAccountInfoTo(accountToInfoList.get(i));
                    }
                }
            }

            // The sender name row exists only for flag "0". It shows the label alone when no name
            // is stored, or the name plus its edit link when one is.
            if ("0".equals(reminder.getTransactionFlg())) {

                if (TextUtils.isEmpty(reminder.getOutknCustNm())) {
                    furikomiNameLabel.setVisibility(View.VISIBLE);
                    furikomiNameValue.setVisibility(View.GONE);
                    editFromNameView.setVisibility(View.GONE);

                } else {
                    furikomiNameLabel.setVisibility(View.GONE);
                    furikomiNameValue.setVisibility(View.VISIBLE);
                    editFromNameView.setVisibility(View.VISIBLE);
                    fromCustomerName = reminder.getOutknCustNm();
                    furikomiNameValue.setText(fromCustomerName);
                }

            } else {
                furikomiNameLabel.setVisibility(View.GONE);
                furikomiNameValue.setVisibility(View.GONE);
                editFromNameView.setVisibility(View.GONE);
            }


            // Copies the stored amount and name into the shared DTO so the amount and name
            // sub-screens open with the current values.
            createReminderDto.setTransactionAmount(reminder.getTransactionAmount());
            createReminderDto.setReminderName(reminder.getReminderName());

            reminderTextView.setText(BaseActivity.getResourceString(R.string.text_createreminder_reminder_text_edit));

            // The placeholder texts on the three row buttons are cleared because the filled value
            // views take their place.
            amountEditButton.setText("");
            reminderNameButton.setText("");
            notificationDateButton.setText("");

            transactionAmountView.setVisibility(View.VISIBLE);
            // The stored amount is parsed as an int, which relies on it having no commas; saveData
            // strips commas before storing.
            transactionAmountView.setText(StringHelper.formatAmount(Integer.parseInt(reminder.getTransactionAmount())));
            transactionAmountCodeView.setVisibility(View.VISIBLE);

            reminderNameView.setVisibility(View.VISIBLE);
            reminderNameView.setText(reminder.getReminderName());

            notificationDateView.setVisibility(View.VISIBLE);
            // Wraps the stored day as "毎月" + day + "日", the exact form saveData parses back. For
            // example, day "15" shows as "毎月15日".
            String notificationDate = "毎月" + reminder.getNotificationDate() + "日";
            notificationDateView.setText(notificationDate);

            deleteButton.setVisibility(View.VISIBLE);

            // Edit mode keeps the stored flag; the other scenes set "0" in their init methods or
            // through setDtoCreateReminderDate.
            selectedTransactionType = reminder.getTransactionFlg();


            titleBar.setTitle(R.string.title_createreminder_name2);

        } else if (sceneType.equals("4")) {
            initDataSignFromCompleted(targetAccountInfo);
            titleBar.setTitle(R.string.title_createreminder_name1);
        }

        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        // The double-click guard stops a second quick tap from calling finish again while the
        // first is still closing the screen.
        titleBar.setLeftClickListener(view -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            finish();
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the returned data instead of the
        // launching extras.
        setIntent(intent);

        Bundle b = intent.getExtras();
        // Sub-screens return the edited DTO under this key; it replaces the shared DTO entirely
        // before the views are redrawn from it.
        DTOCreateReminder dto = (DTOCreateReminder) b.get(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO);
        createReminderDto = dto;
        setDtoCreateReminderDate(dto);
    }

    /**
     * New-reminder setup always takes the first source account, so the list must hold at least one
     * entry.
     */
    public void initData_sign(DTOPtOwnTargetAccountInfoResult targetAccountInfo) {

        DTOGetOwnTargetAccountResult ownedAccountTransferTargetAccount = targetAccountInfo.getOwnedAccountTransferTargetAccount();

        List<DTOAccountFromList> accountFromList = ownedAccountTransferTargetAccount.getAccountFromList();
        DTOAccountFromList dtoAccountFrom = accountFromList.get(0);
        createReminderDto.setDtoAccountFrom(dtoAccountFrom);
        setFrom(dtoAccountFrom);

        // The value views are hidden with INVISIBLE rather than GONE, so the row layouts keep
        // their space while the placeholder buttons show.
        transactionAmountView.setVisibility(View.INVISIBLE);
        transactionAmountCodeView.setVisibility(View.INVISIBLE);

        reminderNameView.setVisibility(View.INVISIBLE);

        notificationDateView.setVisibility(View.INVISIBLE);

        selectedTransactionType = "0";
    }

    /**
     * Prefills from the completed transfer. The source must match on account number, branch and
     * account type, and the recipient on account number, bank name and branch. If nothing matches,
     * the DTO and views are left unset for that side.
     */
    public void initDataSignFromCompleted(DTOPtOwnTargetAccountInfoResult targetAccountInfo) {

        DTOGetOwnTargetAccountResult ownedAccountTransferTargetAccount = targetAccountInfo.getOwnedAccountTransferTargetAccount();
        List<DTOAccountFromList> accountFromList = ownedAccountTransferTargetAccount.getAccountFromList();
        List<DTOAccountToList> accountToList = ownedAccountTransferTargetAccount.getAccountToList();

        for (DTOAccountFromList dto : accountFromList) {
            if (transferResult.getTransAccountNoFrom().equals(String.valueOf(dto.getAccountNoFrom()))) {
                if (transferResult.getTransBranchFrom().equals(dto.getBranchFrom())) {
                    if (transferResult.getTransAccountTypeFrom().equals(dto.getAccountTypeFrom())) {
                        createReminderDto.setDtoAccountFrom(dto);
                        setFrom(dto);
                        break;
                    }
                }
            }
        }

        for (DTOAccountToList dto : accountToList) {
            if (transferResult.getTransAccountNoTo().equals(String.valueOf(dto.getAccountNoTo()))) {
                if (transferResult.getTransBankNameTo().equals(dto.getBankNameTo())) {
                    if (transferResult.getTransBranchTo().equals(dto.getBranchTo())) {

                        createReminderDto.setDtoAccountTo(dto);

                        bankNameToView.setText(dto.getBankNameTo());

                        nickNameToView.setText(dto.getNickNameTo());

                        // A nickname gets its own line, so the account name drops to 12sp normal
                        // weight in the bank name's colors. Without a nickname, the spacer view is
                        // shown and the account name becomes the 16sp bold headline in the
                        // nickname view's colors. setTo and setDtoCreateReminderDate repeat this
                        // styling and must be kept in step.
                        if (dto.getNickNameTo() != null && !"".equals(dto.getNickNameTo())) {
                            nickNameToView.setVisibility(View.VISIBLE);
                            marginView.setVisibility(View.GONE);
                            accountNameToView.setTextSize(12);
                            accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

                            accountNameToView.setTextColor(bankNameToView.getTextColors());
                        } else {
                            nickNameToView.setVisibility(View.GONE);
                            marginView.setVisibility(View.VISIBLE);
                            accountNameToView.setTextSize(16);
                            accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                            accountNameToView.setTextColor(nickNameToView.getTextColors());
                        }

                        accountNameToView.setText(dto.getAccountNameTo());
                        branchToView.setText(dto.getBranchTo());
                        accountTypeToView.setText(dto.getAccountTypeTo());
                        accountNoToView.setText(dto.getAccountNoTo());
                        toButton.setVisibility(View.VISIBLE);
                        toTextButton.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }

        // The sender name comes from the transfer result; an empty one shows only the label that
        // opens the name editor.
        if (TextUtils.isEmpty(transferResult.getTransNameFrom())) {

            furikomiNameLabel.setVisibility(View.VISIBLE);
            furikomiNameValue.setVisibility(View.GONE);
            editFromNameView.setVisibility(View.GONE);
        } else {

            furikomiNameLabel.setVisibility(View.GONE);
            furikomiNameValue.setVisibility(View.VISIBLE);
            editFromNameView.setVisibility(View.VISIBLE);

            fromCustomerName = transferResult.getTransNameFrom();
            furikomiNameValue.setText(fromCustomerName);
        }

        // The transfer result's price may carry display formatting. For example, "10,000円" with a
        // no-break space becomes "10000" after commas, the yen sign and U+00A0 are removed, and is
        // then reformatted for display.
        String price = transferResult.getTransPrice();

        if (price != null && !"".equals(price)) {
            price = price.replace(",", "").replace("円", "").replace("\u00A0", "").trim();

            transactionAmountView.setVisibility(View.VISIBLE);
            transactionAmountView.setText(StringHelper.formatAmount(Integer.parseInt(price)));
            transactionAmountCodeView.setVisibility(View.VISIBLE);
        }

        // The cleaned amount goes into the DTO even when it was null or empty, so the amount
        // sub-screen then starts blank.
        createReminderDto.setTransactionAmount(price);

        amountEditButton.setText("");
        // The amount row is the only one prefilled here; the name and day views stay hidden until
        // sub-screens supply them.
        reminderNameView.setVisibility(View.INVISIBLE);
        notificationDateView.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both the request and result codes are 202 is taken as the edited
        // sender name from the name editor.
        if (requestCode == 202 && resultCode == 202) {
            Bundle extras = data.getExtras();
            fromCustomerName = extras.getString(IntentName.DATARESULT);
            // 小書きカナを通常のカナに置き換える
            for (int i = 0; i < smallKanaChars.length; i++) {
                // Each small kana is replaced with its full-size form. For example, "キャッシュ"
                // becomes "キヤツシユ" after the ャ, ッ and ュ passes.
                if (fromCustomerName.contains(smallKanaChars[i])) {
                    fromCustomerName = fromCustomerName.replace(smallKanaChars[i], largeKanaChars[i]);
                }
            }

            // A returned name always switches the row to show the name and its edit link instead
            // of the bare label.
            furikomiNameLabel.setVisibility(View.GONE);
            furikomiNameValue.setVisibility(View.VISIBLE);

            furikomiNameValue.setText(fromCustomerName);
            editFromNameView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // New reminders pass flag "0" to the sub-screens, while edit mode passes the reminder's
        // stored flag. This value is computed before the double-click guard, so it is ready for
        // every branch.
        String transactionFlg = "0";
        if (sceneType.equalsIgnoreCase("2")) {
            transactionFlg = reminder.getTransactionFlg();
        }
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_from:
                presenter.moveToSwitchTransferAccountScene(createReminderDto, transactionFlg);
                break;
            case R.id.btn_textview_to:
            case R.id.btn_to:
                presenter.moveToSwitchTransferRecipientScene(createReminderDto);
                break;

            case R.id.transactionAmountLayout:
                // The current displayed amount and name are copied into the DTO first, so the
                // sub-screen opens with what the user sees.
                createReminderDto.setTransactionAmount(transactionAmountView.getText().toString());
                presenter.moveToTransferAmountInputScene(createReminderDto, transactionFlg);
                break;

            case R.id.reminderNameLayout:
                createReminderDto.setReminderName(reminderNameView.getText().toString());
                presenter.moveToAccountNameEditorScene(transactionFlg, createReminderDto);
                break;

            case R.id.furikomigenn_name:
            case R.id.name_of_edit_From:
                // Both the label and the edit link open the name editor with the current sender
                // name; its answer arrives in onActivityResult.
                presenter.moveToAccountNameEditorScene(fromCustomerName);
                break;

            case R.id.notificationDateLayout:
                presenter.moveToSelectReminderDateScene(transactionFlg, createReminderDto);
                break;

            case R.id.button6:
                // Compares the source and recipient branch, type and number texts. Only when all
                // three pairs are equal is the same-account error raised instead of saving.
                if (branchFromView.getText().equals(branchToView.getText()) &&
                        accountTypeFromView.getText().equals(accountTypeToView.getText()) &&
                        accountNoFromView.getText().equals(accountNoToView.getText())) {
                    presenter.sameError();
                } else {
                    // Scenes "1" and "4" both create a new reminder, and "2" updates the existing
                    // one; any other scene type saves nothing.
                    if (sceneType.equals("1") || sceneType.equals("4")) {
                        presenter.insterData(saveData());
                    } else if (sceneType.equalsIgnoreCase("2")) {
                        presenter.updateData(saveData());
                    }
                }
                break;

            case R.id.button5:
                finish();
                break;

            case R.id.btn_delete_reminder:
                // Deletion uses the loaded reminder's id, so this button only works meaningfully
                // in scene "2".
                int reminderId = reminder.getReminderId();
                presenter.deleteData(reminderId);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.CreateReminderScene,CreateReminderSceneActivity.class.getSimpleName());

        // Each of the seven texts is compared with the empty string. Confirm stays disabled if any
        // amount, name, day or recipient field is still blank, and the check reruns each time the
        // screen resumes after a sub-screen.
        boolean isAllWrote = !"".equals(transactionAmountView.getText()) && !"".equals(reminderNameView.getText()) && !"".equals(notificationDateView.getText()) && !"".equals(bankNameToView.getText()) && !"".equals(branchToView.getText()) && !"".equals(accountTypeToView.getText()) && !"".equals(accountNoToView.getText());
        if (isAllWrote) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    public DTOReminder saveData(){
        // The hashed customer number goes on a fresh object, but in edit mode that object is
        // dropped and the loaded reminder is reused and overwritten. Its id and any fields not set
        // below carry over.
        DTOReminder dto = new DTOReminder();
        dto.setHashedCustomerCumber(GlobalVariable.hashedCustomerNumber);
        //編集の場合
        if (sceneType.equals("2")) {
            dto = reminder;
        }

        // When no recipient has been applied since loading, the stored reminder's flag is used for
        // both the reminder type and the transaction flag.
        if (TextUtils.isEmpty(transactionReminderType)) {
            transactionReminderType = reminder.getTransactionFlg();
        }
        dto.setTransactionReminder(transactionReminderType);
        dto.setTransactionFlg(transactionReminderType);
        dto.setReminderName(String.valueOf(reminderNameView.getText()));
        dto.setBranchFrom(String.valueOf(branchFromView.getText()));
        dto.setAccountNoFrom(String.valueOf(accountNoFromView.getText()));
        dto.setBanknameFrom(getString(R.string.text_createreminder_bank_name));
        dto.setAccountTypeFrom(String.valueOf(accountTypeFromView.getText()));
        dto.setNickNameTo(String.valueOf(nickNameToView.getText()));
        dto.setAccountTypeTo(String.valueOf(accountTypeToView.getText()));
        dto.setAccountNoTo(String.valueOf(accountNoToView.getText()));
        dto.setAccountNameTo(String.valueOf(accountNameToView.getText()));
        dto.setBankNameTo(String.valueOf(bankNameToView.getText()));
        dto.setBranchTo(String.valueOf(branchToView.getText()));

        // Amount digits are stored without grouping commas, so "12,345" is saved as "12345".
        String price = (String) transactionAmountView.getText();
        dto.setTransactionAmount(price.replace(",", ""));

        // 「毎月」と「日」の間の日付を取り出す
        String notificationDate = String.valueOf(notificationDateView.getText());
        // Takes the text between the two-character prefix "毎月" and "日". For example, "毎月15日" gives
        // subSequence(2, 4) = "15".
        dto.setNotificationDate((String) notificationDate.subSequence(2, notificationDate.indexOf("日")));

        // Only flag "0" records a sender name: "yes" plus the name when one is set, otherwise
        // "no". Flag "1" always stores "no".
        if ("0".equals(transactionReminderType)) {
            if (TextUtils.isEmpty(fromCustomerName)) {
                dto.setOutknCustNmUmu("no");
            } else {
                dto.setOutknCustNmUmu("yes");
                dto.setOutknCustNm(fromCustomerName);
            }

        } else {
            dto.setOutknCustNmUmu("no");
        }

        return dto;
    }

    /**
     * Redraws every field the returned DTO carries. Source and recipient each have two possible
     * list types, and when both are set the later block wins on screen. Fields with null or empty
     * values keep what is already shown.
     */
    public void setDtoCreateReminderDate(DTOCreateReminder dto) {


        if (dto.getDtoAccountFrom() != null) {
            selectedAccountFrom = dto.getDtoAccountFrom();
            branchFromView.setText(selectedAccountFrom.getBranchFrom());
            accountTypeFromView.setText(selectedAccountFrom.getAccountTypeFrom());
            accountNoFromView.setText(selectedAccountFrom.getAccountNoFrom());
        }

        if (dto.getDtoAccountInfoFrom() != null) {
            selectedAccountInfoFrom = dto.getDtoAccountInfoFrom();
            branchFromView.setText(selectedAccountInfoFrom.getBranch());
            accountTypeFromView.setText(selectedAccountInfoFrom.getAccountType());
            accountNoFromView.setText(selectedAccountInfoFrom.getAccountNo());
        }

        if (dto.getDtoAccountTo() != null) {

            selectedAccountTo = dto.getDtoAccountTo();

            nickNameToView.setText(selectedAccountTo.getNickNameTo());

            if (selectedAccountTo.getNickNameTo() != null && !"".equals(selectedAccountTo.getNickNameTo())) {
                nickNameToView.setVisibility(View.VISIBLE);
                marginView.setVisibility(View.GONE);

                accountNameToView.setTextSize(12);
                accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                accountNameToView.setTextColor(bankNameToView.getTextColors());

            } else {
                nickNameToView.setVisibility(View.GONE);
                marginView.setVisibility(View.VISIBLE);

                accountNameToView.setTextSize(16);
                accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                accountNameToView.setTextColor(nickNameToView.getTextColors());
            }

            // A recipient with an empty bank name is shown under this app's bank name string and
            // switches the flag to "1", which hides the sender name row. Any other recipient sets
            // flag "0" and shows the name or label, depending on whether fromCustomerName is set.
            if ("".equals(selectedAccountTo.getBankNameTo())) {
                bankNameToView.setText(R.string.text_createreminder_bank_name);

                transactionReminderType = "1";

                furikomiNameLabel.setVisibility(View.GONE);
                furikomiNameValue.setVisibility(View.GONE);
                editFromNameView.setVisibility(View.GONE);
            } else {
                bankNameToView.setText(selectedAccountTo.getBankNameTo());
                transactionReminderType = "0";
                if (TextUtils.isEmpty(fromCustomerName)) {
                    furikomiNameLabel.setVisibility(View.VISIBLE);
                    furikomiNameValue.setVisibility(View.GONE);
                    editFromNameView.setVisibility(View.GONE);
                } else {
                    furikomiNameLabel.setVisibility(View.GONE);
                    furikomiNameValue.setVisibility(View.VISIBLE);
                    editFromNameView.setVisibility(View.VISIBLE);
                }
            }

            accountNameToView.setText(selectedAccountTo.getAccountNameTo());
            branchToView.setText(selectedAccountTo.getBranchTo());
            accountTypeToView.setText(selectedAccountTo.getAccountTypeTo());
            accountNoToView.setText(selectedAccountTo.getAccountNoTo());
            toButton.setVisibility(View.VISIBLE);
            toTextButton.setVisibility(View.GONE);

            selectedTransactionType = transactionReminderType;
        }
        // An account-info recipient is always treated as flag "1", using this app's bank name and
        // no sender name row.
        if (dto.getDtoAccountInfoTo() != null) {
            selectedAccountInfoTo = dto.getDtoAccountInfoTo();
            bankNameToView.setText(R.string.text_createreminder_bank_name);
            transactionReminderType = "1";

            furikomiNameLabel.setVisibility(View.GONE);
            furikomiNameValue.setVisibility(View.GONE);
            editFromNameView.setVisibility(View.GONE);
            accountNameToView.setText(selectedAccountInfoTo.getAccountName());
            branchToView.setText(selectedAccountInfoTo.getBranch());
            accountTypeToView.setText(selectedAccountInfoTo.getAccountType());
            accountNoToView.setText(selectedAccountInfoTo.getAccountNo());
            toButton.setVisibility(View.VISIBLE);
            toTextButton.setVisibility(View.GONE);

            selectedTransactionType = transactionReminderType;
        }

        if (dto.getTransactionAmount() != null && !"".equals(dto.getTransactionAmount())) {
            transactionAmountView.setVisibility(View.VISIBLE);
            transactionAmountCodeView.setVisibility(View.VISIBLE);
            // An amount that already has commas is shown as is, while a bare number is parsed and
            // formatted. This keeps a value typed in as "12,345" from failing in parseInt.
            if (dto.getTransactionAmount().contains(",")) {
                transactionAmountView.setText(dto.getTransactionAmount());
            } else {
                transactionAmountView.setText(StringHelper.formatAmount(Integer.parseInt(dto.getTransactionAmount())));
            }
            amountEditButton.setText("");
        }

        if (dto.getReminderName() != null && !"".equals(dto.getReminderName())) {
            reminderNameView.setVisibility(View.VISIBLE);
            reminderNameView.setText(dto.getReminderName());

            reminderNameButton.setText("");
        }

        if (dto.getNotificationDate() != null && !"".equals(dto.getNotificationDate())) {
            notificationDateView.setVisibility(View.VISIBLE);
            // Uses the same "毎月…日" wrapping as the edit branch of onCreate, so saveData can
            // extract the day again.
            String notificationDate = "毎月" + dto.getNotificationDate() + "日";
            notificationDateView.setText(notificationDate);
            notificationDateButton.setText("");
        }
    }

    /**
     * Shows a source account from the owned-transfer list; setInfoFrom does the same for the
     * account-info list type.
     */
    public void setFrom(DTOAccountFromList dto) {
        String Branch = dto.getBranchFrom();
        String AccountType = dto.getAccountTypeFrom();
        String AccountNo = dto.getAccountNoFrom();
        branchFromView.setText(Branch);
        accountTypeFromView.setText(AccountType);
        accountNoFromView.setText(AccountNo);
    }

    public void setInfoFrom(DTOAccountInfo dto) {
        String Branch = dto.getBranch();
        String AccountType = dto.getAccountType();
        String AccountNo = dto.getAccountNo();
        branchFromView.setText(Branch);
        accountTypeFromView.setText(AccountType);
        accountNoFromView.setText(AccountNo);
    }

    /**
     * Fills the recipient views from a saved reminder's own fields rather than from the matched
     * list entry, and switches from the placeholder text button to the recipient button.
     */
    public void setTo(DTOReminder reminder) {
        bankNameToView.setText(reminder.getBankNameTo());

        nickNameToView.setText(reminder.getNickNameTo());

        if (reminder.getNickNameTo() != null && !"".equals(reminder.getNickNameTo())) {
            nickNameToView.setVisibility(View.VISIBLE);
            marginView.setVisibility(View.GONE);
            accountNameToView.setTextSize(12);
            accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);

            accountNameToView.setTextColor(bankNameToView.getTextColors());
        } else {
            nickNameToView.setVisibility(View.GONE);
            marginView.setVisibility(View.VISIBLE);
            accountNameToView.setTextSize(16);
            accountNameToView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            accountNameToView.setTextColor(nickNameToView.getTextColors());
        }

        accountNameToView.setText(reminder.getAccountNameTo());
        branchToView.setText(reminder.getBranchTo());
        accountTypeToView.setText(reminder.getAccountTypeTo());
        accountNoToView.setText(reminder.getAccountNoTo());
        toButton.setVisibility(View.VISIBLE);
        toTextButton.setVisibility(View.GONE);
    }

}
