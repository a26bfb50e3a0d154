/*
 * Combines the app's network and database managers into one base data store for API calls. Each
 * per-API call* method forwards to one of five pipelines: callScrapeApi, callBankingApi,
 * callCashCardApi, sendApiResponse or sendDucApiResponse. Every pipeline except the DUC one first
 * copies a host name from the response into the static postDomaim. The banking and cash-card
 * pipelines refresh an expired access token once and then replay the request: they read the stored
 * refresh token, call a token API and update the credentials. The scrape pipeline updates cached
 * customer info, runs the FATF2 check, which stores or clears an alert record and may divert the
 * result to an error screen, and then stamps the login time. Static fields such as postDomaim and
 * refreshTokenApi are shared by every instance.
 */
package jp.co.solsanex.banking.data.datastore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.api.request.BasePostParams;
import jp.co.solsanex.banking.data.entity.api.request.DJ01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DK01010200PostParams;
import jp.co.solsanex.banking.data.entity.api.request.DUCBasePostParams;
import jp.co.solsanex.banking.data.entity.api.response.BankingApiPostParams;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000003ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000007ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000009ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000010ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DJ11660001ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DK01010200ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DUCBaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.IFATF2Param;
import jp.co.solsanex.banking.data.entity.api.response.UserInfoListParam;
import jp.co.solsanex.banking.data.entity.api.response.UserInfoParam;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiDucManager;
import jp.co.solsanex.banking.data.network.ApiManager;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.Fatf2TaskDispatcher;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

/**
 * Each instance is built for one Context. The instance fields hold the managers, while the static
 * fields below hold process-wide state that any instance can read or overwrite.
 */
public class BaseDataStore {

    /**
     * Used to build the managers and, in showFatf2ErrorPopup, cast to BaseActivity to start a
     * screen, so it must be that activity type wherever a FATF2 error can be shown.
     */
    public Context context;
    public ApiManager apiManager;
    public ApiDucManager apiDucManager;
    /**
     * Built in the constructor. The database helper methods near the end of the class create their
     * own DatabaseManager from context instead of using this field.
     */
    public DatabaseManager databaseManager;
    /**
     * API IDs used only by the set-membership checks below. The DJ02 and DK02 ones decide token
     * refresh, and the DA and DJ116 ones decide the user-info, FATF2 and login-time steps of
     * callScrapeApi.
     */
    private static final String DA00000008_API_ID = "DA00000008";
    private static final String DA00000015_API_ID = "DA00000015";
    /**
     * Host name taken from the first result of a response whose result type is DA003Result,
     * DA007Result, DA009Result or DA010Result. Written by getHostName and getError, it keeps its
     * value until another such response arrives.
     */
    public static String postDomaim;
    public static String mFormId;
    public static String mFrameId;
    public static String mSubIndex;
    public static String mPostKey;
    public static String mToken;
    public static String mTargetId;
    public static String mHostName;
    public static Cookie mCookie;
    public static String mLuId;
    private static final String DA00000045_API_ID = "DA00000045";
    private static final String DA00000050_API_ID = "DA00000050";
    private static final String DA00000060_API_ID = "DA00000060";
    private static final String DA00000110_API_ID = "DA00000110";
    private static final String DA00000120_API_ID = "DA00000120";
    private static final String DA00000130_API_ID = "DA00000130";
    private static final String DA00000140_API_ID = "DA00000140";
    private static final String DA00000150_API_ID = "DA00000150";
    private static final String DA00000160_API_ID = "DA00000160";
    private static final String DA00000170_API_ID = "DA00000170";
    private static final String DA00000180_API_ID = "DA00000180";
    private static final String DA00000185_API_ID = "DA00000185";
    private static final String DA00000190_API_ID = "DA00000190";
    private static final String DA00000195_API_ID = "DA00000195";
    private static final String DA00000200_API_ID = "DA00000200";
    private static final String DA00000230_API_ID = "DA00000230";
    private static final String DA00000250_API_ID = "DA00000250";
    private static final String DA00000260_API_ID = "DA00000260";
    private static final String DA00000270_API_ID = "DA00000270";
    private static final String DA00000280_API_ID = "DA00000280";
    private static final String DA00000290_API_ID = "DA00000290";
    private static final String DA00000310_API_ID = "DA00000310";
    private static final String DA00000320_API_ID = "DA00000320";
    private static final String DA00000330_API_ID = "DA00000330";
    private static final String DA00000340_API_ID = "DA00000340";
    private static final String DA00000350_API_ID = "DA00000350";
    private static final String DA00000360_API_ID = "DA00000360";
    private static final String DA00000370_API_ID = "DA00000370";
    private static final String DA00000380_API_ID = "DA00000380";
    private static final String DA00000390_API_ID = "DA00000390";
    private static final String DA00000395_API_ID = "DA00000395";
    private static final String DA00000400_API_ID = "DA00000400";
    private static final String DA00000405_API_ID = "DA00000405";
    private static final String DA00000410_API_ID = "DA00000410";
    private static final String DA00000420_API_ID = "DA00000420";
    private static final String DA00000430_API_ID = "DA00000430";
    private static final String DA00000440_API_ID = "DA00000440";
    private static final String DA00000450_API_ID = "DA00000450";
    private static final String DA00000460_API_ID = "DA00000460";
    private static final String DA00000470_API_ID = "DA00000470";
    private static final String DA00000500_API_ID = "DA00000500";
    private static final String DA00000600_API_ID = "DA00000600";
    private static final String DJ11640001_API_ID = "DJ11640001";
    private static final String DJ11650001_API_ID = "DJ11650001";
    private static final String DJ11660001_API_ID = "DJ11660001";
    private static final String DJ02010100_API_ID = "DJ02010100";
    private static final String DJ02020100_API_ID = "DJ02020100";
    private static final String DJ02030100_API_ID = "DJ02030100";
    private static final String DJ02040100_API_ID = "DJ02040100";
    private static final String DK02010100_API_ID = "DK02010100";
    private static final String DK02020100_API_ID = "DK02020100";

    /**
     * Process-wide guard for the refresh-and-retry in callBankingApi and callCashCardApi. The
     * empty string means no refresh is in progress, and any other value means one has started, so
     * a further error code 7 is reported instead of starting another refresh. It returns to empty
     * when a refresh fails, or when a later refresh-eligible response takes either of the other
     * two branches.
     */
    public static String refreshTokenApi = "";

