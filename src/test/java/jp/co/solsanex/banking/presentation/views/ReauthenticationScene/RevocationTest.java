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
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * B9: six wrong passcodes lock the app; the device's token is revoked at the bank, and the next
 * start from the launcher shows the revocation error instead of the passcode.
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
        for (int i = 1; i <= 5; i++) {
            LoginSteps.enterPasscode(pass, "000000");
            int failures = i;
            Await.until(() -> LoginSteps.appStatus().getSixPinFailCount() == failures);
        }
        LoginSteps.enterPasscode(pass, "000000");
        Intent error = AppStart.next(pass);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) error.getSerializableExtra("errorInformation");
        assertEquals("CU015", info.getCustomError().getErrors().get(0).getErrorId());
        assertEquals("1", LoginSteps.appStatus().getSixPinLockFlag());
        assertTrue(server.accessTokens.isEmpty());

        ReauthenticationSceneActivity reauth = AppStart.open(AppStart.next(AppStart.launch().get()));
        Intent again = AppStart.next(reauth);
        assertEquals(CustomerErrorActivity.class.getName(), again.getComponent().getClassName());
        info = (ErrorInformation) again.getSerializableExtra("errorInformation");
        assertEquals("CU012", info.getCustomError().getErrors().get(0).getErrorId());
    }
}
