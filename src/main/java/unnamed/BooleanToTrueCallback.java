package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Result of DatabaseManager.updateCustomerByCustomerId for MHReminderDataStore: reports true to the wrapped callback once the update has run.
 */
public final class BooleanToTrueCallback implements DataCallBack<Boolean> {
    public final DataCallBack<Boolean> callBack;

    public BooleanToTrueCallback(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(Boolean result) {
        // The update's own result is not passed on: the caller is told true.
        this.callBack.success(Boolean.TRUE);
    }
}
