/*
 * Forwards Boolean.TRUE to the wrapped callback each time success is called, whatever Boolean it
 * receives.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueForwardCallBack implements DataCallBack {
    public final DataCallBack callBack;

    public TrueForwardCallBack(DataCallBack dataCallBack) {
        this.callBack = dataCallBack;
    }

    @Override
    public final void success(Object obj) {
        DataCallBack dataCallBack = this.callBack;
        // obj must be a Boolean or null, otherwise this cast throws ClassCastException.
        Boolean bool = (Boolean) obj;
        dataCallBack.success(Boolean.TRUE);
    }
}
