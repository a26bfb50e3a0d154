/*
 * Serializable parameter object with an int customerId and five strings. Four of the strings share
 * names with fields of DTOGetOwnTargetAccountResult, and inputThrKn is the extra one. Values are
 * set through the six-argument constructor or the setters and read back unchanged.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOGetTargetHolderFeeParam implements Serializable {
    /**
     * This is an int defaulting to 0, while DTODirectCardProcessedResult and DTOGetSecondPINResult
     * hold customerId as a String, so moving a value between them needs a conversion.
     */
    public int customerId = 0;
    public String outknKzBox = "";
    public String outknCustNmUmu = "";
    public String outknCustNm = "";
    public String inknKzRadio = "";
    /**
     * Kept as a string with an empty default; this class does no numeric parsing.
     */
    public String inputThrKn = "";

    public DTOGetTargetHolderFeeParam() {
    }

    public DTOGetTargetHolderFeeParam(int customerId, String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, String inputThrKn) {
        this.customerId = customerId;
        this.outknKzBox = outknKzBox;
        this.outknCustNmUmu = outknCustNmUmu;
        this.outknCustNm = outknCustNm;
        this.inknKzRadio = inknKzRadio;
        this.inputThrKn = inputThrKn;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getInknKzRadio() {
        return inknKzRadio;
    }

    public String getInputThrKn() {
        return inputThrKn;
    }

    public String getOutknCustNm() {
        return outknCustNm;
    }

    public String getOutknCustNmUmu() {
        return outknCustNmUmu;
    }

    public String getOutknKzBox() {
        return outknKzBox;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setInknKzRadio(String inknKzRadio) {
        this.inknKzRadio = inknKzRadio;
    }

    public void setInputThrKn(String inputThrKn) {
        this.inputThrKn = inputThrKn;
    }

    public void setOutknCustNm(String outknCustNm) {
        this.outknCustNm = outknCustNm;
    }

    public void setOutknCustNmUmu(String outknCustNmUmu) {
        this.outknCustNmUmu = outknCustNmUmu;
    }

    public void setOutknKzBox(String outknKzBox) {
        this.outknKzBox = outknKzBox;
    }
}
