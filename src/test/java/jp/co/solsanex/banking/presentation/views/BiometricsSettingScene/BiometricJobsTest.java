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

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.LoginScene.LoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.MainTransfer.MainTransferFragment;
import jp.co.solsanex.banking.presentation.views.NotifSettingGuidelinesScene.NotifSettingGuidelinesSceneActivity;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A12 (biometric login offered after the first home's coach marks) and B3 (biometric login), from the start. */
@RunWith(RobolectricTestRunner.class)
public class BiometricJobsTest {
    @Rule
    public final BankServer server = new BankServer();

    @Before
    public void setUp() throws Exception {
        MenuSteps.fingerprintEnrolled();
    }

    @Test
    public void firstHomeOffersBiometricLoginAfterTheCoachMarksThenLoadsItsData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        HomeSceneActivity home = LoginSteps.loginToHome(server);
        CoachSceneActivity coach = AppStart.open(AppStart.next(home));
        Tap.on(coach, R.id.btn_cancel);
        NotifSettingGuidelinesSceneActivity guidelines = AppStart.open(AppStart.next(coach));
        Tap.on(guidelines, R.id.btn_next);
        BiometricsSettingSceneActivity screen = AppStart.open(AppStart.next(guidelines));
        assertEquals(1, SharedPreferencesHelper.getIntData(context, "biometricsDisplayVersion"));
        assertFalse(HomeSteps.texts(home).contains("給与"));
        Tap.on(screen.findViewById(R.id.bt_touch_id));
        MenuSteps.fingerprintAccepted();
        Await.until(screen::isFinishing);
        assertEquals(1, LoginSteps.appStatus().getBootLockBiometricFlag());
        // then home loads the bank's data: the last deposit's text is shown
        Await.until(() -> HomeSteps.texts(home).contains("給与"));
    }

    private HomeSceneActivity home;

    /**
     * Biometric web login registered as A12 leaves it (coach marks gone through, biometric login on, the given public
     * key at the bank for this device); at home after the passcode login, the transfer tab's first request needs the
     * web session: the app's re-login opens the login screen, which offers the fingerprint.
     */
    private LoginSceneActivity webLoginOffered(String number, String publicKeyAtBank) throws Exception {
        HomeSteps.coachMarksSeen();
        HomeSteps.guidesSeen();
        home = LoginSteps.loginToHome();
        server.devicePublicKeys.put(LoginSteps.appStatus().getUuid(), new String[]{publicKeyAtBank, number});
        LoginSteps.biometricLoginOn(LoginSteps.customerId(number));
        Tap.on(home, R.id.cl_home_transfer);
        LoginSceneActivity login = AppStart.open(home, LoginSceneActivity.class);
        // the icon shows once the customer's flags are read (on Schedulers.io(), landing on the main looper at any
        // moment); the screen offers the fingerprint 250 ms after that, and the clock moves only when told to
        Await.until(() -> login.biometricButton.getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        return login;
    }

    @Test
    public void fingerprintLogsInToTheWebBankingWithTheDeviceKey() throws Exception {
        String number = LoginSteps.registeredCustomer(server);
        LoginSceneActivity login = webLoginOffered(number, RsaSignAsymmetricKey.getPublicKey(RuntimeEnvironment.getApplication()));
        MenuSteps.fingerprintAccepted();
        Await.until(() -> server.sessions.containsValue(number));
        // logged in: the login screen closes and the transfer tab's request goes on
        Await.until(login::isFinishing);
        Await.until(() -> home.getTransferFragmentStart() == MainTransferFragment.MainTransferStart.STS002);
    }

    @Test
    public void signatureTheBankCannotVerifyEndsBiometricWebLogin() throws Exception {
        String number = LoginSteps.registeredCustomer(server);
        // the bank holds the public key of another key pair than the one this device signs with
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        String otherKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        LoginSceneActivity login = webLoginOffered(number, otherKey);
        MenuSteps.fingerprintAccepted();
        Intent error = AppStart.next(login);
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
        MenuSteps.fingerprintAccepted();
        Intent next = AppStart.next(passcode);
        assertEquals(HomeSceneActivity.class.getName(), next.getComponent().getClassName());
    }
}
