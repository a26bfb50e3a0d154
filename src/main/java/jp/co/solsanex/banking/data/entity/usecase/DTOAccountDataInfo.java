/*
 * Holds one account's display data as eleven strings: a primary flag, branch, type, number,
 * current and available balances with their labels, and three more flags named displayDealingFlg,
 * accountTransferFlg and transferFlg. The class is serializable and has only plain getters and
 * setters with no validation, so any format rules for these values are kept by the code that fills
 * and reads them. Every field defaults to the empty string.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOAccountDataInfo implements Serializable {

    /**
     * Flags here are plain strings, not booleans, so an empty value differs from any set value and
     * tests on them must be string comparisons.
     */
    public String primaryFlag = "";
    public String branch = "";
    public String accountType = "";
    public String accountNo = "";
    /**
     * Balances are held as text and nothing here parses them; the empty-string default is not a
     * number, so readers that parse it need to handle that case.
     */
    public String currentBalance = "";
    public String availableBalance = "";
    /**
     * Each balance has a separate label field that is set independently; nothing here ties a label
     * to its balance value.
     */
    public String currentBalanceLabel = "";
    public String availableBalanceLabel = "";
    public String displayDealingFlg = "";
    public String accountTransferFlg = "";
    public String transferFlg = "";

    public DTOAccountDataInfo() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountTransferFlg() {
        return accountTransferFlg;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getAvailableBalanceLabel() {
        return availableBalanceLabel;
    }

    public String getBranch() {
        return branch;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getCurrentBalanceLabel() {
        return currentBalanceLabel;
    }

    public String getDisplayDealingFlg() {
        return displayDealingFlg;
    }

    public String getPrimaryFlag() {
        return primaryFlag;
    }

    public String getTransferFlg() {
        return transferFlg;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountTransferFlg(String accountTransferFlg) {
        this.accountTransferFlg = accountTransferFlg;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setAvailableBalanceLabel(String availableBalanceLabel) {
        this.availableBalanceLabel = availableBalanceLabel;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setCurrentBalanceLabel(String currentBalanceLabel) {
        this.currentBalanceLabel = currentBalanceLabel;
    }

    public void setDisplayDealingFlg(String displayDealingFlg) {
        this.displayDealingFlg = displayDealingFlg;
    }

    public void setPrimaryFlag(String primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    public void setTransferFlg(String transferFlg) {
        this.transferFlg = transferFlg;
    }

    /**
     * Takes eleven same-typed string parameters in declaration order. Swapping two of them still
     * compiles, so callers must match the order exactly.
     */
    public DTOAccountDataInfo(String primaryFlag, String branch, String accountType, String accountNo, String currentBalance, String availableBalance, String currentBalanceLabel, String availableBalanceLabel, String displayDealingFlg, String accountTransferFlg, String transferFlg) {
        this.primaryFlag = primaryFlag;
        this.branch = branch;
        this.accountType = accountType;
        this.accountNo = accountNo;
        this.currentBalance = currentBalance;
        this.availableBalance = availableBalance;
        this.currentBalanceLabel = currentBalanceLabel;
        this.availableBalanceLabel = availableBalanceLabel;
        this.displayDealingFlg = displayDealingFlg;
        this.accountTransferFlg = accountTransferFlg;
        this.transferFlg = transferFlg;
    }
}
