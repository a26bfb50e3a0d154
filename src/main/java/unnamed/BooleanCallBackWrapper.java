/*
 * Wraps a DataCallBack so that it always receives Boolean.TRUE, whatever Boolean arrives.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class BooleanCallBackWrapper implements DataCallBack {
  public final DataCallBack callback;

  @Override
  public final void success(Object o) {
    DataCallBack callback = this.callback;
    // The cast still throws ClassCastException for a value that is not a Boolean.
    Boolean value = (Boolean) o;
    callback.success(Boolean.TRUE);
  }

  public BooleanCallBackWrapper(DataCallBack callback) {
    this.callback = callback;
  }
}
