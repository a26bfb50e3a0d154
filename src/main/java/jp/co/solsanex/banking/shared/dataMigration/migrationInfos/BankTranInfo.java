/*
 * Holds one transaction row as nine values: eight strings and one Long amount. The constructor
 * sets every string to "" and the Long to 0L, so an unfilled row is never null. The string amount
 * trnAmt and the numeric trnAmtValue are separate fields; setting one leaves the other unchanged.
 */
package jp.co.solsanex.banking.shared.dataMigration.migrationInfos;

import java.io.Serializable;

public class BankTranInfo implements Serializable {

    /**
     * Fixed at 1L; changing it makes Java serialization reject instances written with the old
     * value.
     */
    public static final long serialVersionUID = 1L;
    public String branch;
    public String acctType;
    public String acctNo;
    public String dtposted;
    public String inOrOut;
    /**
     * Amount kept as text; nothing here parses it into trnAmtValue.
     */
    public String trnAmt;
    /**
     * Boxed Long with default 0L; the setter accepts null, so readers expecting a number should be
     * ready for null after a set.
     */
    public Long trnAmtValue;
    public String tekiyou;
    public String record;

    public BankTranInfo() {
        this.branch = "";
        this.acctType = "";
        this.acctNo = "";
        this.dtposted = "";
        this.inOrOut = "";
        this.trnAmt = "";
        this.trnAmtValue = 0L;
        this.tekiyou = "";
        this.record = "";
    }

    public String getAcctNo() {
        return acctNo;
    }

    public String getAcctType() {
        return acctType;
    }

    public String getBranch() {
        return branch;
    }

    public String getDtposted() {
        return dtposted;
    }

    public String getInOrOut() {
        return inOrOut;
    }

    public String getRecord() {
        return record;
    }

    public String getTekiyou() {
        return tekiyou;
    }

    public String getTrnAmt() {
        return trnAmt;
    }

    public Long getTrnAmtValue() {
        return trnAmtValue;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setDtposted(String dtposted) {
        this.dtposted = dtposted;
    }

    public void setInOrOut(String inOrOut) {
        this.inOrOut = inOrOut;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public void setTekiyou(String tekiyou) {
        this.tekiyou = tekiyou;
    }

    public void setTrnAmt(String trnAmt) {
        this.trnAmt = trnAmt;
    }

    public void setTrnAmtValue(Long trnAmtValue) {
        this.trnAmtValue = trnAmtValue;
    }

    @Override
    public String toString() {
        // Prints all nine fields with strings in single quotes; a default row shows values such as
        // branch='' and trnAmtValue=0.
        return "BankTranInfo{" +
                "branch='" + branch + '\'' +
                ", acctType='" + acctType + '\'' +
                ", acctNo='" + acctNo + '\'' +
                ", dtposted='" + dtposted + '\'' +
                ", inOrOut='" + inOrOut + '\'' +
                ", trnAmt='" + trnAmt + '\'' +
                ", trnAmtValue=" + trnAmtValue +
                ", tekiyou='" + tekiyou + '\'' +
                ", record='" + record + '\'' +
                '}';
    }
}
