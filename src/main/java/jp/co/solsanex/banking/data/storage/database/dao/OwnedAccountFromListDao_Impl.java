/*
 * Reads and writes rows of the owned_account_from_list table through Room for the
 * OwnedAccountFromListDao interface. Inserts go through one insertion adapter that binds the
 * nineteen columns of an OwnedAccountFromList in the order of its INSERT statement. Deletes reuse
 * three shared compiled statements. The two queries map every column of each cursor row back into
 * a new entity. Every method but deleteAll returns an RxJava Single whose SQL runs only when it is
 * subscribed, on the subscriber's thread; deleteAll runs at once on the caller's thread. Each
 * write runs in its own transaction, which is committed only if the statement completes without
 * throwing.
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

import jp.co.solsanex.banking.data.entity.database.OwnedAccountFromList;

/**
 * All fields are final and set once in the constructor. The shared statements are handed out and
 * taken back on each call, and every method does the taking back in a finally block.
 */
public final class OwnedAccountFromListDao_Impl implements OwnedAccountFromListDao {
  /**
   * Supplies the transactions and cursors for every method, and is the database that each
   * statement below is compiled against.
   */
  public final RoomDatabase database;

  /**
   * Turns one OwnedAccountFromList into one execution of the INSERT; only insertAll uses it.
   */
  public final EntityInsertionAdapter<OwnedAccountFromList> insertionAdapter;

  /**
   * Compiled on first acquire and reused by deleteAll. acquire hands out the cached statement and
   * release gives it back, so every acquire must be matched by a release.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Backs deleteOwnedByHashCustNumber, with the customer hash as its only parameter.
   */
  public final SharedSQLiteStatement deleteOwnedByHashCustNumberStatement;

  /**
   * Backs deleteOwnedAccountFromListData, with the customer hash as its only parameter.
   */
  public final SharedSQLiteStatement deleteOwnedAccountFromListDataStatement;

