/*
 * Implements AccountToListDao over a Room database for the account_to_list table. The constructor
 * builds one insertion adapter and three shared delete statements that the methods borrow and hand
 * back, while reads use pooled queries wrapped in RxJava Singles. insertAll, both per-customer
 * deletes and both reads do nothing until their Single is subscribed; deleteAll runs at once on
 * the calling thread. Every read turns each cursor row into a new AccountToList by looking up
 * columns by name, and every write runs inside its own transaction.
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

import jp.co.solsanex.banking.data.entity.database.AccountToList;

public final class AccountToListDao_Impl implements AccountToListDao {
  /**
   * Database that every statement runs against; its beginTransaction and endTransaction calls
   * bracket each write below.
   */
  public final RoomDatabase database;

  /**
   * Binds one AccountToList per executed row of the INSERT from createQuery; only insertAll drives
   * it.
   */
  public final EntityInsertionAdapter<AccountToList> insertionAdapter;

  /**
   * Compiled statement reused by deleteAll; each acquire must be matched by a release so it can be
   * borrowed again.
   */
  public final SharedSQLiteStatement deleteAllStatement;

  /**
   * Borrowed only by deleteAccountToList; it is a separate object from
   * deleteAccountToListDataStatement even though both hold the same SQL text.
   */
  public final SharedSQLiteStatement deleteAccountToListStatement;

  /**
   * Borrowed only by deleteAccountToListData, so that method and deleteAccountToList each acquire
   * and release their own statement.
   */
  public final SharedSQLiteStatement deleteAccountToListDataStatement;

  public AccountToListDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AccountToList>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so id 0 is stored as NULL while id 7 is
        // stored as 7. OR ABORT makes a constraint conflict throw and abort the statement instead
        // of replacing or skipping the row.
        return "INSERT OR ABORT INTO `account_to_list` (`account_to_id`,`hashed_customer_number`,`select_account_to`,`nick_name_to`,`bank_name_to`,`branch_to`,`account_type_to`,`account_no_to`,`account_name_to`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountToList value) {
        // Position 1 feeds nullif(?, 0) above; the id is bound unconditionally as a number.
        stmt.bindLong(1, value.getAccountToId());
        // Each text value is bound as NULL when absent because bindString rejects null; positions
        // 2 to 22 follow the column list in createQuery one for one, so adding or moving a column
        // means changing both places.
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
        if (value.getNickNameTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNickNameTo());
        }
        if (value.getBankNameTo() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankNameTo());
        }
        if (value.getBranchTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchTo());
        }
        if (value.getAccountTypeTo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAccountTypeTo());
        }
        if (value.getAccountNoTo() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountNoTo());
        }
        if (value.getAccountNameTo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAccountNameTo());
        }
        // delete_flag goes through bindLong with no null check, unlike the text columns around it.
        stmt.bindLong(10, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUpdateDate());
        }
        if (value.getSpareItem1() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem10());
        }
      }
    };
    // Removes every row, whatever its customer number or delete_flag.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE FROM account_to_list";
        return query;
      }
    };
    // Removes only the given customer's rows whose delete_flag is 0; rows holding any other flag
    // value stay.
    this.deleteAccountToListStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE From account_to_list where hashed_customer_number = ? AND delete_flag = 0";
        return query;
      }
    };
    // Same statement text as deleteAccountToListStatement.
    this.deleteAccountToListDataStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        String query = "DELETE From account_to_list where hashed_customer_number = ? AND delete_flag = 0";
        return query;
      }
    };
  }

  /**
   * Nothing is inserted until the Single is subscribed, and then the work runs on whichever
   * scheduler the subscriber uses. All rows go in one transaction and the ids come back in list
   * order, so three entities yield three row ids.
   */
  @Override
  public Single<List<Long>> insertAll(final List<AccountToList> list) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        database.beginTransaction();
        try {
          // If any row aborts, the exception skips setTransactionSuccessful, so endTransaction
          // rolls back every row already inserted in this batch.
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(list);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * The argument is bound when this method is called, not at subscription, and each call acquires
   * its own pooled query, which finalize releases.
   */
  @Override
  public Single<List<AccountToList>> selectAccountToListByHCId(String hashedCN) {
    final String _sql = "select * From account_to_list where hashed_customer_number = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hashedCN is bound as NULL, and because equality with NULL is never true in SQL, the
    // Single then emits an empty list.
    if (hashedCN == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCN);
    }
    // createSingle calls call on each subscription, so subscribing again reruns the query against
    // the current table contents.
    return RxRoom.createSingle(new Callable<List<AccountToList>>() {
      @Override
      public void finalize() {
        _statement.release();
      }
      @Override
      public List<AccountToList> call() throws Exception {
        // Runs the bound query with no cursor copy and no cancellation signal; the cursor stays
        // open until the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, so the loop does not depend on
          // table column order; a missing column throws before any row is read.
          final int _cursorIndexOfAccountToId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_to_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_to");
          final int _cursorIndexOfNickNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name_to");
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
          // The list is presized to the row count; with no matching rows the loop body never runs
          // and an empty list is returned.
          final List<AccountToList> _result = new ArrayList<AccountToList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountToList _item;
            _item = new AccountToList();
            // The id and, further down, delete_flag are read with getInt; the text columns come
            // back as null wherever NULL was stored.
            _item.setAccountToId(_cursor.getInt(_cursorIndexOfAccountToId));
            _item.setHashedCustomerNumber(_cursor.getString(_cursorIndexOfHashedCustomerNumber));
            _item.setSelectAccountTo(_cursor.getString(_cursorIndexOfSelectAccountTo));
            _item.setNickNameTo(_cursor.getString(_cursorIndexOfNickNameTo));
            _item.setBankNameTo(_cursor.getString(_cursorIndexOfBankNameTo));
            _item.setBranchTo(_cursor.getString(_cursorIndexOfBranchTo));
            _item.setAccountTypeTo(_cursor.getString(_cursorIndexOfAccountTypeTo));
            _item.setAccountNoTo(_cursor.getString(_cursorIndexOfAccountNoTo));
            _item.setAccountNameTo(_cursor.getString(_cursorIndexOfAccountNameTo));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
            _item.setSpareItem1(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem2(_cursor.getString(_cursorIndexOfSpareItem2));
            _item.setSpareItem3(_cursor.getString(_cursorIndexOfSpareItem3));
            _item.setSpareItem4(_cursor.getString(_cursorIndexOfSpareItem4));
            _item.setSpareItem5(_cursor.getString(_cursorIndexOfSpareItem5));
            _item.setSpareItem6(_cursor.getString(_cursorIndexOfSpareItem6));
            _item.setSpareItem7(_cursor.getString(_cursorIndexOfSpareItem7));
            _item.setSpareItem8(_cursor.getString(_cursorIndexOfSpareItem8));
            _item.setSpareItem9(_cursor.getString(_cursorIndexOfSpareItem9));
            _item.setSpareItem10(_cursor.getString(_cursorIndexOfSpareItem10));
            _result.add(_item);
          }
          // Rows are returned in whatever order SQLite yields them, since the query has no ORDER
          // BY.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a setter throws.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Uses the same row mapping as selectAccountToListByHCId but with no filter, so rows of every
   * customer and every delete_flag value are returned.
   */
  @Override
  public Single<List<AccountToList>> getAll() {
    final String _sql = "SELECT * FROM account_to_list";
    // The pooled query takes zero arguments and, as in the filtered read, is released from
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AccountToList>>() {
      @Override
      public void finalize() {
        _statement.release();
      }
      @Override
      public List<AccountToList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfAccountToId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_to_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfSelectAccountTo = CursorUtil.getColumnIndexOrThrow(_cursor, "select_account_to");
          final int _cursorIndexOfNickNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name_to");
          final int _cursorIndexOfBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name_to");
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
          final List<AccountToList> _result = new ArrayList<AccountToList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountToList _item;
            _item = new AccountToList();
            _item.setAccountToId(_cursor.getInt(_cursorIndexOfAccountToId));
            _item.setHashedCustomerNumber(_cursor.getString(_cursorIndexOfHashedCustomerNumber));
            _item.setSelectAccountTo(_cursor.getString(_cursorIndexOfSelectAccountTo));
            _item.setNickNameTo(_cursor.getString(_cursorIndexOfNickNameTo));
            _item.setBankNameTo(_cursor.getString(_cursorIndexOfBankNameTo));
            _item.setBranchTo(_cursor.getString(_cursorIndexOfBranchTo));
            _item.setAccountTypeTo(_cursor.getString(_cursorIndexOfAccountTypeTo));
            _item.setAccountNoTo(_cursor.getString(_cursorIndexOfAccountNoTo));
            _item.setAccountNameTo(_cursor.getString(_cursorIndexOfAccountNameTo));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
            _item.setSpareItem1(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem2(_cursor.getString(_cursorIndexOfSpareItem2));
            _item.setSpareItem3(_cursor.getString(_cursorIndexOfSpareItem3));
            _item.setSpareItem4(_cursor.getString(_cursorIndexOfSpareItem4));
            _item.setSpareItem5(_cursor.getString(_cursorIndexOfSpareItem5));
            _item.setSpareItem6(_cursor.getString(_cursorIndexOfSpareItem6));
            _item.setSpareItem7(_cursor.getString(_cursorIndexOfSpareItem7));
            _item.setSpareItem8(_cursor.getString(_cursorIndexOfSpareItem8));
            _item.setSpareItem9(_cursor.getString(_cursorIndexOfSpareItem9));
            _item.setSpareItem10(_cursor.getString(_cursorIndexOfSpareItem10));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Deferred until subscription; emits the number of rows removed, for example 2 when the customer
   * has two rows with delete_flag 0 and one with another value.
   */
  @Override
  public Single<Integer> deleteAccountToList(final String hashedCN) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Borrows the shared compiled statement and binds position 1 on every run, overwriting
        // whatever value the previous use left there.
        final SupportSQLiteStatement _stmt = deleteAccountToListStatement.acquire();
        int _argIndex = 1;
        if (hashedCN == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCN);
        }
        // The single DELETE runs in its own transaction, which commits only if
        // setTransactionSuccessful is reached.
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after the transaction ends and inside finally, so the statement returns for
          // reuse even when the delete throws.
          deleteAccountToListStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Follows the same steps and SQL as deleteAccountToList but borrows
   * deleteAccountToListDataStatement; emits the count of rows removed.
   */
  @Override
  public Single<Integer> deleteAccountToListData(final String hashedCN) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAccountToListDataStatement.acquire();
        int _argIndex = 1;
        if (hashedCN == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCN);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          deleteAccountToListDataStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs immediately on the calling thread and returns nothing, so the caller never learns how
   * many rows were removed.
   */
  @Override
  public void deleteAll() {
    // Rejects a call made inside a suspending transaction, because this blocking delete cannot
    // take part in that transaction.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    database.beginTransaction();
    try {
      // The affected-row count returned here is discarded.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      // Ending the transaction before releasing keeps the order used by the other writes, and
      // finally makes both happen even when the delete fails.
      database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }
}
