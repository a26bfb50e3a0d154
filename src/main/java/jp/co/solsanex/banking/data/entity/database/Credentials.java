/*
 * Holds one stored set of token credentials per row of the credentials table, with a hashed
 * customer number and a cashcard account ID next to the token fields. Gson fills the public fields
 * from the JSON keys named in @SerializedName. The token_type, access_token, expires_in, scope and
 * refresh_token keys match the field names of a standard OAuth 2.0 token response. Room saves the
 * same fields under the matching column names, and every field starts with a non-null default.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The table name here and the column names below make up the stored schema, so changing any of
 * them changes the table that Room expects.
 */
@Entity(tableName = "credentials")
public class Credentials implements Serializable {

    /**
     * 各カラム名称はDBカラム名称と一致させる。
     * これにより、APIからGSONによって取得したJSONの各フィールドが、
     * そのままDBのカラムにマッピングされて保存される。
     * EntityのPrimaryKeyを表すフィールドにはautoGenerateをtrueにすることで、
     * DB内でユニークなIDが振られるので、ここでは0とする。
     */
    @SerializedName("credential_id")
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "credential_id")
    public int credentialId = 0;

    /**
     * Room indexes this column, so lookups by hashed customer number do not scan the whole table;
     * there is no unique constraint, so several rows can hold the same hash.
     */
    @SerializedName("hashed_customer_number")
    @ColumnInfo(name = "hashed_customer_number", index = true)
    public String hashedCustomerNumber = "";

    /**
     * Unlike the column of the same name in the transaction table, this one has no index, so
     * queries that filter on it scan this table.
     */
    @SerializedName("cashcard_account_id")
    @ColumnInfo(name = "cashcard_account_id")
    public String cashcardAccountId = "";

    /**
     * Each token field is kept as the exact string that was parsed or set; this class never checks
     * tokenType or scope and never splits them.
     */
    @SerializedName("token_type")
    @ColumnInfo(name = "token_type")
    public String tokenType = "";

    @SerializedName("access_token")
    @ColumnInfo(name = "access_token")
    public String accessToken = "";

    /**
     * expiresIn is text and not a number, so callers must parse it before doing time arithmetic;
     * the empty-string default makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("expires_in")
    @ColumnInfo(name = "expires_in")
    public String expiresIn = "";

    @SerializedName("scope")
    @ColumnInfo(name = "scope")
    public String scope = "";

    @SerializedName("refresh_token")
    @ColumnInfo(name = "refresh_token")
    public String refreshToken = "";

    /**
     * Plain int column that defaults to 0; only the accessors below read or change it.
     */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /**
     * The created and update dates are plain strings with no type converter, unlike the Date field
     * in the transaction entity, so Room stores them unchanged.
     */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";

    public Credentials() {

    }

    /**
     * Parameters follow the field declaration order, with deleteFlag, createdDate and updateDate
     * ahead of the ten spare items; null arguments are stored as given and replace the
     * empty-string defaults.
     */
    @Ignore
    public Credentials(int credentialId, String hashedCustomerNumber, String cashcardAccountId,
                       String tokenType, String accessToken, String expiresIn, String scope,
                       String refreshToken, int deleteFlag, String createdDate, String updateDate,
                       String spareItem1, String spareItem2, String spareItem3, String spareItem4,
                       String spareItem5, String spareItem6, String spareItem7, String spareItem8,
                       String spareItem9, String spareItem10) {
        super();
        this.credentialId = credentialId;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.cashcardAccountId = cashcardAccountId;
        this.tokenType = tokenType;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.scope = scope;
        this.refreshToken = refreshToken;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.spareItem3 = spareItem3;
        this.spareItem4 = spareItem4;
        this.spareItem5 = spareItem5;
        this.spareItem6 = spareItem6;
        this.spareItem7 = spareItem7;
        this.spareItem8 = spareItem8;
        this.spareItem9 = spareItem9;
        this.spareItem10 = spareItem10;
    }

    /**
     * Getter Func
     */
    public String getAccessToken() {
        // Returns the token exactly as stored, which stays an empty string until Gson, Room or the
        // setter fills it.
        return accessToken;
    }

    public String getCashcardAccountId() {
        return cashcardAccountId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Stays 0 on an object that was neither loaded from the database nor given an id, since Room
     * does not write the generated key back into the object.
     */
    public int getCredentialId() {
        return credentialId;
    }

    public int getDeleteFlag() {
        return deleteFlag;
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

    public String getScope() {
        return scope;
    }

    public String getSpareItem1() {
        return spareItem1;
    }

    public String getSpareItem10() {
        return spareItem10;
    }

    public String getSpareItem2() {
        return spareItem2;
    }

    public String getSpareItem3() {
        return spareItem3;
    }

    public String getSpareItem4() {
        return spareItem4;
    }

    public String getSpareItem5() {
        return spareItem5;
    }

    public String getSpareItem6() {
        return spareItem6;
    }

    public String getSpareItem7() {
        return spareItem7;
    }

    public String getSpareItem8() {
        return spareItem8;
    }

    public String getSpareItem9() {
        return spareItem9;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Setter Func
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCashcardAccountId(String cashcardAccountId) {
        this.cashcardAccountId = cashcardAccountId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * A non-zero id makes a Room insert use that value instead of generating one, so the insert
     * collides with any existing row that already holds the same id.
     */
    public void setCredentialId(int credentialId) {
        this.credentialId = credentialId;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * Replaces only this field; accessToken, expiresIn and updateDate are left as they were, so
     * code that stores new tokens has to set each of them.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setSpareItem1(String spareItem1) {
        this.spareItem1 = spareItem1;
    }

    public void setSpareItem10(String spareItem10) {
        this.spareItem10 = spareItem10;
    }

    public void setSpareItem2(String spareItem2) {
        this.spareItem2 = spareItem2;
    }

    public void setSpareItem3(String spareItem3) {
        this.spareItem3 = spareItem3;
    }

    public void setSpareItem4(String spareItem4) {
        this.spareItem4 = spareItem4;
    }

    public void setSpareItem5(String spareItem5) {
        this.spareItem5 = spareItem5;
    }

    public void setSpareItem6(String spareItem6) {
        this.spareItem6 = spareItem6;
    }

    public void setSpareItem7(String spareItem7) {
        this.spareItem7 = spareItem7;
    }

    public void setSpareItem8(String spareItem8) {
        this.spareItem8 = spareItem8;
    }

    public void setSpareItem9(String spareItem9) {
        this.spareItem9 = spareItem9;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
