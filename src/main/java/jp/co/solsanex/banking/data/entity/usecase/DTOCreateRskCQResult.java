/*
 * Bundles four Strings, a Date, an int and a ForceUpdate into one Serializable result object with
 * public fields and accessors. The no-arg constructor fills neutral defaults, the all-args
 * constructor stores what it is given, and no other logic runs.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

public class DTOCreateRskCQResult implements Serializable {
    public String pageKind;
    public String accountName;
    public Date lastLogon;
    public String mailAddr;
    public String keiyakuNo;
    public int customerId;
    public ForceUpdate forceUpdate;

    /**
     * The defaults are empty strings and customerId 0. lastLogon is millisecond 0 of the epoch
     * rather than null. forceUpdate is null, so callers of getForceUpdate must handle null.
     */
    public DTOCreateRskCQResult() {
        pageKind = "";
        accountName = "";
        lastLogon = new Date(0);
        mailAddr = "";
        keiyakuNo = "";
        customerId = 0;
        forceUpdate = null;
    }

    public String getAccountName() {
        return accountName;
    }

    public int getCustomerId() {
        return customerId;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getKeiyakuNo() {
        return keiyakuNo;
    }

    /**
     * Returns the held Date object itself, so a caller that mutates it, for example with setTime,
     * also changes this object. The setter and the constructor likewise keep the caller's
     * reference rather than a copy.
     */
    public Date getLastLogon() {
        return lastLogon;
    }

    public String getMailAddr() {
        return mailAddr;
    }

    public String getPageKind() {
        return pageKind;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setKeiyakuNo(String keiyakuNo) {
        this.keiyakuNo = keiyakuNo;
    }

    public void setLastLogon(Date lastLogon) {
        this.lastLogon = lastLogon;
    }

    public void setMailAddr(String mailAddr) {
        this.mailAddr = mailAddr;
    }

    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }

    /**
     * If forceUpdate is non-null and its runtime type is not Serializable, serializing this object
     * throws NotSerializableException.
     */
    public DTOCreateRskCQResult(String pageKind, String accountName,
            Date lastLogon, String mailAddr, String keiyakuNo, int customerId,
            ForceUpdate forceUpdate) {
        this.pageKind = pageKind;
        this.accountName = accountName;
        this.lastLogon = lastLogon;
        this.mailAddr = mailAddr;
        this.keiyakuNo = keiyakuNo;
        this.customerId = customerId;
        this.forceUpdate = forceUpdate;
    }
}
