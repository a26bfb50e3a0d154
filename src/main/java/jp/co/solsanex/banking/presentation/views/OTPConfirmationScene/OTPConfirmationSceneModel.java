/*
 * Thin bridge from the presenter to two transfer use cases: each call builds a new use-case object
 * with the stored context and forwards the parameter and both callbacks unchanged.
 */
package jp.co.solsanex.banking.presentation.views.OTPConfirmationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class OTPConfirmationSceneModel implements BaseModel {

    /**
     * Context handed to each use case; the presenter passes the activity's context.
     */
    public Context context;

    public OTPConfirmationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Normal and recurring transfers go through the registered-transfer use case's doTransfer.
     */
    public void checkPasswordFromMHRegisteredTransferUseCase(DTOTransferParam dtoTransferParam,DataCallBack<DTOTransferResult> callback,ErrorCallBack errorCallback) {
        MHRegisteredTransferUseCaseImpl registeredTransferUseCase = new MHRegisteredTransferUseCaseImpl(context);
        registeredTransferUseCase.doTransfer(dtoTransferParam, callback,errorCallback);
    }

    /**
     * Own-account transfers go through the touch-transfer use case's doAccountTransfer.
     */
    public void checkPasswordFromMHTouchTransferUseCase(DTOAccountTransferParam dtoAccountTransferParam, DataCallBack<DTOAccountTransferResult> callback,ErrorCallBack errorCallback) {
        MHTouchTransferUseCaseImpl touchTransferUseCase = new MHTouchTransferUseCaseImpl(context);
        touchTransferUseCase.doAccountTransfer(dtoAccountTransferParam, callback,errorCallback);
    }
}
