/*
 * Carries an update link and a force-update flag, both as text that starts empty; the flag is kept
 * as a String, so callers compare its text rather than a boolean.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 強制アップデートを表すクラス
 */
public class ForceUpdate implements Serializable {
    /**
     * アップデート先のリンク
     */
    public String link = "";
    /**
     * force_update_flag
     */
    public String forceUpdateFlag = "";

    public ForceUpdate() {
    }

    /**
     * Stores both arguments unchecked, so a null link or flag passed here replaces the empty
     * defaults.
     */
    public ForceUpdate(String linkIn, String forceUpdateFlagIn) {
        this.link = linkIn;
        this.forceUpdateFlag = forceUpdateFlagIn;
    }

    /**
     * forceUpdateFlagの取得
     */
    public String getForceUpdateFlag() {
        return this.forceUpdateFlag;
    }

    /**
     * linkの取得
     */
    public String getLink() {
        return this.link;
    }

    /**
     * forceUpdateFlagの設定
     */
    public void setForceUpdateFlag(String forceUpdateFlagIn) {
        this.forceUpdateFlag = forceUpdateFlagIn;
    }


    /**
     * linkの設定
     */
    public void setLink(String linkIn) {
        this.link = linkIn;
    }

}
