/*
 * Reads and writes rows of the reminders table through a Room database and wraps every operation
 * in an RxJava Single, so no SQL runs until something subscribes. Writes use either the shared
 * insertion adapter or one of five reusable statements built in the constructor. Each write
 * statement is acquired, bound, run inside a transaction and then released. Reads build a pooled
 * query and bind its arguments when the method is called; on subscription they walk a cursor
 * column by column into Reminders or DTOReminderNotificationContentsFromDB objects. A delete_flag
 * of 0 marks a live row: lookups by id or customer, the per-id update and the targeted deletes
 * filter on it, while getAll, deleteAll and updateAllDate touch every row.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminderNotificationContentsFromDB;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * Implements RemindersDao over one RoomDatabase. The adapter and statements created in the
 * constructor live as long as the instance, and every call on it reuses them rather than building
 * its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemindersDao_Impl implements RemindersDao {
  // The database that runs every transaction, statement and cursor here. The Callables below
  // capture it, so it has to stay open until the Singles they back have finished.
  private final RoomDatabase __db;

  // Turns one Reminders object into one run of the INSERT from its createQuery; insertAll feeds it
  // whole lists inside a single transaction.
  private final EntityInsertionAdapter<Reminders> __insertionAdapterOfReminders;

  // Reusable DELETE with no WHERE clause, used by deleteAll. Like the other SharedSQLiteStatement
  // fields, it is handed out by acquire and handed back by release on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable delete of one live reminder by id; the id is bound each time the statement is
  // acquired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteReminderById;

  // Reusable UPDATE of one live reminder's editable columns. Its 25 placeholders are filled
  // strictly in order by updateReminder, with the id last.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReminder;

  // Reusable delete of every live reminder that carries one hashed customer number.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemindersData;

  // Reusable UPDATE that stamps the same update_date and delete_flag onto every row of the table.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAllDate;

  // Builds the insertion adapter and the five shared statements, all tied to the given database,
  // which every later operation on this instance uses.
  public RemindersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order here must follow the INSERT column list exactly: parameter n fills the n-th
    // listed column. Adding, removing or moving a column therefore means changing the SQL string
    // and this method together, or values land in the wrong columns.
    this.__insertionAdapterOfReminders = new EntityInsertionAdapter<Reminders>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns against 37 placeholders. OR ABORT makes a constraint clash fail the
        // statement with an exception instead of replacing or skipping the row. The first value
        // goes through nullif(?, 0): an id of 0 is stored as NULL, while an id such as 12 is
        // stored as 12. For an integer primary key, a NULL lets SQLite assign a fresh id.
        return "INSERT OR ABORT INTO `reminders` (`reminder_id`,`hashed_customer_number`,`reminder_push_notification_info`,`reminder_name`,`reminder_icon`,`reminder_color`,`branch_from_key`,`account_no_from_key`,`bankname_from_key`,`account_type_from_key`,`nick_name_to_key`,`account_type_to_key`,`account_no_to_key`,`account_name_to_key`,`bankname_to`,`branch_to_key`,`bank_account_id `,`transaction_amount`,`notification_require_flag`,`notification_date`,`transaction_reminder`,`reminder_name_to`,`account_change_name_flag`,`account_change_name`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminders value) {
        // The id is always bound, even when it is 0; the nullif in the SQL, not this code, turns 0
        // into NULL.
        stmt.bindLong(1, value.getReminderId());
        // Each nullable String is bound with bindNull when absent, because the SQLite bindString
        // call rejects a null argument. The same two-way branch repeats for every text column up
        // to index 37.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getReminderPushNotificationInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReminderPushNotificationInfo());
        }
        if (value.getReminderName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReminderName());
        }
        if (value.getReminderIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderIcon());
        }
        if (value.getReminderColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getReminderColor());
        }
        if (value.getBranchFromKey() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchFromKey());
        }
        if (value.getAccountNoFromKey() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountNoFromKey());
        }
        if (value.getBankNameFromKey() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBankNameFromKey());
        }
        if (value.getAccountTypeFromKey() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountTypeFromKey());
        }
        if (value.getNickNameToKey() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNickNameToKey());
        }
        if (value.getAccountTypeToKey() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAccountTypeToKey());
        }
        if (value.getAccountNoToKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccountNoToKey());
        }
        if (value.getAccountNameToKey() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAccountNameToKey());
        }
        if (value.getBankNameTo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBankNameTo());
        }
        if (value.getBranchToKey() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBranchToKey());
        }
        // bank_account_id is written only by this insert; the UPDATE used by updateReminder has no
        // slot for it, so the inserted value stays.
        if (value.getBankAccountId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getBankAccountId());
        }
        if (value.getTransactionAmount() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTransactionAmount());
        }
        if (value.getNotificationRequireFlag() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNotificationRequireFlag());
        }
        if (value.getNotificationDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getNotificationDate());
        }
        if (value.getTransactionReminder() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getTransactionReminder());
        }
        if (value.getReminderNameTo() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getReminderNameTo());
        }
        if (value.getAccountChangeNameFlag() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getAccountChangeNameFlag());
        }
        if (value.getAccountChangeName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAccountChangeName());
        }
        // delete_flag is bound straight from the getter with bindLong and no null branch. Every
        // inserted row therefore carries a numeric flag that the delete_flag = 0 filters in the
        // other queries can compare.
        stmt.bindLong(25, value.getDeleteFlag());
        // created_date is set only here; no update in this class touches it, so it keeps the
        // insert-time value for the row's whole life.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUpdateDate());
        }
        // Spare items 1 to 10 are written only on insert and read back by every reader below;
        // neither UPDATE statement in this class changes them.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getSpareItem10());
        }
      }
    };
    // Deletes every row, live or flagged; executeUpdateDelete then reports how many rows were
    // removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reminders";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReminderById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose delete_flag is not 0 are left in place. Calling this for a flagged id
        // therefore deletes nothing and reports 0.
        final String _query = "DELETE FROM reminders WHERE reminder_id =? and delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the columns in its SET list; reminder_id, bank_account_id, created_date,
        // delete_flag and the spare items keep their stored values. The WHERE clause limits the
        // change to the live row with the bound id.
        final String _query = "UPDATE reminders SET hashed_customer_number=?,reminder_push_notification_info=? ,reminder_name=?, reminder_icon=?, reminder_color=?, branch_from_key=?, account_no_from_key=?, bankname_from_key=?, account_type_from_key=?, nick_name_to_key=?, account_type_to_key=?, account_no_to_key=?, account_name_to_key=?, bankname_to=?, branch_to_key=?,transaction_amount=? ,notification_require_flag=?, notification_date=?, notification_date=?, transaction_reminder=?, reminder_name_to=?, update_date=?, account_change_name_flag=?,account_change_name=? WHERE reminder_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRemindersData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the live rows of one customer; that customer's flagged rows survive and
        // still appear in getAll.
        final String _query = "DELETE FROM reminders where hashed_customer_number=? and delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row receives the same update_date and delete_flag. For
        // example, passing delete_flag 1 makes all reminders drop out of the id and customer
        // queries, while getAll still lists them.
        final String _query = "UPDATE reminders SET update_date=?, delete_flag=? ";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction and emits the new row ids in list order, so three
  // reminders give three ids. If any insert throws, none of the list is kept and the Single fails
  // with that exception.
  @Override
  public Single<List<Long>> insertAll(final List<Reminders> secretReminders) {
    // fromCallable defers the work until subscription, and each subscription runs the inserts
    // again, which can hit the OR ABORT conflict on a second run.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction spans all inserts, so the batch commits or rolls back as a unit.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the shared INSERT once per element in iteration order and
          // collects each new row id. An empty list commits an empty transaction and emits an
          // empty list.
          List<Long> _result = __insertionAdapterOfReminders.insertAndReturnIdsList(secretReminders);
          // This is reached only after every insert has returned. An exception skips it, and
          // endTransaction then rolls the batch back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction never stays open past this call.
          __db.endTransaction();
        }
      }
    });
  }

  // Emits the number of rows removed, which is 0 on an empty table.
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is taken before the transaction begins, and the finally block hands
        // it back even when the delete throws, so the next call can use it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of affected rows, which is boxed into the
          // Integer the Single emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released only after endTransaction, once the statement has finished running.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // Deletes one live reminder by id and emits the number of rows removed. The count is 0 when no
  // live row has that id.
  @Override
  public Single<Integer> deleteReminderById(final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderById.acquire();
        int _argIndex = 1;
        // The id is bound inside the Callable, so each subscription binds it again before the
        // delete runs.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteReminderById.release(_stmt);
        }
      }
    });
  }

  // Overwrites the editable columns of one live reminder and emits the number of rows changed,
  // which is 0 when the id is absent or flagged. Arguments are written as given: a null argument
  // sets its column to NULL rather than leaving it unchanged, so callers must pass current values
  // for the fields they do not mean to alter.
  @Override
  public Single<Integer> updateReminder(final int id, final String arg_hashedCustomerNumber,
      final String arg_rPushNotificationInfo, final String arg_rName, final String arg_rIcon,
      final String arg_rColor, final String arg_branchFromKey, final String arg_accountNoFromKey,
      final String arg_bankNameFromKey, final String arg_accountTypeFromKey,
      final String arg_nickNameToKey, final String arg_accountTypeToKey,
      final String arg_accountNoToKey, final String arg_accountNameToKey,
      final String arg_bankNameTo, final String arg_branchToKey,
      final String arg_transactionAmount, final String arg_notificationRequireFlag,
      final String arg_notificationDate, final String arg_transactionReminder,
      final String arg_updateDate,
      final String arg_accountChangeNameFlag, final String arg_accountChangeName) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding happens inside the Callable, so each subscription fills the shared statement
        // afresh from the captured arguments.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminder.acquire();
        // _argIndex is set explicitly before each bind. Each value must land on the placeholder of
        // its column in the SET list, counting from 1 in the order the columns appear there.
        int _argIndex = 1;
        // A null value goes through bindNull because bindString does not accept null; the same
        // choice follows for every text argument below.
        if (arg_hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_hashedCustomerNumber);
        }
        _argIndex = 2;
        if (arg_rPushNotificationInfo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_rPushNotificationInfo);
        }
        _argIndex = 3;
        if (arg_rName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_rName);
        }
        _argIndex = 4;
        if (arg_rIcon == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_rIcon);
        }
        _argIndex = 5;
        if (arg_rColor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_rColor);
        }
        _argIndex = 6;
        if (arg_branchFromKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_branchFromKey);
        }
        _argIndex = 7;
        if (arg_accountNoFromKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountNoFromKey);
        }
        _argIndex = 8;
        if (arg_bankNameFromKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_bankNameFromKey);
        }
        _argIndex = 9;
        if (arg_accountTypeFromKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountTypeFromKey);
        }
        _argIndex = 10;
        if (arg_nickNameToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_nickNameToKey);
        }
        _argIndex = 11;
        if (arg_accountTypeToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountTypeToKey);
        }
        _argIndex = 12;
        if (arg_accountNoToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountNoToKey);
        }
        _argIndex = 13;
        if (arg_accountNameToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountNameToKey);
        }
        _argIndex = 14;
        if (arg_bankNameTo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_bankNameTo);
        }
        _argIndex = 15;
        if (arg_branchToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_branchToKey);
        }
        _argIndex = 16;
        if (arg_transactionAmount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_transactionAmount);
        }
        _argIndex = 17;
        if (arg_notificationRequireFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_notificationRequireFlag);
        }
        _argIndex = 18;
        if (arg_notificationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_notificationDate);
        }
        _argIndex = 19;
        if (arg_notificationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_notificationDate);
        }
        _argIndex = 20;
        if (arg_transactionReminder == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_transactionReminder);
        }
        _argIndex = 21;
        if (arg_accountNameToKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountNameToKey);
        }
        // Index 22 fills update_date, so the caller supplies the change timestamp; nothing in this
        // method stamps it automatically.
        _argIndex = 22;
        if (arg_updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_updateDate);
        }
        _argIndex = 23;
        if (arg_accountChangeNameFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountChangeNameFlag);
        }
        _argIndex = 24;
        if (arg_accountChangeName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, arg_accountChangeName);
        }
        // The id fills the 25th and last placeholder, the one in the WHERE clause, which is why
        // all SET values are bound before it.
        _argIndex = 25;
        _stmt.bindLong(_argIndex, id);
        // The update runs as a one-statement transaction: it commits whole or, on an exception,
        // rolls back before the finally releases the statement.
        __db.beginTransaction();
        try {
          // A result of 0 is the only sign that the id was absent or flagged; the Single still
          // succeeds in that case.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReminder.release(_stmt);
        }
      }
    });
  }

  // Deletes all live reminders of one hashed customer number and emits how many were removed;
  // flagged rows of that customer stay.
  @Override
  public Single<Integer> deleteRemindersData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemindersData.acquire();
        int _argIndex = 1;
        // A null key is bound as NULL, and hashed_customer_number=NULL is never true in SQL, so
        // nothing is deleted and 0 is emitted.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteRemindersData.release(_stmt);
        }
      }
    });
  }

  // Writes update_date and delete_flag onto every row and emits the number of rows touched, which
  // on a non-empty table is the whole table size.
  @Override
  public Single<Integer> updateAllDate(final String update_date, final int delete_flag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllDate.acquire();
        int _argIndex = 1;
        // A null date is stored as NULL in every row.
        if (update_date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_date);
        }
        _argIndex = 2;
        // delete_flag is bound as a number. A value of 0 makes every row visible to the filtered
        // queries; any other value hides every row from them.
        _stmt.bindLong(_argIndex, delete_flag);
        __db.beginTransaction();
        try {
          // Counts every row in the table, because the statement has no WHERE clause.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllDate.release(_stmt);
        }
      }
    });
  }

  // Fetches the live reminders whose ids appear in the list. The query has no ORDER BY, so rows
  // come in whatever order SQLite returns them. Ids that are absent or flagged simply produce no
  // row, and duplicates in the list do not duplicate rows.
  @Override
  public Single<List<Reminders>> selectReminderById(final List<Integer> reminders_id) {
    // The SQL is assembled now, at call time, because the number of placeholders depends on the
    // size of the list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM reminders WHERE reminder_id IN (");
    // A null list throws here, before any Single exists.
    final int _inputSize = reminders_id.size();
    // Appends one ? per id, comma separated: ids [3, 7] give reminder_id IN (?,?). An empty list
    // gives IN (), which SQLite accepts and which matches no row, so the Single emits an empty
    // list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and delete_flag = 0");
    final String _sql = _stringBuilder.toString();
    // There are no fixed arguments besides the ids, so the argument count equals the list size, 2
    // in the example.
    final int _argCount = 0 + _inputSize;
    // The query object comes from Room's pool and keeps its bindings until the finalize below
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the ids to positions 1 through n in list order; a null element becomes NULL, which IN
    // never matches. The list is read now, so later changes to it do not affect the returned
    // Single.
    for (Integer _item : reminders_id) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // RxRoom.createSingle runs the Callable on subscription, and every subscription reuses the
    // statement bound above.
    return RxRoom.createSingle(new Callable<List<Reminders>>() {
      @Override
      public List<Reminders> call() throws Exception {
        // Runs the query directly on the database, without copying the cursor and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not once per row. getColumnIndexOrThrow
          // throws if the SELECT * result lacks a named column, so a schema that drops a column
          // fails here with an exception.
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderPushNotificationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_push_notification_info");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_icon");
          final int _cursorIndexOfReminderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_color");
          final int _cursorIndexOfBranchFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from_key");
          final int _cursorIndexOfAccountNoFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from_key");
          final int _cursorIndexOfBankNameFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_from_key");
          final int _cursorIndexOfAccountTypeFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from_key");
          final int _cursorIndexOfNickNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to_key");
          final int _cursorIndexOfAccountTypeToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to_key");
          final int _cursorIndexOfAccountNoToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to_key");
          final int _cursorIndexOfAccountNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to_key");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_to");
          final int _cursorIndexOfBranchToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to_key");
          // This name carries a trailing space, the same as the INSERT column list. It must match
          // the table's column name character for character, or this lookup throws.
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id ");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfNotificationRequireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_require_flag");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final int _cursorIndexOfReminderNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name_to");
          final int _cursorIndexOfAccountChangeNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name_flag");
          final int _cursorIndexOfAccountChangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The list is presized to the cursor's row count; when nothing matches, it is empty,
          // never null.
          final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final Reminders _item_1;
            _item_1 = new Reminders();
            final int _tmpReminderId;
            // reminder_id and delete_flag are read with getInt; every other column comes back
            // through getString, which yields null for a NULL column.
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            _item_1.setReminderId(_tmpReminderId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item_1.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderPushNotificationInfo;
            _tmpReminderPushNotificationInfo = _cursor.getString(_cursorIndexOfReminderPushNotificationInfo);
            _item_1.setReminderPushNotificationInfo(_tmpReminderPushNotificationInfo);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item_1.setReminderName(_tmpReminderName);
            final String _tmpReminderIcon;
            _tmpReminderIcon = _cursor.getString(_cursorIndexOfReminderIcon);
            _item_1.setReminderIcon(_tmpReminderIcon);
            final String _tmpReminderColor;
            _tmpReminderColor = _cursor.getString(_cursorIndexOfReminderColor);
            _item_1.setReminderColor(_tmpReminderColor);
            final String _tmpBranchFromKey;
            _tmpBranchFromKey = _cursor.getString(_cursorIndexOfBranchFromKey);
            _item_1.setBranchFromKey(_tmpBranchFromKey);
            final String _tmpAccountNoFromKey;
            _tmpAccountNoFromKey = _cursor.getString(_cursorIndexOfAccountNoFromKey);
            _item_1.setAccountNoFromKey(_tmpAccountNoFromKey);
            final String _tmpBankNameFromKey;
            _tmpBankNameFromKey = _cursor.getString(_cursorIndexOfBankNameFromKey);
            _item_1.setBankNameFromKey(_tmpBankNameFromKey);
            final String _tmpAccountTypeFromKey;
            _tmpAccountTypeFromKey = _cursor.getString(_cursorIndexOfAccountTypeFromKey);
            _item_1.setAccountTypeFromKey(_tmpAccountTypeFromKey);
            final String _tmpNickNameToKey;
            _tmpNickNameToKey = _cursor.getString(_cursorIndexOfNickNameToKey);
            _item_1.setNickNameToKey(_tmpNickNameToKey);
            final String _tmpAccountTypeToKey;
            _tmpAccountTypeToKey = _cursor.getString(_cursorIndexOfAccountTypeToKey);
            _item_1.setAccountTypeToKey(_tmpAccountTypeToKey);
            final String _tmpAccountNoToKey;
            _tmpAccountNoToKey = _cursor.getString(_cursorIndexOfAccountNoToKey);
            _item_1.setAccountNoToKey(_tmpAccountNoToKey);
            final String _tmpAccountNameToKey;
            _tmpAccountNameToKey = _cursor.getString(_cursorIndexOfAccountNameToKey);
            _item_1.setAccountNameToKey(_tmpAccountNameToKey);
            final String _tmpBankNameTo;
            _tmpBankNameTo = _cursor.getString(_cursorIndexOfBankNameTo);
            _item_1.setBankNameTo(_tmpBankNameTo);
            final String _tmpBranchToKey;
            _tmpBranchToKey = _cursor.getString(_cursorIndexOfBranchToKey);
            _item_1.setBranchToKey(_tmpBranchToKey);
            final String _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            _item_1.setBankAccountId(_tmpBankAccountId);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item_1.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpNotificationRequireFlag;
            _tmpNotificationRequireFlag = _cursor.getString(_cursorIndexOfNotificationRequireFlag);
            _item_1.setNotificationRequireFlag(_tmpNotificationRequireFlag);
            final String _tmpNotificationDate;
            _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            _item_1.setNotificationDate(_tmpNotificationDate);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item_1.setTransactionReminder(_tmpTransactionReminder);
            final String _tmpReminderNameTo;
            _tmpReminderNameTo = _cursor.getString(_cursorIndexOfReminderNameTo);
            _item_1.setReminderNameTo(_tmpReminderNameTo);
            final String _tmpAccountChangeNameFlag;
            _tmpAccountChangeNameFlag = _cursor.getString(_cursorIndexOfAccountChangeNameFlag);
            _item_1.setAccountChangeNameFlag(_tmpAccountChangeNameFlag);
            final String _tmpAccountChangeName;
            _tmpAccountChangeName = _cursor.getString(_cursorIndexOfAccountChangeName);
            _item_1.setAccountChangeName(_tmpAccountChangeName);
            final int _tmpDeleteFlag;
            // This is always 0 for rows read here, because the WHERE clause admits only live rows.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item_1.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item_1.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item_1.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item_1.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item_1.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item_1.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item_1.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item_1.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item_1.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item_1.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item_1.setSpareItem10(_tmpSpareItem10);
            // Each row becomes a fresh Reminders object, so each subscription gets its own objects
            // and callers may modify them.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception while mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when this Callable is garbage collected. It therefore
      // stays bound for every subscription that happens before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Lists one customer's live reminders that have at least one live notification_contents row,
  // each paired with its earliest such notification date, soonest first.
  @Override
  public Single<List<DTOReminderNotificationContentsFromDB>> selectReminderNotificationContents(
      final String customerNumber) {
    // The subquery groups live notification_contents rows by reminder_id and keeps
    // MIN(notification_date) as t2notification_date; the inner join then drops reminders without
    // any such row. Example: reminder 5 has live notifications A and B, with A before B, plus a
    // flagged one C before A; it yields one row whose t2notification_date is A. Ties on that date
    // are ordered by reminder_id ascending.
    final String _sql = "SELECT tb1.* ,tb2.t2notification_date FROM reminders tb1 inner JOIN (SELECT reminder_id,MIN(notification_date) as t2notification_date from notification_contents where  delete_flag = 0 group by reminder_id ) tb2 on tb1.reminder_id = tb2.reminder_id where tb1.hashed_customer_number = ? and tb1.delete_flag = 0 ORDER BY tb2.t2notification_date asc ,tb1.reminder_id asc ";
    // Exactly one placeholder, the customer number in the outer WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customer number is bound as NULL; tb1.hashed_customer_number = NULL never holds, so
    // the list comes back empty.
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DTOReminderNotificationContentsFromDB>>() {
      @Override
      public List<DTOReminderNotificationContentsFromDB> call() throws Exception {
        // Like the other reads, this query runs on subscription and opens no transaction of its
        // own.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderPushNotificationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_push_notification_info");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_icon");
          final int _cursorIndexOfReminderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_color");
          final int _cursorIndexOfBranchFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from_key");
          final int _cursorIndexOfAccountNoFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from_key");
          final int _cursorIndexOfBankNameFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_from_key");
          final int _cursorIndexOfAccountTypeFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from_key");
          final int _cursorIndexOfNickNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to_key");
          final int _cursorIndexOfAccountTypeToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to_key");
          final int _cursorIndexOfAccountNoToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to_key");
          final int _cursorIndexOfAccountNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to_key");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_to");
          final int _cursorIndexOfBranchToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to_key");
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id ");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfNotificationRequireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_require_flag");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final int _cursorIndexOfReminderNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name_to");
          final int _cursorIndexOfAccountChangeNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name_flag");
          final int _cursorIndexOfAccountChangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // t2notification_date exists only as the subquery alias, so this lookup depends on that
          // alias name in the SQL above. tb1.* supplies every other column, including the
          // reminder's own notification_date, which is mapped separately.
          final int _cursorIndexOfT2notificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "t2notification_date");
          // Rows are appended as the cursor yields them, so the list keeps the ORDER BY of the
          // SQL.
          final List<DTOReminderNotificationContentsFromDB> _result = new ArrayList<DTOReminderNotificationContentsFromDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOReminderNotificationContentsFromDB _item;
            // The DTO receives the same fields as a Reminders row, plus the converted earliest
            // date.
            _item = new DTOReminderNotificationContentsFromDB();
            final int _tmpReminderId;
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderPushNotificationInfo;
            _tmpReminderPushNotificationInfo = _cursor.getString(_cursorIndexOfReminderPushNotificationInfo);
            _item.setReminderPushNotificationInfo(_tmpReminderPushNotificationInfo);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpReminderIcon;
            _tmpReminderIcon = _cursor.getString(_cursorIndexOfReminderIcon);
            _item.setReminderIcon(_tmpReminderIcon);
            final String _tmpReminderColor;
            _tmpReminderColor = _cursor.getString(_cursorIndexOfReminderColor);
            _item.setReminderColor(_tmpReminderColor);
            final String _tmpBranchFromKey;
            _tmpBranchFromKey = _cursor.getString(_cursorIndexOfBranchFromKey);
            _item.setBranchFromKey(_tmpBranchFromKey);
            final String _tmpAccountNoFromKey;
            _tmpAccountNoFromKey = _cursor.getString(_cursorIndexOfAccountNoFromKey);
            _item.setAccountNoFromKey(_tmpAccountNoFromKey);
            final String _tmpBankNameFromKey;
            _tmpBankNameFromKey = _cursor.getString(_cursorIndexOfBankNameFromKey);
            _item.setBankNameFromKey(_tmpBankNameFromKey);
            final String _tmpAccountTypeFromKey;
            _tmpAccountTypeFromKey = _cursor.getString(_cursorIndexOfAccountTypeFromKey);
            _item.setAccountTypeFromKey(_tmpAccountTypeFromKey);
            final String _tmpNickNameToKey;
            _tmpNickNameToKey = _cursor.getString(_cursorIndexOfNickNameToKey);
            _item.setNickNameToKey(_tmpNickNameToKey);
            final String _tmpAccountTypeToKey;
            _tmpAccountTypeToKey = _cursor.getString(_cursorIndexOfAccountTypeToKey);
            _item.setAccountTypeToKey(_tmpAccountTypeToKey);
            final String _tmpAccountNoToKey;
            _tmpAccountNoToKey = _cursor.getString(_cursorIndexOfAccountNoToKey);
            _item.setAccountNoToKey(_tmpAccountNoToKey);
            final String _tmpAccountNameToKey;
            _tmpAccountNameToKey = _cursor.getString(_cursorIndexOfAccountNameToKey);
            _item.setAccountNameToKey(_tmpAccountNameToKey);
            final String _tmpBankNameTo;
            _tmpBankNameTo = _cursor.getString(_cursorIndexOfBankNameTo);
            _item.setBankNameTo(_tmpBankNameTo);
            final String _tmpBranchToKey;
            _tmpBranchToKey = _cursor.getString(_cursorIndexOfBranchToKey);
            _item.setBranchToKey(_tmpBranchToKey);
            final String _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            _item.setBankAccountId(_tmpBankAccountId);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpNotificationRequireFlag;
            _tmpNotificationRequireFlag = _cursor.getString(_cursorIndexOfNotificationRequireFlag);
            _item.setNotificationRequireFlag(_tmpNotificationRequireFlag);
            final String _tmpNotificationDate;
            _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            final String _tmpReminderNameTo;
            _tmpReminderNameTo = _cursor.getString(_cursorIndexOfReminderNameTo);
            _item.setReminderNameTo(_tmpReminderNameTo);
            final String _tmpAccountChangeNameFlag;
            _tmpAccountChangeNameFlag = _cursor.getString(_cursorIndexOfAccountChangeNameFlag);
            _item.setAccountChangeNameFlag(_tmpAccountChangeNameFlag);
            final String _tmpAccountChangeName;
            _tmpAccountChangeName = _cursor.getString(_cursorIndexOfAccountChangeName);
            _item.setAccountChangeName(_tmpAccountChangeName);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // This is 0 for every row, because the outer WHERE keeps only live reminders.
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item.setSpareItem10(_tmpSpareItem10);
            final Date _tmpT2notificationDate;
            // The aliased minimum is read as text and passed to
            // TypeConverterHelper03.fromTimestamp to become a Date. The result for a null or
            // unusual string is whatever that helper returns.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfT2notificationDate);
            _tmpT2notificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setT2notificationDate(_tmpT2notificationDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally whether the mapping succeeds or throws.
          _cursor.close();
        }
      }

      // Returns the pooled query when this Callable is collected, as in the other readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row of the table, flagged ones included, as Reminders objects; an empty table
  // gives an empty list.
  @Override
  public Single<List<Reminders>> getAll() {
    // There is no delete_flag filter and no ORDER BY, so rows arrive in SQLite's own order.
    final String _sql = "SELECT * FROM reminders";
    // Takes zero arguments, so nothing is bound, and the same query object serves every
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Reminders>>() {
      @Override
      public List<Reminders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by name, so the order of these lookups need not match the table's
          // column order.
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderPushNotificationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_push_notification_info");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_icon");
          final int _cursorIndexOfReminderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_color");
          final int _cursorIndexOfBranchFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from_key");
          final int _cursorIndexOfAccountNoFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from_key");
          final int _cursorIndexOfBankNameFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_from_key");
          final int _cursorIndexOfAccountTypeFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from_key");
          final int _cursorIndexOfNickNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to_key");
          final int _cursorIndexOfAccountTypeToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to_key");
          final int _cursorIndexOfAccountNoToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to_key");
          final int _cursorIndexOfAccountNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to_key");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_to");
          final int _cursorIndexOfBranchToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to_key");
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id ");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfNotificationRequireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_require_flag");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final int _cursorIndexOfReminderNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name_to");
          final int _cursorIndexOfAccountChangeNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name_flag");
          final int _cursorIndexOfAccountChangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminders _item;
            _item = new Reminders();
            final int _tmpReminderId;
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderPushNotificationInfo;
            _tmpReminderPushNotificationInfo = _cursor.getString(_cursorIndexOfReminderPushNotificationInfo);
            _item.setReminderPushNotificationInfo(_tmpReminderPushNotificationInfo);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpReminderIcon;
            _tmpReminderIcon = _cursor.getString(_cursorIndexOfReminderIcon);
            _item.setReminderIcon(_tmpReminderIcon);
            final String _tmpReminderColor;
            _tmpReminderColor = _cursor.getString(_cursorIndexOfReminderColor);
            _item.setReminderColor(_tmpReminderColor);
            final String _tmpBranchFromKey;
            _tmpBranchFromKey = _cursor.getString(_cursorIndexOfBranchFromKey);
            _item.setBranchFromKey(_tmpBranchFromKey);
            final String _tmpAccountNoFromKey;
            _tmpAccountNoFromKey = _cursor.getString(_cursorIndexOfAccountNoFromKey);
            _item.setAccountNoFromKey(_tmpAccountNoFromKey);
            final String _tmpBankNameFromKey;
            _tmpBankNameFromKey = _cursor.getString(_cursorIndexOfBankNameFromKey);
            _item.setBankNameFromKey(_tmpBankNameFromKey);
            final String _tmpAccountTypeFromKey;
            _tmpAccountTypeFromKey = _cursor.getString(_cursorIndexOfAccountTypeFromKey);
            _item.setAccountTypeFromKey(_tmpAccountTypeFromKey);
            final String _tmpNickNameToKey;
            _tmpNickNameToKey = _cursor.getString(_cursorIndexOfNickNameToKey);
            _item.setNickNameToKey(_tmpNickNameToKey);
            final String _tmpAccountTypeToKey;
            _tmpAccountTypeToKey = _cursor.getString(_cursorIndexOfAccountTypeToKey);
            _item.setAccountTypeToKey(_tmpAccountTypeToKey);
            final String _tmpAccountNoToKey;
            _tmpAccountNoToKey = _cursor.getString(_cursorIndexOfAccountNoToKey);
            _item.setAccountNoToKey(_tmpAccountNoToKey);
            final String _tmpAccountNameToKey;
            _tmpAccountNameToKey = _cursor.getString(_cursorIndexOfAccountNameToKey);
            _item.setAccountNameToKey(_tmpAccountNameToKey);
            final String _tmpBankNameTo;
            _tmpBankNameTo = _cursor.getString(_cursorIndexOfBankNameTo);
            _item.setBankNameTo(_tmpBankNameTo);
            final String _tmpBranchToKey;
            _tmpBranchToKey = _cursor.getString(_cursorIndexOfBranchToKey);
            _item.setBranchToKey(_tmpBranchToKey);
            final String _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            _item.setBankAccountId(_tmpBankAccountId);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpNotificationRequireFlag;
            _tmpNotificationRequireFlag = _cursor.getString(_cursorIndexOfNotificationRequireFlag);
            _item.setNotificationRequireFlag(_tmpNotificationRequireFlag);
            final String _tmpNotificationDate;
            _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            final String _tmpReminderNameTo;
            _tmpReminderNameTo = _cursor.getString(_cursorIndexOfReminderNameTo);
            _item.setReminderNameTo(_tmpReminderNameTo);
            final String _tmpAccountChangeNameFlag;
            _tmpAccountChangeNameFlag = _cursor.getString(_cursorIndexOfAccountChangeNameFlag);
            _item.setAccountChangeNameFlag(_tmpAccountChangeNameFlag);
            final String _tmpAccountChangeName;
            _tmpAccountChangeName = _cursor.getString(_cursorIndexOfAccountChangeName);
            _item.setAccountChangeName(_tmpAccountChangeName);
            final int _tmpDeleteFlag;
            // This may hold any value here, since getAll reads flagged rows too; callers that want
            // only live rows have to test it themselves.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that an exception while mapping does not leave the cursor open.
          _cursor.close();
        }
      }

      // The pooled query is released only at garbage collection, not when the Single completes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fetches the live row with the given id as a list. The list is empty when the id is absent or
  // flagged, and the Single does not fail in that case.
  @Override
  public Single<List<Reminders>> getRemindersById(final int id) {
    // Uses the same filter as deleteReminderById, so any row this query returns is one that
    // deleteReminderById would remove.
    final String _sql = "SELECT * FROM reminders WHERE reminder_id =? and delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, at call time; every subscription to the returned Single looks up that
    // same id.
    _statement.bindLong(_argIndex, id);
    return RxRoom.createSingle(new Callable<List<Reminders>>() {
      @Override
      public List<Reminders> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderPushNotificationInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_push_notification_info");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfReminderIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_icon");
          final int _cursorIndexOfReminderColor = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_color");
          final int _cursorIndexOfBranchFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from_key");
          final int _cursorIndexOfAccountNoFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from_key");
          final int _cursorIndexOfBankNameFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_from_key");
          final int _cursorIndexOfAccountTypeFromKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from_key");
          final int _cursorIndexOfNickNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to_key");
          final int _cursorIndexOfAccountTypeToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to_key");
          final int _cursorIndexOfAccountNoToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to_key");
          final int _cursorIndexOfAccountNameToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to_key");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bankname_to");
          final int _cursorIndexOfBranchToKey = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to_key");
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id ");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfNotificationRequireFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_require_flag");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final int _cursorIndexOfReminderNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name_to");
          final int _cursorIndexOfAccountChangeNameFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name_flag");
          final int _cursorIndexOfAccountChangeName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_change_name");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The mapping below repeats the column-to-setter order of getAll. A new Reminders column
          // needs its index lookup and setter call in each of the three Reminders readers and in
          // the DTO reader.
          final List<Reminders> _result = new ArrayList<Reminders>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reminders _item;
            _item = new Reminders();
            final int _tmpReminderId;
            _tmpReminderId = _cursor.getInt(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderPushNotificationInfo;
            _tmpReminderPushNotificationInfo = _cursor.getString(_cursorIndexOfReminderPushNotificationInfo);
            _item.setReminderPushNotificationInfo(_tmpReminderPushNotificationInfo);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpReminderIcon;
            _tmpReminderIcon = _cursor.getString(_cursorIndexOfReminderIcon);
            _item.setReminderIcon(_tmpReminderIcon);
            final String _tmpReminderColor;
            _tmpReminderColor = _cursor.getString(_cursorIndexOfReminderColor);
            _item.setReminderColor(_tmpReminderColor);
            final String _tmpBranchFromKey;
            _tmpBranchFromKey = _cursor.getString(_cursorIndexOfBranchFromKey);
            _item.setBranchFromKey(_tmpBranchFromKey);
            final String _tmpAccountNoFromKey;
            _tmpAccountNoFromKey = _cursor.getString(_cursorIndexOfAccountNoFromKey);
            _item.setAccountNoFromKey(_tmpAccountNoFromKey);
            final String _tmpBankNameFromKey;
            _tmpBankNameFromKey = _cursor.getString(_cursorIndexOfBankNameFromKey);
            _item.setBankNameFromKey(_tmpBankNameFromKey);
            final String _tmpAccountTypeFromKey;
            _tmpAccountTypeFromKey = _cursor.getString(_cursorIndexOfAccountTypeFromKey);
            _item.setAccountTypeFromKey(_tmpAccountTypeFromKey);
            final String _tmpNickNameToKey;
            _tmpNickNameToKey = _cursor.getString(_cursorIndexOfNickNameToKey);
            _item.setNickNameToKey(_tmpNickNameToKey);
            final String _tmpAccountTypeToKey;
            _tmpAccountTypeToKey = _cursor.getString(_cursorIndexOfAccountTypeToKey);
            _item.setAccountTypeToKey(_tmpAccountTypeToKey);
            final String _tmpAccountNoToKey;
            _tmpAccountNoToKey = _cursor.getString(_cursorIndexOfAccountNoToKey);
            _item.setAccountNoToKey(_tmpAccountNoToKey);
            final String _tmpAccountNameToKey;
            _tmpAccountNameToKey = _cursor.getString(_cursorIndexOfAccountNameToKey);
            _item.setAccountNameToKey(_tmpAccountNameToKey);
            final String _tmpBankNameTo;
            _tmpBankNameTo = _cursor.getString(_cursorIndexOfBankNameTo);
            _item.setBankNameTo(_tmpBankNameTo);
            final String _tmpBranchToKey;
            _tmpBranchToKey = _cursor.getString(_cursorIndexOfBranchToKey);
            _item.setBranchToKey(_tmpBranchToKey);
            final String _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getString(_cursorIndexOfBankAccountId);
            _item.setBankAccountId(_tmpBankAccountId);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpNotificationRequireFlag;
            _tmpNotificationRequireFlag = _cursor.getString(_cursorIndexOfNotificationRequireFlag);
            _item.setNotificationRequireFlag(_tmpNotificationRequireFlag);
            final String _tmpNotificationDate;
            _tmpNotificationDate = _cursor.getString(_cursorIndexOfNotificationDate);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            final String _tmpReminderNameTo;
            _tmpReminderNameTo = _cursor.getString(_cursorIndexOfReminderNameTo);
            _item.setReminderNameTo(_tmpReminderNameTo);
            final String _tmpAccountChangeNameFlag;
            _tmpAccountChangeNameFlag = _cursor.getString(_cursorIndexOfAccountChangeNameFlag);
            _item.setAccountChangeNameFlag(_tmpAccountChangeNameFlag);
            final String _tmpAccountChangeName;
            _tmpAccountChangeName = _cursor.getString(_cursorIndexOfAccountChangeName);
            _item.setAccountChangeName(_tmpAccountChangeName);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          // The list holds more than one element only if the table holds several live rows with
          // the same reminder_id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back when this Callable is garbage collected, like the other
      // readers.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
