package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.MenuSteps;

/**
 * I1 and I2 through the use case the backup and recovery screens call: a backup written with a
 * password is refused on restore with another password (before the restore is flagged for the
 * next start), and accepted with its own password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MHBackupUseCaseImplTest {
    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @After
    public void restoreDataDirectory() {
        MenuSteps.undo();
    }

    @Test
    public void backupIsRestoredOnlyWithItsPassword() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The key file has no MAC: a wrong password is caught only by the cipher's padding check,
        // which a wrong key passes about once in 256 tries. A fixed DB key and fixed passwords
        // (the screen's are random) make the key file, and so this outcome, the same every run.
        new EncryptionHelper(context).encryptAndSaveDBKey("00112233445566778899AABBCCDDEEFF00112233445566778899AABBCCDDEEFF");
        String password = "Backup0password1Abcd";
        // The app's own encrypted database (MHBK_alt with its -wal and -shm files) is what is backed
        // up; files put there by hand are not a database and opening it deletes them.
        DatabaseManager.database = null;
        new DatabaseManager(context).getAppDatabase().appStatusesDao().getAll().blockingGet();
        MenuSteps.removableCard();
        MHBackupUseCaseImpl useCase = new MHBackupUseCaseImpl(context);

        AtomicReference<Boolean> uploaded = new AtomicReference<>();
        useCase.backupUpload(password, uploaded::set, e -> { throw new AssertionError("backup failed"); });
        assertEquals(Boolean.TRUE, uploaded.get());
        assertTrue(new File(useCase.getBackupDirectory(), "MHBK_alt-wal").exists());

        AtomicReference<Object> refused = new AtomicReference<>();
        useCase.dataRecovery("Wrong0password1Abcde", "2O", r -> { throw new AssertionError("restored with a wrong password"); }, refused::set);
        assertTrue(refused.get() != null);
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));

        // The right password passes the key file and flags the restore before the database work,
        // which then ends (no customers here to re-key) in an error that clears the flag.
        AtomicReference<Object> ended = new AtomicReference<>();
        useCase.dataRecovery(password, "2O", ended::set, ended::set);
        assertEquals(1, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));
        Await.until(() -> ended.get() != null);
    }
}
