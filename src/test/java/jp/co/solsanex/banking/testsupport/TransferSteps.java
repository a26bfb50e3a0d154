package jp.co.solsanex.banking.testsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.CustomerInformationWork;

/**
 * The state a finished sign-in registration leaves (stored through the app's own data layer): the
 * device row with its PINs, the customer the bank API stand-in knows (1234567890, with the encrypted
 * number the stand-in hands out as the contract number the app keeps), the terms read.
 */
public final class TransferSteps {
    public static final String CUSTOMER = "1234567890";

    private TransferSteps() {
    }

    public static void registeredCustomer(Context context) {
        AppStatuses status = new AppStatuses();
        status.setUuid("device-0001");
        status.setSixPinHash(EncryptionHelper.getSHA("123456"));
        status.setAppPwdPin(EncryptionHelper.getSHA("1234"));
        status.setApppwdFailCount("0");
        AtomicBoolean done = new AtomicBoolean();
        new DatabaseManager(context).insertAppStatuses(Collections.singletonList(status), ids -> done.set(true),
                e -> { throw new AssertionError(e); });
        Await.until(done::get);

        DTOCustomersData customer = new DTOCustomersData();
        customer.setMaskedKeiyakuNumber("12345*****");
        customer.setHashedCustomerNumber(EncryptionHelper.getSHA(CUSTOMER));
        customer.setCryptKeiyakuNumber(BankApiServer.contractNumber(CUSTOMER));
        customer.setMainCustomerFlag(1);
        AtomicReference<Boolean> stored = new AtomicReference<>();
        new CustomerInformationWork(context).insertCustomers(customer, stored::set, e -> { throw new AssertionError(e); });
        Await.until(() -> stored.get() != null);
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");
    }

    /** The next screen a started activity opens, letting the main looper's clock run (the splash waits before it leaves). */
    public static Intent next(Activity from) {
        ShadowActivity shadow = Shadows.shadowOf(from);
        long end = System.currentTimeMillis() + 20_000;
        while (shadow.peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return AppStart.next(from);
    }

    /** The screen of the given kind the activity starts next, passing over others it opens first (coach marks). */
    public static <T extends Activity> T open(Activity from, Class<T> kind) throws ClassNotFoundException {
        Intent intent = next(from);
        while (kind != Activity.class && !kind.getName().equals(intent.getComponent().getClassName())) {
            intent = next(from);
        }
        return AppStart.open(intent);
    }

    /** A user's tap: later than the app's double-tap guard (CheckClickHelper) allows after the last one. */
    public static void tap(View view) throws InterruptedException {
        Tap.on(view);
    }

    /** The sign-in the passcode screen starts for the stored customer (id 1): a session with the bank. */
    public static void signIn(Context context) {
        AtomicBoolean done = new AtomicBoolean();
        new MHDirectLoginUseCaseImpl(context).scrapeLogin(1, r -> done.set(true), e -> { throw new AssertionError(e); });
        Await.until(done::get);
        GlobalVariable.customerId = 1;
        // what the password step of that sign-in leaves (BaseDataStore records it after a scrape-login API)
        GlobalVariable.loginTime = DateHelper.getStringDateShort(DateHelper.SimpleDateFormat_Type3);
    }
}
