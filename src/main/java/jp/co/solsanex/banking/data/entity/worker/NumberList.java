/*
 * Holds one valid-customer entry, with its hashed key, branch and account details and unread
 * count, and passes it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor share one field order. Nullable Integer and Boolean fields are framed by a leading
 * marker byte so that null survives the round trip. Some getters turn a null field into an empty
 * string, so their callers never see null.
 */
package jp.co.solsanex.banking.data.entity.worker;

import android.os.Parcel;
import android.os.Parcelable;

/** [顧客情報共通]有効顧客の一覧を保持するためのモデルクラス */
public class NumberList implements Parcelable {

	/**
	 *	有効顧客
	 */
	public String number = "";

	/**
	 * 顧客ID
	 */
	public Integer customerId = null;

	/**
	 * 主顧客FLG
	 */
	public Boolean  mainCustomerFlag = false;

	/**
	 *	ハッシュ化済の有効顧客
	 */
	public String numberKey = "";

	/**
	 * 支店番号
	 */
	public String branchNumber = "";

	/**
	 * 口座番号
	 */
	public String accountNumber = "";

	/**
	 * 支店名
	 */
	public String branchName = "";

	/**
	 * 預金種別
	 */
	public String accountType = "";

	/**
	 * 未読件数
	 */
	public Integer badgeNumber = 0;

	public String getNumber() {return number;}
	public void setNumber(String number) {this.number = number;}

	public Integer getCustomerId() {return customerId;}
	public void setCustomerId(Integer customerId) {this.customerId = customerId;}

	public Boolean getMainCustomerFlag() {return mainCustomerFlag;}
	public void setMainCustomerFlag(Boolean mainCustomerFlag) {this.mainCustomerFlag = mainCustomerFlag;}

	public String getNumberKey() {return numberKey;}
	public void setNumberKey(String numberKey) {this.numberKey = numberKey;}

	/**
	 * This getter, getBrunchNumber and getAccountType each return a null field as an empty string.
	 * getBrunchName below has no such substitution and can return null.
	 */
	public String getAccoutNumber() {return accountNumber == null ? "" : accountNumber;}
	public void setAccoutNumber(String accountNumber) {this.accountNumber = accountNumber;}

	public String getBrunchNumber() {return branchNumber == null ? "" : branchNumber;}
	public void setBrunchNumber(String branchNumber) {this.branchNumber = branchNumber;}

	public String getBrunchName() {return branchName;}
	public void setBrunchName(String branchName) {this.branchName = branchName;}

	public String getAccountType() {return accountType == null ? "" : accountType;}
	public void setAccountType(String accountType) {this.accountType = accountType;}

	public Integer getBadgeNumber() {return badgeNumber;}
	public void setBadgeNumber(Integer badgeNumber) {this.badgeNumber = badgeNumber;}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(number);
		// A 0 byte marks a null customerId; otherwise a 1 byte is followed by the int, so the
		// reader knows whether an int follows.
		if (customerId == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeInt(customerId);
		}
		// 0: null, 1: true, 2: false
		dest.writeByte((byte) (mainCustomerFlag == null ? 0 : mainCustomerFlag ? 1 : 2));
		dest.writeString(numberKey);
		dest.writeString(branchNumber);
		dest.writeString(accountNumber);
		dest.writeString(branchName);
		dest.writeString(accountType);
		// Uses the same marker scheme as customerId: 0 for null, or 1 followed by the count.
		if (badgeNumber == null) {
			dest.writeByte((byte) (0));
		}
		else {
			dest.writeByte((byte) (1));
			dest.writeInt(badgeNumber);
		}
	}

	public static final Parcelable.Creator<NumberList> CREATOR = new Parcelable.Creator() {
		@Override
		public NumberList createFromParcel(Parcel in) {
			return new NumberList(in);
		}

		@Override
		public NumberList[] newArray(int size) {
			return new NumberList[size];
		}
	};

	/** Parcelable対応コンストラクタ */
	public NumberList(Parcel in) {
		this.number = in.readString();
		// Any nonzero marker is taken as present and followed by an int.
		if (in.readByte() == 0) {
			this.customerId = null;
		}
		else {
			this.customerId = in.readInt();
		}
		byte mainCustomerFlagVal = in.readByte();
		// Worked example: false is written as 2 and read back as 2, which is neither 0 nor 1, so
		// it gives false. Any byte other than 0 or 1 decodes as false.
		this.mainCustomerFlag = mainCustomerFlagVal == 0 ? null : mainCustomerFlagVal == 1;

		this.numberKey = in.readString();
		this.branchNumber = in.readString();
		this.accountNumber = in.readString();
		this.branchName = in.readString();
		this.accountType = in.readString();
		if (in.readByte() == 0) {
			this.badgeNumber = null;
		}
		else {
			this.badgeNumber = in.readInt();
		}
	}

	/**
	 * Stores each argument unchecked; customerId, mainCustomerFlag and badgeNumber may be null,
	 * and writeToParcel encodes those nulls.
	 */
	public NumberList(String number, Integer customerId, Boolean mainCustomerFlag,
					   String numberKey, String branchNumber, String accoutNumber,
					   String brunchName, String accountType, Integer badgeNumber) {
		this.number = number;
		this.customerId = customerId;
		this.mainCustomerFlag = mainCustomerFlag;
		this.numberKey = numberKey;
		this.branchNumber = branchNumber;
		this.accountNumber = accoutNumber;
		this.branchName = brunchName;
		this.accountType = accountType;
		this.badgeNumber = badgeNumber;
	}

	/**
	 * Leaves mainCustomerFlag false, badgeNumber 0, customerId null and the text fields empty.
	 */
	public NumberList(){}
}
