package jp.co.solsanex.banking.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHWorksDataStore;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginInfoRegiUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.CustomerInformationWork;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

/**
 * A customer registered as the registration flow leaves it (customer row, device token, 6-digit passcode,
 * terms read; a usage card), and the logins: from the launcher, a shortcut or a link through the passcode to
 * Home, and the web banking login the app asks for.
 */
public final class LoginSteps {
    public static final String PASSCODE = "135790";

    private LoginSteps() {
    }

    /** Stores the bank stand-in's first customer as registration leaves it, the main customer; returns its number. */
    public static String registeredCustomer(BankApiServer server) {
        return registeredCustomer(server, server.customers.get("1234567890"), 1);
    }

    /**
     * Stores the given customer of the bank stand-in through the app's data layer as registration leaves it: the
     * customer row the login by customer number holds (the number masked by the app, the contract number and app
     * token DA00000005 gave, main flag 0) and the password step stores, the token DJ01010300 issued (known to the
     * bank) linked to it, the 6-digit passcode, the terms read. mainFlag 1: the home opened for it, which makes it
     * the main customer (LaunchWorker.updateMainCustomer).
     */
    public static String registeredCustomer(BankApiServer server, BankApiServer.Customer c, int mainFlag) {
        Context context = RuntimeEnvironment.getApplication();
        String number = c.customerNumber;
        String hashed = EncryptionHelper.getSHA(number);
        DTOCustomersData customer = new DTOCustomersData();
        customer.setHashedCustomerNumber(hashed);
        customer.setMaskedKeiyakuNumber(new MHDirectLoginUseCaseImpl(context).maskCustomerNumber(number));
        customer.setCryptKeiyakuNumber(BankApiServer.contractNumber(number));
        customer.setSecretWordSubmittedFlag(UUID.randomUUID().toString());
        customer.setMainCustomerFlag(0);
        assertEquals(Boolean.TRUE, LoginSteps.<Boolean>ok((d, e) ->
                new CustomerInformationWork(context).insertCustomers(customer, d, e)));
        int customerId = customerId(number);

        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(access, number);
        server.refreshTokens.put(refresh, number);
        Credentials credentials = credentials(access, refresh);
        credentials.setHashedCustomerNumber(hashed);
        MHActivateDirectLoginTokenDataStore tokens = new MHActivateDirectLoginTokenDataStore(context);
        LoginSteps.<Boolean>ok((d, e) -> tokens.insertCredentialsDataStore(Collections.singletonList(credentials), d, e));
        List<Integer> ids = ok((d, e) -> tokens.selectCredentialIdByCredentialsDataStore(
                hashed, "Bearer", access, "3600", "openid accounts", refresh, d, e));
        LoginSteps.<Boolean>ok((d, e) -> tokens.updateTokenTypeAndAccessTokenByCustomerIdDataStore(
                String.valueOf(ids.get(0)), "2026-12-01 10:00:00", customerId, d, e));
        if (mainFlag == 1) {
            LoginSteps.<LaunchWorker.HomeActivationCheckResult>ok((d, e) ->
                    ((LaunchWorker) context).updateMainCustomer(String.valueOf(customerId), hashed, d, e));
        }
        passcodeSet();
        return number;
    }

    /** The credentials row of a pair of tokens the bank issued (Bearer, an hour, "openid accounts"), not yet stored. */
    public static Credentials credentials(String access, String refresh) {
        Credentials credentials = new Credentials();
        credentials.setTokenType("Bearer");
        credentials.setAccessToken(access);
        credentials.setExpiresIn("3600");
        credentials.setScope("openid accounts");
        credentials.setRefreshToken(refresh);
        credentials.setDeleteFlag(0);
        return credentials;
    }

    /** The bank's first customer registered as the main one and a second customer (secondCustomer) after it: the second. */
    public static BankApiServer.Customer twoCustomers(BankApiServer server) {
        BankApiServer.Customer second = secondCustomer(server);
        registeredCustomer(server);
        registeredCustomer(server, second, 0);
        return second;
    }

    /** A second customer of the bank (customer number 2345678901, ギンコウ ハナコ, no accounts), not stored in the app. */
    public static BankApiServer.Customer secondCustomer(BankApiServer server) {
        BankApiServer.Customer second = new BankApiServer.Customer("2345678901", "pass5678", "4321", "8765", "ギンコウ ハナコ");
        server.customers.put(second.customerNumber, second);
        return second;
    }

