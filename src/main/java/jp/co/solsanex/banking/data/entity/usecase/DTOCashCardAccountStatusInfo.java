/*
 * Holds per-account state for a cash-card account: its ID, a credential string, the display order,
 * a timestamp, the last login time and a biometric boot-lock flag. It has no Room or Gson
 * annotations, so only its constructor or setters fill it. The dates default to the epoch, not
 * null.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 * 振込入金キャッシュカード口座状態 DTO
 */
public class DTOCashCardAccountStatusInfo implements Serializable {

  // キャッシュカード口座ID
  public String cashCardAccountId = "";

  public String getCashCardAccountId() {
    return cashCardAccountId;
  }

  public void setCashCardAccountId(String cashCardAccountId) {
    this.cashCardAccountId = cashCardAccountId;
  }

  // web認証情報
  public String credentials = "";

  public String getCredentials() {
    return credentials;
  }

  public void setCredentials(String credentials) {
    this.credentials = credentials;
  }

  // 口座表示順
  public int sortKey = 0;

  public int getSortKey() {
    return sortKey;
  }

  public void setSortKey(int sortKey) {
    this.sortKey = sortKey;
  }

  // タイムスタンプ
  public Date timeStamp = new Date(0);

  /**
   * Returns the stored Date object itself, so calling setTime on the result also changes this
   * DTO's value.
   */
  public Date getTimeStamp() {
    return timeStamp;
  }

  public void setTimeStamp(Date timeStamp) {
    this.timeStamp = timeStamp;
  }

  // 最終ログイン時刻
  public Date lastTimeStamp= new Date(0);

  public Date getLastTimeStamp() {
    return lastTimeStamp;
  }

  public void setLastTimeStamp(Date lastTimeStamp) {
    this.lastTimeStamp = lastTimeStamp;
  }

  // 起動ロック生体認証
  public String bootLockBiometricFlag = "";

  /**
   * The flag is a String, not a boolean; this class defines no allowed values, so callers decide
   * how to read it.
   */
  public String getBootLockBiometricFlag() {
    return bootLockBiometricFlag;
  }

  public void setBootLockBiometricFlag(String bootLockBiometricFlag) {
    this.bootLockBiometricFlag = bootLockBiometricFlag;
  }

  /**
   * Stores all six arguments as given; passing null for a Date replaces the epoch default with
   * null.
   */
  public DTOCashCardAccountStatusInfo(String cashCardAccountId, String credentials, int sortKey,
      Date timeStamp, Date lastTimeStamp, String bootLockBiometricFlag) {
    this.cashCardAccountId = cashCardAccountId;
    this.credentials = credentials;
    this.sortKey = sortKey;
    this.timeStamp = timeStamp;
    this.lastTimeStamp = lastTimeStamp;
    this.bootLockBiometricFlag = bootLockBiometricFlag;
  }

  public DTOCashCardAccountStatusInfo() {
  }

}
