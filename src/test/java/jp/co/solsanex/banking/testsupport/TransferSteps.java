package jp.co.solsanex.banking.testsupport;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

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
 * device row with its PINs, the customer the bank API stand-in knows (1234567890; the stand-in
 * hands out the plain number as the contract number the app keeps), the terms read.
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
        customer.setCryptKeiyakuNumber(CUSTOMER);
        customer.setMainCustomerFlag(1);
        AtomicReference<Boolean> stored = new AtomicReference<>();
        new CustomerInformationWork(context).insertCustomers(customer, stored::set, e -> { throw new AssertionError(e); });
        Await.until(() -> stored.get() != null);
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");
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
