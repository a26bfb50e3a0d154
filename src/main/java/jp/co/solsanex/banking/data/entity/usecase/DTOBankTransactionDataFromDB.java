/*
 * Receives rows from Room queries: each @ColumnInfo names the result column that Room copies into
 * that field, so a query's column names or aliases must match these strings. One row combines
 * account details with a current and an available balance. Each balance is held twice, as display
 * text and as a long. Field initialisers give defaults for columns a query does not return. Each
 * accessor reads or writes a single field, so nothing keeps the text and numeric forms in step.
 * toString prints every field for logging.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/*
 * 取引明細情報 DTO
 */
public class DTOBankTransactionDataFromDB implements Serializable {
    /*
     * 銀行口座情報ID
     */
    @ColumnInfo(name = "bank_account_info_id")
    public int bankAccountInfoId;

    /*
     * 口座ID
     */
    @ColumnInfo(name = "account_id")
    public String accountId = "";

    /*
     * 金融機関コード
     */
    @ColumnInfo(name = "bank_code")
    public String bankCode = "";

    /*
     * 金融機関名
     */
    @ColumnInfo(name = "bank_name")
    public String bankName = "";

    /*
     * 支店店番
     */
    @ColumnInfo(name = "branch_number")
    public String branchNumber = "";

    /*
     * 支店名漢字
     */
    @ColumnInfo(name = "branch_kanji_name")
    public String branchKanjiName = "";

    /*
     * 支店名カナ
     */
    @ColumnInfo(name = "branch_name")
    public String branchName = "";

    /*
     * 預金種目
     */
    @ColumnInfo(name = "account_type")
    public String accountType = "";

    /*
     * 口座種類名
     */
    @ColumnInfo(name = "additional_account_type")
    public String additionalAccountType = "";

    /*
     * 口座番号
     */
    @ColumnInfo(name = "account_number")
    public String accountNumber = "";

    /*
     * 口座名称
     */
    @ColumnInfo(name = "account_name")
    public String accountName = "";

    /*
     * ニックネーム
     */
    @ColumnInfo(name = "nick_name")
    public String nickName = "";

    /*
     * 通貨コード
     */
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";

    /*
     * 応答時間
     */
    @ColumnInfo(name = "response_time")
    public String responseTime = "";

    /*
     * プライマリフラグ
     */
    @ColumnInfo(name = "primary_flag")
    public String primaryFlag = "";

    /*
     * 口座明細通番
     */
    @ColumnInfo(name = "sequence_number")
    public int sequenceNumber;

    /*
     * 銀行口座残高金額ID
     */
    @ColumnInfo(name = "bank_amount_data_id")
    public int bankAmountDataId = 0;

    /*
     * 口座残高
     */
    @ColumnInfo(name = "current_amount")
    public String currentAmount = "";

    /*
     * 口座残高 (数値型)
     */
    @ColumnInfo(name = "current_amount_value")
    public long currentAmountValue = 0L;

    /*
     * 引出可能額
     */
    @ColumnInfo(name = "available_amount")
    public String availableAmount = "";

    /*
     * 引出可能額 (数値型)
     */
    @ColumnInfo(name = "available_amount_value")
    public long availableAmountValue = 0L;

    /*
     * 口座グループ区分
     */
    @ColumnInfo(name = "account_group_type")
    public String accountGroupType = "";

    /*
     * 口座表示フラグ
     * 初期値 1
     */
    @ColumnInfo(name = "account_visible_flag")
    public int accountVisibleFlag = 1;

