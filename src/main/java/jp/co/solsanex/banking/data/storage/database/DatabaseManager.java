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

/**
 * 【概要】
 *   DBアクセス用DatabaseManagerクラス
 *
 *   ※非同期処理
 *   結果はDataCallBack、エラーはErrorCallBackで通知する
 */
@SuppressLint("CheckResult")
public class DatabaseManager {

    public Context context;
    /**
     * This is shared by all instances and set by the first constructor that gets a key. It stays
     * null while key creation keeps failing.
     */
    public static AppDatabase database;


    //DBバージョン1→2に変更した場合
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        // Moves a version 1 file to version 2 by adding the memo table and its index. Room
        // compares the resulting schema with the entity definitions after migrating, so these
        // column types, defaults and nullability have to match the entity or opening the database
        // fails.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // transaction_data_memo
            database.execSQL("CREATE TABLE IF NOT EXISTS transaction_data_memo (transaction_data_memo_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL DEFAULT 0, account_id TEXT, transaction_index_no TEXT, bank_transaction_data_id INTEGER NOT NULL DEFAULT 0, memo TEXT, spare_item1 TEXT, spare_item2 TEXT, spare_item3 TEXT, spare_item4 TEXT, spare_item5 TEXT, spare_item6 TEXT, spare_item7 TEXT, spare_item8 TEXT, spare_item9 TEXT, spare_item10 TEXT, delete_flag INTEGER NOT NULL DEFAULT 0, created_date TEXT, update_date TEXT)");
            // The index name follows Room's index_<table>_<column> pattern. Renaming it makes the
            // schema check after migration fail.
            database.execSQL("CREATE INDEX index_transaction_data_memo_transaction_data_memo_id ON transaction_data_memo (transaction_data_memo_id)");
        }
    };

    /**
     * Null means this instance may use the database. Every asynchronous method checks it first and
     * reports the stored code through failure without touching the database.
     */
    public String errorCode = null;

    // インスタンス生成調整用メソッド
    public DatabaseManager(Context context) {
        this.context = context;
        // The database is built once per process and shared. Later instances skip key creation and
        // reuse it, and their errorCode stays null.
        if (DatabaseManager.database == null) {
            errorCode = null;

            //暗号化キーを作成して取得
            byte[] dbKey;
            // The key has to be the same on every launch. SupportFactory opens the encrypted file
            // with these bytes, so a different key leaves an existing file unreadable.
            EncryptionHelper encryptionHelper = new EncryptionHelper(context);
            int result  = encryptionHelper.createDBKey();
            // If key creation reports anything but 0, this instance is marked with "050" and the
            // shared database stays null. The next instance built will try key creation again.
            if(result != 0){
                errorCode = "050";
                return ;
            }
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
        // This runs both after a build and when an earlier instance already set the database. Any
        // instance that still finds no shared database is marked with "051".
        if (DatabaseManager.database == null) {
            errorCode = "051";
        }
    }

    // データ更新
    // アプリステータス
    public void changeAppStatus(String appPwdFailCount, DataCallBack<Integer> success, ErrorCallBack failure) {
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        // The DAO call runs on the io scheduler and the callbacks run on the main thread. Any
        // error is replaced by a fixed system error with code "042", so the original exception
        // does not reach the caller. success receives the count the DAO returns.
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
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        // Reads use code "041" for failures, and writes and deletes in this class use "042". The
        // list from the DAO is passed to success unchanged.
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
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        // success always gets true once the DAO completes, even if no row matched. The removed
        // count is dropped.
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
        if(errorCode != null){
            failure.error(CustomErrorFactory.getSystemError(context,null,"00",errorCode));
            return;
        }

        // The whole list goes to the DAO in one call, and success reports true no matter how many
        // rows were removed.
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
        // This clears each table one after another on the calling thread. blockingGet waits for
        // every delete before the next one starts, and the status row is inserted only after all
        // of them. No errorCode check is made, so the shared database must already exist when this
        // is called. Any DAO error is thrown to the caller rather than passed to a callback.
        DatabaseManager.database.remindersDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        DatabaseManager.database.bankTransactionDataDao()
                .deleteAll()
                .subscribeOn(Schedulers.io())
                .blockingGet();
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
        // This rebuilds the single status row with id 1 and initial values so the app finds a
        // status record after the reset. Counters start at "0" or 0, the PIN hash and app password
        // are empty, and the reminder alert flag is 1.
        ArrayList<AppStatuses> statuses = new ArrayList<>();
        AppStatuses status = new AppStatuses();
        status.setId(1);
        // The device id is read again here, so the reset row keeps the value UuidHelper returns
        // for this context.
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
        // Created and updated dates are taken from one call so both hold the same
        // second-resolution timestamp.
        String nowDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        status.setCreatedDate(nowDate);
        status.setUpdateDate(nowDate);
        statuses.add(status);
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // deleteFlag is passed to the DAO unchanged next to the account numbers. Like the other
        // list deletes, completion alone reports true.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Only the calendar day of transactionDate is kept, in "yyyy-MM-dd" form. The DAO matches
        // on that text, so the time of day never affects which rows are deleted.
        String date = DateHelper.getStringDate(transactionDate, "yyyy-MM-dd");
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
     * The key is passed to the DAO unchanged. success reports true on completion whether or not a
     * row matched.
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
     * This calls a different DAO method than deleteAccountFromListData with the same kind of
     * argument. The two are not interchangeable.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Only this delete turns the removed count into the result. success gets false when no row
        // was removed and true otherwise.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The argument goes to the DAO as a single String even though it is named as a list.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Methods named "All" return the DAO's removed count as an Integer. The others collapse
        // the result to true.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The account number is passed unchanged. Completion alone reports true.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This removes only the linking rows for the key. The cash card account row itself is
        // removed by deleteCashcardAccount.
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
        if (errorCode != null) {
            failure.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This removes the cash card account row for the id given. Linking, amount and transaction
        // rows are deleted through their own methods.
        DatabaseManager.database.cashcardAccountDao().deleteCashcardAccount(accountID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        removeCount -> success.success(true),
                        error -> failure.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

}
