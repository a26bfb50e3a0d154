/*
 * Reports success(true) to the wrapped callback whatever value the success carries.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueCallBackWrapper implements DataCallBack {
    public final DataCallBack callBack;

    public TrueCallBackWrapper(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public final void success(Object data) {
        callBack.success(true);
    }
}
