/*
 * Starts SSO login: callSSO builds a new MHSSOLoginUseCaseImpl from the stored Context on each
 * call and forwards the service code and both callbacks to it unchanged. The Context given to the
 * constructor is kept only for building these use cases.
 */
package jp.co.solsanex.banking.presentation.views.IssueOtpScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class IssueOtpSceneModel implements BaseModel {

    public Context context;

    public IssueOtpSceneModel(Context context) {
        this.context = context;
    }


    public void callSSO(String serviceCode, DataCallBack<DTOSSOResult> dataCallBack, ErrorCallBack errorCallBack){
        MHSSOLoginUseCaseImpl loginUseCase = new MHSSOLoginUseCaseImpl(context);
        loginUseCase.callSSO(serviceCode,dataCallBack,errorCallBack);
    }


}
