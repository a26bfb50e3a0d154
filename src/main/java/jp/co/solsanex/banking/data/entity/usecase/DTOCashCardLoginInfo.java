/*
 * Holds one cash-card account's ID, a combined branch-and-account number string and its display
 * order, for login use.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 振込入金キャッシュカード口座表示順（ログイン用） DTO
 */
public class DTOCashCardLoginInfo implements Serializable {

  // キャッシュカード口座ID
  public String id = "";

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  // 支店番号・口座番号
  public String branchAccountNumber = "";

  /**
   * The branch and account number share one String; this class does no splitting or formatting.
   */
  public String getBranchAccountNumber() {
    return branchAccountNumber;
  }

  public void setBranchAccountNumber(String branchAccountNumber) {
    this.branchAccountNumber = branchAccountNumber;
  }

  // 表示順
  public int sortKey = 0;

  public int getSortKey() {
    return sortKey;
  }

  public void setSortKey(int sortKey) {
    this.sortKey = sortKey;
  }

  /**
   * Sets the ID, the number and the sort key, in that order.
   */
  public DTOCashCardLoginInfo(String id, String branchAccountNumber, int sortKey) {
    this.id = id;
    this.branchAccountNumber = branchAccountNumber;
    this.sortKey = sortKey;
  }

  public DTOCashCardLoginInfo() {
  }

}
