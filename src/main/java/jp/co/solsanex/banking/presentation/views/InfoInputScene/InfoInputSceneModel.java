/*
 * Thin facade that the presenter uses to reach two use-case objects, both built from the same
 * context. Each method forwards its arguments and callbacks unchanged and returns nothing. Results
 * and errors come back only through the success and failure callbacks. The instance is created in
 * the presenter's initView and lives as long as that presenter.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCase;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCase;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class InfoInputSceneModel {
    /**
     * Serves every method here except deleteCustomer: card deletion, error-code lookup,
     * unfinished-card lookup, primary account lookup and identity verification.
     */
    public final MHDirectCardUseCase directCardUseCase;
    /**
     * Used only by deleteCustomer.
     */
    public final MHCustomerMenuUseCase customerMenuUseCase;
    public InfoInputSceneModel(Context context) {
        directCardUseCase = new MHDirectCardUseCaseImpl(context);
        customerMenuUseCase = new MHCustomerMenuUseCaseImpl(context);
    }

    public void directCardDelete(String authToken, DataCallBack<Boolean> successListener, ErrorCallBack failListener){
        directCardUseCase.directCardDelete(authToken, successListener, failListener);
    }
    /**
     * The status string is forwarded together with the earlier error, so the use case can look up
     * the error based on the screen flow.
     */
    public void getDirectCardErrorCodeInfo(CustomError oldError, String statusFrom, DataCallBack<CustomError> successListener, ErrorCallBack failListener){
        directCardUseCase.getDirectCardErrorCodeInfo(oldError, statusFrom, successListener, failListener);
    }

    public void getUnfinishedDirectCard(DataCallBack<DTOUnfinishedDirectCard> successListener, ErrorCallBack failListener) {
        directCardUseCase.getUnfinishedDirectCard(successListener, failListener);
    }

    /**
     * The ID is forwarded exactly as received; the presenter passes a SHA hash of the customer ID,
     * not the raw value.
     */
    public void getPrimaryAcocunt(String customerId, DataCallBack<DTOPrimaryAcocunt> successListener, ErrorCallBack failListener) {
        directCardUseCase.getPrimaryAcocunt(customerId, successListener, failListener);
    }

    public void identityVerification(DTOIdentityVerificationParam param, DataCallBack<DTOIdentityVerificationResult> successListener, ErrorCallBack failListener) {
        directCardUseCase.identityVerification(param, successListener, failListener);
    }

    public void deleteCustomer(Integer reason, DataCallBack<DTODeleteCustomerResult> successListener, ErrorCallBack failListener) {
        customerMenuUseCase.deleteCustomer(reason, successListener, failListener);
    }

}
