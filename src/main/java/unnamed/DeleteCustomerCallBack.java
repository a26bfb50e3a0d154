package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class DeleteCustomerCallBack implements DataCallBack<DTODeleteCustomerResult> {
    public final DirectCardErrorHandler pending;

    public DeleteCustomerCallBack(DirectCardErrorHandler pending) {
        this.pending = pending;
    }

    @Override
    public void success(DTODeleteCustomerResult response) {
        // The delete result is ignored; once deletion succeeds, the pending request's error
        // details go on to fetchDirectCardError.
        CustomErrorFactory.fetchDirectCardError(pending.request.errorCallBack, pending.request.customError, pending.request.context, pending.request.errorCode, pending.request.errorMessage);
    }
}
