package jp.co.solsanex.banking.testsupport;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;

import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

/**
 * A customer of the bank API stand-in (1234567890) registered in the app: the rows registration
 * leaves (app status with the six-digit PIN, the customer, its tokens issued by the stand-in), the
 * terms read, and what the passcode login leaves before it opens home.
 */
public final class HomeSteps {
    public static final String NUMBER = "1234567890";

    private HomeSteps() {
    }

    public static AppDatabase db() {
        return new DatabaseManager(RuntimeEnvironment.getApplication()).getAppDatabase();
    }

    /** A fresh database (the static one of an earlier test is closed) holding the registered customer. */
    public static int registered(BankApiServer server) {
        Context context = RuntimeEnvironment.getApplication();
        if (DatabaseManager.database != null) {
            DatabaseManager.database.close();
        }
        DatabaseManager.database = null;
        context.deleteDatabase("MHBK_alt");
        AppDatabase db = db();
        String hashed = EncryptionHelper.getSHA(NUMBER);

        AppStatuses status = new AppStatuses();
        status.setSixPinHash(EncryptionHelper.getSHA("123456"));
        status.setSixPinFailCount(0);
        status.setDeleteFlag(0);
        db.appStatusesDao().insertAll(Collections.singletonList(status)).blockingGet();

        String access = "at" + System.nanoTime();
        String refresh = "rt" + System.nanoTime();
        server.accessTokens.put(access, NUMBER);
        server.refreshTokens.put(refresh, NUMBER);
        Credentials credentials = new Credentials();
        credentials.setHashedCustomerNumber(hashed);
        credentials.setTokenType("Bearer");
        credentials.setAccessToken(access);
        credentials.setRefreshToken(refresh);
        credentials.setExpiresIn("3600");
        credentials.setScope("openid accounts");
        credentials.setDeleteFlag(0);
        long credentialId = db.credentialsDao().insertOne(credentials).blockingGet();

        Customers customer = new Customers();
        customer.setHashedCustomerNumber(hashed);
        customer.setMaskedKeiyakuNumber(NUMBER);
        customer.setCredentials(String.valueOf(credentialId));
        customer.setMainCustomerFlag(1);
        customer.setShowFlag("1");
        customer.setDeleteFlag(0);
        int customerId = db.customersDao().insertAll(Collections.singletonList(customer)).blockingGet().get(0).intValue();

        SharedPreferencesHelper.saveData(context, "termsUpdateDate", "2026/12/01");
        SharedPreferencesHelper.saveData(context, "termsReadDate", "2026/12/01");
        SharedPreferencesHelper.saveData(context, "hashedCustomerNumber", hashed);
        return customerId;
    }

    /** What the passcode login sets before it starts home (PassCodeLoginScenePresenter.goToHomeScene). */
    public static Intent loggedIn(int customerId) {
        GlobalVariable.customerId = customerId;
        GlobalVariable.hashedCustomerNumber = EncryptionHelper.getSHA(NUMBER);
        GlobalVariable.isCashCard = false;
        GlobalVariable.needCreateHome = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSceneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