    /**
     * Binds each of the three managers to the given context.
     */
    public BaseDataStore(Context context) {
        this.context = context;
        apiManager = new ApiManager<>(context);
        databaseManager = new DatabaseManager(context);
        apiDucManager = new ApiDucManager<>(context);
    }

    /**
     * Sends a request through ApiManager and post-processes the response. For the six
     * refresh-eligible IDs, error code 7 with no refresh in progress triggers
     * refreshCustomerToken. On success the new token goes into the post, but only when the post is
     * a BankingApiPostParams, and the same request is sent again recursively with the same
     * callbacks. Code 7 while the guard is set goes to errorCallBack through apiErrorHandler.
     * Other codes, and every response of a non-eligible API, reach callBack as delivered, so
     * callers must check the error code themselves.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callBankingApi(final T  post, final Class<V> clazz,
                                                                     final DataCallBack<V> callBack, final ErrorCallBack errorCallBack) {
        // Transport failures reported by ApiManager go straight to errorCallBack and leave the
        // refresh guard as it was.
        apiManager.callMHBKMainAPi(post, clazz, new DataCallBack<BaseResponseInfo>() {
            @Override
            public void success(BaseResponseInfo data) {
                // Runs before any branching, so postDomaim is updated even when the response ends
                // in an error.
                getHostName(data);

                if (isNeedToRefreshTokenApi(post.getApiId())) {
                    // Example: DJ02010100 returns code 7 while refreshTokenApi is empty, so the
                    // guard is set and a refresh starts. If the replayed call returns 7 again, the
                    // guard is still non-empty and the next branch reports the error, which ends
                    // the cycle after a single retry.
                    if ("7".equals(data.getErrorCode()) && "".equals(refreshTokenApi)) {
                        // The marker text itself is never compared anywhere; only whether the
                        // field is empty matters.
                        refreshTokenApi = "refreshTokenApi";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callBankingApi-----errorCode=7-----refreshCustomerToken-----ApiId-----"+post.getApiId());
                        refreshCustomerToken(new DataCallBack<String>() {
                            @Override
                            public void success(String accessToken) {
                                // A post of any other type is resent with the token it already
                                // carried.
                                if (post instanceof BankingApiPostParams) {
                                    ((BankingApiPostParams) post).resetAccessToken(accessToken);
                                }
                                // Replays with the caller's original callbacks, so the caller sees
                                // only the final outcome of the second attempt.
                                callBankingApi(post, clazz, callBack, errorCallBack);
                            }
                        }, new ErrorCallBack() {
                            @Override
                            public void error(CustomError customError) {
                                // Clears the guard so that a later code 7 can start a fresh
                                // refresh attempt.
                                refreshTokenApi="";
                                errorCallBack.error(customError);
                            }
                        });
                    } else if ("7".equals(data.getErrorCode())) {
                        // Code 7 with the guard already set, such as a replayed request failing
                        // again with the new token, is turned into an error rather than retried.
                        refreshTokenApi="";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callBankingApi-----errorCode=7-----ApiId-----"+post.getApiId());
                        errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, data, post.getApiId()));
                    } else {
                        // Any other code ends the refresh cycle, so the guard is cleared before
                        // the response is delivered.
                        refreshTokenApi="";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callBankingApi-----errorCode="+data.getErrorCode()+"-----ApiId-----"+post.getApiId());
                        // The cast is unchecked; a mismatch between clazz and V would only surface
                        // in the caller's callback.
                        callBack.success((V) data);
                    }
                } else {
                    // Non-eligible APIs leave the guard untouched and pass code 7 through like any
                    // other code.
                    LogHelper.d("-----callMHBKMainAPi-----","-----callBankingApi-----errorCode="+data.getErrorCode()+"-----ApiId-----"+post.getApiId());
                    callBack.success((V) data);
                }
            }
        }, errorCallBack);
    }

    /**
     * Follows the same flow as callBankingApi, but refreshes through refreshCashCardToken, which
     * reads and updates the credentials keyed by the cash card account ID. Both methods share the
     * static refreshTokenApi guard. A refresh begun by one of them therefore sends a code 7 from
     * the other straight to errorCallBack until the guard is reset.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callCashCardApi(final T  post, final Class<V> clazz,
                                                                      final DataCallBack<V> callBack, final ErrorCallBack errorCallBack) {
        apiManager.callMHBKMainAPi(post, clazz, new DataCallBack<BaseResponseInfo>() {
            @Override
            public void success(BaseResponseInfo data) {
                getHostName(data);
                if (isNeedToRefreshTokenApi(post.getApiId())) {
                    if ("7".equals(data.getErrorCode()) && "".equals(refreshTokenApi)) {
                        refreshTokenApi = "refreshTokenApi";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callCashCardApi-----errorCode=7-----refreshCustomerToken-----ApiId-----"+post.getApiId());
                        refreshCashCardToken(new DataCallBack<String>() {
                            @Override
                            public void success(String accessToken) {
                                if (post instanceof BankingApiPostParams) {
                                    ((BankingApiPostParams) post).resetAccessToken(accessToken);
                                }
                                // Recurses into this method, not callBankingApi, so a replay stays
                                // on the cash-card refresh path.
                                callCashCardApi(post, clazz, callBack, errorCallBack);
                            }
                        }, new ErrorCallBack() {
                            @Override
                            public void error(CustomError customError) {
                                refreshTokenApi="";
                                errorCallBack.error(customError);
                            }
                        });
                    } else if ("7".equals(data.getErrorCode())) {
                        refreshTokenApi="";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callCashCardApi-----errorCode=7-----ApiId-----"+post.getApiId());
                        errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, data, post.getApiId()));
                    } else {
                        refreshTokenApi="";
                        LogHelper.d("-----callMHBKMainAPi-----","-----callCashCardApi-----errorCode="+data.getErrorCode()+"-----ApiId-----"+post.getApiId());
                        callBack.success((V) data);
                    }
                } else {
                    LogHelper.d("-----callMHBKMainAPi-----","-----callCashCardApi-----errorCode="+data.getErrorCode()+"-----ApiId-----"+post.getApiId());
                    callBack.success((V) data);
                }

            }
        }, errorCallBack);
    }

    /**
     * Only these six IDs get the automatic refresh, and a null ID returns false. The token
     * endpoints DJ01010200 and DK01010200 are not listed, so a code 7 from a refresh call itself
     * goes back to the refresh method instead of starting another refresh.
     */
    public final boolean isNeedToRefreshTokenApi(String apiId) {

        if (DJ02010100_API_ID.equals(apiId)
                || DJ02020100_API_ID.equals(apiId)
                || DJ02030100_API_ID.equals(apiId)
                || DJ02040100_API_ID.equals(apiId)
                || DK02010100_API_ID.equals(apiId)
                || DK02020100_API_ID.equals(apiId)) {
            return true;
        }
        return false;
    }

