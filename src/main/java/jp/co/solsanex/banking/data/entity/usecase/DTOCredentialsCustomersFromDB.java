/*
 * Receives four String columns read through Room, with @ColumnInfo binding each field to a column
 * name. Room builds the object through its only constructor, the no-arg one, and then assigns the
 * fields. expiresIn is kept as text, so any arithmetic on it needs parsing first.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;

import java.io.Serializable;

public class DTOCredentialsCustomersFromDB implements Serializable {
    /**
     * These column names must match the names in the query result, or the field is not filled from
     * that column.
     */
    @ColumnInfo(name = "access_token")
    public String accessToken;
    @ColumnInfo(name = "refresh_token")
    public String refreshToken;
    @ColumnInfo(name = "expires_in")
    public String expiresIn;
    @ColumnInfo(name = "hashed_customer_number")
    public String hashedCustomerNumber;

    public DTOCredentialsCustomersFromDB() {
        accessToken = "";
        refreshToken = "";
        expiresIn = "";
        hashedCustomerNumber = "";
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
