/*
 * Implements the cash-card amount DAO against a RoomDatabase by hand-wiring statements, bindings
 * and cursor mapping. The constructor builds one insertion adapter and two reusable delete
 * statements, and they are held for the object's lifetime. Each method returns a Single whose
 * callable does the work only on subscription. Inserts and deletes run inside a database
 * transaction, which is committed only when setTransactionSuccessful is reached. getAll runs a
 * pooled query, reads each column by index and copies the values into new entity objects through
 * setters.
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

import jp.co.solsanex.banking.data.entity.database.CashcardAmountData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CashcardAmountDataDao_Impl implements CashcardAmountDataDao {
  // Database every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Binds one entity's fields to the twenty-column INSERT and runs it for each list element.
  private final EntityInsertionAdapter<CashcardAmountData> __insertionAdapterOfCashcardAmountData;

  // Reusable compiled statement for clearing the table; acquire and release pair up around each
  // use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable compiled delete with one placeholder, bound with the account id on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCashcardAmountData;

  public CashcardAmountDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashcardAmountData = new EntityInsertionAdapter<CashcardAmountData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches cashcard_amount_data_id, so an
        // entity whose id was never set is not stored with the literal key 0. OR ABORT makes a
        // constraint conflict throw, and that failure ends insertAll's transaction uncommitted.
        return "INSERT OR ABORT INTO `cashcard_amount_data` (`cashcard_amount_data_id`,`cashcard_account_id`,`current_amount`,`current_amount_value`,`currency_code`,`available_amount`,`available_amount_value`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashcardAmountData value) {
        // Bind positions 1 to 20 must follow the column order in the INSERT text exactly;
        // reordering one side alone would store values in the wrong columns.
        stmt.bindLong(1, value.getCashcardAmountDataId());
        // bindString does not accept null, so each nullable String is bound with bindNull instead
        // and lands as SQL NULL.
        if (value.getCashcardAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCashcardAccountId());
        }
        if (value.getCurrentAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentAmount());
        }
        // Primitive int getters cannot be null and are bound straight through with bindLong.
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
        // The delete flag is stored as the entity holds it; insertAll does not force it to 0, so a
        // row inserted with a nonzero flag is invisible to the flag-filtered delete.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashcard_amount_data";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCashcardAmountData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An account id of NULL never matches because cashcard_account_id = NULL is not true in
        // SQL.
        final String _query = "DELETE FROM cashcard_amount_data WHERE cashcard_account_id = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  @Override
  public Single<List<Long>> insertAll(final List<CashcardAmountData> cashcardAmountDataList) {
    // fromCallable defers the insert until subscription, and it runs on whatever scheduler the
    // caller subscribes on.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole list goes in one transaction: if any row aborts, endTransaction runs without a
        // success mark, every row of the batch is rolled back, and the exception reaches the
        // Single as an error.
        __db.beginTransaction();
        try {
          // Returns the new row ids in list order; an empty list inserts nothing and yields an
          // empty list.
          List<Long> _result = __insertionAdapterOfCashcardAmountData.insertAndReturnIdsList(cashcardAmountDataList);
          // Must come before endTransaction; without it the finally block would roll back the rows
          // just inserted.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is taken before the transaction opens and released in finally after it
        // ends, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // Emits the number of rows removed, 0 for an already empty table.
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

  @Override
  public Single<Integer> deleteCashcardAmountData(final String cashCardAccountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashcardAmountData.acquire();
        // A null id is bound as NULL and so deletes nothing, giving 0 rather than an error.
        if (cashCardAccountId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, cashCardAccountId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          // Commit mark placed after the delete succeeds; if executeUpdateDelete throws, the
          // transaction ends uncommitted.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCashcardAmountData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CashcardAmountData>> getAll() {
    final String _sql = "SELECT * FROM cashcard_amount_data";
    // A pooled query with zero arguments, as the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription, so every subscriber gets a fresh read of the table.
    return RxRoom.createSingle(new Callable<List<CashcardAmountData>>() {
      @Override
      public List<CashcardAmountData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop;
          // getColumnIndexOrThrow throws if any named column is absent, so the whole read fails
          // instead of returning partial entities.
          final int _cursorIndexOfCashcardAmountDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_amount_data_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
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
          // Sized to the cursor's row count so the list does not grow while rows are added.
          final List<CashcardAmountData> _result = new ArrayList<CashcardAmountData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAmountData _item;
            _item = new CashcardAmountData();
            final int _tmpCashcardAmountDataId;
            // The integer columns are read with getInt, which reads a NULL as 0, while the String
            // columns pass null through unchanged.
            _tmpCashcardAmountDataId = _cursor.getInt(_cursorIndexOfCashcardAmountDataId);
            _item.setCashcardAmountDataId(_tmpCashcardAmountDataId);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpCurrentAmount;
            _tmpCurrentAmount = _cursor.getString(_cursorIndexOfCurrentAmount);
            _item.setCurrentAmount(_tmpCurrentAmount);
            final int _tmpCurrentAmountValue;
            _tmpCurrentAmountValue = _cursor.getInt(_cursorIndexOfCurrentAmountValue);
            _item.setCurrentAmountValue(_tmpCurrentAmountValue);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpAvailableAmount;
            _tmpAvailableAmount = _cursor.getString(_cursorIndexOfAvailableAmount);
            _item.setAvailableAmount(_tmpAvailableAmount);
            final int _tmpAvailableAmountValue;
            _tmpAvailableAmountValue = _cursor.getInt(_cursorIndexOfAvailableAmountValue);
            _item.setAvailableAmountValue(_tmpAvailableAmountValue);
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
          // An empty table yields an empty list, not an error.
          return _result;
        } finally {
          // The cursor is closed in finally, so it is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned when this callable is garbage collected, not when the
        // Single completes, so it stays held for as long as the Single is referenced.
        _statement.release();
      }
    });
  }
}
