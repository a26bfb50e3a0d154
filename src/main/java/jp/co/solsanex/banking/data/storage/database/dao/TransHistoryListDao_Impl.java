/*
 * Persists and reads transfer history rows in the `trans_history_list` table through Room,
 * exposing most operations as RxJava `Single`s. An insertion adapter turns each `TransHistoryList`
 * into a 27-parameter INSERT. Three shared DELETE statements remove all rows or one customer's
 * rows whose delete flag is 0. The SELECT methods bind the customer key up front, then map each
 * cursor row back onto a new entity when subscribed. Every write runs inside a Room transaction,
 * so a failure rolls back the whole call. Dates pass through `TypeConverterHelper06` on the way in
 * and out; all other fields go through as strings or integers.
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
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.TransHistoryList;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper06;

/**
 * Each method owns its statement for the duration of one call and gives it back in a `finally`
 * block. This lets the same DAO instance serve calls from several threads without keeping open
 * cursors between them.
 */
public final class TransHistoryListDao_Impl implements TransHistoryListDao {
  /**
   * Database used for every transaction and query here. All three shared statements and the
   * insertion adapter are tied to it at construction.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT for one entity. `insertAll` reuses it for every element of a
   * batch.
   */
  public final EntityInsertionAdapter<TransHistoryList> __insertionAdapterOfTransHistoryList;

