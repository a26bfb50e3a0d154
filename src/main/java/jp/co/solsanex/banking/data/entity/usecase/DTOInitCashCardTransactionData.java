/*
 * Groups a year-month Date with the cash-card deposit and withdrawal entries that belong to it.
 * The no-argument constructor keeps an epoch-zero Date and an empty ArrayList. The two-argument
 * constructor and the setters store the caller's objects by reference.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * キャッシュカード口座出入金明細データ格納用データ転送オブジェクト
 */
public class DTOInitCashCardTransactionData implements Serializable {
    /**
     * [DBカラム]年月
     */
    public Date firstYearMonth = new Date(0);

    /**
     * キャッシュカード口座出入金明細
     */
    public List<DTOCashCardTransactionData> cashCardTransactionDataList = new ArrayList<>();

    /**
     * setter method
     */
    public void setFirstYearMonth(Date firstYearMonth) {
        this.firstYearMonth = firstYearMonth;
    }

    /**
     * setter method
     */
    public void setCashCardTransactionDataList(List<DTOCashCardTransactionData> cashCardTransactionDataList) {
        // Replaces the list reference as a whole; the previous list is neither cleared nor merged.
        this.cashCardTransactionDataList = cashCardTransactionDataList;
    }

    /**
     * getter method
     */
    public Date getFirstYearMonth() {
        return this.firstYearMonth;
    }

    /**
     * getter method
     */
    public List<DTOCashCardTransactionData> getCashCardTransactionDataList() {
        // Returns the live list, so adding to it changes this object's content.
        return this.cashCardTransactionDataList;
    }

    /**
     * コンストラクタ
     *
     * @param firstYearMonth              [DBカラム]年月
     * @param cashCardTransactionDataList キャッシュカード口座出入金明細
     */
    public DTOInitCashCardTransactionData(Date firstYearMonth, List<DTOCashCardTransactionData> cashCardTransactionDataList) {
        this.firstYearMonth = firstYearMonth;
        this.cashCardTransactionDataList = cashCardTransactionDataList;
    }

    /**
     * Keeps the initializer defaults, so both getters return non-null values until a setter is
     * passed null.
     */
    public DTOInitCashCardTransactionData() {

    }
}
