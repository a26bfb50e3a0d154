/*
 * Maps a customer-account row onto fields for Room, with each @ColumnInfo naming the column, and
 * is Serializable. The Java field customerid maps to the column customer_id and is a nullable
 * Integer, while the main customer flag and the unread count are plain ints starting at 0. There
 * is no no-argument constructor, so every instance, including those Room creates, goes through the
 * full constructor.
 */
package jp.co.solsanex.banking.data.entity.worker;

import androidx.room.ColumnInfo;

import java.io.Serializable;

/**
 * 顧客口座データ
 * @see Serializable
 */
public class DTOCustomerNumberData implements Serializable {

	/**
	 * 有効顧客
	 */
	@ColumnInfo(name = "number")
	public String number = "";

	/**
	 * 顧客ID
	 */
	@ColumnInfo(name = "customer_id")
	public Integer customerid = null;

	/**
	 * 口座種別
	 */
	@ColumnInfo(name = "account_type")
	public String accountType = "";

	/**
	 * 支店番号
	 */
	@ColumnInfo(name = "branch_number")
	public String branchNumber = "";

	/**
	 * 支店名
	 */
	@ColumnInfo(name = "branch_name")
	public String branchName = "";

	/**
	 * 口座番号
	 */
	@ColumnInfo(name = "account_number")
	public String accountNumber = "";

	/**
	 * ハッシュ化済の有効顧客
	 */
	@ColumnInfo(name = "hashed_customer_number")
	public String hashedCustomerNumber = "";

	/**
	 * 主顧客FLG
	 */
	@ColumnInfo(name = "main_customer_flag")
	public int mainCustomerFlag = 0;

	/**
	 * 顧客口座ごとの未読件数
	 */
	@ColumnInfo(name = "badge_number")
	public int badgeNumber = 0;

	public String getNumber() {return number;}
	public void setNumber(String number) {this.number = number;}

	/**
	 * May return null, since customerid defaults to null; assigning the result straight to an int
	 * throws NullPointerException.
	 */
	public Integer getCustomerid() {return customerid;}
	public void setCustomerid(Integer customerid) {this.customerid = customerid;}

	public String getAccountType() {return accountType;}
	public void setAccountType(String accountType) {this.accountType = accountType;}

	public String getBranchNumber() {return branchNumber;}
	public void setBranchNumber(String branchNumber) {this.branchNumber = branchNumber;}

	public String getBranchName() {return branchName;}
	public void setBranchName(String branchName) {this.branchName = branchName;}

	public String getAccountNumber() {return accountNumber;}
	public void setAccountNumber(String accountNumber) {this.accountNumber = accountNumber;}

	public String getHashedCustomerNumber() {return hashedCustomerNumber;}
	public void setHashedCustomerNumber(String hashedCustomerNumber) {this.hashedCustomerNumber = hashedCustomerNumber;}

	/**
	 * The flag is held as an int here, whereas NumberList keeps its main customer flag as a
	 * Boolean, so moving data between them needs an explicit conversion.
	 */
	public int getMainCustomerFlag() {return mainCustomerFlag;}
	public void setMainCustomerFlag(int mainCustomerFlag) {this.mainCustomerFlag = mainCustomerFlag;}

	public int getBadgeNumber() {return badgeNumber;}
	public void setBadgeNumber(int badgeNumber) {this.badgeNumber = badgeNumber;}

	/**
	 * Room can build the class only through this constructor, matching each parameter to the field
	 * of the same name. Renaming a parameter or field so the names no longer match breaks that
	 * mapping.
	 */
	public DTOCustomerNumberData(String number, Integer customerid, String accountType,
								  String branchNumber, String branchName, String accountNumber,
								  String hashedCustomerNumber, int mainCustomerFlag, int badgeNumber) {
		this.number = number;
		this.customerid = customerid;
		this.accountType = accountType;
		this.branchNumber = branchNumber;
		this.branchName = branchName;
		this.accountNumber = accountNumber;
		this.hashedCustomerNumber = hashedCustomerNumber;
		this.mainCustomerFlag = mainCustomerFlag;
		this.badgeNumber = badgeNumber;
	}
}
