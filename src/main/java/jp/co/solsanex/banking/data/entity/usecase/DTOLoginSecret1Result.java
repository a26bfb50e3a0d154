/*
 * Holds the second-stage login API result: the risk-based question prompt and any force-update
 * info, which default to an empty string and null.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 *ログイン共通個別(2段目)のClientAPIのレスポンスを格納するデータ転送オブジェクト
 */
public class DTOLoginSecret1Result implements Serializable{
    /**
     * 本人確認用リスクベース質問が未登録の場合、登録を促すメッセージ。登録済みの場合"getRskQues"が存在しないのでnull
     */
    public String rskQues = "";

    /**
     * Force Update(強制アップデート)残回数、フラグ
     */
    public ForceUpdate forceUpdate = null;

    /** コンストラクタ */
    public DTOLoginSecret1Result() {
    }

    /** コンストラクタ */
    public DTOLoginSecret1Result(String rskQues, ForceUpdate forceUpdate) {
        // rskQues may arrive as null, so the empty-string default does not guarantee a non-null
        // value once this constructor is used.
        this.rskQues = rskQues;
        this.forceUpdate = forceUpdate;
    }

    /** setter method */
    public void setRskQues(String rskQues) {
        this.rskQues = rskQues;
    }

    /** setter method */
    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /** getter method */
    public String getRskQues() {
        return this.rskQues;
    }

    /** getter method */
    public ForceUpdate getForceUpdate() {
        // Returns null when no force-update info was supplied.
        return this.forceUpdate;
    }
}
