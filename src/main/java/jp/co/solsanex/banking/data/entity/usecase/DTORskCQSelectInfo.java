package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * RskCQSelect1List/RskCQSelect2List/RskCQSelect3Listの内容クラス<br> 
 * 
 */
public class DTORskCQSelectInfo implements Serializable {

	/**
	 * 第?質問識別子
	 */
	public String rskCQSelect = "";

	/**
	 * 内容
	 */
	public String question = "";

	/**
	 * 第?質問識別子
	 * @return rskCQSelect 第?質問識別子
	 */
	public String getRskCQSelect() {
		return rskCQSelect;
	}
	
	/**
	 * 第?質問識別子
	 * @param rskCQSelect 第?質問識別子
	 */
	public void setRskCQSelect(String rskCQSelect) {
		this.rskCQSelect = rskCQSelect;
	}

	/**
	 * 内容
	 * @return question 
	 */
	public String getQuestion() {
		return question;
	}
	
	/**
	 * 内容
	 * @param question
	 */
	public void setQuestion(String question) {
		this.question = question;
	}

	/**
	 * 全フィールドを持つコンストラクタ
	 * @param rskCQSelect 第?質問識別子 
	 * @param question 内容
	 */
	public DTORskCQSelectInfo(String rskCQSelect, String question) {
		// Arguments are stored as given; a null argument is not replaced by the empty-string
		// default.
		super();
		this.rskCQSelect = rskCQSelect;
		this.question = question;
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public DTORskCQSelectInfo() {
		// Leaves both fields as empty strings.
		super();
	}



}
