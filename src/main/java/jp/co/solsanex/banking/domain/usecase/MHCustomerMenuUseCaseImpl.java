/*
 * Handles the customer-menu actions: loading one customer's profile, deleting a customer with all
 * their stored data, logging out, reading and changing the reminder and biometric flags, switching
 * the main customer, and keeping a next-show flag in shared preferences. Almost every action is a
 * chain of asynchronous dataStore calls in which each step starts only inside the success callback
 * of the one before it. The caller's errorCallBack is handed to each call in the chain. Logout,
 * main-customer switching and deletion of the current customer all reset the same session fields
 * in GlobalVariable: cookies, login time, OTP info, customer number, cached customer DTO and
 * temporary custom info. Profile loading handles API error code "7" by refreshing the credentials
 * once and then calling the profile API again.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.app.NotificationManager;
import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHCustomerMenuDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ02040100ResponseData;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitStatusInfo;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.entity.usecase.TmpCustomInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

/**
 * Public operations report results only through the DataCallBack and ErrorCallBack they receive,
 * never through return values, except the two static or boolean helpers near the end. The long run
 * of public final methods below are the steps of the deleteCustomer chain; each one takes the
 * state gathered so far and passes it to the next step.
 */
public class MHCustomerMenuUseCaseImpl extends BaseUseCase<MHCustomerMenuDataStore> implements MHCustomerMenuUseCase {
    /**
     * Kept next to the inherited context; only the two next-show flag methods read it, to reach
     * SharedPreferencesHelper.
     */
    public Context appContext;

    public MHCustomerMenuUseCaseImpl(Context context) {
        super(context);
        this.appContext = context;
        // Every method dereferences dataStore, so it has to be assigned here before any use-case
        // call is made.
        this.dataStore = new MHCustomerMenuDataStore(context);
    }

    @Override
    public void setDataRestorationFlg(Integer type, Integer DataRestorationFlg, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
    }

