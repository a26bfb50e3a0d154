/*
 * Reports Boolean.TRUE to the wrapped callback each time success is called, whatever string it
 * receives.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class StringToBooleanCallBack implements DataCallBack {
    public final DataCallBack callBack;

    public StringToBooleanCallBack(DataCallBack dataCallBack) {
        this.callBack = dataCallBack;
    }

    @Override
    public final void success(Object obj) {
        DataCallBack dataCallBack = this.callBack;
        // obj must be a String or null, otherwise this cast throws ClassCastException.
        String str = (String) obj;
        dataCallBack.success(Boolean.TRUE);
    }
}
