package jp.co.solsanex.banking.presentation.views.DataRecoveryScene;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene.DataRecoveryConfirmSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene.DataRecoveryFinishSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryPasswordInputScene.DataRecoveryPasswordInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.MenuSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * I2: a backup on the card restored into a fresh install through the recovery screens: another
 * password is refused, the backup's own password restores it.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreThroughScreensTest {
    private static final String PASSWORD = "Backup0password1Abcd";
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        MenuSteps.undo();
        MenuSteps.reset();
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
    public void backupIsRestoredIntoAFreshInstallOnlyWithItsPassword() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The key file has no MAC: a wrong password is caught by the cipher's padding check, which
        // a wrong key passes about once in 256 tries; a fixed DB key keeps the outcome the same.
        MenuSteps.reset();
        context.deleteDatabase("MHBK_alt");
        new EncryptionHelper(context).encryptAndSaveDBKey("00112233445566778899AABBCCDDEEFF00112233445566778899AABBCCDDEEFF");
        LoginSteps.registeredCustomer(server);
        MenuSteps.removableCard();
        AtomicReference<Boolean> written = new AtomicReference<>();
        new MHBackupUseCaseImpl(context).backupUpload(PASSWORD, written::set, e -> { throw new AssertionError("backup"); });
        assertEquals(Boolean.TRUE, written.get());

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

        enter(recovery, "Wrong0password1Abcde");
        Tap.on(recovery.confirmButton);
        assertEquals(CustomerErrorActivity.class.getName(), AppStart.next(recovery).getComponent().getClassName());
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));

        enter(recovery, PASSWORD);
        Tap.on(recovery.confirmButton);
        Intent finish = AppStart.next(recovery);
        assertEquals(DataRecoveryFinishSceneActivity.class.getName(), finish.getComponent().getClassName());
        // the backed-up customer is in the app's database again, re-keyed by the bank
        List<Customers> customers = new DatabaseManager(context).getAppDatabase().customersDao().getAll().blockingGet();
        assertEquals(EncryptionHelper.getSHA("1234567890"), customers.get(0).getHashedCustomerNumber());
        assertEquals(0, SharedPreferencesHelper.getIntData(context, "dataRecoveryProcessFlg"));
    }
}
