/*
 * Turns a success into a failure by reporting the error captured at construction to the stored
 * error callback.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public final class ErrorForwardCallBack3 implements DataCallBack {
    public final ErrorCallBack errorCallBack;
    public final CustomError error;

    public ErrorForwardCallBack3(ErrorCallBack errorCallBack, CustomError error) {
        this.errorCallBack = errorCallBack;
        this.error = error;
    }

    @Override
    public final void success(Object data) {
        // The incoming data is ignored, so the reported error is fixed when the object is built.
        errorCallBack.error(error);
    }
}
