package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * 振替選択に対する応答クラス<br>
 * 
 * 
 */
public class DTOSelectTransferResult implements Serializable {

	/** 振替元支店名 */
	public String transBranchFrom = "";

	/** 振替元口座種別 */
	public String transAccountTypeFrom = "";

	/** 振替元口座番号 */
	public String transAccountNoFrom = "";

	/** 振替元口座残高 */
	public String transBalanceFrom = "";

	/** 振替元口座利用可能額 */
	public String transAvailableBalanceFrom = "";

	/** 振替元口座名義 */
	public String transNameFrom = "";

	/** 振替先金融機関名 */
	public String transBankNameTo = "";

	/** 振替先支店名 */
	public String transBranchTo = "";

	/** 振替先口座番号 */
	public String transAccountNoTo = "";

	/** 口座番号(選択した振り込み先) */
	public AccountNumber transInputAccountNoTo = new AccountNumber();

	/** 振替先口座種別 */
	public String transAccountTypeTo = "";

	/**
	 * 振替元支店名
	 * @return transBranchFrom 振替元支店名
	 */
	public String getTransBranchFrom() {
		return transBranchFrom;
	}

	/**
	 * 振替元支店名
	 * @param transBranchFrom 振替元支店名
	 */
	public void setTransBranchFrom(String transBranchFrom) {
		this.transBranchFrom = transBranchFrom;
	}

	/**
	 * 振替元口座種別
	 * @return transAccountTypeFrom 振替元口座種別
	 */
	public String getTransAccountTypeFrom() {
		return transAccountTypeFrom;
	}

	/**
	 * 振替元口座種別
	 * @param transAccountTypeFrom 振替元口座種別
	 */
	public void setTransAccountTypeFrom(String transAccountTypeFrom) {
		this.transAccountTypeFrom = transAccountTypeFrom;
	}

	/**
	 * 振替元口座番号
	 * @return transAccountNoFrom 振替元口座番号
	 */
	public String getTransAccountNoFrom() {
		return transAccountNoFrom;
	}

	/**
	 * 振替元口座番号
	 * @param transAccountNoFrom 振替元口座番号
	 */
	public void setTransAccountNoFrom(String transAccountNoFrom) {
		this.transAccountNoFrom = transAccountNoFrom;
	}

	/**
	 * 振替元口座残高
	 * @return transBalanceFrom 振替元口座残高
	 */
	public String getTransBalanceFrom() {
		// Amounts are held as text and must be parsed before comparing or summing: as strings,
		// "900" sorts after "1000".
		return transBalanceFrom;
	}

	/**
	 * 振替元口座残高
	 * @param transBalanceFrom 振替元口座残高
	 */
	public void setTransBalanceFrom(String transBalanceFrom) {
		this.transBalanceFrom = transBalanceFrom;
	}

	/**
	 * 振替元口座利用可能額
	 * @return transAvailableBalanceFrom 振替元口座利用可能額
	 */
	public String getTransAvailableBalanceFrom() {
		// Independent of transBalanceFrom; each is set on its own.
		return transAvailableBalanceFrom;
	}

	/**
	 * 振替元口座利用可能額
	 * @param transAvailableBalanceFrom 振替元口座利用可能額
	 */
	public void setTransAvailableBalanceFrom(String transAvailableBalanceFrom) {
		this.transAvailableBalanceFrom = transAvailableBalanceFrom;
	}

	/**
	 * 振替元口座名義
	 * @return transNameFrom 振替元口座名義
	 */
	public String getTransNameFrom() {
		return transNameFrom;
	}

	/**
	 * 振替元口座名義
	 * @param transNameFrom 振替元口座名義
	 */
	public void setTransNameFrom(String transNameFrom) {
		this.transNameFrom = transNameFrom;
	}

	/**
	 * 振替先金融機関名
	 * @return transBankNameTo 振替先金融機関名
	 */
	public String getTransBankNameTo() {
		// Only the destination side carries a bank name; the source side has no bank field.
		return transBankNameTo;
	}

