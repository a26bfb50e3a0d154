/*
 * Reads and deletes entries of the sonota key/value table, where both the key and the stored value
 * are encrypted. Lookups encrypt the plain key name first and compare it with the stored key
 * column, so a key is found only if the same encryption gives the same output each time. The app
 * password key goes through encryptWebPasswordHash and then encryptWebPassword, and its value
 * through decryptWebPassword; the error count and token lock keys use encrypt and decrypt. Each
 * public method opens and closes its own database and passes it to the helpers.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SonotaSQLiteManager extends BaseAppDataSQLiteManager {

    public SonotaSQLiteManager(Context context) {
        super(context);
    }


    public final String getSonotaValue(String key, SQLiteDatabase db) {
        String value = null;
        // The encrypted key is bound as a parameter, not spliced into the SQL text.
        Cursor sonotaCur = db.rawQuery("SELECT value FROM sonota WHERE key = ?", new String[]{key});
        if (sonotaCur != null) {
            // If several rows share the key, the last one read wins; if none match, value stays
            // null.
            while (sonotaCur.moveToNext()) {
                value = getColumnValue(sonotaCur,"value");
            }
        }

        if (!sonotaCur.isClosed()) {
            sonotaCur.close();
        }

        return value;
    }

    /**
     * delete app password
     * @return whether all deletions succeeded
     */
    public boolean deleteAppPassword() {

        SQLiteDatabase db = getWritableDatabase();

        final String APP_PASS = "app_password";
        final String APP_ERROR_COUNT = "app_error_count";
        final String APP_TOKEN_LOCK = "sw_token_lock";

        // All three deletes run in one transaction, which is marked successful only after every
        // delete has returned true.
        db.beginTransaction();
        // The key is built exactly as in getAppPassword, so both methods target the same row.
        if (!deleteSonotaValue(encryptWebPassword(encryptWebPasswordHash(APP_PASS)), db)) {
            db.close();
            return false;
        }

        if (!deleteSonotaValue(encrypt(APP_ERROR_COUNT), db)) {
            db.close();
            return false;
        }

        if (!deleteSonotaValue(encrypt(APP_TOKEN_LOCK), db)) {
            db.close();
            return false;
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return true;
    }

    public final boolean deleteSonotaValue(String key, SQLiteDatabase db) {
        // delete returns the number of rows removed, so a key that is not present removes 0 rows
        // and still counts as success.
        long result = db.delete("sonota", "key = ?", new String[]{key});
        if (result == -1) {
            return false;
        } else {
            return true;
        }
    }

    public String getAppPassword() {
        SQLiteDatabase db = getReadableDatabase();
        final String APP_PASS = "app_password";

        // The key goes through the hash first and then the web password encryption, matching the
        // way deleteAppPassword builds it.
        String appPassword = getSonotaValue(encryptWebPassword(encryptWebPasswordHash(APP_PASS)), db);
        // A missing key leaves appPassword null, and decryptWebPassword passes null through, so no
        // separate check is needed.
        appPassword = decryptWebPassword(appPassword);
        db.close();

        return appPassword;
    }

    public String getAppErrorCount() {
        SQLiteDatabase db = getReadableDatabase();
        final String APP_ERROR_COUNT = "app_error_count";
        String appErrorCount = getSonotaValue(encrypt(APP_ERROR_COUNT), db);

        // A missing key returns null without calling decrypt.
        if (appErrorCount != null) {
            appErrorCount = decrypt(appErrorCount);
        }

        db.close();

        return appErrorCount;
    }

    public String getSWtokenLockStatus() {
        SQLiteDatabase db = getReadableDatabase();
        final String APP_TOKEN_LOCK = "sw_token_lock";
        String appTokenLock = getSonotaValue(encrypt(APP_TOKEN_LOCK), db);

        // Same pattern as the error count: null means the key is absent, and anything else is
        // decrypted.
        if (appTokenLock != null) {
            appTokenLock = decrypt(appTokenLock);
        }
        db.close();

        return appTokenLock;
    }
}
