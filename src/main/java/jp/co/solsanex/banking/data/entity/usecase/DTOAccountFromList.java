/*
 * Describes a source account entry as a serializable record: an integer id, a hashed customer
 * number, a selectAccountFrom value, and branch, type and number strings. It can be built whole
 * through the six-argument constructor, or built empty through the no-argument one and filled with
 * setters.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountFromList implements Serializable {

    /**
     * Defaults to 0 when built with the no-argument constructor, so a stored 0 cannot be told
     * apart from an unset id here.
     */
    public int accountFromId = 0;
    public String hashedCustomerNumber = "";
    public String selectAccountFrom = "";
    public String branchFrom = "";
    public String accountTypeFrom = "";
    public String accountNoFrom = "";

    /**
     * Stores each argument as given, in declaration order. Five of the six are strings, so
     * arguments must be matched by position.
     */
    public DTOAccountFromList(int accountFromId, String hashedCustomerNumber, String selectAccountFrom, String branchFrom, String accountTypeFrom, String accountNoFrom) {
        this.accountFromId = accountFromId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccountFrom = selectAccountFrom;
        this.branchFrom = branchFrom;
        this.accountTypeFrom = accountTypeFrom;
        this.accountNoFrom = accountNoFrom;
    }

    public int getAccountFromId() {
        return accountFromId;
    }

    public String getAccountNoFrom() {
        return accountNoFrom;
    }

    public String getAccountTypeFrom() {
        return accountTypeFrom;
    }

    public String getBranchFrom() {
        return branchFrom;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getSelectAccountFrom() {
        return selectAccountFrom;
    }

    public void setAccountFromId(int accountFromId) {
        this.accountFromId = accountFromId;
    }

    public void setAccountNoFrom(String accountNoFrom) {
        this.accountNoFrom = accountNoFrom;
    }

    public void setAccountTypeFrom(String accountTypeFrom) {
        this.accountTypeFrom = accountTypeFrom;
    }

    public void setBranchFrom(String branchFrom) {
        this.branchFrom = branchFrom;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setSelectAccountFrom(String selectAccountFrom) {
        this.selectAccountFrom = selectAccountFrom;
    }

    /**
     * Leaves every string empty and the id at 0 until setters are called.
     */
    public DTOAccountFromList() {
    }
}
