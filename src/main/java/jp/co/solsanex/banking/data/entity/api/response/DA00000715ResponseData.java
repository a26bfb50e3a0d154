/*
 * Gson maps a JSON response onto these types. The outer class binds BaseResponseInfo's type
 * parameter to DA715Result, which holds a list of DA715ExBank entries and a selected bank number.
 * Each entry pairs a bank number with a name, and all values are strings. The list stays null
 * until it is set or read from JSON.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000715ResponseData extends BaseResponseInfo<DA00000715ResponseData.DA715Result> {
/** 金融機関 */
public static class DA715ExBank implements Serializable {
    /** 金融機関番号 */
    @SerializedName("exBankNum")
    public String exBankNum = "";

    /** 金融機関名 */
    @SerializedName("exBankName")
    public String exBankName = "";

    public String getExBankName() {
        return exBankName;
    }

    public String getExBankNum() {
        return exBankNum;
    }

    public void setExBankName(String exBankName) {
        this.exBankName = exBankName;
    }

    public void setExBankNum(String exBankNum) {
        this.exBankNum = exBankNum;
    }
}

public class DA715Result extends BaseResultInfo {
    /** 金融機関一覧 */
    @SerializedName("exBankList")
    public ArrayList<DA715ExBank> exBankList = null;

    /** 選択金融機関番号 */
    @SerializedName("selectedExBankNum")
    public String selectedExBankNum = "";

    /**
     * Returns the held list itself, not a copy, so a caller that adds or removes entries changes
     * this result. Callers must check for null first.
     */
    public ArrayList<DA715ExBank> getExBankList() {
        return exBankList;
    }

    public String getSelectedExBankNum() {
        return selectedExBankNum;
    }

    public void setExBankList(ArrayList<DA715ExBank> exBankList) {
        this.exBankList = exBankList;
    }

    public void setSelectedExBankNum(String selectedExBankNum) {
        this.selectedExBankNum = selectedExBankNum;
    }
}
}
