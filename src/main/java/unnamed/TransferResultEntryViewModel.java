/*
 * The DTO given at construction is the only state. initView reads the type and number stored in it
 * into the screen. goToTransferDetails writes the new choice into it and hands it to the details
 * screen, which then replaces this one. Back, cancel and the hand-off all close with the same
 * downward fade.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.AccountNumber;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Account-number entry reopened from the details of a new payee: the number and type already
 * chosen are shown again, and the changed ones go back to the details screen.
 */
public class TransferResultEntryViewModel extends TransferAccountNumberEntryViewModel {
    public final DTOSelectTransferResult result;

    public TransferResultEntryViewModel(DTOSelectTransferResult result) {
        // A null DTO becomes an empty one, so initView and goToTransferDetails never meet null
        // here.
        this.result = result == null ? new DTOSelectTransferResult() : result;
    }

    @Override
    public void initView(TransferAccountNumberEntrySceneActivity activity) {
        super.initView(activity);
        activity.selectAccountType(result.getTransAccountTypeTo());
        AccountNumber number = result.getTransInputAccountNoTo();
        // With no stored number the field starts empty; setSelection puts the cursor after the
        // text, for example at position 7 after "1234567".
        String transAccountNo = number == null ? "" : number.getValue();
        activity.accountNumberEditText.setText(transAccountNo);
        activity.accountNumberEditText.setSelection(transAccountNo.length());
    }

    @Override
    public void back() {
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void goToTransferDetails(String accountType, String accountNumber) {
        result.setTransAccountTypeTo(accountType);
        result.setTransAccountNoTo(accountNumber);
        // The number is stored both as a plain string and wrapped in AccountNumber, the form
        // initView reads back.
        result.setTransInputAccountNoTo(new AccountNumber(accountNumber));
        Intent intent = new Intent(baseView, TransferDetailsEntrySceneActivity.class);
        // With both flags, a details screen already in the task has the screens above it cleared
        // and receives this intent itself, instead of a new copy being started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ACCOUNT_FLG, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_SELECT, result);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_SET_NEXT_FLG, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, "0");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "5");
        baseView.startActivity(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void cancel() {
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
}
