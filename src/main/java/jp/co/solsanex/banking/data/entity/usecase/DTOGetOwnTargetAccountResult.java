/*
 * Serializable result that bundles three lists of DTOAccountFromList, DTOAccountToList and
 * DTOTransHistoryList entries with several other values. It also holds four strings named like
 * those in DTOGetTargetHolderFeeParam, an optional ForceUpdate, a returnedTransNo string and a
 * transHistoryDate. All fields are public, so callers may read them directly or through getters.
 * The ten-argument constructor takes them in declaration order and stores each reference
 * unchanged.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DTOGetOwnTargetAccountResult implements Serializable {
    /**
     * Each list defaults to its own empty ArrayList; the setters and the constructor put the
     * caller's list in place without copying it.
     */
    public List<DTOAccountFromList> accountFromList = new ArrayList<>();
    public List<DTOAccountToList> accountToList = new ArrayList<>();
    public List<DTOTransHistoryList> transHistoryList = new ArrayList<>();
    /**
     * These four strings default to empty and are opaque here; nothing checks their content or how
     * they relate to each other.
     */
    public String outknKzBox = "";
    public String outknCustNmUmu = "";
    public String outknCustNm = "";
    public String inknKzRadio = "";
    /**
     * Null when no ForceUpdate applies; unlike the other fields it has no non-null default.
     */
    public ForceUpdate forceUpdate = null;
    public String returnedTransNo = "";
    /**
     * Defaults to new Date(0), the epoch instant, so an unset date is non-null and sorts before
     * any later time. Date is mutable and the getter returns this same object, so changes made
     * through it alter this result.
     */
    public Date transHistoryDate = new Date(0);

    public DTOGetOwnTargetAccountResult() {
    }

    /**
     * Argument order matches field order; several String parameters sit side by side, so a swapped
     * pair still compiles.
     */
    public DTOGetOwnTargetAccountResult(List<DTOAccountFromList> accountFromList, List<DTOAccountToList> accountToList, List<DTOTransHistoryList> transHistoryList, String outknKzBox, String outknCustNmUmu, String outknCustNm, String inknKzRadio, ForceUpdate forceUpdate, String returnedTransNo, Date transHistoryDate) {
        this.accountFromList = accountFromList;
        this.accountToList = accountToList;
        this.transHistoryList = transHistoryList;
        this.outknKzBox = outknKzBox;
        this.outknCustNmUmu = outknCustNmUmu;
        this.outknCustNm = outknCustNm;
        this.inknKzRadio = inknKzRadio;
        this.forceUpdate = forceUpdate;
        this.returnedTransNo = returnedTransNo;
        this.transHistoryDate = transHistoryDate;
    }

    public List<DTOAccountFromList> getAccountFromList() {
        return accountFromList;
    }

    public List<DTOAccountToList> getAccountToList() {
        return accountToList;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getInknKzRadio() {
        return inknKzRadio;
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

    public String getReturnedTransNo() {
        return returnedTransNo;
    }

    public Date getTransHistoryDate() {
        return transHistoryDate;
    }

    public List<DTOTransHistoryList> getTransHistoryList() {
        return transHistoryList;
    }

    public void setAccountFromList(List<DTOAccountFromList> accountFromList) {
        this.accountFromList = accountFromList;
    }

    public void setAccountToList(List<DTOAccountToList> accountToList) {
        this.accountToList = accountToList;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setInknKzRadio(String inknKzRadio) {
        this.inknKzRadio = inknKzRadio;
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

    public void setReturnedTransNo(String returnedTransNo) {
        this.returnedTransNo = returnedTransNo;
    }

    public void setTransHistoryDate(Date transHistoryDate) {
        this.transHistoryDate = transHistoryDate;
    }

    public void setTransHistoryList(List<DTOTransHistoryList> transHistoryList) {
        this.transHistoryList = transHistoryList;
    }
}
