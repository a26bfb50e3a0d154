/*
 * Forwards memo reads and writes to a new MHHomeUseCaseImpl built from the stored context on each
 * call, passing the caller's success and error callbacks through unchanged.
 */
package jp.co.solsanex.banking.presentation.views.SetMemoScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SetMemoSceneModel implements BaseModel {
    /**
     * Set by the presenter's initView from the activity and used only to build the use case.
     */
    public Context context;

    public SetMemoSceneModel(Context context){
        this.context = context;
    }

    public void getMemoData(String accountId,
                            String transactionIndexNo,
                            int bankTransactionDataId,
                            DataCallBack<String> dataCallBack,
                            ErrorCallBack errorCallBack) {
        new MHHomeUseCaseImpl(context).getDetailMemo(accountId, transactionIndexNo, bankTransactionDataId, dataCallBack,errorCallBack);

    }

    public void setMemoData(String accountId,
                            String transactionIndexNo,
                            int bankTransactionDataId,
                            String memoText,
                            DataCallBack<Boolean> dataCallBack,
                            ErrorCallBack errorCallBack) {
        new MHHomeUseCaseImpl(context).setDetailMemo(accountId, transactionIndexNo, bankTransactionDataId, memoText, dataCallBack,errorCallBack);
    }

}
