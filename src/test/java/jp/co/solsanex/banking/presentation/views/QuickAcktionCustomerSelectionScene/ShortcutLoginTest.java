/*
 * Tests launches from app shortcuts, each test with its own BankServer. LoginSteps sets up
 * customers registered by number or by card, then launches with a shortcut string. AppStart.next
 * and AppStart.open follow each started intent onto the next activity. The cases are: error CU905
 * when no card customer exists, passcode then six-digit second PIN for one card customer, a picker
 * for two, and the QR shortcut's picker. In that picker a customer without biometric login gets
 * CU037 and one with it gets a QR code. The row and passcode helpers serve the picker and passcode
 * steps.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene.SecondPwdSixDigitsSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.MenuSteps;

/**
 * B6: the app shortcut (extra startFromShortCut) logs in customers registered with the usage card
 * (direct card) and shows their second PIN; a customer registered by customer number gets the
 * code's business error 905.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutLoginTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void shortcutWithoutDirectCardCustomerShowsError905() throws Exception {
        LoginSteps.registeredCustomer(server);
        Intent next = AppStart.next(LoginSteps.launchFromShortcut("shortcut"));
        assertEquals(CustomerErrorActivity.class.getName(), next.getComponent().getClassName());
        // The error intent carries a serializable ErrorInformation under "errorInformation". Only
        // the first CauseError in its list is checked.
        CauseError cause = ((ErrorInformation) next.getSerializableExtra("errorInformation")).getCustomError().getErrors().get(0);
        assertEquals("CU905", cause.getErrorId());
        CustomerErrorActivity error = AppStart.open(next);
        assertEquals("ショートカットからご利用いただけるお客さまが登録されていません。アプリを開いてログインしてください。",
                error.mTextNoButton.getText().toString());
        // The message sits in mTextNoButton. None of the four button, dialog or biometric
        // containers may be visible on this error card.
        for (int container : new int[] {R.id.ll_get_button, R.id.ll_dialog1, R.id.ll_dialog2, R.id.ll_bio}) {
            assertFalse(error.findViewById(container).isShown());
        }
    }

    @Test
    public void shortcutWithOneCardCustomerShowsTheSecondPinAfterThePasscode() throws Exception {
        LoginSteps.cardCustomer(server, server.customers.get("1234567890"), 1);
        Intent login = AppStart.next(LoginSteps.launchFromShortcut("shortcut"));
        assertEquals(PassCodeLoginSceneActivity.class.getName(), login.getComponent().getClassName());
        // This extra records which screen started the passcode login. The shortcut path sets
        // "SplashSceneShortcut" here, while the picker path below sets
        // "QuickAcktionCustomerSelection".
        assertEquals("SplashSceneShortcut", login.getStringExtra("PASS_CODE_SECENEFROM"));

        Intent shown = passcode(AppStart.open(login));
        assertEquals("00", shown.getStringExtra("STATUS_FROM"));
        // The second-PIN activity is built from the intent through a controller rather than
        // AppStart.open. That way the same controller can pause, stop and destroy it at the end of
        // the test.
        ActivityController<SecondPwdSixDigitsSceneActivity> screen = AppStart.show(Robolectric.buildActivity(SecondPwdSixDigitsSceneActivity.class, shown));
        SecondPwdSixDigitsSceneActivity pin = screen.get();
        assertEquals("1234567890", ((TextView) pin.findViewById(R.id.second_pwd_six_digits_customer_id)).getText().toString());
        // The PIN digits fill the slots from the first: slot 1 shows "1" and slot 4 shows "4".
        // Slot 5 stays empty because only four digits exist.
        assertEquals("1", ((TextView) pin.findViewById(R.id.second_pwd_six_digits_1)).getText().toString());
        assertEquals("4", ((TextView) pin.findViewById(R.id.second_pwd_six_digits_4)).getText().toString());
        assertEquals("", ((TextView) pin.findViewById(R.id.second_pwd_six_digits_5)).getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void shortcutWithTwoCardCustomersOffersThePickerAndGoesOnWithThePickedOne() throws Exception {
        BankApiServer.Customer second = LoginSteps.secondCustomer(server);
        LoginSteps.cardCustomer(server, server.customers.get("1234567890"), 1);
        LoginSteps.cardCustomer(server, second, 0);

        QuickAcktionCustomerSelectionActivity picker = AppStart.open(AppStart.next(LoginSteps.launchFromShortcut("shortcut")));
        RecyclerView list = picker.findViewById(R.id.rc_quick_customer_selection);
        // Runs pending main-looper work so the RecyclerView has laid out its rows before
        // getChildCount is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // Each row shows the customer number with its last five digits masked, for example
        // 1234567890 becomes 12345*****.
        assertEquals("12345*****", ((TextView) list.getChildAt(0).findViewById(R.id.item_title)).getText().toString());
        assertEquals("23456*****", ((TextView) list.getChildAt(1).findViewById(R.id.item_title)).getText().toString());

        Tap.on(list.getChildAt(1).findViewById(R.id.ll_onclick));
        Intent login = AppStart.next(picker);
        assertEquals("QuickAcktionCustomerSelection", login.getStringExtra("PASS_CODE_SECENEFROM"));
        PassCodeLoginSceneActivity passcode = AppStart.open(login);
        Intent shown = passcode(passcode);
        // The count of 2 matches the two card customers. "4321" is the picked second customer's
        // PIN, not the first customer's. The passcode screen must be finishing once it has handed
        // over.
        assertEquals(2, shown.getIntExtra("CUSTOMER_ID_COUNT", 0));
        assertEquals("4321", ((DTOGetSecondPINResult) shown.getSerializableExtra("SECOND_PIN_RESULT")).getSecondPassword());
        assertTrue(passcode.isFinishing());
    }

    @Test
    public void qrShortcutPickerIssuesTheQrCodeOfThePickedCustomer() throws Exception {
        BankApiServer.Customer second = LoginSteps.secondCustomer(server);
        LoginSteps.registeredCustomer(server);
        LoginSteps.registeredCustomer(server, second, 0);
        // Biometric login is on only for the second customer, and a fingerprint is enrolled. The
        // first row therefore ends in CU037 and the second goes to the fingerprint prompt.
        LoginSteps.biometricLoginOn(LoginSteps.customerId(second.customerNumber));
        MenuSteps.fingerprintEnrolled();

        QuickAcktionCustomerSelectionActivity picker = AppStart.open(AppStart.next(LoginSteps.launchFromShortcut("shortcut_qr")));
        RecyclerView list = picker.findViewById(R.id.rc_quick_customer_selection);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // the first customer has no biometric login: the code's error 037 for the QR issue
        Tap.on(row(list, "12345*****"));
        Intent error = AppStart.next(picker);
        CauseError cause = ((ErrorInformation) error.getSerializableExtra("errorInformation")).getCustomError().getErrors().get(0);
        assertEquals("CU037", cause.getErrorId());
        CustomerErrorActivity screen = AppStart.open(error);
        assertEquals("生体認証が設定されていないため、QRコードを表示できません。アプリを開いて生体認証を設定してください。",
                screen.mTextNoButton.getText().toString());
        for (int container : new int[] {R.id.ll_get_button, R.id.ll_dialog1, R.id.ll_dialog2, R.id.ll_bio}) {
            assertFalse(screen.findViewById(container).isShown());
        }
        Tap.swipeDown(screen.findViewById(R.id.ll_no_button)); // the card dragged away, as its back key does nothing
        // The error screen must be gone before the picker is tapped again. Otherwise the next
        // started intent would be read from the wrong state.
        Await.until(screen::isFinishing);
        // the second one: fingerprint, then DM00000001 with that customer's token
        Tap.on(row(list, "23456*****"));
        // The fingerprint is accepted after the tap that started the prompt. Only then does the
        // picker start the QR screen.
        MenuSteps.fingerprintAccepted();
        Intent qr = AppStart.next(picker);
        assertEquals(IssuedQrCordSceneActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals(2, qr.getIntExtra(IntentName.ISSUED_QR_CORD_FROM, 0));
        // The QR result carries the picked customer's number, which shows the request was made for
        // that customer and not the first.
        assertEquals(second.customerNumber, ((DTOQRCodeInfoResult) qr.getSerializableExtra(IntentName.ISSUED_QR_CORD_DTO)).getCustNo());
    }

    /** The row that shows this number (the list puts the latest login first: rows stored in the same second come in either order). */
    private static View row(RecyclerView list, String number) {
        // Scans only the laid-out children and compares item_title text exactly. If no row
        // matches, it fails the test with an AssertionError naming the number, rather than
        // returning null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (number.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + number);
    }

    /** The passcode typed on the login screen: the second PIN screen it opens (DUC0400000 with the card token). */
    private static Intent passcode(PassCodeLoginSceneActivity login) {
        // Uses the shared LoginSteps.PASSCODE and follows the intent the login screen starts. It
        // asserts that intent targets the six-digit screen, so every caller gets the second-PIN
        // intent and can read its extras.
        LoginSteps.enterPasscode(login, LoginSteps.PASSCODE);
        Intent shown = AppStart.next(login);
        assertEquals(SecondPwdSixDigitsSceneActivity.class.getName(), shown.getComponent().getClassName());
        return shown;
    }
}
