/*
 * Carries one OAuth token set as five public fields with plain getters and setters; the snake_case
 * names follow the keys of a standard OAuth 2.0 token response, so the object can be filled
 * straight from such a response.
 */
package jp.co.solsanex.banking.shared.dataMigration.sharedPreference;

import java.io.Serializable;

/**
 * 現行アプリが保存していたOAuthのトークン情報（AccessTokenSetの"Credentials"）
 */
public class OauthParams implements Serializable {

    public String token_type;
    public String access_token;
    /**
     * Token lifetime in seconds as the response gave it; being an int, it reads 0 when it was
     * never set.
     */
    public int expires_in;
    public String scope;
    public String refresh_token;

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
}
