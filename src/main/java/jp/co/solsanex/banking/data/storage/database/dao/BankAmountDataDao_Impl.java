/*
 * Stores, reads and removes bank_amount_data rows through a RoomDatabase. The constructor builds
 * one insert adapter and one shared delete statement, and later calls reuse both. Every write runs
 * inside its own transaction. insertAll, deleteBankAmount, deleteBankAmountData and getAll put
 * their database work in a callable inside a Single, so it runs only when the Single is
 * subscribed, and again on each subscription. deleteAll runs at once on the calling thread. The
 * two account-filtered deletes build their IN list at call time, with one placeholder per account
 * id.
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

import jp.co.solsanex.banking.data.entity.database.BankAmountData;

/**
 * Implements BankAmountDataDao over the database passed in. All three fields are set once in the
 * constructor and then shared by every call on this instance.
 */
public final class BankAmountDataDao_Impl implements BankAmountDataDao {
  public final RoomDatabase __db;

  /**
   * Prepares the INSERT and binds one BankAmountData per row. insertAll uses it for the whole list
   * in one transaction.
   */
  public final EntityInsertionAdapter<BankAmountData> __insertionAdapterOfBankAmountData;

  /**
   * A single compiled DELETE kept for deleteAll. Each use must acquire it and then release it, so
   * the next call can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BankAmountDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankAmountData = new EntityInsertionAdapter<BankAmountData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop the statement with an error; it does not
        // replace the existing row. nullif(?, 0) turns a bound id of 0 into NULL, so a new entity
        // whose bankAmountDataId is 0 gets a key chosen by the database. An id of 7 is inserted as
        // 7.
        return "INSERT OR ABORT INTO `bank_amount_data` (`bank_amount_data_id`,`account_id`,`current_amount`,`current_amount_value`,`currency_code`,`available_amount`,`available_amount_value`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BankAmountData value) {
        // Bind indexes follow the column list in createQuery: 1 is bank_amount_data_id and 20 is
        // spare_item10. Adding or reordering a column means changing both places together.
        stmt.bindLong(1, value.getBankAmountDataId());
        // A null String must go through bindNull, because bindString does not accept null. Every
        // String property below follows the same pattern.
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getCurrentAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentAmount());
        }
        // The numeric value column is bound as a long next to its text form in current_amount.
        // Primitive properties can't be null, so they need no null check.
        stmt.bindLong(4, value.getCurrentAmountValue());
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        if (value.getAvailableAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvailableAmount());
        }
        stmt.bindLong(7, value.getAvailableAmountValue());
        // delete_flag is stored as a number. deleteBankAmount and deleteBankAmountData compare
        // against it.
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
    // The SQL has no placeholders, so deleteAll can execute the statement without binding
    // anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM bank_amount_data";
        return query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<BankAmountData> bankAmountDataList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction covers the whole list. If any insert throws, for example on an OR ABORT
        // conflict, setTransactionSuccessful is skipped and endTransaction rolls back every row of
        // the batch.
        __db.beginTransaction();
        try {
          // The new row ids come back in the same order as bankAmountDataList, one per entity.
          List<Long> _result = __insertionAdapterOfBankAmountData.insertAndReturnIdsList(bankAmountDataList);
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
    // Throws if called while a suspending transaction is active. This method is blocking, so it
    // must not run inside one.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally block. That
    // returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped here, so callers of deleteAll can't learn how many
      // rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<Integer> deleteBankAmount(final List<String> accountIds, final int deleteFlag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The SQL is rebuilt on every run because the number of placeholders depends on
        // accountIds.size(). With three ids the text becomes "... IN (?,?,?) AND delete_flag= ?".
        _stringBuilder.append("DELETE From bank_amount_data where account_id  IN (");
        final int _inputSize = accountIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND delete_flag= ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from index 1 in list order. A null id is bound as NULL, and an IN
        // comparison against NULL never matches a row.
        for (String _item : accountIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The flag takes the slot after the last id. With three ids, deleteFlag is bound at index
        // 4.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, deleteFlag);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which becomes the value the
          // Single emits. It is 0 when nothing matched.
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
  public Single<List<BankAmountData>> getAll() {
    // No delete_flag filter: rows with every flag value are returned.
    final String _sql = "SELECT * FROM bank_amount_data";
    // A pooled query with no arguments. It is released in finalize rather than after the read, so
    // each subscription of the Single can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, so an empty table emits an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<BankAmountData>>() {
      @Override
      public List<BankAmountData> call() throws Exception {
        // The cursor is closed in the finally block below, even if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the table lacks a column, so a schema mismatch fails before any row is read.
          final int _cursorIndexOfBankAmountDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_amount_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfCurrentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount");
          final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfAvailableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount");
          final int _cursorIndexOfAvailableAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount_value");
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
          // The list is sized to the cursor's row count, so adding rows never has to grow it.
          final List<BankAmountData> _result = new ArrayList<BankAmountData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAmountData _item;
            _item = new BankAmountData();
            // Each row becomes a new BankAmountData, filled through setters. A NULL text column
            // comes back as a null String.
            _item.setBankAmountDataId(_cursor.getInt(_cursorIndexOfBankAmountDataId));
            _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            _item.setCurrentAmount(_cursor.getString(_cursorIndexOfCurrentAmount));
            _item.setCurrentAmountValue(_cursor.getLong(_cursorIndexOfCurrentAmountValue));
            _item.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
            _item.setAvailableAmount(_cursor.getString(_cursorIndexOfAvailableAmount));
            _item.setAvailableAmountValue(_cursor.getLong(_cursorIndexOfAvailableAmountValue));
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

      // Returns the pooled query once this callable is finalized, not when the Single completes.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> deleteBankAmountData(final List<String> accountIds) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // Same approach as deleteBankAmount, but the flag is written into the SQL text as 0. Only
        // the id placeholders are bound, so two ids give "... IN(?,?) AND delete_flag= 0".
        _stringBuilder.append("DELETE From bank_amount_data where account_id IN(");
        final int _inputSize = accountIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND delete_flag= 0");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : accountIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Only the delete runs in the transaction. It commits if executeUpdateDelete returns and
        // rolls back if it throws.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
