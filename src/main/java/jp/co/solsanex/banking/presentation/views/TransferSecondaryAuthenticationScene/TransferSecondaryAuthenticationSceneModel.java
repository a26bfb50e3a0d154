/*
 * Passes the two kinds of transfer request on to their use cases. Each method builds a new
 * use-case object from the stored context and hands it the parameter and both callbacks, so a
 * result or error reaches the caller only through those callbacks. Nothing is kept between calls
 * except the context given to the constructor.
 */
package jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene;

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

public class TransferSecondaryAuthenticationSceneModel implements BaseModel {

    public Context context;

    public TransferSecondaryAuthenticationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * Sends a DTOTransferParam through MHRegisteredTransferUseCaseImpl.doTransfer, creating a
     * fresh use case on every call.
     */
    public void checkPasswordFromMHRegisteredTransferUseCase(
            final DTOTransferParam dto,
            final DataCallBack<DTOTransferResult> cb,
            final ErrorCallBack err) {

        MHRegisteredTransferUseCaseImpl useCase = new MHRegisteredTransferUseCaseImpl(context);
        useCase.doTransfer(dto, cb, err);
    }

    /**
     * Sends a DTOAccountTransferParam through MHTouchTransferUseCaseImpl.doAccountTransfer, again
     * with a fresh use case per call.
     */
    public void checkPasswordFromMHTouchTransferUseCase(
            final DTOAccountTransferParam dto,
            final DataCallBack<DTOAccountTransferResult> cb,
            final ErrorCallBack err){
        MHTouchTransferUseCaseImpl useCase = new MHTouchTransferUseCaseImpl(context);
        useCase.doAccountTransfer(dto, cb, err);
    }
}
