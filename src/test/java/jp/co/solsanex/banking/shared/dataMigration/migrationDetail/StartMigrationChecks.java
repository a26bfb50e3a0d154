/*
 * Builds on the test device the stored data an older app version leaves: encrypted rows in its
 * SQLite tables through BaseAppDataSQLiteManager, and encrypted token sets in the "solsanex"
 * shared preferences. The public constants tie both stores to one contract, so tests can tell the
 * bank server which tokens belong to NUMBER and assert on what the migration produces. Callers run
 * makeOldAppData before the app's boot check or start reads the data.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationDetail;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave.BaseAppDataSQLiteManager;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.AccessTokenSet;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.AccessTokenSetProcessor;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.BaseEnum;
import jp.co.solsanex.banking.shared.dataMigration.sharedPreference.OauthParams;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

/** The data an older version of the app leaves on the device, as the migration reads it. */
public final class StartMigrationChecks {
    /**
     * Holds only constants and a static builder, so no instance is made.
     */
    private StartMigrationChecks() {
    }

    /** The old app's PIN, the contract's customer number, the contract's encrypted number (its credentials' key). */
    public static final String PIN = "1357";
    /**
     * The contract number: the reminder and contract rows store its SHA, and its last four digits,
     * 7890, go into keiyaku_no_four.
     */
    public static final String NUMBER = "1234567890";
    /**
     * Derived with the bank server's own contractNumber, so the server and the old data agree on
     * the key naming the contract's token set in the preferences and in keiyaku_hash_server.
     */
    public static final String CRYPT_NUMBER = BankApiServer.contractNumber(NUMBER);

    /**
     * What the old app left behind: its encrypted data.db rows (a contract, a transaction, a reminder pattern,
     * its PIN kept as its SHA-256 the way its key is, the failure count) and its "solsanex" preferences (the
     * contract's tokens under its encrypted number, a cash card's tokens as simpleAccount_01).
     */
    public static void makeOldAppData(Context context) {
        // Values go through this manager's encrypt, the form in which the old app kept them.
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
        // insertOrThrow makes a failed insert fail the setup instead of silently leaving a row
        // out.
        db.insertOrThrow("banktran", null, tran);
        ContentValues pattern = new ContentValues();
        pattern.put("pattern", old.encrypt("家賃"));
        pattern.put("pattern_icon", old.encrypt("icon1"));
        pattern.put("pattern_color", old.encrypt("red"));
        // Accounts are stored as JSON text before encryption, the from-account number padded to
        // seven digits with leading zeros.
        pattern.put("acct_branch", old.encrypt("{\"branch_from\":\"001\",\"type_from\":\"1\",\"no_from\":\"0012345\"}"));
        pattern.put("acct_customer", old.encrypt("{\"branch_to\":\"002\",\"type_to\":\"1\",\"no_to\":\"0000007\",\"nick_name_to\":\"大家\"}"));
        pattern.put("amt", old.encrypt("80000"));
        pattern.put("is_noticed", old.encrypt("1"));
        pattern.put("notice_day", old.encrypt("25"));
        // Unlike the other columns, keiyaku_no is the plain SHA of the number, unencrypted; it
        // ties the reminder to the contract.
        pattern.put("keiyaku_no", EncryptionHelper.getSHA(NUMBER));
        pattern.put("is_remittance", old.encrypt("1"));
        pattern.put("select_pattern_icon", old.encrypt("icon1"));
        pattern.put("select_pattern_color", old.encrypt("red"));
        pattern.put("pattern_status", "0");
        db.insertOrThrow("pattern", null, pattern);
        ContentValues password = new ContentValues();
        // The key and the PIN are each hashed and then encrypted with the web-password cipher, so
        // neither is stored as plain text.
        password.put("key", old.encryptWebPassword(old.encryptWebPasswordHash("app_password")));
        password.put("value", old.encryptWebPassword(old.encryptWebPasswordHash(PIN)));
        db.insertOrThrow("sonota", null, password);
        ContentValues errors = new ContentValues();
        // The failure count uses the general encrypt, unlike the password row.
        errors.put("key", old.encrypt("app_error_count"));
        errors.put("value", old.encrypt("2"));
        db.insertOrThrow("sonota", null, errors);
        ContentValues keiyaku = new ContentValues();
        // The server-side hash is stored as it is, while the client-side one is the encrypted SHA
        // of the number.
        keiyaku.put("keiyaku_hash_server", CRYPT_NUMBER);
        keiyaku.put("keiyaku_hash_client", old.encrypt(EncryptionHelper.getSHA(NUMBER)));
        keiyaku.put("keiyaku_no_four", old.encrypt("7890"));
        keiyaku.put("app_token", "app-token-1");
        keiyaku.put("hyouji_flag", old.encrypt("1"));
        db.insertOrThrow("keiyaku", null, keiyaku);
        db.close();

        OauthParams oauth = new OauthParams();
        oauth.setToken_type("Bearer");
        oauth.setAccess_token("access-1");
        oauth.setExpires_in(3600);
        oauth.setScope("balance");
        oauth.setRefresh_token("refresh-1");
        // The cash card's set has an empty contract key and is filed under simpleAccount_01
        // instead of a contract number.
        AccessTokenSet set = new AccessTokenSet("", BaseEnum.bankAccountType.direct, oauth, "20261201000000", "1", false);
        OauthParams contract = new OauthParams();
        contract.setToken_type("Bearer");
        contract.setAccess_token("contract-access-1");
        contract.setExpires_in(3600);
        contract.setScope("openid accounts");
        contract.setRefresh_token("contract-refresh-1");
        // The contract's set carries CRYPT_NUMBER, the same key as its preference entry.
        AccessTokenSet contractSet = new AccessTokenSet(CRYPT_NUMBER, BaseEnum.bankAccountType.direct, contract, "20261201000000", "1", false);
        // commit writes synchronously, so the preferences are in place when the method returns and
        // the caller starts the app.
        context.getSharedPreferences("solsanex", Context.MODE_PRIVATE).edit()
                .putString("simpleAccount_01", EncryptDecryptManager.encryptAppDataUuid(AccessTokenSetProcessor.info2String(set), context))
                .putString(CRYPT_NUMBER, EncryptDecryptManager.encryptAppDataUuid(AccessTokenSetProcessor.info2String(contractSet), context))
                .commit();
    }
}
