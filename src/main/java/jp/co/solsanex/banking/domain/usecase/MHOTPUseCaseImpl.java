/*
 * Starts an OTP use-password reset. It reads the stored app status, takes the UUID of the first
 * row, and calls callDA00000440 on the data store. A response whose error code is "0" is copied
 * into a DTOSetOTPUsePasswordResult holding host, base URL, cookie, post parameters, contract
 * number, UUID and force-update data. Any other error code becomes a CustomError. A missing app
 * status is reported as a system error with codes "00" and "043".
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.datastore.MHOTPUseCaseDataStore;
import jp.co.solsanex.banking.data.entity.api.Cookie;
import jp.co.solsanex.banking.data.entity.usecase.DTOPostParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MHOTPUseCaseImpl extends BaseUseCase<MHOTPUseCaseDataStore> implements MHOTPUseCase {

    public MHOTPUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHOTPUseCaseDataStore(context);
    }

    /**
     * バインディング結果編集.
     *
     * @param uuid                uuid.
     * @param dataCallBack        画面側へ返却コールバックインターフェース.
     * @param errorCallBack アプリ内エラーのコールバック.
     */
    public final void buildSetOTPUsePasswordResult(String uuid, DataCallBack<DTOSetOTPUsePasswordResult> dataCallBack, final ErrorCallBack errorCallBack) {
        // The call takes no arguments; uuid is only copied into the result after a successful
        // response.
        dataStore.callDA00000440(
                responseData -> {
                    // ResultCodeに応じて、レスポンスの後処理を行う.
                    if ("0".equals(responseData.getErrorCode())) {
                        DTOPostParam postParam = new DTOPostParam();
                        // Every field is read from the first result element, so a success response
                        // must carry at least one result with a post-parameter block.
                        postParam.setFrameId(responseData.getResult().get(0).getPostParam().getFrameId());
                        postParam.setTargetId(responseData.getResult().get(0).getPostParam().getTargetId());
                        postParam.setLuId(responseData.getResult().get(0).getPostParam().getLuId());
                        postParam.setToken(responseData.getResult().get(0).getPostParam().getToken());
                        postParam.setFormId(responseData.getResult().get(0).getPostParam().getFormId());
                        postParam.setSubIndex(responseData.getResult().get(0).getPostParam().getSubIndex());
                        postParam.setPostKey(responseData.getResult().get(0).getPostParam().getPostKey());

                        DTOSetOTPUsePasswordResult result = new DTOSetOTPUsePasswordResult();
                        result.setHostName(responseData.getResult().get(0).getHostName());
                        result.setBaseUrl(responseData.getResult().get(0).getBaseUrl());

                        ArrayList<Cookie> cookies = new ArrayList<>();
                        // The single cookie from the response is wrapped in a one-element list,
                        // the type the result expects.
                        cookies.add(responseData.getResult().get(0).getCookie());

                        result.setCookie(cookies);
                        result.setPostParam(postParam);
                        result.setKeiyakuNo(responseData.getResult().get(0).getKeiyakuNo());
                        result.setUuid(uuid);
                        // The force-update link and flag come from the first common-header
                        // element, which a success response must carry.
                        ForceUpdate forceUpdate = new ForceUpdate(responseData.getCommonHeader().get(0).getAndroidLink(), responseData.getCommonHeader().get(0).getAndroidForceUpdateFlag());

                        result.setForceUpdate(forceUpdate);

                        dataCallBack.success(result);
                    } else {
                        CustomError error = new CustomError(
                                responseData.getResult().get(0).getAlertMessageCode().get(0),
                                responseData.getResult().get(0).getAlertMessage().get(0));
                        // Any error code other than "0" uses the first alert code and the first
                        // alert message of the first result, and dataCallBack is not called.
                        errorCallBack.error(error);
                    }
                },
                errorCallBack);
    }

    /**
     * OTP使用パスワード初期化.
     *
     * @param customerId           お客様ID.
     * @param dataCallBack        画面側へ返却コールバックインターフェース.
     * @param errorCallBack       アプリ内エラーのコールバック.
     */
    @Override
    public void setOTPUsePassword(int customerId, DataCallBack<DTOSetOTPUsePasswordResult> dataCallBack, final ErrorCallBack errorCallBack) {
        // The app status list supplies the UUID; no call is made until this query returns a
        // non-empty list.
        dataStore.selectAppStatusList(
                result -> {
                    if (result != null && !result.isEmpty()) {
                        // When several rows exist, only the first row's UUID is used.
                        buildSetOTPUsePasswordResult(result.get(0).getUuid(), dataCallBack, errorCallBack);
                    } else {
                        // 復旧:システム障害
                        errorCallBack.error(
                                CustomErrorFactory.getSystemError(context, null, "00", "043"));
                    }
                }, errorCallBack);
    }

}
