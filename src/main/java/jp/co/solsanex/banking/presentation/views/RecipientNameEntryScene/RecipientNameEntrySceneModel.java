/*
 * Forwards the recipient account-name request to a new MHNewTransferUseCaseImpl built from the
 * stored Context, passing the parameter and both callbacks through unchanged.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountNameToParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 口座名義入力
 */
public class RecipientNameEntrySceneModel implements BaseModel {

    public Context context;

    public RecipientNameEntrySceneModel(Context context) {
        this.context = context;
    }


    /**
     * 口座名義送信先入力
     * @param param
     * @param successAction
     * @param errorAction
     */
    public void recipientSetAccountNameTo(DTOAccountNameToParam param, DataCallBack<DTOTransferTargetInfoResult> successAction, ErrorCallBack errorAction) {
        // A fresh use case is created per call; the result arrives only through successAction or
        // errorAction.
        new MHNewTransferUseCaseImpl(context).setAccountNameTo(param, successAction, errorAction);
    }
}