    /**
     * Pipeline for scrape-type APIs. The order is: host name, a customer-info update for user-info
     * APIs, and, when the response has at least one result, the FATF2 check on the first result
     * and then the login-time stamp. callBack comes last. A non-null FATF2 error opens the error
     * screen and returns early, so neither the login time nor callBack is reached on that path. A
     * null or empty result list skips both checks.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callScrapeApi(final T post, final Class<V> clazz, final DataCallBack<V> callBack, final ErrorCallBack errorCallBack) {
        apiManager.callMHBKMainAPi(post, clazz, new DataCallBack<BaseResponseInfo>() {
            @Override
            public void success(BaseResponseInfo data) {
                // Host name is captured first, as in the other pipelines, so it is kept even when
                // the FATF2 check returns early.
                getHostName(data);
                if (isUserInfoApi(post.getApiId())) {
                    // Runs before the FATF2 check, so the cached customer info is updated even
                    // when the response is then diverted to the error screen.
                    updateCustomInfo(data);
                }
                // Only the first result is inspected; later entries play no part in the FATF2 or
                // login-time steps.
                if (data.getResult() != null && data.getResult().size() > 0) {
                    String apiId = post.getApiId();
                    BaseResultInfo result = (BaseResultInfo) data.getResult().get(0);
                    if (isFatf2Api(apiId)) {
                        if (result instanceof IFATF2Param) {
                            IFATF2Param ifatf2Param = (IFATF2Param) result;
                            String subIndex = null;
                            // For DJ11660001 the result's own API ID field serves as the sub
                            // index, and getFatf2CustomerError raises page-kind errors for this
                            // API only when it is 02. The cast assumes this API returns
                            // DJ116600Result and would throw ClassCastException otherwise.
                            if (DJ11660001_API_ID.equals(apiId)) {
                                subIndex = ((DJ11660001ResponseData.DJ116600Result) result).getApiId();
                            }
                            // pageKind and period come from the result. A null period becomes the
                            // no-limit-date marker inside the method, and an empty page kind
                            // yields null without any database work.
                            CustomError customError = getFatf2CustomerError(
                                ifatf2Param.getPageKind(), ifatf2Param.getPeriod(), apiId, subIndex);
                            // Null means no FATF2 error applies, and the normal path continues to
                            // the login-time step.
                            if ( customError == null ) {
                                LogHelper.d("FATF2->", "FATF2終了パターンA");
                            }
                            else {
                                LogHelper.d("-----api-----", "-----errorCallBack-----" + post.getApiId());
                                LogHelper.d("FATF2->", "FATF2エラー[" + customError.getErrors().get(0).getErrorCode() + "]返却");
                                // Neither callback is called here. showFatf2ErrorPopup hands both
                                // to Fatf2TaskDispatcher under apiId, and the method returns
                                // straight after.
                                showFatf2ErrorPopup(customError, apiId, callBack, errorCallBack);
                                return;
                            }
                        }
                        else {
                            // A FATF2 API whose first result does not implement IFATF2Param is
                            // only logged and then handled as a normal response.
                            LogHelper.d("FATF2->", "FATF2異常状態:" + apiId + "をFATF2Param実現しない");
                        }
                    }
                    // record the login time
                    if (isScrapeLoginApi(apiId)) {
                        // Stored as a formatted string in GlobalVariable. Each scrape-login
                        // response that has results and passes the FATF2 check overwrites it.
                        GlobalVariable.loginTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");
                    }
                }
                callBack.success((V) data);
            }
        }, errorCallBack);

    }

    /**
     * DUC requests go through ApiDucManager and are handed to callBack with no host-name capture,
     * error-code check or token refresh. Failures reach errorCallBack as the manager reports them.
     */
    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void sendDucApiResponse(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        apiDucManager.callMHBKDucAPi(post, clazz, new DataCallBack<DUCBaseResponseInfo>() {
            @Override
            public void success(DUCBaseResponseInfo data) {
                callBack.success((V) data);
            }
        }, errorCallBack);
    }

    /**
     * ユーザ基本情報取得処理が必要なAPIかどうかを判定する。
     *
     * @param apiId APIID
     * @return 判定結果
     */
    public final boolean isUserInfoApi(String apiId) {
        // Every listed ID except DA00000600 is also a FATF2 API, so those responses both update
        // the cached customer info and go through the FATF2 check in callScrapeApi.
        return DA00000045_API_ID.equals(apiId)
            || DA00000060_API_ID.equals(apiId)
            || DA00000110_API_ID.equals(apiId)
            || DA00000600_API_ID.equals(apiId)
            || DJ11660001_API_ID.equals(apiId);
    }

