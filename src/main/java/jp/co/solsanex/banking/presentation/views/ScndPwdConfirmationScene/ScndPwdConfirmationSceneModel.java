/*
 * Wraps three use-case classes for the second password screen. Each method builds a fresh use-case
 * object from the stored Context and forwards its arguments and both callbacks unchanged. Nothing
 * is returned or kept between calls, so results and errors arrive only through the DataCallBack or
 * ErrorCallBack passed in.
 */
package jp.co.solsanex.banking.presentation.views.ScndPwdConfirmationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ScndPwdConfirmationSceneModel implements BaseModel {
    /**
     * Handed to every use-case object this model creates; it is set once in the constructor.
     */
    public Context context;

    public ScndPwdConfirmationSceneModel(Context context){
        this.context = context;
    }

    public void doSendSMS(String opCode, String mobileDeviceTokenNo, DataCallBack<String> success, ErrorCallBack failed){
        // A new instance per call, so no use-case state carries over from an earlier request.
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(this.context);
        mhDirectCardUseCase.sendSMS(opCode,mobileDeviceTokenNo,success,failed);
    }

    public void checkPasswordFromMHDirectCardUseCase(String secondPIN, String opCodeRndm, DataCallBack<DTOGetSecondPINResult> success, ErrorCallBack failed){
        MHDirectCardUseCaseImpl mhDirectCardUseCase = new MHDirectCardUseCaseImpl(this.context);
        // Forwards the PIN and opCodeRndm to getSecondPIN; the DTOGetSecondPINResult reaches only
        // the success callback.
        mhDirectCardUseCase.getSecondPIN(secondPIN,opCodeRndm,success,failed);
    }

    public void checkPasswordFromMHRegisteredTransferUseCase(DTOTransferParam transferParam, DataCallBack<DTOTransferResult> success, ErrorCallBack failed){
        MHRegisteredTransferUseCaseImpl mhRegisteredTransferUseCase = new MHRegisteredTransferUseCaseImpl(this.context);
        // Runs the registered transfer use case's doTransfer with the given parameters; the result
        // arrives as a DTOTransferResult.
        mhRegisteredTransferUseCase.doTransfer(transferParam,success,failed);
    }

    public void checkPasswordFromMHTouchTransferUseCase(DTOAccountTransferParam accountTransferParam, DataCallBack<DTOAccountTransferResult> success, ErrorCallBack failed){
        MHTouchTransferUseCaseImpl mhTouchTransferUseCase = new MHTouchTransferUseCaseImpl(this.context);
        // Same pattern for the touch transfer use case, calling doAccountTransfer.
        mhTouchTransferUseCase.doAccountTransfer(accountTransferParam,success,failed);
    }
}
