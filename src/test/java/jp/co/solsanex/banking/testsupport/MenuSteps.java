package jp.co.solsanex.banking.testsupport;

import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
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
