/*
 * Declares the callback-based steps of a transfer to a registered account: reading the customer's
 * own account, looking up target account details from secandFactToken, getting target holder and
 * fee data from a parameter DTO, and running the transfer. Each step reports through a
 * DataCallBack or an ErrorCallBack rather than a return value.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTargetHolderFeeParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHRegisteredTransferUseCase {

    void getOwnTargetAccount(int customerId, DataCallBack<DTOGetOwnTargetAccountResult> dataCallBack, ErrorCallBack errorCallBack);

    void getSelectedAccountInfo(String secandFactToken, DataCallBack<DTOTransferTargetInfoResult> callBack, ErrorCallBack errorCallBack);

    void getTargetHolderFee(DTOGetTargetHolderFeeParam param, DataCallBack<DTOTransferTargetInfoResult> callBack, ErrorCallBack errorCallBack);

    void doTransfer(DTOTransferParam param, DataCallBack<DTOTransferResult> callBack,  ErrorCallBack errorCallBack);
}
