/*
 * Serializable parameter object of five strings: branchNumber, accountType, accountNumber, code
 * and redirectUri. All are empty by default and pass through the constructor, getters and setters
 * unchanged.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOGetTokenParam implements Serializable {
    public String branchNumber = "";
    public String accountType = "";
    public String accountNumber = "";
    public String code = "";
    /**
     * Held as plain text; this class does not parse or validate it as a URI.
     */
    public String redirectUri = "";

    public DTOGetTokenParam() {
    }

    /**
     * Parameters follow field order; all five are Strings, so a swapped pair compiles without
     * error.
     */
    public DTOGetTokenParam(String branchNumber, String accountType, String accountNumber, String code, String redirectUri) {
        this.branchNumber = branchNumber;
        this.accountType = accountType;
        this.accountNumber = accountNumber;
        this.code = code;
        this.redirectUri = redirectUri;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBranchNumber() {
        return branchNumber;
    }

    public String getCode() {
        return code;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
}
