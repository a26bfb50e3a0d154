/*
 * Drives the transfer account number entry screen around one DTOTransferTargetInfoResult. initView
 * fills the account type and number from it. goToTransferDetails writes the entered values back
 * and passes the same object to the transfer details entry screen. goBack, back and cancel only
 * close the activity, and all but goBack add a fade-out animation.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.AccountNumber;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;

public class TransferAccountNumberEntryPresenter extends TransferAccountNumberEntryViewModel {

    public final DTOTransferTargetInfoResult result;

    public TransferAccountNumberEntryPresenter(DTOTransferTargetInfoResult result) {
        // A null result is replaced with an empty DTO so the later getters and setters always have
        // an object.
        this.result = result == null ? new DTOTransferTargetInfoResult() : result;
    }

    @Override
    public void initView(TransferAccountNumberEntrySceneActivity activity) {
        super.initView(activity);
        activity.selectAccountType(result.getTransAccountTypeTo());
        String transAccountNo = result.getTransInputAccountNoTo().getValue();
        activity.accountNumberEditText.setText(transAccountNo);
        
        // Puts the cursor after the prefilled number, so a 7-digit number places it at 7. This
        // needs getTransInputAccountNoTo to return a value with a non-null string.
        activity.accountNumberEditText.setSelection(transAccountNo.length());
    }

    @Override
    public void goBack() {
        baseView.finish();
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
        // Both the plain number and a wrapped AccountNumber are updated so initView reads back the
        // same value next time.
        result.setTransInputAccountNoTo(new AccountNumber(accountNumber));
        Intent intent = new Intent(baseView, TransferDetailsEntrySceneActivity.class);
        // Reuses an existing details entry screen and clears any screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ACCOUNT_FLG, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, result);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, "1");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "5");

        baseView.startActivity(intent);
        // The entry screen finishes after starting the next one, so it is not left on the back
        // stack.
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void cancel() {
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }
}
