/*
 * Drives the screen where a user sets up a transfer: source account, destination, payer name and
 * amount, then proceeds to confirmation. onCreate binds the views, creates the presenter and reads
 * the entry type, confirmation scene and reminder flag from the launching intent. It hands them to
 * initView, which sets labels per entry type and then calls loadTransDetailsDto to turn the
 * intent's serialized DTOs into one of the initSTS00x display states. Later changes arrive through
 * onNewIntent (entry types 5 to 7) and onActivityResult (account, name and amount screens). The
 * chosen values build up in one of three request parameter objects, and the proceed button sends
 * it through the presenter's model.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTargetHolderFeeParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene.SwitchTransferRecipientSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.StringToBooleanCallBack;
import unnamed.TransferTargetInfoCallBack;
import unnamed.TargetHolderFeeErrorCallback;
import unnamed.AccountTransferPasswordCallBack;
import unnamed.TransferDetailsErrorCallBack;
import unnamed.TransferDetailsEntryPresenter;
import unnamed.AccountAmountCallBack;

/**
 * Screen for entering the details of a transfer
 */
public class TransferDetailsEntrySceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /** Transaction type entry type */
    public String entryType;
    /** ConfirmationScene TransferDetails */
    public String confirmationScene;
    /** Transfer completed need create Reminder Flag */
    public boolean needCreateReminder;
    /** Origin Flg */
    public String originFlag;
    /** Current screen status */
    public String currentStatus = "";
    /** sts008 status */
    public final String sts008Status = "STS008";
    /** sts006 status */
    public final String sts006Status = "STS006";
    /** Scene presenter */
    public TransferDetailsEntryPresenter presenter;
    /** Small katakana and the full-size katakana that replaces them in the payer name */
    public String[] smallKana = {"ァ", "ィ", "ゥ", "ェ", "ォ", "ッ", "ャ", "ュ", "ョ"};
    /**
     * Paired by index with smallKana: the replacement loop in onActivityResult reads largeKana[i]
     * for smallKana[i], so both arrays must keep the same length and order.
     */
    public String[] largeKana = {"ア", "イ", "ウ", "エ", "オ", "ツ", "ヤ", "ユ", "ヨ"};

    /** Button */
    public Button accountChangeFromButton;
    public Button accountChangeToButton;
    public Button proceedButton;
    public Button cancelButton;

    /** Header bar */
    public View headerBar;

    /** Text */
    public TextView furikomiName;
    public TextView furikomiNameValue;
    public TextView branchFromText;
    public TextView accountTypeFromText;
    public TextView accountNoFromText;
    public TextView nicknameText;
    public TextView accountNameToText;
    public TextView bankNameToText;
    public TextView branchToText;
    public TextView accountTypeToText;
    public TextView accountNoToText;
    public TextView nameOfEditFrom;
    public TextView amountPrompt;
    public TextView amountValue;
    public TextView unitLabel;
    public TextView designationLabel;
    public TextView inputAmountHeader;
    public TextView enterAmountLabel;
    public TextView inputAmountLabel;

    public TextView furikomiLabel;
    public TextView furikomiDownLabel;
    public TextView amountTypeName;

    /**
     * These containers swap between the two layouts: initSTS006Data shows selectPayeeLayout and
     * hides the other three, and initSTS008 does the reverse.
     */
    public ConstraintLayout constraintInsideDown;
    public ConstraintLayout selectPayeeLayout;
    public ConstraintLayout selectPayeeView;
    public LinearLayout linearMax;
    public ConstraintLayout amountLayout;

    /**
     * Hidden for entry types 3 and 4 in initView; no other method in this class shows it again.
     */
    public RelativeLayout bar2Layout;
    public TextView availableAmountLabel;
    public TextView availableAmountValue;

    /**DTO */
    public DTOAccountFromList selectedAccountFrom;
    /**
     * selectedAccountFrom serves entry types 1, 2 and 8 and the STS006 path, while
     * selectedAccountInfo serves entry types 3 and 4; the amount and switch screens are handed
     * whichever matches the current entry type.
     */
    public DTOAccountInfo selectedAccountInfo;
    /**
     * Created in initView for every entry type, filled by fillFeeParam, kept current by the
     * account, name and amount results, and sent by the proceed button when the entry type is 1 or
     * 2.
     */
    public DTOGetTargetHolderFeeParam targetHolderFeeParam;
    /**
     * Request data for the flow that is not types 1 to 4: destination type and number come from
     * the STS008 DTOs, and the amount comes from the amount screen or the target info price.
     */
    public DTOAccountAndAmountParam accountAndAmountParam;
    /**
     * Only created in initView for entry types 3 and 4, so fillTransferPasswordParam and the remit
     * flag 2 and 3 results rely on that entry type having been set first.
     */
    public DTOAccountTransferPasswordParam passwordParam;
    /**
     * Source and destination lists for types 1, 2 and 8; passed to the switch screens and to the
     * payee selection screen when going back.
     */
    public DTOGetOwnTargetAccountResult ownTargetAccountResult;
    public DTOAccountTransferTargetResult transferTargetResult;
    /**
     * Exactly one of these two is the live STS008 source, chosen by originFlag: "0" uses
     * selectTransferResult and "1" uses transferTargetInfoResult, both for the destination switch
     * and the amount screen.
     */
    public DTOSelectTransferResult selectTransferResult;
    public DTOTransferTargetInfoResult transferTargetInfoResult;

    /** Key for intent transfer */
    public static final String KEY_ACCOUNT_TRANSFER_TARGET_RESULT = "ACCOUNT_TRANSFER_TARGET_RESULT";
    /** Key for intent OwnTarget AccountDetails*/
    public static final String KEY_OWN_TARGET_ACCOUNT_RESULT = "OWN_TARGET_ACCOUNT_RESULT";
    /** Variable */
    public String payeeName = "";
    /**
     * Written by showFromAccount or showFromAccountInfo and passed to moveToSwitchTransferAccount
     * so the switch screen knows the current source; stays 0 until an account has been shown.
     */
    public int fromAccountId = 0;
    /**
     * Written by showToAccountInfo and showToAccount; used only for the type 3 and 4 destination
     * switch.
     */
    public int toAccountId = 0;

    /**
     * Overrides method for using transition animation
     */
    @Override
    public void finish() {
        // The transition is overridden after super.finish so that every way of closing this
        // screen, including the back arrow and the confirmed cancel dialog, slides left to right.
        super.finish();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * When the Activity life cycle call the onCreate method
     * Start the presenter to handle the onCreate
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Load inflater layout
        setContentView(R.layout.activity_transfer_details_entry_scene);
        //====initView====start
        furikomiName = (TextView) findViewById(R.id.furikomigenn_name);
        // Both the empty name prompt and the edit link (nameOfEditFrom) open the same name editor
        // with the current payeeName.
        furikomiName.setOnClickListener(this);
        furikomiNameValue = (TextView) findViewById(R.id.furikomigenn_name_2);
        TextView bankName = (TextView) findViewById(R.id.bank_name);
        branchFromText = (TextView) findViewById(R.id.branchFrom);
        accountTypeFromText = (TextView) findViewById(R.id.accountTypeFrom);
        accountNoFromText = (TextView) findViewById(R.id.accountNoFrom);
        nicknameText = (TextView) findViewById(R.id.Nickname);
        accountNameToText = (TextView) findViewById(R.id.accountNameTo);
        bankNameToText = (TextView) findViewById(R.id.bankNameTo);
        branchToText = (TextView) findViewById(R.id.branchTo);
        accountTypeToText = (TextView) findViewById(R.id.accountTypeTo);
        accountNoToText = (TextView) findViewById(R.id.accountNoTo);
        nameOfEditFrom = (TextView) findViewById(R.id.name_of_edit_From);
        nameOfEditFrom.setOnClickListener(this);
         accountChangeFromButton = (Button) findViewById(R.id.accountChangeFrom);
        accountChangeFromButton.setOnClickListener(this);
         accountChangeToButton = (Button) findViewById(R.id.accountChangeTo);
        accountChangeToButton.setOnClickListener(this);
         amountPrompt = (TextView) findViewById(R.id.tv_cometoamount);
         // The prompt and the amount value share one onClick case, so tapping either opens the
         // amount input screen.
         amountPrompt.setOnClickListener(this);
         amountValue = (TextView) findViewById(R.id.tv_amount);
        amountValue.setOnClickListener(this);
         unitLabel = (TextView) findViewById(R.id.tv_unit);
        proceedButton = (Button) findViewById(R.id.Proceed_to_confirm_contents);
        proceedButton.setOnClickListener(this);
        cancelButton = (Button) findViewById(R.id.Cancel);
        cancelButton.setOnClickListener(this);
        bar2Layout = (RelativeLayout) findViewById(R.id.rl_bar2);
        designationLabel = (TextView) findViewById(R.id.tv_designation_of_transfer_destination);
        inputAmountHeader = (TextView) findViewById(R.id.textview_input_amount);
        enterAmountLabel = (TextView) findViewById(R.id.Enter_the_amount_of_money);
        furikomiLabel = (TextView) findViewById(R.id.furikomigenn);
        furikomiDownLabel = (TextView) findViewById(R.id.furikomigenn_down);
        amountTypeName = (TextView) findViewById(R.id.tv_amount_typename);
        headerBar = findViewById(R.id.bar2);
        inputAmountLabel = (TextView) findViewById(R.id.tv_input_amount);
        constraintInsideDown = (ConstraintLayout) findViewById(R.id.constra_inside_down);
        selectPayeeLayout = (ConstraintLayout) findViewById(R.id.cl_select_payee_layout);
        selectPayeeView = (ConstraintLayout) findViewById(R.id.cl_select_payee);
        // The payee selection tile is only shown in the STS006 state; its click sends the source
        // account and payer name to the model before moving on.
        selectPayeeView.setOnClickListener(this);
        linearMax = (LinearLayout) findViewById(R.id.linear_max);
        amountLayout = (ConstraintLayout) findViewById(R.id.constra1);
        availableAmountLabel = (TextView) findViewById(R.id.available_amount);
        availableAmountValue = (TextView) findViewById(R.id.available_amount_value);
         //====initView====end
        presenter = new TransferDetailsEntryPresenter();
        // The rest of onCreate reaches this activity through presenter.baseView, so the presenter
        // is initialised with this view before it is stored and used.
        presenter.initModel(this);
        mPresenter = presenter;
        //====initData====start
        BasePresenter basePresenter = mPresenter;
        Intent intent = ((TransferDetailsEntrySceneActivity) basePresenter.baseView).getIntent();
        String entryTypeValue = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE);
        String confirmationSceneValue = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE);
        // A missing reminder flag reads as false.
        boolean needCreateReminderValue = intent.getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);

        //Set values to the view
        ((TransferDetailsEntrySceneActivity)basePresenter.baseView).initView(entryTypeValue, confirmationSceneValue, needCreateReminderValue);
        //====initData====end
    }

    /**
     * Loads the transfer data passed in the intent and shows it for the entry type
     * @param entryTypeValue
     *
     */
    private void loadTransDetailsDto(String entryTypeValue) {
        ((TransferDetailsEntrySceneActivity)presenter.baseView).showLoading();
        // Each branch hides the loading indicator before calling its initSTS method, so the data
        // is drawn without the overlay; only types 1, 2, 3, 4 and 8 are handled here.
        Intent intent = ((TransferDetailsEntrySceneActivity)presenter.baseView).getIntent();

        if ("1".equals(entryTypeValue)) {
            // Entry type 1 takes the first source account from the own-target result and the
            // destination DTO passed separately in the intent.
            DTOGetOwnTargetAccountResult ownTargetAccountResultTemp = (DTOGetOwnTargetAccountResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_GRTOWN);
            List<DTOAccountFromList> accountListForm = ownTargetAccountResultTemp.getAccountFromList();
            // get(0) needs a non-empty source list; an empty list throws
            // IndexOutOfBoundsException.
            DTOAccountFromList accountFromList = accountListForm.get(0);
            DTOAccountToList accountToList = (DTOAccountToList) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_ACCOUNTTOLIST);
            ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
            ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS001Data(ownTargetAccountResultTemp, accountFromList, accountToList);
        } else if ("2".equals(entryTypeValue)) {
            //Transfer taken over from the transaction history
            DTOTransHistoryDetailResult transDetailResult = (DTOTransHistoryDetailResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TRANSHIS);
            // Entry type 2 reads the own-target result under KEY_OWN_TARGET_ACCOUNT_RESULT, not
            // the GRTOWN key that types 1 and 8 use.
            DTOGetOwnTargetAccountResult ownTargetAccountResultTmp =  (DTOGetOwnTargetAccountResult) intent.getSerializableExtra(KEY_OWN_TARGET_ACCOUNT_RESULT);
            String transAccountNoFrom = transDetailResult.getTransAccountNoFrom();
            String transAccountNoTo = transDetailResult.getTransAccountNoTo();
            List<DTOAccountFromList> accountFromList = ownTargetAccountResultTmp.getAccountFromList();
            List<DTOAccountToList> accountToList = ownTargetAccountResultTmp.getAccountToList();
            // If no source account number equals the history's source number, this empty DTO is
            // what initSTS002Data receives.
            DTOAccountFromList accountFromListTmp = new DTOAccountFromList();
            for (int count = 0; count < accountFromList.size(); count++) {
                // The first account whose number matches wins because of the break; for example,
                // with history source "1234567" and list numbers "7654321", "1234567", index 1 is
                // chosen.
                if (transAccountNoFrom.equals(accountFromList.get(count).getAccountNoFrom())) {
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                    accountFromListTmp = accountFromList.get(count);
                    break;
                }
            }
            DTOAccountToList accountToListTemp = new DTOAccountToList();
            // The destination falls back to the first entry of the list when no number matches the
            // history's destination, so the list must not be empty.
            accountToListTemp = accountToList.get(0);
            for (int count = 0; count < accountToList.size(); count++) {
                if (transAccountNoTo.equals(accountToList.get(count).getAccountNoTo())) {
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                    accountToListTemp = accountToList.get(count);
                    break;
                }
            }
            ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
            ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS002Data(ownTargetAccountResultTmp, accountFromListTmp, accountToListTemp, transDetailResult, transDetailResult.getTransNameFrom());
        } else if ("3".equals(entryTypeValue)) {
            // Entry type 3 uses the first source account and picks the destination from the
            // account transfer history.
            DTOAccountTransferTargetResult accountTransferTargetResult = (DTOAccountTransferTargetResult) intent.getSerializableExtra(KEY_ACCOUNT_TRANSFER_TARGET_RESULT);
            List<DTOAccountTransHistoryInfo> accountTransHistory = accountTransferTargetResult.getAccountTransHistoryList();
            DTOAccountInfo accountFrom = accountTransferTargetResult.getAccountFromList().get(0);
            // Worked case: with three history entries, only entry 0's destination number is looked
            // up in the destination list; with zero entries the first destination is used
            // directly.
            int historySize = accountTransHistory.size();
            if (historySize != 0) {
                //Preselect the destination of the latest history entry, else the first destination
                String transAccountNoTo = accountTransHistory.get(0).getTransAccountNoTo();
                List<DTOAccountInfo> accountToTemp = accountTransferTargetResult.getAccountToList();
                // isFound separates a matched destination from a loop that ran to the end without
                // a match, which then falls back to destination 0.
                boolean isFound = false;
                for (int countTemp = 0; countTemp < accountToTemp.size(); countTemp++) {
                    if (transAccountNoTo.equals(accountToTemp.get(countTemp).getAccountNo())) {
                        isFound = true;
                        ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                        DTOAccountInfo accountTo = accountToTemp.get(countTemp);
                        ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS003Data(accountTransferTargetResult, accountFrom, accountTo);
                        break;
                    }
                }
                if (!isFound) {
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                    DTOAccountInfo accountTo = accountToTemp.get(0);
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS003Data(accountTransferTargetResult, accountFrom, accountTo);
                }
            } else {
                ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                // An empty history means nothing to match, so the first destination is shown.
                DTOAccountInfo accountTo = accountTransferTargetResult.getAccountToList().get(0);
                ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS003Data(accountTransferTargetResult, accountFrom, accountTo);
            }

        } else if ("4".equals(entryTypeValue)) {
            // Entry type 4 passes a single history entry under the same TRANSHIS key that type 2
            // uses, but holding a different DTO class.
            DTOAccountTransHistoryInfo AccountTransHistory = (DTOAccountTransHistoryInfo) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TRANSHIS);
            DTOAccountTransferTargetResult accountTransferTarget = (DTOAccountTransferTargetResult) intent.getSerializableExtra(KEY_ACCOUNT_TRANSFER_TARGET_RESULT);
            accountTransferTarget.getAccountTransHistoryList();
            DTOAccountInfo accountFrom = accountTransferTarget.getAccountFromList().get(0);
            String transAccountNoTo = AccountTransHistory.getTransAccountNoTo();
            List<DTOAccountInfo> accountToTemp = accountTransferTarget.getAccountToList();
            ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
            // initSTS004Data runs only for the first destination whose number matches the history
            // entry's destination, and the history's price becomes the shown amount.
            for (int countTemp = 0; countTemp < accountToTemp.size(); countTemp++) {
                if (transAccountNoTo.equals(accountToTemp.get(countTemp).getAccountNo())) {
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
                    DTOAccountInfo accountTo = accountToTemp.get(countTemp);
                    ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS004Data(accountTransferTarget, accountFrom, accountTo, AccountTransHistory.getTransPrice());
                    break;
                }
            }
        } else if ("8".equals(entryTypeValue)) {
            ((TransferDetailsEntrySceneActivity)presenter.baseView).hideLoading();
            // Entry type 8 opens in the STS006 state, where a payee is chosen rather than shown.
            DTOGetOwnTargetAccountResult ownTargetAccountResult = (DTOGetOwnTargetAccountResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_GRTOWN);
            ((TransferDetailsEntrySceneActivity)presenter.baseView).initSTS006Data(ownTargetAccountResult);
        }

    }

    /**
     * Sets up the title bar and the views for the entry type and loads the data
     * @param entryTypeValue
     * @param confirmationSceneValue
     * @param needCreateReminderValue
     */
    public void initView(String entryTypeValue, String confirmationSceneValue, boolean needCreateReminderValue) {
        // These three fields steer the later branches in onClick, onActivityResult and the back
        // handler, so they are set before any view setup.
        entryType = entryTypeValue;
        confirmationScene = confirmationSceneValue;
        needCreateReminder = needCreateReminderValue;
        //initToolbar
        TitleBar titleBar = (TitleBar) findViewById(R.id.title_bar);

        titleBar.setBackgroundColor(Color.WHITE);
        // The fee and amount parameters exist for every entry type, while passwordParam is only
        // created for types 3 and 4 below.
        targetHolderFeeParam = new DTOGetTargetHolderFeeParam();
        accountAndAmountParam = new DTOAccountAndAmountParam();
        if ("1".equals(entryType) || "2".equals(entryType)) {
            titleBar.setTitle(R.string.trans_detail_entry_01);
            // Proceed stays disabled until an amount is known; initSTS002Data and an amount result
            // enable it.
            proceedButton.setEnabled(false);
        } else if ("3".equals(entryType)) {
            // Types 3 and 4 relabel the screen, hide the payer name entry, nickname and account
            // name rows and the header bar, and use different proceed text; both branches set the
            // same views the same way.
            passwordParam = new DTOAccountTransferPasswordParam();
            titleBar.setTitle(R.string.trans_detail_entry_22);
            designationLabel.setText(R.string.trans_detail_entry_23);
            designationLabel.getPaint().setFakeBoldText(true);
            bar2Layout.setVisibility(View.GONE);
            inputAmountHeader.setText(R.string.trans_detail_entry_23);
            enterAmountLabel.setText(R.string.trans_detail_entry_25);
            furikomiName.setVisibility(View.GONE);
            furikomiLabel.setText(R.string.trans_detail_entry_26);
            furikomiDownLabel.setText(R.string.trans_detail_entry_29);
            accountNameToText.setVisibility(View.GONE);
            nicknameText.setVisibility(View.GONE);
            amountTypeName.setText(R.string.trans_detail_entry_32);
            amountPrompt.setText(R.string.trans_detail_entry_31);
            proceedButton.setText(R.string.trans_detail_entry_33);
            proceedButton.setEnabled(false);
        } else if ("4".equals(entryType)) {
            passwordParam = new DTOAccountTransferPasswordParam();
            titleBar.setTitle(R.string.trans_detail_entry_22);
            designationLabel.setText(R.string.trans_detail_entry_23);
            designationLabel.getPaint().setFakeBoldText(true);
            bar2Layout.setVisibility(View.GONE);
            inputAmountHeader.setText(R.string.trans_detail_entry_23);
            enterAmountLabel.setText(R.string.trans_detail_entry_25);
            furikomiName.setVisibility(View.GONE);
            furikomiLabel.setText(R.string.trans_detail_entry_26);
            furikomiDownLabel.setText(R.string.trans_detail_entry_29);
            accountNameToText.setVisibility(View.GONE);
            nicknameText.setVisibility(View.GONE);
            amountTypeName.setText(R.string.trans_detail_entry_32);
            amountPrompt.setText(R.string.trans_detail_entry_31);
            proceedButton.setText(R.string.trans_detail_entry_33);
            proceedButton.setEnabled(false);
        }

        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        //Listener adding event of return button
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap within the helper's window is ignored, so a double tap cannot start
                // two navigations.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                // From a history-based transfer (type 2), going back reloads the STS001 account
                // list and opens the payee selection instead of just closing.
                if ("2".equals(entryType)) {
                    //Start STS001 API
                    presenter.model.getSTS001Details(GlobalVariable.customerId, result -> presenter.moveToSelectPayee(result), error -> presenter.handleOwnAccountListError(error));
                } else if ("1".equals(entryType) || "3".equals(entryType) || "4".equals(entryType)) {
                    TransferDetailsEntrySceneActivity.this.finish();
                } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(confirmationScene)) {
                    if (sts008Status.equals(currentStatus)) {
                        // In the STS008 state the back arrow reloads the details through the
                        // presenter rather than leaving this screen.
                        presenter.loadDetails(GlobalVariable.customerId);
                    } else {
                        //Back to the payee selection
                        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(), SelectPayeeSceneActivity.class);
                        intent.putExtra(KEY_OWN_TARGET_ACCOUNT_RESULT, ownTargetAccountResult);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
                        ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                    }
                }
            }
        });
        // Runs after the per-type branches, so this check overrides their title and again disables
        // proceed for the confirmation-every-transfer scene.
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        //All transfer scene update
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(confirmationScene)) {
            titleBar.setTitle(R.string.trans_detail_entry_01);
            proceedButton.setEnabled(false);
        }
        //Load Transactions Details Entry Information DTO
        loadTransDetailsDto(entryType);

    }

    /**
     * Handling onNewIntent Activity lifecycle event
     * @param intent
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without an entry type are ignored and leave the current state as it was.
        String entryTypeValue = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE);
        if (entryTypeValue == null) {
            return;
        }
        // The new entry type replaces the stored one, so later clicks and results branch on it.
        entryType = entryTypeValue;
        needCreateReminder = intent.getBooleanExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, false);
        // The close flag defaults to 0; only 1 (type 6) and 2 (type 7) change what happens.
        int modelCloseFlag = intent.getIntExtra(IntentName.TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE_FLAG, 0);
        if ("5".equals(entryType)) {
            //The account selection type: 0 sender account, 1 remittance destination account
            String accountFlg = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ACCOUNT_FLG);
            String originFlg = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG);
            String setNextFlg = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_SET_NEXT_FLG);
            // A source account change ("0") reloads the details; a destination change ("1") then
            // branches on origin flag and next flag.
            if ("0".equals(accountFlg)) {
                presenter.loadDetails(GlobalVariable.customerId);
            } else if ("1".equals(accountFlg)) {
                // The stored origin flag decides which DTO the destination switch and the amount
                // screen use afterwards.
                setOriginFlg(originFlg);

                // Origin "0" with next flag "0" resets the screen to STS008 and fills every field
                // from the selection result.
                if ("0".equals(originFlg) && "0".equals(setNextFlg)) {
                    DTOSelectTransferResult transferSelect = (DTOSelectTransferResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_SELECT);
                    initSTS008();
                    setTextFromDetailsSTS008(transferSelect);
                } else if ("0".equals(originFlg) && "1".equals(setNextFlg)) {
                    DTOSelectTransferResult transferSelect = (DTOSelectTransferResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_SELECT);
                    updateSTS008Data(transferSelect);
                } else if ("1".equals(originFlg)) {
                    DTOTransferTargetInfoResult transferTargetInfo = (DTOTransferTargetInfoResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO);
                    updateSTS008TargetInfo(transferTargetInfo);
                }
            }
        } else if ("6".equals(entryType)) {
            // Type 6 reloads the details only when the close flag is 1; any other value changes
            // nothing but the stored entry type and reminder flag.
            if (1 == modelCloseFlag) {
                presenter.loadDetails(GlobalVariable.customerId);
            }
        } else if ("7".equals(entryType)) {
            DTOTransferTargetInfoResult dto = (DTOTransferTargetInfoResult) intent.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO);
            intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE);
            String originFlg = intent.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG);
            setOriginFlg(originFlg);

            // With close flag 2 the target info first goes through the model to get the
            // destination's name, and the presenter shows the result; otherwise the screen is
            // reset to STS008 and filled straight from the DTO.
            if (2 == modelCloseFlag) {
                ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                presenter.model.callBackFromSetAccountNameTo(dto, result -> presenter.showTargetInfo(result), error -> presenter.handleTargetInfoError(error));
            } else {
                initSTS008();
                setTextFromTargetInfoSTS008(dto);
            }

        }
    }
    /**
     * Set Origin Flg
     * @param originFlg
     */
    public void setOriginFlg(String originFlg) {
        this.originFlag = originFlg;
    }

    /**
     * Set STS008 Details data
     * @param dto
     */
    public void setTextFromDetailsSTS008(DTOSelectTransferResult dto) {
        // The DTO is kept so the destination switch and the amount screen can be reopened with it
        // while originFlag is "0".
        selectTransferResult = dto;
        // An empty balance hides both the label and the value; a null balance is not equal to ""
        // and takes the visible branch.
        if ("".equals(dto.getTransAvailableBalanceFrom())) {
            availableAmountLabel.setVisibility(View.GONE);
            availableAmountValue.setVisibility(View.GONE);
        } else {
            availableAmountLabel.setVisibility(View.VISIBLE);
            availableAmountValue.setVisibility(View.VISIBLE);
            availableAmountValue.setText(dto.getTransAvailableBalanceFrom());
        }

        bankNameToText.setText(dto.getTransBankNameTo());
        branchToText.setText(dto.getTransBranchTo());
        accountTypeToText.setText(dto.getTransAccountTypeTo());
        accountNoToText.setText(dto.getTransInputAccountNoTo().getValue());
        branchFromText.setText(dto.getTransBranchFrom());
        accountTypeFromText.setText(dto.getTransAccountTypeFrom());
        accountNoFromText.setText(dto.getTransAccountNoFrom());
        // Copies the shown destination type and number into accountAndAmountParam so the request
        // matches the screen.
        applySelectTransferToParam(dto);
    }

    /**
     * Set STS008 Details data
     * @param dto
     */
    public void setTextFromTargetInfoSTS008(DTOTransferTargetInfoResult dto) {
        transferTargetInfoResult = dto;

        // Only the text is set here; the balance views keep whatever visibility the previous state
        // left them with.
        availableAmountValue.setText(transferTargetInfoResult.getTransAvailableBalanceFrom());

        bankNameToText.setText(dto.getTransBankNameTo());
        branchToText.setText(dto.getTransBranchTo());
        accountTypeToText.setText(dto.getTransAccountTypeTo());
        accountNoToText.setText(dto.getTransInputAccountNoTo().getValue());
        branchFromText.setText(dto.getTransBranchFrom());
        accountTypeFromText.setText(dto.getTransAccountTypeFrom());
        accountNoFromText.setText(dto.getTransAccountNoFrom());

        String price = dto.getTransPrice();
        // No price means the amount prompt is shown and proceed stays disabled until the amount
        // screen returns a value.
        if (price == null || "".equals(price)) {
            amountPrompt.setVisibility(View.VISIBLE);
            amountValue.setVisibility(View.GONE);
            unitLabel.setVisibility(View.GONE);
            proceedButton.setEnabled(false);
        } else {
            amountPrompt.setVisibility(View.GONE);
            amountValue.setVisibility(View.VISIBLE);
            unitLabel.setVisibility(View.VISIBLE);
            //Prices carrying the yen sign are reformatted
            if (price.contains("円")) {
                String amount = StringHelper.getFormatAmount(transferTargetInfoResult.getTransPrice(), "JPY");
                amountValue.setText(amount);
                accountAndAmountParam.setInputThrKn(amount);
            } else {
                amountValue.setText(price);
                accountAndAmountParam.setInputThrKn(price);
            }
            proceedButton.setEnabled(true);
        }
        // The destination in accountAndAmountParam is refreshed last, after the amount, from the
        // same DTO.
        applyTargetInfoToParam(dto);
    }

    /**
     * initSTS008 reset scene
     */
    public void initSTS008() {
        // Setting STS008 changes what the back arrow and the source account switch do.
        currentStatus = sts008Status;
        // These colour lookups pass a null theme, which uses the colour resource as defined.
        headerBar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryBlue, null));
        inputAmountLabel.setTextColor(getResources().getColor(R.color.colorPrimaryBlue, null));
        inputAmountHeader.setText(R.string.trans_detail_entry_06);
        enterAmountLabel.setText(R.string.trans_detail_entry_07);
        constraintInsideDown.setVisibility(View.VISIBLE);
        selectPayeeLayout.setVisibility(View.GONE);
        linearMax.setVisibility(View.VISIBLE);
        amountLayout.setVisibility(View.VISIBLE);

        // A payer name entered earlier stays on screen; with none, the value row is hidden. The
        // entry prompt and edit link are hidden either way in this state.
        if (!"".equals(furikomiNameValue.getText())) {
            furikomiNameValue.setVisibility(View.VISIBLE);
        } else {
            furikomiNameValue.setVisibility(View.GONE);
        }
        furikomiName.setVisibility(View.GONE);
        // The amount is reset to the prompt and proceed is disabled, so a new amount has to be
        // entered after each reset.
        amountPrompt.setVisibility(View.VISIBLE);
        amountValue.setVisibility(View.GONE);
        unitLabel.setVisibility(View.GONE);
        proceedButton.setEnabled(false);
        nameOfEditFrom.setVisibility(View.GONE);
        nicknameText.setVisibility(View.GONE);
        accountNameToText.setVisibility(View.GONE);
    }

    /**
     * Shows the STS006 state with the first source account
     * @param dto
     */
    public void initSTS006Data(DTOGetOwnTargetAccountResult dto) {
        // Marks the payee-selection state, which the back arrow and the source account switch
        // treat differently from STS008.
        currentStatus = sts006Status;
        ownTargetAccountResult = dto;
        // The first source account is the default and needs a non-empty list; the switch screen
        // can replace it later through a remit flag 6 result.
        selectedAccountFrom = dto.getAccountFromList().get(0);
        // With a name already entered the value and its edit link are shown; without one only the
        // entry prompt is shown.
        if (!"".equals(furikomiNameValue.getText())) {
            furikomiNameValue.setVisibility(View.VISIBLE);
            nameOfEditFrom.setVisibility(View.VISIBLE);
            furikomiName.setVisibility(View.GONE);
        } else {
            furikomiNameValue.setVisibility(View.GONE);
            nameOfEditFrom.setVisibility(View.GONE);
            furikomiName.setVisibility(View.VISIBLE);
        }
        // Clears any earlier amount because the amount area is hidden in this state.
        amountValue.setText("");
        headerBar.setBackgroundColor(getResources().getColor(R.color.colorSupportGrayRight, null));
        inputAmountLabel.setTextColor(getResources().getColor(R.color.colorSupportGrayRight, null));
        inputAmountHeader.setText(R.string.trans_detail_entry_41);
        enterAmountLabel.setText(R.string.trans_detail_entry_42);
        // Shows the payee selection tile and hides the destination, max and amount areas, which is
        // the reverse of initSTS008.
        constraintInsideDown.setVisibility(View.GONE);
        selectPayeeLayout.setVisibility(View.VISIBLE);
        linearMax.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);

        availableAmountLabel.setVisibility(View.GONE);
        availableAmountValue.setVisibility(View.GONE);
        showFromAccount(selectedAccountFrom);
    }

    /**
     * Sets up entry type 1: keeps the account lists and source, fills the fee request with an
     * empty amount and shows both accounts; proceed stays disabled until the amount screen returns
     * a value.
     */
    public void initSTS001Data(DTOGetOwnTargetAccountResult dto, DTOAccountFromList accountListFrom, DTOAccountToList accountListTo) {

        ownTargetAccountResult = dto;
        selectedAccountFrom = accountListFrom;
        fillFeeParam(accountListFrom, accountListTo, "");

        showFromAccount(accountListFrom);
        showToAccount(accountListTo);

    }

    /**
     * Shows a transfer taken over from the transaction history
     * @param ownTargetAccountResultTemp
     * @param accountFromListTmp
     * @param accountToListTemp
     * @param transDetailResult
     * @param payeeNameTemp
     */
    public void initSTS002Data(DTOGetOwnTargetAccountResult ownTargetAccountResultTemp, DTOAccountFromList accountFromListTmp, DTOAccountToList accountToListTemp, DTOTransHistoryDetailResult transDetailResult, String payeeNameTemp) {
        // Sets up entry type 2 from a history entry, showing the history's amount straight away.
        ownTargetAccountResult = ownTargetAccountResultTemp;
        selectedAccountFrom = accountFromListTmp;
        amountPrompt.setVisibility(View.GONE);
        amountValue.setVisibility(View.VISIBLE);
        unitLabel.setVisibility(View.VISIBLE);
        String transPriceTmp = transDetailResult.getTransPrice();
        // The last two characters of the price are cut off and the rest trimmed; for an
        // 8-character price the first 6 are kept. A price shorter than two characters makes
        // substring throw.
        amountValue.setText(transPriceTmp.substring(0, transPriceTmp.length() - 2).trim());
        // The full price is passed and fillFeeParam strips its formatting with getFormatAmountDel.
        fillFeeParam(accountFromListTmp, accountToListTemp, transPriceTmp);
        showFromAccount(accountFromListTmp);
        showToAccount(accountToListTemp);
        // The history's payer name is applied after fillFeeParam, because fillFeeParam resets the
        // name flag to "no"; in the other order the name would be lost from the request.
        if (!TextUtils.isEmpty(payeeNameTemp)) {
            payeeName = payeeNameTemp;
            furikomiName.setVisibility(View.GONE);
            furikomiNameValue.setVisibility(View.VISIBLE);
            furikomiNameValue.setText(payeeName);
            nameOfEditFrom.setVisibility(View.VISIBLE);
            targetHolderFeeParam.setOutknCustNmUmu("yes");
            targetHolderFeeParam.setOutknCustNm(payeeName);
        }
        // Proceed is enabled because the history already supplies an amount.
        proceedButton.setEnabled(true);
    }

    /**
     * Shows the source and destination accounts for entry type 3
     * @param dto
     * @param sourceAccountInfo
     * @param destAccountInfo
     */
    public void initSTS003Data(DTOAccountTransferTargetResult dto, DTOAccountInfo sourceAccountInfo, DTOAccountInfo destAccountInfo) {
        transferTargetResult = dto;
        selectedAccountInfo = sourceAccountInfo;
        // Fills the password request with an empty amount; passwordParam must already exist, which
        // initView only ensures for types 3 and 4.
        fillTransferPasswordParam(sourceAccountInfo, destAccountInfo, "");

        showFromAccountInfo(sourceAccountInfo);
        showToAccountInfo(destAccountInfo);
    }

    /**
     * Shows the source account
     * @param fromAccount
     */
    public final void showFromAccountInfo(DTOAccountInfo fromAccount) {
        // Saves the source id for the account switch screen, then shows the branch, type and
        // number.
        fromAccountId = fromAccount.getAccountTransId();
        branchFromText.setText(fromAccount.getBranch());
        accountTypeFromText.setText(fromAccount.getAccountType());
        accountNoFromText.setText(fromAccount.getAccountNo());
    }

    /**
     * Shows the destination account
     * @param toAccount
     */
    public final void showToAccountInfo(DTOAccountInfo toAccount) {
        // Saves the destination id for the type 3 and 4 destination switch.
        toAccountId = toAccount.getAccountTransId();
        branchToText.setText(toAccount.getBranch());
        accountTypeToText.setText(toAccount.getAccountType());
        accountNoToText.setText(toAccount.getAccountNo());
    }

    /**
     * Shows a transfer taken over from the transaction history with its amount
     * @param dto
     * @param sourceAccountInfo
     * @param destAccountInfo
     * @param amount
     */
    public void initSTS004Data(DTOAccountTransferTargetResult dto, DTOAccountInfo sourceAccountInfo, DTOAccountInfo destAccountInfo, String amount) {

        transferTargetResult = dto;
        selectedAccountInfo = sourceAccountInfo;
        amountPrompt.setVisibility(View.GONE);
        amountValue.setVisibility(View.VISIBLE);
        // Same trimming as for type 2: the last two characters are dropped, so an amount string
        // needs at least two characters.
        amountValue.setText(amount.substring(0, amount.length() - 2).trim());
        unitLabel.setVisibility(View.VISIBLE);
        // The untrimmed amount goes into the request, where getFormatAmountDel removes the
        // formatting.
        fillTransferPasswordParam(sourceAccountInfo, destAccountInfo, amount);

        showFromAccountInfo(sourceAccountInfo);
        showToAccountInfo(destAccountInfo);
        proceedButton.setEnabled(true);
    }

    /**
     * Updates the destination account type and number in the STS008 state
     * @param dto
     */
    public void updateSTS008Data(DTOSelectTransferResult dto) {
        // Only the destination type and number change; the rest of the STS008 screen is kept.
        currentStatus = sts008Status;
        selectTransferResult = dto;
        accountTypeToText.setText(dto.getTransAccountTypeTo());
        accountNoToText.setText(dto.getTransInputAccountNoTo().getValue());
        applySelectTransferToParam(dto);
    }

    /**
     * Updates the destination account type and number in the STS008 state
     * @param dto
     */
    public void updateSTS008TargetInfo(DTOTransferTargetInfoResult dto) {
        // Target info counterpart of updateSTS008Data, also re-marking the STS008 state.
        currentStatus = sts008Status;
        transferTargetInfoResult = dto;
        accountTypeToText.setText(dto.getTransAccountTypeTo());
        accountNoToText.setText(dto.getTransInputAccountNoTo().getValue());
        applyTargetInfoToParam(dto);
    }

    /**
     * Copies the destination type and the entered account number from a selection result into
     * accountAndAmountParam.
     */
    public final void applySelectTransferToParam(DTOSelectTransferResult dto) {
        accountAndAmountParam.setAccountType(dto.getTransAccountTypeTo());
        accountAndAmountParam.setAccountNum(dto.getTransInputAccountNoTo().getValue());
    }

    /**
     * Same as applySelectTransferToParam, but reads from a target info result.
     */
    public final void applyTargetInfoToParam(DTOTransferTargetInfoResult dto) {
        accountAndAmountParam.setAccountType(dto.getTransAccountTypeTo());
        accountAndAmountParam.setAccountNum(dto.getTransInputAccountNoTo().getValue());
    }

    /**
     * Builds the fee request for types 1 and 2 from the chosen accounts; the name flag always
     * starts as "no", and callers that have a payer name set it to "yes" afterwards.
     */
    public final void fillFeeParam(DTOAccountFromList accountFrom, DTOAccountToList accountTo, String inputAmount) {
        targetHolderFeeParam.setCustomerId(GlobalVariable.customerId);
        targetHolderFeeParam.setOutknKzBox(accountFrom.getSelectAccountFrom());
        targetHolderFeeParam.setOutknCustNmUmu("no");
        targetHolderFeeParam.setInknKzRadio(accountTo.getSelectAccountTo());
        targetHolderFeeParam.setInputThrKn(StringHelper.getFormatAmountDel(inputAmount));
    }

    /**
     * Builds the password request for types 3 and 4 from the accounts' selection values and the
     * amount with its formatting removed.
     */
    public final void fillTransferPasswordParam(DTOAccountInfo accountFrom, DTOAccountInfo accountTo, String inputAmount) {
        passwordParam.setHashedCustomerNumber(GlobalVariable.hashedCustomerNumber);
        passwordParam.setOutknKzBox(accountFrom.getSelectAccount());
        passwordParam.setInknKzBox(accountTo.getSelectAccount());
        passwordParam.setInputThrKn(StringHelper.getFormatAmountDel(inputAmount));
    }

    /**
     * Shows the source account
     * @param fromAccount
     */

    public final void showFromAccount(DTOAccountFromList fromAccount) {
        // Saves the source id for the switch screen before showing branch, number and type.
        fromAccountId = fromAccount.getAccountFromId();
        branchFromText.setText(fromAccount.getBranchFrom());
        accountNoFromText.setText(fromAccount.getAccountNoFrom());
        accountTypeFromText.setText(fromAccount.getAccountTypeFrom());
    }


    /**
     * Shows the destination account, with the nickname above the account name when there is one
     * @param toAccount
     */
    public final void showToAccount(DTOAccountToList toAccount) {
        // With a nickname, the nickname row is shown and the account name becomes secondary (13sp,
        // normal, the bank name's colours); without one, the account name is shown 16sp bold in
        // the nickname's colours.
        if (toAccount.getNickNameTo() != null && !"".equals(toAccount.getNickNameTo())) {
            nicknameText.setVisibility(View.VISIBLE);
            accountNameToText.setTextSize(13);
            accountNameToText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            accountNameToText.setTextColor(bankNameToText.getTextColors());
        } else {
            nicknameText.setVisibility(View.GONE);
            accountNameToText.setTextSize(16);
            accountNameToText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            accountNameToText.setTextColor(nicknameText.getTextColors());
        }
        // The nickname text is set even when its row is hidden, and onClick reads it as the payee
        // name for types 1 and 2.
        nicknameText.setText(toAccount.getNickNameTo());
        accountNameToText.setText(toAccount.getAccountNameTo());
        bankNameToText.setText(toAccount.getBankNameTo());
        branchToText.setText(toAccount.getBranchTo());
        accountTypeToText.setText(toAccount.getAccountTypeTo());
        accountNoToText.setText(toAccount.getAccountNoTo());
    }

    /**
     * When the activity life cycle call the onResume method
     * Sends the screen view and sets the status bar color
     */
    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen view on every resume, not only the first, and resets the status bar
        // colour.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferDetailsEntryScene, TransferDetailsEntrySceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorWhite, false);
    }

    /**
     * When the activity lifecycle call onActivityResult method
     * handling the results of the screens started from this scene
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //Returned from the account switch screen
        if (503 == requestCode && 503 == resultCode) {
            // data and its extras are read without a null check once the codes match.
            int remitFlag = data.getExtras().getInt(IntentName.REMITFLARESULT);
            // Flags 1 and 6 replace the source account for the fee request, 2 replaces the source
            // and 3 the destination for the password request; any other flag is ignored.
            if (remitFlag == 1) {
                //Refresh sending source data
                selectedAccountFrom = (DTOAccountFromList) data.getExtras().get(IntentName.DATARESULT);
                // The fee request is updated together with the display so that the proceed step
                // sends the account being shown.
                targetHolderFeeParam.setOutknKzBox(selectedAccountFrom.getSelectAccountFrom());
                showFromAccount(selectedAccountFrom);
            } else if (remitFlag == 2) {
                //Refresh sending source account info
                selectedAccountInfo = (DTOAccountInfo) data.getExtras().get(IntentName.DATARESULT);
                passwordParam.setOutknKzBox(selectedAccountInfo.getSelectAccount());
                showFromAccountInfo(selectedAccountInfo);
            } else if (remitFlag == 3) {
                //Refresh remittance destination account info
                DTOAccountInfo toAccount = (DTOAccountInfo) data.getExtras().get(IntentName.DATARESULT);
                passwordParam.setInknKzBox(toAccount.getSelectAccount());
                showToAccountInfo(toAccount);
            } else if (remitFlag == 6) {
                //Refresh sending source data
                selectedAccountFrom = (DTOAccountFromList) data.getExtras().get(IntentName.DATARESULT);
                targetHolderFeeParam.setOutknKzBox(selectedAccountFrom.getSelectAccountFrom());
                showFromAccount(selectedAccountFrom);
            }

        }
        //Returned with an edited payer name
        else if (202 == requestCode && 202 == resultCode) {
            //Output name
            payeeName = data.getExtras().getString(IntentName.DATARESULT);
            // Each small katakana in the name is replaced by its full-size form; for example "ショウ"
            // becomes "シヨウ".
            for (int count = 0; count < smallKana.length; count++) {
                if (payeeName.contains(smallKana[count])) {
                    payeeName = payeeName.replace(smallKana[count], largeKana[count]);
                }
            }
            furikomiName.setVisibility(View.GONE);
            furikomiNameValue.setVisibility(View.VISIBLE);
            furikomiNameValue.setText(payeeName);
            nameOfEditFrom.setVisibility(View.VISIBLE);
            // The name flag is set to "yes" and the name stored in the fee request; other requests
            // are not touched.
            targetHolderFeeParam.setOutknCustNmUmu("yes");
            targetHolderFeeParam.setOutknCustNm(payeeName);

        } else if (106 == requestCode && 106 == resultCode) {
            // The amount screen returns formatted text, which is shown as it is.
            String amountTemp = data.getExtras().getString(IntentName.DATARESULT);
            amountPrompt.setVisibility(View.GONE);
            amountValue.setVisibility(View.VISIBLE);
            amountValue.setText(amountTemp);
            // The amount goes to the request for the current entry type: types 1 and 2 update the
            // fee request and types 3 and 4 the password request, both with formatting removed;
            // any other type stores the text unchanged in accountAndAmountParam.
            if ("1".equals(entryType) || "2".equals(entryType)) {
                targetHolderFeeParam.setInputThrKn(StringHelper.getFormatAmountDel(amountTemp));
            } else if ("3".equals(entryType) || "4".equals(entryType)) {
                passwordParam.setInputThrKn(StringHelper.getFormatAmountDel(amountTemp));
            } else {
                accountAndAmountParam.setInputThrKn(amountTemp);
            }
            unitLabel.setVisibility(View.VISIBLE);
            // Any returned amount enables proceed.
            proceedButton.setEnabled(true);
        }
        // The destination chosen on the recipient switcher, which was started with request code
        // 604, updates both the fee request and the display.
        if (604 == requestCode && 604 == resultCode) {
            //Toaccount switch
            DTOAccountToList selectedAccountTo = (DTOAccountToList) data.getExtras().get(IntentName.DATARESULT);
            targetHolderFeeParam.setInknKzRadio(selectedAccountTo.getSelectAccountTo());
            showToAccount(selectedAccountTo);
        }
    }

    /**
     * On Click button method
     * call presenter with each button click type
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Ignores repeated taps inside the helper's window so a double tap cannot start two
        // requests or screens.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Stays empty unless a payer name is shown when the payee tile is tapped.
        String payeeSelected = "";
        switch (view.getId()) {
            case R.id.accountChangeFrom:
                // sender Account Switch
                if ("1".equals(entryType) || "2".equals(entryType)) {
                    // The first argument tells the switch screen which kind of list to show: 1 for
                    // the own-account lists of types 1 and 2, 2 for the type 3 and 4 target lists.
                    presenter.moveToSwitchTransferAccount(1, fromAccountId, ownTargetAccountResult, null);
                } else if ("3".equals(entryType) || "4".equals(entryType)) {
                    presenter.moveToSwitchTransferAccount(2, fromAccountId, null, transferTargetResult);
                } else if (sts008Status.equals(currentStatus)) {
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                    // In STS008 the own-account list is loaded again first, and the presenter
                    // handles the result or the error.
                    presenter.model.getSTS001Details(GlobalVariable.customerId, result -> presenter.onOwnAccountLoaded(result), error -> presenter.handleOwnAccountError(error));
                } else {
                    // Otherwise, for example in STS006, the switch screen opens in mode 6, whose
                    // result onActivityResult handles like mode 1.
                    presenter.moveToSwitchTransferAccount(6, fromAccountId, ownTargetAccountResult, null);
                }
                break;

            case R.id.accountChangeTo:
                // The destination bank account Switch
                if ("1".equals(entryType) || "2".equals(entryType)) {
                    // Opens the recipient switcher with request code 604, the code that
                    // onActivityResult checks for its result.
                    Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(), SwitchTransferRecipientSceneActivity.class);
                    intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY, 604);
                    intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_SHOW, 1);
                    intent.putExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_DTO, ownTargetAccountResult);
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivityForResult(intent, 604);
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                } else if ("3".equals(entryType) || "4".equals(entryType)) {
                    // Mode 3 returns the destination, which onActivityResult applies to the
                    // password request.
                    presenter.moveToSwitchTransferAccount(3, toAccountId, null, transferTargetResult);
                } else if ("0".equals(originFlag)) {
                    // With origin "0" the account number entry is reopened from the selection
                    // result, with origin "1" from the target info; with no origin flag nothing
                    // happens.
                    presenter.startTransferAccountNumberEntry(originFlag, selectTransferResult, null);
                } else if ("1".equals(originFlag)) {
                    presenter.startTransferAccountNumberEntry(originFlag, null, transferTargetInfoResult);
                }
                break;

            case R.id.name_of_edit_From:
                // The editor receives the current name, which is empty if none has been entered
                // yet.
                presenter.moveToAccountNameEditorScene(payeeName);
                break;

            case R.id.furikomigenn_name:
                presenter.moveToAccountNameEditorScene(payeeName);
                break;

            case R.id.Proceed_to_confirm_contents:
                //Confirmation screen of proceeding to correspondence contents
                if ("1".equals(entryType) || "2".equals(entryType)) {
                    // The nickname text is passed on as the payee name, so it is empty when the
                    // destination has no nickname.
                    String payeeNameStr = nicknameText.getText().toString();
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                    // Sends the fee request for types 1 and 2; the reminder flag from the intent
                    // travels with the success callback.
                    presenter.model.getTargetHolderFee(targetHolderFeeParam, new TransferTargetInfoCallBack(presenter, payeeNameStr, needCreateReminder), new TargetHolderFeeErrorCallback(presenter));

                } else if ("3".equals(entryType) || "4".equals(entryType)) {
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                    // Types 3 and 4 send the password request instead.
                    presenter.model.getAccountTransferPassword(passwordParam, new AccountTransferPasswordCallBack(presenter), new TransferDetailsErrorCallBack(presenter));
                } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(confirmationScene)) {
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                    // The callback is built first so it can be run either after profiling succeeds
                    // or straight away.
                    AccountAmountCallBack accountAmountCallBack = new AccountAmountCallBack(presenter, accountAndAmountParam, confirmationScene);
                    String sessionId = GlobalVariable.sessionId;
                    //Profile the transfer first when there is a session, else continue directly
                    if (sessionId != null && !"".equals(sessionId)) {
                        // With a non-empty session the transfer is profiled first and its string
                        // result passed on through the adapter callback.
                        presenter.model.transferProfiling(sessionId, new StringToBooleanCallBack(accountAmountCallBack), error -> presenter.handleBankListError(error));
                    } else {
                        // Without a session, profiling is skipped and the callback is run as if it
                        // had succeeded.
                        accountAmountCallBack.success(Boolean.TRUE);
                    }
                }
                break;

            case R.id.Cancel:
                //Process of cancellation inspection confirmation
                cancelderivedProcess();
                break;

            case R.id.tv_cometoamount:
            // Both the empty prompt and the shown amount open the amount screen.
            case R.id.tv_amount:
                //Correspondence Amount Screen
                if ("1".equals(entryType) || "2".equals(entryType)) {
                    // Mode 1 passes the own-account source and mode 2 the account info source,
                    // matching the two request objects.
                    presenter.moveToTransferAmountInput(1, selectedAccountFrom, null);
                } else if ("3".equals(entryType) || "4".equals(entryType)) {
                    presenter.moveToTransferAmountInput(2, null, selectedAccountInfo);
                } else {
                    // Other entry types open the amount screen directly with request code 106 and
                    // show mode 3; the DTO attached depends on originFlag, and with neither flag
                    // value no DTO is attached.
                    Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(), TransferAmountInputSceneActivity.class);
                    intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY, 106);
                    intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW, 3);
                    intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_ORIGIN_FLG, originFlag);
                    if ("0".equals(originFlag)) {
                        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, selectTransferResult);
                    } else if ("1".equals(originFlag)) {
                        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, transferTargetInfoResult);
                    }
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivityForResult(intent, 106);
                    ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                }
                break;

            case R.id.cl_select_payee:
                String selectFlag;
                // A visible name prompt means no payer name has been entered, so flag "no" is sent
                // with an empty name.
                if (furikomiName.getVisibility() == View.VISIBLE) {
                    selectFlag = "no";
                } else {
                    payeeSelected = furikomiNameValue.getText().toString();
                    selectFlag = "yes";
                }
                ((TransferDetailsEntrySceneActivity) presenter.baseView).showLoading();
                // Needs selectedAccountFrom to be set, which initSTS006Data and the other
                // own-account paths do before this tile can be tapped.
                presenter.model.setTransferFrom(selectedAccountFrom.getSelectAccountFrom(), selectFlag, payeeSelected, result -> presenter.moveToSelectTransferBank(result), error -> presenter.handleAccountFromError(error));
                break;

            default:
                break;
        }

    }

    /**
     * Asks whether to cancel and returns to the main transfer scene when confirmed
     */
    private void cancelderivedProcess() {

        // The builder comes from the app's dialog helper, so the dialog uses its setup.
        DialogHelper dialogHelper = new DialogHelper(this);
        AlertDialog.Builder builder = dialogHelper.getBuilder();
        // The positive button only closes the dialog; the negative button confirms the cancel,
        // moves to the main transfer scene and finishes this screen with its slide animation.
        builder.setTitle(R.string.trans_detail_entry_35)
                .setMessage(R.string.trans_detail_entry_36)
                .setPositiveButton(R.string.trans_detail_entry_37, (dialog,which)-> dialog.dismiss())
                .setNegativeButton(R.string.trans_detail_entry_38, (dialog,which)-> {
                    presenter.moveToMainTransferScene();
                    finish();
                    dialog.dismiss();
                });

        builder.show();
    }
}
