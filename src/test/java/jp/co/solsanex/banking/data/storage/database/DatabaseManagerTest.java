package jp.co.solsanex.banking.data.storage.database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** DatabaseManager over the real SQLCipher: a customer with accounts, a reopen, no plain SQLite on disk, a wrong key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseManagerTest {

    @Test
    public void customerWithAccountsSurvivesReopenAndWrongKeyIsRefused() throws Exception {
        DatabaseManagerChecks.customerWithAccountsSurvivesReopenAndWrongKeyIsRefused();
    }
}