    /**
     * 指定した顧客IDの顧客情報を取得する
     */
    @Override
    public void getUserInfo(Integer customersId, final String subscriptionInfo, final DataCallBack<DTOCustomersInfo> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase getUserInfo Begin", "customerId:" + customersId);

        // The access token is read as a list of strings; only the first entry is used below.
        dataStore.selectAccessTokenInCredential(customersId, accessToken -> {
            // A null or empty list fails with system error 00/043; the return stops execution
            // before accessToken.get(0) below could throw on an empty list.
            if (accessToken == null || accessToken.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }

            String stringAccessToken = accessToken.get(0);
            // A row that exists but holds a null or "" token is reported differently: error
            // 00/044, with the first error entry's type set to "2" before it is sent.
            if (stringAccessToken == null || "".equals(stringAccessToken)) {
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "044");
                customError.getErrors().get(0).setErrorType("2");
                errorCallBack.error(customError);
                return;
            }
            // Error code "0" builds the profile from the first result's userId, and "7" starts the
            // refresh-and-retry path. The retry path looks up credentials by
            // GlobalVariable.hashedCustomerNumber rather than by customersId, so it depends on
            // that global matching the customer being loaded.
            dataStore.callDJ02040100(accessToken.get(0), subscriptionInfo, (DJ02040100ResponseData data) -> {
                if ("0".equals(data.getErrorCode())) {
                    String defaultAccountId = data.getResult().get(0).getUserId();
                    buildCustomersInfo(customersId, defaultAccountId, data, callBack, errorCallBack);
                } else if ("7".equals(data.getErrorCode())) {
                    dataStore.selectCredentialsByHashedCustomerNumber(GlobalVariable.hashedCustomerNumber, data1 -> {
                        // Only the first credential row's refresh token is used.
                        refreshCredentialsAndGetUserInfo(customersId, data1.get(0).getRefreshToken(), subscriptionInfo, callBack, errorCallBack);
                    }, errorCallBack);
                }
            }, errorCallBack);
        }, errorCallBack);

    }

    /**
     * リフレッシュトークンを使ってアクセストークンを払い出す
     * アクセストークンでAPIを呼び出してユーザー情報を取得してViewに返す
     */
    public final void refreshCredentialsAndGetUserInfo(Integer customersId, String refreshToken, String subscriptionInfo, final DataCallBack<DTOCustomersInfo> callBack, ErrorCallBack errorCallBack) {

        // The refresh response's first result supplies every token field, and they are written
        // back to the credential row before the profile API is called again, so the stored refresh
        // token is replaced by the new one.
        dataStore.callDJ01010200DataStore(refreshToken, (DJ01010200ResponseData data) -> {
            dataStore.updateCredentialsByHashedCustomerNumber(
                    data.getResult().get(0).getTokenType(),
                    data.getResult().get(0).getAccessToken(),
                    data.getResult().get(0).getExpiresIn(),
                    data.getResult().get(0).getScope(),
                    data.getResult().get(0).getRefreshToken(),
                    DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), GlobalVariable.hashedCustomerNumber, fcount ->
                            dataStore.callDJ02040100(data.getResult().get(0).getAccessToken(), subscriptionInfo, (DJ02040100ResponseData data2) -> {
                                if ("0".equals(data2.getErrorCode())) {
                                    String defaultAccountId = data2.getResult().get(0).getUserId();
                                    buildCustomersInfo(customersId, defaultAccountId, data2, callBack, errorCallBack);
                                } else if ("7".equals(data2.getErrorCode())) {
                                    CustomError customError = CustomErrorFactory.apiErrorHandler(context, data2, "DJ02040100");
                                    errorCallBack.error(customError);
                                }
                            }, errorCallBack), errorCallBack);
        }, errorCallBack);
    }

    /**
     * getUserInfo()
     * DBにあるお客様情報をViewに返す
     */
    public final void buildCustomersInfo(Integer customersId, String defaultAccountId, DJ02040100ResponseData data, DataCallBack<DTOCustomersInfo> callBack, ErrorCallBack errorCallBack) {
        // The DTO is filled mostly from the stored Customers row; only userId comes from the API
        // result, and forceUpdate comes from the API header.
        dataStore.selectCustomersData(customersId, 0, (Customers customers) -> {
            DTOCustomersInfo dtoCustomersInfo = new DTOCustomersInfo();
            dtoCustomersInfo.setUserId(defaultAccountId);
            dtoCustomersInfo.setCustomerId(customers.getCustomerId());
            dtoCustomersInfo.setMaskedKeiyakuNumberString(customers.getMaskedKeiyakuNumber());
            // The fido, number-indicate and push-token flags are turned into text with
            // String.valueOf, so a stored 1 becomes "1".
            dtoCustomersInfo.setFidoFlag(String.valueOf(customers.getFidoFlag()));
            dtoCustomersInfo.setDeviceId(customers.getDeviceId());
            dtoCustomersInfo.setBankAccountType(customers.getBankAccountType());
            dtoCustomersInfo.setCredentials(customers.getCredentials());
            dtoCustomersInfo.setTimeStamp(customers.getTimeStamp());
            dtoCustomersInfo.setMainCustomerFlag(customers.getMainCustomerFlag());
            dtoCustomersInfo.setFidoDialogFlag(customers.getFidoDialogFlag());
            dtoCustomersInfo.setCustmerNumberIndicateFlag(String.valueOf(customers.getCustmerNumberIndicateFlag()));
            dtoCustomersInfo.setHashedCustomerNumber(customers.getHashedCustomerNumber());
            dtoCustomersInfo.setCryptKeiyakuNumberString(customers.getCryptKeiyakuNumber());
            dtoCustomersInfo.setSecretWordSubmittedFlag(customers.getSecretWordSubmittedFlag());
            dtoCustomersInfo.setBankAccountInfomations(customers.getBankAccountInfomations());
            dtoCustomersInfo.setLastLoginDatetime(customers.getLastLoginDatetime());
            dtoCustomersInfo.setLoginDatetime(customers.getLoginDatetime());
            dtoCustomersInfo.setSkipPasswordPolicy(customers.getSkipPasswordPolicy());
            dtoCustomersInfo.setPassword(customers.getPassword());
            dtoCustomersInfo.setAppFailCount(customers.getAppFailCount());
            dtoCustomersInfo.setLockFlag(customers.getLockFlag());
            dtoCustomersInfo.setDesignImage(customers.getDesignImage());
            dtoCustomersInfo.setShowFlag(customers.getShowFlag());
            dtoCustomersInfo.setPushSettingSuccessFlag(customers.getPushSettingSuccessFlag());
            dtoCustomersInfo.setPushDtokenSuccessFlag(String.valueOf(customers.getPushDtokenSuccessFlag()));
            dtoCustomersInfo.setShowKeiyakuNo(customers.getShowKeiyakuNo());
            dtoCustomersInfo.setFidoKeiyakuNo(customers.getFidoKeiyakuNo());
            dtoCustomersInfo.setBiometric(customers.getBiometric());
            dtoCustomersInfo.setRsaPublicKey(customers.getRsaPublicKey());
            dtoCustomersInfo.setRsaPrivateKey(customers.getRsaPrivateKey());
            dtoCustomersInfo.setPushDeviceId(customers.getPushDeviceId());
            dtoCustomersInfo.setReturnedTransNo(customers.getReturnedTransNo());
            dtoCustomersInfo.setReturnedAccountTransNo(customers.getReturnedAccountTransNo());
            dtoCustomersInfo.setDeleteFlag(customers.getDeleteFlag());
            dtoCustomersInfo.setCreatedDate(customers.getCreatedDate());
            dtoCustomersInfo.setUpdateDate(customers.getUpdateDate());
            // forceUpdate is set only when the API response carries a common header, and then only
            // from its first entry; without a header the DTO keeps whatever forceUpdate it was
            // created with.
            if (data.getCommonHeader() != null) {
                dtoCustomersInfo.setForceUpdate(new ForceUpdate(data.getCommonHeader().get(0).getAndroidLink(), data.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }

            LogHelper.d("MHCustomerMenuUseCase", "getUserInfo End");
            callBack.success(dtoCustomersInfo);
        }, errorCallBack);
    }

    /**
     * データ消去 API呼び出す
     */
    @Override
    public void deleteCustomer(Integer customersId, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase deleteCustomer Begin", "customerId:" + customersId);
        // Here the token comes from a joined customer and credential query whose rows expose
        // getAccessToken; an empty result fails with 00/043, just as getUserInfo does.
        dataStore.selectCustomerAndCredentials(customersId, accessToken -> {
            if (accessToken == null || accessToken.isEmpty()) {
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "043");
                errorCallBack.error(customError);
                return;
            }
            checkUpdateAndClearSession(customersId, accessToken.get(0).getAccessToken(), callBack, errorCallBack);
        }, errorCallBack);
    }

    //APIの返り値からforceUpdateFlgを取ってくる
    public final void checkUpdateAndClearSession(Integer customersId, String accessToken, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // DJ01020100 is called with the customer's access token only after DA00000320 succeeds;
        // the local deletion starts only after both calls succeed.
        dataStore.callDA00000320(data -> dataStore.callDJ01020100DataStore(accessToken, data1 -> {
            DTODeleteCustomerResult deleteCustomerResult = new DTODeleteCustomerResult();
            if (data1.getCommonHeader() != null) {
                deleteCustomerResult.setForceUpdate(new ForceUpdate(data1.getCommonHeader().get(0).getAndroidLink(), data1.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
            }
            // The session fields are reset only when the customer being deleted is the one
            // recorded in GlobalVariable.customerId. For example, if customer 5 is logged in and
            // customer 7 is deleted, the session stays untouched. The reset matches the one done
            // in doLogout and setMainCustomer.
            if (GlobalVariable.customerId == customersId.intValue()) {
                ApiAccess.clearCookies();
                GlobalVariable.loginTime = "";
                GlobalVariable.otpInfo = "";
                GlobalVariable.custNo = "";
                GlobalVariable.dtoCustomersData = null;
                GlobalVariable.tmpCustomInfo = new TmpCustomInfo();
            }
            deleteAccountIdsForCustomer(customersId, deleteCustomerResult, callBack, errorCallBack);
        }, errorCallBack), errorCallBack);
    }

    public final void deleteAccountIdsForCustomer(Integer customersId, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // Every later delete except the final customer-row delete is keyed by the hashed customer
        // number or by account ids found here. An empty lookup fails with 00/043 before anything
        // is removed.
        dataStore.selectHashedCustomerNumberFromCustomersDataStore(customersId, data -> {
            if (data == null || data.isEmpty()) {
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "043");
                errorCallBack.error(customError);
                return;
            }
            String hashedCustomerNumber = data.get(0);

            dataStore.selectAccountIdFromBankAccountDelete(hashedCustomerNumber, 0, bankAccountData -> {
                // All bank-account rows for the hash are collected as account ids; the list can be
                // empty.
                List<String> accountIdsForTransactionDeletion = new ArrayList<>();
                for (BankAccount bankAccountData1 : bankAccountData) {
                    accountIdsForTransactionDeletion.add(bankAccountData1.getAccountId());
                }

                // With no accounts, the sequence-number query is skipped and null is passed as the
                // sequence list. The empty id list later makes deleteAccountTransHistoryList skip
                // the four deletes keyed by account id.
                if (accountIdsForTransactionDeletion.size() != 0) {
                    deleteTransactionsBySequence(customersId, accountIdsForTransactionDeletion, hashedCustomerNumber, deleteCustomerResult, callBack, errorCallBack);
                } else {
                    deleteOwnedAccountFromList(customersId, accountIdsForTransactionDeletion, hashedCustomerNumber, null, deleteCustomerResult, callBack, errorCallBack);
                }
            }, errorCallBack);
        }, errorCallBack);
    }

    public final void deleteTransactionsBySequence(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // One sequence number is gathered per transaction row of the listed accounts.
        dataStore.selectSequenceNumberByBankTransactionDataStore(accountIdsForTransactionDeletion, 0, tt -> {
            List<Integer> sequenceNumbers = new ArrayList<>();
            Integer sequenceNumber;
            for (BankTransactionData bankTransactionData : tt) {
                // A null or "" sequence number is counted as 0, so "12" gives 12 and "" gives 0.
                // Any other non-numeric text makes Integer.parseInt throw NumberFormatException
                // inside this callback.
                sequenceNumber = 0;
                if (bankTransactionData.getSequenceNumber() != null && !"".equals(bankTransactionData.getSequenceNumber())) {
                    sequenceNumber = Integer.parseInt(bankTransactionData.getSequenceNumber());
                }
                sequenceNumbers.add(sequenceNumber);
            }
            deleteOwnedAccountFromList(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, sequenceNumbers, deleteCustomerResult, callBack, errorCallBack);
        }, errorCallBack);
    }

    public final void deleteOwnedAccountFromList(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // First of five deletes keyed by the hashed number that run in a fixed order. Each of the
        // next few methods deletes one kind of list data and, on success, calls the next method
        // with the same arguments.
        dataStore.deleteOwnedAccountFromListData(hashKeiyakuNumber, data -> deleteAccountToList(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAccountToList(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteAccountToListData(hashKeiyakuNumber, data -> deleteAccountTransToList(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAccountTransToList(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteAccountTransToListData(hashKeiyakuNumber, data -> deleteTransHistoryList(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteTransHistoryList(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteTransHistoryListData(hashKeiyakuNumber, data -> deleteAccountTransHistoryList(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAccountTransHistoryList(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // After the last hash-keyed list delete, the path depends on whether the customer had any
        // bank accounts.
        dataStore.deleteAccountTransHistoryListData(hashKeiyakuNumber, data -> {
            // With accounts, the deletes keyed by account id run next: account info, amounts,
            // transactions and then memos. These four lead back to deleteCredentials, so both
            // paths join there.
            if (accountIdsForTransactionDeletion.size() != 0) {
                deleteBankAccountInfo(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack);
            } else {
                deleteCredentials(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack);
            }
        }, errorCallBack);
    }

    public final void deleteBankAccountInfo(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteBankAccountInfoData(accountIdsForTransactionDeletion, data -> deleteBankAmount(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, accountIdFlagSequence, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteBankAmount(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, List<Integer> accountIdFlagSequence, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // The sequence list stops being passed on at this step; the remaining steps take only the
        // customer id, the hash and the result object.
        dataStore.deleteBankAmountData(accountIdsForTransactionDeletion, data -> deleteBankTransaction(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteBankTransaction(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteBankTransactionData(accountIdsForTransactionDeletion, data -> deleteTransactionMemo(customersId, accountIdsForTransactionDeletion, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteTransactionMemo(Integer customersId, List<String> accountIdsForTransactionDeletion, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteTransactionDataMemo(accountIdsForTransactionDeletion, data -> deleteCredentials(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteCredentials(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // From here both paths share one order, all keyed by the hash: credentials, alert
        // contents, notification contents, transaction notification contents, bank accounts,
        // reminders, the account list, and last the customer row by id.
        dataStore.deleteCredentialsData(hashKeiyakuNumber, data -> deleteAlertContents(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAlertContents(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteAlertContentsData(hashKeiyakuNumber, data -> deleteNotificationContents(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteNotificationContents(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteNotificationContentsData(hashKeiyakuNumber, data -> deleteTransactionNotificationContents(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteTransactionNotificationContents(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deletetransactionNotificationContentsData(hashKeiyakuNumber, int1 -> deleteBankAccount(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteBankAccount(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteBankAccountData(hashKeiyakuNumber, int1 -> deleteReminders(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteReminders(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteRemindersData(hashKeiyakuNumber, int1 -> deleteAccountFromList(customersId, hashKeiyakuNumber, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteAccountFromList(Integer customersId, String hashKeiyakuNumber, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // The customer row is the last table row removed, after every row that refers to the
        // customer's hash.
        dataStore.deleteAccountFromListData(hashKeiyakuNumber, int1 -> deleteCustomerAndReload(customersId, deleteCustomerResult, callBack, errorCallBack), errorCallBack);
    }

    public final void deleteCustomerAndReload(Integer customersId, DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.deleteCustomersData(customersId, int1 -> {
            // Removes the customer's own preference key; for customer id 3 the key is
            // "balance_tip_query_date_3".
            SharedPreferencesHelper.deleteKey(context, "balance_tip_query_date_" + customersId);

            reloadCustomerLoginInfos(deleteCustomerResult, callBack, errorCallBack);
        }, errorCallBack);
    }

    public final void reloadCustomerLoginInfos(DTODeleteCustomerResult deleteCustomerResult, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack) {
        // Once the rows are gone, the remaining customers are read again so the caller can refresh
        // its customer list.
        dataStore.selectCustomersAfterDelete(customersAfterDeleteList -> {
            ArrayList<DTOCustomerLoginInfo> dtoCustomerLoginInfos = new ArrayList<>();
            // When no customer remains, customerLoginInfos is not set at all, so the result
            // carries whatever default the DTO holds rather than a freshly built empty list.
            if (customersAfterDeleteList.size() != 0) {
                for (Customers customersAfterDelete : customersAfterDeleteList) {
                    DTOCustomerLoginInfo dtoCustomerLoginInfo = new DTOCustomerLoginInfo();
                    // The numeric customer id is passed as text, for example 4 becomes "4"; the
                    // masked contract number and main-customer flag are copied as they are.
                    dtoCustomerLoginInfo.setId(String.valueOf(customersAfterDelete.getCustomerId()));
                    dtoCustomerLoginInfo.setMaskedCustomerId(customersAfterDelete.getMaskedKeiyakuNumber());
                    dtoCustomerLoginInfo.setMainCustomerFlag(customersAfterDelete.getMainCustomerFlag());
                    dtoCustomerLoginInfos.add(dtoCustomerLoginInfo);
                }
                deleteCustomerResult.setCustomerLoginInfos(dtoCustomerLoginInfos);
            }

            LogHelper.d("MHCustomerMenuUseCase", "deleteCustomer End");
            // This is the only success callback of the whole deletion chain, reached only after
            // every step has succeeded.
            callBack.success(deleteCustomerResult);
        }, errorCallBack);
    }

    /**
     * ログアウトする
     */
    @Override
    public void doLogout(final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase doLogout Begin", "");
        // The session is reset only inside the success callback of DA00000320, so an error from
        // that call leaves cookies and GlobalVariable as they were.
        dataStore.callDA00000320(data -> {
            ApiAccess.clearCookies();
            GlobalVariable.loginTime = "";
            GlobalVariable.otpInfo = "";
            GlobalVariable.custNo = "";
            GlobalVariable.dtoCustomersData = null;
            GlobalVariable.tmpCustomInfo = new TmpCustomInfo();
            LogHelper.d("MHCustomerMenuUseCase", "doLogout End");
            callBack.success(true);

        }, errorCallBack);
    }

    /**
     * 初期状態を取得する
     */
    @Override
    public void getInitStatus(final Integer customersId, DataCallBack<DTOInitStatusInfo> callBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase getInitStatus Begin", "customerId:" + customersId);
        // The first app-status row holds the device-wide flags and the customer row must exist. A
        // missing app-status row or customer row gives the same 00/043 error.
        dataStore.selectAppStatusList(appStatusList -> {
            if (appStatusList == null || appStatusList.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }

            dataStore.selectHashNoPushFlagAndFidoFlag(customersId, 0, customers -> {
                if (customers == null) {
                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                } else {
                    // 0: 有効, 1: 無効
                    int biometricAuthFlg = isBiometricAuthEnabled() && appStatusList.get(0).getBootLockBiometricFlag() == 1 ? 0 : 1;
                    // The check is for this app's own uid and package name, as the notification
                    // manager expects them.
                    int uid = context.getApplicationInfo().uid;
                    String packageName = context.getApplicationContext().getPackageName();
                    // Reminder notices count as on (0) only when the OS allows notifications for
                    // this package and the stored ReminderAlertFlag is 1. Since isEnableV26
                    // answers true when it cannot check, a failed check leaves the result to the
                    // stored flag alone.
                    int reminderNoticeFlg = isEnableV26(context, packageName, uid) && appStatusList.get(0).getReminderAlertFlag() == 1 ? 0 : 1;
                    appStatusList.get(0).getUuid();
                    customers.getCryptKeiyakuNumber();
                    returnInitStatus(reminderNoticeFlg, biometricAuthFlg, callBack);
                }
            }, errorCallBack);
        }, errorCallBack);
    }

    //pushチェック　Begin.
    public static boolean isEnableV26(Context context, String pkg, int uid) {
        // Reaches the notification service behind NotificationManager through reflection. It calls
        // a declared getService method, then calls areNotificationsEnabledForPackage(String, int)
        // on the object it returns. getDeclaredMethod finds only methods declared on that exact
        // runtime class, not inherited ones, so on a platform whose class lacks them the lookup
        // throws.
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sService = notificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINM = sService.invoke(notificationManager);
            Method areNotificationsEnabledForPackage = sINM.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabledForPackage.setAccessible(true);
            // The boxed result is unboxed to boolean; a null result would throw here and, like any
            // other exception in the try block, end with true.
            boolean ret = (boolean) areNotificationsEnabledForPackage.invoke(sINM, pkg, uid);
            return ret;
        } catch (Exception e) {
            // 取得できない場合は有効とみなす
        }
        return true;
    }
    //pushチェック END

    /**
     * Reminder通知フラグを更新する
     */
    @Override
    public void setReminderNotice(final Integer reminderNoticeFlg, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase setReminderNotice Begin", "reminderNoticeFlg:" + reminderNoticeFlg);

        // The stored reminder flag uses the opposite values from the request: a request of 0 means
        // turn on, while a stored 1 means on. A null stored flag fails with 00/043.
        dataStore.getReminderAlertFlag(reminderAlertFlag -> {
            if (reminderAlertFlag == null) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }

            // Turning the flag on first checks whether the OS allows notifications. If it does
            // not, success(false) is sent and nothing is written, which tells the caller the
            // setting could not be turned on.
            if (reminderNoticeFlg == 0) {
                int uid = context.getApplicationInfo().uid;
                String packageName = context.getApplicationContext().getPackageName();

                //API26 check Begin
                if (isEnableV26(context, packageName, uid)) {
                    // The stored flag is written to "1" only when it is currently 0. For example,
                    // with notifications allowed and a stored 0, "1" is saved and success(true)
                    // follows. If it is already nonzero, success(true) comes back with no write.
                    if (reminderAlertFlag == 0) {
                        dataStore.updateReminderAlertFlag("1", DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), data -> {
                            LogHelper.d("MHCustomerMenuUseCase", "setReminderNotice End");
                            callBack.success(true);
                        }, errorCallBack);
                    } else {
                        LogHelper.d("MHCustomerMenuUseCase", "setReminderNotice End");
                        callBack.success(true);
                    }
                } else {
                    LogHelper.d("MHCustomerMenuUseCase", "setReminderNotice End");
                    callBack.success(false);
                }
                //API26 check End

            } else if (reminderNoticeFlg == 1) {
                dataStore.updateReminderAlertFlag("0", DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), data -> {
                    LogHelper.d("MHCustomerMenuUseCase", "setReminderNotice End");
                    callBack.success(true);
                }, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * 生体認証の値をReturnする
     */
    public final Boolean isBiometricAuthEnabled() {
        // A new BiometricAuthWorker is created for each check; only biometric type 1 counts as
        // enabled, and every other value gives false.
        if (new BiometricAuthWorker(context).getAuthenticateBiometricType() == 1) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * 初期状態を返す
     */
    public final void returnInitStatus(final int reminderNoticeFlg, final int biometricAuthFlg, DataCallBack<DTOInitStatusInfo> callBack) {
        // Packs the two flags computed in getInitStatus (0 on, 1 off) into the DTO and sends it at
        // once; no store access happens here.
        DTOInitStatusInfo dtoInitStatusInfo = new DTOInitStatusInfo();
        dtoInitStatusInfo.setReminderNoticeFlg(reminderNoticeFlg);
        dtoInitStatusInfo.setBiometricAuthFlg(biometricAuthFlg);
        LogHelper.d("MHCustomerMenuUseCase", "getInitStatus End");
        callBack.success(dtoInitStatusInfo);
    }

    /**
     * 生体認証の有効/無効を設定する
     */
    @Override
    public void setBiometricAuthFlg(final Integer biometricAuthFlg, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("MHCustomerMenuUseCase setBiometricAuthFlg Begin", "biometricAuthFlg:" + biometricAuthFlg);

        // The app-status rows only need to exist; their BootLockBiometricFlag value is not read
        // here.
        dataStore.selectBootLockBiometricFlagFromAppStatues(appStatuses -> {
            if (appStatuses == null || appStatuses.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                return;
            }

            // A request of 0 writes nothing. It only reports whether the device biometric type is
            // 1, with false meaning the caller cannot turn biometrics on.
            if (biometricAuthFlg == 0) {
                if (isBiometricAuthEnabled()) {
                    LogHelper.d("MHCustomerMenuUseCase", "setBiometricAuthFlg End");
                    callBack.success(true);
                } else {
                    LogHelper.d("MHCustomerMenuUseCase", "setBiometricAuthFlg End");
                    callBack.success(false);
                }
            } else if (biometricAuthFlg == 1) {
                dataStore.updateBootLockBiometricFlagAndDate(0, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), data -> {
                    LogHelper.d("MHCustomerMenuUseCase", "setBiometricAuthFlg End");
                    callBack.success(true);
                }, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * 顧客変更
     * Dbの主顧客もとのユーザーフラグ更新のメインカスタマーフラグが0番にし、選択された顧客のフラグを1番に更新する
     */
    @Override
    public void setMainCustomer(Integer customerId, final DataCallBack<Boolean> callBack, final ErrorCallBack errorCallBack) {

        LogHelper.d("MHCustomerMenuUseCase setMainCustomer Begin", "customerId:" + customerId);

        // Switching the main customer first ends the current session, using the same reset as
        // doLogout, and only then rewrites the flags.
        dataStore.callDA00000320(data -> {
            ApiAccess.clearCookies();
            GlobalVariable.loginTime = "";
            GlobalVariable.otpInfo = "";
            GlobalVariable.custNo = "";
            GlobalVariable.dtoCustomersData = null;
            GlobalVariable.tmpCustomInfo = new TmpCustomInfo();
            // All customers are set to 0 before the chosen one is set to 1; in the other order the
            // chosen customer's 1 would be overwritten by the update-all. Each update computes its
            // own timestamp, so the two can differ by a second.
            dataStore.updateMainCustomerFlagAll(0, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), integer2 -> dataStore.updateMainCustomerFlagById(1, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), customerId, data1 -> {
                LogHelper.d("MHCustomerMenuUseCase", "setMainCustomer End");
                callBack.success(true);
            }, errorCallBack), errorCallBack);
        }, errorCallBack);
    }

    /**
     * 次回表示フラグを保存する
     */
    @Override
    public void setNextShowOFITFFlg(final Integer nextShowOFITFFlg, ErrorCallBack errorCallBack) {
        // Saved as an int under the key "nextShowOFITFFlg" before the method returns; neither
        // callback is called. intValue() throws NullPointerException on a null argument.
        SharedPreferencesHelper.saveData(appContext, "nextShowOFITFFlg", nextShowOFITFFlg.intValue());
    }

    /**
     * 次回表示フラグを取得する
     */
    @Override
    public void getNextShowOFITFFlg(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        // Reads the same "nextShowOFITFFlg" key and hands the value to callBack within this same
        // call, unlike the dataStore-backed methods whose callbacks run later.
        int data = SharedPreferencesHelper.getIntData(appContext, "nextShowOFITFFlg");
        callBack.success(data);
    }

}
