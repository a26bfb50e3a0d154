/*
 * Forwards the no-customer input presenter's requests to two use cases. Customer deletion goes to
 * the customer menu use case. Identity verification, the registered-card check, error-code lookup,
 * direct-card deletion and the unfinished-card query go to the direct card use case. Both use
 * cases are built once from the Context in the constructor and reused on every call. Each method
 * passes its arguments and callbacks on unchanged, so results and errors reach the caller exactly
 * as the use case reports them.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCase;
import jp.co.solsanex.banking.domain.usecase.MHCustomerMenuUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCase;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class InfoInputNoCustomerSceneModel {
    public final MHCustomerMenuUseCase customerMenuUseCase;
    public final MHDirectCardUseCase directCardUseCase;

    public InfoInputNoCustomerSceneModel(Context context) {
        this.directCardUseCase = new MHDirectCardUseCaseImpl(context);
        this.customerMenuUseCase = new MHCustomerMenuUseCaseImpl(context);
    }

    public void identityVerification(DTOIdentityVerificationParam param, DataCallBack<DTOIdentityVerificationResult> success, ErrorCallBack errorCallBack) {
        directCardUseCase.identityVerification(param,success,errorCallBack);
    }

    /**
     * In the presenter's confirm flow, hashKey is the SHA hash of the verified customer ID. The
     * Boolean decides between the 907 error screen and customer number issue.
     */
    public void getDirectCardRegistered(String hashKey, DataCallBack<Boolean> received, ErrorCallBack errorCallBack) {

        directCardUseCase.getDirectCardRegistered(hashKey,received,errorCallBack);
    }

    public void getDirectCardErrorCodeInfo(CustomError responseError,String toPageType, DataCallBack<CustomError> callback, ErrorCallBack errorCallBack) {
        directCardUseCase.getDirectCardErrorCodeInfo(responseError,toPageType,callback,errorCallBack);

    }

    public void deleteCustomer(Integer type, DataCallBack<DTODeleteCustomerResult> success, ErrorCallBack errorCallBack) {
        customerMenuUseCase.deleteCustomer(type,success,errorCallBack);
    }

    public void directCardDelete(String hashKey, DataCallBack<Boolean> received, ErrorCallBack errorCallBack) {

        directCardUseCase.directCardDelete(hashKey,received,errorCallBack);
    }

    public void getUnfinishedDirectCard(DataCallBack<DTOUnfinishedDirectCard> success, ErrorCallBack errorCallBack) {
        directCardUseCase.getUnfinishedDirectCard(success,errorCallBack);
    }
}