    /**
     * Go through FATF2 special logic, return the special error code or null.
     * @param pageKind page kind of the response
     * @param limitDate limit date of the response
     * @param apiId API id
     * @param subIndex only used when apiId equals to DJ11660001
     * @return the error to show, or null
     */
    public final CustomError getFatf2CustomerError(String pageKind, java.util.Date limitDate, String apiId, String subIndex) {
        CustomError customError;
        // Still null on the page kind 6 path, so error 004 is built with a null message. It is
        // only filled in when a non-epoch limit date is formatted.
        String fatf2message       = null;

        // Read once from the global session value; it keys every select, insert and clear below.
        String hashedCustomerNumber = GlobalVariable.hashedCustomerNumber;

        // return null if pageKind or hashedCustomerNumber is empty
        if ( pageKind == null || pageKind.isEmpty() || hashedCustomerNumber == null || hashedCustomerNumber.isEmpty() ) {
            // Returns before any database access, so a previously stored alert survives a response
            // with no page kind.
            return null;
        }

        // use a default very early date if limitDate is empty
        if ( limitDate == null ) {
            // The epoch, Date(0), marks "no limit date". Every later comparison against new
            // Date(0) at second accuracy tests for this marker.
            limitDate = new java.util.Date(0);
        }

        // initiate an MHWorksDataStore object to do db operation
        MHWorksDataStore mhWorksDataStore = new MHWorksDataStore(context);

        // page kind 5 or 6 gives an error; for DJ11660001 only when the sub index is 02
        if ( ("5".equals(pageKind) || "6".equals(pageKind))
            && ( DJ11660001_API_ID.equals(apiId) && "02".equals(subIndex) || !DJ11660001_API_ID.equals(apiId))) {
            // get notification text
            if ( "6".equals(pageKind) ) {
                // Page kind 6 returns business error 004 and writes no alert record. The enclosing
                // condition accepts page kind 5 or 6 for every API except DJ11660001, which must
                // also have sub index 02.
                customError = CustomErrorFactory.getBusinessError(context, "004", fatf2message);
            }
            else {
                // Page kind 5 builds one FATF2MARK alert record, reconciles it with what is stored
                // for this customer, and then returns error 002 (with a limit date) or 003
                // (without one). The template's periodY, periodM and periodD placeholders are
                // filled from limitDate further down.
                String limitDateFormatString = context.getString(R.string.fatf2_periodformat);
                // One timestamp serves as both the created and the updated date. The 60-day check
                // later reads back only its yyyy-MM-dd prefix.
                String nowDateTime = DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss");

                // The alert's date is the moment of this check, not the limit date.
                java.util.Date startDate = new java.util.Date();
                // Stays empty when there is no limit date. It is parsed again only at the
                // day-accuracy comparison, which runs solely when limitDate is non-epoch and so
                // after period has been set.
                String period = "";
                // prepare an object to write into DB
                List<AlertContents> alertContentsList = new ArrayList<AlertContents>();
                AlertContents alertContents = new AlertContents();
                alertContents.setAlertId("FATF2MARK");
                alertContents.setDate(startDate);
                alertContents.setHashedCustomerNumber(hashedCustomerNumber);
                // Example: limitDate formatted as yyyyMMdd gives an eight-character string.
                // Characters 0 to 3 replace periodY, 4 to 5 replace periodM and 6 to 7 replace
                // periodD. Main and sub text both become the leading text, that date, the trailing
                // text, a newline and the page kind 5 with-period message.
                if ( DateHelper.dateCompare(limitDate, new java.util.Date(0), DateHelper.CompareAccuracy.second) != 0 ) {
                    period = DateHelper.getStringDate(limitDate, "yyyyMMdd");
                    fatf2message = limitDateFormatString.replace("periodY", period.substring(0, 4))
                                                        .replace("periodM", period.substring(4, 6))
                                                        .replace("periodD", period.substring(6, 8));
                    alertContents.setMainHeadingText(context.getString(R.string.fatf2_alarm_title));
                    alertContents.setMainText(context.getString(R.string.fatf2_datetime_leading) + fatf2message + context.getString(R.string.fatf2_datetime_trailling) + "\n" + context.getString(R.string.fatf2_notification_message_pagekind5withperiod));
                    alertContents.setSubHeadingText(context.getString(R.string.fatf2_alarm_title));
                    alertContents.setSubText(context.getString(R.string.fatf2_datetime_leading) + fatf2message + context.getString(R.string.fatf2_datetime_trailling) + "\n" + context.getString(R.string.fatf2_notification_message_pagekind5withperiod));
                }
                else {
                    // Without a limit date, both text pairs use the plain page kind 5 message.
                    alertContents.setMainHeadingText(context.getString(R.string.fatf2_alarm_title));
                    alertContents.setMainText(context.getString(R.string.fatf2_notification_message_pagekind5));
                    alertContents.setSubHeadingText(context.getString(R.string.fatf2_alarm_title));
                    alertContents.setSubText(context.getString(R.string.fatf2_notification_message_pagekind5));
                }
                alertContents.setButtonText(context.getString(R.string.fatf2_notification_button));
                alertContents.setCategory(context.getString(R.string.fatf2_category));
                alertContents.setLinkUrl("https://app.bank.example/sp_dgp/page/huhyoweb/huhyoweb.html");
                if ( DateHelper.dateCompare(limitDate, new java.util.Date(0), DateHelper.CompareAccuracy.second) != 0 ) {
                    // Pattern 2 marks an alert that has a limit date and pattern 3 one that has
                    // none; the same epoch test decides both the pattern and the text above.
                    alertContents.setPaternId(2);
                }
                else {
                    alertContents.setPaternId(3);
                }
                // The limit date is stored as given, so an undated record keeps the epoch marker,
                // and the replacement rules below read it back to tell dated and undated records
                // apart.
                alertContents.setLimitDate(limitDate);
                alertContents.setLimitDateExpandFlag(0);
                alertContents.setReadFlag(0);
                alertContents.setDeleteFlag(0);
                alertContents.setCreatedDate(nowDateTime);
                alertContents.setUpdateDate(nowDateTime);
                alertContentsList.add(alertContents);

                // save/update alertontents into db
                List<AlertContents> originItems = null;
                // select any existing item from db
                try {
                    // If reading the existing records fails, the method returns system error
                    // 00-041 before anything is written.
                    originItems = mhWorksDataStore.selectFATF2ListFromDB(hashedCustomerNumber);
                }
                catch ( Exception ex ){
                    // 画面に制御用のSystemError（コードは00-041）を表示する
                    return CustomErrorFactory.getSystemError(context, null, "00", "041");
                }

                // if no record, insert into db
                if (originItems == null || originItems.size() == 0) {
                    try {
                        // With no stored record the new one is inserted; a failed insert returns
                        // system error 00-042.
                        mhWorksDataStore.insertFATF2FromDB(alertContentsList);
                    }
                    catch ( Exception ex ) {
                        // 画面に制御用のSystemError（コードは00-042）を表示する
                        return CustomErrorFactory.getSystemError(context, null, "00", "042");
                    }
                }
                // if there are records, replace them when needed
                else {
                    // Set true when the stored record's creation day plus 60 days lies before now.
                    // That case always replaces the record, whatever its content.
                    boolean isLimitedIn60Days = false;
                    // Only the first stored record is compared with the new one.
                    AlertContents originMessage = originItems.get(0);
                    // get the createddate
                    String createDate = originMessage.getCreatedDate();
                    // declare a dateformat to let the string become a date
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date cDate = null;
                    Calendar c = Calendar.getInstance();
                    // parse the date and add 60 days, comparing with date now
                    try{
                        // DateFormat.parse(String) may stop before the end of the text, so the
                        // stored time part is ignored and the 60 days count from midnight of the
                        // creation day. Example: a record created late on some day is replaced
                        // once the current time passes midnight 60 days later.
                        cDate = simpleDateFormat.parse(createDate);
                        c.setTime(cDate);
                        // Calendar.add carries over into months and years, so the 60 days stay
                        // exact across month ends.
                        c.add(Calendar.DAY_OF_MONTH, 60);
                        Calendar c_now = Calendar.getInstance();

                        Date nowTime = new Date(System.currentTimeMillis());
                        c_now.setTime(nowTime);
                        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.83_ログend");
                        // compareTo is positive only when now is strictly after the computed
                        // instant; at exactly that instant the record is kept.
                        if ( c_now.compareTo(c) > 0 ) {
                            // over 60 days
                            isLimitedIn60Days = true;
                        }
                    }catch(ParseException e){
                        // an unparsable date counts as within 60 days
                        isLimitedIn60Days = false;
                    }

                    // The record is past the 60-day window, so it is cleared and the new one
                    // inserted.
                    if ( isLimitedIn60Days ) {
                        // clear db and back save
                        try {
                            mhWorksDataStore.clearFATF2FromDBWhenExists(hashedCustomerNumber);
                            mhWorksDataStore.insertFATF2FromDB(alertContentsList);
                        } catch (Exception ex) {
                            // 画面に制御用のSystemError（コードは00-042）を表示する
                            return CustomErrorFactory.getSystemError(context, null, "00", "042");
                        }
                    }
                    else {
                        // replace the stored record when its limit date differs from the new one
                        if ( DateHelper.dateCompare(limitDate, new java.util.Date(0), DateHelper.CompareAccuracy.second) != 0 ) {
                            // A limit date now exists but the stored record has none, so it is
                            // replaced to switch to the dated text and pattern.
                            if ( DateHelper.dateCompare(originMessage.getLimitDate(), new java.util.Date(0), DateHelper.CompareAccuracy.second) == 0 ){
                                try {
                                    mhWorksDataStore.clearFATF2FromDBWhenExists(hashedCustomerNumber);
                                    mhWorksDataStore.insertFATF2FromDB(alertContentsList);
                                } catch (Exception ex) {
                                    // 画面に制御用のSystemError（コードは00-042）を表示する
                                    return CustomErrorFactory.getSystemError(context, null, "00", "042");
                                }
                            }
                            else {
                                // Both records have a limit date, so they are compared at day
                                // accuracy against period parsed back into a date. A different day
                                // replaces the record; the same day keeps it even if the time
                                // differs.
                                if (DateHelper.dateCompare(originMessage.getLimitDate(), DateHelper.getDate(period, "yyyyMMdd"), DateHelper.CompareAccuracy.day) != 0 ) {
                                    // clear db and back save
                                    try {
                                        mhWorksDataStore.clearFATF2FromDBWhenExists(hashedCustomerNumber);
                                        mhWorksDataStore.insertFATF2FromDB(alertContentsList);
                                    } catch (Exception ex) {
                                        // 画面に制御用のSystemError（コードは00-042）を表示する
                                        return CustomErrorFactory.getSystemError(context, null, "00", "042");
                                    }
                                }
                            }
                        }
                        else {
                            // There is no limit date now, so the record is replaced only when the
                            // stored one still carries a date. Two undated records are left as
                            // they are.
                            if ( DateHelper.dateCompare(originMessage.getLimitDate(), new java.util.Date(0), DateHelper.CompareAccuracy.second) != 0 ){
                                // clear db and back save
                                try {
                                    mhWorksDataStore.clearFATF2FromDBWhenExists(hashedCustomerNumber);
                                    mhWorksDataStore.insertFATF2FromDB(alertContentsList);
                                } catch (Exception ex) {
                                    // 画面に制御用のSystemError（コードは00-042）を表示する
                                    return CustomErrorFactory.getSystemError(context, null, "00", "042");
                                }
                            }
                        }
                    }
                    LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.30_ログend");
                }

                // Reached only when every database step succeeded. Error 002 carries the formatted
                // limit date as its message; 003 has no message.
                if ( DateHelper.dateCompare(limitDate, new java.util.Date(0), DateHelper.CompareAccuracy.second) != 0 ) {
                    customError = CustomErrorFactory.getBusinessError(context, "002", fatf2message);
                }
                else {
                    customError = CustomErrorFactory.getBusinessError(context, "003", null);
                }
            }
        }
        else {
            // Reached when the page kind is neither 5 nor 6, or when DJ11660001 reports 5 or 6
            // with a sub index other than 02. Stored FATF2 alerts for the customer are cleared and
            // null is returned so the response continues normally. If the clear fails, system
            // error 00-042 is returned instead.
            try {
                mhWorksDataStore.clearFATF2FromDBWhenExists(hashedCustomerNumber);
            }
            catch ( Exception ex ){
                // 00-042
                return CustomErrorFactory.getSystemError(context, null, "00", "042");
            }
            customError = null;
        }
        return customError;
    }

