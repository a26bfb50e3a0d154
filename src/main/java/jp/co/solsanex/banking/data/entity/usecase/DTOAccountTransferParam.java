/*
 * Holds six string values (authFlag, anshu2, anshu2_2, anshu2_3, anshu2_4 and anshuPass) and an
 * integer reminderId in one serializable object. It has plain getters and setters and no checks on
 * any value.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountTransferParam implements Serializable {

    public String authFlag = "";
    /**
     * The four anshu2 fields are separate strings with matching accessors; nothing here joins or
     * compares them.
     */
    public String anshu2 = "";
    public String anshu2_2 = "";
    public String anshu2_3 = "";
    public String anshu2_4 = "";
    public String anshuPass = "";
    /**
     * Zero by default and left there by the no-argument constructor.
     */
    public int reminderId = 0;

    public DTOAccountTransferParam() {
    }

    public String getAnshu2() {
        return anshu2;
    }

    public String getAnshu2_2() {
        return anshu2_2;
    }

    public String getAnshu2_3() {
        return anshu2_3;
    }

    public String getAnshu2_4() {
        return anshu2_4;
    }

    public String getAnshuPass() {
        return anshuPass;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public int getReminderId() {
        return reminderId;
    }

    public void setAnshu2(String anshu2) {
        this.anshu2 = anshu2;
    }

    public void setAnshu2_2(String anshu2_2) {
        this.anshu2_2 = anshu2_2;
    }

    public void setAnshu2_3(String anshu2_3) {
        this.anshu2_3 = anshu2_3;
    }

    public void setAnshu2_4(String anshu2_4) {
        this.anshu2_4 = anshu2_4;
    }

    public void setAnshuPass(String anshuPass) {
        this.anshuPass = anshuPass;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public void setReminderId(int reminderId) {
        this.reminderId = reminderId;
    }

    /**
     * Stores the seven arguments in declaration order. The first six are strings, so they must be
     * passed in exact position.
     */
    public DTOAccountTransferParam(String authFlag, String anshu2, String anshu2_2, String anshu2_3, String anshu2_4, String anshuPass, int reminderId) {
        this.authFlag = authFlag;
        this.anshu2 = anshu2;
        this.anshu2_2 = anshu2_2;
        this.anshu2_3 = anshu2_3;
        this.anshu2_4 = anshu2_4;
        this.anshuPass = anshuPass;
        this.reminderId = reminderId;
    }
}
