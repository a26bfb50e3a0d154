/*
 * Holds one bank transaction row as strings: ids, transaction type, posting date, amount,
 * description text, sequence id, account branch, type and number, plus mMemori and mInOut.
 * Getters, setters and toString only read or write the fields, with no parsing, so any conversion
 * of amount or date is left to callers.
 */
package jp.co.solsanex.banking.shared.dataMigration.dbInfos;

import java.io.Serializable;

/**
 * 存储表BankTran中数据的Model类。
 */
public class BankTranDbInfo implements Serializable {

    /**
     * Fixed serialization version for this model.
     */
    public static final long serialVersionUID = 1;

    public String mFitId;
    public String mTrnType;
    public String mDtposted;
    /**
     * Amount kept as text; nothing here checks that it is numeric, so any string or null can be
     * stored and returned.
     */
    public String mTrnAmt;
    public String mTekiyou;
    /**
     * Sequence id is also a string, so ordering by it would be text ordering unless a caller
     * converts it.
     */
    public String mSeqId;
    public String mBranch;
    public String mAccountType;
    public String mAccountNo;
    public String mMemori;
    public String mInOut;

    public String getAccountNo() {
        return mAccountNo;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public String getBranch() {
        return mBranch;
    }

    /**
     * Returns the posting date exactly as stored, with no formatting or parsing.
     */
    public String getDtposted() {
        return mDtposted;
    }

    public String getFitId() {
        return mFitId;
    }

    public String getInOut() {
        return mInOut;
    }

    public String getMemori() {
        return mMemori;
    }

    public String getSeqId() {
        return mSeqId;
    }

    public String getTekiyou() {
        return mTekiyou;
    }

    public String getTrnAmt() {
        return mTrnAmt;
    }

    public String getTrnType() {
        return mTrnType;
    }

    public void setAccountNo(String accountNo) {
        mAccountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setBranch(String branch) {
        mBranch = branch;
    }

    public void setDtposted(String dtposted) {
        mDtposted = dtposted;
    }

    public void setFitId(String fitId) {
        mFitId = fitId;
    }

    public void setInOut(String inOut) {
        mInOut = inOut;
    }

    public void setMemori(String memori) {
        mMemori = memori;
    }

    public void setSeqId(String seqId) {
        mSeqId = seqId;
    }

    public void setTekiyou(String tekiyou) {
        mTekiyou = tekiyou;
    }

    public void setTrnAmt(String trnAmt) {
        mTrnAmt = trnAmt;
    }

    public void setTrnType(String trnType) {
        mTrnType = trnType;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, and nulls print as 'null', e.g.
        // mTrnAmt='null' for a missing amount. The inherited Object toString is not used at all.
        return "BankTranDbInfo{" +
                "mFitId='" + mFitId + '\'' +
                ", mTrnType='" + mTrnType + '\'' +
                ", mDtposted='" + mDtposted + '\'' +
                ", mTrnAmt='" + mTrnAmt + '\'' +
                ", mTekiyou='" + mTekiyou + '\'' +
                ", mSeqId='" + mSeqId + '\'' +
                ", mBranch='" + mBranch + '\'' +
                ", mAccountType='" + mAccountType + '\'' +
                ", mAccountNo='" + mAccountNo + '\'' +
                ", mMemori='" + mMemori + '\'' +
                ", mInOut='" + mInOut + '\'' +
                '}';
    }
}
