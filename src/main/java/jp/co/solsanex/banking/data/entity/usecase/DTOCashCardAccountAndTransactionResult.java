/*
 * Bundles the result of fetching a cash card account with its transactions: the account info, a
 * list of transaction records, the last update time as text, an optional forced-update object and
 * a CustomError. Nothing here ties the fields together, so whether error and data can both be set
 * depends on whoever fills the object.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.error.CustomError;

/*
 * キャッシュカード口座 取引明細取得 結果
 */
public class DTOCashCardAccountAndTransactionResult implements Serializable {
    /*
     * キャッシュカード口座情報
     */
    public DTOCashCardAccountInfoData cashCardAccountInfoData;

    /*
     * キャッシュカード取引明細情報リスト
     */
    public List<DTOCashCardTransactionData> cashCardTransactionDataList;

    /*
     * 最終更新日時
     */
    public String updateDate;

    /*
     * 強制アップデート
     */
    public ForceUpdate forceUpdate;

    /*
     * エラー情報
     */
    public CustomError error;

    /*
     * コンストラクタ
     */
    public DTOCashCardAccountAndTransactionResult() {
        super();

        // Only the list starts non-null in this form; the account info, update date, forced update
        // and error are all null, so readers must check each before use.
        this.cashCardAccountInfoData = null;

        // An empty list rather than null lets callers iterate without a check when no transactions
        // were added.
        this.cashCardTransactionDataList = new ArrayList<>();

        this.updateDate = null;

        this.forceUpdate = null;

        this.error = null;
    }


    /*
     * コンストラクタ
     */
    public DTOCashCardAccountAndTransactionResult(DTOCashCardAccountInfoData cashCardAccountInfoData, List<DTOCashCardTransactionData> cashCardTransactionDataList, String updateDate, ForceUpdate forceUpdate, CustomError error) {
        super();

        this.cashCardAccountInfoData = cashCardAccountInfoData;

        // The list reference is stored as given, not copied, so later changes to the caller's list
        // appear here, and a null argument leaves the field null.
        this.cashCardTransactionDataList = cashCardTransactionDataList;

        this.updateDate = updateDate;

        this.forceUpdate = forceUpdate;

        this.error = error;
    }

    /*
     * Getter
     */
    public DTOCashCardAccountInfoData getCashCardAccountInfoData() {
        return cashCardAccountInfoData;
    }

    public List<DTOCashCardTransactionData> getCashCardTransactionDataList() {
        return cashCardTransactionDataList;
    }

    public CustomError getError() {
        return error;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /*
     * Setter
     */
    public void setCashCardAccountInfoData(DTOCashCardAccountInfoData cashCardAccountInfoData) {
        this.cashCardAccountInfoData = cashCardAccountInfoData;
    }

    public void setCashCardTransactionDataList(List<DTOCashCardTransactionData> cashCardTransactionDataList) {
        this.cashCardTransactionDataList = cashCardTransactionDataList;
    }

    public void setError(CustomError error) {
        this.error = error;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
