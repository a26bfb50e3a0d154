package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueResultCallback2 implements DataCallBack {
    public final DataCallBack callback;

    public TrueResultCallback2(DataCallBack cb) {
        callback = cb;
    }

    @Override
    public final void success(final Object result)
    {
        // The given result is ignored. Boolean.TRUE is always passed on.
        callback.success(Boolean.TRUE);
    }
}
