/*
 * Stores and reads AccountFromList rows in the account_from_list table through Room. Batch
 * inserts, the two per-customer deletes and both selects are wrapped in RxJava Singles, so their
 * SQL runs only when a subscriber subscribes, and again on each new subscription. deleteAll
 * instead runs at once on the calling thread. Each write runs in its own transaction on __db. The
 * delete statements are shared objects that each call must acquire before binding and release
 * afterwards. Both selects turn every cursor row into a new AccountFromList by copying each of the
 * 19 columns through its setter.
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

import jp.co.solsanex.banking.data.entity.database.AccountFromList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountFromListDao_Impl implements AccountFromListDao {
  // Database that every statement and query here runs against; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls bracket each write so that a failed write is
  // rolled back.
  public final RoomDatabase __db;

  // Builds and binds the insert used by insertAll; because the SQL says INSERT OR ABORT, a row
  // that breaks a table constraint makes the statement fail with an exception rather than being
  // skipped or replaced.
  public final EntityInsertionAdapter<AccountFromList> __insertionAdapterOfAccountFromList;

  // Shared prepared statements are created once here and reused; a caller takes one with acquire
  // and must hand it back with release, as every delete method does in its finally block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAccountFromList;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAccountFromListData;

  public AccountFromListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountFromList = new EntityInsertionAdapter<AccountFromList>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder order must match the bind indexes below. nullif(?,
        // 0) stores NULL when the bound id is 0 and the value itself otherwise, so an entity with
        // id 0 is inserted with a NULL id while one with id 7 keeps 7.
        return "INSERT OR ABORT INTO `account_from_list` (`account_from_id`,`hashed_customer_number`,`select_account_from`,`branch_from`,`account_type_from`,`account_no_from`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountFromList value) {
        // Parameter 1 is the id checked by nullif; indexes 2 to 19 follow the column list in
        // createQuery, so adding or reordering a column means changing both places together. Every
        // String field is tested for null and bound with bindNull, so null fields are stored as
        // SQL NULL.
        stmt.bindLong(1, value.getAccountFromId());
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
        // delete_flag is bound as a number; the per-customer deletes and
        // selectAccountFromListByHCId act only on rows where it is 0.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row, whatever its customer or delete_flag.
        final String _query = "DELETE FROM account_from_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountFromList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows of the given customer with delete_flag 0 are removed; rows with any other flag
        // value stay.
        final String _query = "DELETE From account_from_list where hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAccountFromListData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same condition as the statement behind deleteAccountFromList, so both delete methods
        // remove the same rows.
        final String _query = "DELETE FROM account_from_list where hashed_customer_number=? And delete_flag=0";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<AccountFromList> account_from_lists) {
    // Nothing is written until the Single is subscribed to. The whole list goes in one
    // transaction, so the emitted ids are one per input entity in list order, and if any insert
    // throws, none of the rows are kept and the Single emits the error.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfAccountFromList.insertAndReturnIdsList(account_from_lists);
          // Marked successful only after every row is inserted; if insertAndReturnIdsList throws,
          // endTransaction in finally runs without this mark and rolls the batch back.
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
    // Unlike the other methods here, this runs at once on the calling thread;
    // assertNotSuspendingTransaction throws if the call comes from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block, so it returns to the shared pool even when the delete throws.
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

  // Binding happens inside call, so the customer number is bound again on each subscription to the
  // returned Single.
  @Override
  public Single<Integer> deleteAccountFromList(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountFromList.acquire();
        // A null customer number binds SQL NULL, and since hashed_customer_number = NULL is never
        // true, the delete then removes no rows and the Single emits 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete gives the number of rows removed, e.g. 3 when the customer had
          // three rows with delete_flag 0; that count is what the Single emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAccountFromList.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAccountFromListData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same steps as deleteAccountFromList: bind the customer number or NULL, delete inside a
        // transaction, emit the count and release the shared statement in finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAccountFromListData.acquire();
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
          __preparedStmtOfDeleteAccountFromListData.release(_stmt);
        }
      }
    });
  }

  // Reads every row, including rows whose delete_flag is not 0, unlike
  // selectAccountFromListByHCId.
  @Override
  public Single<List<AccountFromList>> getAll() {
    final String _sql = "SELECT * FROM account_from_list";
    // The query has no parameters, so it is acquired with 0 bind slots. It is released only in the
    // callable's finalize, not after call returns, so each subscription to the Single can run the
    // same query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs call on subscription and emits its list; since call never returns
    // null, an empty table gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<AccountFromList>>() {
      @Override
      public List<AccountFromList> call() throws Exception {
        // The cursor is opened with no cancellation signal; the column indexes are then looked up
        // by name once, and getColumnIndexOrThrow throws if the result lacks any of the 19
        // columns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          // Sized to the cursor's row count, so a table of 5 rows gives a list of capacity 5 with
          // no regrowth while mapping.
          final List<AccountFromList> _result = new ArrayList<AccountFromList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountFromList _item;
            _item = new AccountFromList();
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
          // Closed in finally so the cursor is freed even if a lookup or setter throws; the query
          // statement itself stays held until finalize.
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
  public Single<List<AccountFromList>> selectAccountFromListByHCId(final String hashedCustomerId) {
    // Selects only the given customer's rows with delete_flag 0, the same rows that the two
    // per-customer delete methods remove.
    final String _sql = "select * From account_from_list where hashed_customer_number = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The argument is bound now, when the method is called, not when the Single is subscribed; a
    // null id binds NULL and the query then matches no rows, so the Single emits an empty list.
    int _argIndex = 1;
    if (hashedCustomerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerId);
    }
    // The mapping below is the same as in getAll, column by column; changing the entity's fields
    // means changing both.
    return RxRoom.createSingle(new Callable<List<AccountFromList>>() {
      @Override
      public List<AccountFromList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
          final List<AccountFromList> _result = new ArrayList<AccountFromList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountFromList _item;
            _item = new AccountFromList();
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

      @Override
      public void finalize() {
        // As in getAll, the bound statement is kept for repeated subscriptions and released only
        // when the callable is finalized.
        _statement.release();
      }
    });
  }
}
