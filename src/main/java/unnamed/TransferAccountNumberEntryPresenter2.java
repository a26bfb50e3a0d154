/*
 * Drives navigation out of the transfer account-number entry screen, using the baseView activity
 * and model inherited from TransferAccountNumberEntryViewModel. The constructor stores a DTO and
 * four bank and branch strings once, and later actions reuse them. Choosing an account fills the
 * DTO and forwards it to TransferDetailsEntrySceneActivity. Going back first loads a branch list
 * through the scene model and only navigates inside that request's success callback, echoing the
 * stored strings to the branch selection screen. Cancel shows a two-button confirmation dialog.
 * Every forward or backward move finishes the current activity after starting the next one.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.AccountNumber;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DialogHelper;

public class TransferAccountNumberEntryPresenter2 extends TransferAccountNumberEntryViewModel {

    /**
     * These four strings are only read in back(), where they are sent unchanged to
     * SelectTransferBranchSceneActivity so that screen keeps the same bank context.
     */
    public final String mainBankOrExBankName;
    public final String mainBankOrExBankNo;
    public final String othersTransferBankKey;
    public final String transferBranchKey;
    /**
     * Holds the caller's DTO by reference, so the setters in setTransferAccountAndOpenDetails
     * change that same object before it is put into the intent.
     */
    public final DTOSelectTransferResult transferResult;

    /**
     * Null arguments become an empty DTO or empty strings, so none of these fields is ever null
     * when put into intents.
     */
    public TransferAccountNumberEntryPresenter2(DTOSelectTransferResult dto, String mainBankOrExBankName, String mainBankOrExBankNo, String othersTransferBankKey, String transferBranchKey) {
        this.transferResult = dto == null ? new DTOSelectTransferResult() : dto;
        mainBankOrExBankName = mainBankOrExBankName == null ? "" : mainBankOrExBankName;
        this.mainBankOrExBankName = mainBankOrExBankName;
        mainBankOrExBankNo = mainBankOrExBankNo == null ? "" : mainBankOrExBankNo;
        this.mainBankOrExBankNo = mainBankOrExBankNo;
        othersTransferBankKey = othersTransferBankKey == null ? "" : othersTransferBankKey;
        this.othersTransferBankKey = othersTransferBankKey;
        transferBranchKey = transferBranchKey == null ? "" : transferBranchKey;
        this.transferBranchKey = transferBranchKey;
    }

    @Override
    public void goToTransferDetailsEntry() {
        // Sends account flag "0" and type "5" with no DTO extra, unlike
        // setTransferAccountAndOpenDetails, which sends flag "1" and the filled DTO. CLEAR_TOP
        // together with SINGLE_TOP reuses a details screen already in the task instead of stacking
        // a second one.
        Intent intent = new Intent(this.baseView, TransferDetailsEntrySceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ACCOUNT_FLG, "0");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "5");
        this.baseView.startActivity(intent);
        this.baseView.finish();
    }

    @Override
    public void back() {
        // Loading is shown before the asynchronous request, and each callback hides it, so any new
        // callback path must also call hideLoading or the indicator stays up.
        this.baseView.showLoading();
        DataCallBack branchListCallBack = (DataCallBack<ArrayList>) result -> {
            this.baseView.hideLoading();
            Intent branchIntent = new Intent(this.baseView, SelectTransferBranchSceneActivity.class);
            branchIntent.putExtra("DTO_BRANCH_LIST", result);
            branchIntent.putExtra("MAIN_BANK_NAME_OR_EX_BANK_NAME", this.mainBankOrExBankName);
            branchIntent.putExtra("MAIN_BANK_NO_OR_EX_BANK_NO", this.mainBankOrExBankNo);
            branchIntent.putExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY", this.othersTransferBankKey);
            branchIntent.putExtra("SELECT_TRANSFER_BRANCH_SCENE_KEY", this.transferBranchKey);
            // The initial page is passed as the int 2, next to the branch list that the model
            // returned as the result.
            branchIntent.putExtra("SELECT_TRANSFER_BRANCH_SCENE_INIT_PAGE", 2);
            this.baseView.startActivity(branchIntent);
            this.baseView.finish();
            // The left-to-right animation pair is applied after finish(), which presents this exit
            // as a backward move.
            this.baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        };
        // On failure this screen is not finished: CustomerErrorActivity opens on top of it, with
        // frame id "3K" and the customer number taken from the view's context.
        ErrorCallBack errorCallBack = error -> {
            this.baseView.hideLoading();
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
            errorInfo.setFrameId("3K");
            Intent errorIntent = new Intent(this.baseView.getContext(), CustomerErrorActivity.class);
            errorIntent.putExtra("errorInformation", errorInfo);
            this.baseView.startActivity(errorIntent);
        };
        // Nothing runs after this call, so all navigation for back happens in whichever of the two
        // callbacks the scene model invokes.
        this.model.sceneModel.backFromSetAccountAndAmount(branchListCallBack, errorCallBack);
    }

    @Override
    public void setTransferAccountAndOpenDetails(String id, String number) {
        // The chosen type id and number are written into the shared DTO. The number is stored both
        // as the raw string and wrapped in a new AccountNumber.
        this.transferResult.setTransAccountTypeTo(id);
        this.transferResult.setTransAccountNoTo(number);
        this.transferResult.setTransInputAccountNoTo(new AccountNumber(number));
        Intent intent = new Intent(this.baseView, TransferDetailsEntrySceneActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ACCOUNT_FLG, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_SELECT, this.transferResult);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_SET_NEXT_FLG, "0");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, "0");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "5");
        this.baseView.startActivity(intent);
        this.baseView.finish();
        // Enter animation 0 and exit down_fade_out mirror the up_fade_in that
        // TransferDetailsEntryPresenter uses when it opens this screen.
        this.baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void cancel() {
        // The activity is captured in a final local so the anonymous dialog listeners can reach
        // it. The soft keyboard is hidden before the dialog is built.
        final TransferAccountNumberEntrySceneActivity activity = this.baseView;
        activity.hiddenSoftInput();
        DialogHelper mHelper = new DialogHelper(activity);
        AlertDialog.Builder dialog = mHelper.getBuilder();
        dialog.setTitle(R.string.transfer_account_number_entry_scene_11).setMessage(R.string.transfer_account_number_entry_scene_12).setPositiveButton(R.string.transfer_account_number_entry_scene_13, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int which) {
                // The positive button only calls the activity's static dismissDialog. The negative
                // button calls dismissAndGoHome on the captured activity.
                TransferAccountNumberEntrySceneActivity.dismissDialog(dialogInterface, which);
            }
        }).setNegativeButton(R.string.transfer_account_number_entry_scene_14, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialogInterface, int which) {
                activity.dismissAndGoHome(dialogInterface, which);
            }
        });
        dialog.show();
    }
}
