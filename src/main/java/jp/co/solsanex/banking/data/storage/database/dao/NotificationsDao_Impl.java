/*
 * Stores and reads rows of the notifications table through Room, returning RxJava Singles for
 * every operation except deleteAll. The constructor prepares one insertion adapter and two
 * reusable delete statements, all tied to the shared database handle __db. Inserts and deletes run
 * inside a transaction, so a failure part way through rolls back. Reads map each cursor row column
 * by column onto a Notifications object. notification_date is converted between Date and its
 * stored text form by TypeConverterHelper03. The bind order in the insertion adapter must match
 * the column order in its INSERT text, so a column added to one must be added to the other at the
 * same position.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Notifications;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

@SuppressWarnings("unchecked")
public final class NotificationsDao_Impl implements NotificationsDao {
  /**
   * Every statement, query and transaction in this class runs against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  /**
   * This compiled statement is reused across calls. Each acquire must be paired with a release,
   * which deleteAll does in its finally block.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used by deleteNotificationsData. It removes only one customer's rows whose delete_flag is 0,
   * so rows with any other delete_flag value stay.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomer;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a conflicting row fail the statement. nullif(?, 0) stores NULL in
        // place of an id of 0, so an entity left at id 0 does not insert a literal 0, while a
        // nonzero id such as 7 is inserted as given.
        return "INSERT OR ABORT INTO `notifications` (`notification_id`,`hashed_customer_number`,`account_id`,`notification_type`,`un_load_flag`,`notification_date`,`reminder_id`,`reminder_name`,`branch`,`account_type`,`account_no`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // Parameter indexes are 1-based and follow the column list in createQuery: index 1 is
        // notification_id and index 24 is spare_item10.
        stmt.bindLong(1, value.getNotificationId());
        // Each nullable String column binds NULL explicitly, because bindString does not accept
        // null.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountId());
        }
        if (value.getNotificationType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNotificationType());
        }
        if (value.getUnLoadFlag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnLoadFlag());
        }
        // notification_date is stored as text produced by TypeConverterHelper03.dateToTimestamp,
        // and a null result from the converter binds NULL.
        final String _tmp = TypeConverterHelper03.dateToTimestamp(value.getNotificationDate());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getReminderId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReminderId());
        }
        if (value.getReminderName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReminderName());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBranch());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountType());
        }
        if (value.getAccountNo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountNo());
        }
        // delete_flag is bound as a primitive with no null branch. The customer delete and the
        // count query both match it against 0.
        stmt.bindLong(12, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdateDate());
        }
        if (value.getSpareItem1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem10());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its customer or delete_flag.
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is bound in deleteNotificationsData.
        final String _query = "DELETE FROM notifications WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<Notifications> notifications) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfNotifications.insertAndReturnIdsList(notifications);
          // This must come after the inserts, because endTransaction in the finally block commits
          // only when this line was reached.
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
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts. Releasing it in finally returns it
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteNotificationsData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring and binding happen inside call, so each subscription acquires, binds and
        // releases the statement on its own.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomer.acquire();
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
          __preparedStmtOfDeleteByCustomer.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Notifications>> getAll() {
    final String _sql = "SELECT * FROM notifications";
    // The query takes no parameters. It is acquired once when getAll is called and released only
    // in finalize, so every subscription to the returned Single reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Notifications>>() {
      @Override
      public List<Notifications> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row, so the
          // table's column order does not matter. A missing column makes getColumnIndexOrThrow
          // throw.
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_type");
          final int _cursorIndexOfUnLoadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "un_load_flag");
          final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_date");
          final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_id");
          final int _cursorIndexOfReminderName = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_name");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAccountNo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no");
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
          // Sized to the row count. An empty table yields an empty list rather than an error,
          // unlike selectNotificationContentsCount.
          final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notifications _item;
            _item = new Notifications();
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            _item.setNotificationId(_tmpNotificationId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final String _tmpNotificationType;
            _tmpNotificationType = _cursor.getString(_cursorIndexOfNotificationType);
            _item.setNotificationType(_tmpNotificationType);
            final String _tmpUnLoadFlag;
            _tmpUnLoadFlag = _cursor.getString(_cursorIndexOfUnLoadFlag);
            _item.setUnLoadFlag(_tmpUnLoadFlag);
            final Date _tmpNotificationDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfNotificationDate);
            // Reverses the dateToTimestamp conversion used when binding.
            _tmpNotificationDate = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setNotificationDate(_tmpNotificationDate);
            final String _tmpReminderId;
            _tmpReminderId = _cursor.getString(_cursorIndexOfReminderId);
            _item.setReminderId(_tmpReminderId);
            final String _tmpReminderName;
            _tmpReminderName = _cursor.getString(_cursorIndexOfReminderName);
            _item.setReminderName(_tmpReminderName);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpAccountNo;
            _tmpAccountNo = _cursor.getString(_cursorIndexOfAccountNo);
            _item.setAccountNo(_tmpAccountNo);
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
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when this Callable is finalized, not after each run.
        _statement.release();
      }
    });
  }

  /**
   * Counts one customer's rows with delete_flag 0 whose update_date lies in the inclusive range
   * from accessThresholdDate to notifyThresholdDate. The bounds are bound as strings, so the
   * result relies on the stored dates sorting in order as text. If the lower bound is greater than
   * the upper, BETWEEN matches nothing and the count is 0.
   */
  @Override
  public Single<Integer> selectNotificationContentsCount(final String hashedCustomerNo,
      final String accessThresholdDate, final String notifyThresholdDate) {
    final String _sql = "SELECT COUNT(*) FROM notifications WHERE hashed_customer_number=? AND update_date BETWEEN ? AND ? AND delete_flag=0";
    // All three arguments are bound when this method is called, not at subscription time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (hashedCustomerNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNo);
    }
    _argIndex = 2;
    if (accessThresholdDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessThresholdDate);
    }
    _argIndex = 3;
    if (notifyThresholdDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notifyThresholdDate);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields one row even when nothing matches, so zero matches emits 0 rather than
          // an error.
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
          // A missing or NULL value is turned into an EmptyResultSetException carrying the SQL
          // text, which the Single emits as an error.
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
}
