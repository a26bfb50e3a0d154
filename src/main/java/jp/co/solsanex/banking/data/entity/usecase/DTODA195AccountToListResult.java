/*
 * Holds one deposit-account entry as seven display strings, and serves as the element type of
 * DTODA195Result.accountToList. Fields are public, have matching getters and setters, and start as
 * empty strings. Values are only stored and returned: no method validates, trims or formats them,
 * and equals comes from Object, so entries with equal fields still compare unequal.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTODA195AccountToListResult implements Serializable {
    /**
     * 入金口座選択ラベル
     */
    public String selectAccountTo = "";

    /**
     * ニックネーム
     */
    public String nickNameTo = "";

    /**
     * 金融機関名(入金口座)
     */
    public String bankNameTo = "";

    /**
     * 支店名(入金口座)
     */
    public String branchTo = "";

    /**
     * 預金種目(入金口座)
     */
    public String accountTypeTo = "";

    /**
     * 口座番号(入金口座)
     */
    public String accountNoTo = "";

    /**
     * 受取人名(入金口座)
     */
    public String accountNameTo = "";

    /**
     * Returns the stored String reference, which can be null if null was set or passed to the
     * constructor.
     */
    public String getAccountNameTo() {
        return accountNameTo;
    }

    public String getAccountNoTo() {
        return accountNoTo;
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

    public void setAccountTypeTo(String accountTypeTo) {
        this.accountTypeTo = accountTypeTo;
    }

    public void setBankNameTo(String bankNameTo) {
        this.bankNameTo = bankNameTo;
    }

    public void setBranchTo(String branchTo) {
        this.branchTo = branchTo;
    }

    /**
     * Accepts any value, null included; nothing here requires the nickname to differ from the
     * other fields.
     */
    public void setNickNameTo(String nickNameTo) {
        this.nickNameTo = nickNameTo;
    }

    public void setSelectAccountTo(String selectAccountTo) {
        this.selectAccountTo = selectAccountTo;
    }

    @Override
    public String toString() {
        // Prints the seven fields in single quotes, in declaration order, starting with
        // selectAccountTo. An entry built with the no-arg constructor gives selectAccountTo='' and
        // likewise empty quotes for the rest. A null field prints as 'null'.
        return "DTODA195AccountToListResult{" +
                "selectAccountTo='" + selectAccountTo + '\'' +
                ", nickNameTo='" + nickNameTo + '\'' +
                ", bankNameTo='" + bankNameTo + '\'' +
                ", branchTo='" + branchTo + '\'' +
                ", accountTypeTo='" + accountTypeTo + '\'' +
                ", accountNoTo='" + accountNoTo + '\'' +
                ", accountNameTo='" + accountNameTo + '\'' +
                '}';
    }

    /**
     * The seven parameters follow declaration order: label, nickname, bank, branch, account type,
     * account number, then recipient name. All are Strings, so passing bankNameTo and branchTo in
     * the wrong order compiles and stores them in the wrong fields.
     */
    public DTODA195AccountToListResult(String selectAccountTo, String nickNameTo, String bankNameTo, String branchTo, String accountTypeTo, String accountNoTo, String accountNameTo) {
        this.selectAccountTo = selectAccountTo;
        this.nickNameTo = nickNameTo;
        this.bankNameTo = bankNameTo;
        this.branchTo = branchTo;
        this.accountTypeTo = accountTypeTo;
        this.accountNoTo = accountNoTo;
        this.accountNameTo = accountNameTo;
    }

    /**
     * Keeps the empty-string defaults for all seven fields.
     */
    public DTODA195AccountToListResult() {
    }
}
