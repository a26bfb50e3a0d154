/*
 * Holds one transaction record for an account, both as a row of the Room table
 * bank_transaction_data and as a JSON object whose keys equal the column names. Room creates rows
 * through the no-argument constructor and writes the public fields. The transaction time is a Date
 * that Room stores through TypeConverterHelper01, while the created and updated dates stay plain
 * strings. The amount is stored as text and as a long, and nothing links the two. The @Ignore
 * constructor takes all 27 fields in an order that differs from the field declarations, so callers
 * must follow its parameter list.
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

import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

/**
 *　預金売買履歴情報を保持するEntity
 *
 *
 *   magic number 説明
 *   なし
 */
@Entity(tableName = "bank_transaction_data")
public class BankTransactionData implements Serializable {

    //region properties
    /**
     * ID
     */
    @ColumnInfo(name = "bank_transaction_data_id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("bank_transaction_data_id")
    public int bankTransactionDataId = 0;

    /**
     * 口座ID
     */
    @ColumnInfo(name = "account_id", index = true)
    @SerializedName("account_id")
    public String accountId = "";

    /**
     * テランザクション日時
     */
    @ColumnInfo(name = "transaction_date")
    @SerializedName("transaction_date")
    @TypeConverters({TypeConverterHelper01.class})
    public Date transactionDate = new Date(0);

    /**
     * 口座通貨コード
     */
    @ColumnInfo(name = "currency_code")
    @SerializedName("currency_code")
    public String currencyCode = "";

    /**
     * テランザクション種別
     */
    @ColumnInfo(name = "transaction_type")
    @SerializedName("transaction_type")
    public String transactionType = "";

    /**
     * テランザクション金額
     */
    @ColumnInfo(name = "transaction_amount")
    @SerializedName("transaction_amount")
    public String transactionAmount = "";

    /**
     * テランザクション金額(数値)
     */
    @ColumnInfo(name = "transaction_amount_value")
    @SerializedName("transaction_amount_value")
    public long transactionAmountValue = 0;

    /**
     * テランザクション情報
     */
    @ColumnInfo(name = "transaction_information")
    @SerializedName("transaction_information")
    public String transactionInformation = "";

    /**
     * テランザクションID
     */
    @ColumnInfo(name = "fit_id")
    @SerializedName("fit_id")
    public String fitId = "";

    /**
     * 任意項目 メモ
     */
    @ColumnInfo(name = "memo")
    @SerializedName("memo")
    public String memo = "";

    /**
     * 電文連番
     */
    @ColumnInfo(name = "sequence_number")
    @SerializedName("sequence_number")
    public String sequenceNumber = "";

    /**
     * 店舗名
     */
    @ColumnInfo(name = "branch")
    @SerializedName("branch")
    public String branch = "";

    /**
     * 預金種目
     */
    @ColumnInfo(name = "acct_type")
    @SerializedName("acct_type")
    public String acctType = "";


    /**
     * 口座番号
     */
    @ColumnInfo(name = "acct_no")
    @SerializedName("acct_no")
    public String acctNo = "";

    /**
     * 削除フラグ
     */
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag = 0;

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
    public BankTransactionData() {
    }

    //region getter/setter
    public String getAccountId() {
        // The account id column is indexed but not unique, so one account can own many transaction
        // rows and lookups by account can use the index.
        return accountId;
    }

    /**
     * Kept as text, so leading zeros in an account number survive; nothing checks its length or
     * its characters.
     */
    public String getAcctNo() {
        return acctNo;
    }

    /**
     * Free string with no allowed set defined here; empty by default.
     */
    public String getAcctType() {
        return acctType;
    }

    /**
     * Stays 0 until inserted: Room's autoGenerate treats 0 as unset and assigns the next id, but
     * it does not write that id into this object, so the caller must set it from the insert's
     * returned row id if it is needed later.
     */
    public int getBankTransactionDataId() {
        return bankTransactionDataId;
    }

    /**
     * Stored as given; an empty string is the default and is not distinguished from a missing
     * value.
     */
    public String getBranch() {
        return branch;
    }

    /**
     * Plain text with no format check; sorting on it in SQL compares characters, so it gives time
     * order only if every writer uses one fixed-width layout.
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * No validation of the code; it is whatever string the source supplied, empty by default.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * An int with no range check; which values mark a deleted row is decided by the queries that
     * read this column.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Stored in the fit_id column, which is neither a key nor a unique index, so two records with
     * the same value become two separate rows.
     */
    public String getFitId() {
        return fitId;
    }

    /**
     * Optional free text; the empty-string default and an empty value set by a caller look the
     * same.
     */
    public String getMemo() {
        return memo;
    }

    /**
     * Text rather than a number, so sorting on it in SQL is lexical: "10" sorts before "9" unless
     * the values are zero-padded to the same width.
     */
    public String getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * The ten spare columns are plain strings with no meaning attached in this class, each empty
     * by default.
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
     * Display text of the amount; the numeric value is kept separately in transactionAmountValue
     * and is never derived from this string.
     */
    public String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * Returns the stored long, which is 0 both for a true zero amount and for a record whose value
     * was never set.
     */
    public long getTransactionAmountValue() {
        return transactionAmountValue;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
     * this entity; a fresh instance holds new Date(0), the epoch, rather than null.
     */
    public Date getTransactionDate() {
        return transactionDate;
    }

    /**
     * Free text stored as received, with no length or content check.
     */
    public String getTransactionInformation() {
        return transactionInformation;
    }

    /**
     * Kept as a free string; this class defines no set of allowed transaction types.
     */
    public String getTransactionType() {
        return transactionType;
    }

    /**
     * Free text that no setter stamps automatically; the caller must write it when the row
     * changes.
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * Any string, including null or empty, is stored as given.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    /**
     * A nonzero id set before an insert bypasses key generation and reuses that key, so the DAO's
     * conflict strategy then decides the outcome.
     */
    public void setBankTransactionDataId(int bankTransactionDataId) {
        this.bankTransactionDataId = bankTransactionDataId;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setFitId(String fitId) {
        this.fitId = fitId;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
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

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    /**
     * Does not update transactionAmount; set both together so the displayed amount and the numeric
     * amount agree.
     */
    public void setTransactionAmountValue(long transactionAmountValue) {
        this.transactionAmountValue = transactionAmountValue;
    }

    /**
     * Stores the given reference without copying, so later changes the caller makes to that Date
     * show up here; passing null replaces the epoch default with null.
     */
    public void setTransactionDate(Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionInformation(String transactionInformation) {
        this.transactionInformation = transactionInformation;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    //endregion

    //region Constructor
    @Ignore
    public BankTransactionData(int bankTransactionDataId, String accountId, Date transactionDate, String currencyCode, String transactionType, String transactionAmount, long transactionAmountValue, String transactionInformation, String fitId, String memo, String sequenceNumber, String branch, String acctType, String acctNo, int deleteFlag, String createdDate, String updateDate, String spareItem1, String spareItem2, String spareItem3, String spareItem4, String spareItem5, String spareItem6, String spareItem7, String spareItem8, String spareItem9, String spareItem10) {
        // Room never calls this constructor because of @Ignore. It copies each argument into its
        // field exactly as passed, so null arguments replace the non-null defaults, and an id of 0
        // still leaves key generation to Room on insert.
        this.bankTransactionDataId = bankTransactionDataId;
        this.accountId = accountId;
        this.transactionDate = transactionDate;
        this.currencyCode = currencyCode;
        this.transactionType = transactionType;
        this.transactionAmount = transactionAmount;
        this.transactionAmountValue = transactionAmountValue;
        this.transactionInformation = transactionInformation;
        this.fitId = fitId;
        this.memo = memo;
        this.sequenceNumber = sequenceNumber;
        this.branch = branch;
        this.acctType = acctType;
        this.acctNo = acctNo;
        this.deleteFlag = deleteFlag;
        // spareItem1 to spareItem3 are assigned before the two dates, following the field
        // declaration order rather than the parameter order; since every statement sets a
        // different field, the order of the assignments has no effect on the result.
        this.spareItem1 = spareItem1;
        this.spareItem2 = spareItem2;
        this.spareItem3 = spareItem3;
        // createdDate and updateDate arrive right after deleteFlag in the parameter list, so a
        // caller that follows the field order would pass spare values into the date slots without
        // any type error, because all of them are Strings.
        this.createdDate = createdDate;
        this.updateDate = updateDate;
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
