package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

/**
 * @brief DBマネージャクラス
 */
public class DatabaseManager {

    /**
     * Shared by every DatabaseManager instance and never assigned in this class. It must be set
     * before any update method runs. If it is null, the DAO lookup throws NullPointerException on
     * the calling thread, and neither callback is invoked.
     */
    public static AppDatabase database;

    // Set when opening the database failed; every call reports it instead of touching the DB
    public String errorCode = null;
    /**
     * Used only to build error objects through CustomErrorFactory, on both the errorCode path and
     * the "042" path.
     */
    public Context context;

    /**
     * All asynchronous methods below share this pattern. If errorCode is set, errorCallBack
     * receives it and the database is not touched. Otherwise the query runs on the io scheduler,
     * and at most one callback fires later on the main thread. Every DAO failure is reported as
     * system error "042" and the original exception is dropped, so callers cannot tell causes
     * apart. The returned Disposable is discarded, which is why CheckResult is suppressed. The
     * update cannot be cancelled, and callbacks may arrive after the caller has gone away.
     */
    @SuppressLint("CheckResult")
    public void updateCashAccLoginDatetime2(Date loginDatetime, String accountId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // Formatted to 19 characters as "yyyy-MM-dd HH:mm:ss"; milliseconds are dropped before
        // storage.
        String loginDatetimeStr = DateHelper.getStringDate(loginDatetime, "yyyy-MM-dd HH:mm:ss");
        // Fixed marker text only. No argument values are logged, so the update does not depend on
        // this line.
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
        // Only the date part is kept, as 10 characters in "yyyy-MM-dd". Any time of day on
        // fromDate or toDate is discarded before the DAO sees it.
        String fromDateStr = DateHelper.getStringDate(fromDate, "yyyy-MM-dd");
        String toDateStr = DateHelper.getStringDate(toDate, "yyyy-MM-dd");
        // The final argument 0 is fixed here and is not exposed to callers.
        database.cashcardTransactionDataDao().updateTransactionUpdateFailedFlag(cashcardId, transactionId, refreshTokenId,
                fromDateStr, toDateStr, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> {
                            // Zero updated rows is reported as success(false), not as an error.
                            // Only a DAO failure reaches errorCallBack.
                            if (values.intValue() != 0) {
                                callBack.success(Boolean.TRUE);
                            } else {
                                callBack.success(Boolean.FALSE);
                            }
                        },
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * updateDatetime is passed through exactly as given. Unlike the methods that take a Date,
     * formatting it is the caller's job here.
     */
    @SuppressLint("CheckResult")
    public void updateCashcardAccountAll(int flag, String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        database.appStatusesDao().updateAppStatus(appStatus, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * No status value is passed in. The caller supplies only the timestamp, and the DAO method
     * chosen decides what is written.
     */
    @SuppressLint("CheckResult")
    public void updateChangeAppStatusAgain(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.appStatusesDao().updateChangeAppStatusAgain(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Same shape as updateChangeAppStatusAgain. Only the timestamp comes from the caller.
     */
    @SuppressLint("CheckResult")
    public void updateChangeAppStatusWork1(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.appStatusesDao().updateChangeAppStatusWork1(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Same shape as updateChangeAppStatusWork1, with a different DAO method.
     */
    @SuppressLint("CheckResult")
    public void updateChangeAppStatusWork2(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.appStatusesDao().updateChangeAppStatusWork2(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Success is TRUE whenever the DAO emits, whatever value it emits. Unlike
     * updateCashCardTransactionUpdateFailedFlag, a call that matches no rows still reports TRUE.
     * The credential strings go to the DAO unchanged, and nothing here transforms them.
     */
    @SuppressLint("CheckResult")
    public void updateCredentialsByCashcardAccountId(String loginId, String password, String passwordDigest, String keyNumber,
                                                     String updateDatetime, String spareItem, String cashcardAccountId,
                                                     DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.credentialsDao().updateCredentialsByCashcardAccountId(loginId, password, passwordDigest, keyNumber,
                updateDatetime, spareItem, cashcardAccountId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Reports TRUE on any emission from the DAO, so a credentialId that matches no row is not
     * distinguished from a real update.
     */
    @SuppressLint("CheckResult")
    public void updateCredentialsByCredentialId(int flag, String updateDatetime, int credentialId,
                                                DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        database.credentialsDao().updateCredentialsByHashedCustomerNumber(loginId, password, passwordDigest, keyNumber,
                updateDatetime, spareItem, hashedCustomerNumber)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * customerId is an Integer and is handed to the DAO without a null check.
     */
    @SuppressLint("CheckResult")
    public void updateCredentialsDataByCustomerIdManager(String credentialsData, String updateDatetime, Integer customerId,
                                                         DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        // callBack gets true on any emission from the DAO. The emitted value is ignored.
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", this.errorCode));
            return;
        }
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
        // Both dates use the same 19-character pattern, so umacaLoginDatetime and updateDatetime
        // are stored in matching text form.
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", this.errorCode));
            return;
        }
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
        String umacaLoginDatetimeStr = DateHelper.getStringDate(umacaLoginDatetime, "yyyy-MM-dd HH:mm:ss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.122_ログend");
        database.customersDao().updateCustLoginDatetime2(umacaLoginDatetimeStr, customerID)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        callBack::success,
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context,null,"00", "042"))
                );
    }

    /**
     * value is written as given, and success is TRUE on any emission regardless of how many rows
     * matched customerId.
     */
    @SuppressLint("CheckResult")
    public void updateCustomerByCustomerId(String value, String updateDatetime, int customerId,
                                           DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        // This pattern differs from every other one in this class. It puts a dash between date and
        // time and adds milliseconds, giving 23 characters. Changing it changes the text format
        // stored for this column.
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
        database.customersDao().updateCustomerSettingFlag(settingFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Keyed by cryptoCustomerId rather than a numeric id. Success is TRUE on any emission.
     */
    @SuppressLint("CheckResult")
    public void updateCustomers(int flag, String updateDatetime, String cryptoCustomerId,
                                DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.customersDao().updateCustomers(flag, updateDatetime, cryptoCustomerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Takes no arguments, so the DAO alone decides which rows change. The count reaches callBack
     * unchanged.
     */
    @SuppressLint("CheckResult")
    public void updateDeleteAlertContents(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        // Runs synchronously. blockingGet holds the calling thread until the update finishes, even
        // though the work itself runs on the io scheduler, so calling this from the main thread
        // blocks the UI. Unlike the other methods it ignores errorCode and has no error callback.
        // A database failure is thrown to the caller instead of becoming "042".
        return database.alertContentsDao().updateDeleteAlertContentsForFATF2(updateDatetime)
                .subscribeOn(Schedulers.io())
                .blockingGet();
    }

    /**
     * Takes a Date and formats it here, unlike most methods in this class, which expect a
     * preformatted string.
     */
    public void updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(String status, Date updateDatetime, String cardId,
                                                                         String hashedCustomerNumber, String deleteFlag,
                                                                         DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        // A compact 14-character form with no separators, unlike the 19-character dashed form used
        // for login datetimes. Keep it as is when values must match what is already stored in this
        // column.
        String updateDatetimeStr = DateHelper.getStringDate(updateDatetime, "yyyyMMddHHmmss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.138_ログend");
        database.directCardInfoDao().updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(status, updateDatetimeStr,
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
        // Same 14-character compact form as in
        // updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag, so both methods write
        // updateDatetime identically.
        String updateDatetimeStr = DateHelper.getStringDate(updateDatetime, "yyyyMMddHHmmss");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.139_ログend");
        // Minute precision, 16 characters. Seconds on riskRemoveDate are dropped before storage.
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
        database.appStatusesDao().updateFailcount(failCount, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * No fail count is passed in. Only the timestamp comes from the caller, unlike
     * updateFailcount.
     */
    @SuppressLint("CheckResult")
    public void updateFailcountAgain(String updateDatetime, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.appStatusesDao().updateFailcountAgain(updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * fidoFlag and customerId are Integers handed to the DAO without null checks. Success is TRUE
     * on any emission.
     */
    @SuppressLint("CheckResult")
    public void updateFidoFlagAndUpdateDateByCustomerManager(Integer fidoFlag, String updateDatetime, Integer customerId,
                                                             DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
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
        database.customersDao().updateMainCustomerFlag(mainCustomerFlag, updateDatetime, cryptoCustomerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * No customer filter is passed, unlike updateMainCustomerFlag. The returned count is the
     * number of rows the DAO reports.
     */
    @SuppressLint("CheckResult")
    public void updateMainCustomerFlagAll(int mainCustomerFlag, String updateDatetime,
                                          DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.customersDao().updateMainCustomerFlagAll(mainCustomerFlag, updateDatetime)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        values -> callBack.success(values),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

    /**
     * Same Boolean contract as updateMainCustomerFlagAll's siblings. A missing row still reports
     * TRUE because the emitted value is ignored.
     */
    @SuppressLint("CheckResult")
    public void updateMainCustomerFlagById(Integer mainCustomerFlag, String updateDatetime, Integer customerId,
                                           DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        if (this.errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", this.errorCode));
            return;
        }
        database.customersDao().updateMainCustomerFlagById(mainCustomerFlag, updateDatetime, customerId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        value -> callBack.success(Boolean.TRUE),
                        error -> errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"))
                );
    }

}
