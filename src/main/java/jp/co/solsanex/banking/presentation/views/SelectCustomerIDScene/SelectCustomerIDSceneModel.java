/*
 * Connects the presenter to the use cases. Each method creates a new use-case object with the
 * stored Context and forwards its arguments and both callbacks unchanged, so results and errors
 * arrive only through those callbacks and no state is kept between calls.
 */
package jp.co.solsanex.banking.presentation.views.SelectCustomerIDScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SelectCustomerIDSceneModel {

    public Context context;

    public SelectCustomerIDSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Login information is delivered as a DTOLoginInformationResult through dataCallBack.
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack) {
        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(dataCallBack, errorCallBack);
    }

    /**
     * Deletes by card number string rather than customer ID, and reports a Boolean result.
     */
    public void directCardDelete(String cardNumber, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl useCase = new MHDirectCardUseCaseImpl(context);
        useCase.directCardDelete(cardNumber, dataCallBack, errorCallBack);
    }

    /**
     * The Integer customer ID is passed through as given, and the result comes back as a
     * DTODeleteCustomerResult.
     */
    public void deleteCustomerNumberList(Integer customerId, DataCallBack<DTODeleteCustomerResult> dataCallBack, ErrorCallBack errorCallBack) {
        MHCustomerMenuUseCaseImpl useCase = new MHCustomerMenuUseCaseImpl(context);
        useCase.deleteCustomer(customerId, dataCallBack, errorCallBack);
    }

    /**
     * Uses the same customer-menu use case as deletion, with a Boolean result.
     */
    public void setMainCustomer(Integer customerId, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) {
        MHCustomerMenuUseCaseImpl useCase = new MHCustomerMenuUseCaseImpl(context);
        useCase.setMainCustomer(customerId, dataCallBack, errorCallBack);
    }
}
