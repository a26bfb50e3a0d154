/*
 * Notifies the wrapped callback with Boolean.TRUE on each success, ignoring whatever result value
 * arrived.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueResultNotifier implements DataCallBack {
    public final DataCallBack callback;

    public TrueResultNotifier(DataCallBack dataCallBack) {
        this.callback = dataCallBack;
    }

    @Override
    public final void success(Object obj) {
        this.callback.success(Boolean.TRUE);
    }
}
