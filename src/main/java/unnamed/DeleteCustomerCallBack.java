/*
 * After a customer delete succeeds, resumes the pending direct card error handling. It passes the
 * saved context, error, API id and callbacks to CustomErrorFactory.fetchDirectCardError.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class DeleteCustomerCallBack implements DataCallBack<DTODeleteCustomerResult> {
    public final DirectCardDeleteCallBack pending;

    public DeleteCustomerCallBack(DirectCardDeleteCallBack pending) {
        this.pending = pending;
    }

    @Override
    public void success(DTODeleteCustomerResult response) {
        // The delete result is ignored; only the pending state is used.
        CustomErrorFactory.fetchDirectCardError(pending.context, pending.customError, pending.apiId, pending.callBack, pending.errorCallBack);
    }
}
