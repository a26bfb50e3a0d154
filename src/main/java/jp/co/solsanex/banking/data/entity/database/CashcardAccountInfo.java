package jp.co.solsanex.banking.data.entity.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 対象口座情報 DB保持用エンティティクラス
 */
@Entity(tableName = "cashcard_account_info")
public class CashcardAccountInfo implements Serializable {

    /** 対象口座情報ID */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("cashcard_account_info_id")
    @ColumnInfo(name = "cashcard_account_info_id")
    public int cashcardAccountInfoId = 0;

    /** 対象口座ID */
    @SerializedName("cashcard_account_id")
    @ColumnInfo(name = "cashcard_account_id", index = true)
    public String cashcardAccountId = "";

    /** 銀行コード */
    @SerializedName("bank_code")
    @ColumnInfo(name = "bank_code")
    public String bankCode = "";

    /** 銀行名 */
    @SerializedName("bank_name")
    @ColumnInfo(name = "bank_name")
    public String bankName = "";

    /** 支店番号 */
    @SerializedName("branch_number")
    @ColumnInfo(name = "branch_number")
    public String branchNumber = "";

    /** 漢字支店名 */
    @SerializedName("branch_kanji_name")
    @ColumnInfo(name = "branch_kanji_name")
    public String branchKanjiName = "";

    /** 支店名 */
    @SerializedName("branch_name")
    @ColumnInfo(name = "branch_name")
    public String branchName = "";

    /** 口座種類 */
    @SerializedName("account_type")
    @ColumnInfo(name = "account_type")
    public String accountType = "";

    /** 付加的口座種類 */
    @SerializedName("additional_account_type")
    @ColumnInfo(name = "additional_account_type")
    public String additionalAccountType = "";

    /** 口座番号 */
    @SerializedName("account_number")
    @ColumnInfo(name = "account_number")
    public String accountNumber = "";

    /** 口座名 */
    @SerializedName("account_name")
    @ColumnInfo(name = "account_name")
    public String accountName = "";

    /** ニックネーム */
    @SerializedName("nick_name")
    @ColumnInfo(name = "nick_name")
    public String nickName = "";

    /** 通貨コード */
    @SerializedName("currency_code")
    @ColumnInfo(name = "currency_code")
    public String currencyCode = "";

    /** レスポンス取得時刻 */
    @SerializedName("response_time")
    @ColumnInfo(name = "response_time")
    public String responseTime = "";

    /** 削除フラグ */
    @SerializedName("delete_flag")
    @ColumnInfo(name = "delete_flag")
    public int deleteFlag = 0;

    /** 登録日時 */
    @SerializedName("created_date")
    @ColumnInfo(name = "created_date")
    public String createdDate = "";

    /** 更新日時 */
    @SerializedName("update_date")
    @ColumnInfo(name = "update_date")
    public String updateDate = "";

    /** 予備項目1 */
    @SerializedName("spare_item1")
    @ColumnInfo(name = "spare_item1")
    public String spareItem1 = "";

    /** 予備項目2 */
    @SerializedName("spare_item2")
    @ColumnInfo(name = "spare_item2")
    public String spareItem2 = "";

    /** 予備項目3 */
    @SerializedName("spare_item3")
    @ColumnInfo(name = "spare_item3")
    public String spareItem3 = "";

    /** 予備項目4 */
    @SerializedName("spare_item4")
    @ColumnInfo(name = "spare_item4")
    public String spareItem4 = "";

    /** 予備項目5 */
    @SerializedName("spare_item5")
    @ColumnInfo(name = "spare_item5")
    public String spareItem5 = "";

    /** 予備項目6 */
    @SerializedName("spare_item6")
    @ColumnInfo(name = "spare_item6")
    public String spareItem6 = "";

    /** 予備項目7 */
    @SerializedName("spare_item7")
    @ColumnInfo(name = "spare_item7")
    public String spareItem7 = "";