    /**
     * Diverts a scrape response to the error screen. The caller's callbacks are stored with
     * Fatf2TaskDispatcher under apiId first, because callScrapeApi calls neither of them on this
     * path. An ErrorInformation built from the error, with the customer number and frame ID
     * FATF2Common, is then passed as the errorInformation extra to CustomerErrorActivity. context
     * must be a BaseActivity, or the cast throws ClassCastException.
     */
    public final <V extends BaseResponseInfo> void showFatf2ErrorPopup(final CustomError customError, final String apiId, final DataCallBack<V> callBack, final ErrorCallBack errorCallBack) {
        LogHelper.d("FATF2->", "save callback");
        Fatf2TaskDispatcher.getInstance().saveCallback(apiId, callBack, errorCallBack);

        Activity baseFragment = (BaseActivity) context;
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(context));
        errorInformation.setFrameId("FATF2Common");
        Intent intent = new Intent(context, CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseFragment.startActivity(intent);
        LogHelper.d("FATF2->", "Popup OK");
    }

    /**
     * Five IDs get the FATF2 check, and each match is logged. DA00000015 is the only one that is
     * not also a user-info API, and all five are in the scrape-login set as well.
     */
    public final boolean isFatf2Api(final String apiId) {

        final boolean isNeedFastf2 = DA00000015_API_ID.equals(apiId)
                || DA00000045_API_ID.equals(apiId)
                || DA00000060_API_ID.equals(apiId)
                || DA00000110_API_ID.equals(apiId)
                || DJ11660001_API_ID.equals(apiId);

        if (isNeedFastf2) {
            LogHelper.d("FATF2->", "Need FATF2 API:" + apiId);
        }

        return isNeedFastf2;
    }

