package jp.co.solsanex.banking.shared.worker;

import static org.junit.Assert.assertEquals;

import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.shared.dataMigration.migrationDetail.StartMigrationChecks;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceAccesser;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The boot status the splash branches on, from LaunchWorker as the app creates it: a first start
 * over an old app's data asks for the migration, a later start still does while it is not marked
 * done, and a normal start follows once it is (a first start without old data is A1's path).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchWorkerBootStatusTest {

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @Test
    public void oldDataAsksForMigrationUntilItIsMarkedDone() {
        LaunchWorker app = (LaunchWorker) RuntimeEnvironment.getApplication();
        SharedPreferenceAccesser.sharedPreferences = null;
        StartMigrationChecks.makeOldAppData(app);

        assertEquals(LaunchWorker.AppBootupStatus.firstBootNeedMigration, app.appBootStatusCheck().appBootupStatus);
        assertEquals(LaunchWorker.AppBootupStatus.normalBootNeedMigration, app.appBootStatusCheck().appBootupStatus);
        SharedPreferencesHelper.saveData(app, "dataBaseMigratedFlag", 1);
        assertEquals(LaunchWorker.AppBootupStatus.normalBoot, app.appBootStatusCheck().appBootupStatus);
    }
}
