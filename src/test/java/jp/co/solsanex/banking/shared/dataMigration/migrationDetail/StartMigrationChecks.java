package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.BaseAppDataSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.BankTranSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.AccessTokenSet;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.AccessTokenSetProcessor;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.BaseEnum;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.OauthParams;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.SharedPreferenceAccesser;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.testsupport.Await;
import org.robolectric.RuntimeEnvironment;

public final class StartMigrationChecks {
    private StartMigrationChecks() {
    }

    static void oldAppDataMovesIntoRoomDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseManager.database = null;
        SharedPreferenceAccesser.sharedPreferences = null;
        makeOldAppData(context);

        AtomicReference<Object> outcome = new AtomicReference<>();
        new StartMigration(context).startMigration("0X", outcome::set, outcome::set);
        Await.until(() -> outcome.get() != null);
        assertEquals(Boolean.TRUE, outcome.get());

        AppDatabase db = DatabaseManager.database;
        List<BankTransactionData> transactions = db.bankTransactionDataDao().getAll().blockingGet();
        assertEquals(1, transactions.size());
        assertEquals("0000012345", transactions.get(0).getAcctNo());
        assertEquals("2", transactions.get(0).getTransactionType());
        List<Reminders> reminders = db.remindersDao().getAll().blockingGet();
        assertEquals(1, reminders.size());
        assertEquals("家賃", reminders.get(0).getReminderName());
        assertEquals("0000007", reminders.get(0).getAccountNoToKey());
        List<AppStatuses> statuses = db.appStatusesDao().getAll().blockingGet();
        assertEquals("135790", statuses.get(0).getAppPwdPin());
        assertEquals("2", statuses.get(0).getApppwdFailCount());
        assertEquals(1, db.cashcardAccountDao().getAll().blockingGet().size());
        List<Credentials> credentials = db.credentialsDao().getAll().blockingGet();
        assertEquals("simpleAccount_01", credentials.get(0).getCashcardAccountId());
        assertEquals("access-1", credentials.get(0).getAccessToken());

        // The moved data is gone from the old app's store.
        Await.until(() -> new BankTranSQLiteManager(context).getBankTrans().isEmpty());
        assertNull(SharedPreferenceAccesser.getData(context, "simpleAccount_01"));
        assertTrue(context.getDatabasePath("data.db").exists());
    }

    /** What the old app left behind: its encrypted data.db rows and its "solsanex" preferences. */
    public static void makeOldAppData(Context context) {
        BaseAppDataSQLiteManager old = new BaseAppDataSQLiteManager(context);
        SQLiteDatabase db = old.getWritableDatabase();
        ContentValues tran = new ContentValues();
        tran.put("branch", old.encrypt("001"));
        tran.put("account_type", old.encrypt("1"));
        tran.put("account_no", old.encrypt("12345"));
        tran.put("inout", old.encrypt("2"));
        tran.put("fit_id", old.encrypt("F1"));
        tran.put("dtposted", old.encrypt("20261201"));
        tran.put("trn_amt", old.encrypt("3,000"));
        tran.put("tekiyou", old.encrypt("デンキダイ"));
        tran.put("seq_id", old.encrypt("1"));
        tran.put("memori", old.encrypt("電気代"));
        db.insertOrThrow("banktran", null, tran);
        ContentValues pattern = new ContentValues();
        pattern.put("pattern", old.encrypt("家賃"));
        pattern.put("pattern_icon", old.encrypt("icon1"));
        pattern.put("pattern_color", old.encrypt("red"));
        pattern.put("acct_branch", old.encrypt("{\"branch_from\":\"001\",\"type_from\":\"1\",\"no_from\":\"0012345\"}"));
        pattern.put("acct_customer", old.encrypt("{\"branch_to\":\"002\",\"type_to\":\"1\",\"no_to\":\"0000007\",\"nick_name_to\":\"大家\"}"));
        pattern.put("amt", old.encrypt("80000"));
        pattern.put("is_noticed", old.encrypt("1"));
        pattern.put("notice_day", old.encrypt("25"));
        pattern.put("keiyaku_no", "k-hash");
        pattern.put("is_remittance", old.encrypt("1"));
        pattern.put("select_pattern_icon", old.encrypt("icon1"));
        pattern.put("select_pattern_color", old.encrypt("red"));
        pattern.put("pattern_status", "0");
        db.insertOrThrow("pattern", null, pattern);
        ContentValues password = new ContentValues();
        password.put("key", old.encryptWebPassword(old.encryptWebPasswordHash("app_password")));
        password.put("value", old.encryptWebPassword("135790"));
        db.insertOrThrow("sonota", null, password);
        ContentValues errors = new ContentValues();
        errors.put("key", old.encrypt("app_error_count"));
        errors.put("value", old.encrypt("2"));
        db.insertOrThrow("sonota", null, errors);
        db.close();

        OauthParams oauth = new OauthParams();
        oauth.setToken_type("Bearer");
        oauth.setAccess_token("access-1");
        oauth.setExpires_in(3600);
        oauth.setScope("balance");
        oauth.setRefresh_token("refresh-1");
        AccessTokenSet set = new AccessTokenSet("", BaseEnum.bankAccountType.direct, oauth, "20261201000000", "1", false);
        context.getSharedPreferences("solsanex", Context.MODE_PRIVATE).edit()
                .putString("simpleAccount_01", EncryptDecryptManager.encryptAppDataUuid(AccessTokenSetProcessor.info2String(set), context))
                .commit();
    }
}
