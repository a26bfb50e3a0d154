package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBankScene.SelectTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

/** Steps of the transfer and reminder jobs (E, F) the stand-in's customer (1234567890) takes from a signed-in home. */
public final class TransferSteps {
    public static final String CUSTOMER = "1234567890";

    private TransferSteps() {
    }

    /**
     * The registered customer logged in with the passcode from the launcher, signed in to the web banking at the
     * transfer tab (its first request asks for the login password), back on home's first tab (the transfer tab
     * loads again when it is shown again). The coach marks and home's usage guides were seen at an earlier login.
     */
    public static HomeSceneActivity signedInHome(BankApiServer server) throws Exception {
        HomeSteps.coachMarksSeen();
        HomeSteps.guidesSeen();
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        LoginSteps.webLogin(server.customers.get("1234567890"), home, () -> Tap.on(home, R.id.cl_home_transfer));
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        Tap.on(home, R.id.cl_home_home);
        return home;
    }

    /** Home's transfer tab opened and loaded (the customer signed in to the web banking). */
    public static void transferTab(HomeSceneActivity home) {
        Tap.on(home.findViewById(R.id.cl_home_transfer));
        Await.until(() -> home.transferFragment != null && home.transferFragment.getView() != null
                && home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
    }

    /** The transfer tab's "transfer" entry, the first registered payee picked: its details entry screen. */
    public static TransferDetailsEntrySceneActivity payeeEntry(HomeSceneActivity home) throws Exception {
        transferTab(home);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKomi));
        SelectPayeeSceneActivity selectPayee = AppStart.open(home, SelectPayeeSceneActivity.class);
        Await.until(() -> selectPayee.amountInputRecycler.getChildCount() > 0);
        Tap.on(selectPayee.amountInputRecycler.getChildAt(0).findViewById(R.id.item_recycler_amountinput));
        return AppStart.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** The amount typed on the amount screen the entry opens, handed back as that screen's result. */
    public static void amount(TransferDetailsEntrySceneActivity entry, String yen) throws Exception {
        View amountView = entry.findViewById(R.id.tv_amount);
        Tap.on(amountView.isShown() ? amountView : entry.findViewById(R.id.tv_cometoamount));
        TransferAmountInputSceneActivity amount = AppStart.open(AppStart.next(entry));
        RegistrationSteps.type(amount, R.id.et_amount, yen);
        Tap.on(amount.findViewById(R.id.btn_save));
    }

    /** From home to the bank's confirmation of a transfer of yen to the first registered payee. */
    public static TransferDetailsConfirmationSceneActivity confirmToPayee(HomeSceneActivity home, String yen) throws Exception {
        TransferDetailsEntrySceneActivity entry = payeeEntry(home);
        amount(entry, yen);
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        return AppStart.open(entry, TransferDetailsConfirmationSceneActivity.class);
    }

    /** The confirmation accepted: the second-PIN screen, the digits it asks for typed. */
    public static TransferSecondaryAuthenticationSceneActivity secondPin(TransferDetailsConfirmationSceneActivity confirm,
                                                                        String digits) throws Exception {
        Tap.on(confirm.findViewById(R.id.confirmContents));
        TransferSecondaryAuthenticationSceneActivity pin = AppStart.open(confirm, TransferSecondaryAuthenticationSceneActivity.class);
        typeSecondPin(pin, digits);
        return pin;
    }

    /** On the second-PIN screen, the PIN's digits at the positions it shows ("3番目") typed one by one. */
    public static void typeSecondPin(TransferSecondaryAuthenticationSceneActivity pin, String digits) {
        TextView[] asked = {pin.firstTextView, pin.secondTextView, pin.thirdTextView, pin.fourthTextView};
        EditText[] fields = {pin.passwordField1, pin.passwordField2, pin.passwordField3, pin.passwordField4};
        for (int i = 0; i < fields.length; i++) {
            int position = asked[i].getText().charAt(0) - '0';
            RegistrationSteps.type(pin, fields[i].getId(), digits.substring(position - 1, position));
        }
    }

    /** A transfer of yen to the first registered payee, made from home: the completion screen. */
    public static TransferCompletedSceneActivity transferToPayee(HomeSceneActivity home, String yen) throws Exception {
        TransferSecondaryAuthenticationSceneActivity pin = secondPin(confirmToPayee(home, yen), "1234");
        return AppStart.open(pin, TransferCompletedSceneActivity.class);
    }

