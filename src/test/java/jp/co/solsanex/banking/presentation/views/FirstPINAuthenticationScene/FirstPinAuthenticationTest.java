/*
 * Drives a first app login against the test bank server in which the bank demands the first PIN:
 * the customer is flagged before the login starts, the start must route to the PIN screen, the
 * right PIN is typed and sent, and the next screen must be the password login. The flag found
 * cleared shows the PIN check reached the server, and the password step must then lead on to
 * passcode setup.
 */
package jp.co.solsanex.banking.presentation.views.FirstPINAuthenticationScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A5: the bank asks for the first PIN at the first app login; it is typed, checked (DA00000025), and the login goes on. */
@RunWith(RobolectricTestRunner.class)
public class FirstPinAuthenticationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstPinLetsTheLoginGoOn() throws Exception {
        BankApiServer.Customer c = server.customers.get("1234567890");
        // Set before toLogin, because the screen that start routes to is what the next assertion
        // checks.
        c.firstPinAsked = true;
        Intent pinIntent = RegistrationSteps.toLogin(c.customerNumber);
        assertEquals(FirstPINAuthenticationSceneActivity.class.getName(), pinIntent.getComponent().getClassName());
        Activity pin = AppStart.open(pinIntent);
        RegistrationSteps.type(pin, R.id.et_first_pin_authentication_scene_first_pin_input, c.firstPin);
        Tap.on(pin, R.id.btn_first_pin_authentication_scene_next);
        Intent login = AppStart.next(pin);
        assertEquals(LoginSceneActivity.class.getName(), login.getComponent().getClassName());
        // The flag was set true above, so false here means the server took the PIN, not merely
        // that the next screen opened.
        assertFalse(c.firstPinAsked);
        assertEquals(PassCodeSetSceneActivity.class.getName(),
                RegistrationSteps.password(login, c.loginPassword).getComponent().getClassName());
    }
}
