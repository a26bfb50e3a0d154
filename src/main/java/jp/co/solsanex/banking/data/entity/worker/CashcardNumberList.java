/*
 * Represents one cash-card account row as six text fields that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in one
 * fixed order, and the Parcel constructor relies on that order to rebuild an equal object. The
 * getter and setter pairs whose names begin with Accout and Brunch read and write accountNumber,
 * branchNumber and branchName.
 */
package jp.co.solsanex.banking.data.entity.worker;

import android.os.Parcel;
import android.os.Parcelable;

/** [顧客情報共通]キャッシュカード口座リスト */
public class CashcardNumberList implements Parcelable {

	/**
	 * 	キャッシュカード口座ID
	 */
	public String cashcardAccountId = "";

	/**
	 * 	ソートキー
	 */
	public String sortKey = "";

	/**
	 * 口座番号
	 */
	public String accountNumber = "";

	/**
	 * 支店番号
	 */
	public String branchNumber = "";

	/**
	 * 支店名
	 */
	public String branchName = "";

	/**
	 * 預金種別
	 */
	public String accountType = "";

	public String getCashcardAccountId() {return cashcardAccountId;}
	public void setCashcardAccountId(String cashcardAccountId) {this.cashcardAccountId = cashcardAccountId;}

	public String getSortKey() {return sortKey;}
	public void setSortKey(String sortKey) {this.sortKey = sortKey;}

	public String getAccoutNumber() {return accountNumber;}
	public void setAccoutNumber(String accountNumber) {this.accountNumber = accountNumber;}

	public String getBrunchNumber() {return branchNumber;}
	public void setBrunchNumber(String branchNumber) {this.branchNumber = branchNumber;}

	public String getBrunchName() {return branchName;}
	public void setBrunchName(String branchName) {this.branchName = branchName;}

	public String getAccountType() {return accountType;}
	public void setAccountType(String accountType) {this.accountType = accountType;}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must stay cashcardAccountId, sortKey, accountNumber, branchNumber,
		// branchName, accountType. A null field is written as a null string and read back as null,
		// not as the empty default.
		dest.writeString(cashcardAccountId);
		dest.writeString(sortKey);
		dest.writeString(accountNumber);
		dest.writeString(branchNumber);
		dest.writeString(branchName);
		dest.writeString(accountType);
	}

	/**
	 * Used by Android to rebuild instances from a Parcel and to size arrays of them.
	 */
	public static final Parcelable.Creator<CashcardNumberList> CREATOR = new Parcelable.Creator() {
		@Override
		public CashcardNumberList createFromParcel(Parcel in) {
			return new CashcardNumberList(in);
		}

		@Override
		public CashcardNumberList[] newArray(int size) {
			return new CashcardNumberList[size];
		}
	};

	public CashcardNumberList(){}

	/** Parcelable対応コンストラクタ */
	public CashcardNumberList(Parcel in) {
		// Reads in exactly the write order, so adding a field means changing both places at the
		// same position.
		this.cashcardAccountId = in.readString();
		this.sortKey = in.readString();
		this.accountNumber = in.readString();
		this.branchNumber = in.readString();
		this.branchName = in.readString();
		this.accountType = in.readString();
	}

	/**
	 * Takes six Strings in a row. The argument order differs from DTOCashcardrNumberData's
	 * constructor, which takes an int sort key and places the account type third.
	 */
	public CashcardNumberList(String cashcardAccountId, String sortKey, String accoutNumber,
							  String brunchNumber, String brunchName, String accountType) {
		this.cashcardAccountId = cashcardAccountId;
		this.sortKey = sortKey;
		this.accountNumber = accoutNumber;
		this.branchNumber = brunchNumber;
		this.branchName = brunchName;
		this.accountType = accountType;
	}
}
