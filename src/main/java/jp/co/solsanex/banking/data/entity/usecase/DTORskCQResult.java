package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * リスク質問に対する応答クラス<br>
 * 
 * 
 */
public class DTORskCQResult implements Serializable {

	/** 画面種別 */
	public String pageKind = "";

	/** 第1質問リスト */
	public List<DTORskCQSelectInfo> rskCQSelect1List = new ArrayList<>();

	/** 第2質問リスト */
	public List<DTORskCQSelectInfo> rskCQSelect2List = new ArrayList<>();

	/** 第3質問リスト */
	public List<DTORskCQSelectInfo> rskCQSelect3List = new ArrayList<>();

	/** 第1質問の回答 */
	public String rskAns1 = "";

	/** 第2質問の回答 */
	public String rskAns2 = "";

	/** 第3質問の回答 */
	public String rskAns3 = "";

	/** 第1質問 */
	public String rskCQSelect1 = "";

	/** 第2質問 */
	public String rskCQSelect2 = "";

	/** 第3質問 */
	public String rskCQSelect3 = "";

	/** お客様画像 */
	public String customerImage = "";

	/** お客様画像ファイル名 */
	public String customerImageFileName = "";

	/** PC登録チェック結果 */
	public String rskPCResistCHK = "";

	/** 強制更新情報 */
	public ForceUpdate forceUpdate = null;

	/**
	 * 画面種別
	 * @return pageKind 画面種別
	 */
	public String getPageKind() {
		// Empty string by default; nothing here restricts its values.
		return pageKind;
	}

	/**
	 * 画面種別
	 * @param pageKind 画面種別
	 */
	public void setPageKind(String pageKind) {
		this.pageKind = pageKind;
	}

	/**
	 * 第1質問リスト
	 * @return rskCQSelect1List 第1質問リスト
	 */
	public List<DTORskCQSelectInfo> getRskCQSelect1List() {
		// The Nth list, answer and question fields belong together for N = 1, 2, 3. The held list
		// is returned itself, so adding to it changes this result.
		return rskCQSelect1List;
	}
	
	/**
	 * 第1質問リスト
	 * @param rskCQSelect1List 第1質問リスト
	 */
	public void setRskCQSelect1List(List<DTORskCQSelectInfo> rskCQSelect1List) {
		// Stores the caller's list without copying. If that list's class is not serializable,
		// serializing this result fails with NotSerializableException.
		this.rskCQSelect1List = rskCQSelect1List;
	}

	/**
	 * 第2質問リスト
	 * @return rskCQSelect2List 第2質問リスト
	 */
	public List<DTORskCQSelectInfo> getRskCQSelect2List() {
		return rskCQSelect2List;
	}

	/**
	 * 第2質問リスト
	 * @param rskCQSelect2List 第2質問リスト
	 */
	public void setRskCQSelect2List(List<DTORskCQSelectInfo> rskCQSelect2List) {
		this.rskCQSelect2List = rskCQSelect2List;
	}

	/**
	 * 第3質問リスト
	 * @return rskCQSelect3List 第3質問リスト 
	 */
	public List<DTORskCQSelectInfo> getRskCQSelect3List() {
		return rskCQSelect3List;
	}

	/**
	 * 第3質問リスト
	 * @param rskCQSelect3List 第3質問リスト 
	 */
	public void setRskCQSelect3List(List<DTORskCQSelectInfo> rskCQSelect3List) {
		this.rskCQSelect3List = rskCQSelect3List;
	}

	/**
	 * 第1質問の回答
	 * @return rskAns1 第1質問の回答
	 */
	public String getRskAns1() {
		return rskAns1;
	}

	/**
	 * 第1質問の回答
	 * @param rskAns1 第1質問の回答
	 */
	public void setRskAns1(String rskAns1) {
		this.rskAns1 = rskAns1;
	}

	/**
	 * 第2質問の回答
	 * @return rskAns2 第2質問の回答
	 */
	public String getRskAns2() {
		return rskAns2;
	}

	/**
	 * 第2質問の回答
	 * @param rskAns2 第2質問の回答
	 */
	public void setRskAns2(String rskAns2) {
		this.rskAns2 = rskAns2;
	}

	/**
	 * 第3質問の回答
	 */
	public String getRskAns3() {
		return rskAns3;
	}

	/**
	 * 第3質問の回答
	 */
	public void setRskAns3(String rskAns3) {
		this.rskAns3 = rskAns3;
	}

	/**
	 * 第1質問
	 * @return rskCQSelect1 第1質問 
	 */
	public String getRskCQSelect1() {
		return rskCQSelect1;
	}
	
	/**
	 * 第1質問
	 * @param rskCQSelect1 第1質問 
	 */
	public void setRskCQSelect1(String rskCQSelect1) {
		this.rskCQSelect1 = rskCQSelect1;
	}

