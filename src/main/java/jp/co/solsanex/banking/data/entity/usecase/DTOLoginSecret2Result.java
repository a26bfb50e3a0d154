/*
 * Holds a login step's result: the customer's chosen image and its file name, a contract number,
 * the identifiers frameId, targetId, luId, token, formId, subIndex and postKey, the risk-question
 * prompt, and force-update info. The eleven String fields start empty and forceUpdate starts null.
 * They are filled either by the twelve-argument constructor or one at a time through setters after
 * the no-argument constructor.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

public class DTOLoginSecret2Result implements Serializable {

    /**
     * サーバー側でセットされたユーザが選択した画像
     */
    public String customerImage = "";

    /**
     * [DBカラム]顧客画像ファイル名
     */
    public String customerImageFileName = "";

    /**
     * 契約No
     */
    public String keiyakuNo = "";

    /**
     * フレームID
     */
    public String frameId = "";

    /**
     * ターゲットID
     */
    public String targetId = "";

    /**
     * DBカラム ランダムID
     */
    public String luId = "";

    /**
     * トークン
     */
    public String token = "";

    /**
     * フォームID
     */
    public String formId = "";

    /**
     * サブインデックス
     */
    public String subIndex= "";

    /**
     * ポストキー
     */
    public String postKey = "";

    /**
     * 本人確認用リスクベース質問が未登録の場合、登録を促すメッセージ。登録済みの場合"getRskQues"が存在しないのでnull
     */
    public String rskQues = "";

    /**
     * Force Update(強制アップデート)残回数、フラグ
     */
    public ForceUpdate forceUpdate = null;

    /** コンストラクタ */
    public DTOLoginSecret2Result() {
    }

    /** コンストラクタ */
    public DTOLoginSecret2Result(String customerImage,
                                 String customerImageFileName,
                                 String keiyakuNo,
                                 String frameId,
                                 String targetId,
                                 String luId,
                                 String token,
                                 String formId,
                                 String subIndex,
                                 String postKey,
                                 String rskQues,
                                 ForceUpdate forceUpdate) {
        // The first eleven parameters are all Strings, in the same order as the fields. Swapping
        // two in a call still compiles but stores values under the wrong names, so callers must
        // follow this exact order.
        this.customerImage = customerImage;
        this.customerImageFileName = customerImageFileName;
        this.keiyakuNo = keiyakuNo;
        this.frameId = frameId;
        this.targetId = targetId;
        this.luId = luId;
        this.token = token;
        this.formId = formId;
        this.subIndex = subIndex;
        this.postKey = postKey;
        // rskQues may be null here, unlike the empty-string default kept by the no-argument
        // constructor.
        this.rskQues = rskQues;
        // forceUpdate is the only non-String argument and may be null.
        this.forceUpdate = forceUpdate;
    }

    /** setter method */
    public void setCustomerImage(String customerImage) {
        this.customerImage = customerImage;
    }

    /** setter method */
    public void setCustomerImageFileName(String customerImageFileName) {
        this.customerImageFileName = customerImageFileName;
    }

    /** setter method */
    public void setKeiyakuNo(String keiyakuNo) {
        this.keiyakuNo = keiyakuNo;
    }

    /** setter method */
    public void setFrameId(String frameId) {
        this.frameId = frameId;
    }

    /** setter method */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    /** setter method */
    public void setLuId(String luId) {
        this.luId = luId;
    }

    /** setter method */
    public void setToken(String token) {
        // Replaces the token as a whole; nothing here refreshes or validates it.
        this.token = token;
    }

    /** setter method */
    public void setFormId(String formId) {
        this.formId = formId;
    }

    /** setter method */
    public void setSubIndex(String subIndex) {
        this.subIndex = subIndex;
    }

    /** setter method */
    public void setPostKey(String postKey) {
        this.postKey = postKey;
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
    public String getCustomerImage() {
        // Returns an empty string until a value is set, or null if null was set.
        return this.customerImage;
    }

    /** getter method */
    public String getCustomerImageFileName() {
        return this.customerImageFileName;
    }

    /** getter method */
    public String getKeiyakuNo() {
        return this.keiyakuNo;
    }

    /** getter method */
    public String getFrameId() {
        return this.frameId;
    }

    /** getter method */
    public String getTargetId() {
        return this.targetId;
    }

    /** getter method */
    public String getLuId() {
        return this.luId;
    }

    /** getter method */
    public String getToken() {
        return this.token;
    }

    /** getter method */
    public String getFormId() {
        return this.formId;
    }

    /** getter method */
    public String getSubIndex() {
        return this.subIndex;
    }

    /** getter method */
    public String getPostKey() {
        return this.postKey;
    }

    /** getter method */
    public String getRskQues() {
        // Can return null despite the empty default, when null was passed in.
        return this.rskQues;
    }

    /** getter method */
    public ForceUpdate getForceUpdate() {
        // Null means no force-update info has been stored.
        return this.forceUpdate;
    }
}
