package jp.co.solsanex.banking.presentation.views.LoginScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * The customer logged in with the passcode has no web session when it opens the transfer tab: its request waits
 * while the app's re-login (BaseActivity, scrape login page kind 4) opens LoginScene with cookie error 20; the
 * password issues the token (DJ11640001 registers the device key: fido flag 0, biometric login on) and the held
 * request goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpiredSessionLoginTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void passwordWithoutAWebSessionLetsTheHeldRequestGoOn() throws Exception {
        HomeSceneActivity home = HomeSteps.home(server);
        BankApiServer.Customer c = server.customers.values().iterator().next();
        // biometric login on (A12), the device key not yet at the bank (fido flag 0): the token issue registers it
        AtomicReference<Object> done = new AtomicReference<>();
        new MHWorksDataStore(RuntimeEnvironment.getApplication()).updateBootLockBiometricFlag("2026-12-17 09:00:00", done::set, done::set);
        Await.until(() -> done.get() != null);
        Tap.on(home, R.id.cl_home_transfer);
        LoginSceneActivity login = AppStart.open(home, LoginSceneActivity.class);
        RegistrationSteps.type(login, R.id.et_login_pwd, c.loginPassword);
        Tap.on(login, R.id.tv_login_btn);
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
        assertTrue(login.isFinishing());
        String[] key = server.devicePublicKeys.get(LoginSteps.appStatus().getUuid());
        assertEquals(RsaSignAsymmetricKey.getPublicKey(RuntimeEnvironment.getApplication()), key[0]);
        assertEquals(c.customerNumber, key[1]);
    }
}