	/**
	 * 第2質問
	 * @return rskCQSelect2 第2質問 
	 */
	public String getRskCQSelect2() {
		return rskCQSelect2;
	}

	/**
	 * 第2質問
	 * @param rskCQSelect2 第2質問 
	 */
	public void setRskCQSelect2(String rskCQSelect2) {
		this.rskCQSelect2 = rskCQSelect2;
	}

	/**
	 * 第3質問
	 * @return rskCQSelect3 第3質問 
	 */
	public String getRskCQSelect3() {
		return rskCQSelect3;
	}

	/**
	 * 第3質問
	 * @param rskCQSelect3 第3質問 
	 */
	public void setRskCQSelect3(String rskCQSelect3) {
		this.rskCQSelect3 = rskCQSelect3;
	}

	/**
	 * お客様画像
	 * @return customerImage お客様画像
	 */
	public String getCustomerImage() {
		return customerImage;
	}

	/**
	 * お客様画像
	 * @param customerImage お客様画像
	 */
	public void setCustomerImage(String customerImage) {
		this.customerImage = customerImage;
	}

	/**
	 * お客様画像ファイル名
	 * @return customerImageFileName お客様画像ファイル名 
	 */
	public String getCustomerImageFileName() {
		return customerImageFileName;
	}

	/**
	 * お客様画像ファイル名
	 * @param customerImageFileName お客様画像ファイル名 
	 */
	public void setCustomerImageFileName(String customerImageFileName) {
		this.customerImageFileName = customerImageFileName;
	}

	/**
	 * PC登録チェック結果
	 * @return rskPCResistCHK PC登録チェック結果
	 */
	public String getRskPCResistCHK() {
		return rskPCResistCHK;
	}

	/**
	 * PC登録チェック結果
	 * @param rskPCResistCHK PC登録チェック結果
	 */
	public void setRskPCResistCHK(String rskPCResistCHK) {
		this.rskPCResistCHK = rskPCResistCHK;
	}

	/**
	 * 強制更新情報
	 * @return forceUpdate 強制更新情報
	 */
	public ForceUpdate getForceUpdate() {
		// Null unless set, so callers must check before use. Serializing an instance with it set
		// requires ForceUpdate to be serializable as well.
		return forceUpdate;
	}

	/**
	 * 強制更新情報
	 * @param forceUpdate 強制更新情報
	 */
	public void setForceUpdate(ForceUpdate forceUpdate) {
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Constructor
	 * @param pageKind 画面種別
	 * @param rskCQSelect1List 第1質問リスト
	 * @param rskCQSelect2List 第2質問リスト
	 * @param rskCQSelect3List 第3質問リスト
	 * @param rskAns1 第1質問の回答
	 * @param rskAns2 第2質問の回答
	 * @param rskAns3 第3質問の回答
	 * @param rskCQSelect1 第1質問
	 * @param rskCQSelect2 第2質問
	 * @param rskCQSelect3 第3質問
	 * @param customerImage お客様画像
	 * @param customerImageFileName お客様画像ファイル名
	 * @param rskPCResistCHK PC登録チェック結果
	 * @param forceUpdate 強制更新情報
	 */
	public DTORskCQResult(String pageKind, List<DTORskCQSelectInfo> rskCQSelect1List,
			List<DTORskCQSelectInfo> rskCQSelect2List, List<DTORskCQSelectInfo> rskCQSelect3List, String rskAns1,
			String rskAns2, String rskAns3, String rskCQSelect1, String rskCQSelect2, String rskCQSelect3,
			String customerImage, String customerImageFileName, String rskPCResistCHK, ForceUpdate forceUpdate) {
		// Every argument is stored as given, so null arguments replace the empty-string and
		// empty-list defaults; only the no-argument constructor starts from them.
		super();
		this.pageKind = pageKind;
		this.rskCQSelect1List = rskCQSelect1List;
		this.rskCQSelect2List = rskCQSelect2List;
		this.rskCQSelect3List = rskCQSelect3List;
		// rskAns1-3 and rskCQSelect1-3 are all String, so passing them in the wrong order compiles
		// and silently mixes answers with questions.
		this.rskAns1 = rskAns1;
		this.rskAns2 = rskAns2;
		this.rskAns3 = rskAns3;
		this.rskCQSelect1 = rskCQSelect1;
		this.rskCQSelect2 = rskCQSelect2;
		this.rskCQSelect3 = rskCQSelect3;
		this.customerImage = customerImage;
		this.customerImageFileName = customerImageFileName;
		this.rskPCResistCHK = rskPCResistCHK;
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Constructor
	 */
	public DTORskCQResult() {
		// Keeps the defaults: empty strings, three empty lists and a null forceUpdate.
		super();
	}

}
