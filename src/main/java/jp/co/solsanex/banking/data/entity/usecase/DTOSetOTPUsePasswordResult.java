package jp.co.solsanex.banking.data.entity.usecase;

import java.io.Serializable;
import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.api.Cookie;

/**
 * ワンタイムパスワード利用設定に対するレスポンスクラス<br>
 * 
 * 
 */
public class DTOSetOTPUsePasswordResult implements Serializable
{
	/** ホスト名 */
	public String hostName = "";
	/** ベースURL */
	public String baseUrl = "";
	/** フレームID */
	public String frameId = "";
	/** ターゲットID */
	public String targetId = "";
	/** LU_ID */
	public String luId = "";
	/** トークン */
	public String token = "";
	/** フォームID */
	public String formId = "";
	/** サブインデックス */
	public String subIndex = "";
	/** ポストキー */
	public String postKey = "";
	/** クッキー */
	public ArrayList<Cookie> cookie = new ArrayList<>();
	/** 契約番号 */
	public String keiyakuNo = "";
	/** 個別UUID */
	public String uuid = "";
	/** POSTパラメータ */
	public DTOPostParam postParam =new DTOPostParam();
	/** 強制更新情報 */
	public ForceUpdate forceUpdate = null;

	/**
	 * ホスト名
	 * @return hostName
	 */
	public String getHostName() 
	{
		return hostName;
	}
	/**
	 * ホスト名
	 * @param hostName
	 */
	public void setHostName(String hostName) 
	{
		this.hostName = hostName;
	}
	/**
	 * ベースURL
	 * @return baseUrl
	 */
	public String getBaseUrl() 
	{
		// Held apart from hostName; nothing here derives one from the other.
		return baseUrl;
	}
	/**
	 * ベースURL
	 * @param baseUrl
	 */
	public void setBaseUrl(String baseUrl) 
	{
		this.baseUrl = baseUrl;
	}
	/**
	 * フレームID
	 * @return frameId
	 */
	public String getFrameId() 
	{
		return frameId;
	}
	/**
	 * フレームID
	 * @param frameId
	 */
	public void setFrameId(String frameId) 
	{
		this.frameId = frameId;
	}
	/**
	 * ターゲットID
	 * @return targetId
	 */
	public String getTargetId() 
	{
		return targetId;
	}
	/**
	 * ターゲットID
	 * @param targetId
	 */
	public void setTargetId(String targetId) 
	{
		this.targetId = targetId;
	}
	/**
	 * LU_ID
	 * @return luId
	 */
	public String getLuId() 
	{
		return luId;
	}
	/**
	 * LU_ID
	 * @param luId
	 */
	public void setLuId(String luId) 
	{
		this.luId = luId;
	}
	/**
	 * トークン
	 * @return token
	 */
	public String getToken() 
	{
		return token;
	}
	/**
	 * トークン
	 * @param token
	 */
	public void setToken(String token) 
	{
		this.token = token;
	}
	/**
	 * フォームID
	 * @return formId
	 */
	public String getFormId() 
	{
		return formId;
	}
	/**
	 * フォームID
	 * @param formId
	 */
	public void setFormId(String formId) 
	{
		this.formId = formId;
	}
	/**
	 * サブインデックス
	 * @return subIndex
	 */
	public String getSubIndex() 
	{
		return subIndex;
	}
	/**
	 * サブインデックス
	 * @param subIndex
	 */
	public void setSubIndex(String subIndex) 
	{
		this.subIndex = subIndex;
	}
	/**
	 * ポストキー
	 * @return postKey
	 */
	public String getPostKey() 
	{
		return postKey;
	}
	/**
	 * ポストキー
	 * @param postKey
	 */
	public void setPostKey(String postKey) 
	{
		this.postKey = postKey;
	}
	/**
	 * クッキー
	 * @return cookie
	 */
	public ArrayList<Cookie> getCookie() 
	{
		// Returns the held list itself, so adding to it changes this result. Serializing with
		// cookies present needs Cookie to be serializable.
		return cookie;
	}
	/**
	 * クッキー
	 * @param cookie
	 */
	public void setCookie(ArrayList<Cookie> cookie) 
	{
		this.cookie = cookie;
	}
	/**
	 * 契約番号
	 * @return keiyakuNo
	 */
	public String getKeiyakuNo() 
	{
		return keiyakuNo;
	}
	/**
	 * 契約番号
	 * @param keiyakuNo
	 */
	public void setKeiyakuNo(String keiyakuNo) 
	{
		this.keiyakuNo = keiyakuNo;
	}
	/**
	 * 個別UUID
	 * @return uuid
	 */
	public String getUuid() 
	{
		return uuid;
	}
	/**
	 * 個別UUID
	 * @param uuid
	 */
	public void setUuid(String uuid) 
	{
		this.uuid = uuid;
	}
	/**
	 * POSTパラメータ
	 * @return postParam
	 */
	public DTOPostParam getPostParam() 
	{
		// Non-null by default, unlike forceUpdate, which starts null.
		return postParam;
	}
	/**
	 * POSTパラメータ
	 * @param postParam
	 */
	public void setPostParam(DTOPostParam postParam) 
	{
		this.postParam = postParam;
	}
	/**
	 * 強制更新情報
	 * @return forceUpdate 強制更新情報
	 */
	public ForceUpdate getForceUpdate() 
	{
		// Null unless set; check before use.
		return forceUpdate;
	}
	/**
	 * 強制更新情報
	 * @param forceUpdate 強制更新情報
	 */
	public void setForceUpdate(ForceUpdate forceUpdate) 
	{
		this.forceUpdate = forceUpdate;
	}
	/**
	 * toString()
	 */
	@Override
   	public String toString() 
   	{
   		// Every field is printed as it stands, including token, postKey, keiyakuNo, uuid and the
   		// cookies, so any log or message built from this string carries those values.
   		StringBuilder sb = new StringBuilder();
        // Null fields print as the text null. A fresh instance prints empty quotes for each
        // String, cookie=[] and forceUpdate=null.
        sb.append("DTOSetOTPUsePasswordResult{")
            .append("hostName='").append(hostName).append('\'')
            .append(", baseUrl='").append(baseUrl).append('\'')
            .append(", frameId='").append(frameId).append('\'')
            .append(", targetId='").append(targetId).append('\'')
            .append(", luId='").append(luId).append('\'')
            .append(", token='").append(token).append('\'')
            .append(", formId='").append(formId).append('\'')
            .append(", subIndex='").append(subIndex).append('\'')
            .append(", postKey='").append(postKey).append('\'')
            .append(", cookie=").append(cookie)
            .append(", keiyakuNo='").append(keiyakuNo).append('\'')
            .append(", uuid='").append(uuid).append('\'')
            .append(", postParam=").append(postParam)
            .append(", forceUpdate=").append(forceUpdate)
            .append('}');
   		return sb.toString();
   	}
}
