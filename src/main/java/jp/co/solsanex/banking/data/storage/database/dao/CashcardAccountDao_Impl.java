/*
 * Implements the CashcardAccountDao operations on the cashcard_account table over a Room database,
 * and returns each one as an RxJava Single, so nothing touches the database until something
 * subscribes. Writes use prepared SharedSQLiteStatement objects that the constructor builds once
 * and that each call borrows. Every write runs inside its own transaction, which commits only if
 * the statement finishes without throwing. Reads build a RoomSQLiteQuery when the method is
 * called, bind its arguments right away, and run it on subscription. Each cursor row is then
 * mapped by column name into an entity or DTO. Most queries only see rows whose delete_flag is 0,
 * several join cashcard_account_info or credentials on cashcard_account_id, and the time_stamp and
 * last_time_stamp columns hold strings that TypeConverterHelper03 converts to and from Date.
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

import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardAccountCashCardAccountInfoCredentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;

/**
 * Holds the database handle and one reusable statement per write query. Each method only builds a
 * Single. The SQL runs when that Single is subscribed, and it runs again on every new
 * subscription.
 */
@SuppressWarnings("unchecked")
public final class CashcardAccountDao_Impl implements CashcardAccountDao {
  /**
   * Shared by every callback below. Writes use it to begin and end their transactions, and reads
   * pass it to DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Binds a CashcardAccount's seventeen fields into the INSERT statement. insertOne and insertAll
   * both use it, so a change to the column list affects both.
   */
  public final EntityInsertionAdapter<CashcardAccount> __insertionAdapterOfCashcardAccount;

  /**
   * Removes every row in the table, whatever its delete_flag value.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Removes rows with the given id, but only where delete_flag is 0. A matching row with any other
   * flag value stays in the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  /**
   * Sets last_time_stamp and time_stamp from two caller-supplied strings for one live row.
   */
  public final SharedSQLiteStatement __preparedStmtOftUpdateCashAccLoginDatetime;

  /**
   * Copies the row's current time_stamp into last_time_stamp and writes a new time_stamp, so the
   * caller supplies only one stamp.
   */
  public final SharedSQLiteStatement __preparedStmtOftUpdateCashAccLoginDatetime2;