    /** 予備項目8 */
    @SerializedName("spare_item8")
    @ColumnInfo(name = "spare_item8")
    public String spareItem8 = "";

    /** 予備項目9 */
    @SerializedName("spare_item9")
    @ColumnInfo(name = "spare_item9")
    public String spareItem9 = "";

    /** 予備項目10 */
    @SerializedName("spare_item10")
    @ColumnInfo(name = "spare_item10")
    public String spareItem10 = "";

    public CashcardAccountInfo(){

    }

    /**
     * The getters and setters read and write the public fields directly, with no copying, trimming
     * or null check. A value read here is exactly what Room, Gson or the last setter stored,
     * including null when null was passed in or read from an explicit JSON null.
     */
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

    public String getCashcardAccountId() {
        return cashcardAccountId;
    }

    public int getCashcardAccountInfoId() {
        return cashcardAccountInfoId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Only the int is held. Nothing in this class gives a meaning to any particular flag value, so
     * code that reads it must agree with the code that writes it.
     */
    public int getDeleteFlag() {
        return deleteFlag;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * This is kept as free text with no parsing or format check, like createdDate and updateDate.
     * Comparing or sorting these values needs the caller to know what format was written.
     */
    public String getResponseTime() {
        return responseTime;
    }

    /**
     * The ten spare items are plain pass-through columns. The accessors are ordered
     * alphabetically, so getSpareItem10 sits between 1 and 2; it is the tenth item, not a
     * different kind of field.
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

    public String getUpdateDate() {
        return updateDate;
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

    public void setCashcardAccountId(String cashcardAccountId) {
        this.cashcardAccountId = cashcardAccountId;
    }

    /**
     * If a nonzero id is set before an insert, Room writes that key as given instead of generating
     * one, so it must not collide with an existing row's key. Leaving it at 0 keeps the generated
     * path.
     */
    public void setCashcardAccountInfoId(int cashcardAccountInfoId) {
        this.cashcardAccountInfoId = cashcardAccountInfoId;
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

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setResponseTime(String responseTime) {
        this.responseTime = responseTime;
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

    @Ignore
    public CashcardAccountInfo(
                int cashcardAccountInfoId,
                String cashcardAccountId,
                String bankCode,
                String bankName,
                String branchNumber,
                String branchKanjiName,
                String branchName,
                String accountType,
                String additionalAccountType,
                String accountNumber,
                String accountName,
                String nickName,
                String currencyCode,
                String responseTime,
                int deleteFlag,
                String createdDate,
                String updateDate,
                String spareItem1,
                String spareItem2,
                String spareItem3,
                String spareItem4,
                String spareItem5,
                String spareItem6,
                String spareItem7,
                String spareItem8,
                String spareItem9,
                String spareItem10) {

        this.cashcardAccountInfoId = cashcardAccountInfoId;
        this.cashcardAccountId = cashcardAccountId;
        this.bankCode= bankCode;
        this.bankName= bankName;
        this.branchNumber= branchNumber;
        this.branchKanjiName= branchKanjiName;
        this.branchName= branchName;
        this.accountType= accountType;
        this.additionalAccountType= additionalAccountType;
        this.accountNumber= accountNumber;
        this.accountName= accountName;
        this.nickName= nickName;
        this.currencyCode= currencyCode;
        this.responseTime= responseTime;
        // deleteFlag is the second int parameter, after fourteen leading ones, so it takes its
        // place between responseTime and createdDate in the argument list.
        this.deleteFlag= deleteFlag;
        this.createdDate= createdDate;
        this.updateDate= updateDate;
        this.spareItem1= spareItem1;
        this.spareItem2= spareItem2;
        this.spareItem3= spareItem3;
        this.spareItem4= spareItem4;
        this.spareItem5= spareItem5;
        this.spareItem6= spareItem6;
        this.spareItem7= spareItem7;
        this.spareItem8= spareItem8;
        this.spareItem9= spareItem9;
        this.spareItem10= spareItem10;
    }

}
