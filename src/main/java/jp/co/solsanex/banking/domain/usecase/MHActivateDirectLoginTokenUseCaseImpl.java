/*
 * Issues and refreshes a customer's login token and runs the device-key biometric login, as
 * asynchronous callback chains over one data store. Each entry point first reads the first
 * app-status row and the customer row. It then either answers from local state or calls the token
 * inquiry API. On the API path it may re-register push, saves the returned token in the
 * credentials table, links it to the customer and builds the result. The static
 * GlobalVariable.tokenIssueFlag chooses between the local-only answer (0) and the network path.
 * Each step starts the next from its success callback and hands the same errorCallBack down, so
 * the first failure ends the chain.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010300ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ03010100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ03020100ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11640001ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11650001ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11660001ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOBiometricLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.RsaSignAsymmetricKey;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

import unnamed.CommonHelper;

/**
 * Holds no fields of its own, only the inherited context and dataStore. There are two token
 * chains. getToken runs issueTokenForCustomer, then optional push steps, then
 * updateOrInsertCredentials and buildTokenInfoFromCredential. getTokenAndBiometricAuth runs
 * refreshTokenAndProceed, registerPushAndContinue, resolveCredentialsAndIssueToken, then
 * routeTokenIssue and a key call, and ends in completeSixPinTokenIssue or
 * completeBiometricTokenIssue. doBiometricLogin is a separate chain ending in
 * requestBiometricLogin. Many helpers are public, but they expect the arguments their callers have
 * already checked, such as non-empty response and row lists.
 */
public class MHActivateDirectLoginTokenUseCaseImpl extends BaseUseCase<MHActivateDirectLoginTokenDataStore> implements MHActivateDirectLoginTokenUseCase{

    public MHActivateDirectLoginTokenUseCaseImpl(Context context) {
        super(context);
        // Every method in this class reaches storage and the APIs through this dataStore, so it
        // must be assigned before any use case method runs.
        dataStore = new MHActivateDirectLoginTokenDataStore(context);
    }

    /**
     * Reads the app state and hands the stored uuid, six-digit PIN hash and PIN lock flag to
     * issueTokenForCustomer. The result reaches dataCallBack only after the asynchronous selects
     * and calls complete.
     */
    @Override
    public void getToken(String customerId, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack){
        CommonHelper.logConcatStrings("customerId:", customerId, "MHActivateDirectLoginTokenUseCase getToken Begin");

        // Only the first app-status row is used. A null or empty list ends the call with the
        // system error built from "00" and "043", and no token is produced.
        dataStore.selectAppStatusListDataStore(dtoAppStatusesList -> {
            if (dtoAppStatusesList != null && !dtoAppStatusesList.isEmpty()) {
                String key = dtoAppStatusesList.get(0).getUuid();
                String sixPinHash = dtoAppStatusesList.get(0).getSixPinHash();
                String sixPinLockFlag = dtoAppStatusesList.get(0).getSixPinLockFlag();
                // The uuid is passed on as the key that later authenticates the token inquiry
                // call.
                issueTokenForCustomer(customerId, key, sixPinHash, sixPinLockFlag, dataCallBack, errorCallBack);
            } else {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
            }
        }, errorCallBack);
    }

