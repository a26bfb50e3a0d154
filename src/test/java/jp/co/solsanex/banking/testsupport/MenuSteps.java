package jp.co.solsanex.banking.testsupport;

import android.content.Context;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.UrlSchemeHelper;

/**
 * A customer of the bank API stand-in registered on this device as registration leaves it: the app
 * status with the six-digit passcode, the credentials DJ01010300 issued (tokens the stand-in knows),
 * the customer row linked to them, and the terms of use read.
 */
public final class MenuSteps {
    public static final String PASSCODE = "123456";

    private MenuSteps() {
    }

    /** Registers the stand-in's first customer; returns the customer id. */
    public static int registerCustomer(BankApiServer server) {
        Context context = RuntimeEnvironment.getApplication();
        reset();
        AppDatabase db = new DatabaseManager(context).getAppDatabase();
        BankApiServer.Customer customer = server.customers.values().iterator().next();
        String number = customer.customerNumber;
        String hashed = EncryptionHelper.getSHA(number);

        AppStatuses status = new AppStatuses();
        status.sixPinHash = EncryptionHelper.getSHA(PASSCODE);
        db.appStatusesDao().insertAll(Collections.singletonList(status)).blockingGet();

        Credentials credentials = new Credentials();
        credentials.hashedCustomerNumber = hashed;
        credentials.tokenType = "Bearer";
        credentials.accessToken = "a" + hashed.substring(0, 16);
        credentials.refreshToken = "r" + hashed.substring(0, 16);
        credentials.expiresIn = "3600";
        server.accessTokens.put(credentials.accessToken, number);
        server.refreshTokens.put(credentials.refreshToken, number);
        long credentialId = db.credentialsDao().insertOne(credentials).blockingGet();

        Customers row = new Customers();
        row.hashedCustomerNumber = hashed;
        row.maskedKeiyakuNumber = "******" + number.substring(number.length() - 4);
        row.credentials = String.valueOf(credentialId);
        row.mainCustomerFlag = 1;
        int customerId = db.customersDao().insertAll(Collections.singletonList(row)).blockingGet().get(0).intValue();

        SharedPreferencesHelper.saveData(context, "termsUpdateDate", "2026/12/01");
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");
        GlobalVariable.customerId = customerId;
        GlobalVariable.hashedCustomerNumber = hashed;
        return customerId;
    }

    /** The customer logged in as the login leaves it: a web session of the stand-in in the app's cookies. */
    public static void login(BankApiServer server) {
        String session = "s" + System.nanoTime();
        server.sessions.put(session, server.customers.values().iterator().next().customerNumber);
        ApiAccess.savedCookies.add("JSESSIONID=" + session + "; Path=/");
        GlobalVariable.loginTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
    }

    /** Closes the shared database and preferences so the next test opens its own. */
    public static void reset() {
        if (DatabaseManager.database != null) {
            DatabaseManager.database.close();
        }
        DatabaseManager.database = null;
        // the helper keeps the first preferences it opened for the process
        SharedPreferencesHelper.sharedPreferences = null;
        ApiAccess.savedCookies.clear();
        GlobalVariable.loginTime = "";
        // the home screen marks itself open for the process
        UrlSchemeHelper.reset();
        UrlSchemeHelper.homeActivityExists = false;
        GlobalVariable.customerId = 0;
        GlobalVariable.hashedCustomerNumber = null;
    }
}
