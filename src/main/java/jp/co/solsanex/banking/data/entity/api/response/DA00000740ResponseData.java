/*
 * Models a response read by Gson in which DA740Result combines a list of DA740Branch entries with
 * details of the source account. Those details are the branch, type, number, balance, available
 * amount and name. It also holds the destination bank and branch names and a selected branch
 * number. The outer class only fixes BaseResponseInfo's type parameter to DA740Result, and each
 * field is bound to the JSON key given by its SerializedName. Every scalar is a String, balances
 * included, so values are kept as the server wrote them and no formatting or arithmetic happens
 * here.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Binding DA740Result as the type argument tells the shared base class which result type it holds.
 * DA740Result is a non-static inner class, so creating one with new needs an instance of this
 * outer class.
 */
public class DA00000740ResponseData extends BaseResponseInfo<DA00000740ResponseData.DA740Result> {
/** 支店 */
public static class DA740Branch implements Serializable {
    /** 支店番号 */
    @SerializedName("branchNum")
    public String branchNum = "";

    /** 支店名 */
    @SerializedName("branchName")
    public String branchName = "";

    /**
     * 支店名を取得する
     *
     * @return 支店名
     */
    public String getBranchName() {
        // Returns the name as stored. It is an empty string when the entry was built with new and
        // no name was set.
        return branchName;
    }

    /**
     * 支店番号を取得する
     *
     * @return 支店番号
     */
    public String getBranchNum() {
        return branchNum;
    }

    /**
     * 支店名を設定する
     *
     * @param branchName 支店名
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * 支店番号を設定する
     *
     * @param branchNum 支店番号
     */
    public void setBranchNum(String branchNum) {
        this.branchNum = branchNum;
    }
}

/** お振込み支店選択 */
public class DA740Result extends BaseResultInfo {
    /** 選択支店一覧 */
    @SerializedName("branchList")
    public ArrayList<DA740Branch> branchList = null;

    /** 出金支店番号 */
    @SerializedName("transBranchFrom")
    public String transBranchFrom = "";

    /** 出金口座種別 */
    @SerializedName("transAccountTypeFrom")
    public String transAccountTypeFrom = "";

    /** 出金口座番号 */
    @SerializedName("transAccountNoFrom")
    public String transAccountNoFrom = "";

    /**
     * 出金口座残高
     */
    @SerializedName("transBalanceFrom")
    public String transBalanceFrom = "";

    /** 出金口座お引出し可能額 */
    @SerializedName("transAvailableBalanceFrom")
    public String transAvailableBalanceFrom = "";

    /** 出金口座名 */
    @SerializedName("transNameFrom")
    public String transNameFrom = "";

    /** 振込銀行名 */
    @SerializedName("transBankNameTo")
    public String transBankNameTo = "";

    /** 振込支店名 */
    @SerializedName("transBranchTo")
    public String transBranchTo = "";

    /** 選択支店番号 */
    @SerializedName("selectedBranchNum")
    public String selectedBranchNum = "";

    /**
     * 選択支店一覧を取得する
     *
     * @return 選択支店一覧
     */
    public ArrayList<DA740Branch> getBranchList() {
        // Returns the stored list or null. Because it is the same object, sorting or filtering it
        // in place alters this response.
        return branchList;
    }

    /**
     * 選択支店番号を取得する
     *
     * @return 選択支店番号
     */
    public String getSelectedBranchNum() {
        // The selected number is a separate string and is not checked against the branchNum values
        // in branchList.
        return selectedBranchNum;
    }

    /**
     * 出金口座番号を取得する
     *
     * @return 出金口座番号
     */
    public String getTransAccountNoFrom() {
        return transAccountNoFrom;
    }

    /**
     * 出金口座種別を取得する
     *
     * @return 出金口座種別
     */
    public String getTransAccountTypeFrom() {
        return transAccountTypeFrom;
    }

    /**
     * 出金口座お引出し可能額を取得する
     *
     * @return 出金口座お引出し可能額
     */
    public String getTransAvailableBalanceFrom() {
        // Kept apart from transBalanceFrom. The class neither compares the two nor parses either
        // one as a number.
        return transAvailableBalanceFrom;
    }

    /**
     * 出金口座残高を取得する
     *
     * @return 出金口座残高
     */
    public String getTransBalanceFrom() {
        return transBalanceFrom;
    }

    /**
     * 振込銀行名を取得する
     *
     * @return 振込銀行名
     */
    public String getTransBankNameTo() {
        // Only the destination bank and branch names are carried here. This result has no
        // destination account type, number or name fields.
        return transBankNameTo;
    }

    /**
     * 振込支店名を取得する
     *
     * @return 振込支店名
     */
    public String getTransBranchTo() {
        return transBranchTo;
    }

    /**
     * 出金支店番号を取得する
     *
     * @return 出金支店番号
     */
    public String getTransBranchFrom() {
        return transBranchFrom;
    }

    /**
     * 出金口座名を取得する
     *
     * @return 出金口座名
     */
    public String getTransNameFrom() {
        return transNameFrom;
    }

    /**
     * 選択支店一覧を設定する
     *
     * @param branchList 選択支店一覧
     */
    public void setBranchList(ArrayList<DA740Branch> branchList) {
        // Setters assign the argument directly, with no null check and no copy, so a list passed
        // in stays shared with the caller.
        this.branchList = branchList;
    }

    /**
     * 選択支店番号を設定する
     *
     * @param selectedBranchNum 選択支店番号
     */
    public void setSelectedBranchNum(String selectedBranchNum) {
        this.selectedBranchNum = selectedBranchNum;
    }

    /**
     * 出金口座番号を設定する
     *
     * @param transAccountNoFrom 出金口座番号
     */
    public void setTransAccountNoFrom(String transAccountNoFrom) {
        this.transAccountNoFrom = transAccountNoFrom;
    }

    /**
     * 出金口座種別を設定する
     *
     * @param transAccountTypeFrom 出金口座種別
     */
    public void setTransAccountTypeFrom(String transAccountTypeFrom) {
        this.transAccountTypeFrom = transAccountTypeFrom;
    }

    /**
     * 出金口座お引出し可能額を設定する
     *
     * @param transAvailableBalanceFrom 出金口座お引出し可能額
     */
    public void setTransAvailableBalanceFrom(String transAvailableBalanceFrom) {
        this.transAvailableBalanceFrom = transAvailableBalanceFrom;
    }

    /**
     * 出金口座残高を設定する
     *
     * @param transBalanceFrom 出金口座残高
     */
    public void setTransBalanceFrom(String transBalanceFrom) {
        this.transBalanceFrom = transBalanceFrom;
    }

    /**
     * 振込銀行名を設定する
     *
     * @param transBankNameTo 振込銀行名
     */
    public void setTransBankNameTo(String transBankNameTo) {
        this.transBankNameTo = transBankNameTo;
    }

    /**
     * 振込支店名を設定する
     *
     * @param transBranchTo 振込支店名
     */
    public void setTransBranchTo(String transBranchTo) {
        this.transBranchTo = transBranchTo;
    }

    /**
     * 出金支店番号を設定する
     *
     * @param transBranchFrom 出金支店番号
     */
    public void setTransBranchFrom(String transBranchFrom) {
        // Any string is accepted, including an empty one or null, and no format for branch numbers
        // is enforced.
        this.transBranchFrom = transBranchFrom;
    }

    /**
     * 出金口座名を設定する
     *
     * @param transNameFrom 出金口座名
     */
    public void setTransNameFrom(String transNameFrom) {
        this.transNameFrom = transNameFrom;
    }
}
}
