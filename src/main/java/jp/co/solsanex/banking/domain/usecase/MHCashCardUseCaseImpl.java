package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.datastore.MHCashCardDataStore;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.DK01010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK02010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK02020100ResponseData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.temporary.DK020201ResultAndError;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountStatusInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCashCardAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import unnamed.BiometricFlagCallBack;
import unnamed.BooleanResultCallBack2;

/**
 * The dataStore field inherited from BaseUseCase is typed as MHCashCardDataStore. Every method
 * here reaches the database or the network only through it, and reports back through the
 * DataCallBack and ErrorCallBack passed in.
 */
public class MHCashCardUseCaseImpl extends BaseUseCase<MHCashCardDataStore> implements MHCashCardUseCase {
    /**
     * Holds each DK02020100 page collected during one refresh. fetchTransactionHistory clears it,
     * fetchTransactionPages appends to it, and saveAmountData replaces it with a new list whose
     * pages have their transaction lists sorted.
     */
    public List<DK02020100ResponseData> accountResponse = new ArrayList<>();
    /**
     * Holds the last successful DK02010100 response stored by fetchTransactionHistory.
     * calculateBalance reads this field directly, not a parameter, to get the current amount used
     * for the newest transaction row.
     */
    public DK02010100ResponseData accountListResponses = new DK02010100ResponseData();

    /**
     * The data store is built from the same context that BaseUseCase keeps, so both use one
     * Android context.
     */
    public MHCashCardUseCaseImpl(Context context) {
        super(context);
        this.dataStore = new MHCashCardDataStore(context);
    }

    /**
     * The result is true only when BiometricAuthWorker reports biometric type 1; every other value
     * gives false. setBiometricAuthFlg uses this answer when it is called with flag 0.
     */
    public final Boolean isBiometricAuthAvailable() {
        BiometricAuthWorker biometricAuth = new BiometricAuthWorker(context);
        return biometricAuth.getAuthenticateBiometricType() == 1;
    }

    /**
     * Sends DK01010100 with the hashed account id that requestTokenForAccount computed. Only
     * errorCode "0" continues to createCashcardAccount, which assigns a separate local
     * "simpleAccount_NN" id. Any other code ends the flow with a CustomError.
     */
    public final void requestToken(String sixPINHash,
                              final DTOGetTokenParam dtoGetTokenParam,
                              String uuid,
                              final String code,
                              final String cashcardAccountId,
                              final String lockFlag,
                              final DataCallBack<DTOTokenInfo> callBack, final ErrorCallBack errorCallBack) {
        dataStore.callDK01010100(dtoGetTokenParam, uuid, code, cashcardAccountId, dk01010100ResponseData -> {
            if ("0".equals(dk01010100ResponseData.getErrorCode())) {
                createCashcardAccount(sixPINHash, dtoGetTokenParam, dk01010100ResponseData, lockFlag, callBack, errorCallBack);
            } else {
                // The error takes the first alert message code and the first alert message of the
                // first result. A failing response must therefore carry at least one result with
                // one entry in each list, or get(0) throws.
                CustomError customError = new CustomError(dk01010100ResponseData.getResult().get(0).getAlertMessageCode().get(0), dk01010100ResponseData.getResult().get(0).getAlertMessage().get(0));
                errorCallBack.error(customError);
            }
        }, errorCallBack);
    }

