/*
 * Thin model for the cash card home screen that turns each request into a call on a new use-case
 * object built from the stored context, passing the caller's callbacks straight through. It keeps
 * no state besides the context, so each result arrives only through that call's data or error
 * callback.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginInfoRegiUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardHomeSceneModel implements BaseModel {
    /**
     * Every use case below is built from this context, so it must be set before any method is
     * called.
     */
    public Context context;
    public CashcardHomeSceneModel(Context context) {
        this.context = context;
    }

    public void getBiometricInfo(DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack) {
        new MHAppLoginInfoRegiUseCaseImpl(context).getBiometricInfo(dataCallBack, errorCallBack);
    }

    /**
     * The account id and targetYM are forwarded unchanged; the fetch variant below takes only the
     * account id.
     */
    public void getCashCardAccountAndTransaction(String accountID, String targetYM, DataCallBack<DTOCashCardAccountAndTransactionResult> dataCallBack, ErrorCallBack errorCallBack) {
        new MHCashCardUseCaseImpl(context).getCashCardAccountAndTransaction(accountID,targetYM, dataCallBack, errorCallBack);
    }

    public void fetchCashCardAccountAndTransaction(String accountId, DataCallBack<DTOCashCardAccountAndTransactionResult> dataCallBack, ErrorCallBack errorCallBack) {
        new MHCashCardUseCaseImpl(context).fetchCashCardAccountAndTransaction(accountId, dataCallBack, errorCallBack);
    }

    public void setTotalAmountHideFlag(int hideflag, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        new MHCashCardUseCaseImpl(context).setTotalAmountHideFlag(hideflag, dataCallBack, errorCallBack);
    }

}
