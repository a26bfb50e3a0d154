/*
 * Shows the transfer confirmation screen and handles its back, correction, cancel and confirm
 * actions. onCreate binds every view, registers this activity as click listener for the three
 * buttons, then creates the presenter and calls initViewByIntent. getSTS001View fills the screen
 * from a DTOTransferTargetInfoResult for the in and every-trans scene types, or from a
 * DTOAccountTransferPasswordResult for the password scene type. It also stores sceneType, the
 * target info and fromReminder, which onClick and showCancelDialog later read. The confirm button
 * works out an OTP mode of 0, 1 or 2 from GlobalVariable.otpInfo and the device activation state,
 * and passes it to OtpStatusCallBack.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene;

import android.content.DialogInterface;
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

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.mhbk_digipasslibrary.multiDeviceActivation;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

import unnamed.OtpStatusCallBack;
import unnamed.TransferConfirmationErrorCallback;

/**
 * 振込内容確認画面
 */
public class TransferDetailsConfirmationSceneActivity extends BaseActivity implements TransferDetailsConfirmationSceneView, View.OnClickListener {
    //Presenter
    public TransferDetailsConfirmationScenePresenter presenter;

    // 画面種別
    public String sceneType;
    // 振込情報
    public DTOTransferTargetInfoResult transferTargetInfo;
    public Boolean flagValue = Boolean.FALSE;

    public Button correctionButton;
    public Button cancelButton;
    public Button confirmContentsButton;
    public TextView transferTargetInfoText;
    public TextView branchFromText;
    public TextView bankNameFromText;
    public TextView accountTypeFromText;
    public TextView accountNoFromText;
    public TextView availableBalanceFromText;
    public TextView bankNameToText;
    public TextView nickNameToText;
    public TextView branchToText;
    public TextView accountTypeToText;
    public TextView accountNoToText;
    public TextView priceText;
    public TextView chargeText;
    public TextView prefTreatMsgText;
    public TextView outPriceText;
    public TextView balanceAfterText;
    public TextView amountUnitText;
    public TextView nameFromText;
    public TextView transferModeText;
    public TextView transferModeDownText;
    public TextView amountTypeNameText;
    public LinearLayout balanceAfterLayout;
    public LinearLayout prefTreatMsgLayout;
    public TextView bar0Text;
    public RelativeLayout bar1Layout;
    public TextView vibrationOverText;
    public LinearLayout barLayout;
    /**
     * Set to true by getSTS001View when intoAccountFlg is non-zero; showCancelDialog reads it to
     * choose which scene the cancel confirmation returns to.
     */
    public boolean fromReminder = false;
    /**
     * Hidden only in the every-trans scene type when the source balance is null or empty.
     */
    public TextView accountTypeFromLabel;

