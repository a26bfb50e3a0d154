/*
 * Builds and checks the on-device SQLite schema through Room: 27 tables of account, card,
 * transaction, reminder, notification and credential rows, their indexes, and one lazily created
 * data-access object per table family. Room's open helper drives the lifecycle. It calls
 * createAllTables and then onCreate for a new file, onPreMigrate, the migrations, onValidateSchema
 * and onPostMigrate for an upgrade, dropAllTables before rebuilding on a destructive reset, and
 * onOpen each time the file opens. onValidateSchema rebuilds the expected shape of each table and
 * compares it with what the file holds. The CREATE statements, validation maps, DROP list, DELETE
 * list and invalidation-tracker list therefore have to name the same tables and columns.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package jp.co.solsanex.banking.data.storage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jp.co.solsanex.banking.data.storage.database.dao.AccountFromListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountFromListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.AccountToListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountToListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransHistoryListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransHistoryListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransToListDao;
import jp.co.solsanex.banking.data.storage.database.dao.AccountTransToListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.AlertContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.AlertContentsDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.AppStatusesDao;
import jp.co.solsanex.banking.data.storage.database.dao.AppStatusesDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAccountInfoDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.BankAmountDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankAmountDataDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.BankTransactionDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.BankTransactionDataDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAccountInfoDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAmountDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardAmountDataDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardTransactionDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.CashcardTransactionDataDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CredentialsDao;
import jp.co.solsanex.banking.data.storage.database.dao.CredentialsDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.CustomersDao;
import jp.co.solsanex.banking.data.storage.database.dao.CustomersDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardErrorInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardErrorInfoDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardInfoDao;
import jp.co.solsanex.banking.data.storage.database.dao.DirectCardInfoDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.DownloadSpanDataDao;
import jp.co.solsanex.banking.data.storage.database.dao.DownloadSpanDataDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationContentsDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationsDao;
import jp.co.solsanex.banking.data.storage.database.dao.NotificationsDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.OwnedAccountFromListDao;
import jp.co.solsanex.banking.data.storage.database.dao.OwnedAccountFromListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.RemindersDao;
import jp.co.solsanex.banking.data.storage.database.dao.RemindersDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.TransHistoryListDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransHistoryListDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionDataMemoDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionDataMemoDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionNotificationContentsDao;
import jp.co.solsanex.banking.data.storage.database.dao.TransactionNotificationContentsDao_Impl;
import jp.co.solsanex.banking.data.storage.database.dao.UiidSerialNumberingDao;
import jp.co.solsanex.banking.data.storage.database.dao.UiidSerialNumberingDao_Impl;

/**
 * Concrete Room database that overrides the open-helper factory, the invalidation tracker, the
 * table wipe and the DAO getters of AppDatabase. One instance owns every DAO it hands out. Each
 * DAO is built with this database, so its queries go through the same open helper, transactions
 * and invalidation tracker as the rest of the class.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is written at most once, by its getter while holding this
   * object's lock. volatile makes a value written by one thread visible to another thread that
   * reads it on the getter's unlocked fast path. Set only by appStatusesDao().
   */
  public volatile AppStatusesDao _appStatusesDao;

  /**
   * Filled on the first cashcardAccountDao() call and returned as-is on every later call.
   */
  public volatile CashcardAccountDao _cashcardAccountDao;

  /**
   * Stays null until cashcardAccountInfoDao() runs, then always holds the same instance.
   */
  public volatile CashcardAccountInfoDao _cashcardAccountInfoDao;

  /**
   * Written under the lock by cashcardAmountDataDao(); read without the lock once non-null.
   */
  public volatile CashcardAmountDataDao _cashcardAmountDataDao;

  /**
   * Lazily set by cashcardTransactionDataDao(); one instance per database object.
   */
  public volatile CashcardTransactionDataDao _cashcardTransactionDataDao;

  /**
   * Created on demand by customersDao() and reused for the life of this database.
   */
  public volatile CustomersDao _customersDao;

  /**
   * Null until bankAccountDao() first runs; that getter is the only writer shown.
   */
  public volatile BankAccountDao _bankAccountDao;

  /**
   * Holds the single instance returned by bankAccountInfoDao() after its first call.
   */
  public volatile BankAccountInfoDao _bankAccountInfoDao;

  /**
   * Filled once by bankAmountDataDao(); volatile so other threads see the finished object.
   */
  public volatile BankAmountDataDao _bankAmountDataDao;

  /**
   * Set on first use of bankTransactionDataDao() and shared by every later caller.
   */
  public volatile BankTransactionDataDao _bankTransactionDataDao;

  /**
   * Lazily created by remindersDao(); no instance exists until that getter is called.
   */
  public volatile RemindersDao _remindersDao;

  /**
   * Written once by transHistoryListDao() and then returned unchanged.
   */
  public volatile TransHistoryListDao _transHistoryListDao;

  /**
   * Cached result of accountFromListDao(); null before the first call.
   */
  public volatile AccountFromListDao _accountFromListDao;

  /**
   * Set by accountTransToListDao() under the database lock, at most once.
   */
  public volatile AccountTransToListDao _accountTransToListDao;

  /**
   * Holds the instance built by accountTransHistoryListDao() on its first call.
   */
  public volatile AccountTransHistoryListDao _accountTransHistoryListDao;

  /**
   * Filled lazily by accountToListDao(); each caller gets the same object.
   */
  public volatile AccountToListDao _accountToListDao;

  /**
   * Null until downloadSpanDataDao() creates it; reused afterwards.
   */
  public volatile DownloadSpanDataDao _downloadSpanDataDao;

  /**
   * Single instance created by credentialsDao() and kept for this database's lifetime.
   */
  public volatile CredentialsDao _credentialsDao;

  /**
   * Lazily populated by notificationsDao(); volatile for the unlocked fast-path read.
   */
  public volatile NotificationsDao _notificationsDao;

  /**
   * Written once by ownedAccountFromListDao(), separately from the accountFromListDao() field.
   */
  public volatile OwnedAccountFromListDao _ownedAccountFromListDao;

  /**
   * Created on the first alertContentsDao() call and returned from then on.
   */
  public volatile AlertContentsDao _alertContentsDao;

  /**
   * Set by notificationContentsDao() on demand; one instance per database.
   */
  public volatile NotificationContentsDao _notificationContentsDao;

  /**
   * Holds the instance returned by transactionNotificationContentsDao() after first use.
   */
  public volatile TransactionNotificationContentsDao _transactionNotificationContentsDao;

  /**
   * Lazily created by directCardInfoDao() under this object's lock.
   */
  public volatile DirectCardInfoDao _directCardInfoDao;

  /**
   * Filled once by uiidSerialNumberingDao(); null before that.
   */
  public volatile UiidSerialNumberingDao _uiidSerialNumberingDao;

  /**
   * Set by directCardErrorInfoDao() the first time it is asked for.
   */
  public volatile DirectCardErrorInfoDao _directCardErrorInfoDao;

  /**
   * Written once by transactionDataMemoDao(), the last of the 27 lazily built DAOs.
   */
  public volatile TransactionDataMemoDao _transactionDataMemoDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room uses to open the file. The schema delegate below
   * supplies every create, drop, callback and validation step. The configuration supplies the
   * context, file name and helper factory chosen on the database builder. Nothing is opened here.
   * The file is opened later, when Room first asks the helper for a database.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version Room stores in the file, and a file with a lower stored version goes
    // down Room's upgrade path, which ends in onValidateSchema. The first string after the
    // delegate is the identity hash that createAllTables also writes into room_master_table. On
    // open, Room compares the stored value against it, and against the second, legacy hash, and
    // refuses a file whose stored hash matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs when Room builds a new file, and again right after dropAllTables during a destructive
      // reset. Every statement uses IF NOT EXISTS, so rerunning it over tables that already exist
      // leaves those tables and their rows untouched instead of failing. Each table and index here
      // must agree with onValidateSchema column for column and index for index, because validation
      // after a migration compares against those maps.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id. With rows 1, 2
        // and 3 present and row 3 deleted, the next insert still gets 4, because the high mark
        // lives in sqlite_sequence. Six non-key INTEGER columns are NOT NULL and reject a NULL
        // insert. The TEXT columns accept NULL. No index follows, which matches the empty index
        // set its validation block expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_statuses` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `apns_token` TEXT, `six_pin_hash` TEXT, `six_pin_fail_count` INTEGER NOT NULL, `six_pin_lock_flag` TEXT, `app_pwd_pin` TEXT, `apppwd_failcount` TEXT, `first_boot_flag` INTEGER NOT NULL, `boot_lock_end_flag` INTEGER NOT NULL, `boot_lock_biometric_flag` INTEGER NOT NULL, `reminder_alert_flag` INTEGER NOT NULL, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Keyed by a TEXT primary key declared as a trailing table constraint, so no rowid alias
        // is exposed. NOT NULL rejects a row without cashcard_account_id. A second row with the
        // same key fails the primary-key constraint unless the insert asks SQLite to replace or
        // ignore. TableInfo reads this key back as primary-key position 1 for that column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashcard_account` (`cashcard_account_id` TEXT NOT NULL, `sort_key` INTEGER NOT NULL, `time_stamp` TEXT, `last_time_stamp` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT, PRIMARY KEY(`cashcard_account_id`))");
        // cashcard_account_id is nullable TEXT with no REFERENCES clause, so SQLite does not check
        // that an info row names an account held in cashcard_account. The link between the two
        // tables lives only in the values written. Its fields mirror bank_account_info except
        // primary_flag, sequence_number and lock_flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashcard_account_info` (`cashcard_account_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cashcard_account_id` TEXT, `bank_code` TEXT, `bank_name` TEXT, `branch_number` TEXT, `branch_kanji_name` TEXT, `branch_name` TEXT, `account_type` TEXT, `additional_account_type` TEXT, `account_number` TEXT, `account_name` TEXT, `nick_name` TEXT, `currency_code` TEXT, `response_time` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique index, so several info rows may share one cashcard_account_id. It speeds
        // lookups by that column. Its name must equal the one in the validation block, because
        // TableInfo compares index names as well as their columns.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashcard_account_info_cashcard_account_id` ON `cashcard_account_info` (`cashcard_account_id`)");
        // Each amount has two columns: nullable TEXT (current_amount, available_amount) and an
        // INTEGER _value column that is NOT NULL. An insert must therefore always supply numbers
        // for both _value columns, even when the text forms are NULL. The schema does not tie the
        // pair together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashcard_amount_data` (`cashcard_amount_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cashcard_account_id` TEXT, `current_amount` TEXT, `current_amount_value` INTEGER NOT NULL, `currency_code` TEXT, `available_amount` TEXT, `available_amount_value` INTEGER NOT NULL, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique lookup index by card account; many amount rows per account are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashcard_amount_data_cashcard_account_id` ON `cashcard_amount_data` (`cashcard_account_id`)");
        // spare_item1 to spare_item3 sit before created_date here, as they do in a few other
        // tables. Column order affects the order SELECT * returns, but not validation, because
        // TableInfo keys columns by name. transaction_amount is TEXT only, with no integer
        // companion as bank_transaction_data has.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cashcard_transaction_data` (`cashcard_transaction_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cashcard_account_id` TEXT, `transaction_date` TEXT, `currency_code` TEXT, `transaction_type` TEXT, `transaction_amount` TEXT, `transaction_information` TEXT, `delete_flag` INTEGER NOT NULL, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `created_date` TEXT, `update_date` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique index so transactions of one card account can be found without a full scan.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_cashcard_transaction_data_cashcard_account_id` ON `cashcard_transaction_data` (`cashcard_account_id`)");
        // The widest table, with 45 columns, and the validation map is sized to match. Only three
        // non-key INTEGER columns are NOT NULL: main_customer_flag, fido_dialog_flag and
        // delete_flag. Every other column may be NULL, including the TEXT flags and the key,
        // credential and password columns. hashed_customer_number, the column the other tables
        // index by customer, is defined here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`customer_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `masked_keiyaku_number` TEXT, `fido_flag` TEXT, `device_id` TEXT, `bank_account_type` TEXT, `credentials` TEXT, `time_stamp` TEXT, `main_customer_flag` INTEGER NOT NULL, `fido_dialog_flag` INTEGER NOT NULL, `custmer_number_indicate_flag` TEXT, `hashed_customer_number` TEXT, `crypt_keiyaku_number` TEXT, `secret_word_submitted_flag` TEXT, `bank_account_infomations` TEXT, `last_login_datetime` TEXT, `login_datetime` TEXT, `skip_password_policy` TEXT, `password` TEXT, `app_fail_count` TEXT, `lock_flag` TEXT, `design_image` TEXT, `show_flag` TEXT, `push_setting_success_flag` TEXT, `push_dtoken_success_flag` TEXT, `show_keiyaku_no` TEXT, `fido_keiyaku_no` TEXT, `biometric` TEXT, `rsa_public_key` TEXT, `rsa_private_key` TEXT, `push_device_id` TEXT, `returned_trans_no` TEXT, `returned_account_trans_no` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // UNIQUE on hashed_customer_number. A second row with the same non-NULL value fails its
        // insert or update with a constraint error. Any number of rows may hold NULL there,
        // because SQLite treats NULLs as distinct in a unique index. So the rule only bites once
        // the hash is set.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_customers_hashed_customer_number` ON `customers` (`hashed_customer_number`)");
        // account_id is nullable TEXT and hashed_customer_number is nullable TEXT, with no foreign
        // keys. sort_key, account_visible_flag and report_taeget_flag are INTEGER NOT NULL, so
        // inserts must give them values. The spare_item1 and spare_item2 columns come before
        // delete_flag and the others after update_date. Validation ignores this ordering.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_account` (`bank_account_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `hashed_customer_number` TEXT, `currency_code` TEXT, `sort_key` INTEGER NOT NULL, `account_visible_flag` INTEGER NOT NULL, `report_taeget_flag` INTEGER NOT NULL, `spare_item1` TEXT, `spare_item2` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Unique on account_id, so each non-NULL account id appears at most once in bank_account.
        // An insert that repeats one fails unless it uses a replace or ignore conflict mode.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bank_account_account_id` ON `bank_account` (`account_id`)");
        // Non-unique, so one customer hash may own many bank_account rows. It is the index for
        // per-customer listing.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bank_account_hashed_customer_number` ON `bank_account` (`hashed_customer_number`)");
        // Same column set as cashcard_account_info, keyed by account_id, plus primary_flag,
        // sequence_number and lock_flag, all TEXT. The 30 columns match the validation map size.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_account_info` (`bank_account_info_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `bank_code` TEXT, `bank_name` TEXT, `branch_number` TEXT, `branch_kanji_name` TEXT, `branch_name` TEXT, `account_type` TEXT, `additional_account_type` TEXT, `account_number` TEXT, `account_name` TEXT, `nick_name` TEXT, `currency_code` TEXT, `response_time` TEXT, `primary_flag` TEXT, `sequence_number` TEXT, `lock_flag` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Unique account_id: one info row per non-NULL account id, mirroring the unique index on
        // bank_account.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bank_account_info_account_id` ON `bank_account_info` (`account_id`)");
        // Non-unique on account_number, which allows duplicates, for example the same number under
        // different branches or banks.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bank_account_info_account_number` ON `bank_account_info` (`account_number`)");
        // Same layout as cashcard_amount_data but keyed by account_id. Both _value columns are
        // INTEGER NOT NULL and their TEXT counterparts are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_amount_data` (`bank_amount_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `current_amount` TEXT, `current_amount_value` INTEGER NOT NULL, `currency_code` TEXT, `available_amount` TEXT, `available_amount_value` INTEGER NOT NULL, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique by account_id: any number of amount rows per account.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bank_amount_data_account_id` ON `bank_amount_data` (`account_id`)");
        // Unlike the card table, the amount is stored both as TEXT and as transaction_amount_value
        // INTEGER NOT NULL. It also carries fit_id, memo, sequence_number and branch/acct fields.
        // A memo can appear both in this row's memo column and in transaction_data_memo rows that
        // point here by bank_transaction_data_id. SQLite does not tie the two together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bank_transaction_data` (`bank_transaction_data_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `transaction_date` TEXT, `currency_code` TEXT, `transaction_type` TEXT, `transaction_amount` TEXT, `transaction_amount_value` INTEGER NOT NULL, `transaction_information` TEXT, `fit_id` TEXT, `memo` TEXT, `sequence_number` TEXT, `branch` TEXT, `acct_type` TEXT, `acct_no` TEXT, `delete_flag` INTEGER NOT NULL, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `created_date` TEXT, `update_date` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique by account_id, for listing an account's transactions.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_bank_transaction_data_account_id` ON `bank_transaction_data` (`account_id`)");
        // The column `bank_account_id ` ends in a space inside its backticks, so that space is
        // part of the column name. SQL that names it must quote it with the space, and the
        // validation entry repeats it exactly. Renaming it in only one place makes validation
        // fail. The reminder's from/to account fields and amount are all nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminders` (`reminder_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `reminder_push_notification_info` TEXT, `reminder_name` TEXT, `reminder_icon` TEXT, `reminder_color` TEXT, `branch_from_key` TEXT, `account_no_from_key` TEXT, `bankname_from_key` TEXT, `account_type_from_key` TEXT, `nick_name_to_key` TEXT, `account_type_to_key` TEXT, `account_no_to_key` TEXT, `account_name_to_key` TEXT, `bankname_to` TEXT, `branch_to_key` TEXT, `bank_account_id ` TEXT, `transaction_amount` TEXT, `notification_require_flag` TEXT, `notification_date` TEXT, `transaction_reminder` TEXT, `reminder_name_to` TEXT, `account_change_name_flag` TEXT, `account_change_name` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Indexes reminder_id, which is also the table's INTEGER PRIMARY KEY. The validation block
        // lists the same index, so it must stay as long as that entry does.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_reminders_reminder_id` ON `reminders` (`reminder_id`)");
        // trans_history_id is the AUTOINCREMENT key. trans_price and trans_charge are TEXT, so
        // sorting or summing them by value needs conversion outside SQL's text ordering. For
        // example, '900' sorts after '1000' as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trans_history_list` (`trans_history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `trans_date` TEXT, `trans_no` TEXT, `trans_bank_name_to` TEXT, `trans_branch_to` TEXT, `trans_account_type_to` TEXT, `trans_account_no_to` TEXT, `trans_price` TEXT, `trans_charge` TEXT, `trans_name_to` TEXT, `trans_name_from` TEXT, `trans_status` TEXT, `trans_regist_msg` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index for history listing.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trans_history_list_hashed_customer_number` ON `trans_history_list` (`hashed_customer_number`)");
        // Holds source-account choices per customer hash, with branch, type and number as TEXT.
        // owned_account_from_list below has the same columns but is a separate table with its own
        // id sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_from_list` (`account_from_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `select_account_from` TEXT, `branch_from` TEXT, `account_type_from` TEXT, `account_no_from` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_from_list_hashed_customer_number` ON `account_from_list` (`hashed_customer_number`)");
        // Destination accounts per customer hash: select flag, branch, type, number and name, all
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_trans_to_list` (`account_trans_to_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `select_account_to` TEXT, `branch_to` TEXT, `account_type_to` TEXT, `account_no_to` TEXT, `account_name_to` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_trans_to_list_hashed_customer_number` ON `account_trans_to_list` (`hashed_customer_number`)");
        // Reuses the key name trans_history_id from trans_history_list, but the two are separate
        // tables with separate AUTOINCREMENT sequences, so equal ids in them are unrelated rows.
        // It lacks trans_charge, trans_name_from and trans_regist_msg, which is why its validation
        // map is sized 24 and not 27.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_trans_history_list` (`trans_history_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `trans_date` TEXT, `trans_no` TEXT, `trans_bank_name_to` TEXT, `trans_branch_to` TEXT, `trans_account_type_to` TEXT, `trans_account_no_to` TEXT, `trans_price` TEXT, `trans_name_to` TEXT, `trans_status` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_trans_history_list_hashed_customer_number` ON `account_trans_history_list` (`hashed_customer_number`)");
        // Adds nick_name_to and bank_name_to over account_trans_to_list's destination fields, for
        // 22 columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_to_list` (`account_to_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `select_account_to` TEXT, `nick_name_to` TEXT, `bank_name_to` TEXT, `branch_to` TEXT, `account_type_to` TEXT, `account_no_to` TEXT, `account_name_to` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_account_to_list_hashed_customer_number` ON `account_to_list` (`hashed_customer_number`)");
        // Another TEXT primary key, NOT NULL, given as a table constraint. download_start_date and
        // download_end_date are nullable TEXT, so any span with a missing end has to be handled by
        // readers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `download_span_data` (`download_span_data_id` TEXT NOT NULL, `sequence_number` TEXT, `download_start_date` TEXT, `download_end_date` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT, PRIMARY KEY(`download_span_data_id`))");
        // Unique on sequence_number. Two spans with the same non-NULL sequence number cannot
        // coexist, while rows with NULL there are not limited.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_span_data_sequence_number` ON `download_span_data` (`sequence_number`)");
        // Token fields are nullable TEXT, expires_in included, so any expiry arithmetic needs
        // parsing first. A row may name a customer hash, a cash card account id, or both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `credentials` (`credential_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `cashcard_account_id` TEXT, `token_type` TEXT, `access_token` TEXT, `expires_in` TEXT, `scope` TEXT, `refresh_token` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index. Several credential rows may share one hash.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_credentials_hashed_customer_number` ON `credentials` (`hashed_customer_number`)");
        // notification_type and un_load_flag are TEXT here, while notification_contents stores
        // notification_type as INTEGER NOT NULL. Values moved between the two tables need
        // converting.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notification_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `account_id` TEXT, `notification_type` TEXT, `un_load_flag` TEXT, `notification_date` TEXT, `reminder_id` TEXT, `reminder_name` TEXT, `branch` TEXT, `account_type` TEXT, `account_no` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_hashed_customer_number` ON `notifications` (`hashed_customer_number`)");
        // Second non-unique index, by account_id; the validation block expects both.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_account_id` ON `notifications` (`account_id`)");
        // Identical column list to account_from_list but a distinct table, with its own DAO, id
        // sequence and index name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `owned_account_from_list` (`account_from_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `select_account_from` TEXT, `branch_from` TEXT, `account_type_from` TEXT, `account_no_from` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Its own per-customer index; the name differs from account_from_list's and must match its
        // validation entry.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_owned_account_from_list_hashed_customer_number` ON `owned_account_from_list` (`hashed_customer_number`)");
        // No index. patern_id, limit_date_expand_flag and read_flag are INTEGER NOT NULL, so an
        // insert must supply all three. The bare column name `date` is backtick-quoted here, and
        // SQL elsewhere that names it plainly relies on SQLite accepting it as a column name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `alert_contents` (`alert_contents_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alert_id` TEXT, `date` TEXT, `hashed_customer_number` TEXT, `cashcard_notification_flag` TEXT, `main_heading_text` TEXT, `main_text` TEXT, `sub_heading_text` TEXT, `sub_text` TEXT, `button_text` TEXT, `category` TEXT, `link_url` TEXT, `patern_id` INTEGER NOT NULL, `limit_date` TEXT, `limit_date_expand_flag` INTEGER NOT NULL, `read_flag` INTEGER NOT NULL, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // transaction_notification_contents_id is INTEGER NOT NULL and has no REFERENCES clause,
        // so SQLite accepts any number, even one with no matching row in
        // transaction_notification_contents. notification_type is INTEGER NOT NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_contents` (`notification_contents_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `transaction_notification_contents_id` INTEGER NOT NULL, `notification_date` TEXT, `reminder_id` TEXT, `notification_type` INTEGER NOT NULL, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique per-customer index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_notification_contents_hashed_customer_number` ON `notification_contents` (`hashed_customer_number`)");
        // read_flag is nullable TEXT here, unlike the INTEGER NOT NULL read_flag of
        // alert_contents. Code that treats both as the same flag needs different reads. The
        // display texts mirror alert_contents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_notification_contents` (`transaction_notification_contents_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `reminder_id` TEXT, `read_flag` TEXT, `main_heading_text` TEXT, `main_text` TEXT, `sub_heading_text` TEXT, `sub_text` TEXT, `button_text` TEXT, `category` TEXT, `link_url` TEXT, `notification_date` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT)");
        // Non-unique by reminder_id, which is TEXT here, while reminders.reminder_id is INTEGER.
        // Comparisons between them rely on SQLite type conversion.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_notification_contents_reminder_id` ON `transaction_notification_contents` (`reminder_id`)");
        // serial_pk is the AUTOINCREMENT key. The five reserved columns take the place of the
        // spare_item columns used elsewhere. risk_remove_date comes last. No index is created,
        // matching the empty index set in validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `direct_card_info` (`serial_pk` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hashed_customer_number` TEXT, `five_customer_number` TEXT, `masked_keiyaku_number` TEXT, `access_token` TEXT, `expires_in` TEXT, `refresh_token` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT, `reserved5` TEXT, `uiid_serial_number` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT, `risk_remove_date` TEXT)");
        // Only four columns, keyed by TEXT uiid NOT NULL. It has no delete_flag, so rows here can
        // only be removed by a real DELETE. There is no flag to mark them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uiid_serial_numbering` (`uiid` TEXT NOT NULL, `uiid_serial_number` TEXT, `created_date` TEXT, `update_date` TEXT, PRIMARY KEY(`uiid`))");
        // The one table whose delete_flag has no NOT NULL, so rows may hold NULL there. Its
        // validation entry marks the column notNull false, and the two must stay in step.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `direct_card_error_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `screen_id` TEXT, `status_from` TEXT, `api_id` TEXT, `error_id` TEXT, `error_code` TEXT, `app_version` TEXT, `reserved1` TEXT, `reserved2` TEXT, `reserved3` TEXT, `reserved4` TEXT, `reserved5` TEXT, `delete_flag` INTEGER, `created_date` TEXT, `update_date` TEXT)");
        // bank_transaction_data_id is INTEGER NOT NULL with no REFERENCES clause, so a memo row
        // can outlive or precede the transaction row it names. transaction_index_no is a separate
        // TEXT locator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `transaction_data_memo` (`transaction_data_memo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_id` TEXT, `transaction_index_no` TEXT, `bank_transaction_data_id` INTEGER NOT NULL, `memo` TEXT, `spare_item1` TEXT, `spare_item2` TEXT, `spare_item3` TEXT, `spare_item4` TEXT, `spare_item5` TEXT, `spare_item6` TEXT, `spare_item7` TEXT, `spare_item8` TEXT, `spare_item9` TEXT, `spare_item10` TEXT, `delete_flag` INTEGER NOT NULL, `created_date` TEXT, `update_date` TEXT)");
        // Indexes the table's own primary key column. The validation block lists it, so dropping
        // it here would fail validation after the next migration.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_transaction_data_memo_transaction_data_memo_id` ON `transaction_data_memo` (`transaction_data_memo_id`)");
        // Room's own bookkeeping table, created alongside the app tables but never listed in the
        // DROP, DELETE or tracker lists. Room reads the identity hash back from it on every open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps the table to one row. INSERT OR REPLACE overwrites it when
        // createAllTables runs again after a destructive reset. The hash literal must equal the
        // identity hash passed with the delegate, or Room rejects the file on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a13a41e147324f403888bd6144e2c52b')");
      }

      // Room calls this for a destructive reset, when no migration path leads to version 2 and the
      // builder allowed falling back, then calls createAllTables. DROP TABLE also removes that
      // table's indexes, so no DROP INDEX is needed. IF EXISTS lets it run on a file where some
      // tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The list matches createAllTables table for table. A table left off here would survive a
        // reset with its old shape and rows, and createAllTables' IF NOT EXISTS would then keep it
        // instead of rebuilding it.
        _db.execSQL("DROP TABLE IF EXISTS `app_statuses`");
        _db.execSQL("DROP TABLE IF EXISTS `cashcard_account`");
        _db.execSQL("DROP TABLE IF EXISTS `cashcard_account_info`");
        _db.execSQL("DROP TABLE IF EXISTS `cashcard_amount_data`");
        _db.execSQL("DROP TABLE IF EXISTS `cashcard_transaction_data`");
        // customers is dropped along with its unique index. When createAllTables recreates it, its
        // AUTOINCREMENT counter starts again from 1 only if the sqlite_sequence entry is gone,
        // which SQLite removes on DROP TABLE.
        _db.execSQL("DROP TABLE IF EXISTS `customers`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_account`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_account_info`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_amount_data`");
        _db.execSQL("DROP TABLE IF EXISTS `bank_transaction_data`");
        _db.execSQL("DROP TABLE IF EXISTS `reminders`");
        _db.execSQL("DROP TABLE IF EXISTS `trans_history_list`");
        _db.execSQL("DROP TABLE IF EXISTS `account_from_list`");
        _db.execSQL("DROP TABLE IF EXISTS `account_trans_to_list`");
        // Dropping account_trans_history_list does not touch trans_history_list despite the shared
        // key name; each is dropped by its own statement.
        _db.execSQL("DROP TABLE IF EXISTS `account_trans_history_list`");
        _db.execSQL("DROP TABLE IF EXISTS `account_to_list`");
        _db.execSQL("DROP TABLE IF EXISTS `download_span_data`");
        _db.execSQL("DROP TABLE IF EXISTS `credentials`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `owned_account_from_list`");
        _db.execSQL("DROP TABLE IF EXISTS `alert_contents`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_contents`");
        _db.execSQL("DROP TABLE IF EXISTS `transaction_notification_contents`");
        // direct_card_info has no index, so this DROP removes only the table.
        _db.execSQL("DROP TABLE IF EXISTS `direct_card_info`");
        _db.execSQL("DROP TABLE IF EXISTS `uiid_serial_numbering`");
        _db.execSQL("DROP TABLE IF EXISTS `direct_card_error_info`");
        // The last app table. room_master_table stays in place and is refreshed by the following
        // createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `transaction_data_memo`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were registered, so the loop is skipped in that case.
        if (mCallbacks != null) {
          // The size is read once before iterating. Callbacks run in registration order, and one
          // that throws prevents the later ones from running.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Fired after the 27 tables are gone but before createAllTables rebuilds them, so a
            // callback here sees the file without its app tables.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables has built a new file, so registered callbacks can seed rows
      // into tables that now exist. No schema work happens here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same handle that built the schema and may write to it
            // directly.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation, migration or destructive reset has
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so anything the tracker setup or the callbacks call back
        // into through this object finds an open database.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. It comes before the
        // callbacks so that writes they make can be tracked.
        internalInitInvalidationTracker(_db);
        // Same null guard as the other hooks: no builder callbacks means nothing to notify.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // onOpen fires for every open, unlike onCreate, which fires only for a new file.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before the first migration step runs on an older file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text-search sync triggers so migrations can alter tables without
        // them firing. No table in createAllTables is declared as a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Runs after migrations and a passing validation. It is left empty, so nothing is recreated
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the 27 tables in creation order. For each, it builds the expected TableInfo from
      // its column map, foreign-key set and index set, reads the live one with TableInfo.read, and
      // returns a failing result for the first table that differs. Tables after the first mismatch
      // are not examined. Room runs this after migrations, and when creating over a non-empty
      // file, and stops the open when the result is invalid.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity passed is the column count, 25. Keys are column names, so the map's
        // equality ignores the order in which columns appear in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAppStatuses = new HashMap<String, TableInfo.Column>(25);
        // Column arguments are name, declared type, notNull, primary-key position, default value
        // and origin. Position 1 marks the first and only key column, and 0 marks a non-key
        // column. notNull is true because the CREATE statement says NOT NULL. Room compares types
        // by affinity, so INTEGER here must keep integer affinity in the CREATE statement.
        _columnsAppStatuses.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // A TEXT column without NOT NULL in the CREATE statement is expected with notNull false. A
        // live column that later gained NOT NULL would fail the comparison.
        _columnsAppStatuses.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("apns_token", new TableInfo.Column("apns_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("six_pin_hash", new TableInfo.Column("six_pin_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // six_pin_fail_count is the first non-key column expected as notNull true, matching
        // INTEGER NOT NULL above. A migration that made it nullable would fail here.
        _columnsAppStatuses.put("six_pin_fail_count", new TableInfo.Column("six_pin_fail_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("six_pin_lock_flag", new TableInfo.Column("six_pin_lock_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("app_pwd_pin", new TableInfo.Column("app_pwd_pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("apppwd_failcount", new TableInfo.Column("apppwd_failcount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("first_boot_flag", new TableInfo.Column("first_boot_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("boot_lock_end_flag", new TableInfo.Column("boot_lock_end_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("boot_lock_biometric_flag", new TableInfo.Column("boot_lock_biometric_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("reminder_alert_flag", new TableInfo.Column("reminder_alert_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // delete_flag is expected as INTEGER NOT NULL in app_statuses. The same expectation recurs
        // in every table except direct_card_error_info, where it is nullable, and
        // uiid_serial_numbering, which has no such column.
        _columnsAppStatuses.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten spare_item columns are ordinary nullable TEXT. Each still has to exist in the
        // file, or the column maps differ and validation fails.
        _columnsAppStatuses.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppStatuses.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected. A live table declared with REFERENCES clauses would not
        // match this empty set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppStatuses = new HashSet<TableInfo.ForeignKey>(0);
        // Empty index set: app_statuses has no CREATE INDEX. Adding one there needs a matching
        // entry here.
        final HashSet<TableInfo.Index> _indicesAppStatuses = new HashSet<TableInfo.Index>(0);
        // Expected shape assembled from the table name and the three collections.
        final TableInfo _infoAppStatuses = new TableInfo("app_statuses", _columnsAppStatuses, _foreignKeysAppStatuses, _indicesAppStatuses);
        // Reads the file's actual columns, foreign keys and indexes. A missing table reads back
        // with no columns, so the comparison below fails and the Found section of the message
        // shows the empty shape.
        final TableInfo _existingAppStatuses = TableInfo.read(_db, "app_statuses");
        // equals compares the table name, the column maps by name, foreign keys and indexes. Any
        // single difference, such as one column type or one notNull flag, makes the check fail.
        if (! _infoAppStatuses.equals(_existingAppStatuses)) {
          // The message starts with the table and entity class and then prints the expected and
          // found shapes, so a log shows which column or index diverged. Returning here skips
          // every later table.
          return new RoomOpenHelper.ValidationResult(false, "app_statuses(jp.co.solsanex.banking.data.entity.database.AppStatuses).\n"
                  + " Expected:\n" + _infoAppStatuses + "\n"
                  + " Found:\n" + _existingAppStatuses);
        }
        // Seventeen columns, so capacity 17. The only table-level primary key among the first
        // tables is checked here.
        final HashMap<String, TableInfo.Column> _columnsCashcardAccount = new HashMap<String, TableInfo.Column>(17);
        // A TEXT key with notNull true and position 1. It matches PRIMARY
        // KEY(`cashcard_account_id`) as a table constraint as well as it would an inline
        // declaration, since TableInfo reads key positions, not syntax.
        _columnsCashcardAccount.put("cashcard_account_id", new TableInfo.Column("cashcard_account_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // sort_key is INTEGER NOT NULL, so the expected column is notNull true.
        _columnsCashcardAccount.put("sort_key", new TableInfo.Column("sort_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("last_time_stamp", new TableInfo.Column("last_time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccount.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashcardAccount = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for cashcard_account. Its primary key is not listed as an index
        // here.
        final HashSet<TableInfo.Index> _indicesCashcardAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashcardAccount = new TableInfo("cashcard_account", _columnsCashcardAccount, _foreignKeysCashcardAccount, _indicesCashcardAccount);
        final TableInfo _existingCashcardAccount = TableInfo.read(_db, "cashcard_account");
        // The first mismatch in cashcard_account stops validation before the info and amount
        // tables are read.
        if (! _infoCashcardAccount.equals(_existingCashcardAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "cashcard_account(jp.co.solsanex.banking.data.entity.database.CashcardAccount).\n"
                  + " Expected:\n" + _infoCashcardAccount + "\n"
                  + " Found:\n" + _existingCashcardAccount);
        }
        // 27 columns for cashcard_account_info.
        final HashMap<String, TableInfo.Column> _columnsCashcardAccountInfo = new HashMap<String, TableInfo.Column>(27);
        // Integer AUTOINCREMENT key at position 1. AUTOINCREMENT itself is not part of the
        // comparison, only type, notNull and key position.
        _columnsCashcardAccountInfo.put("cashcard_account_info_id", new TableInfo.Column("cashcard_account_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The link column is nullable TEXT, which matches the CREATE statement's bare TEXT.
        _columnsCashcardAccountInfo.put("cashcard_account_id", new TableInfo.Column("cashcard_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("branch_number", new TableInfo.Column("branch_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("branch_kanji_name", new TableInfo.Column("branch_kanji_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("additional_account_type", new TableInfo.Column("additional_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("response_time", new TableInfo.Column("response_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAccountInfo.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashcardAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1, for the single index on this table.
        final HashSet<TableInfo.Index> _indicesCashcardAccountInfo = new HashSet<TableInfo.Index>(1);
        // Index arguments are name, unique flag and column list. false matches the plain CREATE
        // INDEX, and a UNIQUE index in the file would fail the comparison.
        _indicesCashcardAccountInfo.add(new TableInfo.Index("index_cashcard_account_info_cashcard_account_id", false, Arrays.asList("cashcard_account_id")));
        final TableInfo _infoCashcardAccountInfo = new TableInfo("cashcard_account_info", _columnsCashcardAccountInfo, _foreignKeysCashcardAccountInfo, _indicesCashcardAccountInfo);
        final TableInfo _existingCashcardAccountInfo = TableInfo.read(_db, "cashcard_account_info");
        // A missing or renamed index_cashcard_account_info_cashcard_account_id makes this check
        // fail even when every column matches.
        if (! _infoCashcardAccountInfo.equals(_existingCashcardAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "cashcard_account_info(jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo).\n"
                  + " Expected:\n" + _infoCashcardAccountInfo + "\n"
                  + " Found:\n" + _existingCashcardAccountInfo);
        }
        // 20 columns for cashcard_amount_data.
        final HashMap<String, TableInfo.Column> _columnsCashcardAmountData = new HashMap<String, TableInfo.Column>(20);
        _columnsCashcardAmountData.put("cashcard_amount_data_id", new TableInfo.Column("cashcard_amount_data_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("cashcard_account_id", new TableInfo.Column("cashcard_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("current_amount", new TableInfo.Column("current_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // current_amount_value is expected notNull true, and so is available_amount_value three
        // lines down, while their TEXT counterparts are expected nullable.
        _columnsCashcardAmountData.put("current_amount_value", new TableInfo.Column("current_amount_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("available_amount", new TableInfo.Column("available_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("available_amount_value", new TableInfo.Column("available_amount_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardAmountData.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashcardAmountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashcardAmountData = new HashSet<TableInfo.Index>(1);
        // One non-unique index, by cashcard_account_id.
        _indicesCashcardAmountData.add(new TableInfo.Index("index_cashcard_amount_data_cashcard_account_id", false, Arrays.asList("cashcard_account_id")));
        final TableInfo _infoCashcardAmountData = new TableInfo("cashcard_amount_data", _columnsCashcardAmountData, _foreignKeysCashcardAmountData, _indicesCashcardAmountData);
        final TableInfo _existingCashcardAmountData = TableInfo.read(_db, "cashcard_amount_data");
        if (! _infoCashcardAmountData.equals(_existingCashcardAmountData)) {
          return new RoomOpenHelper.ValidationResult(false, "cashcard_amount_data(jp.co.solsanex.banking.data.entity.database.CashcardAmountData).\n"
                  + " Expected:\n" + _infoCashcardAmountData + "\n"
                  + " Found:\n" + _existingCashcardAmountData);
        }
        // 20 columns. They are put in the same order as the CREATE statement, with spare_item1 to
        // spare_item3 before created_date, though the map would match in any order.
        final HashMap<String, TableInfo.Column> _columnsCashcardTransactionData = new HashMap<String, TableInfo.Column>(20);
        _columnsCashcardTransactionData.put("cashcard_transaction_data_id", new TableInfo.Column("cashcard_transaction_data_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("cashcard_account_id", new TableInfo.Column("cashcard_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("transaction_amount", new TableInfo.Column("transaction_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("transaction_information", new TableInfo.Column("transaction_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // spare_item1 is put before created_date to mirror the CREATE statement. Being keyed by
        // name, it would match in any position.
        _columnsCashcardTransactionData.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashcardTransactionData.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashcardTransactionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashcardTransactionData = new HashSet<TableInfo.Index>(1);
        // Non-unique index by cashcard_account_id, as created at the same position in
        // createAllTables.
        _indicesCashcardTransactionData.add(new TableInfo.Index("index_cashcard_transaction_data_cashcard_account_id", false, Arrays.asList("cashcard_account_id")));
        final TableInfo _infoCashcardTransactionData = new TableInfo("cashcard_transaction_data", _columnsCashcardTransactionData, _foreignKeysCashcardTransactionData, _indicesCashcardTransactionData);
        final TableInfo _existingCashcardTransactionData = TableInfo.read(_db, "cashcard_transaction_data");
        if (! _infoCashcardTransactionData.equals(_existingCashcardTransactionData)) {
          return new RoomOpenHelper.ValidationResult(false, "cashcard_transaction_data(jp.co.solsanex.banking.data.entity.database.CashcardTransactionData).\n"
                  + " Expected:\n" + _infoCashcardTransactionData + "\n"
                  + " Found:\n" + _existingCashcardTransactionData);
        }
        // 45 columns for customers, the largest map in the check.
        final HashMap<String, TableInfo.Column> _columnsCustomers = new HashMap<String, TableInfo.Column>(45);
        _columnsCustomers.put("customer_id", new TableInfo.Column("customer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("masked_keiyaku_number", new TableInfo.Column("masked_keiyaku_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("fido_flag", new TableInfo.Column("fido_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("bank_account_type", new TableInfo.Column("bank_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("credentials", new TableInfo.Column("credentials", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("time_stamp", new TableInfo.Column("time_stamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // main_customer_flag and fido_dialog_flag are the INTEGER NOT NULL columns expected with
        // notNull true. Everything else except the key and delete_flag is nullable.
        _columnsCustomers.put("main_customer_flag", new TableInfo.Column("main_customer_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("fido_dialog_flag", new TableInfo.Column("fido_dialog_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("custmer_number_indicate_flag", new TableInfo.Column("custmer_number_indicate_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // hashed_customer_number is nullable. Combined with the unique index below, that lets rows
        // without a hash coexist.
        _columnsCustomers.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("crypt_keiyaku_number", new TableInfo.Column("crypt_keiyaku_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("secret_word_submitted_flag", new TableInfo.Column("secret_word_submitted_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("bank_account_infomations", new TableInfo.Column("bank_account_infomations", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("last_login_datetime", new TableInfo.Column("last_login_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("login_datetime", new TableInfo.Column("login_datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("skip_password_policy", new TableInfo.Column("skip_password_policy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // password is expected as plain nullable TEXT. The schema places no format on its
        // contents.
        _columnsCustomers.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("app_fail_count", new TableInfo.Column("app_fail_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("lock_flag", new TableInfo.Column("lock_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("design_image", new TableInfo.Column("design_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("show_flag", new TableInfo.Column("show_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("push_setting_success_flag", new TableInfo.Column("push_setting_success_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("push_dtoken_success_flag", new TableInfo.Column("push_dtoken_success_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("show_keiyaku_no", new TableInfo.Column("show_keiyaku_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("fido_keiyaku_no", new TableInfo.Column("fido_keiyaku_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("biometric", new TableInfo.Column("biometric", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("rsa_public_key", new TableInfo.Column("rsa_public_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected nullable TEXT like the neighbouring key column. The schema does nothing beyond
        // type and nullability.
        _columnsCustomers.put("rsa_private_key", new TableInfo.Column("rsa_private_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("push_device_id", new TableInfo.Column("push_device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("returned_trans_no", new TableInfo.Column("returned_trans_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("returned_account_trans_no", new TableInfo.Column("returned_account_trans_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomers.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomers = new HashSet<TableInfo.Index>(1);
        // Unique flag true, matching CREATE UNIQUE INDEX. A plain index of the same name in the
        // file would fail the comparison.
        _indicesCustomers.add(new TableInfo.Index("index_customers_hashed_customer_number", true, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoCustomers = new TableInfo("customers", _columnsCustomers, _foreignKeysCustomers, _indicesCustomers);
        final TableInfo _existingCustomers = TableInfo.read(_db, "customers");
        // A mismatch in customers stops the check before bank_account and the tables after it are
        // read.
        if (! _infoCustomers.equals(_existingCustomers)) {
          return new RoomOpenHelper.ValidationResult(false, "customers(jp.co.solsanex.banking.data.entity.database.Customers).\n"
                  + " Expected:\n" + _infoCustomers + "\n"
                  + " Found:\n" + _existingCustomers);
        }
        // 20 columns for bank_account.
        final HashMap<String, TableInfo.Column> _columnsBankAccount = new HashMap<String, TableInfo.Column>(20);
        _columnsBankAccount.put("bank_account_id", new TableInfo.Column("bank_account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sort_key is INTEGER NOT NULL, as in cashcard_account.
        _columnsBankAccount.put("sort_key", new TableInfo.Column("sort_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("account_visible_flag", new TableInfo.Column("account_visible_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name report_taeget_flag is used exactly as spelled in the CREATE statement. The two
        // must stay character-for-character equal.
        _columnsBankAccount.put("report_taeget_flag", new TableInfo.Column("report_taeget_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccount.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccount = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2: one unique and one non-unique index.
        final HashSet<TableInfo.Index> _indicesBankAccount = new HashSet<TableInfo.Index>(2);
        // Unique on account_id, matching CREATE UNIQUE INDEX.
        _indicesBankAccount.add(new TableInfo.Index("index_bank_account_account_id", true, Arrays.asList("account_id")));
        // Non-unique on hashed_customer_number. Both indexes must be present for the set
        // comparison to succeed.
        _indicesBankAccount.add(new TableInfo.Index("index_bank_account_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoBankAccount = new TableInfo("bank_account", _columnsBankAccount, _foreignKeysBankAccount, _indicesBankAccount);
        final TableInfo _existingBankAccount = TableInfo.read(_db, "bank_account");
        if (! _infoBankAccount.equals(_existingBankAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_account(jp.co.solsanex.banking.data.entity.database.BankAccount).\n"
                  + " Expected:\n" + _infoBankAccount + "\n"
                  + " Found:\n" + _existingBankAccount);
        }
        // 30 columns for bank_account_info.
        final HashMap<String, TableInfo.Column> _columnsBankAccountInfo = new HashMap<String, TableInfo.Column>(30);
        _columnsBankAccountInfo.put("bank_account_info_id", new TableInfo.Column("bank_account_info_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("branch_number", new TableInfo.Column("branch_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("branch_kanji_name", new TableInfo.Column("branch_kanji_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("additional_account_type", new TableInfo.Column("additional_account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("response_time", new TableInfo.Column("response_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // primary_flag, sequence_number and lock_flag are the nullable TEXT columns this table
        // adds over cashcard_account_info.
        _columnsBankAccountInfo.put("primary_flag", new TableInfo.Column("primary_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("sequence_number", new TableInfo.Column("sequence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("lock_flag", new TableInfo.Column("lock_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAccountInfo.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAccountInfo = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 for two indexes.
        final HashSet<TableInfo.Index> _indicesBankAccountInfo = new HashSet<TableInfo.Index>(2);
        // Unique on account_id.
        _indicesBankAccountInfo.add(new TableInfo.Index("index_bank_account_info_account_id", true, Arrays.asList("account_id")));
        // Non-unique on account_number.
        _indicesBankAccountInfo.add(new TableInfo.Index("index_bank_account_info_account_number", false, Arrays.asList("account_number")));
        final TableInfo _infoBankAccountInfo = new TableInfo("bank_account_info", _columnsBankAccountInfo, _foreignKeysBankAccountInfo, _indicesBankAccountInfo);
        final TableInfo _existingBankAccountInfo = TableInfo.read(_db, "bank_account_info");
        if (! _infoBankAccountInfo.equals(_existingBankAccountInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_account_info(jp.co.solsanex.banking.data.entity.database.BankAccountInfo).\n"
                  + " Expected:\n" + _infoBankAccountInfo + "\n"
                  + " Found:\n" + _existingBankAccountInfo);
        }
        // 20 columns for bank_amount_data, mirroring cashcard_amount_data with account_id as the
        // link.
        final HashMap<String, TableInfo.Column> _columnsBankAmountData = new HashMap<String, TableInfo.Column>(20);
        _columnsBankAmountData.put("bank_amount_data_id", new TableInfo.Column("bank_amount_data_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("current_amount", new TableInfo.Column("current_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // current_amount_value is notNull true, as is available_amount_value below.
        _columnsBankAmountData.put("current_amount_value", new TableInfo.Column("current_amount_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("available_amount", new TableInfo.Column("available_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("available_amount_value", new TableInfo.Column("available_amount_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankAmountData.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankAmountData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankAmountData = new HashSet<TableInfo.Index>(1);
        // Non-unique index by account_id.
        _indicesBankAmountData.add(new TableInfo.Index("index_bank_amount_data_account_id", false, Arrays.asList("account_id")));
        final TableInfo _infoBankAmountData = new TableInfo("bank_amount_data", _columnsBankAmountData, _foreignKeysBankAmountData, _indicesBankAmountData);
        final TableInfo _existingBankAmountData = TableInfo.read(_db, "bank_amount_data");
        if (! _infoBankAmountData.equals(_existingBankAmountData)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_amount_data(jp.co.solsanex.banking.data.entity.database.BankAmountData).\n"
                  + " Expected:\n" + _infoBankAmountData + "\n"
                  + " Found:\n" + _existingBankAmountData);
        }
        // 27 columns for bank_transaction_data.
        final HashMap<String, TableInfo.Column> _columnsBankTransactionData = new HashMap<String, TableInfo.Column>(27);
        _columnsBankTransactionData.put("bank_transaction_data_id", new TableInfo.Column("bank_transaction_data_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("transaction_date", new TableInfo.Column("transaction_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("currency_code", new TableInfo.Column("currency_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("transaction_amount", new TableInfo.Column("transaction_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // transaction_amount_value is the only NOT NULL non-key column besides delete_flag in this
        // table.
        _columnsBankTransactionData.put("transaction_amount_value", new TableInfo.Column("transaction_amount_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("transaction_information", new TableInfo.Column("transaction_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("fit_id", new TableInfo.Column("fit_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // memo is nullable TEXT in this table, alongside the separate transaction_data_memo table.
        _columnsBankTransactionData.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("sequence_number", new TableInfo.Column("sequence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("acct_type", new TableInfo.Column("acct_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("acct_no", new TableInfo.Column("acct_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBankTransactionData.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBankTransactionData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBankTransactionData = new HashSet<TableInfo.Index>(1);
        // Non-unique index by account_id.
        _indicesBankTransactionData.add(new TableInfo.Index("index_bank_transaction_data_account_id", false, Arrays.asList("account_id")));
        final TableInfo _infoBankTransactionData = new TableInfo("bank_transaction_data", _columnsBankTransactionData, _foreignKeysBankTransactionData, _indicesBankTransactionData);
        final TableInfo _existingBankTransactionData = TableInfo.read(_db, "bank_transaction_data");
        // A mismatch here stops validation before reminders and the list tables are read.
        if (! _infoBankTransactionData.equals(_existingBankTransactionData)) {
          return new RoomOpenHelper.ValidationResult(false, "bank_transaction_data(jp.co.solsanex.banking.data.entity.database.BankTransactionData).\n"
                  + " Expected:\n" + _infoBankTransactionData + "\n"
                  + " Found:\n" + _existingBankTransactionData);
        }
        // 37 columns for reminders.
        final HashMap<String, TableInfo.Column> _columnsReminders = new HashMap<String, TableInfo.Column>(37);
        // reminder_id is the key at position 1 and is also indexed below.
        _columnsReminders.put("reminder_id", new TableInfo.Column("reminder_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("reminder_push_notification_info", new TableInfo.Column("reminder_push_notification_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("reminder_name", new TableInfo.Column("reminder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("reminder_icon", new TableInfo.Column("reminder_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("reminder_color", new TableInfo.Column("reminder_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("branch_from_key", new TableInfo.Column("branch_from_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_no_from_key", new TableInfo.Column("account_no_from_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("bankname_from_key", new TableInfo.Column("bankname_from_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_type_from_key", new TableInfo.Column("account_type_from_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("nick_name_to_key", new TableInfo.Column("nick_name_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_type_to_key", new TableInfo.Column("account_type_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_no_to_key", new TableInfo.Column("account_no_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_name_to_key", new TableInfo.Column("account_name_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("bankname_to", new TableInfo.Column("bankname_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("branch_to_key", new TableInfo.Column("branch_to_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both the map key and the column name end in a space, exactly as in the CREATE statement.
        // Dropping the space on either side makes the maps differ, and validation fails.
        _columnsReminders.put("bank_account_id ", new TableInfo.Column("bank_account_id ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("transaction_amount", new TableInfo.Column("transaction_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("notification_require_flag", new TableInfo.Column("notification_require_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("notification_date", new TableInfo.Column("notification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("transaction_reminder", new TableInfo.Column("transaction_reminder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("reminder_name_to", new TableInfo.Column("reminder_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_change_name_flag", new TableInfo.Column("account_change_name_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("account_change_name", new TableInfo.Column("account_change_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminders.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminders = new HashSet<TableInfo.Index>(1);
        // Non-unique index on reminder_id, the primary key column. It must exist in the file for
        // the set comparison to pass.
        _indicesReminders.add(new TableInfo.Index("index_reminders_reminder_id", false, Arrays.asList("reminder_id")));
        final TableInfo _infoReminders = new TableInfo("reminders", _columnsReminders, _foreignKeysReminders, _indicesReminders);
        final TableInfo _existingReminders = TableInfo.read(_db, "reminders");
        if (! _infoReminders.equals(_existingReminders)) {
          return new RoomOpenHelper.ValidationResult(false, "reminders(jp.co.solsanex.banking.data.entity.database.Reminders).\n"
                  + " Expected:\n" + _infoReminders + "\n"
                  + " Found:\n" + _existingReminders);
        }
        // 27 columns for trans_history_list.
        final HashMap<String, TableInfo.Column> _columnsTransHistoryList = new HashMap<String, TableInfo.Column>(27);
        _columnsTransHistoryList.put("trans_history_id", new TableInfo.Column("trans_history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_date", new TableInfo.Column("trans_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_no", new TableInfo.Column("trans_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_bank_name_to", new TableInfo.Column("trans_bank_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_branch_to", new TableInfo.Column("trans_branch_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_account_type_to", new TableInfo.Column("trans_account_type_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_account_no_to", new TableInfo.Column("trans_account_no_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_price", new TableInfo.Column("trans_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // trans_charge is one of the three columns this table has that account_trans_history_list
        // lacks.
        _columnsTransHistoryList.put("trans_charge", new TableInfo.Column("trans_charge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_name_to", new TableInfo.Column("trans_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_name_from", new TableInfo.Column("trans_name_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_status", new TableInfo.Column("trans_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("trans_regist_msg", new TableInfo.Column("trans_regist_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransHistoryList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransHistoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransHistoryList = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesTransHistoryList.add(new TableInfo.Index("index_trans_history_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoTransHistoryList = new TableInfo("trans_history_list", _columnsTransHistoryList, _foreignKeysTransHistoryList, _indicesTransHistoryList);
        final TableInfo _existingTransHistoryList = TableInfo.read(_db, "trans_history_list");
        if (! _infoTransHistoryList.equals(_existingTransHistoryList)) {
          return new RoomOpenHelper.ValidationResult(false, "trans_history_list(jp.co.solsanex.banking.data.entity.database.TransHistoryList).\n"
                  + " Expected:\n" + _infoTransHistoryList + "\n"
                  + " Found:\n" + _existingTransHistoryList);
        }
        // 19 columns for account_from_list.
        final HashMap<String, TableInfo.Column> _columnsAccountFromList = new HashMap<String, TableInfo.Column>(19);
        _columnsAccountFromList.put("account_from_id", new TableInfo.Column("account_from_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("select_account_from", new TableInfo.Column("select_account_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("branch_from", new TableInfo.Column("branch_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("account_type_from", new TableInfo.Column("account_type_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("account_no_from", new TableInfo.Column("account_no_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountFromList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountFromList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountFromList = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesAccountFromList.add(new TableInfo.Index("index_account_from_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoAccountFromList = new TableInfo("account_from_list", _columnsAccountFromList, _foreignKeysAccountFromList, _indicesAccountFromList);
        final TableInfo _existingAccountFromList = TableInfo.read(_db, "account_from_list");
        // A mismatch in account_from_list stops the check before owned_account_from_list, which
        // has the same columns, is read.
        if (! _infoAccountFromList.equals(_existingAccountFromList)) {
          return new RoomOpenHelper.ValidationResult(false, "account_from_list(jp.co.solsanex.banking.data.entity.database.AccountFromList).\n"
                  + " Expected:\n" + _infoAccountFromList + "\n"
                  + " Found:\n" + _existingAccountFromList);
        }
        // 20 columns for account_trans_to_list.
        final HashMap<String, TableInfo.Column> _columnsAccountTransToList = new HashMap<String, TableInfo.Column>(20);
        _columnsAccountTransToList.put("account_trans_to_id", new TableInfo.Column("account_trans_to_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("select_account_to", new TableInfo.Column("select_account_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("branch_to", new TableInfo.Column("branch_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("account_type_to", new TableInfo.Column("account_type_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("account_no_to", new TableInfo.Column("account_no_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("account_name_to", new TableInfo.Column("account_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransToList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTransToList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTransToList = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesAccountTransToList.add(new TableInfo.Index("index_account_trans_to_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoAccountTransToList = new TableInfo("account_trans_to_list", _columnsAccountTransToList, _foreignKeysAccountTransToList, _indicesAccountTransToList);
        final TableInfo _existingAccountTransToList = TableInfo.read(_db, "account_trans_to_list");
        if (! _infoAccountTransToList.equals(_existingAccountTransToList)) {
          return new RoomOpenHelper.ValidationResult(false, "account_trans_to_list(jp.co.solsanex.banking.data.entity.database.AccountTransToList).\n"
                  + " Expected:\n" + _infoAccountTransToList + "\n"
                  + " Found:\n" + _existingAccountTransToList);
        }
        // 24 columns for account_trans_history_list.
        final HashMap<String, TableInfo.Column> _columnsAccountTransHistoryList = new HashMap<String, TableInfo.Column>(24);
        // Same key name as trans_history_list, but checked against this table only, since
        // TableInfo.read reads by table name.
        _columnsAccountTransHistoryList.put("trans_history_id", new TableInfo.Column("trans_history_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_date", new TableInfo.Column("trans_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_no", new TableInfo.Column("trans_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_bank_name_to", new TableInfo.Column("trans_bank_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_branch_to", new TableInfo.Column("trans_branch_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_account_type_to", new TableInfo.Column("trans_account_type_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_account_no_to", new TableInfo.Column("trans_account_no_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_price", new TableInfo.Column("trans_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_name_to", new TableInfo.Column("trans_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("trans_status", new TableInfo.Column("trans_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountTransHistoryList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTransHistoryList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountTransHistoryList = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesAccountTransHistoryList.add(new TableInfo.Index("index_account_trans_history_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoAccountTransHistoryList = new TableInfo("account_trans_history_list", _columnsAccountTransHistoryList, _foreignKeysAccountTransHistoryList, _indicesAccountTransHistoryList);
        final TableInfo _existingAccountTransHistoryList = TableInfo.read(_db, "account_trans_history_list");
        if (! _infoAccountTransHistoryList.equals(_existingAccountTransHistoryList)) {
          return new RoomOpenHelper.ValidationResult(false, "account_trans_history_list(jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList).\n"
                  + " Expected:\n" + _infoAccountTransHistoryList + "\n"
                  + " Found:\n" + _existingAccountTransHistoryList);
        }
        // 22 columns for account_to_list.
        final HashMap<String, TableInfo.Column> _columnsAccountToList = new HashMap<String, TableInfo.Column>(22);
        _columnsAccountToList.put("account_to_id", new TableInfo.Column("account_to_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("select_account_to", new TableInfo.Column("select_account_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("nick_name_to", new TableInfo.Column("nick_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("bank_name_to", new TableInfo.Column("bank_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("branch_to", new TableInfo.Column("branch_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("account_type_to", new TableInfo.Column("account_type_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("account_no_to", new TableInfo.Column("account_no_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("account_name_to", new TableInfo.Column("account_name_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountToList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountToList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountToList = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesAccountToList.add(new TableInfo.Index("index_account_to_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoAccountToList = new TableInfo("account_to_list", _columnsAccountToList, _foreignKeysAccountToList, _indicesAccountToList);
        final TableInfo _existingAccountToList = TableInfo.read(_db, "account_to_list");
        if (! _infoAccountToList.equals(_existingAccountToList)) {
          return new RoomOpenHelper.ValidationResult(false, "account_to_list(jp.co.solsanex.banking.data.entity.database.AccountToList).\n"
                  + " Expected:\n" + _infoAccountToList + "\n"
                  + " Found:\n" + _existingAccountToList);
        }
        // 17 columns for download_span_data.
        final HashMap<String, TableInfo.Column> _columnsDownloadSpanData = new HashMap<String, TableInfo.Column>(17);
        // A TEXT key at position 1 with notNull true, matching PRIMARY
        // KEY(`download_span_data_id`).
        _columnsDownloadSpanData.put("download_span_data_id", new TableInfo.Column("download_span_data_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("sequence_number", new TableInfo.Column("sequence_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("download_start_date", new TableInfo.Column("download_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("download_end_date", new TableInfo.Column("download_end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadSpanData.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadSpanData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadSpanData = new HashSet<TableInfo.Index>(1);
        // Unique on sequence_number, matching CREATE UNIQUE INDEX.
        _indicesDownloadSpanData.add(new TableInfo.Index("index_download_span_data_sequence_number", true, Arrays.asList("sequence_number")));
        final TableInfo _infoDownloadSpanData = new TableInfo("download_span_data", _columnsDownloadSpanData, _foreignKeysDownloadSpanData, _indicesDownloadSpanData);
        final TableInfo _existingDownloadSpanData = TableInfo.read(_db, "download_span_data");
        if (! _infoDownloadSpanData.equals(_existingDownloadSpanData)) {
          return new RoomOpenHelper.ValidationResult(false, "download_span_data(jp.co.solsanex.banking.data.entity.database.DownloadSpanData).\n"
                  + " Expected:\n" + _infoDownloadSpanData + "\n"
                  + " Found:\n" + _existingDownloadSpanData);
        }
        // 21 columns for credentials.
        final HashMap<String, TableInfo.Column> _columnsCredentials = new HashMap<String, TableInfo.Column>(21);
        _columnsCredentials.put("credential_id", new TableInfo.Column("credential_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("cashcard_account_id", new TableInfo.Column("cashcard_account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("token_type", new TableInfo.Column("token_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // expires_in is expected as nullable TEXT, so a numeric type in the file would fail the
        // comparison.
        _columnsCredentials.put("expires_in", new TableInfo.Column("expires_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("scope", new TableInfo.Column("scope", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCredentials.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCredentials = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCredentials = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesCredentials.add(new TableInfo.Index("index_credentials_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoCredentials = new TableInfo("credentials", _columnsCredentials, _foreignKeysCredentials, _indicesCredentials);
        final TableInfo _existingCredentials = TableInfo.read(_db, "credentials");
        if (! _infoCredentials.equals(_existingCredentials)) {
          return new RoomOpenHelper.ValidationResult(false, "credentials(jp.co.solsanex.banking.data.entity.database.Credentials).\n"
                  + " Expected:\n" + _infoCredentials + "\n"
                  + " Found:\n" + _existingCredentials);
        }
        // 24 columns for notifications.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(24);
        _columnsNotifications.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notification_type is nullable TEXT here. notification_contents expects an INTEGER
        // notNull column of the same name.
        _columnsNotifications.put("notification_type", new TableInfo.Column("notification_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("un_load_flag", new TableInfo.Column("un_load_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("notification_date", new TableInfo.Column("notification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("reminder_name", new TableInfo.Column("reminder_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("account_no", new TableInfo.Column("account_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotifications.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 2 for the customer-hash and account-id indexes.
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(2);
        _indicesNotifications.add(new TableInfo.Index("index_notifications_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        // The account_id index must be present alongside the customer-hash one. A set with only
        // one of them fails.
        _indicesNotifications.add(new TableInfo.Index("index_notifications_account_id", false, Arrays.asList("account_id")));
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(jp.co.solsanex.banking.data.entity.database.Notifications).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // 19 columns for owned_account_from_list, the same list as account_from_list checked
        // against its own table.
        final HashMap<String, TableInfo.Column> _columnsOwnedAccountFromList = new HashMap<String, TableInfo.Column>(19);
        _columnsOwnedAccountFromList.put("account_from_id", new TableInfo.Column("account_from_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("select_account_from", new TableInfo.Column("select_account_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("branch_from", new TableInfo.Column("branch_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("account_type_from", new TableInfo.Column("account_type_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("account_no_from", new TableInfo.Column("account_no_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedAccountFromList.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnedAccountFromList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnedAccountFromList = new HashSet<TableInfo.Index>(1);
        // Its own index name, which must differ from account_from_list's because SQLite index
        // names are shared across tables.
        _indicesOwnedAccountFromList.add(new TableInfo.Index("index_owned_account_from_list_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoOwnedAccountFromList = new TableInfo("owned_account_from_list", _columnsOwnedAccountFromList, _foreignKeysOwnedAccountFromList, _indicesOwnedAccountFromList);
        final TableInfo _existingOwnedAccountFromList = TableInfo.read(_db, "owned_account_from_list");
        if (! _infoOwnedAccountFromList.equals(_existingOwnedAccountFromList)) {
          return new RoomOpenHelper.ValidationResult(false, "owned_account_from_list(jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList).\n"
                  + " Expected:\n" + _infoOwnedAccountFromList + "\n"
                  + " Found:\n" + _existingOwnedAccountFromList);
        }
        // 29 columns for alert_contents.
        final HashMap<String, TableInfo.Column> _columnsAlertContents = new HashMap<String, TableInfo.Column>(29);
        _columnsAlertContents.put("alert_contents_id", new TableInfo.Column("alert_contents_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("alert_id", new TableInfo.Column("alert_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column named date is listed under that plain name. The backticks in the CREATE
        // statement are quoting, not part of the name.
        _columnsAlertContents.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("cashcard_notification_flag", new TableInfo.Column("cashcard_notification_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("main_heading_text", new TableInfo.Column("main_heading_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("main_text", new TableInfo.Column("main_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("sub_heading_text", new TableInfo.Column("sub_heading_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // patern_id is INTEGER notNull, used exactly as spelled in the CREATE statement.
        _columnsAlertContents.put("patern_id", new TableInfo.Column("patern_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("limit_date", new TableInfo.Column("limit_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("limit_date_expand_flag", new TableInfo.Column("limit_date_expand_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // read_flag is INTEGER notNull here, unlike the TEXT read_flag of
        // transaction_notification_contents.
        _columnsAlertContents.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlertContents.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlertContents = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for alert_contents.
        final HashSet<TableInfo.Index> _indicesAlertContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlertContents = new TableInfo("alert_contents", _columnsAlertContents, _foreignKeysAlertContents, _indicesAlertContents);
        final TableInfo _existingAlertContents = TableInfo.read(_db, "alert_contents");
        if (! _infoAlertContents.equals(_existingAlertContents)) {
          return new RoomOpenHelper.ValidationResult(false, "alert_contents(jp.co.solsanex.banking.data.entity.database.AlertContents).\n"
                  + " Expected:\n" + _infoAlertContents + "\n"
                  + " Found:\n" + _existingAlertContents);
        }
        // 19 columns for notification_contents.
        final HashMap<String, TableInfo.Column> _columnsNotificationContents = new HashMap<String, TableInfo.Column>(19);
        _columnsNotificationContents.put("notification_contents_id", new TableInfo.Column("notification_contents_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // transaction_notification_contents_id is INTEGER notNull but not a key here, so position
        // 0.
        _columnsNotificationContents.put("transaction_notification_contents_id", new TableInfo.Column("transaction_notification_contents_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("notification_date", new TableInfo.Column("notification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notification_type is INTEGER notNull in this table.
        _columnsNotificationContents.put("notification_type", new TableInfo.Column("notification_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationContents.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationContents = new HashSet<TableInfo.Index>(1);
        // Non-unique per-customer index.
        _indicesNotificationContents.add(new TableInfo.Index("index_notification_contents_hashed_customer_number", false, Arrays.asList("hashed_customer_number")));
        final TableInfo _infoNotificationContents = new TableInfo("notification_contents", _columnsNotificationContents, _foreignKeysNotificationContents, _indicesNotificationContents);
        final TableInfo _existingNotificationContents = TableInfo.read(_db, "notification_contents");
        if (! _infoNotificationContents.equals(_existingNotificationContents)) {
          return new RoomOpenHelper.ValidationResult(false, "notification_contents(jp.co.solsanex.banking.data.entity.database.NotificationContents).\n"
                  + " Expected:\n" + _infoNotificationContents + "\n"
                  + " Found:\n" + _existingNotificationContents);
        }
        // 25 columns for transaction_notification_contents.
        final HashMap<String, TableInfo.Column> _columnsTransactionNotificationContents = new HashMap<String, TableInfo.Column>(25);
        // In this table transaction_notification_contents_id is the primary key, at position 1.
        _columnsTransactionNotificationContents.put("transaction_notification_contents_id", new TableInfo.Column("transaction_notification_contents_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("reminder_id", new TableInfo.Column("reminder_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // read_flag is nullable TEXT here.
        _columnsTransactionNotificationContents.put("read_flag", new TableInfo.Column("read_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("main_heading_text", new TableInfo.Column("main_heading_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("main_text", new TableInfo.Column("main_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("sub_heading_text", new TableInfo.Column("sub_heading_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("button_text", new TableInfo.Column("button_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("link_url", new TableInfo.Column("link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("notification_date", new TableInfo.Column("notification_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionNotificationContents.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionNotificationContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionNotificationContents = new HashSet<TableInfo.Index>(1);
        // Non-unique index on reminder_id.
        _indicesTransactionNotificationContents.add(new TableInfo.Index("index_transaction_notification_contents_reminder_id", false, Arrays.asList("reminder_id")));
        final TableInfo _infoTransactionNotificationContents = new TableInfo("transaction_notification_contents", _columnsTransactionNotificationContents, _foreignKeysTransactionNotificationContents, _indicesTransactionNotificationContents);
        final TableInfo _existingTransactionNotificationContents = TableInfo.read(_db, "transaction_notification_contents");
        if (! _infoTransactionNotificationContents.equals(_existingTransactionNotificationContents)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_notification_contents(jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents).\n"
                  + " Expected:\n" + _infoTransactionNotificationContents + "\n"
                  + " Found:\n" + _existingTransactionNotificationContents);
        }
        // 17 columns for direct_card_info.
        final HashMap<String, TableInfo.Column> _columnsDirectCardInfo = new HashMap<String, TableInfo.Column>(17);
        // serial_pk is the key at position 1.
        _columnsDirectCardInfo.put("serial_pk", new TableInfo.Column("serial_pk", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("hashed_customer_number", new TableInfo.Column("hashed_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("five_customer_number", new TableInfo.Column("five_customer_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("masked_keiyaku_number", new TableInfo.Column("masked_keiyaku_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("access_token", new TableInfo.Column("access_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("expires_in", new TableInfo.Column("expires_in", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("refresh_token", new TableInfo.Column("refresh_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reserved1 to reserved5 replace spare_item columns in this table and
        // direct_card_error_info. Each is checked as nullable TEXT.
        _columnsDirectCardInfo.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("reserved5", new TableInfo.Column("reserved5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("uiid_serial_number", new TableInfo.Column("uiid_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardInfo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // risk_remove_date is the last column in the CREATE statement and is checked like any
        // other nullable TEXT column.
        _columnsDirectCardInfo.put("risk_remove_date", new TableInfo.Column("risk_remove_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectCardInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for direct_card_info.
        final HashSet<TableInfo.Index> _indicesDirectCardInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectCardInfo = new TableInfo("direct_card_info", _columnsDirectCardInfo, _foreignKeysDirectCardInfo, _indicesDirectCardInfo);
        final TableInfo _existingDirectCardInfo = TableInfo.read(_db, "direct_card_info");
        if (! _infoDirectCardInfo.equals(_existingDirectCardInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "direct_card_info(jp.co.solsanex.banking.data.entity.database.DirectCardInfo).\n"
                  + " Expected:\n" + _infoDirectCardInfo + "\n"
                  + " Found:\n" + _existingDirectCardInfo);
        }
        // Four columns, the smallest table.
        final HashMap<String, TableInfo.Column> _columnsUiidSerialNumbering = new HashMap<String, TableInfo.Column>(4);
        // uiid is a TEXT key at position 1 with notNull true.
        _columnsUiidSerialNumbering.put("uiid", new TableInfo.Column("uiid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiidSerialNumbering.put("uiid_serial_number", new TableInfo.Column("uiid_serial_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiidSerialNumbering.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUiidSerialNumbering.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUiidSerialNumbering = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for uiid_serial_numbering.
        final HashSet<TableInfo.Index> _indicesUiidSerialNumbering = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUiidSerialNumbering = new TableInfo("uiid_serial_numbering", _columnsUiidSerialNumbering, _foreignKeysUiidSerialNumbering, _indicesUiidSerialNumbering);
        final TableInfo _existingUiidSerialNumbering = TableInfo.read(_db, "uiid_serial_numbering");
        if (! _infoUiidSerialNumbering.equals(_existingUiidSerialNumbering)) {
          return new RoomOpenHelper.ValidationResult(false, "uiid_serial_numbering(jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering).\n"
                  + " Expected:\n" + _infoUiidSerialNumbering + "\n"
                  + " Found:\n" + _existingUiidSerialNumbering);
        }
        // 15 columns for direct_card_error_info.
        final HashMap<String, TableInfo.Column> _columnsDirectCardErrorInfo = new HashMap<String, TableInfo.Column>(15);
        // The key column is simply named id, as in app_statuses, and is checked only against this
        // table.
        _columnsDirectCardErrorInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("screen_id", new TableInfo.Column("screen_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("status_from", new TableInfo.Column("status_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("api_id", new TableInfo.Column("api_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("error_id", new TableInfo.Column("error_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("error_code", new TableInfo.Column("error_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("reserved1", new TableInfo.Column("reserved1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("reserved2", new TableInfo.Column("reserved2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("reserved3", new TableInfo.Column("reserved3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("reserved4", new TableInfo.Column("reserved4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("reserved5", new TableInfo.Column("reserved5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // delete_flag is expected with notNull false, the one table where it is nullable. Adding
        // NOT NULL in the CREATE statement without changing this makes validation fail.
        _columnsDirectCardErrorInfo.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDirectCardErrorInfo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDirectCardErrorInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indexes are expected for direct_card_error_info.
        final HashSet<TableInfo.Index> _indicesDirectCardErrorInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDirectCardErrorInfo = new TableInfo("direct_card_error_info", _columnsDirectCardErrorInfo, _foreignKeysDirectCardErrorInfo, _indicesDirectCardErrorInfo);
        final TableInfo _existingDirectCardErrorInfo = TableInfo.read(_db, "direct_card_error_info");
        if (! _infoDirectCardErrorInfo.equals(_existingDirectCardErrorInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "direct_card_error_info(jp.co.solsanex.banking.data.entity.database.DirectCardErrorInfo).\n"
                  + " Expected:\n" + _infoDirectCardErrorInfo + "\n"
                  + " Found:\n" + _existingDirectCardErrorInfo);
        }
        // 18 columns for transaction_data_memo.
        final HashMap<String, TableInfo.Column> _columnsTransactionDataMemo = new HashMap<String, TableInfo.Column>(18);
        _columnsTransactionDataMemo.put("transaction_data_memo_id", new TableInfo.Column("transaction_data_memo_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("account_id", new TableInfo.Column("account_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("transaction_index_no", new TableInfo.Column("transaction_index_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bank_transaction_data_id is INTEGER notNull and not a key here.
        _columnsTransactionDataMemo.put("bank_transaction_data_id", new TableInfo.Column("bank_transaction_data_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item1", new TableInfo.Column("spare_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item2", new TableInfo.Column("spare_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item3", new TableInfo.Column("spare_item3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item4", new TableInfo.Column("spare_item4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item5", new TableInfo.Column("spare_item5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item6", new TableInfo.Column("spare_item6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item7", new TableInfo.Column("spare_item7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item8", new TableInfo.Column("spare_item8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item9", new TableInfo.Column("spare_item9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("spare_item10", new TableInfo.Column("spare_item10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("delete_flag", new TableInfo.Column("delete_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("created_date", new TableInfo.Column("created_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionDataMemo.put("update_date", new TableInfo.Column("update_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionDataMemo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionDataMemo = new HashSet<TableInfo.Index>(1);
        // Non-unique index on the table's own primary key column, as created in createAllTables.
        _indicesTransactionDataMemo.add(new TableInfo.Index("index_transaction_data_memo_transaction_data_memo_id", false, Arrays.asList("transaction_data_memo_id")));
        final TableInfo _infoTransactionDataMemo = new TableInfo("transaction_data_memo", _columnsTransactionDataMemo, _foreignKeysTransactionDataMemo, _indicesTransactionDataMemo);
        final TableInfo _existingTransactionDataMemo = TableInfo.read(_db, "transaction_data_memo");
        // The last table checked. A mismatch here still means all 26 earlier tables matched.
        if (! _infoTransactionDataMemo.equals(_existingTransactionDataMemo)) {
          return new RoomOpenHelper.ValidationResult(false, "transaction_data_memo(jp.co.solsanex.banking.data.entity.database.TransactionDataMemo).\n"
                  + " Expected:\n" + _infoTransactionDataMemo + "\n"
                  + " Found:\n" + _existingTransactionDataMemo);
        }
        // Reached only when all 27 comparisons matched, so the result is valid and carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a13a41e147324f403888bd6144e2c52b", "1919f95827561138f79172af1d224637");
    // configuration.name comes from the database builder. A null name gives an in-memory database
    // that disappears when closed. The callback is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried by the configuration builds the concrete helper. This class supplies
    // only the name and callback, so a different factory leaves the schema code unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper and opens the file through it only when a database is first
    // requested.
    return _helper;
  }

  /**
   * Tells Room which tables to watch for writes, so observed queries re-run after a change to any
   * table they read.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty: no full-text shadow tables map back to content tables in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no views, so no view resolves to underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names must match the CREATE statements exactly. A table missing here would never signal a
    // change, so observers of its queries would not refresh after writes. All 27 tables appear, in
    // creation order.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_statuses","cashcard_account","cashcard_account_info","cashcard_amount_data","cashcard_transaction_data","customers","bank_account","bank_account_info","bank_amount_data","bank_transaction_data","reminders","trans_history_list","account_from_list","account_trans_to_list","account_trans_history_list","account_to_list","download_span_data","credentials","notifications","owned_account_from_list","alert_contents","notification_contents","transaction_notification_contents","direct_card_info","uiid_serial_numbering","direct_card_error_info","transaction_data_memo");
  }

  /**
   * Deletes all rows from the 27 tables in one transaction, then checkpoints and compacts the
   * file. Tables, indexes and room_master_table stay. DELETE does not reset sqlite_sequence, so
   * AUTOINCREMENT ids keep climbing. If customers last used id 7, the first row inserted after a
   * wipe gets 8.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below block on file I/O.
    super.assertNotMainThread();
    // Getting the writable database may itself create or migrate the file if nothing has opened it
    // yet, running the delegate callbacks first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The try/finally makes sure the transaction is always ended, even when a DELETE throws.
    try {
      // Begins through the database object rather than on _db directly, so the database's own
      // transaction handling is in effect.
      super.beginTransaction();
      // Plain DELETE with no WHERE. With no foreign keys between these tables, the order of the
      // deletes does not matter.
      _db.execSQL("DELETE FROM `app_statuses`");
      _db.execSQL("DELETE FROM `cashcard_account`");
      _db.execSQL("DELETE FROM `cashcard_account_info`");
      _db.execSQL("DELETE FROM `cashcard_amount_data`");
      _db.execSQL("DELETE FROM `cashcard_transaction_data`");
      // Clearing customers removes every row without a per-row check, so its unique hash index is
      // emptied too.
      _db.execSQL("DELETE FROM `customers`");
      _db.execSQL("DELETE FROM `bank_account`");
      _db.execSQL("DELETE FROM `bank_account_info`");
      _db.execSQL("DELETE FROM `bank_amount_data`");
      _db.execSQL("DELETE FROM `bank_transaction_data`");
      _db.execSQL("DELETE FROM `reminders`");
      _db.execSQL("DELETE FROM `trans_history_list`");
      _db.execSQL("DELETE FROM `account_from_list`");
      _db.execSQL("DELETE FROM `account_trans_to_list`");
      _db.execSQL("DELETE FROM `account_trans_history_list`");
      _db.execSQL("DELETE FROM `account_to_list`");
      _db.execSQL("DELETE FROM `download_span_data`");
      _db.execSQL("DELETE FROM `credentials`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `owned_account_from_list`");
      _db.execSQL("DELETE FROM `alert_contents`");
      _db.execSQL("DELETE FROM `notification_contents`");
      _db.execSQL("DELETE FROM `transaction_notification_contents`");
      _db.execSQL("DELETE FROM `direct_card_info`");
      _db.execSQL("DELETE FROM `uiid_serial_numbering`");
      _db.execSQL("DELETE FROM `direct_card_error_info`");
      _db.execSQL("DELETE FROM `transaction_data_memo`");
      // Reached only if every DELETE succeeded. If one throws, the transaction is never marked
      // successful and endTransaction rolls back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether the deletes succeeded or not, so the checkpoint and VACUUM also run after a
      // rollback. Any exception from a DELETE propagates once the finally block completes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When the caller had its own transaction open
      // around this call, endTransaction only closed the inner level, so compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the database file so the pages freed by the deletes are released back to the
        // file system.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared DAO using double-checked locking. An unlocked read serves every call after
   * the first. Only when the field is still null does the getter lock this database, check again
   * and create the instance. The volatile field means a thread that sees a non-null value also
   * sees the fully constructed DAO.
   */
  @Override
  public AppStatusesDao appStatusesDao() {
    // Fast path: once set, the field never changes, so no lock is taken.
    if (_appStatusesDao != null) {
      return _appStatusesDao;
    } else {
      // Locks on this database object, the same monitor every DAO getter uses, so creating one DAO
      // briefly blocks the other getters' slow paths too.
      synchronized(this) {
        // Second check. If threads A and B both saw null, A creates the DAO and B then finds it
        // set here and returns A's instance instead of building another.
        if(_appStatusesDao == null) {
          // The DAO is built with this database, so its queries share the open helper,
          // transactions and invalidation tracker.
          _appStatusesDao = new AppStatusesDao_Impl(this);
        }
        // Returns the field, not a local, so a racing caller also gets the instance written first.
        return _appStatusesDao;
      }
    }
  }

  /**
   * Same once-only pattern as appStatusesDao(), for the cash card account DAO.
   */
  @Override
  public CashcardAccountDao cashcardAccountDao() {
    if (_cashcardAccountDao != null) {
      return _cashcardAccountDao;
    } else {
      synchronized(this) {
        // If two threads raced past the unlocked check, only the first inside the lock sees null
        // and constructs. The second skips to the return.
        if(_cashcardAccountDao == null) {
          _cashcardAccountDao = new CashcardAccountDao_Impl(this);
        }
        return _cashcardAccountDao;
      }
    }
  }

  /**
   * Lazily creates and caches the cash card account info DAO under the database lock.
   */
  @Override
  public CashcardAccountInfoDao cashcardAccountInfoDao() {
    if (_cashcardAccountInfoDao != null) {
      return _cashcardAccountInfoDao;
    } else {
      synchronized(this) {
        if(_cashcardAccountInfoDao == null) {
          _cashcardAccountInfoDao = new CashcardAccountInfoDao_Impl(this);
        }
        return _cashcardAccountInfoDao;
      }
    }
  }

  /**
   * Returns the cached amount-data DAO for cash cards, constructing it on the first call.
   */
  @Override
  public CashcardAmountDataDao cashcardAmountDataDao() {
    if (_cashcardAmountDataDao != null) {
      return _cashcardAmountDataDao;
    } else {
      synchronized(this) {
        if(_cashcardAmountDataDao == null) {
          _cashcardAmountDataDao = new CashcardAmountDataDao_Impl(this);
        }
        return _cashcardAmountDataDao;
      }
    }
  }

  /**
   * Once-only creation of the cash card transaction DAO. The constructor runs while the lock is
   * held.
   */
  @Override
  public CashcardTransactionDataDao cashcardTransactionDataDao() {
    if (_cashcardTransactionDataDao != null) {
      return _cashcardTransactionDataDao;
    } else {
      synchronized(this) {
        if(_cashcardTransactionDataDao == null) {
          // The volatile write here is what the unlocked read at the top of this getter relies on
          // to see a finished object.
          _cashcardTransactionDataDao = new CashcardTransactionDataDao_Impl(this);
        }
        return _cashcardTransactionDataDao;
      }
    }
  }

  /**
   * Lazily provides the customers DAO, one instance per database.
   */
  @Override
  public CustomersDao customersDao() {
    if (_customersDao != null) {
      return _customersDao;
    } else {
      synchronized(this) {
        if(_customersDao == null) {
          _customersDao = new CustomersDao_Impl(this);
        }
        return _customersDao;
      }
    }
  }

  /**
   * Same pattern for the bank account DAO: unlocked fast path, locked second check, single
   * construction.
   */
  @Override
  public BankAccountDao bankAccountDao() {
    if (_bankAccountDao != null) {
      return _bankAccountDao;
    } else {
      synchronized(this) {
        if(_bankAccountDao == null) {
          _bankAccountDao = new BankAccountDao_Impl(this);
        }
        return _bankAccountDao;
      }
    }
  }

  /**
   * Caches the bank account info DAO after its first construction.
   */
  @Override
  public BankAccountInfoDao bankAccountInfoDao() {
    if (_bankAccountInfoDao != null) {
      return _bankAccountInfoDao;
    } else {
      synchronized(this) {
        if(_bankAccountInfoDao == null) {
          _bankAccountInfoDao = new BankAccountInfoDao_Impl(this);
        }
        return _bankAccountInfoDao;
      }
    }
  }

  /**
   * Returns the bank amount-data DAO, creating it under the lock if no thread has yet.
   */
  @Override
  public BankAmountDataDao bankAmountDataDao() {
    if (_bankAmountDataDao != null) {
      return _bankAmountDataDao;
    } else {
      synchronized(this) {
        if(_bankAmountDataDao == null) {
          _bankAmountDataDao = new BankAmountDataDao_Impl(this);
        }
        return _bankAmountDataDao;
      }
    }
  }

  /**
   * Lazily builds the bank transaction DAO. Later calls skip the lock entirely.
   */
  @Override
  public BankTransactionDataDao bankTransactionDataDao() {
    if (_bankTransactionDataDao != null) {
      return _bankTransactionDataDao;
    } else {
      synchronized(this) {
        if(_bankTransactionDataDao == null) {
          _bankTransactionDataDao = new BankTransactionDataDao_Impl(this);
        }
        return _bankTransactionDataDao;
      }
    }
  }

  /**
   * Once-only creation of the reminders DAO.
   */
  @Override
  public RemindersDao remindersDao() {
    if (_remindersDao != null) {
      return _remindersDao;
    } else {
      synchronized(this) {
        if(_remindersDao == null) {
          // Constructed only while holding this object's lock, so at most one instance ever
          // reaches the field through this getter.
          _remindersDao = new RemindersDao_Impl(this);
        }
        return _remindersDao;
      }
    }
  }

  /**
   * Lazily provides the transfer-history-list DAO.
   */
  @Override
  public TransHistoryListDao transHistoryListDao() {
    if (_transHistoryListDao != null) {
      return _transHistoryListDao;
    } else {
      synchronized(this) {
        if(_transHistoryListDao == null) {
          _transHistoryListDao = new TransHistoryListDao_Impl(this);
        }
        return _transHistoryListDao;
      }
    }
  }

  /**
   * Caches the from-account list DAO. It is separate from the owned from-account DAO even though
   * their tables share a column layout.
   */
  @Override
  public AccountFromListDao accountFromListDao() {
    if (_accountFromListDao != null) {
      return _accountFromListDao;
    } else {
      synchronized(this) {
        if(_accountFromListDao == null) {
          _accountFromListDao = new AccountFromListDao_Impl(this);
        }
        return _accountFromListDao;
      }
    }
  }

  /**
   * Lazily creates the transfer destination list DAO.
   */
  @Override
  public AccountTransToListDao accountTransToListDao() {
    if (_accountTransToListDao != null) {
      return _accountTransToListDao;
    } else {
      synchronized(this) {
        if(_accountTransToListDao == null) {
          _accountTransToListDao = new AccountTransToListDao_Impl(this);
        }
        return _accountTransToListDao;
      }
    }
  }

  /**
   * Returns the account transfer history DAO, building it once under the lock.
   */
  @Override
  public AccountTransHistoryListDao accountTransHistoryListDao() {
    if (_accountTransHistoryListDao != null) {
      return _accountTransHistoryListDao;
    } else {
      synchronized(this) {
        if(_accountTransHistoryListDao == null) {
          _accountTransHistoryListDao = new AccountTransHistoryListDao_Impl(this);
        }
        return _accountTransHistoryListDao;
      }
    }
  }

  /**
   * Same pattern for the to-account list DAO.
   */
  @Override
  public AccountToListDao accountToListDao() {
    if (_accountToListDao != null) {
      return _accountToListDao;
    } else {
      synchronized(this) {
        if(_accountToListDao == null) {
          _accountToListDao = new AccountToListDao_Impl(this);
        }
        return _accountToListDao;
      }
    }
  }

  /**
   * Lazily creates the download-span DAO on first request.
   */
  @Override
  public DownloadSpanDataDao downloadSpanDataDao() {
    if (_downloadSpanDataDao != null) {
      return _downloadSpanDataDao;
    } else {
      synchronized(this) {
        if(_downloadSpanDataDao == null) {
          _downloadSpanDataDao = new DownloadSpanDataDao_Impl(this);
        }
        return _downloadSpanDataDao;
      }
    }
  }

  /**
   * Returns the credentials DAO, created once and then reused.
   */
  @Override
  public CredentialsDao credentialsDao() {
    if (_credentialsDao != null) {
      return _credentialsDao;
    } else {
      synchronized(this) {
        if(_credentialsDao == null) {
          // The DAO receives this database, so its reads and writes take part in transactions
          // begun through this object.
          _credentialsDao = new CredentialsDao_Impl(this);
        }
        return _credentialsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the notifications DAO.
   */
  @Override
  public NotificationsDao notificationsDao() {
    if (_notificationsDao != null) {
      return _notificationsDao;
    } else {
      synchronized(this) {
        if(_notificationsDao == null) {
          _notificationsDao = new NotificationsDao_Impl(this);
        }
        return _notificationsDao;
      }
    }
  }

  /**
   * Once-only creation of the owned from-account list DAO, independent of accountFromListDao()'s
   * instance.
   */
  @Override
  public OwnedAccountFromListDao ownedAccountFromListDao() {
    if (_ownedAccountFromListDao != null) {
      return _ownedAccountFromListDao;
    } else {
      synchronized(this) {
        if(_ownedAccountFromListDao == null) {
          _ownedAccountFromListDao = new OwnedAccountFromListDao_Impl(this);
        }
        return _ownedAccountFromListDao;
      }
    }
  }

  /**
   * Lazily provides the alert contents DAO.
   */
  @Override
  public AlertContentsDao alertContentsDao() {
    if (_alertContentsDao != null) {
      return _alertContentsDao;
    } else {
      synchronized(this) {
        if(_alertContentsDao == null) {
          _alertContentsDao = new AlertContentsDao_Impl(this);
        }
        return _alertContentsDao;
      }
    }
  }

  /**
   * Caches the notification contents DAO after its first construction.
   */
  @Override
  public NotificationContentsDao notificationContentsDao() {
    if (_notificationContentsDao != null) {
      return _notificationContentsDao;
    } else {
      synchronized(this) {
        if(_notificationContentsDao == null) {
          _notificationContentsDao = new NotificationContentsDao_Impl(this);
        }
        return _notificationContentsDao;
      }
    }
  }

  /**
   * Returns the transaction notification contents DAO, building it at most once.
   */
  @Override
  public TransactionNotificationContentsDao transactionNotificationContentsDao() {
    if (_transactionNotificationContentsDao != null) {
      return _transactionNotificationContentsDao;
    } else {
      synchronized(this) {
        if(_transactionNotificationContentsDao == null) {
          _transactionNotificationContentsDao = new TransactionNotificationContentsDao_Impl(this);
        }
        return _transactionNotificationContentsDao;
      }
    }
  }

  /**
   * Lazily creates the direct card info DAO.
   */
  @Override
  public DirectCardInfoDao directCardInfoDao() {
    if (_directCardInfoDao != null) {
      return _directCardInfoDao;
    } else {
      synchronized(this) {
        if(_directCardInfoDao == null) {
          _directCardInfoDao = new DirectCardInfoDao_Impl(this);
        }
        return _directCardInfoDao;
      }
    }
  }

  /**
   * Once-only creation of the uiid serial numbering DAO.
   */
  @Override
  public UiidSerialNumberingDao uiidSerialNumberingDao() {
    if (_uiidSerialNumberingDao != null) {
      return _uiidSerialNumberingDao;
    } else {
      synchronized(this) {
        if(_uiidSerialNumberingDao == null) {
          _uiidSerialNumberingDao = new UiidSerialNumberingDao_Impl(this);
        }
        return _uiidSerialNumberingDao;
      }
    }
  }

  /**
   * Lazily provides the direct card error info DAO.
   */
  @Override
  public DirectCardErrorInfoDao directCardErrorInfoDao() {
    if (_directCardErrorInfoDao != null) {
      return _directCardErrorInfoDao;
    } else {
      synchronized(this) {
        if(_directCardErrorInfoDao == null) {
          _directCardErrorInfoDao = new DirectCardErrorInfoDao_Impl(this);
        }
        return _directCardErrorInfoDao;
      }
    }
  }

  /**
   * Returns the transaction memo DAO, the last of the lazily created DAOs, by the same
   * double-checked pattern.
   */
  @Override
  public TransactionDataMemoDao transactionDataMemoDao() {
    if (_transactionDataMemoDao != null) {
      return _transactionDataMemoDao;
    } else {
      synchronized(this) {
        if(_transactionDataMemoDao == null) {
          _transactionDataMemoDao = new TransactionDataMemoDao_Impl(this);
        }
        // Returned while still holding the lock, which ends as the method exits.
        return _transactionDataMemoDao;
      }
    }
  }
}
