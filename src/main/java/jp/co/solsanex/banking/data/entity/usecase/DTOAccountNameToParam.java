/*
 * Pairs an accountNameTo string with a DTOTransferTargetInfoResult in one serializable parameter
 * object.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountNameToParam implements Serializable {

    public String accountNameTo = "";
    /**
     * Starts as a fresh instance rather than null, so the getter returns a usable object on a
     * default-built param. The setter and constructor store the caller's reference directly.
     */
    public DTOTransferTargetInfoResult transferTargetInfo = new DTOTransferTargetInfoResult();

    public DTOAccountNameToParam() {
    }

    public String getAccountNameTo() {
        return accountNameTo;
    }

    public DTOTransferTargetInfoResult getTransferTargetInfo() {
        return transferTargetInfo;
    }

    public void setAccountNameTo(String accountNameTo) {
        this.accountNameTo = accountNameTo;
    }

    public void setTransferTargetInfo(DTOTransferTargetInfoResult transferTargetInfo) {
        this.transferTargetInfo = transferTargetInfo;
    }

    public DTOAccountNameToParam(String accountNameTo, DTOTransferTargetInfoResult transferTargetInfo) {
        this.accountNameTo = accountNameTo;
        this.transferTargetInfo = transferTargetInfo;
    }
}
