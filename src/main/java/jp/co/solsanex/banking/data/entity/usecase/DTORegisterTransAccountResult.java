/*
 * Describes a registered transfer-destination account through seven string fields: a registration
 * value, a nickname, a bank name, a branch, and the destination account type, number and name.
 * Each field defaults to an empty string and has a plain getter and setter. The seven-argument
 * constructor sets them in declaration order. There is no toString override, so printing an
 * instance gives Object's class-and-hash form instead of these values.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTORegisterTransAccountResult implements Serializable {

    /**
     * Every field is a String, including the account type and number, so any padding or leading
     * zeros are kept as they arrive.
     */
    public String transRegist = "";
    public String nickName = "";
    public String bankName = "";
    public String branch = "";
    public String transAccountTypeTo = "";
    public String transAccountNoTo = "";
    public String transNameTo = "";

    /**
     * The accessors are listed alphabetically, not in field order, so they are no guide to the
     * constructor's argument order.
     */
    public String getBankName() {

        return bankName;
    }

    public String getBranch() {

        return branch;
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

    public void setBankName(String parm) {

        bankName = parm;
    }

    public void setBranch(String parm) {

        branch = parm;
    }

    public void setNickName(String parm) {

        nickName = parm;
    }

    public void setTransAccountNoTo(String parm) {

        transAccountNoTo = parm;
    }

    public void setTransAccountTypeTo(String parm) {

        transAccountTypeTo = parm;
    }

    public void setTransNameTo(String parm) {

        transNameTo = parm;
    }

    public void setTransRegist(String parm) {

        transRegist = parm;
    }

    public DTORegisterTransAccountResult() {
    }

    /**
     * The order is transRegist, nickName, bankName, branch, transAccountTypeTo, transAccountNoTo,
     * transNameTo; all are Strings, so swapping any two still compiles and silently misfiles the
     * data.
     */
    public DTORegisterTransAccountResult(String transRegist, String nickName, String bankName, String branch, String transAccountTypeTo, String transAccountNoTo, String transNameTo) {
        this.transRegist = transRegist;
        this.nickName = nickName;
        this.bankName = bankName;
        this.branch = branch;
        this.transAccountTypeTo = transAccountTypeTo;
        this.transAccountNoTo = transAccountNoTo;
        this.transNameTo = transNameTo;
    }
}