    /**
     * Requires customerId to be decimal text. Integer.parseInt throws NumberFormatException before
     * any callback fires if it is not.
     */
    public final void issueTokenForCustomer(String customerId, String key, String sixPinHash, String sixPinLockFlag, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {
        dataStore.selectCustomerByCustomerIdDataStore(Integer.parseInt(customerId),
                new DataCallBack<List<Customers>>() {
                    @Override
                    public void success(List<Customers> dtoCustomersList) {

                        // A null or empty customer list falls to the same system error as a
                        // missing app-status row.
                        if (dtoCustomersList != null && !dtoCustomersList.isEmpty()) {

                            // With the shared flag at 0, no API is called at all. The result
                            // carries only the id and the pattern, with no token type or access
                            // token, and the flag is then set to 1 so the next call takes the
                            // inquiry path.
                            if (GlobalVariable.tokenIssueFlag == 0) {

                                DTOTokenInfo dtoTokenInfo = new DTOTokenInfo();
                                dtoTokenInfo.setId(customerId);
                                // Pattern 0 needs a non-empty PIN hash and a lock flag of exactly
                                // "0". For example, a stored hash with lock flag "0" gives 0,
                                // while the same hash with lock flag "1", or a null lock flag,
                                // gives 1.
                                if (sixPinHash != null && !"".equals(sixPinHash) && "0".equals(sixPinLockFlag)) {

                                    dtoTokenInfo.setPattern(0);
                                } else {

                                    dtoTokenInfo.setPattern(1);
                                }
                                // The flag is set before success is delivered, so code run from
                                // dataCallBack already sees 1.
                                GlobalVariable.tokenIssueFlag = 1;
                                LogHelper.d("MHActivateDirectLoginTokenUseCase", "getToken End");
                                dataCallBack.success(dtoTokenInfo);
                            } else {

                                // Calls the token inquiry API with the app uuid as key. Its
                                // response supplies the token that every later step stores and
                                // sends.
                                dataStore.callDJ01010300DataStore(key, "inquiry",
                                        new DataCallBack<DJ01010300ResponseData>() {
                                            @Override
                                            public void success(DJ01010300ResponseData data) {

                                                // Only the first result element is read. A response
                                                // with an empty result list throws
                                                // IndexOutOfBoundsException here, inside the success
                                                // callback.
                                                String accessToken = data.getResult().get(0).getAccessToken();
                                                String tokenType = data.getResult().get(0).getTokenType();

                                                // PUSHが登録されていないとき
                                                if (GlobalVariable.firebaseToken == null || GlobalVariable.firebaseToken.isEmpty() || "0".equals(GlobalVariable.firebaseToken)) {

                                                    // This branch runs when no push device token is
                                                    // held, meaning the firebase token is null, empty or
                                                    // "0". Push is then not registered again. Push
                                                    // setting is retried only when the device token was
                                                    // registered earlier ("True") and the stored setting
                                                    // flag is "02" or "04". Any other value goes
                                                    // straight to saving credentials.
                                                    if ("True".equals(dtoCustomersList.get(0).getPushDtokenSuccessFlag())
                                                            && ("02".equals(dtoCustomersList.get(0).getPushSettingSuccessFlag()) || "04".equals(dtoCustomersList.get(0).getPushSettingSuccessFlag()))) {

                                                        // The push setting call still ends in
                                                        // updateOrInsertCredentials, so the token is
                                                        // delivered whatever the push setting outcome.
                                                        setPushSettingThenResolve(accessToken, tokenType, sixPinHash, sixPinLockFlag, dtoCustomersList.get(0),
                                                                data, customerId, dataCallBack, errorCallBack);

                                                    } else {

                                                        // Skips every push call and stores the inquiry token
                                                        // directly.
                                                        updateOrInsertCredentials(sixPinHash, sixPinLockFlag, data, customerId,
                                                                dtoCustomersList.get(0).getHashedCustomerNumber(), dataCallBack, errorCallBack);
                                                    }
                                                } else {

                                                    // A device token is held, so the push registration
                                                    // call runs first. It then branches the same way on
                                                    // the stored setting flag.
                                                    registerPushTokenAndProceed(accessToken, tokenType, sixPinHash, sixPinLockFlag,
                                                            dtoCustomersList.get(0), data, customerId, dataCallBack, errorCallBack);
                                                }
                                            }
                                        }, errorCallBack);
                            }
                        } else {
                            // The customer row is missing even though app state exists, so the
                            // same system error is returned.
                            errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                        }
                    }
                }, errorCallBack);
    }

    /**
     * Like getToken, but runs the public- or private-key authentication and the FIDO flag update
     * via routeTokenIssue. pattern is the caller's approval method value, and it steers both the
     * routing and resolveFidoFlag.
     */
    @Override
    public void getTokenAndBiometricAuth(String customerId, int pattern, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack){

        CommonHelper.logConcatStrings("customerId:", customerId, "MHActivateDirectLoginTokenUseCase getTokenAndBiometricAuth Begin");
        // Uses selectAppStatusListGetTokenDataStore rather than the query getToken uses. The
        // biometric boot-lock flag is read from the same first row.
        dataStore.selectAppStatusListGetTokenDataStore(dtoAppStatusesList -> {
            if (dtoAppStatusesList != null && !dtoAppStatusesList.isEmpty()) {

                String key = dtoAppStatusesList.get(0).getUuid();
                int bootLockBiometricFlag = dtoAppStatusesList.get(0).getBootLockBiometricFlag();
                String sixPinHash = dtoAppStatusesList.get(0).getSixPinHash();

                dataStore.selectCustomerByCustomerIdDataStore(Integer.parseInt(customerId),
                        new DataCallBack<List<Customers>>() {
                            @Override
                            public void success(List<Customers> dtoCustomersList) {

                                if (dtoCustomersList != null && !dtoCustomersList.isEmpty()) {
                                    // With the shared flag at 0 there is no inquiry call.
                                    // routeTokenIssue gets credentialId 0, tokenPattern 0, a null
                                    // response and isFidoLogin FALSE. Because isFidoLogin is
                                    // FALSE, every route ends in completeSixPinTokenIssue, which
                                    // never reads the response, so the null is not dereferenced.
                                    if (GlobalVariable.tokenIssueFlag == 0) {

                                        routeTokenIssue(0, Integer.parseInt(customerId), 0, null, bootLockBiometricFlag,
                                                pattern, dtoCustomersList.get(0), key, Boolean.FALSE,
                                                dtoAppStatusesList, dataCallBack, errorCallBack);
                                    } else {

                                        // The stored PIN lock flag is text but is parsed to int
                                        // here. It must be numeric, or Integer.parseInt throws
                                        // before the inquiry starts.
                                        refreshTokenAndProceed(Integer.parseInt(customerId), key, Integer.parseInt(dtoAppStatusesList.get(0).getSixPinLockFlag()),
                                                bootLockBiometricFlag, sixPinHash, pattern, dtoCustomersList.get(0),
                                                dtoAppStatusesList, dataCallBack, errorCallBack);
                                    }
                                } else {
                                    // A missing customer row yields the system error built from
                                    // "00" and "043".
                                    errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                                }
                            }
                        }, errorCallBack);
            } else {
                // The app-status lookup returned nothing, so the customer is never queried.
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
            }

        }, errorCallBack);
    }

    /**
     * Loads the app uuid and the customer's encrypted contract number, then signs a login request
     * in requestBiometricLogin. The outcome comes back as a DTOBiometricLoginResult, not a token.
     */
    @Override
    public void doBiometricLogin(String customerId, DataCallBack<DTOBiometricLoginResult> dataCallBack, ErrorCallBack errorCallBack) {

        CommonHelper.logConcatStrings("customerId:", customerId, "MHActivateDirectLoginTokenUseCase doBiometricLogin Begin");
        dataStore.selectAppStatusListGetTokenDataStore(dtoAppStatusesList -> {
            if (dtoAppStatusesList != null && !dtoAppStatusesList.isEmpty()) {

                // This uses selectCustomerDataStore, a different customer query from the token
                // paths. Only its first row is read.
                dataStore.selectCustomerDataStore(Integer.parseInt(customerId),
                        dtoCustomersList -> {
                            if (dtoCustomersList != null && !dtoCustomersList.isEmpty()) {

                                String uuid = dtoAppStatusesList.get(0).getUuid();
                                String cryptKeiyakuNumber = dtoCustomersList.get(0).getCryptKeiyakuNumber();
                                // A fresh random UUID string is generated on every call, so no two
                                // requests share a nonce.
                                String nonce = UUID.randomUUID().toString();

                                requestBiometricLogin(uuid, Integer.parseInt(customerId), cryptKeiyakuNumber, nonce, dataCallBack,
                                        errorCallBack);
                            } else {
                                // No customer row means no signed request is sent.
                                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
                            }
                        }, errorCallBack);
            } else {
                // Without app state there is no uuid to send, so the chain stops with the system
                // error.
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
            }
        }, errorCallBack);
    }

    /**
     * 承認方式と公開鍵登録フラグにより認証方法を振り分ける。
     */
    public final void routeTokenIssue(int credentialId, int customerId, int tokenPattern,
                                      DJ01010300ResponseData dj01010300ResponseData,
                                      int bootLockBiometricFlag, int pattern, Customers dtoCustomers, String key,
                                      Boolean isFidoLogin, List<AppStatuses> dtoAppStatusesList,
                                      DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Routing for pattern 0 or 1: an unset FIDO flag (null, empty or "0") uses public-key
        // authentication. Boot-lock 0 with flag "1" uses the private key. Anything else skips the
        // key call. Example: pattern 1, flag "1", boot-lock 1 calls no key API and goes straight
        // to a completion method.
        String fidoFlagExist = dtoCustomers.getFidoFlag();

        // The pattern 0 and 1 branches behave the same. Each route ends in either a key call or a
        // completion method, and each of those calls dataCallBack or errorCallBack.
        if (pattern == 0 || pattern == 1) {
            if (fidoFlagExist == null || fidoFlagExist.isEmpty() || "0".equals(fidoFlagExist)) {

                authenticateWithPublicKey(customerId, key, dtoCustomers, dj01010300ResponseData,
                        credentialId, tokenPattern, pattern, bootLockBiometricFlag, fidoFlagExist, isFidoLogin, dtoAppStatusesList,
                        dataCallBack, errorCallBack);

            } else {

                // Private-key authentication needs both a FIDO flag of exactly "1" and boot-lock
                // 0.
                if (bootLockBiometricFlag == 0 && "1".equals(fidoFlagExist)) {

                    // 秘密鍵による認証
                    authenticateWithPrivateKey(customerId, key, dtoCustomers, dj01010300ResponseData,
                            credentialId, tokenPattern, pattern, bootLockBiometricFlag, fidoFlagExist, isFidoLogin, dtoAppStatusesList,
                            dataCallBack, errorCallBack);

                } else {

                    // isFidoLogin is a Boolean that is unboxed here. Callers in this class always
                    // pass Boolean.TRUE or Boolean.FALSE. TRUE means a credential and an inquiry
                    // response exist, so the biometric completion can read them.
                    if (isFidoLogin) {

                        completeBiometricTokenIssue(credentialId, customerId, tokenPattern, dj01010300ResponseData,
                                pattern, bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                    } else {

                        completeSixPinTokenIssue(customerId, dtoAppStatusesList, pattern,
                                bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                    }
                }
            }
        } else if (pattern == 2) {

            // Pattern 2 differs from pattern 0 and 1 in one case. A FIDO flag of "0" leads to the
            // public key only when boot-lock is 1. Example: pattern 2, flag "0", boot-lock 0 skips
            // both key calls and goes to completion. An unset flag (null or empty) always uses the
            // public key.
            if ((bootLockBiometricFlag == 1 && "0".equals(fidoFlagExist)) || (fidoFlagExist == null || fidoFlagExist.isEmpty())) {

                authenticateWithPublicKey(customerId, key, dtoCustomers, dj01010300ResponseData,
                        credentialId, tokenPattern, pattern, bootLockBiometricFlag, fidoFlagExist, isFidoLogin, dtoAppStatusesList,
                        dataCallBack, errorCallBack);

            } else {

                if (bootLockBiometricFlag == 0 && "1".equals(fidoFlagExist)) {

                    // 秘密鍵による認証
                    authenticateWithPrivateKey(customerId, key, dtoCustomers, dj01010300ResponseData,
                            credentialId, tokenPattern, pattern, bootLockBiometricFlag, fidoFlagExist, isFidoLogin, dtoAppStatusesList,
                            dataCallBack, errorCallBack);

                } else {

                    if (isFidoLogin) {

                        completeBiometricTokenIssue(credentialId, customerId, tokenPattern, dj01010300ResponseData,
                                pattern, bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                    } else {

                        completeSixPinTokenIssue(customerId, dtoAppStatusesList, pattern,
                                bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                    }
                }
            }
        } else {

            // Patterns other than 0, 1 and 2 never use the public key. Only boot-lock 0 with flag
            // "1" triggers the private-key call, and every other combination completes directly.
            if (bootLockBiometricFlag == 0 && "1".equals(fidoFlagExist)) {

                // 秘密鍵による認証
                authenticateWithPrivateKey(customerId, key, dtoCustomers, dj01010300ResponseData,
                        credentialId, tokenPattern, pattern, bootLockBiometricFlag, fidoFlagExist, isFidoLogin, dtoAppStatusesList,
                        dataCallBack, errorCallBack);

            } else {

                if (isFidoLogin) {

                    completeBiometricTokenIssue(credentialId, customerId, tokenPattern, dj01010300ResponseData,
                            pattern, bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                } else {

                    completeSixPinTokenIssue(customerId, dtoAppStatusesList, pattern,
                            bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                }
            }
        }
    }

    /**
     * PUSH通知を再登録する。
     */
    public final void registerPushTokenAndProceed(String accessToken, String tokenType, String sixPinHash, String sixPinLockFlag,
                                                  Customers customers, DJ01010300ResponseData dj01010300ResponseData,
                                                  String customerId, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Builds the Authorization value as token type, one space, then access token. For example,
        // type "T" and token "A" give "T A".
        String bearerAuth = tokenType + " " + accessToken;
        // PUSH登録APIを呼ぶ
        dataStore.callDJ03010100DataStore(bearerAuth, "02",
                GlobalVariable.firebaseToken, new DataCallBack<DJ03010100ResponseData>() {
                    @Override
                    public void success(DJ03010100ResponseData dJ03010100ResponseData) {

                        // Only an error code of exactly "0" counts as a successful registration.
                        // On any other code the device-token flag is left as it is, and the chain
                        // still goes on to save credentials.
                        if ("0".equals(dJ03010100ResponseData.getErrorCode())) {

                            // 顧客テーブルの所得パラメータを更新する
                            dataStore.updateCustomerDtokenFlag("True",
                                    DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(customerId), result -> {

                                        // Re-checks the setting flag captured when the customer
                                        // row was read. The update just made changes only the
                                        // device-token flag, not this setting flag.
                                        if ("02".equals(customers.getPushSettingSuccessFlag()) || "04".equals(customers.getPushSettingSuccessFlag())) {
                                            // PUSH設定を再登録する
                                            setPushSettingThenResolve(accessToken, tokenType, sixPinHash, sixPinLockFlag, customers,
                                                    dj01010300ResponseData, customerId, dataCallBack, errorCallBack);

                                        } else {

                                            // The setting flag is neither "02" nor "04", so no
                                            // push setting call is made.
                                            updateOrInsertCredentials(sixPinHash, sixPinLockFlag, dj01010300ResponseData, customerId,
                                                    customers.getHashedCustomerNumber(), dataCallBack, errorCallBack);
                                        }
                                    }, errorCallBack);
                        } else {

                            // A failed registration does not stop token issue. The stored
                            // credentials and result are produced as usual.
                            updateOrInsertCredentials(sixPinHash, sixPinLockFlag, dj01010300ResponseData, customerId,
                                    customers.getHashedCustomerNumber(), dataCallBack, errorCallBack);
                        }
                    }
                }, errorCallBack);
    }

    /**
     * PUSH設定を再登録する。
     */
    public final void setPushSettingThenResolve(String accessToken, String tokenType, String sixPinHash, String sixPinLockFlag,
                                                Customers customers, DJ01010300ResponseData dj01010300ResponseData,
                                                String customerId, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // The Authorization header is rebuilt from the inquiry token in the same "type token" form
        // used for push registration.
        String bearerAuth = tokenType + " " + accessToken;

        // PUSH設定APIを呼ぶ
        dataStore.callDJ03020100DataStore(bearerAuth, "1",
                new DataCallBack<DJ03020100ResponseData>() {
                    @Override
                    public void success(DJ03020100ResponseData dJ03020100ResponseData) {

                        String pushSettingSuccessFlag;

                        // The outcome of the push setting call is recorded as "01" when its error
                        // code is "0", and "02" otherwise. Either way the chain continues.
                        if ("0".equals(dJ03020100ResponseData.getErrorCode())) {

                            pushSettingSuccessFlag = "01";
                        } else {

                            pushSettingSuccessFlag = "02";
                        }

                        // 顧客テーブルの所得パラメータを更新する
                        dataStore.updateCustomerSettingFlag(pushSettingSuccessFlag,
                                DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), Integer.parseInt(customerId),
                                result -> updateOrInsertCredentials(sixPinHash, sixPinLockFlag, dj01010300ResponseData, customerId,
                                        customers.getHashedCustomerNumber(), dataCallBack, errorCallBack), errorCallBack);
                    }
                }, errorCallBack);
    }

    /**
     * トークンを再取得してPUSH登録へ進む。
     */
    public final void refreshTokenAndProceed(int customerId, String key, int sixPinLockFlag, int bootLockBiometricFlag,
                                             String sixPinHash, int pattern, Customers dtoCustomers,
                                             List<AppStatuses> dtoAppStatusesList, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Repeats the token inquiry with "inquiry" and the app uuid. The fresh response travels
        // through the rest of the chain as dj01010300ResponseData.
        dataStore.callDJ01010300DataStore(key, "inquiry",
                new DataCallBack<DJ01010300ResponseData>() {
                    @Override
                    public void success(DJ01010300ResponseData dJ01010300ResponseData) {

                        // The lock flag here is the int already parsed by
                        // getTokenAndBiometricAuth.
                        registerPushAndContinue(customerId, sixPinHash, sixPinLockFlag, dJ01010300ResponseData,
                                bootLockBiometricFlag, pattern, dtoCustomers, key,
                                dtoAppStatusesList, dataCallBack, errorCallBack);
                    }
                }, errorCallBack);
    }

    /**
     * PUSHを再登録し認証チェックを行う。
     */
    public final void registerPushAndContinue(int customerId, String sixPinHash, int sixPinLockFlag, DJ01010300ResponseData dj01010300ResponseData,
                                              int bootLockBiometricFlag, int pattern, Customers dtoCustomers, String key,
                                              List<AppStatuses> dtoAppStatusesList, DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // The hashed customer number is the lookup key for the credentials row later in the chain.
        String hashCusNo = dtoCustomers.getHashedCustomerNumber();

        int tokenPattern;

        // Same rule as in getToken, but with an int lock flag. A non-empty hash and lock 0 give
        // tokenPattern 0, otherwise 1. This value is carried unchanged to
        // completeBiometricTokenIssue, which puts it in the result.
        if (sixPinHash != null && !"".equals(sixPinHash) && sixPinLockFlag == 0) {

            tokenPattern = 0;
        } else {

            tokenPattern = 1;
        }
        // A firebase token that is null, empty or "0" is treated as absent, so registration is
        // skipped and only the stored flags decide whether push setting is retried.
        if (GlobalVariable.firebaseToken == null || GlobalVariable.firebaseToken.isEmpty() || "0".equals(GlobalVariable.firebaseToken)) {

            // Push setting is retried only when the device token was registered earlier and the
            // setting flag is "02" or "04".
            if ("True".equals(dtoCustomers.getPushDtokenSuccessFlag())
                    && ("02".equals(dtoCustomers.getPushSettingSuccessFlag()) || "04".equals(dtoCustomers.getPushSettingSuccessFlag()))) {
                // PUSH設定を再登録する

                updatePushSettingAndContinue(customerId, dj01010300ResponseData, pattern, dtoCustomers, tokenPattern,
                        key, bootLockBiometricFlag, dtoAppStatusesList, dataCallBack, errorCallBack);

            } else {

                // No push call is needed, so the credentials lookup starts at once.
                resolveCredentialsAndIssueToken(customerId, hashCusNo, tokenPattern, dj01010300ResponseData, pattern, dtoCustomers, key,
                        bootLockBiometricFlag, dtoAppStatusesList, dataCallBack, errorCallBack);
            }

        } else {

            // Reads the first result element again, so the inquiry response must hold at least one
            // element.
            String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
            String bearerToken = dj01010300ResponseData.getResult().get(0).getTokenType() + " " + accessToken;
            // PUSH通知APIを呼ぶ
            dataStore.callDJ03010100DataStore(bearerToken, "02", GlobalVariable.firebaseToken,
                    new DataCallBack<DJ03010100ResponseData>() {
                        @Override
                        public void success(DJ03010100ResponseData dJ03010100ResponseData) {

                            // Only error code "0" marks the device token as registered. After
                            // that, the setting flag captured earlier decides whether push setting
                            // is retried.
                            if ("0".equals(dJ03010100ResponseData.getErrorCode())) {

                                // 顧客テーブルの所得パラメータを更新する
                                dataStore.updateCustomerDtokenFlag("True",
                                        DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), customerId, result -> {

                                            // The flag comes from the customer row loaded at the
                                            // start, not from storage after the update just made.
                                            if ("02".equals(dtoCustomers.getPushSettingSuccessFlag()) ||
                                                    "04".equals(dtoCustomers.getPushSettingSuccessFlag())) {

                                                // PUSH設定を再登録する
                                                updatePushSettingAndContinue(customerId, dj01010300ResponseData, pattern, dtoCustomers,
                                                        tokenPattern, key, bootLockBiometricFlag, dtoAppStatusesList,
                                                        dataCallBack, errorCallBack);
                                            } else {

                                                // The setting flag needs no retry, so the flow moves
                                                // straight to credentials.
                                                resolveCredentialsAndIssueToken(customerId, hashCusNo, tokenPattern, dj01010300ResponseData, pattern,
                                                        dtoCustomers, key, bootLockBiometricFlag, dtoAppStatusesList,
                                                        dataCallBack, errorCallBack);
                                            }

                                        }, errorCallBack);
                            } else {

                                // A failed registration does not block token issue. The
                                // credentials step runs with the flags left unchanged.
                                resolveCredentialsAndIssueToken(customerId, hashCusNo, tokenPattern, dj01010300ResponseData, pattern,
                                        dtoCustomers, key, bootLockBiometricFlag, dtoAppStatusesList, dataCallBack, errorCallBack);
                            }

                        }
                    }, errorCallBack);
        }

    }

    /**
     * PUSH設定を再登録し認証情報の処理へ進む。
     */
    public final void updatePushSettingAndContinue(int customerId, DJ01010300ResponseData dj01010300ResponseData, int pattern,
                                                   Customers dtoCustomers, int tokenPattern, String key, int bootLockBiometricFlag,
                                                   List<AppStatuses> dtoAppStatusesList, DataCallBack<DTOTokenInfo> dataCallBack,
                                                   ErrorCallBack errorCallBack) {

        // The Authorization header is built from the first inquiry result, as "type token".
        String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
        String bearerAuth = dj01010300ResponseData.getResult().get(0).getTokenType() + " " + accessToken;

        // PUSH設定APIを呼ぶ
        dataStore.callDJ03020100DataStore(bearerAuth, "1",
                new DataCallBack<DJ03020100ResponseData>() {
                    @Override
                    public void success(DJ03020100ResponseData dJ03020100ResponseData) {

                        // A "0" error code stores "01" and anything else stores "02". The stored
                        // value is overwritten, not merged.
                        String pushSettingSuccessFlag = "0".equals(dJ03020100ResponseData.getErrorCode()) ? "01" : "02";

                        // 顧客テーブルの所得パラメータを更新する
                        dataStore.updateCustomerSettingFlag(pushSettingSuccessFlag,
                                DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"), customerId,
                                result -> resolveCredentialsAndIssueToken(customerId, dtoCustomers.getHashedCustomerNumber(),
                                        tokenPattern, dj01010300ResponseData, pattern, dtoCustomers, key, bootLockBiometricFlag,
                                        dtoAppStatusesList, dataCallBack, errorCallBack), errorCallBack);
                    }
                }, errorCallBack);
    }

    /**
     * 認証情報IDを取得する。
     */
    public final void resolveCredentialsAndIssueToken(int customerId, String hashedCustomerNumber, int tokenPattern,
                                                      DJ01010300ResponseData dj01010300ResponseData, int pattern,
                                                      Customers dtoCustomers, String key, int bootLockBiometricFlag,
                                                      List<AppStatuses> dtoAppStatusesList,
                                                      DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Looks up existing credentials by hashed customer number and the new token type. The list
        // that comes back decides between update and insert.
        dataStore.getCredentialsId(
                hashedCustomerNumber, dj01010300ResponseData.getResult().get(0).getTokenType(),
                credentialsList -> onCredentialsIdResolved(dj01010300ResponseData, customerId, tokenPattern,
                        bootLockBiometricFlag, pattern, dtoCustomers, key, dtoAppStatusesList, dataCallBack, errorCallBack,
                        hashedCustomerNumber, credentialsList), errorCallBack);
    }

    /**
     * 取得した認証情報があれば更新し、なければ挿入する。
     */
    public void onCredentialsIdResolved(DJ01010300ResponseData dj01010300ResponseData, int customerId, int tokenPattern,
                                        int bootLockBiometricFlag, int pattern, Customers dtoCustomers, String key,
                                        List dtoAppStatusesList, DataCallBack dataCallBack, ErrorCallBack errorCallBack,
                                        String hashedCustomerNumber, List credentialsList) {

        // A non-empty list means a row exists and is updated in place. The list must not be null,
        // or size() throws.
        if (credentialsList.size() > 0) {

            String tokenType = dj01010300ResponseData.getResult().get(0).getTokenType();
            String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
            String expiresIn = Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn());
            String scope = dj01010300ResponseData.getResult().get(0).getScope();
            String refreshToken = dj01010300ResponseData.getResult().get(0).getRefreshToken();
            String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
            // The list parameter is raw, so its first element is cast to Credentials. That row's
            // id is the one updated and linked to the customer.
            int credentialId = ((Credentials) credentialsList.get(0)).getCredentialId();

            // パラメーターを更新する
            dataStore.updateCredentialsByCredentialId(
                    tokenType, accessToken, expiresIn, scope, refreshToken, updateDate, credentialId,
                    integer -> dataStore.updateTokenTypeAndAccessTokenByCustomerIdDataStore(
                            String.valueOf(credentialId), updateDate, customerId, result -> {

                                // データ復旧表示フラグを初期化
                                SharedPreferencesHelper.saveData(context, "dataRecoveryDisplayFlg", 0);

                                // Passes Boolean.TRUE because a credential row now holds the
                                // token. The biometric completion can then read the token type and
                                // access token back by credentialId.
                                routeTokenIssue(credentialId, customerId, tokenPattern, dj01010300ResponseData, bootLockBiometricFlag,
                                        pattern, dtoCustomers, key, Boolean.TRUE, dtoAppStatusesList, dataCallBack, errorCallBack);
                            }, errorCallBack), errorCallBack);

        } else {

            // Credentialテーブルにデータを挿入
            insertCredentialsAndIssueToken(customerId, hashedCustomerNumber, tokenPattern, dj01010300ResponseData, dtoCustomers,
                    bootLockBiometricFlag, pattern, key, dtoAppStatusesList, dataCallBack, errorCallBack);

        }
    }

    /**
     * Used only when no credentials row matched, so the token is inserted as a new row before it
     * is linked.
     */
    public final void insertCredentialsAndIssueToken(int customerId, String hashedCustomerNumber, int tokenPattern,
                                                     DJ01010300ResponseData dj01010300ResponseData, Customers dtoCustomers,
                                                     int bootLockBiometricFlag, int pattern,
                                                     String key, List<AppStatuses> dtoAppStatusesList,
                                                     DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // DTOCredentialsのリストを作成する
        ArrayList<Credentials> credentialList = new ArrayList<>();
        // Every token field is copied from the first inquiry result. expiresIn is stored as
        // decimal text, for example 3600 becomes "3600".
        Credentials dtoCredentials = new Credentials();
        dtoCredentials.setHashedCustomerNumber(hashedCustomerNumber);
        dtoCredentials.setTokenType(dj01010300ResponseData.getResult().get(0).getTokenType());
        dtoCredentials.setAccessToken(dj01010300ResponseData.getResult().get(0).getAccessToken());
        dtoCredentials.setExpiresIn(Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn()));
        dtoCredentials.setScope(dj01010300ResponseData.getResult().get(0).getScope());
        dtoCredentials.setRefreshToken(dj01010300ResponseData.getResult().get(0).getRefreshToken());
        // New rows start with delete flag 0.
        dtoCredentials.setDeleteFlag(0);
        dtoCredentials.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        dtoCredentials.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));

        // The insert API takes a list, so a one-element list carries the single new row.
        credentialList.add(dtoCredentials);

        // Credentialテーブルにデータを挿入する
        dataStore.insertCredentialsDataStore(
                credentialList, inserted -> onCredentialsInserted(dj01010300ResponseData, hashedCustomerNumber, customerId,
                        tokenPattern, bootLockBiometricFlag, pattern, dtoCustomers, key, dtoAppStatusesList,
                        dataCallBack, errorCallBack, inserted), errorCallBack);
    }

    /**
     * 挿入した認証情報のIDを顧客に紐付ける。
     */
    public void onCredentialsInserted(DJ01010300ResponseData dj01010300ResponseData, String hashedCustomerNumber, int customerId,
                                      int tokenPattern, int bootLockBiometricFlag, int pattern, Customers dtoCustomers, String key,
                                      List dtoAppStatusesList, DataCallBack dataCallBack, ErrorCallBack errorCallBack, Boolean inserted) {

        // These five values are the same ones written by the insert. They are used to find the new
        // row's id, because the insert callback does not supply one.
        String tokenType = dj01010300ResponseData.getResult().get(0).getTokenType();
        String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
        String expiresIn = Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn());
        String scope = dj01010300ResponseData.getResult().get(0).getScope();
        String refreshToken = dj01010300ResponseData.getResult().get(0).getRefreshToken();
        // Credentialテーブルからデータを取得する
        dataStore.selectCredentialIdByCredentialsDataStore(
                hashedCustomerNumber, tokenType, accessToken, expiresIn, scope, refreshToken, listCredentialsId -> {

                    String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                    // Expects the lookup to find the row just inserted. An empty id list throws
                    // IndexOutOfBoundsException at get(0).
                    String credentialId = String.valueOf(listCredentialsId.get(0));
                    dataStore.updateTokenTypeAndAccessTokenByCustomerIdDataStore(
                            credentialId, updateDate, customerId, result -> {

                                // データ復旧表示フラグを初期化
                                SharedPreferencesHelper.saveData(context, "dataRecoveryDisplayFlg", 0);

                                // The id is parsed back to int for routing. isFidoLogin is TRUE,
                                // as on the update path.
                                routeTokenIssue(Integer.parseInt(credentialId), customerId, tokenPattern, dj01010300ResponseData,
                                        bootLockBiometricFlag, pattern, dtoCustomers, key, Boolean.TRUE, dtoAppStatusesList,
                                        dataCallBack, errorCallBack);
                            }, errorCallBack);
                }, errorCallBack);
    }

