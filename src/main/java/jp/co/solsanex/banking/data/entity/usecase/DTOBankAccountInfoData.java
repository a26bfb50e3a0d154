/*
 * Combines one account's descriptive fields with its balance figures and an optional error in a
 * single Serializable object annotated for both Gson and Room. Most fields carry matching
 * @SerializedName and @ColumnInfo names, so one snake_case name serves as both the JSON key and
 * the column; accountVisibleFlag and error carry neither annotation. Getters and setters read and
 * replace fields with no checks, and the twenty-three-argument constructor sets every field at
 * once. Each balance is held twice, as display text and as a BigDecimal, and nothing here keeps
 * the two in step.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import jp.co.solsanex.banking.data.error.CustomError;

import org.jetbrains.annotations.NotNull;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * any change to the fields changes it.
 */
public class DTOBankAccountInfoData implements Serializable {

    //========================================================================================
    // プロパティ
    //========================================================================================
    @SerializedName("bank_account_info_id")
    @ColumnInfo(name = "bank_account_info_id")
    public int      bankAccountInfoId = 0 ;                  // 銀行口座データID

    @SerializedName("account_id")
    @ColumnInfo(name = "account_id")
    public String   accountId         = "" ;                  // 口座ID

    /**
     * Unlike DTOBankAccountInfo, where bankCode starts as null, here it starts as an empty string,
     * so the two classes differ in their default for this field.
     */
    @SerializedName("bank_code")
    @ColumnInfo(name = "bank_code")
    public String   bankCode          = "" ;                  // 銀行コード

    @SerializedName("bank_name")
    @ColumnInfo(name = "bank_name")
    public String   bankName          = "" ;                  // 銀行名

    @SerializedName("branch_number")
    @ColumnInfo(name = "branch_number")
    public String   branchNumber      = "" ;                  // 支店番号

    @SerializedName("branch_kanji_name")
    @ColumnInfo(name = "branch_kanji_name")
    public String   branchKanjiName   = "" ;                  // 支店漢字名

    @SerializedName("branch_name")
    @ColumnInfo(name = "branch_name")
    public String   branchName        = "" ;                  // 支店名

    @SerializedName("account_type")
    @ColumnInfo(name = "account_type")
    public String   accountType       = "" ;                  // 口座区分

    @SerializedName("additional_account_type")
    @ColumnInfo(name = "additional_account_type")
    public String   additionalAccountType = "" ;              // 口座付加情報

    @SerializedName("account_number")
    @ColumnInfo(name = "account_number")
    public String   accountNumber     = "" ;                 // 口座番号

    @SerializedName("account_name")
    @ColumnInfo(name = "account_name")
    public String   accountName       = "" ;                  // 口座名義

    @SerializedName("nick_name")
    @ColumnInfo(name = "nick_name")
    public String   nickName          = "" ;                 // ニックネーム

    @SerializedName("currency_code")
    @ColumnInfo(name = "currency_code")
    public String   currencyCode      = "" ;                      // 通貨コード

    @SerializedName("response_time")
    @ColumnInfo(name = "response_time")
    public String   responseTime      = "" ;                      // レスポンス時間
    @SerializedName("primary_flag")
    @ColumnInfo(name = "primary_flag")
    public String   primaryFlag       = "" ;                      // 主要口座フラグ
    @SerializedName("sequence_number")
    @ColumnInfo(name = "sequence_number")
    public int      sequenceNumber    = 0 ;                  // 表示順序
    /**
     * A second int id next to bankAccountInfoId; both default to 0, which the no-argument
     * constructor leaves in place.
     */
    @SerializedName("bank_amount_data_id")
    @ColumnInfo(name = "bank_amount_data_id")
    public int      bankAmountDataId = 0 ;                   // 銀行金額データID
    /**
     * The balance is held twice, as this String and as currentAmountValue; nothing in this class
     * parses one into the other, so a setter call on one leaves the other unchanged and the two
     * can disagree.
     */
    @SerializedName("current_amount")
    @ColumnInfo(name = "current_amount")
    public String   currentAmount     = "" ;                 // 残高
    /**
     * new BigDecimal("0") is zero with scale 0, so an unset value prints as 0 in toString;
     * BigDecimal.equals also compares scale, so 0 and 0.00 are unequal there and only compareTo
     * treats them as the same.
     */
    @SerializedName("current_amount_value")
    @ColumnInfo(name = "current_amount_value")
    public BigDecimal currentAmountValue = new BigDecimal("0") ;              // 現在金額
    /**
     * Paired with availableAmountValue in the same way as the current balance pair, and equally
     * left unsynchronized with it.
     */
    @SerializedName("available_amount")
    @ColumnInfo(name = "available_amount")
    public String   availableAmount   = "" ;                 // 引出可能金額
    public int accountVisibleFlag = 1;
    /**
     * Declared after accountVisibleFlag, yet the full constructor and toString both put
     * availableAmountValue first; callers of the constructor must follow the parameter order, not
     * this layout.
     */
    @SerializedName("available_amount_value")
    @ColumnInfo(name = "available_amount_value")
    public BigDecimal availableAmountValue = new BigDecimal("0") ;
    /**
     * Null means no error is attached; like accountVisibleFlag it has no mapping annotation, and
     * Java serialization of a non-null value needs CustomError to be Serializable.
     */
    public CustomError error = null;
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
    public String getAvailableAmount() { return availableAmount; }

