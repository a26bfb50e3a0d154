/*
 * Maps a cash card account row from a Room query onto four fields: an id, an account number and a
 * branch number as text, and an int sort key read from the sort_key column. Each @ColumnInfo name
 * must match a column of the query result for Room to fill that field.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/*
 * キャッシュカード口座情報
 */
public class DTOCardAccountCashCardAccountInfoCredentials implements Serializable {
    /*
     * キャッシュカード口座ID
     */
    @ColumnInfo(name = "cashcard_account_id")
    public String cashCardAccountId;

    /*
     * 口座番号
     */
    @ColumnInfo(name = "account_number")
    public String accountNumber;

    /*
     * 支店番号
     */
    @ColumnInfo(name = "branch_number")
    public String branchNumber;

    /*
     * 表示順
     */
    @ColumnInfo(name = "sort_key")
    public int sortKey;

    /**
     * Sets non-null defaults, empty strings and a sort key of 0, so an instance built by hand can
     * be read before Room or a caller fills it.
     */
    public DTOCardAccountCashCardAccountInfoCredentials() {
        this.cashCardAccountId = "";
        this.accountNumber = "";
        this.branchNumber = "";
        this.sortKey = 0;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBranchNumber() {
        return this.branchNumber;
    }

    public String getCashCardAccountId() {
        return this.cashCardAccountId;
    }

    /**
     * Display-order key; 0 is also the value of an instance that was never filled, so it cannot be
     * told apart from a real key of 0.
     */
    public int getSortKey() {
        return this.sortKey;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setCashCardAccountId(String cashCardAccountId) {
        this.cashCardAccountId = cashCardAccountId;
    }

    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
    }
}
