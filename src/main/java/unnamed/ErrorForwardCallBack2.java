/*
 * Data callback that ignores whatever data it receives and reports the error captured at
 * construction to the wrapped error callback, turning a completed step into a failure.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public final class ErrorForwardCallBack2 implements DataCallBack {
    public final ErrorCallBack errorCallBack;
    public final CustomError error;

    public ErrorForwardCallBack2(ErrorCallBack errorCallBack, CustomError error) {
        this.errorCallBack = errorCallBack;
        this.error = error;
    }

    @Override
    public final void success(Object data) {
        this.errorCallBack.error(this.error);
    }
}
