/*
 * Passes a token request straight to a new MHCashCardUseCaseImpl built on this model's context,
 * creating one on every call and handing both callbacks over unchanged.
 */
package jp.co.solsanex.banking.presentation.views.CashcardFirstLoginScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetTokenParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTokenInfo;
import jp.co.solsanex.banking.domain.usecase.MHCashCardUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CashcardFirstLoginSceneModel {
    public Context context;

    public CashcardFirstLoginSceneModel(Context context){
        this.context = context;
    }

    public void getToken(DTOGetTokenParam param, final DataCallBack<DTOTokenInfo> callBack, ErrorCallBack onError){
        new MHCashCardUseCaseImpl(context).getToken(param,callBack,onError);
    }
}
