/*
 * Runs the app's direct-banking login as a chain of asynchronous data-store calls. Each step
 * continues inside the previous step's success callback and reports to one DataCallBack or
 * ErrorCallBack. A login starts either from a customer row already stored on the device (by id) or
 * from a newly entered customer number; both first read the app status list, and both end with a
 * DTOScrapeLoginResult whose page kind picks the next screen pattern. authentication, loginSecret1
 * and loginSecret2 then carry the password and secret-question steps that follow. The steps share
 * state through static fields: BaseDataStore holds the host, cookie and form fields that each
 * response overwrites, and GlobalVariable holds the masked and hashed customer number, customer
 * number and OTP info.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHDirectLoginDataSore;
import jp.co.solsanex.banking.data.entity.api.request.PostResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000003ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000007ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000010ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000030ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000045ResponseData;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersData;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret1Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret2Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.CustomerInformationWork;

import unnamed.CommonHelper;
import unnamed.CustomerLookupErrorHandler;
import unnamed.DirectLoginErrorCallBack;

/**
 * Uses MHDirectLoginDataSore as its data store; the dataStore and context fields come from
 * BaseUseCase and are used by every method below.
 */
public class MHDirectLoginUseCaseImpl extends BaseUseCase<MHDirectLoginDataSore> implements MHDirectLoginUseCase {

