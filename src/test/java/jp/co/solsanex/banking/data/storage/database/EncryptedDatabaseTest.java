package jp.co.solsanex.banking.data.storage.database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The app's Room database opened through the real SQLCipher with the key EncryptionHelper keeps
 * (the way DatabaseManager opens it): a customer with accounts survives a reopen, the file holds
 * no plain SQLite, a wrong key is refused, and a Single query that finds no row fails with
 * EmptyResultSetException. The bodies live in EncryptedDatabaseChecks so that no AAR type is
 * resolved outside Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptedDatabaseTest {

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @Test
    public void customerWithAccountsSurvivesReopenAndRefusesWrongKey() throws Exception {
        EncryptedDatabaseChecks.customerWithAccountsSurvivesReopenAndRefusesWrongKey();
    }

    @Test
    public void singleQueryWithoutRowFailsWithEmptyResultSet() {
        EncryptedDatabaseChecks.singleQueryWithoutRowFailsWithEmptyResultSet();
    }
}
