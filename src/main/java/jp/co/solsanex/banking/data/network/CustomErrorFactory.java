/*
 * Turns failed API responses and internal error events into CustomError objects, each holding one
 * CauseError with an API code, error ID, message, error code and error type. Every mapping comes
 * from string-array resources whose rows are fields joined by "=", and each method parses its
 * array into HashMaps on every call, skipping rows with the wrong field count. The apiErrorHandler
 * overloads pick out the first alert code and message of a response and hand them to
 * buildCustomError, getBusinessError or getSystemError, while getDUCApiError handles raw HTML or
 * JSON bodies. resetCustomError then looks at the type of the first cause and either passes the
 * error straight to the callback or routes it through the direct card use case.
 */
package jp.co.solsanex.banking.data.network;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.api.request.BasePostParams;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.BaseResultInfo;
import jp.co.solsanex.banking.data.entity.api.response.DUCBaseResponseInfo;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.error.ForceUpdate;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

import unnamed.DirectCardDeleteCallBack;
import unnamed.CommonHelper;

/**
 * エラーファクトリー
 *
 */
public class CustomErrorFactory<V extends BaseResponseInfo> {

    /**
     * お客さま番号 空白
     */
    private static final String CUSTOMER_NUMBER_BLANK = "";
    /**
     * API共通の定数
     */
    private static final String API_UN_EXPRECTED_ERROR = "00";
    /**
     * Category for server-side API errors; getSystemError treats "01" and "02" as API errors,
     * typed "5", and any other value as a system error, typed "4".
     */
    private static final String API_SERVER_ERROR = "01";

    /**
     * エラーの種別
     */
    private static final String ERROR_TYPE_CONTINUE = "1";
    /**
     * データ取得
     */
    private static final String DATA_FETCH = "2";
    /**
     * ERROR_TYPE DIRECT_CARD:3
     */
    private static final String ERROR_TYPE_DIRECT_CARD = "3";
    /**
     * エラーの種別
     * システムエラー種別
     */
    private static final String ERROR_TYPE_SYSTEM_ERROR = "4";

    /**
     * エラーの種別
     * 業務エラー
     */
    private static final String ERROR_TYPE_BUSINESS_ERROR = "6";

    /**
     * エラーの種別
     * DUC多層のエラー
     */
    private static final String ERROR_TYPE_DUC = "8";

    /**
     * Field separator for every resource row; split with limit -1 keeps trailing empty fields, so
     * a row "A=" yields ["A", ""] and maps A to an empty value instead of being dropped.
     */
    private static final String CUSTOM_API_LABEL = "=";

