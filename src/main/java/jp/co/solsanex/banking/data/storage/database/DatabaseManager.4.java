package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;

import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

// Inserts and selects rows through the DAOs and reports results or errors to the callers.
public class DatabaseManager {

    /**
     * Shared by every instance and read on each call without a null check. It must be assigned
     * before the first call that gets past the errorCode guard, or that call throws at the DAO
     * lookup.
     */
    public static AppDatabase database;

    // When set, every call fails at once with this error code.
    public String errorCode = null;

    /**
     * Used only to build error objects through CustomErrorFactory. No database call reads it.
     */
    public Context context;

    public void insertDirectCardInfo(
            DirectCardInfo directCardInfo,
            final DataCallBack<Long> callBack,
            final ErrorCallBack errorCallBack) {
        // The guard runs before the DAO is touched, so no row is written when errorCode is set.
        // The error callback runs synchronously on the caller's thread, not on the main thread.
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The row id produced by the DAO is handed to the caller unchanged. The result is
        // delivered on the main thread, because observeOn follows subscribeOn.
        database.directCardInfoDao().insertDirectCardInfo(directCardInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        id -> callBack.success(id),
                        e -> {
                            // The DAO's exception is discarded. Callers only see the fixed code
                            // "042", which every insert in this class uses, so the cause of the
                            // failure is not passed on.
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                        }
                );
    }

