/*
 * Fetches QR code data for a customer and reports whether biometric login can be used. getQRCode
 * reads the customer's stored credentials and requires a non-empty access token. It then passes
 * the encrypted contract number and the token to fetchQRCodeInfo, which adds the first app-status
 * UUID and calls callApi001 on the data store. verifyBiometryAvailable chains two data-store
 * checks, then asks the device, and maps the outcome to 0, 1 or 2. Empty data-store results become
 * system errors built by CustomErrorFactory.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHQRcodeDataStore;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class MHQRcodeUseCaseImpl extends BaseUseCase<MHQRcodeDataStore> implements MHQRcodeUseCase {

    public MHQRcodeUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHQRcodeDataStore(context);
    }

    /**
     * Returns true only when the device reports biometric type 1; every other value, including 0,
     * gives false. A new BiometricAuthWorker is created on each call.
     */
    public final Boolean isBiometryAvailable() {
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(context);

        int result = biometricAuthWorker.getAuthenticateBiometricType();

        if (result == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * QRコード取得.
     *
     * @param cryptKeiyakuNumber   暗号化済み契約番号.
     * @param accessToken           アクセストークン.
     * @param callBack           画面側へ返却コールバックインターフェース.
     * @param errorCallBack アプリ内エラーのコールバック.
     */
    public final void fetchQRCodeInfo(String cryptKeiyakuNumber, String accessToken, DataCallBack<DTOQRCodeInfoResult> callBack, ErrorCallBack errorCallBack) {
        // The UUID lookup comes first. A null or empty list stops the flow with system error "043"
        // before any API call.
        dataStore.selectAppStatusUuid(
                appStatusesResult1 -> {
                    // API接続する.
                    if (appStatusesResult1 != null && !appStatusesResult1.isEmpty()) {
                        // Only the first UUID is sent, together with the encrypted contract number
                        // and the access token.
                        dataStore.callApi001(cryptKeiyakuNumber, accessToken, appStatusesResult1.get(0),
                                responseData -> {
                                    // ResultCodeに応じて、レスポンスの後処理を行う.
                                    if ("0".equals(responseData.getErrorCode())) {
                                        DTOQRCodeInfoResult result = new DTOQRCodeInfoResult();
                                        // The customer number and the QR data are read from the
                                        // first result element, which a success response must
                                        // carry.
                                        result.setCustNo(responseData.getResult().get(0).getCustNo());
                                        result.setQrCodeData(responseData.getResult().get(0).getQrCodeData());

                                        // The common header is optional here: without it, the
                                        // result is delivered with no force-update data.
                                        if (responseData.getCommonHeader() != null) {
                                            ForceUpdate forceUpdate = new ForceUpdate(responseData.getCommonHeader().get(0).getAndroidLink(), responseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());
                                            result.setForceUpdate(forceUpdate);
                                        }

                                        callBack.success(result);
                                    } else {
                                        // エラーを画面へ返却する.
                                        CustomError error = new CustomError(
                                                responseData.getResult().get(0).getAlertMessageCode().get(0),
                                                responseData.getResult().get(0).getAlertMessage().get(0));
                                        // An error code other than "0" sends the first alert code
                                        // and message to the screen as a CustomError instead of a
                                        // result.
                                        errorCallBack.error(error);
                                    }
                                },
                                errorCallBack);
                    } else {
                        // 復旧:システム障害
                        errorCallBack.error(
                                CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    }
                }, errorCallBack);
    }

    /**
     * QRコード相互検証.
     *
     * @param customerId お客様ID.
     * @param callBack 画面側へのコールバックインターフェース.
     * @param errorCallBack アプリ内エラーのコールバック.
     */
    @Override
    public void getQRCode(int customerId, DataCallBack<DTOQRCodeInfoResult> callBack, ErrorCallBack errorCallBack) {
        // 顧客基本情報・認証情報を取得する.
        dataStore.selectCustomerAndCredentials(customerId,
                customerAndCredentialsResult -> {
                    // A null or empty customer-and-credentials list is reported as system error
                    // "043".
                    if (customerAndCredentialsResult != null && !customerAndCredentialsResult.isEmpty()) {
                        // アクセストークンの取得チェック.
                        String accessToken = customerAndCredentialsResult.get(0).getAccessToken();
                        // Only the first credentials row is checked. A null or empty token ends
                        // the flow without any API call.
                        if (accessToken != null && !"".equals(accessToken)) {
                            // QRコード読取のAPI接続処理を行う.
                            fetchQRCodeInfo(customerAndCredentialsResult.get(0).getCryptKeiyakuNumber(),
                                    accessToken,
                                    callBack,
                                    errorCallBack);
                        } else {
                            // 復旧:再ログインが必要
                            CustomError error = CustomErrorFactory.getSystemError(context, null, "00", "044");
                            // Error type "2" is written into the first entry of the "044" error
                            // before it reaches errorCallBack; the "043" errors keep the factory's
                            // type.
                            error.getErrors().get(0).setErrorType("2");
                            errorCallBack.error(error);
                        }
                    } else {
                        // 復旧:システム障害
                        errorCallBack.error(
                                CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    }
                },
                errorCallBack);
    }

    /**
     * 生体認証相互検証.
     *
     * @param customerId お客様ID.
     * @param callBack 画面側へのコールバックインターフェース.
     * @param errorCallBack アプリ内エラーのコールバック.
     */
    @Override
    public void verifyBiometryAvailable(int customerId, DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        // The status is 1 when no app status row is found or selectCustomerByfidoFlag returns no
        // row. It is 2 when both queries return rows but the device biometric type is not 1, and 0
        // when all three checks pass. The device check runs last, only after both queries have
        // returned rows.
        dataStore.selectAppstatusBLBFlag(
                appStatusesResult -> {
                    // An empty list skips the customer query entirely. The list must not be null,
                    // because size() is called on it.
                    if (appStatusesResult.size() == 0) {
                        // 該当するアプリ状態がない場合は1⇒生体認証未設定とする
                        callBack.success(1);
                    } else {
                        //　生体認証登録済みチェック
                        dataStore.selectCustomerByfidoFlag(customerId, fidoCustomerResult -> {
                            if (fidoCustomerResult.size() == 0) {
                                callBack.success(1);
                            } else {
                                // 生体認証有効チェック
                                if (!isBiometryAvailable()) {
                                    callBack.success(2);
                                } else {
                                    callBack.success(0);
                                }
                            }
                        }, errorCallBack);
                    }
                },
                errorCallBack);
    }
}
