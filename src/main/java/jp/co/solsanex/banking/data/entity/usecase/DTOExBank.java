/*
 * Serializable pair of two strings, exBankNum and exBankName, both empty by default. They can be
 * set together through the two-argument constructor or one at a time through the setters, and no
 * check ties one value to the other.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOExBank implements Serializable {
    public String exBankNum = "";
    public String exBankName = "";

    public DTOExBank() {

    }

    public DTOExBank(String exBankNum, String exBankName) {
        this.exBankNum = exBankNum;
        this.exBankName = exBankName;
    }

    public String getExBankName() {
        return exBankName;
    }

    public String getExBankNum() {
        return exBankNum;
    }

    public void setExBankName(String exBankName) {
        this.exBankName = exBankName;
    }

    public void setExBankNum(String exBankNum) {
        this.exBankNum = exBankNum;
    }
}
