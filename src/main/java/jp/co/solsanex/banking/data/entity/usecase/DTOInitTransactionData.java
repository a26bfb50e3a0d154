/*
 * Pairs a year-month Date with the bank transaction entries for it, holding the entries in a
 * concrete ArrayList rather than a List. The no-argument constructor keeps an epoch-zero Date and
 * an empty list. The two-argument constructor and the setters store the caller's objects by
 * reference.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import org.jetbrains.annotations.NotNull;

public class DTOInitTransactionData implements Serializable {

    /**
     * 年月
     */
    public Date firstYearMonth = new  Date(0);


    public Date getFirstYearMonth() {
        return firstYearMonth;
    }

    public void setFirstYearMonth(Date firstYearMonth) {
        this.firstYearMonth = firstYearMonth;
    }

    public ArrayList<DTOBankTransactionData> getBankTransactionDataList() {
        return bankTransactionDataList;
    }

    /**
     * The parameter must be an ArrayList, so a List of another type has to be copied into one
     * before it can be set.
     */
    public void setBankTransactionDataList(ArrayList<DTOBankTransactionData> bankTransactionDataList) {
        this.bankTransactionDataList = bankTransactionDataList;
    }

    /**
     * 銀行取引明細データリスト
     */
    public  ArrayList<DTOBankTransactionData> bankTransactionDataList  = new ArrayList<>();

    public DTOInitTransactionData(Date firstYearMonth, ArrayList<DTOBankTransactionData> bankTransactionDataList) {
        this.firstYearMonth = firstYearMonth;
        this.bankTransactionDataList = bankTransactionDataList;
    }

    public  DTOInitTransactionData() {
    }

    @NotNull
    @Override
    public String toString() {
        // firstYearMonth is printed through Date.toString, which uses the default time zone, and
        // is wrapped in single quotes like a string.
        return "DTOInitTransactionData{" +
                "firstYearMonth='" + firstYearMonth + '\'' +
                ", bankTransactionDataList=" + bankTransactionDataList +
                '}';
    }
}
