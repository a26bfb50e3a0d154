package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * 家計簿表示_家計情報の集計情報_DTOクラス
 */
public class DTOReportDataInfo implements Serializable {

    /**対象年月*/
    public Date yearMonth = new Date(0);
    /**入金取引の換算済み取引リスト*/
    public List<DTOBankTransactionData> inTransactionDataList = new ArrayList<>();
    /**出金取引の換算済み取引リスト*/
    public List<DTOBankTransactionData> outTransactionDataList = new ArrayList<>();
    /**入金合計*/
    public int inAmountTotal = 0;
    /**出金合計*/
    public int outAmountTotal = 0;
    /**現在月収による試算*/
    public int amountTotal = 0;
    /**入金前月比*/
    public int inAmountCompare = 0;
    /**出金前月比*/
    public int outAmountCompare = 0;
    /**前月の平均使用金額*/
    public int averageAmount = 0;
    /**コメント*/
    public String comment = "";
    /**次回更新までの日数*/
    public int daysLeft = 0;
    /** エラー */
    public CustomError error = null;

    /**
     * コンストラクタ
     */
    public DTOReportDataInfo() {
    }

    /**
     * コンストラクタ
     *
     * @param yearMonth        対象年月
     * @param inTransactionDataList 入金取引の換算済み取引リスト
     * @param outTransactionDataList 出金取引の換算済み取引リスト
     * @param inAmountTotal    入金合計
     * @param outAmountTotal   出金合計
     * @param amountTotal      現在月収による試算
     * @param inAmountCompare  入金前月比
     * @param outAmountCompare 出金前月比
     * @param averageAmount    前月の平均使用金額
     * @param comment          コメント
     * @param daysLeft         次回更新までの日数
     * @param error             エラー
     */
    public DTOReportDataInfo(Date yearMonth, List<DTOBankTransactionData> inTransactionDataList, List<DTOBankTransactionData> outTransactionDataList, int inAmountTotal, int outAmountTotal, int amountTotal, int inAmountCompare, int outAmountCompare, int averageAmount, String comment, int daysLeft, CustomError error) {
        // Stores the Date and lists by reference without copying. Passing null replaces the
        // defaults, so the getters may then return null.
        this.yearMonth = yearMonth;
        this.inTransactionDataList = inTransactionDataList;
        this.outTransactionDataList = outTransactionDataList;
        // Totals and comparisons are int, so they hold only -2,147,483,648 to 2,147,483,647.
        this.inAmountTotal = inAmountTotal;
        this.outAmountTotal = outAmountTotal;
        this.amountTotal = amountTotal;
        this.inAmountCompare = inAmountCompare;
        this.outAmountCompare = outAmountCompare;
        this.averageAmount = averageAmount;
        this.comment = comment;
        this.daysLeft = daysLeft;
        // error is null unless supplied here or through setError; the empty constructor also
        // leaves it null.
        this.error = error;
    }

    /**
     * 入金合計取得
     * @return the inAmountTotal
     */
    public int getInAmountTotal() {
        return inAmountTotal;
    }

    /**
     * 入金合計設定
     * @param inAmountTotal 入金合計
     */
    public void setInAmountTotal(int inAmountTotal) {
        this.inAmountTotal = inAmountTotal;
    }

    /**
     * 出金合計取得
     * @return the outAmountTotal
     */
    public int getOutAmountTotal() {
        return outAmountTotal;
    }

    /**
     * 出金合計設定
     * @param outAmountTotal 出金合計
     */
    public void setOutAmountTotal(int outAmountTotal) {
        this.outAmountTotal = outAmountTotal;
    }

    /**
     * 現在月収による試算取得
     * @return the amountTotal
     */
    public int getAmountTotal() {
        return amountTotal;
    }

    /**
     * 現在月収による試算設定
     * @param amountTotal 現在月収による試算
     */
    public void setAmountTotal(int amountTotal) {
        this.amountTotal = amountTotal;
    }

    /**
     * 入金前月比取得
     * @return the inAmountCompare
     */
    public int getInAmountCompare() {
        return inAmountCompare;
    }

    /**
     * 入金前月比設定
     * @param inAmountCompare 入金前月比
     */
    public void setInAmountCompare(int inAmountCompare) {
        this.inAmountCompare = inAmountCompare;
    }

    /**
     * 出金前月比取得
     * @return the outAmountCompare
     */
    public int getOutAmountCompare() {
        return outAmountCompare;
    }

    /**
     * 出金前月比設定
     * @param outAmountCompare 出金前月比
     */
    public void setOutAmountCompare(int outAmountCompare) {
        this.outAmountCompare = outAmountCompare;
    }

    /**
     * 前月の平均使用金額取得
     * @return the averageAmount
     */
    public int getAverageAmount() {
        return averageAmount;
    }

    /**
     * 前月の平均使用金額設定
     * @param averageAmount 前月の平均使用金額
     */
    public void setAverageAmount(int averageAmount) {
        this.averageAmount = averageAmount;
    }

    /**
     * コメント取得
     * @return the comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * コメント設定
     * @param comment コメント
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 次回更新までの日数取得
     * @return the daysLeft
     */
    public int getDaysLeft() {
        return daysLeft;
    }

    /**
     * 次回更新までの日数設定
     * @param daysLeft 次回更新までの日数
     */
    public void setDaysLeft(int daysLeft) {
        this.daysLeft = daysLeft;
    }

    /**
     * 対象年月取得
     * @return the yearMonth
     */
    public Date getYearMonth() {
        // Returns the stored Date itself. The empty-constructor default is Date(0), the epoch.
        return yearMonth;
    }

    /**
     * 対象年月設定
     * @param yearMonth 対象年月
     */
    public void setYearMonth(Date yearMonth) {
        this.yearMonth = yearMonth;
    }

    /**
     * 入金取引の換算済み取引リスト取得
     * @return the inTransactionDataList
     */
    public List<DTOBankTransactionData> getInTransactionDataList() {
        // Returns the live list, so adding to it changes this object's data.
        return inTransactionDataList;
    }

    /**
     * 入金取引の換算済み取引リスト設定
     * @param inTransactionDataList 入金取引の換算済み取引リスト
     */
    public void setInTransactionDataList(List<DTOBankTransactionData> inTransactionDataList) {
        this.inTransactionDataList = inTransactionDataList;
    }

    /**
     * 出金取引の換算済み取引リスト取得
     * @return the outTransactionDataList
     */
    public List<DTOBankTransactionData> getOutTransactionDataList() {
        return outTransactionDataList;
    }

    /**
     * 出金取引の換算済み取引リスト設定
     * @param outTransactionDataList 出金取引の換算済み取引リスト
     */
    public void setOutTransactionDataList(List<DTOBankTransactionData> outTransactionDataList) {
        this.outTransactionDataList = outTransactionDataList;
    }

    /**
     * @return エラー
     */
    public CustomError getError() {
        return error;
    }

    /**
     * エラー設定
     * @param error エラー
     */
    public void setError(CustomError error) {
        // Serializing this object also serializes the error and every list element, so each must
        // be Serializable at runtime or writing fails with NotSerializableException.
        this.error = error;
    }
}
