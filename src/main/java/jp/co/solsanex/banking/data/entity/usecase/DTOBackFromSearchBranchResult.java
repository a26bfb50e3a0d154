/*
 * Groups a pageKind string with two lists of bank entries, one of DTOMainBank and one of
 * DTOExBank, in a single Serializable holder. Each field is public and also has a getter and a
 * setter that read or replace it directly. Both lists start empty, and the three-argument
 * constructor overwrites all three fields with whatever it is given, null included.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The lists are typed as ArrayList rather than List, so the setters and the constructor accept
 * only that concrete class or its subclasses.
 */
public class DTOBackFromSearchBranchResult implements Serializable {
    //========================================================================================
    // プロパティ
    //========================================================================================
    /** 画面分岐区分 */
    public String pageKind = "";
    /** 主要金融機関 */
    public ArrayList<DTOMainBank> mainBankList = new ArrayList<>();
    /** その他金融機関 */
    public ArrayList<DTOExBank> exBankList = new ArrayList<>();


    //========================================================================================
    // getter
    //========================================================================================
    public ArrayList<DTOExBank> getExBankList() {
        return exBankList;
    }

    /**
     * Returns the held list itself; adding to or removing from it changes this object's contents.
     */
    public ArrayList<DTOMainBank> getMainBankList() {
        return mainBankList;
    }

    public String getPageKind() {
        return pageKind;
    }

    //========================================================================================
    // end getter
    //========================================================================================


    //========================================================================================
    // setter
    //========================================================================================
    public void setExBankList(ArrayList<DTOExBank> exBankList) {
        this.exBankList = exBankList;
    }

    public void setMainBankList(ArrayList<DTOMainBank> mainBankList) {
        this.mainBankList = mainBankList;
    }

    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }
    //========================================================================================
    // end setter
    //========================================================================================

    //========================================================================================
    // コンストラクタ
    //========================================================================================
    public DTOBackFromSearchBranchResult() {}

    /**
     * Keeps the given list references without copying, so the caller and this object share the
     * same lists afterwards.
     */
    public DTOBackFromSearchBranchResult(
        String pageKind,
        ArrayList<DTOMainBank> mainBankList,
        ArrayList<DTOExBank> exBankList
    ) {
        this.pageKind = pageKind;
        this.mainBankList = mainBankList;
        this.exBankList = exBankList;
    }
}
