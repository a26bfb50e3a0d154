/*
 * Returns the receipt number of an accepted cash card reissue request, together with an optional
 * forced-update object.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/*
 * キャッシュカード再発行 受付 結果
 */
public class DTOCardReissueResult implements Serializable {
    /*
     * 受付番号
     */
    public String recptNo;

    // 強制アップデート
    public ForceUpdate forceUpdate;

    /*
     * 引数なしコンストラクタ
     */
    public DTOCardReissueResult() {
        super();

        this.recptNo = "";
        // The receipt number starts empty and there is no forced update, so callers check
        // forceUpdate for null before using it.
        this.forceUpdate = null;
    }

    /*
     * Getter
     */
    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public String getRecptNo() {
        return recptNo;
    }

    /*
     * Setter
     */
    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setRecptNo(String recptNo) {
        this.recptNo = recptNo;
    }
}
