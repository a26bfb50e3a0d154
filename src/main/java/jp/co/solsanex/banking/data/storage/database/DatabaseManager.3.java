package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.sqlite.db.SupportSQLiteQuery;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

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
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.UuidHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

// Wrappers that run database queries and inserts on background threads and report
// results or errors through callbacks.
public class DatabaseManager {

    /**
     * Shared by every instance. It must be assigned before any method here runs, as each call goes
     * straight to it.
     */
    public static AppDatabase database;

    /**
     * Used to build every error and, in initAppStatusesTbl, the device UUID, so it must be set
     * before any call.
     */
    public Context context;
    /**
     * When non-null, every callback-style method fails at once with this code and touches no
     * table.
     */
    @Nullable
    public String errorCode = null;

    /**
     * Exposes errorCode, the same code the guard at the top of each method reports.
     */
    @Nullable
    public String getSystemErrorKindSubId() {
        return errorCode;
    }

    /**
     * Every asynchronous method here follows one pattern: check errorCode, run the DAO call on the
     * io scheduler, and deliver the result or error on the main thread. Read failures are mostly
     * reported as 041 and write failures as 042. The Disposable is discarded, hence CheckResult,
     * so a started call cannot be cancelled and its callback still fires after the caller has
     * gone.
     */
    @SuppressLint("CheckResult")
    public void insertAppStatuses(@NonNull List<AppStatuses> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // An empty list never reaches the DAO. Success then gets null, not an empty id list.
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
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        if (data.size() != 0) {
            // Without subscribeOn the insert starts on the subscribing thread. From
            // initAppStatusesTbl that is the main thread, since its result handler is observed
            // there.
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

    @SuppressLint("CheckResult")
    public void insertAlertContents(@NonNull List<AlertContents> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Unlike the other list inserts there is no empty check, so an empty list goes to the DAO
        // as is.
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

    @SuppressLint("CheckResult")
    public void insertCredentials(@Nullable Credentials data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // A null record is not an error. Success gets null instead of true, so callers must handle
        // both.
        if (data != null) {

            database.credentialsDao().insertOne(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            result -> {
                                // The DAO result is dropped; only completion is reported, as true.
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

    @SuppressLint("CheckResult")
    public void insertCredentialsManager(@NonNull List<Credentials> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input counts as success with true, the same as a completed insert, so callers
        // cannot tell the two apart.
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

    @SuppressLint("CheckResult")
    public void insertBankAccount(@Nullable BankAccount data, @NonNull DataCallBack<Long> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Success carries the Long the DAO returns. Null input gives null instead.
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

    @SuppressLint("CheckResult")
    public void getPushSettingSuccessFlagFromCustomer(@Nullable Integer id, @NonNull DataCallBack<List<String>> cbSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // id may be null and is passed on unchanged.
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
                            // No row yields null. With several rows, only the first is used.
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

    @SuppressLint("CheckResult")
    public void initAppStatusesTbl(@NonNull DataCallBack<Boolean> cbDataSuccess, @NonNull ErrorCallBack cbError) {

        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        LogHelper.d("-----DatabaseManager-----", "-----initAppStatusesTbl-----" + "app_statuses テーブルの初期化 start");

        // There is no subscribeOn, so the read starts on the calling thread. The result handler,
        // and with it the seeding insert, runs on the main thread.
        database.appStatusesDao().getAll()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // app_statuses テーブルにデータが存在しない場合
                            if (result.size() == 0) {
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
                                // Reminder alerts start on (1). Every other flag and fail count
                                // starts at 0, and both PIN fields start empty.
                                statuses.setReminderAlertFlag(1);
                                statuses.setDeleteFlag(0);
                                // Created and updated dates share one timestamp, so the new row
                                // shows no later change.
                                String dateNow = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                                statuses.setCreatedDate(dateNow);
                                statuses.setUpdateDate(dateNow);
                                data.add(statuses);

                                // レコード登録実行
                                insertAppStatusesForNext(
                                        data,
                                        r -> {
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
     * The prepared query is run as given. This method adds no check on its contents and has no
     * empty-input branch.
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

        // blockingGet holds the calling thread until the insert ends, so this must not run on the
        // main thread. errorCode is not checked here, and a DAO failure is thrown to the caller
        // instead of going to a callback.
        List<Long> result = database.alertContentsDao()
                .insertAll(data)
                .subscribeOn(Schedulers.io())
                .blockingGet();

        // Assumes at least one row was inserted; an empty list makes get(0) throw. Ids of any
        // further rows are dropped.
        return result.get(0);
    }

    @SuppressLint("CheckResult")
    public void getNotiContByReminid(@NonNull Date sendDate, @NonNull String reminderId, @NonNull DataCallBack<List<DTONotiContByReminidData>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Only the day is kept, so any time of day in sendDate has no effect on the lookup.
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

    @SuppressLint("CheckResult")
    public void getNotificationById(@NonNull String localId, @NonNull DataCallBack<List<NotificationContents>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // A failed read here is reported as 042, the code the inserts use.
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

    @SuppressLint("CheckResult")
    public void getNotificationByReminderId(@NonNull String reminderId, @NonNull String sendDate, @NonNull DataCallBack<List<NotificationContents>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // sendDate is passed as given; unlike getNotiContByReminid, no Date formatting is done
        // here. A failed read is reported as 042.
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

    @SuppressLint("CheckResult")
    public void getReminderById(int id, @NonNull DataCallBack<List<Reminders>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // A failed read is reported as 041. An empty list is passed on as it is, not turned into
        // null.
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

    @SuppressLint("CheckResult")
    public void insertAccountFromList(@NonNull List<AccountFromList> data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with true, the same as a completed insert.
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

    @SuppressLint("CheckResult")
    public void insertBankAccountInfo(@Nullable BankAccountInfo data, @NonNull DataCallBack<Long> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Success carries the Long the DAO returns. Null input gives null instead.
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

    @SuppressLint("CheckResult")
    public void insertBankAmountData(@NonNull ArrayList<BankAmountData> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with null, not an empty list, so callers must check for null.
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

    @SuppressLint("CheckResult")
    public void insertBankTransactionData(@NonNull ArrayList<BankTransactionData> data, @NonNull DataCallBack<List<Long>> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with null, not an empty list, so callers must check for null.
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

    @SuppressLint("CheckResult")
    public void insertCashcardAccount(@Nullable CashcardAccount data, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Null input gives success with null, not true, so callers must accept both.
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

    @SuppressLint("CheckResult")
    public void insertCashCardAccountInfoList(@NonNull List<CashcardAccountInfo> cashcardAccountInfoList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with true, the same as a completed insert.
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

    @SuppressLint("CheckResult")
    public void insertCashCardAmountDataList(@NonNull List<CashcardAmountData> cashcardAmountDataList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with true, the same as a completed insert.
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

    @SuppressLint("CheckResult")
    public void insertCashCardTransactionDataList(@NonNull List<CashcardTransactionData> cashcardTransactionDataList, @NonNull DataCallBack<Boolean> cbSuccess, @NonNull ErrorCallBack cbError) {
        if (errorCode != null) {
            cbError.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Empty input gives success with true, the same as a completed insert.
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
}
