package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.error.CustomError;

/**
 * 提携金融機関選択に対するレスポンスクラス
 */
public class DTOSelectExBankResult implements Serializable {
	/**
	 * 提携金融機関情報リスト
	 */
	public ArrayList<DTOExBank> exBankList = new ArrayList<DTOExBank>();

	/**
	 * ログイン時点で口座登録の為に遷移してきた場合(＝有効パラメータが一件だけある場合)にセットされる提携金融機関番号
	 * セットされていない場合(＝有効パラメータが1件もない場合)は空文字を返す
	 */
	public String selectedExBankNum = "";

	/**
	 * エラー
	 */
	public CustomError error = null;

	/**
	 * 提携金融機関情報リストを取得します。
	 * 
	 * @return 提携金融機関リスト
	 */
	public ArrayList<DTOExBank> getExBankList() {
		// Declared as ArrayList rather than List, so replacements must be ArrayList instances. The
		// held list is returned itself.
		return exBankList;
	}

	/**
	 * 有効パラメータが1件のみの場合のみ有効な提携金融機関番号を取得します。
	 * 
	 * @return 提携金融機関番号
	 */
	public String getSelectedExBankNum() {
		// Empty string when no bank number was set, so callers test for emptiness; it is null only
		// if a setter or the constructor supplied null.
		return selectedExBankNum;
	}

	/**
	 * 提携金融機関情報リストを設定します。
	 * 
	 * @param exBankList
	 *            提携金融機関情報リスト
	 */
	public void setExBankList(ArrayList<DTOExBank> exBankList) {
		this.exBankList = exBankList;
	}

	/**
	 * 有効パラメータが1件のみの場合のみ有効な提携金融機関番号を設定します。
	 * 
	 * @param selectedExBankNum
	 *            提携金融機関番号
	 */
	public void setSelectedExBankNum(String selectedExBankNum) {
		this.selectedExBankNum = selectedExBankNum;
	}

	/**
	 * 全フィールドのコンストラクタ
	 * 
	 * @param exBankList
	 *            提携金融機関情報リスト
	 * @param selectedExBankNum
	 *            提携金融機関番号
	 * @param error
	 *            エラー
	 */
	public DTOSelectExBankResult(ArrayList<DTOExBank> exBankList, String selectedExBankNum, CustomError error) {
		super();
		this.exBankList = exBankList;
		this.selectedExBankNum = selectedExBankNum;
		this.error = error;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public DTOSelectExBankResult() {
		super();
	}
	
	/**
	 * エラー
	 * @return エラー
	 */
	public CustomError getError() {
		// Null until the constructor or setError supplies one; check before use.
		return error;
	}
	
	/**
	 * エラー
	 * @param error　エラー
	 */
	public void setError(CustomError error) {
		this.error = error;
	}
}
