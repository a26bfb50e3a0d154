/*
 * Groups two separately produced transfer-target results, the own target account result and the
 * account transfer target result, together with an optional forceUpdate, into one serializable
 * object; the getters and setters read and write the public fields directly.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOTransferTargetResult implements Serializable {

  public DTOGetOwnTargetAccountResult getOwnTargetAccountResult;
  public DTOAccountTransferTargetResult accountTransferTargetResult;
  public ForceUpdate forceUpdate;

  /**
   * Stores the three references in the given order without null checks or copies.
   */
  public DTOTransferTargetResult(DTOGetOwnTargetAccountResult getOwnTargetAccountResult,
      DTOAccountTransferTargetResult accountTransferTargetResult, ForceUpdate forceUpdate) {
    this.getOwnTargetAccountResult = getOwnTargetAccountResult;
    this.accountTransferTargetResult = accountTransferTargetResult;
    this.forceUpdate = forceUpdate;
  }

  public DTOAccountTransferTargetResult getAccountTransferTargetResult() {
    return accountTransferTargetResult;
  }

  public ForceUpdate getForceUpdate() {
    return forceUpdate;
  }

  public DTOGetOwnTargetAccountResult getGetOwnTargetAccountResult() {
    return getOwnTargetAccountResult;
  }

  public void setAccountTransferTargetResult(
      DTOAccountTransferTargetResult accountTransferTargetResult) {
    this.accountTransferTargetResult = accountTransferTargetResult;
  }

  public void setForceUpdate(ForceUpdate forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public void setGetOwnTargetAccountResult(DTOGetOwnTargetAccountResult getOwnTargetAccountResult) {
    this.getOwnTargetAccountResult = getOwnTargetAccountResult;
  }

  /**
   * Leaves all three fields null, so each must be set before a reader dereferences it.
   */
  public DTOTransferTargetResult() {
  }
}
