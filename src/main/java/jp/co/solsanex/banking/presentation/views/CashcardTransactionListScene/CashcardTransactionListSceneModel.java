/*
 * Forwards transaction-list requests from the screen to the cash card use case, creating a new
 * MHCashCardUseCaseImpl with the stored context for every call. Results and errors come back only
 * through the supplied callbacks.
 */
package jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitCashCardTransactionData;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardTransactionListSceneModel implements BaseModel {
    public Context context;
    public CashcardTransactionListSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Fetches one period's transactions for the account; the date string is passed through
     * unchanged.
     */
    public void fetchCashTransactionData(String accountId, String transactionDate, DataCallBack<ArrayList<DTOCashCardTransactionData>> callback, ErrorCallBack errorCallBack){
        MHCashCardUseCaseImpl useCase = new MHCashCardUseCaseImpl(context);
        useCase.fetchCashTransactionData(accountId, transactionDate, callback, errorCallBack);
    }

    public void fetchInitCashTransactionData(String accountId, DataCallBack<DTOInitCashCardTransactionData> callback, ErrorCallBack errorCallBack){
        MHCashCardUseCaseImpl useCase = new MHCashCardUseCaseImpl(context);
        useCase.fetchInitCashTransactionData(accountId, callback, errorCallBack);
    }

    /**
     * Passes the show or hide flag to the use case; the callback reports a Boolean.
     */
    public void setTotalAmountHideFlag(int amountHideFlag, DataCallBack<Boolean> callback, ErrorCallBack errorCallBack){
        MHCashCardUseCaseImpl useCase = new MHCashCardUseCaseImpl(context);
        useCase.setTotalAmountHideFlag(amountHideFlag, callback, errorCallBack);
    }
}
