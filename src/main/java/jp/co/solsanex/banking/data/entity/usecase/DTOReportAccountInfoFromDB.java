package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 家計簿表示_口座情報_共通_DTO
 */
public class DTOReportAccountInfoFromDB implements Serializable {

    /** 家計簿口座情報ID */
    @ColumnInfo(name = "bank_account_id")
    public int bankAccountId = 0;
    /** 銀行口座ID */
    @ColumnInfo(name = "account_id")
    public String accountId = "";
    /** 銀行口座ID2 */
    @ColumnInfo(name = "account_id2")
    public String accountId2 = "";
    /** お客様識別ID */
    @ColumnInfo(name = "hashed_customer_number",index = true)
    public String hashedCustomerNumber = "";
    /** 通貨コード */
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";
    /** 表示順一時キー */
    @ColumnInfo(name = "sort_key")
    public int sortKey = 0;
    /** 口座表示フラグ */
    @ColumnInfo(name = "account_visible_flag")
    public int accountVisibleFlag = 1;
    /** 表示対象フラグ */
    @ColumnInfo(name = "report_taeget_flag")
    public int reportTaegetFlag = 1;
    /** 削除フラグ1 */
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;
    /** 削除フラグ2 */
    @ColumnInfo(name = "delete_flag2")
    public int deleteFlag2 = 0;
    /** 作成日時*/
    @ColumnInfo(name = "created_date")
    public String createdDate = "";
    /** 更新日時*/
    @ColumnInfo(name = "update_date")
    public String updateDate = "";
    /** 銀行口座情報ID*/
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "bank_account_info_id")
    public int bankAccountInfoId = 0;
    /** 銀行コード*/
    @ColumnInfo(name = "bank_code")
    public String bankCode = "";

    /** 銀行名(全角) */
    @ColumnInfo(name = "bank_name")
    public String bankName = "";
    /** 支店番号*/
    @ColumnInfo(name = "branch_number")
    public String branchNumber = "";
    /** 支店漢字名称*/
    @ColumnInfo(name = "branch_kanji_name")
    public String branchKanjiName = "";
    /** 支店名カナ*/
    @ColumnInfo(name = "branch_name")
    public String branchName = "";
    /** 口座種別*/
    @ColumnInfo(name = "account_type")
    public String accountType = "";
    /** 口座種別付属*/
    @ColumnInfo(name = "additional_account_type")
    public String additionalAccountType = "";
    /** 口座番号*/
    @ColumnInfo(name = "account_number")
    public String accountNumber = "";
    /** 口座名義*/
    @ColumnInfo(name = "account_name")
    public String accountName = "";
    /** ニックネーム*/
    @ColumnInfo(name = "nick_name")
    public String nickName = "";
    /** 応答時間*/
    @ColumnInfo(name = "response_time")
    public String responseTime = "";
    /** 主要口座フラグ*/
    @ColumnInfo(name = "primary_flag")
    public String primaryFlag = "";
    /** 並び順*/
    @ColumnInfo(name = "sequence_number")
    public int sequenceNumber = 0;

    /**
     * コンストラクタ
     */
    public DTOReportAccountInfoFromDB() {
    }

    /**
     * コンストラクタ
     *
     * @param bankAccountId 家計簿口座情報ID
     * @param accountId 銀行口座ID
     * @param accountId2       銀行口座ID2
     * @param hashedCustomerNumber お客様識別ID
     * @param currencyCode 通貨コード
     * @param sortKey 表示順一時キー
     * @param accountVisibleFlag   口座表示フラグ
     * @param reportTaegetFlag 表示対象フラグ
     * @param deleteFlag 削除フラグ1
     * @param deleteFlag2 削除フラグ2
     * @param createdDate 作成日時
     * @param updateDate 更新日時
     * @param bankAccountInfoId 銀行口座情報ID
     * @param bankCode 銀行コード
     * @param bankName 銀行名(全角)
     * @param branchNumber 支店番号
     * @param branchKanjiName 支店漢字名称
     * @param branchName 支店名カナ
     * @param accountType      口座種別
     * @param additionalAccountType   口座種別付属
     * @param accountNumber 口座番号
     * @param accountName 口座名義
     * @param nickName ニックネーム
     * @param responseTime 応答時間
     * @param primaryFlag 主要口座フラグ
     * @param sequenceNumber 並び順
     */
    @Ignore
    public DTOReportAccountInfoFromDB(int bankAccountId, String accountId, String accountId2, String hashedCustomerNumber, String currencyCode, int sortKey, int accountVisibleFlag, int reportTaegetFlag, int deleteFlag, int deleteFlag2, String createdDate, String updateDate, int bankAccountInfoId, String bankCode, String bankName, String branchNumber, String branchKanjiName, String branchName, String accountType, String additionalAccountType, String accountNumber, String accountName, String nickName, String responseTime, String primaryFlag, int sequenceNumber) {
        // Room ignores this constructor and fills the public fields through the empty one. Many
        // neighbouring arguments share a type, such as accountId/accountId2 and
        // deleteFlag/deleteFlag2, so swapped arguments still compile.
        this.bankAccountId = bankAccountId;
        this.accountId = accountId;
        this.accountId2 = accountId2;
        this.hashedCustomerNumber = hashedCustomerNumber;
        this.currencyCode = currencyCode;
        this.sortKey = sortKey;
        this.accountVisibleFlag = accountVisibleFlag;
        this.reportTaegetFlag = reportTaegetFlag;
        this.deleteFlag = deleteFlag;
        this.deleteFlag2 = deleteFlag2;
        this.createdDate = createdDate;
        this.updateDate = updateDate;
        // bankAccountInfoId is the autoGenerate primary key. On insert Room treats 0 as unset and
        // assigns a new id, while a non-zero value is inserted as that id.
        this.bankAccountInfoId = bankAccountInfoId;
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
        this.responseTime = responseTime;
        this.primaryFlag = primaryFlag;
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * 家計簿口座情報ID取得
     * @return the bankAccountId
     */
    public int getBankAccountId() {
        return bankAccountId;
    }

    /**
     * 家計簿口座情報ID設定
     * @param bankAccountId 家計簿口座情報ID
     */
    public void setBankAccountId(int bankAccountId) {
        // Despite its name, bankAccountId is not the primary key; rows are keyed by
        // bankAccountInfoId.
        this.bankAccountId = bankAccountId;
    }

    /**
     * 銀行口座ID取得
     * @return the accountId
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * 銀行口座ID設定
     * @param accountId 銀行口座ID
     */
    public void setAccountId(String accountId) {
        // Setters store null as given; only a fresh instance is sure to hold the "" and 0
        // defaults.
        this.accountId = accountId;
    }

    /**
     * @return the accountId2
     */
    public String getAccountId2() {
        return accountId2;
    }

    /**
     * @param accountId2 the accountid2 to set
     */
    public void setAccountId2(String accountId2) {
        this.accountId2 = accountId2;
    }


    /**
     * お客様識別ID取得
     * @return the hashedCustomerNumber
     */
    public String getHashedCustomerNumber() {
        return hashedCustomerNumber;
    }

    /**
     * お客様識別ID設定
     * @param hashedCustomerNumber お客様識別ID
     */
    public void setHashedCustomerNumber(String hashedCustomerNumber) {
        // The hashed_customer_number column is declared with index = true, so Room creates an
        // index on it.
        this.hashedCustomerNumber = hashedCustomerNumber;
    }

    /**
     * 通貨コード取得
     * @return the currencyCode
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * 通貨コード設定
     * @param currencyCode 通貨コード
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * 表示順一時キー取得
     * @return the sortKey
     */
    public int getSortKey() {
        return sortKey;
    }

    /**
     * 表示順一時キー設定
     * @param sortKey 表示順一時キー
     */
    public void setSortKey(int sortKey) {
        // sortKey and sequenceNumber are separate int columns, both starting at 0; nothing here
        // keeps them consistent.
        this.sortKey = sortKey;
    }

    /**
     * 口座表示フラグ取得
     * @return the accountVisibleFlag
     */
    public int getAccountVisibleFlag() {
        return accountVisibleFlag;
    }

    /**
     * 口座表示フラグ設定
     * @param accountVisibleFlag 口座表示フラグ
     */
    public void setAccountVisibleFlag(int accountVisibleFlag) {
        // Starts at 1, unlike the two delete flags, which start at 0.
        this.accountVisibleFlag = accountVisibleFlag;
    }

    /**
     * 表示対象フラグ取得
     * @return the reportTaegetFlag
     */
    public int getReportTaegetFlag() {
        return reportTaegetFlag;
    }

    /**
     * 表示対象フラグ設定
     * @param reportTaegetFlag 表示対象フラグ
     */
    public void setReportTaegetFlag(int reportTaegetFlag) {
        // @ColumnInfo fixes the column name as report_taeget_flag, so renaming the Java field does
        // not change the stored column. The field starts at 1.
        this.reportTaegetFlag = reportTaegetFlag;
    }

    /**
     * 削除フラグ1取得
     * @return the deleteFlag
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    /**
     * 削除フラグ1設定
     * @param deleteFlag 削除フラグ1
     */
    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    /**
     * 削除フラグ2取得
     * @return the deleteFlag2
     */
    public int getDeleteFlag2() {
        return deleteFlag2;
    }

    /**
     * 削除フラグ2設定
     * @param deleteFlag2 削除フラグ2
     */
    public void setDeleteFlag2(int deleteFlag2) {
        // deleteFlag and deleteFlag2 are independent columns; setting one leaves the other
        // unchanged.
        this.deleteFlag2 = deleteFlag2;
    }

    /**
     * 作成日時取得
     * @return the createdDate
     */
    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * 作成日時設定
     * @param createdDate 作成日時
     */
    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * 更新日時取得
     * @return the updateDate
     */
    public String getUpdateDate() {
        return updateDate;
    }

    /**
     * 更新日時設定
     * @param updateDate 更新日時
     */
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * 銀行口座情報ID取得
     * @return the bankAccountInfoId
     */
    public int getBankAccountInfoId() {
        return bankAccountInfoId;
    }

    /**
     * 銀行口座情報ID設定
     * @param bankAccountInfoId 銀行口座情報ID
     */
    public void setBankAccountInfoId(int bankAccountInfoId) {
        // A non-zero id set here before an insert makes Room use it instead of generating one.
        this.bankAccountInfoId = bankAccountInfoId;
    }

    /**
     * 銀行コード取得
     * @return the bankCode
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * 銀行コード設定
     * @param bankCode 銀行コード
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * 銀行名(全角)取得
     * @return the bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     * 銀行名(全角)設定
     * @param bankName 銀行名(全角)
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 支店番号取得
     * @return the branchNumber
     */
    public String getBranchNumber() {
        return branchNumber;
    }

    /**
     * 支店番号設定
     * @param branchNumber 支店番号
     */
    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    /**
     * 支店漢字名称取得
     * @return the branchKanjiName
     */
    public String getBranchKanjiName() {
        return branchKanjiName;
    }

    /**
     * 支店漢字名称設定
     * @param branchKanjiName 支店漢字名称
     */
    public void setBranchKanjiName(String branchKanjiName) {
        this.branchKanjiName = branchKanjiName;
    }

    /**
     * 支店名カナ取得
     * @return the branchName
     */
    public String getBranchName() {
        return branchName;
    }

    /**
     * 支店名カナ設定
     * @param branchName 支店名カナ
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    /**
     * 口座種別取得
     * @return the accountType
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * 口座種別設定
     * @param accountType 口座種別
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * 口座種別付属取得
     * @return the additionalAccountType
     */
    public String getAdditionalAccountType() {
        return additionalAccountType;
    }

    /**
     * 口座種別付属設定
     * @param additionalAccountType 口座種別付属
     */
    public void setAdditionalAccountType(String additionalAccountType) {
        this.additionalAccountType = additionalAccountType;
    }

    /**
     * 口座番号取得
     * @return the accountNumber
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * 口座番号設定
     * @param accountNumber 口座番号
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * 口座名義取得
     * @return the accountName
     */
    public String getAccountName() {
        return accountName;
    }

    /**
     * 口座名義設定
     * @param accountName 口座名義
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    /**
     * ニックネーム取得
     * @return the nickName
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * ニックネーム設定
     * @param nickName ニックネーム
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 応答時間取得
     * @return the responseTime
     */
    public String getResponseTime() {
        return responseTime;
    }

    /**
     * 応答時間設定
     * @param responseTime 応答時間
     */
    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
    }

    /**
     * 主要口座フラグ取得
     * @return the primaryFlag
     */
    public String getPrimaryFlag() {
        // primaryFlag is a String defaulting to "", unlike the int flags of this class.
        return primaryFlag;
    }

    /**
     * 主要口座フラグ設定
     * @param primaryFlag 主要口座フラグ
     */
    public void setPrimaryFlag(String primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    /**
     * 並び順取得
     * @return the sequenceNumber
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * 並び順設定
     * @param sequenceNumber 並び順
     */
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
