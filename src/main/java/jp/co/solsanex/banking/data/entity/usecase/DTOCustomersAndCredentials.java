/*
 * Receives four String columns through Room, with each field bound to a column by @ColumnInfo, and
 * can also be built directly from all four values. Room constructs it through the no-arg
 * constructor because the other constructor is excluded with @Ignore.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

public class DTOCustomersAndCredentials implements Serializable {
    @ColumnInfo(name = "crypt_keiyaku_number")
    public String cryptKeiyakuNumber;
    @ColumnInfo(name = "token_type")
    public String tokenType;
    @ColumnInfo(name = "access_token")
    public String accessToken;
    @ColumnInfo(name = "refresh_token")
    public String refreshToken;

    /**
     * Every field starts as an empty string, so a fresh instance returns no null from its getters.
     */
    public DTOCustomersAndCredentials() {
        cryptKeiyakuNumber = "";
        tokenType = "";
        accessToken = "";
        refreshToken = "";
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCryptKeiyakuNumber() {
        return cryptKeiyakuNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCryptKeiyakuNumber(String cryptKeiyakuNumber) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Ignore
    public DTOCustomersAndCredentials(String cryptKeiyakuNumber, String tokenType, String accessToken, String refreshToken) {
        this.cryptKeiyakuNumber = cryptKeiyakuNumber;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }
}
