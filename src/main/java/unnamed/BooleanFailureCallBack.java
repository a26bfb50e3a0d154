/*
 * Adapts an error callback into a success result: any reported error is discarded and the wrapped
 * data callback receives Boolean.FALSE instead.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public final class BooleanFailureCallBack implements ErrorCallBack {
    public final DataCallBack successCallBack;

    public BooleanFailureCallBack(DataCallBack successCallBack) {
        this.successCallBack = successCallBack;
    }

    @Override
    public final void error(CustomError error) {
        this.successCallBack.success(Boolean.FALSE);
    }
}
