/*
 * Reads and empties the keiyaku table of the app data database. getAllKeiyakus(db) maps each row
 * to a KeiyakuDbInfo, decrypting keiyaku_hash_client, keiyaku_no_four and hyouji_flag but copying
 * keiyaku_hash_server and app_token as stored. The no-argument overload opens a readable database,
 * logs each entry and closes it; deleteKeiyakuNo opens a writable database and removes every row.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.shared.dataMigration.dbInfos.KeiyakuDbInfo;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class KeiyakuSQLiteManager extends BaseAppDataSQLiteManager {

    public KeiyakuSQLiteManager(Context context) {
        super(context);
    }


    /**
     * get all keiyakuInfos from the given database
     *
     * @param db database
     * @return keiyakuInfos
     */
    public List<KeiyakuDbInfo> getAllKeiyakus(SQLiteDatabase db) {
        Cursor cursorBankNoDownload;
        List<KeiyakuDbInfo> keiyakuLists = null;
        // Columns are read by name, so the order of the KEIYAKU list in TableUtils does not matter
        // here.
        cursorBankNoDownload = db.rawQuery("SELECT * FROM keiyaku", null);

        if (cursorBankNoDownload != null) {
            keiyakuLists = new ArrayList<>();
            while (cursorBankNoDownload.moveToNext()) {
                KeiyakuDbInfo keiyakuDbInfo = new KeiyakuDbInfo();
                // keiyaku_hash_server and app_token are copied without decrypt.
                keiyakuDbInfo.setmKeiyakuHashServer(getColumnValue(cursorBankNoDownload,"keiyaku_hash_server"));
                keiyakuDbInfo.setmKeiyakuHashClient(decrypt(getColumnValue(cursorBankNoDownload,"keiyaku_hash_client")));
                keiyakuDbInfo.setmKeiyakuNoFour(decrypt(getColumnValue(cursorBankNoDownload,"keiyaku_no_four")));
                keiyakuDbInfo.setmAppToken(getColumnValue(cursorBankNoDownload,"app_token"));
                keiyakuDbInfo.setHyoujiFlag(decrypt(getColumnValue(cursorBankNoDownload,"hyouji_flag")));
                keiyakuLists.add(keiyakuDbInfo);
            }
        }

        // Only the cursor is closed; the caller's database stays open.
        cursorBankNoDownload.close();
        return keiyakuLists;
    }

    /**
     * get all keiyakuInfos
     *
     * @return keiyakuInfos
     */
    public List<KeiyakuDbInfo> getAllKeiyakus() {
        SQLiteDatabase db = getReadableDatabase();
        List<KeiyakuDbInfo> keiyakuDbInfos = getAllKeiyakus(db);
        for(KeiyakuDbInfo keiyakuDbInfo: keiyakuDbInfos){
            LogHelper.e(false,"KeiyakuSQLiteManager","-------> keiyakuDbInfo = " + keiyakuDbInfo);
        }
        // Closed after logging, since the entries are already in memory.
        db.close();
        return keiyakuDbInfos;
    }

    /**
     * delete keiyakuInfo
     */
    public boolean deleteKeiyakuNo() {
        boolean isSuccess;
        SQLiteDatabase db = getWritableDatabase();

        // A null where clause removes every row; an empty table gives 0 and still counts as
        // success.
        long result = db.delete("keiyaku", null, null);
        if (result != -1) {
            isSuccess = true;
        } else {
            isSuccess = false;
        }
        db.close();
        return isSuccess;
    }

}
