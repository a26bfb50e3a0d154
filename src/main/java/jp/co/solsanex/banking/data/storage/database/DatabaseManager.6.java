package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminderNotificationContentsFromDB;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import unnamed.CommonHelper;

/**
 * Asynchronous wrapper around the DAOs exposed by AppDatabase. Every query is subscribed on the io
 * scheduler and observed on the main thread, so callbacks may touch UI. A failed query is reported
 * as a system error with code "041", and the throwable itself is not forwarded.
 */
public class DatabaseManager {

    /**
     * Static and shared by every instance. It must be assigned before any method here is called,
     * since none of them checks it for null.
     */
    public static AppDatabase database;
    /**
     * While this is non-null, every query method except selectNotiContByAlarm reports a system
     * error carrying this code and never touches the database.
     */
    public String errorCode = null;
    /**
     * Used only to build the error objects passed to ErrorCallBack.
     */
    public Context context;

    /**
     * Every subscribe in this class drops its Disposable. A query therefore cannot be cancelled,
     * and its callback fires even after the caller has gone. The lint suppression on each method
     * covers that.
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

    @SuppressLint("CheckResult")
    public void selectCustomerById(long customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error){
        if(errorCode != null){
            error.error(CustomErrorFactory.getSystemError(context, null,"00" , errorCode));
            return;
        }
        // Delegates to the DAO query named selectCustomerByCustomerIdTen, whose name differs from
        // this method's.
        database.customersDao().selectCustomerByCustomerIdTen(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customers -> {
                    callBack.success(customers);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null,"00" , "041"));
                });
    }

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

    public void selectDirectCardProcessedResult(DataCallBack<List<DTODirectCardProcessedResult>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Unlike the other queries, the io-scheduled source is handed to
        // CommonHelper.observeOnMain together with the callback, and the stream it returns is
        // subscribed here.
        CommonHelper.observeOnMain(database.directCardInfoDao().selectDirectCardProcessedResult()
                 .subscribeOn(Schedulers.io()), callBack)
                .subscribe(s -> {
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * All three keys are passed to the DAO together, and every matching error code comes back as a
     * list.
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

    @SuppressLint("CheckResult")
    public void selectHCUFromCustomersByCustomerId(int customerId, DataCallBack<List<Customers>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Runs the same DAO query as selectCustomerByCustomerId; only the wrapper's name differs.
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
     * The whole customer number list goes to the DAO in one query.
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
     * The DAO result is delivered as a list of BankTransactionData rows, not as a single date.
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
     * The result is a single Integer rather than a list, unlike most queries in this class.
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
     * Fetches the earliest transaction date for the customer. The DAO result may complete without
     * a value, so a third handler covers the empty case.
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
                    // The date is delivered as returned. Callers cannot tell a stored epoch value
                    // apart from the empty-result default below.
                    callBack.success(s);
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                }, () -> {
                    // No row found: report the epoch date
                    callBack.success(new Date(0));
                });

    }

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
                    // dropped. The list must hold at least one row for a value to reach the
                    // callback.
                    callBack.success(s.get(0));
                }, throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * Fetches notification rows for the local calendar day of the given date. The DAO receives
     * string bounds in "yyyy-MM-dd HH:mm:ss" form, one for the start of that day and one for its
     * last second.
     */
    @SuppressLint("CheckResult")
    public void selectNotiContByAlarm(Date date, DataCallBack<List<DTONotiContByReminidData>> callBack, ErrorCallBack error) {
        // Date -> String
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar uses the default time zone, so the bounds are for the local day. A date at
        // 14:30 yields a begin of 00:00:00 and an end of 23:59:59 on that same local day.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // The begin string must be formatted before the fields below are overwritten, because one
        // Calendar instance serves both bounds. Reordering these steps would make both bounds the
        // end of the day.
        final String beginDateTime = DateHelper.getStringDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.131_ログend");
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // Milliseconds are never cleared on the Calendar. The pattern has no fraction field,
        // though, so the string still ends exactly at 23:59:59.
        final String overDateTime = DateHelper.getStringDate(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.132_ログend");
        database.notificationContentsDao().selectNotiContByAlarm(beginDateTime, overDateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A null list is reported as error "042", the same code this method uses for a
                    // query failure. The other queries in this class report failures as "041".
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
        // Only the calendar day is kept, so the time of day in the Date plays no part in the
        // lookup.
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

        // As with selectNotiContByReminid, the time of day is dropped and only the date string
        // reaches the DAO.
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

        // The time of day is dropped here as well; every row for that date string is requested.
        String yyyyMMdd = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.137_ログend");
        database.notificationContentsDao().selectNotificationContentsByDate(yyyyMMdd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> callBack.success(s), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

    /**
     * The begin and end strings are passed to the DAO as given. They are not parsed or checked
     * here.
     */
    @SuppressLint("CheckResult")
    public void selectNotificationContentsCount(String hashedCustomerNumber, String beginDateTime, String overDateTime, DataCallBack<Integer> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }


        // This count comes from notificationsDao, not from the notificationContentsDao used by the
        // other notification queries.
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

        database.ownedAccountFromListDao().selectOwnAcFromByHashCustNum(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callBack.success(list)
                        , throwable -> {
                            error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }


    /**
     * The whole id list goes to the DAO in one query.
     */
    @SuppressLint("CheckResult")
    public void selectReminderById(List<Integer> reminderIdList, DataCallBack<List<Reminders>> callBack, ErrorCallBack error) {
        if (errorCode != null) {
            error.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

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
        database.transHistoryListDao().selectTransHistoryListByHCId(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> callBack.success(list), throwable -> {
                    error.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                });
    }

}
