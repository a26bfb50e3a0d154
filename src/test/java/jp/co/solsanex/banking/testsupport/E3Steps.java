package jp.co.solsanex.banking.testsupport;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        Tap.on(selectPayee.findViewById(R.id.constrabutton));
        return AppStart.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** Transfer tab -> "transfer": the payee choice with its list of registered payees (DA00000170). */
    public static SelectPayeeSceneActivity selectPayee(HomeSceneActivity home) throws Exception {
        Xfer2Steps.transferTab(home);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKomi));
        return AppStart.open(home, SelectPayeeSceneActivity.class);
    }

    /**
     * The payee's account chosen on the entry: bank (first major bank), branch found by a search for
     * its name, account number typed; the account-number screen's way back to the entry.
     */
    public static Intent account(TransferDetailsEntrySceneActivity entry, String branchWord, String number) throws Exception {
        Tap.on(entry.findViewById(R.id.cl_select_payee));
        SelectTransferBankSceneActivity bank = AppStart.open(entry, SelectTransferBankSceneActivity.class);
        Thread.sleep(1500);
        Tap.item(bank.listView, 0);
        SelectTransferBranchSceneActivity branch = AppStart.open(bank, SelectTransferBranchSceneActivity.class);
        // the screen settled as a user would see it before typing (its focus listener redraws the search area)
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        branch.searchEditText.setText(branchWord);
        branch.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Await.until(() -> branch.adapter != null && branch.adapter.getItemCount() > 0);
        // the result list laid out as on a screen, its first row tapped
        RecyclerView list = branch.branchRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Tap.on(list.getChildAt(0));
        TransferAccountNumberEntrySceneActivity accountNumber = AppStart.open(branch, TransferAccountNumberEntrySceneActivity.class);
        accountNumber.accountNumberEditText.setText(number);
        Tap.on(accountNumber.positiveButton);
        return AppStart.next(accountNumber);
    }

    /** The account entered on the entry, an amount typed, the recipient's name asked and typed: the bank's confirmation. */
    public static TransferDetailsConfirmationSceneActivity confirm(TransferDetailsEntrySceneActivity entry, Intent account,
                                                                   String yen, String name) throws Exception {
        entry.onNewIntent(account);
        Xfer2Steps.amount(entry, yen);
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        RecipientNameEntrySceneActivity recipient = AppStart.open(entry, RecipientNameEntrySceneActivity.class);
        recipient.nameEditText.setText(name);
        Tap.on(recipient.nextButton);
        return AppStart.open(recipient, TransferDetailsConfirmationSceneActivity.class);
    }
}