    /** Between own accounts from the transfer tab: the first account pays yen to the one the bank offers; the completion screen. */
    public static TransferCompletedSceneActivity ownTransfer(HomeSceneActivity home, String yen) throws Exception {
        transferTab(home);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKae));
        TransferDetailsEntrySceneActivity entry = AppStart.open(home, TransferDetailsEntrySceneActivity.class);
        amount(entry, yen);
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        TransferSecondaryAuthenticationSceneActivity pin = secondPin(AppStart.open(entry, TransferDetailsConfirmationSceneActivity.class), "1234");
        return AppStart.open(pin, TransferCompletedSceneActivity.class);
    }

    /**
     * The completion's way back to the transfers: the home beneath comes to the front again (CLEAR_TOP | SINGLE_TOP, a
     * new intent) on its transfer tab, which loads again as home comes back.
     */
    public static HomeSceneActivity backHome(TransferCompletedSceneActivity completed, HomeSceneActivity home) throws Exception {
        Tap.on(completed.findViewById(R.id.btn_transfer_completed_scene));
        assertSame(home, AppStart.open(completed, HomeSceneActivity.class));
        return home;
    }

    /** All reminders the app stored. */
    public static List<Reminders> reminders(Context context) {
        AtomicReference<List<Reminders>> all = new AtomicReference<>();
        new DatabaseManager(context).getAllReminders(all::set, e -> { throw new AssertionError(e); });
        Await.until(() -> all.get() != null);
        return all.get();
    }

    /**
     * A reminder the customer set up earlier, stored through the app's reminder use case: a transfer
     * of yen to the registered payee from the first account, notified on the given day of the month.
     */
    public static void storedReminder(Context context, String name, int day, String yen) {
        DTOReminder dto = new DTOReminder();
        dto.setHashedCustomerCumber(EncryptionHelper.getSHA(TransferSteps.CUSTOMER));
        dto.setTransactionReminder("0");
        dto.setTransactionFlg("0");
        dto.setReminderName(name);
        dto.setBranchFrom("101");
        dto.setAccountTypeFrom("普通");
        dto.setAccountNoFrom("1111111");
        dto.setBanknameFrom(context.getString(R.string.text_createreminder_bank_name));
        dto.setNickNameTo("ヤマダ ハナコ");
        dto.setAccountNameTo("ヤマダ ハナコ");
        dto.setBankNameTo("さくら銀行");
        dto.setBranchTo("201");
        dto.setAccountTypeTo("普通");
        dto.setAccountNoTo("3333333");
        dto.setTransactionAmount(yen);
        dto.setNotificationDate(String.valueOf(day));
        dto.setOutknCustNmUmu("no");
        AtomicReference<Boolean> done = new AtomicReference<>();
        new MHReminderUseCaseImpl(context).insertReminderData(dto, done::set, e -> { throw new AssertionError(e); });
        Await.until(() -> done.get() != null);
    }

    /** Transfer tab -> "transfer" -> "to a new payee": the details entry without a payee (type 8). */
    public static TransferDetailsEntrySceneActivity newPayeeEntry(HomeSceneActivity home) throws Exception {
        SelectPayeeSceneActivity selectPayee = selectPayee(home);
        Tap.on(selectPayee.findViewById(R.id.constrabutton));
        return AppStart.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** Transfer tab -> "transfer": the payee choice with its list of registered payees (DA00000170). */
    public static SelectPayeeSceneActivity selectPayee(HomeSceneActivity home) throws Exception {
        transferTab(home);
        Tap.on(home.transferFragment.getView().findViewById(R.id.furiKomi));
        return AppStart.open(home, SelectPayeeSceneActivity.class);
    }

    /**
     * The payee's account chosen on the entry: bank (first major bank), branch found by a search for
     * its name, account number typed; the account-number screen's way back to the entry.
     */
    public static Intent newPayeeAccount(TransferDetailsEntrySceneActivity entry, String branchWord, String number) throws Exception {
        Tap.on(entry.findViewById(R.id.cl_select_payee));
        SelectTransferBankSceneActivity bank = AppStart.open(entry, SelectTransferBankSceneActivity.class);
        Tap.item(bank.listView, 0);
        SelectTransferBranchSceneActivity branch = AppStart.open(bank, SelectTransferBranchSceneActivity.class);
        RegistrationSteps.type(branch, R.id.et_find, branchWord);
        branch.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // each answer builds the list anew: its row is found once the answer is in and laid out
        AppStart.settle();
        Await.until(() -> branch.adapter != null && branch.adapter.getItemCount() > 0 && branch.branchRecyclerView.getChildCount() > 0);
        Tap.on(branch.branchRecyclerView.getChildAt(0));
        TransferAccountNumberEntrySceneActivity accountNumber = AppStart.open(branch, TransferAccountNumberEntrySceneActivity.class);
        RegistrationSteps.type(accountNumber, R.id.et_transfer_account_number_entry_scene_number, number);
        Tap.on(accountNumber.positiveButton);
        return AppStart.next(accountNumber);
    }

    /** The account entered on the entry, an amount typed, the recipient's name asked and typed: the bank's confirmation. */
    public static TransferDetailsConfirmationSceneActivity confirmNewPayee(TransferDetailsEntrySceneActivity entry, Intent account,
                                                                   String yen, String name) throws Exception {
        AppStart.open(account);
        amount(entry, yen);
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        RecipientNameEntrySceneActivity recipient = AppStart.open(entry, RecipientNameEntrySceneActivity.class);
        RegistrationSteps.type(recipient, R.id.et_recipient_name_entry_select, name);
        Tap.on(recipient.nextButton);
        return AppStart.open(recipient, TransferDetailsConfirmationSceneActivity.class);
    }
}
