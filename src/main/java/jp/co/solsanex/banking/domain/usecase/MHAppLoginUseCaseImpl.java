/*
 * Implements app login on top of MHAppLoginDataStore, reading app-status, credential, customer and
 * cash-card rows through asynchronous callbacks. getBiometricInfo takes the first app-status row
 * and hands it to checkLoginStatus, which picks a numeric login state from the six-PIN lock flag,
 * the stored tokens and which PIN is set. getLoginInformation chains the six-PIN hash lookup,
 * loadLoginInformation and buildLoginInformation to assemble the customer and cash-card login
 * lists. The two PIN login methods compare hashes and, on a mismatch, raise the matching failure
 * count through the update helpers. Several steps also write static GlobalVariable fields and a
 * SharedPreferences entry.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHAppLoginDataStore;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

import unnamed.CommonHelper;

public class MHAppLoginUseCaseImpl extends BaseUseCase<MHAppLoginDataStore> implements MHAppLoginUseCase {

    public MHAppLoginUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHAppLoginDataStore(context);
    }

    @Override
    public void getBiometricInfo(int customerId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcat("customerId:", customerId, "MHRegisteredTransferUseCase getBiometricInfo Begin");
        // A null or empty app-status list is reported as system error 00/043. The lock flag is
        // stored as text and parsed here, so a non-numeric value throws NumberFormatException
        // inside the callback.
        dataStore.selectAppStatusList(appStatusesList ->{
                if(appStatusesList != null && !appStatusesList.isEmpty()){
                    int sixPinLockFlag = Integer.parseInt(appStatusesList.get(0).getSixPinLockFlag());
                    checkLoginStatus(appStatusesList.get(0),customerId,sixPinLockFlag,dataCallBack,errorCallBack);
                }else{
                    errorCallBack.error(CustomErrorFactory.getSystemError(context,null, "00", "043"));
                }
            },errorCallBack);

    }


    @Override
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHRegisteredTransferUseCase getLoginInformation Begin", "");
        // Only the first hash in the returned list is passed on, and a null or empty list ends in
        // system error 00/043 without loading customers. A null or empty first hash still proceeds
        // and later yields pinSettingFlg false.
        dataStore.getAppStatuseSixPinHash(sixPinHash -> {
            if (sixPinHash == null || sixPinHash.isEmpty()) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context,null, "00", "043"));
            } else {
                loadLoginInformation(sixPinHash.get(0), dataCallBack, errorCallBack);

            }
        }, errorCallBack);
    }

    @Override
    public void loginFourPIN(String fourPIN, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHRegisteredTransferUseCase loginFourPIN Begin", "");
        dataStore.selectAppStatusList(appStatusesList -> {
            if (appStatusesList != null && !appStatusesList.isEmpty()) {
                // Each app-status row is checked in turn against EncryptionHelper.getSHA(fourPIN);
                // a match reports 0, and a mismatch advances that row's failure count.
                for (int i = 0; i < appStatusesList.size(); i++) {
                    if (appStatusesList.get(i).getAppPwdPin().equals(EncryptionHelper.getSHA(fourPIN))) {
                        LogHelper.d("MHRegisteredTransferUseCase ", "loginFourPIN End");
                        dataCallBack.success(0);
                    } else {
                        // The stored count is text, parsed and incremented. A stored "4" gives 5,
                        // which is below 6, so updateFailCount writes 5 and 1 is reported. A
                        // stored "5" gives 6, so updateFailCountAgain runs with only a timestamp
                        // and 2 is reported.
                        int failureTimes = Integer.parseInt(appStatusesList.get(i).getApppwdFailCount()) + 1;
                        if (failureTimes < 6) {
                            //updateFailCount
                            updateFailCount(failureTimes, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), isSucess -> {
                                LogHelper.d("MHRegisteredTransferUseCase ", "loginFourPIN End");
                                dataCallBack.success(1);
                            }, errorCallBack);
                        } else {
                            //updateFailCountAgain
                            updateFailCountAgain(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), isSucess -> {
                                LogHelper.d("MHRegisteredTransferUseCase ", "loginFourPIN End");
                                dataCallBack.success(2);
                            }, errorCallBack);
                        }
                    }
                }
            } else {
                errorCallBack.error(CustomErrorFactory.getSystemError(context,null, "00", "043"));

            }
        }, errorCallBack);
    }

    @Override
    public void loginSixPIN(String sixPIN, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHRegisteredTransferUseCase loginSixPIN Begin", "");
        dataStore.selectAppStatusList(appStatusesList -> {
            if (appStatusesList != null && !appStatusesList.isEmpty()) {
                for (int i = 0; i < appStatusesList.size(); i++) {
                    // Same flow as loginFourPIN, but it checks the six-PIN hash, uses an integer
                    // failure count and calls the updateChangeStatus helpers; for example, a count
                    // of 5 becomes 6 and reports 2.
                    if (appStatusesList.get(i).getSixPinHash().equals(EncryptionHelper.getSHA(sixPIN))) {
                        LogHelper.d("MHRegisteredTransferUseCase ", "loginSixPIN End");
                        dataCallBack.success(0);
                    } else {
                        int failureTimes = appStatusesList.get(i).getSixPinFailCount() + 1;
                        if (failureTimes < 6) {
                            // updateChangeStatus
                            updateChangeStatus(failureTimes, DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), isSucess -> {
                                LogHelper.d("MHRegisteredTransferUseCase ", "loginSixPIN End");
                                dataCallBack.success(1);
                            }, errorCallBack);
                        } else {
                            // updateChangeStatusAgain
                            updateChangeStatusAgain(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), isSucess -> {
                                LogHelper.d("MHRegisteredTransferUseCase ", "loginSixPIN End");
                                dataCallBack.success(2);
                            }, errorCallBack);
                        }
                    }
                }
            } else {
                errorCallBack.error(CustomErrorFactory.getSystemError(context,null, "00", "043"));
            }
        }, errorCallBack);
    }

    @Override
    public void resetFailureTimes(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHRegisteredTransferUseCase resetFailureTimes Begin", "");
        DateHelper dateUpdate = new DateHelper();
        String updateDatetime = dateUpdate.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // The data store's integer result decides the outcome: 0 is reported as FALSE and any
        // other value as TRUE.
        dataStore.changeAppStatus(updateDatetime, isSuccess -> {
            if (isSuccess == 0) {
                LogHelper.d("MHRegisteredTransferUseCase", "resetFailureTimes End");
                dataCallBack.success(Boolean.FALSE);
            } else {
                LogHelper.d("MHRegisteredTransferUseCase", "resetFailureTimes End");
                dataCallBack.success(Boolean.TRUE);
            }
        }, errorCallBack);
    }

    /**
     * Second step of getLoginInformation: loads all customers, then hands them with the hash to
     * buildLoginInformation; errors go straight to errorCallBack.
     */
    public final void loadLoginInformation(String sixPinHash, DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCustomersInfoList(customersList -> {
            buildLoginInformation(sixPinHash, customersList, dataCallBack, errorCallBack);
        }, errorCallBack);
    }

    /**
     * Final step of getLoginInformation: after reading cash-card accounts, it builds the result
     * and publishes its lists before calling back.
     */
    public final void buildLoginInformation(String sixPinHash, List<Customers> customersList, DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCashCardAccountCashCardAccountInfoCredentialsOrderBy(cashCardAccountInfo -> {
            DTOLoginInformationResult dtoLoginInformationResult = new DTOLoginInformationResult();
            // Pattern is 2 whenever any customer exists, otherwise 1 if any cash-card account
            // exists, otherwise 0; for example, no customers and three cash cards give 1.
            if (customersList.size() > 0) {
                dtoLoginInformationResult.setPattern(2);
            } else if (cashCardAccountInfo.size() > 0) {
                dtoLoginInformationResult.setPattern(1);
            } else {
                dtoLoginInformationResult.setPattern(0);
            }
            // Both null and empty count as unset, and "".equals tolerates a null argument, so
            // checking in this order raises no exception.
            if ("".equals(sixPinHash) || sixPinHash == null) {
                //If the six-digit PIN is not set
                dtoLoginInformationResult.setPinSettingFlg(false);
            } else {
                dtoLoginInformationResult.setPinSettingFlg(true);

            }
            //Set customer login information
            ArrayList<DTOCustomerLoginInfo> customerLoginInfos = new ArrayList<>();
            for (int i = 0; i < customersList.size(); i++) {
                DTOCustomerLoginInfo customerLoginInfo = new DTOCustomerLoginInfo();
                // Customer ids are converted to strings, and the masked number and main-customer
                // flag are copied as they are.
                customerLoginInfo.setId(String.valueOf(customersList.get(i).getCustomerId()));
                customerLoginInfo.setMaskedCustomerId(customersList.get(i).getMaskedKeiyakuNumber());
                customerLoginInfo.setMainCustomerFlag(customersList.get(i).getMainCustomerFlag());
                customerLoginInfos.add(customerLoginInfo);
            }

            //Set cashcard account info
            ArrayList<DTOCashCardLoginInfo> cashCardLoginInfos = new ArrayList<>();
            for (int i = 0; i < cashCardAccountInfo.size(); i++) {
                DTOCashCardLoginInfo cashCardLoginInfo = new DTOCashCardLoginInfo();
                cashCardLoginInfo.setId(cashCardAccountInfo.get(i).getCashCardAccountId());
                // Branch and account numbers are joined with a hyphen; for example, branch 123 and
                // account 4567 give "123-4567".
                cashCardLoginInfo.setBranchAccountNumber(cashCardAccountInfo.get(i).getBranchNumber() + "-" + cashCardAccountInfo.get(i).getAccountNumber());
                cashCardLoginInfo.setSortKey(cashCardAccountInfo.get(i).getSortKey());
                cashCardLoginInfos.add(cashCardLoginInfo);
            }

            dtoLoginInformationResult.setCashCardLoginInfos(cashCardLoginInfos);
            dtoLoginInformationResult.setCustomerLoginInfos(customerLoginInfos);
            //global variables define
            GlobalVariable.cashCardLoginInfos = dtoLoginInformationResult.getCashCardLoginInfos();
            GlobalVariable.customerLoginInfos = dtoLoginInformationResult.getCustomerLoginInfos();
            dataCallBack.success(dtoLoginInformationResult);
        }, errorCallBack);
    }

    /**
     * Chooses the login state code. It is 4 if sixPinLockFlag is nonzero, and 1 if there are no
     * credentials or the first has an empty or null access token, expiry or refresh token.
     * Otherwise it is 0 when a six-PIN hash is stored, 2 when only an app password PIN is stored,
     * and 3 when neither is.
     */
    public final void checkLoginStatus(AppStatuses appStatuses, int customerId, int sixPinLockFlag,DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCredentialsCustomers(customerId, credentialsList ->{
                // customerId is recorded globally on every outcome. When credentials exist, the
                // first one's hashed customer number is saved both globally and in
                // SharedPreferences under "hashedCustomerNumber" before the state is chosen, even
                // when the result is 4.
                GlobalVariable.customerId = customerId;
                if(credentialsList != null && credentialsList.size() > 0){
                    GlobalVariable.hashedCustomerNumber = credentialsList.get(0).getHashedCustomerNumber();
                    SharedPreferencesHelper.saveData(context, "hashedCustomerNumber",credentialsList.get(0).getHashedCustomerNumber());
                }
                if(sixPinLockFlag == 0){
                    if(credentialsList == null || credentialsList.size() == 0 || "".equals(credentialsList.get(0).getAccessToken()) || null == credentialsList.get(0).getAccessToken() || "".equals(credentialsList.get(0).getExpiresIn()) || null == credentialsList.get(0).getExpiresIn() || "".equals(credentialsList.get(0).getRefreshToken()) || null == credentialsList.get(0).getRefreshToken()){
                        dataCallBack.success(1);
                    }else{
                        // The six-PIN hash takes precedence, so a row with both values set reports
                        // 0.
                        if (appStatuses.getSixPinHash() != null && !"".equals(appStatuses.getSixPinHash())) {
                            dataCallBack.success(0);
                        } else if (appStatuses.getAppPwdPin() != null && !"".equals(appStatuses.getAppPwdPin())) {
                            dataCallBack.success(2);
                        }else{
                            dataCallBack.success(3);
                        }
                    }
                }else{
                    dataCallBack.success(4);
                }
            },errorCallBack);
    }

    /**
     * Thin wrapper that passes the formatted timestamp and the new six-PIN failure count straight
     * to the data store; the callback receives the store's integer result.
     */
    public final void updateChangeStatus(int failureTimes, String shortDate, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.updateChangeAppStatus(failureTimes, shortDate, dataCallBack, errorCallBack);
    }

    /**
     * Used once the six-PIN count reaches 6 or more; it passes only the timestamp, with no count.
     */
    public final void updateChangeStatusAgain(String shortDate, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.updateChangeAppStatusAgain(shortDate, dataCallBack, errorCallBack);
    }

    /**
     * Four-PIN counterpart of updateChangeStatus, called with counts below 6.
     */
    public final void updateFailCount(int failureTimes, String shortDate, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.updateFailcount(failureTimes, shortDate, dataCallBack, errorCallBack);
    }

    /**
     * Four-PIN counterpart used once the count reaches 6 or more.
     */
    public final void updateFailCountAgain(String shortDate, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.updateFailcountAgain(shortDate, dataCallBack, errorCallBack);
    }
}
