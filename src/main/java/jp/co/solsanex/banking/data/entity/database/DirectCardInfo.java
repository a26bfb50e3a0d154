/*
 * Holds one row of the direct_card_info table and the same record as JSON, with each field
 * carrying one name that serves as both its Room column and its Gson key. Room reads rows through
 * the full constructor, because the no-argument constructor is hidden from it. The no-argument
 * constructor leaves every field at its initializer default, for instances built by hand or by
 * Gson. The two Date columns each use their own field-level type converter, and every other field
 * is a plain text or integer column exposed through a matching getter and setter.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper08;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper20;

/**
 * Java serialization succeeds because every field is a String, Date or int, all of which
 * serialize; a field of a non-serializable type added later would make writing the object throw.
 */
@Entity(tableName = "direct_card_info")
public class DirectCardInfo implements Serializable {
    /**
     * With autoGenerate, Room treats 0 as unset and lets SQLite assign the next row id on insert,
     * so a fresh instance is inserted as a new row; any nonzero value is written as the key as
     * given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "serial_pk")
    @SerializedName("serial_pk")
    public int serialPk = 0;

    @ColumnInfo(name = "hashed_customer_number")
    @SerializedName(value = "hashed_customer_number")
    public String hashedCustomerNumber = "";

    @ColumnInfo(name = "five_customer_number")
    @SerializedName(value = "five_customer_number")
    public String fiveCustomerNumber = "";

    @ColumnInfo(name = "masked_keiyaku_number")
    @SerializedName(value = "masked_keiyaku_number")
    public String maskedKeiyakuNumber = "";

    @ColumnInfo(name = "access_token")
    @SerializedName(value = "access_token")
    public String accessToken = "";

    /**
     * The converter named here applies to this column only; until a value is set, the field holds
     * a Date of 0 ms since the epoch.
     */
    @ColumnInfo(name = "expires_in")
    @TypeConverters(TypeConverterHelper08.class)
    @SerializedName(value = "expires_in")
    public Date expiresIn = new Date(0L);

    @ColumnInfo(name = "refresh_token")
    @SerializedName(value = "refresh_token")
    public String refreshToken = "";

    @ColumnInfo(name = "reserved1")
    @SerializedName(value = "reserved1")
    public String reserved1 = "";

    @ColumnInfo(name = "reserved2")
    @SerializedName(value = "reserved2")
    public String reserved2 = "";

    @ColumnInfo(name = "reserved3")
    @SerializedName(value = "reserved3")
    public String reserved3 = "";

    @ColumnInfo(name = "reserved4")
    @SerializedName(value = "reserved4")
    public String reserved4 = "";

    @ColumnInfo(name = "reserved5")
    @SerializedName(value = "reserved5")
    public String reserved5 = "";

    /**
     * Unlike the other text fields this one defaults to "001" instead of the empty string, which a
     * no-argument instance keeps until it is set.
     */
    @ColumnInfo(name = "uiid_serial_number")
    @SerializedName(value = "uiid_serial_number")
    public String uiidSerialNumber = "001";

    /**
     * A primitive int maps to a NOT NULL column, so this field and serialPk are never read back as
     * null.
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName(value = "delete_flag")
    public int deleteFlag = 0;

    /**
     * Stored as text exactly as supplied, with no converter, so whatever format callers pass is
     * kept as-is and compared as a string in SQL.
     */
    @ColumnInfo(name = "created_date")
    @SerializedName(value = "created_date")
    public String createdDate = "";

    @ColumnInfo(name = "update_date")
    @SerializedName(value = "update_date")
    public String updateDate = "";

    /**
     * This column names a different converter class from expiresIn, so the two Date columns need
     * not share a stored form.
     */
    @ColumnInfo(name = "risk_remove_date")
    @TypeConverters(TypeConverterHelper20.class)
    @SerializedName(value = "risk_remove_date")
    public Date riskRemoveDate = new Date(0L);

    @Ignore
    public DirectCardInfo() {
    }

    /**
     * Room builds each row it reads through this constructor, matching parameters to fields by
     * name, so a parameter renamed apart from its field breaks the Room build. No argument is
     * checked, so null Strings or Dates are stored as passed.
     */
    public DirectCardInfo(int serialPk, String hashedCustomerNumber, String fiveCustomerNumber, String maskedKeiyakuNumber,
                          String accessToken, Date expiresIn, String refreshToken, String reserved1, String reserved2, String reserved3, String reserved4,
                          String reserved5, String uiidSerialNumber, int deleteFlag, String createdDate, String updateDate,
                          Date riskRemoveDate) {
        this.serialPk = serialPk;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.fiveCustomerNumber = fiveCustomerNumber;
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.reserved1 = reserved1;
        this.reserved2 = reserved2;
        this.reserved3 = reserved3;
        this.reserved4 = reserved4;
        this.reserved5 = reserved5;
        this.uiidSerialNumber = uiidSerialNumber;
        this.deleteFlag = deleteFlag;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        this.riskRemoveDate = riskRemoveDate;
    }

    public int getSerialPk() {
        return serialPk;
    }

    /**
     * A nonzero key set before an insert is stored instead of a generated one; if a row with that
     * key exists, the outcome depends on the insert's conflict strategy.
     */
    public void setSerialPk(int serialPk) {
        this.serialPk = serialPk;
    }

    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    public String getFiveCustomerNumber() {
        return fiveCustomerNumber;
    }

    public void setFiveCustomerNumber(String fiveCustomerNumber) {
        this.fiveCustomerNumber = fiveCustomerNumber;
    }

    public String getMaskedKeiyakuNumber() {
        return maskedKeiyakuNumber;
    }

    public void setMaskedKeiyakuNumber(String maskedKeiyakuNumber) {
        this.maskedKeiyakuNumber = maskedKeiyakuNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Returns the stored Date object itself, so changing it through this reference also changes
     * this entity.
     */
    public Date getExpiresIn() {
        return expiresIn;
    }

    /**
     * Keeps the caller's Date reference without copying it, so a later change to that object shows
     * up here too.
     */
    public void setExpiresIn(Date expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getReserved1() {
        return reserved1;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public String getReserved5() {
        return reserved5;
    }

    public void setReserved5(String reserved5) {
        this.reserved5 = reserved5;
    }

    public String getUiidSerialNumber() {
        return uiidSerialNumber;
    }

    public void setUiidSerialNumber(String uiidSerialNumber) {
        this.uiidSerialNumber = uiidSerialNumber;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Any int is accepted; nothing in this class limits the flag to particular values.
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public Date getRiskRemoveDate() {
        return riskRemoveDate;
    }

    /**
     * Like setExpiresIn, keeps the given Date reference rather than a copy.
     */
    public void setRiskRemoveDate(Date riskRemoveDate) {
        this.riskRemoveDate = riskRemoveDate;
    }
}
