/*
 * Serves the products-and-services screen's data requests. Each method creates a new login or
 * cash-card use case from the stored context and forwards its arguments and callbacks, so outcomes
 * arrive only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.CashcardServiceScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountStatusInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardServiceSceneModel implements BaseModel {

    public Context context;

    public CashcardServiceSceneModel(Context context) {
        this.context = context;
    }

    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> callBack, ErrorCallBack errorCB) {
        MHAppLoginUseCaseImpl launchLoginUseCase = new MHAppLoginUseCaseImpl(context);
        launchLoginUseCase.getLoginInformation(callBack, errorCB);
    }

    /**
     * The int status is passed unchanged to setBiometricAuthFlg; on success the callback receives
     * a Boolean.
     */
    public void goToBiometricModel(int status, DataCallBack<Boolean> callBack, ErrorCallBack errorCB) {

        MHCashCardUseCaseImpl mhCashCardUseCase = new MHCashCardUseCaseImpl(context);
        mhCashCardUseCase.setBiometricAuthFlg(status,callBack, errorCB);

    }

    /**
     * The bank string is forwarded to getCashCardAccountStatus, and the result arrives as a
     * DTOCashCardAccountStatusInfo.
     */
    public void getDetails(String bank, DataCallBack<DTOCashCardAccountStatusInfo> callBack, ErrorCallBack errorCB) {
        MHCashCardUseCaseImpl cashcardUseCase = new MHCashCardUseCaseImpl(context);
        cashcardUseCase.getCashCardAccountStatus(bank, callBack, errorCB);

    }
}