    /**
     * The Disposable returned by subscribe is dropped, so nothing can cancel the query. The
     * callbacks still fire on the main thread after the caller has stopped caring. The same
     * applies to every method marked this way.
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
        // An empty list never reaches the DAO. success(true) is then called synchronously on the
        // caller's thread, whereas a non-empty list reports later on the main thread. A null list
        // throws here.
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
            // Nothing is written, yet success is reported, so callers cannot tell an empty input
            // from a completed insert.
            callBack.success(true);
        }
    }

    @SuppressLint("CheckResult")
    public void insertRminders(
            List<Reminders> reminders,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The same empty-list rule as insertOwnedFromList applies: nothing is written and
        // success(true) is called synchronously.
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

    @SuppressLint("CheckResult")
    public void insertTransHistoryList(
            List<TransHistoryList> historyLists,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The same empty-list rule applies here. A null list throws before any callback runs.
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

    @SuppressLint("CheckResult")
    public void insertTransactionDataMemo(
            TransactionDataMemo transactionDataMemo,
            final DataCallBack<Boolean> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // A null memo is not written. The caller gets success(null) rather than true or false, so
        // callers must treat null as "nothing inserted".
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
            // This is reported on the caller's thread, because no subscription is involved.
            callBack.success(null);
        }
    }

    public void insertUiidSerialNumbering(
            UiidSerialNumbering uiidSerialNumbering,
            final DataCallBack<Long> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The id from the DAO insert is returned as-is. A failed insert reports "042" and never
        // calls success.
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

    @SuppressLint("CheckResult")
    public void selectAcTHLByHashCustNum(
            String custNum,
            final DataCallBack<List<AccountTransHistoryList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This uses a different DAO query from selectAcTranHisListByHashCustNum, although both
        // take the same customer number and return AccountTransHistoryList rows.
        database.accountTransHistoryListDao().selectAcTHLByHashCustNum(custNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountTransHistoryLists -> callBack.success(accountTransHistoryLists),
                        e -> {
                            // Reads report failures with the fixed code "041" and drop the
                            // original exception, just as the inserts do with "042".
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    @SuppressLint("CheckResult")
    public void selectAcTranHisListByHashCustNum(
            String custNum,
            final DataCallBack<List<AccountTransHistoryList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This is a separate query from selectAcTHLByHashCustNum on the same DAO. The two methods
        // are not interchangeable, even though their signatures match.
        database.accountTransHistoryListDao().selectAcTranHisListByHashCustNum(custNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        accountTransHistoryLists -> callBack.success(accountTransHistoryLists),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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

    @SuppressLint("CheckResult")
    public void selectAccessTokenInCredential(Integer index,
                                              final DataCallBack<List<String>> callBack,
                                              final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // index is boxed, so a null Integer is passed straight to the DAO.
        database.credentialsDao().selectAccessTokenInCredential(index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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

    @SuppressLint("CheckResult")
    public void selectAccountToistByHCId(
            String HCId,
            final DataCallBack<List<AccountToList>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The method name and the DAO name differ. The DAO query is selectAccountToListByHCId.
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
     * Unlike the list selects, this method has three outcomes: a value, an error, or completion
     * with no value. Callers must handle success(null) as "no matching account".
     */
    public void selectAcocuntFromBankAcocuntAndBankAcocuntInfo(
            String AccountId,
            final DataCallBack<DTOPrimaryAcocunt> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This DAO call must stay one that can complete without emitting; otherwise the completion
        // Action below is never reached.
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

    @SuppressLint("CheckResult")
    public void selectAlertContentsCount(String alertIdArray,
                                         final DataCallBack<Integer> callBack,
                                         final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // alertIdArray is passed to the DAO as a single String, not as a list. Any splitting into
        // ids happens inside the query.
        database.alertContentsDao().selectAlertContentsCount(alertIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    @SuppressLint("CheckResult")
    public void selectAlertContentsCount2(String alertIdArray,
                                          final DataCallBack<Integer> callBack,
                                          final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This is a separate count query on the same DAO that takes the same String argument as
        // selectAlertContentsCount.
        database.alertContentsDao().selectAlertContentsCount2(alertIdArray)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    @SuppressLint("CheckResult")
    public Integer selectAlertContentsCountForFATF2(
            String alertIdArray) {
        // Blocks the calling thread until the query finishes. subscribeOn only moves the query
        // itself onto the io scheduler. Unlike the callback methods, this skips the errorCode
        // check and has no error callback, so a query failure surfaces as an exception thrown from
        // blockingGet into the caller.
        return database.alertContentsDao().selectAlertContentsCountForFATF2(alertIdArray).subscribeOn(Schedulers.io()).blockingGet();
    }

    @SuppressLint("CheckResult")
    public List<AlertContents> selectAlertContentsListForFATF2(
            String alertIdArray) {
        // Blocks the calling thread until the list is read, and it also ignores errorCode. A
        // failing query throws out of blockingGet rather than reaching an ErrorCallBack, so
        // callers must catch it themselves.
        return database.alertContentsDao().selectAlertContentsListForFATF2(alertIdArray).subscribeOn(Schedulers.io()).blockingGet();
    }

    @SuppressLint("CheckResult")
    public void selectAppStatusList(
            final DataCallBack<List<AppStatuses>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The result list is delivered unchanged, and an empty table yields an empty list rather
        // than an error.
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

    @SuppressLint("CheckResult")
    public void selectAppStatusesById(
            int APPID,
            final DataCallBack<List<AppStatuses>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // APPID is a primitive int, so no null can reach the DAO from here.
        database.appStatusesDao().selectAppStatusesById(APPID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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

    @SuppressLint("CheckResult")
    public void selectBankAccount(String UIId,
                                  int status,
                                  final DataCallBack<List<BankAccount>> callBack,
                                  final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This uses bankAccountDao and yields BankAccount rows. selectBankAccountInfo uses the
        // same arguments but queries bankAccountInfoDao.
        database.bankAccountDao().selectBankAccount(UIId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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
        // AcIds is passed through as given. What an empty or null list selects is decided by the
        // DAO query, not here.
        database.bankAccountInfoDao().selectBankAccountCheck(UIId, AcIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    @SuppressLint("CheckResult")
    public void selectBankAccountInfo(String UIId,
                                      int status,
                                      final DataCallBack<List<DTOBankAccountInfo>> callBack,
                                      final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // This reads through bankAccountInfoDao, not bankAccountDao as selectBankAccount does,
        // although both take the same UIId and status. That is why the result type here is
        // DTOBankAccountInfo instead of BankAccount.
        database.bankAccountInfoDao().selectBankAccount(UIId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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
        // The DAO method is selectBankAccountInfoData, and it returns DTOBankTransactionDataFromDB
        // rows for the given ids and status.
        database.bankAccountInfoDao().selectBankAccountInfoData(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

    @SuppressLint("CheckResult")
    public void selectBankAccountMaxSpareItem1(
            int status,
            final DataCallBack<List<String>> callBack,
            final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The query yields a list of strings rather than a single maximum. The caller decides what
        // to do with zero or several values.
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
     * status is a String here, while the other bank account selects take an int. Callers must pass
     * it in the form this DAO query expects.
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
        // This goes through bankAccountDao even though the rows combine account and account-info
        // data into DTOReportAccountInfoFromDB.
        database.bankAccountDao().selectBankAcocuntAndBankAcocuntInfo(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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
        // The ordering of the rows comes from the DAO query. Only the ids and status are filtered
        // here.
        database.bankTransactionDataDao().selectBankTransactionAsc(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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
        // The same inputs as selectBankTransactionAsc are sent through a different DAO query,
        // whose ordering is left to that query.
        database.bankTransactionDataDao().selectBankTransactionByListId(ACIds, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> callBack.success(result),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }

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
        // The DAO query is selectBankTransaction. The serial number narrows the result, but a list
        // is still returned, which may be empty.
        database.bankTransactionDataDao().selectBankTransaction(ACId, serialNummer, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bankTransactionData -> callBack.success(bankTransactionData),
                        e -> {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
                        });
    }
}
