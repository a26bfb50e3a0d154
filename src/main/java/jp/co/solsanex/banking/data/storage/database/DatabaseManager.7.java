package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

/**
 * Queries, updates and reports on the app database, returning each result or error
 * through callbacks.
 */
public class DatabaseManager {

    /**
     * Static, so one database is shared by every DatabaseManager. It must be set through
     * setAppDatabase before any method here runs, or the DAO calls fail on a null reference.
     */
    public static AppDatabase database;

    public Context context;
    /**
     * While this is non-null, every method stops before touching the database and instead reports
     * a system error built from "00" and this code.
     */
    public String errorCode = null;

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
        // The guard runs first so that a pending error is reported without starting a query. The
        // caller then gets exactly one error callback and no data callback.
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The query runs on the io scheduler and both callbacks are delivered on the main thread.
        // Callers may therefore update the UI from them but must not block there.
        database.transHistoryListDao().selectTransHistoryListByHCTD(hashedCustomerNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataCallBack::success,
                        error -> {
                            // The cause is dropped. Every read failure reaches the caller as the
                            // same system error with code "041", while the update methods below
                            // use "042".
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
        // A null indexKey is not equal to "", so it takes this branch and is looked up by index
        // key. Only an exact empty string falls back to the index number lookup below.
        if (!"".equals(indexKey)) {
            database.transactionDataMemoDao().selectTransactionDataMemoAccountForHaveIndexNo(indexData,
                    indexKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer queryResult) -> {
                        // The DAO result is read as a match count. Null or zero means no memo
                        // exists, and any other value, negative included, reports true.
                        if (queryResult != null && queryResult != 0) {
                            dataCallBack.success(true);
                        }else {
                            dataCallBack.success(false);
                        }
                    }, (Throwable throwable) -> {
                        // Memo lookup failures report code "042", unlike the other reads in this
                        // class, which report "041".
                        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                    });
        } else {
            // Reached only for an empty indexKey, so indexNo is used in place of the key.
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

        // The list is delivered as emitted by the DAO, so an empty list means no transaction
        // numbers were found rather than an error.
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
        // Incoming and outgoing totals run the same DAO query. Only the transactionTypes list the
        // caller passes decides which direction is summed.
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
        // Identical to the incoming query, so passing the other type list returns the other total.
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
        // The DAO receives the date as text in this pattern, so it must match how notification
        // dates are stored for the query to find rows.
        String notificationDateStr = DateHelper.getStringDate(notificationDate,
                "yyyy-MM-dd HH:mm:ss");
        // Unlike the count query, the time is passed exactly as given and is not widened to the
        // end of the day.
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
        // Moves the time to 23:59:59 of the same calendar day in the device's default time zone,
        // so the count covers the whole day. For example, a notification time of 09:15:30 becomes
        // 23:59:59 on that date. Milliseconds are left unchanged, but the pattern below drops
        // them.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(notificationDate);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        String notificationDateStr = DateHelper.getStringDate(calendar.getTime(),
                "yyyy-MM-dd HH:mm:ss");
        // Writes only a fixed marker at error level. Nothing from the request reaches the log.
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.128_ログend");
        // Receives the end-of-day bound built above, not the time the caller passed.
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
        // The third callback sends null, so a lookup that completes without a value reaches the
        // caller as success(null) rather than as an error. Callers must accept a null serial
        // number.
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
        // Same three-callback shape as the lookup by hashed customer number: an empty result is
        // delivered as success(null).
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
        // Takes no filter. The caller receives whatever uuids the DAO returns, in its order.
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
        // Assigns the static field from an instance method, so the change is seen by every
        // instance, including ones created earlier.
        DatabaseManager.database = database;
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
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().updataBiometricFlag(uuid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(lines -> {
                    // lines is the number of rows updated. Zero means no status row matched the
                    // uuid, and that is reported as false rather than as an error.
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
        String notificationDateStr = DateHelper.getStringDate(notificationDate,
                "yyyy-MM-dd HH:mm:ss");
        // The date is converted to the same text pattern used by the notification queries before
        // it is written.
        database.alertContentsDao().updateAlertContents(notificationDateStr, hashedCustomerNumber,
                uuid, title, body, sound, category, refId, ref,
                jobId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(lines -> {
                // Reports true whenever the update completes without error, whatever number of
                // rows it touched.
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
        // The affected row count is passed through unchanged, so zero means no reminder matched
        // refId.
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
        // Passes the DAO's Integer result through. Deciding what zero means is left to the caller.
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
        // Uses the same DAO update as updateAppStatusesBySetBiometricFlg, with manager as its
        // second argument. A zero row count gives false.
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
        // Same DAO call as the Manager variant below, but this one reports false when no row was
        // updated.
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
        // Same update as above, but success is always true once it completes, even if no row
        // matched the uuid.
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
        // true only means the statement completed without error. The row count is ignored.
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
        // As above, true only means the update completed. A uuid that matches no row still reports
        // true.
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
        // Arguments must follow the DAO's parameter order exactly. Every argument except
        // showHistoryStatus is a String, so a swapped pair still compiles and writes to the wrong
        // column.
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
        // The DAO's result is handed to the caller as is, so zero means nothing matched the
        // accountId and uuid pair.
        database.bankAccountDao().updateBankAccountWithSpareItem1ByAccountId(
                spareItem1, accountId, uuid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }

    /**
     * Updates the boot-lock biometric flag for the given uuid and hands the DAO's result to
     * dataCallBack. Any failure becomes system error "042".
     */
    @SuppressLint("CheckResult")
    public void updateBootLockBiometricFlag(String uuid, DataCallBack<Integer> dataCallBack,
                                            ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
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
        // The Cash and NoCash variants take identical arguments and differ only in which DAO query
        // runs. The row count is returned unchanged.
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
        // Counterpart of updateBySortKeyByCashAccoId with the same argument order. Zero means no
        // row matched.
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
        // Writes retentionStatus for the accountId and uuid pair and returns the row count
        // unchanged.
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
        // Both times use the same text pattern as the other date values in this class, so the
        // stored values line up with those read elsewhere.
        String loginDateTimeStr = DateHelper.getStringDate(loginDateTime,
                "yyyy-MM-dd HH:mm:ss");
        // Fixed marker only. Neither timestamp is logged.
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.123_ログend");
        String befoLoginDateTimeStr = DateHelper.getStringDate(befoLoginDateTime,
                "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.124_ログend");
        // Unlike most updates here, this one is keyed by accountId alone, with no uuid.
        database.cashcardAccountDao().updateCashAccLoginDatetime(loginDateTimeStr, befoLoginDateTimeStr, accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResult -> dataCallBack.success(queryResult), on_error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00",
                            "042"));
                });
    }
}
