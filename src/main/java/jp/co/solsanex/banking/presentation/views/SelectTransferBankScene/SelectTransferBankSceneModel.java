/*
 * Thin model for the bank selection screen: it forwards the selection request to the new-transfer
 * use case using the stored context.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class SelectTransferBankSceneModel implements BaseModel {

    public Context context;


    public SelectTransferBankSceneModel(Context context){
        this.context = context;
    }

    /**
     * 振込先金融機関選択処理API呼び出し
     */
    public void selectTransferBank(String mainBankNum, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack){
        // A new use case is built for each call, and both callbacks are passed through unchanged.
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(context);
        useCase.selectTransferBank(mainBankNum, dataCallBack, errorCallBack);
    }
}
