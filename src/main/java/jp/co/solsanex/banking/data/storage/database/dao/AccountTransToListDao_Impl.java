/*
 * Saves and reads rows of the account_trans_to_list table through Room, turning each row into an
 * AccountTransToList and back. The constructor builds one insertion adapter and two shared delete
 * statements, and the methods below reuse them. Every write runs in a database transaction that is
 * marked successful only after the statement finishes, so an exception rolls the write back. Every
 * method except deleteAll returns an RxJava Single, so its SQL runs only when something
 * subscribes; deleteAll runs at once on the caller's thread. Both queries map each column by name
 * onto a new entity and collect the rows in cursor order.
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

import jp.co.solsanex.banking.data.entity.database.AccountTransToList;

/**
 * All four fields are set once in the constructor and shared by every call. Each acquire of a
 * shared statement is paired with a release in a finally block, so the compiled statement goes
 * back to its holder even when the SQL throws.
 */
public final class AccountTransToListDao_Impl implements AccountTransToListDao {
  /**
   * The Room database that every statement and query runs against. The write methods begin and end
   * their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Only insertAll uses this adapter. It binds one entity per executed INSERT.
   */
  public final EntityInsertionAdapter<AccountTransToList> __insertionAdapterOfAccountTransToList;

  /**
   * Removes every row with no filter, including rows whose delete_flag is not 0.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared by deleteAccountTransToListData and deleteAccountTransToList. It removes only the
   * unflagged rows of one hashed customer number.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByHashedCustomerNumber;

  public AccountTransToListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTransToList = new EntityInsertionAdapter<AccountTransToList>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement with an exception instead
        // of replacing the existing row. nullif(?, 0) sends NULL when the entity id is 0, so a new
        // entity is not stored with the literal id 0; any other id, such as 7, is written as
        // given.
        return "INSERT OR ABORT INTO `account_trans_to_list` (`account_trans_to_id`,`hashed_customer_number`,`select_account_to`,`branch_to`,`account_type_to`,`account_no_to`,`account_name_to`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTransToList value) {
        // Parameter numbers follow the column order in createQuery, from 1 for account_trans_to_id
        // to 20 for spare_item10. Reordering either side would put values into the wrong columns.
        stmt.bindLong(1, value.getAccountTransToId());
        // Each String getter is checked first, and a null field is bound with bindNull so that it
        // is stored as SQL NULL.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getSelectAccountTo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSelectAccountTo());
        }
        if (value.getBranchTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchTo());
        }
        if (value.getAccountTypeTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccountTypeTo());
        }
        if (value.getAccountNoTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountNoTo());
        }
        if (value.getAccountNameTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountNameTo());
        }
        // delete_flag comes from a primitive getter and is bound as a long, so it is never NULL.
        // Rows inserted with 0 are the ones the filtered delete and select match.
        stmt.bindLong(8, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdateDate());
        }
        // The ten spare_item fields follow the same null-or-string rule at parameters 11 to 20.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpareItem3());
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account_trans_to_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHashedCustomerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Equality with a bound NULL is never true in SQL, so a null hashed customer number
        // deletes no rows. Rows with a non-zero delete_flag are kept.
        final String _query = "DELETE FROM account_trans_to_list WHERE hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The release in finally returns it even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // The delete runs in a transaction. If executeUpdateDelete throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the delete back, leaving the table unchanged.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is closed first, on both success and failure, and then the statement is
      // released.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteAccountTransToListData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHashedCustomerNumber.acquire();
        // The argument is bound inside the callable, so every subscription binds it again onto the
        // shared statement. A null binds NULL, which matches no row, so the Single emits 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected. For example, with three
          // unflagged rows and one flagged row for this customer, the result is 3 and the flagged
          // row stays.
          final Integer _result = _stmt.executeUpdateDelete();
          // Marked successful only after the delete returns. Without this call, endTransaction
          // would undo the delete.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByHashedCustomerNumber.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAccountTransToList(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHashedCustomerNumber.acquire();
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByHashedCustomerNumber.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Long>> insertAll(final List<AccountTransToList> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list. If any insert aborts, for example on a
        // conflicting id, the exception skips setTransactionSuccessful, so none of the rows from
        // this call are kept.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds each entity in turn with the adapter above and collects
          // the rowid of each insert. An empty list inserts nothing and yields an empty id list.
          final List<Long> _result = __insertionAdapterOfAccountTransToList.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AccountTransToList>> getAll() {
    final String _sql = "SELECT * FROM account_trans_to_list";
    // The query has no bind arguments, so the count is 0. The pooled query is released only in
    // finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle defers the callable until subscription, so the query runs once per
    // subscriber.
    return RxRoom.createSingle(new Callable<List<AccountTransToList>>() {
      @Override
      public List<AccountTransToList> call() throws Exception {
        // The cursor is closed in finally, so it is closed even if a column lookup or a setter
        // throws partway through the rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once by name before the loop, so the mapping does not
          // depend on the column order of SELECT *. getColumnIndexOrThrow throws if a named column
          // is absent from the result.
          final int _cursorIndexOfAccountTransToId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_trans_to_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_to");
          final int _cursorIndexOfBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to");
          final int _cursorIndexOfAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to");
          final int _cursorIndexOfAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to");
          final int _cursorIndexOfAccountNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to");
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
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<AccountTransToList> _result = new ArrayList<AccountTransToList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountTransToList _item;
            _item = new AccountTransToList();
            final int _tmpAccountTransToId;
            _tmpAccountTransToId = _cursor.getInt(_cursorIndexOfAccountTransToId);
            _item.setAccountTransToId(_tmpAccountTransToId);
            final String _tmpHashedCustomerNumber;
            // getString returns null for a NULL column, so nullable fields come back exactly as
            // the insert stored them.
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpSelectAccountTo;
            _tmpSelectAccountTo = _cursor.getString(_cursorIndexOfSelectAccountTo);
            _item.setSelectAccountTo(_tmpSelectAccountTo);
            final String _tmpBranchTo;
            _tmpBranchTo = _cursor.getString(_cursorIndexOfBranchTo);
            _item.setBranchTo(_tmpBranchTo);
            final String _tmpAccountTypeTo;
            _tmpAccountTypeTo = _cursor.getString(_cursorIndexOfAccountTypeTo);
            _item.setAccountTypeTo(_tmpAccountTypeTo);
            final String _tmpAccountNoTo;
            _tmpAccountNoTo = _cursor.getString(_cursorIndexOfAccountNoTo);
            _item.setAccountNoTo(_tmpAccountNoTo);
            final String _tmpAccountNameTo;
            _tmpAccountNameTo = _cursor.getString(_cursorIndexOfAccountNameTo);
            _item.setAccountNameTo(_tmpAccountNameTo);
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
            // Rows are added in the order the cursor returns them. The SQL has no ORDER BY, so no
            // particular order is guaranteed.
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
  public Single<List<AccountTransToList>> selectAcTranToListByHashCustNum(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT * FROM account_trans_to_list Where hashed_customer_number = ? AND delete_flag = 0";
    // One bind slot, for hashed_customer_number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound once here, when the Single is created, not on each subscription. A
    // null binds NULL, which matches nothing, so the Single emits an empty list.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<AccountTransToList>>() {
      @Override
      public List<AccountTransToList> call() throws Exception {
        // Same cursor handling and column-by-name mapping as getAll, applied only to the rows that
        // pass the WHERE clause.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountTransToId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_trans_to_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_to");
          final int _cursorIndexOfBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_to");
          final int _cursorIndexOfAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type_to");
          final int _cursorIndexOfAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_no_to");
          final int _cursorIndexOfAccountNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name_to");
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
          // The list is presized to the matched row count. No match gives an empty list rather
          // than an error.
          final List<AccountTransToList> _result = new ArrayList<AccountTransToList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountTransToList _item;
            _item = new AccountTransToList();
            final int _tmpAccountTransToId;
            _tmpAccountTransToId = _cursor.getInt(_cursorIndexOfAccountTransToId);
            _item.setAccountTransToId(_tmpAccountTransToId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpSelectAccountTo;
            _tmpSelectAccountTo = _cursor.getString(_cursorIndexOfSelectAccountTo);
            _item.setSelectAccountTo(_tmpSelectAccountTo);
            final String _tmpBranchTo;
            _tmpBranchTo = _cursor.getString(_cursorIndexOfBranchTo);
            _item.setBranchTo(_tmpBranchTo);
            final String _tmpAccountTypeTo;
            _tmpAccountTypeTo = _cursor.getString(_cursorIndexOfAccountTypeTo);
            _item.setAccountTypeTo(_tmpAccountTypeTo);
            final String _tmpAccountNoTo;
            _tmpAccountNoTo = _cursor.getString(_cursorIndexOfAccountNoTo);
            _item.setAccountNoTo(_tmpAccountNoTo);
            final String _tmpAccountNameTo;
            _tmpAccountNameTo = _cursor.getString(_cursorIndexOfAccountNameTo);
            _item.setAccountNameTo(_tmpAccountNameTo);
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
          // The mapped entities keep delete_flag 0, since the query filters out every other value.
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
