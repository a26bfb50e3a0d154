/*
 * Carries a shorter cash-card account record than DTOCashCardAccountInfoData: the ID, branch
 * number, kanji branch name, account type, account number and a sort key, each bound to a column
 * by @ColumnInfo. Room fills it through the no-argument constructor, since the six-argument one is
 * marked @Ignore. Strings default to "" and sortKey to 0.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 振込入金キャッシュカード口座情報 DTO
 */
public class DTOCashCardAccountInfoDataFromDB implements Serializable {

  // キャッシュカード口座ID
  @ColumnInfo(name = "cashcard_account_id")
  public String cashCardAccountId = "";

  public String getCashCardAccountId() {
    return cashCardAccountId;
  }

  public void setCashCardAccountId(String cashCardAccountId) {
    this.cashCardAccountId = cashCardAccountId;
  }

  // 支店番号
  @ColumnInfo(name = "branch_number")
  public String branchNumber = "";

  public String getBranchNumber() {
    return branchNumber;
  }

  public void setBranchNumber(String branchNumber) {
    this.branchNumber = branchNumber;
  }

  // 支店名（漢字）
  @ColumnInfo(name = "branch_kanji_name")
  public String branchKanjiName = "";

  public String getBranchKanjiName() {
    return branchKanjiName;
  }

  public void setBranchKanjiName(String branchKanjiName) {
    this.branchKanjiName = branchKanjiName;
  }

  // 口座種別
  @ColumnInfo(name = "account_type")
  public String accountType = "";

  public String getAccountType() {
    return accountType;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  // 口座番号
  @ColumnInfo(name = "account_number")
  public String accountNumber = "";

  public String getAccountNumber() {
    return accountNumber;
  }

  public void setAccountNumber(String accountNumber) {
    this.accountNumber = accountNumber;
  }

  /**
   * sortKey uses sort_key as both its Room column and its Gson JSON key, so the database and JSON
   * forms share one name; if the value is absent, sortKey stays 0.
   */
  @SerializedName("sort_key")
  @ColumnInfo(name = "sort_key")
  public int sortKey = 0;

  public int getSortKey() {
    return sortKey;
  }

  public void setSortKey(int sortKey) {
    this.sortKey = sortKey;
  }

  @Ignore
  public DTOCashCardAccountInfoDataFromDB(String cashCardAccountId,
                                          String branchNumber,
                                          String branchKanjiName,
                                          String accountType,
                                          String accountNumber,
                                          int sortKey) {
    this.cashCardAccountId = cashCardAccountId;
    this.branchNumber = branchNumber;
    this.branchKanjiName = branchKanjiName;
    this.accountType = accountType;
    this.accountNumber = accountNumber;
    this.sortKey = sortKey;
  }

  /**
   * Used by Room, which then assigns the public fields by column name.
   */
  public DTOCashCardAccountInfoDataFromDB() {
  }
}
