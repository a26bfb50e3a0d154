/*
 * Discards its success value and passes true on to the wrapped callback.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueReplyCallBackAlt implements DataCallBack{
    public final DataCallBack callBack;

    public TrueReplyCallBackAlt(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void success(Object let) {
        // The received object is never forwarded, and only the autoboxed true is passed on.
        this.callBack.success(true);
    }
}
