/*
 * Represents one account as a serializable record holding an integer accountTransId, a hashed
 * customer number, a selectAccount value, and branch, type, number and name strings. Fields are
 * public and mirrored by plain getters and setters, with no checks on any value.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountInfo implements Serializable {

    /**
     * Zero by default, and the no-argument constructor leaves it there.
     */
    public int accountTransId = 0;
    public String  hashedCustomerNumber = "";
    public String  selectAccount = "";
    public String  branch = "";
    public String  accountType = "";
    public String  accountNo = "";
    public String  accountName = "";

    public DTOAccountInfo() {
    }

    public String getAccountName() {
        return accountName;
    }
    public String getAccountNo() {
        return accountNo;
    }

    public int getAccountTransId() {
        return accountTransId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBranch() {
        return branch;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getSelectAccount() {
        return selectAccount;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountTransId(int accountTransId) {
        this.accountTransId = accountTransId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setSelectAccount(String selectAccount) {
        this.selectAccount = selectAccount;
    }

    /**
     * Assigns all seven fields in declaration order. Six are strings, so swapped arguments compile
     * silently, and nulls are stored as passed, replacing the empty-string defaults.
     */
    public DTOAccountInfo(int accountTransId, String hashedCustomerNumber, String selectAccount, String branch, String accountType, String accountNo, String accountName) {
        this.accountTransId = accountTransId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.selectAccount = selectAccount;
        this.branch = branch;
        this.accountType = accountType;
        this.accountNo = accountNo;
        this.accountName = accountName;
    }
}
