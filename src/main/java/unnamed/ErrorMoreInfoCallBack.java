/*
 * Wraps an ErrorCallBack so each forwarded CustomError first has moreInfo written onto its first
 * error entry.
 */
package unnamed;

import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ErrorMoreInfoCallBack implements ErrorCallBack {
  public final ErrorCallBack backCallBack;

  public final String moreInfo;

  public ErrorMoreInfoCallBack(DirectCardErrorHandler edirectCardErrorHandler, String moreInfo, ErrorCallBack backCallBack) {
    this.moreInfo = moreInfo;
    this.backCallBack = backCallBack;
  }

  @Override
  public void error(CustomError ge) {
    // get(0) requires getErrors() to hold at least one entry.
    ge.getErrors().get(0).setMoreInfo(this.moreInfo);
    this.backCallBack.error(ge);
  }
}
