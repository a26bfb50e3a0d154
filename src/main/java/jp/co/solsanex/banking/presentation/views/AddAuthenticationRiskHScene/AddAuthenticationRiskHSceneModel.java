/*
 * Fetches direct card customer information for a sub-category by passing the request to the direct
 * card use case; results arrive through the given callbacks.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AddAuthenticationRiskHSceneModel implements BaseModel {

    public Context context;

    public AddAuthenticationRiskHSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Builds a new use case with the stored context on each call. Success and failure are reported
     * only through the two callbacks, since the method returns nothing.
     */
    public void getDirectCardCustomerInfo(String subCategory, final DataCallBack<DTOGetDirectCardCustomerInfo> successCaLLBack, final ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(context);
        mhDirectCardUseCase.getDirectCardCustomerInfo(subCategory, successCaLLBack, errorCallBack);
    }


}
