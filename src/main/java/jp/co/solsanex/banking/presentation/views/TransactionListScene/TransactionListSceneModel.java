/*
 * Forwards transaction-list requests from the presenter to the domain use cases and passes the
 * caller's success and error callbacks through unchanged. Every call builds a fresh use-case
 * object from the stored context, so the model keeps no state between calls other than that
 * context.
 */
package jp.co.solsanex.banking.presentation.views.TransactionListScene;

import android.content.Context;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHSSOLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class TransactionListSceneModel implements BaseModel {
    /**
     * The context handed to each use case. The presenter supplies the activity's context when it
     * creates this model.
     */
    public Context context;

    public TransactionListSceneModel(Context context) {
        this.context = context;
    }

    public void changeView(DataCallBack<Boolean> onData, ErrorCallBack onError) {
        new MHHomeUseCaseImpl(context).changeView(onData, onError);
    }

    public void fetchInitTransactionData(String tabCd, DataCallBack<DTOInitTransactionData> onData, ErrorCallBack onError) {
        new MHHomeUseCaseImpl(context).fetchInitTransactionData(tabCd, onData, onError);
    }

    public void fetchTransactionData(String tabCd, String detailData, DataCallBack<ArrayList<DTOBankTransactionData>> onData, ErrorCallBack onError) {
        new MHHomeUseCaseImpl(context).fetchTransactionData(tabCd, detailData, onData, onError);
    }

    public void getDetailMemo(String depositPastDate, String depositPastNo, int trType, DataCallBack<String> onData, ErrorCallBack onError) {
        new MHHomeUseCaseImpl(context).getDetailMemo(depositPastDate, depositPastNo, trType, onData, onError);
    }

    /**
     * This goes to the SSO login use case rather than the home use case, and the tab code is
     * passed straight to its callSSO.
     */
    public void serviceMoveToMHSSOLogin(String tabCd, DataCallBack<DTOSSOResult> onData, ErrorCallBack onError) {
        new MHSSOLoginUseCaseImpl(context).callSSO(tabCd, onData, onError);
    }
}
