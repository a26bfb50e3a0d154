package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.os.UserHandle;
import android.os.storage.StorageManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.Await;

/**
 * I1 and I2 through the use case the backup and recovery screens call: a backup written with a
 * password is refused on restore with another password (before the restore is flagged for the
 * next start), and accepted with its own password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MHBackupUseCaseImplTest {
    private final File dataDirectory = Environment.getDataDirectory();

    @Before
    public void loadSqlCipher() {
        SqlCipherHost.load();
    }

    @After
    public void restoreDataDirectory() {
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", dataDirectory);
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
        // The use case finds the databases at <data>/data/<package>/databases, as on a device.
        Path data = Files.createTempDirectory("android-data");
        Files.createDirectories(data.resolve("data"));
        Files.createSymbolicLink(data.resolve("data").resolve(context.getPackageName()),
                context.getDatabasePath("MHBK_alt").getParentFile().getParentFile().toPath());
        ReflectionHelpers.setStaticField(Environment.class, "DIR_ANDROID_DATA", data.toFile());
        // The backup goes to a removable card only.
        Shadows.shadowOf((StorageManager) context.getSystemService(Context.STORAGE_SERVICE)).addStorageVolume(
                new StorageVolumeBuilder("sd", context.getExternalFilesDir(null), "SD", UserHandle.CURRENT, Environment.MEDIA_MOUNTED)
                        .setIsRemovable(true).build());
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