  /**
   * Compiled once and handed out by `acquire`/`release`; only `deleteAll` uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement behind `deleteTransHistoryList`; its single parameter is the hashed customer
   * number.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCustomer;

  /**
   * Shared statement behind `deleteTransHistoryListData`. Its SQL text is the same as the one
   * above, so both delete methods remove the same set of rows.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteDataByCustomer;

  /**
   * Only wires up the adapter and statements; no SQL is compiled or run until a method first
   * acquires a statement.
   */
  public TransHistoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransHistoryList = new EntityInsertionAdapter<TransHistoryList>(__db) {
      @Override
      public String createQuery() {
        // The 27 placeholders match `bind` positions 1 to 27 in column order. `nullif(?, 0)` turns
        // an id of 0 into NULL, which lets an INTEGER PRIMARY KEY column assign a fresh rowid. OR
        // ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `trans_history_list` (`trans_history_id`,`hashed_customer_number`,`trans_date`,`trans_no`,`trans_bank_name_to`,`trans_branch_to`,`trans_account_type_to`,`trans_account_no_to`,`trans_price`,`trans_charge`,`trans_name_to`,`trans_name_from`,`trans_status`,`trans_regist_msg`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransHistoryList value) {
        // The id is always bound as a number. A new entity left at 0 reaches SQLite as NULL
        // because of the `nullif` in the query, while a nonzero id is inserted as given.
        stmt.bindLong(1, value.getTransHistoryId());
        // Each nullable string field follows this pattern: a Java null becomes SQL NULL, and any
        // other value is bound as text at its fixed position.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        final String _tmp;
        // The date is stored as whatever String the converter returns. A null result binds SQL
        // NULL, so the stored format depends entirely on that helper and on `fromTimestamp`
        // reading it back.
        _tmp = TypeConverterHelper06.dateToTimestamp(value.getTransDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTransNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransNo());
        }
        if (value.getTransBankNameTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransBankNameTo());
        }
        if (value.getTransBranchTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransBranchTo());
        }
        if (value.getTransAccountTypeTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTransAccountTypeTo());
        }
        if (value.getTransAccountNoTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTransAccountNoTo());
        }
        // Price and charge are kept as text, not numbers, so SQLite stores exactly the string
        // given and does no arithmetic or numeric ordering on them.
        if (value.getTransPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransPrice());
        }
        if (value.getTransCharge() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTransCharge());
        }
        if (value.getTransNameTo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransNameTo());
        }
        if (value.getTransNameFrom() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTransNameFrom());
        }
        if (value.getTransStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTransStatus());
        }
        if (value.getTransRegistMsg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTransRegistMsg());
        }
        // The delete flag is a primitive int and is never null. The per-customer queries and
        // deletes below only touch rows where it is 0, so any other value keeps a row out of their
        // reach.
        stmt.bindLong(15, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUpdateDate());
        }
        if (value.getSpareItem1() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareItem10());
        }
      }
    };
    // Removes every row with no WHERE clause, including rows whose delete flag is nonzero.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trans_history_list";
        return _query;
      }
    };
    // Matches one customer's rows whose flag is still 0. Rows with any other flag value survive
    // this delete.
    this.__preparedStmtOfDeleteByCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a NULL parameter, `hashed_customer_number = ?` is never true in SQL, so the
        // statement deletes nothing and reports 0 rows.
        final String _query = "DELETE From trans_history_list where hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    // Built separately from the statement above, so the two delete methods can run at the same
    // time without sharing one compiled statement.
    this.__preparedStmtOfDeleteDataByCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the per-customer delete above: given the same key, both remove the same
        // rows.
        final String _query = "DELETE From trans_history_list where hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the `Single` is subscribed, and each subscription inserts the whole list
   * again. The result holds one rowid per element, in list order; for example, two new entities
   * with id 0 might come back as [41, 42].
   */
  @Override
  public Single<List<Long>> insertAll(final List<TransHistoryList> data) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole batch. If any insert aborts, the exception skips
        // `setTransactionSuccessful`, and the `finally` block rolls back the rows already written
        // in this call.
        __db.beginTransaction();
        try {
          // Binds and runs the INSERT once per element, collecting the row ids returned by each
          // execution.
          List<Long> _result = __insertionAdapterOfTransHistoryList.insertAndReturnIdsList(data);
          // Marks the batch for commit only after every row went in. The actual commit happens in
          // `endTransaction`.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure. Without it, a thrown insert would leave the
          // transaction open on this thread.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Unlike the other methods, this runs synchronously on the caller's thread and returns nothing,
   * so it must not be called from a thread where blocking database work is disallowed.
   */
  @Override
  public void deleteAll() {
    // Fails fast if the current thread is inside a suspending Room transaction, where a plain
    // blocking transaction could not join it.
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. If another thread already holds it, a fresh statement is
    // created instead, so concurrent calls do not clash.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // Even a single DELETE is wrapped in a transaction so that it commits or rolls back as a unit.
    __db.beginTransaction();
    try {
      // The affected row count is discarded here; callers of `deleteAll` cannot learn how many
      // rows went.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Gives the statement back after the transaction ends, on both paths, so the next call can
      // reuse the compiled form.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Lazy: the statement is acquired and bound only on subscription, and each subscription deletes
   * again. It emits the number of rows removed; for example, 0 if the customer had no rows with
   * flag 0.
   */
  @Override
  public Single<Integer> deleteTransHistoryList(final String hashedCustomerNumber) {
    // `fromCallable` emits whatever `call` returns or signals its exception as an error, so a
    // failed DELETE reaches the subscriber's error path.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired inside `call` rather than when the `Single` is built, so an unsubscribed
        // `Single` holds no statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCustomer.acquire();
        int _argIndex = 1;
        // A null key is bound as SQL NULL rather than throwing. Since nothing equals NULL, that
        // call deletes 0 rows.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // The transaction starts after binding, so a binding error never leaves a transaction
        // open.
        __db.beginTransaction();
        try {
          // `executeUpdateDelete` returns the count of rows the DELETE removed, boxed here as the
          // emitted value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after `endTransaction` so the statement returns to the shared slot even when
          // the delete throws.
          __preparedStmtOfDeleteByCustomer.release(_stmt);
        }
      }
    });
  }

  /**
   * Same SQL, same lifecycle and same null handling as `deleteTransHistoryList`, but using its own
   * shared statement.
   */
  @Override
  public Single<Integer> deleteTransHistoryListData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Only this method uses this statement, so it never waits on or reuses the one held by
        // `deleteTransHistoryList`.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDataByCustomer.acquire();
        int _argIndex = 1;
        // A null key binds SQL NULL, which matches no row, so the emitted count is 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // The count is taken before `setTransactionSuccessful`, so the value emitted is the one
          // committed when `endTransaction` runs.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDataByCustomer.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every row regardless of delete flag, in no stated order. An empty table yields an
   * empty list, not an error.
   */
  @Override
  public Single<List<TransHistoryList>> getAll() {
    // No WHERE or ORDER BY clause: row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM trans_history_list";
    // Takes a query object from Room's pool with zero bind arguments. It is held until `finalize`
    // releases it, so it is reused by every subscription to this `Single`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // `createSingle` runs `call` on each subscription. It would signal an empty-result error only
    // if `call` returned null, which this list never is.
    return RxRoom.createSingle(new Callable<List<TransHistoryList>>() {
      @Override
      public List<TransHistoryList> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal. The cursor
        // must be closed, which the `finally` block guarantees.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query rather than per row. A missing
          // column throws here, before any row is read.
          final int _cursorIndexOfTransHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_date");
          final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_no");
          final int _cursorIndexOfTransBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_bank_name_to");
          final int _cursorIndexOfTransBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_branch_to");
          final int _cursorIndexOfTransAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_type_to");
          final int _cursorIndexOfTransAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_no_to");
          final int _cursorIndexOfTransPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_price");
          final int _cursorIndexOfTransCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_charge");
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransNameFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_from");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
          final int _cursorIndexOfTransRegistMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_regist_msg");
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
          // Pre-sized to the row count so the list does not grow while rows are appended.
          final List<TransHistoryList> _result = new ArrayList<TransHistoryList>(_cursor.getCount());
          // Each row becomes a new entity. Setters are called in column order, but they do not
          // depend on one another.
          while(_cursor.moveToNext()) {
            final TransHistoryList _item;
            _item = new TransHistoryList();
            final int _tmpTransHistoryId;
            // Read as an int, matching the entity's id setter.
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmp;
            // The raw stored string is handed to the converter, which yields the entity's date
            // value, and any null handling is left to it. This mirrors the `dateToTimestamp` call
            // used when inserting.
            _tmp = _cursor.getString(_cursorIndexOfTransDate);
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_tmp));
            final String _tmpTransNo;
            _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
            _item.setTransNo(_tmpTransNo);
            final String _tmpTransBankNameTo;
            _tmpTransBankNameTo = _cursor.getString(_cursorIndexOfTransBankNameTo);
            _item.setTransBankNameTo(_tmpTransBankNameTo);
            final String _tmpTransBranchTo;
            _tmpTransBranchTo = _cursor.getString(_cursorIndexOfTransBranchTo);
            _item.setTransBranchTo(_tmpTransBranchTo);
            final String _tmpTransAccountTypeTo;
            _tmpTransAccountTypeTo = _cursor.getString(_cursorIndexOfTransAccountTypeTo);
            _item.setTransAccountTypeTo(_tmpTransAccountTypeTo);
            final String _tmpTransAccountNoTo;
            _tmpTransAccountNoTo = _cursor.getString(_cursorIndexOfTransAccountNoTo);
            _item.setTransAccountNoTo(_tmpTransAccountNoTo);
            final String _tmpTransPrice;
            _tmpTransPrice = _cursor.getString(_cursorIndexOfTransPrice);
            _item.setTransPrice(_tmpTransPrice);
            final String _tmpTransCharge;
            _tmpTransCharge = _cursor.getString(_cursorIndexOfTransCharge);
            _item.setTransCharge(_tmpTransCharge);
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransNameFrom;
            _tmpTransNameFrom = _cursor.getString(_cursorIndexOfTransNameFrom);
            _item.setTransNameFrom(_tmpTransNameFrom);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final String _tmpTransRegistMsg;
            _tmpTransRegistMsg = _cursor.getString(_cursorIndexOfTransRegistMsg);
            _item.setTransRegistMsg(_tmpTransRegistMsg);
            final int _tmpDeleteFlag;
            // The flag comes back as a number; SQL NULL would read as 0 here, since `getInt` is
            // used for a primitive.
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
          // Closing in `finally` frees the cursor even if a column lookup or a converter throws
          // midway.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, not after each run.
      // That is why one `Single` can be subscribed many times with the same bound query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists one customer's rows with delete flag 0, newest `trans_date` first. The key is bound when
   * this method is called, not when the `Single` is subscribed.
   */
  @Override
  public Single<List<TransHistoryList>> selectTransHistoryListByHCTD(
      final String hashedCustomerNumber) {
    // Ordering is by the stored date string, so "newest first" holds only if the converter writes
    // strings that sort in time order as text.
    final String _sql = "select * From trans_history_list where hashed_customer_number = ? AND delete_flag = 0 ORDER BY trans_date DESC";
    // Pooled query with room for one argument, the customer key at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL. No row's `hashed_customer_number = NULL` is true, so the emitted
    // list is empty.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<TransHistoryList>>() {
      @Override
      public List<TransHistoryList> call() throws Exception {
        // Each subscription queries anew with the same bound key, so a later subscription sees
        // rows inserted since the first one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_date");
          final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_no");
          final int _cursorIndexOfTransBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_bank_name_to");
          final int _cursorIndexOfTransBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_branch_to");
          final int _cursorIndexOfTransAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_type_to");
          final int _cursorIndexOfTransAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_no_to");
          final int _cursorIndexOfTransPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_price");
          final int _cursorIndexOfTransCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_charge");
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransNameFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_from");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
          final int _cursorIndexOfTransRegistMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_regist_msg");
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
          // An empty result gives an empty list, so subscribers get success with no elements
          // rather than an error.
          final List<TransHistoryList> _result = new ArrayList<TransHistoryList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransHistoryList _item;
            _item = new TransHistoryList();
            final int _tmpTransHistoryId;
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransDate);
            // The date is restored through the same converter as in `getAll`, so both methods
            // return equal date values for the same stored row.
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_tmp));
            final String _tmpTransNo;
            _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
            _item.setTransNo(_tmpTransNo);
            final String _tmpTransBankNameTo;
            _tmpTransBankNameTo = _cursor.getString(_cursorIndexOfTransBankNameTo);
            _item.setTransBankNameTo(_tmpTransBankNameTo);
            final String _tmpTransBranchTo;
            _tmpTransBranchTo = _cursor.getString(_cursorIndexOfTransBranchTo);
            _item.setTransBranchTo(_tmpTransBranchTo);
            final String _tmpTransAccountTypeTo;
            _tmpTransAccountTypeTo = _cursor.getString(_cursorIndexOfTransAccountTypeTo);
            _item.setTransAccountTypeTo(_tmpTransAccountTypeTo);
            final String _tmpTransAccountNoTo;
            _tmpTransAccountNoTo = _cursor.getString(_cursorIndexOfTransAccountNoTo);
            _item.setTransAccountNoTo(_tmpTransAccountNoTo);
            final String _tmpTransPrice;
            _tmpTransPrice = _cursor.getString(_cursorIndexOfTransPrice);
            _item.setTransPrice(_tmpTransPrice);
            final String _tmpTransCharge;
            _tmpTransCharge = _cursor.getString(_cursorIndexOfTransCharge);
            _item.setTransCharge(_tmpTransCharge);
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransNameFrom;
            _tmpTransNameFrom = _cursor.getString(_cursorIndexOfTransNameFrom);
            _item.setTransNameFrom(_tmpTransNameFrom);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final String _tmpTransRegistMsg;
            _tmpTransRegistMsg = _cursor.getString(_cursorIndexOfTransRegistMsg);
            _item.setTransRegistMsg(_tmpTransRegistMsg);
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
          // Closed on every path, including when a converter or column lookup throws.
          _cursor.close();
        }
      }

      // The bound key stays in the pooled query until this callable is collected; only then does
      // the query go back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same filter as `selectTransHistoryListByHCTD`, but ordered by transfer number instead of date.
   */
  @Override
  public Single<List<TransHistoryList>> selectTransHistoryListByHCId(
      final String hashedCustomerNumber) {
    // `trans_no` is stored as text, so DESC compares strings character by character: "9" sorts
    // before "10", and "10" before "1".
    final String _sql = "select * From trans_history_list where hashed_customer_number = ? AND delete_flag = 0 ORDER BY trans_no DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL and matches no rows, so the result is an empty list.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<TransHistoryList>>() {
      @Override
      public List<TransHistoryList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTransHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_date");
          final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_no");
          final int _cursorIndexOfTransBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_bank_name_to");
          final int _cursorIndexOfTransBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_branch_to");
          final int _cursorIndexOfTransAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_type_to");
          final int _cursorIndexOfTransAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_no_to");
          final int _cursorIndexOfTransPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_price");
          final int _cursorIndexOfTransCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_charge");
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransNameFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_from");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
          final int _cursorIndexOfTransRegistMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_regist_msg");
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
          // Sized from the row count; the list is filled in the cursor's order, which is the
          // `trans_no DESC` order of the query.
          final List<TransHistoryList> _result = new ArrayList<TransHistoryList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransHistoryList _item;
            _item = new TransHistoryList();
            final int _tmpTransHistoryId;
            // Each row's fields are copied onto a fresh entity in the same way as `getAll`, so a
            // maintainer changing the column list must keep all three mappers in step.
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransDate);
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_tmp));
            final String _tmpTransNo;
            _tmpTransNo = _cursor.getString(_cursorIndexOfTransNo);
            _item.setTransNo(_tmpTransNo);
            final String _tmpTransBankNameTo;
            _tmpTransBankNameTo = _cursor.getString(_cursorIndexOfTransBankNameTo);
            _item.setTransBankNameTo(_tmpTransBankNameTo);
            final String _tmpTransBranchTo;
            _tmpTransBranchTo = _cursor.getString(_cursorIndexOfTransBranchTo);
            _item.setTransBranchTo(_tmpTransBranchTo);
            final String _tmpTransAccountTypeTo;
            _tmpTransAccountTypeTo = _cursor.getString(_cursorIndexOfTransAccountTypeTo);
            _item.setTransAccountTypeTo(_tmpTransAccountTypeTo);
            final String _tmpTransAccountNoTo;
            _tmpTransAccountNoTo = _cursor.getString(_cursorIndexOfTransAccountNoTo);
            _item.setTransAccountNoTo(_tmpTransAccountNoTo);
            final String _tmpTransPrice;
            _tmpTransPrice = _cursor.getString(_cursorIndexOfTransPrice);
            _item.setTransPrice(_tmpTransPrice);
            final String _tmpTransCharge;
            _tmpTransCharge = _cursor.getString(_cursorIndexOfTransCharge);
            _item.setTransCharge(_tmpTransCharge);
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransNameFrom;
            _tmpTransNameFrom = _cursor.getString(_cursorIndexOfTransNameFrom);
            _item.setTransNameFrom(_tmpTransNameFrom);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final String _tmpTransRegistMsg;
            _tmpTransRegistMsg = _cursor.getString(_cursorIndexOfTransRegistMsg);
            _item.setTransRegistMsg(_tmpTransRegistMsg);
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
   * Returns only the transfer numbers of one customer's rows with flag 0, in the same
   * text-descending order as `selectTransHistoryListByHCId`.
   */
  @Override
  public Single<List<String>> selectTransNo(final String hashedCustomerNumber) {
    // Only one column is selected, which is why the mapper below reads column 0 instead of looking
    // it up by name.
    final String _sql = "select trans_no From trans_history_list where hashed_customer_number = ? AND delete_flag = 0 ORDER BY trans_no DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    // Lazily runs the query on each subscription with the key bound when this method was called.
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count; duplicate transfer numbers are kept, since the query has
          // no DISTINCT.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A SQL NULL `trans_no` comes back as a null element in the list.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Like the other queries, the pooled statement returns to the pool only when this callable
      // is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
