/*
 * Passes each scene request to a domain use case, together with the context it was built with.
 * Every method creates a new use case object for each call and hands the caller's success and
 * failure callbacks straight through. Results arrive only through those callbacks, never as return
 * values.
 */
package jp.co.solsanex.banking.presentation.views.SecurityQuestionEntryScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret1Result;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginSecret2Result;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SecurityQuestionEntrySceneModel implements BaseModel {
    /**
     * Every use case created here receives this context, which the presenter supplies from its
     * view.
     */
    public Context context;

    public SecurityQuestionEntrySceneModel(Context context){
        this.context=context;
    }

    public void doLogout(DataCallBack<Boolean> onSuccess, ErrorCallBack onFail) {
        MHActivateDirectUserAccountUseCaseImpl useCase=new MHActivateDirectUserAccountUseCaseImpl(context);
        useCase.doLogout(onSuccess,onFail);
    }

    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> onSuccess, ErrorCallBack onFail) {
        MHAppLoginUseCaseImpl useCase=new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(onSuccess,onFail);
    }

    /**
     * The answer is passed on unchanged, and the first-stage result or error comes back through
     * the callbacks.
     */
    public void loginSecret1(String rskAns, DataCallBack<DTOLoginSecret1Result> onSuccess, ErrorCallBack onFail) {
        MHDirectLoginUseCaseImpl useCase=new MHDirectLoginUseCaseImpl(context);
        useCase.loginSecret1(rskAns,onSuccess,onFail);
    }

    public void loginSecret2(String rskAns, DataCallBack<DTOLoginSecret2Result> onSuccess, ErrorCallBack onFail) {
        MHDirectLoginUseCaseImpl useCase=new MHDirectLoginUseCaseImpl(context);
        useCase.loginSecret2(rskAns,onSuccess,onFail);
    }
}