    /*
     * Getter
     */
    public String getAccountId() {
        // Initialised to an empty string, but Room copies a NULL in the account_id column in as
        // null, so the default does not guarantee a non-null value.
        return this.accountId;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getAccountType() {
        return this.accountType;
    }

    /**
     * Defaults to 1, not 0, when the account_visible_flag column is absent from a query's result;
     * an int cannot be null, so a NULL column value arrives as 0 instead.
     */
    public int getAccountVisibleFlag() {
        return this.accountVisibleFlag;
    }

    public String getAdditionalAccountType() {
        return this.additionalAccountType;
    }

    /**
     * Text form of the available amount; it is set separately from getAvailableAmountValue, so the
     * two can disagree if only one is written.
     */
    public String getAvailableAmount() {
        return this.availableAmount;
    }

    /**
     * Numeric form of the available amount, defaulting to 0L; a value of 0 alone cannot tell a
     * real zero balance from a column the query did not return.
     */
    public long getAvailableAmountValue() {
        return this.availableAmountValue;
    }

    /**
     * No initialiser, so Java's default of 0 applies until Room or the setter writes it.
     */
    public int getBankAccountInfoId() {
        return this.bankAccountInfoId;
    }

    public int getBankAmountDataId() {
        return this.bankAmountDataId;
    }

    public String getBankCode() {
        return this.bankCode;
    }

    public String getBankName() {
        return this.bankName;
    }

    public String getBranchKanjiName() {
        return this.branchKanjiName;
    }

    public String getBranchName() {
        return this.branchName;
    }

    public String getBranchNumber() {
        return this.branchNumber;
    }

    public String getCurrencyCode() {
        return this.currencyCode;
    }

    /**
     * Current balance as text, paired with getCurrentAmountValue; as with the available amount,
     * the two fields are only as consistent as whoever fills them.
     */
    public String getCurrentAmount() {
        return this.currentAmount;
    }

    public long getCurrentAmountValue() {
        return this.currentAmountValue;
    }

    public String getNickName() {
        return this.nickName;
    }

    /**
     * The primary flag is held as text while the visibility flag is an int, so this one is
     * compared as a string, not as a number.
     */
    public String getPrimaryFlag() {
        return this.primaryFlag;
    }

    public String getResponseTime() {
        return this.responseTime;
    }

    /**
     * Returned as an int here, whereas DTOBankTransactionData keeps its sequence number as a
     * String, so moving values between the two needs a conversion.
     */
    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    /*
     * Setter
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

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    /**
     * Writes only the numeric field; setAvailableAmount must be called separately to update the
     * text form.
     */
    public void setAvailableAmountValue(long availableAmountValue) {
        this.availableAmountValue = availableAmountValue;
    }

    public void setBankAccountInfoId(int bankAccountInfoId) {
        this.bankAccountInfoId = bankAccountInfoId;
    }

    public void setBankAmountDataId(int bankAmountDataId) {
        this.bankAmountDataId = bankAmountDataId;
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

    public void setCurrentAmount(String currentAmount) {
        this.currentAmount = currentAmount;
    }

    /**
     * Writes only the numeric field; the text form stays as it was unless setCurrentAmount is also
     * called.
     */
    public void setCurrentAmountValue(long currentAmountValue) {
        this.currentAmountValue = currentAmountValue;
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

    /**
     * No range check: any int, including a negative one, is stored as given.
     */
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getAccountGroupType() {
        return this.accountGroupType;
    }

    public void setAccountGroupType(String accountGroupType) {
        this.accountGroupType = accountGroupType;
    }


    @NotNull
    @Override
    public String toString() {
        // Strings print in single quotes and numbers bare, except the visibility flag, which is
        // also quoted; a new instance prints as DTOBankTransactionDataFromDB{bankAccountInfoId=0,
        // accountId='', ... , availableAmountValue=0, accountGroupType='',
        // accountVisibleFlag='1'}.
        return "DTOBankTransactionDataFromDB{" +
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
                ", availableAmount='" + availableAmount + '\'' +
                ", availableAmountValue=" + availableAmountValue +
                ", accountGroupType='" + accountGroupType + '\'' +
                ", accountVisibleFlag='" + accountVisibleFlag + '\'' +
                '}';
    }
}
