/*
 * Declares asynchronous lookups and one creation step for transfer history and transfer targets.
 * Each method returns nothing and delivers its DTO to a data callback, or delivers a failure to an
 * error callback. Two pairs share identical signatures and result types:
 * getOwnedAccountTransferTargetAccount and fetchOwnedAccountTransferTargetAccount, and
 * fetchAccountTransferTarget and getAccountTransferTarget.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHTransferLogUseCase {
    /**
     * Takes a row-number filter as a string together with an int limit.
     */
    void getTransHistoryDetail(String filteringRowNo,
                               int limit,
                               DataCallBack<DTOTransHistoryDetailResult> resultCallback,
                               ErrorCallBack errorCallBack);

    void getOwnedAccountTransferTargetAccount(int limit,
                                              DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                              ErrorCallBack errorCallBack);

    /**
     * Takes the transfer type and the account number as strings, and the outcome arrives as a
     * DTOCreateTransAccountResult.
     */
    void createTransAccount(String transType,
                            String accountNo,
                            DataCallBack<DTOCreateTransAccountResult> dataCallBack,
                            ErrorCallBack errorCallBack);

    void fetchAccountTransferTarget(int limit,
                                     DataCallBack<DTOAccountTransferTargetResult> dataCallBack,
                                     ErrorCallBack errorCallBack);

    void getTransferTarget(int limit,
                           DataCallBack<DTOTransferTargetResult> dataCallBack,
                           ErrorCallBack errorCallBack);

    void fetchOwnedAccountTransferTargetAccount(int limit,
                                                DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack,
                                                ErrorCallBack errorCallBack);

    void getAccountTransferTarget(int limit,
                                    DataCallBack<DTOAccountTransferTargetResult> dataCallBack,
                                    ErrorCallBack errorCallBack);
}