    /**
     * PIN認証のトークンを返す。
     */
    public final void completeSixPinTokenIssue(int customerId, List<AppStatuses> dtoAppStatusesList,
                                               int pattern, int bootLockBiometricFlag, String fidoFlagExist,
                                               DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Computes the FIDO flag value to store from the pattern, boot-lock flag and current FIDO
        // flag. See resolveFidoFlag for the cases.
        int fidoFlag = resolveFidoFlag(pattern, bootLockBiometricFlag, fidoFlagExist);
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

        // 顧客テーブルの所得パラメータを更新する
        dataStore.updateFidoFlagAndUpdateDateByCustomerDataStore(
                fidoFlag, updateDate, customerId, result -> {

                    // The PIN result carries only the customer id and a pattern. It has no token
                    // type, access token or force-update data.
                    DTOTokenInfo dtoTokenInfo = new DTOTokenInfo();
                    dtoTokenInfo.setId(String.valueOf(customerId));

                    // The pattern is recomputed from the first app-status row. The tokenPattern
                    // passed elsewhere in the chain is not used here, so both use the same
                    // non-empty-hash and lock-"0" rule but read their inputs from different
                    // places.
                    if (dtoAppStatusesList.get(0).getSixPinHash() != null && !"".equals(dtoAppStatusesList.get(0).getSixPinHash())
                            && "0".equals(dtoAppStatusesList.get(0).getSixPinLockFlag())) {
                        dtoTokenInfo.setPattern(0);
                    } else {
                        dtoTokenInfo.setPattern(1);
                    }
                    // Marks a token as issued, so later calls to getToken or
                    // getTokenAndBiometricAuth take the inquiry path.
                    GlobalVariable.tokenIssueFlag = 1;
                    LogHelper.d("MHActivateDirectLoginTokenUseCase", "getTokenAndBiometricAuth End");
                    dataCallBack.success(dtoTokenInfo);
                }, errorCallBack);
    }

