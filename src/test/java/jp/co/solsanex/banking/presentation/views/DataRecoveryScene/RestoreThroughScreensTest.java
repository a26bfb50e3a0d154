package jp.co.solsanex.banking.presentation.views.DataRecoveryScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene.DataBackupPasswordSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene.DataRecoveryConfirmSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene.DataRecoveryFinishSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene.DataRecoveryPasswordInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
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

    /** Types the password on the input sheet the recovery screen opens and brings it back. */
    private static void enter(DataRecoverySceneActivity recovery, String password) throws Exception {
        Tap.on(recovery.findViewById(R.id.cl_data_recovery_scene_password_container));
        ShadowActivity shadow = Shadows.shadowOf(recovery);
        Intent request = AppStart.next(recovery);
        shadow.getNextStartedActivityForResult();
        DataRecoveryPasswordInputSceneActivity input = AppStart.open(request);
        ((EditText) input.findViewById(R.id.et_data_recovery_input)).setText(password);
        Tap.on(input.findViewById(R.id.bt_data_recovery_password_input_scene_save));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ShadowActivity inputShadow = Shadows.shadowOf(input);
        shadow.receiveResult(request, inputShadow.getResultCode(), inputShadow.getResultIntent());
    }

    @Test
    public void backupIsRestoredIntoAFreshInstallWithThePasswordShownAfterAWrongOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DataBackupPasswordSettingSceneActivity shown = AppStart.open(MenuSteps.backupToCard(server));
        String password = shown.passwordText.getText().toString().replaceAll("\\s", "");
        Tap.on(shown.nextButton);
        AppStart.next(shown);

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

        // the app installed afresh on another phone with the card: no database, key or settings
        MenuSteps.reset();
        context.deleteDatabase("MHBK_alt");
        new File(context.getFilesDir(), EncryptionHelper.DB_KEY_FILE).delete();
        context.getSharedPreferences("SharedPreferencesHelper", Context.MODE_PRIVATE).edit().clear().commit();

        StartRegistrationSceneActivity start = AppStart.open(RegistrationSteps.acceptTerms(AppStart.launch().get()));
        Tap.on(start, R.id.start_registration_backup_from_recovery_background);
        DataRecoveryConfirmSceneActivity confirm = AppStart.open(AppStart.next(start));
        Tap.on(confirm.findViewById(R.id.btn_data_recovery_confirm_next));
        DataRecoverySceneActivity recovery = AppStart.open(AppStart.next(confirm));

        enter(recovery, wrong);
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

        // the shown password still restores the backup in the same run of the app
        enter(recovery, password);
        Tap.on(recovery.confirmButton);
        Intent finish = AppStart.next(recovery);
        assertEquals(DataRecoveryFinishSceneActivity.class.getName(), finish.getComponent().getClassName());
        // the backed-up customer is in the app's database again, re-keyed by the bank
        List<Customers> customers = new DatabaseManager(context).getAppDatabase().customersDao().getAll().blockingGet();
        assertEquals(EncryptionHelper.getSHA("1234567890"), customers.get(0).getHashedCustomerNumber());
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));
    }
}
