/*
 * Wraps one encrypted Room database, held in a static field, behind callback-style methods for the
 * app's tables. The constructor builds that database once, using a key from EncryptionHelper, an
 * SQLCipher SupportFactory and the 1→2 migration, then seeds app_statuses; later instances reuse
 * it. Most public methods first check this instance's errorCode and, if it is set, report it
 * through the ErrorCallBack without touching the database. Otherwise they subscribe a DAO call on
 * Schedulers.io(), observe on AndroidSchedulers.mainThread() and turn any failure into a system
 * error. A few methods instead block with blockingGet and return the value directly.
 */
package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UuidHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import net.sqlcipher.database.SupportFactory;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteQuery;
import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import io.reactivex.functions.Action;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;
import io.reactivex.functions.Consumer;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardAccountCashCardAccountInfoCredentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCredentialsCustomersFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;
import java.util.Calendar;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminderNotificationContentsFromDB;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import unnamed.CommonHelper;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import io.reactivex.Single;

/**
 * 【概要】
 *   DBアクセス用DatabaseManagerクラス
 *
 *   ※非同期処理
 *   結果はDataCallBack、エラーはErrorCallBackで通知する
 */
@SuppressLint("CheckResult")
public class DatabaseManager {

    /**
     * Context given to EncryptionHelper and UuidHelper, and to every CustomErrorFactory call this
     * instance makes. All error reports built below need it, so it must be set before any method
     * runs.
     */
    public Context context;
    /**
     * Shared by all instances. The first constructor that gets a key builds it, and later
     * constructors skip the build while it is non-null. setAppDatabase replaces it and
     * closeAppDatabase clears it. Most methods read it without a null check and stop early through
     * errorCode instead when this instance's setup failed.
     */
    public static AppDatabase database;


