/*
 * Drives a fresh app launch through the terms screen and checks three results of agreeing: the
 * next screen started, the read date kept in shared preferences, and the privacy page written
 * under the app's files directory.
 */
package jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A2: the terms accepted on first start store the read date and lead to the choice of registration. */
@RunWith(RobolectricTestRunner.class)
public class AcceptTermsTest {
    /**
     * A JUnit rule, so a new BankServer wraps each test method.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void agreeingStoresReadDateAndOpensStartRegistration() throws Exception {
        // The launched activity goes to the terms steps, which return the Intent started after
        // agreeing; only its target class is compared.
        Intent next = RegistrationSteps.acceptTerms(AppStart.launch().get());
        assertEquals(StartRegistrationSceneActivity.class.getName(), next.getComponent().getClassName());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("2026/12/01", SharedPreferencesHelper.getStringData(app, "termsReadDate"));
        // The page must exist as a file under Library in the files directory.
        assertTrue(new File(app.getFilesDir(), "Library/privacy.html").exists());
    }
}
