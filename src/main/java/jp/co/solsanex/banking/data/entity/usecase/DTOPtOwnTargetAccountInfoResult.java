/*
 * Combines three parts of a transfer-target lookup: the own-account transfer target result, the
 * general transfer target result, and a ForceUpdate value. All three are object references that
 * start as null, so a new instance carries no data, and a caller must null-check each getter's
 * result before using it. The setters and the three-argument constructor store the given
 * references without copying, so later changes to those objects show through here.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOPtOwnTargetAccountInfoResult implements Serializable {

    /**
     * Unlike the list-holding results, these two default to null rather than to an empty object.
     */
    public DTOGetOwnTargetAccountResult ownedAccountTransferTargetAccount = null;
    public DTOAccountTransferTargetResult accountTransferTarget = null;

    public DTOAccountTransferTargetResult getAccountTransferTarget() {

        return accountTransferTarget;
    }

    public ForceUpdate getForceUpdate() {

        return forceUpdate;
    }

    public DTOGetOwnTargetAccountResult getOwnedAccountTransferTargetAccount() {

        return ownedAccountTransferTargetAccount;
    }

    public void setAccountTransferTarget(DTOAccountTransferTargetResult parm) {

        accountTransferTarget = parm;
    }

    public void setForceUpdate(ForceUpdate parm) {

        forceUpdate = parm;
    }

    public void setOwnedAccountTransferTargetAccount(DTOGetOwnTargetAccountResult parm) {

        ownedAccountTransferTargetAccount = parm;
    }
    /**
     * Declared after the methods, but field initializers run before any constructor body, so it is
     * null at the start of both constructors.
     */
    public ForceUpdate forceUpdate = null;

    public DTOPtOwnTargetAccountInfoResult() {

    }

    /**
     * Parameter types differ, so the compiler catches a misordered call; passing null is accepted
     * and leaves that part empty.
     */
    public DTOPtOwnTargetAccountInfoResult(DTOGetOwnTargetAccountResult ownedAccountTransferTargetAccount, DTOAccountTransferTargetResult accountTransferTarget, ForceUpdate forceUpdate) {
        this.ownedAccountTransferTargetAccount = ownedAccountTransferTargetAccount;
        this.accountTransferTarget = accountTransferTarget;
        this.forceUpdate = forceUpdate;
    }
}
