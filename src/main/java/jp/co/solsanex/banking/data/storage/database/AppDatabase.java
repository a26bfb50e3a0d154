/*
 * Declares the app's Room database: the annotation registers 27 entity classes as tables, and each
 * of the 27 abstract methods returns the DAO for one of them. Room generates the concrete subclass
 * at build time and implements every accessor, so callers reach a table only through a database
 * instance, for example appDatabase.accountFromListDao().selectAccountFromListByHCId(id). In the
 * DAO shown, reads, inserts and filtered deletes return RxJava Single results, while deleteAll on
 * account_from_list returns void and runs synchronously on the calling thread; Room rejects such a
 * call on the main thread unless its builder allows main-thread queries.
 */
package jp.co.solsanex.banking.data.storage.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import jp.co.solsanex.banking.data.entity.database.AccountFromList;
import jp.co.solsanex.banking.data.entity.database.AccountToList;
import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.data.entity.database.AccountTransToList;
import jp.co.solsanex.banking.data.entity.database.AlertContents;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;
import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.database.DirectCardErrorInfo;
import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;
import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.data.entity.database.TransactionDataMemo;
import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;
import jp.co.solsanex.banking.data.storage.database.dao.AccountFromListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountToListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransHistoryListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransToListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AlertContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.AppStatusesDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAmountDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankTransactionDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAmountDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardTransactionDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.CredentialsDao;
import jp.co.solsanex.banking.data.storage.database.dao.CustomersDao;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardErrorInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.DownloadSpanDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationsDao;
import jp.co.solsanex.banking.data.storage.database.dao.OwnedAccountFromListDao;
import jp.co.solsanex.banking.data.storage.database.dao.RemindersDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransHistoryListDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionDataMemoDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionNotificationContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.UiidSerialNumberingDao;

@Database(entities = {
		AppStatuses.class,
		CashcardAccount.class,
		CashcardAccountInfo.class,
		CashcardAmountData.class,
		CashcardTransactionData.class,
		Customers.class,
		BankAccount.class,
		BankAccountInfo.class,
		BankAmountData.class,
		BankTransactionData.class,
		Reminders.class,
		TransHistoryList.class,
		AccountFromList.class,
		AccountTransToList.class,
		AccountTransHistoryList.class,
		AccountToList.class,
		DownloadSpanData.class,
		Credentials.class,
		Notifications.class,
		OwnedAccountFromList.class,
		AlertContents.class,
		NotificationContents.class,
		TransactionNotificationContents.class,
		DirectCardInfo.class,
		UiidSerialNumbering.class,
		DirectCardErrorInfo.class,
		TransactionDataMemo.class},
		version = 2,
		exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
	/**
	 * ブラウザ起動状況テーブル
	 */
	public abstract AppStatusesDao appStatusesDao();

	/**
	 * キャッシュカード口座一覧テーブル
	 */
	public abstract CashcardAccountDao cashcardAccountDao();

	/**
	 * キャッシュカード口座詳細テーブル
	 */
	public abstract CashcardAccountInfoDao cashcardAccountInfoDao();

	/**
	 * キャッシュカード残高取引データテーブル
	 */
	public abstract CashcardAmountDataDao cashcardAmountDataDao();

	/**
	 * キャッシュカード取引データテーブル
	 */
	public abstract CashcardTransactionDataDao cashcardTransactionDataDao();

	/**
	 * ユーザ情報テーブル
	 */
	public abstract CustomersDao customersDao();

	/**
	 * 預貯金口座一覧テーブル
	 */
	public abstract BankAccountDao bankAccountDao();

	/**
	 * 預貯金口座詳細テーブル
	 */
	public abstract BankAccountInfoDao bankAccountInfoDao();

	/**
	 * 預貯金残高データテーブル
	 */
	public abstract BankAmountDataDao bankAmountDataDao();

	/**
	 * 預貯金取引データテーブル
	 */
	public abstract BankTransactionDataDao bankTransactionDataDao();

	/**
	 * リマインダ有効期限日管理テーブル
	 */
	public abstract RemindersDao remindersDao();

	/**
	 * 過去取引履歴取得キャッシュテーブル
	 */
	public abstract TransHistoryListDao transHistoryListDao();

	/**
	 * 入出金口座選択肢リスト
	 */
	public abstract AccountFromListDao accountFromListDao();

	/**
	 * お振込先口座選択肢リスト
	 */
	public abstract AccountToListDao accountToListDao();

	/**
	 * 入出金明細・振込受信明細の口座選択肢リスト
	 */
	public abstract AccountTransToListDao accountTransToListDao();

	/**
	 * 口座振替契約口座選択肢リスト
	 */
	public abstract AccountTransHistoryListDao accountTransHistoryListDao();

	/**
	 * Eメール通知集計期間テーブル
	 */
	public abstract DownloadSpanDataDao downloadSpanDataDao();

	/**
	 * 認証鍵蓄積テーブル
	 */
	public abstract CredentialsDao credentialsDao();

	/**
	 * Eメール通知用 data_jti 保持テーブル
	 */
	public abstract NotificationsDao notificationsDao();

	/**
	 * 自己口座一覧テーブル
	 */
	public abstract OwnedAccountFromListDao ownedAccountFromListDao();

	/**
	 * プッシュ通知認証用キャッシュテーブル
	 */
	public abstract AlertContentsDao alertContentsDao();

	/**
	 * 通知テーブル
	 */
	public abstract NotificationContentsDao notificationContentsDao();

	/**
	 * 取引通知テーブル
	 */
	public abstract TransactionNotificationContentsDao transactionNotificationContentsDao();

	/**
	 * ダイレクトパス直接認証情報
	 */
    public abstract DirectCardInfoDao directCardInfoDao();
    /**
     * uiid採番管理
     */
    public abstract UiidSerialNumberingDao uiidSerialNumberingDao();
    /**
     * ダイレクトカードエラー回数管理
     */
    public abstract DirectCardErrorInfoDao directCardErrorInfoDao();
    /**
     * 取引明細メモ管理
     */
    public abstract TransactionDataMemoDao transactionDataMemoDao();

}
