/*
 * Provides a static initView that takes a view and does nothing.
 */
package unnamed;

import jp.co.solsanex.banking.shared.base.BaseView;

public final class ViewDefaults {

  public static void initView(BaseView view) {
  }
}
