package jp.co.solsanex.banking.testsupport;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBankScene.SelectTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;

/** Steps of the transfer to a new payee (E3) a user takes from the start. */
public final class E3Steps {

    private E3Steps() {
    }

    /** Transfer tab -> "transfer" -> "to a new payee": the details entry without a payee (type 8). */
    public static TransferDetailsEntrySceneActivity newPayeeEntry(HomeSceneActivity home) throws Exception {
        SelectPayeeSceneActivity selectPayee = selectPayee(home);
        TransferSteps.tap(selectPayee.findViewById(R.id.constrabutton));
        return TransferSteps.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** Transfer tab -> "transfer": the payee choice with its list of registered payees (DA00000170). */
    public static SelectPayeeSceneActivity selectPayee(HomeSceneActivity home) throws Exception {
        Xfer2Steps.loadedTransferTab(home);
        TransferSteps.tap(home.transferFragment.getView().findViewById(R.id.furiKomi));
        return TransferSteps.open(home, SelectPayeeSceneActivity.class);
    }

    /**
     * The payee's account chosen on the entry: bank (first major bank), branch found by a search for
     * its name, account number typed; the account-number screen's way back to the entry.
     */
    public static Intent account(TransferDetailsEntrySceneActivity entry, String branchWord, String number) throws Exception {
        TransferSteps.tap(entry.findViewById(R.id.cl_select_payee));
        SelectTransferBankSceneActivity bank = TransferSteps.open(entry, SelectTransferBankSceneActivity.class);
        Tap.item(bank.listView, 0);
        SelectTransferBranchSceneActivity branch = TransferSteps.open(bank, SelectTransferBranchSceneActivity.class);
        branch.searchEditText.setText(branchWord);
        branch.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> branch.adapter != null && branch.adapter.getItemCount() > 0 && branch.branchRecyclerView.getChildCount() > 0);
        Tap.on(branch.branchRecyclerView.getChildAt(0));
        TransferAccountNumberEntrySceneActivity accountNumber = TransferSteps.open(branch, TransferAccountNumberEntrySceneActivity.class);
        accountNumber.accountNumberEditText.setText(number);
        TransferSteps.tap(accountNumber.positiveButton);
        return TransferSteps.next(accountNumber);
    }

    /** The account entered on the entry, an amount typed, the recipient's name asked and typed: the bank's confirmation. */
    public static TransferDetailsConfirmationSceneActivity confirm(TransferDetailsEntrySceneActivity entry, Intent account,
                                                                   String yen, String name) throws Exception {
        entry.onNewIntent(account);
        Xfer2Steps.amount(entry, yen);
        TransferSteps.tap(entry.findViewById(R.id.Proceed_to_confirm_contents));
        RecipientNameEntrySceneActivity recipient = TransferSteps.open(entry, RecipientNameEntrySceneActivity.class);
        recipient.nameEditText.setText(name);
        TransferSteps.tap(recipient.nextButton);
        return TransferSteps.open(recipient, TransferDetailsConfirmationSceneActivity.class);
    }
}
