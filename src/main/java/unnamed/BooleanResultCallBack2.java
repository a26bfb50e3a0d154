/*
 * Wraps a DataCallBack so that whatever a success delivers is dropped and the wrapped callback
 * receives Boolean.TRUE instead.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class BooleanResultCallBack2 implements DataCallBack
{
    public final DataCallBack callback;
    
    @Override
    public final void success(Object o) {
        final DataCallBack callback = this.callback;
        callback.success(Boolean.TRUE);
    }
    
    public BooleanResultCallBack2(final DataCallBack callback) {
        this.callback = callback;
    }
}
