package jp.co.solsanex.banking.presentation.views.ReauthenticationScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * B9: six wrong passcodes lock the app and the device's token is revoked at the bank (the next start:
 * CustomerErrorTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RevocationTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        GlobalVariable.customerId = 0;
    }

    @Test
    public void sixWrongPasscodesLockAndRevoke() throws Exception {
        LoginSteps.registeredCustomer(server);
        assertEquals(1, server.accessTokens.size());
        PassCodeLoginSceneActivity pass = LoginSteps.toPassCode();
        Intent error = LoginSteps.sixWrongPasscodes(pass);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) error.getSerializableExtra("errorInformation");
        assertEquals("CU015", info.getCustomError().getErrors().get(0).getErrorId());
        assertEquals("1", LoginSteps.appStatus().getSixPinLockFlag());
        assertTrue(server.accessTokens.isEmpty());
    }
}
