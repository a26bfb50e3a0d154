/*
 * Holds a customer's name, email, branch and account number as a Serializable value. Its fields
 * have no initializers, so each stays null until it is set.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 一時的な顧客情報
 * @see Serializable
 */
public class TmpCustomInfo implements Serializable {
	/**
	 * 顧客名
	 */
	public String accountName;

	/**
	 * Emailアドレス
	 */
	public String mailAddress;

	/**
	 * 支店
	 */
	public String branch;

	/**
	 * Takes four Strings by position in the order name, mail, branch, account number, so swapped
	 * arguments still compile.
	 */
	public TmpCustomInfo(String accountName, String mailAddress, String branch, String accountNo) {
		this.accountName = accountName;
		this.mailAddress = mailAddress;
		this.branch = branch;
		this.accountNo = accountNo;
	}

	/**
	 * 口座番号
	 */
	public String accountNo;

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getBranch() {
		return branch;
	}

	public String getMailAddress() {
		return mailAddress;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public void setMailAddress(String mailAddress) {
		this.mailAddress = mailAddress;
	}

	/**
	 * Leaves all four fields null.
	 */
	public TmpCustomInfo() {
	}
}
