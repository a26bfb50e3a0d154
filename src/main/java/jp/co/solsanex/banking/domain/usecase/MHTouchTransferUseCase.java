/*
 * Declares three asynchronous transfer operations: performing an account transfer, listing
 * transfer targets up to a limit, and getting a transfer password result. Each operation returns
 * nothing and reports through a data callback typed to its result DTO, or through an error
 * callback.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface  MHTouchTransferUseCase {
    void doAccountTransfer(
            DTOAccountTransferParam accountTransferParam,
            DataCallBack<DTOAccountTransferResult> dataCallBack,
            ErrorCallBack errorCallBack);
    void getAccountTransferTarget(
            int limit,
            DataCallBack<DTOAccountTransferTargetResult> dataCallBack,
            ErrorCallBack errorCallBack);
    void getAccountTransferPassword(
            DTOAccountTransferPasswordParam accountTransferPasswordParam,
            DataCallBack<DTOAccountTransferPasswordResult> dataCallBack,
            ErrorCallBack errorCallBack);
}
