package jp.co.solsanex.banking.testsupport;

import android.content.Context;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;

/** Steps of the transfer and reminder jobs (E, F) a user takes from the start. */
public final class Xfer2Steps {

    private Xfer2Steps() {
    }

    /** The registered customer started from the launcher, signed in, on the home screen. */
    public static HomeSceneActivity signedInHome(Context context) throws Exception {
        TransferSteps.registeredCustomer(context);
        TransferSteps.next(AppStart.launch().get());
        TransferSteps.signIn(context);
        return Robolectric.buildActivity(HomeSceneActivity.class).setup().get();
    }

    /** Home's transfer tab opened and its fragment's view ready. */
    public static void transferTab(HomeSceneActivity home) {
        home.findViewById(R.id.cl_home_transfer).performClick();
        Await.until(() -> home.transferFragment != null && home.transferFragment.getView() != null);
    }

    /** The transfer tab's "transfer" entry, the first registered payee picked: its details entry screen. */
    public static TransferDetailsEntrySceneActivity payeeEntry(HomeSceneActivity home) throws Exception {
        transferTab(home);
        TransferSteps.tap(home.transferFragment.getView().findViewById(R.id.furiKomi));
        SelectPayeeSceneActivity selectPayee = TransferSteps.open(home, SelectPayeeSceneActivity.class);
        Await.until(() -> selectPayee.amountInputRecycler.getChildCount() > 0);
        TransferSteps.tap(selectPayee.amountInputRecycler.getChildAt(0).findViewById(R.id.item_recycler_amountinput));
        return TransferSteps.open(selectPayee, TransferDetailsEntrySceneActivity.class);
    }

    /** The amount typed on the amount screen the entry opens, handed back as that screen's result. */
    public static void amount(TransferDetailsEntrySceneActivity entry, String yen) throws Exception {
        TransferSteps.tap(entry.findViewById(R.id.tv_amount));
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
}
