package jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.OTPAuthenticationScene.OTPAuthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferCompletedScene.TransferCompletedSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * E5: a transfer of 150,000 yen needs the one-time password the bank mails (DA00000180 page kind 3,
 * MailOneTimePassword, DA00000195); a mistyped one is refused with its own message and the screen stays for the
 * mailed one; the confirmation then shows the bank's figures and the second PIN completes the transfer (DA00000200).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthoriseTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void mailedPasswordThenSecondPinAuthoriseALargeTransfer() throws Exception {
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        TransferDetailsEntrySceneActivity entry = TransferSteps.payeeEntry(home);
        TransferSteps.amount(entry, "150000");
        Tap.on(entry.findViewById(R.id.Proceed_to_confirm_contents));
        MailOneTimePasswordSceneActivity mail = AppStart.open(entry, MailOneTimePasswordSceneActivity.class);
        String mailed = server.customers.get(TransferSteps.CUSTOMER).mailOtp;
        // a mistyped password: the bank refuses it (DA00000195), the error card says so and is swiped away
        Tap.on(mail, R.id.tv_mail_one_time_password_placeholder);
        RegistrationSteps.type(mail, R.id.et_mail_one_time_password_password, mailed.equals("00000") ? "11111" : "00000");
        Tap.on(mail, R.id.bt_mail_one_time_password_confirm);
        CustomerErrorActivity refused = AppStart.open(mail, CustomerErrorActivity.class);
        assertEquals("ワンタイムパスワードが正しくありません。", refused.mTextNoButton.getText().toString());
        assertTrue(refused.mTextErrorCodeNoButton.getText().toString().contains("3B95EVEA0195"));
        swipeDown(refused.findViewById(R.id.ll_no_button));
        Await.until(refused::isFinishing);
        assertFalse(mail.isFinishing());
        // the mailed password still holds
        RegistrationSteps.type(mail, R.id.et_mail_one_time_password_password, mailed);
        Tap.on(mail, R.id.bt_mail_one_time_password_confirm);
        TransferDetailsConfirmationSceneActivity confirm = AppStart.open(mail, TransferDetailsConfirmationSceneActivity.class);

        assertEquals("150330", confirm.transferTargetInfo.getTransOutPrice());

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(confirm, "1234");
        AppStart.open(pin, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 150330, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }

    /**
     * E5 with a hardware token (the contract's otpInfo "1"): the confirmation opens the OTP screen, a wrong code is
     * refused there with its message (DA00000200, EA0195), then the code the token shows moves the money.
     */
    @Test
    public void hardwareTokenCodeAuthorisesATransfer() throws Exception {
        BankApiServer.Customer c = server.customers.get(TransferSteps.CUSTOMER);
        c.otpInfo = "1";
        TransferDetailsConfirmationSceneActivity confirm = TransferSteps.confirmToPayee(TransferSteps.signedInHome(server), "10000");
        Tap.on(confirm.findViewById(R.id.confirmContents));
        OTPAuthenticationSceneActivity otp = AppStart.open(confirm, OTPAuthenticationSceneActivity.class);
        assertFalse(otp.checkButton.isEnabled());
        RegistrationSteps.type(otp, R.id.et_otp_authentication_number, c.tokenCode.equals("000000") ? "111111" : "000000");
        Tap.on(otp.checkButton);
        AppStart.settle();
        assertTrue(otp.errorMessageView.isShown());
        assertEquals("ワンタイムパスワードが正しくありません。", otp.errorMessageView.getText().toString());
        // the code the token shows now
        RegistrationSteps.type(otp, R.id.et_otp_authentication_number, c.tokenCode);
        Tap.on(otp.checkButton);
        AppStart.open(otp, TransferCompletedSceneActivity.class);
        assertEquals(500000 - 10220, c.accounts.get(0).balance);
    }

    /**
     * E1's refused second PIN: the bank asks its digits again in a new order, and each field, when touched, names
     * the digit its label now shows.
     */
    @Test
    public void refusedSecondPinGuidesToTheDigitsAskedAgain() throws Exception {
        TransferDetailsConfirmationSceneActivity confirm = TransferSteps.confirmToPayee(TransferSteps.signedInHome(server), "10000");
        Tap.on(confirm.findViewById(R.id.confirmContents));
        TransferSecondaryAuthenticationSceneActivity pin = AppStart.open(confirm, TransferSecondaryAuthenticationSceneActivity.class);
        TextView[] asked = {pin.secondTextView, pin.thirdTextView, pin.fourthTextView};
        EditText[] fields = {pin.passwordField2, pin.passwordField3, pin.passwordField4};
        String first = labels(asked);
        // wrong PINs until the bank has asked the digits in another order than at first
        for (int i = 0; i < 20 && labels(asked).equals(first); i++) {
            pin.transferResult = null;
            TransferSteps.typeSecondPin(pin, "9999");
            Await.until(() -> pin.transferResult != null);
        }
        assertFalse(labels(asked).equals(first));
        for (int i = 0; i < fields.length; i++) {
            Tap.at(fields[i], fields[i].getWidth() / 2f, fields[i].getHeight() / 2f);
            assertEquals("第二暗証番号の" + asked[i].getText() + "を入力してください", pin.messageTextView.getText().toString());
        }
        assertEquals(500000, server.customers.get(TransferSteps.CUSTOMER).accounts.get(0).balance);
    }

    private static String labels(TextView[] asked) {
        StringBuilder all = new StringBuilder();
        for (TextView label : asked) {
            all.append(label.getText()).append(' ');
        }
        return all.toString();
    }

    /** A finger dragging the card down its full height. */
    private static void swipeDown(View card) {
        long t = SystemClock.uptimeMillis();
        int y = card.getHeight();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 10 + y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, 10 + y, 0));
    }
}