    /** The terms read and the 6-digit passcode set, as the end of a registration leaves them. */
    public static void passcodeSet() {
        Context context = RuntimeEnvironment.getApplication();
        termsRead();
        assertEquals(Boolean.TRUE, LoginSteps.<Boolean>ok((d, e) ->
                new MHAppLoginInfoRegiUseCaseImpl(context).setSixPinHash(PASSCODE, d, e)));
    }

    /** Runs a data layer call and returns what reached its success callback. */
    @SuppressWarnings("unchecked")
    public static <T> T ok(BiConsumer<DataCallBack<T>, ErrorCallBack> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(result::set, e -> result.set(e == null ? new CustomError() : e));
        Await.until(() -> result.get() != null);
        if (result.get() instanceof CustomError) {
            throw new AssertionError("error: " + result.get());
        }
        return (T) result.get();
    }

    /** The terms read, as the terms screen leaves them. */
    public static void termsRead() {
        Context context = RuntimeEnvironment.getApplication();
        // the update date the splash compares with is the read one
        SharedPreferencesHelper.saveData(context, "termsUpdateDate", "2026/12/01");
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");
    }

    /** The customer id the app's database gave the customer with this number. */
    public static int customerId(String customerNumber) {
        List<Integer> ids = ok((d, e) -> new MHDirectCardUseCaseDataStore(RuntimeEnvironment.getApplication())
                .selectCustomerIDByHashedCustomerNum(EncryptionHelper.getSHA(customerNumber), d, e));
        return ids.get(0);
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
        Intent reauth = AppStart.next(splash);
        assertEquals(ReauthenticationSceneActivity.class.getName(), reauth.getComponent().getClassName());
        ReauthenticationSceneActivity screen = AppStart.open(reauth);
        return AppStart.open(AppStart.next(screen));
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

    /**
     * Six wrong passcodes, each failure stored and shown (the entry cleared for the next, and the error bar over the
     * keypad's 0 gone, as a user waits for) before the next: the screen the app opens after the sixth.
     */
    public static Intent sixWrongPasscodes(PassCodeLoginSceneActivity pass) {
        for (int i = 1; i <= 5; i++) {
            enterPasscode(pass, "000000");
            int failures = i;
            Await.until(() -> appStatus().getSixPinFailCount() == failures && pass.enteredPin.isEmpty());
            Tap.waitGone(pass.findViewById(R.id.snackbar_text));
        }
        enterPasscode(pass, "000000");
        return AppStart.next(pass);
    }

    /** A registered customer from the launcher through the passcode: the screen it opens next. */
    public static Intent passcodeLogin(BankApiServer server) throws Exception {
        registeredCustomer(server);
        return passcodeLogin();
    }

    /** The customer already stored, from the launcher through the passcode: the screen it opens next. */
    public static Intent passcodeLogin() throws Exception {
        PassCodeLoginSceneActivity pass = toPassCode();
        enterPasscode(pass, PASSCODE);
        return AppStart.next(pass);
    }

    /** A registered customer logged in with the passcode, at Home. */
    public static HomeSceneActivity loginToHome(BankApiServer server) throws Exception {
        registeredCustomer(server);
        return loginToHome();
    }

    /** The customer already stored, logged in with the passcode from the launcher, at Home. */
    public static HomeSceneActivity loginToHome() throws Exception {
        Intent home = passcodeLogin();
        assertEquals(HomeSceneActivity.class.getName(), home.getComponent().getClassName());
        return AppStart.open(home);
    }

    /**
     * A tap whose request needs the bank's web session while none is open (the passcode login opens none, or it has
     * lapsed): the request waits while the app's re-login (BaseActivity) finds that the bank wants the customer's
     * login password (page kind 4) and opens the login screen over the screen (LoginScene, or LoginModelScene where
     * ApiManager asks for the modal one); the password typed and "log in" tapped, the waiting request goes on.
     * Returns the login screen.
     */
    public static Activity webLogin(BankApiServer.Customer c, Activity screen, Runnable tap) throws Exception {
        return webLogin(screen, tap, c.loginPassword);
    }

    /** The same with the given password typed. */
    public static Activity webLogin(Activity screen, Runnable tap, String password) throws Exception {
        tap.run();
        Intent next = AppStart.next(screen);
        while (!next.getComponent().getClassName().matches(".*\\.Login(Model)?SceneActivity")) {
            next = AppStart.next(screen);
        }
        Activity login = AppStart.open(next);
        RegistrationSteps.type(login, R.id.et_login_pwd, password);
        Tap.on(login, R.id.tv_login_btn);
        return login;
    }

    /**
     * The given minutes pass for the app: it keeps the time of its web login as local-time text
     * (GlobalVariable.loginTime), so its next clock read, in a time zone that many minutes ahead, finds the login
     * that much earlier. BankServer puts the device's time zone back after the test. As on a phone, the minutes pass
     * once the app's work has ended: an answer still on its way (the transfer tab's second load) would record a
     * new web-login time after them.
     */
    public static void minutesPass(int minutes) {
        AppStart.settle();
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(zone.getOffset(System.currentTimeMillis()) + minutes * 60_000, "later"));
    }

