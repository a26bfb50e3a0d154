/*
 * Wraps a DataCallBack and reports Boolean.TRUE to it on every success, dropping the actual
 * result.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueSuccessCallBack implements DataCallBack {

    /**
     * Must be non-null, or success throws NullPointerException.
     */
    public final DataCallBack callback;

    @Override
    public final void success(Object result) {
        // Always reports true, whatever value arrives.
        this.callback.success(Boolean.TRUE);
    }

    public TrueSuccessCallBack(DataCallBack callback) {
        this.callback = callback;
    }
}
