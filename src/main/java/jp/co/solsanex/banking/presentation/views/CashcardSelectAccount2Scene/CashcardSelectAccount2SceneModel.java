/*
 * Passes the account-selection screen's requests straight to the cash-card and app-login use
 * cases. Each method builds a new use-case object from the stored context and forwards its
 * arguments and both callbacks. None of them returns anything, so results and failures reach the
 * caller only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.CashcardSelectAccount2Scene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCashCardAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardSelectAccount2SceneModel {

    /**
     * Set once by the constructor and handed to every use case this model creates.
     */
    public Context context;

    public CashcardSelectAccount2SceneModel(Context context) {
        this.context = context;
    }

    /**
     * The cash-card string is passed through unchanged; on success the callback receives a
     * DTODeleteCashCardAccountResult.
     */
    public void deleteCashcardNumberList(String cashCard, DataCallBack<DTODeleteCashCardAccountResult> callBack, ErrorCallBack errorCB) {

        MHCashCardUseCaseImpl mhCashCardUseCase = new MHCashCardUseCaseImpl(context);
        mhCashCardUseCase.deleteCashCardAccount(cashCard, callBack, errorCB);

    }

    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> callBack, ErrorCallBack errorCB) {
        MHAppLoginUseCaseImpl launchLoginUseCase = new MHAppLoginUseCaseImpl(context);
        launchLoginUseCase.getLoginInformation(callBack, errorCB);
    }

    public void setMainCashCardAccount(String cashCard, DataCallBack<Boolean> callBack, ErrorCallBack errorCB) {
        MHCashCardUseCaseImpl mhCashCardUseCase = new MHCashCardUseCaseImpl(context);
        mhCashCardUseCase.setMainCashCardAccount(cashCard, callBack, errorCB);
    }
}
