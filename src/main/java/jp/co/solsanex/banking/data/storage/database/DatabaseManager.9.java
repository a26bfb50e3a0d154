package jp.co.solsanex.banking.data.storage.database;

import android.annotation.SuppressLint;
import android.content.Context;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import java.util.Date;
import java.util.List;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

// Database update, delete and select methods of the manager class. Most methods check the stored
// error code first, then run their query on a background scheduler and report the result on the
// main thread.
public class DatabaseManager {

    /**
     * Shared by every instance, so it must be assigned before any method here runs. The methods
     * read it without a null check.
     */
    public static AppDatabase database;
    public Context context;
    /**
     * When this is non-null, each guarded method passes it to the error callback with the "00"
     * prefix and never touches the database. Clearing it is the only way to let queries run again.
     */
    public String errorCode = null;

    /**
     * Each subscribe result is dropped, so these queries cannot be cancelled. They run to
     * completion and may call back after the caller has gone.
     */
    @SuppressLint("CheckResult")
    public void updateMaskedKeiyakuNumber(int idx, String maskedKeiyakuNumber) {
        // This is fire-and-forget. There is no error code check and no callback, so the caller
        // never learns whether the row changed. The update time is stamped as "yyyy-MM-dd
        // HH:mm:ss", with a space and no milliseconds.
        database.customersDao().updateMaskedKeiyakuNumber(
                idx, maskedKeiyakuNumber, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss")
        ).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * Updates the memo on one transaction row. The callback gets true only if at least one row
     * changed, and false when nothing matched.
     */
    @SuppressLint("CheckResult")
    public void updateMemo(String uiid, String memo, int serialNumbering, int indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00" , errorCode));
            return;
        }
        // Query failures are reported as "042", the code these methods use for failed writes.
        // Reads use "041".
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

    /**
     * The date is reduced to its day before it reaches the query, so any two times on the same day
     * give the same string. The raw affected-row count is passed back unchanged, and zero is a
     * normal result.
     */
    @SuppressLint("CheckResult")
    public void updateNotificationBigger(Date date, String strFiscalMonthPeriodTermStartDate,
                                         final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // The day string must match the "yyyy-MM-dd" text the query compares against. A format
        // with a time part would change the comparison.
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.notificationContentsDao().updateNotificationBigger(dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallback.success(count);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    /**
     * Same flow as updateNotificationBigger, with the same day-only date string. Only the query it
     * runs differs.
     */
    @SuppressLint("CheckResult")
    public void updateNotificationSmaller(Date date, String strFiscalMonthPeriodTermStartDate,
                                          final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.notificationContentsDao().updateNotificationSmaller(dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    /**
     * Returns the number of customer rows updated. Zero means no row matched the uiid, and it is
     * not reported as an error.
     */
    @SuppressLint("CheckResult")
    public void updatePushCustomer(String uiid, String notificationId, String notificationToken, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().updatePushCustomer(uiid, notificationId, notificationToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallback.success(count);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    /**
     * Reports true whenever the update completes, even if no row matched. Callers cannot tell an
     * update from a no-op.
     */
    @SuppressLint("CheckResult")
    public void updatePushSettingSuccessFlagAndUpdate(String customerPushReferenceNumber, String customerUUID, Integer pushSettingSuccessFlag, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().updatePushSettingSuccessFlagAndUpdate(customerPushReferenceNumber, customerUUID, pushSettingSuccessFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    /**
     * The date is cut to "yyyy-MM-dd" before matching. The count of updated rows goes back to the
     * caller.
     */
    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(String hashedCustomerNumber, String alertInformationSequenceNumber, Date date, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");

        database.transactionNotificationContentsDao().updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(hashedCustomerNumber, alertInformationSequenceNumber, dialogNoticeDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Returns the number of alert rows marked read for the given page. Zero is passed through as a
     * success.
     */
    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateFromAlertContents(String hashedCustomerNumber, int currentPageNumber, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.alertContentsDao().updateReadFlagAndUpdateDateFromAlertContents(hashedCustomerNumber, currentPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Same as updateReadFlagAndUpdateDateFromAlertContents, but it applies to the transaction
     * notification contents.
     */
    @SuppressLint("CheckResult")
    public void updateReadFlagAndUpdateDateFromTransactionNotificationContents(String hashedCustomerNumber, int currentPageNumber, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.transactionNotificationContentsDao().updateReadFlagAndUpdateDateFromTransactionNotificationContents(hashedCustomerNumber, currentPageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Reports true once the update completes, regardless of how many rows matched.
     */
    @SuppressLint("CheckResult")
    public void updateReminderAlertFlag(String hashedCustomerNumber, String reminderAlertFlag, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().updateReminderAlertFlag(hashedCustomerNumber, reminderAlertFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Every argument is passed to the query in declaration order, so reordering or adding a
     * parameter must be mirrored in the DAO call. Reports true regardless of the row count.
     */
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
        database.remindersDao().updateReminder(selectBankCode, selectBankName, selectBranchCode, selectBranchName, selectInputMode, selectCorporationAccountNumber,
                selectIndividualAccountNumber,selectTransactionDateYear,selectTransactionDateMonth,selectTransactionDateDay, selectBetweenTransactionDateYear,
                selectBetweenTransactionDateMonth,selectBetweenTransactionDateDay,selectNowTransactionDateYear,selectNowTransactionDateMonth,selectNowTransactionDateDay,
                selectNowDate,moreThanBalance,selectDesposit,selectWithdrawal,selectTransactionDesc,selectTransactionDetail,selectTransactionMemo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Reports true once the update completes, even when no customer row matched the uiid.
     */
    @SuppressLint("CheckResult")
    public void updateTokenTypeAndAccessTokenByCustomerIdManager(String uiid, String accessToken, Integer jwtTokenType, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.customersDao().updateTokenTypeAndAccessTokenByCustomerId(uiid, accessToken, jwtTokenType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    /**
     * The update query depends on memoKey. A null or empty key selects the variant keyed by
     * indexNo, and any other key selects the memoKey variant, which ignores indexNo.
     */
    @SuppressLint("CheckResult")
    public void updateTransactionDataMemo(String uiid, String bankAmountId, int indexNo,
                                     String memo, String memoKey, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }

        // Null and empty are treated alike, so an empty memoKey never reaches the memoKey query.
        if(memoKey == null || "".equals(memoKey)) {
            database.transactionDataMemoDao().updateTransactionDataMemoForNoIndexNo(uiid, bankAmountId,
                    indexNo, memo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
                // True only when at least one row changed. A missing row gives false, not an
                // error.
                if (updatecount >0) {
                    dataCallBack.success(true);
                } else {
                    dataCallBack.success(false);
                }
            }, error -> {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
            });

        } else {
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

    /**
     * Matches on the hashed customer number and the day-only date string. The count of affected
     * rows is returned as is.
     */
    @SuppressLint("CheckResult")
    public void updateTransactionNotificationBigger(String hashedCustomerNumber, Date date, String strFiscalMonthPeriodTermStartDate, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");
        // Writes a fixed marker to the error log. It does not affect the update.
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.135_ログend");
        database.transactionNotificationContentsDao().updateTransactionNotificationBigger(hashedCustomerNumber, dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Same flow as updateTransactionNotificationBigger; only the query differs.
     */
    @SuppressLint("CheckResult")
    public void updateTransactionNotificationSmaller(String hashedCustomerNumber, Date date, String strFiscalMonthPeriodTermStartDate, final DataCallBack<Integer> dataCallback, final ErrorCallBack errorCallBack) {
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String dialogNoticeDate = DateHelper.getStringDate(date, "yyyy-MM-dd");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.136_ログend");
        database.transactionNotificationContentsDao().updateTransactionNotificationSmaller(hashedCustomerNumber, dialogNoticeDate, strFiscalMonthPeriodTermStartDate).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallback.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * The auth time is reduced to "yyyy-MM-dd", so the time of day is dropped before the update.
     * The flag value passed is always 0.
     */
    @SuppressLint("CheckResult")
    public void updateTransactionUpdateFailedFlag(String bankAmountId, String registedDate, String bankAmountMd5,
                                                  Date authTime, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String authTime2 = DateHelper.getStringDate(authTime, "yyyy-MM-dd");
        // True only if a row matched all of bankAmountId, registedDate and bankAmountMd5.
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

    /**
     * Returns the raw update count. Unlike most methods here, this one carries no CheckResult
     * suppression, but it also drops its subscription.
     */
    public void updateUiidSerialNumberingByUiid(String uiid, String appUniqueUdId, String nowAppVersion, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.uiidSerialNumberingDao().updateUiidSerialNumberingByUiid(uiid, appUniqueUdId, nowAppVersion).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(updatecount -> {
            dataCallBack.success(updatecount);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    /**
     * Passes back the number of rows whose uuid changed. Zero is a success.
     */
    @SuppressLint("CheckResult")
    public void updateUuid(String hashedCustomerNumber, String uuid, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.appStatusesDao().updateUuid(hashedCustomerNumber, uuid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * indexNo is passed as a String here, unlike the int used by the memo methods. True only when
     * at least one row changed.
     */
    @SuppressLint("CheckResult")
    public void updatebankTransactionData(String uiid, String bankAmountId, String isMadeUpEntry, String type, String virtualAccountNumber, String indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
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

    /**
     * Reports true once the delete completes, whatever number of rows it removed.
     */
    @SuppressLint("CheckResult")
    public void deleteBankAmountData(List<String> bankAmountIdList, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAmountDataDao().deleteBankAmountData(bankAmountIdList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallBack.success(true);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

    /**
     * Delivers the list as the query returns it. Failures use "041", the read error code.
     */
    @SuppressLint("CheckResult")
    public void selectBankAccountInfo(final DataCallBack<List<BankAccountInfo>> dataCallBack, final ErrorCallBack errorCallBack){
        if (errorCode != null) {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountInfoDao().selectBankAccountInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        },throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00","041"));
        });
    }

    /**
     * Rows are selected by uiid and noticeSequesceNumber, and the list is passed straight to the
     * callback.
     */
    @SuppressLint("CheckResult")
    public void selectBankTransactionData(String uiid, int noticeSequesceNumber, final DataCallBack<List<BankTransactionData>> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().selectBankTransaction(uiid, noticeSequesceNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        },throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00","041"));
        });
    }

    // Runs the query on the io scheduler and blocks the caller until the result is available.
    @SuppressLint("CheckResult")
    public List<Credentials> selectCredentialsByHashedCustomerNumber(String customerUUID) {
        // There is no error code check and no error callback. A query error is thrown out of
        // blockingGet to the caller instead. Calling this on the main thread blocks it until the
        // io thread finishes.
        Single<List<Credentials>> credentialsSingle = database.credentialsDao().selectCredentialsByHashedCustomerNumber(customerUUID).subscribeOn(Schedulers.io());
        return credentialsSingle.blockingGet();
    }

    /**
     * Reads from the direct card info table. Errors use the read code "041".
     */
    public void selectHashedCustomerNumber(final DataCallBack<List<String>> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.directCardInfoDao().selectHashedCustomerNumber().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            dataCallBack.success(list);
        }, throwable -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
        });
    }

    /**
     * Calls the DAO's updateBankAccountSecond. Reports true regardless of the number of rows
     * updated.
     */
    @SuppressLint("CheckResult")
    public void updateBankAccount(int bankCode, String hashedCustomerNumber, String transactionDetailPassword, int indexNo, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankAccountDao().updateBankAccountSecond(bankCode, hashedCustomerNumber, transactionDetailPassword, indexNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * Returns the raw update count. Unlike the other updates, a failure here is reported with
     * "041".
     */
    @SuppressLint("CheckResult")
    public void updateCredentialsByCredentialId(String hashedCustomerNumber, String credential, String displayName, String authenticationExtensionClientOutputs,
                                                String transports, String userIdentifier, int credentialId, final DataCallBack<Integer> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.credentialsDao().updateCredentialsByCredentialId(hashedCustomerNumber, credential, displayName, authenticationExtensionClientOutputs, transports, userIdentifier,
                credentialId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(count);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "041"));
        });
    }

    /**
     * The date uses "yyyy-MM-dd-HH:mm:ss.SSS", with a dash between date and time and millisecond
     * precision. Text written here therefore does not compare equal to the "yyyy-MM-dd HH:mm:ss"
     * stamps used elsewhere in this class.
     */
    @SuppressLint("CheckResult")
    public void updateCustomerByCustomerId(String uiid, Date lastMemoryReviewStartDate, String accessToken, int jwtTokenType, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        // Keep this format in step with any query that reads or compares this column.
        String lastMemoryReviewStartDateStr =  DateHelper.getStringDate(lastMemoryReviewStartDate, "yyyy-MM-dd-HH:mm:ss.SSS");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.142_ログend");
        database.customersDao().updateCustomerByCustomerId(uiid, lastMemoryReviewStartDateStr, accessToken, jwtTokenType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));

        });
    }

    /**
     * The date is stored as "yyyy-MM-dd-HH:mm:ss.SSS", the same format as in
     * updateCustomerByCustomerId. Reports true once the update completes.
     */
    @SuppressLint("CheckResult")
    public void updateCustomers(int biometricDataTypeNumber, String registedDate, String password, Date date, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        String dateResult = DateHelper.getStringDate(date, "yyyy-MM-dd-HH:mm:ss.SSS");
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.143_ログend");
        database.customersDao().updateCustomers(biometricDataTypeNumber, registedDate, password, dateResult).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> {
            dataCallBack.success(true);
        }, error -> {
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
        });
    }

    /**
     * Removes transaction rows for the given ids and reports true once the delete completes,
     * regardless of the count.
     */
    @SuppressLint("CheckResult")
    public void deleteBankTransactionData(List<String> bankAmountIdList, final DataCallBack<Boolean> dataCallBack, final ErrorCallBack errorCallBack) {
        if(errorCode != null){
            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", errorCode));
            return;
        }
        database.bankTransactionDataDao().deleteBankTransactionData(bankAmountIdList).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                count -> {
                    dataCallBack.success(true);
                }, error -> {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "042"));
                });
    }

}