    /**
     * 生体認証のトークンを返す。
     */
    public final void completeBiometricTokenIssue(int credentialId, int customerId, int tokenPattern, DJ01010300ResponseData dj01010300ResponseData,
                                                  int pattern, int bootLockBiometricFlag, String fidoFlagExist,
                                                  DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Stores the FIDO flag first. The token is read only after that update succeeds.
        int fidoFlag = resolveFidoFlag(pattern, bootLockBiometricFlag, fidoFlagExist);
        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
        // 顧客テーブルの所得パラメータを更新する
        dataStore.updateFidoFlagAndUpdateDateByCustomerDataStore(
                fidoFlag, updateDate, customerId, result -> {

                    // The result object is created before the credential read and filled in that
                    // read's callback.
                    DTOTokenInfo dtoTokenInfo = new DTOTokenInfo();

                    // Reads the token back from the credentials row by id, not from the inquiry
                    // response. The value returned is therefore the one actually stored, and the
                    // row must exist or get(0) throws.
                    dataStore.selectTokenTypeAndAccessTokenByCredentialDataStore(credentialId,
                            dtoCredentialsList -> {

                                dtoTokenInfo.setId(Integer.toString(customerId));
                                dtoTokenInfo.setTokenType(dtoCredentialsList.get(0).getTokenType());
                                dtoTokenInfo.setAccessToken(dtoCredentialsList.get(0).getAccessToken());
                                // Uses the tokenPattern carried from registerPushAndContinue.
                                // Unlike the PIN completion, this path does not set
                                // tokenIssueFlag.
                                dtoTokenInfo.setPattern(tokenPattern);
                                // Force-update data is attached only when the response has a
                                // common header. Only its first entry is read.
                                if (dj01010300ResponseData.getCommonHeader() != null) {
                                    dtoTokenInfo.setForceUpdate(new ForceUpdate(dj01010300ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                            dj01010300ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                }
                                LogHelper.d("MHActivateDirectLoginTokenUseCase", "getTokenAndBiometricAuth End");
                                dataCallBack.success(dtoTokenInfo);
                            }, errorCallBack);
                }, errorCallBack);

    }

    /**
     * Signs the biometric login with the device private key, sending the uuid, contract number,
     * nonce and current time. The response decides whether the login succeeded, and any failure
     * also resets the customer's FIDO flag to 0.
     */
    public final void requestBiometricLogin(String uuid, int customerId, String cryptKeiyakuNumber, String nonce, DataCallBack<DTOBiometricLoginResult> dataCallBack, ErrorCallBack errorCallBack) {

        new DateHelper();
        String date = DateHelper.getTime();
        String privateKey = RsaSignAsymmetricKey.getPrivateKey(context);

        // The same nonce and timestamp go into this single request. Every call to doBiometricLogin
        // creates a new nonce.
        dataStore.callDJ11660001DataStore(uuid, privateKey, cryptKeiyakuNumber,
                nonce, date, new DataCallBack<DJ11660001ResponseData>() {
                    @Override
                    public void success(DJ11660001ResponseData dto) {

                        // 保持済みの認証結果があればそれを返す
                        if (GlobalVariable.hasFatf2WorkerResultDTO()) {
                            // A result already held in GlobalVariable.fatf2WorkerResultDTO takes
                            // priority over the response. The API response is then ignored and
                            // apiId is fixed to "02".
                            DTOAuthenticationResult authenticatorWorkerModel = GlobalVariable.fatf2WorkerResultDTO;
                            DTOBiometricLoginResult dtoBiometricLoginResult = new DTOBiometricLoginResult();
                            dtoBiometricLoginResult.setRet(true);
                            dtoBiometricLoginResult.setApiId("02");
                            dtoBiometricLoginResult.setPageKind(authenticatorWorkerModel.getPageKind());
                            dtoBiometricLoginResult.setForceUpdate(authenticatorWorkerModel.getForceUpdate());
                            LogHelper.d("MHActivateDirectLoginTokenUseCase", "doBiometricLogin End");
                            dataCallBack.success(dtoBiometricLoginResult);
                            // The held result is cleared only after dataCallBack.success returns,
                            // so it answers a single login.
                            GlobalVariable.fatf2WorkerResultDTO = null;
                        } else {

                            // custNo and otpInfo are copied to globals only when present and
                            // non-empty. An empty value leaves the earlier global untouched.
                            if (dto.getResult().get(0).getCustNo() != null && !"".equals(dto.getResult().get(0).getCustNo())) {
                                GlobalVariable.custNo = dto.getResult().get(0).getCustNo();
                            }

                            if (dto.getResult().get(0).getOtpInfo() != null && !"".equals(dto.getResult().get(0).getOtpInfo())) {
                                GlobalVariable.otpInfo = dto.getResult().get(0).getOtpInfo();
                            }

                            // apiId "02" with page kind "1" counts as success (ret true). Page
                            // kinds "5" and "6" below build the same kind of result.
                            if ("02".equals(dto.getResult().get(0).getApiId()) && "1".equals(dto.getResult().get(0).getPageKind())) {

                                DTOBiometricLoginResult dtoBiometricLoginResult = new DTOBiometricLoginResult();
                                dtoBiometricLoginResult.setRet(true);
                                dtoBiometricLoginResult.setApiId(dto.getResult().get(0).getApiId());
                                dtoBiometricLoginResult.setPageKind(dto.getResult().get(0).getPageKind());
                                if (dto.getCommonHeader() != null) {
                                    dtoBiometricLoginResult.setForceUpdate(new ForceUpdate(dto.getCommonHeader().get(0).getAndroidLink(),
                                            dto.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                }
                                LogHelper.d("MHActivateDirectLoginTokenUseCase", "doBiometricLogin End");
                                dataCallBack.success(dtoBiometricLoginResult);
                            } else if ("02".equals(dto.getResult().get(0).getApiId()) && ("5".equals(dto.getResult().get(0).getPageKind()) || "6".equals(dto.getResult().get(0).getPageKind()))) {

                                // This successful result is built the same way as the page kind
                                // "1" case.
                                DTOBiometricLoginResult dtoBiometricLoginResult = new DTOBiometricLoginResult();
                                dtoBiometricLoginResult.setRet(true);
                                dtoBiometricLoginResult.setApiId(dto.getResult().get(0).getApiId());
                                dtoBiometricLoginResult.setPageKind(dto.getResult().get(0).getPageKind());
                                if (dto.getCommonHeader() != null) {
                                    dtoBiometricLoginResult.setForceUpdate(new ForceUpdate(dto.getCommonHeader().get(0).getAndroidLink(),
                                            dto.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                }
                                LogHelper.d("MHActivateDirectLoginTokenUseCase", "doBiometricLogin End");
                                dataCallBack.success(dtoBiometricLoginResult);
                            } else {

                                // Any other apiId or page kind is a failed login. The customer's
                                // FIDO flag is set to 0 before ret false is returned.
                                String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                                dataStore.updateFidoFlagAndUpdateDateByCustomerDataStore(0, updateDate, customerId, result -> {

                                    DTOBiometricLoginResult dtoBiometricLoginResult = new DTOBiometricLoginResult();
                                    dtoBiometricLoginResult.setRet(false);
                                    dtoBiometricLoginResult.setApiId(dto.getResult().get(0).getApiId());
                                    dtoBiometricLoginResult.setPageKind(dto.getResult().get(0).getPageKind());
                                    if (dto.getCommonHeader() != null) {
                                        dtoBiometricLoginResult.setForceUpdate(new ForceUpdate(dto.getCommonHeader().get(0).getAndroidLink(),
                                                dto.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                                    }
                                    LogHelper.d("MHActivateDirectLoginTokenUseCase", "doBiometricLogin End");
                                    dataCallBack.success(dtoBiometricLoginResult);
                                }, errorCallBack);
                            }
                        }
                    }
                }, new ErrorCallBack() {
                    @Override
                    public void error(CustomError error) {

                        // On an API error the FIDO flag is also reset to 0, and only then is the
                        // original error forwarded. If that update fails, errorCallBack receives
                        // the update's error instead of the original one.
                        String updateDateA = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        dataStore.updateFidoFlagAndUpdateDateByCustomerDataStore(0, updateDateA, customerId, result -> {

                            LogHelper.d("MHActivateDirectLoginTokenUseCase", "doBiometricLogin End");
                            errorCallBack.error(error);
                        }, errorCallBack);
                    }
                });
    }

    /**
     * 公開鍵による認証を行う。
     */
    public final void authenticateWithPublicKey(int customerId, String key, Customers dtoCustomers,
                                                DJ01010300ResponseData dj01010300ResponseData,
                                                int credentialId, int tokenPattern, int pattern, int bootLockBiometricFlag,
                                                String fidoFlagExist, Boolean isFidoLogin, List<AppStatuses> dtoAppStatusesList,
                                                DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // Sends the device public key with the contract number and "1". Nothing from the response
        // is read, and success alone lets the flow continue.
        String publicKey = RsaSignAsymmetricKey.getPublicKey(context);
        String cryptKeiyakuNumber = dtoCustomers.getCryptKeiyakuNumber();
        dataStore.callDJ11640001DataStore(
                key, publicKey, cryptKeiyakuNumber, "1", new DataCallBack<DJ11640001ResponseData>() {
                    @Override
                    public void success(DJ11640001ResponseData dto) {

                        //認証時間を更新
                        GlobalVariable.loginTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        // Before this branch, the login time is stamped on success. The choice
                        // then depends on isFidoLogin: TRUE returns the stored token, FALSE
                        // returns the PIN result.
                        if (isFidoLogin) {
                            completeBiometricTokenIssue(credentialId, customerId, tokenPattern, dj01010300ResponseData, pattern,
                                    bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                        } else {
                            completeSixPinTokenIssue(customerId, dtoAppStatusesList, pattern, bootLockBiometricFlag, fidoFlagExist,
                                    dataCallBack, errorCallBack);
                        }
                    }
                }, errorCallBack);
    }

    /**
     * 秘密鍵による認証を行う。
     */
    public final void authenticateWithPrivateKey(int customerId, String key, Customers dtoCustomers,
                                                 DJ01010300ResponseData dj01010300ResponseData,
                                                 int credentialId, int tokenPattern, int pattern, int bootLockBiometricFlag,
                                                 String fidoFlagExist, Boolean isFidoLogin, List<AppStatuses> dtoAppStatusesList,
                                                 DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {
        // Authenticates with the device private key. As with the public-key call, only success
        // matters and the response body is unused.
        String privateKey = RsaSignAsymmetricKey.getPrivateKey(context);
        String cryptKeiyakuNumber = dtoCustomers.getCryptKeiyakuNumber();
        dataStore.callDJ11650001DataStore(
                key, privateKey, cryptKeiyakuNumber, new DataCallBack<DJ11650001ResponseData>() {
                    @Override
                    public void success(DJ11650001ResponseData dJ11650001ResponseData) {

                        //認証時間を更新
                        GlobalVariable.loginTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        // Branches on isFidoLogin exactly as the public-key path does, after the
                        // login time has been updated.
                        if (isFidoLogin) {
                            completeBiometricTokenIssue(credentialId, customerId, tokenPattern,
                                    dj01010300ResponseData, pattern, bootLockBiometricFlag, fidoFlagExist,
                                    dataCallBack, errorCallBack);
                        } else {
                            completeSixPinTokenIssue(customerId, dtoAppStatusesList, pattern,
                                    bootLockBiometricFlag, fidoFlagExist, dataCallBack, errorCallBack);
                        }
                    }
                }, errorCallBack);
    }

    /**
     * 承認方式・起動ロック生体フラグ・公開鍵登録フラグから更新後の公開鍵登録フラグを求める。
     */
    public final int resolveFidoFlag(int pattern, int bootLockBiometricFlag, String fidoFlagExist) {
        // The result starts at 0 and is never changed. Each case therefore returns either this 0
        // or the final 1.
        int newFidoFlag = 0;
        // Operator precedence matters in the checks below: && binds tighter than ||.
        if (pattern == 0 || pattern == 1) {
            if ((bootLockBiometricFlag != 1 || !"1".equals(fidoFlagExist)) && fidoFlagExist != null
                    && !fidoFlagExist.isEmpty() && !"0".equals(fidoFlagExist)) {
                if (bootLockBiometricFlag == 0) {
                    "1".equals(fidoFlagExist);
                }
                // For pattern 0 or 1, the result is 0 when the FIDO flag is set to something other
                // than "0" and not both boot-lock 1 and flag "1". Example: pattern 1, boot-lock 0,
                // flag "1" gives 0. A null flag, or boot-lock 1 with flag "1", falls through to 1.
                return newFidoFlag;
            }
        } else if (pattern != 2 || fidoFlagExist != null && !fidoFlagExist.isEmpty() && bootLockBiometricFlag != 1) {
            // Patterns other than 0, 1 and 2 always give 0. Pattern 2 gives 0 when the flag is
            // non-empty and boot-lock is not 1. Example: pattern 2, flag "1", boot-lock 0 gives 0,
            // while boot-lock 1 or a null flag gives 1.
            return newFidoFlag;
        }
        // Reached for pattern 0 or 1 with an unset flag or boot-lock 1 with flag "1", and for
        // pattern 2 with an empty flag or boot-lock 1.
        return 1;
    }

    /**
     * Credentialテーブルの認証情報を更新または挿入する。
     */
    public final void updateOrInsertCredentials(String sixPinHash, String sixPinLockFlag,
                                                DJ01010300ResponseData dj01010300ResponseData, String customerId,
                                                String hashedCustomerNumber, DataCallBack<DTOTokenInfo> dataCallBack,
                                                ErrorCallBack errorCallBack) {

        // Finds any credentials row for this hashed customer number and token type. The list
        // decides between updating in place and inserting.
        dataStore.getCredentialsId(
                hashedCustomerNumber, dj01010300ResponseData.getResult().get(0).getTokenType(),
                listCredentials -> {

                    // The first matching row is overwritten with the new token fields. On this
                    // path the customer link is not rewritten.
                    if (listCredentials.size() > 0) {

                        //CredentialITblテーブルのパラメータを更新する
                        String tokenType = dj01010300ResponseData.getResult().get(0).getTokenType();
                        String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
                        String expiresIn = Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn());
                        String scope = dj01010300ResponseData.getResult().get(0).getScope();
                        String refreshToken = dj01010300ResponseData.getResult().get(0).getRefreshToken();
                        String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                        // The id of the first matching row is the one that is updated and read
                        // back.
                        int credentialId = listCredentials.get(0).getCredentialId();
                        // The update result is not checked. Once the update succeeds, the token is
                        // read back by the same id.
                        dataStore.updateCredentialsByCredentialId(
                                tokenType, accessToken, expiresIn, scope, refreshToken,
                                updateDate, credentialId,
                                integer -> buildTokenInfoFromCredential(dj01010300ResponseData, sixPinHash, sixPinLockFlag,
                                        credentialId, customerId, dataCallBack, errorCallBack), errorCallBack);

                    } else {

                        // No row matched, so the token is inserted and then linked to the
                        // customer.
                        insertNewCredentialsAndIssueToken(sixPinHash, sixPinLockFlag, dj01010300ResponseData, customerId,
                                hashedCustomerNumber, dataCallBack, errorCallBack);
                    }

                }, errorCallBack);

    }

    /**
     * Credentialテーブルに挿入してトークンを返す。
     */
    public final void insertNewCredentialsAndIssueToken(String sixPinHash, String sixPinLockFlag, DJ01010300ResponseData dj01010300ResponseData,
                                                        String customerId, String hashedCustomerNumber, DataCallBack<DTOTokenInfo> dataCallBack,
                                                        ErrorCallBack errorCallBack) {

        // DTOCredentialsのリストを作成する
        ArrayList<Credentials> credentialList = new ArrayList<>();
        // Every field of the new row comes from the first inquiry result. expiresIn is converted
        // to decimal text.
        Credentials dtoCredentials = new Credentials();
        dtoCredentials.setHashedCustomerNumber(hashedCustomerNumber);
        dtoCredentials.setAccessToken(dj01010300ResponseData.getResult().get(0).getAccessToken());
        dtoCredentials.setTokenType(dj01010300ResponseData.getResult().get(0).getTokenType());
        dtoCredentials.setExpiresIn(Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn()));
        dtoCredentials.setScope(dj01010300ResponseData.getResult().get(0).getScope());
        dtoCredentials.setRefreshToken(dj01010300ResponseData.getResult().get(0).getRefreshToken());
        // Delete flag 0 marks the new row as active.
        dtoCredentials.setDeleteFlag(0);
        dtoCredentials.setCreatedDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));
        dtoCredentials.setUpdateDate(DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"));

        // A single-row list is used because the insert takes a list.
        credentialList.add(dtoCredentials);

        // Credentialテーブルにデータを挿入する
        dataStore.insertCredentialsDataStore(
                credentialList, result -> updateCredentialsAndIssueToken(sixPinHash, sixPinLockFlag, hashedCustomerNumber,
                        customerId, dj01010300ResponseData, dataCallBack, errorCallBack), errorCallBack);
    }

    /**
     * Finds the new row's id by matching all five token fields, links it to the customer, resets
     * the data-recovery display flag to 0, and then builds the result.
     */
    public final void updateCredentialsAndIssueToken(String sixPinHash, String sixPinLockFlag, String hashedCustomerNumber, String customerId,
                                                     DJ01010300ResponseData dj01010300ResponseData,
                                                     DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // These must equal the values just inserted, or the id lookup will not find the row.
        String tokenType = dj01010300ResponseData.getResult().get(0).getTokenType();
        String accessToken = dj01010300ResponseData.getResult().get(0).getAccessToken();
        String expiresIn = Integer.toString(dj01010300ResponseData.getResult().get(0).getExpiresIn());
        String scope = dj01010300ResponseData.getResult().get(0).getScope();
        String refreshToken = dj01010300ResponseData.getResult().get(0).getRefreshToken();
        // Credentialテーブルからデータを取得する
        dataStore.selectCredentialIdByCredentialsDataStore(
                hashedCustomerNumber, tokenType, accessToken, expiresIn, scope, refreshToken, listCredentialsId -> {

                    // 顧客マネージャーテーブルの認証情報を更新する
                    String updateDate = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                    // Links the first matching credential id to the customer. An empty id list
                    // throws IndexOutOfBoundsException at get(0).
                    dataStore.updateCredentialsDataByCustomerIdManager(
                            String.valueOf(listCredentialsId.get(0)), updateDate, Integer.parseInt(customerId),
                            result -> {

                                // データ復旧表示フラグを初期化
                                SharedPreferencesHelper.saveData(context, "dataRecoveryDisplayFlg", 0);

                                // The id is turned from the boxed list element into an int so that
                                // buildTokenInfoFromCredential can read the stored token.
                                buildTokenInfoFromCredential(dj01010300ResponseData, sixPinHash, sixPinLockFlag,
                                        listCredentialsId.get(0).intValue(), customerId, dataCallBack, errorCallBack);
                            }, errorCallBack);
                }, errorCallBack);
    }

    /**
     * Builds the getToken result from the stored credentials row. Token type and access token come
     * from storage, and the pattern comes from the PIN hash and lock flag.
     */
    public final void buildTokenInfoFromCredential(DJ01010300ResponseData dj01010300ResponseData, String sixPinHash, String sixPinLockFlag,
                                                   int credentialId, String customerId,
                                                   DataCallBack<DTOTokenInfo> dataCallBack, ErrorCallBack errorCallBack) {

        // The credentials row must exist for this id, since only its first entry is read.
        dataStore.selectTokenTypeAndAccessTokenByCredentialDataStore(credentialId,
                list -> {
                    DTOTokenInfo dtoTokenInfo = new DTOTokenInfo();
                    dtoTokenInfo.setId(customerId);
                    dtoTokenInfo.setTokenType(list.get(0).getTokenType());
                    dtoTokenInfo.setAccessToken(list.get(0).getAccessToken());
                    // Pattern 0 needs a non-empty PIN hash and lock flag "0". Any other
                    // combination gives 1.
                    if (sixPinHash != null && !"".equals(sixPinHash) && "0".equals(sixPinLockFlag)) {
                        dtoTokenInfo.setPattern(0);
                    } else {
                        dtoTokenInfo.setPattern(1);
                    }
                    // Force-update data is set only when the inquiry response has a common header,
                    // and only from its first entry.
                    if (dj01010300ResponseData.getCommonHeader() != null) {
                        dtoTokenInfo.setForceUpdate(new ForceUpdate(dj01010300ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                dj01010300ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                    LogHelper.d("MHActivateDirectLoginTokenUseCase", "getToken End");
                    // Unlike issueTokenForCustomer's local path, this path does not change
                    // tokenIssueFlag.
                    dataCallBack.success(dtoTokenInfo);
                }, errorCallBack);
    }

}
