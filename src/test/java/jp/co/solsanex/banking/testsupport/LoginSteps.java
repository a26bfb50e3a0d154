package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginInfoRegiUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.CustomerInformationWork;

/**
 * A customer registered as the registration flow leaves it (customer row, device token,
 * 6-digit passcode, terms read), and the login from the start to Home.
 */
public final class LoginSteps {
    public static final String PASSCODE = "135790";

    private LoginSteps() {
    }

    /** Stores the bank stand-in's first customer through the app's own data layer; returns its number. */
    public static String registeredCustomer(BankApiServer server) {
        return registeredCustomer(server, server.customers.values().iterator().next(), 1);
    }

    /** Stores the given customer of the bank stand-in as registration does (mainFlag 1: the main customer). */
    public static String registeredCustomer(BankApiServer server, BankApiServer.Customer c, int mainFlag) {
        Context context = RuntimeEnvironment.getApplication();
        String hashed = EncryptionHelper.getSHA(c.customerNumber);
        // terms already read: the update date the splash compares with is the read one
        SharedPreferencesHelper.saveData(context, "termsUpdateDate", "2026/12/01");
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");

        // the token DJ01010300 issued at registration, known to the bank as well
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(access, c.customerNumber);
        server.refreshTokens.put(refresh, c.customerNumber);
        Credentials credentials = new Credentials();
        credentials.setHashedCustomerNumber(hashed);
        credentials.setTokenType("Bearer");
        credentials.setAccessToken(access);
        credentials.setExpiresIn("3600");
        credentials.setScope("openid accounts");
        credentials.setRefreshToken(refresh);
        credentials.setDeleteFlag(0);
        List<Credentials> list = new ArrayList<>();
        list.add(credentials);
        AtomicReference<Object> done = new AtomicReference<>();
        MHActivateDirectLoginTokenDataStore tokens = new MHActivateDirectLoginTokenDataStore(context);
        tokens.insertCredentialsDataStore(list, done::set, done::set);
        Await.until(() -> done.get() != null);
        // the customer row refers to its credentials, as the token issue of registration links them
        AtomicReference<List<Integer>> ids = new AtomicReference<>();
        tokens.selectCredentialIdByCredentialsDataStore(hashed, "Bearer", access, "3600", "openid accounts", refresh, ids::set, done::set);
        Await.until(() -> ids.get() != null);

        DTOCustomersData customer = new DTOCustomersData();
        customer.setHashedCustomerNumber(hashed);
        customer.setMaskedKeiyakuNumber("******" + c.customerNumber.substring(c.customerNumber.length() - 4));
        customer.setMainCustomerFlag(mainFlag);
        // the contract number the registration's DA00000005 leaves
        customer.setCryptKeiyakuNumber(BankApiServer.contractNumber(c.customerNumber));
        customer.setLockFlag("0");
        customer.setAppFailCount("0");
        customer.setCredentials(String.valueOf(ids.get().get(0)));
        done.set(null);
        new CustomerInformationWork(context).insertCustomers(customer, done::set, done::set);
        Await.until(() -> done.get() != null);

        done.set(null);
        new MHAppLoginInfoRegiUseCaseImpl(context).setSixPinHash(PASSCODE, done::set, done::set);
        Await.until(() -> done.get() != null);
        assertEquals(Boolean.TRUE, done.get());
        return c.customerNumber;
    }

    /** Like AppStart.next, letting the clock run too (the splash waits up to 2 s before it moves on). */
    public static Intent next(Activity from) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        long end = System.currentTimeMillis() + 20_000;
        while (shadow.peekNextStartedActivity() == null) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (System.currentTimeMillis() > end) {
                fail("no next screen");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return shadow.getNextStartedActivity();
    }

    /**
     * Starts the splash as a launcher shortcut does (extra startFromShortCut: "shortcut" for the second PIN,
     * "shortcut_qr" for the identification QR), past the same gates as AppStart.launch.
     */
    public static SplashSceneActivity launchFromShortcut(String kind) {
        Application app = RuntimeEnvironment.getApplication();
        Intent shortcut = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return AppStart.launch(shortcut.putExtra("startFromShortCut", kind)).get();
    }

    /** From the launcher to the passcode screen of the registered customer. */
    public static PassCodeLoginSceneActivity toPassCode() throws Exception {
        Activity splash = AppStart.launch().get();
        Intent reauth = next(splash);
        assertEquals(ReauthenticationSceneActivity.class.getName(), reauth.getComponent().getClassName());
        ReauthenticationSceneActivity screen = AppStart.open(reauth);
        return AppStart.open(next(screen));
    }

    private static final int[] KEYS = {R.id.btn_pass_code_zero, R.id.btn_pass_code_one, R.id.btn_pass_code_two,
            R.id.btn_pass_code_three, R.id.btn_pass_code_four, R.id.btn_pass_code_five, R.id.btn_pass_code_six,
            R.id.btn_pass_code_seven, R.id.btn_pass_code_eight, R.id.btn_pass_code_nine};

    /** Taps a passcode on the screen's keypad as the user does. */
    public static void enterPasscode(Activity screen, String code) {
        for (char d : code.toCharArray()) {
            Tap.on(screen, KEYS[d - '0']);
        }
    }

    /** Six wrong passcodes, each failure stored before the next: the screen the app opens after the sixth. */
    public static Intent sixWrongPasscodes(PassCodeLoginSceneActivity pass) {
        for (int i = 1; i <= 5; i++) {
            enterPasscode(pass, "000000");
            int failures = i;
            Await.until(() -> appStatus().getSixPinFailCount() == failures);
        }
        enterPasscode(pass, "000000");
        return next(pass);
    }

    /** A registered customer from the launcher through the passcode: the screen it opens next. */
    public static Intent passcodeLogin(BankApiServer server) throws Exception {
        registeredCustomer(server);
        PassCodeLoginSceneActivity pass = toPassCode();
        enterPasscode(pass, PASSCODE);
        return next(pass);
    }

    /** A registered customer logged in with the passcode, at Home. */
    public static HomeSceneActivity loginToHome(BankApiServer server) throws Exception {
        Intent home = passcodeLogin(server);
        assertEquals(HomeSceneActivity.class.getName(), home.getComponent().getClassName());
        return AppStart.open(home);
    }

    /** The app's status row (passcode failures, lock flag) as the data layer reads it. */
    public static AppStatuses appStatus() {
        AtomicReference<List<AppStatuses>> rows = new AtomicReference<>();
        new DatabaseManager(RuntimeEnvironment.getApplication()).selectAppStatusList(rows::set, e -> fail("status row"));
        Await.until(() -> rows.get() != null);
        return rows.get().get(0);
    }
}
