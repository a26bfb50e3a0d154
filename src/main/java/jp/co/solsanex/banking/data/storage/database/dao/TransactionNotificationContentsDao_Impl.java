/*
 * Reads and writes rows of the transaction_notification_contents table through Room, mapping each
 * row to a TransactionNotificationContents entity and back. The constructor builds one insertion
 * adapter and a set of reusable write statements over the shared RoomDatabase, and the DAO methods
 * bind their arguments into them. Writes run inside a database transaction and return the
 * affected-row count, or the new row ids for inserts. Reads bind their query once, when the method
 * is called, and then run it each time the returned Single is subscribed. A delete_flag of 0 marks
 * a live row, and most statements touch only those rows. Some updates set the flag to 1 instead of
 * removing the row.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.TransactionNotificationContents;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * The class holds no mutable state of its own. Each compiled statement lives in a
 * SharedSQLiteStatement, which hands out one cached statement and builds a fresh one while that
 * copy is still in use, so the DAO methods can be called from several threads.
 */
public final class TransactionNotificationContentsDao_Impl implements TransactionNotificationContentsDao {
  /**
   * The database that owns every statement below. Its beginTransaction, setTransactionSuccessful
   * and endTransaction calls frame each write, so a write that throws is rolled back.
   */
  public final RoomDatabase __db;

  /**
   * Converts one entity into a bound INSERT. Its bind method must match the column order in
   * createQuery, position by position.
   */
  public final EntityInsertionAdapter<TransactionNotificationContents> __insertionAdapterOfTransactionNotificationContents;

