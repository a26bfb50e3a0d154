package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.SonotaSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceAccesser;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.LoginSteps;
import jp.co.solsanex.banking.testsupport.RegistrationSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * I3: the app started from the launcher over an older version's data moves it (contract, cash card,
 * transactions, reminders, PIN) while the tutorial shows; then the migrated customer logs in with the old PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMigrationTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void oldAppsCustomerAndCardLogInWithTheOldPin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferenceAccesser.sharedPreferences = null;
        StartMigrationChecks.makeOldAppData(context);
        // the bank knows the tokens the old app held: the contract's and the cash card 201-1-7654321's
        server.accessTokens.put("contract-access-1", StartMigrationChecks.NUMBER);
        server.cardTokens.put("access-1", "201-1-7654321");

        SplashSceneActivity splash = AppStart.launch().get();
        // the tutorial shows while the data moves; its last page's start goes on with the splash's normal start
        Activity page = AppStart.open(AppStart.next(splash));
        for (int i = 0; i < 2; i++) {
            Tap.on(page, R.id.btn_next);
            page = AppStart.open(AppStart.next(page));
        }
        Tap.on(page, R.id.btn_start);
        ReauthenticationSceneActivity login = AppStart.open(RegistrationSteps.acceptTerms(splash));
        // the number the old app kept, masked as registration masks it
        assertEquals("12345*****", ((TextView) login.findViewById(R.id.tv_reauth_customer)).getText().toString());
        PassCodeLoginSceneActivity pass = AppStart.open(AppStart.next(login));
        assertEquals("4pin", pass.getPinFlg());
        LoginSteps.enterPasscode(pass, StartMigrationChecks.PIN);
        // the old PIN is taken; the new six-digit passcode is asked next
        PassCodeSetSceneActivity set = AppStart.open(AppStart.next(pass));
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the switch to the second entry
        LoginSteps.enterPasscode(set, LoginSteps.PASSCODE);
        assertEquals(HomeSceneActivity.class.getName(), AppStart.next(set).getComponent().getClassName());
        // the cash card is offered at login with the account the bank gives for its token
        assertEquals("201-7654321", GlobalVariable.cashCardLoginInfos.get(0).getBranchAccountNumber());

        AppDatabase db = new DatabaseManager(context).getAppDatabase();
        List<BankTransactionData> transactions = db.bankTransactionDataDao().getAll().blockingGet();
        assertEquals("0000012345", transactions.get(0).getAcctNo());
        List<Reminders> reminders = db.remindersDao().getAll().blockingGet();
        assertEquals("家賃", reminders.get(0).getReminderName());
        assertEquals(EncryptionHelper.getSHA(EncryptionHelper.getSHA(StartMigrationChecks.NUMBER)), reminders.get(0).getHashedCustomerNumber());
        // the moved data is gone from the old app's store (its PIN is the last one deleted)
        assertNull(SharedPreferenceAccesser.getData(context, "simpleAccount_01"));
        Await.until(() -> new SonotaSQLiteManager(context).getAppPassword() == null);
    }
}
