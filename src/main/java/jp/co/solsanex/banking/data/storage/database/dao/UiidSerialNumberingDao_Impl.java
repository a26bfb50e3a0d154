/*
 * Implements the UIID serial number DAO against a RoomDatabase, using one shared insertion adapter
 * for both insert methods, two reusable shared statements for delete-all and update, and pooled
 * RoomSQLiteQuery objects for the selects. Every method only wraps its work in a Callable through
 * Single.fromCallable, Maybe.fromCallable or RxRoom.createSingle, so nothing touches the database
 * until the result is subscribed. Writes follow one pattern: begin a transaction, run the
 * statement, mark success, and end the transaction in finally, so an exception rolls the write
 * back. Reads map cursor columns by name into UiidSerialNumbering objects built from four strings.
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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.UiidSerialNumbering;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UiidSerialNumberingDao_Impl implements UiidSerialNumberingDao {
  // Database that every statement, query and transaction in this class runs against; set once by
  // the constructor.
  public final RoomDatabase __db;

  // Builds and binds the INSERT for one entity; both insert methods share it, so columns are
  // always bound in the same order.
  public final EntityInsertionAdapter<UiidSerialNumbering> __insertionAdapterOfUiidSerialNumbering;

  // Reusable statement; acquire hands out the compiled statement, and release must follow in
  // finally so that later calls can obtain it again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUiidSerialNumberingByUiid;

  public UiidSerialNumberingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUiidSerialNumbering = new EntityInsertionAdapter<UiidSerialNumbering>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint throws, so the surrounding
        // transaction ends without being marked successful and none of the batch is kept.
        return "INSERT OR ABORT INTO `uiid_serial_numbering` (`uiid`,`uiid_serial_number`,`created_date`,`update_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UiidSerialNumbering value) {
        // Placeholders are 1-based and follow the column list above: uiid is 1, serial number 2,
        // created date 3 and update date 4. Each null field is bound as SQL NULL through bindNull.
        if (value.getUiid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUiid());
        }
        if (value.getUiidSerialNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUiidSerialNumber());
        }
        if (value.getCreatedDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUpdateDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM uiid_serial_numbering";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUiidSerialNumberingByUiid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders bind in order: serial number is 1, update date 2 and uiid 3.
        // updateUiidSerialNumberingByUiid sets them in that same order.
        final String _query = "UPDATE uiid_serial_numbering SET uiid_serial_number = ? , update_date = ? WHERE uiid_serial_numbering.uiid = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<UiidSerialNumbering> uiidSerialNumbering) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All rows go in as one transaction, and the id list matches the input in length and
        // order; for example, two entities give two ids. If any insert fails, endTransaction runs
        // without success and every row is rolled back.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUiidSerialNumbering.insertAndReturnIdsList(uiidSerialNumbering);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Long> insertUiidSerialNumbering(final UiidSerialNumbering uiidSerialNumbering) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Emits the row id of the single inserted row.
          long _result = __insertionAdapterOfUiidSerialNumbering.insertAndReturnId(uiidSerialNumbering);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<String> selectUiidSerialNumberByUiid(String uiid) {
    final String _sql = "SELECT uiid_serial_numbering.uiid_serial_number From uiid_serial_numbering WHERE uiid_serial_numbering.uiid = ?";
    // Acquires a pooled query with one argument slot; the uiid is bound here when the method is
    // called, not when the Maybe is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uiid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uiid);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first column of the first row is read. With no row, or a NULL value, the
          // callable returns null, which Maybe.fromCallable turns into an empty completion rather
          // than an error.
          if(_cursor.moveToFirst()) {
            _result = _cursor.getString(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable object is finalized, not right after
      // the query runs.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<UiidSerialNumbering>> getUiidSerialNumberings() {
    final String _sql = "SELECT * FROM uiid_serial_numbering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The mapped list is never null, so an empty table emits an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<UiidSerialNumbering>>() {
      @Override
      public List<UiidSerialNumbering> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong index.
          final int _cursorIndexOfUiid = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid");
          final int _cursorIndexOfUiidSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid_serial_number");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // Sized to the cursor's row count so the list does not need to grow while it is filled.
          final List<UiidSerialNumbering> _result = new ArrayList<UiidSerialNumbering>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UiidSerialNumbering _item;
            final String _tmpUiid;
            _tmpUiid = _cursor.getString(_cursorIndexOfUiid);
            final String _tmpUiidSerialNumber;
            _tmpUiidSerialNumber = _cursor.getString(_cursorIndexOfUiidSerialNumber);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item = new UiidSerialNumbering(_tmpUiid,_tmpUiidSerialNumber,_tmpCreatedDate,_tmpUpdateDate);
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

  // Same query and mapping as getUiidSerialNumberings; both return every row of the table.
  @Override
  public Single<List<UiidSerialNumbering>> getAll() {
    final String _sql = "SELECT * FROM uiid_serial_numbering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<UiidSerialNumbering>>() {
      @Override
      public List<UiidSerialNumbering> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUiid = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid");
          final int _cursorIndexOfUiidSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid_serial_number");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final List<UiidSerialNumbering> _result = new ArrayList<UiidSerialNumbering>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UiidSerialNumbering _item;
            final String _tmpUiid;
            _tmpUiid = _cursor.getString(_cursorIndexOfUiid);
            final String _tmpUiidSerialNumber;
            _tmpUiidSerialNumber = _cursor.getString(_cursorIndexOfUiidSerialNumber);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item = new UiidSerialNumbering(_tmpUiid,_tmpUiidSerialNumber,_tmpCreatedDate,_tmpUpdateDate);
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

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it returns to the pool whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Emits the number of rows removed, which is 0 for an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateUiidSerialNumberingByUiid(final String uiidSerialNumber,
      final String updateDate, final String uiid) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUiidSerialNumberingByUiid.acquire();
        // Arguments are bound inside the callable, at subscription, because the shared statement
        // is held only between acquire and release.
        int _argIndex = 1;
        if (uiidSerialNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uiidSerialNumber);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (uiid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uiid);
        }
        __db.beginTransaction();
        try {
          // Emits how many rows had this uiid. The count is 0 when no row matches or when uiid is
          // null, because uiid = NULL is never true. A missing row is not inserted.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUiidSerialNumberingByUiid.release(_stmt);
        }
      }
    });
  }
}
