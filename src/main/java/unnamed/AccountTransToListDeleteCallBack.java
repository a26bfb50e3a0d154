package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Result of DatabaseManager.deleteAccountTransToList for MHReminderDataStore: passes the database's answer on to the wrapped callback.
 */
public final class AccountTransToListDeleteCallBack implements DataCallBack<Boolean> {
    public final DataCallBack<Boolean> callBack;

    public AccountTransToListDeleteCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(Boolean result) {
        this.callBack.success(result);
    }
}
