/*
 * Gson maps a response describing a transfer's destination into DA770Result, the result type the
 * outer class supplies to BaseResponseInfo. It holds a designation code, a nickname, and the
 * destination bank name, branch, account type, number and name, all as Strings. The bank and
 * branch names use the keys bankName and branch rather than the transBankNameTo and transBranchTo
 * keys of the confirmation responses. So fields cannot be copied between these classes by key name
 * alone.
 */
package jp.co.solsanex.banking.data.entity.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * DA770Result is a non-static inner class, so constructing it with new requires an enclosing
 * DA00000770ResponseData instance.
 */
public class DA00000770ResponseData extends BaseResponseInfo<DA00000770ResponseData.DA770Result> {
/** 振込確定 */
public class DA770Result extends BaseResultInfo {
    /** 振込指定区分 */
    @SerializedName("transRegist")
    public String transRegist = "";

    /** ニックネーム */
    @SerializedName("nickName")
    public String nickName = "";

    /** 振込銀行名 */
    @SerializedName("bankName")
    public String bankName = "";

    /**
     * 支店名
     */
    @SerializedName("branch")
    public String branch = "";

    /**
     * 預金種目
     */
    @SerializedName("transAccountTypeTo")
    public String transAccountTypeTo = "";

    /** 口座番号 */
    @SerializedName("transAccountNoTo")
    public String transAccountNoTo = "";

    /**
     * 口座名
     */
    @SerializedName("transNameTo")
    public String transNameTo = "";

    /**
     * 振込銀行名を取得する
     *
     * @return 振込銀行名
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * 支店名を取得する
     *
     * @return 支店名
     */
    public String getBranch() {
        return branch;
    }

    /** ニックネームを取得する */
    public String getNickName() {
        // Returns the nickname as stored. It is an empty string if the object was built with new
        // and no nickname was set.
        return nickName;
    }

    /**
     * 口座番号を取得する
     *
     * @return 口座番号
     */
    public String getTransAccountNoTo() {
        return transAccountNoTo;
    }

    /**
     * 預金種目を取得する
     *
     * @return 預金種目
     */
    public String getTransAccountTypeTo() {
        return transAccountTypeTo;
    }

    /**
     * 口座名を取得する
     *
     * @return 口座名
     */
    public String getTransNameTo() {
        return transNameTo;
    }

    /**
     * 振込指定区分を取得する
     *
     * @return 振込指定区分
     */
    public String getTransRegist() {
        // transRegist is raw text, and this class defines no values for it and performs no check.
        return transRegist;
    }

    /**
     * 振込銀行名を設定する
     *
     * @param bankName 振込銀行名
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 支店名を設定する
     *
     * @param branch 支店名
     */
    public void setBranch(String branch) {
        this.branch = branch;
    }

    /** ニックネームを設定する */
    public void setNickName(String nickName) {
        // Stores the argument unchecked, and null is accepted.
        this.nickName = nickName;
    }

    /**
     * 口座番号を設定する
     *
     * @param transAccountNoTo 口座番号
     */
    public void setTransAccountNoTo(String transAccountNoTo) {
        this.transAccountNoTo = transAccountNoTo;
    }

    /**
     * 預金種目を設定する
     *
     * @param transAccountTypeTo 預金種目
     */
    public void setTransAccountTypeTo(String transAccountTypeTo) {
        this.transAccountTypeTo = transAccountTypeTo;
    }

    /**
     * 口座名を設定する
     *
     * @param transNameTo 口座名
     */
    public void setTransNameTo(String transNameTo) {
        this.transNameTo = transNameTo;
    }

    /**
     * 振込指定区分を設定する
     *
     * @param transRegist 振込指定区分
     */
    public void setTransRegist(String transRegist) {
        this.transRegist = transRegist;
    }
}
}
