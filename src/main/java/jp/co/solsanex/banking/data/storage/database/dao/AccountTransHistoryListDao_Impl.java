/*
 * Stores and reads rows of the account_trans_history_list table as AccountTransHistoryList
 * entities through Room, and returns most results as RxJava Singles. The constructor builds one
 * insertion adapter and two reusable delete statements on the shared RoomDatabase. Each method
 * borrows one of them, runs it inside a database transaction when it writes, and hands it back in
 * a finally block. Writes bind each entity field to a fixed column position, and the three queries
 * read columns back by name into new entities, so the insert column list, the bind positions and
 * the read mapping must change together. deleteAll runs at once on the calling thread; every other
 * method does its work only when the returned Single is subscribed.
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

import jp.co.solsanex.banking.data.entity.database.AccountTransHistoryList;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper06;

@SuppressWarnings("unchecked")
public final class AccountTransHistoryListDao_Impl implements AccountTransHistoryListDao {
  /**
   * Database that every statement and query here runs against; it also supplies the begin, success
   * and end calls that wrap each write.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT for this table and binds one entity per row; all insertAll calls share it.
   */
  public final EntityInsertionAdapter<AccountTransHistoryList> __insertionAdapterOfAccountTransHistoryList;

  /**
   * Reusable statement for clearing the whole table; it has no parameters, so nothing is bound
   * before it runs.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable statement with one parameter, the hashed customer number; both per-customer delete
   * methods borrow it, so each binds its own value after acquiring it and releases it when done.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByHashCustNum;

  /**
   * Builds the three statement holders against the given database; the SQL each returns from
   * createQuery is compiled by Room when that statement is acquired.
   */
  public AccountTransHistoryListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAccountTransHistoryList = new EntityInsertionAdapter<AccountTransHistoryList>(__db) {
      @Override
      public String createQuery() {
        // Lists 24 columns in the same order as the bind positions below. nullif(?, 0) stores NULL
        // in trans_history_id when the entity's id is 0 and the id itself otherwise, so 0 becomes
        // NULL and 7 stays 7. OR ABORT makes a constraint conflict fail the statement with an
        // exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `account_trans_history_list` (`trans_history_id`,`hashed_customer_number`,`trans_date`,`trans_no`,`trans_bank_name_to`,`trans_branch_to`,`trans_account_type_to`,`trans_account_no_to`,`trans_price`,`trans_name_to`,`trans_status`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AccountTransHistoryList value) {
        // Position 1 feeds the nullif above, so the raw id is bound as a number even when it is 0.
        stmt.bindLong(1, value.getTransHistoryId());
        // Every String field follows the same rule: null is bound as SQL NULL, any other value as
        // text, since bindString is only given non-null values.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        final String _tmp;
        // The date is turned into a String by TypeConverterHelper06 before binding; a null result
        // is written as NULL, and the same helper's fromTimestamp turns the stored value back into
        // a date in the queries below.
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
        if (value.getTransPrice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransPrice());
        }
        if (value.getTransNameTo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTransNameTo());
        }
        if (value.getTransStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTransStatus());
        }
        // delete_flag is bound as a number with no null check; the per-customer deletes and
        // queries below act only on rows where it is 0.
        stmt.bindLong(12, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUpdateDate());
        }
        // spare_itemN goes to position 14 + N, so spare_item1 is 15 and spare_item10 is 24,
        // matching the order of the column list.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem10());
        }
      }
    };
    // Has no WHERE clause, so it removes every row whatever its customer or delete_flag.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM account_trans_history_list";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByHashCustNum = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the given customer's rows whose delete_flag is 0; rows with any other flag
        // stay. If NULL is bound, nothing matches, since = NULL is never true in SQL.
        final String _query = "DELETE FROM account_trans_history_list WHERE hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  /**
   * Nothing is written until the Single is subscribed, and each subscription inserts the same list
   * again.
   */
  @Override
  public Single<List<Long>> insertAll(final List<AccountTransHistoryList> histories) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list, so if any row throws, endTransaction runs without
        // the success mark and the rows already inserted in this call are rolled back.
        __db.beginTransaction();
        try {
          // Gives one row id per entity in list order; three entities give a list of three ids,
          // and an empty list gives an empty result.
          List<Long> _result = __insertionAdapterOfAccountTransHistoryList.insertAndReturnIdsList(histories);
          // Must follow the full insert; set earlier, it would commit a partial batch when a later
          // row throws.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits or rolls back depending on whether the success mark was set, and runs even
          // when the insert throws, so the transaction is never left open.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    // Room's check that this blocking call is not made from inside one of its suspending
    // transactions.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement; the release in the finally returns it for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of removed rows is dropped; callers get no figure back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Both the end of the transaction and the release sit in the finally, so neither is skipped
      // when the delete throws.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteAccountHisList(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired inside call, so the statement is borrowed and the parameter rebound on each
        // subscription.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHashCustNum.acquire();
        // A null hash is bound as NULL; the WHERE clause then matches no row and the Single emits
        // 0.
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // With rows (abc, flag 0), (abc, flag 1) and (xyz, flag 0), passing abc removes one row,
          // so the result is 1.
          final Integer _result = _stmt.executeUpdateDelete();
          // Marked only after the delete returns, so a failing delete rolls back and the Single
          // signals the error instead of a count.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends so the shared statement can be borrowed again by
          // either delete method.
          __preparedStmtOfDeleteByHashCustNum.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAccountTransHistoryListData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binds its own parameter after acquiring rather than relying on a value left from an
        // earlier use of the shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHashCustNum.acquire();
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          // Returns how many rows matched the customer with delete_flag 0, as in
          // deleteAccountHisList.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByHashCustNum.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<AccountTransHistoryList>> getAll() {
    final String _sql = "SELECT * FROM account_trans_history_list";
    // Taken from Room's query pool with zero argument slots; it is built once per getAll call and
    // reused by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on subscription; an empty table gives an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<AccountTransHistoryList>>() {
      @Override
      public List<AccountTransHistoryList> call() throws Exception {
        // The third argument asks Room not to copy the cursor into memory first and the fourth
        // passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column makes
          // getColumnIndexOrThrow throw rather than read the wrong field.
          final int _cursorIndexOfTransHistoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_history_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfTransDate = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_date");
          final int _cursorIndexOfTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_no");
          final int _cursorIndexOfTransBankNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_bank_name_to");
          final int _cursorIndexOfTransBranchTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_branch_to");
          final int _cursorIndexOfTransAccountTypeTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_type_to");
          final int _cursorIndexOfTransAccountNoTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_account_no_to");
          final int _cursorIndexOfTransPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_price");
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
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
          // Sized from the row count so that adding each row does not grow the list.
          final List<AccountTransHistoryList> _result = new ArrayList<AccountTransHistoryList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountTransHistoryList _item;
            // Each row becomes a new entity filled through its setters, one column at a time, so
            // no entity is shared between rows.
            _item = new AccountTransHistoryList();
            final int _tmpTransHistoryId;
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            // trans_date goes back through TypeConverterHelper06.fromTimestamp, the read side of
            // the conversion used in bind.
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_cursor.getString(_cursorIndexOfTransDate)));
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
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final int _tmpDeleteFlag;
            // In getAll this can be any stored value, since no filter is applied.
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
            // Rows are added in cursor order, which here is whatever order SQLite returns.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a column lookup or a setter throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, because it must stay bound
      // for repeat subscriptions to the same Single.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AccountTransHistoryList>> selectAcTHLByHashCustNum(
      final String hashCustNum) {
    final String _sql = "SELECT * FROM account_trans_history_list WHERE hashed_customer_number = ? AND delete_flag = 0 ORDER BY trans_no DESC";
    // One argument slot, filled right away when the method is called, not at subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL, which the = comparison never matches, so the Single emits an empty
    // list.
    if (hashCustNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashCustNum);
    }
    return RxRoom.createSingle(new Callable<List<AccountTransHistoryList>>() {
      @Override
      public List<AccountTransHistoryList> call() throws Exception {
        // From here the cursor walk matches getAll; only which rows come back and their order
        // differ.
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
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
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
          // Sized from the row count of the filtered result, which is 0 when the customer has no
          // unflagged rows.
          final List<AccountTransHistoryList> _result = new ArrayList<AccountTransHistoryList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountTransHistoryList _item;
            _item = new AccountTransHistoryList();
            final int _tmpTransHistoryId;
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            // Same date conversion as getAll; a change to TypeConverterHelper06 affects all three
            // readers and the insert.
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_cursor.getString(_cursorIndexOfTransDate)));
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
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // Always 0 here, since the WHERE clause keeps only rows with delete_flag = 0.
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
            // Rows are added in the order the SQL sorts them, so the list keeps the descending
            // trans_no order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      // Keeps the bound query alive for later subscriptions and releases it only when the callable
      // is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AccountTransHistoryList>> selectAcTranHisListByHashCustNum(
      final String hashCustNum) {
    final String _sql = "SELECT * FROM account_trans_history_list WHERE hashed_customer_number = ? AND delete_flag = 0 ORDER BY trans_date DESC";
    // One argument slot, bound now with the hash; each subscription reruns the query with that
    // same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL and the query returns no rows, so the Single emits an empty list.
    if (hashCustNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashCustNum);
    }
    return RxRoom.createSingle(new Callable<List<AccountTransHistoryList>>() {
      @Override
      public List<AccountTransHistoryList> call() throws Exception {
        // Runs the sorted query against the shared database and walks the rows exactly as the
        // other two readers do.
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
          final int _cursorIndexOfTransNameTo = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_name_to");
          final int _cursorIndexOfTransStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trans_status");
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
          // Sized from the filtered row count, so a customer with no unflagged rows gets an empty
          // list.
          final List<AccountTransHistoryList> _result = new ArrayList<AccountTransHistoryList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AccountTransHistoryList _item;
            _item = new AccountTransHistoryList();
            final int _tmpTransHistoryId;
            _tmpTransHistoryId = _cursor.getInt(_cursorIndexOfTransHistoryId);
            _item.setTransHistoryId(_tmpTransHistoryId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            // The stored date text is turned back into a date by fromTimestamp, the same helper
            // the other readers use.
            _item.setTransDate(TypeConverterHelper06.fromTimestamp(_cursor.getString(_cursorIndexOfTransDate)));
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
            final String _tmpTransNameTo;
            _tmpTransNameTo = _cursor.getString(_cursorIndexOfTransNameTo);
            _item.setTransNameTo(_tmpTransNameTo);
            final String _tmpTransStatus;
            _tmpTransStatus = _cursor.getString(_cursorIndexOfTransStatus);
            _item.setTransStatus(_tmpTransStatus);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // Always 0 here, because the WHERE clause filters out every other flag value.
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
            // Rows are added in the order the SQL sorts them, so the list keeps the descending
            // trans_date order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a setter or lookup throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is finalized, so repeat subscriptions can
      // still run it with its bound hash.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
