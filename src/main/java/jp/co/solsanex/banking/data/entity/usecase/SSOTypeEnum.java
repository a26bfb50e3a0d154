/*
 * Groups the String codes that name each single-sign-on destination as constants on an abstract
 * holder class instead of a Java enum. The numbering skips some values, so codes cannot be worked
 * out by counting, and because they are Strings they must be compared with equals.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** SSO 連携先の種別 */
public abstract class SSOTypeEnum {
	/** 積立・定期預金 */
	public static final String RESERVEANDTIMEDEPOSIT = "1";

	/** 預金 */
	public static final String FUNDEDDEPOSIT = "2";

	/** ログイン画像の変更 */
	public static final String CHANGELOGINIMAGE = "4";

	/** 確認用パスワードの変更 */
	public static final String CHANGESECURITYPASSWORD = "5";

	/** 振込限度額の変更 */
	public static final String CHANGEMAXIMUMLIMITFORTRANSFER = "6";

	/** ログインパスワードの変更 */
	public static final String CHANGELOGINPASSWORD = "7";

	/** メールアドレスの変更 */
	public static final String CHANGEEMAILADDRESS = "8";

	/** 振込 */
	public static final String TRANSFER = "9";

	/** 取引結果の確認 */
	public static final String CONFIRMTRANSACTIONRESULT = "10";

	/** 外貨預金 */
	public static final String FOREIGNCURRENCYDEPOSIT = "12";

	/** 住所・連絡先の変更 */
	public static final String CHANGEADDRESSORCONTACT = "18";
	/** くじサービス */
	public static final String LOTTERY = "19";
	/** 税金・公共料金払い込みサービス */
	public static final String PAYMENTOFTAXESANDUTILITIES = "20";
	/** 特典内容の確認 */
	public static final String CONFIRMATIONOFPRIVILEGECONTENTS = "21";
	/** 通帳レス */
	public static final String PASSBOOKLESSTOP = "22";
	/** 登録内容照会 */
	public static final String REGISTRATIONDETAILSINQUIRY = "23";
	/** ローン */
	public static final String LOANLOAN = "24";
	/** ワンタイムパスワード */
	public static final String ONETIMEPASSWORD = "25";

	/**
	 * Marker for values meant to hold one of these codes; with SOURCE retention the compiler
	 * discards it, so it documents intent and gives no runtime check.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface SSOType {}
}
