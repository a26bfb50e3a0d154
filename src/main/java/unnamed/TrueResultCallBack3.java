/*
 * Wraps another callback and, on success, discards the incoming value and reports Boolean true to
 * the wrapped callback instead.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueResultCallBack3 implements DataCallBack {
    public final DataCallBack callback;

    public TrueResultCallBack3(DataCallBack dataCallBack) {
        this.callback = dataCallBack;
    }

    @Override
    public final void success(Object obj) {
        this.callback.success(true);
    }
}
