/*
 * Fetches the detail of one transfer-history entry for a customer by delegating to
 * MHTransferLogUseCaseImpl. The use case is built with the context stored at construction, and the
 * result arrives only through the success or error callback passed in.
 */
package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.domain.usecase.MHTransferLogUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 振込履歴Model
 */
public class TransferHistorySceneModel implements BaseModel {
    public Context context;

    public TransferHistorySceneModel(Context context) {
        this.context = context;
    }

    /**
     * 振込履歴詳細 情報取得
     *
     * @param transNo             振込履歴取得用キー.
     * @param customerId          顧客ID
     * @param successCallBack 成功時のコールバック
     * @param errorCallBack   エラー時のコールバック
     */
    public void getTransHistoryDetail(String transNo,int customerId,DataCallBack<DTOTransHistoryDetailResult> successCallBack, ErrorCallBack errorCallBack){
        // A new use case object is made for each request, and both callbacks are passed on
        // unchanged.
        new MHTransferLogUseCaseImpl(context).getTransHistoryDetail(transNo,customerId,successCallBack,errorCallBack);
    }
}
