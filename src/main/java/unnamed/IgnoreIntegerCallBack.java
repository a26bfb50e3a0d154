/*
 * Shared no-op DataCallBack for Integer results; success only casts its argument and discards it.
 */
package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

public final class IgnoreIntegerCallBack implements DataCallBack {

  public static final IgnoreIntegerCallBack INSTANCE = new IgnoreIntegerCallBack();

  @Override
  public final void success(Object o) {
    Integer value = (Integer) o;
  }

  private IgnoreIntegerCallBack() {}
}
