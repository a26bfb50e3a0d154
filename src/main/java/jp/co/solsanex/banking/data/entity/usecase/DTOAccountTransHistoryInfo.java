/*
 * Records one transfer history entry as a serializable object: an integer id, a hashed customer
 * number, a transfer date, a transfer number, destination bank, branch, account type and account
 * number, an amount, a destination name, a status and an update date. transDate is a
 * java.util.Date, while updateDate and every other value except the id are strings, so the two
 * dates are held in different forms. An entry can be built whole by the twelve-argument
 * constructor, or built empty and filled by setters.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

public class DTOAccountTransHistoryInfo implements Serializable {

    public int transHistoryId = 0;
    public String hashedCustomerNumber = "";
    /**
     * Defaults to new Date(0), the Unix epoch instant, rather than null, so a default-built entry
     * reports that instant as its date.
     */
    public Date transDate = new Date(0);
    public String transNo = "";
    public String transBankNameTo = "";
    public String transBranchTo = "";
    /**
     * The field name is used as it stands by its getter, setter and constructor parameter, so
     * renaming it means changing all four places.
     */
    public String transAccountTypeTto = "";
    public String transAccountNoTo = "";
    /**
     * The amount is kept as a string, so no arithmetic or rounding happens here.
     */
    public String transPrice = "";
    public String transNameTo = "";
    public String transStatus = "";
    /**
     * Unlike transDate, this is a plain string, so comparing or ordering the two dates needs a
     * conversion done elsewhere.
     */
    public String updateDate = "";

    public DTOAccountTransHistoryInfo() {
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    public String getTransAccountTypeTto() {
        return transAccountTypeTto;
    }

    public String getTransBankNameTo() {
        return transBankNameTo;
    }

    public String getTransBranchTo() {
        return transBranchTo;
    }

    /**
     * Returns the stored Date itself; since Date is mutable, a caller that calls setTime on it
     * changes this entry too.
     */
    public Date getTransDate() {
        return transDate;
    }

    public int getTransHistoryId() {
        return transHistoryId;
    }

    public String getTransNameTo() {
        return transNameTo;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getTransPrice() {
        return transPrice;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    public void setTransAccountTypeTto(String transAccountTypeTto) {
        this.transAccountTypeTto = transAccountTypeTto;
    }

    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show up here.
     */
    public void setTransDate(Date transDate) {
        this.transDate = transDate;
    }

    public void setTransHistoryId(int transHistoryId) {
        this.transHistoryId = transHistoryId;
    }

    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setTransPrice(String transPrice) {
        this.transPrice = transPrice;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Assigns all twelve fields in declaration order. Ten of them are strings, so an argument in
     * the wrong string slot compiles unnoticed.
     */
    public DTOAccountTransHistoryInfo(int transHistoryId, String hashedCustomerNumber, Date transDate, String transNo, String transBankNameTo, String transBranchTo, String transAccountTypeTto, String transAccountNoTo, String transPrice, String transNameTo, String transStatus, String updateDate) {
        this.transHistoryId = transHistoryId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.transDate = transDate;
        this.transNo = transNo;
        this.transBankNameTo = transBankNameTo;
        this.transBranchTo = transBranchTo;
        this.transAccountTypeTto = transAccountTypeTto;
        this.transAccountNoTo = transAccountNoTo;
        this.transPrice = transPrice;
        this.transNameTo = transNameTo;
        this.transStatus = transStatus;
        this.updateDate = updateDate;
    }
}
