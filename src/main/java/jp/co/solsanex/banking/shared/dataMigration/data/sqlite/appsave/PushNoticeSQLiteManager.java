/*
 * Holds a single update on push_notice that stores the encrypted form of "1" in push_isread_notice
 * for all rows at once.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class PushNoticeSQLiteManager extends BaseAppDataSQLiteManager {

    public PushNoticeSQLiteManager(Context context) {
        super(context);
    }

    /**
     * Marks every push notice as read
     */
    public boolean updatePushNotice() {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("push_isread_notice", encrypt("1"));

        // A null where clause updates all rows; update returns the affected row count, so an empty
        // table gives 0 and the method still returns true.
        long updateResult = db.update("push_notice", values, null, null);

        db.close();

        if (updateResult == -1) {
            return false;
        } else {
            return true;
        }
    }
}
