/*
 * Passes this screen's data requests to two use cases, each call building a fresh use-case object
 * with the stored context. Results and failures come back only through the given callbacks, never
 * as return values.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromConfirmationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 振込内容確認画面
 */
public class TransferDetailsConfirmationSceneModel implements BaseModel {
    /**
     * The context every use case created here is built with.
     */
    public Context context;

    public TransferDetailsConfirmationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Sends the current transfer target info to the new-transfer use case, which answers with a
     * DTOBackFromConfirmationResult.
     */
    public void callBackFromDetailsConfirmation(DTOTransferTargetInfoResult dtoTransferTargetInfoResult, DataCallBack<DTOBackFromConfirmationResult> dataCallBack, ErrorCallBack errorCallBack) {
        // UseCase call
        new MHNewTransferUseCaseImpl(this.context).backFromDetailsConfirmation(dtoTransferTargetInfoResult, dataCallBack, errorCallBack);
    }

    /**
     * Asks the direct-card use case whether the given customer number has a direct card
     * registered, answering with a Boolean.
     */
    public void callGetDirectCardRegistered(String customerNo, DataCallBack<Boolean> dataCallback, ErrorCallBack errorCallBack) {
        // ダイレクトカード登録済み判定
        new MHDirectCardUseCaseImpl(this.context).getDirectCardRegistered(customerNo, dataCallback, errorCallBack);
    }
}
