/*
 * Holds four string values describing one account used when switching to cash-card login. The
 * values are public fields with matching accessors and stay empty strings until set, either by a
 * setter or by the four-argument constructor.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 *
 * キャッシュカードログイン切替情報
 *
 */
public class DTOSwitchCashCardLoginInfo implements Serializable {

    public String id = "";                     // ID
    public String branchAccountNumber = "";    // 支店番号＋口座番号
    public String accountType = "";            // 科目
    public String branchKanjiName = "";        // 支店漢字名称

    public String getAccountType() {
        return accountType;
    }

    public String getBranchAccountNumber() {
        return branchAccountNumber;
    }

    public String getBranchKanjiName() {
        return branchKanjiName;
    }

    public String getId() {
        return id;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * The branch number and account number share one string, so splitting it into its two parts is
     * left to callers. Nothing here checks its length or format.
     */
    public void setBranchAccountNumber(String branchAccountNumber) {
        this.branchAccountNumber = branchAccountNumber;
    }

    public void setBranchKanjiName(String branchKanjiName) {
        this.branchKanjiName = branchKanjiName;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOSwitchCashCardLoginInfo() {}

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOSwitchCashCardLoginInfo( String id,
                                            String branchAccountNumber,
                                            String accountType,
                                            String branchKanjiName ) {
        // Arguments are stored without checks, so a null argument replaces the empty-string
        // default.
        this.id = id;
        this.branchAccountNumber = branchAccountNumber;
        this.accountType = accountType;
        this.branchKanjiName = branchKanjiName;
    }

}
