package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardAccountCashCardAccountInfoCredentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCredentialsCustomersFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

/**
 * Asynchronous wrapper around the DAOs reached through AppDatabase. Each method either reports the
 * injected errorCode at once or runs one DAO query. The query runs on the io scheduler and its
 * result is delivered to the callbacks on the main thread. Any query failure becomes the same
 * system error.
 */
public class DatabaseManager {


    /**
     * Static, so every DatabaseManager instance shares one database. It must be assigned before
     * any query method runs, because each method dereferences it with no null check.
     */
    public static AppDatabase database;
    // When set, every query reports this error code instead of running.
    public String errorCode = null;
    /**
     * Used only to build error objects through CustomErrorFactory, on both the injected-error path
     * and the query-failure path.
     */
    public Context context;

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is dropped. The query
     * therefore cannot be cancelled, and its callbacks still fire after the caller is gone.
     */
    @SuppressLint("CheckResult")
    public void selectCashcardAccountBySortKey(int sortKey, final DataCallBack<List<CashcardAccount>> callBack, final ErrorCallBack errorCallBack){
        // This path calls errorCallBack synchronously on the caller's thread, before the method
        // returns. Real query results arrive later on the main thread, so callers must handle both
        // timings. errorCode is never cleared in this class, so every later call fails the same
        // way until someone outside resets it. The injected code takes the place of "041" in the
        // same factory call.
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // subscribeOn moves the DAO work onto the io scheduler, and observeOn brings the outcome
        // back to the main thread, so both callbacks may touch UI state. Removing either call
        // changes which thread runs the query or the callbacks. Every other method in this class
        // follows the same pattern.
        database.cashcardAccountDao().selectCashcardAccountBySortKey(sortKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < CashcardAccount >> () {
            @Override
            public void accept(List < CashcardAccount > cashcardAccounts) throws Exception {
                // The result is passed through unchanged. This class does no filtering, sorting or
                // empty check on it.
                callBack.success(cashcardAccounts);
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every failure, whatever its type, becomes system error "041". The throwable is
                // discarded, so the caller never sees the cause. The same mapping is used in every
                // method of this class.
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }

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

    @SuppressLint("CheckResult")
    public void selectCashcardAccount(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The DAO returns a count rather than rows, and it is passed through as-is.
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
     * delFlag is passed straight to the DAO. This method applies no deletion filtering of its own.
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
     * The six strings are forwarded to selectCredentialIdByCredentials in the same order. Because
     * they are all Strings, swapping two of them still compiles but changes the query.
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

    @SuppressLint("CheckResult")
    public void selectCashCardAccountWithCredentials(String key, final DataCallBack<List<Credentials>> callBack, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Unlike the other queries, this one can end with no callback at all. When the list is
        // empty, or its first entry is null or has a null or empty access token, neither success
        // nor error is called, so a caller waiting on this reply must not depend on getting one.
        database.cashcardAccountDao().selectCashCardAccountWithCredentials(key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < Credentials >> () {
            @Override
            public void accept(List < Credentials > credentials) throws Exception {
                // Only reported when the first entry carries a non-empty access token.
                if (credentials.size() > 0 && credentials.get(0) != null && credentials.get(0).getAccessToken() != null
                        && !"".equals(credentials.get(0).getAccessToken())) {
                    // Only the first entry is checked. When it passes, the whole list is handed
                    // over unchanged, including any later entries whose access token is null or
                    // empty.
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
     * Only a Boolean comes back, and true is the only value ever passed to success. A false
     * outcome arrives through errorCallBack as business error "011".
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
                // This check is inverted compared with the other lookups. No matching rows, or a
                // null list, gives success(true). Any match is reported as business error "011"
                // rather than as a system error. The matching rows never reach the caller.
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
     * Reads from appStatusesDao, not the customer or credential tables. The list of flags is
     * returned as-is, with no reduction to a single value.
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
     * Unlike the other single-key lookups, this one unwraps the list query into one Customers
     * object for the callback.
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
                // delFlag are dropped without notice.
                callBack.success(customers.get(0));
            }
        }, new Consumer < Throwable > () {
            @Override
            public void accept(Throwable throwable) throws Exception {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
            }
        });
    }


    @SuppressLint("CheckResult")
    public void selectBankTransactiondata(String key , String seqNo , String delFlag , final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        database.bankTransactionDataDao().selectBankTransactiondata(key, seqNo, delFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer < List < BankTransactionData >> () {
            @Override
            public void accept(List < BankTransactionData > bankTransactionDataList) throws Exception {
                // This is an existence check: true when at least one row matches key, seqNo and
                // delFlag, false when none does. Unlike selectCashcardAccountInfoList, finding no
                // rows is not treated as an error.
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
     * startDate and endDate are passed as strings with no parsing or range check here. Their
     * format must match whatever the DAO query compares against. key is a list used for the same
     * query.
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
     * This count comes from directCardInfoDao, not customersDao, even though it is keyed by hashed
     * customer number.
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
     * key is a list and delFlag a String, both handed unchanged to the DAO. Only the resulting
     * count reaches the caller.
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

}
