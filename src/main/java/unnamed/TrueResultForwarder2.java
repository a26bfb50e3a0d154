/*
 * Success callback that ignores the result it receives and reports Boolean.TRUE to the wrapped
 * callback instead.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueResultForwarder2 implements DataCallBack {
    public final DataCallBack callback;

    public TrueResultForwarder2(final DataCallBack cb) {
        callback = cb;
    }

    @Override
    public final void success(final Object result)
    {
        // Any result, null included, is reported as TRUE.
        callback.success(Boolean.TRUE);
    }
}
