/*
 * Ignores the value it receives and reports Boolean true to the wrapped callback instead.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueReplyCallBack implements DataCallBack{
    public final DataCallBack callBack;

    public TrueReplyCallBack(DataCallBack Callback) {
        this.callBack = Callback;
    }

    @Override
    public final void success(Object replies) {
        // The literal is autoboxed, so the callback always receives Boolean.TRUE.
        this.callBack.success(true);
    }
}
