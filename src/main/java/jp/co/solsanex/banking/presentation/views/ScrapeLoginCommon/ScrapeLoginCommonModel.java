/*
 * Both login variants are handed to a new MHDirectLoginUseCaseImpl built from the stored Context.
 * The caller's success and error callbacks go straight through to the use case, and the model
 * keeps no login state of its own.
 */
package jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ScrapeLoginCommonModel implements BaseModel {

    /**
     * 管理ContextValue
     */
    public Context context;

    /**
     * The presenter passes its activity's context here, and every use case this model creates is
     * built from it.
     */
    public ScrapeLoginCommonModel(Context context) {
        this.context = context;
    }

    /**
     * scrapeLogin
     *
     * @param loginPatternCode 自動ログインフラグ
     * @param callback         DataCallBack
     * @param errorCallBack    ErrorCallBack
     */
    public void doScrapeLogin(
            int loginPatternCode,
            DataCallBack<DTOScrapeLoginResult> callback,
            ErrorCallBack errorCallBack) {
        // A fresh use case is created on each call, so nothing carries over from one login attempt
        // to the next inside the model.
        MHDirectLoginUseCaseImpl mhDirectLoginUseCaseImpl = new MHDirectLoginUseCaseImpl(this.context);
        mhDirectLoginUseCaseImpl.scrapeLogin(loginPatternCode, callback, errorCallBack);
    }

    /**
     * scrapeLoginByCustomerNum
     *
     * @param currentCustomerNum 新しい顧客番号
     * @param callback         DataCallBack
     * @param errorCallBack    ErrorCallBack
     */
    public void doScrapeLoginByCustomerNum(
            String currentCustomerNum,
            DataCallBack<DTOScrapeLoginResult> callback,
            ErrorCallBack errorCallBack) {
        // This login names the account by customer number, where doScrapeLogin sends a login
        // pattern code.
        MHDirectLoginUseCaseImpl mhDirectLoginUseCaseImpl = new MHDirectLoginUseCaseImpl(this.context);
        mhDirectLoginUseCaseImpl.scrapeLoginByCustomerNum(currentCustomerNum, callback, errorCallBack);
    }
}
