package unnamed;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * Once CustomErrorFactory.resetCustomError has done its part, the business error built by
 * MHReminderUseCaseImpl (account check) is reported to the caller's error callback.
 */
public final class SyncToAccountErrorHandler implements DataCallBack<CustomError> {
    public final ErrorCallBack errorCallBack;
    public final CustomError error;

    public SyncToAccountErrorHandler(ErrorCallBack errorCallBack, CustomError error) {
        this.errorCallBack = errorCallBack;
        this.error = error;
    }

    @Override
    public void success(CustomError data) {
        errorCallBack.error(error);
    }
}
