/*
 * Carries three string values (an account type, an account number and inputThrKn) together as one
 * serializable parameter object. It is either built whole through the three-argument constructor
 * or filled field by field with setters after the no-argument one.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountAndAmountParam implements Serializable {

    public String accountType = "";
    public String accountNum = "";
    public String inputThrKn = "";

    public DTOAccountAndAmountParam() {}

    public String getAccountNum() {
        return accountNum;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getInputThrKn() {
        return inputThrKn;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setInputThrKn(String inputThrKn) {
        this.inputThrKn = inputThrKn;
    }

    /**
     * Assigns the arguments as given, so passing null replaces the empty-string defaults with
     * null.
     */
    public DTOAccountAndAmountParam(String accountType, String accountNum, String inputThrKn) {
        this.accountType = accountType;
        this.accountNum = accountNum;
        this.inputThrKn = inputThrKn;
    }
}
