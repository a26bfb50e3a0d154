/*
 * Wraps a DataCallBack so that any success value reaches the wrapped callback as Boolean.TRUE.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class BooleanDataCallBack implements DataCallBack {
    public final DataCallBack callback;

    public BooleanDataCallBack(DataCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void success(Object value) {
        callback.success(Boolean.TRUE);
    }
}