    //DBバージョン1→2に変更した場合
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Runs when Room opens a version-1 file with the version-2 schema. The table statement
        // must give exactly the columns, types, NOT NULL flags and defaults Room expects for
        // transaction_data_memo, or Room's schema check fails when the file is opened. IF NOT
        // EXISTS lets the statement pass over a file that already has the table.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // transaction_data_memo
            database.execSQL("CREATE TABLE IF NOT EXISTS transaction_data_memo (transaction_data_memo_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, account_id TEXT, transaction_index_no TEXT, bank_transaction_data_id INTEGER NOT NULL DEFAULT 0, memo TEXT, spare_item1 TEXT, spare_item2 TEXT, spare_item3 TEXT, spare_item4 TEXT, spare_item5 TEXT, spare_item6 TEXT, spare_item7 TEXT, spare_item8 TEXT, spare_item9 TEXT, spare_item10 TEXT, delete_flag INTEGER NOT NULL DEFAULT 0, created_date TEXT, update_date TEXT)");
            // Unlike the table statement, this one has no IF NOT EXISTS, so SQLite raises an error
            // if an index with this name already exists. The name follows Room's
            // index_<table>_<column> pattern so that Room's schema check can match it.
            database.execSQL("CREATE INDEX index_transaction_data_memo_transaction_data_memo_id ON transaction_data_memo (transaction_data_memo_id)");
        }
    };

    /**
     * Null means this instance may use the database. The constructor sets it when key creation
     * fails or when the shared database is still missing after setup. Each guarded method then
     * passes it as the sub-code of a system error of kind "00" instead of running. It belongs to
     * one instance, so a new DatabaseManager runs setup again while the static database is still
     * null.
     */
    public String errorCode = null;

    // インスタンス生成調整用メソッド
    public DatabaseManager(Context context) {
        this.context = context;
        // Setup runs only while no shared database exists. An instance created after a successful
        // build skips this block and keeps errorCode null, so it shares the earlier instance's
        // database.
        if (DatabaseManager.database == null) {
            errorCode = null;

            //暗号化キーを作成して取得
            byte[] dbKey;
            // createDBKey must return 0 before getDBKey is read. Any other value sets code 050 and
            // leaves the constructor at once, so the shared database stays null and the 051 check
            // below is never reached for this instance.
            EncryptionHelper encryptionHelper = new EncryptionHelper(context);
            int result  = encryptionHelper.createDBKey();
            if(result != 0){
                errorCode = "050";
                return ;
            }
            // The key bytes go to SQLCipher's SupportFactory, and Room opens the file through it;
            // an existing file opens only with the key it was created with. allowMainThreadQueries
            // lets the unscheduled queries in initAppStatusesTbl and insertAppStatusesForNext run
            // on the calling thread. The seeding call after the build passes empty callbacks, so a
            // seeding failure is not reported to anyone.
            dbKey = encryptionHelper.getDBKey();

            //暗号化キーを使ってデータベースファクトリーを作成
            SupportFactory factory = new SupportFactory(dbKey);

            // RoomDatabaseインスタンスの作成
            DatabaseManager.database = Room.databaseBuilder(
                    context,
                    AppDatabase.class,
                    "MHBK_alt"
            )
                    .openHelperFactory(factory)
                    .addMigrations(DatabaseManager.MIGRATION_1_2)
                    .allowMainThreadQueries()
                    .build();

            //アプリステータスの初期設定
            initAppStatusesTbl(success -> {},error->{});
        }
        // Reached after the build, or at once when a shared database already existed. It sets 051
        // only if the static field is still null at this point; the early return on a key failure
        // leaves the constructor before this line.
        if (DatabaseManager.database == null) {
            errorCode = "051";
        }
    }

    // データ更新
    // アプリステータス
    public void changeAppStatus(String appPwdFailCount, DataCallBack<Integer> success, ErrorCallBack failure) {
        // Passes the fail-count string to the DAO and hands its Integer result unchanged to
        // success; the lambda calls it removedCount, but the value is whatever the DAO emits. A
        // DAO failure becomes system error 042.
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        DatabaseManager.database.appStatusesDao()
                .changeAppStatus(appPwdFailCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removedCount -> success.success(removedCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );

    }

    // AlertContent
    // ハッシュ化された顧客番号でAlertContentを取得
    public void SelectAlertContentsByHashedCustomerNumber(String hashedCustomerNumber, DataCallBack<List<AlertContents>> success, ErrorCallBack failure) {
        // The DAO list goes to success untouched, with no filtering or empty check here, so an
        // empty match reaches the caller as whatever the DAO emitted. Read failures map to 041.
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        DatabaseManager.database.alertContentsDao()
                .SelectAlertContentsByHashedCustomerNumber(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Body -> success.success(Body),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "041"))
                );

    }

    // AlertContent
    // 削除 1件
    public void deleteAlertContentsData(String notification, DataCallBack<Boolean> success, ErrorCallBack failure) {
        // Success receives true once the delete completes, whatever count the DAO emits. A caller
        // therefore cannot tell a delete that removed a row from one that matched nothing.
        // Failures map to 042.
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        DatabaseManager.database.alertContentsDao()
                .deleteAlertContentsData(notification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removedCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    // AlertContent
    // 削除 複数
    public void deleteAlertContents(List<String> notification, DataCallBack<Boolean> success, ErrorCallBack failure) {
        // Same contract as the single-key delete, but the whole list goes to the DAO in one call.
        // An empty list is passed through without a check, and the result is true on any
        // completion.
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        DatabaseManager.database.alertContentsDao()
                .deleteAlertContents(notification)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removedCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    // 各テーブルを全削除し、アプリステータスを初期値で登録し直す
    public void deleDBTable() {
        // Runs synchronously and does not check errorCode. Each blockingGet waits for its delete
        // on the io scheduler before the next one starts, so the seven tables are emptied in this
        // fixed order. An exception from any step stops the remaining steps and propagates to the
        // caller.
        DatabaseManager.database.remindersDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.bankTransactionDataDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        // app_statuses is emptied here and refilled at the end of the method, so when the method
        // returns normally the table holds the default row built below.
        DatabaseManager.database.appStatusesDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.cashcardAccountDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.credentialsDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.customersDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.cashcardAccountInfoDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        // Builds the same default row that initAppStatusesTbl inserts into an empty table: id 1,
        // the device id from UuidHelper, zeroed counters and flags, and reminder alert flag 1.
        // Writing id 1 again is only possible because the delete above ran first.
        ArrayList<AppStatuses> statuses = new ArrayList<>();
        AppStatuses status = new AppStatuses();
        status.setId(1);
        // The device id is read fresh here, so a wipe records whatever UuidHelper returns at this
        // moment rather than the uuid the deleted row held.
        @SuppressLint("HardwareIds") String deviceId = UuidHelper.id(context);
        status.setUuid(deviceId);
        status.setApnsToken("00000000000");
        status.setSixPinHash("");
        status.setSixPinFailCount(0);
        status.setSixPinLockFlag("0");
        status.setAppPwdPin("");
        status.setApppwdFailCount("0");
        status.setFirstBootFlag(0);
        status.setBootLockEndFlag(0);
        status.setBootLockBiometricFlag(0);
        status.setReminderAlertFlag(1);
        status.setDeleteFlag(0);
        // One clock reading feeds both the created and updated dates, so the two match exactly.
        // The pattern puts a space between date and time and drops milliseconds; for example, a
        // time of 09:05:03.250 becomes "09:05:03".
        String nowDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        status.setCreatedDate(nowDate);
        status.setUpdateDate(nowDate);
        statuses.add(status);
        // The insert blocks just like the deletes, so the default row is in place before the
        // method returns, and any insert failure is thrown to the caller.
        if (statuses.size() != 0)
            DatabaseManager.database.appStatusesDao()
                    .insertAll(statuses)
                    .subscribeOn(Schedulers.io())
                    .blockingGet();
    }

    /**
     * 引数で指定されたアカウント記番号で残高データの削除を行う
     *
     * @param accountNumber 指定するアカウント記番号
     */
    public void deleteBankAmountData(ArrayList<String> accountNumber, int deleteFlag, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // The account list and deleteFlag go to the DAO's deleteBankAmount together in one call.
        // Success reports true on any completion, whatever count the DAO emits, and failures map
        // to 042.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.bankAmountDataDao().deleteBankAmount(accountNumber, deleteFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号で口座情報の削除を行う
     *
     * @param accountNumberList 指定するアカウント記番号
     */
    public void deleteBankAccountInfoData(List<String> accountNumberList, DataCallBack<Boolean> success, ErrorCallBack failure) {
        // Deletes by a list of account numbers in one DAO call. Like most deletes here, it reports
        // true rather than the row count, and failures map to 042.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.bankAccountInfoDao().deleteBankAccountInfoData(accountNumberList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号で口座データの削除を行う
     *
     * @param accountNumber 指定するアカウント記番号
     */
    public void deleteBankAccountData(String accountNumber, DataCallBack<Boolean> success, ErrorCallBack failure) {
        // Deletes by one account number string passed unchanged to the DAO. Success is true on
        // completion whether or not a row matched.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.bankAccountDao().deleteBankAccountData(accountNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号と取引日で取引データの削除を行う
     *
     * @param accountNumber 指定するアカウント記番号
     */
    public void deleteBankTransactionData(ArrayList<String> accountNumber, Date transactionDate, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Only the calendar day of transactionDate reaches the DAO, because it is formatted as
        // yyyy-MM-dd. A Date at 14:30 and one at 00:01 on the same day therefore produce the same
        // string and the same delete.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String date = DateHelper.getStringDate(transactionDate, "yyyy-MM-dd");
        // An error-level log with fixed text and no data is written before the query. It does not
        // change what the query does.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.119_ログend");
        DatabaseManager.database.bankTransactionDataDao().deleteBankTransactionData(accountNumber, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Passes key to the DAO's deleteAccountFromListData. It differs from deleteAccountFromList
     * only in which DAO method receives the value. Success is true on completion, and failures map
     * to 042.
     */
    public void deleteAccountFromListData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountFromListDao().deleteAccountFromListData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Passes key to the DAO's deleteAccountToListData. Its sibling deleteAccountToList sends the
     * same kind of key to a different DAO method. The result is true on completion, whatever count
     * the DAO emits.
     */
    public void deleteAccountToListData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountToListDao().deleteAccountToListData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Passes key to deleteAccountTransHistoryListData. Its sibling deleteAccountTransHisList calls
     * deleteAccountHisList on the same DAO instead. Failures become system error 042.
     */
    public void deleteAccountTransHistoryListData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountTransHistoryListDao().deleteAccountTransHistoryListData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * Passes key to deleteAccountTransToListData on the trans-to-list DAO.
     * deleteAccountTransToList below uses the other delete method on that DAO, and both report
     * true on completion.
     */
    public void deleteAccountTransToListData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountTransToListDao().deleteAccountTransToListData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * Passes accountID to the DAO's deleteAccountFromList. Unlike deleteAccountFromListData it
     * calls the other delete method on the same DAO. Success carries true rather than a count.
     */
    public void deleteAccountFromList(String accountID, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountFromListDao().deleteAccountFromList(accountID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * Sends key to deleteAccountToList, the second delete method on the to-list DAO. The emitted
     * count is ignored and true is reported.
     */
    public void deleteAccountToList(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountToListDao().deleteAccountToList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * Sends key to the DAO's deleteAccountHisList; the method name here is shorter than the DAO's.
     * The emitted count is ignored and true is reported, and failures map to 042.
     */
    public void deleteAccountTransHisList(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountTransHistoryListDao().deleteAccountHisList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * Sends key to deleteAccountTransToList on the trans-to-list DAO. Any completion reports true,
     * and any error reports 042.
     */
    public void deleteAccountTransToList(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.accountTransToListDao().deleteAccountTransToList(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * アクセストークンを削除する
     *
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteAccessToken(final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Passes an empty string to the DAO's deleteAccessToken rather than a value from the
        // caller. Success gets false when the DAO reports zero rows and true otherwise. Unlike
        // most deletes here, the boolean therefore reflects the count: for example, 0 gives false
        // and 3 gives true.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.credentialsDao().deleteAccessToken("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> {
                            if (removeCount == 0) {
                                success.success(false);
                            } else {
                                success.success(true);
                            }
                        },
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 認証情報削除
     * @param accountNumberList   accountNumber
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCredentials(String accountNumberList, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // The single string parameter goes straight to the DAO's deleteCredentials. Success is
        // true on completion regardless of rows affected, and failure maps to 042.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.credentialsDao().deleteCredentials(accountNumberList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 認証情報全件削除
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCredentialsAll(final DataCallBack<Integer> success, final ErrorCallBack failure) {
        // Unlike the keyed credential deletes, this passes the DAO's Integer through, so callers
        // get the emitted count, for example 0 when the table was already empty.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.credentialsDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(removeCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 認証情報データ削除
     * @param key accountNumberList
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCredentialsData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // key goes to the DAO's deleteCredentialsData, which is a separate method from
        // deleteCredentials. Success is true on completion and failure is 042.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.credentialsDao().deleteCredentialsData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * キャッシュカード口座情報全件削除
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCashcardAccountAll(final DataCallBack<Integer> success, final ErrorCallBack failure) {
        // Empties the cash card account table through the DAO's deleteAll and forwards the Integer
        // it emits, so the caller sees how many rows went.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAccountDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(removeCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号でキャッシュカード残高データを削除
     *
     * @param key アカウント記番号
     */
    public void deleteCashcardAmountData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Deletes cash card amount data for one key. The emitted count is dropped and success
        // receives true.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAmountDataDao().deleteCashcardAmountData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * キャッシュカード残高データ全件削除
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCashcardAmountDataAll(final DataCallBack<Integer> success, final ErrorCallBack failure) {
        // Wipes cash card amount data through deleteAll and forwards the emitted Integer
        // unchanged; failures map to 042.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAmountDataDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(removeCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号でキャッシュカード取引データを削除
     *
     * @param key アカウント記番号
     */
    public void deleteCashcardTransactionData(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Deletes cash card transaction data for one key. The result is true on any completion,
        // whatever the count.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardTransactionDataDao().deleteCashcardTransactionData(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * キャッシュカード取引データ全件削除
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCashcardTransactionDataAll(final DataCallBack<Integer> success, final ErrorCallBack failure) {
        // Wipes cash card transaction data and hands the DAO's Integer result to success, so a
        // zero means nothing was there to remove.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardTransactionDataDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(removeCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * 引数で指定されたアカウント記番号でキャッシュカード口座紐づけ情報を削除
     *
     * @param key アカウント記番号
     */
    public void deleteCashcardAccountInfo(String key, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Deletes cash card account link info for one key through deleteCashcardAccountInfo.
        // Success is true on completion.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAccountInfoDao().deleteCashcardAccountInfo(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }
    /**
     * キャッシュカード口座紐づけ情報全件削除
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCashcardAccountInfoAll(final DataCallBack<Integer> success, final ErrorCallBack failure) {
        // Wipes the cash card account info table through deleteAll and forwards the emitted count.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAccountInfoDao().deleteAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(removeCount),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * キャッシュカード口座情報削除
     * @param accountID   accountNumber
     * @param success 処理結果
     * @param failure エラー情報
     */
    public void deleteCashcardAccount(String accountID, final DataCallBack<Boolean> success, final ErrorCallBack failure) {
        // Deletes one cash card account by accountID through the DAO's deleteCashcardAccount.
        // Success is true on completion.
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        DatabaseManager.database.cashcardAccountDao().deleteCashcardAccount(accountID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * The Integer named count goes to the DAO's deleteCustomersData unchanged. The emitted result
     * is ignored and true is reported. A failure maps to 042 through errorCallBack.
     */
    @SuppressLint("CheckResult")
    public void deleteCustomersData(Integer count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",errorCode));
            return;
        }
        database.customersDao().deleteCustomersData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }


    /**
     * Instead of observeOn, the io-subscribed delete and callBack are passed to
     * CommonHelper.observeOnMain, and the stream it returns is subscribed here. The Integer that
     * arrives is forwarded to callBack, and errors map to 042.
     */
    @SuppressLint("CheckResult")
    public void deleteDirectCardInfo(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        CommonHelper.observeOnMain(database.directCardInfoDao().deleteAll()
                .subscribeOn(Schedulers.io()), callBack)
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Deletes direct card info rows for one hashed customer number and forwards the DAO's Integer
     * result. Unlike deleteDirectCardInfo, it applies observeOn directly instead of going through
     * CommonHelper.
     */
    public void deleteDirectCardInfoByHashedCustomerNumber(String hashedCustomerNumber, final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().deleteDirectCardInfoByHashedCustomerNumber(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * The list named count goes to deleteDownloadSpanData in one call. Success is true on
     * completion and the emitted value is ignored.
     */
    @SuppressLint("CheckResult")
    public void deleteDownloadSpanData(List<Integer> count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.downloadSpanDataDao().deleteDownloadSpanData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    /**
     * The date is cut to yyyy-MM-dd before the DAO call, so the time of day has no effect. That
     * string and the hashed customer number go to deleteNotificationContents, and true is reported
     * on completion.
     */
    @SuppressLint("CheckResult")
    public void deleteNotificationContents(Date date, String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String currentTime = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.133_ログend");
        database.notificationContentsDao().deleteNotificationContents(currentTime, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Passes reminderId to deleteNotificationContentsByReminderId. Success is true on completion,
     * and errors map to 042.
     */
    @SuppressLint("CheckResult")
    public void deleteNotificationContentsByReminderId(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.notificationContentsDao().deleteNotificationContentsByReminderId(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }


    /**
     * Same shape as the reminder-id delete above, but it calls the DAO's ...DeleteFlag variant
     * with the same reminderId. The emitted value is ignored.
     */
    @SuppressLint("CheckResult")
    public void deleteNotificationContentsByReminderIdDeleteFlag(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.notificationContentsDao().deleteNotificationContentsByReminderIdDeleteFlag(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Deletes notification contents for one hashed customer number. True on completion, 042 on
     * failure.
     */
    @SuppressLint("CheckResult")
    public void deleteNotificationContentsData(String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.notificationContentsDao().deleteNotificationContentsData(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }


    /**
     * Uses notificationsDao rather than notificationContentsDao and passes the hashed customer
     * number unchanged. Success is true on completion.
     */
    @SuppressLint("CheckResult")
    public void deleteNotificationsData(String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.notificationsDao().deleteNotificationsData(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * The string named count goes to the DAO's deleteOwnedAccountFromListData. Any completion
     * reports true.
     */
    @SuppressLint("CheckResult")
    public void deleteOwnedAccountFromListData(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.ownedAccountFromListDao().deleteOwnedAccountFromListData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Same DAO as the method above but calls deleteOwnedByHashCustNum. The emitted count is
     * discarded and true is reported.
     */
    @SuppressLint("CheckResult")
    public void deleteOwnedByHashCustNumber(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.ownedAccountFromListDao().deleteOwnedByHashCustNumber(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Deletes one reminder by its int id. Success is true even when no reminder had that id,
     * because the emitted value is not read.
     */
    @SuppressLint("CheckResult")
    public void deleteReminderById(int reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.remindersDao().deleteReminderById(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Deletes reminders for one hashed customer number. True on completion, 042 on error.
     */
    @SuppressLint("CheckResult")
    public void deleteRemindersData(String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.remindersDao().deleteRemindersData(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Passes the string named count to deleteTransHistoryList. Its sibling below sends the same
     * kind of value to deleteTransHistoryListData.
     */
    @SuppressLint("CheckResult")
    public void deleteTransHistoryList(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transHistoryListDao().deleteTransHistoryList(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Calls deleteTransHistoryListData with the string named count. Success is true on any
     * completion.
     */
    @SuppressLint("CheckResult")
    public void deleteTransHistoryListData(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transHistoryListDao().deleteTransHistoryListData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * The whole list of memo texts goes to deleteTransactionDataMemo in one call, with no empty
     * check here. True on completion.
     */
    @SuppressLint("CheckResult")
    public void deleteTransactionDataMemo(List<String> memoTexts, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transactionDataMemoDao().deleteTransactionDataMemo(memoTexts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    /**
     * Like deleteDirectCardInfo, this routes the io-subscribed deleteAll and callBack through
     * CommonHelper.observeOnMain. The Integer that arrives is passed on, and errors become 042.
     */
    @SuppressLint("CheckResult")
    public void deleteUiidSerialNumbering(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        CommonHelper.observeOnMain(database.uiidSerialNumberingDao().deleteAll()
                .subscribeOn(Schedulers.io()), callBack)
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }
    /**
     * Passes reminderId to deletetransactionNotificationContentsByReminderId. Success is true on
     * completion.
     */
    @SuppressLint("CheckResult")
    public void deletetransactionNotificationContentsByReminderId(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transactionNotificationContentsDao().deletetransactionNotificationContentsByReminderId(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }


    /**
     * Calls the ...DeleteFlag variant of the transaction notification delete with the same
     * reminderId. True on completion, 042 on error.
     */
    @SuppressLint("CheckResult")
    public void deletetransactionNotificationContentsByReminderIdDeleteFlag(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transactionNotificationContentsDao().deletetransactionNotificationContentsByReminderIdDeleteFlag(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Deletes transaction notification contents for a hashed customer number. The emitted value is
     * ignored and true is reported.
     */
    @SuppressLint("CheckResult")
    public void deletetransactionNotificationContentsData(String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transactionNotificationContentsDao().deletetransactionNotificationContentsData(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

    /**
     * Forwards the DAO's list of notification contents for one hashed customer number. Read
     * failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void getAllByhashedCustomerNumber(String hashedCustomerNumber, final DataCallBack<List<NotificationContents>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.notificationContentsDao().getAllByhashedCustomerNumber(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    /**
     * Returns every customers row the DAO's getAllData emits, unfiltered here; failure maps to
     * 041.
     */
    @SuppressLint("CheckResult")
    public void getAllData(final DataCallBack<List<Customers>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().getAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * Forwards the list from getAllDeleflg0 unchanged. Which rows it holds is decided by the DAO
     * query, not here.
     */
    @SuppressLint("CheckResult")
    public void getAllDeleflg0(final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().getAllDeleflg0()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    /**
     * Forwards the full reminders list from the DAO's getAll. Failure maps to 041.
     */
    @SuppressLint("CheckResult")
    public void getAllReminders(final DataCallBack<List<Reminders>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.remindersDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * Returns the shared static instance, which is null if no constructor has built it or
     * closeAppDatabase has cleared it. It does not look at errorCode.
     */
    public AppDatabase getAppDatabase() {
        return database;
    }

    /**
     * Forwards the DAO's list of Integer flags unchanged, so a caller that wants one value must
     * pick the element itself.
     */
    @SuppressLint("CheckResult")
    public void getAppStatuseBootLockBiometricFlag(final DataCallBack<List<Integer>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().getAppStatuseBootLockBiometricFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    /**
     * Forwards the list of six-PIN hash strings unchanged. An empty string in it is the value the
     * default row starts with.
     */
    @SuppressLint("CheckResult")
    public void getAppStatuseSixPinHash(final DataCallBack<List<String>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().getAppStatuseSixPinHash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }



    /**
     * Both the cash card account id and the hashed customer number go to the DAO; the matching
     * credentials list is forwarded, and failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void getCredentialsByCashcardAccountId(String cashcardAccountId, String hashedCustomerNumber, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().getCredentialsByCashcardAccountId(cashcardAccountId, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }


    /**
     * Takes the same two parameters as getCredentialsByCashcardAccountId but calls the DAO's
     * getCredentialsId. The result list is forwarded as is.
     */
    @SuppressLint("CheckResult")
    public void getCredentialsId(String cashcardAccountId, String hashedCustomerNumber, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().getCredentialsId(cashcardAccountId, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));


    }

    /**
     * Forwards the list from the DAO's getCustomers, which is a separate query from getAllData.
     * Failure maps to 041.
     */
    public void getCustomers(final DataCallBack<List<Customers>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().getCustomers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * An empty key selects the lookup by customerKey and index. Any other key selects the lookup
     * by customerKey and key, and index is ignored. key must not be null, because equals is called
     * on it. Both branches forward the String and map failure to 042 rather than the 041 most
     * reads here use.
     */
    @SuppressLint("CheckResult")
    public void getDetailMemoFromDB(int index, String key, String customerKey, final DataCallBack<String> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        if(key.equals("")){
           database.transactionDataMemoDao().selectMemoTextForNoIndexNo(customerKey, index)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(result -> {
                               callBack.success(result);
                           },
                           error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

       }else{
           database.transactionDataMemoDao().selectMemoTextForHaveIndexNo(customerKey,key)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(result -> {
                               callBack.success(result);
                           },
                           error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
       }
    }



    /**
     * Only the first row of the DAO list reaches callBack, and any later rows are dropped. An
     * empty list gives null, so callers must handle a null DTO.
     */
    @SuppressLint("CheckResult")
    public void getDirectCardCustomerInfo(String hashedCustomerNumber, final DataCallBack<DTOGetDirectCardCustomerInfo> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().selectDirectCardCustomerInfo(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            if(result.size() != 0){
                                callBack.success(result.get(0));
                            }else{
                                callBack.success(null);
                            }
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    /**
     * Forwards every direct card info row the DAO returns. Failure maps to 041.
     */
    public void getDirectCardInfos(final DataCallBack<List<DirectCardInfo>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().getDirectCardInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->  errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * Exposes errorCode so a caller can test setup before calling. Null means the constructor
     * recorded no code; otherwise it is the same sub-code the guarded methods pass to
     * CustomErrorFactory.
     */
    @Nullable
    public String getSystemErrorKindSubId() {
        return errorCode;
    }

    /**
     * An empty list skips the DAO and calls success with null rather than an empty list. Otherwise
     * success receives the DAO's List<Long> unchanged, and failures map to 042.
     */
    @SuppressLint("CheckResult")
    public void insertAppStatuses(@NonNull List<AppStatuses> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {

            database.appStatusesDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    // Same as insertAppStatuses, but without switching to the io scheduler
    @SuppressLint("CheckResult")
    public void insertAppStatusesForNext(@NonNull List<AppStatuses> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        // With no subscribeOn, the insert runs on the thread that subscribes. On the
        // initAppStatusesTbl path that is the thread that delivered the getAll result, and Room's
        // main-thread allowance lets it run there. An empty list reports null without a query.
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {
            database.appStatusesDao().insertAll(data)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * Unlike insertAppStatuses there is no empty-list check, so an empty list still goes to the
     * DAO, and success receives whatever List<Long> it emits.
     */
    @SuppressLint("CheckResult")
    public void insertAlertContents(@NonNull List<AlertContents> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.alertContentsDao().insertAll(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * A null record skips the insert and calls success with null, not false. A real insert reports
     * true and drops the value the DAO emitted.
     */
    @SuppressLint("CheckResult")
    public void insertCredentials(@Nullable Credentials data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data != null) {

            database.credentialsDao().insertOne(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * An empty list reports true without touching the database, so "nothing to insert" and
     * "inserted" look the same to the caller. A non-empty list goes to insertAll in one call.
     */
    @SuppressLint("CheckResult")
    public void insertCredentialsManager(@NonNull List<Credentials> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {

            database.credentialsDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Forwards the Long the DAO's insertOne emits. A null account skips the insert and reports
     * null, so a null result can mean either no input or whatever the DAO emitted.
     */
    @SuppressLint("CheckResult")
    public void insertBankAccount(@Nullable BankAccount data, @NonNull DataCallBack<Long> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data != null) {
            database.bankAccountDao()
                    .insertOne(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * The nullable id goes to the DAO unchanged, so null is passed into the query rather than
     * rejected here. The list of flag strings is forwarded.
     */
    @SuppressLint("CheckResult")
    public void getPushSettingSuccessFlagFromCustomer(@Nullable Integer id, @NonNull DataCallBack<List<String>> cbSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.customersDao().getPushSettingSuccessFlagFromCustomer(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        }
                );
    }

    /**
     * Reduces the DAO's list to its first element, and an empty list gives null. For example, [1]
     * delivers 1, and [0, 1] delivers 0 with the second value dropped.
     */
    @SuppressLint("CheckResult")
    public void getReminderAlertFlag(@NonNull DataCallBack<Integer> cbSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.appStatusesDao().getReminderAlertFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            if (result.size() == 0) {
                                cbSuccess.success(null);
                            } else {
                                cbSuccess.success(result.get(0));
                            }
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        }
                );
    }

    /**
     * Makes sure app_statuses has at least one row. It reads all rows and inserts the default row
     * with id 1 through insertAppStatusesForNext only when none exist. The read has no
     * subscribeOn, so it starts on the calling thread. Success gets true either when rows already
     * exist or after the insert. Read failures map to 041, and insert failures arrive through
     * cbError as 042.
     */
    @SuppressLint("CheckResult")
    public void initAppStatusesTbl(@NonNull DataCallBack<Boolean> cbDataSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        LogHelper.d("-----DatabaseManager-----", "-----initAppStatusesTbl-----" + "app_statuses テーブルの初期化 start");

        database.appStatusesDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // app_statuses テーブルにデータが存在しない場合
                            if (result.size() == 0) {
                                // The row is built only in the empty case, so existing values such
                                // as the PIN hash or the fail counts are never overwritten by this
                                // method.
                                List<AppStatuses> data = new ArrayList<>();
                                AppStatuses statuses = new AppStatuses();
                                statuses.setId(1);
                                statuses.setUuid(UuidHelper.id(context));
                                statuses.setApnsToken("00000000000");
                                statuses.setSixPinHash("");
                                statuses.setSixPinFailCount(0);
                                statuses.setSixPinLockFlag("0");
                                statuses.setAppPwdPin("");
                                statuses.setApppwdFailCount("0");
                                statuses.setFirstBootFlag(0);
                                statuses.setBootLockEndFlag(0);
                                statuses.setBootLockBiometricFlag(0);
                                statuses.setReminderAlertFlag(1);
                                statuses.setDeleteFlag(0);
                                // One formatted timestamp is used for both created and updated
                                // dates, in the same space-separated pattern that deleDBTable
                                // uses.
                                String dateNow = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                                statuses.setCreatedDate(dateNow);
                                statuses.setUpdateDate(dateNow);
                                data.add(statuses);

                                // レコード登録実行
                                insertAppStatusesForNext(
                                        data,
                                        r -> {
                                            // Runs only after the insert emits; its List<Long>
                                            // result is discarded and the caller just gets true.
                                            LogHelper.d("-----DatabaseManager-----", "-----initAppStatusesTbl-----" + "app_statuses テーブルの初期化 end");
                                            cbDataSuccess.success(true);
                                        },
                                        cbError
                                );
                                // app_statuses テーブルにデータが存在する場合
                            } else {
                                LogHelper.d("-----DatabaseManager-----", "-----initAppStatusesTbl-----" + "app_statuses テーブルにデータあり");
                                cbDataSuccess.success(true);
                            }
                        },
                        error -> {
                            LogHelper.d("-----DatabaseManager-----", "-----initAppStatusesTbl-----" + "app_statuses テーブルの初期化 error");
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        }
                );
    }


    /**
     * Forwards the list of UiidSerialNumbering rows unchanged. Failures map to 041.
     */
    public void getUiidSerialNumberings(@NonNull DataCallBack<List<UiidSerialNumbering>> cbDataSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.uiidSerialNumberingDao().getUiidSerialNumberings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> cbDataSuccess.success(result),
                        error -> cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"))
                );
    }

    /**
     * Takes a prebuilt SupportSQLiteQuery instead of entities, so the SQL text and its bindings
     * come from the caller. The DAO's List<Long> is forwarded, and failures map to 042.
     */
    public void insertDirectCardErrorInfos(@NonNull SupportSQLiteQuery data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.directCardErrorInfoDao().insertDirectCardErrorInfos(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );

    }


    // Inserts synchronously and returns the row id of the first inserted record
    @SuppressLint("CheckResult")
    public Long insertAlertContentsForFATF2(@NonNull List<AlertContents> data) {

        // Does not check errorCode, and it blocks the calling thread until the io scheduler
        // finishes the insert. A DAO exception is thrown out of blockingGet to the caller instead
        // of going to a callback.
        List<Long> result = database.alertContentsDao()
                .insertAll(data)
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // Only the first element is returned. For a list of three records, the values for the
        // second and third are discarded.
        return result.get(0);
    }

    @SuppressLint("CheckResult")
    public void getNotiContByReminid(@NonNull Date sendDate, @NonNull String reminderId, @NonNull DataCallBack<List<DTONotiContByReminidData>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // The send date is reduced to its day (yyyy-MM-dd) before querying, so any time of day on
        // that date selects the same rows.
        String sendDateTxt = DateHelper.getStringDate(sendDate, "yyyy-MM-dd");

        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.141_ログend");

        database.notificationContentsDao().getNotiContByReminid(sendDateTxt, reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        }
                );
    }

    /**
     * Forwards the notification contents matching localId. Failure maps to 042 rather than 041.
     */
    @SuppressLint("CheckResult")
    public void getNotificationById(@NonNull String localId, @NonNull DataCallBack<List<NotificationContents>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.notificationContentsDao().getNotificationById(localId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * Here sendDate is already a String and goes to the DAO unformatted, unlike
     * getNotiContByReminid, which formats a Date. Its format is therefore up to the caller.
     * Failures map to 042.
     */
    @SuppressLint("CheckResult")
    public void getNotificationByReminderId(@NonNull String reminderId, @NonNull String sendDate, @NonNull DataCallBack<List<NotificationContents>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.notificationContentsDao().getNotificationByReminderId(reminderId, sendDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * Forwards the reminders list for the int id; a missing id yields whatever list the DAO emits
     * rather than null.
     */
    @SuppressLint("CheckResult")
    public void getReminderById(int id, @NonNull DataCallBack<List<Reminders>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.remindersDao().getRemindersById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            cbSuccess.success(result);
                        },
                        error -> {
                            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        }
                );
    }

    /**
     * An empty list reports true without a query. A non-empty list goes to insertAll, and the
     * emitted ids are replaced by true.
     */
    @SuppressLint("CheckResult")
    public void insertAccountFromList(@NonNull List<AccountFromList> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {

            database.accountFromListDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Same empty-check pattern as insertAccountFromList, on the to-list DAO. True either way, and
     * 042 on failure.
     */
    @SuppressLint("CheckResult")
    public void insertAccountTOList(@NonNull List<AccountToList> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {

            database.accountToListDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Skips the DAO for an empty list and reports true. Otherwise it inserts all rows in one call
     * and reports true on completion.
     */
    @SuppressLint("CheckResult")
    public void insertAccTranToList(@NonNull List<AccountTransToList> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {
            database.accountTransToListDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Inserts trans history list rows in one call. An empty list is reported as true without
     * touching the database.
     */
    @SuppressLint("CheckResult")
    public void insertAcTranHisList(@NonNull List<AccountTransHistoryList> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {

            database.accountTransHistoryListDao().insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Forwards the Long from insertOne. A null record reports null and runs no query.
     */
    @SuppressLint("CheckResult")
    public void insertBankAccountInfo(@Nullable BankAccountInfo data, @NonNull DataCallBack<Long> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data != null) {
            database.bankAccountInfoDao()
                    .insertOne(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * An empty list reports null, not an empty list, and skips the DAO. Otherwise success gets the
     * DAO's List<Long>.
     */
    @SuppressLint("CheckResult")
    public void insertBankAmountData(@NonNull ArrayList<BankAmountData> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {
            database.bankAmountDataDao()
                    .insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * Same as insertBankAmountData but for transaction rows: empty gives null, and non-empty
     * forwards the emitted List<Long>.
     */
    @SuppressLint("CheckResult")
    public void insertBankTransactionData(@NonNull ArrayList<BankTransactionData> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {
            database.bankTransactionDataDao()
                    .insertAll(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(result);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * A null account reports null. A real insert reports true and drops the emitted value.
     */
    @SuppressLint("CheckResult")
    public void insertCashcardAccount(@Nullable CashcardAccount data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data != null) {
            database.cashcardAccountDao()
                    .insertOne(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(null);
        }
    }

    /**
     * An empty list reports true at once. A non-empty list is inserted in one call, and success is
     * true on completion.
     */
    @SuppressLint("CheckResult")
    public void insertCashCardAccountInfoList(@NonNull List<CashcardAccountInfo> cashcardAccountInfoList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (cashcardAccountInfoList.size() != 0) {
            database.cashcardAccountInfoDao()
                    .insertAll(cashcardAccountInfoList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Empty input gives true without a query. Failures in the insert map to 042.
     */
    @SuppressLint("CheckResult")
    public void insertCashCardAmountDataList(@NonNull List<CashcardAmountData> cashcardAmountDataList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (cashcardAmountDataList.size() != 0) {
            database.cashcardAmountDataDao()
                    .insertAll(cashcardAmountDataList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * Same shape as the other cash card list inserts: empty gives true, non-empty inserts all at
     * once and reports true.
     */
    @SuppressLint("CheckResult")
    public void insertCashCardTransactionDataList(@NonNull List<CashcardTransactionData> cashcardTransactionDataList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (cashcardTransactionDataList.size() != 0) {
            database.cashcardTransactionDataDao()
                    .insertAll(cashcardTransactionDataList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                cbSuccess.success(true);
                            },
                            error -> {
                                cbError.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            cbSuccess.success(true);
        }
    }

    /**
     * There is no null check on directCardInfo, so whatever the caller passes goes straight to the
     * DAO. The emitted id is forwarded.
     */
    public void insertDirectCardInfo(
            DirectCardInfo directCardInfo,
            final DataCallBack<Long> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().insertDirectCardInfo(directCardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> callBack.success(id),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * An empty list reports true without a query. Otherwise the emitted value, named id here, is
     * replaced by true.
     */
    @SuppressLint("CheckResult")
    public void insertOwnedFromList(
            List<OwnedAccountFromList> ownedAccountFromList,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        if (ownedAccountFromList.size() != 0) {
            database.ownedAccountFromListDao().insertAll(ownedAccountFromList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            id -> callBack.success(true),
                            e -> {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            callBack.success(true);
        }
    }

    /**
     * Inserts all reminders in one call, or reports true immediately for an empty list.
     */
    @SuppressLint("CheckResult")
    public void insertRminders(
            List<Reminders> reminders,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        if (reminders.size() != 0) {
            database.remindersDao().insertAll(reminders)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            id -> callBack.success(true),
                            e -> {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            callBack.success(true);
        }
    }

    /**
     * Empty history lists report true at once. A non-empty list is inserted in one call, and
     * failures map to 042.
     */
    @SuppressLint("CheckResult")
    public void insertTransHistoryList(
            List<TransHistoryList> historyLists,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        if (historyLists.size() != 0) {
            database.transHistoryListDao().insertAll(historyLists)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            id -> callBack.success(true),
                            e -> {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            }
                    );
        } else {
            callBack.success(true);
        }
    }

    /**
     * A null memo reports null and runs no query. Otherwise success is true once insertOne
     * completes.
     */
    @SuppressLint("CheckResult")
    public void insertTransactionDataMemo(
            TransactionDataMemo transactionDataMemo,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        if (transactionDataMemo != null) {
            database.transactionDataMemoDao().insertOne(transactionDataMemo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            id -> callBack.success(true),
                            e -> {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                            });
        } else {
            callBack.success(null);
        }
    }

    /**
     * No null check is made here. The emitted id from insertUiidSerialNumbering is forwarded as a
     * Long.
     */
    public void insertUiidSerialNumbering(
            UiidSerialNumbering uiidSerialNumbering,
            final DataCallBack<Long> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.uiidSerialNumberingDao().insertUiidSerialNumbering(uiidSerialNumbering)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> callBack.success(id),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * Calls the DAO's selectAcTHLByHashCustNum with the given number. It is a different DAO method
     * from the one selectAcTranHisListByHashCustNum uses, though both return
     * AccountTransHistoryList rows.
     */
    @SuppressLint("CheckResult")
    public void selectAcTHLByHashCustNum(
            String custNum,
            final DataCallBack<List<AccountTransHistoryList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.accountTransHistoryListDao().selectAcTHLByHashCustNum(custNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountTransHistoryLists -> callBack.success(accountTransHistoryLists),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Same parameters and result type as selectAcTHLByHashCustNum, but it calls
     * selectAcTranHisListByHashCustNum on the DAO. The list is forwarded, and failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectAcTranHisListByHashCustNum(
            String custNum,
            final DataCallBack<List<AccountTransHistoryList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.accountTransHistoryListDao().selectAcTranHisListByHashCustNum(custNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountTransHistoryLists -> callBack.success(accountTransHistoryLists),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Forwards the trans-to-list rows for one hashed customer number. Failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectAcTranToListByHashCustNum(
            String custNum,
            final DataCallBack<List<AccountTransToList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.accountTransToListDao().selectAcTranToListByHashCustNum(custNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountTransToLists -> callBack.success(accountTransToLists),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * The Integer index goes to the DAO unchanged, including null. The list of access token
     * strings is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectAccessTokenInCredential(Integer index,
                                              final DataCallBack<List<String>> callBack,
                                              final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().selectAccessTokenInCredential(index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Forwards from-list rows for HCId. The value is passed exactly as given.
     */
    @SuppressLint("CheckResult")
    public void selectAccountFromListByHCId(
            String HCId,
            final DataCallBack<List<AccountFromList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.accountFromListDao().selectAccountFromListByHCId(HCId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountFromList -> callBack.success(accountFromList),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * UIId and the int status go to selectAccountIdFromBankAccountDelete. The BankAccount list is
     * forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectAccountIdFromBankAccountDelete(
            String UIId,
            int status,
            final DataCallBack<List<BankAccount>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountDao().selectAccountIdFromBankAccountDelete(UIId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountFromList -> callBack.success(accountFromList),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * The wrapper's name differs from the DAO's selectAccountToListByHCId, which it calls. The
     * list is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectAccountToistByHCId(
            String HCId,
            final DataCallBack<List<AccountToList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.accountToListDao().selectAccountToListByHCId(HCId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountToList -> callBack.success(accountToList),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Uses three handlers: a found DTO goes to callBack as is, a failure maps to 041, and the
     * completion handler below reports null.
     */
    public void selectAcocuntFromBankAcocuntAndBankAcocuntInfo(
            String AccountId,
            final DataCallBack<DTOPrimaryAcocunt> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountInfoDao().selectAcocuntFromBankAcocuntAndBankAcocuntInfo(AccountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        primaryAcocunt -> callBack.success(primaryAcocunt),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        },
                        // No matching row: report an empty result.
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                callBack.success(null);
                            }
                        });
    }

    /**
     * Forwards the DAO's selectAlertContents list. Failure maps to 041.
     */
    @SuppressLint("CheckResult")
    public void selectAlertContents(final DataCallBack<List<AlertContents>> callBack,
                                    final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.alertContentsDao().selectAlertContents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Forwards the list from selectAlertContentsAll. Its failures map to 042 rather than the 041
     * its sibling uses.
     */
    @SuppressLint("CheckResult")
    public void selectAlertContentsAll(final DataCallBack<List<AlertContents>> callBack,
                                       final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.alertContentsDao().selectAlertContentsAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        });
    }

    /**
     * alertIdArray is a single String handed unchanged to the DAO. The Integer count is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectAlertContentsCount(String alertIdArray,
                                         final DataCallBack<Integer> callBack,
                                         final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.alertContentsDao().selectAlertContentsCount(alertIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Same input and result type as selectAlertContentsCount, but it calls the DAO's
     * selectAlertContentsCount2.
     */
    @SuppressLint("CheckResult")
    public void selectAlertContentsCount2(String alertIdArray,
                                          final DataCallBack<Integer> callBack,
                                          final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.alertContentsDao().selectAlertContentsCount2(alertIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Blocks the caller until the io scheduler returns the count, and skips the errorCode check. A
     * DAO error is thrown from blockingGet.
     */
    @SuppressLint("CheckResult")
    public Integer selectAlertContentsCountForFATF2(
            String alertIdArray) {
        return database.alertContentsDao().selectAlertContentsCountForFATF2(alertIdArray).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * The blocking list counterpart of the count above. It does not check errorCode, and DAO
     * failures propagate as exceptions.
     */
    @SuppressLint("CheckResult")
    public List<AlertContents> selectAlertContentsListForFATF2(
            String alertIdArray) {
        return database.alertContentsDao().selectAlertContentsListForFATF2(alertIdArray).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Forwards the full list from selectAppStatusList. Failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectAppStatusList(
            final DataCallBack<List<AppStatuses>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().selectAppStatusList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * The int APPID goes to selectAppStatusesById. A list is returned even for a single id.
     */
    @SuppressLint("CheckResult")
    public void selectAppStatusesById(
            int APPID,
            final DataCallBack<List<AppStatuses>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().selectAppStatusesById(APPID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Forwards app_statuses rows from selectAppstatusesBLBFlag as whole entities. Other methods
     * here return only the flag value.
     */
    @SuppressLint("CheckResult")
    public void selectAppstatusesBLBFlag(
            final DataCallBack<List<AppStatuses>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().selectAppstatusesBLBFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Calls bankAccountDao's selectBankAccount with UIId and the int status. selectBankAccountInfo
     * calls a method of the same name on bankAccountInfoDao instead.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccount(String UIId,
                                  int status,
                                  final DataCallBack<List<BankAccount>> callBack,
                                  final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountDao().selectBankAccount(UIId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * The ArrayList of account ids is passed whole to the DAO with UIId and status. DTO rows come
     * back.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccountCheck(
            String UIId,
            ArrayList<String> AcIds,
            int status,
            final DataCallBack<List<DTOBankAccountInfo>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountInfoDao().selectBankAccountCheck(UIId, AcIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Despite the name, this calls bankAccountInfoDao's selectBankAccount, which returns
     * DTOBankAccountInfo. The list is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccountInfo(String UIId,
                                      int status,
                                      final DataCallBack<List<DTOBankAccountInfo>> callBack,
                                      final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountInfoDao().selectBankAccount(UIId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * The wrapper's name ends in Date, but it calls the DAO's selectBankAccountInfoData with the
     * id list and status.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccountInfoDate(
            ArrayList<String> ACIds,
            int status,
            final DataCallBack<List<DTOBankTransactionDataFromDB>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountInfoDao().selectBankAccountInfoData(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Forwards the list of strings the DAO emits for the int status, so a caller wanting one value
     * takes element 0.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccountMaxSpareItem1(
            int status,
            final DataCallBack<List<String>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountDao().selectBankAccountMaxSpareItem1(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Here status is a String, unlike the int status taken by the other bank account reads. It
     * goes to the DAO as given.
     */
    @SuppressLint("CheckResult")
    public void selectBankAcocuntAndBankAcocuntInfo(
            String status,
            final DataCallBack<List<DTOReportAccountInfoFromDB>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountDao().selectBankAcocuntAndBankAcocuntInfo(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Passes the account id list and status to selectBankTransactionAsc. The forwarded list keeps
     * the DAO's order.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactionAsc(
            List<String> ACIds,
            int status,
            final DataCallBack<List<BankTransactionData>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectBankTransactionAsc(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Same arguments as selectBankTransactionAsc but calls selectBankTransactionByListId. The rows
     * are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactionByListId(
            List<String> ACIds,
            int status,
            final DataCallBack<List<BankTransactionData>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectBankTransactionByListId(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Calls the three-argument DAO selectBankTransaction. The overload near the end of the class
     * calls a two-argument version.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactionData(String ACId,
                                          String serialNummer,
                                          int status,
                                          final DataCallBack<List<BankTransactionData>> callBack,
                                          final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectBankTransaction(ACId, serialNummer, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bankTransactionData -> callBack.success(bankTransactionData),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    /**
     * Uses anonymous Consumer classes rather than lambdas, with the same effect. The list goes to
     * callBack, and an error maps to 041.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountBySortKey(int sortKey, final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashcardAccountBySortKey(sortKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccount >> () {
            @Override
            public void accept(List < CashcardAccount > cashcardAccounts) throws Exception {
                callBack.success(cashcardAccounts);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards customer and credential DTOs for the int customerId. Failure maps to 041.
     */
    public void selectCustomerAndCredentials(int customerId, final DataCallBack<List<DTOCustomersAndCredentials>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.customersDao().selectCustomerAndCredentials(customerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCustomersAndCredentials >> () {
            @Override
            public void accept(List < DTOCustomersAndCredentials > customersAndCredentials) throws Exception {
                callBack.success(customersAndCredentials);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The DAO's selectCashcardAccount emits an Integer, which is forwarded unchanged to callBack.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccount(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashcardAccount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Integer > () {
            @Override
            public void accept(Integer count) throws Exception {
                callBack.success(count);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The third argument is a completion Action that reports null, so a query that completes
     * without emitting still reaches callBack. A list that is emitted goes through as is.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialsCustomers(Integer key, final DataCallBack<List<DTOCredentialsCustomersFromDB>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().selectCredentialsCustomers(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCredentialsCustomersFromDB >> () {
            @Override
            public void accept(List < DTOCredentialsCustomersFromDB > list) throws Exception {
                callBack.success(list);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                callBack.success(null);
            }
        });
    }

    /**
     * When the query completes without a value, the completion handler reports new Date(0), the
     * epoch, instead of null. A caller can therefore tell "no rows" from a real minimum only by
     * comparing with that value.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardTransactionDataMinBy(String key, final DataCallBack<Date> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardTransactionDataDao().selectCashCardTransactionDataMinBy(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Date > () {
                                                                                                                                                                          @Override
                                                                                                                                                                          public void accept(Date date) throws Exception {
                                                                                                                                                                              callBack.success(date);
                                                                                                                                                                          }
                                                                                                                                                                      },
                new Consumer < Throwable > () {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        callBack.success(new Date(0));
                    }
                });
    }

    /**
     * Forwards DTOCashcardrNumberData rows in the order the DAO returns them. Failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountOrderBy(final DataCallBack<List<DTOCashcardrNumberData>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashcardAccountOrderBy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCashcardrNumberData >> () {
            @Override
            public void accept(List < DTOCashcardrNumberData > dtoCashcardrNumberData) throws Exception {
                callBack.success(dtoCashcardrNumberData);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Calls the DAO's selectCustomersAccessToken with customerId and delFlag. Whole Credentials
     * rows are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerAccessToken(int customerId, int delFlag, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().selectCustomersAccessToken(customerId, delFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                callBack.success(credentials);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards DTOCashCardAccountInfoData rows for one accountId. Read failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardAccountInfoData(String accountId, final DataCallBack<List<DTOCashCardAccountInfoData>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountInfoDao().selectCashCardAccountInfoData(accountId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCashCardAccountInfoData >> () {
            @Override
            public void accept(List < DTOCashCardAccountInfoData > dtoCashCardAccountInfoData) throws Exception {
                callBack.success(dtoCashCardAccountInfoData);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Six strings go to selectCredentialIdByCredentials in this exact order; since all are
     * Strings, a swap would still compile. The matching credential ids are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialIdByCredentialsManager(String path, String querys, String ymd, String hms, String msclKeyNum, String clientId, final DataCallBack<List<Integer>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().selectCredentialIdByCredentials(path, querys, ymd, hms, msclKeyNum, clientId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Integer >> () {
            @Override
            public void accept(List < Integer > integers) throws Exception {
                callBack.success(integers);
            }

        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards the joined DTO list from the cash card account DAO with no arguments.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardAccountCashCardAccountInfoCredentialsOrderBy(final DataCallBack<List<DTOCardAccountCashCardAccountInfoCredentials>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashCardAccountCashCardAccountInfoCredentialsOrderBy().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCardAccountCashCardAccountInfoCredentials >> () {
            @Override
            public void accept(List<DTOCardAccountCashCardAccountInfoCredentials> credentials) throws Exception {
                callBack.success(credentials);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards DTOCashCardAccountInfoDataFromDB rows from
     * selectCashCardAccountWithCashCardAccountInfoDataSto.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardAccountWithCashCardAccountInfoDataSto(final DataCallBack<List<DTOCashCardAccountInfoDataFromDB>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashCardAccountWithCashCardAccountInfoDataSto().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < DTOCashCardAccountInfoDataFromDB >> () {
            @Override
            public void accept(List < DTOCashCardAccountInfoDataFromDB > dtoCashCardAccountInfoDataFromDBList) throws Exception {
                callBack.success(dtoCashCardAccountInfoDataFromDBList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Reads credentials through the cash card account DAO for one key, then applies the token test
     * inside before calling callBack.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardAccountWithCredentials(String key, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectCashCardAccountWithCredentials(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                // Only reported when the first entry carries a non-empty access token.
                if (credentials.size() > 0 && credentials.get(0) != null && credentials.get(0).getAccessToken() != null
                        && !"".equals(credentials.get(0).getAccessToken())) {
                    callBack.success(credentials);
                }
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards every CashcardAccountInfo row the DAO returns.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountInfo(final DataCallBack<List<CashcardAccountInfo>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountInfoDao().selectCashcardAccountInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccountInfo >> () {
            @Override
            public void accept(List < CashcardAccountInfo > cashcardAccountInfos) throws Exception {
                callBack.success(cashcardAccountInfos);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards all customers rows for the hashed customer number given as key.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerAllByHashCustNum(String key, final DataCallBack<List<Customers>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectCustomerAllByHashCustNum(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Customers >> () {
            @Override
            public void accept(List < Customers > customers) throws Exception {
                callBack.success(customers);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The int mainCustFlag goes to the DAO unchanged, and matching customers are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerAllByMainCustFlag(int mainCustFlag, final DataCallBack<List<Customers>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectCustomerAllByMainCustFlag(mainCustFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Customers >> () {
            @Override
            public void accept(List < Customers > customers) throws Exception {
                callBack.success(customers);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Works as an absence check. A null or empty result reports success true, and any matching row
     * reports business error 011 through errorCallBack instead of a system error. For example, 0
     * rows give true and 1 row gives error 011. Query failures still map to system error 041.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountInfoList(String key, String clientId, String kiseiCd, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountInfoDao().selectCashcardAccountInfoList(key, clientId, kiseiCd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccountInfo >> () {
            @Override
            public void accept(List < CashcardAccountInfo > cashcardAccountInfos) throws Exception {
                if(cashcardAccountInfos == null || cashcardAccountInfos.size() == 0){
                    callBack.success(true);
                }else{
                    errorCallBack.error(CustomErrorFactory.getBusinessError(context, "011", null));
                }
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards the Integer from the customers DAO's selectBankingApiCount.
     */
    @SuppressLint("CheckResult")
    public void selectBankingApiCount(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.customersDao().selectBankingApiCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Integer > () {
            @Override
            public void accept(Integer integer) throws Exception {
                callBack.success(integer);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards cash card transaction rows for one key. Failure maps to 041.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardTransactionData(String key, final DataCallBack<List<CashcardTransactionData>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.cashcardTransactionDataDao().selectCashCardTransactionData(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardTransactionData >> () {
            @Override
            public void accept(List < CashcardTransactionData > cashcardTransactionDataList) throws Exception {
                callBack.success(cashcardTransactionDataList);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards credentials linked to one cash card account id. The list is not filtered here.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialsByCashcardAccountId(String key, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.credentialsDao().selectCredentialsByCashcardAccountId(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                callBack.success(credentials);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Asynchronous counterpart of the blocking overload near the end of the class; both call the
     * same DAO method, so it returns a single list or an error.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialsByHashedCustomerNumber(String key, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.credentialsDao().selectCredentialsByHashedCustomerNumber(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                callBack.success(credentials);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Calls selectCashCardWithCredCust on the cash card account DAO with key. The account rows are
     * forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCashCardWithCredCust(String key, final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.cashcardAccountDao().selectCashCardWithCredCust(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccount >> () {
            @Override
            public void accept(List < CashcardAccount > cashcardAccounts) throws Exception {
                callBack.success(cashcardAccounts);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The customers DAO's selectCustmersCount emits an Integer that goes straight to callBack.
     */
    @SuppressLint("CheckResult")
    public void selectCustmersCount(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.customersDao().selectCustmersCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Integer > () {
            @Override
            public void accept(Integer integer) throws Exception {
                callBack.success(integer);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Five strings go to selectCredentialsList in order: key, clientId, accountId, tradeId,
     * action. The list is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialsList(String key, String clientId, String accountId, String tradeId, String action, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.credentialsDao().selectCredentialsList(key, clientId, accountId, tradeId, action).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                callBack.success(credentials);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards the list of biometric flag values from selectBootLockBiometricFlag. It is a
     * separate query from getAppStatuseBootLockBiometricFlag.
     */
    @SuppressLint("CheckResult")
    public void selectBootLockBiometricFlagByAppStatuses(final DataCallBack<List<Integer>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
           errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().selectBootLockBiometricFlag().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Integer >> () {
            @Override
            public void accept(List < Integer > lockBiometricFlags) throws Exception {
                callBack.success(lockBiometricFlags);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Calls the DAO's selectCustomers with customerId and delFlag, then narrows the list to one
     * Customers as described inside.
     */
    @SuppressLint("CheckResult")
    public void selectCustomer(int customerId, int delFlag, final DataCallBack<Customers> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.customersDao().selectCustomers(customerId, delFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Customers >> () {
            @Override
            public void accept(List < Customers > customers) throws Exception {
                // Only the first row is passed on. Any further rows matching customerId and
                // delFlag are dropped without notice. No matching row gives null.
                callBack.success(customers.isEmpty() ? null : customers.get(0));
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }


    /**
     * Turns a row lookup into an existence flag: an empty list gives false, and any rows give
     * true. For example, 2 matches and 1 match both report true.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactiondata(String key , String seqNo , String delFlag , final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.bankTransactionDataDao().selectBankTransactiondata(key, seqNo, delFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < BankTransactionData >> () {
            @Override
            public void accept(List < BankTransactionData > bankTransactionDataList) throws Exception {
                if (bankTransactionDataList.size() == 0) {
                    callBack.success(false);
                } else {
                    callBack.success(true);
                }
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * startDate and endDate are Strings passed unchanged, so their format must be the one the
     * DAO's query compares against. The rows are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactionDataDateAndType(List<String> key, String startDate, String endDate, final DataCallBack<List<BankTransactionData>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.bankTransactionDataDao().selectBankTransactionDataDateAndType(key, startDate, endDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < BankTransactionData >> () {
            @Override
            public void accept(List < BankTransactionData > bankTransactionDataList) throws Exception {
                callBack.success(bankTransactionDataList);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The wrapper is shorter-named than the DAO method selectCashcardAccountByCashCardAccountId it
     * calls. The list is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountById(String key, final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.cashcardAccountDao().selectCashcardAccountByCashCardAccountId(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccount >> () {
            @Override
            public void accept(List < CashcardAccount > cashcardAccountList) throws Exception {
                callBack.success(cashcardAccountList);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * key and transactionId go to the two-argument selectCashcardTransactionData. Rows are
     * forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardTransactionData(String key, String transactionId, final DataCallBack<List<CashcardTransactionData>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.cashcardTransactionDataDao().selectCashcardTransactionData(key, transactionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardTransactionData >> () {
            @Override
            public void accept(List < CashcardTransactionData > cashcardTransactionDataList) throws Exception {
                callBack.success(cashcardTransactionDataList);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The lambda parameter is named integerList, but it is a single Integer count, passed straight
     * to callBack.
     */
    public void selectCountOfHashedCustomerNumber(String key, final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.directCardInfoDao().selectCountOfHashedCustomerNumber(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Integer > () {
            @Override
            public void accept(Integer integerList) throws Exception {
                callBack.success(integerList);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The list of keys and the delFlag string go to the DAO. The Integer count is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCountBankTransactionData(List<String> key, String delFlag, final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.bankTransactionDataDao().selectCountBankTransactionData(key, delFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < Integer > () {
            @Override
            public void accept(Integer integer) throws Exception {
                callBack.success(integer);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * The nullable Integer key goes to selectCredentialsAndCustomers. The Credentials list is
     * forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCredentialsAndCustomers(Integer key, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().selectCredentialsAndCustomers(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentialsAndCustomers) throws Exception {
                callBack.success(credentialsAndCustomers);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

    /**
     * Forwards customers for an int customerId. selectHCUFromCustomersByCustomerId makes the same
     * DAO call.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerByCustomerId(int customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        database.customersDao().selectCustomerByCustomerId(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * Takes a long id and calls the DAO's ForWorker variant. The list is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerByCustomerIdForWorker(long customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        database.customersDao().selectCustomerByCustomerIdForWorker(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * Calls the ForWorker lookup by hashed customer number. The list is forwarded and failures map
     * to 041.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerByHashedCustomerNumberForWorker(String hashedCustomerNumber, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        database.customersDao().selectCustomerByHashedCustomerNumberForWorker(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * Takes a long id but calls the DAO's selectCustomerByCustomerIdTen, not
     * selectCustomerByCustomerIdForWorker.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerById(long customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        database.customersDao().selectCustomerByCustomerIdTen(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * The int fidoFlag goes to the DAO, and matching customers are forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerByfidoFlag(int fidoFlag, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        database.customersDao().selectCustomerByfidoFlag(fidoFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * Forwards the list of Integer customer ids for one hashed number. Failures map to 041.
     */
    public void selectCustomerIDByHashedCustomerNum(String hashedCustomerNumber, DataCallBack<List<Integer>> callBack, ErrorCallBack error){
         if(errorCode != null){
                     error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
                         return;
                    }
      database.customersDao().selectCustomerIDByHashedCustomerNum(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

    /**
     * Forwards DTOCustomerNumberData rows in the DAO's order.
     */
    @SuppressLint("CheckResult")
    public void selectCustomerOrderby(DataCallBack<List<DTOCustomerNumberData>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectCustomerOrderby()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Forwards the list from selectCustomersInfoList unchanged.
     */
    @SuppressLint("CheckResult")
    public void selectCustomersInfoList(DataCallBack<List<Customers>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectCustomersInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Forwards direct card info rows for one hashed customer number. The delete-flag condition
     * named by the method lives in the DAO query.
     */
    public void selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String hashedCustomerNumber, DataCallBack<List<DirectCardInfo>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(directCardInfos -> {
                    callBack.success(directCardInfos);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Like the other CommonHelper.observeOnMain callers, it passes the io-subscribed query and
     * callBack through the helper before subscribing. The DTO list is forwarded.
     */
    public void selectDirectCardProcessedResult(DataCallBack<List<DTODirectCardProcessedResult>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        CommonHelper.observeOnMain(database.directCardInfoDao().selectDirectCardProcessedResult()
                 .subscribeOn(Schedulers.io()), callBack)
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Three strings go to selectErrorCode, and the matching error code strings are forwarded.
     */
    public void selectErrorCode(String hashedCustomerNum, String sectionId, String transIdDc, DataCallBack<List<String>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardErrorInfoDao().selectErrorCode(hashedCustomerNum, sectionId, transIdDc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errorCodes -> {
                    callBack.success(errorCodes);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Makes exactly the same DAO call as selectCustomerByCustomerId, so both return the same rows
     * for the same id.
     */
    @SuppressLint("CheckResult")
    public void selectHCUFromCustomersByCustomerId(int customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectCustomerByCustomerId(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    /**
     * The list of customer numbers goes to the direct card info DAO in one call. The no-argument
     * overload later in the class calls a different DAO method.
     */
    public void selectHashedCustomerNumber(ArrayList<String> customerNumberList, DataCallBack<List<String>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().selectHashedCustomerNumber(customerNumberList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * The nullable Integer goes to selectHashedCustomerNumberByCustomers. The strings are
     * forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectHashedCustomerNumberByCustomersManager(Integer customerNumber, DataCallBack<List<String>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().selectHashedCustomerNumberByCustomers(customerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Despite the name, the result is a list of BankTransactionData rows, not a Date.
     */
    @SuppressLint("CheckResult")
    public void selectMaxDate(String hashedCustomerNumber, DataCallBack<List<BankTransactionData>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectMaxDate(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    /**
     * Forwards the Integer from selectMaxIdCashcardAccount. Failures map to 041.
     */
    @SuppressLint("CheckResult")
    public void selectMaxIdCashcardAccount(DataCallBack<Integer> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.cashcardAccountDao().selectMaxIdCashcardAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    /**
     * Passes the hashed number and the int customerId to the DAO. A found Date is forwarded.
     */
    @SuppressLint("CheckResult")
    public void selectMinDate(String hashedCustomerNumber, int customerId, DataCallBack<Date> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectMinDate(hashedCustomerNumber, customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                }, () -> {
                    // No row found: report the epoch date
                    callBack.success(new Date(0));
                });

    }

    /**
     * Reads notification dates for one hashed customer number and reduces them to one Date as
     * described inside.
     */
    @SuppressLint("CheckResult")
    public void selectMinNotificationDate(String hashedCustomerNumber, DataCallBack<Date> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.notificationContentsDao().selectMinNotificationDate(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the first row of the result list is delivered and any further rows are
                    // dropped. An empty list reports the epoch date, as selectMinDate does.
                    callBack.success(s.isEmpty() ? new Date(0) : s.get(0));
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Builds a full-day window in the device's default time zone from date. For example, a time of
     * 14:30:05 gives a start of 00:00:00 and an end of 23:59:59 on the same calendar day. Only
     * these two strings reach the DAO.
     */
    @SuppressLint("CheckResult")
    public void selectNotiContByAlarm(Date date, DataCallBack<List<DTONotiContByReminidData>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Date -> String
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are not cleared on the Calendar, but this pattern drops them, so the string
        // still reads 00:00:00.
        final String beginDateTime = DateHelper.getStringDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.131_ログend");
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The same Calendar is reused, so the day is unchanged; only the time fields move to
        // 23:59:59.
        final String overDateTime = DateHelper.getStringDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.132_ログend");
        database.notificationContentsDao().selectNotiContByAlarm(beginDateTime, overDateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A null list is reported as error 042 instead of being passed on, so success
                    // never receives null here.
                    if (s == null) {
                        error.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        return;
                    }
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectNotiContByReminid(Date date, String reminderID, DataCallBack<List<DTONotiContByReminidData>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Reduces date to yyyy-MM-dd, so the time of day is ignored. That string and reminderID go
        // to the DAO.
        String yyyyMMdd = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.127_ログend");
        database.notificationContentsDao().selectNotiContByReminid(yyyyMMdd, reminderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectNotiContByReminidCount(Date date, String reminderID, DataCallBack<List<DTONotiContByReminidCount>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Same day formatting as selectNotiContByReminid, but it calls the count query. The DTO
        // list is forwarded.
        String yyyyMMdd = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.126_ログend");
        database.notificationContentsDao().selectNotiContByReminidCount(yyyyMMdd, reminderID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectNotificationContents(DataCallBack<List<NotificationContents>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Forwards every notification contents row from getAll. Failures map to 041.
        database.notificationContentsDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectNotificationContentsByDate(Date date, DataCallBack<List<DTONotiContByReminidData>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Only the day string reaches the DAO. For example, any two times on the same date select
        // the same rows.
        String yyyyMMdd = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.137_ログend");
        database.notificationContentsDao().selectNotificationContentsByDate(yyyyMMdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectNotificationContentsCount(String hashedCustomerNumber, String beginDateTime, String overDateTime, DataCallBack<Integer> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }


        // Queries notificationsDao, not notificationContentsDao, even though the method name says
        // contents. Both date bounds are caller strings passed unformatted.
        database.notificationsDao().selectNotificationContentsCount(hashedCustomerNumber, beginDateTime, overDateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    @SuppressLint("CheckResult")
    public void selectOwnAcFromByHashCustNum(String hashedCustomerNumber, DataCallBack<List<OwnedAccountFromList>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Forwards owned from-list rows for the hashed customer number.
        database.ownedAccountFromListDao().selectOwnAcFromByHashCustNum(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callBack.success(list)
                        , throwable -> {
                            error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }


    @SuppressLint("CheckResult")
    public void selectReminderById(List<Integer> reminderIdList, DataCallBack<List<Reminders>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // The whole id list goes to selectReminderById in one call. Reminders are forwarded.
        database.remindersDao().selectReminderById(reminderIdList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    @SuppressLint("CheckResult")
    public void selectReminderNotificationContents(String reminderId, DataCallBack<List<DTOReminderNotificationContentsFromDB>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Forwards the joined reminder and notification DTOs for one String reminderId.
        database.remindersDao().selectReminderNotificationContents(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    @SuppressLint("CheckResult")
    public void selectTokenTypeAndAccessTokenByCredentialsManager(Integer customerId, DataCallBack<List<Credentials>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Forwards the Credentials rows from selectTokenTypeAndAccessTokenByCredentials for the
        // nullable customer id.
        database.credentialsDao().selectTokenTypeAndAccessTokenByCredentials(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });

    }

    @SuppressLint("CheckResult")
    public void selectTransHistoryListByHCId(String hashedCustomerNumber, DataCallBack<List<TransHistoryList>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Calls the DAO's selectTransHistoryListByHCId. selectTransHistoryListByHasCuId makes the
        // same call.
        database.transHistoryListDao().selectTransHistoryListByHCId(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callBack.success(list), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * FUNCTION : The method that get trans history list from database by hashed customer number
     * PARAM :  hashedCustomerNumber
     *          resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransHistoryListByHCN(String hashedCustomerNumber,
                                            DataCallBack<List<TransHistoryList>> dataCallBack,
                                            ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Calls the DAO's selectTransHistoryListByHCTD, a different query from the one
        // selectTransHistoryListByHCId uses. The list is passed by method reference.
        database.transHistoryListDao().selectTransHistoryListByHCTD(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The method that get trans history list from database by hashed customer id
     * PARAM :  hashedCustomerId
     *          resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransHistoryListByHasCuId(String hashedCustomerId,
                                                DataCallBack<List<TransHistoryList>> dataCallBack,
                                                ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Makes the same DAO call as selectTransHistoryListByHCId, so the two return identical
        // rows for the same input.
        database.transHistoryListDao().selectTransHistoryListByHCId(hashedCustomerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to check whether a transaction data memo exists,
     *            by index no when the index key is empty, else by index key
     * PARAM :  index no
     *          index data
     *          index key
     *          resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransactionDataMemo(int indexNo, String indexData, String indexKey,
                                          DataCallBack<Boolean> dataCallBack,
                                          ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // A null indexKey makes "".equals return false, so null takes this first branch along with
        // non-empty keys. Only the empty string uses indexNo. A count that is null or 0 gives
        // false; for example, 2 gives true.
        if (!"".equals(indexKey)) {
            database.transactionDataMemoDao().selectTransactionDataMemoAccountForHaveIndexNo(indexData,
                    indexKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer queryResult) -> {
                        if (queryResult != null && queryResult != 0) {
                            dataCallBack.success(true);
                        }else {
                            dataCallBack.success(false);
                        }
                    }, (Throwable throwable) -> {
                        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                    });
        } else {
            // In this branch indexNo takes the place of indexKey; indexData goes to the DAO in
            // both branches.
            database.transactionDataMemoDao().selectTransactionDataMemoAccountForNoIndexNo(indexData,
                    indexNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer queryResult) -> {
                        if (queryResult != null && queryResult != 0) {
                            dataCallBack.success(true);
                        }else {
                            dataCallBack.success(false);
                        }
                    }, (Throwable throwable) -> {
                        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                    });
        }

    }

    /**
     * FUNCTION : The Method to select trans numbers by hashed customer number
     * PARAM :  hash customer number
     *          resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransNo(String hashedCustomerNumber,
                              DataCallBack<List<String>> dataCallBack,
                              ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Forwards the transaction numbers for one hashed customer number as strings.
        database.transHistoryListDao().selectTransNo(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to select the sum of incoming transaction amounts
     * PARAM : transactionTypes
     *         fromDate
     *         toDate
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransactionAmountInValue(List<String> transactionTypes, String fromDate,
                                               String toDate, DataCallBack<Long> dataCallBack,
                                               ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The caller's list of transaction types picks which amounts are summed.
        // selectTransactionAmountOutValue calls the same DAO method, so only the arguments differ.
        // The Long is forwarded.
        database.bankTransactionDataDao().selectSumTransactionAmount(transactionTypes, fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to select the sum of outgoing transaction amounts
     * PARAM : transactionTypes
     *         fromDate
     *         toDate
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransactionAmountOutValue(List<String> transactionTypes, String fromDate,
                                                String toDate, DataCallBack<Long> dataCallBack,
                                                ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same DAO call as selectTransactionAmountInValue; in and out are told apart only by the
        // transactionTypes the caller passes.
        database.bankTransactionDataDao().selectSumTransactionAmount(transactionTypes, fromDate, toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to select from notification
     * PARAM : hash customer
     *         notification date
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransactionNotificationContentsByHashAndNotificationDate(
            String hashedCustomerNumber, Date notificationDate,
            DataCallBack<List<TransactionNotificationContents>> dataCallBack,
            ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The notification date keeps its time, formatted to seconds with a space. For example,
        // 09:15:42 is sent as "09:15:42".
        String notificationDateStr = DateHelper.getStringDate(notificationDate,
                "yyyy-MM-dd HH:mm:ss");
        database.transactionNotificationContentsDao()
                .selectTransactionNotificationContentsByHashAndNotificationDate(hashedCustomerNumber,
                        notificationDateStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to select TransactionNotificationContents Count
     *            up to the end of the notification date
     * PARAM : hashedCustomerNumber
     *         notificationDate
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectTransactionNotificationContentsCount(String hashedCustomerNumber,
                                                           Date notificationDate,
                                                           DataCallBack<Integer> dataCallBack,
                                                           ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Moves the time to 23:59:59 on the same day in the default time zone. For example,
        // 09:15:42 becomes 23:59:59, so the count covers that whole day. Only this one bound is
        // sent.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(notificationDate);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        String notificationDateStr = DateHelper.getStringDate(calendar.getTime(),
                "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.128_ログend");
        database.transactionNotificationContentsDao().selectTransactionNotificationContentsCount(
                hashedCustomerNumber,notificationDateStr).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : The Method to select UiidSerialNumber By Hashed Customer Number
     * PARAM : hashedCustomerNumber
     *         resultCallBack
     * RESULT : void
     */
    public void selectUiidSerialNumberByHashedCustomerNumber(String hashedCustomerNumber,
                                                             DataCallBack<String> dataCallBack,
                                                             ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // When the query completes without a value, the completion Action reports null, so the
        // String callback carries either a serial number or null.
        database.directCardInfoDao().selectUiidSerialNumberByHashedCustomerNumber(
                hashedCustomerNumber).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String serialNumber) throws Exception {
                                   dataCallBack.success(serialNumber);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                        "00", "041"));
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dataCallBack.success(null);
                            }
                        });
    }

    /**
     * FUNCTION : The Method to select UiidSerialNumber By Uiid
     * PARAM : uiid
     *         resultCallBack
     * RESULT : void
     */
    public void selectUiidSerialNumberByUiid(String uiid,
                                             DataCallBack<String> dataCallBack,
                                             ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same three-handler shape as the hashed-number lookup: a value goes to dataCallBack, an
        // error gives 041, and an empty completion gives null.
        database.uiidSerialNumberingDao().selectUiidSerialNumberByUiid(
                uiid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String serialNumber) throws Exception {
                                   dataCallBack.success(serialNumber);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable error) throws Exception {
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                        "00", "041"));
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dataCallBack.success(null);
                            }
                        });
    }

    /**
     * FUNCTION : The Method to select Uuid From AppStatues
     * PARAM : resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void selectUuidFromAppStatues(DataCallBack<List<String>> dataCallBack,
                                         ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Forwards the list of uuid strings from app_statuses.
        database.appStatusesDao().selectUuidFromAppStatues().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "041"));
                        });
    }

    /**
     * FUNCTION : set application database
     * PARAM : database
     * RESULT : void
     */
    public void setAppDatabase(AppDatabase database) {
        // Replaces the shared static instance for every DatabaseManager, including those already
        // built. It does not close the previous database or reset any errorCode.
        DatabaseManager.database = database;
    }

    /**
     * Closes the shared database and forgets it, so the next instance built opens its files anew.
     */
    public static void closeAppDatabase() {
        // Calling it twice is harmless, because the second call finds null and does nothing.
        if (DatabaseManager.database != null) {
            DatabaseManager.database.close();
            // Clearing the field is what lets the next constructor run the key and build steps
            // again.
            DatabaseManager.database = null;
        }
    }


    /**
     * FUNCTION : The Method to updata Biometric Flag From AppStatus
     * PARAM : uuid
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updataBiometricFlag(String uuid, DataCallBack<Boolean> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        // Turns the update count into a flag: 0 rows gives false, and any other count gives true.
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().updataBiometricFlag(uuid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> {
                    if (lines == 0) {
                        dataCallBack.success(false);
                    } else {
                        dataCallBack.success(true);
                    }
                }, on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : The Method to update Alert Contents
     * PARAM : notificationDate
     *         hashedCustomerNumber
     *         uuid
     *         title
     *         body
     *         sound
     *         category
     *         refId
     *         ref
     *         jobId
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAlertContents(Date notificationDate, String hashedCustomerNumber,
                                    String uuid, String title, String body, String sound,
                                    String category, String refId, String ref, String jobId,
                                    DataCallBack<Boolean> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The notification date is formatted with its time to seconds before being sent with the
        // other nine values. Success is true on completion, whatever count is emitted.
        String notificationDateStr = DateHelper.getStringDate(notificationDate,
                "yyyy-MM-dd HH:mm:ss");
        database.alertContentsDao().updateAlertContents(notificationDateStr, hashedCustomerNumber,
                uuid, title, body, sound, category, refId, ref,
                jobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(lines -> {
                dataCallBack.success(true);
            }, on_error -> {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                        "042"));
            });
    }

    /**
     * FUNCTION : The Method to update all dates of reminders
     * PARAM : isDelete
     *         refId
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAllDateReminder(String isDelete, int refId, DataCallBack<Integer> dataCallBack,
                                      ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // isDelete and refId go to updateAllDate, and the emitted Integer is forwarded.
        database.remindersDao().updateAllDate(isDelete, refId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success, on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : Reflect change when login Migration
     * PARAM : uuid, currentCustomerId, currentUuid, ura, phoneNumberFlg, language,
     *         manyPw4Security, resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAppStatusMigrationData(String uuid, String currentCustomerId, String currentUuid,
                                             String ura, int phoneNumberFlg, String language,int manyPw4Security,
                                             DataCallBack<Integer> dataCallBack,
                                             ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Seven values go to updateAppStatusesById in the order the signature lists them. The
        // emitted Integer is forwarded.
        database.appStatusesDao().updateAppStatusesById(uuid, currentCustomerId,
                currentUuid, ura, phoneNumberFlg, language,manyPw4Security).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success, on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : The Method to Updata App Statuses By Manager
     * PARAM : uuid
     *         manager
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAppStatusesByBiometricFlgManager(String uuid, String manager,
                                                       DataCallBack<Boolean> dataCallBack,
                                                       ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Passes manager as the second argument of the same DAO method that
        // updateAppStatusesBySetBiometricFlg uses. A zero count gives false, and any other count
        // gives true.
        database.appStatusesDao().updateAppStatusesBySetBiometricFlg(uuid, manager)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> {
                    if (lines == 0) {
                        dataCallBack.success(false);
                    } else {
                        dataCallBack.success(true);
                    }
                }, on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateAppStatuesBySetBiometricFlg
     * PARAM : uuid
     *         isSet
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAppStatusesBySetBiometricFlg(String uuid, String isSet,
                                                   DataCallBack<Boolean> dataCallBack,
                                                   ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same DAO call and count-to-boolean mapping as the method above, with isSet as the second
        // argument.
        database.appStatusesDao().updateAppStatusesBySetBiometricFlg(uuid, isSet)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> {
                    if (lines == 0) {
                        dataCallBack.success(false);
                    } else {
                        dataCallBack.success(true);
                    }
                }, on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : update Set Biometric Flg By Manager
     * PARAM : uuid
     *         isSet
     *         resultCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAppStatusesBySetBiometricFlgManager(String uuid, String isSet,
                                                          DataCallBack<Boolean> dataCallBack,
                                                          ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same DAO call as the two methods above, but it reports true on any completion and does
        // not look at the count.
        database.appStatusesDao().updateAppStatusesBySetBiometricFlg(uuid, isSet)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> dataCallBack.success(true), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : update SetSixPin Hash By Manager
     * PARAM : uuid, setSixPinHash, dataCallBack, errorCallBack
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateAppStatusesBySetSixPinHashManager(String uuid, String setSixPinHash,
                                                        DataCallBack<Boolean> dataCallBack,
                                                        ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Sends the hash string as given. Success is true on completion regardless of rows
        // changed.
        database.appStatusesDao().updateAppStatusesBySetSixPinHash(uuid, setSixPinHash)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> dataCallBack.success(true), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateBankAccount
     * PARAM : uuid,isLimit,accountType,serialCardNo,isSubscription
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBankAccount(String uuid, int isLimit, String accountType,
                                  String serialCardNo, int isSubscription,
                                  DataCallBack<Boolean> dataCallBack,
                                  ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The five values go to updateBankAccount in signature order. The emitted value is ignored
        // and true is reported.
        database.bankAccountDao().updateBankAccount(uuid, isLimit, accountType,
                serialCardNo, isSubscription).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> dataCallBack.success(true), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateBankAccountInfo
     * PARAM : staffTalkDesiredDateWeekFrom, staffTalkDesiredDateWeekTo,
     *         staffTalkDesiredDateYearMonthDayFrom, staffTalkDesiredDateYearMonthDayTo,
     *         staffTalkDesiredTimeFrom, staffTalkDesiredTimeTo, debitFlag,
     *         debitResultExpireDateFlag, accountNickname, outerCardCancelDate,
     *         outerCardExpireDate, outerCardMemberCancelTransitionDate,
     *         outerCardMemberCancelTransitionPostDate, stampName, uuid,
     *         showHistoryStatus
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBankAccountInfo(String staffTalkDesiredDateWeekFrom,
                                      String staffTalkDesiredDateWeekTo,
                                      String staffTalkDesiredDateYearMonthDayFrom,
                                      String staffTalkDesiredDateYearMonthDayTo,
                                      String staffTalkDesiredTimeFrom,
                                      String staffTalkDesiredTimeTo,
                                      String debitFlag, String debitResultExpireDateFlag,
                                      String accountNickname, String outerCardCancelDate,
                                      String outerCardExpireDate,
                                      String outerCardMemberCancelTransitionDate,
                                      String outerCardMemberCancelTransitionPostDate,
                                      String stampName, String uuid,
                                      int showHistoryStatus,
                                      DataCallBack<Boolean> dataCallBack,
                                      ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Sixteen values go to the DAO in signature order. All but the last are Strings, so a
        // swapped pair would still compile. Success is true on completion.
        database.bankAccountInfoDao().updateBankAccountInfo(staffTalkDesiredDateWeekFrom,
                staffTalkDesiredDateWeekTo, staffTalkDesiredDateYearMonthDayFrom,
                staffTalkDesiredDateYearMonthDayTo, staffTalkDesiredTimeFrom,
                staffTalkDesiredTimeTo, debitFlag, debitResultExpireDateFlag,
                accountNickname, outerCardCancelDate, outerCardExpireDate,
                outerCardMemberCancelTransitionDate, outerCardMemberCancelTransitionPostDate,
                stampName, uuid,showHistoryStatus)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> dataCallBack.success(true), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }


    /**
     * FUNCTION : updateBankAccountWithSpareItem1ByAccountId
     * PARAM : spareItem1,accountId,uuid
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBankAccountWithSpareItem1ByAccountId(String spareItem1,
                                                          String accountId,
                                                          String uuid,
                                                          DataCallBack<Integer> dataCallBack,
                                                          ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Forwards the Integer update count for the spare item change on one account.
        database.bankAccountDao().updateBankAccountWithSpareItem1ByAccountId(
                spareItem1, accountId, uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void updateBootLockBiometricFlag(String uuid, DataCallBack<Integer> dataCallBack,
                                            ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Forwards the Integer count from updateBootLockBiometricFlag for the given uuid.
        database.appStatusesDao().updateBootLockBiometricFlag(uuid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult),
                        on_error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null,
                                    "00", "042"));
                        });
    }

    /**
     * FUNCTION : updateBySortKeyByCashAccoId
     * PARAM : sortKey,accountId,uuid
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBySortKeyByCashAccoId(int sortKey,
                                    String accountId,
                                   String uuid,
                                   DataCallBack<Integer> dataCallBack,
                                   ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Takes the same arguments as updateBySortKeyByNoCashAccoId but calls the DAO's Cash
        // variant. The count is forwarded.
        database.cashcardAccountDao().updateBySortKeyByCashAccoId(
                sortKey, accountId, uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateBySortKeyByNoCashAccoId
     * PARAM : sortKey,accountId,uuid
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBySortKeyByNoCashAccoId(int sortKey,
                                    String accountId,
                                    String uuid,
                                    DataCallBack<Integer> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The NoCash counterpart of the method above; the parameters are the same and only the DAO
        // method differs.
        database.cashcardAccountDao().updateBySortKeyByNoCashAccoId(
                sortKey, accountId, uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateBankAcocuntByAccountId
     * PARAM : retentionStatus,accountId,uuid
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateBankAcocuntByAccountId(int retentionStatus,
                                              String accountId,
                                              String uuid,
                                              DataCallBack<Integer> dataCallBack,
                                              ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The int retention status, account id and uuid go to the DAO. The count is forwarded.
        database.bankAccountDao().updateBankAcocuntByAccountId(retentionStatus, accountId, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * FUNCTION : updateCashAccLoginDatetime
     * PARAM : loginDateTime,befoLoginDateTime,accountId
     * RESULT : void
     */
    @SuppressLint("CheckResult")
    public void updateCashAccLoginDatetime(Date loginDateTime,
                                              Date befoLoginDateTime,
                                              String accountId,
                                              DataCallBack<Integer> dataCallBack,
                                              ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Both dates keep their time to seconds. For example, 08:00:00 and 07:59:30 are sent as
        // two separate space-separated strings.
        String loginDateTimeStr = DateHelper.getStringDate(loginDateTime,
                "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.123_ログend");
        String befoLoginDateTimeStr = DateHelper.getStringDate(befoLoginDateTime,
                "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.124_ログend");
        database.cashcardAccountDao().updateCashAccLoginDatetime(loginDateTimeStr, befoLoginDateTimeStr, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void updateCashAccLoginDatetime2(Date loginDatetime, String accountId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Only the login time is updated here, formatted the same way as in
        // updateCashAccLoginDatetime. The count is forwarded.
        String loginDatetimeStr = DateHelper.getStringDate(loginDatetime, "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.125_ログend");
        database.cashcardAccountDao().updateCashAccLoginDatetime2(loginDatetimeStr, accountId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * @brief 更新失敗フラグのクリア
     * @param callBack : 1件以上更新された場合 true
     */
    @SuppressLint("CheckResult")
    public void updateCashCardTransactionUpdateFailedFlag(String cashcardId, String transactionId, String refreshTokenId,
                                                          Date fromDate, Date toDate,
                                                          DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The date range is cut to days, and the trailing 0 is fixed here rather than chosen by
        // the caller. For example, two times on the same day produce equal from and to strings.
        String fromDateStr = DateHelper.getStringDate(fromDate, "yyyy-MM-dd");
        String toDateStr = DateHelper.getStringDate(toDate, "yyyy-MM-dd");
        database.cashcardTransactionDataDao().updateTransactionUpdateFailedFlag(cashcardId, transactionId, refreshTokenId,
                fromDateStr, toDateStr, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> {
                            if (values.intValue() != 0) {
                                callBack.success(Boolean.TRUE);
                            } else {
                                callBack.success(Boolean.FALSE);
                            }
                        },
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCashcardAccountAll(int flag, String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // flag and the caller's update time string go to updateCashcardAccountAll. The count is
        // forwarded.
        database.cashcardAccountDao().updateCashcardAccountAll(flag, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateChangeAppStatus(int appStatus, String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The int status and the time string go to updateAppStatus. The emitted count is
        // forwarded.
        database.appStatusesDao().updateAppStatus(appStatus, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateChangeAppStatusAgain(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Takes only an update time and forwards the DAO's count.
        database.appStatusesDao().updateChangeAppStatusAgain(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateChangeAppStatusWork1(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // One of two numbered work updates; it forwards the count from updateChangeAppStatusWork1.
        database.appStatusesDao().updateChangeAppStatusWork1(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateChangeAppStatusWork2(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The second numbered work update; it forwards the count from updateChangeAppStatusWork2.
        database.appStatusesDao().updateChangeAppStatusWork2(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCredentialsByCashcardAccountId(String loginId, String password, String passwordDigest, String keyNumber,
                                                     String updateDatetime, String spareItem, String cashcardAccountId,
                                                     DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Seven strings go to the DAO in signature order. Success is true on completion regardless
        // of rows matched.
        database.credentialsDao().updateCredentialsByCashcardAccountId(loginId, password, passwordDigest, keyNumber,
                updateDatetime, spareItem, cashcardAccountId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCredentialsByCredentialId(int flag, String updateDatetime, int credentialId,
                                                DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // An overload by parameter types: this one takes an int flag. The 7-argument version near
        // the end of the class calls a different DAO signature.
        database.credentialsDao().updateCredentialsByCredentialId(flag, updateDatetime, credentialId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCredentialsByHashedCustomerNumber(String loginId, String password, String passwordDigest, String keyNumber,
                                                        String updateDatetime, String spareItem, String hashedCustomerNumber,
                                                        DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Same field set as the cash card account version, but the rows are selected by hashed
        // customer number. True on completion.
        database.credentialsDao().updateCredentialsByHashedCustomerNumber(loginId, password, passwordDigest, keyNumber,
                updateDatetime, spareItem, hashedCustomerNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCredentialsDataByCustomerIdManager(String credentialsData, String updateDatetime, Integer customerId,
                                                         DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Goes to customersDao rather than credentialsDao, despite the name. True on completion.
        database.customersDao().updateCredentialsDataByCustomerId(credentialsData, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * @brief 暗号化キー番号の更新
     * @param customerID : 顧客ID
     * @param customerNumber : 顧客番号
     * @param cryptoKeyNumber : 暗号化キー番号
     * @param cryptofirstDeviceID : (暗号)最初のデバイスＩＤ
     * @param keyVersion : キーバージョン
     * @param callBack : 更新成功時 true
     * @param errorCallBack : エラーメッセージ
     */
    @SuppressLint("CheckResult")
    public void updateCryptKeiyakuNumber(int customerID, String customerNumber, String cryptoKeyNumber, String cryptofirstDeviceID, int keyVersion, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", this.errorCode));
            return;
        }
        // The five values go to the DAO in order. The emitted count is ignored and true is
        // reported.
        database.customersDao().updateCryptKeiyakuNumber(customerID, customerNumber, cryptoKeyNumber, cryptofirstDeviceID, keyVersion)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> {
                            callBack.success(true);
                        },
                        error -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", "042"));
                        }
                );
    }

    /**
     * @brief ログイン時間とアップデート日時の更新します。
     * @param umacaLoginDatetime : umaca単独ログイン日時
     * @param updateDatetime : アップデート日時
     * @param customerID : カスタマのID
     * @param callBack : 更新件数
     * @param errorCallBack : エラーメッセージ
     */
    @SuppressLint("CheckResult")
    public void updateCustLoginDatetime(Date umacaLoginDatetime, Date updateDatetime, int customerID, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", this.errorCode));
            return;
        }
        // Both dates are formatted with a space and seconds before the update. The Integer count
        // goes straight to the callback.
        String umacaLoginDatetimeStr = DateHelper.getStringDate(umacaLoginDatetime, "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.120_ログend");
        String updateDatetimeStr = DateHelper.getStringDate(updateDatetime, "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.121_ログend");
        database.customersDao().updateCustLoginDatetime(umacaLoginDatetimeStr, updateDatetimeStr, customerID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callBack::success,
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", "042"))
                );
    }

    /**
     * @brief ログイン時間の更新
     * @param umacaLoginDatetime : umaca単独ログイン日時
     * @param customerID : カスタマのID
     * @param callBack : 更新件数
     * @param errorCallBack : エラーメッセージ
     */
    @SuppressLint("CheckResult")
    public void updateCustLoginDatetime2(Date umacaLoginDatetime, int customerID, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", this.errorCode));
            return;
        }
        // Only the login time is formatted and sent, and the count is forwarded.
        String umacaLoginDatetimeStr = DateHelper.getStringDate(umacaLoginDatetime, "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.122_ログend");
        database.customersDao().updateCustLoginDatetime2(umacaLoginDatetimeStr, customerID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callBack::success,
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCustomerByCustomerId(String value, String updateDatetime, int customerId,
                                           DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // This overload takes a String value and a time string. The other overload formats a Date
        // and sends four different values.
        database.customersDao().updateCustomerByCustomerId(value, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCustomerByCustomerIdWithSpareItem2(String spareItem, Date updateDatetime, String cFlag, int customerId,
                                                         DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // This pattern puts a hyphen between date and time and keeps milliseconds. For example,
        // 14:30:05.250 becomes "-14:30:05.250", unlike the space-separated stamps elsewhere in the
        // class.
        String updateDatetimeStr = DateHelper.getStringDate(updateDatetime, "yyyy-MM-dd-HH:mm:ss.SSS");
        database.customersDao().updateCustomerByCustomerIdWithSpareItem2(spareItem, updateDatetimeStr, cFlag, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCustomerDtokenFlag(String dtokenFlag, String updateDatetime, int customerId,
                                         DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The token flag and time strings are passed as given. True on completion.
        database.customersDao().updateCustomerDtokenFlag(dtokenFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCustomerSettingFlag(String settingFlag, String updateDatetime, int customerId,
                                          DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The setting flag string and time go to the DAO. Success is true whatever the count.
        database.customersDao().updateCustomerSettingFlag(settingFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateCustomers(int flag, String updateDatetime, String cryptoCustomerId,
                                DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Three values go to updateCustomers, with the crypto customer id as the key. True on
        // completion.
        database.customersDao().updateCustomers(flag, updateDatetime, cryptoCustomerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateDeleteAlertContents(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Has no parameters. The Integer count from updateDeleteAlertContents is forwarded.
        database.alertContentsDao().updateDeleteAlertContents()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * @brief FATF用アラート内容の削除更新（同期実行）
     * @return 更新件数
     */
    @SuppressLint("CheckResult")
    public Integer updateDeleteAlertContentsForFATF2(String updateDatetime) {
        // Does not check errorCode, and it blocks until the io scheduler finishes; a DAO exception
        // is thrown from blockingGet.
        return database.alertContentsDao().updateDeleteAlertContentsForFATF2(updateDatetime)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    public void updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String status, String updateDatetime, String cardId,
                                                                         String hashedCustomerNumber, String deleteFlag,
                                                                         DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.138_ログend");
        // Five strings are passed as given, after a fixed log line. The Integer count is
        // forwarded.
        database.directCardInfoDao().updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(status, updateDatetime,
                cardId, hashedCustomerNumber, deleteFlag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    public void updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(String status, Date updateDatetime,
                                                                                       String cardId, String hashedCustomerNumber,
                                                                                       Date riskRemoveDate, String deleteFlag,
                                                                                       DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The update time uses a compact pattern without separators. For example, 14:30:05 appears
        // as "143005" after the date digits.
        String updateDatetimeStr = DateHelper.getStringDate(updateDatetime, "yyyyMMddHHmmss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.139_ログend");
        // The risk removal date is cut to minutes with a space, so 14:30:05 becomes "14:30".
        String riskRemoveDateStr = DateHelper.getStringDate(riskRemoveDate, "yyyy-MM-dd HH:mm");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.140_ログend");
        database.directCardInfoDao().updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(status,
                updateDatetimeStr, cardId, hashedCustomerNumber, riskRemoveDateStr, deleteFlag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateFailcount(int failCount, String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The int fail count and the time string go to updateFailcount. The count is forwarded.
        database.appStatusesDao().updateFailcount(failCount, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateFailcountAgain(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Takes only a time string and forwards the count from updateFailcountAgain.
        database.appStatusesDao().updateFailcountAgain(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateFidoFlagAndUpdateDateByCustomerManager(Integer fidoFlag, String updateDatetime, Integer customerId,
                                                             DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The nullable Integer flag and id go to the DAO unchanged. True on completion.
        database.customersDao().updateFidoFlagAndUpdateDateByCustomer(fidoFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateMainCustomerFlag(int mainCustomerFlag, String updateDatetime, String cryptoCustomerId,
                                       DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // The flag applies to the row with the given crypto customer id. The Integer count is
        // forwarded.
        database.customersDao().updateMainCustomerFlag(mainCustomerFlag, updateDatetime, cryptoCustomerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateMainCustomerFlagAll(int mainCustomerFlag, String updateDatetime,
                                          DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Passes only the flag and time, with no key. The count is forwarded.
        database.customersDao().updateMainCustomerFlagAll(mainCustomerFlag, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateMainCustomerFlagById(Integer mainCustomerFlag, String updateDatetime, Integer customerId,
                                           DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Keyed by the Integer customer id rather than the crypto id. True on completion.
        database.customersDao().updateMainCustomerFlagById(mainCustomerFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    @SuppressLint("CheckResult")
    public void updateMaskedKeiyakuNumber(int idx, String maskedKeiyakuNumber) {
        // This is fire-and-forget. A set error code skips the update, and there is no callback,
        // so the caller never learns whether the row changed. The update time is stamped as
        // "yyyy-MM-dd HH:mm:ss", with a space and no milliseconds.
        if (errorCode != null) {
            return;
        }
        // There is no observeOn, so both handlers run on the io scheduler thread. A failure is
        // only logged at debug level.
        database.customersDao().updateMaskedKeiyakuNumber(
                idx, maskedKeiyakuNumber, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss")
        ).subscribeOn(Schedulers.io()).subscribe(
                count -> {},
                error -> LogHelper.d("-----DatabaseManager-----", "-----updateMaskedKeiyakuNumber----- error")
        );
    }

    @SuppressLint("CheckResult")
    public void updateMemo(String uiid, String memo, int serialNumbering, int indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00" , errorCode));
            return;
        }
        // A zero update count gives false, and any nonzero count gives true.
        database.bankTransactionDataDao().updateMemo(uiid, memo, serialNumbering, indexNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
            if (updatecount != 0) {
                dataCallBack.success(true);
            } else {
                dataCallBack.success(false);
            }
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateNotificationBigger(Date date, String strFiscalMonthPeriodTermStartDate,
                                         final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The date is cut to its day, while the fiscal period start string is passed as given. The
        // count is forwarded.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.notificationContentsDao().updateNotificationBigger(dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallback.success(count);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void updateNotificationSmaller(Date date, String strFiscalMonthPeriodTermStartDate,
                                          final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same inputs as updateNotificationBigger but calls the Smaller query. The count is
        // forwarded.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.notificationContentsDao().updateNotificationSmaller(dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void updatePushCustomer(String uiid, String notificationId, String notificationToken, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Three strings go to updatePushCustomer. The emitted count is forwarded.
        database.customersDao().updatePushCustomer(uiid, notificationId, notificationToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallback.success(count);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void updatePushSettingSuccessFlagAndUpdate(String customerPushReferenceNumber, String customerUUID, Integer pushSettingSuccessFlag, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The Integer flag may be null and goes through unchanged. True on completion.
        database.customersDao().updatePushSettingSuccessFlagAndUpdate(customerPushReferenceNumber, customerUUID, pushSettingSuccessFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(String hashedCustomerNumber, String alertInformationSequenceNumber, Date date, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The date is reduced to its day before the update. The count is forwarded.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.transactionNotificationContentsDao().updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(hashedCustomerNumber, alertInformationSequenceNumber, dialogNoticeDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateFromAlertContents(String hashedCustomerNumber, int currentPageNumber, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The int page number goes to the DAO with the hashed number. The count is forwarded.
        database.alertContentsDao().updateReadFlagAndUpdateDateFromAlertContents(hashedCustomerNumber, currentPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateFromTransactionNotificationContents(String hashedCustomerNumber, int currentPageNumber, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The page number goes to the transaction notification DAO. The Integer count is
        // forwarded.
        database.transactionNotificationContentsDao().updateReadFlagAndUpdateDateFromTransactionNotificationContents(hashedCustomerNumber, currentPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateReminderAlertFlag(String hashedCustomerNumber, String reminderAlertFlag, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Updates the flag through appStatusesDao with the hashed number as the key. True on
        // completion.
        database.appStatusesDao().updateReminderAlertFlag(hashedCustomerNumber, reminderAlertFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateReminders(int selectBankCode, String selectBankName, String selectBranchCode, String selectBranchName,
                                String selectInputMode, String selectCorporationAccountNumber, String selectIndividualAccountNumber,
                                String selectTransactionDateYear, String selectTransactionDateMonth, String selectTransactionDateDay,
                                String selectBetweenTransactionDateYear, String selectBetweenTransactionDateMonth, String selectBetweenTransactionDateDay,
                                String selectNowTransactionDateYear, String selectNowTransactionDateMonth, String selectNowTransactionDateDay,
                                String selectNowDate, String moreThanBalance, String selectDesposit, String selectWithdrawal,
                                String selectTransactionDesc, String selectTransactionDetail, String selectTransactionMemo,
                                final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Twenty-three values go to updateReminder in signature order. All but the first are
        // Strings, so a swap would compile. True on completion.
        database.remindersDao().updateReminder(selectBankCode, selectBankName, selectBranchCode, selectBranchName, selectInputMode, selectCorporationAccountNumber,
                selectIndividualAccountNumber,selectTransactionDateYear,selectTransactionDateMonth,selectTransactionDateDay, selectBetweenTransactionDateYear,
                selectBetweenTransactionDateMonth,selectBetweenTransactionDateDay,selectNowTransactionDateYear,selectNowTransactionDateMonth,selectNowTransactionDateDay,
                selectNowDate,moreThanBalance,selectDesposit,selectWithdrawal,selectTransactionDesc,selectTransactionDetail,selectTransactionMemo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateTokenTypeAndAccessTokenByCustomerIdManager(String uiid, String accessToken, Integer jwtTokenType, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Goes to customersDao with the uiid, token and Integer type. True on completion.
        database.customersDao().updateTokenTypeAndAccessTokenByCustomerId(uiid, accessToken, jwtTokenType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateTransactionDataMemo(String uiid, String bankAmountId, int indexNo,
                                     String memo, String memoKey, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // A null or empty memoKey takes the index-number branch. selectTransactionDataMemo treats
        // null the other way, so the two methods route a null key differently. A count above 0
        // gives true.
        if(memoKey == null || "".equals(memoKey)) {
            database.transactionDataMemoDao().updateTransactionDataMemoForNoIndexNo(uiid, bankAmountId,
                    indexNo, memo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
                if (updatecount >0) {
                    dataCallBack.success(true);
                } else {
                    dataCallBack.success(false);
                }
            }, error -> {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
            });

        } else {
            // In this branch indexNo is ignored and memoKey selects the row. For example, a count
            // of 1 gives true and 0 gives false.
            database.transactionDataMemoDao().updateTransactionDataMemoForHaveIndexNo(uiid, bankAmountId,
                    memo, memoKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
                if (updatecount >0) {
                    dataCallBack.success(true);
                } else {
                    dataCallBack.success(false);
                }
            }, error -> {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
            });
        }
    }

    @SuppressLint("CheckResult")
    public void updateTransactionNotificationBigger(String hashedCustomerNumber, Date date, String strFiscalMonthPeriodTermStartDate, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The date is cut to its day and sent with the hashed number and the fiscal string. The
        // count is forwarded.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.135_ログend");
        database.transactionNotificationContentsDao().updateTransactionNotificationBigger(hashedCustomerNumber, dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateTransactionNotificationSmaller(String hashedCustomerNumber, Date date, String strFiscalMonthPeriodTermStartDate, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Same formatting as the Bigger variant, calling updateTransactionNotificationSmaller. The
        // count is forwarded.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.136_ログend");
        database.transactionNotificationContentsDao().updateTransactionNotificationSmaller(hashedCustomerNumber, dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateTransactionUpdateFailedFlag(String bankAmountId, String registedDate, String bankAmountMd5,
                                                  Date authTime, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // authTime keeps only its day, and the trailing 0 is fixed. A zero count gives false, and
        // any other count gives true.
        String authTime2 = DateHelper.getStringDate(authTime, "yyyy-MM-dd");
        database.bankTransactionDataDao().updateTransactionUpdateFailedFlag(bankAmountId, registedDate, bankAmountMd5, authTime2, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
            if (updatecount != 0) {
                dataCallBack.success(true);
            } else {
                dataCallBack.success(false);
            }
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    public void updateUiidSerialNumberingByUiid(String uiid, String appUniqueUdId, String nowAppVersion, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Three strings go to the DAO. The Integer count is forwarded unchanged.
        database.uiidSerialNumberingDao().updateUiidSerialNumberingByUiid(uiid, appUniqueUdId, nowAppVersion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
            dataCallBack.success(updatecount);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateUuid(String hashedCustomerNumber, String uuid, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Updates app_statuses by hashed number. The Integer count is forwarded.
        database.appStatusesDao().updateUuid(hashedCustomerNumber, uuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updatebankTransactionData(String uiid, String bankAmountId, String isMadeUpEntry, String type, String virtualAccountNumber, String indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Six strings go to the DAO in order. A nonzero count gives true and zero gives false.
        database.bankTransactionDataDao().updatebankTransactionData(uiid, bankAmountId, isMadeUpEntry, type, virtualAccountNumber, indexNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
            if (updatecount != 0) {
                dataCallBack.success(true);
            } else {
                dataCallBack.success(false);
            }
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void deleteBankAmountData(List<String> bankAmountIdList, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Overload of deleteBankAmountData that takes a list of amount ids and no flag. True on
        // completion.
        database.bankAmountDataDao().deleteBankAmountData(bankAmountIdList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallBack.success(true);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    @SuppressLint("CheckResult")
    public void selectBankAccountInfo(final DataCallBack<List<BankAccountInfo>> dataCallBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The no-argument overload returns whole BankAccountInfo rows instead of DTOs.
        database.bankAccountInfoDao().selectBankAccountInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        },throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00","041"));
        });
    }

    @SuppressLint("CheckResult")
    public void selectBankTransactionData(String uiid, int noticeSequesceNumber, final DataCallBack<List<BankTransactionData>> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Calls the two-argument DAO selectBankTransaction with an int sequence number. The rows
        // are forwarded.
        database.bankTransactionDataDao().selectBankTransaction(uiid, noticeSequesceNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        },throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00","041"));
        });
    }

    // Runs the query on the io scheduler and blocks the caller until the result is available.
    @SuppressLint("CheckResult")
    public List<Credentials> selectCredentialsByHashedCustomerNumber(String customerUUID) {
        // Skips the errorCode check. It uses the same DAO method as the asynchronous overload,
        // which returns a Single, and a DAO exception is thrown from blockingGet.
        Single<List<Credentials>> credentialsSingle = database.credentialsDao().selectCredentialsByHashedCustomerNumber(customerUUID).subscribeOn(Schedulers.io());
        return credentialsSingle.blockingGet();
    }

    public void selectHashedCustomerNumber(final DataCallBack<List<String>> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The no-argument overload calls the DAO's parameterless selectHashedCustomerNumber. The
        // strings are forwarded.
        database.directCardInfoDao().selectHashedCustomerNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        }, throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateBankAccount(int bankCode, String hashedCustomerNumber, String transactionDetailPassword, int indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Calls updateBankAccountSecond, not the DAO's updateBankAccount. True on completion.
        database.bankAccountDao().updateBankAccountSecond(bankCode, hashedCustomerNumber, transactionDetailPassword, indexNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateCredentialsByCredentialId(String hashedCustomerNumber, String credential, String displayName, String authenticationExtensionClientOutputs,
                                                String transports, String userIdentifier, int credentialId, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Seven values go to the DAO, and the Integer count is forwarded. Failures map to 041
        // here, not 042.
        database.credentialsDao().updateCredentialsByCredentialId(hashedCustomerNumber, credential, displayName, authenticationExtensionClientOutputs, transports, userIdentifier,
                credentialId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
        });
    }

    @SuppressLint("CheckResult")
    public void updateCustomerByCustomerId(String uiid, Date lastMemoryReviewStartDate, String accessToken, int jwtTokenType, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Uses the hyphenated millisecond pattern, so 14:30:05.250 is sent as "-14:30:05.250"
        // after the date. True on completion.
        String lastMemoryReviewStartDateStr =  DateHelper.getStringDate(lastMemoryReviewStartDate, "yyyy-MM-dd-HH:mm:ss.SSS");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.142_ログend");
        database.customersDao().updateCustomerByCustomerId(uiid, lastMemoryReviewStartDateStr, accessToken, jwtTokenType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    @SuppressLint("CheckResult")
    public void updateCustomers(int biometricDataTypeNumber, String registedDate, String password, Date date, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The Date gets the same hyphenated millisecond format, while registedDate is passed as
        // given. True on completion.
        String dateResult = DateHelper.getStringDate(date, "yyyy-MM-dd-HH:mm:ss.SSS");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.143_ログend");
        database.customersDao().updateCustomers(biometricDataTypeNumber, registedDate, password, dateResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    @SuppressLint("CheckResult")
    public void deleteBankTransactionData(List<String> bankAmountIdList, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Overload that deletes by a list of amount ids rather than by account and date. True on
        // completion.
        database.bankTransactionDataDao().deleteBankTransactionData(bankAmountIdList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallBack.success(true);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

}
