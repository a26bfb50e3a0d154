/*
 * Makes customer 1234567890 a card customer and launches the app from a card-use link whose query
 * names the customer and four digit positions. It then follows passcode login to the four-digit
 * second-PIN screen. It checks the status extra "01" and that the link is passed on as a string.
 * It checks that the four slots show the PIN digits in the asked order and that the screen starts
 * nothing further.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdFourDigitsScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B2/J6: a card-use link from another app -> passcode (status 01) -> DUC0400000 -> the four asked digits. */
@RunWith(RobolectricTestRunner.class)
public class FourDigitSecondPinTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void linkFromAnotherAppShowsTheAskedDigitsOfTheSecondPin() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        LoginSteps.cardCustomer(server, c, 1);
        // kyakuban is the customer number with two leading zeros. The 1st to 4th parameters give,
        // for each slot, the PIN position to show.
        Uri link = Uri.parse("jp.co.solsanex.banking://Goriyoucard?kyakuban=001234567890&1st=4&2nd=1&3rd=3&4th=2");
        Intent login = AppStart.next(LoginSteps.launchFromLink(link));
        assertEquals(PassCodeLoginSceneActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("01", login.getStringExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM"));

        PassCodeLoginSceneActivity passcode = AppStart.open(login);
        LoginSteps.enterPasscode(passcode, LoginSteps.PASSCODE);
        Intent shown = AppStart.next(passcode);
        assertEquals(SecondPwdFourDigitsSceneActivity.class.getName(), shown.getComponent().getClassName());
        // The whole link is passed to the PIN screen unchanged, as a string.
        assertEquals(link.toString(), shown.getStringExtra("GET_SECOND_URI"));

        // Built through a controller so the same screen can be paused, stopped and destroyed at
        // the end.
        ActivityController<SecondPwdFourDigitsSceneActivity> screen = AppStart.show(Robolectric.buildActivity(SecondPwdFourDigitsSceneActivity.class, shown));
        SecondPwdFourDigitsSceneActivity pin = screen.get();
        assertEquals("1234567890", text(pin, R.id.tv_SecondPwdFourDigitsScene_customerNumber));
        // the second PIN 1234 at the positions the link asks for: 4th, 1st, 3rd, 2nd
        assertEquals("4", text(pin, R.id.tv_SecondPwdFourDigitsScene_firstNumberValue));
        // Worked example: 2nd=1, so the second slot shows the PIN's first digit. With PIN 1234
        // that digit is "1".
        assertEquals("1", text(pin, R.id.tv_SecondPwdFourDigitsScene_secondNumberValue));
        assertEquals("3", text(pin, R.id.tv_SecondPwdFourDigitsScene_thirdNumberValue));
        assertEquals("2", text(pin, R.id.tv_SecondPwdFourDigitsScene_fourthNumberValue));
        // the screen shows the digits only; it sends nothing back to the calling app
        assertNull(Shadows.shadowOf(pin).getNextStartedActivity());
        screen.pause().stop().destroy();
    }

    /**
     * Reads a view's text as a String. The cast fails the test if the id is not a TextView.
     */
    private static String text(SecondPwdFourDigitsSceneActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
