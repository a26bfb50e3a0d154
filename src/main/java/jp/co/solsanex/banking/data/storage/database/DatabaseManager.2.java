package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import unnamed.TextBuilders;

/**
 * Wraps each DAO call in RxJava and reports through DataCallBack and ErrorCallBack. Every method
 * first short-circuits on errorCode. Read methods report "041" on failure and delete methods
 * report "042".
 */
public class DatabaseManager {
    /**
     * This is static, so every DatabaseManager instance shares one AppDatabase. It must be
     * assigned before any method runs with errorCode null; otherwise the DAO call throws
     * NullPointerException synchronously.
     */
    public static AppDatabase database;
    public Context context;

    // When set, every database call fails with this error code instead of touching the database.
    public String errorCode = null;

    /**
     * The Disposable returned by subscribe is dropped. Nothing here cancels the work, so callbacks
     * can still fire after the caller is gone.
     */
    @SuppressLint("CheckResult")
    public void deleteCustomersData(Integer count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        // This check runs before database is touched, so a set errorCode works even when database
        // is null. In that case errorCallBack runs synchronously on the caller's thread, before
        // this method returns.
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",errorCode));
            return;
        }
        // The work runs on Schedulers.io(), and the outcome is delivered on
        // AndroidSchedulers.mainThread(). The DAO result is ignored, and any completion is
        // reported as true.
        database.customersDao().deleteCustomersData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }


    @SuppressLint("CheckResult")
    public void deleteDirectCardInfo(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Unlike the other methods, this chain has no observeOn here. The thread that runs
        // callBack.success therefore depends on the stream that bindCallBack returns. Success
        // passes the DAO's Integer result through instead of a fixed true.
        TextBuilders.bindCallBack(database.directCardInfoDao().deleteAll()
                .subscribeOn(Schedulers.io()), callBack)
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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

    @SuppressLint("CheckResult")
    public void deleteDownloadSpanData(List<Integer> count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The whole list is passed to the DAO in one call. The outcome is a single true or a
        // single "042" error, never a per-item result.
        database.downloadSpanDataDao().deleteDownloadSpanData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    @SuppressLint("CheckResult")
    public void deleteNotificationContents(Date date, String hashedCustomerNumber, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The pattern keeps only year, month and day, so the time of day in date never affects
        // which rows match.
        String currentTime = DateHelper.getStringDate(date, "yyyy-MM-dd");
        // This logs a fixed marker at error level on every call, before the delete runs. It
        // carries no customer data.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.133_ログend");
        // The day string and hashedCustomerNumber are passed to the DAO as they are. Success is
        // always true regardless of how many rows were removed.
        database.notificationContentsDao().deleteNotificationContents(currentTime, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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


    @SuppressLint("CheckResult")
    public void deleteNotificationContentsByReminderIdDeleteFlag(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This differs from deleteNotificationContentsByReminderId only in the DAO method called.
        // Both report a fixed true on success and "042" on failure.
        database.notificationContentsDao().deleteNotificationContentsByReminderIdDeleteFlag(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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

    @SuppressLint("CheckResult")
    public void deleteOwnedAccountFromListData(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The String parameter named count is passed straight to the DAO as its only argument.
        database.ownedAccountFromListDao().deleteOwnedAccountFromListData(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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

    @SuppressLint("CheckResult")
    public void deleteReminderById(int reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // reminderId is a primitive int here, while the notification-content deletes take
        // reminderId as a String.
        database.remindersDao().deleteReminderById(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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

    @SuppressLint("CheckResult")
    public void deleteTransHistoryList(String count, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // deleteTransHistoryList and deleteTransHistoryListData call different DAO methods with
        // the same String argument. Both report only true or "042".
        database.transHistoryListDao().deleteTransHistoryList(count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }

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

    @SuppressLint("CheckResult")
    public void deleteTransactionDataMemo(List<String> memoTexts, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // memoTexts goes to the DAO as one list in a single call, and the count of deleted rows is
        // not reported.
        database.transactionDataMemoDao().deleteTransactionDataMemo(memoTexts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));
    }

    @SuppressLint("CheckResult")
    public void deleteUiidSerialNumbering(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // As in deleteDirectCardInfo, there is no observeOn in this chain, and success receives
        // the DAO's Integer result unchanged.
        TextBuilders.bindCallBack(database.uiidSerialNumberingDao().deleteAll()
                .subscribeOn(Schedulers.io()), callBack)
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }
    @SuppressLint("CheckResult")
    public void deletetransactionNotificationContentsByReminderId(String reminderId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This works on transactionNotificationContentsDao, a different table from the
        // notificationContentsDao deletes above that take the same reminderId.
        database.transactionNotificationContentsDao().deletetransactionNotificationContentsByReminderId(reminderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(true);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042")));

    }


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

    @SuppressLint("CheckResult")
    public void getAllByhashedCustomerNumber(String hashedCustomerNumber, final DataCallBack<List<NotificationContents>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The list from the DAO is passed on without change, so an empty list arrives as a
        // success, not as an error.
        database.notificationContentsDao().getAllByhashedCustomerNumber(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    @SuppressLint("CheckResult")
    public void getAllData(final DataCallBack<List<Customers>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // getAllData and getCustomers call different DAO methods but return the same
        // List<Customers> type.
        database.customersDao().getAllData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    @SuppressLint("CheckResult")
    public void getAllDeleflg0(final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The filtering is done by the DAO. This method only passes the list through.
        database.cashcardAccountDao().getAllDeleflg0()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    @SuppressLint("CheckResult")
    public void getAllReminders(final DataCallBack<List<Reminders>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This reads every reminder without a customer filter.
        database.remindersDao().getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

    /**
     * This returns the shared static instance and ignores errorCode. It is null until database has
     * been assigned.
     */
    public AppDatabase getAppDatabase() {
        return database;
    }

    @SuppressLint("CheckResult")
    public void getAppStatuseBootLockBiometricFlag(final DataCallBack<List<Integer>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The list from the DAO goes to the caller unchanged. An empty list is a success, so
        // callers must check the size before reading the first element.
        database.appStatusesDao().getAppStatuseBootLockBiometricFlag()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    @SuppressLint("CheckResult")
    public void getAppStatuseSixPinHash(final DataCallBack<List<String>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The stored values go to the caller as the DAO returns them. Nothing here checks or
        // transforms them.
        database.appStatusesDao().getAppStatuseSixPinHash()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }



    @SuppressLint("CheckResult")
    public void getCredentialsByCashcardAccountId(String cashcardAccountId, String hashedCustomerNumber, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Both cashcardAccountId and hashedCustomerNumber are passed to the DAO, and the list is
        // returned unchanged even when it is empty.
        database.credentialsDao().getCredentialsByCashcardAccountId(cashcardAccountId, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }


    @SuppressLint("CheckResult")
    public void getCredentialsId(String cashcardAccountId, String hashedCustomerNumber, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This uses the same two arguments and result type as getCredentialsByCashcardAccountId
        // but calls a different DAO method.
        database.credentialsDao().getCredentialsId(cashcardAccountId, hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));


    }

    /**
     * This one has no CheckResult suppression; otherwise it follows the same pattern: the
     * errorCode short-circuit, then the io work, then "041" on failure.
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

    @SuppressLint("CheckResult")
    public void getDetailMemoFromDB(int index, String key, String customerKey, final DataCallBack<String> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // A null key throws NullPointerException here, before any query starts. An empty key
        // selects the memo by customerKey and index. Any other key selects by customerKey and key,
        // and index is then ignored.
        if(key.equals("")){
           // The index branch and the key branch use the same schedulers and callbacks; only the
           // DAO query differs.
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



    @SuppressLint("CheckResult")
    public void getDirectCardCustomerInfo(String hashedCustomerNumber, final DataCallBack<DTOGetDirectCardCustomerInfo> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The DAO returns a list; the code below reduces it to at most one
        // DTOGetDirectCardCustomerInfo.
        database.directCardInfoDao().selectDirectCardCustomerInfo(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            // An empty result is reported through success with null, not through
                            // errorCallBack, so callers must null-check. When several rows match,
                            // only the first is passed on and the rest are dropped.
                            if(result.size() != 0){
                                callBack.success(result.get(0));
                            }else{
                                callBack.success(null);
                            }
                        },
                        error ->   errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));

    }

    public void getDirectCardInfos(final DataCallBack<List<DirectCardInfo>> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This reads every DirectCardInfo row without a customer filter, and an empty list is
        // reported as success.
        database.directCardInfoDao().getDirectCardInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            callBack.success(result);
                        },
                        error ->  errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041")));
    }

}