    /**
     * IDs whose responses with results refresh GlobalVariable.loginTime in callScrapeApi. Several
     * APIs routed through callScrapeApi, such as DA00000003 or DA00000700, are not listed and
     * leave loginTime unchanged. An ID listed more than once gives the same result.
     */
    public final boolean isScrapeLoginApi(final String apiId) {

        final boolean isNeedScrapeLogin = DA00000008_API_ID.equals(apiId)
                || DA00000015_API_ID.equals(apiId)
                || DA00000050_API_ID.equals(apiId)
                || DA00000120_API_ID.equals(apiId)
                || DA00000130_API_ID.equals(apiId)
                || DA00000140_API_ID.equals(apiId)
                || DA00000150_API_ID.equals(apiId)
                || DA00000160_API_ID.equals(apiId)
                || DA00000170_API_ID.equals(apiId)
                || DA00000180_API_ID.equals(apiId)
                || DA00000185_API_ID.equals(apiId)
                || DA00000190_API_ID.equals(apiId)
                || DA00000200_API_ID.equals(apiId)
                || DA00000230_API_ID.equals(apiId)
                || DA00000250_API_ID.equals(apiId)
                || DA00000260_API_ID.equals(apiId)
                || DA00000270_API_ID.equals(apiId)
                || DA00000280_API_ID.equals(apiId)
                || DA00000290_API_ID.equals(apiId)
                || DA00000310_API_ID.equals(apiId)
                || DA00000320_API_ID.equals(apiId)
                || DA00000330_API_ID.equals(apiId)
                || DA00000340_API_ID.equals(apiId)
                || DA00000350_API_ID.equals(apiId)
                || DA00000360_API_ID.equals(apiId)
                || DA00000370_API_ID.equals(apiId)
                || DA00000380_API_ID.equals(apiId)
                || DA00000390_API_ID.equals(apiId)
                || DA00000395_API_ID.equals(apiId)
                || DA00000400_API_ID.equals(apiId)
                || DA00000405_API_ID.equals(apiId)
                || DA00000410_API_ID.equals(apiId)
                || DA00000420_API_ID.equals(apiId)
                || DA00000430_API_ID.equals(apiId)
                || DA00000440_API_ID.equals(apiId)
                || DA00000450_API_ID.equals(apiId)
                || DA00000460_API_ID.equals(apiId)
                || DA00000470_API_ID.equals(apiId)
                || DA00000500_API_ID.equals(apiId)
                || DA00000600_API_ID.equals(apiId)
                || DJ11640001_API_ID.equals(apiId)
                || DJ11650001_API_ID.equals(apiId)
                || DA00000015_API_ID.equals(apiId)
                || DA00000045_API_ID.equals(apiId)
                || DA00000060_API_ID.equals(apiId)
                || DA00000110_API_ID.equals(apiId)
                || DJ11660001_API_ID.equals(apiId)
                || DA00000195_API_ID.equals(apiId);
        if (isNeedScrapeLogin) {
            LogHelper.d("ScrapeLogin->", "Need ScrapeLogin API:" + apiId);
        }

        return isNeedScrapeLogin;
    }

