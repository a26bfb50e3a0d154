/*
 * Forwards the payee screen's requests to the domain use cases. Each method creates a new use-case
 * object with the stored Context and passes through the arguments and both callbacks, so results
 * arrive asynchronously through DataCallBack or ErrorCallBack. The Activity shown here uses the
 * transfer-target and history-detail calls. The others load the customer's own target accounts or
 * request an SSO URL.
 */
package jp.co.solsanex.banking.presentation.views.SelectPayeeScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTransferLogUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SelectPayeeSceneModel implements BaseModel {
    public Context context;

    public SelectPayeeSceneModel(Context context) {
        // Every use case built by this model receives this Context.
        this.context = context;
    }

    public void init(int customerId,
                     DataCallBack<DTOGetOwnTargetAccountResult> callback,
                     ErrorCallBack errorCallBack) {
        // Loads the own-target-account result for the customer through the registered-transfer use
        // case.
        new MHRegisteredTransferUseCaseImpl(context).getOwnTargetAccount(customerId, callback, errorCallBack);
    }

    public void moveToTransferHistorySceneFromSelectScene(int customerId,
                                                          DataCallBack<DTOTransferTargetResult> callback,
                                                          ErrorCallBack errorCallBack) {
        new MHTransferLogUseCaseImpl(context).getTransferTarget(customerId, callback, errorCallBack);
    }

    public void moveToTransactionDetailsSceneFromSelectScene(int customerId,
                                                             DataCallBack<DTOGetOwnTargetAccountResult> callback,
                                                             ErrorCallBack errorCallBack) {
        // Despite its name, this method loads the owned-account transfer targets, and its result
        // has the same type that the Activity's initData accepts.
        new MHTransferLogUseCaseImpl(context).getOwnedAccountTransferTargetAccount(customerId, callback, errorCallBack);
    }

    public void moveToTransactionDetailsSceneFromSelectScenetwo(String transNo, int customerId,
                                                                DataCallBack<DTOTransHistoryDetailResult> callback,
                                                                ErrorCallBack errorCallBack) {
        // Loads the detail of one past transfer by its transaction number; the Activity calls this
        // when a history row is tapped.
        new MHTransferLogUseCaseImpl(context).getTransHistoryDetail(transNo, customerId, callback, errorCallBack);
    }

    public void getSSOUrl(String type,
                          DataCallBack<DTOSSOResult> callback,
                          ErrorCallBack errorCallBack) {
        // The type string is passed unchanged to the SSO use case.
        new MHSSOLoginUseCaseImpl(context).callSSO(type, callback, errorCallBack);
    }
}
