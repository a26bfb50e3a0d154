/*
 * Bundles a pageKind string with a DTOMainBank list and a DTOExBank list into one Serializable
 * object. The fields are public and are also read or replaced through unchecked getters and
 * setters. The lists start empty and pageKind starts as an empty string until a setter or the
 * three-argument constructor replaces them.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of an instance needs every element in both lists to be Serializable as well;
 * no serialVersionUID is declared, so one is computed from the class shape.
 */
public class DTOBackFromSelectBranchResult implements Serializable {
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
     * Hands out the stored list rather than a copy, so edits through it are edits to this object.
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
    public DTOBackFromSelectBranchResult() {}

    /**
     * Each argument is stored as given, with no copy or null check, so a null list replaces the
     * empty default.
     */
    public DTOBackFromSelectBranchResult(
        String pageKind,
        ArrayList<DTOMainBank> mainBankList,
        ArrayList<DTOExBank> exBankList
    ) {
        this.pageKind = pageKind;
        this.mainBankList = mainBankList;
        this.exBankList = exBankList;
    }
}
