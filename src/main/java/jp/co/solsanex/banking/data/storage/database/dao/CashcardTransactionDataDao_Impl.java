/*
 * Implements the cash card transaction data access interface on top of a Room database, turning
 * CashcardTransactionData objects into rows of the cashcard_transaction_data table and back.
 * Writes (bulk insert, full delete, per-account delete, flag update) are wrapped in
 * Single.fromCallable, so nothing touches the database until a subscriber arrives, and each runs
 * inside its own database transaction. Reads build a bound RoomSQLiteQuery when the method is
 * called, and the query runs on every subscription. Each read maps cursor rows into entities with
 * the same column-by-column copy. The transaction date column passes through TypeConverterHelper01
 * as a String on both insert and read, while every other text column is stored and read unchanged.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.CashcardTransactionData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so warnings from new code
 * added here will also be hidden.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CashcardTransactionDataDao_Impl implements CashcardTransactionDataDao {
  // Shared by every method here: it opens transactions for writes and is the target of every
  // cursor query.
  public final RoomDatabase database;

  // Holds the twenty-column INSERT used by insertAll. Its column order must match the bind indices
  // in its bind method.
  public final EntityInsertionAdapter<CashcardTransactionData> insertAdapter;

  // Reusable DELETE with no WHERE clause. It clears every row, whatever its delete_flag.
  public final SharedSQLiteStatement deleteAllStatement;

  // Reusable UPDATE driven by updateTransactionUpdateFailedFlag. Its six placeholders are bound in
  // order, 1 to 6.
  public final SharedSQLiteStatement updateFailedFlagStatement;

  // Reusable DELETE limited to one account's rows whose delete_flag is 0.
  public final SharedSQLiteStatement deleteByAccountStatement;

  // Only builds the statement holders. No SQL runs here; each statement's SQL text is requested
  // from createQuery when it is first acquired.
  public CashcardTransactionDataDao_Impl(final RoomDatabase database) {
    this.database = database;
    // Binds each entity into the INSERT. The anonymous subclass keeps the SQL text and the binding
    // order together in one place.
    this.insertAdapter = new EntityInsertionAdapter<CashcardTransactionData>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity left at id 0 is inserted with NULL
        // in the id column, while an entity with id 7 is inserted as 7. OR ABORT makes a
        // constraint conflict throw instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `cashcard_transaction_data` (`cashcard_transaction_data_id`,`cashcard_account_id`,`transaction_date`,`currency_code`,`transaction_type`,`transaction_amount`,`transaction_information`,`delete_flag`,`spare_item1`,`spare_item2`,`spare_item3`,`created_date`,`update_date`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashcardTransactionData value) {
        // The id is a primitive, so it is bound directly with no null check. Index 1 pairs with
        // nullif(?, 0) above.
        stmt.bindLong(1, value.getCashcardTransactionDataId());
        // Each nullable String goes to bindNull or bindString, because a null passed to bindString
        // is not accepted by the statement. Every later column repeats this pattern at its own
        // index.
        if (value.getCashcardAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCashcardAccountId());
        }
        // The Date is first converted to a String by the helper, and it is the helper's result
        // that is checked for null, not the Date itself.
        final String _tmp;
        _tmp = TypeConverterHelper01.dateToTimestamp(value.getTransactionDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionType());
        }
        if (value.getTransactionAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransactionAmount());
        }
        if (value.getTransactionInformation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransactionInformation());
        }
        // delete_flag is a primitive int and always gets a value. Selects and deletes elsewhere in
        // this class compare it with 0.
        stmt.bindLong(8, value.getDeleteFlag());
        if (value.getSpareItem1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpareItem3());
        }
        // Index 12 onward follows the SQL column list, not the spare_item numbering: created_date
        // and update_date sit at 12 and 13, before spare_item4 at 14. Reordering either list
        // without the other shifts values into the wrong columns.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdateDate());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem10());
        }
      }
    };
    // Shared statements are compiled once and reused while no other caller holds them, which is
    // why each use pairs acquire with release.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashcard_transaction_data";
        return _query;
      }
    };
    // Sets spare_item3 and update_date on the rows of one account whose transaction_date lies in
    // an inclusive range and whose delete_flag equals the bound value.
    this.updateFailedFlagStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The dates are compared as stored values, so the range is only correct when the stored
        // form sorts in time order.
        final String _query = "UPDATE cashcard_transaction_data SET spare_item3=?,update_date=? WHERE cashcard_account_id=? AND transaction_date >=? And transaction_date <=? AND delete_flag=?";
        return _query;
      }
    };
    this.deleteByAccountStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose delete_flag is not 0 survive this delete. Only deleteAll removes them.
        final String _query = "DELETE FROM cashcard_transaction_data WHERE cashcard_account_id = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  // Emits the number of rows removed. Because of Single.fromCallable, the DELETE runs once per
  // subscription, on the subscribing thread unless the caller shifts it.
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired inside the callable, so an unsubscribed Single holds no
        // statement.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        // The transaction is opened before executing, so the delete and the commit happen
        // together.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Only this call marks the transaction for commit. If executeUpdateDelete throws, this
          // line is skipped and endTransaction rolls the delete back.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // The finally block runs on success and on failure. It ends the transaction and then
          // returns the statement so the next caller can reuse it.
          database.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    });
  }

  // Deletes the not-deleted-flagged rows of one account and emits how many went. A null id binds
  // NULL, and cashcard_account_id = NULL is never true, so the result is 0.
  @Override
  public Single<Integer> deleteCashcardTransactionData(final String cashcardAccountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding happens after acquire and before the transaction, each time the Single is
        // subscribed.
        final SupportSQLiteStatement _stmt = deleteByAccountStatement.acquire();
        if (cashcardAccountId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, cashcardAccountId);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteByAccountStatement.release(_stmt);
        }
      }
    });
  }

  // Returns every row in the table, including rows whose delete_flag is not 0, in no specified
  // order.
  @Override
  public Single<List<CashcardTransactionData>> getAll() {
    final String _sql = "SELECT * FROM cashcard_transaction_data";
    // The second argument is the placeholder count, which is 0 here because the SQL takes no
    // arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle defers the query to subscription time. It reports an empty-result error
    // only for a null return, which cannot happen here because a list is always returned.
    return RxRoom.createSingle(new Callable<List<CashcardTransactionData>>() {
      @Override
      public List<CashcardTransactionData> call() throws Exception {
        // The query runs against the shared database with no copy of the cursor and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // throws if a column is missing from the result, so a schema change surfaces here rather
          // than as silently wrong data.
          final int _cursorIndexOfCashcardTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_transaction_data_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The list is pre-sized to the cursor's row count, and an empty table yields an empty
          // list, not null.
          final List<CashcardTransactionData> _result = new ArrayList<CashcardTransactionData>(_cursor.getCount());
          // moveToNext starts before the first row, so every row, including the first, is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final CashcardTransactionData _item;
            _item = new CashcardTransactionData();
            final int _tmpCashcardTransactionDataId;
            // getInt reads the id, so a stored NULL would come back as 0.
            _tmpCashcardTransactionDataId = _cursor.getInt(_cursorIndexOfCashcardTransactionDataId);
            _item.setCashcardTransactionDataId(_tmpCashcardTransactionDataId);
            final String _tmpCashcardAccountId;
            // getString returns null for a NULL column, so nullable fields stay null on the
            // entity.
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            // This mirrors dateToTimestamp in the insert binding: the stored String is turned back
            // into a Date by the same helper.
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final int _tmpDeleteFlag;
            // delete_flag is read as an int, matching its bindLong on insert.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
            // Each fully populated entity is appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping finished or a column lookup threw.
          _cursor.close();
        }
      }

      // The bound query is returned to Room's pool only when this callable is garbage collected,
      // because every subscription may run the query again with the same arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Inserts the whole list in one transaction and emits the new row ids in list order. An empty
  // list commits with nothing inserted and yields an empty id list.
  @Override
  public Single<List<Long>> insertAll(final List<CashcardTransactionData> transactionDataList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All inserts share one transaction, so an OR ABORT conflict on any entity rolls back the
        // earlier ones as well.
        database.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once per entity, collecting each returned
          // row id.
          final List<Long> _result = insertAdapter.insertAndReturnIdsList(transactionDataList);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Without a successful mark, for example after a thrown constraint error, ending the
          // transaction discards every insert from this call.
          database.endTransaction();
        }
      }
    });
  }

  // Lists the rows of one account whose delete_flag is 0, sorted for display.
  @Override
  public Single<List<CashcardTransactionData>> selectCashCardTransactionData(
      final String cashcardAccountId) {
    // Rows are sorted by spare_item2 descending, then transaction_date descending. SQLite ranks
    // NULL below every value, so rows with a NULL spare_item2 come last.
    final String _sql = "SELECT * FROM cashcard_transaction_data WHERE cashcard_account_id = ? AND delete_flag = 0 ORDER BY spare_item2 DESC, transaction_date DESC";
    // Placeholder count 1 matches the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound now, at call time, and not at subscription, so later subscriptions reuse
    // these same values.
    if (cashcardAccountId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cashcardAccountId);
    }
    return RxRoom.createSingle(new Callable<List<CashcardTransactionData>>() {
      @Override
      public List<CashcardTransactionData> call() throws Exception {
        // Same cursor mapping as getAll, applied to the filtered and sorted result.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_transaction_data_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // Pre-sized to the filtered row count. A null or unknown account id gives an empty list.
          final List<CashcardTransactionData> _result = new ArrayList<CashcardTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardTransactionData _item;
            _item = new CashcardTransactionData();
            final int _tmpCashcardTransactionDataId;
            _tmpCashcardTransactionDataId = _cursor.getInt(_cursorIndexOfCashcardTransactionDataId);
            _item.setCashcardTransactionDataId(_tmpCashcardTransactionDataId);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            // The stored date String is converted back to a Date, exactly as in getAll.
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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

      // Keeps the bound statement alive for repeated subscriptions, as in getAll.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the smallest transaction_date among one account's rows whose delete_flag is 0. The
  // result is a Maybe so that a null date can be reported as an empty completion.
  @Override
  public Maybe<Date> selectCashCardTransactionDataMinBy(final String cashcardAccountId) {
    // min() is taken over the stored values, so the smallest value is the earliest date only if
    // the stored form sorts in time order.
    final String _sql = "SELECT min(transaction_date) FROM cashcard_transaction_data WHERE cashcard_account_id = ? AND delete_flag = 0";
    // One placeholder, for the account id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (cashcardAccountId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cashcardAccountId);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, and emits the
    // Date otherwise.
    return Maybe.fromCallable(new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        // An aggregate with no GROUP BY returns one row even when no rows match, so for an account
        // with no undeleted rows the cursor still holds a single NULL.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Date _result;
          // With an aggregate query this branch is normally taken, and the else branch only covers
          // a cursor with no rows at all.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            // Column 0 is the only column, the min() value. It is read as a String, and a NULL
            // gives null.
            _tmp = _cursor.getString(0);
            // For an account with no matching rows, the outcome is whatever the helper returns for
            // a null String. If that is null, the Maybe completes empty.
            _result = TypeConverterHelper01.fromTimestamp(_tmp);
          } else {
            // No row at all also ends with an empty Maybe.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is collected, as in the list queries.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Lists one account's rows whose delete_flag is 0 and whose stored transaction_date begins with
  // the given text, using the same sort as the single-argument select.
  @Override
  public Single<List<CashcardTransactionData>> selectCashcardTransactionData(
      final String cashcardAccountId, final String transactionDate) {
    // The argument has '%' appended in SQL, so it acts as a prefix: "X" matches stored "X" and
    // "X1" but not "YX". SQLite LIKE ignores ASCII case by default, and any '%' or '_' inside the
    // argument also acts as a wildcard.
    final String _sql = "SELECT * FROM cashcard_transaction_data WHERE cashcard_account_id=? AND transaction_date like ? || '%' AND delete_flag = 0 ORDER BY spare_item2 DESC, transaction_date DESC";
    // Two placeholders: index 1 is the account id and index 2 is the date prefix.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (cashcardAccountId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, cashcardAccountId);
    }
    // A null prefix makes NULL || '%' NULL, and LIKE NULL is never true, so the result is an empty
    // list.
    if (transactionDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, transactionDate);
    }
    // The cursor is mapped as in the other list queries. Only the WHERE clause differs.
    return RxRoom.createSingle(new Callable<List<CashcardTransactionData>>() {
      @Override
      public List<CashcardTransactionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_transaction_data_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // Pre-sized to the number of matching rows.
          final List<CashcardTransactionData> _result = new ArrayList<CashcardTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardTransactionData _item;
            _item = new CashcardTransactionData();
            final int _tmpCashcardTransactionDataId;
            _tmpCashcardTransactionDataId = _cursor.getInt(_cursorIndexOfCashcardTransactionDataId);
            _item.setCashcardTransactionDataId(_tmpCashcardTransactionDataId);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            // The stored date String is converted back to a Date through the same helper as above.
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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

      // Releases the two-argument query when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Writes spareItem3 and updateDate onto the matching rows and emits how many rows changed. A
  // null account id or null bound date matches nothing, and the result is 0.
  @Override
  public Single<Integer> updateTransactionUpdateFailedFlag(final String spareItem3,
      final String updateDate, final String cashcardAccountId, final String startDate,
      final String endDate, final int deleteFlag) {
    // Deferred like the other writes: binding and the UPDATE both run once per subscription.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared UPDATE statement is held only for the duration of this call.
        final SupportSQLiteStatement _stmt = updateFailedFlagStatement.acquire();
        // Indices follow the ? order in the SQL: the SET values first, then the WHERE values.
        int _argIndex = 1;
        if (spareItem3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spareItem3);
        }
        // Index 2 is update_date, the second SET column, not the first WHERE term.
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (cashcardAccountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashcardAccountId);
        }
        _argIndex = 4;
        if (startDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, startDate);
        }
        _argIndex = 5;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, endDate);
        }
        // Index 6 is the delete_flag filter. Unlike the selects, which fix it at 0, this value
        // comes from the caller.
        _argIndex = 6;
        // It is bound as a long to match the integer comparison, and needs no null branch because
        // it is a primitive.
        _stmt.bindLong(_argIndex, deleteFlag);
        // The update runs in its own transaction so that a failure leaves no rows partly changed.
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the UPDATE affected, which is 0 when
          // nothing matches.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction is ended before the statement is released, in the same order as the
          // delete methods.
          database.endTransaction();
          // Releasing in finally returns the statement for reuse even when the update throws.
          updateFailedFlagStatement.release(_stmt);
        }
      }
    });
  }
}