    /**
     * Copies fields from the first result into GlobalVariable.tmpCustomInfo, but only when that
     * result implements UserInfoParam. Null or empty values are skipped, so a value set by an
     * earlier response survives. Account entries that are not UserInfoListParam are passed over.
     */
    public final <T extends BaseResultInfo, V extends BaseResponseInfo<T>> void updateCustomInfo(V data) {
        if (data != null) {
            if (data.getResult() != null && data.getResult().size() > 0) {
                BaseResultInfo result = (BaseResultInfo) data.getResult().get(0);
                if (result instanceof UserInfoParam) {
                    UserInfoParam userInfoParam = (UserInfoParam) result;
                    if (userInfoParam.getAccountName() != null && !"".equals(userInfoParam.getAccountName())) {
                        GlobalVariable.tmpCustomInfo.setAccountName(userInfoParam.getAccountName());
                    }
                    if (userInfoParam.getMailAddr() != null && !"".equals(userInfoParam.getMailAddr())) {
                        GlobalVariable.tmpCustomInfo.setMailAddress(userInfoParam.getMailAddr());
                    }
                    if (userInfoParam.getAccountList() != null) {
                        for (int i = 0; i < userInfoParam.getAccountList().size(); i++) {
                            if (userInfoParam.getAccountList().get(i) instanceof UserInfoListParam) {
                                UserInfoListParam userInfoListParam = (UserInfoListParam) userInfoParam.getAccountList().get(i);
                                // Only an entry whose primary flag is 1 supplies branch and
                                // account number. If no entry is flagged, both stay as they were.
                                if ("1".equals(userInfoListParam.getPrimaryFlag())) {
                                    if (userInfoListParam.getBranch() != null && !"".equals(userInfoListParam.getBranch())) {
                                        GlobalVariable.tmpCustomInfo.setBranch(userInfoListParam.getBranch());
                                    }
                                    if (userInfoListParam.getAccountNo() != null && !"".equals(userInfoListParam.getAccountNo())) {
                                        GlobalVariable.tmpCustomInfo.setAccountNo(userInfoListParam.getAccountNo());
                                    }
                                    // Stops at the first flagged entry, even when its branch and
                                    // account number were both empty.
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        }

    }

    /**
     * Sets postDomaim from the first result using the same four type checks as getHostName. It
     * reports nothing and returns nothing.
     */
    public <T extends BaseResultInfo, V extends BaseResponseInfo<T>> void getError(V data) {
        if (data != null) {
            if (data.getResult() != null && data.getResult().size() > 0) {
                BaseResultInfo result = (BaseResultInfo) data.getResult().get(0);
                if (result instanceof DA00000003ResponseData.DA003Result) {
                    postDomaim = ((DA00000003ResponseData.DA003Result)result).getHostName();
                } else if (result instanceof DA00000007ResponseData.DA007Result) {
                    postDomaim = ((DA00000007ResponseData.DA007Result)result).getHostName();
                } else if (result instanceof DA00000009ResponseData.DA009Result) {
                    postDomaim = ((DA00000009ResponseData.DA009Result)result).getHostName();
                } else if (result instanceof DA00000010ResponseData.DA010Result) {
                    postDomaim = ((DA00000010ResponseData.DA010Result)result).getHostName();
                }
            }
        }

    }

    /**
     * Checks only the first result, and the first matching DA result type supplies the host name.
     * Any other type, a null response or an empty result list leaves postDomaim unchanged, while a
     * null host name in a matching result is stored as null.
     */
    public <T extends BaseResultInfo, V extends BaseResponseInfo<T>> void getHostName(V data) {
        if (data != null) {
            if (data.getResult() != null && data.getResult().size() > 0) {
                BaseResultInfo result = (BaseResultInfo) data.getResult().get(0);
                if (result instanceof DA00000003ResponseData.DA003Result) {
                    postDomaim = ((DA00000003ResponseData.DA003Result)result).getHostName();
                } else if (result instanceof DA00000007ResponseData.DA007Result) {
                    postDomaim = ((DA00000007ResponseData.DA007Result)result).getHostName();
                } else if (result instanceof DA00000009ResponseData.DA009Result) {
                    postDomaim = ((DA00000009ResponseData.DA009Result)result).getHostName();
                } else if (result instanceof DA00000010ResponseData.DA010Result) {
                    postDomaim = ((DA00000010ResponseData.DA010Result)result).getHostName();
                }
            }
        }

    }

    /**
     * Plain pipeline: host-name capture and then callBack, with no error-code check, token refresh
     * or FATF2 handling.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void sendApiResponse(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        apiManager.callMHBKMainAPi(post, clazz, new DataCallBack<BaseResponseInfo>() {
            @Override
            public void success(BaseResponseInfo data) {
                getHostName(data);
                callBack.success((V) data);
            }
        }, errorCallBack);

    }

    /**
     * Like sendApiResponse, but callBack receives only the first result, cast to U. The result
     * list must be non-null and non-empty, since getResult().get(0) throws inside the success
     * handler otherwise.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo, U extends BaseResultInfo> void sendApiResult(T post, Class<V> clazz, DataCallBack<U> callBack, ErrorCallBack errorCallBack) {
        apiManager.callMHBKMainAPi(post, clazz, new DataCallBack<BaseResponseInfo>() {
            @Override
            public void success(BaseResponseInfo data) {
                getHostName(data);
                callBack.success((U) data.getResult().get(0));
            }
        }, errorCallBack);

    }

    /**
     * DM00000001 and DI00000001 use the plain pipeline, so their responses skip every check in
     * callScrapeApi.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDM00000001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendApiResponse(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDI00000001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendApiResponse(post, clazz, callBack, errorCallBack);
    }

    /**
     * Every DA and DJ116 wrapper from here through DJ11660001 sends its request through
     * callScrapeApi. Whether the user-info, FATF2 and login-time steps run is decided there by the
     * post's API ID, not by which wrapper was called.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000003BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000005BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000007BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000009BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000010BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000020BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000025BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000030BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * Example: a post with ID DA00000045 gets the customer-info update, the FATF2 check and the
     * login-time stamp. DA00000003 is in none of those three lists and only passes through
     * host-name capture.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000045BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000060BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000065BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000070BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000080BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000090BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000110BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000170BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000180BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000190BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000195BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000200BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000230BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000250BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000260BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000270BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000280BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000290BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000310BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000320BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000370BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000440BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000500BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * DA00000600 updates the customer info and the login time but skips the FATF2 check, because
     * it is not in the FATF2 set.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000600BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000700BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000710BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000715BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000720BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000730BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000740BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000750BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000760BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000770BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000810BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000820BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000830BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000840BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000850BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000860BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDA00000870BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ11640001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ11650001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * The only API whose FATF2 page-kind error also depends on a sub index read from its own
     * result.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ11660001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callScrapeApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * DJ wrappers use callBankingApi. Among them, only DJ02010100 through DJ02040100 get the
     * automatic token refresh.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ01010200BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * @param refreshToken refreshToken
     */
    public void callDJ01010200DataStore(String refreshToken, DataCallBack<DJ01010200ResponseData> callBack, ErrorCallBack errorCallBack) {
        // DJ01010200 is not refresh-eligible, so even a code 7 from this call reaches callBack as
        // a normal response, and a failing refresh cannot start another refresh.
        DJ01010200PostParams post = new DJ01010200PostParams(refreshToken);
        callDJ01010200BaseDateStore(post, DJ01010200ResponseData.class, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ01010300BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);

    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ01020100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ02010100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ02020100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ02030100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ02040100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ03010100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDJ03020100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callBankingApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * DK wrappers use callCashCardApi. Among them, only DK02010100 and DK02020100 get the
     * automatic token refresh.
     */
    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK01010100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK01010200BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * @param refreshToken refreshToken
     */
    public void callDK01010200DataStore(String refreshToken, DataCallBack<DK01010200ResponseData> callBack, ErrorCallBack errorCallBack) {
        // DK01010200 is not refresh-eligible either, so its error codes reach refreshCashCardToken
        // as delivered.
        DK01010200PostParams post = new DK01010200PostParams(refreshToken);
        callDK01010200BaseDateStore(post, DK01010200ResponseData.class, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK01020100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK02010100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK02020100BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    public <T extends BasePostParams, V extends BaseResponseInfo> void callDK12510001BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        callCashCardApi(post, clazz, callBack, errorCallBack);
    }

    /**
     * DUC wrappers all use the DUC pipeline, which leaves postDomaim and the refresh guard
     * untouched.
     */
    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void callDUC0100000BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendDucApiResponse(post, clazz, callBack, errorCallBack);
    }

    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void callDUC0200000BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendDucApiResponse(post, clazz, callBack, errorCallBack);
    }

    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void callDUC0300000BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendDucApiResponse(post, clazz, callBack, errorCallBack);
    }

    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void callDUC0400000BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendDucApiResponse(post, clazz, callBack, errorCallBack);
    }

    public <T extends DUCBasePostParams, V extends DUCBaseResponseInfo> void callDUC0500000BaseDateStore(T post, Class<V> clazz, DataCallBack<V> callBack, ErrorCallBack errorCallBack) {
        sendDucApiResponse(post, clazz, callBack, errorCallBack);
    }


    //Database
    public void selectCredentialsByCashcardAccountId(String id, DataCallBack<List<Credentials>> callBack, ErrorCallBack errorCallBack) {
        // Each database helper builds a fresh DatabaseManager from context and passes the
        // callbacks through, so results arrive only through callBack or errorCallBack.
        new DatabaseManager(context).selectCredentialsByCashcardAccountId(id, callBack, errorCallBack);
    }

    public void selectCredentialsByHashedCustomerNumber(String hashedCustomerNumber, DataCallBack<List<Credentials>> callBack, ErrorCallBack errorCallBack) {
        new DatabaseManager(context).selectCredentialsByHashedCustomerNumber(hashedCustomerNumber, callBack, errorCallBack);
    }

    /**
     * Takes the token fields in the order refreshCashCardToken supplies them; whereId selects the
     * row by cash card account ID.
     */
    public void updateCredentialsByCashcardAccountId(String tokenType, String accessToken, String expiresIn, String scope, String refreshToken, String updateDate,
                                                     String whereId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        new DatabaseManager(context).updateCredentialsByCashcardAccountId(tokenType, accessToken, expiresIn, scope, refreshToken, updateDate, whereId, callBack, errorCallBack);
    }

    /**
     * Same field order as the cash-card update; whereId selects the row by hashed customer number.
     */
    public void updateCredentialsByHashedCustomerNumber(String tokenType, String accessToken, String expiresIn, String scope, String refreshToken, String updateDate,
                                                        String whereId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        new DatabaseManager(context).updateCredentialsByHashedCustomerNumber(tokenType, accessToken, expiresIn, scope, refreshToken, updateDate, whereId, callBack, errorCallBack);
    }

    /**
     * Runs a three-step chain, each step started from the previous step's callback. It reads the
     * credentials stored for GlobalVariable.hashedCustomerNumber, calls DJ01010200 with the first
     * row's refresh token and, on error code 0, saves the returned token set with the current
     * timestamp. Only after that does it pass the new access token to callBack. A failure at any
     * step goes to errorCallBack. The credentials list must hold at least one row, since
     * data.get(0) throws otherwise.
     */
    public final void refreshCustomerToken(final DataCallBack<String> callBack, final ErrorCallBack errorCallBack) {
        final DataCallBack<DJ01010200ResponseData> dj01010200CallBack = new DataCallBack<DJ01010200ResponseData>() {
            @Override
            public void success(DJ01010200ResponseData data) {
                // Only code 0 counts as success. Any other code, 7 included, becomes an error
                // through apiErrorHandler tagged DJ01010200.
                if ("0".equals(data.getErrorCode())) {
                    final DJ01010200ResponseData.DJ010102Result result = data.getResult().get(0);
                    // callBack runs from the update's success callback, so the replayed request
                    // starts only after the database update has reported back.
                    DataCallBack<Boolean> updateCallBack = new DataCallBack<Boolean>() {
                        @Override
                        public void success(Boolean updated) {
                            // hand the new access token to the caller
                            callBack.success(result.getAccessToken());
                        }
                    };
                    // The refresh token from this response is saved with the rest, so the next
                    // refresh reads whatever refresh token the server returned here.
                    updateCredentialsByHashedCustomerNumber(result.getTokenType(),
                            result.getAccessToken(),
                            result.getExpiresIn(),
                            result.getScope(),
                            result.getRefreshToken(),
                            DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"),
                            GlobalVariable.hashedCustomerNumber,
                            updateCallBack,
                            errorCallBack);

                } else {
                    errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, data, "DJ01010200"));
                }
            }
        };

        DataCallBack<List<Credentials>> credentialsCallBack = new DataCallBack<List<Credentials>>() {
            @Override
            public void success(List<Credentials> data) {
                // The refresh token is taken from the first credentials row only.
                callDJ01010200DataStore(data.get(0).getRefreshToken(),
                        dj01010200CallBack,
                        errorCallBack);
            }
        };

        // Starts the chain; nothing else happens until the credentials select calls back.
        selectCredentialsByHashedCustomerNumber(GlobalVariable.hashedCustomerNumber, credentialsCallBack, errorCallBack);
    }

    /**
     * Follows the same chain as refreshCustomerToken, but keyed by
     * GlobalVariable.cashcardAccountId and calling DK01010200. A non-0 code becomes an error
     * tagged DK01010200.
     */
    public final void refreshCashCardToken(final DataCallBack<String> callBack, final ErrorCallBack errorCallBack) {
        final DataCallBack<DK01010200ResponseData> dk01010200CallBack = new DataCallBack<DK01010200ResponseData>() {
            @Override
            public void success(DK01010200ResponseData data) {
                if ("0".equals(data.getErrorCode())) {
                    final DK01010200ResponseData.DK010102Result result = data.getResult().get(0);
                    DataCallBack<Boolean> updateCallBack = new DataCallBack<Boolean>() {
                        @Override
                        public void success(Boolean updated) {
                            // hand the new access token to the caller
                            callBack.success(result.getAccessToken());
                        }
                    };
                    // Writes the new token set back to the same cash card account row that was
                    // read at the start of the chain.
                    updateCredentialsByCashcardAccountId(result.getTokenType(),
                            result.getAccessToken(),
                            result.getExpiresIn(),
                            result.getScope(),
                            result.getRefreshToken(),
                            DateHelper.getStringDateShort("yyyy-MM-dd HH:mm:ss"),
                            GlobalVariable.cashcardAccountId,
                            updateCallBack,
                            errorCallBack);

                } else {
                    errorCallBack.error(CustomErrorFactory.apiErrorHandler(context, data, "DK01010200"));
                }
            }
        };

        DataCallBack<List<Credentials>> credentialsCallBack = new DataCallBack<List<Credentials>>() {
            @Override
            public void success(List<Credentials> data) {
                callDK01010200DataStore(data.get(0).getRefreshToken(),
                        dk01010200CallBack,
                        errorCallBack);
            }
        };

        // Starts the chain; the cash card account ID is read here and again at the update, so both
        // steps use the global value as it stands at each moment.
        selectCredentialsByCashcardAccountId(GlobalVariable.cashcardAccountId, credentialsCallBack, errorCallBack);

    }


}