  /**
   * Backs deleteAll. It takes no arguments, so nothing is bound before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Backs deletetransactionNotificationContentsData and takes one argument, the hashed customer
   * number.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeletetransactionNotificationContentsData;

  public final SharedSQLiteStatement __preparedStmtOfDeletetransactionNotificationContentsByReminderId;

  /**
   * Backs the mark-as-read update for a single row id. Placeholder 1 is the update date and
   * placeholder 2 is the id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadFlagAndUpdateDateFromTransactionNotificationContents;

  /**
   * Backs the bulk mark-as-read update. Its placeholders are, in order, the update date, the
   * hashed customer number and the ten-character date prefix.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateReadFlagAndUpdateDateByHashedCustomerNumberAndDate;

  /**
   * This field and the next each flag at most one row per call, chosen by a subquery. The two
   * differ only in the comparison direction and the sort order.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTransactionNotificationBigger;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTransactionNotificationSmaller;

  public final SharedSQLiteStatement __preparedStmtOfDeletetransactionNotificationContentsByReminderIdDeleteFlag;

  /**
   * All statements are built here but compiled lazily. SharedSQLiteStatement only calls
   * createQuery when a statement is first acquired, so building the DAO does no SQL work.
   */
  public TransactionNotificationContentsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionNotificationContents = new EntityInsertionAdapter<TransactionNotificationContents>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. When the key column is an integer primary key,
        // SQLite then assigns a new key, so unsaved entities can keep the default id 0. With OR
        // ABORT, a constraint conflict aborts the statement with an exception instead of replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `transaction_notification_contents` (`transaction_notification_contents_id`,`hashed_customer_number`,`reminder_id`,`read_flag`,`main_heading_text`,`main_text`,`sub_heading_text`,`sub_text`,`button_text`,`category`,`link_url`,`notification_date`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          TransactionNotificationContents value) {
        // The id is a primitive, so it is always bound. A value of 0 reaches nullif above and is
        // turned into NULL there.
        stmt.bindLong(1, value.getTransactionNotificationContentsId());
        // Each nullable string is bound as SQL NULL when absent. Calling bindString with null
        // would throw, so these checks are needed and cannot be dropped.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getReminderId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getReminderId());
        }
        if (value.getReadFlag() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReadFlag());
        }
        if (value.getMainHeadingText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMainHeadingText());
        }
        if (value.getMainText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMainText());
        }
        if (value.getSubHeadingText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubHeadingText());
        }
        if (value.getSubText() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubText());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getButtonText());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCategory());
        }
        if (value.getLinkUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLinkUrl());
        }
        final String _tmp;
        // The Date goes through TypeConverterHelper03 and is stored as text. The read methods turn
        // it back with fromTimestamp, so both directions must use the same format. A null result
        // is stored as NULL.
        _tmp = TypeConverterHelper03.dateToTimestamp(value.getNotificationDate());
        if (_tmp == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp);
        }
        // The delete flag is a primitive int, so it is always bound. The statements in this class
        // treat 0 as a live row and 1 as a flagged one.
        stmt.bindLong(13, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateDate());
        }
        if (value.getSpareItem1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpareItem10());
        }
      }
    };
    // Removes every row, whatever its flag or customer.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transaction_notification_contents";
        return _query;
      }
    };
    // Removes only the live rows of one customer. Rows already flagged with delete_flag=1 stay in
    // the table.
    this.__preparedStmtOfDeletetransactionNotificationContentsData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transaction_notification_contents WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
    // Removes all rows of a reminder, flagged or not. The DeleteFlag variant below keeps the
    // flagged rows.
    this.__preparedStmtOfDeletetransactionNotificationContentsByReminderId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transaction_notification_contents WHERE reminder_id=?";
        return _query;
      }
    };
    // Sets read_flag to 1 only when the row is still live. A flagged or missing id changes
    // nothing, and the method returns 0.
    this.__preparedStmtOfUpdateReadFlagAndUpdateDateFromTransactionNotificationContents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE transaction_notification_contents SET read_flag=1,update_date=? WHERE transaction_notification_contents_id=? AND delete_flag=0";
        return _query;
      }
    };
    // substr(notification_date, 1, 10) compares only the first ten characters as text. So any
    // stored value whose prefix equals the bound ten-character value matches, whatever follows it.
    // Prefixes that sort lower as text also match.
    this.__preparedStmtOfUpdateReadFlagAndUpdateDateByHashedCustomerNumberAndDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE transaction_notification_contents SET read_flag=1,update_date=? WHERE hashed_customer_number=? AND substr(notification_date, 1, 10)<=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransactionNotificationBigger = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the live row of the reminder with the earliest notification_date
        // whose ten-character prefix is at or after the bound value. Only that row gets
        // delete_flag=1. If none qualifies, the subquery yields NULL, the id comparison is never
        // true, and the count is 0. When dates tie, ORDER BY does not fix which row is chosen.
        final String _query = "UPDATE transaction_notification_contents SET delete_flag = 1,update_date =? WHERE transaction_notification_contents_id = (SELECT transaction_notification_contents_id FROM transaction_notification_contents WHERE reminder_id =? AND substr(notification_date, 1, 10) >=? AND delete_flag = 0 ORDER BY notification_date ASC LIMIT 1)";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransactionNotificationSmaller = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only one row changes here, chosen by the subquery: the unflagged row of that reminder with the
        // latest notification_date whose first ten characters are at or before the bound value. It
        // returns 0 when no row qualifies.
        final String _query = "UPDATE transaction_notification_contents SET delete_flag = 1,update_date =? WHERE transaction_notification_contents_id = (SELECT transaction_notification_contents_id FROM transaction_notification_contents WHERE reminder_id =? AND substr(notification_date, 1, 10) <=? AND delete_flag = 0 ORDER BY notification_date DESC LIMIT 1)";
        return _query;
      }
    };
    // Removes only the live rows of a reminder and keeps the ones already flagged.
    this.__preparedStmtOfDeletetransactionNotificationContentsByReminderIdDeleteFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM transaction_notification_contents WHERE reminder_id=? AND delete_flag=0";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<TransactionNotificationContents> contents) {
    // fromCallable defers the work until subscription, and each new subscription inserts the list
    // again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list. If any row aborts, the exception skips
        // setTransactionSuccessful, and endTransaction rolls back every row inserted before it.
        __db.beginTransaction();
        try {
          // The returned row ids follow the order of the input list, one per entity.
          List<Long> _result = __insertionAdapterOfTransactionNotificationContents.insertAndReturnIdsList(contents);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    // Unlike the other writes, this one runs at once on the caller's thread. The assert first
    // rejects calls made while a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement. It must be paired with the release in the
    // finally block, or the cache keeps compiling new copies.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The affected-row count is discarded here. The Single-returning deletes below report it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement returns to the cache even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deletetransactionNotificationContentsData(
      final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired inside call. So each subscription binds its own arguments onto
        // a statement it holds until the finally block releases it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletetransactionNotificationContentsData.acquire();
        int _argIndex = 1;
        // A null customer number is bound as NULL. hashed_customer_number=NULL is never true in
        // SQL, so the delete removes nothing and the result is 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which the Single then emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletetransactionNotificationContentsData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deletetransactionNotificationContentsByReminderId(
      final String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletetransactionNotificationContentsByReminderId.acquire();
        int _argIndex = 1;
        // With a null reminderId, reminder_id=NULL matches no row, so nothing is deleted and 0 is
        // emitted.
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
          __preparedStmtOfDeletetransactionNotificationContentsByReminderId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deletetransactionNotificationContentsByReminderIdDeleteFlag(
      final String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletetransactionNotificationContentsByReminderIdDeleteFlag.acquire();
        int _argIndex = 1;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        __db.beginTransaction();
        try {
          // The emitted count covers only live rows, because flagged rows are excluded by the
          // WHERE clause.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletetransactionNotificationContentsByReminderIdDeleteFlag.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateReadFlagAndUpdateDateFromTransactionNotificationContents(
      final String updateDate, final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadFlagAndUpdateDateFromTransactionNotificationContents.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 2;
        // The int id widens to long for bindLong. Placeholder 2 is the row id in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReadFlagAndUpdateDateFromTransactionNotificationContents.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateReadFlagAndUpdateDateByHashedCustomerNumberAndDate(
      final String updateDate, final String hashedCustomerNumber, final String notificationDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadFlagAndUpdateDateByHashedCustomerNumberAndDate.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // Arguments are bound in placeholder order: update date, customer and then date prefix.
        // This order matches the SQL, not the parameter list.
        _argIndex = 2;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        _argIndex = 3;
        // The bound value is compared with the ten-character prefix of notification_date. A longer
        // argument compares as longer text, so it is greater than an equal prefix. A stored prefix
        // equal to the first ten characters of that argument therefore still matches.
        if (notificationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notificationDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReadFlagAndUpdateDateByHashedCustomerNumberAndDate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTransactionNotificationBigger(final String updateDate,
      final String notificationDate, final String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionNotificationBigger.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // The reminder id is bound at index 2 and the date at index 3, even though the method
        // takes notificationDate before reminderId. This follows the placeholder order in the
        // subquery. Swapping them would compare the reminder against the date.
        _argIndex = 2;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        _argIndex = 3;
        if (notificationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notificationDate);
        }
        __db.beginTransaction();
        try {
          // The result is 1 when a row was flagged and 0 when no live row of the reminder met the
          // date condition.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTransactionNotificationBigger.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTransactionNotificationSmaller(final String updateDate,
      final String notificationDate, final String reminderId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransactionNotificationSmaller.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // The same index mapping as the Bigger variant applies here: reminder at 2, date at 3,
        // matching the SQL rather than the parameter order.
        _argIndex = 2;
        if (reminderId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderId);
        }
        _argIndex = 3;
        if (notificationDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, notificationDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTransactionNotificationSmaller.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TransactionNotificationContents>> selectTransactionNotificationContentsByHashAndNotificationDate(
      final String hashedCustomerNumber, final String notificationDate) {
    // datetime() parses both sides before comparing. A stored value or argument that SQLite cannot
    // parse becomes NULL, and that row is left out. The sort, though, uses the raw
    // notification_date text, newest first.
    final String _sql = "SELECT * FROM  transaction_notification_contents WHERE hashed_customer_number=? AND datetime(notification_date) <= datetime(?) AND delete_flag=0 ORDER BY notification_date DESC";
    // The query is acquired and bound once, when this method is called. The arguments are fixed
    // for every later subscription of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    _argIndex = 2;
    if (notificationDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationDate);
    }
    // createSingle runs the callable on subscription. An empty result set gives an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<TransactionNotificationContents>>() {
      @Override
      public List<TransactionNotificationContents> call() throws Exception {
        // The cursor is read directly, without a copy and with no cancellation signal, and is
        // closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run rather than once per row.
          // getColumnIndexOrThrow fails at once if the table lacks a column the entity expects.
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
          final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
          final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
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
          // getCount sizes the list to the number of rows, so adding the items never grows it.
          final List<TransactionNotificationContents> _result = new ArrayList<TransactionNotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionNotificationContents _item;
            _item = new TransactionNotificationContents();
            final int _tmpTransactionNotificationContentsId;
            // The key is read with getInt to match the entity's int id, while insertAll reports
            // ids as long.
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReadFlag;
            _tmpReadFlag = _cursor.getString(_cursorIndexOfReadFlag);
            _item.setReadFlag(_tmpReadFlag);
            final String _tmpMainHeadingText;
            _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
            _item.setMainHeadingText(_tmpMainHeadingText);
            final String _tmpMainText;
            _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
            _item.setMainText(_tmpMainText);
            final String _tmpSubHeadingText;
            _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
            _item.setSubHeadingText(_tmpSubHeadingText);
            final String _tmpSubText;
            _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            _item.setSubText(_tmpSubText);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _item.setButtonText(_tmpButtonText);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            _item.setLinkUrl(_tmpLinkUrl);
            final String _tmp;
            // The stored text goes back through TypeConverterHelper03.fromTimestamp, the inverse
            // of the converter used when binding the insert. Its result for a NULL column is
            // decided by that helper.
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            final java.util.Date _tmpNotificationDate;
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final int _tmpDeleteFlag;
            // getInt reads a NULL delete_flag as 0, so such a row would load as live.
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

      // The pooled query is returned only when this callable is finalized. It stays bound and
      // usable for as long as the Single can be subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> selectTransactionNotificationContentsCount(
      final String hashedCustomerNumber, final String notificationDate) {
    // Here notification_date is compared as plain text, unlike the datetime() comparison in the
    // list query, so the two can disagree when formats differ. The count covers only live rows
    // with read_flag 0. SQLite matches column names without regard to case, so read_Flag names the
    // same column.
    final String _sql = "SELECT COUNT(*) FROM  transaction_notification_contents WHERE hashed_customer_number=? AND notification_date<=? AND delete_flag=0 AND read_Flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    _argIndex = 2;
    if (notificationDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationDate);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) without GROUP BY returns one row even when nothing matches. In that case the
          // value is 0.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A missing or NULL value is reported through the Single as EmptyResultSetException,
          // with the SQL text in the message.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public Single<List<TransactionNotificationContents>> getAll() {
    // Returns every row, including flagged ones, with no filter or sort, so row order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM transaction_notification_contents";
    // No arguments are bound, so the pooled query is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TransactionNotificationContents>>() {
      @Override
      public List<TransactionNotificationContents> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransactionNotificationContentsId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_notification_contents_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfMainHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_heading_text");
          final int _cursorIndexOfMainText = CursorUtil.getColumnIndexOrThrow(_cursor, "main_text");
          final int _cursorIndexOfSubHeadingText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_heading_text");
          final int _cursorIndexOfSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "button_text");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "link_url");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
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
          // An empty table gives an empty list, not an error.
          final List<TransactionNotificationContents> _result = new ArrayList<TransactionNotificationContents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionNotificationContents _item;
            _item = new TransactionNotificationContents();
            final int _tmpTransactionNotificationContentsId;
            _tmpTransactionNotificationContentsId = _cursor.getInt(_cursorIndexOfTransactionNotificationContentsId);
            _item.setTransactionNotificationContentsId(_tmpTransactionNotificationContentsId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReadFlag;
            _tmpReadFlag = _cursor.getString(_cursorIndexOfReadFlag);
            _item.setReadFlag(_tmpReadFlag);
            final String _tmpMainHeadingText;
            _tmpMainHeadingText = _cursor.getString(_cursorIndexOfMainHeadingText);
            _item.setMainHeadingText(_tmpMainHeadingText);
            final String _tmpMainText;
            _tmpMainText = _cursor.getString(_cursorIndexOfMainText);
            _item.setMainText(_tmpMainText);
            final String _tmpSubHeadingText;
            _tmpSubHeadingText = _cursor.getString(_cursorIndexOfSubHeadingText);
            _item.setSubHeadingText(_tmpSubHeadingText);
            final String _tmpSubText;
            _tmpSubText = _cursor.getString(_cursorIndexOfSubText);
            _item.setSubText(_tmpSubText);
            final String _tmpButtonText;
            _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            _item.setButtonText(_tmpButtonText);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            _item.setCategory(_tmpCategory);
            final String _tmpLinkUrl;
            _tmpLinkUrl = _cursor.getString(_cursorIndexOfLinkUrl);
            _item.setLinkUrl(_tmpLinkUrl);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            final java.util.Date _tmpNotificationDate;
            // The same converter as the list query maps the stored text back to a Date.
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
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
        // Hands the query object back to Room's pool once the callable is finalized.
        _statement.release();
      }
    });
  }
}
