package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Result of DatabaseManager.updateCustomers for MHReminderDataStore: passes the database's answer on to the wrapped callback.
 */
public final class CustomersUpdateCallBack implements DataCallBack<Boolean> {
    public final DataCallBack<Boolean> callBack;

    public CustomersUpdateCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(Boolean result) {
        this.callBack.success(result);
    }
}
