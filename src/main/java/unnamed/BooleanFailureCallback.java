package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Error side of MHBackupUseCaseImpl's first step: a failure is reported to the caller as false.
 */
public final class BooleanFailureCallback implements ErrorCallBack {
    public final DataCallBack<Boolean> callback;

    public BooleanFailureCallback(DataCallBack<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void error(CustomError customError) {
        callback.success(Boolean.FALSE);
    }
}
