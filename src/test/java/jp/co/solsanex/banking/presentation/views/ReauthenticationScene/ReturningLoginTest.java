package jp.co.solsanex.banking.presentation.views.ReauthenticationScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** B1: a registered customer started from the launcher is named on the login screen and asked for its passcode. */
@RunWith(RobolectricTestRunner.class)
public class ReturningLoginTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void registeredCustomerLandsOnReauthenticationThenPasscode() throws Exception {
        LoginSteps.registeredCustomer(server);
        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        Intent next = AppStart.next(reauth);
        assertEquals(PassCodeLoginSceneActivity.class.getName(), next.getComponent().getClassName());
        // the stored customer's number, masked, named over the six-digit passcode it set
        assertEquals("12345*****", reauth.customerView.getText().toString());
        PassCodeLoginSceneActivity pass = AppStart.open(next);
        assertTrue("the fifth and sixth dots are shown", pass.fifthPinDot.isShown() && pass.sixthPinDot.isShown());
    }
}