  /**
   * Only builds the SQL holders; no statement is compiled or run until a method first acquires it.
   */
  public OwnedAccountFromListDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<OwnedAccountFromList>(database) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity whose accountFromId is 0
        // stores NULL in that column rather than 0, while any nonzero id is written as given. With
        // OR ABORT, any constraint violation stops the statement and throws instead of replacing
        // an existing row.
        return "INSERT OR ABORT INTO `owned_account_from_list` (`account_from_id`,`hashed_customer_number`,`select_account_from`,`branch_from`,`account_type_from`,`account_no_from`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnedAccountFromList value) {
        // Parameter indexes 1 to 19 follow the column list of the INSERT above, so adding or
        // reordering a column means changing both places together.
        stmt.bindLong(1, value.getAccountFromId());
        // A missing String field is bound as SQL NULL, because bindString on Android's SQLite
        // statements rejects a null value.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getSelectAccountFrom() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectAccountFrom());
        }
        if (value.getBranchFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchFrom());
        }
        if (value.getAccountTypeFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountTypeFrom());
        }
        if (value.getAccountNoFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountNoFrom());
        }
        // deleteFlag is a primitive int, so it is always bound as a number and never as NULL; the
        // customer queries below treat 0 as a live row.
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
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM owned_account_from_list";
        return _query;
      }
    };
    this.deleteOwnedByHashCustNumberStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A null customer hash is bound as NULL, and hashed_customer_number = NULL is never true
        // in SQL, so such a call deletes nothing.
        final String _query = "DELETE FROM owned_account_from_list WHERE hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    this.deleteOwnedAccountFromListDataStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM owned_account_from_list where hashed_customer_number=? And delete_flag = 0";
        return _query;
      }
    };
  }

  /**
   * Runs synchronously on the calling thread and removes every row, whatever its customer or
   * delete_flag.
   */
  @Override
  public void deleteAll() {
    // Room's guard against calling this blocking method from inside a suspending transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Both calls sit in finally, so the transaction is closed and the shared statement is handed
      // back even when the delete throws. A statement left acquired would force every later
      // acquire to compile a fresh one.
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * Deletes the customer's rows whose delete_flag is 0 and emits how many were removed; rows with
   * any other flag stay. For example, a customer with three rows flagged 0, 0 and 1 gets 2 and
   * keeps the flagged row. Nothing runs until subscription, and each new subscription runs the
   * delete again.
   */
  @Override
  public Single<Integer> deleteOwnedAccountFromListData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired inside call rather than when the Single is built, so a Single
        // that is never subscribed holds no statement.
        final SupportSQLiteStatement _stmt = deleteOwnedAccountFromListDataStatement.acquire();
        int _argIndex = 1;
        // A null hash binds NULL, which matches no row, so the Single emits 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        database.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows changed. The value is boxed for the
          // Single, which cannot emit null.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOwnedAccountFromListDataStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Applies the same customer filter with delete_flag 0 as deleteOwnedAccountFromListData, through
   * its own shared statement. It binds on subscription, deletes inside a transaction and emits the
   * affected-row count.
   */
  @Override
  public Single<Integer> deleteOwnedByHashCustNumber(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteOwnedByHashCustNumberStatement.acquire();
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteOwnedByHashCustNumberStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits every row in the table, including rows whose delete_flag is not 0. The order is not
   * defined, because the query has no ORDER BY. An empty table yields an empty list, not an error.
   */
  @Override
  public Single<List<OwnedAccountFromList>> getAll() {
    final String _sql = "SELECT * FROM owned_account_from_list";
    // The query is taken from Room's pool when getAll is called, not at subscription. It goes back
    // to the pool only in finalize below, so it stays held while the callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs call on each subscription. A null result would become an error, but
    // call always returns a list.
    return RxRoom.createSingle(new Callable<List<OwnedAccountFromList>>() {
      @Override
      public List<OwnedAccountFromList> call() throws Exception {
        // The cursor is read in place rather than copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if any of the nineteen columns is missing, which fails the Single rather than
          // letting the loop read the wrong fields.
          final int _cursorIndexOfAccountFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_from_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_from");
          final int _cursorIndexOfBranchFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from");
          final int _cursorIndexOfAccountTypeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from");
          final int _cursorIndexOfAccountNoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from");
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
          // Sized to the cursor's row count so the list does not have to grow while rows are
          // added.
          final List<OwnedAccountFromList> _result = new ArrayList<OwnedAccountFromList>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, and an
          // empty cursor leaves the loop at once.
          while(_cursor.moveToNext()) {
            final OwnedAccountFromList _item;
            _item = new OwnedAccountFromList();
            final int _tmpAccountFromId;
            _tmpAccountFromId = _cursor.getInt(_cursorIndexOfAccountFromId);
            _item.setAccountFromId(_tmpAccountFromId);
            final String _tmpHashedCustomerNumber;
            // getString returns null for a NULL column, so optional fields come back as null in
            // the same way insertAll stored them.
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpSelectAccountFrom;
            _tmpSelectAccountFrom = _cursor.getString(_cursorIndexOfSelectAccountFrom);
            _item.setSelectAccountFrom(_tmpSelectAccountFrom);
            final String _tmpBranchFrom;
            _tmpBranchFrom = _cursor.getString(_cursorIndexOfBranchFrom);
            _item.setBranchFrom(_tmpBranchFrom);
            final String _tmpAccountTypeFrom;
            _tmpAccountTypeFrom = _cursor.getString(_cursorIndexOfAccountTypeFrom);
            _item.setAccountTypeFrom(_tmpAccountTypeFrom);
            final String _tmpAccountNoFrom;
            _tmpAccountNoFrom = _cursor.getString(_cursorIndexOfAccountNoFrom);
            _item.setAccountNoFrom(_tmpAccountNoFrom);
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
          // Closing in finally frees the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query once this callable is garbage collected. Until then, every
      // re-subscription reuses the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts the whole list in one transaction and emits the new row IDs in input order. For
   * example, two entities give a list of two IDs, the first belonging to the first entity. If any
   * insert throws, setTransactionSuccessful is never reached and none of the rows remain. An empty
   * list emits an empty list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<OwnedAccountFromList> ownedAccountsFromList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // Each entity is bound and executed in turn through the adapter's single compiled
          // INSERT.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(ownedAccountsFromList);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Maps rows in the same way as getAll, but only the customer's rows with delete_flag 0. The
   * argument is bound here, when the Single is created, so every later subscription queries with
   * that same hash.
   */
  @Override
  public Single<List<OwnedAccountFromList>> selectOwnAcFromByHashCustNum(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT * FROM owned_account_from_list WHERE hashed_customer_number = ? AND delete_flag = 0";
    // The second argument, 1, is the number of placeholders in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which equals nothing in SQL, so the Single emits an empty list.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<OwnedAccountFromList>>() {
      @Override
      public List<OwnedAccountFromList> call() throws Exception {
        // Runs the already-bound query on the subscriber's thread; the columns are then resolved
        // by name exactly as in getAll.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccountFromId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_from_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_from");
          final int _cursorIndexOfBranchFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_from");
          final int _cursorIndexOfAccountTypeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_from");
          final int _cursorIndexOfAccountNoFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_from");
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
          final List<OwnedAccountFromList> _result = new ArrayList<OwnedAccountFromList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OwnedAccountFromList _item;
            _item = new OwnedAccountFromList();
            final int _tmpAccountFromId;
            _tmpAccountFromId = _cursor.getInt(_cursorIndexOfAccountFromId);
            _item.setAccountFromId(_tmpAccountFromId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpSelectAccountFrom;
            _tmpSelectAccountFrom = _cursor.getString(_cursorIndexOfSelectAccountFrom);
            _item.setSelectAccountFrom(_tmpSelectAccountFrom);
            final String _tmpBranchFrom;
            _tmpBranchFrom = _cursor.getString(_cursorIndexOfBranchFrom);
            _item.setBranchFrom(_tmpBranchFrom);
            final String _tmpAccountTypeFrom;
            _tmpAccountTypeFrom = _cursor.getString(_cursorIndexOfAccountTypeFrom);
            _item.setAccountTypeFrom(_tmpAccountTypeFrom);
            final String _tmpAccountNoFrom;
            _tmpAccountNoFrom = _cursor.getString(_cursorIndexOfAccountNoFrom);
            _item.setAccountNoFrom(_tmpAccountNoFrom);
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

      // Hands the bound query back to Room's pool once this callable is collected, as getAll does.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
