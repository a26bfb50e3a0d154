/*
 * Holds a branch-list response read by Gson. DA730Result, bound as BaseResponseInfo's type
 * parameter, carries a list of DA730Branch entries, each a number and name string, plus the number
 * of the selected branch. Nothing here checks that selectedBranchNum matches a branchNum in the
 * list. It stays an empty string when the object is made with new and no value is set.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000730ResponseData extends BaseResponseInfo<DA00000730ResponseData.DA730Result> {
/** 支店 */
public static class DA730Branch implements Serializable {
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

public class DA730Result extends BaseResultInfo {
    /** 選択支店一覧 */
    @SerializedName("branchList")
    public ArrayList<DA730Branch> branchList = null;

    /** 選択支店番号 */
    @SerializedName("selectedBranchNum")
    public String selectedBranchNum = "";

    /**
     * 選択支店一覧を取得する
     *
     * @return 選択支店一覧
     */
    public ArrayList<DA730Branch> getBranchList() {
        // Returns null until setBranchList runs or the JSON key branchList is read. The returned
        // list is the stored object, not a copy.
        return branchList;
    }

    /**
     * 選択支店番号を取得する
     *
     * @return 選択支店番号
     */
    public String getSelectedBranchNum() {
        return selectedBranchNum;
    }

    /**
     * 選択支店一覧を設定する
     *
     * @param branchList 選択支店一覧
     */
    public void setBranchList(ArrayList<DA730Branch> branchList) {
        this.branchList = branchList;
    }

    /**
     * 選択支店番号を設定する
     *
     * @param selectedBranchNum 選択支店番号
     */
    public void setSelectedBranchNum(String selectedBranchNum) {
        // Stores the value as given, null included, so getSelectedBranchNum can then return null
        // despite its empty-string start.
        this.selectedBranchNum = selectedBranchNum;
    }
}
}
