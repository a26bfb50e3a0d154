/*
 * Pairs a pageKind string with a DTOTransferTargetInfoResult so both travel as one Serializable
 * object. Both fields are public and also reachable through plain getters and setters, none of
 * which validate anything.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOBackFromConfirmationResult implements Serializable {
    //========================================================================================
    // プロパティ
    //========================================================================================
    /** 画面分岐区分 */
    public String pageKind = "";
    /** 振込先情報取得結果 */
    public DTOTransferTargetInfoResult transferTargetInfo = new DTOTransferTargetInfoResult();


    //========================================================================================
    // getter
    //========================================================================================
    public String getPageKind() {
        return pageKind;
    }

    /**
     * Returns the held object itself, so changes made through the returned reference are seen by
     * this holder as well.
     */
    public DTOTransferTargetInfoResult getTransferTargetInfo() {
        return transferTargetInfo;
    }

    //========================================================================================
    // end getter
    //========================================================================================


    //========================================================================================
    // setter
    //========================================================================================

    public void setPageKind(String pageKind) {
        this.pageKind = pageKind;
    }

    public void setTransferTargetInfo(DTOTransferTargetInfoResult transferTargetInfo) {
        this.transferTargetInfo = transferTargetInfo;
    }

    //========================================================================================
    // end setter
    //========================================================================================

    //========================================================================================
    // コンストラクタ
    //========================================================================================
    public DTOBackFromConfirmationResult() {
    }

    /**
     * Stores both arguments as given; passing null for transferTargetInfo replaces the empty
     * DTOTransferTargetInfoResult that the no-argument constructor leaves in place.
     */
    public DTOBackFromConfirmationResult(String pageKind, DTOTransferTargetInfoResult transferTargetInfo) {
        this.pageKind = pageKind;
        this.transferTargetInfo = transferTargetInfo;
    }
}
