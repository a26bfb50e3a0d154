/*
 * Bridges the presenter to the registered-transfer use case: it keeps the Context it was built
 * with and, for each request, creates a new MHRegisteredTransferUseCaseImpl and forwards the name
 * number with both callbacks.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameListScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class RecipientNameListSceneModel implements BaseModel {
    public Context context;

    public RecipientNameListSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 選択アカウント情報の取得APIを呼び出す
     *
     * @param transNameNum 振込先番号
     * @param logic        データ更新の段取りを処理する
     * @param exception    エラー処理の段取りを処理する
     */
    public void recipientNameListFromMHRegisteredTransferUseCaseImpl(String transNameNum, DataCallBack<DTOTransferTargetInfoResult> logic, ErrorCallBack exception) {
        // A fresh use case per call, so no state carries between requests; results come back only
        // through logic or exception.
        MHRegisteredTransferUseCaseImpl useCase = new MHRegisteredTransferUseCaseImpl(context);
        useCase.getSelectedAccountInfo(transNameNum, logic, exception);
    }
}
