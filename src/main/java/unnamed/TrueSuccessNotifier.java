/*
 * Adapter that passes Boolean.TRUE on to the wrapped DataCallBack on every success, ignoring the
 * value received.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueSuccessNotifier implements DataCallBack {
    /**
     * A null callback makes success throw NullPointerException.
     */
    public final DataCallBack callback;

    public TrueSuccessNotifier(DataCallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void success(Object object) {
        // Always reports true, whatever value arrives.
        this.callback.success(Boolean.TRUE);
    }
}
