/*
 * Shows one transfer transaction's details and lets the user act on it through two buttons.
 * onCreate reads a transfer type from the launching Intent. Type "2" carries a
 * DTOAccountTransHistoryInfo shown in the STS004 state; any other type carries a
 * DTOTransHistoryDetailResult, and its registration message picks STS001, STS002 or STS003. Each
 * STS method fills the shared TextViews through setFormValue or setToValue, relabels them through
 * setFromText or setToText, then sets the buttons' text, visibility and enabled state. Clicks pass
 * the stored DTOs, customerId and hashedCustomerNumber to the presenter's model, whose callbacks
 * lead back into presenter handlers.
 */
package jp.co.solsanex.banking.presentation.views.TransactionDetailsScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;

import unnamed.TransactionDetailsPresenter;

/**
 * Name：取引詳細画面ビュー
 */
public class TransactionDetailsSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Name：取引表示-取引種別 （(入金/出金)
     */
    public String transferType;
    /**
     * Name：取引表示-振込詳細データ // 振込入力結果照会
     */
    public DTOTransHistoryDetailResult transDetailResult;
    /**
     * Name：取引表示-取引結果データ  // 振込依頼結果
     */
    public DTOAccountTransHistoryInfo accountTransInfo;
    /**
     *  Name：取引表示：Presenter
     */
    public TransactionDetailsPresenter presenter;

    /**
     * Name：取引表示-背景メーセージ
     */
    public TextView reminderText, reminderDetailText;
    /**
     * Name：自行振込/他行振込(自行振込 "自行振込先へお金を送る”)
     */
    public Button registeredButton, destinationMoneyButton;
    /**
     * Name：取引表示-振込先名
     */
    public TextView transNameToText;
    /**
     * Name：取引表示-金融機関名
     */
    public TextView transBankNameToText;
    /**
     * Name：取引表示-振込先支店名
     */
    public TextView transBranchToText;
    /**
     * Name：取引表示-預金種別
     */
    public TextView transAccountTypeToText;
    /**
     * Name：取引表示-口座番号
     */
    public TextView transAccountNoToText;
    /**
     * Name：取引表示-お客様番号
     */
    public String hashedCustomerNumber;
    /**
     * Name：お客様コード
     */
    public int customerId;
    /**
     * Sender name, branch, account type and number views. setFormValue makes them visible and
     * fills them; setToValue hides them with GONE.
     */
    public TextView transNameFromText, transBranchFromText, transAccountTypeFromText, transAccountNoFromText;
    /**
     * Name：取引表示-番号
     */
    public TextView transNoText;
    /**
     * Name：取引表示-取引日付
     */
    public TextView transDateText;
    /**
     * Name：取引表示-ステータス
     */
    public TextView transStatusText;
    /**
     * Name：取引表示-実行日
     */
    public TextView transFixedDateText;
    /**
     * Name：取引表示-振込価格
     */
    public TextView transPriceText;
    /**
     * Name：取引表示-送金手数料
     */
    public TextView transChargeText;
    /**
     * Name：取引表示-支払合計
     */
    public TextView transOutPriceText;
    /**
     * Name：取引表示-手数料からや振込先 ラベル
     */
    public TextView remittanceFromToText;
    /**
     * Name：取引表示-取引実行日 ラベル
     */
    public TextView transFixedDateTitleText;
    /**
     * Name：取引表示-取引金額 ラベル
     */
    public TextView transPriceTitleText;
    /**
     * Name：取引状況表示
     */
    public String transRegistMsg = null;

    /**
     * Starts the given Intent with the default transition; no custom animation is applied here,
     * unlike in finish.
     */
    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * 元の画面に戻る
     */
    @Override
    public void finish() {
        super.finish();
        // Must run after super.finish() so the closing transition slides left to right. Every call
        // to finish gets this animation, including the title bar's back arrow.
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * 画面表示 STS001
     */
    public void transactionDetailsSceneViewSTS001(DTOTransHistoryDetailResult detailResult) {
        // STS001 is the fallback for any registration message not matched in onCreate. The
        // registered button keeps its layout text and stays enabled, while the send-money button
        // is disabled.
        this.setFormValue(detailResult);
        this.setFromText();
        reminderDetailText.setText(R.string.text_transaction_details_from_reminder_detail_1);
        destinationMoneyButton.setEnabled(false);
        // A disabled button gets its text colour forced to white through the getColor(int, Theme)
        // overload, which needs API 23 or later.
        destinationMoneyButton.setTextColor(this.getResources().getColor(R.color.colorWhite, null));
    }

    /**
     * 画面表示 STS002
     */
    public void transactionDetailsSceneViewSTS002(DTOTransHistoryDetailResult detailResult) {
        // STS002 is used for "登録受付中". Both buttons are disabled, and the registered button shows
        // its second label.
        this.setFormValue(detailResult);
        this.setFromText();
        //再振込登録ボタン
        registeredButton.setText(R.string.text_transaction_details_registered_bth2);
        reminderDetailText.setText(R.string.text_transaction_details_from_reminder_detail_2);
        registeredButton.setEnabled(false);
        destinationMoneyButton.setEnabled(false);
        destinationMoneyButton.setTextColor(this.getResources().getColor(R.color.colorWhite, null));
    }

    /**
     * 画面表示 STS003
     */
    public void transactionDetailsSceneViewSTS003(DTOTransHistoryDetailResult detailResult) {
        // STS003 is used for "登録済". The registered button is disabled, and this is the only state
        // that enables destination_money.
        this.setFormValue(detailResult);
        this.setFromText();
        //再振込登録ボタン
        registeredButton.setText(R.string.text_transaction_details_registered_bth3);
        reminderDetailText.setText(R.string.text_transaction_details_from_reminder_detail_2);
        registeredButton.setEnabled(false);
        destinationMoneyButton.setEnabled(true);
    }

    /**
     * 画面表示 STS004
     */
    public void transactionDetailsSceneViewSTS004(DTOAccountTransHistoryInfo accTransHistoryInfo) {
        // STS004 is used for transfer type "2". The fixed-date row and the send-money button are
        // set to GONE, so they take no layout space.
        this.setToValue(accTransHistoryInfo);
        transFixedDateText.setVisibility(View.GONE);
        transFixedDateTitleText.setVisibility(View.GONE);
        destinationMoneyButton.setVisibility(View.GONE);
        this.setToText();
        registeredButton.setText(R.string.text_transaction_details_to_registered_bth);
    }

    /**
     * 振込元から
     */
    public void setFromText() {
        // Relabels the headers for the sender-side view. reminderDetailText is left to each STS
        // method, because STS001 uses a different text from STS002 and STS003.
        reminderText.setText(R.string.text_transaction_details_from_text_reminder);
        remittanceFromToText.setText(R.string.text_transaction_details_from_remittance);
        transFixedDateTitleText.setText(R.string.text_transaction_details_from_transfixed_date);
        transPriceTitleText.setText(R.string.text_transaction_details_from_trans_price);
    }

    /**
     * Copies the detail DTO into every row, including the sender fields. Both dates go through
     * DateHelper.getDateWithE with the same pattern, and the local date variable is reused for the
     * fixed date.
     */
    public void setFormValue(DTOTransHistoryDetailResult transHistoryDetailResult) {
        // Sets visibility explicitly so the rows show even if the layout or an earlier setToValue
        // call hid them.
        transNameFromText.setVisibility(View.VISIBLE);
        transNameToText.setVisibility(View.VISIBLE);
        transBranchFromText.setVisibility(View.VISIBLE);
        transAccountTypeFromText.setVisibility(View.VISIBLE);
        transAccountNoFromText.setVisibility(View.VISIBLE);
        transNameFromText.setText(transHistoryDetailResult.getTransNameFrom());
        transBranchFromText.setText(transHistoryDetailResult.getTransBranchFrom());
        transAccountTypeFromText.setText(transHistoryDetailResult.getTransAccountTypeFrom());
        transAccountNoFromText.setText(transHistoryDetailResult.getTransAccountNoFrom());
        transNameToText.setText(transHistoryDetailResult.getTransNameTo());
        transBankNameToText.setText(transHistoryDetailResult.getTransBankNameTo());
        transBranchToText.setText(transHistoryDetailResult.getTransBranchTo());
        transAccountTypeToText.setText(transHistoryDetailResult.getTransAccountTypeTo());
        transAccountNoToText.setText(transHistoryDetailResult.getTransAccountNoTo());
        transNoText.setText(transHistoryDetailResult.getTransNo());
        String date = DateHelper.getDateWithE(transHistoryDetailResult.getTransDate(), "yyyy年M月d日");
        transDateText.setText(date);
        transStatusText.setText(transHistoryDetailResult.getTransStatus());
        date = DateHelper.getDateWithE(transHistoryDetailResult.getTransFixedDate(), "yyyy年M月d日");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.108_ログend");
        transFixedDateText.setText(date);
        transPriceText.setText(transHistoryDetailResult.getTransPrice());
        transChargeText.setText(transHistoryDetailResult.getTransCharge());
        transOutPriceText.setText(transHistoryDetailResult.getTransOutPrice());
    }

    /**
     * 振込先から
     */
    public void setToText() {
        // Unlike setFromText, this also sets reminderDetailText, since STS004 has only one
        // reminder variant.
        reminderText.setText(R.string.text_transaction_details_to_text_reminder);
        reminderDetailText.setText(R.string.text_transaction_details_to_reminder_detail);
        remittanceFromToText.setText(R.string.text_transaction_details_to_remittance);
        transFixedDateTitleText.setText(R.string.text_transaction_details_to_transfixed_date);
        transPriceTitleText.setText(R.string.text_transaction_details_to_trans_price);
    }

    public void setToValue(DTOAccountTransHistoryInfo accountTransHistoryInfo) {
        // The sender fields and the recipient name are hidden because this path fills only the
        // recipient's bank, branch, account type and number.
        transNameFromText.setVisibility(View.GONE);
        transNameToText.setVisibility(View.GONE);
        transBranchFromText.setVisibility(View.GONE);
        transAccountTypeFromText.setVisibility(View.GONE);
        transAccountNoFromText.setVisibility(View.GONE);

        // The bank name comes from a fixed string resource, not from the DTO.
        transBankNameToText.setText(R.string.text_transaction_details_bank_name);
        transBranchToText.setText(accountTransHistoryInfo.getTransBranchTo());
        transAccountTypeToText.setText(accountTransHistoryInfo.getTransAccountTypeTto());
        transAccountNoToText.setText(accountTransHistoryInfo.getTransAccountNoTo());
        // String.valueOf makes setText take the CharSequence overload, so a numeric transaction
        // number is shown as text and is not looked up as a resource ID.
        transNoText.setText(String.valueOf(accountTransHistoryInfo.getTransNo()));
        String date = DateHelper.getDateWithE(accountTransHistoryInfo.getTransDate(), "yyyy年M月d日");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.109_ログend");
        transDateText.setText(date);
        transStatusText.setText(accountTransHistoryInfo.getTransStatus());
        transPriceText.setText(accountTransHistoryInfo.getTransPrice());
        // The fee on this path is always zero. "0" is prefixed to the resource text, so a resource
        // text S displays as "0S".
        String chargePrice = BaseActivity.getResourceString(R.string.text_transaction_details_price_code);
        chargePrice = "0" + chargePrice;
        transChargeText.setText(chargePrice);
        // With a zero fee the payment total equals the transfer price, so the price getter is
        // reused for the total.
        transOutPriceText.setText(accountTransHistoryInfo.getTransPrice());
    }

    /**
     * 画面表示 STS002 へ変更
     */
    public void movetoSceneViewSTS002() {
        //再振込登録ボタン
        registeredButton.setText(R.string.text_transaction_details_registered_bth2);
        // Moves a screen already in STS003 or STS001 to STS002 without reloading data. It also
        // shows an info snackbar placed above registeredButton, with 90 and 20 passed to setAbove
        // as offsets.
        reminderDetailText.setText(R.string.text_transaction_details_from_reminder_detail_2);
        SnackbarHelper snackbarHelper = new SnackbarHelper(this.getContext()).setText(getResources().getString(R.string.text_transaction_details_tip)).info().setAbove(registeredButton, 90, 20);
        snackbarHelper.show();
        registeredButton.setEnabled(false);
        destinationMoneyButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        // Ignores the tap when CheckClickHelper reports a repeated click, so one tap cannot start
        // two requests.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.registered_bth:
                // transRegistMsg stays null only on the transfer type "2" path, so it chooses
                // between fetching transfer targets and creating a registration.
                if (transRegistMsg == null) {
                    // Fields are copied into locals so the lambdas capture the values as they were
                    // at click time.
                    TransactionDetailsPresenter presenter = this.presenter;
                    int customerId = this.customerId;
                    DTOAccountTransHistoryInfo info = accountTransInfo;
                    // The loading indicator is shown before the asynchronous request. The
                    // presenter's success and error handlers receive the outcome.
                    presenter.baseView.showLoading();
                    // The success callback passes accountTransInfo together with the result so the
                    // presenter can pair it with the shown transaction.
                    presenter.model.getAccountTransferTarget(customerId,
                            result -> presenter.onGetAccountTransferTargetSuccess(info, result),
                            error -> presenter.onGetAccountTransferTargetError(error));
                } else {
                    TransactionDetailsPresenter presenter = this.presenter;
                    // transDetailResult is always set on this branch, because transRegistMsg is
                    // non-null only after it has been read from that DTO.
                    String transNo = transDetailResult.getTransNo();
                    String customerNumber = hashedCustomerNumber;
                    presenter.baseView.showLoading();
                    // hashedCustomerNumber is loaded at the end of onCreate, so it is in place
                    // before any click can arrive.
                    presenter.model.setCreateTransAccount(transNo, customerNumber,
                            result -> presenter.onCreateTransAccountSuccess(result),
                            error -> presenter.onCreateTransAccountError(error));
                }
                break;
            case R.id.destination_money:
                // 送金する　自行振込
                TransactionDetailsPresenter presenter = this.presenter;
                int customerId = this.customerId;
                DTOTransHistoryDetailResult detailResult = transDetailResult;
                presenter.baseView.showLoading();
                // Fetches the customer's own target accounts, and passes transDetailResult to the
                // success handler along with the result.
                presenter.model.getOwnTargetAccount(customerId,
                        result -> presenter.onGetOwnTargetAccountSuccess(detailResult, result),
                        error -> presenter.onGetOwnTargetAccountError(error));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details_scene);
        // The presenter is created and attached before any STS method or click runs. It is also
        // stored in the inherited mPresenter field.
        presenter = new TransactionDetailsPresenter();
        presenter.attachView(this);
        mPresenter = presenter;
        //from
        transNameFromText = findViewById(R.id.trans_name_from);
        transBranchFromText = findViewById(R.id.trans_branch_from);
        transAccountTypeFromText = findViewById(R.id.trans_account_type_from);
        transAccountNoFromText = findViewById(R.id.trans_account_no_from);
        //to
        transNameToText = findViewById(R.id.trans_name_to);
        transBankNameToText = findViewById(R.id.trans_bank_name_to);
        transBranchToText = findViewById(R.id.trans_branch_to);
        transAccountTypeToText = findViewById(R.id.trans_account_type_to);
        transAccountNoToText = findViewById(R.id.trans_account_no_to);

        transNoText = findViewById(R.id.trans_no);
        transDateText = findViewById(R.id.trans_date);
        transStatusText = findViewById(R.id.trans_status);
        transFixedDateText = findViewById(R.id.trans_fixed_date);
        transPriceText = findViewById(R.id.trans_price);
        transChargeText = findViewById(R.id.trans_charge);
        transOutPriceText = findViewById(R.id.trans_outprice);

        reminderText = findViewById(R.id.text_reminder);
        reminderDetailText = findViewById(R.id.text_reminder_detail);
        remittanceFromToText = findViewById(R.id.remittance_fromto);
        transFixedDateTitleText = findViewById(R.id.trans_fixed_date_title);
        transPriceTitleText = findViewById(R.id.trans_price_title);

        registeredButton = findViewById(R.id.registered_bth);
        // Both buttons share this activity as their listener; onClick tells them apart by view ID.
        registeredButton.setOnClickListener(this);

        destinationMoneyButton = findViewById(R.id.destination_money);
        destinationMoneyButton.setOnClickListener(this);

        this.transferType = this.getIntent().getStringExtra(IntentName.TRANSFER_TYPE_INTENT_KEY);
        // Calling equals on the constant means a missing extra (null) falls through to the
        // detail-result branch.
        if ("2".equals(this.transferType)) {
            // The DTO is read from the extras and cast. The key must match the sender's type, or
            // the cast fails.
            this.accountTransInfo = (DTOAccountTransHistoryInfo) this.getIntent().getExtras().get(IntentName.TRANSACTION_DETAILS_ACCOUNT_TRANS_HISTORY);
            this.transactionDetailsSceneViewSTS004(this.accountTransInfo);
        } else {
            this.transDetailResult = (DTOTransHistoryDetailResult) this.getIntent().getExtras().get(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL);
            // The switch matches exact strings only. Any other message selects STS001.
            this.transRegistMsg = this.transDetailResult.getTransRegistMsg();
            switch (transRegistMsg) {
                case "登録受付中":
                    this.transactionDetailsSceneViewSTS002(this.transDetailResult);
                    break;
                case "登録済":
                    this.transactionDetailsSceneViewSTS003(this.transDetailResult);
                    break;
                default:
                    this.transactionDetailsSceneViewSTS001(this.transDetailResult);
                    break;

            }
        }

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        // The title uses the same null test as onClick, so the title and the button action always
        // agree.
        if (transRegistMsg == null) {
            titleBar.setTitle(R.string.title_transaction_details_to_name);
        } else {
            titleBar.setTitle(R.string.title_transaction_details_from_name);
        }
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                // Calls the overridden finish, so the back arrow plays the custom slide animation.
                TransactionDetailsSceneActivity.this.finish();
            }
        });
        // お客様情報のロード
        customerId = GlobalVariable.customerId;
        hashedCustomerNumber = GlobalVariable.hashedCustomerNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, including a return from a page started by
        // moveToNextPage.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransactionDetailsScene,
                TransactionDetailsSceneActivity.class.getSimpleName());
    }
}