    /**
     * CustomErrorの作成
     *
     * @param context　コンテキスト
     * @param apiId API-ID
     * @param errorCode　含有コード
     * @param errorMsg　エラー内容
     * @param status　ステイタス
     * @param link　リンク先
     * @param forceFlg 強制アップデートフラグ
     * @return Custom Error
     */
    public static CustomError buildCustomError(Context context, String apiId, String errorCode, String errorMsg,
                                               String status, String link, String forceFlg) {
        // Stays "" when context or apiId is null or empty, because the type lookup below is
        // skipped.
        String type = "";
        CustomError customError = new CustomError();
        List<CauseError> causeErrors = new ArrayList<>();
        // The single cause placed in the returned CustomError; every field of it is filled in
        // below.
        CauseError causeError = new CauseError();

        // api_id mapping
        causeError.setApiId(lookupApiId(context, apiId));

        // EV/EU error message mapping
        if (errorCode == null || "".equals(errorCode)) {
            // With no error code the ID is the bare "EU", and the key-to-value message replacement
            // in the else branch is not applied.
            causeError.setErrorId("EU");
            if (errorMsg == null || "".equals(errorMsg)) {
                // Both code and message are missing, so the default message held in value1 is
                // used.
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value1));
            } else {
                causeError.setMessage(errorMsg);
            }
        } else {
            // Worked example: errorCode "123" first tries "EV123" in custom_api_errors, then
            // "EU123", and if neither row exists the ID stays "EU123" with the default value1
            // message.
            causeError.setErrorId("EV" + errorCode);
            String errMsgMapping = lookupErrorMessage(context, causeError.getErrorId());
            if (errMsgMapping == null) {
                causeError.setErrorId("EU" + errorCode);
                errMsgMapping = lookupErrorMessage(context, causeError.getErrorId());
                if (errMsgMapping == null) {
                    causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value1));
                } else {
                    causeError.setMessage(errMsgMapping);
                }
            } else {
                causeError.setMessage(errMsgMapping);
            }

            // 独诉内容转换
            if (causeError.getMessage().equals(context.getResources().getString(R.string.custom_error_api_key1))) {
                // First of the key-to-value swaps: a message exactly equal to key resource 1, 2,
                // 3, 4 or 6 is replaced by its value resource; the message is never null here
                // because every branch above sets it from a non-null source.
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value1));
            } else if (causeError.getMessage().equals(context.getResources().getString(R.string.custom_error_api_key2))) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value2));
            } else if (causeError.getMessage().equals(context.getResources().getString(R.string.custom_error_api_key3))) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value3));
            } else if (causeError.getMessage().equals(context.getResources().getString(R.string.custom_error_api_key4))) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value4));
            } else if (causeError.getMessage().equals(context.getResources().getString(R.string.custom_error_api_key6))) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value6));
            }
        }

        // Runs after the mapping on the raw errorMsg, so a specific message overrides any mapped
        // or default text; a null errorMsg skips the check.
        if (errorMsg != null && isSpecificMessage(errorMsg)) {
            causeError.setMessage(context.getResources().getString(R.string.custom_error_api_specific_msg));
        }
        // DA00000170 2→1
        if ("DA00000170".equals(apiId) && "2".equals(status) &&
            errorMsg != null && errorMsg.contains("お振込サービスをご利用いただけません")) {
            // Only DA00000170 with status "2" and that phrase in its message gets its status
            // lowered to "1" before it is stored.
            status = "1";
        }
        // The response status, possibly adjusted above, becomes the cause's error code.
        causeError.setErrorCode(status);

        // 不正アクセスによる利用停止の場合
        if ("03".equals(causeError.getApiId()) || "06".equals(causeError.getApiId())
                || "0P".equals(causeError.getApiId()) || "0R".equals(causeError.getApiId())) {
            // The check uses the mapped API code from lookupApiId, not the raw apiId; when the
            // message carries the suspension sentence the error code "33" replaces the status.
            if (causeError.getMessage().contains("サンプルバンクが不正なアクセスの可能性があると判断したため、お客さまのインターネットバンキングのご利用を停止させていただきました。")) {
                causeError.setErrorCode("33");
            }
        }

        // set error type
        if (context != null && apiId != null && !"".equals(apiId)) {
            // create a map
            Map<String, String> map = new HashMap<>();

            // load array
            String[] customApiTypeKey = context.getResources().getStringArray(R.array.custom_api_types);

            // split array elements
            for (int i = 0; i < customApiTypeKey.length; i++) {
                // Rows have the form apiId=type; a row with any other number of fields is ignored.
                String[] eachApiType = customApiTypeKey[i].split(CUSTOM_API_LABEL, -1);
                if (eachApiType.length == 2) {
                    map.put(eachApiType[0], eachApiType[1]);
                }
            }

            // lookup type
            String apiType = map.get(apiId);
            // Only types "2", "3" and "8" pass through; a missing or other type becomes "1", so an
            // API ID absent from custom_api_types yields "1".
            if (apiType != null && DATA_FETCH.equals(apiType)) {
                // データ取得
                type = DATA_FETCH;
            } else if (apiType != null && ERROR_TYPE_DIRECT_CARD.equals(apiType)) {
                // フロー用
                type = ERROR_TYPE_DIRECT_CARD;
            } else if (apiType != null && ERROR_TYPE_DUC.equals(apiType)) {
                // フロー用
                type = ERROR_TYPE_DUC;
            } else {
                type = ERROR_TYPE_CONTINUE;
            }
        }
        causeError.setErrorType(type);

        // The returned CustomError always holds exactly this one cause.
        causeErrors.add(causeError);
        customError.setErrors(causeErrors);

        // Force Update Flag
        ForceUpdate forceUpdate = new ForceUpdate();
        // Link and flag are copied as given and may be null.
        forceUpdate.setLink(link);
        forceUpdate.setForceUpdateFlag(forceFlg);
        customError.setForceUpdate(forceUpdate);
        return customError;
    }

    /**
     * APIエラーのハンドラ
     *
     * @param context context
     * @param baseResultInfo base result
     * @param baseRequestInfo base request
     * @return CustomError
     */
    public static CustomError apiErrorHandler(Context context, BaseResponseInfo<?> baseResultInfo,
                                              BasePostParams baseRequestInfo) {
        // ERROR_CODE "0"：成功
        if (!"0".equals(baseResultInfo.getErrorCode())
                && !"DJ01020100".equals(baseRequestInfo.getApiId())
                && !"DJ03010100".equals(baseRequestInfo.getApiId())
                && !"DJ03020100".equals(baseRequestInfo.getApiId())
                && !"DK01020100".equals(baseRequestInfo.getApiId())
                && !"DA00000080".equals(baseRequestInfo.getApiId())
                && !"DA00000320".equals(baseRequestInfo.getApiId())
                && (!"1".equals(baseResultInfo.getErrorCode()) ||
                ("1".equals(baseResultInfo.getErrorCode())
                        && !("DA00000009".equals(baseRequestInfo.getApiId())
                        || "DA00000045".equals(baseRequestInfo.getApiId())
                        || "DA00000200".equals(baseRequestInfo.getApiId())
                        || "DA00000700".equals(baseRequestInfo.getApiId())
                        || "DA00000750".equals(baseRequestInfo.getApiId())
                        || "DA00000290".equals(baseRequestInfo.getApiId())
                )))
                && (!"7".equals(baseResultInfo.getErrorCode()) ||
                ("7".equals(baseResultInfo.getErrorCode())
                        && !("DJ02040100".equals(baseRequestInfo.getApiId())
                        || "DJ02030100".equals(baseRequestInfo.getApiId())
                        || "DJ02010100".equals(baseRequestInfo.getApiId())
                        || "DJ02020100".equals(baseRequestInfo.getApiId())
                        || "DK02010100".equals(baseRequestInfo.getApiId())
                        || "DK02020100".equals(baseRequestInfo.getApiId())))
        ))
        {
            // Reached only when the error code is not "0", the API ID is outside the always-exempt
            // list, and code "1" or "7" is not paired with one of its own exempt APIs; for example
            // code "1" from DA00000009 returns null, while code "1" from DA00000003 continues
            // here. An empty or null result list yields system error "048" under category "00".
            if (baseResultInfo.getResult() != null && baseResultInfo.getResult().size() > 0) {
                // Only the first result, and within it only the first alert code and first alert
                // message, are used; either may stay null.
                BaseResultInfo data = baseResultInfo.getResult().get(0);
                // エラーメッセージコード
                List<String> alertMessageCodes = data.getAlertMessageCode();
                String errMsgCode = null;
                if (alertMessageCodes != null && alertMessageCodes.size() > 0) {
                    errMsgCode = alertMessageCodes.get(0);
                }

                // エラーメッセージ
                List<String> alertMessages = data.getAlertMessage();
                String errMsg = null;
                if (alertMessages != null && alertMessages.size() > 0) {
                    errMsg = alertMessages.get(0);
                }

                // エラーコード「3」の場合は業務エラーとする
                if (("DA00000003".equals(baseRequestInfo.getApiId())
                        || "DA00000005".equals(baseRequestInfo.getApiId())
                        || "DA00000007".equals(baseRequestInfo.getApiId())
                        || "DA00000009".equals(baseRequestInfo.getApiId())
                        || "DA00000010".equals(baseRequestInfo.getApiId())
                        || "DA00000045".equals(baseRequestInfo.getApiId())
                        || "DA00000060".equals(baseRequestInfo.getApiId())
                        || "DA00000600".equals(baseRequestInfo.getApiId())
                ) &&
                        "3".equals(baseResultInfo.getErrorCode())) {
                    // Code "3" from the listed APIs becomes business event "039", which
                    // getBusinessError looks up as row "CU039", whatever the alert text says.
                    return getBusinessError(context, "039", null);
                }

                // 特定のメッセージの場合はエラーとしない
                if (("DA00000710".equals(baseRequestInfo.getApiId()) && "1".equals(baseResultInfo.getErrorCode())
                        && errMsg != null && errMsg.contains("EMFa02")) ||
                        ("DA00000730".equals(baseRequestInfo.getApiId()) && "1".equals(baseResultInfo.getErrorCode())
                                && errMsg != null && errMsg.contains("EMFa03"))
                        ) {
                    // Null means no error, the same answer as the success path.
                    return null;
                }

                // get custom error
                CustomError customError = buildCustomError(context,
                        baseRequestInfo.getApiId(), errMsgCode, errMsg,
                        baseResultInfo.getErrorCode(), baseResultInfo.getCommonHeader().get(0).getAndroidLink(),
                        baseResultInfo.getCommonHeader().get(0).getAndroidForceUpdateFlag());

                // The link and force-update flag are read from the first common header, so that
                // list must be non-empty or get(0) throws before this return.
                return customError;
            } else {
                // 結果がない場合はシステムエラー
                return getSystemError(context, null, API_UN_EXPRECTED_ERROR, "048");
            }
        } else {
            // Success, an exempt API ID, or an exempt code and API pairing: no error is reported.
            return null;
        }
    }

    /**
     * lookup Error message のヘルパー
     *
     * @param context context
     * @param errorID error id
     * @return message
     */
    public static String lookupErrorMessage(Context context, String errorID) {
        // Rows have the form errorId=message; returns null for null or empty input, an array with
        // no valid rows, an unknown ID or an empty message, so callers only need a null check.
        if (context != null && errorID != null && !"".equals(errorID)) {
            // create a map
            Map<String, String> map = new HashMap<>();

            // load array
            String[] customApiErrKey = context.getResources().getStringArray(R.array.custom_api_errors);

            // split array elements
            for (int i = 0; i < customApiErrKey.length; i++) {
                String[] eachApiId = customApiErrKey[i].split(CUSTOM_API_LABEL, -1);
                if (eachApiId.length == 2) {
                    map.put(eachApiId[0], eachApiId[1]);
                }
            }

            // No valid rows at all, so nothing can match.
            if (map.size() == 0) {
                return null;
            }

            // lookup name
            String mappingName = map.get(errorID);
            if (mappingName == null || "".equals(mappingName)) {
                return null;
            } else {
                return mappingName;
            }

        } else {
            return null;
        }
    }

    /**
     * lookup Api Id のヘルパー
     *
     * @param context context
     * @param apiID API-ID
     * @return id
     */
    public static String lookupApiId(Context context, String apiID) {
        // Rows have the form apiId=code; null or empty input returns "", but an ID missing from
        // the array returns null, and a row like "A=" returns "".
        if (context != null && apiID != null && !"".equals(apiID)) {
            // create a map
            Map<String, String> map = new HashMap<>();

            // load array
            String[] customApiIdKey = context.getResources().getStringArray(R.array.custom_api_ids);
            // split array elements
            for (int i = 0; i < customApiIdKey.length; i++) {
                String[] eachApiId = customApiIdKey[i].split(CUSTOM_API_LABEL, -1);
                if (eachApiId.length == 2) {
                    map.put(eachApiId[0], eachApiId[1]);
                }
            }

            // lookup name
            String mappingName = map.get(apiID);
            // May be null; getSystemError treats both null and "" as unmapped.
            return mappingName;
        } else {
            return "";
        }
    }

    /**
     * お客さま番号 取得
     *
     * @param context context
     * @return お客さま番号
     */
    public static String getCustomerNumber(Context context) {
        // Returns the blank constant; the context is not read.
        String customerNumber = CUSTOMER_NUMBER_BLANK;

        return customerNumber;
    }

    /**
     * 特定のエラーメッセージかどうかを判定する
     *
     * @param errMsg エラー内容
     * @return 特定のメッセージの場合true
     */
    public static boolean isSpecificMessage(String errMsg) {
        // errMsg must be non-null; the callers in this class check for null first. Matches either
        // of two substrings or the exact maintenance text.
        return errMsg.contains("EMFk07")
                || errMsg.contains("SERVICE unavailable: 50010")
                || "現在メンテナンス中です。".equals(errMsg);
    }

    /**
     * ダイレクトカードエラーFetch
     *
     * @param context context
     * @param customError custom error
     * @param apiId API-ID
     * @param callBack callback
     * @param errorCallBack errorCallBack
     */
    public static void fetchDirectCardError(final Context context,
                                            final CustomError customError,
                                            final String apiId,
                                            final DataCallBack<CustomError> callBack,
                                            ErrorCallBack errorCallBack) {
        // ダイレクトカードエラーコードのFetch
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
        // The use case receives the current error and API ID, and its replacement error is passed
        // unchanged to callBack; failures go straight to errorCallBack.
        mhDirectCardUseCase.getDirectCardErrorCodeInfo(customError, apiId, new DataCallBack<CustomError>() {
            @Override
            public void success(CustomError newCustomError) {
                callBack.success(newCustomError);
            }
        }, errorCallBack);
    }

    /**
     * 画面にエラー内容を通知する
     *
     * @param context context
     * @param businessErrorEvent Event
     * @return Custom Error
     */
    public static CustomError getBusinessError(Context context, String businessErrorEvent,
                                               String moreInfo) {
        // Builds a business error of type "6" with API code "00"; the event is prefixed with "CU"
        // to find the row, so event "039" reads row "CU039".
        CustomError customError = new CustomError();
        List<CauseError> causeErrors = new ArrayList<>();

        Map<String, String> map = new HashMap<>();
        Map<String, String> errCodeMap = new HashMap<>();

        // lookup business error handler
        String[] businessErrorHandler = context.getResources().getStringArray(R.array.custom_business_errors);
        // Rows have the form errorId=message=errorCode; only rows with exactly three fields are
        // loaded.
        for (int i = 0; i < businessErrorHandler.length; i++) {
            String[] eachBusinessError = businessErrorHandler[i].split(CUSTOM_API_LABEL, -1);
            if (eachBusinessError.length == 3) {
                map.put(eachBusinessError[0], eachBusinessError[1]);
                errCodeMap.put(eachBusinessError[0], eachBusinessError[2]);
            }
        }

        CauseError causeError = new CauseError();
        causeError.setApiId(API_UN_EXPRECTED_ERROR);
        // An event with no matching row leaves both message and error code null.
        causeError.setErrorId("CU" + businessErrorEvent);
        causeError.setMessage(map.get(causeError.getErrorId()));
        causeError.setErrorCode(errCodeMap.get(causeError.getErrorId()));
        causeError.setErrorType(ERROR_TYPE_BUSINESS_ERROR);
        // moreInfo is set only when given, so a null keeps whatever the new CustomError holds by
        // default.
        if (moreInfo != null) {
            customError.setMoreInfo(moreInfo);
        }
        causeErrors.add(causeError);
        customError.setErrors(causeErrors);

        return customError;
    }

    /**
     * 画面にエラー内容を通知する
     *
     * @param context context
     * @param code error code
     * @param baseResultInfo baseResultInfo
     * @return Custom Error
     */
    public static CustomError getDUCApiError(Context context,
                                             String code,
                                             String apiId,
                                             String baseResultInfo) {
        // Handles a raw error body that is either an HTML page or JSON; code is the status whose
        // leading "4" selects the EU prefix, as in the 4xx note below.
        CustomError mCustomError = new CustomError();
        List<CauseError> causeErrors = new ArrayList<>();

        CauseError causeError = new CauseError();

        // エラーコンテンツの形式確認
        // タイプが「html」の場合
        if (baseResultInfo.contains("<html")) {
            // SERVICE unavailable の場合
            if (baseResultInfo.contains("SERVICE unavailable: 50010")) {
                // HTML carrying "SERVICE unavailable: 50010" becomes system error "048", and its
                // API code is then replaced with the mapped one while its type stays a system
                // error.
                mCustomError = getSystemError(context, null, API_UN_EXPRECTED_ERROR, "048");
                mCustomError.getErrors().get(0).setApiId(lookupApiId(context, apiId));
            } else if (baseResultInfo.contains("EMFa08")) {
                // HTML containing "EMFa08" becomes system error "905", with the API code replaced
                // the same way.
                mCustomError = getSystemError(context, null, API_UN_EXPRECTED_ERROR, "905");
                mCustomError.getErrors().get(0).setApiId(lookupApiId(context, apiId));
            } else {
                // その他のエラー
                return getSystemError(context, apiId, API_SERVER_ERROR, code);
            }
        } else {
            DUCBaseResponseInfo result;
            try {
                // A body that Gson cannot parse is caught as JsonParseException and treated as a
                // null result.
                result = new GsonBuilder().create().fromJson(baseResultInfo, DUCBaseResponseInfo.class);
            } catch (JsonParseException e) {
                result = null;
            }
            // Unparseable or empty JSON is reported as an API server error under category "01"
            // with the given code.
            if (result == null) {
                // その他のエラー
                return getSystemError(context, apiId, API_SERVER_ERROR, code);
            }

            // エラーコードのmapping
            causeError.setApiId(lookupApiId(context, apiId));
            // Example: code "404" with a body error code "X" gives error ID "EUX", while code
            // "500" gives "EVX".
            if (code.startsWith("4")) {
                causeError.setErrorId(CommonHelper.newBuilder("EU")
                    .append(result.getErrorCode()).toString());  // 4xx
            } else {
                causeError.setErrorId(CommonHelper.newBuilder("EV")
                    .append(result.getErrorCode()).toString());
            }

            String message = result.getErrorMessage();
            String mappingMessage;
            // A specific message takes the shared specific text; otherwise the EU or EV ID is
            // looked up in custom_api_errors.
            if (message != null && isSpecificMessage(message)) {
                mappingMessage = context.getResources().getString(R.string.custom_error_api_specific_msg);
            } else {
                // エラーメッセージのmapping
                mappingMessage = lookupErrorMessage(context, causeError.getErrorId());
            }
            // With no mapping the server's own message is kept, which can be null.
            if (mappingMessage == null) {
                causeError.setMessage(result.getErrorMessage());
            } else {
                causeError.setMessage(mappingMessage);
            }

            // 独诉内容转换
            if (context.getResources().getString(R.string.custom_error_api_key1).equals(causeError.getMessage())) {
                // Same key-to-value swaps as buildCustomError, but only for keys 1 to 4; the key
                // is the receiver of equals, so a null message just matches nothing.
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value1));
            } else if (context.getResources().getString(R.string.custom_error_api_key2).equals(causeError.getMessage())) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value2));
            } else if (context.getResources().getString(R.string.custom_error_api_key3).equals(causeError.getMessage())) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value3));
            } else if (context.getResources().getString(R.string.custom_error_api_key4).equals(causeError.getMessage())) {
                causeError.setMessage(context.getResources().getString(R.string.custom_error_api_value4));
            }

            // set error type
            causeError.setErrorCode("");
            // Error code "" and type "8", which resetCustomError routes to direct card handling.
            causeError.setErrorType(ERROR_TYPE_DUC);
            causeErrors.add(causeError);
            mCustomError.setErrors(causeErrors);
        }

        // For the two special HTML cases this is the system error built above; otherwise it holds
        // the single DUC cause.
        return mCustomError;
    }

    /**
     * 画面にエラー内容を通知する
     *
     * @param context context
     * @param apiId API-ID
     * @param kbn category
     * @param startErrCode error code
     * @return Custom Error
     */
    public static CustomError getSystemError(Context context, String apiId, String kbn, String startErrCode) {
        // Builds a single system or API cause from category kbn and a starting code, using
        // custom_system_errors and, for OTP, custom_otp_errors.
        CustomError customError = new CustomError();
        List<CauseError> causeErrors = new ArrayList<>();

        Map<String, String> map = new HashMap<>(); // エラーIDとエラーメッセージのMAP
        Map<String, String> mapId = new HashMap<>(); // キーとErrorIdのMAP
        Map<String, String> mapErrCode = new HashMap<>(); // エラーIDとErrコードのMAP

        String code = startErrCode;

        // システムエラー定義の読み込み
        String[] systemErrHandler = context.getResources().getStringArray(R.array.custom_system_errors);
        for (int i = 0; i < systemErrHandler.length; i++) {
            String[] eachSysErr = systemErrHandler[i].split(CUSTOM_API_LABEL, -1);
            // Rows have the form key=errorId=message=errorCode; mapId goes from key to error ID,
            // and the other two maps go from error ID to message and to error code.
            if (eachSysErr.length == 4) {
                mapId.put(eachSysErr[0], eachSysErr[1]);
                map.put(eachSysErr[1], eachSysErr[2]);
                mapErrCode.put(eachSysErr[1], eachSysErr[3]);
            }
        }

        CauseError causeError = new CauseError();
        String causeErrorId;

        // エラー分類
        if (kbn != null && ("01".equals(kbn) || "02".equals(kbn))) {
            // APIエラー
            String lookupApiId = lookupApiId(context, apiId);
            // An unmapped API ID, or a null one that lookupApiId turns into "", falls back to code
            // "00".
            if (lookupApiId == null || "".equals(lookupApiId)) {
                causeError.setApiId(API_UN_EXPRECTED_ERROR);
            } else {
                causeError.setApiId(lookupApiId(context, apiId));
            }
            // API errors get type "5"; everything else, including OTP category "03", gets system
            // type "4".
            causeError.setErrorType("5");
        } else {
            // システムエラー
            causeError.setApiId(API_UN_EXPRECTED_ERROR);
            causeError.setErrorType(ERROR_TYPE_SYSTEM_ERROR);
        }

        // OTPエラー
        if (kbn != null && "03".equals(kbn)) {
            // For OTP errors the code is first translated through custom_otp_errors; an unknown or
            // empty result falls back to the "OTPERROR" row.
            Map<String, String> smsMap = new HashMap<>(); // OTP　エラー
            String[] smsErrHandler = context.getResources().getStringArray(R.array.custom_otp_errors);
            for (int i = 0; i < smsErrHandler.length; i++) {
                String[] eachSmsErr = smsErrHandler[i].split(CUSTOM_API_LABEL, -1);
                if (eachSmsErr.length == 2) {
                    smsMap.put(eachSmsErr[0], eachSmsErr[1]);
                }
            }
            code = smsMap.get(code);
            if (code == null || "".equals(code)) {
                code = smsMap.get("OTPERROR"); // UNKNOWN
            }
        }

        // エラーIDを取得します
        String tmp = CommonHelper.concatStrings(kbn, code);
        // For category "01" the mapId key is assembled by appendSubstringAndReturn from kbn, the
        // range 0 to 1 of code and "xx"; any other category uses tmp from concatStrings(kbn,
        // code).
        String idErr = mapId.get(kbn != null && "01".equals(kbn) ? CommonHelper.appendSubstringAndReturn(
                code, 0, 1, CommonHelper.newBuilder(kbn), "xx") : tmp);
        // Null when no row matched, which leaves the message and error code null as well.
        String tmpStr = map.get(idErr);

        // Swaps a message equal to one of the OTP key resources, 1 to 5, for its matching value
        // resource.
        if (tmpStr != null && tmpStr.equals(context.getResources().getString(R.string.custom_error_otp_key1))) {
            tmpStr = context.getResources().getString(R.string.custom_error_otp_value1);
        } else if (tmpStr != null && tmpStr.equals(context.getResources().getString(R.string.custom_error_otp_key2))) {
            tmpStr = context.getResources().getString(R.string.custom_error_otp_value2);
        } else if (tmpStr != null && tmpStr.equals(context.getResources().getString(R.string.custom_error_otp_key3))) {
            tmpStr = context.getResources().getString(R.string.custom_error_otp_value3);
        } else if (tmpStr != null && tmpStr.equals(context.getResources().getString(R.string.custom_error_otp_key4))) {
            tmpStr = context.getResources().getString(R.string.custom_error_otp_value4);
        } else if (tmpStr != null && tmpStr.equals(context.getResources().getString(R.string.custom_error_otp_key5))) {
            tmpStr = context.getResources().getString(R.string.custom_error_otp_value5);
        }

        String tmpErrCode = mapErrCode.get(idErr);

        // エラーコード
        if (kbn != null && "01".equals(kbn)) {
            // For category "01" the final ID is assembled from the range 0 to 4 of the matched ID
            // plus the original code; other categories keep the matched ID.
            causeErrorId = CommonHelper.appendSubstringAndReturn(
                    idErr, 0, 4, new StringBuilder(), code);
        } else {
            causeErrorId = idErr;
        }
        causeError.setErrorId(causeErrorId);
        causeError.setMessage(tmpStr);
        causeError.setErrorCode(tmpErrCode);

        causeErrors.add(causeError);
        customError.setErrors(causeErrors);

        // システムエラーを返す
        return customError;
    }

    /**
     * Decides from the first cause whether the error needs direct card handling; errors must be
     * non-empty and its type non-null, since equals is called on it. Plain errors go straight to
     * callBack.success, and the other branches hand both callbacks on to the direct card use case.
     */
    public static void resetCustomError(final Context context,
                                        final CustomError customError,
                                        final String apiId,
                                        final DataCallBack<CustomError> callBack,
                                        final ErrorCallBack errorCallBack) {
        CauseError causeError = customError.getErrors().get(0);

        if (causeError.getErrorType().equals(ERROR_TYPE_DUC)) {
            MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);

            MHCustomerMenuUseCaseImpl mhNetbankLoginUseCase = new MHCustomerMenuUseCaseImpl(context);

            CauseError tempCauseError = customError.getErrors().get(0);
            // These DUC error IDs trigger a direct card delete; the cause's moreInfo is passed
            // both to directCardDelete and to DirectCardDeleteCallBack, which also receives both
            // use cases, the error and the callbacks.
            if (tempCauseError.getErrorId() != null &&
                    (tempCauseError.getErrorId().equals("EUEDBKCA04400040") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400041") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400001") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400043") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400044") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400026") ||
                            tempCauseError.getErrorId().equals("EUEDBKCA04400023")
                    )) {
                // ダイレクトカードの削除
                String moreInfo = tempCauseError.getMoreInfo();
                // callback
                mhDirectCardUseCase.directCardDelete(moreInfo, new DirectCardDeleteCallBack(apiId, mhDirectCardUseCase, moreInfo, mhNetbankLoginUseCase, context, customError, callBack, errorCallBack), errorCallBack);
            } else {
                // Any other DUC error is replaced by the direct card error fetched for it.
                fetchDirectCardError(context, customError, apiId, callBack, errorCallBack);
            }
        } else if (causeError.getErrorType().equals(ERROR_TYPE_BUSINESS_ERROR)) {
            // Business errors whose ID starts with "CU9", such as "CU901", are fetched the same
            // way; other business errors are returned unchanged.
            if (causeError.getErrorId() != null && causeError.getErrorId().startsWith("CU9")) {
                fetchDirectCardError(context, customError, apiId, callBack, errorCallBack);
            } else {
                callBack.success(customError);
            }
        } else {
            // System, API and other types are passed through as they are.
            callBack.success(customError);
        }
    }

    /**
     * APIエラーのハンドラ
     *
     * @param context context
     * @param baseResultInfo base result
     * @param apiId API-ID
     * @return CustomError
     */
    public static CustomError apiErrorHandler(Context context, BaseResponseInfo<?> baseResultInfo, String apiId) {
        // Unlike the overload that takes BasePostParams, no success or exemption check is made: a
        // non-empty result list always produces an error, even for error code "0", so this never
        // returns null. The same first-common-header requirement applies, and no results give
        // system error "048".
        if (baseResultInfo.getResult() != null && baseResultInfo.getResult().size() > 0) {
            BaseResultInfo data = baseResultInfo.getResult().get(0);
            // エラーメッセージコード
            List<String> alertMessageCodes = data.getAlertMessageCode();
            String errMsgCode = null;
            if (alertMessageCodes != null && alertMessageCodes.size() > 0) {
                errMsgCode = alertMessageCodes.get(0);
            }

            // エラーメッセージ
            List<String> alertMessages = data.getAlertMessage();
            String errMsg = null;
            if (alertMessages != null && alertMessages.size() > 0) {
                errMsg = alertMessages.get(0);
            }

            return buildCustomError(context,
                    apiId, errMsgCode, errMsg,
                    baseResultInfo.getErrorCode(), baseResultInfo.getCommonHeader().get(0).getAndroidLink(),
                    baseResultInfo.getCommonHeader().get(0).getAndroidForceUpdateFlag());
        } else {
            // 結果がない場合はシステムエラー
            return getSystemError(context, null, API_UN_EXPRECTED_ERROR, "048");
        }
    }
}
