/*
 * Reads and empties the pattern table of the app data database. getPatterns(db) returns rows
 * highest id first, decrypting most columns while copying id, keiyaku_no and pattern_status as
 * stored. The no-argument overload opens a readable database, logs each entry and closes it;
 * deletePattern opens a writable database and removes every row.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.PatternDbInfo;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class PatternSQLiteManager extends BaseAppDataSQLiteManager {

    public PatternSQLiteManager(Context context) {
        super(context);
    }


    /**
     * 移行前端末アプリデータ　パターンダウンロード
     * @param db database
     * @return patternInfos
     */
    public List<PatternDbInfo> getPatterns(SQLiteDatabase db) {
        List<PatternDbInfo> patternList = null;
        // ORDER BY id DESC uses the auto-increment id from createTable, so rows with ids 1, 2 and
        // 3 come back as 3, 2, 1, newest insert first.
        Cursor cursorPattern = db.rawQuery("SELECT * FROM pattern ORDER BY id DESC", null);

        if (cursorPattern != null) {
            patternList = new ArrayList<>();
            while (cursorPattern.moveToNext()) {
                PatternDbInfo patternDbInfo = new PatternDbInfo();
                // id is read as a string, without decrypt.
                patternDbInfo.setId(cursorPattern.getString(cursorPattern.getColumnIndex("id")));
                patternDbInfo.setPattern(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("pattern"))));
                decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("pattern_icon")));
                decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("pattern_color")));
                patternDbInfo.setAcctBranch(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("acct_branch"))));
                patternDbInfo.setAcctCustomer(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("acct_customer"))));
                patternDbInfo.setAmt(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("amt"))));
                patternDbInfo.setIsNoticed(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("is_noticed"))));
                patternDbInfo.setNoticeDay(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("notice_day"))));
                // keiyaku_no is copied without decrypt, as is pattern_status below.
                patternDbInfo.setKeikuNo(cursorPattern.getString(cursorPattern.getColumnIndex("keiyaku_no")));
                patternDbInfo.setIsRemittance(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("is_remittance"))));
                patternDbInfo.setSelectedPatternIcon(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("select_pattern_icon"))));
                patternDbInfo.setSelectedPatternColor(decrypt(cursorPattern.getString(cursorPattern.getColumnIndex("select_pattern_color"))));
                patternDbInfo.setPatternStatus(cursorPattern.getString(cursorPattern.getColumnIndex("pattern_status")));
                patternList.add(patternDbInfo);
            }
        }
        // Only the cursor is closed; the caller's database stays open.
        cursorPattern.close();

        return patternList;
    }

    /**
     * get all pattern infos
     *
     * @return patternInfos
     */
    public List<PatternDbInfo> getPatterns() {
        SQLiteDatabase db = getReadableDatabase();
        List<PatternDbInfo> patternDbInfos = getPatterns(db);
        // Each entry is logged before the database is closed.
        for (PatternDbInfo patternDbInfo : patternDbInfos) {
            LogHelper.e(false, "PatternSQLiteManager", "-------> patternDbInfo=" +  patternDbInfo);
        }
        db.close();
        return patternDbInfos;
    }

    /**
     * delete pattern infos
     */
    public boolean deletePattern() {
        boolean isSuccess;
        SQLiteDatabase db = getWritableDatabase();

        // A null where clause removes every row; an empty table gives 0, which is not -1, so it is
        // reported as success.
        long result = db.delete("pattern", null, null);
        if (result == -1) {
            isSuccess = false;
        } else {
            isSuccess = true;
            db.close();
        }

        return isSuccess;
    }
}