  /**
   * Writes sort_key and update_date for the single live row that matches an id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSoryKeyById;

  /**
   * Writes sort_key and update_date for every live row except the one that matches an id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateSoryKeyByOtherId;

  /**
   * Writes the same sort_key and update_date into every live row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAllSortKey;

  /**
   * Only wraps the SQL text here. Each statement compiles the string from its createQuery when it
   * is first acquired, so a typo in one query shows up only when that method's Single first runs.
   */
  public CashcardAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashcardAccount = new EntityInsertionAdapter<CashcardAccount>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow this column list in order, and bind below must fill
        // the same positions. Adding or reordering a column means changing both places. With OR
        // ABORT, a constraint violation makes SQLite throw and undo this statement, and the
        // caller's transaction then rolls back.
        return "INSERT OR ABORT INTO `cashcard_account` (`cashcard_account_id`,`sort_key`,`time_stamp`,`last_time_stamp`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashcardAccount value) {
        // Each nullable string takes the bindNull branch when it is null, because Android's
        // bindString rejects a null value with an IllegalArgumentException.
        if (value.getCashcardAccountId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCashcardAccountId());
        }
        // Position 2 takes sort_key, widened from int to long for bindLong.
        stmt.bindLong(2, value.getSortKey());
        final String _tmp;
        // Converts the Date into the string stored in time_stamp. When the helper returns null,
        // the column gets SQL NULL instead.
        _tmp = TypeConverterHelper03.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        // last_time_stamp goes through the same helper as time_stamp. The read methods turn both
        // columns back into Date with TypeConverterHelper03.fromTimestamp.
        _tmp_1 = TypeConverterHelper03.dateToTimestamp(value.getLastTimeStamp());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // delete_flag is written exactly as the entity holds it. Only getAll, getAllDeleflg0,
        // deleteAll and the max-id query see a row whose flag is not 0, because every other query
        // filters on delete_flag = 0.
        stmt.bindLong(5, value.getDeleteFlag());
        // created_date and update_date are plain strings on the entity and are stored without any
        // conversion.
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
        // spare_item1 through spare_item10 fill positions 8 to 17 in sequence. Each one uses the
        // same null check as the fields above.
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
    // Has no WHERE clause, so soft-deleted rows are removed together with live ones.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashcard_account";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The delete_flag = 0 condition means this physically deletes only live rows. A row
        // already flagged stays even if its id matches.
        final String _query = "DELETE FROM cashcard_account WHERE cashcard_account_id = ? AND delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOftUpdateCashAccLoginDatetime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholder order is last_time_stamp, then time_stamp, then the id.
        // updateCashAccLoginDatetime binds its arguments in that order.
        final String _query = "UPDATE cashcard_account SET last_time_stamp =?, time_stamp =? WHERE cashcard_account_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOftUpdateCashAccLoginDatetime2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite evaluates every SET expression against the row as it was before the update. So
        // last_time_stamp receives the old time_stamp, not the value bound here. For example, a
        // row with time_stamp 'A' updated with 'B' ends with last_time_stamp 'A' and time_stamp
        // 'B'.
        final String _query = "UPDATE cashcard_account SET last_time_stamp=time_stamp, time_stamp=? WHERE cashcard_account_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSoryKeyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches at most the live rows that carry this exact id. The bound sort key is written as
        // given, with no check against the other rows.
        final String _query = "UPDATE cashcard_account SET sort_key =?, update_date =? WHERE cashcard_account_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSoryKeyByOtherId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses != on the id, so it updates every live row except the named one. A NULL comparison
        // is never true, so rows with a NULL id are skipped, and so is everything when the bound
        // id is NULL.
        final String _query = "UPDATE cashcard_account SET sort_key =?, update_date =? WHERE cashcard_account_id !=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAllSortKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no id condition, so all live rows receive the same sort key and update date.
        final String _query = "UPDATE cashcard_account SET sort_key =?, update_date =? WHERE delete_flag=0";
        return _query;
      }
    };
  }

  /**
   * Runs the insert on subscription, inside a transaction it opens itself. The Long emitted is the
   * rowid that SQLite assigned to the new row. If the insert throws, setTransactionSuccessful is
   * skipped, endTransaction rolls back, and the Single signals the exception.
   */
  @Override
  public Single<Long> insertOne(final CashcardAccount cardAccountEntity) {
    return Single.fromCallable(new Callable<Long>() {
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCashcardAccount.insertAndReturnId(cardAccountEntity);
          // Marking success before the finally block is what makes endTransaction commit. Without
          // this call every insert would be rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure, so the transaction never stays open on this
          // connection.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts the whole list in one transaction. A constraint failure on any element rolls back the
   * elements already inserted, so either all rows land or none do. The returned list holds one
   * rowid per input, in input order, and an empty input produces an empty list without writing
   * anything.
   */
  @Override
  public Single<List<Long>> insertAll(final List<CashcardAccount> cashcardAccEntities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCashcardAccount.insertAndReturnIdsList(cashcardAccEntities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the number of rows deleted. An empty table gives 0, not an error.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally, after
        // endTransaction. That order returns the compiled statement to the pool even when the
        // delete throws, so a later call can reuse it instead of compiling a new one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of rows the statement changed.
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

  /**
   * Emits how many live rows with this id were deleted, which is normally 0 or 1. A null id binds
   * SQL NULL, and "= NULL" never matches, so the result is 0.
   */
  @Override
  public Single<Integer> deleteCashcardAccount(final String cashAccountID) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        // The id is bound inside the callable, so binding happens on the subscribing thread each
        // time the Single runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
        int _argIndex = 1;
        if (cashAccountID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashAccountID);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByID.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every row in the table, including rows whose delete_flag is not 0, in the order SQLite
   * yields them. The query object is acquired now, when the method is called, and is reused if the
   * same Single is subscribed more than once.
   */
  @Override
  public Single<List<CashcardAccount>> getAll() {
    final String _sql = "SELECT * FROM cashcard_account";
    // The second argument is the number of bind slots, and this query has none. RoomSQLiteQuery
    // instances come from a pool and go back to it in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle calls this callable on subscription. Any exception, including a missing
    // column, reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<CashcardAccount>>() {
      public List<CashcardAccount> call() throws Exception {
        // Passing false means DBUtil returns the live cursor instead of copying it into memory.
        // The cursor is closed in finally whether or not the mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once, by name, before the loop. getColumnIndexOrThrow
          // throws when a name is absent, so a renamed column fails the whole query instead of
          // filling fields with the wrong data.
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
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
          // The list is presized from the row count. An empty table gives an empty list, not an
          // error.
          final List<CashcardAccount> _result = new ArrayList<CashcardAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccount _item;
            _item = new CashcardAccount();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            // Cursor.getInt returns 0 for a NULL sort_key, so a missing sort key and a real 0 look
            // the same to callers.
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // The stored string is handed back to the same helper that produced it on insert, and
            // the result is set as the entity's Date.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final Date _tmpLastTimeStamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastTimeStamp);
            _tmpLastTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastTimeStamp(_tmpLastTimeStamp);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            // created_date and update_date are copied as raw strings, and getString yields null
            // for SQL NULL.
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
            // Each row becomes a fresh CashcardAccount, so no entity is shared between list
            // positions.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected. Because the query is
      // acquired at method call time, each call holds one query object until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the live rows with the given id, normally zero or one entity. An unknown id, a
   * soft-deleted row or a null id all produce an empty list rather than an error.
   */
  @Override
  public Single<List<CashcardAccount>> selectCashcardAccountByCashCardAccountId(
      final String cashcardAccountId) {
    final String _sql = "SELECT * FROM cashcard_account WHERE cashcard_account_id =? AND delete_flag = 0";
    // One bind slot is reserved for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding happens here, when the method is called and outside the callable. Every subscription
    // to the returned Single reuses this bound value.
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    return RxRoom.createSingle(new Callable<List<CashcardAccount>>() {
      public List<CashcardAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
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
          // The mapping below is the same as in getAll: timestamps go through
          // TypeConverterHelper03, NULL ints read as 0, and NULL strings stay null.
          final List<CashcardAccount> _result = new ArrayList<CashcardAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccount _item;
            _item = new CashcardAccount();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // A NULL time_stamp column yields whatever fromTimestamp returns for a null string.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final Date _tmpLastTimeStamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastTimeStamp);
            _tmpLastTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastTimeStamp(_tmpLastTimeStamp);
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
          // The list comes back empty, not as an error, when no live row matches.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query that was acquired and bound when the method was called.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits every live row whose sort key equals the argument. Sort keys are not made unique by any
   * code shown here, so several entities can come back, and none gives an empty list.
   */
  @Override
  public Single<List<CashcardAccount>> selectCashcardAccountBySortKey(final int sortKey) {
    // SQLite treats column names case-insensitively, so sort_Key matches the sort_key column.
    final String _sql = "SELECT * FROM cashcard_account where sort_Key=? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int sort key is bound as a long into the only slot.
    _statement.bindLong(_argIndex, sortKey);
    return RxRoom.createSingle(new Callable<List<CashcardAccount>>() {
      public List<CashcardAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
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
          // Each matching row is mapped into a new CashcardAccount with the same field rules as
          // getAll.
          final List<CashcardAccount> _result = new ArrayList<CashcardAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccount _item;
            _item = new CashcardAccount();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // Converts the stored time_stamp text back into a Date for the entity.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final Date _tmpLastTimeStamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastTimeStamp);
            _tmpLastTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastTimeStamp(_tmpLastTimeStamp);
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
          // An empty list is returned, not an error, when no live row has this sort key.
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
   * Emits the number of rows changed, which is 1 when a live row with this id exists. The result
   * is 0 when the id is unknown, the row is flagged, or the id is null.
   */
  @Override
  public Single<Integer> updateBySortKeyByCashAccoId(final int soryKey, final String updateDate,
      final String cashAccountID) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoryKeyById.acquire();
        int _argIndex = 1;
        // The three binds follow the SQL order: sort_key, update_date, then the id in the WHERE
        // clause.
        _stmt.bindLong(_argIndex, soryKey);
        _argIndex = 2;
        // A null updateDate writes SQL NULL into update_date instead of leaving the old value.
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (cashAccountID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashAccountID);
        }
        // The update runs in its own transaction, which commits only if executeUpdateDelete
        // returns normally.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction so the shared statement is handed back even when the update
          // throws.
          __preparedStmtOfUpdateSoryKeyById.release(_stmt);
        }
      }
    });
  }

  /**
   * Gives every live row except the named one the same sort key and update date, and emits how
   * many rows changed. For example, with live ids "1", "2" and "3" and cashAccountID "2", rows "1"
   * and "3" change and the result is 2. A null id matches nothing through != and yields 0.
   */
  @Override
  public Single<Integer> updateBySortKeyByNoCashAccoId(final int soryKey, final String updateDate,
      final String cashAccountID) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSoryKeyByOtherId.acquire();
        int _argIndex = 1;
        // The sort key fills slot 1 and the update date fills slot 2, before the excluded id in
        // slot 3.
        _stmt.bindLong(_argIndex, soryKey);
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (cashAccountID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashAccountID);
        }
        // Wrapping the multi-row update in a transaction means either all matching rows change or,
        // on an exception, none do.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSoryKeyByOtherId.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits the number of rows with delete_flag 0. count(*) with no GROUP BY always returns exactly
   * one non-null row, so an empty table emits 0 and the EmptyResultSetException path below is not
   * reached for this query.
   */
  @Override
  public Single<Integer> selectCashcardAccount() {
    final String _sql = "SELECT count(*) FROM cashcard_account where delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // Reads only the first column of the first row. The isNull check turns a NULL into a
          // null Integer.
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
          // A null here would be signalled to the subscriber as EmptyResultSetException carrying
          // the SQL text, because a Single cannot emit null.
          if(_result == null) {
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

  /**
   * Emits the live account with this id once for each live credentials row that references it. For
   * example, one account with two live credentials gives a list of two equal entities, and an
   * account with no live credentials gives an empty list. The ORDER BY on sort_key only arranges
   * rows that all share one id.
   */
  @Override
  public Single<List<CashcardAccount>> selectCashCardWithCredCust(
      final String cashcardAccountId) {
    // Only cashcard_account columns are selected, so the column names match the entity. The join
    // is used only to require that at least one live credentials row exists.
    final String _sql = "SELECT cashcard_account.* FROM cashcard_account INNER JOIN credentials ON cashcard_account.cashcard_account_id = credentials.cashcard_account_id  WHERE cashcard_account.cashcard_account_id = ? AND credentials.delete_flag = 0 AND cashcard_account.delete_flag = 0  ORDER BY cashcard_account.sort_key DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    return RxRoom.createSingle(new Callable<List<CashcardAccount>>() {
      public List<CashcardAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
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
          // The same per-row mapping as getAll. Each joined row becomes its own entity even when
          // the ids repeat.
          final List<CashcardAccount> _result = new ArrayList<CashcardAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccount _item;
            _item = new CashcardAccount();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // Each repeated entity converts its own copy of the stored time_stamp through the
            // helper.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final Date _tmpLastTimeStamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastTimeStamp);
            _tmpLastTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastTimeStamp(_tmpLastTimeStamp);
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
          // An empty list means no live account with this id also has a live credentials row.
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
   * Emits one more than the largest cashcard_account_id, read as a number. For example, ids "3"
   * and "12" give 12 + 1 = 13, whereas a plain text MAX would pick "3". An empty table makes MAX
   * return NULL, IFNULL turns that into 0, and the result is 1.
   */
  @Override
  public Single<Integer> selectMaxIdCashcardAccount() {
    // The CAST gives the ids numeric affinity, so under SQLite's rules an id that is not numeric
    // converts to 0. Rows are not filtered on delete_flag, so soft-deleted ids still count towards
    // the maximum.
    final String _sql = "SELECT IFNULL(Max(CAST(cashcard_account_id as decimal)), 0) + 1 FROM cashcard_account ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The aggregate always yields one row and IFNULL prevents NULL, so the value read here
          // is always present.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The numeric result is read as a Java int.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          if(_result == null) {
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

  /**
   * Emits the id, branch number, account number and sort key of each live account that has a live
   * cashcard_account_info row and a live credentials row whose access_token, expires_in and
   * refresh_token are all non-empty. Rows come newest time_stamp first.
   */
  @Override
  public Single<List<DTOCardAccountCashCardAccountInfoCredentials>> selectCashCardAccountCashCardAccountInfoCredentialsOrderBy(
      ) {
    // Although credentials is LEFT JOINed, the WHERE clause tests tb3 columns. An account with no
    // credentials row compares NULL and is dropped, so this filters like an inner join. Any
    // account matching several info or credentials rows appears once per combination. time_stamp
    // is sorted as stored text, not as a date.
    final String _sql = "Select tb1.cashcard_account_id, tb2.branch_number,Tb2.account_number, tb1.sort_key from cashcard_account tb1 INNER JOIN cashcard_account_info  tb2 on tb1.cashcard_account_id = tb2.cashcard_account_id Left join Credentials tb3 on tb1.cashcard_account_id = tb3.cashcard_account_id where tb3.access_token != '' and tb3.expires_in != '' and tb3.refresh_token != '' and tb1.delete_flag = 0 and tb2.delete_flag = 0 and tb3.delete_flag = 0 ORDER BY tb1.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DTOCardAccountCashCardAccountInfoCredentials>>() {
      public List<DTOCardAccountCashCardAccountInfoCredentials> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The four names here are the result column names SQLite gives the unaliased tb1 and tb2
          // columns. getColumnIndexOrThrow fails if any of them is missing.
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final List<DTOCardAccountCashCardAccountInfoCredentials> _result = new ArrayList<DTOCardAccountCashCardAccountInfoCredentials>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCardAccountCashCardAccountInfoCredentials _item;
            _item = new DTOCardAccountCashCardAccountInfoCredentials();
            final String _tmpCashCardAccountId;
            // branch_number and account_number come from cashcard_account_info, and the id and
            // sort key come from cashcard_account.
            _tmpCashCardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashCardAccountId(_tmpCashCardAccountId);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
            final int _tmpSortKey;
            // A NULL sort_key reads as 0 through getInt.
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            _result.add(_item);
          }
          // The list keeps the cursor order, which is descending by time_stamp.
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
   * Emits the live credentials rows that belong to a live account with the given id. A flagged
   * account, an unknown id or a null id gives an empty list.
   */
  @Override
  public Single<List<Credentials>> selectCashCardAccountWithCredentials(
      final String cashcardAccountId) {
    // credentials.delete_flag = 0 sits in the ON clause. With an INNER JOIN that filters the same
    // way as a WHERE condition, so flagged credentials never appear.
    final String _sql = "SELECT credentials.* FROM cashcard_account INNER JOIN credentials ON cashcard_account.cashcard_account_id = credentials.cashcard_account_id AND credentials.delete_flag = 0 WHERE cashcard_account.cashcard_account_id = ? AND cashcard_account.delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      public List<Credentials> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only credentials.* is selected, so cashcard_account_id, delete_flag and the other
          // shared names resolve to the credentials table's own columns.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            // credential_id is read with getInt, so a NULL would come back as 0.
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            // access_token and the other token columns are copied as raw strings, and getString
            // yields null for SQL NULL.
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
            // One Credentials object is added per joined row, so an account with several live
            // credentials yields several entries.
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
   * Writes both stamps exactly as the caller passes them and emits the number of rows changed, 0
   * or 1 for a live id. These strings skip TypeConverterHelper03 on the way in, but the read
   * methods pass whatever is stored here to TypeConverterHelper03.fromTimestamp.
   */
  @Override
  public Single<Integer> updateCashAccLoginDatetime(final String lastTimeStamp,
      final String timeStamp, final String cashAccountID) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOftUpdateCashAccLoginDatetime.acquire();
        int _argIndex = 1;
        // Null stamps write SQL NULL into the column instead of keeping the previous value.
        if (lastTimeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastTimeStamp);
        }
        _argIndex = 2;
        if (timeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, timeStamp);
        }
        _argIndex = 3;
        if (cashAccountID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashAccountID);
        }
        // The update runs in a transaction that commits only if the statement returns normally.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOftUpdateCashAccLoginDatetime.release(_stmt);
        }
      }
    });
  }

  /**
   * The argument named lastTimeStamp is bound to the new time_stamp, and the database moves the
   * previous time_stamp into last_time_stamp. For example, starting from time_stamp 'A', a call
   * with 'B' leaves ('A','B'), and a second call with 'C' leaves ('B','C').
   */
  @Override
  public Single<Integer> updateCashAccLoginDatetime2(final String lastTimeStamp,
      final String cashAccountID) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOftUpdateCashAccLoginDatetime2.acquire();
        int _argIndex = 1;
        // Slot 1 is the time_stamp placeholder and slot 2 is the id, as the SQL dictates.
        if (lastTimeStamp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastTimeStamp);
        }
        _argIndex = 2;
        if (cashAccountID == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashAccountID);
        }
        // Both columns change in one statement inside one transaction, so no reader sees only half
        // of the shift.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOftUpdateCashAccLoginDatetime2.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits id, sort key, account type, branch number, branch name and account number for each live
   * account paired with a live cashcard_account_info row, newest time_stamp first. The comma join
   * keeps only accounts that have such a row, and an account with two live info rows appears
   * twice.
   */
  @Override
  public Single<List<DTOCashcardrNumberData>> selectCashcardAccountOrderBy() {
    // The aliases rename additional_account_type to account_type and branch_kanji_name to
    // branch_name. The index lookups below depend on those exact alias names.
    final String _sql = "SELECT cashcard_account.cashcard_account_id,cashcard_account.sort_key,cashcard_account_info.additional_account_type as account_type,cashcard_account_info.branch_number,cashcard_account_info.branch_kanji_name as branch_name,cashcard_account_info.account_number FROM cashcard_account,cashcard_account_info where cashcard_account.cashcard_account_id = cashcard_account_info.cashcard_account_id AND cashcard_account_info.delete_flag = 0 AND cashcard_account.delete_flag = 0 ORDER BY cashcard_account.time_stamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DTOCashcardrNumberData>>() {
      public List<DTOCashcardrNumberData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          // The DTO list is presized from the cursor count and comes back empty when no account
          // has a live info row.
          final List<DTOCashcardrNumberData> _result = new ArrayList<DTOCashcardrNumberData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCashcardrNumberData _item;
            _item = new DTOCashcardrNumberData();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            // A NULL sort_key arrives as 0 through getInt.
            _item.setSortKey(_tmpSortKey);
            final String _tmpAccountType;
            // account_type here holds the info table's additional_account_type value.
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            // branch_name holds branch_kanji_name through the alias.
            _item.setBranchName(_tmpBranchName);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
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
   * Emits one entry per live account, with its live info row's branch number, account number,
   * account type and branch name. Because the info delete_flag test sits in the LEFT JOIN's ON
   * clause, an account without a live info row still appears, with those four fields null. There
   * is no ORDER BY, so the row order is whatever SQLite returns.
   */
  @Override
  public Single<List<DTOCashCardAccountInfoDataFromDB>> selectCashCardAccountWithCashCardAccountInfoDataSto(
      ) {
    // Unlike selectCashcardAccountOrderBy, account_type here is the info table's own account_type
    // column, and branch_kanji_name keeps its original name.
    final String _sql = "SELECT cashcard_account.cashcard_account_id AS cashcard_account_id , cashcard_account_info.branch_number AS branch_number , cashcard_account_info.account_number AS account_number , cashcard_account_info.account_type AS account_type , cashcard_account_info.branch_kanji_name AS branch_kanji_name ,cashcard_account.sort_key As  sort_key FROM cashcard_account LEFT JOIN cashcard_account_info ON cashcard_account.cashcard_account_id = cashcard_account_info.cashcard_account_id AND cashcard_account_info.delete_flag = 0 WHERE cashcard_account.delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DTOCashCardAccountInfoDataFromDB>>() {
      public List<DTOCashCardAccountInfoDataFromDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          // An account with several live info rows produces one DTO per row.
          final List<DTOCashCardAccountInfoDataFromDB> _result = new ArrayList<DTOCashCardAccountInfoDataFromDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCashCardAccountInfoDataFromDB _item;
            _item = new DTOCashCardAccountInfoDataFromDB();
            final String _tmpCashCardAccountId;
            _tmpCashCardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashCardAccountId(_tmpCashCardAccountId);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            // getString returns null for the NULL columns an unmatched LEFT JOIN produces.
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpBranchKanjiName;
            _tmpBranchKanjiName = _cursor.getString(_cursorIndexOfBranchKanjiName);
            _item.setBranchKanjiName(_tmpBranchKanjiName);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            // sort_key always comes from cashcard_account, so it is present even when the info
            // columns are null.
            _item.setSortKey(_tmpSortKey);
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
   * Gives every live row the same sort key and update date, and emits how many rows changed. An
   * empty table gives 0.
   */
  @Override
  public Single<Integer> updateCashcardAccountAll(final int soryKey, final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAllSortKey.acquire();
        int _argIndex = 1;
        // The sort key fills slot 1 and the date fills slot 2, and there is no id slot.
        _stmt.bindLong(_argIndex, soryKey);
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // The whole multi-row update commits together or not at all.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAllSortKey.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the same SQL as getAll, with no WHERE clause, so rows with any delete_flag value come
   * back. The mapping matches getAll field for field.
   */
  @Override
  public Single<List<CashcardAccount>> getAllDeleflg0() {
    final String _sql = "SELECT * FROM cashcard_account";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CashcardAccount>>() {
      public List<CashcardAccount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfLastTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_time_stamp");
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
          // Presized from the row count, so an empty table gives an empty list.
          final List<CashcardAccount> _result = new ArrayList<CashcardAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccount _item;
            _item = new CashcardAccount();
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // The stored time_stamp string is turned back into a Date by the same helper as
            // elsewhere.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final Date _tmpLastTimeStamp;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastTimeStamp);
            _tmpLastTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastTimeStamp(_tmpLastTimeStamp);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // delete_flag is copied onto each entity, so callers can tell live rows from flagged
            // ones.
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
          // The list keeps SQLite's row order, since the query has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query acquired at method call time to Room's pool once the callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
