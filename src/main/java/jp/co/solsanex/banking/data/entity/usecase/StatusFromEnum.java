/*
 * Lists two-character String codes that say which screen or entry route led to the current one.
 * Eight of them run in order from 00 to 07 and two sit apart at 98 and 99, and callers compare
 * them as text.
 */
package jp.co.solsanex.banking.data.entity.usecase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 遷移元画面のステータス
 */
public abstract class StatusFromEnum {

	/** クイックアクション */
	public static final String QUICK_ACTION = "00";
	/** URLスキーム */
	public static final String URL_SCHEME = "01";
	/** 開始時中断データ */
	public static final String START_UP_INTERRUPTION_DATA = "02";

	/** 顧客登録（２次パスⅠ)から遷移 */
	public static final String CUSTOMER_MRNU_SECOND_PWD = "03";

	/** 顧客選択 */
	public static final String SELECT_CUSTOMER_ID = "04";

	/**
	 * 初回ログイン(カードからPIN認証へ直接遷移)
	 */
	public static final String FIRST_LOGIN_DIRECT_CARD_TO_PIN_AUTH = "05";

	/**
	 * 振込内容確認
	 */
	public static final String TRANSFER_DETAILS_CONFIRMATION = "06";

	/**
	 * スクレイピング前ログインPW入力
	 */
	public static final String SCRAPE_LOGIN_ENTER_LOGIN_PWD = "07";

	/**
	 * 顧客選択（ログイン時に再度PIN認証が必要）
	 */
	public static final String SELECT_CUSTOMER_ID_LOGIN_NEED_PIN_AGAIN = "98";

	/**
	 * 初回ログイン（PIN認証が必要）
	 */
	public static final String FIRST_LOGIN_PIN_AUTH_REQUIRED = "99";

	/**
	 * Source-only marker for a field or parameter holding one of these codes; it is dropped at
	 * compile time and enforces nothing.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface StatusFrom {}
}
