package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An old app's data.db and preferences, made here with its own managers, move into the Room database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartMigrationTest {

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @Test
    public void oldAppDataMovesIntoRoomDatabase() {
        StartMigrationChecks.oldAppDataMovesIntoRoomDatabase();
    }
}
