/*
 * Pairs a hashed customer id with a boolean flag, readable through the public fields or the
 * accessors.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * DIRECT CARD開封フラグ問い合わせの結果
 */
public class DTOUnfinishedDirectCard implements Serializable {

  public String hashedCustomerId;

  public boolean unfinishedFlag;

  public String getHashedCustomerId() {
    return hashedCustomerId;
  }

  public boolean isUnfinishedFlag() {
    return unfinishedFlag;
  }

  public void setHashedCustomerId(String hashedCustomerId) {
    this.hashedCustomerId = hashedCustomerId;
  }

  public void setUnfinishedFlag(boolean unfinishedFlag) {
    this.unfinishedFlag = unfinishedFlag;
  }

  @Override
  public String toString() {
    // A null hashedCustomerId prints as 'null' inside the quotes, for example
    // DTOUnfinishedDirectCard{hashedCustomerId='null', unfinishedFlag=false} for a default-built
    // object.
    return "DTOUnfinishedDirectCard{" +
        "hashedCustomerId='" + hashedCustomerId + '\'' +
        ", unfinishedFlag=" + unfinishedFlag +
        '}';
  }

  /**
   * Leaves hashedCustomerId null and unfinishedFlag false, the Java field defaults.
   */
  public DTOUnfinishedDirectCard() {
  }

  public DTOUnfinishedDirectCard(String hashedCustomerId, boolean unfinishedFlag) {
    this.hashedCustomerId = hashedCustomerId;
    this.unfinishedFlag = unfinishedFlag;
  }
}
