/*
 * Implements DirectCardErrorInfoDao on a RoomDatabase, binding arguments into a pooled
 * RoomSQLiteQuery and reading the cursor inside RxRoom.createSingle callables. Both methods put
 * off the database work until subscription and collect the first column of each row into a list,
 * keeping SQL NULL as a null element.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DirectCardErrorInfoDao_Impl implements DirectCardErrorInfoDao {
  // Every query and transaction runs against this database.
  public final RoomDatabase __db;

  public DirectCardErrorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<List<String>> selectErrorCode(String statusFrom, String apiId, String errorId) {
    final String _sql = "SELECT error_code From direct_card_error_info WHERE status_from = ? AND api_id = ? AND error_id = ? AND delete_flag = 0 ORDER BY api_id DESC ";
    // Takes a pooled statement sized for three arguments; it goes back to the pool only in the
    // callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL; since NULL = NULL is not true in SQL, a null filter matches
    // no rows.
    if (statusFrom == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, statusFrom);
    }
    _argIndex = 2;
    if (apiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, apiId);
    }
    _argIndex = 3;
    if (errorId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, errorId);
    }
    // Binding happens at call time, but the query runs each time the Single is subscribed to.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list up front, so adding rows does not grow it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is error_code, the only column selected.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading throws, so the cursor is not leaked.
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
  public Single<List<Long>> insertDirectCardErrorInfos(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Runs the caller's query unchanged, in a transaction, so that observers of the tables it
        // writes are told when it ends. There is no pooled statement here to release.
        __db.beginTransaction();
        try {
          // Reads column 0 of each row as a Long, so the caller's query must put the wanted value
          // first.
          final Cursor _cursor = DBUtil.query(__db, query, false, null);
          try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Long _item;
              if (_cursor.isNull(0)) {
                _item = null;
              } else {
                _item = _cursor.getLong(0);
              }
              _result.add(_item);
            }
            // Marked successful only after every row is read; any exception skips this, and
            // endTransaction then rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
