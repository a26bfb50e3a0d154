/*
 * Holds one account's balance snapshot, both as a row of the Room table bank_amount_data and as a
 * JSON object whose keys match the column names, because each field carries the same name in
 * @ColumnInfo and @SerializedName. Room builds rows through the public no-argument constructor and
 * fills the public fields. The @Ignore constructor lets code set every column in one call. Each
 * balance is kept twice, as text and as a long, and nothing in this class keeps the two in step,
 * so whoever writes one must also write the other.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *　預金口座情報を保持するEntity
 *
 *
 *   magic number 説明
 *   なし
 */
@Entity(tableName = "bank_amount_data")
public class BankAmountData implements Serializable {

    //region properties
    /**
     * ID
     */
    @ColumnInfo(name = "bank_amount_data_id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("bank_amount_data_id")
    public int bankAmountDataId = 0;

    /**
     * 口座ID
     */
    @ColumnInfo(name = "account_id", index = true)
    @SerializedName("account_id")
    public String accountId = "";

    /**
     * 現在の口座残高
     */
    @ColumnInfo(name = "current_amount")
    @SerializedName("current_amount")
    public String currentAmount = "";

    /**
     * 現在の口座残高(数値)
     */
    @ColumnInfo(name = "current_amount_value")
    @SerializedName("current_amount_value")
    public long currentAmountValue = 0;

    /**
     * 口座通貨コード
     */
    @ColumnInfo(name = "currency_code")
    @SerializedName("currency_code")
    public String currencyCode = "";

    /**
     * 口座でご利用いただけるお引き出し可能残高
     */
    @ColumnInfo(name = "available_amount")
    @SerializedName("available_amount")
    public String availableAmount = "";

    /**
     * 口座でご利用いただけるお引き出し可能残高(数値)
     */
    @ColumnInfo(name = "available_amount_value")
    @SerializedName("available_amount_value")
    public long availableAmountValue = 0;

    /**
     * 削除フラグ
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

    /**
     * 作成日
     */
    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate = "";

    /**
     * 更新日
     */
    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate = "";

    /**
     * 予備項目1
     */
    @ColumnInfo(name = "spare_item1")
    @SerializedName("spare_item1")
    public String spareItem1 = "";

    /**
     * 予備項目2
     */
    @ColumnInfo(name = "spare_item2")
    @SerializedName("spare_item2")
    public String spareItem2 = "";

    /**
     * 予備項目3
     */
    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3 = "";

    /**
     * 予備項目4
     */
    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4 = "";

    /**
     * 予備項目5
     */
    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5 = "";

    /**
     * 予備項目6
     */
    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6 = "";

    /**
     * 予備項目7
     */
    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7 = "";

    /**
     * 予備項目8
     */
    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8 = "";

    /**
     * 予備項目9
     */
    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9 = "";

    /**
     * 予備項目10
     */
    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10 = "";
    //endregion

    /**
     * コンストラクタ
     */
    public BankAmountData() {
    }

    //region getter/setter
    public String getAccountId() {
        // The account id column is indexed, so queries by account can use the index; the index is
        // not unique, so several balance rows may share one account id.
        return accountId;
    }

    /**
     * Text form of the withdrawable balance; a no-argument instance holds an empty string here
     * rather than null, and no format is checked.
     */
    public String getAvailableAmount() {
        return availableAmount;
    }

    /**
     * Numeric counterpart of availableAmount; this class never parses the text form, so this long
     * is the value to use for arithmetic or comparison.
     */
    public long getAvailableAmountValue() {
        return availableAmountValue;
    }

    /**
     * Stays 0 until a row is inserted: with autoGenerate, Room treats a 0 key as unset and assigns
     * the next id, but it does not write that id back into this object, so it stays 0 here unless
     * the caller copies in the returned row id.
     */
    public int getBankAmountDataId() {
        return bankAmountDataId;
    }

    /**
     * Dates are plain strings with no format check, so sorting on them in SQL compares text and
     * only gives time order if every writer uses the same fixed-width layout.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Display text for the current balance; the numeric form lives in currentAmountValue and is
     * not derived from this string.
     */
    public String getCurrentAmount() {
        return currentAmount;
    }

    /**
     * Returns the long stored next to currentAmount; it is 0 both for a real zero balance and for
     * a row whose value was never set, so 0 alone cannot tell these apart.
     */
    public long getCurrentAmountValue() {
        return currentAmountValue;
    }

    /**
     * The flag is an int with no range check; which values count as deleted is decided by the code
     * that queries this column.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * The ten spare columns are plain strings with no meaning attached in this class, and each
     * defaults to an empty string.
     */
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

    /**
     * Like createdDate, this is free text that no setter stamps automatically, so the caller must
     * write it on each change.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Any string, including null or empty, is stored as given; there is no trimming or validation.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public void setAvailableAmountValue(long availableAmountValue) {
        this.availableAmountValue = availableAmountValue;
    }

    /**
     * Setting a nonzero id before an insert bypasses Room's key generation for that row and reuses
     * the given key, so the DAO's conflict strategy then decides what happens if that key already
     * exists.
     */
    public void setBankAmountDataId(int bankAmountDataId) {
        this.bankAmountDataId = bankAmountDataId;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Changing this does not touch currentAmount; set both together so the text and the numeric
     * balance agree, for example text showing one thousand alongside the value 1000.
     */
    public void setCurrentAmountValue(long currentAmountValue) {
        this.currentAmountValue = currentAmountValue;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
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

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    //endregion

    //region Constructor
    @Ignore
    public BankAmountData(int bankAmountDataId, String accountId, String currentAmount, long currentAmountValue, String currencyCode, String availableAmount, long availableAmountValue, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        // Room never calls this constructor because of @Ignore; it copies each argument into its
        // field exactly as passed, so null arguments replace the empty-string defaults and an id
        // of 0 still leaves key generation to Room.
        this.bankAmountDataId = bankAmountDataId;
        this.accountId = accountId;
        this.currentAmount = currentAmount;
        this.currentAmountValue = currentAmountValue;
        this.currencyCode = currencyCode;
        this.availableAmount = availableAmount;
        // availableAmountValue is taken as given and not checked against currentAmountValue, so a
        // withdrawable amount above the current balance is stored without complaint.
        this.availableAmountValue = availableAmountValue;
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
    //endregion
}
