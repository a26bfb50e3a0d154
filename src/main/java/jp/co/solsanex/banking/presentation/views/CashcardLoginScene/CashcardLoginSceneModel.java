/*
 * Passes the presenter's cash card and login requests to the use-case classes. Each method builds
 * a new MHCashCardUseCaseImpl or MHAppLoginUseCaseImpl with the stored context and forwards its
 * arguments and callbacks unchanged. Results and errors therefore reach the presenter's lambdas
 * directly, without passing through this class.
 */
package jp.co.solsanex.banking.presentation.views.CashcardLoginScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardLoginSceneModel implements BaseModel {

    /**
     * The activity's context, given by the presenter; every use-case instance is built with it.
     */
    public Context context;


    public CashcardLoginSceneModel(Context context) {
        this.context = context;
    }


    public void getCashCardAccountAndTransaction(String cashcardAccountId, String cardNumber, DataCallBack<DTOCashCardAccountAndTransactionResult> callBack, ErrorCallBack errorCallBack) {
        new MHCashCardUseCaseImpl(context).getCashCardAccountAndTransaction(cashcardAccountId, cardNumber, callBack, errorCallBack);
    }

    public void getPinStatus(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack) {
        new MHCashCardUseCaseImpl(context).getPinStatus(callBack, errorCallBack);
    }

    public void resetFailureTimes(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        new MHAppLoginUseCaseImpl(context).resetFailureTimes(callBack, errorCallBack);
    }


}
