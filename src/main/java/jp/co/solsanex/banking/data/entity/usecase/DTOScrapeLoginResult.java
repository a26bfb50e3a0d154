package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * ログインに対するレスポンスクラス
 * 
 * 
 */
public class DTOScrapeLoginResult implements Serializable {
	/**
	 * 画面種別
	 * pageKind
	 */
	public String pageKind = "";

	/**
	 * ホスト名
	 * hostName
	 */
	public String hostName = "";

	/**
	 * frameId
	 * frameId
	 */
	public String frameId = "";

	/**
	 * targetId
	 * targetId
	 */
	public String targetId = "";

	/**
	 * luId
	 * luId
	 */
	public String luId = "";

	/**
	 * token
	 * token
	 */
	public String token = "";

	/**
	 * formId
	 * formId
	 */
	public String formId = "";

	/**
	 * subIndex
	 * subIndex
	 */
	public String subIndex = "";

	/**
	 * postKey
	 * postKey
	 */
	public String postKey = "";

	/**
	 * 暗号化された契約番号
	 * secretKeiyakuNo
	 */
	public String secretKeiyakuNo = "";

	/**
	 * appToken
	 * appToken
	 */
	public String appToken = "";

	/**
	 * 契約番号
	 * keiyakuNo
	 */
	public String keiyakuNo = "";

	/**
	 * 第2暗証_1文字目
	 * anshu2Msg1
	 */
	public String anshu2Msg1 = "";

	/**
	 * 第2暗証_2文字目
	 * anshu2Msg2
	 */
	public String anshu2Msg2 = "";

	/**
	 * 第2暗証_3文字目
	 * anshu2Msg3
	 */
	public String anshu2Msg3 = "";

	/**
	 * 第2暗証_4文字目
	 * anshu2Msg4
	 */
	public String anshu2Msg4 = "";

	/**
	 * リスク質問区分
	 * rskQues
	 */
	public String rskQues = "";

	/**
	 * お客様画像
	 * customerImage
	 */
	public String customerImage = "";

	/**
	 * お客様画像ファイル名
	 * customerImageFileName
	 */
	public String customerImageFileName = "";

	/**
	 * JSESSIONID
	 * jSessionId
	 */
	public String jSessionId = "";

	/**
	 * ワンタイムパスワード情報
	 * otpInfo
	 */
	public String otpInfo = "";

	/**
	 * pattern
	 * カスタムパターン
	 */
	public int pattern =0;

	/**
	 * 顧客番号	
	 */
	public String custNo = "";

	/**
	 * 強制更新
	 * forceUpdate
	 */
	public ForceUpdate forceUpdate = null;

	/*
	 * 画面種別
	 * 
	 * @return pageKind
	 */
	public String getPageKind() {
		// No toString is defined, so printing an instance gives Object's class-and-hash form;
		// field values such as token and keiyakuNo do not appear.
		return pageKind;
	}

	/**
	 * 画面種別
	 * 
	 * @param pageKind
	 */
	public void setPageKind(String pageKind) {
		// Accepts null, which then replaces the empty-string default; the same holds for every
		// setter in this class.
		this.pageKind = pageKind;
	}

	/**
	 * ホスト名
	 * 
	 * @return hostName
	 */
	public String getHostName() {
		return hostName;
	}

	/**
	 * ホスト名
	 * 
	 * @param hostName
	 */
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * frameId
	 * 
	 * @return frameId
	 */
	public String getFrameId() {
		return frameId;
	}

	/**
	 * frameId
	 * 
	 * @param frameId
	 */
	public void setFrameId(String frameId) {
		this.frameId = frameId;
	}

	/**
	 * targetId
	 * 
	 * @return targetId
	 */
	public String getTargetId() {
		return targetId;
	}

	/**
	 * targetId
	 * 
	 * @param targetId
	 */
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	/**
	 * luId
	 * 
	 * @return luId
	 */
	public String getLuId() {
		return luId;
	}

	/**
	 * luId
	 * 
	 * @param luId
	 */
	public void setLuId(String luId) {
		this.luId = luId;
	}

	/**
	 * token
	 * 
	 * @return token
	 */
	public String getToken() {
		// Separate from appToken; the two are set and read independently.
		return token;
	}

	/**
	 * token
	 * 
	 * @param token
	 */
	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * formId
	 * 
	 * @return formId
	 */
	public String getFormId() {
		return formId;
	}

	/**
	 * formId
	 * 
	 * @param formId
	 */
	public void setFormId(String formId) {
		this.formId = formId;
	}