    /** The app's status row (passcode failures, lock flag) as the data layer reads it. */
    public static AppStatuses appStatus() {
        AtomicReference<List<AppStatuses>> rows = new AtomicReference<>();
        new DatabaseManager(RuntimeEnvironment.getApplication()).selectAppStatusList(rows::set, e -> fail("status row"));
        Await.until(() -> rows.get() != null);
        return rows.get().get(0);
    }

    /** A registered customer (LoginSteps) with the card row DUC0100000/0300000 leave (cardRow). */
    public static void cardCustomer(BankApiServer server, BankApiServer.Customer c, int mainFlag) {
        registeredCustomer(server, c, mainFlag);
        cardRow(server, c.customerNumber);
    }

    /**
     * The card row DUC0100000/0300000 leave for the customer with this number, stored through the app's data layer:
     * the card's tokens, known to the bank stand-in. Returns the access token.
     */
    public static String cardRow(BankApiServer server, String customerNumber) {
        Context context = RuntimeEnvironment.getApplication();
        MHDirectCardUseCaseDataStore store = new MHDirectCardUseCaseDataStore(context);

        String token = UUID.randomUUID().toString().replace("-", "");
        server.accessTokens.put(token, customerNumber);
        server.refreshTokens.put("r" + token, customerNumber);
        DirectCardInfo card = new DirectCardInfo();
        card.setHashedCustomerNumber(EncryptionHelper.getSHA(customerNumber));
        card.setFiveCustomerNumber(customerNumber.substring(0, 5));
        card.setMaskedKeiyakuNumber(customerNumber.substring(0, 5) + "*****");
        card.setAccessToken(token);
        card.setRefreshToken("r" + token);
        card.setExpiresIn(new Date(System.currentTimeMillis() + 3600_000L));
        card.setUiidSerialNumber("001");
        card.setRiskRemoveDate(new Date(0));
        AtomicReference<Object> done = new AtomicReference<>();
        store.insertDirectCardInfo(card, done::set, done::set);
        Await.until(() -> done.get() != null);
        assertEquals(Long.class, done.get().getClass());
        return token;
    }

    /** Biometric start-up lock on for the app and biometric login on for the customer, as A12 leaves them. */
    public static void biometricLoginOn(int customerId) {
        Context context = RuntimeEnvironment.getApplication();
        AtomicReference<Object> done = new AtomicReference<>();
        new MHWorksDataStore(context).updateBootLockBiometricFlag("2026-12-17 09:00:00", done::set, done::set);
        Await.until(() -> done.get() != null);
        done.set(null);
        new MHActivateDirectLoginTokenDataStore(context).updateFidoFlagAndUpdateDateByCustomerDataStore(1, "2026-12-17 09:00:00", customerId, done::set, done::set);
        Await.until(() -> done.get() != null);
    }

    /**
     * The link as another app sends it resolves to the splash (its VIEW filter); the splash restarts itself with
     * the link in the extra "uri" and ends the process (System.exit), so the test starts that relaunch, built as
     * the splash builds it, past AppStart.launch's gates.
     */
    public static SplashSceneActivity launchFromLink(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashSceneActivity.class.getName(), target.activityInfo.name);
        Intent relaunch = new Intent(app, SplashSceneActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("uri", view.getData()).putExtra("reStartFromUrl", "reStartFromUrl");
        return AppStart.launch(relaunch).get();
    }
}
