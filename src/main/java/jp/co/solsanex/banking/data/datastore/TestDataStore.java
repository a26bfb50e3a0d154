/*
 * Loads unit-test data into the local database in two steps. getImpportDBJSON requests a JSON
 * payload from the test endpoint, parses it with Gson into a DBEntity, and reports the outcome
 * through the caller's callbacks. The caller then passes that DBEntity to importDB, which empties
 * every table through clearAllTables and inserts each non-empty list through its DAO. Each insert
 * waits on its own latch, so the writes run one at a time in a fixed order. The calling thread is
 * blocked until the last table is written. The shared state is the inherited databaseManager
 * field, which importDB replaces before clearing, and the static ApiAccess.testCaseNum, which is
 * set before each request.
 */
package jp.co.solsanex.banking.data.datastore;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.CommonHelper;

/**
 * UTテストデータ関連
 */

public class TestDataStore extends BaseDataStore{

    /**
     * Client used for the test-data request. It is public, and it stays null if the ApiAccess
     * constructor throws, because the constructor only prints that exception.
     */
    public ApiAccess apiAccess;

    /**
     * The context is handed to the base store, which keeps it for importDB when it builds a
     * DatabaseManager. No database object is created here; that happens on each importDB call.
     */
    public TestDataStore(Context context) {
        super(context);
        try {
            // Creation is wrapped in try/catch so a failing ApiAccess constructor cannot abort
            // construction of this store. The exception is printed and apiAccess is left
            // unassigned.
            this.apiAccess = new ApiAccess();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DB情報取得
     * @param testCase 条件
     * @param callBack コールバック
     * @param errorCallBack エラーコールバック
     */
    public void getImpportDBJSON(String testCase, DataCallBack<TestDataStore.DBEntity> callBack, ErrorCallBack errorCallBack) {
        // testCaseNum is a static field, so the value belongs to ApiAccess as a whole and not to
        // this store or this request. It is assigned before callGet so it is already in place when
        // the request is issued. Two overlapping calls with different cases therefore share one
        // slot, and the later assignment replaces the earlier one.
        ApiAccess.testCaseNum = testCase;
        // Retrofit calls the Callback asynchronously, so this method returns before any result
        // exists. The caller learns the outcome only through callBack or errorCallBack. The null
        // second argument is passed through to callGet unchanged.
        this.apiAccess.callGet("ut/test/import", null,  new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only an exact 200 counts as success. Any other status that Retrofit still
                // delivers as a response, such as 204 or 500, goes to the else branch and produces
                // a bare CustomError.
                if (response.code() == 200) {
                    String jsonData = null;
                    DBEntity dbEntity;
                    try {
                        // string() reads the whole body into memory and can be consumed only once.
                        // An IOException while reading, or a missing body, is caught by the catch
                        // below. Either one becomes an error callback instead of a crash.
                        jsonData = response.body().string();
                        // Gson maps the top-level JSON keys to DBEntity fields through their
                        // @SerializedName values. A key the payload does not contain leaves that
                        // field null, and importDB later skips null lists, so a partial payload
                        // imports only the tables it names.
                        Gson gson = new GsonBuilder().create();
                        dbEntity = gson.fromJson(jsonData, DBEntity.class);

                        // success is called inside the try block. An exception thrown from the
                        // caller's own success handler is therefore also caught below, and it ends
                        // in errorCallBack being called after success.
                        callBack.success(dbEntity);
                    } catch (Exception e) {
                        // Any failure while reading or parsing is turned into a new, empty
                        // CustomError. The caught exception is not passed on, so the callback
                        // cannot tell a read failure from a malformed payload.
                        errorCallBack.error(new CustomError());
                    }
                } else {
                    // Non-200 responses are reported the same way as parse failures: an empty
                    // CustomError with no status code attached.
                    errorCallBack.error(new CustomError());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Retrofit routes transport-level failures here, for example a lost connection.
                // They end in the same empty CustomError as the other error paths, so callers see
                // a single failure signal.
                errorCallBack.error(new CustomError());
            }
        });
    }


    /**
     * インポートした結果セット値を元に、テストデータをインポート
     *
     * @param dbEntity 引数
     * @return 処理後のテストデータインポート結果信号
     */
    @SuppressLint("CheckResult")
    public boolean importDB(DBEntity dbEntity) {
        // A fresh DatabaseManager is built on every import and stored in the inherited field. This
        // must happen before clearAllTables, because that method reads the same field to reach the
        // DAOs.
        databaseManager = new DatabaseManager(context);
        // Tables are cleared before the null check below. A null dbEntity therefore still leaves
        // the database empty, and the method then returns false.
        clearAllTables();

        // The flag starts true and is handed to each failure handler on the io threads.
        // AtomicBoolean makes a value written on those threads visible to this thread when it
        // reads the result at the end.
        AtomicBoolean isSuccess = new AtomicBoolean(true);

        // Null input skips every insert. After the clear above, that means the method returns
        // false with all tables empty.
        if (dbEntity != null) {
            try {
                // The same pattern repeats for every table. A list that is null or empty is
                // skipped, so its table stays empty after the clear. A list with rows is inserted,
                // and the thread waits on a one-shot latch until the insert reports success or
                // failure before moving to the next table.
                if (dbEntity.getAppStatues() != null && !dbEntity.getAppStatues().isEmpty()) {
                    // A new latch is made per table because a CountDownLatch cannot be reset. A
                    // count of one matches the single callback that either the success or the
                    // error handler delivers.
                    final CountDownLatch latch = new CountDownLatch(1);
                    // subscribeOn(io) runs the DAO insert off the calling thread, and
                    // observeOn(io) delivers the callbacks on an io thread as well. The calling
                    // thread stays parked in await meanwhile, so the net effect is a synchronous
                    // insert.
                    databaseManager.getAppDatabase().appStatusesDao().insertAll(dbEntity.getAppStatues()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AppStatues success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AppStatues failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    // If this wait is interrupted, control jumps to the InterruptedException catch
                    // and the method returns false. Tables written before the interruption keep
                    // their rows, and the remaining lists are not inserted.
                    latch.await(); // 非同期処理が完了するまで待機
                }
                // Rows from the "customers" key. This insert starts only after the app_statuses
                // insert has finished, because the previous await holds the thread until then.
                if (dbEntity.getCustomers() != null && !dbEntity.getCustomers().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().customersDao().insertAll(dbEntity.getCustomers()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert Customers success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert Customers failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "bank_account" key. The account rows go in before their info,
                // amount and transaction rows, which follow in that order.
                if (dbEntity.getBankAccounts() != null && !dbEntity.getBankAccounts().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().bankAccountDao().insertAll(dbEntity.getBankAccounts()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert BankAccount success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert BankAccount failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "bank_account_info" key, inserted once the bank_account insert has
                // completed or failed.
                if (dbEntity.getBankAccountInfos() != null && !dbEntity.getBankAccountInfos().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().bankAccountInfoDao().insertAll(dbEntity.getBankAccountInfos()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert BankAccountInfo success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert BankAccountInfo failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "bank_amount_data" key. A failure here does not stop the later
                // tables: the loop continues, and only the final return value reflects it.
                if (dbEntity.getBankAmountDatas() != null && !dbEntity.getBankAmountDatas().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().bankAmountDataDao().insertAll(dbEntity.getBankAmountDatas()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert BankAmountData success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert BankAmountData failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "bank_transaction_data" key, the last of the bank_* group.
                if (dbEntity.getBankTransactionDatas() != null && !dbEntity.getBankTransactionDatas().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().bankTransactionDataDao().insertAll(dbEntity.getBankTransactionDatas()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert BankTransactionData success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert BankTransactionData failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "account_from_list" key, which begins the account list tables.
                // These are inserted after all bank_* tables, whereas clearAllTables deletes them
                // first.
                if (dbEntity.getAccountFromLists() != null && !dbEntity.getAccountFromLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().accountFromListDao().insertAll(dbEntity.getAccountFromLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AccountFromList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AccountFromList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "account_to_list" key.
                if (dbEntity.getAccountToLists() != null && !dbEntity.getAccountToLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().accountToListDao().insertAll(dbEntity.getAccountToLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AccountToList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AccountToList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "account_trans_history_list" key.
                if (dbEntity.getAccountTransHistoryLists() != null && !dbEntity.getAccountTransHistoryLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().accountTransHistoryListDao().insertAll(dbEntity.getAccountTransHistoryLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AccountTransHistoryList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AccountTransHistoryList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "account_trans_to_list" key, which completes the account list
                // group.
                if (dbEntity.getAccountTransToLists() != null && !dbEntity.getAccountTransToLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().accountTransToListDao().insertAll(dbEntity.getAccountTransToLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AccountTransToList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AccountTransToList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "cashcard_account" key. As in the bank group, the account rows
                // come before their info, amount and transaction rows.
                if (dbEntity.getCashcardAccounts() != null && !dbEntity.getCashcardAccounts().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().cashcardAccountDao().insertAll(dbEntity.getCashcardAccounts()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert CashcardAccount success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert CashcardAccount failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "cashcard_account_info" key.
                if (dbEntity.getCashcardAccountInfos() != null && !dbEntity.getCashcardAccountInfos().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().cashcardAccountInfoDao().insertAll(dbEntity.getCashcardAccountInfos()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert CashcardAccountInfo success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert CashcardAccountInfo failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "cashcard_amount_data" key.
                if (dbEntity.getCashcardAmountDatas() != null && !dbEntity.getCashcardAmountDatas().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().cashcardAmountDataDao().insertAll(dbEntity.getCashcardAmountDatas()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert CashcardAmountData success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert CashcardAmountData failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "cashcard_transaction_data" key, the last of the cashcard group.
                if (dbEntity.getCashcardTransactionDatas() != null && !dbEntity.getCashcardTransactionDatas().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().cashcardTransactionDataDao().insertAll(dbEntity.getCashcardTransactionDatas()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert CashcardTransactionData success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert CashcardTransactionData failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "credentials" key. The getter here is getCredentialsList, matching
                // the field name credentialsList.
                if (dbEntity.getCredentialsList() != null && !dbEntity.getCredentialsList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().credentialsDao().insertAll(dbEntity.getCredentialsList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert Credentials success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert Credentials failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "download_span_data" key.
                if (dbEntity.getDownloadSpanDatas() != null && !dbEntity.getDownloadSpanDatas().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().downloadSpanDataDao().insertAll(dbEntity.getDownloadSpanDatas()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert DownloadSpanData success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert DownloadSpanData failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "notifications" key. Notification-related content tables are
                // inserted further down, after reminders and the transaction history list.
                if (dbEntity.getNotificationsList() != null && !dbEntity.getNotificationsList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().notificationsDao().insertAll(dbEntity.getNotificationsList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert Notifications success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert Notifications failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "owned_account_from_list" key.
                if (dbEntity.getOwnedAccountFromLists() != null && !dbEntity.getOwnedAccountFromLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().ownedAccountFromListDao().insertAll(dbEntity.getOwnedAccountFromLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert OwnedAccountFromList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert OwnedAccountFromList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "reminders" key.
                if (dbEntity.getRemindersList() != null && !dbEntity.getRemindersList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().remindersDao().insertAll(dbEntity.getRemindersList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert Reminders success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert Reminders failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "trans_history_list" key, a separate table from
                // account_trans_history_list above.
                if (dbEntity.getTransHistoryLists() != null && !dbEntity.getTransHistoryLists().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().transHistoryListDao().insertAll(dbEntity.getTransHistoryLists()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert TransHistoryList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert TransHistoryList failed!"), false, "AndroidTest-->",  isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "alert_contents" key.
                if (dbEntity.getAlertContentsList() != null && !dbEntity.getAlertContentsList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().alertContentsDao().insertAll(dbEntity.getAlertContentsList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert AlertContentsList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert AlertContentsList failed!"), false, "AndroidTest-->", isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "notification_contents" key.
                if (dbEntity.getNotificationContents() != null && !dbEntity.getNotificationContents().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().notificationContentsDao().insertAll(dbEntity.getNotificationContents()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert NotificationContents success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert NotificationContents failed!"), false, "AndroidTest-->", isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "transaction_notification_contents" key.
                if (dbEntity.getTransactionNotificationContentsList() != null && !dbEntity.getTransactionNotificationContentsList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().transactionNotificationContentsDao().insertAll(dbEntity.getTransactionNotificationContentsList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert TransactionNotificationContentsList success!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert TransactionNotificationContentsList failed!"), false, "AndroidTest-->", isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // Rows from the "transaction_data_memo" key, the last table inserted. Once this
                // wait returns, every table has been attempted.
                if (dbEntity.getTransactionDataMemoList() != null && !dbEntity.getTransactionDataMemoList().isEmpty()) {
                    final CountDownLatch latch = new CountDownLatch(1);
                    databaseManager.getAppDatabase().transactionDataMemoDao().insertAll(dbEntity.getTransactionDataMemoList()).
                            subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(value -> {
                                LogHelper.d(false, "AndroidTest-->", "insert TransactionDataMemoListsuccess!");
                                latch.countDown(); // 次のスレッドに進む
                            }, e -> CommonHelper.logAndReleaseLatch(e, CommonHelper.newBuilder("insert TransactionDataMemoList failed!"), false, "AndroidTest-->", isSuccess, false, latch));
                    latch.await(); // 非同期処理が完了するまで待機
                }

                // The result is true unless a failure handler cleared the flag. For example, a
                // DBEntity whose lists are all null or empty skips every block and returns true
                // with an empty database. A payload where only the customers insert fails still
                // writes the other tables and returns false.
                return isSuccess.get();
            } catch (InterruptedException e) {
                // Reached only when an await is interrupted. Any rows already inserted are left in
                // place.
                return false;
            }
        } else {
            // Null input yields false, but only after clearAllTables has run, so the previous data
            // is gone.
            return false;
        }
    }

    /**
     * テーブルの初期化
     */
    public final void clearAllTables() {
        // One count, released by the worker thread after its last delete, lets this method block
        // until the whole sweep is done. Callers such as importDB can therefore treat clearing as
        // synchronous.
        final CountDownLatch latch = new CountDownLatch(1);
        // The deletes run on a separate, newly started thread and not on the caller's thread,
        // while the caller waits below. The method relies on databaseManager already being set;
        // importDB assigns it just before calling here.
        new Thread(() -> {
            // Deletion order differs from the insertion order in importDB. For example, the
            // account list tables are cleared first here but inserted after the bank tables there,
            // and customers is cleared near the end here but inserted second there.
            databaseManager.getAppDatabase().accountFromListDao().deleteAll();
            databaseManager.getAppDatabase().accountToListDao().deleteAll();
            databaseManager.getAppDatabase().accountTransHistoryListDao().deleteAll();
            databaseManager.getAppDatabase().accountTransToListDao().deleteAll();
            databaseManager.getAppDatabase().appStatusesDao().deleteAll();
            databaseManager.getAppDatabase().bankAccountInfoDao().deleteAll();
            databaseManager.getAppDatabase().bankAmountDataDao().deleteAll();
            databaseManager.getAppDatabase().bankTransactionDataDao().deleteAll();
            // bankAccount is cleared after its info, amount and transaction tables. The cashcard
            // group follows the same pattern below, with cashcardAccount cleared after
            // credentials.
            databaseManager.getAppDatabase().bankAccountDao().deleteAll();
            databaseManager.getAppDatabase().cashcardAccountInfoDao().deleteAll();
            databaseManager.getAppDatabase().cashcardAmountDataDao().deleteAll();
            databaseManager.getAppDatabase().cashcardTransactionDataDao().deleteAll();
            databaseManager.getAppDatabase().credentialsDao().deleteAll();
            databaseManager.getAppDatabase().cashcardAccountDao().deleteAll();
            databaseManager.getAppDatabase().downloadSpanDataDao().deleteAll();
            databaseManager.getAppDatabase().notificationsDao().deleteAll();
            databaseManager.getAppDatabase().ownedAccountFromListDao().deleteAll();
            databaseManager.getAppDatabase().remindersDao().deleteAll();
            databaseManager.getAppDatabase().transHistoryListDao().deleteAll();
            databaseManager.getAppDatabase().customersDao().deleteAll();
            databaseManager.getAppDatabase().alertContentsDao().deleteAll();
            databaseManager.getAppDatabase().notificationContentsDao().deleteAll();
            databaseManager.getAppDatabase().transactionNotificationContentsDao().deleteAll();
            // transactionDataMemo is the last of the twenty-four tables cleared, matching the last
            // table in importDB's insert sequence.
            databaseManager.getAppDatabase().transactionDataMemoDao().deleteAll();
            // The count-down is placed after all the deletes, so the waiting caller resumes only
            // once every deleteAll call has returned.
            latch.countDown(); // 次のスレッドに進む
        }).start();
        try {
            // Blocks until the worker thread counts the latch down after its final delete.
            latch.await();
        } catch (InterruptedException e) {
            // On interruption, the stack trace is printed and the method returns, and the worker
            // thread may still be deleting when importDB starts inserting.
            e.printStackTrace();
        }
    }

    /**
     * インポート用DBデータ
     */
    public static class DBEntity implements Serializable {

        //Dao_AppStatuses
        @SerializedName("app_statuses")
        public List<AppStatuses> appStatues;

        //Dao_Customers
        @SerializedName("customers")
        public List<Customers> customers;

        //Dao_BankAccount
        @SerializedName("bank_account")
        public List<BankAccount> bankAccounts;

        //Dao_BankAccountInfo
        @SerializedName("bank_account_info")
        public List<BankAccountInfo> bankAccountInfos;

        //Dao_BankAmountData
        @SerializedName("bank_amount_data")
        public List<BankAmountData> bankAmountDatas;

        //Dao_BankTransactionData
        @SerializedName("bank_transaction_data")
        public List<BankTransactionData> bankTransactionDatas;

        //Dao_AccountFromList
        @SerializedName("account_from_list")
        public List<AccountFromList> accountFromLists;

        //Dao_AccountToList
        @SerializedName("account_to_list")
        public List<AccountToList> accountToLists;

        //Dao_AccountTransHistoryList
        @SerializedName("account_trans_history_list")
        public List<AccountTransHistoryList> accountTransHistoryLists;

        //Dao_AccountTransToList
        @SerializedName("account_trans_to_list")
        public List<AccountTransToList> accountTransToLists;

        //Dao_CashcardAccount
        @SerializedName("cashcard_account")
        public List<CashcardAccount> cashcardAccounts;

        //Dao_CashcardAccountInfo
        @SerializedName("cashcard_account_info")
        public List<CashcardAccountInfo> cashcardAccountInfos;

        //Dao_CashcardAmountData
        @SerializedName("cashcard_amount_data")
        public List<CashcardAmountData> cashcardAmountDatas;

        //Dao_CashcardTransactionData
        @SerializedName("cashcard_transaction_data")
        public List<CashcardTransactionData> cashcardTransactionDatas;

        /**
         * From here the fields have no DAO comment, but each still maps one JSON key to one
         * table's rows. Every field that the payload does not mention stays null, and importDB
         * skips it.
         */
        @SerializedName("credentials")
        public List<Credentials> credentialsList;

        @SerializedName("download_span_data")
        public List<DownloadSpanData> downloadSpanDatas;

        /**
         * Bound to the "notifications" key and inserted through notificationsDao.
         */
        @SerializedName("notifications")
        public List<Notifications> notificationsList;

        @SerializedName("owned_account_from_list")
        public List<OwnedAccountFromList> ownedAccountFromLists;

        @SerializedName("reminders")
        public List<Reminders> remindersList;

        @SerializedName("trans_history_list")
        public List<TransHistoryList> transHistoryLists;

        /**
         * Bound to "alert_contents". This and the three fields below are inserted last by
         * importDB, in declaration order.
         */
        @SerializedName("alert_contents")
        public List<AlertContents> alertContentsList;

        @SerializedName("notification_contents")
        public List<NotificationContents> notificationContents;

        @SerializedName("transaction_notification_contents")
        public List<TransactionNotificationContents> transactionNotificationContentsList;

        /**
         * Bound to "transaction_data_memo", the final table in both clearAllTables and importDB.
         */
        @SerializedName("transaction_data_memo")
        public List<TransactionDataMemo> transactionDataMemoList;

        /**
         * Plain accessors that return the stored list itself. importDB reads each table's rows
         * only through these getters, so a null or empty return means that table is skipped.
         */
        public List<AccountFromList> getAccountFromLists() {
            return accountFromLists;
        }

        public List<AccountToList> getAccountToLists() {
            return accountToLists;
        }

        public List<AccountTransHistoryList> getAccountTransHistoryLists() {
            return accountTransHistoryLists;
        }

        public List<AccountTransToList> getAccountTransToLists() {
            return accountTransToLists;
        }

        public List<AlertContents> getAlertContentsList() {
            return alertContentsList;
        }

        /**
         * Returns the list bound to the "app_statuses" key. importDB inserts it first, before
         * customers.
         */
        public List<AppStatuses> getAppStatues() {
            return appStatues;
        }

        public List<BankAccountInfo> getBankAccountInfos() {
            return bankAccountInfos;
        }

        public List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }

        public List<BankAmountData> getBankAmountDatas() {
            return bankAmountDatas;
        }

        public List<BankTransactionData> getBankTransactionDatas() {
            return bankTransactionDatas;
        }

        public List<CashcardAccountInfo> getCashcardAccountInfos() {
            return cashcardAccountInfos;
        }

        public List<CashcardAccount> getCashcardAccounts() {
            return cashcardAccounts;
        }

        public List<CashcardAmountData> getCashcardAmountDatas() {
            return cashcardAmountDatas;
        }

        public List<CashcardTransactionData> getCashcardTransactionDatas() {
            return cashcardTransactionDatas;
        }

        /**
         * Returns the list bound to "credentials". importDB inserts it after the cashcard group.
         */
        public List<Credentials> getCredentialsList() {
            return credentialsList;
        }

        /**
         * Returns the list bound to "customers", which importDB inserts second.
         */
        public List<Customers> getCustomers() {
            return customers;
        }

        public List<DownloadSpanData> getDownloadSpanDatas() {
            return downloadSpanDatas;
        }

        public List<NotificationContents> getNotificationContents() {
            return notificationContents;
        }

        public List<Notifications> getNotificationsList() {
            return notificationsList;
        }

        public List<OwnedAccountFromList> getOwnedAccountFromLists() {
            return ownedAccountFromLists;
        }

        public List<Reminders> getRemindersList() {
            return remindersList;
        }

        public List<TransHistoryList> getTransHistoryLists() {
            return transHistoryLists;
        }

        public List<TransactionDataMemo> getTransactionDataMemoList() {
            return transactionDataMemoList;
        }

        public List<TransactionNotificationContents> getTransactionNotificationContentsList() {
            return transactionNotificationContentsList;
        }

        /**
         * The setters allow a DBEntity to be built in code instead of parsed from JSON. Any list
         * left unset stays null and is skipped by importDB, and an empty list is skipped the same
         * way.
         */
        public void setAccountFromLists(List<AccountFromList> accountFromLists) {
            this.accountFromLists = accountFromLists;
        }

        public void setAccountToLists(List<AccountToList> accountToLists) {
            this.accountToLists = accountToLists;
        }

        public void setAccountTransHistoryLists(List<AccountTransHistoryList> accountTransHistoryLists) {
            this.accountTransHistoryLists = accountTransHistoryLists;
        }

        public void setAccountTransToLists(List<AccountTransToList> accountTransToLists) {
            this.accountTransToLists = accountTransToLists;
        }

        public void setAlertContentsList(List<AlertContents> alertContentsList) {
            this.alertContentsList = alertContentsList;
        }

        /**
         * Stores the list that importDB reads through getAppStatues and inserts through
         * appStatusesDao.
         */
        public void setAppStatues(List<AppStatuses> appStatues) {
            this.appStatues = appStatues;
        }

        public void setBankAccountInfos(List<BankAccountInfo> bankAccountInfos) {
            this.bankAccountInfos = bankAccountInfos;
        }

        public void setBankAccounts(List<BankAccount> bankAccounts) {
            this.bankAccounts = bankAccounts;
        }

        public void setBankAmountDatas(List<BankAmountData> bankAmountDatas) {
            this.bankAmountDatas = bankAmountDatas;
        }

        public void setBankTransactionDatas(List<BankTransactionData> bankTransactionDatas) {
            this.bankTransactionDatas = bankTransactionDatas;
        }

        public void setCashcardAccountInfos(List<CashcardAccountInfo> cashcardAccountInfos) {
            this.cashcardAccountInfos = cashcardAccountInfos;
        }

        public void setCashcardAccounts(List<CashcardAccount> cashcardAccounts) {
            this.cashcardAccounts = cashcardAccounts;
        }

        public void setCashcardAmountDatas(List<CashcardAmountData> cashcardAmountDatas) {
            this.cashcardAmountDatas = cashcardAmountDatas;
        }

        public void setCashcardTransactionDatas(List<CashcardTransactionData> cashcardTransactionDatas) {
            this.cashcardTransactionDatas = cashcardTransactionDatas;
        }

        /**
         * Stores the rows inserted through credentialsDao.
         */
        public void setCredentialsList(List<Credentials> credentialsList) {
            this.credentialsList = credentialsList;
        }

        public void setCustomers(List<Customers> customers) {
            this.customers = customers;
        }

        public void setDownloadSpanDatas(List<DownloadSpanData> downloadSpanDatas) {
            this.downloadSpanDatas = downloadSpanDatas;
        }

        public void setNotificationContents(List<NotificationContents> notificationContents) {
            this.notificationContents = notificationContents;
        }

        public void setNotificationsList(List<Notifications> notificationsList) {
            this.notificationsList = notificationsList;
        }

        public void setOwnedAccountFromLists(List<OwnedAccountFromList> ownedAccountFromLists) {
            this.ownedAccountFromLists = ownedAccountFromLists;
        }

        public void setRemindersList(List<Reminders> remindersList) {
            this.remindersList = remindersList;
        }

        public void setTransHistoryLists(List<TransHistoryList> transHistoryLists) {
            this.transHistoryLists = transHistoryLists;
        }

        public void setTransactionDataMemoList(List<TransactionDataMemo> transactionDataMemoList) {
            this.transactionDataMemoList = transactionDataMemoList;
        }

        /**
         * Stores the rows inserted through transactionNotificationContentsDao, the third-to-last
         * insert step.
         */
        public void setTransactionNotificationContentsList(List<TransactionNotificationContents> transactionNotificationContentsList) {
            this.transactionNotificationContentsList = transactionNotificationContentsList;
        }
    }
}
