/*
 * Builds the SQLite schema for the app data database from table and column name constants,
 * per-table column lists, and two CREATE TABLE builders. Each createTableXxx method pairs a table
 * name with its column list and picks a builder: createTable adds an auto-incrementing integer id
 * key, while createTableWithCompositeKey always puts the branch, account type and account number
 * columns first and makes them, plus one extra column, the primary key. Both builders call
 * tableIsExist first, so running them again against a database that already has the table does
 * nothing.
 */
package jp.co.solsanex.banking.shared.dataMigration.data.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * Utils of sqlite table operation
 */

public class TableUtils {
    // table name
    public static final String TABLE_BANKTRAN             = "banktran";             // 合計残高取引情報テーブル
    /**
     * The lock table gets no columns from its list; createTableLock builds it only from the BRANCH
     * columns plus lock_flag.
     */
    public static final String TABLE_LOCK                 = "lock";                 // アプリロックフラグ取引テーブル
    public static final String TABLE_KEIYAKU              = "keiyaku";              // 銀行アカウント情報テーブル
    public static final String TABLE_SONOTA               = "sonota";               // その他テーブル
    public static final String TABLE_PATTERN              = "pattern";              // パターンテーブル
    public static final String TABLE_PUSH_NOTICE          = "push_notice";          // アラーム履歴情報テーブル
    /**
     * download_push is built by the composite builder keyed on the BRANCH columns plus keiyaku_no,
     * so its id column is plain TEXT rather than an auto-increment key.
     */
    public static final String TABLE_DOWNLOAD_PUSH        = "download_push";        // ダウンロードアラーム情報


    //共通
    public static final String ID                         = "id";

    // column name
    public static final String BANKTRAN_DTPOSTED          = "dtposted";
    /**
     * fit_id is kept out of the BANKTRAN list because createTableBanktran passes it separately as
     * the last primary key column; listing it in both places would declare the column twice.
     */
    public static final String BANKTRAN_FIT_ID            = "fit_id";
    public static final String BANKTRAN_INOUT             = "inout";
    public static final String BANKTRAN_MEMORI            = "memori";
    public static final String BANKTRAN_TEKIYOU           = "tekiyou";
    public static final String BANKTRAN_TRN_AMT           = "trn_amt";
    /**
     * These three names make up BRANCH, which createTableWithCompositeKey puts at the front of
     * every table it builds and of its primary key.
     */
    public static final String DOWNLOAD_ACCOUNT_NO        = "account_no";
    public static final String DOWNLOAD_ACCOUNT_TYPE      = "account_type";
    public static final String DOWNLOAD_BRANCH            = "branch";
    /**
     * seq_id appears in BANKTRAN as an ordinary TEXT column and is not part of any key.
     */
    public static final String DOWNLOAD_SEQ_ID            = "seq_id";
    public static final String HYOUJI_FLAG                = "hyouji_flag";
    /**
     * Same column name as PATTERN_KEIYAKU_NO; here it is the extra primary key column of
     * download_push.
     */
    public static final String KEIYAKU_ACCOUNT_KEIYAKU_NO = "keiyaku_no";
    public static final String KEIYAKU_APP_TOKEN          = "app_token";
    public static final String KEIYAKU_HASH_CLIENT        = "keiyaku_hash_client";
    public static final String KEIYAKU_HASH_SERVER        = "keiyaku_hash_server";
    public static final String KEIYAKU_NO_FOUR            = "keiyaku_no_four";
    /**
     * Used only as the composite key column of the lock table.
     */
    public static final String LOCK_FLAG                  = "lock_flag";
    public static final String PATTERN_ACCT_BARANCH       = "acct_branch";
    public static final String PATTERN_ACCT_CUSTOMER      = "acct_customer";
    public static final String PATTERN_AMT                = "amt";
    public static final String PATTERN_IS_NOTICED         = "is_noticed";
    public static final String PATTERN_IS_REMITTANCE      = "is_remittance";
    public static final String PATTERN_KEIYAKU_NO         = "keiyaku_no";
    public static final String PATTERN_NOTICE_DAY         = "notice_day";
    public static final String PATTERN_PATTERN            = "pattern";
    public static final String PATTERN_PATTERN_COLOR      = "pattern_color";
    public static final String PATTERN_PATTERN_ICON       = "pattern_icon";
    public static final String PATTERN_STATUS             = "pattern_status";
    public static final String PUSH_BANKTRAN_INFO_NOTICE  = "push_banktran_info_notice";
    public static final String PUSH_DATE_NOTICE           = "push_date_notice";
    public static final String PUSH_FATF_DDLINEDATE       = "push_FATF_ddLineDate";
    public static final String PUSH_FATF_DDLINEUPFLG      = "push_FATF_ddLineUpFlg";
    public static final String PUSH_FATF_ID_NOTICE        = "push_FATF_id_notice";
    public static final String PUSH_FATF_MESSAGE_NOTICE   = "push_FATF_message_notice";
    public static final String PUSH_ISREAD_NOTICE         = "push_isread_notice";
    public static final String PUSH_KEIYAKU_NO_NOTICE     = "push_keiyaku_no_notice";
    public static final String PUSH_PATTERN_ACCT_BARANCH  = "push_acct_branch";
    public static final String PUSH_PATTERN_ACCT_CUSTOMER = "push_acct_customer";
    public static final String PUSH_PATTERN_AMT           = "push_amt";
    public static final String PUSH_PATTERN_ID_NOTICE     = "push_pattern_id_notice";
    public static final String PUSH_PATTERN_NAME_NOTICE   = "push_pattern_name_notice";
    public static final String PUSH_TYPE_NOTICE           = "push_type_notice";
    public static final String SELECT_PATTERN_COLOR       = "select_pattern_color";
    public static final String SELECT_PATTERN_ICON        = "select_pattern_icon";
    /**
     * The sonota table is a key/value store; SonotaSQLiteManager finds rows by matching this key
     * column.
     */
    public static final String SONOTA_KEY                 = "key";
    public static final String SONOTA_VALUE               = "value";

