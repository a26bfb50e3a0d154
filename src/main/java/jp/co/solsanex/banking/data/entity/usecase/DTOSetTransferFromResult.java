/*
 * Carries everything the transfer selection screen needs in one serializable object. It holds four
 * lists (withdrawal accounts, deposit accounts, transfer history and deposit-only main banks) and
 * five string values, one of them the session ID. Fields are public and are also reachable through
 * matching getters and setters, so both paths read and write the same state. The no-argument
 * constructor leaves every list empty and every string empty. The full constructor assigns
 * whatever it receives, null included.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 振込み・振替選択画面 DTO(データ受け渡し用オブジェクト）
 *
 */
public class DTOSetTransferFromResult implements Serializable {

    /**
     * Each list starts as a new empty ArrayList, so code filling an instance made with the
     * no-argument constructor can call add without a null check. Serializing the object also
     * serializes the list elements, so each element type must itself be serializable.
     */
    public ArrayList<DTOAccountFromList> accountFromList = new ArrayList<DTOAccountFromList>();   // 出金口座リスト（DTO）
    public ArrayList<DTOAccountToList> accountToList = new ArrayList<DTOAccountToList>();         // 入金口座リスト（DTO）
    public ArrayList<DTOTransHistoryList> transHistoryList = new ArrayList<DTOTransHistoryList>();// 振込み・振替履歴リスト（DTO）
    public ArrayList<DTOMainBank> mainBankList = new ArrayList<DTOMainBank>();                    // 入金専用メインバンクリスト（DTO）
    /**
     * The string fields default to the empty string rather than null, so an unset value reads as
     * "".
     */
    public String outknKzBox = "";             // 出金科目ボックス
    public String outknCustNmUmu = "";         // 出金先名称有無
    public String outknCustNm = "";            // 出金先名称
    public String inknKzRadio = "";            // 入金科目ラジオ
    public String sessionId = "";              // セッションＩＤ

    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOSetTransferFromResult() {
    }

    /**
     * Returns the field's own list rather than a copy, so adding to or clearing the result changes
     * this object's contents.
     */
    public ArrayList<DTOAccountFromList> getAccountFromList() {
        return accountFromList;
    }

    public ArrayList<DTOAccountToList> getAccountToList() {
        return accountToList;
    }

    public String getInknKzRadio() {
        return inknKzRadio;
    }

    public ArrayList<DTOMainBank> getMainBankList() {
        return mainBankList;
    }

    public String getOutknCustNm() {
        return outknCustNm;
    }

    public String getOutknCustNmUmu() {
        return outknCustNmUmu;
    }

    public String getOutknKzBox() {
        return outknKzBox;
    }

    public String getSessionId() {
        return sessionId;
    }

    public ArrayList<DTOTransHistoryList> getTransHistoryList() {
        return transHistoryList;
    }

    /**
     * Stores the argument reference as given, so the caller's list is shared rather than copied.
     * Passing null makes later getAccountFromList calls return null.
     */
    public void setAccountFromList(ArrayList<DTOAccountFromList> accountFromList) {
        this.accountFromList = accountFromList;
    }

    public void setAccountToList(ArrayList<DTOAccountToList> accountToList) {
        this.accountToList = accountToList;
    }

    public void setInknKzRadio(String inknKzRadio) {
        this.inknKzRadio = inknKzRadio;
    }

    public void setMainBankList(ArrayList<DTOMainBank> mainBankList) {
        this.mainBankList = mainBankList;
    }

    public void setOutknCustNm(String outknCustNm) {
        this.outknCustNm = outknCustNm;
    }

    public void setOutknCustNmUmu(String outknCustNmUmu) {
        this.outknCustNmUmu = outknCustNmUmu;
    }

    public void setOutknKzBox(String outknKzBox) {
        this.outknKzBox = outknKzBox;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTransHistoryList(ArrayList<DTOTransHistoryList> transHistoryList) {
        this.transHistoryList = transHistoryList;
    }


    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOSetTransferFromResult(ArrayList<DTOAccountFromList> accountFromList,
                                    ArrayList<DTOAccountToList> accountToList,
                                    ArrayList<DTOTransHistoryList> transHistoryList,
                                    ArrayList<DTOMainBank> mainBankList,
                                    String outknKzBox,
                                    String outknCustNmUmu,
                                    String outknCustNm,
                                    String inknKzRadio,
                                    String sessionId
    ) {
        // Every argument is stored directly with no null check or copy. Passing null for a list
        // replaces the empty-list default that the field initializers provide.
        this.accountFromList = accountFromList;
        this.accountToList = accountToList;
        this.transHistoryList = transHistoryList;
        this.mainBankList = mainBankList;
        this.outknKzBox = outknKzBox;
        this.outknCustNmUmu = outknCustNmUmu;
        this.outknCustNm = outknCustNm;
        this.inknKzRadio = inknKzRadio;
        this.sessionId = sessionId;
    }
}