    /**
     * データ移行後にDK02010100を再取得します
     */
    @Override
    public void callDK02010100WithDataMigration(String id, String cashcardAccountId, String requestId, final DataCallBack<DK02010100ResponseData> callBack, final ErrorCallBack errorCallBack) {
        // Forwards the DK02010100 response unchanged when its errorCode is "0". Any other code is
        // converted by CustomErrorFactory.apiErrorHandler, which is given the API name so the
        // error can be tied to this call. Transport failures go straight to errorCallBack.
        dataStore.callDK02010100(
                cashcardAccountId,
                requestId,
                dk02010100ResponseData -> {
                    if ("0".equals(dk02010100ResponseData.getErrorCode())) {
                        callBack.success(dk02010100ResponseData);
                    } else {
                        errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, dk02010100ResponseData, "DK02010100"));
                    }
                },
                errorCallBack
        );

    }

    /**
     * Calls DK01020100 with the access token, which can be an empty string, and then deletes the
     * local data whatever errorCode comes back. Only the transport-failure path skips the local
     * deletion.
     */
    public final void handleDeleteResponse(final String cashCardAccountId,
                                      final String accesstoken,
                                      final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        dataStore.callDK01020100DataStore(accesstoken, dk01020100ResponseData -> {
            DTODeleteCashCardAccountResult model = new DTODeleteCashCardAccountResult();
            // Force-update data is filled only when the call succeeds and a common header is
            // present. Otherwise the result object goes through the deletion chain with no
            // ForceUpdate set.
            if ("0".equals(dk01020100ResponseData.getErrorCode())) {
                if (dk01020100ResponseData.getCommonHeader() != null) {
                    model.setForceUpdate(new ForceUpdate(dk01020100ResponseData.getCommonHeader().get(0).getAndroidLink(), dk01020100ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                }
            }
            // Starts the local deletion chain and passes along the same result object, so
            // loadLoginInfos can add the remaining accounts to it before it reaches callBack.
            deleteAccountData(cashCardAccountId, model, callBack, errorCallBack);
        }, errorCallBack);
    }

    @Override
    public void deleteCashCardAccount(final String cashCardAccountId, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase deleteCashCardAccount Begin", "cashCardAccountId:" + cashCardAccountId);

        // A missing credentials row or a blank token does not stop the deletion. It only means
        // DK01020100 is sent with an empty token, so the local rows are removed either way.
        dataStore.selectCashCardAccountWithCredentials(cashCardAccountId, data -> {
            if (data == null || data.isEmpty() ||
                    TextUtils.isEmpty(data.get(0).getAccessToken())) {
                handleDeleteResponse(cashCardAccountId, "", callBack, errorCallBack);
                return;
            }
            handleDeleteResponse(cashCardAccountId, data.get(0).getAccessToken(), callBack, errorCallBack);
        }, errorCallBack);
    }

    @Override
    public void fetchCashCardAccountAndTransaction(String id, final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase fetchCashCardAccountAndTransaction Begin", "cashCardAccountId:" + id);

        // Reads only the database, never the API: the account info is read first, and the
        // transaction rows are read inside its callback. The spare columns map to balance
        // (spareItem1), transaction index number (spareItem2) and update-failed flag (spareItem3),
        // the same layout that saveTransactionData writes.
        dataStore.selectCashCardAccountInfoData(id, cashCardAccountInfoData -> dataStore.selectCashCardTransactionData(id, dataCashCardTransactionList -> {
            ArrayList<DTOCashCardTransactionData> cashCardTransactionDataList = new ArrayList<>();
            // Both branches copy the first min(size, 6) rows in the order the data store returns
            // them. For example, 10 stored rows give 6 models and 4 rows give 4. The same limit
            // appears in buildAccountResult.
            if (dataCashCardTransactionList.size() <= 6) {
                for (int i = 0; i < dataCashCardTransactionList.size(); i++) {
                    DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                    model.setCashCardTransactionDataId(dataCashCardTransactionList.get(i).getCashcardTransactionDataId());
                    model.setAccountId(dataCashCardTransactionList.get(i).getCashcardAccountId());
                    model.setTransactionDate(dataCashCardTransactionList.get(i).getTransactionDate());
                    model.setCurrencyCode(dataCashCardTransactionList.get(i).getCurrencyCode());
                    model.setTransactionType(dataCashCardTransactionList.get(i).getTransactionType());
                    model.setTransactionAmount(dataCashCardTransactionList.get(i).getTransactionAmount());
                    model.setTransactionInformation(dataCashCardTransactionList.get(i).getTransactionInformation());
                    model.setBalance(dataCashCardTransactionList.get(i).getSpareItem1());
                    model.setTransactionIndexNo(dataCashCardTransactionList.get(i).getSpareItem2());
                    model.setTransactionUpdateFailedFlag(dataCashCardTransactionList.get(i).getSpareItem3());
                    cashCardTransactionDataList.add(model);
                }
            } else {
                for (int i = 0; i < 6; i++) {
                    DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                    model.setCashCardTransactionDataId(dataCashCardTransactionList.get(i).getCashcardTransactionDataId());
                    model.setAccountId(dataCashCardTransactionList.get(i).getCashcardAccountId());
                    model.setTransactionDate(dataCashCardTransactionList.get(i).getTransactionDate());
                    model.setCurrencyCode(dataCashCardTransactionList.get(i).getCurrencyCode());
                    model.setTransactionType(dataCashCardTransactionList.get(i).getTransactionType());
                    model.setTransactionAmount(dataCashCardTransactionList.get(i).getTransactionAmount());
                    model.setTransactionInformation(dataCashCardTransactionList.get(i).getTransactionInformation());
                    model.setBalance(dataCashCardTransactionList.get(i).getSpareItem1());
                    model.setTransactionIndexNo(dataCashCardTransactionList.get(i).getSpareItem2());
                    model.setTransactionUpdateFailedFlag(dataCashCardTransactionList.get(i).getSpareItem3());
                    cashCardTransactionDataList.add(model);
                }
            }
            DTOCashCardAccountAndTransactionResult dataCashCardAccountAndTransactionResult = new DTOCashCardAccountAndTransactionResult();
            // With no account-info row, the caller gets an empty DTO and an update date of ""
            // rather than null. Otherwise the update date is the response time that
            // saveAccountInfos stored from DK02010100.
            if (cashCardAccountInfoData.size() == 0) {
                dataCashCardAccountAndTransactionResult.setCashCardAccountInfoData(new DTOCashCardAccountInfoData());
                dataCashCardAccountAndTransactionResult.setUpdateDate("");
            } else {
                dataCashCardAccountAndTransactionResult.setCashCardAccountInfoData(cashCardAccountInfoData.get(0));
                dataCashCardAccountAndTransactionResult.setUpdateDate(cashCardAccountInfoData.get(0).getResponseTime());
            }
            dataCashCardAccountAndTransactionResult.setCashCardTransactionDataList(cashCardTransactionDataList);
            LogHelper.d("MHCashCardUseCase", "fetchCashCardAccountAndTransaction End");
            callBack.success(dataCashCardAccountAndTransactionResult);
        }, errorCallBack), errorCallBack);

    }

    @Override
    public void fetchCashTransactionData(final String id, String ym, final DataCallBack<ArrayList<DTOCashCardTransactionData>> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase fetchCashTransactionData Begin", "cashCardAccountId:" + id + " yearMonth:" + ym);

        // A six-character value is rewritten as its first four characters, a hyphen, then its last
        // two, to match the yyyy-MM month key used by the data store. Values of any other length
        // pass through unchanged.
        if (ym.length() == 6) {
            // yyyyMM -> yyyy-MM
            StringBuilder stringBuilder = new StringBuilder();
            ym = stringBuilder.append(ym.substring(0, 4)).append("-").append(ym.substring(4, 6)).toString();

        }
        String yearMonth = ym;

        // Every row of the requested month is mapped, with no six-row limit, using the same
        // spare-column layout as the summary view.
        dataStore.selectCashcardTransactionData(id, yearMonth, dataCashcardTransactionDataList -> {
            ArrayList<DTOCashCardTransactionData> dtoCashCardTransactionDataList = new ArrayList<>();
            for (CashcardTransactionData data : dataCashcardTransactionDataList) {
                DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                model.setCashCardTransactionDataId(data.getCashcardTransactionDataId());
                model.setAccountId(data.getCashcardAccountId());
                model.setTransactionDate(data.getTransactionDate());
                model.setCurrencyCode(data.getCurrencyCode());
                model.setTransactionType(data.getTransactionType());
                model.setTransactionAmount(data.getTransactionAmount());
                model.setTransactionInformation(data.getTransactionInformation());
                model.setBalance(data.getSpareItem1());
                model.setTransactionIndexNo(data.getSpareItem2());
                model.setTransactionUpdateFailedFlag(data.getSpareItem3());
                dtoCashCardTransactionDataList.add(model);
            }
            LogHelper.d("MHCashCardUseCase", "fetchCashTransactionData End");
            callBack.success(dtoCashCardTransactionDataList);
        }, errorCallBack);
    }

    @Override
    public void fetchInitCashTransactionData(final String cashCardAccountId, final DataCallBack<DTOInitCashCardTransactionData> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase fetchInitCashTransactionData Begin", "cashCardAccountId:" + cashCardAccountId);

        // Two reads run in sequence. First the earliest stored transaction date is read, then the
        // rows of the current month. Both results go into one DTO.
        dataStore.selectCashCardTransactionDataMinBy(cashCardAccountId, minDate -> {
            // The current month is formatted as "yyyy-MM", the same key fetchCashTransactionData
            // builds from a six-character month.
            String yearMonth = DateHelper.getStringDateShort("yyyy-MM");
            dataStore.selectCashcardTransactionData(cashCardAccountId, yearMonth, dataCashcardTransactionDataList -> {
                ArrayList<DTOCashCardTransactionData> dtoCashCardTransactionDataList = new ArrayList<>();
                for (CashcardTransactionData data : dataCashcardTransactionDataList) {
                    DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                    model.setCashCardTransactionDataId(data.getCashcardTransactionDataId());
                    model.setAccountId(data.getCashcardAccountId());
                    model.setTransactionDate(data.getTransactionDate());
                    model.setCurrencyCode(data.getCurrencyCode());
                    model.setTransactionType(data.getTransactionType());
                    model.setTransactionAmount(data.getTransactionAmount());
                    model.setTransactionInformation(data.getTransactionInformation());
                    model.setBalance(data.getSpareItem1());
                    model.setTransactionIndexNo(data.getSpareItem2());
                    model.setTransactionUpdateFailedFlag(data.getSpareItem3());
                    dtoCashCardTransactionDataList.add(model);
                }
                DTOInitCashCardTransactionData dtoInitCashCardTransactionData = new DTOInitCashCardTransactionData();

                // firstYearMonth is left unset when minDate equals the epoch instant, compared at
                // second accuracy. Any other date is copied into the DTO.
                if (DateHelper.dateCompare(minDate, new Date(0), DateHelper.CompareAccuracy.second) != 0) {
                    dtoInitCashCardTransactionData.setFirstYearMonth(minDate);
                }
                dtoInitCashCardTransactionData.setCashCardTransactionDataList(dtoCashCardTransactionDataList);
                LogHelper.d("MHCashCardUseCase", "fetchInitCashTransactionData End");
                callBack.success(dtoInitCashCardTransactionData);
            }, errorCallBack);
        }, errorCallBack);
    }

    /**
     * The deletion chain runs in this order: cashcard account, then account info, amount data,
     * transaction data and credentials, and finally a reload of the remaining accounts. Each step
     * starts only after the previous one succeeds, so a failure part-way leaves the earlier
     * deletions in place.
     */
    public final void deleteAccountData(final String cashCardAccountId, final DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        dataStore.deleteCashcardAccount(cashCardAccountId, o -> deleteAccountInfo(cashCardAccountId, odeleteCashCardAccountResult, callBack, errorCallBack), errorCallBack);
    }

    @Override
    public void getCashCardAccountAndTransaction(final String accountId, final String mode, final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase getCashCardAccountAndTransaction Begin", "cashCardAccountId:" + accountId);
        // Checks the stored credentials before any network call. No row ends the flow with system
        // error "00"/"043". A row with a null or empty token ends it with "00"/"044", whose first
        // error entry is given error type "3".
        dataStore.selectCashCardAccountWithCredentials(accountId, data -> {
            if (data == null || data.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            String accesstoken = data.get(0).getAccessToken();
            if (accesstoken == null || "".equals(accesstoken)) {
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                customError.getErrors().get(0).setErrorType("3");
                errorCallBack.error(customError);
                return;
            }
            // The mode string is passed to both DK02010100 and each DK02020100 page request.
            fetchTransactionHistory(accountId, accesstoken, mode, callBack, errorCallBack);
        }, errorCallBack);
    }

    @Override
    public void getCashCardAccountStatus(String id, DataCallBack<DTOCashCardAccountStatusInfo> callBack, ErrorCallBack errorCallBack) {
        // Reads the first app-status row and takes its boot-lock biometric flag. An empty result
        // ends with system error "00"/"043" instead of reaching fetchAccountStatus.
        dataStore.selectAppStatusList(dataAppStatuseList -> {
            if (dataAppStatuseList == null || dataAppStatuseList.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            fetchAccountStatus(id,dataAppStatuseList.get(0).getBootLockBiometricFlag(),callBack,errorCallBack);
        }, errorCallBack);
    }

    /**
     * Starts a network refresh for one account. When DK02010100 succeeds, the transaction pages
     * are fetched. When it fails, the caller still gets the cached database data with the error
     * attached, through buildAccountResult.
     */
    public final void fetchTransactionHistory(final String accountId,
                                         final String accessToken,
                                         final String mode,
                                         final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {

        // Clearing the list before the request keeps pages from an earlier refresh out of the list
        // that saveAmountData and saveTransactionData process.
        accountResponse.clear();
        dataStore.callDK02010100(accessToken, mode, dk02010100ResponseData -> {
            if ("0".equals(dk02010100ResponseData.getErrorCode())) {
                // The stored credentials are read again after DK02010100 returns, and the paging
                // calls use this stored token instead of the accessToken argument. The same 043
                // and 044 checks apply as in getCashCardAccountAndTransaction.
                dataStore.selectCashCardAccountWithCredentials(accountId, data -> {
                    if (data == null || data.isEmpty()) {
                        errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                        return;
                    }
                    String accesstoken = data.get(0).getAccessToken();
                    if (accesstoken == null || "".equals(accesstoken)) {
                        CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                        customError.getErrors().get(0).setErrorType("3");
                        errorCallBack.error(customError);
                        return;
                    }
                    // Kept in the field because calculateBalance reads the first result's current
                    // amount from it when it computes the newest row's balance.
                    accountListResponses = dk02010100ResponseData;
                    Date fromDate = DateHelper.getTwoMonthFirstDay();
                    Date toDate = new Date();
                    // The range runs from DateHelper.getTwoMonthFirstDay() to now, with months
                    // "100" and an empty nextInfo for the first page. The account number comes
                    // from the first DK02010100 result, so that list must not be empty.
                    fetchTransactionPages(fromDate, toDate, "100", "", accountId, dk02010100ResponseData.getResult().get(0).getAccountNumber(), accesstoken, accountListResponses, mode, callBack, errorCallBack);
                }, errorCallBack);

            } else {
                // An API error code is not sent to errorCallBack. It is converted and attached to
                // a result built from cached rows. The null response list means no force-update
                // data is merged.
                buildAccountResult(CustomErrorFactory.apiErrorHandler(context, dk02010100ResponseData, "DK02010100"), accountId, null, callBack, errorCallBack);
            }
        }, error -> buildAccountResult(error, accountId, null, callBack, errorCallBack));
    }

    /**
     * Fetches DK02020100 one page at a time by recursion, with the same date range, months and
     * mode on every call, and only nextInfo changing. For example, pages whose nextInfo values are
     * "A", "B" and "" lead to three calls, three entries in accountResponse and one call to
     * saveAccountInfos.
     */
    public final void fetchTransactionPages(
            final Date fromDate,
            final Date toDate,
            final String months,
            final String nextInfo,
            final String accountId,
            final String accountNum,
            final String accessToken,
            final DK02010100ResponseData accountListResponses,
            final String mode,
            final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.64_ログend");
        dataStore.callDK02020100(accessToken, accountId, fromDate, toDate, months, nextInfo, mode, dataDK020201ResultAndError -> {

            if ("0".equals(dataDK020201ResultAndError.getErrorCode())) { // 正常系
                // Every page with errorCode "0" is kept, including the last page, before the
                // method decides whether to continue.
                accountResponse.add(dataDK020201ResultAndError.getDk02020100ResponseData());
                // A null or empty nextInfo on the first result marks the last page. Any other
                // value is sent back as the cursor for the next request.
                if (dataDK020201ResultAndError.getDk02020100ResponseData().getResult().get(0).getNextInfo() != null &&
                        !"".equals(dataDK020201ResultAndError.getDk02020100ResponseData().getResult().get(0).getNextInfo())) {

                    // The token is reread from the database before each further page, with the
                    // same 043 and 044 error handling as in fetchTransactionHistory.
                    dataStore.selectCashCardAccountWithCredentials(accountId, data -> {
                        if (data == null || data.isEmpty()) {
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                            return;
                        }
                        String accesstoken = data.get(0).getAccessToken();
                        if (accesstoken == null || "".equals(accesstoken)) {
                            CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                            customError.getErrors().get(0).setErrorType("3");
                            errorCallBack.error(customError);
                            return;
                        }
                        fetchTransactionPages(fromDate, toDate, months,
                                dataDK020201ResultAndError.getDk02020100ResponseData().getResult().get(0).getNextInfo(),
                                accountId, accountNum, accesstoken, accountListResponses, mode, callBack, errorCallBack);
                    }, errorCallBack);
                } else {
                    // After the last page, the saved account, amount and transaction data are
                    // replaced using every page collected in accountResponse.
                    saveAccountInfos(dataDK020201ResultAndError, accountId, accountNum, accountListResponses, accountResponse, fromDate, toDate, callBack, errorCallBack);
                }
            } else {// 異常系異常系処理
                LogHelper.d("-----ccHomeData221----","-入出金明細照会（DK02020100）-ErrorCode=" + dataDK020201ResultAndError.getErrorCode() +
                        "-----AccountId-" + accountId + "-----accountNumber-" + accountNum);
                // An error code on a page does not end the flow. The pages collected so far and
                // the error go to the save chain, and saveTransactionData decides from the error
                // id whether transactions are replaced or marked as failed.
                saveAccountInfos(dataDK020201ResultAndError, accountId, accountNum,
                        accountListResponses, accountResponse, fromDate, toDate, callBack, errorCallBack);
            }

        }, error -> updateTransactionUpdateFailedFlag("1", accountId,fromDate,toDate, o -> buildAccountResult(error, accountId, null, callBack, errorCallBack), errorCallBack));
    }

    /**
     * Reports the PIN state as an integer. 0 means the six-digit PIN hash is set and not locked, 1
     * means only the app-password PIN is set, 2 means neither is set, and 3 means locked.
     */
    @Override
    public void getPinStatus(final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {
        dataStore.selectAppStatusList(data -> {
            if (data == null || data.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            // The lock flag is stored as a string and parsed here, so a non-numeric value throws
            // NumberFormatException. Values other than 0 and 1 call neither callback.
            int lockFlag = Integer.parseInt(data.get(0).getSixPinLockFlag());
            String pinHash = data.get(0).getSixPinHash();
            String PwdPinHash = data.get(0).getAppPwdPin();

            if (lockFlag == 0) {
                // "".equals(null) is false, so a null hash passes the first test and fails on the
                // null check. Null and empty hashes are both treated as missing.
                if (!"".equals(pinHash) && pinHash != null) {
                    callBack.success(0);
                } else {
                    if (!"".equals(PwdPinHash) && PwdPinHash != null) {
                        callBack.success(1);
                    } else {
                        callBack.success(2);
                    }
                }
            } else if (lockFlag == 1) {
                callBack.success(3);
            }
        }, errorCallBack);
    }

    /**
     * Takes the UUID, six-PIN hash and lock flag from the first app-status row, works out the
     * authorization code, and continues to requestTokenForAccount.
     */
    @Override
    public void getToken(final DTOGetTokenParam dtoGetTokenParam, final DataCallBack<DTOTokenInfo> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCashCardUseCase getToken Begin", "DTOGetTokenParam:" + dtoGetTokenParam);

        dataStore.selectAppStatusList(data -> {
            if (data == null || data.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            String uuid = data.get(0).getUuid();
            String sixPINHash = data.get(0).getSixPinHash();
            String lockFlag = data.get(0).getSixPinLockFlag();
            String code;
            // A null code counts as present, because "".equals(null) is false. Only an empty
            // string makes the code get parsed from the redirect URI.
            if (!"".equals(dtoGetTokenParam.getCode())) {
                code = dtoGetTokenParam.getCode();
            } else {
                // The code is the text after "code=" up to the last "&". For example,
                // "cb?code=abc&state=s" gives "abc". The URI must contain an "&" after the code,
                // because lastIndexOf returning -1 makes substring throw.
                code = dtoGetTokenParam.getRedirectUri().substring(
                        dtoGetTokenParam.getRedirectUri()
                                .indexOf("code=") + 5,
                        dtoGetTokenParam.getRedirectUri().lastIndexOf("&"));
                // The parameter object passed on is changed so its redirect URI keeps only the
                // text before the first "?". In the example above that is "cb".
                dtoGetTokenParam.setRedirectUri(dtoGetTokenParam.getRedirectUri().split("[?]")[0]);
            }
            requestTokenForAccount(sixPINHash, dtoGetTokenParam, uuid, code, lockFlag, callBack, errorCallBack);
        }, errorCallBack);
    }


    public final void deleteAccountInfo(String cashCardAccountId, DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        // Second step of the deletion chain: it removes the account-info rows, then hands over to
        // the amount-data step.
        dataStore.deleteCashcardAccountInfo(cashCardAccountId, data -> deleteAmountData(cashCardAccountId, odeleteCashCardAccountResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAmountData(String cashCardAccountId, DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        // Third step: it removes the amount rows, then hands over to the transaction step.
        dataStore.deleteCashcardAmountData(cashCardAccountId, data -> deleteTransactionData(cashCardAccountId, odeleteCashCardAccountResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteTransactionData(String cashCardAccountId, DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        // Fourth step: it removes the transaction rows, then hands over to the credentials step.
        dataStore.deleteCashcardTransactionData(cashCardAccountId, o -> deleteCredentialData(cashCardAccountId, odeleteCashCardAccountResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteCredentialData(String cashCardAccountId, DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        // Last deletion step. Once the credentials are removed, the list of accounts that remain
        // is reloaded for the caller.
        dataStore.deleteCredentials(cashCardAccountId, dataCashcardCredentials -> loadLoginInfos(odeleteCashCardAccountResult, callBack, errorCallBack), errorCallBack);
    }

    public final void loadLoginInfos(final DTODeleteCashCardAccountResult odeleteCashCardAccountResult, final DataCallBack<DTODeleteCashCardAccountResult> callBack, final ErrorCallBack errorCallBack) {
        // Builds one login entry per remaining account with its id and sort key. The entries go
        // into the result object that was carried through the deletion chain, so any force-update
        // data set in handleDeleteResponse is kept.
        dataStore.selectCashCardAccountWithCashCardAccountInfoDataSto(dataCashCardAccountInfoDataFromDBList -> {
            ArrayList<DTOCashCardLoginInfo> dtoCashCardLoginInfoList = new ArrayList<>();
            for (DTOCashCardAccountInfoDataFromDB dtoCashCardAccountInfoData : dataCashCardAccountInfoDataFromDBList) {
                DTOCashCardLoginInfo model = new DTOCashCardLoginInfo();
                model.setId(dtoCashCardAccountInfoData.getCashCardAccountId());

                // The combined label is set only when both numbers are present. For example,
                // branch "123" and account "4567890" give "123-4567890". When either is null the
                // label is left unset.
                if (dtoCashCardAccountInfoData.getAccountNumber() != null && dtoCashCardAccountInfoData.getBranchNumber() != null) {
                    model.setBranchAccountNumber(dtoCashCardAccountInfoData.getBranchNumber() + "-" + dtoCashCardAccountInfoData.getAccountNumber());
                }

                model.setSortKey(dtoCashCardAccountInfoData.getSortKey());
                dtoCashCardLoginInfoList.add(model);
            }
            LogHelper.d("deleteCashCardAccount", "fetchCashTransactionData End");
            odeleteCashCardAccountResult.setCashCardLoginInfos(dtoCashCardLoginInfoList);
            callBack.success(odeleteCashCardAccountResult);
        }, errorCallBack);
    }

    /**
     * Checks the four-digit app password. It returns 0 on a match, 1 on a mismatch that raises the
     * stored fail count below six, and 2 when the six-PIN lock flag is already set or this
     * mismatch is the sixth.
     */
    @Override
    public void loginFourPIN(String fourPin, final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {

        dataStore.selectAppStatusList(data -> {
            if (data == null || data.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            // The fail count and lock flag are stored as strings and parsed, so non-numeric values
            // throw NumberFormatException. The lock flag checked here is the six-PIN one, which
            // getPinStatus also reports as locked.
            int appPwdFailCount = Integer.parseInt(data.get(0).getApppwdFailCount());
            String appPwdPin = data.get(0).getAppPwdPin();
            int sixPinLockFlag = Integer.parseInt(data.get(0).getSixPinLockFlag());
            if (sixPinLockFlag == 1) {
                callBack.success(2);
                return;
            }else{
                // The input is hashed with EncryptionHelper.getSHA and compared with the stored
                // hash, so the stored value must come from the same function.
                if (EncryptionHelper.getSHA(fourPin).equals(appPwdPin)) {
                    // 認証OK
                    callBack.success(0);
                } else {
                    // 認証NG 6回目分岐(1-5回目)
                    appPwdFailCount = appPwdFailCount + 1;

                    int updateCurrentTime = appPwdFailCount;
                    // Worked example: a stored count of 4 becomes 5, which is below 6, so
                    // updateFailcount stores 5 and the result is 1. A stored count of 5 becomes 6,
                    // so updateFailcountAgain runs and the result is 2.
                    if (updateCurrentTime < 6) {
                        // ①1-5回目
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        dataStore.updateFailcount(updateCurrentTime, updateDate, integer -> callBack.success(1), errorCallBack);
                    } else {
                        // ②6回目
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        dataStore.updateFailcountAgain(updateDate, integer -> callBack.success(2), errorCallBack);
                    }
                }
            }
        }, errorCallBack);

    }

    /**
     * Same flow as loginFourPIN, applied to the six-digit PIN. The result is 0 on a match, 1 for
     * failures one to five, and 2 when already locked or on the sixth failure. Here the fail count
     * is read as an int without parsing.
     */
    @Override
    public void loginSixPIN(String sixPin, final DataCallBack<Integer> callBack, final ErrorCallBack errorCallBack) {

        dataStore.selectAppStatusList(data -> {
            if (data == null || data.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            int sixPinLockFlag = Integer.parseInt(data.get(0).getSixPinLockFlag());
            int sixPinFailCount = data.get(0).getSixPinFailCount();
            String sixPinHash = data.get(0).getSixPinHash();
            if(sixPinLockFlag == 1){
                callBack.success(2);
                return;
            }else{
                if (EncryptionHelper.getSHA(sixPin).equals(sixPinHash)) {
                    // 認証OK
                    callBack.success(0);
                } else {
                    // 認証NG 6回目分岐(1-5回目)
                    sixPinFailCount = sixPinFailCount + 1;

                    int updateCurrentTime = sixPinFailCount;
                    // For example, a stored count of 2 becomes 3 and is stored through
                    // updateChangeAppStatus with result 1. A stored count of 5 becomes 6 and goes
                    // to updateChangeAppStatusAgain with result 2.
                    if (updateCurrentTime < 6) {
                        // ①1-5回目
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        dataStore.updateChangeAppStatus(updateCurrentTime, updateDate, integer -> callBack.success(1), errorCallBack);
                    } else {
                        // ②6回目
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        dataStore.updateChangeAppStatusAgain(updateDate, integer -> callBack.success(2), errorCallBack);
                    }
                }
            }
        }, errorCallBack);

    }

    /**
     * Builds what refresh callers receive, always from the database rather than from the
     * responses: account info and at most six transaction rows. The responses only supply the
     * merged force-update data, and customError is attached as is, with null meaning no error.
     */
    public final void buildAccountResult(
            CustomError customError,
            String accountId,
            List<DK02020100ResponseData> accountResponse,
            final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        dataStore.selectCashCardAccountInfoData(accountId, cashCardAccountInfoData -> dataStore.selectCashCardTransactionData(accountId, dataCashCardTransactionList -> {
            ForceUpdate dto = new ForceUpdate();
            ArrayList<DTOCashCardTransactionData> cashCardTransactionDataList = new ArrayList<>();
            // Copies min(size, 6) rows, the same as fetchCashCardAccountAndTransaction. For
            // example, 9 rows give 6 models and 3 rows give 3.
            if (dataCashCardTransactionList.size() <= 6) {
                for (int i = 0; i < dataCashCardTransactionList.size(); i++) {
                    DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                    model.setCashCardTransactionDataId(dataCashCardTransactionList.get(i).getCashcardTransactionDataId());
                    model.setAccountId(dataCashCardTransactionList.get(i).getCashcardAccountId());
                    model.setTransactionDate(dataCashCardTransactionList.get(i).getTransactionDate());
                    model.setCurrencyCode(dataCashCardTransactionList.get(i).getCurrencyCode());
                    model.setTransactionType(dataCashCardTransactionList.get(i).getTransactionType());
                    model.setTransactionAmount(dataCashCardTransactionList.get(i).getTransactionAmount());
                    model.setTransactionInformation(dataCashCardTransactionList.get(i).getTransactionInformation());
                    model.setTransactionIndexNo(dataCashCardTransactionList.get(i).getSpareItem2());
                    model.setTransactionUpdateFailedFlag(dataCashCardTransactionList.get(i).getSpareItem3());
                    // 残高を設定する
                    model.setBalance(dataCashCardTransactionList.get(i).getSpareItem1());
                    cashCardTransactionDataList.add(model);
                }
            } else {
                for (int i = 0; i < 6; i++) {
                    DTOCashCardTransactionData model = new DTOCashCardTransactionData();
                    model.setCashCardTransactionDataId(dataCashCardTransactionList.get(i).getCashcardTransactionDataId());
                    model.setAccountId(dataCashCardTransactionList.get(i).getCashcardAccountId());
                    model.setTransactionDate(dataCashCardTransactionList.get(i).getTransactionDate());
                    model.setCurrencyCode(dataCashCardTransactionList.get(i).getCurrencyCode());
                    model.setTransactionType(dataCashCardTransactionList.get(i).getTransactionType());
                    model.setTransactionAmount(dataCashCardTransactionList.get(i).getTransactionAmount());
                    model.setTransactionInformation(dataCashCardTransactionList.get(i).getTransactionInformation());
                    model.setTransactionIndexNo(dataCashCardTransactionList.get(i).getSpareItem2());
                    model.setTransactionUpdateFailedFlag(dataCashCardTransactionList.get(i).getSpareItem3());
                    // 残高を設定する
                    model.setBalance(dataCashCardTransactionList.get(i).getSpareItem1());
                    cashCardTransactionDataList.add(model);
                }
            }


            DTOCashCardAccountAndTransactionResult odeleteCashCardAccountAndTransactionResult = new DTOCashCardAccountAndTransactionResult();

            if (cashCardAccountInfoData.size() == 0) {
                odeleteCashCardAccountAndTransactionResult.setCashCardAccountInfoData(new DTOCashCardAccountInfoData());
                odeleteCashCardAccountAndTransactionResult.setUpdateDate("");
            } else {
                odeleteCashCardAccountAndTransactionResult.setCashCardAccountInfoData(cashCardAccountInfoData.get(0));
                odeleteCashCardAccountAndTransactionResult.setUpdateDate(cashCardAccountInfoData.get(0).getResponseTime());
            }
            // A null list, passed on the error paths, leaves the ForceUpdate object as the default
            // constructor built it.
            if (accountResponse != null) {
                for (int i = 0; i < accountResponse.size(); i++) {
                    BaseResponseInfo<DK02020100ResponseData.DK020201Result> dk02020100ResponseData = accountResponse.get(i);
                    // A page without a common header is skipped. If the first page has none, its
                    // index-0 initialisation is skipped too.
                    if (dk02020100ResponseData.getCommonHeader() == null) {
                        continue;
                    }
                    // The first page's header sets the flag and link. A later page replaces them
                    // only when the current flag is "0" and that page's flag is "1". For example,
                    // flags "0" then "1" end as "1" with the second page's link, while "1" then
                    // "0" stay "1".
                    if (i == 0) {
                        dto.setForceUpdateFlag(dk02020100ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        dto.setLink(dk02020100ResponseData.getCommonHeader().get(0).getAndroidLink());
                    } else if ("0".equals(dto.getForceUpdateFlag()) && "1".equals(dk02020100ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag())) {
                        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.3_ログend");
                        dto.setForceUpdateFlag(dk02020100ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        dto.setLink(dk02020100ResponseData.getCommonHeader().get(0).getAndroidLink());
                    }
                }
            }

            odeleteCashCardAccountAndTransactionResult.setCashCardTransactionDataList(cashCardTransactionDataList);
            odeleteCashCardAccountAndTransactionResult.setForceUpdate(dto);
            odeleteCashCardAccountAndTransactionResult.setError(customError);
            LogHelper.d("MHCashCardUseCase", "getCashCardAccountAndTransaction End");
            callBack.success(odeleteCashCardAccountAndTransactionResult);
        }, errorCallBack), errorCallBack);
    }

    /**
     * Sets the global default account id and builds the token DTO from the first result. Pattern 1
     * is used when the six-PIN hash is empty or the lock flag is not "0", and 0 otherwise. For
     * example, hash present with lock "1" gives 1, and hash present with lock "0" gives 0.
     */
    public final void buildTokenInfo(String sixPIN_HASH, String cashcardAccountId, DK01010100ResponseData response, String lockFlag, final DataCallBack callBack) {
        // デフォルトのキャッシュカード口座IDを使用する
        GlobalVariable.cashcardAccountId = cashcardAccountId;
        DTOTokenInfo dtoTokenInfo = new DTOTokenInfo();
        dtoTokenInfo.setId(cashcardAccountId);
        dtoTokenInfo.setTokenType(response.getResult().get(0).getTokenType());
        dtoTokenInfo.setAccessToken(response.getResult().get(0).getAccessToken());
        // 6桁PINが取得出来ない場合
        if ("".equals(sixPIN_HASH) || !"0".equals(lockFlag)) {
            dtoTokenInfo.setPattern(1);
        } else {
            dtoTokenInfo.setPattern(0);
        }
        // Force-update info is attached only when DK01010100 returned a common header, taking the
        // link and flag of its first entry.
        if (response.getCommonHeader() != null) {
            dtoTokenInfo.setForceUpdate(new ForceUpdate(response.getCommonHeader().get(0).getAndroidLink(), response.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
        }
        LogHelper.d("MHCashCardUseCase", "getToken End");
        callBack.success(dtoTokenInfo);
    }

    /**
     * Derives the account id sent to DK01010100 from "branch-type-account.code". That text is
     * hashed with SHA-256 and Base64 encoded in URL-safe form without padding, and DK01010100 runs
     * inside the data-store callback.
     */
    public final void requestTokenForAccount(
            final String sixPINHash,
            final DTOGetTokenParam dtoGetTokenParam,
            final String uuid,
            final String code,
            final String lockFlag,
            final DataCallBack<DTOTokenInfo> callBack, final ErrorCallBack errorCallBack) {
        StringBuilder tempCashcardAccountId = new StringBuilder();
        tempCashcardAccountId.append(dtoGetTokenParam.getBranchNumber())
                .append("-")
                .append(dtoGetTokenParam.getAccountType())
                .append("-")
                .append(dtoGetTokenParam.getAccountNumber())
                .append(".")
                .append(code);


        dataStore.selectCashcardAccountInfoList(dtoGetTokenParam, dtCashcardAccounts -> {
            // SHA-256 gives 32 bytes, which Base64 encodes as 44 characters ending in one "=".
            // After the replacements this leaves 43 characters, with "+" changed to "-" and "/"
            // changed to "_".
            byte[] sha256code = EncryptionHelper.SHA256EncryptToBytes(tempCashcardAccountId.toString());
            // URL-safe Base64 without padding
            String accountId = Base64.encodeToString(sha256code, Base64.DEFAULT)
                    .replaceAll("=", "")
                    .replaceAll("[+]", "-")
                    .replaceAll("/", "_");
            // Base64.DEFAULT adds a trailing newline. At 44 characters the output is below the
            // 76-character wrap width, so there is exactly one newline, at the end, and it is
            // removed here.
            if (accountId.lastIndexOf("\n") == accountId.length() - 1) {
                accountId = accountId.substring(0, accountId.length() - 1);
            }
            requestToken(sixPINHash, dtoGetTokenParam, uuid, code, accountId, lockFlag, callBack, errorCallBack);
        }, errorCallBack);
    }

    /**
     * Inserts the account row first, then looks up credentials for the new local id and the
     * response's token type. Existing credentials are updated, otherwise new ones are inserted,
     * and either way saveAccountInfo continues the chain.
     */
    public final void saveAccountAndCredentials(final String sixPINHash,
                                           final DTOGetTokenParam dtoGetTokenParam,
                                           final String cashcardAccountId,
                                           final CashcardAccount cashcardAccounts,
                                           final DK01010100ResponseData response,
                                           final String lockFlag,
                                           final DataCallBack<DTOTokenInfo> callBack, final ErrorCallBack errorCallBack) {
        dataStore.insertCashcardAccount(cashcardAccounts, o ->
                dataStore.getCredentialsByCashcardAccountId(cashcardAccountId, response.getResult().get(0).getTokenType(), dataCashcardCredentialsList -> {
                    // When rows exist, only the first one is updated, by its credentialId, with
                    // the new token type, access token, expiry, scope and refresh token plus a
                    // fresh update date.
                    if (dataCashcardCredentialsList.size() > 0) {
                        // 存在する場合、アップデートしますので、最後にログインしたデータをようい
                        String tokenType = response.getResult().get(0).getTokenType();
                        String accessToken = response.getResult().get(0).getAccessToken();
                        String expiresIn = response.getResult().get(0).getExpiresIn();
                        String scope = response.getResult().get(0).getScope();
                        String refreshToken = response.getResult().get(0).getRefreshToken();
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        int credentialId = dataCashcardCredentialsList.get(0).getCredentialId();
                        dataStore.updateCredentialsByCredentialId(tokenType, accessToken, expiresIn, scope, refreshToken, updateDate, credentialId,
                                integer -> saveAccountInfo(sixPINHash, dtoGetTokenParam, cashcardAccountId, response, lockFlag, callBack, errorCallBack), errorCallBack);

                    } else {
                        // 最後にログインしたデータをようい
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        // A new credential row copies the same five token fields from the first
                        // result and gets delete flag 0. Its created and update dates share one
                        // timestamp.
                        Credentials credentials = new Credentials();
                        credentials.setCashcardAccountId(cashcardAccountId);
                        credentials.setTokenType(response.getResult().get(0).getTokenType());
                        credentials.setAccessToken(response.getResult().get(0).getAccessToken());
                        credentials.setExpiresIn(response.getResult().get(0).getExpiresIn());
                        credentials.setScope(response.getResult().get(0).getScope());
                        credentials.setRefreshToken(response.getResult().get(0).getRefreshToken());
                        credentials.setDeleteFlag(0);
                        credentials.setCreatedDate(updateDate);
                        credentials.setUpdateDate(updateDate);
                        dataStore.insertCredentials(credentials, o1 -> saveAccountInfo(sixPINHash, dtoGetTokenParam, cashcardAccountId, response, lockFlag, callBack, errorCallBack), errorCallBack);
                    }
                }, errorCallBack), errorCallBack);
    }


    /**
     * Builds the new account row with sort key 0 and one timestamp for its created and update
     * dates, then picks a local id from the non-deleted accounts before saving.
     */
    public final void createCashcardAccount(final String sixPINHash, final DTOGetTokenParam dtoGetTokenParam, final DK01010100ResponseData response, final String lockFlag, final DataCallBack<DTOTokenInfo> callBack, final ErrorCallBack errorCallBack) {
        // 口座を保存します
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        CashcardAccount cashcardAccounts = new CashcardAccount();
        cashcardAccounts.setDeleteFlag(0);
        cashcardAccounts.setCreatedDate(updateDate);
        cashcardAccounts.setUpdateDate(updateDate);
        cashcardAccounts.setSortKey(0);
        cashcardAccounts.setTimeStamp(new Date());
        dataStore.getAllDeleflg0(data -> {
            int cashcardNumberTemp = 0;
            List<Integer> cashcardNumberTempList = new ArrayList<>();
            String cashcardAccountId;
            if (data.size() != 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Each existing id must contain "_" followed by an integer. Otherwise
                    // split(...)[1] or Integer.valueOf throws inside the callback.
                    cashcardNumberTempList.add(Integer.valueOf(data.get(i).getCashcardAccountId().split("_")[1]));
                }
                Collections.sort(cashcardNumberTempList);
                // 空いている最小の番号を探す
                for (int i = 0; i < cashcardNumberTempList.size(); i++) {
                    // Finds the smallest unused number. For example, ids 01, 02 and 04 sort to [1,
                    // 2, 4]. Index 2 holds 4 instead of 3, so 3 is chosen and the id becomes
                    // "simpleAccount_03".
                    if (cashcardNumberTempList.get(i) != (i + 1)) {
                        cashcardNumberTemp = i + 1;
                        break;
                    }
                }
                // No gap means the numbers run 1..n without holes, so n+1 is used. For example,
                // [1, 2, 3] gives 4.
                if (cashcardNumberTemp == 0) {
                    cashcardNumberTemp = cashcardNumberTempList.size() + 1;
                }
                StringBuilder cashcardInstanceIdResult = new StringBuilder();
                // Numbers below 10 get a leading zero, as in "simpleAccount_07". From 10 the
                // number is appended as is, as in "simpleAccount_10".
                if (cashcardNumberTemp < 10) {
                    cashcardInstanceIdResult.append("simpleAccount")
                            .append("_0")
                            .append(String.valueOf(cashcardNumberTemp));
                    cashcardAccountId = cashcardInstanceIdResult.toString();
                } else {
                    cashcardInstanceIdResult.append("simpleAccount")
                            .append("_")
                            .append(String.valueOf(cashcardNumberTemp));
                    cashcardAccountId = cashcardInstanceIdResult.toString();
                }
            } else {
                cashcardAccountId = "simpleAccount_01";
            }
            cashcardAccounts.setCashcardAccountId(String.valueOf(cashcardAccountId));
            saveAccountAndCredentials(sixPINHash, dtoGetTokenParam, cashcardAccountId, cashcardAccounts, response, lockFlag, callBack, errorCallBack);
        }, errorCallBack);
    }

    /**
     * Stores a minimal account-info row made only of the branch number, account type and account
     * number from the request. saveAccountInfos later replaces it with the full DK02010100 data.
     */
    public final void saveAccountInfo(String sixPIN_HASH, DTOGetTokenParam dtoGetTokenParam, String cashcardAccountId, DK01010100ResponseData response, String lockFlag, final DataCallBack callBack, final ErrorCallBack errorCallBack) {
        String branchNo = dtoGetTokenParam.getBranchNumber();
        String accountType = dtoGetTokenParam.getAccountType();
        String accountNo = dtoGetTokenParam.getAccountNumber();
        CashcardAccountInfo cashcardAccountInfos = new CashcardAccountInfo();
        cashcardAccountInfos.setCashcardAccountId(cashcardAccountId);
        cashcardAccountInfos.setAccountType(accountType);
        cashcardAccountInfos.setBranchNumber(branchNo);
        cashcardAccountInfos.setAccountNumber(accountNo);
        cashcardAccountInfos.setDeleteFlag(0);
        ArrayList<CashcardAccountInfo> cashcardAccountInfoList = new ArrayList<>();
        cashcardAccountInfoList.add(cashcardAccountInfos);
        // Only after the insert succeeds are the global default account id and the
        // "dataRecoveryDisplayFlg" preference (set to 0) written, and the token DTO returned.
        dataStore.insertCashCardAccountInfoList(cashcardAccountInfoList, o1 -> {
            // デフォルトのキャッシュカード口座IDを使用する
            GlobalVariable.cashcardAccountId = cashcardAccountId;
            SharedPreferencesHelper.saveData(context, "dataRecoveryDisplayFlg", 0);
            buildTokenInfo(sixPIN_HASH, cashcardAccountId, response, lockFlag, callBack);
        }, errorCallBack);
    }

    @Override
    public void resetFailureTimes(final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // The callback gets true only when changeAppStatus reports exactly one affected row. Zero
        // or several rows give false.
        dataStore.changeAppStatus(updateDate, integer -> {
                    if (integer == 1) {
                        callBack.success(true);
                    } else {
                        callBack.success(false);
                    }
                }, errorCallBack);
    }

    /**
     * With no account row found, the DTO carries only the biometric flag, converted to a string,
     * and its other fields keep their defaults.
     */
    public final void fetchAccountStatus(final String cashCardAccountId,int bootLockBiometricFlag, final DataCallBack<DTOCashCardAccountStatusInfo> callBack, ErrorCallBack errorCallBack) {
        dataStore.selectCashcardAccountById(cashCardAccountId,dataCashcardAccounts -> {
            DTOCashCardAccountStatusInfo dtoCashCardAccountStatusInfo = new DTOCashCardAccountStatusInfo();
            if (dataCashcardAccounts.size() != 0) {
                dtoCashCardAccountStatusInfo.setCashCardAccountId(String.valueOf(dataCashcardAccounts.get(0).getCashcardAccountId()));
                dtoCashCardAccountStatusInfo.setSortKey(dataCashcardAccounts.get(0).getSortKey());
                dtoCashCardAccountStatusInfo.setTimeStamp(dataCashcardAccounts.get(0).getTimeStamp());
                dtoCashCardAccountStatusInfo.setLastTimeStamp(dataCashcardAccounts.get(0).getLastTimeStamp());
            }

            dtoCashCardAccountStatusInfo.setBootLockBiometricFlag(String.valueOf(bootLockBiometricFlag));
            callBack.success(dtoCashCardAccountStatusInfo);
        }, errorCallBack);
    }

    @Override
    public void setBiometricAuthFlg(int biometricFlag, final DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        // The app-status rows are used only as an existence check, and an empty result gives
        // system error "00"/"043".
        dataStore.getAppStatuseBootLockBiometricFlag(dataAppStatuseList -> {
            if (dataAppStatuseList == null || dataAppStatuseList.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }
            // Flag 0 only reports whether biometric authentication is available, without writing
            // anything. Flag 1 resets the stored flag to "0". Any other value calls neither
            // callback.
            if (biometricFlag == 0) {
                // 生態認証機能判定
                if (isBiometricAuthAvailable()) {
                    callBack.success(true);
                } else {
                    callBack.success(false);
                }
            } else if(biometricFlag == 1) {
                 // ログイン時に生態認証を要求するのチェックを外す場合、フラグを０に戻す
                resetBiometricFlag(callBack, errorCallBack);
            }
        }, errorCallBack);
    }

    @Override
    public void setMainCashCardAccount(String cashCardAccountId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // First every account's sort key is set to 0, then the chosen account's key is set to 1.
        // The order matters: in reverse, the reset would also clear the chosen account.
        dataStore.updateCashcardAccountAll(0, updateDate, o -> dataStore.updateBySortKeyByCashAccoId(1,DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"),cashCardAccountId, new BooleanResultCallBack2(callBack), errorCallBack), errorCallBack);
    }

    @Override
    public void setTotalAmountHideFlag(int totalAmountHideFlag, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        // Stores the opposite of the value passed in, so 0 stores 1 and 1 stores 0, and reports
        // true. Any other value writes nothing and calls neither callback.
        if (totalAmountHideFlag == 0) {
            SharedPreferencesHelper.saveData(context, "totalAmountHideFlag", 1);
            callBack.success(true);
        } else if (totalAmountHideFlag == 1){
            SharedPreferencesHelper.saveData(context, "totalAmountHideFlag", 0);
            callBack.success(true);
        }
    }

    /**
     * Sorts the list in place, descending by transactionIndexNo, and returns the same list. A null
     * or empty list is returned untouched.
     */
    public ArrayList<DK02020100ResponseData.DK020201TransactionsList> sortDK020201TransactionsList(ArrayList<DK02020100ResponseData.DK020201TransactionsList> transactionsList) {
        if (transactionsList != null && transactionsList.size()>0){
            Collections.sort(transactionsList, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    DK02020100ResponseData.DK020201TransactionsList todk02 = (DK02020100ResponseData.DK020201TransactionsList) o1;
                    DK02020100ResponseData.DK020201TransactionsList todk01 = (DK02020100ResponseData.DK020201TransactionsList) o2;
                    String s1 = todk02.getTransactionIndexNo();
                    String s2 = todk01.getTransactionIndexNo();

                    // The comparison is between strings, with null treated as "". For example, "9"
                    // sorts ahead of "10" because '9' is greater than '1'.
                    int flag = ((s1==null?"":s1).compareTo((s2==null?"":s2)));
                    if (flag < 0) {
                        return 1;
                    } else if (flag > 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
        }
        LogHelper.e("---入出金明細照会リスト（DJ02020100ResponseDataList）を並び替え---","出金明細照会「DJ020201TransactionsList」の「transactionIndexNo」取引明細番号で降順に並び替える");
        return transactionsList;
    }

    /**
     * Null or "" becomes zero. Otherwise commas are removed and the text trimmed, so "1,234 "
     * becomes 1234. Any other non-numeric character makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public final BigDecimal parseAmount(String amount) {
        if (amount == null || "".equals(amount)) {
            return new BigDecimal(0);
        } else {
            String amountStr = amount.replace(",", "");
            return new BigDecimal(amountStr.trim());
        }
    }

    /**
     * Works out a row's balance in the newest-first list. Row 0 uses the current amount from the
     * accountListResponses field. Each later row is derived from the row before it in
     * dbTransactionDataList, so that row must already be stored at index count-1.
     */
    public final String calculateBalance(List<CashcardTransactionData> dbTransactionDataList,
                                    ArrayList<DK02020100ResponseData.DK020201TransactionsList> transactionsList,
                                    int count,
                                    String currencyCode) {
        if (transactionsList.get(count).getTransactionIndexNo() == null &&
                !"".equals(transactionsList.get(count).getTransactionIndexNo()))
            return "";

        if (count == 0){
           DK02010100ResponseData.DK020101Result responseAmount = accountListResponses.getResult().get(0);

           // An empty current amount is formatted as "0". For example, a current amount of 10000
           // becomes the balance shown on the newest row.
           return StringHelper.getFormatAmount("".equals(responseAmount.getCurrentAmount()) ? "0":responseAmount.getCurrentAmount(),currencyCode);
        } else {
            // When the previous row's type is "1", this row's balance is the previous balance
            // minus the previous amount. For example, a previous balance of 10,000 and an amount
            // of 3,000 give 7,000.
            if ("1".equals(transactionsList.get(count - 1).getTransactionType())) {
                String beforeBalance = StringHelper.getFormatAmount(String.valueOf(
                        parseAmount(dbTransactionDataList.get(count - 1).getSpareItem1())
                                .subtract(
                                parseAmount(dbTransactionDataList.get(count - 1).getTransactionAmount())
                        )
                ),currencyCode);
                return beforeBalance;
            } else {
                // When the previous row's type is "2", the previous amount is added instead, so
                // 7,000 plus 2,000 gives 9,000. Both values are formatted and then parsed back
                // before the addition.
                if ("2".equals(transactionsList.get(count - 1).getTransactionType())) {
                    String beforeBalanceLab = StringHelper.getFormatAmount(dbTransactionDataList.get(count - 1).getSpareItem1(),currencyCode);
                    String balance = StringHelper.getFormatAmount(dbTransactionDataList.get(count - 1).getTransactionAmount(), currencyCode);
                    BigDecimal beforeBalance = parseAmount(beforeBalanceLab);
                    BigDecimal addBalance = parseAmount(balance);
                    BigDecimal afterBalance = addBalance.add(beforeBalance);
                    return StringHelper.getFormatAmount(String.valueOf(afterBalance),currencyCode);
                } else {
                    // Any type other than "1" or "2" on the previous row gives an empty balance.
                    // That empty value then counts as zero in the next row's parseAmount.
                    return "";
                }
            }
        }
    }


    /**
     * Stores biometric flag "0" with the current timestamp. BiometricFlagCallBack receives the
     * result and passes it on to the callback.
     */
    public final void resetBiometricFlag(final DataCallBack callBack, final ErrorCallBack errorCallBack) {
        dataStore.updateAppStatusesBySetBiometricFlgData("0", DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), new BiometricFlagCallBack(callBack), errorCallBack);
    }

    /**
     * Marks the stored transactions of the account in the fromDate..toDate range with the given
     * update-failed flag, stamped with the current time. The paging error paths pass "1".
     */
    public void updateTransactionUpdateFailedFlag(String type, String accountId, Date fromDate, Date toDate, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        DateHelper dateHelper = new DateHelper();
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        dataStore.updateTransactionUpdateFailedFlag(type, updateDate, accountId, fromDate, toDate, callBack, errorCallBack);
    }

    /**
     * Replaces the account's info rows. All existing rows are deleted, then one row per DK02010100
     * result is inserted, each with the response's date-time as its response time. This runs
     * whether the paging ended normally or with an error code.
     */
    public final void saveAccountInfos(final DK020201ResultAndError dataDK020201ResultAndError,
                                  final String accountId,
                                  final String accountNum,
                                  final DK02010100ResponseData accountListResponses,
                                  final List<DK02020100ResponseData> accountResponse,
                                  Date fromDate,
                                  Date toDate,
                                  final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        dataStore.deleteCashcardAccountInfo(accountId, o -> {
            ArrayList<CashcardAccountInfo> cashcardAccountInfoList = new ArrayList<>();
            for (DK02010100ResponseData.DK020101Result result : accountListResponses.getResult()) {
                String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                CashcardAccountInfo cashcardAccountInfos = new CashcardAccountInfo();
                cashcardAccountInfos.setCashcardAccountId(String.valueOf(accountId));
                cashcardAccountInfos.setBankCode(result.getBankCode());
                cashcardAccountInfos.setBankName(result.getBankName());
                cashcardAccountInfos.setBranchNumber(result.getBranchNumber());
                cashcardAccountInfos.setBranchKanjiName(result.getBranchKanjiName());
                cashcardAccountInfos.setBranchName(result.getBranchName());
                cashcardAccountInfos.setAccountType(result.getAccountType());
                cashcardAccountInfos.setAdditionalAccountType(result.getAdditionalAccountType());
                cashcardAccountInfos.setAccountNumber(result.getAccountNumber());
                cashcardAccountInfos.setAccountName(result.getAccountName());
                cashcardAccountInfos.setCurrencyCode(result.getCurrencyCode());
                // All rows share the response date-time of the whole DK02010100 response.
                // fetchCashCardAccountAndTransaction later shows it as the update date.
                cashcardAccountInfos.setResponseTime(accountListResponses.getResponseDateTime());
                cashcardAccountInfos.setDeleteFlag(0);
                cashcardAccountInfos.setCreatedDate(updateDate);
                cashcardAccountInfos.setUpdateDate(updateDate);
                cashcardAccountInfoList.add(cashcardAccountInfos);
            }
            dataStore.insertCashCardAccountInfoList(cashcardAccountInfoList, o1 -> saveAmountData(dataDK020201ResultAndError, accountId, accountNum, accountListResponses, accountResponse, fromDate, toDate, callBack, errorCallBack), errorCallBack);
        }, errorCallBack);
    }

    public final void saveAmountData(final DK020201ResultAndError dataDK020201ResultAndError,
                                final String accountId,
                                final String accountNum,
                                final DK02010100ResponseData accountListResponses,
                                final List<DK02020100ResponseData> accountResponse,
                                Date fromDate,
                                Date toDate,
                                final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        // Replaces the account's amount rows the same way: delete, then insert one row per
        // DK02010100 result, then process the collected pages.
        dataStore.deleteCashcardAmountData(accountId, o -> {
            ArrayList<CashcardAmountData> cashcardAmountDataList = new ArrayList<>();
            for (DK02010100ResponseData.DK020101Result result : accountListResponses.getResult()) {
                String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                CashcardAmountData cashcardAmountDataTemp = new CashcardAmountData();
                cashcardAmountDataTemp.setCashcardAccountId(String.valueOf(accountId));
                cashcardAmountDataTemp.setCurrentAmount(result.getCurrentAmount());
                int currentAmountValue = 0;
                // The integer value is computed only for non-empty JPY amounts. Commas and the
                // text of resource cash_card_transaction_listScene_04 are stripped, then intValue
                // drops any fraction, so "12,345" becomes 12345. Other currencies store 0.
                if (!"".equals(result.getCurrentAmount()) && "JPY".equals(result.getCurrencyCode())) {
                    String amountStr = result.getCurrentAmount().replace(",", "").replace(context.getString(R.string.cash_card_transaction_listScene_04), "");
                    BigDecimal amountDo = new BigDecimal(amountStr.trim());
                    currentAmountValue = amountDo.intValue();
                }
                cashcardAmountDataTemp.setCurrentAmountValue(currentAmountValue);
                cashcardAmountDataTemp.setCurrencyCode(result.getCurrencyCode());
                cashcardAmountDataTemp.setAvailableAmount(result.getAvailableAmount());

                int availableAmountValue = 0;
                if (!"".equals(result.getAvailableAmount()) && "JPY".equals(result.getCurrencyCode()) && result.getAvailableAmount() != null) {
                    String amountStr = result.getAvailableAmount().replace(",", "").replace(context.getString(R.string.cash_card_transaction_listScene_04), "");
                    BigDecimal amountDo = new BigDecimal(amountStr.trim());
                    availableAmountValue = amountDo.intValue();
                }
                cashcardAmountDataTemp.setAvailableAmountValue(availableAmountValue);

                cashcardAmountDataTemp.setDeleteFlag(0);
                cashcardAmountDataTemp.setCreatedDate(updateDate);
                cashcardAmountDataTemp.setUpdateDate(updateDate);
                cashcardAmountDataList.add(cashcardAmountDataTemp);
            }
            // After the insert, each collected page's transaction list is sorted, the field is
            // replaced with the new list, and that list is passed to saveTransactionData.
            dataStore.insertCashCardAmountDataList(cashcardAmountDataList, o1 -> {
                ArrayList<DK02020100ResponseData> res = new ArrayList<>();
                DK02020100ResponseData dk02020100ResponseDataList = new DK02020100ResponseData();
                for (DK02020100ResponseData dk02020100ResponseData : accountResponse) {
                    // 出金明細照会リスト「DJ020201TransactionsList」のソートを実施
                    dk02020100ResponseData.getResult().get(0).setTransactionsList(
                            sortDK020201TransactionsList(dk02020100ResponseData.getResult().get(0).getTransactionsList()));
                    res.add(dk02020100ResponseData);
                }
                this.accountResponse = res;
                saveTransactionData(dataDK020201ResultAndError, accountId, accountNum, res, fromDate, toDate, callBack, errorCallBack);
            }, errorCallBack);
        }, errorCallBack);
    }

    public final void saveTransactionData(final DK020201ResultAndError dataDK020201ResultAndError,
                                     final String accountId,
                                     final String accountNum,
                                     final List<DK02020100ResponseData> accountResponse,
                                     Date fromDate,
                                     Date toDate,
                                     final DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, final ErrorCallBack errorCallBack) {
        // Transactions are replaced when there is no error or when the first error id contains
        // "EEA00004_002". Any other error only marks the date range as failed. A non-null error
        // must hold at least one entry.
        if (dataDK020201ResultAndError.getError() == null || dataDK020201ResultAndError.getError().getErrors().get(0).getErrorId().contains("EEA00004_002")) {
            dataStore.deleteCashcardTransactionData(accountId, o -> {
                ArrayList<CashcardTransactionData> cashcardTransactionDataList = new ArrayList<>();
                // The rows are deleted before this check. If no page was collected, or the first
                // page did not return "0", an empty list is inserted, which leaves the account
                // with no stored transactions.
                if (accountResponse.size() != 0 && "0".equals(accountResponse.get(0).getErrorCode())) {
                    ArrayList<DK02020100ResponseData.DK020201TransactionsList> transactionsList = new ArrayList<>();

                    // Pages are merged and then sorted again as one list. Each page was sorted
                    // only on its own, and the balance walk needs one newest-first order across
                    // all pages.
                    for (DK02020100ResponseData dk02020100ResponseData : accountResponse) {
                        transactionsList.addAll(dk02020100ResponseData.getResult().get(0).getTransactionsList());
                    }
                    // 出金明細照会リスト「DJ020201TransactionsList」「List」を「transactionIndexNo」取引明細番号で降順に並び替える
                    transactionsList = sortDK020201TransactionsList(transactionsList);
                    if (transactionsList.size() != 0) {
                        // cnt is the index of the current row in both transactionsList and
                        // cashcardTransactionDataList, because every row is appended after its
                        // balance is computed. calculateBalance can therefore read the previous
                        // row at count-1.
                        int cnt = 0;
                        for (DK02020100ResponseData.DK020201TransactionsList result : transactionsList) {
                            String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                            CashcardTransactionData cashcardTransactionDataTemp = new CashcardTransactionData();
                            cashcardTransactionDataTemp.setCashcardAccountId(String.valueOf(accountId));
                            cashcardTransactionDataTemp.setTransactionDate(result.getTransactionDate());
                            cashcardTransactionDataTemp.setCurrencyCode(result.getCurrencyCode());
                            cashcardTransactionDataTemp.setTransactionType(result.getTransactionType());
                            cashcardTransactionDataTemp.setTransactionAmount(result.getTransactionAmount());
                            cashcardTransactionDataTemp.setTransactionInformation(result.getTransactionInformation());
                            cashcardTransactionDataTemp.setDeleteFlag(0);
                            cashcardTransactionDataTemp.setCreatedDate(updateDate);
                            cashcardTransactionDataTemp.setUpdateDate(updateDate);
                            cashcardTransactionDataTemp.setSpareItem2(result.getTransactionIndexNo());
                            // A row with an empty index number gets no balance, and the next row's
                            // calculation then treats its balance as zero.
                            if (!"".equals(result.getTransactionIndexNo())) {
                                cashcardTransactionDataTemp.setSpareItem1(calculateBalance(
                                        cashcardTransactionDataList,
                                        transactionsList,
                                        cnt,
                                        result.getCurrencyCode()
                                ));
                            }
                            // Freshly saved rows get update-failed flag "0", so any flag "1" set
                            // by an earlier failed refresh is gone once the rows are replaced.
                            cashcardTransactionDataTemp.setSpareItem3("0");
                            cnt++;
                            cashcardTransactionDataList.add(cashcardTransactionDataTemp);
                        }
                    }
                }

                dataStore.insertCashCardTransactionDataList(cashcardTransactionDataList, o1 -> {

                    // Error code "1" with an error id containing "EEA00004_002" is reported as
                    // success, with a null error. Every other outcome passes along the page's
                    // error, which is null after a normal final page.
                    if ("1".equals(dataDK020201ResultAndError.getErrorCode()) &&
                            dataDK020201ResultAndError.getError().getErrors().get(0).getErrorId().contains("EEA00004_002")) {

                        LogHelper.d("-----ccHomeData221----","-入出金明細照会（DK02020100）-ErrorCode=" + dataDK020201ResultAndError.getErrorCode() +
                                "-----AccountId-" + accountId + "-----accountNumber-" + accountNum);

                        buildAccountResult(null, accountId, accountResponse, callBack, errorCallBack);
                    } else {
                        buildAccountResult(dataDK020201ResultAndError.getError(), accountId, accountResponse, callBack, errorCallBack);
                    }

                }, errorCallBack);
            }, errorCallBack);
        } else {
            // For errors not in the replace case, stored transactions are kept and flagged "1"
            // over the date range. The result is then built from those cached rows with the error
            // and the collected pages.
            updateTransactionUpdateFailedFlag("1", accountId,fromDate,toDate, o -> buildAccountResult(dataDK020201ResultAndError.getError(), accountId, accountResponse, callBack, errorCallBack), errorCallBack);
        }
    }
}
