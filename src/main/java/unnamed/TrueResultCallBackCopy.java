/*
 * Forwards each success to the wrapped DataCallBack as Boolean true, dropping the original result.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class TrueResultCallBackCopy implements DataCallBack {

  public final DataCallBack callBack;

  public TrueResultCallBackCopy(DataCallBack callBack) {
    this.callBack = callBack;
  }

  @Override
  public final void success(Object result) {
    callBack.success(true);
  }
}