    /**
     * Views and button listeners are bound before the presenter exists, so they are already in
     * place when initViewByIntent runs at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_details_confirmation_scene);

        // 振込相手の口座情報 科目
        transferTargetInfoText = findViewById(R.id.TransferTargetInfo);
        // 口座情報を取得する
        branchFromText = findViewById(R.id.transBranchFrom);
        // 口座情報を取得する
        bankNameFromText = findViewById(R.id.transBankNameFrom);
        // 口座情報を取得する
        accountTypeFromText = findViewById(R.id.transAccountTypeFrom);
        // 口座情報を取得する
        accountNoFromText = findViewById(R.id.transAccountNoFrom);
        // 口座情報を取得する
        availableBalanceFromText = findViewById(R.id.transAvailableBalanceFrom);
        // 金額表記の単位
        amountUnitText = findViewById(R.id.txt_amount_unit);
        //口座情報を取得する
        bankNameToText = findViewById(R.id.transBankNameTo);
        // 口座情報を取得する
        branchToText = findViewById(R.id.transBranchTo);
        // 口座情報を取得する
        accountTypeToText = findViewById(R.id.transAccountTypeTo);
        // 口座情報を取得する
        accountNoToText = findViewById(R.id.transAccountNoTo);
        // 振込金額
        priceText = findViewById(R.id.transPrice);
        // 取扱手数料
        chargeText = findViewById(R.id.transCharge);
        // Filled only in the in and every-trans scene types; its row is hidden in the password
        // scene type.
        prefTreatMsgText = findViewById(R.id.prefTreatMsg);
        // 出金額
        outPriceText = findViewById(R.id.transOutPrice);
        // 振込先ニックネーム
        nickNameToText = findViewById(R.id.transNickNameTo);

        //振込後残高
        balanceAfterText = findViewById(R.id.accountTransBalanceAfter);

        // Despite its name, the in and every-trans branch fills this with the destination bank
        // name from getTransBankNameTo.
        nameFromText = findViewById(R.id.transNameFromF);

        // These two labels keep their layout text except in the password scene type, which swaps
        // in its own strings.
        transferModeText = findViewById(R.id.furikomigenn);
        transferModeDownText = findViewById(R.id.furikomigenn_down);
        amountTypeNameText = findViewById(R.id.tv_amount_typename);
        // Hidden in the in and every-trans scene types; in the password scene type it stays
        // visible unless intoAccountFlg is non-zero.
        balanceAfterLayout = findViewById(R.id.accountTransBalanceAfterLinearLayout);
        prefTreatMsgLayout = findViewById(R.id.line_prefTreatMsg);
        bar0Text = findViewById(R.id.rl_bar0_text);
        bar1Layout = findViewById(R.id.rl_bar1);
        vibrationOverText = findViewById(R.id.tv_vibration_over);

        //修正ボタン
        correctionButton = findViewById(R.id.correction);
        // All three buttons share this activity's onClick, which dispatches on the view id.
        correctionButton.setOnClickListener(this);
        //取消ボタン
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        //確定ボタン
        confirmContentsButton = findViewById(R.id.confirmContents);
        confirmContentsButton.setOnClickListener(this);
        // 取消ボタン、確定ボタン
        barLayout = findViewById(R.id.ll_bar);
        // 口座科目ラベル
        accountTypeFromLabel = findViewById(R.id.accountTypeFrom);
        // init the presenter
        presenter = new TransferDetailsConfirmationScenePresenter();
        presenter.initView(this);
        // Exposes the same presenter through the field inherited from BaseActivity.
        mPresenter = presenter;
        presenter.initViewByIntent();
    }

    /**
     * The branch is chosen by sceneType: in or every-trans reads only transferTargetInfo and
     * bankname, and password reads only dtoAccountTransferPasswordResult. Any other sceneType
     * leaves the layout defaults and only sets up the title bar. A non-zero intoAccountFlg hides
     * the correction button and button bar in both branches and marks the screen as reached from a
     * reminder.
     */
    @Override
    public void getSTS001View(final String sceneType, final DTOTransferTargetInfoResult transferTargetInfo, DTOAccountTransferPasswordResult dtoAccountTransferPasswordResult  , int intoAccountFlg,String bankname) {

        // TitleBar
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setTitleColor(Color.BLACK);

        // Left button onClick
        titleBar.setLeftClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 連続クリック防止
                if(CheckClickHelper.isTwoClick()){
                    return;
                }

                // The back arrow follows the same rule as the correction button: every-trans
                // returns the captured info through the presenter, and every other type simply
                // closes.
                if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)){
                    presenter.callBackFromDetailsConfirmation(transferTargetInfo);
                }else {
                    presenter.close();
                }
            }
        }));

        this.sceneType = sceneType;
        // The stored field falls back to an empty result, so the correction button always hands
        // the presenter a non-null object once this method has run.
        this.transferTargetInfo = transferTargetInfo == null ? new DTOTransferTargetInfoResult() : transferTargetInfo;
        // The in and every-trans scene types share one layout, differing only in how an empty
        // source balance is treated.
        if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(sceneType)
                || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)){
            titleBar.setTitle(R.string.title_navigationBar_transfer_in);
            balanceAfterLayout.setVisibility(View.GONE);
            confirmContentsButton.setText(R.string.btn_lable_transfer_contents_inside);
            branchFromText.setText(transferTargetInfo.getTransBranchFrom());
            // The source name row appears only when the name is non-empty; otherwise it is removed
            // from the layout.
            if(!TextUtils.isEmpty(transferTargetInfo.getTransNameFrom())){
                bankNameFromText.setVisibility(View.VISIBLE);
                bankNameFromText.setText(transferTargetInfo.getTransNameFrom());
            }else{
                bankNameFromText.setVisibility(View.GONE);
            }

            accountTypeFromText.setText(transferTargetInfo.getTransAccountTypeFrom());
            accountNoFromText.setText(transferTargetInfo.getTransAccountNoFrom());
            // With a null or empty balance, only every-trans hides the account label, balance and
            // unit. The in scene type leaves those views as they were laid out.
            if (transferTargetInfo.getTransAvailableBalanceFrom() == null || "".equals(transferTargetInfo.getTransAvailableBalanceFrom())) {
                if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(sceneType)){
                    accountTypeFromLabel.setVisibility(View.GONE);  //「受取口座」の表示を隠す
                    availableBalanceFromText.setVisibility(View.GONE);  //「受取口座の残高」の表示を隠す
                    amountUnitText.setVisibility(View.GONE);
                }
            } else {
                // A non-empty balance is formatted as JPY by StringHelper, and the unit label is
                // forced visible.
                String transferFrom = StringHelper.getFormatAmount(transferTargetInfo.getTransAvailableBalanceFrom(), "JPY");
                availableBalanceFromText.setText(transferFrom);
                amountUnitText.setVisibility(View.VISIBLE);
            }

            // Without a bank name, the nickname takes the bank name's place: 16sp bold in the
            // bank-name view's colours. With one, the nickname becomes a 13sp normal gray line
            // under it.
            if (bankname == null || "".equals(bankname)) {
                bankNameToText.setVisibility(View.GONE);
                nickNameToText.setTextSize(16);
                nickNameToText.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                nickNameToText.setTextColor(bankNameToText.getTextColors());
            } else {
                bankNameToText.setVisibility(View.VISIBLE);
                bankNameToText.setText(bankname);
                nickNameToText.setTextSize(13);
                nickNameToText.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                nickNameToText.setTextColor(this.getResources().getColor(R.color.colorSupportGray2));
            }
            nickNameToText.setText(transferTargetInfo.getTransNameTo());
            branchToText.setText(transferTargetInfo.getTransBranchTo());
            accountTypeToText.setText(transferTargetInfo.getTransAccountTypeTo());
            accountNoToText.setText(transferTargetInfo.getTransAccountNoTo());

            // A null price is shown as the literal "0" rather than being formatted; the out price
            // below follows the same rule.
            if (transferTargetInfo.getTransPrice() == null) {
                priceText.setText("0");
            } else {
                String transPrice = StringHelper.getFormatAmount(transferTargetInfo.getTransPrice(), "JPY");
                priceText.setText(transPrice);
            }
            String transCharge = StringHelper.getFormatAmount(transferTargetInfo.getTransCharge(), "JPY");
            chargeText.setText(transCharge);
            prefTreatMsgText.setText(transferTargetInfo.getPrefTreatMsg());

            if (transferTargetInfo.getTransOutPrice() == null) {
                outPriceText.setText("0");
            } else {
                String transOutPrice = StringHelper.getFormatAmount(transferTargetInfo.getTransOutPrice(), "JPY");
                outPriceText.setText(transOutPrice);
            }
            // For example, intoAccountFlg 1 hides the correction button and the bar and sets
            // fromReminder. A cancel confirmation then goes to the reminder scene instead of the
            // main transfer scene.
            if (intoAccountFlg != 0) {
                correctionButton.setVisibility(View.GONE);   //「修正」ボタンを隠す
                barLayout.setVisibility(View.GONE); //ボタンを隠す
                fromReminder = true;
            }
            nameFromText.setText(transferTargetInfo.getTransBankNameTo());
        }else if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(sceneType)){
            titleBar.setTitle(R.string.title_navigationBar_transfer_out);
            transferModeText.setText(R.string.text_label_transfer_out_modo);
            transferModeDownText.setText(R.string.text_label_transfer_out_senn);
            // 振込金額
            amountTypeNameText.setText(R.string.text_label_transfer_out_amount_count);
            transferTargetInfoText.setText(R.string.test_lable_transfer_contents_out_correction);
            // 振込内容
            bar0Text.setText(R.string.title_lable_transfer_contents_in);
            bar1Layout.setVisibility(View.GONE);
            vibrationOverText.setText(R.string.title_label_transfer_completion_2);
            prefTreatMsgLayout.setVisibility(View.GONE);
            confirmContentsButton.setText(R.string.btn_lable_transfer_out_contents);
            // 振込元口座情報
            branchFromText.setText(dtoAccountTransferPasswordResult.getAccountTransBranchFrom());
            accountTypeFromText.setText(dtoAccountTransferPasswordResult.getAccountTransAccountTypeFrom());
            accountNoFromText.setText(dtoAccountTransferPasswordResult.getAccountTransAccountNoFrom());
            // Unlike the every-trans case, a null or empty balance here always hides both the
            // balance and its unit.
            if (dtoAccountTransferPasswordResult.getAccountTransAvailableBalanceFrom() == null || "".equals(dtoAccountTransferPasswordResult.getAccountTransAvailableBalanceFrom())) {
                availableBalanceFromText.setVisibility(View.GONE);
                amountUnitText.setVisibility(View.GONE);
            }else{
                String accountTransAvailableBalanceFrom = StringHelper.getFormatAmount(dtoAccountTransferPasswordResult.getAccountTransAvailableBalanceFrom(), "JPY");
                availableBalanceFromText.setText(accountTransAvailableBalanceFrom);
                amountUnitText.setVisibility(View.VISIBLE);
            }

            // 振込先口座情報
            branchToText.setText(dtoAccountTransferPasswordResult.getAccountTransBranchTo());
            accountTypeToText.setText(dtoAccountTransferPasswordResult.getAccountTransAccountTypeTo());
            accountNoToText.setText(dtoAccountTransferPasswordResult.getAccountTransAccountNoTo());
            // 振込金額
            if (dtoAccountTransferPasswordResult.getAccountTransPrice() == null) {
                priceText.setText("0");
            } else {
                String accountTransPrice = StringHelper.getFormatAmount(dtoAccountTransferPasswordResult.getAccountTransPrice(), "JPY");
                priceText.setText(accountTransPrice);
            }
            // 手数料
            chargeText.setText("0");
            // 出金額
            if (dtoAccountTransferPasswordResult.getAccountTransOutPrice() == null) {
                outPriceText.setText("0");
            } else {
                String accountTransOutPrice = StringHelper.getFormatAmount(dtoAccountTransferPasswordResult.getAccountTransOutPrice(), "JPY");
                outPriceText.setText(accountTransOutPrice);
            }

            // 振込後残高
            if (dtoAccountTransferPasswordResult.getAccountTransBalanceAfter() == null) {
                balanceAfterText.setText("0");
            } else {
                String accountTransBalanceAfter = StringHelper.getFormatAmount(dtoAccountTransferPasswordResult.getAccountTransBalanceAfter(), "JPY");
                balanceAfterText.setText(accountTransBalanceAfter);
            }
            if (intoAccountFlg != 0) {
                // 「修正」ボタンを隠す
                correctionButton.setVisibility(View.GONE);
                // ボタンを隠す
                barLayout.setVisibility(View.GONE);
                // Besides the buttons, the reminder case here also hides the balance-after row.
                balanceAfterLayout.setVisibility(View.GONE);
                fromReminder = true;
            }
        }
        // Runs for every scene type, after the branch-specific setup.
        titleBar.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * 修正ボタン、取消ボタン、確定ボタンが押された場合の処理
     *
     * @param view 修正ボタン、取消ボタン、確定ボタン
     */
    @Override
    public void onClick(View view) {

        // 連続クリック防止
        if(CheckClickHelper.isTwoClick()){
            // Same double-tap guard as the back arrow; a rejected tap does nothing at all.
            return;
        }

        Intent intent = getIntent();
        // The cancel and correction cases below use the sceneType field set by getSTS001View, not
        // this value read from the intent.
        String sceneType = intent.getStringExtra(IntentName.TRANSFER_SECONDARY_AUTHENTICATION_SCENE_TYPE_KEY);

        switch (view.getId()){
            case R.id.confirmContents:
                UrlSchemeHelper.otpLog(2);
                LogHelper.d("-----otp-----", "-----confirmContents-----");
                OtpStatusCallBack otpStatusCallBack = new OtpStatusCallBack(this);
                TransferConfirmationErrorCallback support = new TransferConfirmationErrorCallback(this);
                // Starts at "2", which is kept only when the stored customer number matches the
                // logged-in one.
                String multiDeviceStatus = "2";
                String otpInfo = GlobalVariable.otpInfo;
                try {
                    // "0" and any unrecognised value give mode 0, "1" gives mode 1, and only "2"
                    // triggers the device registration check.
                    if ("0".equals(otpInfo)) {
                        // otpがオフ
                        otpStatusCallBack.success(0);
                    } else if ("1".equals(otpInfo)) {
                        // OTPがオン FCMがオフ
                        otpStatusCallBack.success(1);
                    } else if ("2".equals(otpInfo)) {
                        // otpがオン FCMがオン
                        String custNo = GlobalVariable.custNo;
                        multiDeviceActivation multiDeviceActivation = new multiDeviceActivation(this, getApplicationContext());
                        // A one-element array is handed to both activation calls.
                        int[] statusState = {0};
                        // アプリ内の登録状態を取得する
                        boolean resSuccess = multiDeviceActivation.getActivationStatus(statusState);
                        // For example, a registered device with the same customer gives "2" and
                        // mode 2. A different customer gives "1", and an unregistered device gives
                        // "0"; both of these fall back to mode 1.
                        if (resSuccess) {
                            // セキュアストレージから顧客番号を取得する
                            String userNo = multiDeviceActivation.getUserNumberfromSecureStrage(statusState);
                            // ログイン中の顧客番号と比較する
                            if (custNo.equals(userNo)) {
                                // 顧客番号が一致した
                                multiDeviceStatus = "2";
                            } else {
                                // 顧客番号が一致しなかった
                                multiDeviceStatus = "1";
                            }
                        } else {
                            // 登録されていない
                            multiDeviceStatus = "0";
                        }
                        // Both "0" and "1" map to mode 1, so OTP is still treated as on when the
                        // device cannot be used.
                        if ("0".equals(multiDeviceStatus) || "1".equals(multiDeviceStatus)) {
                            // (OTPをオン　FCMをオフ状態)
                            otpStatusCallBack.success(1);
                        } else {
                            otpStatusCallBack.success(2);
                        }
                    } else {
                        // otpがオフ
                        otpStatusCallBack.success(0);
                    }
                } catch (Exception e) {
                    // Any exception raised while choosing the mode, including from the activation
                    // calls, goes to the error callback as code E1100 with the exception message.
                    support.error(new CustomError("E1100", e.getMessage()));
                }
                break;
            case R.id.cancel:
                if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(this.sceneType)
                        || Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(this.sceneType)){
                    // The dialog title depends on the scene type; a sceneType matching none of the
                    // three shows no dialog.
                    showCancelDialog(getContext().getString(R.string.trans_detail_entry_35));
                }else if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(this.sceneType)){
                    showCancelDialog(getContext().getString(R.string.trans_detail_entry_amount));
                }

                break;
            case R.id.correction:
                // Every-trans hands the stored target info back through the presenter; the other
                // scene types just close.
                if(Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(this.sceneType)){
                    presenter.callBackFromDetailsConfirmation(transferTargetInfo);
                }else {
                    presenter.close();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 取消ダイアログ
     */
    public void showCancelDialog(String title) {
        DialogHelper dialogHelper = new DialogHelper(this);
        AlertDialog.Builder builder = dialogHelper.getBuilder();
        builder.setTitle(title)
                .setMessage(R.string.trans_detail_entry_36)
                .setPositiveButton(R.string.trans_detail_entry_37, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton(R.string.trans_detail_entry_38, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        if (fromReminder) {
                            presenter.moveToTransferFromReminderScene();
                        } else {
                            presenter.moveToMainTransferScene();
                        }
                    }
                });
        builder.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Firebase画面処理
        sendFirebaseScreenView(FirebaseHelper.ScreenID.TransferDetailsConfirmationScene, TransferDetailsConfirmationSceneActivity.class.getSimpleName());
        // 画面ステータスバーの色変更処理
        setWindowStatusBarColor(R.color.colorWhite, false);
    }

}
