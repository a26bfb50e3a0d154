/*
 * Carries a link and a force-update flag as strings, both empty by default, and is attached to a
 * CustomError through its forceUpdate field.
 */
package jp.co.solsanex.banking.data.error;

import java.io.Serializable;

/**
 * <pre>
 * 【概要】
 * エラーオブジェクト
 * </pre>
 */
public class ForceUpdate implements Serializable {
    public String link = "";
    public String forceUpdateFlag = "";

    public ForceUpdate() {

    }

    /**
     * Stores both values as given; a null argument is kept as null.
     */
    public ForceUpdate(String link, String forceUpdateFlag) {
        this.link = link;
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public String getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public void setForceUpdateFlag(String forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // A default instance prints as ForceUpdate{link='', forceUpdateFlag=''}.
        final StringBuilder sb = new StringBuilder("ForceUpdate{");
        sb.append("link='").append(link).append('\'');
        sb.append(", forceUpdateFlag='").append(forceUpdateFlag).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
