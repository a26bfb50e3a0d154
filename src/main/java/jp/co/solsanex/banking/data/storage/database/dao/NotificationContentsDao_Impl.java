/*
 * Reads and writes the notification_contents table through a Room RoomDatabase, and several reads
 * join the reminders table to attach each reminder's name and transaction_reminder text. The
 * constructor builds one insertion adapter and seven shared SQL statements on the same database.
 * Each write method borrows one of those statements, binds its arguments, runs it inside a
 * transaction and hands it back. Apart from deleteAll, which runs at once on the calling thread,
 * every method returns an RxJava Single whose work runs only when it is subscribed. Many filters
 * use delete_flag = 0 to skip rows marked as deleted, and the date filters compare stored text
 * rather than parsed dates.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.NotificationContents;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidCount;
import jp.co.solsanex.banking.data.entity.worker.DTONotiContByReminidData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * All fields are final and set once in the constructor, and the methods keep no other state
 * between calls. Each result therefore depends only on the arguments and on what the table holds
 * at the moment the work runs.
 */
@SuppressWarnings("unchecked")
public final class NotificationContentsDao_Impl implements NotificationContentsDao {
  /**
   * The database that every statement, query and transaction here runs against. The adapter and
   * the shared statements are bound to this same instance, so the transactions begun on it cover
   * their execution.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole NotificationContents entities. Only insertAll uses it, and it does so inside one
   * transaction for the whole list.
   */
  public final EntityInsertionAdapter<NotificationContents> __insertionAdapterOfNotificationContents;

  /**
   * Used only by deleteAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used only by deleteNotificationContentsData, which passes it the customer number.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomerNumber;

  /**
   * Used only by deleteNotificationContents. It changes rows through an UPDATE and never removes
   * them.
   */
  public final SharedSQLiteStatement __preparedStmtOfSoftDeleteByCustomerAndDate;

  /**
   * Used only by deleteNotificationContentsByReminderId.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByReminderId;

  /**
   * Used only by updateNotificationBigger, which binds three placeholders to it.
   */
  public final SharedSQLiteStatement __preparedStmtOfSoftDeleteEarliestAfter;

  /**
   * Used only by updateNotificationSmaller, which binds three placeholders to it.
   */
  public final SharedSQLiteStatement __preparedStmtOfSoftDeleteLatestBefore;

