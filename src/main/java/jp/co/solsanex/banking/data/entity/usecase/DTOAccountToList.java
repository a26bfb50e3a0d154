/*
 * Describes a destination account entry as a serializable record: an integer id, a hashed customer
 * number, a selectAccountTo value, a nickname, and bank name, branch, type, number and account
 * name strings. It is built whole by the nine-argument constructor, or built empty by the
 * no-argument one and filled with setters. No member checks or converts any value.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountToList implements Serializable {

    /**
     * Zero until set, so a default-built entry reports id 0.
     */
    public int accountToId = 0;
    public String hashedCustomerNumber = "";
    public String selectAccountTo = "";
    public String nickNameTo = "";
    public String bankNameTo = "";
    public String branchTo = "";
    public String accountTypeTo = "";
    public String accountNoTo = "";
    public String accountNameTo = "";

    /**
     * Takes nine arguments, eight of them strings, and stores them in declaration order. Passing,
     * say, the bank name where the branch goes still compiles, so the order must be matched by
     * position.
     */
    public DTOAccountToList(int accountToId, String hashedCustomerNumber, String selectAccountTo, String nickNameTo, String bankNameTo, String branchTo, String accountTypeTo, String accountNoTo, String accountNameTo) {
        this.accountToId = accountToId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccountTo = selectAccountTo;
        this.nickNameTo = nickNameTo;
        this.bankNameTo = bankNameTo;
        this.branchTo = branchTo;
        this.accountTypeTo = accountTypeTo;
        this.accountNoTo = accountNoTo;
        this.accountNameTo = accountNameTo;
    }

    public String getAccountNameTo() {
        return accountNameTo;
    }

    public String getAccountNoTo() {
        return accountNoTo;
    }

    public int getAccountToId() {
        return accountToId;
    }

    public String getAccountTypeTo() {
        return accountTypeTo;
    }

    public String getBankNameTo() {
        return bankNameTo;
    }

    public String getBranchTo() {
        return branchTo;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getNickNameTo() {
        return nickNameTo;
    }

    public String getSelectAccountTo() {
        return selectAccountTo;
    }

    public void setAccountNameTo(String accountNameTo) {
        this.accountNameTo = accountNameTo;
    }

    public void setAccountNoTo(String accountNoTo) {
        this.accountNoTo = accountNoTo;
    }

    public void setAccountToId(int accountToId) {
        this.accountToId = accountToId;
    }

    public void setAccountTypeTo(String accountTypeTo) {
        this.accountTypeTo = accountTypeTo;
    }

    public void setBankNameTo(String bankNameTo) {
        this.bankNameTo = bankNameTo;
    }

    public void setBranchTo(String branchTo) {
        this.branchTo = branchTo;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setNickNameTo(String nickNameTo) {
        this.nickNameTo = nickNameTo;
    }

    public void setSelectAccountTo(String selectAccountTo) {
        this.selectAccountTo = selectAccountTo;
    }

    /**
     * Leaves all eight strings empty and the id at 0.
     */
    public DTOAccountToList() {
    }
}
