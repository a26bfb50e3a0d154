package jp.co.solsanex.banking.testsupport;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Shadows;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

/** Steps of the transfer and reminder jobs (E, F) a user takes from the start. */
public final class Xfer2Steps {

    private Xfer2Steps() {
    }

    /**
     * The registered customer started from the launcher, logged in with the passcode, back on the home tab after the
     * transfer tab's first bank call asked for the web session's login password (DA00000010 page kind 4).
     */
    public static HomeSceneActivity signedInHome(BankApiServer server) throws Exception {
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        BankApiServer.Customer customer = server.customers.get(TransferSteps.CUSTOMER);
        transferTab(home);
        LoginSceneActivity login = TransferSteps.open(home, LoginSceneActivity.class);
        RegistrationSteps.type(login, R.id.et_login_pwd, customer.loginPassword);
        Tap.on(login, R.id.tv_login_btn);
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        Tap.on(home, R.id.cl_home_home);
        return home;
    }

    /** Home's transfer tab opened and its fragment's view ready. */
    public static void transferTab(HomeSceneActivity home) throws InterruptedException {
        TransferSteps.tap(home.findViewById(R.id.cl_home_transfer));
        Await.until(() -> home.transferFragment != null && home.transferFragment.getView() != null);
    }

    /** Home's transfer tab opened, its lists loaded from the bank as a user waits for them before a tap. */
    public static void loadedTransferTab(HomeSceneActivity home) throws InterruptedException {
        transferTab(home);
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
    }

    /** The transfer tab's "transfer" entry, the first registered payee picked: its details entry screen. */
    public static TransferDetailsEntrySceneActivity payeeEntry(HomeSceneActivity home) throws Exception {
        loadedTransferTab(home);
        TransferSteps.tap(home.transferFragment.getView().findViewById(R.id.furiKomi));
        SelectPayeeSceneActivity selectPayee = TransferSteps.open(home, SelectPayeeSceneActivity.class);
        Await.until(() -> selectPayee.amountInputRecycler.getChildCount() > 0);
        TransferSteps.tap(selectPayee.amountInputRecycler.getChildAt(0).findViewById(R.id.item_recycler_amountinput));
        return TransferSteps.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** The amount typed on the amount screen the entry opens, handed back as that screen's result. */
    public static void amount(TransferDetailsEntrySceneActivity entry, String yen) throws Exception {
        View amountView = entry.findViewById(R.id.tv_amount);
        Tap.on(amountView.isShown() ? amountView : entry.findViewById(R.id.tv_cometoamount));
        Intent amountIntent = TransferSteps.next(entry);
        TransferAmountInputSceneActivity amount = AppStart.open(amountIntent);
        amount.amountEditText.setText(yen);
        TransferSteps.tap(amount.findViewById(R.id.btn_save));
        Shadows.shadowOf(entry).receiveResult(amountIntent, 106, Shadows.shadowOf(amount).getResultIntent());
    }

    /** From home to the bank's confirmation of a transfer of yen to the first registered payee. */
    public static TransferDetailsConfirmationSceneActivity confirmToPayee(HomeSceneActivity home, String yen) throws Exception {
        TransferDetailsEntrySceneActivity entry = payeeEntry(home);
        amount(entry, yen);
        TransferSteps.tap(entry.findViewById(R.id.Proceed_to_confirm_contents));
        return TransferSteps.open(entry, TransferDetailsConfirmationSceneActivity.class);
    }

    /** The confirmation accepted: the second-PIN screen, its four digits typed one by one. */
    public static TransferSecondaryAuthenticationSceneActivity secondPin(TransferDetailsConfirmationSceneActivity confirm,
                                                                        String digits) throws Exception {
        TransferSteps.tap(confirm.findViewById(R.id.confirmContents));
        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.open(confirm, TransferSecondaryAuthenticationSceneActivity.class);
        pin.passwordField1.setText(digits.substring(0, 1));
        pin.passwordField2.setText(digits.substring(1, 2));
        pin.passwordField3.setText(digits.substring(2, 3));
        pin.passwordField4.setText(digits.substring(3, 4));
        return pin;
    }

    /** A transfer of yen to the first registered payee, made from home: the completion screen. */
    public static TransferCompletedSceneActivity transferToPayee(HomeSceneActivity home, String yen) throws Exception {
        TransferSecondaryAuthenticationSceneActivity pin = secondPin(confirmToPayee(home, yen), "1234");
        return TransferSteps.open(pin, TransferCompletedSceneActivity.class);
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
}