    /**
     * Builds the base use case with the given context, then installs a data store bound to that
     * same context, so all queries and service calls here share one instance.
     */
    public MHDirectLoginUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHDirectLoginDataSore(context);
    }

    /**
     * Entry point for a customer already stored on the device. It passes the id with an empty
     * customer number, which the ID branch never reads.
     */
    @Override
    public void scrapeLogin(int id, DataCallBack<DTOScrapeLoginResult> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcat("customerId:", id, "MHDirectLoginUseCase scrapeLogin Begin");
        this.scrapeLoginInternal(id, "", ScrapeLoginType.ID, dataCallBack, errorCallBack);
    }

    /**
     * Entry point for a customer number typed on the login screen. The id 0 is a placeholder that
     * the NUMBER branch never reads.
     */
    @Override
    public void scrapeLoginByCustomerNum(String customerNumber, DataCallBack<DTOScrapeLoginResult> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcatStrings("customerNumber:", customerNumber, "MHDirectLoginUseCase scrapeLoginByCustomerNum Begin");
        this.scrapeLoginInternal(0, customerNumber, ScrapeLoginType.NUMBER, dataCallBack, errorCallBack);
    }

    /**
     * ログイン種別（ID／契約者番号）それぞれに対して処理が分岐する。
     */
    public final void scrapeLoginInternal(final int id, final String customerNumber,
                                          final ScrapeLoginType scrapeLoginType, final DataCallBack<DTOScrapeLoginResult> dataCallBack,
                                          final ErrorCallBack errorCallBack) {
        // Loads the app status rows before anything else. The first row's UUID is sent later with
        // DA00000010 or DA00000005, so a null or empty list stops the login with a system error
        // before any network call; a failure of the query itself goes straight to errorCallBack.
        dataStore.selectAppStatusList(appStatusesList -> {
            //インスタンスがNullまたは空の場合
            if (appStatusesList == null || appStatusesList.isEmpty()) {
                //エラー画面を表示
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
            } else {
                // Dispatches on the login type. The enum has exactly the two constants handled
                // here, and each branch receives the same status list and callbacks.
                switch (scrapeLoginType) {
                    case ID: {
                        scrapeLoginById(id, appStatusesList, dataCallBack, errorCallBack);
                        break;
                    }
                    case NUMBER: {
                        scrapeLoginByNumber(customerNumber, appStatusesList, dataCallBack, errorCallBack);
                        break;
                    }
                }
            }
        }, errorCallBack);
    }

    /**
     * 「customerId」に対して、selectCustomerById を行い、GlobalVariable保持データの更新処理を行う。
     */
    public final void scrapeLoginById(int id, final List<AppStatuses> appStatusesList, final DataCallBack<DTOScrapeLoginResult> dataCallBack,
                                      final ErrorCallBack errorCallBack) {
        // Looks up the stored customer by id and reads only the first row. Its masked contract
        // number and hashed customer number are published to GlobalVariable, and the hash is also
        // persisted under the preference key hashedCustomerNumber, all before the server call, so
        // they are set even if that call later fails.
        dataStore.selectCustomerById(id, customersList -> {
            GlobalVariable.maskedKeiyakuNumber = customersList.get(0).getMaskedKeiyakuNumber();
            GlobalVariable.hashedCustomerNumber = customersList.get(0).getHashedCustomerNumber();
            SharedPreferencesHelper.saveData(context, "hashedCustomerNumber", customersList.get(0).getHashedCustomerNumber());
            // Errors from the server step go through a CustomerLookupErrorHandler built from this
            // use case, the customer rows and the caller's error callback, not straight to
            // errorCallBack.
            loginWithStoredCustomer(appStatusesList, customersList, dataCallBack,
                    new CustomerLookupErrorHandler(this, customersList, errorCallBack));
        }, errorCallBack);
    }

    /**
     * MH_DIRECT_00000010サービスから取得したデータをコールバックで返す
     */
    public final void loginWithStoredCustomer(List<AppStatuses> appStatusesList, List<Customers> customersList,
                                              final DataCallBack<DTOScrapeLoginResult> dataCallBack, final ErrorCallBack errorCallBack) {
        // Sends the fixed argument "21", the UUID from the first app status row, and the stored
        // row's secret-word flag and encrypted contract number. These two row values are the ones
        // completeCustomerNumberLogin saves from DA00000005 on a first login by number.
        dataStore.callDA00000010("21", appStatusesList.get(0).getUuid(), customersList.get(0).getSecretWordSubmittedFlag(),
                customersList.get(0).getCryptKeiyakuNumber(), da00000010ResponseData -> {
                    // 契約者番号とOTP情報をグローバル変数に保持する
                    if (da00000010ResponseData.getResult().get(0).getCustNo() != null
                            && !"".equals(da00000010ResponseData.getResult().get(0).getCustNo())) {
                        // custNo and otpInfo in GlobalVariable are only replaced by a non-empty
                        // value, so an empty field in this response keeps whatever an earlier step
                        // stored.
                        GlobalVariable.custNo = da00000010ResponseData.getResult().get(0).getCustNo();
                    }
                    if (da00000010ResponseData.getResult().get(0).getOtpInfo() != null
                            && !"".equals(da00000010ResponseData.getResult().get(0).getOtpInfo())) {
                        GlobalVariable.otpInfo = da00000010ResponseData.getResult().get(0).getOtpInfo();
                    }

                    // Every field of the result is taken from the first entry of the response's
                    // result list.
                    DA00000010ResponseData.DA010Result da010Result = da00000010ResponseData.getResult().get(0);
                    DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();
                    scrapeLoginResult.setPageKind(da010Result.getPageKind());
                    scrapeLoginResult.setHostName(da010Result.getHostName());
                    scrapeLoginResult.setFrameId(da010Result.getFrameId());
                    scrapeLoginResult.setTargetId(da010Result.getTargetId());
                    scrapeLoginResult.setLuId(da010Result.getLuId());
                    scrapeLoginResult.setToken(da010Result.getToken());
                    scrapeLoginResult.setFormId(da010Result.getFormId());
                    scrapeLoginResult.setSubIndex(da010Result.getSubIndex());
                    scrapeLoginResult.setPostKey(da010Result.getPostKey());
                    scrapeLoginResult.setKeiyakuNo(da010Result.getKeiyakuNo());
                    scrapeLoginResult.setAnshu2Msg1(da010Result.getAnshu2Msg1());
                    scrapeLoginResult.setAnshu2Msg2(da010Result.getAnshu2Msg2());
                    scrapeLoginResult.setAnshu2Msg3(da010Result.getAnshu2Msg3());
                    scrapeLoginResult.setAnshu2Msg4(da010Result.getAnshu2Msg4());
                    scrapeLoginResult.setRskQues(da010Result.getRskQues());
                    scrapeLoginResult.setCustomerImage(da010Result.getCustomerImage());
                    scrapeLoginResult.setCustomerImageFileName(da010Result.getCustomerImageFileName());
                    // Here the session id comes from the JSESSIONID inside the response cookie,
                    // whereas the customer-number path takes it from the DA00000003 session id.
                    scrapeLoginResult.setjSessionId(da010Result.getCookie().getJsessionidList().getJsessionid());
                    scrapeLoginResult.setOtpInfo(da010Result.getOtpInfo());
                    scrapeLoginResult.setCustNo(da010Result.getCustNo());
                    // Page kind "5" maps to pattern 6; any other page kind is parsed as an
                    // integer, so "3" gives pattern 3. A non-numeric page kind would make parseInt
                    // throw inside this callback, before dataCallBack is reached.
                    if ("5".equals(da010Result.getPageKind())) {
                        scrapeLoginResult.setPattern(6);
                    } else {
                        scrapeLoginResult.setPattern(Integer.parseInt(da010Result.getPageKind()));
                    }

                    // The force-update link and flag come from the first common header, and only
                    // when a header list is present; otherwise the result's force update stays
                    // unset.
                    if (da00000010ResponseData.getCommonHeader() != null) {
                        ForceUpdate forceUpdate = new ForceUpdate(da00000010ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                da00000010ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        scrapeLoginResult.setForceUpdate(forceUpdate);
                    }

                    // Publishes the session fields, cookie included, to the static BaseDataStore
                    // fields. They are process-wide and are overwritten again by the later login
                    // steps in this class.
                    BaseDataStore.mHostName = scrapeLoginResult.getHostName();
                    BaseDataStore.mCookie = da010Result.getCookie();
                    BaseDataStore.mFrameId = scrapeLoginResult.getFrameId();
                    BaseDataStore.mTargetId = scrapeLoginResult.getTargetId();
                    BaseDataStore.mLuId = scrapeLoginResult.getLuId();
                    BaseDataStore.mToken = scrapeLoginResult.getToken();
                    BaseDataStore.mFormId = scrapeLoginResult.getFormId();
                    BaseDataStore.mSubIndex = scrapeLoginResult.getSubIndex();
                    BaseDataStore.mPostKey = scrapeLoginResult.getPostKey();

                    LogHelper.d("MHDirectLoginUseCase", " scrapeLogin End");
                    // success is called last, after every shared field has been updated, so the
                    // caller sees consistent global state.
                    dataCallBack.success(scrapeLoginResult);
                }, errorCallBack);
    }

    /**
     * 「customerNumber」のハッシュで顧客情報を検索し、0件の場合はMH_DIRECT_00000003サービスを連携する。
     */
    public final void scrapeLoginByNumber(String customerNumberStr, final List<AppStatuses> appStatusesList,
                                          final DataCallBack<DTOScrapeLoginResult> dataCallBack, final ErrorCallBack errorCallBack) {
        // パラメータの「契約者番号」をもとにマスク契約者番号を生成し、グローバル変数に保持する。
        // パラメータの「契約者番号」をもとにハッシュ化した契約者番号を生成し、グローバル変数に保持する。
        // グローバル変数に保持しているハッシュ化した契約者番号を共通領域に「hashedCustomerNumber」で保存する。
        String maskCustomerNumStr = maskCustomerNumber(customerNumberStr);
        // The mask and the hash are both derived before the database query, but they are stored
        // globally only when the query finds no matching customer.
        String hashCustomerNumStr = EncryptionHelper.getSHA(customerNumberStr);

        // A matching hash means this number is already stored on the device. Only a zero-row
        // result continues to the server login; any other count ends in business error "010" with
        // nothing stored.
        dataStore.selectCustomerAllByHashCustNum(hashCustomerNumStr, customerDBList -> {
            // DBから取得した顧客情報が0件の場合（0件以外はエラーとする）
            if (customerDBList.size() == 0) {
                // These globals and the preference mirror what scrapeLoginById sets from a stored
                // row, so later steps find the same values whichever path ran.
                GlobalVariable.maskedKeiyakuNumber = maskCustomerNumStr;
                GlobalVariable.hashedCustomerNumber = hashCustomerNumStr;
                SharedPreferencesHelper.saveData(context, "hashedCustomerNumber", hashCustomerNumStr);
                // The DirectLoginErrorCallBack wraps the caller's error callback together with the
                // hash, so failures in the rest of this chain pass through that wrapper.
                beginCustomerNumberLogin(customerNumberStr, appStatusesList, dataCallBack,
                        new DirectLoginErrorCallBack(this, hashCustomerNumStr, errorCallBack));
            } else {
                errorCallBack.error(CustomErrorFactory.getBusinessError(context, "010", null));
            }
        }, errorCallBack);
    }

    /**
     * 契約者番号（ログイン画面で入力された）からマスク契約者番号（****）を生成する。
     */
    public final String maskCustomerNumber(String customerNumberStr) {
        // A null, empty or up-to-four-character value is returned unchanged, so "1234" stays
        // "1234" and null stays null.
        String maskCustomerNumStr = customerNumberStr;
        if (customerNumberStr != null && !customerNumberStr.isEmpty() && customerNumberStr.length() > 4) {
            // マスク契約者番号（****）を生成する。
            if (customerNumberStr.length() == 10) {
                // A ten-character number keeps its first five characters, so "1234567890" becomes
                // "12345*****".
                maskCustomerNumStr = customerNumberStr.substring(0, 5) + "*****";
            } else {
                // Any other length over four keeps four characters and appends four asterisks, so
                // "12345678" becomes "1234****" and "1234567" also becomes "1234****".
                maskCustomerNumStr = customerNumberStr.substring(0, 4) + "****";
            }
        }
        return maskCustomerNumStr;
    }

    /**
     * DBから取得した顧客情報が0件の場合、MH_DIRECT_00000003サービスを連携する
     */
    public final void beginCustomerNumberLogin(final String customerNumberStr, final List<AppStatuses> appStatusesList,
                                               final DataCallBack<DTOScrapeLoginResult> dataCallBack, final ErrorCallBack errorCallBack) {
        // Opens a fresh server session. Its host, cookie and form fields from the first result
        // entry replace the static BaseDataStore values before the customer number is posted.
        dataStore.callDA00000003(da00000003ResponseData -> {

            // MH_DIRECT_00000003サービスの実行結果をBaseDataStoreに保持する
            BaseDataStore.mHostName = da00000003ResponseData.getResult().get(0).getHostName();
            BaseDataStore.mCookie = da00000003ResponseData.getResult().get(0).getCookie();
            BaseDataStore.mFrameId = da00000003ResponseData.getResult().get(0).getFrameId();
            BaseDataStore.mTargetId = da00000003ResponseData.getResult().get(0).getTargetId();
            BaseDataStore.mLuId = da00000003ResponseData.getResult().get(0).getLuId();
            BaseDataStore.mToken = da00000003ResponseData.getResult().get(0).getToken();
            BaseDataStore.mFormId = da00000003ResponseData.getResult().get(0).getFormId();
            BaseDataStore.mSubIndex = da00000003ResponseData.getResult().get(0).getSubIndex();
            BaseDataStore.mPostKey = da00000003ResponseData.getResult().get(0).getPostKey();

            // The card use case is created on the same context and is only called when a session
            // id is present.
            MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);

            // セッションID取得
            String sessionId = da00000003ResponseData.getResult().get(0).getSessionId();

            CommonHelper.logConcatStrings("sessionId:", sessionId, "——MHDirectLoginUseCase->callDA00000003 -> DA00000003 ");
            // A null or empty session id skips profiling and posts the customer number directly.
            // Otherwise transferProfiling must succeed first, and if it fails the error goes to
            // errorCallBack and nothing is posted. Either way the post response is handed to
            // completeCustomerNumberLogin with the same arguments.
            if (sessionId == null || "".equals(sessionId)) {
                // 契約者番号を送信する
                dataStore.postSendCustomerNumber(customerNumberStr, true, postResponseInfo ->
                        completeCustomerNumberLogin(customerNumberStr, postResponseInfo, da00000003ResponseData, appStatusesList, dataCallBack, errorCallBack),
                        errorCallBack);
            } else {
                // transferProfiling receives the session id. Its result value is ignored; only its
                // success triggers the post.
                directCardUseCase.transferProfiling(sessionId, aNill -> {
                    // 契約者番号を送信する
                    dataStore.postSendCustomerNumber(customerNumberStr, true, postResponseInfo ->
                            completeCustomerNumberLogin(customerNumberStr, postResponseInfo, da00000003ResponseData, appStatusesList, dataCallBack, errorCallBack),
                            errorCallBack);
                }, errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * MH_DIRECT_00000005／00000007サービスを連携し、顧客情報を保存してログイン結果を返す。
     */
    public final void completeCustomerNumberLogin(final String customerNumberStr, final PostResponseInfo customerNubmerLoginResponseSend,
                                                  final DA00000003ResponseData da00000003ResponseData,
                                                  final List<AppStatuses> appStatusesList, final DataCallBack<DTOScrapeLoginResult> dataCallBack,
                                                  final ErrorCallBack errorCallBack) {
        // Calls DA00000005 with the app UUID and the raw customer number, then DA00000007 with the
        // Location of the earlier customer-number post. A failure at either call goes to
        // errorCallBack and nothing is saved.
        dataStore.callDA00000005(appStatusesList.get(0).getUuid(), customerNumberStr,
                da00000005ResponseData -> {
                    dataStore.callDA00000007(customerNubmerLoginResponseSend.getLocation(),
                            da00000007ResponseData -> {

                                // Same rule as the stored-customer path: only non-empty custNo and
                                // otpInfo replace the global values.
                                if (da00000007ResponseData.getResult().get(0).getCustNo() != null
                                        && !"".equals(da00000007ResponseData.getResult().get(0).getCustNo())) {
                                    GlobalVariable.custNo = da00000007ResponseData.getResult().get(0).getCustNo();
                                }
                                if (da00000007ResponseData.getResult().get(0).getOtpInfo() != null
                                        && !"".equals(da00000007ResponseData.getResult().get(0).getOtpInfo())) {
                                    GlobalVariable.otpInfo = da00000007ResponseData.getResult().get(0).getOtpInfo();
                                }
                                // Clears any previously held customer work data first, so only
                                // this login's record is held for authentication to read back.
                                CustomerInformationWork customerInformationWork = new CustomerInformationWork(context);
                                customerInformationWork.deleteCustomersData();
                                // 顧客情報データを用意する
                                DTOCustomersData customerData = new DTOCustomersData();
                                // The record keeps the masked number, the hash and two DA00000005
                                // values. The server's encrypted contract number and app token
                                // become the cryptKeiyakuNumber and secretWordSubmittedFlag that
                                // loginWithStoredCustomer later sends from the stored Customers
                                // row.
                                customerData.setMaskedKeiyakuNumber(maskCustomerNumber(customerNumberStr));
                                customerData.setFidoFlag("");
                                customerData.setDeviceId("");
                                customerData.setBankAccountType("");
                                customerData.setCredentials("");
                                // The timestamp is the epoch, and most other fields are empty
                                // strings, zero or null, to be filled by later steps.
                                customerData.setTimeStamp(new Date(0));
                                customerData.setMainCustomerFlag(0);
                                customerData.setFidoDialogFlag(0);
                                customerData.setCustmerNumberIndicateFlag("");
                                // The hash is recomputed with the same EncryptionHelper.getSHA
                                // used in scrapeLoginByNumber, so it equals the value
                                // selectCustomerAllByHashCustNum was queried with.
                                customerData.setHashedCustomerNumber(EncryptionHelper.getSHA(customerNumberStr));
                                customerData.setCryptKeiyakuNumber(da00000005ResponseData.getAplSrvOption().getKeiyakuNo());
                                customerData.setSecretWordSubmittedFlag(da00000005ResponseData.getAplSrvOption().getAppToken());
                                customerData.setBankAccountInfomations("");
                                customerData.setLastLoginDatetime(null);
                                customerData.setLoginDatetime(null);
                                customerData.setSkipPasswordPolicy("");
                                customerData.setPassword("");
                                customerData.setAppFailCount("");
                                customerData.setLockFlag("");
                                customerData.setDesignImage("");
                                customerData.setShowFlag("");
                                customerData.setPushSettingSuccessFlag("02");
                                customerData.setPushDtokenSuccessFlag("False");
                                customerData.setShowKeiyakuNo("");
                                customerData.setFidoKeiyakuNo("");
                                customerData.setBiometric("");
                                customerData.setRsaPublicKey("");
                                customerData.setRsaPrivateKey("");
                                customerData.setPushDeviceId("");
                                customerData.setReturnedTransNo("");
                                customerData.setReturnedAccountTransNo("");
                                customerData.setDeleteFlag(0);
                                customerData.setCreatedDate("");
                                customerData.setUpdateDate("");
                                // If the record cannot be held, the login fails with a bare
                                // CustomError and no result is returned.
                                Boolean returnValue = customerInformationWork.setCustomersData(customerData);
                                if (returnValue) {
                                    // 引継ぎ情報のセット
                                    DA00000007ResponseData.DA007Result da007Result = da00000007ResponseData.getResult().get(0);
                                    DTOScrapeLoginResult scrapeLoginResult = new DTOScrapeLoginResult();
                                    scrapeLoginResult.setPageKind(da007Result.getPageKind());
                                    scrapeLoginResult.setHostName(da007Result.getHostName());
                                    scrapeLoginResult.setFrameId(da007Result.getFrameId());
                                    scrapeLoginResult.setTargetId(da007Result.getTargetId());
                                    scrapeLoginResult.setLuId(da007Result.getLuId());
                                    scrapeLoginResult.setToken(da007Result.getToken());
                                    scrapeLoginResult.setFormId(da007Result.getFormId());
                                    scrapeLoginResult.setSubIndex(da007Result.getSubIndex());
                                    scrapeLoginResult.setPostKey(da007Result.getPostKey());

                                    scrapeLoginResult.setSecretKeiyakuNo(da00000005ResponseData.getAplSrvOption().getKeiyakuNo());
                                    scrapeLoginResult.setAppToken(da00000005ResponseData.getAplSrvOption().getAppToken());
                                    scrapeLoginResult.setKeiyakuNo(da007Result.getKeiyakuNo());
                                    scrapeLoginResult.setAnshu2Msg1(da007Result.getAnshu2Msg1());
                                    scrapeLoginResult.setAnshu2Msg2(da007Result.getAnshu2Msg2());
                                    scrapeLoginResult.setAnshu2Msg3(da007Result.getAnshu2Msg3());
                                    scrapeLoginResult.setAnshu2Msg4(da007Result.getAnshu2Msg4());
                                    scrapeLoginResult.setRskQues(da007Result.getRskQues());
                                    scrapeLoginResult.setCustomerImage(da007Result.getCustomerImage());
                                    scrapeLoginResult.setCustomerImageFileName(da007Result.getCustomerImageFileName());
                                    // The session id is the one DA00000003 returned, which may be
                                    // null or empty when profiling was skipped.
                                    scrapeLoginResult.setjSessionId(da00000003ResponseData.getResult().get(0).getSessionId());
                                    scrapeLoginResult.setOtpInfo(da007Result.getOtpInfo());
                                    scrapeLoginResult.setCustNo(da007Result.getCustNo());
                                    // Same mapping as the stored path: "5" becomes 6, other kinds
                                    // are parsed as integers, so "2" gives 2.
                                    if ("5".equals(da007Result.getPageKind())) {
                                        scrapeLoginResult.setPattern(6);
                                    } else {
                                        scrapeLoginResult.setPattern(Integer.parseInt(da007Result.getPageKind()));
                                    }

                                    if (da00000007ResponseData.getCommonHeader() != null) {
                                        ForceUpdate forceUpdate = new ForceUpdate(da00000007ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                                da00000007ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                                        scrapeLoginResult.setForceUpdate(forceUpdate);
                                    }

                                    // Unlike the stored path, the cookie is not reassigned here,
                                    // so BaseDataStore keeps the cookie set from DA00000003 in
                                    // beginCustomerNumberLogin.
                                    BaseDataStore.mHostName = scrapeLoginResult.getHostName();
                                    BaseDataStore.mFrameId = scrapeLoginResult.getFrameId();
                                    BaseDataStore.mTargetId = scrapeLoginResult.getTargetId();
                                    BaseDataStore.mLuId = scrapeLoginResult.getLuId();
                                    BaseDataStore.mToken = scrapeLoginResult.getToken();
                                    BaseDataStore.mFormId = scrapeLoginResult.getFormId();
                                    BaseDataStore.mSubIndex = scrapeLoginResult.getSubIndex();
                                    BaseDataStore.mPostKey = scrapeLoginResult.getPostKey();

                                    LogHelper.d("MHDirectLoginUseCase", " scrapeLogin End");

                                    dataCallBack.success(scrapeLoginResult);
                                } else {
                                    errorCallBack.error(new CustomError());
                                }
                            }, errorCallBack);
                }, errorCallBack);
    }

    /**
     * Posts the masked first PIN, then calls DA00000045 with that post's Location and cookie. The
     * outcome depends first on a held re-fetch result, then on the response error code.
     */
    @Override
    public void authentication(String maskAnshu1No, DataCallBack<DTOAuthenticationResult> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcatStrings("maskAnshu1No:", maskAnshu1No, "MHDirectLoginUseCase authentication Begin");
        // 第1暗証情報
        dataStore.postLoginPassword(maskAnshu1No, false,
                da00000002ResponseData -> {
                    dataStore.callDA00000045(maskAnshu1No, da00000002ResponseData.getLocation(), da00000002ResponseData.getCookie(),
                            da00000045ResponseData -> {
                                // 契約情報再取得の結果が保持されている場合
                                if (GlobalVariable.hasFatf2WorkerResultDTO()) {
                                    // 保持しているDTO認証結果を返す
                                    dataCallBack.success(GlobalVariable.fatf2WorkerResultDTO);
                                    // 保持データをクリアする
                                    GlobalVariable.fatf2WorkerResultDTO = null;
                                    // A held result takes priority over the fresh response and is
                                    // cleared after delivery, so the next authentication uses its
                                    // own response. Returning here skips the global updates and
                                    // error-code handling for this response.
                                    return;
                                }
                                // 契約者番号とOTP情報をグローバル変数に保持する
                                if (da00000045ResponseData.getResult().get(0).getCustNo() != null
                                        && !"".equals(da00000045ResponseData.getResult().get(0).getCustNo())) {
                                    GlobalVariable.custNo = da00000045ResponseData.getResult().get(0).getCustNo();
                                }
                                if (da00000045ResponseData.getResult().get(0).getOtpInfo() != null
                                        && !"".equals(da00000045ResponseData.getResult().get(0).getOtpInfo())) {
                                    GlobalVariable.otpInfo = da00000045ResponseData.getResult().get(0).getOtpInfo();
                                }
                                // Error code "0" is the success case. Only here is the customer
                                // record held since completeCustomerNumberLogin moved into the
                                // Customers table.
                                if ("0".equals(da00000045ResponseData.getErrorCode())) {
                                    // For page kinds "1" to "4" the held customer record is
                                    // inserted; for any other kind the authentication result is
                                    // returned directly.
                                    String pageKind = da00000045ResponseData.getResult().get(0).getPageKind();
                                    //　画面種別が”1” ”2” ”3” ”4”の場合
                                    if ("1".equals(pageKind)
                                            || "2".equals(pageKind)
                                            || "3".equals(pageKind)
                                            || "4".equals(pageKind)) {
                                        // 顧客情報を取得
                                        CustomerInformationWork customerInformationWork = new CustomerInformationWork(context);
                                        // A null result, meaning no record is held, skips the
                                        // insert and returns the result.
                                        DTOCustomersData customersData = customerInformationWork.getCustomersData();
                                        if (customersData != null) {
                                            // 顧客情報の取得結果から、取得したデータを顧客情報テーブル(Customers)に登録する
                                            customerInformationWork.insertCustomers(customersData,
                                                    returnValue -> {
                                                        // Whether the insert reports true or false, the held
                                                        // record is deleted and the authentication result is
                                                        // delivered. Only an insert error becomes business
                                                        // error "010", also after the record is deleted.
                                                        if (!returnValue) {
                                                            customerInformationWork.deleteCustomersData();
                                                            dataCallBack.success(toAuthenticationResult(da00000045ResponseData));
                                                        } else {
                                                            customerInformationWork.deleteCustomersData();
                                                            dataCallBack.success(toAuthenticationResult(da00000045ResponseData));
                                                        }
                                                    }, error ->
                                                    {
                                                        customerInformationWork.deleteCustomersData();
                                                        errorCallBack.error(CustomErrorFactory.getBusinessError(context, "010", null));
                                                    });
                                        } else {
                                            dataCallBack.success(toAuthenticationResult(da00000045ResponseData));
                                        }
                                    } else {
                                        dataCallBack.success(toAuthenticationResult(da00000045ResponseData));
                                    }
                                    // エラーコードが1の場合
                                } else if ("1".equals(da00000045ResponseData.getErrorCode())) {
                                    // With error code "1", a non-empty frame id updates the
                                    // BaseDataStore form fields (host and cookie stay as they
                                    // were) and delivers the result to dataCallBack, with an error
                                    // attached by toAuthenticationResult. A null or empty frame id
                                    // clears the login time and sends the API error to
                                    // errorCallBack instead.
                                    BaseResultInfo resultInfo = da00000045ResponseData.getResult().get(0);
                                    // "".equals(null) is false, so a null frame id passes the
                                    // first test and is rejected by the second.
                                    if (!"".equals(resultInfo.getFrameId()) && resultInfo.getFrameId() != null) {
                                        BaseDataStore.mFrameId = resultInfo.getFrameId();
                                        BaseDataStore.mTargetId = resultInfo.getTargetId();
                                        BaseDataStore.mLuId = resultInfo.getLuId();
                                        BaseDataStore.mToken = resultInfo.getToken();
                                        BaseDataStore.mFormId = resultInfo.getFormId();
                                        BaseDataStore.mSubIndex = resultInfo.getSubIndex();
                                        BaseDataStore.mPostKey = resultInfo.getPostKey();
                                        dataCallBack.success(toAuthenticationResult(da00000045ResponseData));
                                    } else {
                                        // the password refused: no login, so no login time
                                        GlobalVariable.loginTime = "";
                                        errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, da00000045ResponseData, "DA00000045"));
                                    }
                                }
                            }, errorCallBack);
                }, errorCallBack
        );
    }

    /**
     * DA00000045サービスの引き継ぎ情報をauthenticationResultに設定
     */
    public final DTOAuthenticationResult toAuthenticationResult(DA00000045ResponseData da00000045ResponseData) {
        // Builds the result from the first result entry. The account and image lists on the result
        // are always new lists, empty when the response list is null.
        DA00000045ResponseData.DA045Result da00000045Result = da00000045ResponseData.getResult().get(0);
        //　認証結果情報
        DTOAuthenticationResult auResult = new DTOAuthenticationResult();
        auResult.setPageKind(da00000045Result.getPageKind());
        auResult.setAccountName(da00000045Result.getAccountName());
        auResult.setLastLogon(da00000045Result.getLastLogon() );
        auResult.setMailAddr(da00000045Result.getMailAddr());
        ArrayList<DTOAccountDataInfo> accountListVo = new ArrayList<>();
        if (da00000045Result.getAccountList() != null) {
            // Copies each account entry field by field into a new DTOAccountDataInfo, keeping the
            // response order; for example, three response accounts give three entries in the same
            // order.
            for (int i = 0; i < da00000045Result.getAccountList().size(); i++) {
                // 残高情報
                DTOAccountDataInfo accountListBean = new DTOAccountDataInfo();
                accountListBean.setPrimaryFlag(da00000045Result.getAccountList().get(i).getPrimaryFlag());
                accountListBean.setBranch(da00000045Result.getAccountList().get(i).getBranch());
                accountListBean.setAccountType(da00000045Result.getAccountList().get(i).getAccountType());
                accountListBean.setAccountNo(da00000045Result.getAccountList().get(i).getAccountNo());
                accountListBean.setCurrentBalance(da00000045Result.getAccountList().get(i).getCurrentBalance());
                accountListBean.setAvailableBalance(da00000045Result.getAccountList().get(i).getAvailableBalance());
                accountListBean.setCurrentBalanceLabel(da00000045Result.getAccountList().get(i).getCurrentBalanceLabel());
                accountListBean.setAvailableBalanceLabel(da00000045Result.getAccountList().get(i).getAvailableBalanceLabel());
                accountListBean.setDisplayDealingFlg(da00000045Result.getAccountList().get(i).getDisplayDealingFlg());
                accountListBean.setAccountTransferFlg(da00000045Result.getAccountList().get(i).getAccountTransferFlg());
                accountListBean.setTransferFlg(da00000045Result.getAccountList().get(i).getTransferFlg());
                accountListVo.add(accountListBean);
            }
        }
        auResult.setAccountList(accountListVo);
        auResult.setInformation(da00000045Result.getInformation());
        auResult.setInformationHighlight(da00000045Result.getInformationHighlight());
        ArrayList<DTOImageInfo> imageListVo = new ArrayList<>();
        if (da00000045Result.getImageList() != null) {
            // Copies each image entry into a new DTOImageInfo in the same order as the response.
            for (int i = 0; i < da00000045Result.getImageList().size(); i++) {
                // イメージ情報
                DTOImageInfo imageListPojo = new DTOImageInfo();
                imageListPojo.setRskPMSel(da00000045Result.getImageList().get(i).getRskPMSel());
                imageListPojo.setImageName(da00000045Result.getImageList().get(i).getImageName());
                imageListPojo.setImageFileName(da00000045Result.getImageList().get(i).getImageFileName());
                imageListPojo.setImageData(da00000045Result.getImageList().get(i).getImageData());
                imageListVo.add(imageListPojo);
            }
        }
        auResult.setImageList(imageListVo);
        auResult.setOtpInfo(da00000045Result.getOtpInfo());
        auResult.setCustNo(da00000045Result.getCustNo());
        // The error is attached under the same test authentication uses to deliver error code "1"
        // through dataCallBack, so callers find it on the result rather than in errorCallBack. For
        // example, errorCode "1" with frame id "F1" sets the error, while errorCode "0" leaves it
        // unset.
        if ("1".equals(da00000045ResponseData.getErrorCode())
                && !"".equals(da00000045Result.getFrameId())
                && da00000045Result.getFrameId() != null) {
            auResult.setError(CustomErrorFactory.apiErrorHandler(context, da00000045ResponseData, "DA00000045"));
        }
        // Force update is filled from the first common header only when the header list is
        // present.
        if (da00000045ResponseData.getCommonHeader() != null) {
            ForceUpdate forceUpdate = new ForceUpdate(da00000045ResponseData.getCommonHeader().get(0).getAndroidLink(),
                    da00000045ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
            auResult.setForceUpdate(forceUpdate);
        }
        LogHelper.d("MHDirectLoginUseCase", " authentication End");
        return auResult;
    }

    /**
     * Sends the secret answer with an empty second argument to DA00000020 and returns only the
     * next risk question and force-update info. Unlike loginSecret2, it leaves BaseDataStore
     * untouched.
     */
    @Override
    public void loginSecret1(String rskAnser, DataCallBack<DTOLoginSecret1Result> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcatStrings("maskRskAns:", rskAnser, "MHDirectLoginUseCase loginSecret1 Begin");
        dataStore.callDA00000020(rskAnser, "",
                da00000020ResponseData -> {
                    DTOLoginSecret1Result login1Result = new DTOLoginSecret1Result();
                    login1Result.setRskQues(da00000020ResponseData.getResult().get(0).getRskQues());

                    if (da00000020ResponseData.getCommonHeader() != null) {
                        ForceUpdate forceUpdate = new ForceUpdate(da00000020ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                da00000020ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        login1Result.setForceUpdate(forceUpdate);
                    }
                    LogHelper.d("MHDirectLoginUseCase", " loginSecret1 End");
                    dataCallBack.success(login1Result);
                }, errorCallBack);
    }

    @Override
    public void loginSecret2(String rskAnser, DataCallBack<DTOLoginSecret2Result> dataCallBack, ErrorCallBack errorCallBack) {
        CommonHelper.logConcatStrings("maskRskAns:", rskAnser, "MHDirectLoginUseCase loginSecret2 Begin");
        // Sends the answer with an empty second argument to DA00000030. The first result's form
        // fields go both into the returned DTO and into BaseDataStore.
        dataStore.callDA00000030(rskAnser, "",
                da00000030ResponseData -> {
                    DA00000030ResponseData.DA030Result result = da00000030ResponseData.getResult().get(0);
                    DTOLoginSecret2Result login2Result = new DTOLoginSecret2Result();
                    login2Result.setCustomerImage(result.getCustomerImage());
                    login2Result.setCustomerImageFileName(result.getCustomerImageFileName());
                    login2Result.setKeiyakuNo(result.getKeiyakuNo());
                    login2Result.setFrameId(result.getFrameId());
                    login2Result.setTargetId(result.getTargetId());
                    login2Result.setLuId(result.getLuId());
                    login2Result.setToken(result.getToken());
                    login2Result.setFormId(result.getFormId());
                    login2Result.setSubIndex(result.getSubIndex());
                    login2Result.setPostKey(result.getPostKey());
                    login2Result.setRskQues(result.getRskQues());

                    if (da00000030ResponseData.getCommonHeader() != null) {
                        ForceUpdate forceUpdate = new ForceUpdate(da00000030ResponseData.getCommonHeader().get(0).getAndroidLink(),
                                da00000030ResponseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                        login2Result.setForceUpdate(forceUpdate);
                    }
                    // Only the form fields are replaced; the host name and cookie in BaseDataStore
                    // stay as an earlier step set them.
                    BaseDataStore.mFrameId = da00000030ResponseData.getResult().get(0).getFrameId();
                    BaseDataStore.mTargetId = da00000030ResponseData.getResult().get(0).getTargetId();
                    BaseDataStore.mLuId = da00000030ResponseData.getResult().get(0).getLuId();
                    BaseDataStore.mToken = da00000030ResponseData.getResult().get(0).getToken();
                    BaseDataStore.mFormId = da00000030ResponseData.getResult().get(0).getFormId();
                    BaseDataStore.mSubIndex = da00000030ResponseData.getResult().get(0).getSubIndex();
                    BaseDataStore.mPostKey = da00000030ResponseData.getResult().get(0).getPostKey();
                    LogHelper.d("MHDirectLoginUseCase", " loginSecret2 End");
                    dataCallBack.success(login2Result);
                }, errorCallBack);
    }

    /**
     * Selects the branch in scrapeLoginInternal. ID starts from a stored customer row; NUMBER
     * starts from an entered customer number that must not yet be stored.
     */
    public enum ScrapeLoginType {
        ID,
        NUMBER;
    }
}
