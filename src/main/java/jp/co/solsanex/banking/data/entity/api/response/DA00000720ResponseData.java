/*
 * Gson reads a response into DA720Result, the type the outer class passes to BaseResponseInfo. Its
 * only field of its own is a list of DA720MainBank entries, each pairing a bank number with a bank
 * name as strings. The entry class is static and Serializable, so it can be created without an
 * outer instance. DA720Result is an inner class, so creating it with new needs an enclosing
 * DA00000720ResponseData.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DA00000720ResponseData extends BaseResponseInfo<DA00000720ResponseData.DA720Result> {
/** 主要取引先銀行 */
public static class DA720MainBank implements Serializable {
    /** 主要取引先銀行番号 */
    @SerializedName("mainBankNum")
    public String mainBankNum = "";

    /** 主要取引先銀行名 */
    @SerializedName("mainBankName")
    public String mainBankName = "";

    /**
     * 主要取引先銀行名を取得する
     *
     * @return 主要取引先銀行名
     */
    public String getMainBankName() {
        return mainBankName;
    }

    /**
     * 主要取引先銀行番号を取得する
     *
     * @return 主要取引先銀行番号
     */
    public String getMainBankNum() {
        return mainBankNum;
    }

    /**
     * 主要取引先銀行名を設定する
     *
     * @param mainBankName 主要取引先銀行名
     */
    public void setMainBankName(String mainBankName) {
        this.mainBankName = mainBankName;
    }

    /**
     * 主要取引先銀行番号を設定する
     *
     * @param mainBankNum 主要取引先銀行番号
     */
    public void setMainBankNum(String mainBankNum) {
        this.mainBankNum = mainBankNum;
    }
}

public class DA720Result extends BaseResultInfo {
    /** 主要取引先銀行一覧 */
    @SerializedName("mainBankList")
    public ArrayList<DA720MainBank> mainBankList = null;

    /**
     * 主要取引先銀行一覧を取得する
     *
     * @return 主要取引先銀行一覧
     */
    public ArrayList<DA720MainBank> getMainBankList() {
        // May return null, because mainBankList starts as null. It returns the same list object,
        // so changes made by the caller show up here.
        return mainBankList;
    }

    /**
     * 主要取引先銀行一覧を設定する
     *
     * @param mainBankList 主要取引先銀行一覧
     */
    public void setMainBankList(ArrayList<DA720MainBank> mainBankList) {
        this.mainBankList = mainBankList;
    }
}
}