	/**
	 * subIndex
	 * 
	 * @return subIndex
	 */
	public String getSubIndex() {
		return subIndex;
	}

	/**
	 * subIndex
	 * 
	 * @param subIndex
	 */
	public void setSubIndex(String subIndex) {
		this.subIndex = subIndex;
	}

	/**
	 * postKey
	 * 
	 * @return postKey
	 */
	public String getPostKey() {
		return postKey;
	}

	/**
	 * postKey
	 * 
	 * @param postKey
	 */
	public void setPostKey(String postKey) {
		this.postKey = postKey;
	}

	/**
	 * 暗号化された契約番号
	 * 
	 * @return secretKeiyakuNo
	 */
	public String getSecretKeiyakuNo() {
		// Held separately from keiyakuNo; setting one never updates the other.
		return secretKeiyakuNo;
	}

	/**
	 * 暗号化された契約番号
	 * 
	 * @param secretKeiyakuNo
	 */
	public void setSecretKeiyakuNo(String secretKeiyakuNo) {
		this.secretKeiyakuNo = secretKeiyakuNo;
	}

	/**
	 * appToken
	 * 
	 * @return appToken
	 */
	public String getAppToken() {
		return appToken;
	}

	/**
	 * appToken
	 * 
	 * @param appToken
	 */
	public void setAppToken(String appToken) {
		this.appToken = appToken;
	}

	/**
	 * 契約番号
	 * 
	 * @return keiyakuNo
	 */
	public String getKeiyakuNo() {
		return keiyakuNo;
	}

	/**
	 * 契約番号
	 * 
	 * @param keiyakuNo
	 */
	public void setKeiyakuNo(String keiyakuNo) {
		this.keiyakuNo = keiyakuNo;
	}

	/**
	 * 第2暗証_1文字目
	 * 
	 * @return anshu2Msg1
	 */
	public String getAnshu2Msg1() {
		// The four anshu2Msg fields are independent Strings, empty until set; nothing here
		// requires all four to be present.
		return anshu2Msg1;
	}

	/**
	 * 第2暗証_1文字目
	 * 
	 * @param anshu2Msg1
	 */
	public void setAnshu2Msg1(String anshu2Msg1) {
		this.anshu2Msg1 = anshu2Msg1;
	}

	/**
	 * 第2暗証_2文字目
	 * 
	 * @return anshu2Msg2
	 */
	public String getAnshu2Msg2() {
		return anshu2Msg2;
	}

	/**
	 * 第2暗証_2文字目
	 * 
	 * @param anshu2Msg2
	 */
	public void setAnshu2Msg2(String anshu2Msg2) {
		this.anshu2Msg2 = anshu2Msg2;
	}

	/**
	 * 第2暗証_3文字目
	 * 
	 * @return anshu2Msg3
	 */
	public String getAnshu2Msg3() {
		return anshu2Msg3;
	}

	/**
	 * 第2暗証_3文字目
	 * 
	 * @param anshu2Msg3
	 */
	public void setAnshu2Msg3(String anshu2Msg3) {
		this.anshu2Msg3 = anshu2Msg3;
	}

	/**
	 * 第2暗証_4文字目
	 * 
	 * @return anshu2Msg4
	 */
	public String getAnshu2Msg4() {
		return anshu2Msg4;
	}

	/**
	 * 第2暗証_4文字目
	 * 
	 * @param anshu2Msg4
	 */
	public void setAnshu2Msg4(String anshu2Msg4) {
		this.anshu2Msg4 = anshu2Msg4;
	}

	/**
	 * rskQues
	 * 
	 * @return rskQues
	 */
	public String getRskQues() {
		return rskQues;
	}

	/**
	 * リスク質問
	 * 
	 * @param rskQues
	 */
	public void setRskQues(String rskQues) {
		this.rskQues = rskQues;
	}

	/**
	 * customerImage
	 * 
	 * @return customerImage
	 */
	public String getCustomerImage() {
		return customerImage;
	}

	/**
	 * お客様画像
	 * 
	 * @param customerImage
	 */
	public void setCustomerImage(String customerImage) {
		this.customerImage = customerImage;
	}

	/**
	 * customerImageFileName
	 * 
	 * @return customerImageFileName
	 */
	public String getCustomerImageFileName() {
		return customerImageFileName;
	}

	/**
	 * customerImageFileName
	 * 
	 * @param customerImageFileName
	 */
	public void setCustomerImageFileName(String customerImageFileName) {
		this.customerImageFileName = customerImageFileName;
	}

