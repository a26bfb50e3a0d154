/*
 * Describes one bank account as a Serializable object whose fields each carry a Room @ColumnInfo
 * name fixing the column they map to. Plain getters and setters read or replace the fields with no
 * checks. When Room builds this class from a row, it can only use the public no-argument
 * constructor and then fill the fields, because the full constructor is marked @Ignore.
 * Application code may instead call that constructor, which assigns all seventeen values in
 * declaration order. toString lists every field with its value.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding, removing or retyping a field changes it.
 */
public class DTOBankAccountInfo implements Serializable {

    //========================================================================================
    // プロパティ
    //========================================================================================
    @ColumnInfo(name = "bank_account_info_id")
    public int      bankAccountInfoId = 0 ;                  // 銀行口座データID
    @ColumnInfo(name = "account_id")
    public String   accountId         = "" ;                  // 口座ID
    /**
     * bankCode is the only String here with no initializer, so it stays null until set while the
     * other Strings start empty; toString then prints it as 'null'.
     */
    @ColumnInfo(name = "bank_code")
    public String   bankCode ;                               // 銀行コード
    @ColumnInfo(name = "bank_name")
    public String   bankName          = "" ;                  // 銀行名
    @ColumnInfo(name = "branch_number")
    public String   branchNumber      = "" ;                  // 支店番号
    @ColumnInfo(name = "branch_kanji_name")
    public String   branchKanjiName   = "" ;                  // 支店漢字名
    @ColumnInfo(name = "branch_name")
    public String   branchName        = "" ;                  // 支店名
    @ColumnInfo(name = "account_type")
    public String   accountType       = "" ;                  // 口座区分
    @ColumnInfo(name = "additional_account_type")
    public String   additionalAccountType = "" ;              // 口座付加情報
    @ColumnInfo(name = "account_number")
    public String   accountNumber     = "" ;                 // 口座番号
    @ColumnInfo(name = "account_name")
    public String   accountName       = "" ;                  // 口座名義
    @ColumnInfo(name = "nick_name")
    public String   nickName          = "" ;                 // ニックネーム
    @ColumnInfo(name = "currency_code")
    public String   currencyCode      = "" ;                      // 通貨コード
    @ColumnInfo(name = "response_time")
    public String   responseTime      = "" ;                      // レスポンス時間
    /**
     * Held as a String, unlike accountVisibleFlag, which is an int; this class converts neither
     * form to the other.
     */
    @ColumnInfo(name = "primary_flag")
    public String   primaryFlag       = "" ;                      // 主要口座フラグ
    /**
     * Defaults to 0; nothing in this class orders instances by it.
     */
    @ColumnInfo(name = "sequence_number")
    public int      sequenceNumber    = 0 ;                  // 表示順序
    /**
     * Defaults to 1 rather than 0, so an instance built by the no-argument constructor that never
     * sets this field carries 1; the other int fields start at 0.
     */
    @ColumnInfo(name = "account_visible_flag")
    public int      accountVisibleFlag= 1;                  // アカウント表示

    //========================================================================================
    // getter / setter
    //========================================================================================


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
    public int getAccountVisibleFlag() {
        return accountVisibleFlag;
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
    public String getCurrencyCode() {
        return currencyCode;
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
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Setters overwrite the field exactly as given, with no trimming or null check; a null stored
     * here appears as 'null' in toString.
     */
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
    public void setAccountVisibleFlag(int accountVisibleFlag) {
        this.accountVisibleFlag = accountVisibleFlag;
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
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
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
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    //========================================================================================
    // その他
    //========================================================================================

    @NotNull
    @Override
    public String toString() {
        // Builds the text by plain concatenation in field-declaration order: String fields are
        // wrapped in single quotes and int fields are not, so accountId "A1" with sequenceNumber 2
        // gives accountId='A1' and sequenceNumber=2. A null field prints as 'null' inside the
        // quotes, and quotes inside values are not escaped.
        return "DTOBankAccountInfo{" +
                "bankAccountInfoId=" + bankAccountInfoId +
                ", accountId='" + accountId + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", branchNumber='" + branchNumber + '\'' +
                ", branchKanjiName='" + branchKanjiName + '\'' +
                ", branchName='" + branchName + '\'' +
                ", accountType='" + accountType + '\'' +
                ", additionalAccountType='" + additionalAccountType + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", accountName='" + accountName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", currencyCode='" + currencyCode + '\'' +
                ", responseTime='" + responseTime + '\'' +
                ", primaryFlag='" + primaryFlag + '\'' +
                ", sequenceNumber=" + sequenceNumber +
                ", accountVisibleFlag=" + accountVisibleFlag+

                '}';
    }

    //========================================================================================
    // コンストラクタ
    //========================================================================================
    public DTOBankAccountInfo() { }

    @Ignore
    public DTOBankAccountInfo(int bankAccountInfoId, String accountId, String bankCode, String bankName, String branchNumber, String branchKanjiName, String branchName, String accountType, String additionalAccountType, String accountNumber, String accountName, String nickName, String currencyCode, String responseTime, String primaryFlag, int sequenceNumber, int accountVisibleFlag) {
        // Every argument is assigned unchanged, so null Strings here override the empty-string
        // defaults.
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
        this.accountVisibleFlag = accountVisibleFlag;
    }
}
