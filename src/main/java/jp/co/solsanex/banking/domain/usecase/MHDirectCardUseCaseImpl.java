/*
 * Implements the direct-card use case on top of MHDirectCardUseCaseDataStore. Each public method
 * asks the data store for local records or a remote API call (DA025, DA195, DUC01, DUC02). It then
 * rebuilds the raw result into fresh DTOs for the caller's DataCallBack. Failures raised by the
 * data store go to the caller's ErrorCallBack unchanged. Several flows are chained: checking that
 * a customer exists before reading card records, or reading a stored UIID serial number before
 * calling DUC01 or DUC02. The profiling paths re-initialise the shared TMXProfiling instance with
 * the same connection settings before each run, and the DA025 handler also writes session values
 * into static BaseDataStore fields, which is state shared beyond this object.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.threatmetrix.TrustDefender.TMXConfig;
import com.threatmetrix.TrustDefender.TMXEndNotifier;
import com.threatmetrix.TrustDefender.TMXProfiling;
import com.threatmetrix.TrustDefender.TMXProfilingConnections.TMXProfilingConnections;
import com.threatmetrix.TrustDefender.TMXProfilingHandle;
import com.threatmetrix.TrustDefender.TMXProfilingOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.datastore.MHDirectCardUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.response.BaseResponseInfo;
import jp.co.solsanex.banking.data.entity.api.response.DA00000025ResponseData;
import jp.co.solsanex.banking.data.entity.api.response.DA00000195ResponseData;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCommonHeaderResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODA025Result;
import jp.co.solsanex.banking.data.entity.usecase.DTODA195AccountFromListResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODA195AccountToListResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODA195Result;
import jp.co.solsanex.banking.data.entity.usecase.DTODA195transHistoryListResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardErrorResult;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOFirstPINAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOMailOptAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPinVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.data.storage.document.Uiid;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;
import unnamed.DirectCardListCallBack;
import unnamed.DirectCardProfilingNotifier;
import unnamed.DirectCardErrorCallBack;
import unnamed.FirstItemCallback;
import unnamed.PinProfilingCallBack;
import unnamed.ShaUiidCallBack;
import unnamed.SmsSuccessCallBack;
import unnamed.UnfinishedDirectCardCallBack;

/**
 * Inherits context and the dataStore field from BaseUseCase. The constructor fills dataStore, so
 * every method here works against that one store instance.
 */
public class MHDirectCardUseCaseImpl extends BaseUseCase<MHDirectCardUseCaseDataStore> implements MHDirectCardUseCase {

    /**
     * Computed once when the class loads. Any comma in the OS release string becomes a dot, so the
     * value sent to DUC01 never contains a comma.
     */
    private static final String osVersion = "Android " + Build.VERSION.RELEASE.replace(",", ".");
    /**
     * Gets the same comma-to-dot rewrite as osVersion, is also computed once per process, and is
     * sent to DUC01 as well.
     */
    private static final String deviceModel = Build.MODEL.replace(",", ".");

    public MHDirectCardUseCaseImpl(Context context) {
        super(context);
        // Each use case owns a data store created from the same context it was given, and all
        // methods below go through this one store.
        this.dataStore = new MHDirectCardUseCaseDataStore(context);
    }

    /**
     * Increment with zero
     *
     * @param number
     * @return
     */
    private String incrementWithZero(String number) {
        // Adds one to a numeric string and keeps its width: the input length minus the length of
        // the incremented value gives how many zeros to put back in front. For example, "007"
        // parses to 7 and becomes "8", one character against three, so two zeros are prefixed and
        // "008" comes back.
        int inputLength = number.length();
        // Non-digit text, or a value outside int range, makes parseInt throw NumberFormatException
        // out of the data-store callback that called this method.
        int length = String.valueOf(Integer.parseInt(number) + 1).length();
        String incrementNumber = String.valueOf(Integer.parseInt(number) + 1);
        // When the increment adds a digit the loop runs zero times, so "999" yields "1000", one
        // character longer than the input. With spare leading zeros, "0099" becomes "100" padded
        // with one zero, giving "0100".
        for (int i = 0; i < inputLength - length; i++) {
            incrementNumber = CommonHelper.concatStrings("0", incrementNumber);
        }
        return incrementNumber;
    }

    /**
     * Remove leading "000" or "00"
     *
     * @param number
     * @return
     */
    public String removeLeadingZeros(String number) {
        // Strips exactly three or exactly two leading zeros and nothing more: "0001234" gives
        // "1234", "00123" gives "123", "0123" is returned unchanged, and "00000" loses only three
        // to give "00". The three-zero test runs first so a longer prefix is not cut at two.
        return number.startsWith("000") ? number.substring(3)
                : number.startsWith("00") ? number.substring(2) : number;
    }

