/*
 * Holds one withdrawal-account entry as four display strings, and serves as the element type of
 * DTODA195Result.accountFromList. Fields are public, have matching getters and setters, and start
 * as empty strings. No method checks or formats them.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTODA195AccountFromListResult implements Serializable {
    /**
     * 出金口座選択ラベル
     */
    public String selectAccountFrom = "";

    /**
     * 支店名(出金口座)
     */
    public String branchFrom = "";

    /**
     * 預金種目(出金口座)
     */
    public String accountTypeFrom = "";

    /**
     * 口座番号(出金口座)
     */
    public String accountNoFrom = "";

    public String getAccountNoFrom() {
        return accountNoFrom;
    }

    public String getAccountTypeFrom() {
        return accountTypeFrom;
    }

    public String getBranchFrom() {
        return branchFrom;
    }

    public String getSelectAccountFrom() {
        return selectAccountFrom;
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

    public void setSelectAccountFrom(String selectAccountFrom) {
        this.selectAccountFrom = selectAccountFrom;
    }

    @Override
    public String toString() {
        // Prints each field in single quotes, in declaration order. For example, an entry with
        // only branchFrom set to "B1" gives "DTODA195AccountFromListResult{selectAccountFrom='',
        // branchFrom='B1', accountTypeFrom='', accountNoFrom=''}".
        return "DTODA195AccountFromListResult{" +
                "selectAccountFrom='" + selectAccountFrom + '\'' +
                ", branchFrom='" + branchFrom + '\'' +
                ", accountTypeFrom='" + accountTypeFrom + '\'' +
                ", accountNoFrom='" + accountNoFrom + '\'' +
                '}';
    }

    /**
     * The arguments are positional in declaration order, not in the alphabetical order the getters
     * follow. All four are Strings, so a swapped pair still compiles.
     */
    public DTODA195AccountFromListResult(String selectAccountFrom, String branchFrom, String accountTypeFrom, String accountNoFrom) {
        this.selectAccountFrom = selectAccountFrom;
        this.branchFrom = branchFrom;
        this.accountTypeFrom = accountTypeFrom;
        this.accountNoFrom = accountNoFrom;
    }

    /**
     * Leaves all four fields as empty strings, which toString shows as ''.
     */
    public DTODA195AccountFromListResult() {
    }
}
