/*
 * Callback that discards whatever result it receives and passes true to the wrapped callback.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class ForwardTrueCallbackA implements DataCallBack {
    public final DataCallBack callback;

    public ForwardTrueCallbackA(DataCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void success(Object o) {
        callback.success(true);
    }
}
