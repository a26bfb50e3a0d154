package jp.co.solsanex.banking.testsupport;

import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;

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
}
