/*
 * Runs a two-step single sign-on: callSSO gets a one-time password through DA00000310, and
 * completeSsoLogin then calls DA00000320 and builds a DTOSSOResult from that first response. After
 * the second call succeeds, the shared cookies and the login fields of GlobalVariable are reset
 * before the caller's success callback runs. Service failures become a CustomError, and transport
 * errors go straight to the caller's error callback.
 */
package jp.co.solsanex.banking.domain.usecase;

import android.content.Context;

import jp.co.solsanex.banking.data.datastore.MHSSOLoginDataStore;
import jp.co.solsanex.banking.data.entity.api.response.DA00000310ResponseData;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.entity.usecase.ForceUpdate;
import jp.co.solsanex.banking.data.entity.usecase.TmpCustomInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

public class MHSSOLoginUseCaseImpl extends BaseUseCase<MHSSOLoginDataStore> implements MHSSOLoginUseCase {

    public MHSSOLoginUseCaseImpl(Context context) {
        super(context);
        dataStore = new MHSSOLoginDataStore(context);
    }

    @Override
    public void callSSO(String type, DataCallBack<DTOSSOResult> callBack, ErrorCallBack errorCallBack){
        LogHelper.d("MHSSOLoginUseCaseImpl callSSO Begin", "type:" + type);
        dataStore.callDA00000310(
                result -> {
                    // An error code of "0" means success, and any other value takes the else
                    // branch. Every branch reads element 0 of the result list, so the response
                    // must carry at least one entry.
                    if ("0".equals(result.getErrorCode())) {
                        // Only an exact empty string counts as a missing OTP. The error reports
                        // the first alert code and the first alert message.
                        if ("".equals(result.getResult().get(0).getOtp())) {
                            //err otp empty
                            errorCallBack.error(new CustomError(result.getResult().get(0).getAlertMessageCode().get(0), result.getResult().get(0).getAlertMessage().get(0)));
                        } else {
                            completeSsoLogin(result, type, callBack, errorCallBack);
                        }
                        //---品質改善ITB確認用---
                        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-3箇所No.2_ログend");
                    } else {
                        errorCallBack.error(new CustomError(result.getResult().get(0).getAlertMessageCode().get(0), result.getResult().get(0).getAlertMessage().get(0)));
                    }
                },
                errorCallBack
        );
    }

    /**
     * The DA00000310 response is passed in so its OTP and common header are still available when
     * the second call returns; result2 is not read.
     */
    public final void completeSsoLogin(DA00000310ResponseData result, String type, DataCallBack<DTOSSOResult> callBack, ErrorCallBack errorCallBack) {
        dataStore.callDA00000320(

                result2 -> {
                    //クッキークリア
                    ApiAccess.clearCookies();
                    // Clears the logged-in state before the new session is handed over;
                    // tmpCustomInfo gets a fresh object rather than null.
                    GlobalVariable.loginTime = "";
                    GlobalVariable.otpInfo = "";
                    GlobalVariable.custNo = "";
                    GlobalVariable.dtoCustomersData = null;
                    GlobalVariable.tmpCustomInfo = new TmpCustomInfo();
                    DTOSSOResult customersData = new DTOSSOResult();
                    // Appends the OTP to the fixed path and adds type as the fragment, so OTP abc
                    // with type 1 ends in "/PD/abc#1".
                    customersData.setUri(NetworkHelper.url("https://app.bank.example/sp_dgp/IBGate/aPO0202CT/API/APO020200/PD/" + result.getResult().get(0).getOtp() + "#" + type));
                    customersData.setOtp(result.getResult().get(0).getOtp());
                    // ForceUpdate is only set when a common header exists, and it is taken from
                    // the header's first entry.
                    if (result.getCommonHeader()!=null){
                        customersData.setForceUpdate(new ForceUpdate(result.getCommonHeader().get(0).getAndroidLink(), result.getCommonHeader().get(0).getAndroidForceUpdateFlag()));
                    }
                    LogHelper.d("MHSSOLoginUseCaseImpl callSSO End", "callSSO End");

                    callBack.success(customersData);
                    LogHelper.d("MHSSOLoginUseCaseImpl callSSO End", "callSSO End");
                },
                errorCallBack
        );

    }
}
