/*
 * Pairs a main bank number with its name as two strings, both empty until set through the setters
 * or the two-argument constructor.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOMainBank implements Serializable {

    public String mainBankNum = "";
    public String mainBankName = "";

    public String getMainBankName() {

        return mainBankName;
    }

    public String getMainBankNum() {

        return mainBankNum;
    }

    public void setMainBankName(String parm) {

        mainBankName = parm;
    }

    public void setMainBankNum(String parm) {

        mainBankNum = parm;
    }

    public DTOMainBank() {
    }

    /**
     * The number comes first and the name second; both are Strings, so a swapped call still
     * compiles.
     */
    public DTOMainBank(String mainBankNum, String mainBankName) {
        this.mainBankNum = mainBankNum;
        this.mainBankName = mainBankName;
    }
}
