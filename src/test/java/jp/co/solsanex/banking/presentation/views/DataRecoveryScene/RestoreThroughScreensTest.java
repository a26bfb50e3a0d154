package jp.co.solsanex.banking.presentation.views.DataRecoveryScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene.DataRecoveryFinishSceneActivity;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.Tap;

/**
 * I2: a backup made through the settings screens restored into a fresh install through the recovery
 * screens: another password is refused, the password the backup showed restores it.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreThroughScreensTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        MenuSteps.undo();
    }

    @Test
    public void backupIsRestoredIntoAFreshInstallWithThePasswordShownAfterAWrongOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String password = MenuSteps.backupPassword(MenuSteps.backupToCard(server));

        // The key file has no MAC: a wrong password is caught by the cipher's padding check, which
        // a wrong key passes about once in 256 tries; this one passes it.
        MHBackupUseCaseImpl backupUseCase = new MHBackupUseCaseImpl(context);
        String keyFile = new String(Files.readAllBytes(new File(backupUseCase.getBackupDirectory(), "M.g").toPath()));
        assertFalse("the backup holds the database key sealed",
                keyFile.contains(new String(new EncryptionHelper(context).getDBKey(), StandardCharsets.UTF_8)));
        String wrong = null;
        for (int i = 0; wrong == null; i++) {
            String candidate = String.format("Wrong0pass%010d", i);
            if (EncryptDecryptManager.decryptDBKey(keyFile, backupUseCase.deriveKeyBytes(candidate)) != null) {
                wrong = candidate;
            }
        }

        MenuSteps.freshInstall();
        DataRecoverySceneActivity recovery = MenuSteps.recovery();

        MenuSteps.recoveryPassword(recovery, wrong);
        Tap.on(recovery.confirmButton);
        Intent error = AppStart.next(recovery);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        ErrorInformation info = (ErrorInformation) error.getSerializableExtra("errorInformation");
        assertEquals("CU043", ((CauseError) info.getCustomError().getErrors().get(0)).getErrorId());
        CustomerErrorActivity refused = AppStart.open(error);
        assertEquals("データを復元できませんでした。バックアップの際に表示されたパスワードをご確認のうえ、再度お試しください。",
                refused.mTextNoButton.getText().toString());
        assertTrue(refused.mTextNoButton.isShown());
        for (int container : new int[] {R.id.ll_get_button, R.id.ll_dialog1, R.id.ll_dialog2, R.id.ll_bio}) {
            assertFalse(refused.findViewById(container).isShown());
        }
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));

        // the error card swiped down uncovers the recovery screen: the shown password still restores the backup in
        // the same run of the app
        Tap.swipeDown(refused.findViewById(R.id.ll_no_button));
        Await.until(refused::isFinishing);
        MenuSteps.recoveryPassword(recovery, password);
        Tap.on(recovery.confirmButton);
        Intent finish = AppStart.next(recovery);
        assertEquals(DataRecoveryFinishSceneActivity.class.getName(), finish.getComponent().getClassName());
        // the backed-up customer is in the app's database again, re-keyed by the bank
        List<Customers> customers = new DatabaseManager(context).getAppDatabase().customersDao().getAll().blockingGet();
        assertEquals(EncryptionHelper.getSHA("1234567890"), customers.get(0).getHashedCustomerNumber());
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));
    }
}
