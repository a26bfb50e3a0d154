/*
 * Scene model for the reminder transfer screen. Each of its three calls builds a new
 * MHReminderUseCaseImpl from the stored context and forwards an int id with both callbacks. They
 * differ only in which use case method runs and the result type that reaches the DataCallBack.
 */
package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * TransferFromReminderScene Scene Model
 */
public class TransferFromReminderSceneModel implements BaseModel {

    public Context context;

    public TransferFromReminderSceneModel(Context context) {

        this.context = context;
    }

    public void getEditPtOwnTargetAccount(int reminderId,
                                          DataCallBack<DTOPtOwnTargetAccountInfoResult> dataCallBack,
                                          ErrorCallBack errorCallBack) {
        // The id parameter is named reminderId here, but the presenter passes through whatever id
        // the screen gave it.
        new MHReminderUseCaseImpl(context).getEditPtOwnTargetAccount(reminderId,dataCallBack,errorCallBack);
    }

    public void getPtTransferInfoFee(int reminderId,
                                     DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                     ErrorCallBack errorCallBack) {
        // The fee path returns a DTOTransferTargetInfoResult, whose page kind the presenter uses
        // to choose the next screen.
        new MHReminderUseCaseImpl(context).getPtTransferInfoFee(reminderId,dataCallBack,errorCallBack);
    }

    public void getPtTransferInfoPw(int reminderId,
                                    DataCallBack<DTOAccountTransferPasswordResult> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        // The password path returns a DTOAccountTransferPasswordResult instead.
        new MHReminderUseCaseImpl(context).getPtTransferInfoPw(reminderId,dataCallBack,errorCallBack);
    }
}
