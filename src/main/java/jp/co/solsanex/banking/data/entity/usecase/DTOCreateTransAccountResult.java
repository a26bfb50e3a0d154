/*
 * Carries seven String values and a ForceUpdate reference as a Serializable result. It is built
 * either empty through the no-arg constructor or filled in one call through the all-args
 * constructor. Getters and setters read and write the public fields directly with no checks.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOCreateTransAccountResult implements Serializable {
    public String transRegist;
    public String nickName;
    public String bankName;
    public String branch;
    public String transAccountTypeTo;
    public String transAccountNoTo;
    public String transNameTo;
    /**
     * Unlike the String fields, this stays null unless set, so readers of getForceUpdate must
     * check for null.
     */
    public ForceUpdate forceUpdate;

    /**
     * Every String starts as an empty string, so display code can call string methods on a fresh
     * instance without a null check.
     */
    public DTOCreateTransAccountResult() {
        transRegist = "";
        nickName = "";
        bankName = "";
        branch = "";
        transAccountTypeTo = "";
        transAccountNoTo = "";
        transNameTo = "";
        forceUpdate = null;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranch() {
        return branch;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    public String getTransAccountTypeTo() {
        return transAccountTypeTo;
    }

    public String getTransNameTo() {
        return transNameTo;
    }

    public String getTransRegist() {
        return transRegist;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    public void setTransRegist(String transRegist) {
        this.transRegist = transRegist;
    }

    /**
     * Parameters run transRegist, nickName, bankName, branch, then the To account's type, number
     * and name. Seven consecutive parameters are String, so a swap compiles silently, and no
     * argument is checked.
     */
    public DTOCreateTransAccountResult(String transRegist, String nickName,
            String bankName, String branch, String transAccountTypeTo,
            String transAccountNoTo, String transNameTo,
            ForceUpdate forceUpdate) {
        this.transRegist = transRegist;
        this.nickName = nickName;
        this.bankName = bankName;
        this.branch = branch;
        this.transAccountTypeTo = transAccountTypeTo;
        this.transAccountNoTo = transAccountNoTo;
        this.transNameTo = transNameTo;
        this.forceUpdate = forceUpdate;
    }
}
