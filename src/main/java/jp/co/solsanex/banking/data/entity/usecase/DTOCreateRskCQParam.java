/*
 * Holds seven String values as a Serializable carrier with public fields, a getter and setter for
 * each, and two constructors. Nothing is validated, trimmed or derived. Each getter returns
 * whatever the constructor, a setter or a direct field write last stored.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * The fields are public, so code can change them without going through the setters, and any rule
 * later added to a setter would not cover direct writes.
 */
public class DTOCreateRskCQParam implements Serializable {
    public String rskAns1;
    public String rskAns2;
    public String rskAns3;
    public String rskCQSelect1;
    public String rskCQSelect2;
    public String rskCQSelect3;
    public String rskPCResistCHK;

    /**
     * Every field starts as an empty string, so the getters of a freshly built instance return no
     * null until null is assigned.
     */
    public DTOCreateRskCQParam() {
        rskAns1 = "";
        rskAns2 = "";
        rskAns3 = "";
        rskCQSelect1 = "";
        rskCQSelect2 = "";
        rskCQSelect3 = "";
        rskPCResistCHK = "";
    }

    public String getRskAns1() {
        return rskAns1;
    }

    public String getRskAns2() {
        return rskAns2;
    }

    public String getRskAns3() {
        return rskAns3;
    }

    public String getRskCQSelect1() {
        return rskCQSelect1;
    }

    public String getRskCQSelect2() {
        return rskCQSelect2;
    }

    public String getRskCQSelect3() {
        return rskCQSelect3;
    }

    public String getRskPCResistCHK() {
        return rskPCResistCHK;
    }

    public void setRskAns1(String rskAns1) {
        this.rskAns1 = rskAns1;
    }

    public void setRskAns2(String rskAns2) {
        this.rskAns2 = rskAns2;
    }

    public void setRskAns3(String rskAns3) {
        this.rskAns3 = rskAns3;
    }

    public void setRskCQSelect1(String rskCQSelect1) {
        this.rskCQSelect1 = rskCQSelect1;
    }

    public void setRskCQSelect2(String rskCQSelect2) {
        this.rskCQSelect2 = rskCQSelect2;
    }

    public void setRskCQSelect3(String rskCQSelect3) {
        this.rskCQSelect3 = rskCQSelect3;
    }

    public void setRskPCResistCHK(String rskPCResistCHK) {
        this.rskPCResistCHK = rskPCResistCHK;
    }

    /**
     * Arguments are stored as given, null included. All seven parameters are String, so passing
     * them out of order still compiles but fills the wrong fields.
     */
    public DTOCreateRskCQParam(String rskAns1, String rskAns2, String rskAns3,
            String rskCQSelect1, String rskCQSelect2, String rskCQSelect3,
            String rskPCResistCHK) {
        this.rskAns1 = rskAns1;
        this.rskAns2 = rskAns2;
        this.rskAns3 = rskAns3;
        this.rskCQSelect1 = rskCQSelect1;
        this.rskCQSelect2 = rskCQSelect2;
        this.rskCQSelect3 = rskCQSelect3;
        this.rskPCResistCHK = rskPCResistCHK;
    }
}
