/*
 * Sits between SetMemoSceneActivity and SetMemoSceneModel. initView must run first because it
 * builds the model that getMemoData and setMemoData call. It decides button states and unsaved
 * changes by comparing the loaded memo with the input, shows the discard and delete dialogs, and
 * after a successful save navigates by scene type; a failed save opens the customer error screen.
 */
package jp.co.solsanex.banking.presentation.views.SetMemoScene;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;

import java.util.Calendar;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionListScene.TransactionListSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;

import unnamed.DismissDialogListener;
import unnamed.NotSaveDialogCancelListener;
import unnamed.CommonHelper;

public class SetMemoScenePresenter extends BasePresenter<SetMemoSceneActivity> {
    public SetMemoSceneModel model;

    /**
     * Reports whether the EditText content is taller than its padded viewport and can move.
     * Example: with layout height 500 and inner height 300, scrollRange is 200, so scrollY 0 gives
     * true because 0 < 199; with shorter text the range is negative and scrollY 0 gives false.
     */
    public boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();//滚动条滚动的距离
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());//滚动值，若大于0说明可以滚动
        if (scrollRange == 0){
            return false;
        }
        return scrollY > 0 || scrollY < scrollRange - 1;// true when the text can be scrolled
    }

    /**
     * memoText must be non-null; an empty stored memo disables delete.
     */
    public void changeDeleteButtonStatus(AppCompatButton deleteButton, String memoText) {
        if (memoText.equals("")) {
            deleteButton.setEnabled(false);
        } else {
            deleteButton.setEnabled(true);
        }
    }

    /**
     * Save is enabled only when isMemoChanged reports a difference.
     */
    public void changeSaveButtonStatus(Button saveButton, String memoText, String editText) {
        if (!isMemoChanged(memoText, editText)) {
            saveButton.setEnabled(false);
        } else {
            saveButton.setEnabled(true);
        }
    }

    @Override
    public void initView(SetMemoSceneActivity baseView) {
        super.initView(baseView);
        model = new SetMemoSceneModel(baseView.getContext());
    }

    /**
     * Errors are turned into an empty memo and passed to the same success callback, so the caller
     * cannot tell a failure from a blank memo.
     */
    public void getMemoData(String accountId, String transactionIndexNo, int bankTransactionDataId, DataCallBack<String> dataCallBack) {
        model.getMemoData(accountId, transactionIndexNo, bankTransactionDataId, dataCallBack, errors -> {
            String errorMessage = "";
            dataCallBack.success(errorMessage);
        });
    }

    /**
     * An unchanged memo closes at once; a changed one shows a dialog whose positive button closes
     * without saving and whose negative button uses NotSaveDialogCancelListener.
     */
    public void goBack(String memoText, String editText) {
        boolean isChanged = isMemoChanged(memoText, editText);
        if (!isChanged) {
            baseView.back_finish();
        } else {
            DialogHelper dialogHelper = new DialogHelper(baseView);
            AlertDialog.Builder builder = dialogHelper.getBuilder();
            builder.setTitle(R.string.setmemoscene_notsave_dialog_title)
                    .setMessage(R.string.setmemoscene_notsave_dialog_message)
                    .setPositiveButton(R.string.setmemoscene_dialog_right_button_message, (dialogInterface, i) -> {
                        baseView.back_finish();
                        dialogInterface.dismiss();
                    })
                    .setNegativeButton(R.string.setmemoscene_dialog_left_button_message, NotSaveDialogCancelListener.INSTANCE);
            builder.show();
        }
    }

    /**
     * memoText must be non-null, while editText may be null and counts as empty. Empty versus
     * empty or null gives false; "abc" versus "abc" gives false; "abc" versus "" or "abd" gives
     * true.
     */
    public final boolean isMemoChanged(String memoText, String editText) {
        boolean isChanged = true;
        if (memoText.equals("")) {
            if (editText != null && !editText.equals("")) {
                isChanged = true;
            } else {
                isChanged = false;
            }
        } else {
            if (editText == null || editText.equals("")) {
                isChanged = true;
            } else {
                if (editText.equals(memoText)) {
                    isChanged = false;
                } else {
                    isChanged = true;
                }
            }
        }
        return isChanged;
    }

    /**
     * Builds a cutoff from the current time: two months back, day set to 1, then day 0, which the
     * lenient Calendar rolls to the last day of the month before. Example: 15 March becomes 15
     * January, then 1 January, then 31 December, keeping the time of day. Returns whether
     * DateHelper.dateCompare gives -1 for that cutoff against date at second accuracy.
     */
    public boolean memoDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(System.currentTimeMillis()));
        c.add(Calendar.MONTH, -2);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - 1);

        Date mDate = c.getTime();
        boolean ret = DateHelper.dateCompare(mDate, date, DateHelper.CompareAccuracy.second) == -1;

        return ret;
    }

    /**
     * Scene "1" returns to the home screen, and "2" and "3" first copy the saved text into the DTO
     * and send it to the list or home screen; any other scene type saves without navigating.
     * Errors open CustomerErrorActivity with the customer number and frame id set.
     */
    public void setMemoData(String accountId, String transactionIndexNo, int bankTransactionDataId, String editText, String sceneType, DTOBankTransactionData transactionData) {
        model.setMemoData(accountId, transactionIndexNo, bankTransactionDataId, editText, result -> {
            if ("1".equals(sceneType)) {
                setMemoToHome();
            } else if ("2".equals(sceneType)) {
                transactionData.setMemo(editText);
                setMemoToList(transactionData);
            } else if ("3".equals(sceneType)) {
                transactionData.setMemo(editText);
                setMemoToHomeWithData(transactionData);
            }
        }, errors -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(errors);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("03");
            Intent customerError = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            customerError.putExtra("errorInformation", errorInformation);
            baseView.startActivity(customerError);
        });
    }

    /**
     * Confirming saves an empty string through setMemoData, so deletion follows the same success
     * and error paths as a save.
     */
    public void showDeleteDialog(String accountId, String transactionIndexNo, int bankTransactionDataId, String sceneType, DTOBankTransactionData transactionData) {
        DialogHelper dialogHelper = new DialogHelper(baseView);
        AlertDialog.Builder builder = dialogHelper.getBuilder();
        builder.setTitle(R.string.setmemoscene_delete_dialog_title)
                .setMessage(R.string.setmemoscene_delete_dialog_message)
                .setPositiveButton(R.string.setmemoscene_dialog_right_button_message, (dialogInterface, i) -> {
                    setMemoData(accountId, transactionIndexNo, bankTransactionDataId, "", sceneType, transactionData);
                    dialogInterface.dismiss();
                })
                .setNegativeButton(R.string.setmemoscene_dialog_left_button_message, DismissDialogListener.INSTANCE);
        builder.show();
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing home activity in the task receives the intent and
     * everything above it, including this screen, is finished.
     */
    public void setMemoToHome() {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 5);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.moveToNextPage(intent);
        // hide progress
        baseView.hideLoading();
        // exit with animation
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
    /**
     * Passes scene type "2" and the updated DTO back to the transaction list with the same
     * clear-top flags.
     */
    public void setMemoToList(DTOBankTransactionData transactionData) {
        Intent intent = new Intent(baseView.getContext(), TransactionListSceneActivity.class);
        intent.putExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY, "2");
        intent.putExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO, transactionData);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.moveToNextPage(intent);
        baseView.hideLoading();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Like setMemoToHome, but with a different init page value and the updated DTO attached.
     */
    public final void setMemoToHomeWithData(DTOBankTransactionData transactionData) {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 6);
        intent.putExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO, transactionData);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        baseView.moveToNextPage(intent);
        // hide progress
        baseView.hideLoading();
        // exit with animation
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
