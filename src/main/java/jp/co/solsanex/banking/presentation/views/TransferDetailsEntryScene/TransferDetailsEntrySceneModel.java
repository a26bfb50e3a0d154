/*
 * Scene model for the transfer entry form that forwards each request to a domain use case and
 * returns nothing itself. Every method builds a fresh use case from the stored context and passes
 * its arguments and both callbacks through unchanged. The result arrives later through
 * DataCallBack, and failures arrive through ErrorCallBack. Two methods use the registered-transfer
 * use case, two the touch-transfer one, three the new-transfer one and one the direct-card one.
 * The only state shared between calls is the context.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTargetHolderFeeParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetTransferFromResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHRegisteredTransferUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHTouchTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * 振込入力フォーム画面(TransferDetailsEntryScene)のModel
 */
public class TransferDetailsEntrySceneModel implements BaseModel {

    /**
     * Set once by the constructor and handed to every use case built below, so all calls run
     * against the context the scene supplied.
     */
    public Context context;

    public TransferDetailsEntrySceneModel(Context context) {

        this.context = context;
    }

    /**
     * Looks up an own target account by id through the registered-transfer use case, and delivers
     * a DTOGetOwnTargetAccountResult.
     */
    public void getSTS001Details(int ownAccountId,
                                 DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        new MHRegisteredTransferUseCaseImpl(context).getOwnTargetAccount(ownAccountId, dataCallBack, errorCallBack);
    }

    //手数料取得
    public void getTargetHolderFee(DTOGetTargetHolderFeeParam param,
                                   DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                   ErrorCallBack errorCallBack) {
        // Uses the same use case type as getSTS001Details but takes a parameter object. The result
        // type, DTOTransferTargetInfoResult, is also the one setAccountAndAmount and
        // callBackFromSetAccountNameTo return.
        new MHRegisteredTransferUseCaseImpl(context).getTargetHolderFee(param, dataCallBack, errorCallBack);
    }

    public void getSTS003Details(int targetAccountId,
                                 DataCallBack<DTOAccountTransferTargetResult> dataCallBack,
                                 ErrorCallBack errorCallBack) {
        // Here the target account id goes to the touch-transfer use case instead, and the result
        // comes back as a DTOAccountTransferTargetResult.
        new MHTouchTransferUseCaseImpl(context).getAccountTransferTarget(targetAccountId, dataCallBack, errorCallBack);
    }

    public void setTransferFrom(String initialAccountId,
                                String bankCode,
                                String branchCode,
                                DataCallBack<DTOSetTransferFromResult> dataCallBack,
                                ErrorCallBack errorCallBack) {
        // The three strings are passed on in the same order they are received, with no checks made
        // here.
        new MHNewTransferUseCaseImpl(context).setTransferFrom(
                initialAccountId, bankCode, branchCode, dataCallBack, errorCallBack);
    }

    public void getAccountTransferPassword(DTOAccountTransferPasswordParam param,
                                           DataCallBack<DTOAccountTransferPasswordResult> dataCallBack,
                                           ErrorCallBack errorCallBack) {
        // Shares the touch-transfer use case with getSTS003Details, and delivers a
        // DTOAccountTransferPasswordResult.
        new MHTouchTransferUseCaseImpl(context).getAccountTransferPassword(param, dataCallBack, errorCallBack);
    }

    public void setAccountAndAmount(DTOAccountAndAmountParam param,
                                    DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                    ErrorCallBack errorCallBack) {
        // Both this call and the next reach the new-transfer use case and answer with a
        // DTOTransferTargetInfoResult.
        new MHNewTransferUseCaseImpl(context).setAccountAndAmount(param, dataCallBack, errorCallBack);
    }

    public void callBackFromSetAccountNameTo(DTOTransferTargetInfoResult dto,
                                             DataCallBack<DTOTransferTargetInfoResult> dataCallBack,
                                             ErrorCallBack errorCallBack) {
        // Hands an existing result DTO back into the use case rather than building a parameter
        // object.
        new MHNewTransferUseCaseImpl(context).backFromSetAccountNameTo(dto, dataCallBack, errorCallBack);
    }

    public void transferProfiling(String sessionId,
                                  DataCallBack<String> dataCallBack,
                                  ErrorCallBack errorCallBack) {
        // The session id goes to the direct-card use case, and the callback receives a plain
        // String.
        new MHDirectCardUseCaseImpl(context).transferProfiling(sessionId, dataCallBack, errorCallBack);
    }

}
