package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;

/**
 * SSOに対するレスポンスクラス<br>
 * 
 */
public class DTOSSOResult implements Serializable  {

	/** uri */
	public String uri = "";

	/** 強制更新情報 */
	public ForceUpdate forceUpdate = null;

	/** OTP */
	public String otp = "";

	/**
	 * uri
	 * @return uri
	 */
	public String getUri() {
		return uri;
	}

	/**
	 * uri
	 * @param uri uri
	 */
	public void setUri(String uri) {
		this.uri = uri;
	}

	/**
	 * 強制更新情報
	 * @return forceUpdate 強制更新情報
	 */
	public ForceUpdate getForceUpdate() {
		// Null unless set; check before use.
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
	 * OTP
	 * @return otp
	 */
	public String getOtp() {
		return otp;
	}

	/**
	 * OTP
	 * @param otp otp
	 */
	public void setOtp(String otp) {
		this.otp = otp;
	}

	/**
	 * Constructor
	 * @param uri uri
	 * @param forceUpdate 強制更新情報
	 * @param otp otp
	 */
	public DTOSSOResult(String uri, ForceUpdate forceUpdate, String otp) {

		// Arguments are stored as given, so a null uri or otp replaces the empty-string default,
		// and forceUpdate may stay null.
		super();
		this.uri = uri;
		this.forceUpdate = forceUpdate;
		this.otp = otp;
	}

	/**
	 * Constructor
	 */
	public DTOSSOResult() {
		super();
	}
	
}
