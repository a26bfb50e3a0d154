/*
 * Adapts a success of any type into success(true) on the wrapped callback, discarding the data.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueCallBackForwarder implements DataCallBack {
    public final DataCallBack callBack;

    public TrueCallBackForwarder(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void success(Object data) {
        callBack.success(true);
    }
}
