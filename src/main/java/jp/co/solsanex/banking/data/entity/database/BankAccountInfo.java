/*
 * Defines the Room row for the bank_account_info table and the matching Gson JSON shape, using the
 * same snake_case names for both. Apart from the generated int key and deleteFlag, every field is
 * a String, so flags, sequence numbers and response times are stored and compared as text. Room
 * and Gson both build instances through the no-argument constructor, which sets every String to
 * empty and both ints to 0. The @Ignore constructor is only for code that supplies all thirty
 * values at once.
 */
package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * account_id is unique, so there is at most one info row per account id. account_number is indexed
 * without uniqueness, so the same number may appear in several rows and lookups by it still use
 * the index.
 */
@Entity(tableName = "bank_account_info",
        indices = {@Index(value = {"account_id"}, unique = true),
                @Index(value = {"account_number"},
                        unique = false),})
public class BankAccountInfo implements Serializable {

    // As with bank_account_id, autoGenerate on an int means an id of 0 is replaced by the next
    // SQLite rowid on insert, and a non-zero id is kept as given.
    @ColumnInfo(name = "bank_account_info_id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("bank_account_info_id")
    public int bankAccountInfoId;


    // Uses the same column name, account_id, as the bank_account table. Nothing in this entity
    // ties the two together, so any pairing between the tables rests on equal values only.
    @ColumnInfo(name = "account_id")
    @SerializedName("account_id")
    public String accountId;


    @ColumnInfo(name = "bank_code")
    @SerializedName("bank_code")
    public String bankCode;


    @ColumnInfo(name = "bank_name")
    @SerializedName("bank_name")
    public String bankName;


    @ColumnInfo(name = "branch_number")
    @SerializedName("branch_number")
    public String branchNumber;


    // branchKanjiName and branchName are independent columns. Neither is derived from the other,
    // and both default to empty.
    @ColumnInfo(name = "branch_kanji_name")
    @SerializedName("branch_kanji_name")
    public String branchKanjiName;


    @ColumnInfo(name = "branch_name")
    @SerializedName("branch_name")
    public String branchName;


    @ColumnInfo(name = "account_type")
    @SerializedName("account_type")
    public String accountType;


    @ColumnInfo(name = "additional_account_type")
    @SerializedName("additional_account_type")
    public String additionalAccountType;


    // Held as text, so a number such as 0012345 keeps its leading zeros, which an integer column
    // would drop.
    @ColumnInfo(name = "account_number")
    @SerializedName("account_number")
    public String accountNumber;

    @ColumnInfo(name = "account_name")
    @SerializedName("account_name")
    public String accountName;

    @ColumnInfo(name = "nick_name")
    @SerializedName("nick_name")
    public String nickName;

    @ColumnInfo(name = "currency_code")
    @SerializedName("currency_code")
    public String currencyCode;

    // Stored as whatever string arrives, with no parsing or format check in this class.
    @ColumnInfo(name = "response_time")
    @SerializedName("response_time")
    public String responseTime;

    // primaryFlag and lockFlag are Strings, unlike deleteFlag, so checks on them must compare
    // strings. For example, the text 1 is not equal to the int 1, and an unset value is empty
    // rather than 0.
    @ColumnInfo(name = "primary_flag")
    @SerializedName("primary_flag")
    public String primaryFlag;

    // Because this column is TEXT, ordering by it in SQL is lexicographic: 10 sorts before 9.
    // Numeric ordering therefore needs a cast in the query.
    @ColumnInfo(name = "sequence_number")
    @SerializedName("sequence_number")
    public String sequenceNumber;

    @ColumnInfo(name = "lock_flag")
    @SerializedName("lock_flag")
    public String lockFlag;

    // The only int column besides the key. It defaults to 0 in the no-argument constructor.
    @ColumnInfo(name = "delete_flag")
    @SerializedName("delete_flag")
    public int deleteFlag;

    @ColumnInfo(name = "created_date")
    @SerializedName("created_date")
    public String createdDate;

    @ColumnInfo(name = "update_date")
    @SerializedName("update_date")
    public String updateDate;


    @ColumnInfo(name = "spare_item1")
    @SerializedName("spare_item1")
    public String spareItem1;


    @ColumnInfo(name = "spare_item2")
    @SerializedName("spare_item2")
    public String spareItem2;


    @ColumnInfo(name = "spare_item3")
    @SerializedName("spare_item3")
    public String spareItem3;


    @ColumnInfo(name = "spare_item4")
    @SerializedName("spare_item4")
    public String spareItem4;


    @ColumnInfo(name = "spare_item5")
    @SerializedName("spare_item5")
    public String spareItem5;


    @ColumnInfo(name = "spare_item6")
    @SerializedName("spare_item6")
    public String spareItem6;


    @ColumnInfo(name = "spare_item7")
    @SerializedName("spare_item7")
    public String spareItem7;


    @ColumnInfo(name = "spare_item8")
    @SerializedName("spare_item8")
    public String spareItem8;


    @ColumnInfo(name = "spare_item9")
    @SerializedName("spare_item9")
    public String spareItem9;


    @ColumnInfo(name = "spare_item10")
    @SerializedName("spare_item10")
    public String spareItem10;

    // Room chooses this constructor because the other is @Ignore, and Gson uses it too. A payload
    // that omits a key such as nick_name therefore leaves nickName empty rather than null.
    public BankAccountInfo() {
        this.bankAccountInfoId = 0;
        this.accountId = "";
        this.bankCode = "";
        this.bankName = "";
        this.branchNumber = "";
        this.branchKanjiName = "";
        this.branchName = "";
        this.accountType = "";
        this.additionalAccountType = "";
        this.accountNumber = "";
        this.accountName = "";
        this.nickName = "";
        this.currencyCode = "";
        this.responseTime = "";
        this.primaryFlag = "";
        this.sequenceNumber = "";
        this.lockFlag = "";
        this.deleteFlag = 0;
        this.createdDate = "";
        this.updateDate = "";
        this.spareItem1 = "";
        this.spareItem2 = "";
        this.spareItem3 = "";
        this.spareItem4 = "";
        this.spareItem5 = "";
        this.spareItem6 = "";
        this.spareItem7 = "";
        this.spareItem8 = "";
        this.spareItem9 = "";
        this.spareItem10 = "";
    }

    // Getters return the field value directly. Because the fields are public as well, reading a
    // field and calling its getter always give the same result.
    public String getAccountId() {
        return accountId;
    }
    public String getAccountName() {
        return accountName;
    }
    public String getAccountNumber() {
        return accountNumber;
    }
    public String getAccountType() {
        return accountType;
    }
    public String getAdditionalAccountType() {
        return additionalAccountType;
    }
    public int getBankAccountInfoId() {
        return bankAccountInfoId;
    }
    public String getBankCode() {
        return bankCode;
    }
    public String getBankName() {
        return bankName;
    }
    public String getBranchKanjiName() {
        return branchKanjiName;
    }
    public String getBranchName() {
        return branchName;
    }
    public String getBranchNumber() {
        return branchNumber;
    }
    public String getCreatedDate() {
        return createdDate;
    }
    public String getCurrencyCode() {
        return currencyCode;
    }
    public int getDeleteFlag() {
        return deleteFlag;
    }
    public String getLockFlag() {
        return lockFlag;
    }
    public String getNickName() {
        return nickName;
    }
    public String getPrimaryFlag() {
        return primaryFlag;
    }
    public String getResponseTime() {
        return responseTime;
    }
    public String getSequenceNumber() {
        return sequenceNumber;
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
    public String getUpdateDate() {
        return updateDate;
    }
    // Setters assign without any check. No column here is declared non-null, so a null passed in
    // is kept and written as SQL NULL when the row is saved.
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
    public void setAdditionalAccountType(String additionalAccountType) {
        this.additionalAccountType = additionalAccountType;
    }
    public void setBankAccountInfoId(int bankAccountInfoId) {
        this.bankAccountInfoId = bankAccountInfoId;
    }
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
    public void setBranchKanjiName(String branchKanjiName) {
        this.branchKanjiName = branchKanjiName;
    }
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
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
    public void setLockFlag(String lockFlag) {
        this.lockFlag = lockFlag;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
    public void setPrimaryFlag(String primaryFlag) {
        this.primaryFlag = primaryFlag;
    }
    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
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
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    // Ignored by Room and matched by position. Sixteen consecutive String parameters run from
    // accountId to lockFlag, so swapping neighbours such as bankCode and bankName, or
    // accountNumber and accountName, compiles silently and stores the values in the wrong columns.
    @Ignore
    public BankAccountInfo(int bankAccountInfoId, String accountId, String bankCode, String bankName,
                           String branchNumber, String branchKanjiName, String branchName,
                           String accountType, String additionalAccountType,
                           String accountNumber, String accountName, String nickName,
                           String currencyCode, String responseTime, String primaryFlag,
                           String sequenceNumber, String lockFlag, int deleteFlag,
                           String createdDate, String updateDate,
                           String spareItem1, String spareItem2, String spareItem3,
                           String spareItem4, String spareItem5, String spareItem6,
                           String spareItem7, String spareItem8, String spareItem9,
                           String spareItem10) {
        this.bankAccountInfoId = bankAccountInfoId;
        this.accountId = accountId;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.branchNumber = branchNumber;
        this.branchKanjiName = branchKanjiName;
        this.branchName = branchName;
        this.accountType = accountType;
        this.additionalAccountType = additionalAccountType;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.nickName = nickName;
        this.currencyCode = currencyCode;
        this.responseTime = responseTime;
        this.primaryFlag = primaryFlag;
        this.sequenceNumber = sequenceNumber;
        this.lockFlag = lockFlag;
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
}
