package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Result of DatabaseManager.deleteAccountTransHisList for MHReminderDataStore: passes the database's answer on to the wrapped callback.
 */
public final class AccountTransHisListDeleteCallBack implements DataCallBack<Boolean> {
    public final DataCallBack<Boolean> callBack;

    public AccountTransHisListDeleteCallBack(DataCallBack<Boolean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(Boolean result) {
        this.callBack.success(result);
    }
}
