/*
 * Hands a direct-card customer-info request to MHDirectCardUseCaseImpl with the given session id,
 * reporting the result only through the passed data and error callbacks.
 */
package jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AddAuthenticationRiskMPushSceneModel implements BaseModel {
    public Context context;

    public AddAuthenticationRiskMPushSceneModel(final Context context) {
        this.context = context;
    }

    public void getDirectCardCustomerInfo(final String directCardSessionId, final DataCallBack<DTOGetDirectCardCustomerInfo> callBack, final ErrorCallBack errorCallBack) {
        // Each call builds a fresh use case from the stored context and keeps no reference to it.
        MHDirectCardUseCaseImpl usecase = new MHDirectCardUseCaseImpl(this.context);
        usecase.getDirectCardCustomerInfo(directCardSessionId, callBack, errorCallBack);
    }

}
