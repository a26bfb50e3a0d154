/*
 * SQLiteOpenHelper base for the app data managers: every subclass opens the same data.db at schema
 * version 4 and shares the null-tolerant encryption wrappers and a column reader that looks
 * columns up by name. Creation and upgrade both run the full set of TableUtils create calls;
 * because each call skips a table that already exists, an upgrade adds only missing tables and
 * leaves existing ones unchanged.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite.appsave;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import jp.co.solsanex.banking.shared.dataMigration.data.sqlite.TableUtils;
import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;

public class BaseAppDataSQLiteManager extends SQLiteOpenHelper {

    public Context mContext;
    public static final String DATABASE_NAME = "data.db";

    public BaseAppDataSQLiteManager(Context context) {
        // Opening a database whose stored version is below 4 triggers onUpgrade.
        super(context, DATABASE_NAME, null, 4);
        mContext = context;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        TableUtils.createTableBanktran(db);                      //合計残高取引情報テーブル
        TableUtils.createTableLock(db);                          //アプリロックフラグ取引テーブル
        TableUtils.createTableKeiyakuNo(db);                     //銀行アカウント情報テーブル
        TableUtils.createTablePattern(db);                       //パターンテーブル
        TableUtils.createTableSonota(db);                        //その他テーブル
        TableUtils.createTablePushNotice(db);                    //アラーム履歴情報テーブルテーブル
        TableUtils.createTableDownLoadPush(db);                  //ダウンロードアラーム情報テーブル
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Existing tables keep their current columns; only tables absent from the old database get
        // created.
        onCreate(db);
    }

    /**
     * Each wrapper returns null for null input and otherwise delegates to EncryptDecryptManager,
     * passing mContext where that call takes it.
     */
    public String encrypt(String data){
        return data == null ? null : EncryptDecryptManager.encryptAppDataUuid(data, mContext);
    }

    public String decrypt(String data){
        return data == null ? null : EncryptDecryptManager.decryptAppDataUuidBase64(data, mContext);
    }

    /**
     * Unlike the other wrappers, the hash variant takes no context.
     */
    public String encryptWebPasswordHash(String data) {
        return data == null ? null : EncryptDecryptManager.encryptWebPasswordHash(data);
    }

    public String encryptWebPassword(String data){
        return data == null ? null : EncryptDecryptManager.encryptWebPasswordUuid(data, mContext);
    }

    public String decryptWebPassword(String data){
        return data == null ? null : EncryptDecryptManager.decryptWebPasswordUuid(data, mContext);
    }

    /**
     * get value from field
     *
     * @param columnName  column Name
     * @param cursor cursor
     * @return column value
     */
    public String getColumnValue(Cursor cursor , String columnName) {
        // The column must be part of the cursor's result; getColumnIndex returns -1 for a name it
        // cannot find.
        return cursor.getString(cursor.getColumnIndex(columnName));
    }
}