    /**
     * ステータスに応じたタグ情報を付与する。
     *
     * @param profilingOptions profilingOptions
     * @param statusFrom       statusFrom
     */
    public void setCustomAttributesByStatus(TMXProfilingOptions profilingOptions,
                                                            @NonNull String statusFrom) {
        List<String> customAttributes;
        // Maps the status code to a single custom attribute on the profiling options. Only "03",
        // "01", "00" and "06" set one; any other value leaves the options' attributes untouched.
        // statusFrom must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (statusFrom) {
            case "03":
                customAttributes = Collections.singletonList("1");
                profilingOptions.setCustomAttributes(customAttributes);
                break;
            case "01":
                customAttributes = Collections.singletonList("2");
                profilingOptions.setCustomAttributes(customAttributes);
                break;
            case "00":
                customAttributes = Collections.singletonList("3");
                profilingOptions.setCustomAttributes(customAttributes);
                break;
            case "06":
                customAttributes = Collections.singletonList("9");
                profilingOptions.setCustomAttributes(customAttributes);
                break;
            default:
        }
        // The log line runs after the switch, whichever branch was taken, including the default
        // case that set nothing. It records the status next to what the options now report.
        LogHelper.d(false, "TMXProfilingOptions", "statusFrom: " + statusFrom
                + "  customAttributes: " + profilingOptions.b041D041D041DНН041D());
    }

    /**
     * To DA025 error results
     *
     * @param responseInfo response info
     * @return DA025 error results
     */
    @NonNull
    private List<DTODirectCardErrorResult> toDA025ErrorResults(
            DA00000025ResponseData responseInfo) {
        // Builds a fresh list holding one error result per error detail, copying code and message
        // in order. A null detail list gives an empty list and never null, which keeps the
        // @NonNull contract.
        List<DTODirectCardErrorResult> results = new ArrayList<>();

        if (responseInfo.getErrorDetail() != null) {
            int errorDetailLength = responseInfo.getErrorDetail().size();
            for (int i = 0; i < errorDetailLength; i++) {
                BaseResponseInfo.ErrorDetail errorDetail = responseInfo.getErrorDetail().get(i);
                DTODirectCardErrorResult result = new DTODirectCardErrorResult();
                result.setErrorCode(errorDetail.getErrorDetailCode());
                result.setErrorMessage(errorDetail.getErrorDetailMessage());
                results.add(result);
            }
        }

        return results;
    }

    /**
     * To DA195 error results
     *
     * @param responseInfo response info
     * @return DA195 error results
     */
    @NonNull
    private List<DTODirectCardErrorResult> toDA195ErrorResults(
            DA00000195ResponseData responseInfo) {
        // Does the same conversion as toDA025ErrorResults, applied to a DA195 response: one result
        // per detail in order, and an empty list when there are no details.
        List<DTODirectCardErrorResult> results = new ArrayList<>();
        if (responseInfo.getErrorDetail() != null) {
            int errorDetailLength = responseInfo.getErrorDetail().size();
            for (int i = 0; i < errorDetailLength; i++) {
                BaseResponseInfo.ErrorDetail errorDetail = responseInfo.getErrorDetail().get(i);
                DTODirectCardErrorResult result = new DTODirectCardErrorResult();
                result.setErrorCode(errorDetail.getErrorDetailCode());
                result.setErrorMessage(errorDetail.getErrorDetailMessage());
                results.add(result);
            }
        }

        return results;
    }

    /**
     * ご利用カード削除
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param directCardCancelOrDetectOBCallBack コールバック用のメソッド
     * @param errorCallBack                      コールバック用のメソッド
     */
    @Override
    public void directCardDelete(String hashedCustomerNumber, DataCallBack<Boolean> directCardCancelOrDetectOBCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "ご利用カード削除 directCardDelete 実行する");
        // Deletes the stored card info for this hashed customer number. The store's success value
        // is cast to Integer but never inspected, so the caller receives true after any successful
        // delete, whatever count was reported.
        this.dataStore.deleteDirectCardInfoByHashedCustomerNumber(hashedCustomerNumber, new DataCallBack() {
            @Override
            public void success(Object o) {
                Integer number1 = (Integer) o;
                directCardCancelOrDetectOBCallBack.success(true);
            }
        }, errorCallBack);
    }

    /**
     * ハッシュ化後の契約番号をもとに、第1暗証認証(DA025)APIを呼び出す
     *
     * @param hashedCustomerNumber
     * @param directCardUncheckOBDACallBack
     * @param errorCallBack
     */
    @Override
    public void firstPINAuthentication(String hashedCustomerNumber, DataCallBack<DTOFirstPINAuthenticationResult> directCardUncheckOBDACallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "第1暗証番号認証 firstPINAuthentication 実行する");
        // Calls DA025 and rebuilds its response as a DTOFirstPINAuthenticationResult. Timestamps
        // and the error code are copied, error details, common headers and results each become
        // fresh lists, and only then is the caller's callback invoked. A failure of the call
        // itself goes straight to errorCallBack and never reaches this handler.
        this.dataStore.callDA025(hashedCustomerNumber, new DataCallBack() {
            @Override
            public void success(Object data) {
                DA00000025ResponseData responseInfo = (DA00000025ResponseData) data;
                DTOFirstPINAuthenticationResult result = new DTOFirstPINAuthenticationResult();
                result.setReceivedDateTime(responseInfo.getReceivedDateTime());
                result.setResponseDateTime(responseInfo.getResponseDateTime());
                result.setErrorCode(responseInfo.getErrorCode());
                // toDA025ErrorResults never returns null, so the DTO always holds a list, empty
                // when the response has no details.
                result.setErrorDetail(toDA025ErrorResults(responseInfo));

                List<DTOCommonHeaderResult> commonHeaderResults = new ArrayList<DTOCommonHeaderResult>();
                // Only the three Android update fields of each common header are carried over. A
                // null header list becomes an empty list.
                if (responseInfo.getCommonHeader() != null) {
                    int commonHeaderLength = responseInfo.getCommonHeader().size();
                    for (int i = 0; i < commonHeaderLength; i++) {
                        BaseResponseInfo.CommonHeader header = responseInfo.getCommonHeader().get(i);
                        DTOCommonHeaderResult TDOheader = new DTOCommonHeaderResult();
                        TDOheader.setAndroidAplVersion(header.getAndroidAplVersion());
                        TDOheader.setAndroidLink(header.getAndroidLink());
                        TDOheader.setAndroidForceUpdateFlag(header.getAndroidForceUpdateFlag());
                        commonHeaderResults.add(TDOheader);
                    }
                }

                result.setCommonHeader(commonHeaderResults);

                List<DTODA025Result> DA025Results = new ArrayList<DTODA025Result>();
                // Each DA025 result is copied field by field into a DTODA025Result. A null result
                // list leaves the DTO with an empty list.
                if (responseInfo.getResult() != null) {
                    int resultLength = responseInfo.getResult().size();
                    for (int i = 0; i < resultLength; i++) {
                        DA00000025ResponseData.DA025Result da025result = responseInfo.getResult().get(i);
                        DTODA025Result resultOut = new DTODA025Result();
                        resultOut.setHostName(da025result.getHostName());
                        resultOut.setFrameId(da025result.getFrameId());
                        resultOut.setTargetId(da025result.getTargetId());
                        resultOut.setLuId(da025result.getLuId());
                        resultOut.setToken(da025result.getToken());
                        resultOut.setFormId(da025result.getFormId());
                        resultOut.setSubIndex(da025result.getSubIndex());
                        resultOut.setPostKey(da025result.getPostKey());
                        resultOut.setKeiyakuNo(da025result.getKeiyakuNo());
                        resultOut.setAlertCode(da025result.getAlertCode());
                        resultOut.setAlertMessage(da025result.getAlertMessage());
                        resultOut.setAlertMessageCode(da025result.getAlertMessageCode());
                        DA025Results.add(resultOut);
                        // Besides filling the DTO, the session values of each result are written
                        // into static BaseDataStore fields shared by every instance. When there
                        // are several results, each pass overwrites them, so the last result's
                        // values remain.
                        BaseDataStore.mHostName = da025result.getHostName();
                        BaseDataStore.mFrameId= da025result.getFrameId();
                        BaseDataStore.mTargetId= da025result.getTargetId();
                        BaseDataStore.mLuId= da025result.getLuId();
                        BaseDataStore.mToken= da025result.getToken();
                        BaseDataStore.mFormId= da025result.getFormId();
                        BaseDataStore.mSubIndex= da025result.getSubIndex();
                        BaseDataStore.mPostKey= da025result.getPostKey();
                    }
                }
                // The callback fires only after every list is filled, so the caller gets a
                // complete result and BaseDataStore already holds the new values.
                result.setResult(DA025Results);
                directCardUncheckOBDACallBack.success(result);
            }
        }, errorCallBack);
    }

    /**
     * ログイン中の客番IDを返却する。
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param dataCallBack                       ログイン中の客番ID
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void getCustomerId(String hashedCustomerNumber, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "客番ID取得 getCustomerId 実行する");
        // 契約先の件数を取得する
        this.dataStore.getCustomers(new DataCallBack() {
            @Override
            public void success(Object data) {
                // The customer rows are read only to check that at least one exists. A null or
                // empty list skips the ID lookup and reports null to the caller as a success, not
                // as an error.
                List<?> customers = (List<?>) data;

                if (customers != null && customers.size() > 0) {
                    // ハッシュ化後の契約番号をもとに客番IDを取得する
                    dataStore.selectCustomerIDByHashedCustomerNum(hashedCustomerNumber, new FirstItemCallback(dataCallBack), errorCallBack);
                } else {
                    // 契約先の件数は0件の場合
                    dataCallBack.success(null);
                }
            }
        }, errorCallBack);
    }

    /**
     * ハッシュ化後の契約番号に該当する、
     * 利用カード契約情報と主口座情報を取得する
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param directCardCustomerInfoCallBack     コールバック用のメソッド
     * @param errorCallBack                      コールバック用のメソッド
     */
    public void getDirectCardCustomerInfo(String hashedCustomerNumber, DataCallBack<DTOGetDirectCardCustomerInfo> directCardCustomerInfoCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "ご利用カード客様情報取得 getDirectCardCustomerInfo 実行する");

        // Reads the card contract and primary account data for the hashed customer number. A null
        // result becomes a system error built with the codes "00" and "043" instead of a null
        // success.
        this.dataStore.getDirectCardCustomerInfo(hashedCustomerNumber,new DataCallBack() {
            @Override
            public void success(Object data) {
                DTOGetDirectCardCustomerInfo info = (DTOGetDirectCardCustomerInfo) data;
                if (info == null) {
                    CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "043");
                    errorCallBack.error(customError);
                } else {
                    // Only the masked contract number and the risk-remove date are copied into a
                    // new DTO, so any other field the store filled does not reach the caller.
                    DTOGetDirectCardCustomerInfo DTOInfo = new DTOGetDirectCardCustomerInfo();
                    DTOInfo.setMaskedKeiyakuNumber(info.getMaskedKeiyakuNumber());
                    DTOInfo.setRiskRemoveDate(info.getRiskRemoveDate());
                    directCardCustomerInfoCallBack.success(DTOInfo);
                }
            }
        }, errorCallBack);
    }

    /**
     * ご利用カード遷移先情報取得
     * 例：
     * 　dataCallBack.success(customError)
     * 　customError.getErrors().get(0).getErrorCode() //　errorCode
     * 　customError.getErrors().get(0).getErrorId() //　errorId
     * @param customError                        customError
     * @param dataCallBack
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void getDirectCardErrorCodeInfo(CustomError customError, String errorCategory, DataCallBack<CustomError> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "ご利用カード遷移先情報取得 getDirectCardErrorCodeInfo 実行する");
        // Resource names follow the pattern apiId_errorId_category. For example, apiId "X",
        // errorId "E1" and category "C" look up the string resource named X_E1_C.
        String nameFormat = "%s_%s_%s";

        // Only the first cause error is used, and an empty error list makes get(0) throw
        // IndexOutOfBoundsException. This same CauseError object is changed in place below (API ID
        // and error code) and reused in the returned CustomError, so the caller's original error
        // carries those changes too.
        CauseError causeError = customError.getErrors().get(0);
        // Errors of type "6" are looked up under the AU prefix from the start. getErrorType() must
        // be non-null here, or the equals call throws.
        if (causeError.getErrorType().equals("6")) {
            causeError.setApiId("AU");
        }
        String ResourceName = String.format(nameFormat, causeError.getApiId(), causeError.getErrorId(), errorCategory);
        // getIdentifier returns 0 when the app package has no string resource of that name, and
        // that 0 triggers the fallback below.
        int errorXmlId = context.getResources().getIdentifier(ResourceName,
                "string", context.getPackageName());

        if (errorXmlId == 0) {
            // 振り替えられたエラーはAUから取得する
            ResourceName = String.format(nameFormat, "AU", causeError.getErrorId(), errorCategory);
            errorXmlId = context.getResources().getIdentifier(ResourceName,
                    "string", context.getPackageName());
            // When neither name resolves, the caller still gets a success rather than an error: a
            // new CustomError holding the cause error with its code set to "1".
            if (errorXmlId == 0) {
                // 例外処理
                CustomError errorCodeInfoCustomError = new CustomError();

                List<CauseError> causeErrors = new ArrayList<>();
                causeError.setErrorCode("1");
                causeErrors.add(causeError);
                errorCodeInfoCustomError.setErrors(causeErrors);

                dataCallBack.success(errorCodeInfoCustomError);
                return;
            }
        }

        // Reads the text of whichever of the two resource names matched.
        String errorFullCode = context.getResources().getString(errorXmlId);

        // An empty text or "-" is treated like a missing entry and also ends with code "1".
        if (errorFullCode == null || "".equals(errorFullCode) || "-".equals(errorFullCode)) {
            CustomError errorCodeInfoCustomError = new CustomError();
            List<CauseError> causeErrors = new ArrayList<>();

            causeError.setErrorCode("1");
            causeErrors.add(causeError);
            errorCodeInfoCustomError.setErrors(causeErrors);

            dataCallBack.success(errorCodeInfoCustomError);
        } else {
            CustomError errorCodeInfoCustomError = new CustomError();
            List<CauseError> causeErrors = new ArrayList<>();
            // Any other resource text becomes the error code as it stands, again inside a new
            // CustomError that wraps the single modified cause error.
            causeError.setErrorCode(errorFullCode);
            causeErrors.add(causeError);
            errorCodeInfoCustomError.setErrors(causeErrors);

            dataCallBack.success(errorCodeInfoCustomError);
        }
    }

    /**
     * ご利用カード電子化対応済みリスト
     *
     * @param directCardHomeCallBack          コールバック用のメソッド
     * @param errorCallBack                      コールバック用のメソッド
     */
    @Override
    public void getDirectCardProcessedList(DataCallBack<List<DTODirectCardProcessedResult>> directCardHomeCallBack, ErrorCallBack errorCallBack){
        LogHelper.d("MHDirectCardUseCase", "ご利用カード電子化対応済みリスト取得 getDirectCardProcessedList 実行する");
        // 契約先の件数を取得する
        this.dataStore.getCustomers(new DataCallBack() {
            @Override
            public void success(Object data) {
                // Card records are fetched only when at least one customer exists; otherwise the
                // callback receives null, not an empty list. The wrapping DirectCardListCallBack
                // and DirectCardQueryCallBack are given this instance and both caller callbacks.
                List<?> customers = (List<?>) data;

                if (customers != null && customers.size() > 0) {
                    // 利用カード登録テーブルのデータを取得する
                    dataStore.getDirectCardInfos(new DirectCardListCallBack(new DirectCardQueryCallBack(MHDirectCardUseCaseImpl.this, directCardHomeCallBack, errorCallBack)), errorCallBack);
                } else {
                    // 契約先の件数は0件の場合
                    directCardHomeCallBack.success(null);
                }
            }
        }, errorCallBack);
    }

    /**
     * ご利用カード登録情報判定
     * ご利用カードがすでに登録済なのかどうかを判定する。
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param directCardRegisteredCallBack         コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void getDirectCardRegistered(String hashedCustomerNumber, DataCallBack<Boolean> directCardRegisteredCallBack, ErrorCallBack errorCallBack) {
        // The number of stored cards for this hashed number decides the answer: 0 gives false, and
        // any other count, including more than one, gives true. A null count from the store would
        // throw when unboxed by intValue().
        LogHelper.d("MHDirectCardUseCase", "ご利用カード登録情報判定 getDirectCardRegistered 実行する");
        // ご利用カードがすでに登録しているhashed_customer_numberである場合
        this.dataStore.selectCountOfHashedCustomerNumber(hashedCustomerNumber,(Integer number) -> {
            // 検索の件数を判定する
            if (number.intValue() == 0) {
                // 0の場合は、【false】をセットする。
                directCardRegisteredCallBack.success(false);
            } else {
                // 0以外の場合は、【true】をセットする。
                directCardRegisteredCallBack.success(true);
            }
        }, errorCallBack);
    }

    /**
     * 代表口座番号取得
     * ログイン中の客番IDをもとに、「口座情報」テーブルから代表口座優先区分が1（代表口座の場合）、
     * かつ、通帳タイプが1（普通）の「口座番号」と「支店コード」を取得する。
     *
     * @param hashedCustomerNumber         ハッシュ化後の契約番号
     * @param primaryAcocuntDataCallback コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void getPrimaryAcocunt(String hashedCustomerNumber, DataCallBack<DTOPrimaryAcocunt> primaryAcocuntDataCallback, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "代表口座番号取得 getPrimaryAcocunt 実行する");
        // Looks up the primary account row for this hashed customer number. No row leads to the
        // same "00"/"043" system error used elsewhere, never to a null success.
        this.dataStore.selectAcocuntFromBankAccountWithBankAccountInfo(hashedCustomerNumber, acocunt -> {
            if (acocunt == null) {
                errorCallBack.error(CustomErrorFactory.getSystemError(context, null, "00", "043"));
            } else {
                // Only the account number and branch number are copied into the returned DTO.
                DTOPrimaryAcocunt resultAcocunt = new DTOPrimaryAcocunt();
                resultAcocunt.setPrimaryaccountnumber(acocunt.getPrimaryaccountnumber());
                resultAcocunt.setPrimarybranchnumber(acocunt.getPrimarybranchnumber());
                primaryAcocuntDataCallback.success(resultAcocunt);
            }
        }, errorCallBack);
    }

    /**
     * 第2暗証番号取得
     * ハッシュ化後の契約番号をもとに、利用カード登録テーブルからデータを取得し、
     * 「第2暗証」を取得する。
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param dataCallBack                       コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void getSecondPIN(String hashedCustomerNumber, String statusFrom, DataCallBack<DTOGetSecondPINResult> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "第2暗証番号取得 getSecondPIN 実行する");
        // Reads the card records selected by hashed customer number and delete flag.
        this.dataStore.selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(hashedCustomerNumber,(List<DirectCardInfo> detailList) -> {
            // A null or empty list ends in the system error, and in that case no profiling is
            // started.
            if (detailList == null || detailList.size() == 0) {
                CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "043");

                errorCallBack.error(customError);

            } else {
                // With several records, only the first one in list order is profiled and handed
                // on.
                DirectCardInfo cardInfo = detailList.get(0);
                // create the TMXConnection instance
                TMXProfilingConnections mConnection = new TMXProfilingConnections()
                        .setConnectionTimeout(3, TimeUnit.SECONDS)
                        .setRetryTimes(1);
                // The profiling config is rebuilt on every pass and init is called on the shared
                // TMXProfiling instance. It uses 3-second connection and profile timeouts and one
                // retry, the same settings as pinVerification and transferProfiling.
                TMXConfig tmxs_mConfig = new TMXConfig()
                        .setOrgId("YOUR_ORG_ID")
                        .setFPServer("profiling.bank.example")
                        .setContext(context.getApplicationContext())
                        .setProfilingConnections(mConnection)
                        .setProfileTimeout(3, TimeUnit.SECONDS);

                TMXProfiling.getInstance().init(tmxs_mConfig);
                final TMXProfilingOptions options = new TMXProfilingOptions();
                // The custom attribute depends on the caller's statusFrom. An unmapped status
                // sends the options with no attribute set here.
                setCustomAttributesByStatus(options, statusFrom);
                // Inside this lambda, this refers to the enclosing MHDirectCardUseCaseImpl. The
                // notifier receives the card record, both caller callbacks, the hashed number and
                // statusFrom. This method itself calls neither caller callback once profiling has
                // started.
                TMXProfiling.getInstance().profile(options, new DirectCardProfilingNotifier(this,
                            cardInfo, dataCallBack, hashedCustomerNumber, errorCallBack, statusFrom));
            }
        }, errorCallBack);
    }

    /**
     * ご利用カード登録済取引未登録判定情報
     *
     * @param directCardUnfinishedCallBack     コールバック用のメソッド
     * @param errorCallBack                      コールバック用のメソッド
     */
    @Override
    public void getUnfinishedDirectCard( DataCallBack<DTOUnfinishedDirectCard> directCardUnfinishedCallBack, ErrorCallBack errorCallBack){
        LogHelper.d("MHDirectCardUseCase", "ご利用カード登録済取引未登録判定 getUnfinishedDirectCard 実行する");

        // 利用カード登録テーブルとリストデータを取得する
        this.dataStore.getDirectCardInfos(new DataCallBack() {
            @Override
            public void success(Object data) {
                // The order here is the reverse of getDirectCardProcessedList: card records are
                // checked first, and customers are read only if records exist.
                List<DirectCardInfo> infos = (List<DirectCardInfo>) data;
                // When records are present, the customer list goes to UnfinishedDirectCardCallBack
                // together with this instance and both caller callbacks.
                if (infos != null && infos.size() > 0) {
                    // カードリスト（利用カード登録テーブル）レコードが存在する場合、
                    // 契約先の件数を取得する。
                    dataStore.getCustomers(new UnfinishedDirectCardCallBack(MHDirectCardUseCaseImpl.this, directCardUnfinishedCallBack, errorCallBack), errorCallBack);

                } else {

                    // カードリスト（利用カード登録テーブル）レコードが存在しない場合、
                    // プロパティのハッシュ番号、未移行フラグだけを設定して返却する。
                    DTOUnfinishedDirectCard unfinished = new DTOUnfinishedDirectCard();
                    // No card records means nothing is unfinished. The result carries a null
                    // hashed ID and a false flag and is delivered as a success.
                    unfinished.setHashedCustomerId(null);
                    unfinished.setUnfinishedFlag(false);
                    directCardUnfinishedCallBack.success(unfinished);
                }
            }
        }, errorCallBack);


    }

    /**
     * 本人認証
     * ご利用カードを登録するに、本人か確認できるため
     * 本人認証のAPI(DUC01)を呼び出す。
     *
     * @param paramInfo                          本人認証パラメーター
     * @param dataCallBack                       コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void identityVerification(DTOIdentityVerificationParam paramInfo, DataCallBack<DTOIdentityVerificationResult> dataCallBack,
                                     ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "本人認証 identityVerification 実行する");
        this.dataStore.selectUiidSerialNumberByUiid(Uiid.id(context), new DataCallBack() {
            @Override
            public void success(Object data) {
                // "001" is the serial used when no earlier UIID serial is stored for this device.
                // Otherwise the stored serial is incremented with its width kept, so "001" becomes
                // "002" and "009" becomes "010".
                String statusFrom = "001";
                String lastUuidSerialNumber = (String) data;

                // Both null and empty count as no stored serial. The lookup key is
                // Uiid.id(context), the same device ID that is later sent to DUC01.
                if (lastUuidSerialNumber != null && !"".equals(lastUuidSerialNumber)) {
                    statusFrom = incrementWithZero(lastUuidSerialNumber);
                }

                String accountNumberStr = paramInfo.getAccountNumber();
                String mResult = accountNumberStr;
                // A non-empty account number is parsed and left-padded to 10 digits, so "1234567"
                // becomes "0001234567"; leading zeros dropped by the parse come back through the
                // padding. Non-digit text, or a value above 2147483647, makes Integer.valueOf
                // throw. A null or empty number is passed through unchanged.
                if (accountNumberStr != null && !"".equals(accountNumberStr)) {
                    // 10桁未満の場合、0を補充した
                    mResult = String.format("%010d", Integer.valueOf(accountNumberStr));
                }

                // DUC01 receives the padded account number, the device ID, the serial computed
                // above and the two device strings. Its success goes to ShaUiidCallBack, which
                // gets a UseCaseTask holding this instance and both caller callbacks, together
                // with the same serial.
                dataStore.callDUC01(paramInfo.getBranchNumber(),
                        mResult,
                        paramInfo.getFirstPassword(),
                        paramInfo.getDateOfBirth(),
                        paramInfo.getMailAddress(),
                        Uiid.id(context),
                        statusFrom,
                        osVersion,
                        deviceModel,
                        new ShaUiidCallBack(new UseCaseTask(MHDirectCardUseCaseImpl.this, dataCallBack, errorCallBack), statusFrom),
                        errorCallBack);
            }
        }, errorCallBack);
    }

    /**
     * 振込メールOTP追加認証
     * ハッシュ化後の契約番号をもとに、DA195 APIを呼び出す。
     *
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param remittalMailOtpDACallBack          コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void mailOptAuthentication(String hashedCustomerNumber, DataCallBack<DTOMailOptAuthenticationResult> remittalMailOtpDACallBack,ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "振込メールOTP追加認証 mailOptAuthentication 実行する");

        this.dataStore.callDA195(hashedCustomerNumber, new DataCallBack() {
            @Override
            public void success(Object data) {
                // Calls DA195 and rebuilds the response into a DTOMailOptAuthenticationResult.
                // Header and error handling match the DA025 path, but nothing is written to
                // BaseDataStore.
                DA00000195ResponseData responseInfo = (DA00000195ResponseData) data;
                DTOMailOptAuthenticationResult result = new DTOMailOptAuthenticationResult();
                result.setReceivedDateTime(responseInfo.getReceivedDateTime());
                result.setResponseDateTime(responseInfo.getResponseDateTime());
                result.setErrorCode(responseInfo.getErrorCode());
                // toDA195ErrorResults always returns a list, which is empty when the response has
                // no error details.
                result.setErrorDetail(toDA195ErrorResults(responseInfo));

                // CommonHeader
                List<DTOCommonHeaderResult> commonHeaderResults = new ArrayList<DTOCommonHeaderResult>();
                // Only the Android update fields of each header are kept. A missing header list
                // becomes empty.
                if (responseInfo.getCommonHeader() != null) {
                    int commonHeaderLength = responseInfo.getCommonHeader().size();
                    for (int i = 0; i < commonHeaderLength; i++) {
                        BaseResponseInfo.CommonHeader header = responseInfo.getCommonHeader().get(i);
                        DTOCommonHeaderResult DTOheader = new DTOCommonHeaderResult();
                        DTOheader.setAndroidAplVersion(header.getAndroidAplVersion());
                        DTOheader.setAndroidLink(header.getAndroidLink());
                        DTOheader.setAndroidForceUpdateFlag(header.getAndroidForceUpdateFlag());
                        commonHeaderResults.add(DTOheader);
                    }
                }
                result.setCommonHeader(commonHeaderResults);

                // Result
                List<DTODA195Result> DA195Results = new ArrayList<DTODA195Result>();
                // Each DA195 result is copied field by field, including three nested lists. Every
                // null list in the response becomes an empty list in the DTO, so callers can
                // iterate them without null checks.
                if (responseInfo.getResult() != null) {
                    int resultLength = responseInfo.getResult().size();
                    for (int i = 0; i < resultLength; i++) {
                        DA00000195ResponseData.DA195Result da195Result = responseInfo.getResult().get(i);
                        DTODA195Result DTOResult = new DTODA195Result();
                        DTOResult.setTransBranchFrom(da195Result.getTransBranchFrom());
                        DTOResult.setTransAccountTypeFrom(da195Result.getTransAccountTypeFrom());
                        DTOResult.setTransAccountNoFrom(da195Result.getTransAccountNoFrom());
                        DTOResult.setTransBalanceFrom(da195Result.getTransBalanceFrom());
                        DTOResult.setTransAvailableBalanceFrom(da195Result.getTransAvailableBalanceFrom());
                        DTOResult.setTransNameFrom(da195Result.getTransNameFrom());
                        DTOResult.setTransBankNameTo(da195Result.getTransBankNameTo());
                        DTOResult.setTransBranchTo(da195Result.getTransBranchTo());
                        DTOResult.setTransAccountTypeTo(da195Result.getTransAccountTypeTo());
                        DTOResult.setTransAccountNoTo(da195Result.getTransAccountNoTo());
                        DTOResult.setTransNameTo(da195Result.getTransNameTo());
                        DTOResult.setTransPrice(da195Result.getTransPrice());
                        DTOResult.setTransCharge(da195Result.getTransCharge());
                        DTOResult.setTransOutPrice(da195Result.getTransOutPrice());
                        DTOResult.setTransFixedDate(da195Result.getTransFixedDate());
                        DTOResult.setAuthFlag(da195Result.getAuthFlag());
                        DTOResult.setAnshu2Msg1(da195Result.getAnshu2Msg1());
                        DTOResult.setAnshu2Msg2(da195Result.getAnshu2Msg2());
                        DTOResult.setAnshu2Msg3(da195Result.getAnshu2Msg3());
                        DTOResult.setAnshu2Msg4(da195Result.getAnshu2Msg4());
                        DTOResult.setPrefTreatMsg(da195Result.getPrefTreatMsg());

                        // AccountFromList
                        List<DTODA195AccountFromListResult> accountFromListResults = new ArrayList<DTODA195AccountFromListResult>();
                        // Source accounts are copied in their original order.
                        if (da195Result.getAccountFromList() != null) {
                            int accountFromList = da195Result.getAccountFromList().size();
                            for (int j = 0; j < accountFromList; j++) {
                                DA00000195ResponseData.DA195AccountFromList accountFrom = da195Result.getAccountFromList().get(j);
                                DTODA195AccountFromListResult DTOAccountFrom = new DTODA195AccountFromListResult();
                                DTOAccountFrom.setSelectAccountFrom(accountFrom.getSelectAccountFrom());
                                DTOAccountFrom.setBranchFrom(accountFrom.getBranchFrom());
                                DTOAccountFrom.setAccountTypeFrom(accountFrom.getAccountTypeFrom());
                                DTOAccountFrom.setAccountNoFrom(accountFrom.getAccountNoFrom());
                                accountFromListResults.add(DTOAccountFrom);
                            }
                        }
                        DTOResult.setAccountFromList(accountFromListResults);

                        // AccountToList
                        List<DTODA195AccountToListResult> accountToListResults = new ArrayList<DTODA195AccountToListResult>();
                        if (da195Result.getAccountToList() != null) {
                            int accountToList = da195Result.getAccountToList().size();
                            for (int j = 0; j < accountToList; j++) {
                                DA00000195ResponseData.DA195AccountToList accountTo = da195Result.getAccountToList().get(j);
                                DTODA195AccountToListResult DTOAccountFrom = new DTODA195AccountToListResult();
                                DTOAccountFrom.setSelectAccountTo(accountTo.getSelectAccountTo());
                                DTOAccountFrom.setNickNameTo(accountTo.getNickNameTo());
                                DTOAccountFrom.setBankNameTo(accountTo.getBankNameTo());
                                DTOAccountFrom.setBranchTo(accountTo.getBranchTo());
                                DTOAccountFrom.setAccountTypeTo(accountTo.getAccountTypeTo());
                                DTOAccountFrom.setAccountNoTo(accountTo.getAccountNoTo());
                                DTOAccountFrom.setAccountNameTo(accountTo.getAccountNameTo());

                                accountToListResults.add(DTOAccountFrom);
                            }
                        }
                        DTOResult.setAccountToList(accountToListResults);

                        // TransHistoryList
                        List<DTODA195transHistoryListResult> transHistoryListResults = new ArrayList<DTODA195transHistoryListResult>();
                        // Transfer history entries are copied in order, each with its date,
                        // number, destination, amounts, names, status and message.
                        if (da195Result.getTransHistoryList() != null) {
                            int transHistoryList = da195Result.getTransHistoryList().size();
                            for (int j = 0; j < transHistoryList; j++) {
                                DA00000195ResponseData.DA195TransHistoryList transHistory = da195Result.getTransHistoryList().get(j);
                                DTODA195transHistoryListResult DTOTransHistory = new DTODA195transHistoryListResult();
                                DTOTransHistory.setTransDate(transHistory.getTransDate());
                                DTOTransHistory.setTransNo(transHistory.getTransNo());
                                DTOTransHistory.setTransBankNameTo(transHistory.getTransBankNameTo());
                                DTOTransHistory.setTransBranchTo(transHistory.getTransBranchTo());
                                DTOTransHistory.setTransAccountTypeTo(transHistory.getTransAccountTypeTo());
                                DTOTransHistory.setTransAccountNoTo(transHistory.getTransAccountNoTo());
                                DTOTransHistory.setTransPrice(transHistory.getTransPrice());
                                DTOTransHistory.setTransCharge(transHistory.getTransCharge());
                                DTOTransHistory.setTransNameTo(transHistory.getTransNameTo());
                                DTOTransHistory.setTransNameFrom(transHistory.getTransNameFrom());
                                DTOTransHistory.setTransStatus(transHistory.getTransStatus());
                                DTOTransHistory.setTransRegistMsg(transHistory.getTransRegistMsg());

                                transHistoryListResults.add(DTOTransHistory);
                            }
                        }

                        // The remaining single-value fields are set after the nested lists. Setter
                        // order does not matter, because the DTO is delivered only after the whole
                        // loop.
                        DTOResult.setTransHistoryList(transHistoryListResults);
                        DTOResult.setOutknKzBox(da195Result.getOutknKzBox());
                        DTOResult.setOutknCustNmUmu(da195Result.getOutknCustNmUmu());
                        DTOResult.setOutknCustNm(da195Result.getOutknCustNm());
                        DTOResult.setInknKzRadio(da195Result.getInknKzRadio());
                        DTOResult.setTransInfoMsg(da195Result.getTransInfoMsg());
                        DTOResult.setAtmTransNameTo(da195Result.getAtmTransNameTo());
                        DTOResult.setAtmTransNameToNum(da195Result.getAtmTransNameToNum());
                        DTOResult.setDirectTransNameTo(da195Result.getDirectTransNameTo());
                        DTOResult.setDirectTransNameToNum(da195Result.getDirectTransNameToNum());
                        DTOResult.setAlertCode(da195Result.getAlertCode());
                        DTOResult.setAlertMessage(da195Result.getAlertMessage());
                        DTOResult.setAlertMessageCode(da195Result.getAlertMessageCode());
                        DA195Results.add(DTOResult);
                    }
                }

                // The caller's callback fires only once every result and every nested list is
                // built.
                result.setResult(DA195Results);
                remittalMailOtpDACallBack.success(result);
            }
        }, errorCallBack);
    }

    /**
     * PIN認証DUCレスポンス
     * PIN認証対象ご利用カードデータに対してPIN認証する
     *
     * @param paramInfo                          PIN認証パラメーター
     * @param dataCallBack                       コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void pinVerification(DTOPinVerificationParam paramInfo, DataCallBack<Date> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "PIN認証 pinVerification 実行する");
        // ハッシュ化後の契約番号をもとにUIID連番を取得する
        this.dataStore.selectUiidSerialNumberByHashedCustomerNumber(paramInfo.getHashedCustomerId(), new DataCallBack() {
            @Override
            public void success(Object data) {
                // The UIID serial stored for the hashed customer ID must exist. Null or empty ends
                // in the "00"/"043" system error before any profiling starts.
                String uiidSerialNumber = (String) data;
                // UIID連番がnullもしくは空の場合
                if (uiidSerialNumber == null || "".equals(uiidSerialNumber)) {
                    CustomError customError = CustomErrorFactory.getSystemError(context,
                            null, "00", "043");
                    errorCallBack.error(customError);
                } else {
                    // create the TMXConnection instance
                    TMXProfilingConnections mConnection = new TMXProfilingConnections()
                            .setConnectionTimeout(3, TimeUnit.SECONDS)
                            .setRetryTimes(1);

                    TMXConfig tmxs_mConfig = new TMXConfig()
                            .setOrgId("YOUR_ORG_ID")
                            .setFPServer("profiling.bank.example")
                            .setContext(context.getApplicationContext())
                            .setProfilingConnections(mConnection)
                            .setProfileTimeout(3, TimeUnit.SECONDS);


                    // Re-initialises the shared profiling instance the same way getSecondPIN does,
                    // so each PIN check starts from this configuration.
                    TMXProfiling.getInstance().init(tmxs_mConfig);

                    // The options here carry no custom attribute and no session ID, unlike
                    // getSecondPIN and transferProfiling.
                    final TMXProfilingOptions options = new TMXProfilingOptions();
                    // PinProfilingCallBack receives this instance, the serial, the PIN parameters
                    // and both callbacks. This method calls neither callback once profiling has
                    // started.
                    TMXProfiling.getInstance().profile(options, new PinProfilingCallBack(MHDirectCardUseCaseImpl.this,
                                uiidSerialNumber, paramInfo, dataCallBack, errorCallBack));
                }
            }
        }, errorCallBack);
    }

    /**
     * SMS送信 DUCレスポンス
     * SMS送信のAPI(DUC02)を呼び出す。
     *
     * @param firstItem
     * @param hashedCustomerNumber               ハッシュ化後の契約番号
     * @param dataCallBack                       コールバック用のメソッド
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void sendSMS(String firstItem, String hashedCustomerNumber, DataCallBack<String> dataCallBack, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCase", "SMS送信 sendSMS 実行する");

        this.dataStore.selectUiidSerialNumberByHashedCustomerNumber(hashedCustomerNumber,new DataCallBack() {
            @Override
            public void success(Object data) {
                // Uses the same serial check as pinVerification: a missing serial ends in the
                // system error, and DUC02 is not called.
                String serialNumber = (String) data;
                // UIID連番がnullもしくは空の場合
                if (serialNumber == null || "".equals(serialNumber)) {
                    CustomError customError = CustomErrorFactory.getSystemError(context, null, "00", "043");
                    errorCallBack.error(customError);
                } else {
                    // DUC02 is sent firstItem, the device UIID and the stored serial. Both its
                    // success and error wrappers carry the hashed customer number alongside the
                    // caller's callbacks.
                    dataStore.callDUC02(firstItem,
                            Uiid.id(context),
                            serialNumber,
                            new SmsSuccessCallBack(dataCallBack, hashedCustomerNumber),
                            new DirectCardErrorCallBack(hashedCustomerNumber, errorCallBack));
                }
            }
        }, errorCallBack);
    }

    /**
     *  プロファイリングを行う
     *
     * @param sessionIDParam
     * @param transferProfilingCallback
     * @param errorCallBack                      エラーを処理する
     */
    @Override
    public void transferProfiling(String sessionIDParam, DataCallBack<String> transferProfilingCallback, ErrorCallBack errorCallBack) {
        LogHelper.d("MHDirectCardUseCaseImpl transferProfiling Begin", "sessionIDParam:" + sessionIDParam);
        LogHelper.d("MHDirectCardUseCase", "プロファイリング実行 ※振込共通 transferProfiling 実行する");
        // create the TMXConnection instance
        TMXProfilingConnections mConnection = new TMXProfilingConnections()
                .setConnectionTimeout(3, TimeUnit.SECONDS)
                .setRetryTimes(1);

        // Like the other profiling paths, the config is rebuilt and re-applied to the shared
        // instance on every call.
        TMXConfig tmxs_mConfig = new TMXConfig()
                .setOrgId("YOUR_ORG_ID")
                .setFPServer("profiling.bank.example")
                .setContext(context.getApplicationContext())
                .setProfilingConnections(mConnection)
                .setProfileTimeout(3, TimeUnit.SECONDS);

        TMXProfiling.getInstance().init(tmxs_mConfig);

        // The caller's session ID is set on the options for this run, as given, with no check for
        // null or empty.
        final TMXProfilingOptions options = new TMXProfilingOptions()
                .setSessionID(sessionIDParam);

        // Once complete() runs, the caller receives "TMX_OK" whatever session ID or status the
        // result holds.
        TMXProfiling.getInstance().profile(options, new TMXEndNotifier() {
            @Override
            public void complete(TMXProfilingHandle.Result result) {
                result.getSessionID();
                result.getStatus();
                transferProfilingCallback.success("TMX_OK");
            }
        });

    }

    /**
     * What the identity-verification (DUC01) chain carries from step to step: this use case and
     * the caller's callbacks.
     */
    public static class UseCaseTask {
        /**
         * The fields are final and set only in the constructor, so a task carries the same use
         * case and callbacks through every step it is passed to.
         */
        public final MHDirectCardUseCaseImpl useCase;
        public final DataCallBack<DTOIdentityVerificationResult> callBack;
        public final ErrorCallBack errorCallBack;

        public UseCaseTask(MHDirectCardUseCaseImpl useCase, DataCallBack<DTOIdentityVerificationResult> callBack,
                           ErrorCallBack errorCallBack) {
            this.useCase = useCase;
            this.callBack = callBack;
            this.errorCallBack = errorCallBack;
        }
    }
}
