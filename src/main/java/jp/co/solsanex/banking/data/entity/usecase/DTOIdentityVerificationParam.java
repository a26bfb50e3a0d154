/*
 * Carries the inputs for identity verification: branch and account numbers, the first password,
 * date of birth and mail address. Callers either pass all five values to the full constructor or
 * start from the defaults, which are empty strings and a Date at epoch millisecond zero, and then
 * fill fields through the setters.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.Date;

/**
 * 本人確認Workerパラメータ用データ転送オブジェクト
 */
public class DTOIdentityVerificationParam implements Serializable {
    /**
     * 支店番号
     */
    public String branchNumber = "";

    /**
     * 口座番号
     */
    public String accountNumber = "";

    /**
     * 第一パスワード
     */
    public String firstPassword = "";

    /**
     * 生年月日
     */
    public Date dateOfBirth = new Date(0);

    /**
     * メールアドレス
     */
    public String mailAddress = "";

    /**
     * コンストラクタ
     */
    public DTOIdentityVerificationParam() {
    }

    /**
     * コンストラクタ
     */
    public DTOIdentityVerificationParam(String branchNumber, String accountNumber, String firstPassword, Date dateOfBirth, String mailAddress) {
        // Arguments are stored as given, so null values are kept. The Date is shared with the
        // caller rather than copied, so changing it later with setTime also changes this object's
        // value.
        this.branchNumber = branchNumber;
        this.accountNumber = accountNumber;
        this.firstPassword = firstPassword;
        this.dateOfBirth = dateOfBirth;
        this.mailAddress = mailAddress;
    }
    /**
     * setter method
     */
    public void setBranchNumber(String branchNumber) {
        this.branchNumber = branchNumber;
    }

    /**
     * setter method
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     * setter method
     */
    public void setFirstPassword(String firstPassword) {
        this.firstPassword = firstPassword;
    }

    /**
     * setter method
     */
    public void setDateOfBirth(Date dateOfBirth) {
        // Stores the caller's Date object itself, with the same sharing as the constructor.
        this.dateOfBirth = dateOfBirth;
    }

    /**
     * setter method
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    /**
     * getter method
     */
    public String getBranchNumber() {
        return this.branchNumber;
    }

    /**
     * getter method
     */
    public String getAccountNumber() {
        return this.accountNumber;
    }

    /**
     * getter method
     */
    public String getFirstPassword() {
        return this.firstPassword;
    }

    /**
     * getter method
     */
    public Date getDateOfBirth() {
        // Returns the stored Date itself, so a caller who mutates it alters this parameter object
        // too.
        return this.dateOfBirth;
    }

    /**
     * getter method
     */
    public String getMailAddress() {
        return this.mailAddress;
    }
}
