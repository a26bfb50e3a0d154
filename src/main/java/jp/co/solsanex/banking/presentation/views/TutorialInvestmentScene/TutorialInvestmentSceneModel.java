/*
 * Passes the investment screen's two requests to use-case classes. Each call builds a new use case
 * from the stored context and hands the caller's callbacks straight through.
 */
package jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * @className: TutorialInvestmentSceneModel
 * @description: modelクラス
 */
public class TutorialInvestmentSceneModel implements BaseModel{

    /**
     * Set once by the constructor from the presenter's view context. Every request uses it to
     * build its use case.
     */
    public Context context;

    public TutorialInvestmentSceneModel(Context context) {

        this.context = context;
    }

    /**
     * @MethodName: getSSOWebUrl
     * @description: SSO用WebUrl 設定
     */
    public void getSSOWebUrl(String targetSite, DataCallBack<DTOSSOResult> dataCallBack, ErrorCallBack errorCallBack) {

        MHSSOLoginUseCaseImpl callSSOModel = new MHSSOLoginUseCaseImpl(context);
        callSSOModel.callSSO(targetSite, dataCallBack, errorCallBack);
    }

    /**
     * Only an error callback is passed, so the caller gets no notice when the flag is stored.
     */
    public void setNextShowOFITFFlg(Integer status, ErrorCallBack errorCallBack) {
        MHCustomerMenuUseCaseImpl callSSOModel = new MHCustomerMenuUseCaseImpl(context);
        callSSOModel.setNextShowOFITFFlg(status, errorCallBack);
    }
}