  /**
   * Used only by deleteNotificationContentsByReminderIdDeleteFlag.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByReminderIdAndDeleteFlag;

  /**
   * Builds the adapter and the statements, and no SQL runs here. Each statement's SQL text is
   * fixed. The methods below borrow the compiled statement with acquire and return it with
   * release, so a borrowed statement must be released on every path, including a thrown exception.
   */
  public NotificationContentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a constraint conflict fail the insert instead of replacing an existing
    // row. nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is stored
    // with NULL in notification_contents_id rather than the literal 0.
    this.__insertionAdapterOfNotificationContents = new EntityInsertionAdapter<NotificationContents>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `notification_contents` (`notification_contents_id`,`hashed_customer_number`,`transaction_notification_contents_id`,`notification_date`,`reminder_id`,`notification_type`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationContents value) {
        // Positions 1 to 19 follow the column list in createQuery one to one. Adding, removing or
        // reordering a column means renumbering every bind after it. Position 1 feeds the nullif
        // in the SQL.
        stmt.bindLong(1, value.getNotificationContentsId());
        // Each text field binds SQL NULL when its getter returns null, so bindString never
        // receives null. The same branch repeats for positions 5 and 8 to 19.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        stmt.bindLong(3, value.getTransactionNotificationContentsId());
        // notification_date is stored as the String that TypeConverterHelper03.dateToTimestamp
        // returns, and the reads turn it back with fromTimestamp. The date filters below compare
        // that stored text, so any change to the converter's output format changes which rows
        // those filters match.
        final String _tmp = TypeConverterHelper03.dateToTimestamp(value.getNotificationDate());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getReminderId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReminderId());
        }
        // Type and delete flag are bound as integers with no null branch. Throughout this class,
        // delete_flag 0 marks a live row and the soft-delete statements set it to 1.
        stmt.bindLong(6, value.getNotificationType());
        stmt.bindLong(7, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdateDate());
        }
        if (value.getSpareItem1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem10());
        }
      }
    };
    // There is no WHERE clause, so flagged and live rows alike are removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notification_contents";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with delete_flag 0 are removed, so rows already flagged by the soft-delete
        // statements stay in the table.
        final String _query = "DELETE FROM notification_contents WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteByCustomerAndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // substr(notification_date, 1, 10) compares only the first ten characters of the stored
        // text with the bound day, as text. The comparison is strict, so a row whose prefix equals
        // the argument stays live. Placeholder 1 is the customer and placeholder 2 is the day.
        final String _query = "UPDATE notification_contents SET delete_flag = 1 WHERE hashed_customer_number = ? AND substr(notification_date, 1, 10) <? AND delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReminderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on reminder_id alone, so rows already flagged are removed along with the live
        // ones.
        final String _query = "DELETE FROM notification_contents WHERE reminder_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteEarliestAfter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the reminder's live row whose ten-character prefix is on or after the
        // day and whose notification_date sorts first, and returns that row's
        // transaction_notification_contents_id. The outer UPDATE flags the row whose
        // notification_contents_id equals that value and stamps its update_date. When the subquery
        // finds nothing it yields NULL, the = comparison is never true, and no row changes.
        final String _query = "UPDATE notification_contents SET delete_flag = 1,update_date =? WHERE notification_contents_id = (SELECT transaction_notification_contents_id FROM notification_contents WHERE reminder_id =? AND substr(notification_date, 1, 10)  >=? AND delete_flag = 0 ORDER BY notification_date ASC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteLatestBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Mirrors the statement above but uses <= and ORDER BY notification_date DESC, so the
        // reference row is the live one that sorts last among rows with a prefix on or before the
        // day. The three placeholders come in the same order: update_date, then reminder_id, then
        // the comparison day.
        final String _query = "UPDATE notification_contents SET delete_flag = 1,update_date =? WHERE notification_contents_id = (SELECT transaction_notification_contents_id FROM notification_contents WHERE reminder_id =? AND substr(notification_date, 1, 10) <=? AND delete_flag = 0 ORDER BY notification_date DESC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByReminderIdAndDeleteFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unlike the reminder-only delete above, this one keeps rows that are already flagged.
        final String _query = "DELETE FROM notification_contents WHERE reminder_id=? AND delete_flag =0";
        return _query;
      }
    };
  }

  /**
   * Runs synchronously on the calling thread, unlike the Single-returning methods. The assertion
   * rejects a call made while a suspending transaction is open on this database. The row count
   * from executeUpdateDelete is discarded, so the caller learns nothing about how many rows went.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction. This returns it to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Marking the transaction successful before endTransaction is what makes it commit. If
      // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Soft delete: sets delete_flag to 1 on the customer's live rows whose first ten characters of
   * notification_date sort before date, and emits how many rows changed. The method takes date
   * first, but the SQL binds the customer number to placeholder 1 and date to placeholder 2. Each
   * subscription runs the update again; a second run finds those rows already flagged and emits 0.
   */
  @Override
  public Single<Integer> deleteNotificationContents(String date, String hashedCustomerNumber) {
    // Single.fromCallable defers the whole body, including acquiring the statement, to
    // subscription time. The work therefore runs on whatever thread the subscriber chooses, for
    // example through subscribeOn.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteByCustomerAndDate.acquire();
        int _argIndex = 1;
        // A null customer number binds SQL NULL. Because hashed_customer_number = NULL is never
        // true in SQL, the update then matches no rows and emits 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        _argIndex = 2;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE changed, boxed into the
          // Integer that the Single emits. A failure leaves call as an exception, and the
          // subscriber receives it as an error after the finally block has rolled back and
          // released the statement.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteByCustomerAndDate.release(_stmt);
        }
      }
    });
  }

  /**
   * Hard-deletes every row with this reminder id and emits the number removed. Unlike
   * deleteNotificationContentsByReminderIdDeleteFlag, it ignores delete_flag, so the reminder's
   * flagged rows go as well. A null reminderId matches nothing and emits 0.
   */
  @Override
  public Single<Integer> deleteNotificationContentsByReminderId(String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReminderId.acquire();
        int _argIndex = 1;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        // Release comes after endTransaction, so the shared statement goes back only once its
        // delete has been committed or rolled back.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByReminderId.release(_stmt);
        }
      }
    });
  }

  /**
   * Hard-deletes only the reminder's rows with delete_flag 0 and emits the count, leaving rows
   * already flagged by the soft-delete methods. For example, a reminder has three rows, one of
   * which updateNotificationBigger flagged. This method removes two and emits 2, while
   * deleteNotificationContentsByReminderId would remove all three and emit 3.
   */
  @Override
  public Single<Integer> deleteNotificationContentsByReminderIdDeleteFlag(String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByReminderIdAndDeleteFlag.acquire();
        int _argIndex = 1;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByReminderIdAndDeleteFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Hard-deletes the customer's live rows across every reminder and date, and emits the count,
   * while the customer's flagged rows stay in the table. Compare deleteNotificationContents, which
   * only flags rows, and only those before a given day.
   */
  @Override
  public Single<Integer> deleteNotificationContentsData(String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomerNumber.acquire();
        int _argIndex = 1;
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
          __preparedStmtOfDeleteByCustomerNumber.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits every row in the table, flagged or not, in whatever order SQLite returns them, since the
   * query has no ORDER BY.
   */
  @Override
  public Single<List<NotificationContents>> getAll() {
    final String _sql = "SELECT * FROM notification_contents";
    // RoomSQLiteQuery.acquire takes a query object from Room's pool sized for the given argument
    // count, which is zero here, so nothing needs binding. The same object serves every
    // subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable when the Single is subscribed and emits its result.
    // The callable always returns a list, which is empty when no row matches, so an empty table
    // emits an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<NotificationContents>>() {
      @Override
      public List<NotificationContents> call() throws Exception {
        // The two trailing arguments ask for no in-memory copy of the cursor and pass no
        // cancellation signal. The cursor is closed in finally even when a column lookup or the
        // date converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result, so a table without one of these columns
          // fails before any row is mapped.
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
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
          // The list is presized to the cursor's row count, and rows are appended in cursor order.
          final List<NotificationContents> _result = new ArrayList<NotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationContents _item;
            // Each row becomes a new entity filled through setters: ids, type and flag come
            // through getInt, and text columns through getString.
            _item = new NotificationContents();
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            // notification_date is the only column that passes through the converter. created_date
            // and update_date are read and kept as plain strings.
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final int _tmpNotificationType;
            _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released when this callable is finalized, not at the end of call. The
      // Single may be subscribed more than once, and each run reuses the same query object.
      // Releasing it after the first run would hand it back to the pool while later runs still
      // need it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the customer's live rows, those with delete_flag 0, with every column and in no set
   * order. The argument is bound here, when the method is called, so every subscription queries
   * with the value given at that call.
   */
  @Override
  public Single<List<NotificationContents>> getAllByhashedCustomerNumber(
      String hashedCustomerNumber) {
    final String _sql = "SELECT * FROM notification_contents where hashed_customer_number = ? AND delete_flag =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null customer number binds NULL. Since = NULL never holds in SQL, the result is an empty
    // list, not the rows whose customer number is NULL.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<NotificationContents>>() {
      @Override
      public List<NotificationContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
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
          final List<NotificationContents> _result = new ArrayList<NotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationContents _item;
            _item = new NotificationContents();
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final int _tmpNotificationType;
            _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one reminder's live notification rows whose whole stored notification_date text sorts on
   * or after date, each joined with its reminder's name and transaction_reminder. Unlike the
   * soft-delete statements, this comparison does not cut the date to a ten-character prefix.
   */
  @Override
  public Single<List<DTONotiContByReminidData>> getNotiContByReminid(String date,
      String reminderId) {
    // The INNER JOIN together with reminders.delete_flag = 0 drops every row when the reminder
    // itself is flagged, and also drops rows whose reminder_id has no matching reminder.
    final String _sql = "SELECT notification_contents.transaction_notification_contents_id, notification_contents.notification_contents_id, notification_contents.hashed_customer_number,notification_contents.notification_date,notification_contents.reminder_id,reminders.reminder_name,reminders.transaction_reminder FROM notification_contents INNER JOIN reminders ON notification_contents.reminder_id = reminders.reminder_id WHERE notification_contents.notification_date >=? AND notification_contents.delete_flag=0 AND reminders.delete_flag=0 AND reminders.reminder_id =?";
    // The pool size passed here must equal the two placeholders in the SQL: placeholder 1 is date
    // and placeholder 2 is reminderId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    return RxRoom.createSingle(new Callable<List<DTONotiContByReminidData>>() {
      @Override
      public List<DTONotiContByReminidData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only seven columns are selected, so the DTO carries no type, flag, created date or
          // update date. The qualified names in the SELECT reach the cursor as bare column names,
          // and those bare names are what the lookups use.
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final List<DTONotiContByReminidData> _result = new ArrayList<DTONotiContByReminidData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTONotiContByReminidData _item;
            _item = new DTONotiContByReminidData();
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            // The joined rows go through the same text-to-Date conversion as the full-entity
            // reads.
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Filters by reminder_id and returns all of that reminder's rows, including flagged ones, with
   * every column.
   */
  @Override
  public Single<List<NotificationContents>> getNotificationById(String reminderId) {
    final String _sql = "SELECT * FROM notification_contents where reminder_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null reminderId binds NULL, so no row matches and the Single emits an empty list.
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    return RxRoom.createSingle(new Callable<List<NotificationContents>>() {
      @Override
      public List<NotificationContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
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
          final List<NotificationContents> _result = new ArrayList<NotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationContents _item;
            _item = new NotificationContents();
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final int _tmpNotificationType;
            _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the reminder's rows whose whole notification_date text sorts strictly after date,
   * including flagged rows. The parameters arrive as (date, reminderId) but are bound in SQL
   * order: reminderId to placeholder 1 and date to placeholder 2. Reordering the SQL conditions
   * would mean swapping these binds too.
   */
  @Override
  public Single<List<NotificationContents>> getNotificationByReminderId(String date,
      String reminderId) {
    // The comparison is strict, so a row whose stored text equals date exactly is left out. No
    // delete_flag condition appears here.
    final String _sql = "SELECT * FROM notification_contents where reminder_id = ? AND notification_date>?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<NotificationContents>>() {
      @Override
      public List<NotificationContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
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
          final List<NotificationContents> _result = new ArrayList<NotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationContents _item;
            _item = new NotificationContents();
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final int _tmpNotificationType;
            _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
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
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts the whole list in one transaction and emits the new row ids in list order. If any
   * insert aborts on a constraint, the exception skips setTransactionSuccessful, and
   * endTransaction rolls back the rows already inserted from the same list. The table therefore
   * gets all of the list or none of it.
   */
  @Override
  public Single<List<Long>> insertAll(List<NotificationContents> notificationContents) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter runs its INSERT once per entity and collects the id each insert returns.
          List<Long> _result = __insertionAdapterOfNotificationContents.insertAndReturnIdsList(notificationContents);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * MIN over text picks the reminder's live value that sorts lowest as a string. An aggregate
   * without GROUP BY always yields exactly one row, so the list holds one element. When the
   * reminder has no live row, that element comes from converting a NULL column.
   */
  @Override
  public Single<List<Date>> selectMinNotificationDate(String reminderId) {
    final String _sql = "SELECT MIN(notification_date) FROM notification_contents WHERE reminder_id=? AND delete_flag=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (reminderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reminderId);
    }
    return RxRoom.createSingle(new Callable<List<Date>>() {
      @Override
      public List<Date> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Date> _result = new ArrayList<Date>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _item;
            final String _tmp;
            // Index 0 is read directly because the only result column is the MIN expression, and
            // there is no column name to look up.
            _tmp = _cursor.getString(0);
            _item = TypeConverterHelper03.fromTimestamp(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits live rows of live reminders for every customer whose whole notification_date text lies
   * between startDate and endDate, both ends inclusive. This is text comparison, so a shorter
   * bound behaves differently at each end. A stored value that starts with startDate sorts after
   * it and is kept. A stored value that starts with endDate and continues is longer, so it sorts
   * after endDate and is left out.
   */
  @Override
  public Single<List<DTONotiContByReminidData>> selectNotiContByAlarm(String startDate,
      String endDate) {
    // No customer or reminder filter appears in this SQL; only the two dates and the two delete
    // flags limit the rows.
    final String _sql = "SELECT notification_contents.transaction_notification_contents_id,notification_contents.notification_contents_id,notification_contents.hashed_customer_number,notification_contents.notification_date,notification_contents.reminder_id,reminders.reminder_name,reminders.transaction_reminder FROM notification_contents INNER JOIN reminders ON notification_contents.reminder_id = reminders.reminder_id WHERE notification_contents.notification_date >=? AND notification_contents.notification_date <=? AND notification_contents.delete_flag=0 AND reminders.delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    return RxRoom.createSingle(new Callable<List<DTONotiContByReminidData>>() {
      @Override
      public List<DTONotiContByReminidData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final List<DTONotiContByReminidData> _result = new ArrayList<DTONotiContByReminidData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTONotiContByReminidData _item;
            _item = new DTONotiContByReminidData();
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same join and columns as getNotiContByReminid but filters by owner. It returns rows
   * from every live reminder of the customer, each contributing its live rows dated on or after
   * date. The customer is matched on reminders.hashed_customer_number, not on the notification
   * row's own column.
   */
  @Override
  public Single<List<DTONotiContByReminidData>> selectNotiContByReminid(String date,
      String hashedCustomerNumber) {
    final String _sql = "SELECT notification_contents.transaction_notification_contents_id, notification_contents.notification_contents_id, notification_contents.hashed_customer_number,notification_contents.notification_date,notification_contents.reminder_id,reminders.reminder_name,reminders.transaction_reminder FROM notification_contents INNER JOIN reminders ON notification_contents.reminder_id = reminders.reminder_id WHERE notification_contents.notification_date >=? AND notification_contents.delete_flag=0 AND reminders.delete_flag=0 AND reminders.hashed_customer_number =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null customer number binds NULL, the reminders condition never holds, and the list comes
    // back empty.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DTONotiContByReminidData>>() {
      @Override
      public List<DTONotiContByReminidData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final List<DTONotiContByReminidData> _result = new ArrayList<DTONotiContByReminidData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTONotiContByReminidData _item;
            _item = new DTONotiContByReminidData();
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits one entry per live reminder of the customer, with the number of notification rows that
   * the join condition attaches to it. Because this is a LEFT JOIN grouped by reminder, a reminder
   * with no attached row still appears. COUNT over the joined column ignores the NULLs that fill
   * that gap, giving 0.
   */
  @Override
  public Single<List<DTONotiContByReminidCount>> selectNotiContByReminidCount(String date,
      String hashedCustomerNumber) {
    // The ON condition attaches a row if its date text is on or after date OR its delete_flag is
    // 0. A live row therefore counts whatever its date, and a flagged row counts only if it is
    // dated on or after date. For example, take a reminder with two live past rows, one flagged
    // future row and one flagged past row: its count_num is 3.
    final String _sql = "SELECT reminders.reminder_id,COUNT(notification_contents.transaction_notification_contents_id) as 'count_num' FROM reminders Left Join notification_contents ON reminders.reminder_id = notification_contents.reminder_id AND  (notification_contents.notification_date >=? OR notification_contents.delete_flag = 0)  WHERE reminders.hashed_customer_number =? AND reminders.delete_flag = 0 GROUP BY reminders.reminder_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DTONotiContByReminidCount>>() {
      @Override
      public List<DTONotiContByReminidCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          // count_num is the alias given to the COUNT expression in the SQL; renaming one without
          // the other makes this lookup throw.
          final int _cursorIndexOfCountNum = CursorUtil.getColumnIndexOrThrow(_cursor, "count_num");
          final List<DTONotiContByReminidCount> _result = new ArrayList<DTONotiContByReminidCount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTONotiContByReminidCount _item;
            _item = new DTONotiContByReminidCount();
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpCountNum;
            // count_num is an integer in SQL but is read with getString, so the DTO receives its
            // decimal text, such as "3" for the example above.
            _tmpCountNum = _cursor.getString(_cursorIndexOfCountNum);
            _item.setCountNum(_tmpCountNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The widest of the joined reads: every live row of every live reminder, for any customer, dated
   * on or after date by whole-text comparison. A null date binds NULL, the >= comparison is never
   * true, and the list comes back empty.
   */
  @Override
  public Single<List<DTONotiContByReminidData>> selectNotificationContentsByDate(String date) {
    final String _sql = "SELECT notification_contents.transaction_notification_contents_id,notification_contents.notification_contents_id, notification_contents.hashed_customer_number,notification_contents.notification_date,notification_contents.reminder_id,reminders.reminder_name,reminders.transaction_reminder FROM notification_contents INNER JOIN reminders ON notification_contents.reminder_id = reminders.reminder_id WHERE notification_contents.notification_date >=? AND notification_contents.delete_flag=0 AND reminders.delete_flag=0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<DTONotiContByReminidData>>() {
      @Override
      public List<DTONotiContByReminidData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfTransactionReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_reminder");
          final List<DTONotiContByReminidData> _result = new ArrayList<DTONotiContByReminidData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTONotiContByReminidData _item;
            _item = new DTONotiContByReminidData();
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final int _tmpNotificationContentsId;
            _tmpNotificationContentsId = _cursor.getInt(_cursorIndexOfNotificationContentsId);
            _item.setNotificationContentsId(_tmpNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpTransactionReminder;
            _tmpTransactionReminder = _cursor.getString(_cursorIndexOfTransactionReminder);
            _item.setTransactionReminder(_tmpTransactionReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Flags the row that the reminder's earliest live row on or after the day points to, and emits
   * the number of rows the UPDATE changed. It emits 0 when the subquery finds no row. date fills
   * two placeholders, so the new update_date and the compared day always carry the same text.
   */
  @Override
  public Single<Integer> updateNotificationBigger(String date, String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteEarliestAfter.acquire();
        int _argIndex = 1;
        // Placeholder order follows the SQL text. SET update_date comes first, then the subquery's
        // reminder_id, then its day comparison.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        // Placeholder 3 is the day compared with substr(notification_date, 1, 10) inside the
        // subquery. It receives the same value that placeholder 1 wrote into update_date.
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          // The UPDATE and its subquery run as one statement inside the transaction, so the
          // reference row is chosen and the target row is flagged in a single step.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSoftDeleteEarliestAfter.release(_stmt);
        }
      }
    });
  }

  /**
   * The backward counterpart of updateNotificationBigger. The reference row is the reminder's live
   * row whose prefix is on or before date and whose notification_date sorts last, and the row it
   * points to is flagged with update_date set to date. One method uses <= and the other >= on the
   * same prefix, so a row dated on the day itself can be chosen by either.
   */
  @Override
  public Single<Integer> updateNotificationSmaller(String date, String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteLatestBefore.acquire();
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        _argIndex = 2;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        // As in updateNotificationBigger, date is bound a second time because the SQL has separate
        // placeholders for the stamp and for the comparison.
        _argIndex = 3;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The shared statement is released only after endTransaction, matching every other write
          // in this class.
          __preparedStmtOfSoftDeleteLatestBefore.release(_stmt);
        }
      }
    });
  }
}
