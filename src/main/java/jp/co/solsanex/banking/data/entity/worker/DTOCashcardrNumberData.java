/*
 * Maps a cash-card account query result onto fields for Room, with each @ColumnInfo giving the
 * column name the field is read from, and is also Serializable. The sort key is an int here,
 * starting at 0, while the text fields start empty.
 */
package jp.co.solsanex.banking.data.entity.worker;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.io.Serializable;

/**
 * キャッシュカード口座データ
 * @see Serializable
 */
public class DTOCashcardrNumberData implements Serializable {

	/**
	 * 	キャッシュカード口座ID
	 */
	@ColumnInfo(name = "cashcard_account_id")
	public String cashcardAccountId = "";

	/**
	 * ソートキー
	 */
	@ColumnInfo(name = "sort_key")
	public int sortKey = 0;

	/**
	 * 口座種別
	 */
	@ColumnInfo(name = "account_type")
	public String accountType = "";

	/**
	 *	支店番号
	 */
	@ColumnInfo(name = "branch_number")
	public String branchNumber = "";

	/**
	 *	支店名
	 */
	@ColumnInfo(name = "branch_name")
	public String branchName = "";

	/**
	 *	口座番号
	 */
	@ColumnInfo(name = "account_number")
	public String accountNumber = "";

	public String getCashcardAccountId() {return cashcardAccountId;}
	public void setCashcardAccountId(String cashcardAccountId) {this.cashcardAccountId = cashcardAccountId;}

	public int getSortKey() {return sortKey;}
	public void setSortKey(int sortKey) {this.sortKey = sortKey;}

	public String getAccountType() {return accountType;}
	public void setAccountType(String accountType) {this.accountType = accountType;}

	public String getBranchNumber() {return branchNumber;}
	public void setBranchNumber(String branchNumber) {this.branchNumber = branchNumber;}

	public String getBranchName() {return branchName;}
	public void setBranchName(String branchName) {this.branchName = branchName;}

	public String getAccountNumber() {return accountNumber;}
	public void setAccountNumber(String accountNumber) {this.accountNumber = accountNumber;}

	public DTOCashcardrNumberData(){}

	/** 新規にデータを作成するためのコンストラクタ */
	@Ignore
	public DTOCashcardrNumberData(String cashcardAccountId, int sortKey, String accountType,
								   String branchNumber, String branchName, String accountNumber) {
		// Used by app code to build new rows; values are stored as given, so nulls replace the
		// empty defaults.
		this.cashcardAccountId = cashcardAccountId;
		this.sortKey = sortKey;
		this.accountType = accountType;
		this.branchNumber = branchNumber;
		this.branchName = branchName;
		this.accountNumber = accountNumber;
	}
}