    //テーブル合計残高-----------------------------------------------------------
    public static final String BANKTRAN[] = {
            DOWNLOAD_SEQ_ID
            ,BANKTRAN_DTPOSTED
            ,BANKTRAN_INOUT
            ,BANKTRAN_TRN_AMT
            ,BANKTRAN_TEKIYOU
            ,BANKTRAN_MEMORI
    };


    //テーブルLOCKアプリロックフラグ取引---------------------------------------------------------

    public static final String LOCK[] = {
    };

    //テーブル契約
    public static final String KEIYAKU[] = {
            KEIYAKU_HASH_SERVER
            ,KEIYAKU_NO_FOUR
            ,KEIYAKU_APP_TOKEN
            ,KEIYAKU_HASH_CLIENT
            ,HYOUJI_FLAG
    };


    //テーブルパターン---------------------------------------------------------------------
    public static final String PATTERN[] = {
            PATTERN_PATTERN
            ,PATTERN_PATTERN_ICON
            ,PATTERN_PATTERN_COLOR
            ,PATTERN_ACCT_BARANCH
            ,PATTERN_ACCT_CUSTOMER
            ,PATTERN_AMT
            ,PATTERN_IS_NOTICED
            ,PATTERN_NOTICE_DAY
            ,PATTERN_KEIYAKU_NO
            ,PATTERN_IS_REMITTANCE
            ,SELECT_PATTERN_ICON
            ,SELECT_PATTERN_COLOR
            ,PATTERN_STATUS
    };



    //テーブルBANKNO---------------------------------------------------------------------
    public static final String BRANCH[] = {
           DOWNLOAD_BRANCH
            ,DOWNLOAD_ACCOUNT_TYPE
            ,DOWNLOAD_ACCOUNT_NO
    };

    //テーブルその他---------------------------------------------------------------------
    public static final String SONOTA[] = {
            SONOTA_KEY
            ,SONOTA_VALUE
    };

    //テーブルプッシュ通知--------------------------------------------------------------------
    public static final String PUSH_NOTICE[] = {
            PUSH_KEIYAKU_NO_NOTICE
            ,PUSH_TYPE_NOTICE
            ,PUSH_ISREAD_NOTICE
            ,PUSH_DATE_NOTICE
            ,PUSH_PATTERN_ID_NOTICE
            ,PUSH_PATTERN_NAME_NOTICE
            ,PUSH_BANKTRAN_INFO_NOTICE
            ,PUSH_PATTERN_ACCT_BARANCH
            ,PUSH_PATTERN_ACCT_CUSTOMER
            ,PUSH_PATTERN_AMT
            ,PUSH_FATF_DDLINEDATE
            ,PUSH_FATF_DDLINEUPFLG
            ,PUSH_FATF_ID_NOTICE
            ,PUSH_FATF_MESSAGE_NOTICE
    };



    //テーブルダウンロード通知--------------------------------------------------------------------
    public static final String DOWNLOAD_PUSH[] = {
             ID
            ,PUSH_DATE_NOTICE
    };

