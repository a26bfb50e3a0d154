/*
 * Maps DownloadSpanData entities to and from the download_span_data table through a RoomDatabase,
 * putting the DownloadSpanDataDao queries into practice. Writes bind each entity field by position
 * into an INSERT OR ABORT statement. Reads map each cursor row back into a new entity. Date fields
 * pass through TypeConverterHelper03: dateToTimestamp when binding and fromTimestamp when reading.
 * insertAll, deleteDownloadSpanData and getAll return Singles whose SQL runs only on subscription,
 * while deleteAll runs at once on the calling thread. Every write sits inside beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception leaves the table as it was.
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
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.DownloadSpanData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

@SuppressWarnings("unchecked")
public final class DownloadSpanDataDao_Impl implements DownloadSpanDataDao {
  /**
   * The three fields are built once in the constructor and shared by every call on this instance;
   * __db compiles every statement and owns the transactions that wrap the writes.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT text and the per-entity bind logic, reused for each element of the list
   * passed to insertAll.
   */
  public final EntityInsertionAdapter<DownloadSpanData> __insertionAdapterOfDownloadSpanData;

  /**
   * One compiled DELETE statement reused across deleteAll calls; each call must acquire it and
   * release it afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DownloadSpanDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT makes a constraint conflict throw out of the statement, so insertAll's transaction
    // ends without success and rows already inserted from the same list are rolled back.
    this.__insertionAdapterOfDownloadSpanData = new EntityInsertionAdapter<DownloadSpanData>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below: download_span_data_id is 1,
        // sequence_number is 2, and so on up to spare_item10 at 17; adding or moving a column
        // means renumbering every bind.
        return "INSERT OR ABORT INTO `download_span_data` (`download_span_data_id`,`sequence_number`,`download_start_date`,`download_end_date`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadSpanData value) {
        // Each nullable string column takes a branch, so a null getter becomes SQL NULL rather
        // than a bindString call.
        if (value.getDownloadSpanDataId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDownloadSpanDataId());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSequenceNumber());
        }
        final String _tmp;
        // The start date is stored as the string dateToTimestamp returns, and a null result binds
        // NULL; getAll reverses this with fromTimestamp.
        _tmp = TypeConverterHelper03.dateToTimestamp(value.getDownloadStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TypeConverterHelper03.dateToTimestamp(value.getDownloadEndDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // delete_flag has no null branch, unlike the string columns, and is widened to long, so a
        // flag of 0 binds as 0.
        stmt.bindLong(5, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdateDate());
        }
        // The ten spare items follow in order, spare_itemN binding at index N + 7, so spare_item1
        // is 8 and spare_item10 is 17.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem10());
        }
      }
    };
    // The table-wide DELETE has no parameters, which lets one compiled statement serve every
    // deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_span_data";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<DownloadSpanData> DownloadSpanDataList) {
    // fromCallable defers the whole batch until subscription, and the work runs on whatever
    // scheduler the subscriber uses.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list, so either every entity is inserted or none is.
        __db.beginTransaction();
        try {
          // IDs come back in the order of the input list; an empty list inserts nothing and yields
          // an empty ID list.
          List<Long> _result = __insertionAdapterOfDownloadSpanData.insertAndReturnIdsList(DownloadSpanDataList);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful was reached,
          // otherwise it rolls back.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    // This runs synchronously, unlike the other three methods, so calling it on the main thread
    // does the database work there.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, as the interface method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the same finally, so the shared statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteDownloadSpanData(final List<Integer> SequenceNumberList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is rebuilt on each call because the IN list needs one placeholder per element;
        // for [3, 5, 7] it becomes IN (?,?,?) And delete_flag=0, with 3, 5 and 7 bound at indexes
        // 1 to 3.
        final StringBuilder _sb = StringUtil.newStringBuilder();
        _sb.append("DELETE FROM download_span_data where sequence_number IN (");
        final int _inputSize = SequenceNumberList.size();
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(") And delete_flag=0");
        final String _sql = _sb.toString();
        // Compiled fresh each call instead of being shared, since its text depends on the list
        // length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind indexes start at 1 and advance once per element, null or not, keeping them aligned
        // with the placeholders.
        for (Integer _item : SequenceNumberList) {
          // A null element binds NULL, and under SQL's IN rules sequence_number IN (NULL) matches
          // no row.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // The count covers only rows whose sequence number is listed and whose delete_flag is 0;
          // a listed row with any other flag value stays.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<DownloadSpanData>> getAll() {
    final String _sql = "SELECT * FROM download_span_data";
    // The query takes no arguments; the pooled statement is kept for the life of the callable and
    // released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DownloadSpanData>>() {
      @Override
      public List<DownloadSpanData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; getColumnIndexOrThrow throws if a
          // column is missing from the result.
          final int _cursorIndexOfDownloadSpanDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_span_data_id");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfDownloadStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_start_date");
          final int _cursorIndexOfDownloadEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "download_end_date");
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
          // The list is presized to the row count, and an empty table yields an empty list.
          final List<DownloadSpanData> _result = new ArrayList<DownloadSpanData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadSpanData _item;
            _item = new DownloadSpanData();
            final String _tmpDownloadSpanDataId;
            _tmpDownloadSpanDataId = _cursor.getString(_cursorIndexOfDownloadSpanDataId);
            _item.setDownloadSpanDataId(_tmpDownloadSpanDataId);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDownloadStartDate);
            // Both date columns are read as strings and turned back into dates by fromTimestamp,
            // mirroring the binding in the insert adapter.
            _item.setDownloadStartDate(TypeConverterHelper03.fromTimestamp(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfDownloadEndDate);
            _item.setDownloadEndDate(TypeConverterHelper03.fromTimestamp(_tmp_1));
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
          // Closing in finally frees the cursor even when a getter or setter throws during
          // mapping.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when the callable is finalized, so each subscription to
        // the same Single reuses one acquired query.
        _statement.release();
      }
    });
  }
}