	/**
	 * JSESSIONID
	 * @return jSessionId
	 */
	public String getjSessionId() {
		// The lowercase j after get makes JavaBeans introspection report the property as
		// jSessionId; a getJSessionId name would surface it as JSessionId instead.
		return jSessionId;
	}

	/**
	 * JSESSIONID
	 * @param jSessionId
	 */
	public void setjSessionId(String jSessionId) {
		this.jSessionId = jSessionId;
	}

	/**
	 * ワンタイムパスワード情報
	 * @return otpInfo
	 */
	public String getOtpInfo() {
		return otpInfo;
	}

	/**
	 * ワンタイムパスワード情報
	 * @param otpInfo
	 */
	public void setOtpInfo(String otpInfo) {
		this.otpInfo = otpInfo;
	}

	/**
	 * カスタムパターン
	 * @return pattern
	 */
	public int getPattern() {
		// 0 when never set, the int default; nothing here limits the range.
		return pattern;
	}

	/**
	 * カスタムパターン
	 * @param pattern
	 */
	public void setPattern(int pattern) {
		this.pattern = pattern;
	}
	
	/**
	 * 顧客番号	
	 * @return custNo
	 */
	public String getCustNo() {
		return custNo;
	}

	/**
	 * 顧客番号	
	 * @param custNo
	 */
	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	
	/**
	 * 強制更新情報
	 * @return forceUpdate 強制更新情報
	 */
	public ForceUpdate getForceUpdate() 
	{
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
	 * 
	 * @param pageKind pageKind
	 * @param hostName hostName
	 * @param frameId frameId
	 * @param targetId targetId
	 * @param luId luId
	 * @param token token
	 * @param formId formId
	 * @param subIndex subIndex
	 * @param postKey postKey
	 * @param secretKeiyakuNo secretKeiyakuNo
	 * @param appToken appToken
	 * @param keiyakuNo keiyakuNo
	 * @param anshu2Msg1 anshu2Msg1
	 * @param anshu2Msg2 anshu2Msg2
	 * @param anshu2Msg3 anshu2Msg3
	 * @param anshu2Msg4 anshu2Msg4
	 * @param rskQues rskQues
	 * @param customerImage customerImage
	 * @param customerImageFileName customerImageFileName
	 * @param jSessionId jSessionId
	 * @param otpInfo otpInfo
	 * @param custNo custNo
	 * @param pattern pattern
	 * @param forceUpdate 強制更新情報
	 */
	public DTOScrapeLoginResult(String pageKind, String hostName, String frameId, String targetId, String luId,
			String token, String formId, String subIndex, String postKey, String secretKeiyakuNo, String appToken,
			String keiyakuNo, String anshu2Msg1, String anshu2Msg2, String anshu2Msg3, String anshu2Msg4, String rskQues,
			String customerImage, String customerImageFileName, String jSessionId, String otpInfo, String custNo, int pattern, ForceUpdate forceUpdate) {
		// Parameters follow field declaration order except that custNo comes before pattern. Most
		// are String, so swapping two, such as frameId and targetId, compiles and goes unnoticed.
		super();
		this.pageKind = pageKind;
		this.hostName = hostName;
		this.frameId = frameId;
		this.targetId = targetId;
		this.luId = luId;
		this.token = token;
		this.formId = formId;
		this.subIndex = subIndex;
		this.postKey = postKey;
		this.secretKeiyakuNo = secretKeiyakuNo;
		this.appToken = appToken;
		this.keiyakuNo = keiyakuNo;
		this.anshu2Msg1 = anshu2Msg1;
		this.anshu2Msg2 = anshu2Msg2;
		this.anshu2Msg3 = anshu2Msg3;
		this.anshu2Msg4 = anshu2Msg4;
		this.rskQues = rskQues;
		this.customerImage = customerImage;
		this.customerImageFileName = customerImageFileName;
		this.jSessionId = jSessionId;
		this.otpInfo = otpInfo;
		// custNo is taken before pattern here, the reverse of the field order; the int type of
		// pattern keeps these two from being swapped.
		this.custNo = custNo;
		this.pattern = pattern;
		// Null is accepted and stays null; readers of forceUpdate must check for it.
		this.forceUpdate = forceUpdate;
	}

	/**
	 * Constructor
	 */
	public DTOScrapeLoginResult() {
		// Keeps the defaults: empty strings, pattern 0 and a null forceUpdate.
		super();
	}
	
}
