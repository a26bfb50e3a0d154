package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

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

    private static void writeFile(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
    }

    @Test
    public void backupIsRestoredOnlyWithItsPassword() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"MHBK_alt", "MHBK_alt-shm", "MHBK_alt-wal"}) {
            writeFile(context.getDatabasePath(name));
        }
        MHBackupUseCaseImpl useCase = new MHBackupUseCaseImpl(context);
        AtomicReference<String> password = new AtomicReference<>();
        useCase.getPassword(password::set, e -> { throw new AssertionError(e); });

        AtomicReference<Boolean> uploaded = new AtomicReference<>();
        useCase.backupUpload(password.get(), uploaded::set, e -> { throw new AssertionError("backup failed"); });
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, uploaded.get());

        // The key file has no MAC: a wrong password is caught by the cipher's padding check, which
        // a wrong key passes about once in 256 tries.
        AtomicReference<Object> refused = new AtomicReference<>();
        useCase.dataRecovery("Wrong0password1Abcde", "2O", r -> { throw new AssertionError("restored with a wrong password"); }, refused::set);
        ShadowLooper.idleMainLooper();
        assertTrue(refused.get() != null);
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));

        useCase.dataRecovery(password.get(), "2O", r -> { }, e -> { });
        ShadowLooper.idleMainLooper();
        assertEquals(1, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));
    }
}
