package jp.co.solsanex.banking.presentation.views.BiometricsSettingScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene.NotifSettingGuidelinesSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.TaskDispatcher;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.Home2Steps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.Menu2Steps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;

/** A12 (biometric login offered after the first home's coach marks) and B3 (biometric login), from the start. */
@RunWith(RobolectricTestRunner.class)
public class BiometricJobsTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
        Menu2Steps.fingerprintEnrolled();
    }

    @After
    public void tearDown() {
        TaskDispatcher.resetSemaphore();
        TaskDispatcher.currentActivity = null;
        AppStart.stop(server);
        MenuSteps.reset();
    }

    @Test
    public void firstHomeOffersBiometricLoginAfterTheCoachMarksThenLoadsItsData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoginSteps.registeredCustomer(server);
        Home2Steps.linkCredentials();
        PassCodeLoginSceneActivity pass = LoginSteps.toPassCode();
        LoginSteps.enterPasscode(pass, LoginSteps.PASSCODE);
        HomeSceneActivity home = AppStart.open(LoginSteps.next(pass));
        CoachSceneActivity coach = Menu2Steps.next(home);
        Tap.on(coach, R.id.btn_cancel);
        NotifSettingGuidelinesSceneActivity guidelines = Menu2Steps.next(coach);
        Tap.on(guidelines, R.id.btn_next);
        BiometricsSettingSceneActivity screen = Menu2Steps.next(guidelines);
        assertEquals(1, SharedPreferencesHelper.getIntData(context, "biometricsDisplayVersion"));
        assertFalse(Home2Steps.texts(home).contains("給与"));
        Menu2Steps.tap(screen.findViewById(R.id.bt_touch_id));
        Menu2Steps.fingerprintAccepted();
        Await.until(screen::isFinishing);
        assertEquals(1, LoginSteps.appStatus().getBootLockBiometricFlag());
        // then home loads the bank's data: the last deposit's text is shown
        Await.until(() -> Home2Steps.texts(home).contains("給与"));
    }

    private Thread held;

    /**
     * Biometric web login registered as A12 leaves it (the customer's fido flag set, the given public key
     * at the bank for this device), then the web session expires: the screen's request waits (ApiManager
     * holds it on TaskDispatcher) while the login screen opens and offers the fingerprint.
     */
    private LoginSceneActivity expiredWebSession(String number, String publicKeyAtBank) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object> done = new AtomicReference<>();
        new MHWorksDataStore(context).updateBootLockBiometricFlag("2026-12-17 09:00:00", done::set, done::set);
        Await.until(() -> done.get() != null);
        BaseActivity screen = AppStart.open(LoginSteps.next(AppStart.launch().get()));
        LoginSteps.next(screen); // the passcode screen the returning login opens
        server.devicePublicKeys.put(LoginSteps.appStatus().getUuid(), new String[]{publicKeyAtBank, number});
        done.set(null);
        new MHActivateDirectLoginTokenDataStore(context).updateFidoFlagAndUpdateDateByCustomerDataStore(
                1, "2026-12-17 09:00:00", GlobalVariable.customerId, done::set, done::set);
        Await.until(() -> done.get() != null);
        held = new Thread(() -> TaskDispatcher.getInstance().gotoacquire(screen));
        held.start();
        Intent expired = new Intent().putExtra(IntentName.LOGIN_SCENE_INTENT_DTO, new DTOScrapeLoginResult())
                .putExtra(IntentName.LOGIN_SCENE_INTENT_COOKIE_ERROR, 20).putExtra(IntentName.LOGIN_SCENE_INIT_PAGE, 2);
        LoginSceneActivity login = Robolectric.buildActivity(LoginSceneActivity.class, expired).setup().get();
        // the icon shows once the customer's flags are read (on Schedulers.io(), landing on the main looper at any
        // moment); the screen offers the fingerprint 250 ms after that, and the clock moves only when told to
        Await.until(() -> login.biometricButton.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        return login;
    }

    @Test
    public void fingerprintLogsInToTheWebBankingWithTheDeviceKey() throws Exception {
        String number = LoginSteps.registeredCustomer(server);
        LoginSceneActivity login = expiredWebSession(number, RsaSignAsymmetricKey.getPublicKey(RuntimeEnvironment.getApplication()));
        Menu2Steps.fingerprintAccepted();
        Await.until(() -> server.sessions.containsValue(number));
        // logged in again: the login screen closes and the held request goes on
        Await.until(() -> !held.isAlive());
        assertTrue(login.isFinishing());
    }

    @Test
    public void signatureTheBankCannotVerifyEndsBiometricWebLogin() throws Exception {
        String number = LoginSteps.registeredCustomer(server);
        // the bank holds the public key of another key pair than the one this device signs with
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        String otherKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        LoginSceneActivity login = expiredWebSession(number, otherKey);
        Menu2Steps.fingerprintAccepted();
        Intent error = LoginSteps.next(login);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        CustomerErrorActivity screen = AppStart.open(error);
        String shown = "" + screen.mTextNoButton.getText() + screen.mTextGetButton.getText() + screen.mTextOneButton.getText()
                + screen.mTextTwoButton.getText();
        String message = ((CauseError) CustomErrorFactory.getBusinessError(login, "023", null).getErrors().get(0)).getMessage();
        assertTrue(shown, shown.contains(message));
        // biometric web login is off for the customer until the key is registered again
        List<Customers> customers = new DatabaseManager(login).getAppDatabase().customersDao().getAll().blockingGet();
        assertEquals("0", customers.get(0).getFidoFlag());
        assertFalse(server.sessions.containsValue(number));
    }

    @Test
    public void fingerprintLogsInWithoutThePasscode() throws Exception {
        LoginSteps.registeredCustomer(server);
        // biometric login enabled as A12 leaves it
        AtomicReference<Integer> rows = new AtomicReference<>();
        new MHWorksDataStore(RuntimeEnvironment.getApplication()).updateBootLockBiometricFlag("2026-12-17 09:00:00", rows::set, e -> { });
        Await.until(() -> rows.get() != null);
        PassCodeLoginSceneActivity passcode = LoginSteps.toPassCode();
        Menu2Steps.fingerprintAccepted();
        Intent next = LoginSteps.next(passcode);
        assertEquals(HomeSceneActivity.class.getName(), next.getComponent().getClassName());
    }
}
