/*
 * Wraps three use cases for loading login information, deleting a cash card account and running a
 * scrape login. Each call builds a fresh use-case object from the stored context and passes its
 * arguments and both callbacks on unchanged. No method returns a result: outcomes arrive only
 * through the DataCallBack or ErrorCallBack passed in, and the context is the only state kept
 * between calls.
 */
package jp.co.solsanex.banking.presentation.views.CustomerError;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCashCardAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CustomerErrorModel implements BaseModel {

    /**
     * The context each use case is built from, held for this model's lifetime.
     */
    public Context context;

    public CustomerErrorModel(Context context) {
        this.context = context;
    }

    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> callBack, ErrorCallBack errorCallBack) {
        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(callBack, errorCallBack);
    }

    public void deleteCashCardAccount(String deposito, DataCallBack<DTODeleteCashCardAccountResult> callBack,
                                      ErrorCallBack errorCallBack) {
        MHCashCardUseCaseImpl useCase = new MHCashCardUseCaseImpl(context);
        useCase.deleteCashCardAccount(deposito, callBack, errorCallBack);
    }

    public void  scrapeLogin(int nickNameSubmit, DataCallBack<DTOScrapeLoginResult> callBack, ErrorCallBack errorCallBack) {
        MHDirectLoginUseCaseImpl useCase   = new MHDirectLoginUseCaseImpl(context);
        useCase.scrapeLogin(nickNameSubmit,callBack, errorCallBack);
    }
}
