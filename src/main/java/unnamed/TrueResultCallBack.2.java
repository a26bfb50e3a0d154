package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * Ignores the incoming result and always passes true to the wrapped callback.
 */
public final class TrueResultCallBack implements DataCallBack {

  public final DataCallBack callBack;

  public TrueResultCallBack(DataCallBack callBack) {
    this.callBack = callBack;
  }

  @Override
  public final void success(Object result) {
    callBack.success(true);
  }
}