	/**
	 * 振替先金融機関名
	 * @param transBankNameTo 振替先金融機関名
	 */
	public void setTransBankNameTo(String transBankNameTo) {
		this.transBankNameTo = transBankNameTo;
	}

	/**
	 * 振替先支店名
	 * @return transBranchTo 振替先支店名
	 */
	public String getTransBranchTo() {
		return transBranchTo;
	}

	/**
	 * 振替先支店名
	 * @param transBranchTo 振替先支店名
	 */
	public void setTransBranchTo(String transBranchTo) {
		this.transBranchTo = transBranchTo;
	}

	/**
	 * 振替先口座番号
	 * @return transAccountNoTo 振替先口座番号
	 */
	public String getTransAccountNoTo() {
		return transAccountNoTo;
	}

	/**
	 * 振替先口座番号
	 * @param transAccountNoTo 振替先口座番号
	 */
	public void setTransAccountNoTo(String transAccountNoTo) {
		this.transAccountNoTo = transAccountNoTo;
	}

	/**
	 * 口座番号(選択した振り込み先)
	 * @return transInputAccountNoTo 口座番号(選択した振り込み先)
	 */
	public AccountNumber getTransInputAccountNoTo() {
		// A new AccountNumber by default, so non-null unless set to null. The held instance is
		// returned, not a copy.
		return transInputAccountNoTo;
	}

	/**
	 * 口座番号(選択した振り込み先)
	 * @param transInputAccountNoTo 口座番号(選択した振り込み先)
	 */
	public void setTransInputAccountNoTo(AccountNumber transInputAccountNoTo) {
		// transAccountNoTo and transInputAccountNoTo are set separately; updating one leaves the
		// other unchanged.
		this.transInputAccountNoTo = transInputAccountNoTo;
	}

	/**
	 * 振替先口座種別
	 * @return transAccountTypeTo 振替先口座種別
	 */
	public String getTransAccountTypeTo() {
		return transAccountTypeTo;
	}

	/**
	 * 振替先口座種別
	 * @param transAccountTypeTo 振替先口座種別
	 */
	public void setTransAccountTypeTo(String transAccountTypeTo) {
		this.transAccountTypeTo = transAccountTypeTo;
	}

	/**
	 * All Param Constructor
	 * @param transBranchFrom 振替元支店
	 * @param transAccountTypeFrom 振替元口座種別
	 * @param transAccountNoFrom 振替元口座番号
	 * @param transBalanceFrom 振替元口座残高
	 * @param transAvailableBalanceFrom 振替元口座利用可能額
	 * @param transNameFrom 振替元口座名義
	 * @param transBankNameTo 振替先金融機関名
	 * @param transBranchTo 振替先支店名
	 * @param transAccountNoTo 振替先口座番号
	 * @param transInputAccountNoTo 口座番号(選択した振り込み先)
	 * @param transAccountTypeTo 振替先口座種別
	 */
	public DTOSelectTransferResult(String transBranchFrom, String transAccountTypeFrom, String transAccountNoFrom,
			String transBalanceFrom, String transAvailableBalanceFrom, String transNameFrom, String transBankNameTo,
			String transBranchTo, String transAccountNoTo, AccountNumber transInputAccountNoTo, String transAccountTypeTo) {
		// Parameters follow field declaration order. Nearly all are String, so swapping From and
		// To values, such as transBranchFrom and transBranchTo, compiles and goes unnoticed.
		super();
		this.transBranchFrom = transBranchFrom;
		this.transAccountTypeFrom = transAccountTypeFrom;
		this.transAccountNoFrom = transAccountNoFrom;
		this.transBalanceFrom = transBalanceFrom;
		this.transAvailableBalanceFrom = transAvailableBalanceFrom;
		this.transNameFrom = transNameFrom;
		this.transBankNameTo = transBankNameTo;
		this.transBranchTo = transBranchTo;
		this.transAccountNoTo = transAccountNoTo;
		// Null is accepted here and replaces the non-null default.
		this.transInputAccountNoTo = transInputAccountNoTo;
		this.transAccountTypeTo = transAccountTypeTo;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public DTOSelectTransferResult() {
	}

	
}