    /**
     * Creates tbName with an id INTEGER PRIMARY KEY AUTOINCREMENT column followed by one TEXT
     * column per key, in the given order, unless the table already exists. For SONOTA the
     * statement is CREATE TABLE sonota(id INTEGER PRIMARY KEY AUTOINCREMENT,key TEXT ,value TEXT
     * ).
     */
    public static void createTable(SQLiteDatabase db, String tbName, String...keys){
        if (!tableIsExist(db, tbName)) {
            StringBuffer sb = new StringBuffer("CREATE TABLE ");
            sb.append(tbName);
            sb.append("(");
            sb.append(ID);
            sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT,");

            // Every column is declared TEXT, so numbers and flags are stored as strings.
            for (int i = 0; i < keys.length; i++) {
                sb.append(keys[i]);
                sb.append(" TEXT ");
                  // The last key closes the column list with a parenthesis; each earlier key is
                  // followed by a comma.
                  if(i ==(keys.length-1)){
                    sb.append(")");
                  }else{
                    sb.append(",");
                  }
            }
            db.execSQL(sb.toString());
        }
    }


    /**
     * Creates tbName with the BRANCH columns, then compositeKey, then the given keys, all TEXT,
     * and a primary key of the BRANCH columns plus compositeKey, unless the table already exists.
     * For lock the statement is CREATE TABLE lock(branch TEXT ,account_type TEXT ,account_no TEXT
     * ,lock_flag TEXT ,PRIMARY KEY(branch,account_type,account_no,lock_flag)).
     */
    public static void createTableWithCompositeKey(SQLiteDatabase db, String tbName,String compositeKey, String... keys) {
        if (!tableIsExist(db, tbName)) {
            StringBuffer sb = new StringBuffer("CREATE TABLE ");
            sb.append(tbName);
            sb.append("(");
            for (int i = 0; i < BRANCH.length; i++) {
                sb.append(BRANCH[i]);
                sb.append(" TEXT ");
                sb.append(",");
            }

            sb.append(compositeKey);
            sb.append(" TEXT ,");

            // An empty list, as with LOCK, skips straight to the PRIMARY KEY clause; every column
            // ends with a comma because that clause always follows.
            if (keys.length!=0) {
                for (int i = 0; i < keys.length; i++) {
                    sb.append(keys[i]);
                    sb.append(" TEXT ");
                    sb.append(",");
                }
            }

        // For banktran this yields PRIMARY KEY(branch,account_type,account_no,fit_id), so two rows
        // may share a fit_id only if their branch columns differ.
        sb.append("PRIMARY KEY(");
        for (int i = 0; i < BRANCH.length; i++) {
            sb.append(BRANCH[i]);
            sb.append(",");
        }
        sb.append(compositeKey);
        sb.append(")"); //end primary key
        sb.append(")"); //end table
        db.execSQL(sb.toString());
        }
    }


    public static void createTableBanktran(SQLiteDatabase db){
        createTableWithCompositeKey(db, TABLE_BANKTRAN,BANKTRAN_FIT_ID, BANKTRAN);
    }
    public static void createTableKeiyakuNo(SQLiteDatabase db){
        createTable(db,TABLE_KEIYAKU,KEIYAKU);
    }
    public static void createTableLock(SQLiteDatabase db){
        createTableWithCompositeKey(db,TABLE_LOCK,LOCK_FLAG,LOCK);
    }
    public static void createTableSonota(SQLiteDatabase db){
        createTable(db,TABLE_SONOTA,SONOTA);
    }
    public static void createTablePattern(SQLiteDatabase db){
        createTable(db,TABLE_PATTERN,PATTERN);
    }
    public static void createTablePushNotice(SQLiteDatabase db){
        createTable(db,TABLE_PUSH_NOTICE,PUSH_NOTICE);
    }
    public static void createTableDownLoadPush(SQLiteDatabase db){
        createTableWithCompositeKey(db,TABLE_DOWNLOAD_PUSH,KEIYAKU_ACCOUNT_KEIYAKU_NO,DOWNLOAD_PUSH);
    }


    /**
     * Returns true when sqlite_master lists a table with the given name. A null name, a count of
     * zero, or any exception during the query gives false, and an exception is logged.
     */
    public static boolean tableIsExist(SQLiteDatabase db, String tbNmae) {
        boolean result = false;
        if (null == tbNmae) {
            return false;
        }
        Cursor cursor = null;
        try {
            String sql = "select count(*) as c from Sqlite_master  where type ='table' and name = ? ";
            // The name is trimmed and bound as a parameter, so a name with surrounding spaces
            // still matches the stored table name.
            cursor = db.rawQuery(sql, new String[]{tbNmae.trim()});
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                if (count > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
           LogHelper.e("TableUtils----> ",e.getMessage());
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }



}