    public BigDecimal getAvailableAmountValue() { return availableAmountValue; }
    public int getBankAccountInfoId() {
        return bankAccountInfoId;
    }
    public int getBankAmountDataId() {
        return bankAmountDataId;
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
    public String getCurrencyCode() { return currencyCode; }
    public String getCurrentAmount() { return currentAmount; }

    /**
     * Returns the stored BigDecimal; BigDecimal is immutable, so a caller cannot alter this
     * object's value through the returned reference.
     */
    public BigDecimal getCurrentAmountValue() { return currentAmountValue; }
    /**
     * Returns null, the default, when no error has been set.
     */
    public CustomError getError() { return error; }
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

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    /**
     * Leaves availableAmount untouched; a caller that wants the text and numeric forms to agree
     * has to set both.
     */
    public void setAvailableAmountValue(BigDecimal availableAmountValue) {
        this.availableAmountValue = availableAmountValue;
    }
    public void setBankAccountInfoId(int bankAccountInfoId) {
        this.bankAccountInfoId = bankAccountInfoId;
    }

    /**
     * Replaces only the id; no other field is looked up or changed with it.
     */
    public void setBankAmountDataId(int bankAmountDataId) { this.bankAmountDataId = bankAmountDataId; }

    public void setBankCode(String bankCode) { this.bankCode = bankCode; }

    public void setBankName(String bankName) { this.bankName = bankName; }

    public void setBranchKanjiName(String branchKanjiName) { this.branchKanjiName = branchKanjiName; }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setCurrencyCode(String currencyCode) { this.currencyCode = currencyCode; }

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Leaves currentAmount as it was, so the text form keeps its old value until set separately.
     */
    public void setCurrentAmountValue(BigDecimal currentAmountValue) {
        this.currentAmountValue = currentAmountValue;
    }

    /**
     * Accepts null, which clears any error set before.
     */
    public void setError(CustomError error) {
        this.error = error;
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
        // Concatenates every field, with availableAmountValue placed before accountVisibleFlag and
        // error last; Strings are single-quoted, BigDecimals use their own toString, and error
        // prints through CustomError's toString or as null. For example currentAmount "500" with
        // currentAmountValue 500 yields currentAmount='500', currentAmountValue=500.
        return "DTOBankAccountInfoData{" +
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
                ", bankAmountDataId=" + bankAmountDataId +
                ", currentAmount='" + currentAmount + '\'' +
                ", currentAmountValue=" + currentAmountValue +
                ", availableAmount='" + availableAmount +'\''+
                ", availableAmountValue=" + availableAmountValue +
                ", accountVisibleFlag=" + accountVisibleFlag +
                ", error=" + error +
                '}';
    }


    //========================================================================================
    // コンストラクタ
    //========================================================================================
    public DTOBankAccountInfoData() {
    }

    /**
     * Takes all twenty-three values; after sequenceNumber the order runs bankAmountDataId,
     * currentAmount, currentAmountValue, availableAmount, availableAmountValue, accountVisibleFlag
     * and error, which callers must match exactly.
     */
    public DTOBankAccountInfoData(int bankAccountInfoId, String accountId, String bankCode, String bankName, String branchNumber, String branchKanjiName, String branchName, String accountType, String additionalAccountType, String accountNumber, String accountName, String nickName, String currencyCode, String responseTime, String primaryFlag, int sequenceNumber, int bankAmountDataId, String currentAmount, BigDecimal currentAmountValue, String availableAmount, BigDecimal availableAmountValue, int accountVisibleFlag, CustomError error) {
        // Each argument is assigned unchanged, so null Strings or BigDecimals replace the empty
        // and zero defaults.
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
        this.bankAmountDataId = bankAmountDataId;
        this.currentAmount = currentAmount;
        this.currentAmountValue = currentAmountValue;
        this.availableAmount = availableAmount;
        this.availableAmountValue = availableAmountValue;
        this.accountVisibleFlag = accountVisibleFlag;
        this.error = error;
    }

}
