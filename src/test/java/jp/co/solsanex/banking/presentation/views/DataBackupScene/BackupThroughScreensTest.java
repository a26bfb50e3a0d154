/*
 * Drives a password-protected backup through the app's screens, from the customer menu's settings
 * to the finish screen. MenuSteps.backupToCard runs the screens up to the intent that opens the
 * password screen. The test then checks the password's form, how the screen lays it out, that Next
 * leads to the finish screen, and that the backup files are written and non-empty.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.File;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.DataBackupFinishScene.DataBackupFinishSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene.DataBackupPasswordSettingSceneActivity;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/** I1: a backup with a password, from the settings of the customer menu to the finish screen. */
@RunWith(RobolectricTestRunner.class)
public class BackupThroughScreensTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        // Undoes what MenuSteps changed during the backup, so later tests do not start from it.
        MenuSteps.undo();
    }

    @Test
    public void backupIsWrittenToTheCardWithThePasswordShown() throws Exception {
        Intent passwordIntent = MenuSteps.backupToCard(server);
        String password = passwordIntent.getStringExtra("KEY_DATA_BACKUP_PASSWORD");
        // twenty letters and digits, with a digit, a capital and a small letter
        assertTrue(password, password.matches("^(?=.*[0-9])(?=.*[A-Z])(?=.*[a-z])[0-9a-zA-Z]{20}$"));
        DataBackupPasswordSettingSceneActivity shown = AppStart.open(passwordIntent);
        // The password is shown as four groups of five characters, a space inside each line and a
        // newline after the second group: "ABCDE12345fghij67890" shows as "ABCDE 12345\nfghij
        // 67890".
        assertEquals(password.substring(0, 5) + " " + password.substring(5, 10) + "\n" + password.substring(10, 15) + " "
                + password.substring(15), shown.passwordText.getText().toString());
        Tap.on(shown.nextButton);
        assertEquals(DataBackupFinishSceneActivity.class.getName(), AppStart.next(shown).getComponent().getClassName());
        String card = new MHBackupUseCaseImpl(shown).getBackupDirectory();
        // Each file the backup writes to its directory must exist with some content; a missing
        // file has length 0 and fails the check.
        for (String name : new String[]{"MHBK_alt", "MHBK_alt-wal", "MHBK_alt-shm", "M.g", "DATABASE_VER"}) {
            assertTrue(name, new File(card, name).length() > 0);
        }
    }
}
