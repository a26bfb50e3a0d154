/*
 * Bundles an access token with its token type, an ID, an integer pattern and a forced-update
 * result, so they can be passed between layers as one serializable object. Strings start empty,
 * pattern starts at 0 and forceUpdate starts null until a setter or the full constructor fills
 * them.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 *
 * Token情報エンティティ
 *
 */
public class DTOTokenInfo implements Serializable {

    public String id = "";                         // 一意のID
    public String tokenType = "";                  // トークンタイプ
    public String accessToken = "";                // アクセストークン
    /**
     * Zero is both the default and a value that can be set, so an unset pattern cannot be told
     * apart from one explicitly set to 0.
     */
    public int pattern = 0;                        // パターン
    /**
     * Unlike the string fields, this one defaults to null, so readers must null-check it on
     * instances built with the no-argument constructor.
     */
    public ForceUpdate forceUpdate = null;         // 強制アップデート判定結果


    public String getId() {
        return id;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getPattern() {
        return pattern;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public void setForceUpdate(ForceUpdate forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * 引数を受け取らないコンストラクタ
     */
    public DTOTokenInfo() {
    }

    /**
     * 引数を受け取る場合のコンストラクタ
     */
    public DTOTokenInfo(String id,
                        String tokenType,
                        String accessToken,
                        int pattern,
                        ForceUpdate forceUpdate) {
        // Fields are assigned in parameter order with no validation; null strings replace the
        // empty defaults.
        this.id = id;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.pattern = pattern;
        this.forceUpdate = forceUpdate;
    }
}
