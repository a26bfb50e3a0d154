/*
 * Stores and reads cashcard account info rows in a Room-backed SQLite database, and returns each
 * operation as an RxJava Single whose database work runs only when it is subscribed. Writes go
 * through one insertion adapter and two reusable delete statements, all built once in the
 * constructor against the shared database. Each write opens its own transaction and commits only
 * if its statement finishes without throwing. Reads bind their arguments to a pooled query at call
 * time, then on subscription walk a cursor, copy each column by name into a new entity or DTO, and
 * close the cursor before returning the list. Three of the four reads and the targeted delete skip
 * rows whose delete_flag is not 0, while getAll and deleteAll act on every row.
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

import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;

/**
 * Implements CashcardAccountInfoDao over a single RoomDatabase. No method touches the database
 * when it is called; each returns a Single that does the work per subscription.
 */
public final class CashcardAccountInfoDao_Impl implements CashcardAccountInfoDao {
  /**
   * Shared database handle used by every operation, both to open transactions and to run cursor
   * queries.
   */
  public final RoomDatabase __db;

  /**
   * Turns one CashcardAccountInfo into a bound INSERT. Built once and reused by insertAll for each
   * element of the list it is given.
   */
  public final EntityInsertionAdapter<CashcardAccountInfo> __insertionAdapterOfCashcardAccountInfo;

  /**
   * Reusable compiled statement that empties the whole table. Callers must acquire it and release
   * it again after use.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled statement that deletes the live rows of one cashcard_account_id. It follows
   * the same acquire and release rule as the delete-all statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCashcardAccountInfo;

  /**
   * Only defines the SQL of the adapter and the two statements. Each statement is compiled later,
   * when it is first acquired.
   */
  public CashcardAccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column order in createQuery one for one. Adding a column
    // means changing both and shifting every later index.
    this.__insertionAdapterOfCashcardAccountInfo = new EntityInsertionAdapter<CashcardAccountInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes any constraint conflict throw from the insert instead of replacing
        // or skipping the row. nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id
        // is still 0 is inserted without an explicit id value. Any other id, such as 5, is stored
        // as given.
        return "INSERT OR ABORT INTO `cashcard_account_info` (`cashcard_account_info_id`,`cashcard_account_id`,`bank_code`,`bank_name`,`branch_number`,`branch_kanji_name`,`branch_name`,`account_type`,`additional_account_type`,`account_number`,`account_name`,`nick_name`,`currency_code`,`response_time`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashcardAccountInfo value) {
        // Index 1 is the id slot wrapped by nullif. It is bound as a long, so a primitive id is
        // never NULL here and a zero id is what requests a NULL.
        stmt.bindLong(1, value.getCashcardAccountInfoId());
        // Each nullable String column follows the same rule: a null field binds SQL NULL, and any
        // other value binds as text at its fixed index, here 2 for cashcard_account_id.
        if (value.getCashcardAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCashcardAccountId());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBankCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBankName());
        }
        if (value.getBranchNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchNumber());
        }
        if (value.getBranchKanjiName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchKanjiName());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchName());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAccountType());
        }
        if (value.getAdditionalAccountType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAdditionalAccountType());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAccountNumber());
        }
        if (value.getAccountName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAccountName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getNickName());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencyCode());
        }
        if (value.getResponseTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getResponseTime());
        }
        // delete_flag is bound as a plain long with no null branch, because the getter supplies a
        // primitive. A new entity therefore writes whatever its default flag value is.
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
        // Indexes 18 to 27 hold spare_item1 to spare_item10 in order, so spare_itemN binds at
        // index 17 + N; for example, spare_item4 binds at 21.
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
        // Index 27 is the last placeholder. The VALUES list has 27 question marks, so a missing or
        // extra bind here would leave a placeholder unset or overflow the statement.
        if (value.getSpareItem10() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareItem10());
        }
      }
    };
    // Has no WHERE clause, so it removes rows whatever their delete_flag is.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashcard_account_info";
        return _query;
      }
    };
    // Only rows still marked live (delete_flag = 0) for the given account id are removed. Rows
    // already flagged as deleted stay in the table.
    this.__preparedStmtOfDeleteCashcardAccountInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cashcard_account_info WHERE cashcard_account_id = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  /**
   * Returns the row ids of the inserted rows, in the same order as the input list. An empty input
   * list yields an empty id list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<CashcardAccountInfo> cashcardAccountInfos) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The whole batch runs in one transaction. If any insert aborts, setTransactionSuccessful
        // is skipped, so endTransaction rolls back every row of that batch, not just the failing
        // one.
        __db.beginTransaction();
        try {
          // The adapter binds and executes its INSERT once per element. A conflict on any element
          // throws here, which sends the error to the subscriber.
          List<Long> _result = __insertionAdapterOfCashcardAccountInfo.insertAndReturnIdsList(cashcardAccountInfos);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike. This ends the transaction so the database is
          // never left with an open transaction after a throw.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits how many rows were deleted. A null id binds NULL, and "cashcard_account_id = NULL" is
   * never true in SQL, so that case deletes nothing and emits 0.
   */
  @Override
  public Single<Integer> deleteCashcardAccountInfo(final String cashcardAccountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired inside call, not when the method is called, so each
        // subscription gets the statement afresh and binds its own argument.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCashcardAccountInfo.acquire();
        int _argIndex = 1;
        if (cashcardAccountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashcardAccountId);
        }
        // The bind happens before the transaction opens. Only the execution itself sits inside the
        // transaction.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of affected rows, which is boxed into the
          // emitted Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The release comes after endTransaction and in finally, so the shared statement goes
          // back for reuse even when the delete throws. Skipping it would keep later callers from
          // reusing that statement.
          __preparedStmtOfDeleteCashcardAccountInfo.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits the number of rows removed from the table. An already empty table yields 0.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // There are no parameters to bind, so the acquired statement runs as is.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Returned to the shared pool whether or not the delete succeeded.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every row, including rows whose delete_flag is not 0, in whatever order SQLite yields,
   * since the query has no ORDER BY.
   */
  @Override
  public Single<List<CashcardAccountInfo>> getAll() {
    final String _sql = "SELECT * FROM cashcard_account_info";
    // The second argument is the number of bind placeholders, 0 here. The query object is taken
    // from a pool when getAll is called and is held until the callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable always returns a list, never null, so a table with no rows emits an empty list
    // rather than an error.
    return RxRoom.createSingle(new Callable<List<CashcardAccountInfo>>() {
      @Override
      public List<CashcardAccountInfo> call() throws Exception {
        // Runs the query on the shared database each time the Single is subscribed, so later
        // subscriptions see current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column is looked up by name, not by position, so the mapping holds even if the
          // table's column order changes. A missing column throws and fails the Single.
          final int _cursorIndexOfCashcardAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_info_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAdditionalAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_account_type");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "response_time");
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
          // The list is sized to the cursor's row count up front, which spares resizing while rows
          // are added.
          final List<CashcardAccountInfo> _result = new ArrayList<CashcardAccountInfo>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is visited exactly once and an empty cursor skips the loop.
          while(_cursor.moveToNext()) {
            final CashcardAccountInfo _item;
            _item = new CashcardAccountInfo();
            final int _tmpCashcardAccountInfoId;
            // The id is read with getInt although the insert binds it as a long, so values are
            // carried through an int here.
            _tmpCashcardAccountInfoId = _cursor.getInt(_cursorIndexOfCashcardAccountInfoId);
            _item.setCashcardAccountInfoId(_tmpCashcardAccountInfoId);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpBankCode;
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            _item.setBankCode(_tmpBankCode);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            _item.setBankName(_tmpBankName);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpBranchKanjiName;
            _tmpBranchKanjiName = _cursor.getString(_cursorIndexOfBranchKanjiName);
            _item.setBranchKanjiName(_tmpBranchKanjiName);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranchName(_tmpBranchName);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpAdditionalAccountType;
            _tmpAdditionalAccountType = _cursor.getString(_cursorIndexOfAdditionalAccountType);
            _item.setAdditionalAccountType(_tmpAdditionalAccountType);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            _item.setAccountName(_tmpAccountName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpResponseTime;
            _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            _item.setResponseTime(_tmpResponseTime);
            final int _tmpDeleteFlag;
            // delete_flag is read as an int and copied unchanged, so callers of getAll must check
            // it themselves to tell live rows from deleted ones.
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
          // Each returned entity is a new object filled only from the cursor. Changing it has no
          // effect on the database until it is written back.
          return _result;
        } finally {
          // The cursor is closed in finally, so a throw from a column lookup or a setter still
          // releases the underlying query results.
          _cursor.close();
        }
      }

      // Returns the pooled query when the callable itself is finalized, not after each run. This
      // lets the same Single be subscribed more than once while the query stays bound.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only info rows whose parent cashcard_account row exists and is live, newest account
   * first by time_stamp.
   */
  @Override
  public Single<List<CashcardAccountInfo>> selectCashcardAccountInfo() {
    // The INNER JOIN drops an info row that has no matching cashcard_account. Both delete_flag
    // tests must be 0. Selecting only cashcard_account_info.* keeps the result columns identical
    // to getAll, so the same by-name mapping applies. If one account has two live info rows, both
    // are returned next to each other in the ordering.
    final String _sql = "SELECT cashcard_account_info.* FROM cashcard_account  INNER JOIN  cashcard_account_info  ON cashcard_account.cashcard_account_id= cashcard_account_info.cashcard_account_id where cashcard_account.delete_flag = 0 AND cashcard_account_info.delete_flag=0 ORDER BY cashcard_account.time_stamp DESC";
    // Takes no arguments, so no placeholders are declared and nothing is bound before the Single
    // is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CashcardAccountInfo>>() {
      @Override
      public List<CashcardAccountInfo> call() throws Exception {
        // Re-runs the join on each subscription, so the order reflects the time_stamp values at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_info_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAdditionalAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_account_type");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "response_time");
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
          final List<CashcardAccountInfo> _result = new ArrayList<CashcardAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccountInfo _item;
            _item = new CashcardAccountInfo();
            // This mapping reads each column straight into its setter without temporaries. The
            // values and the order of assignment match the other entity mappings.
            _item.setCashcardAccountInfoId(_cursor.getInt(_cursorIndexOfCashcardAccountInfoId));
            _item.setCashcardAccountId(_cursor.getString(_cursorIndexOfCashcardAccountId));
            _item.setBankCode(_cursor.getString(_cursorIndexOfBankCode));
            _item.setBankName(_cursor.getString(_cursorIndexOfBankName));
            _item.setBranchNumber(_cursor.getString(_cursorIndexOfBranchNumber));
            _item.setBranchKanjiName(_cursor.getString(_cursorIndexOfBranchKanjiName));
            _item.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
            _item.setAccountType(_cursor.getString(_cursorIndexOfAccountType));
            _item.setAdditionalAccountType(_cursor.getString(_cursorIndexOfAdditionalAccountType));
            _item.setAccountNumber(_cursor.getString(_cursorIndexOfAccountNumber));
            _item.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
            _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
            _item.setResponseTime(_cursor.getString(_cursorIndexOfResponseTime));
            // Every row reaching this point passed the delete_flag = 0 filter in the query, so the
            // flag copied here is 0 for each result.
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
          // An empty list means no live info row with a live parent account was found.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same pooled-query release as the other reads: the query is tied to the callable's
      // lifetime, not to each run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Combines one account's info with its balance data into DTOs. An account with no live amount
   * row still yields one item, and an account with several live amount rows yields one item per
   * amount row.
   */
  @Override
  public Single<List<DTOCashCardAccountInfoData>> selectCashCardAccountInfoData(
      final String cashcardAccountId) {
    // The LEFT JOIN keeps the info row even when no amount row matches. Because
    // amount_data.delete_flag = 0 sits in the ON clause and not in WHERE, a deleted amount row
    // only blanks the amount columns instead of removing the info row. update_date here is the
    // amount row's date, not the info row's. With a null id, "cashcard_account_id=?" matches
    // nothing and an empty list is emitted.
    final String _sql = "SELECT cashcard_account_info.cashcard_account_id AS cashcard_account_id , cashcard_account_info.bank_code AS bank_code , cashcard_account_info.bank_name AS bank_name , cashcard_account_info.branch_number AS branch_number , cashcard_account_info.branch_kanji_name AS branch_kanji_name , cashcard_account_info.branch_name AS branch_name , cashcard_account_info.account_type AS account_type , cashcard_account_info.additional_account_type AS additional_account_type , cashcard_account_info.account_number AS account_number , cashcard_account_info.account_name AS account_name , cashcard_account_info.nick_name AS nick_name , cashcard_account_info.currency_code AS currency_code , cashcard_account_info.response_time AS response_time , cashcard_amount_data.current_amount AS current_amount , cashcard_amount_data.current_amount_value AS current_amount_value , cashcard_amount_data.available_amount AS available_amount , cashcard_amount_data.available_amount_value AS available_amount_value , cashcard_amount_data.update_date AS update_date FROM cashcard_account_info LEFT JOIN cashcard_amount_data ON cashcard_account_info.cashcard_account_id = cashcard_amount_data.cashcard_account_id AND cashcard_amount_data.delete_flag = 0 WHERE cashcard_account_info.cashcard_account_id=? AND cashcard_account_info.delete_flag = 0";
    // Declares one placeholder, which the code below fills at index 1 before the Single is
    // created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound at call time. Each subscription to the returned Single reuses this
    // bound value instead of reading the parameter again.
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    // Emits an empty list, not an error, when the id has no live info row.
    return RxRoom.createSingle(new Callable<List<DTOCashCardAccountInfoData>>() {
      @Override
      public List<DTOCashCardAccountInfoData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The names looked up here are the AS aliases in the SELECT. Renaming an alias without
          // changing its lookup would make getColumnIndexOrThrow throw.
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAdditionalAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_account_type");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "response_time");
          // These four amount columns and update_date come from cashcard_amount_data. When the
          // LEFT JOIN finds no live amount row, all five are NULL in the cursor.
          final int _cursorIndexOfCurrentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount");
          final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
          final int _cursorIndexOfAvailableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount");
          final int _cursorIndexOfAvailableAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount_value");
          // This resolves to the amount row's update_date alias. It is the only update_date column
          // the query selects.
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // The list size follows the joined row count, which can exceed one when several live
          // amount rows share the account id. For example, one info row with two live amount rows
          // gives a cursor and list of 2.
          final List<DTOCashCardAccountInfoData> _result = new ArrayList<DTOCashCardAccountInfoData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCashCardAccountInfoData _item;
            _item = new DTOCashCardAccountInfoData();
            final String _tmpCashCardAccountId;
            _tmpCashCardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashCardAccountId(_tmpCashCardAccountId);
            final String _tmpBankCode;
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            _item.setBankCode(_tmpBankCode);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            _item.setBankName(_tmpBankName);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpBranchKanjiName;
            _tmpBranchKanjiName = _cursor.getString(_cursorIndexOfBranchKanjiName);
            _item.setBranchKanjiName(_tmpBranchKanjiName);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranchName(_tmpBranchName);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpAdditionalAccountType;
            _tmpAdditionalAccountType = _cursor.getString(_cursorIndexOfAdditionalAccountType);
            _item.setAdditionalAccountType(_tmpAdditionalAccountType);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            _item.setAccountName(_tmpAccountName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpResponseTime;
            _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            _item.setResponseTime(_tmpResponseTime);
            final String _tmpCurrentAmount;
            // The amount text is copied as read. It is NULL when no live amount row joined.
            _tmpCurrentAmount = _cursor.getString(_cursorIndexOfCurrentAmount);
            _item.setCurrentAmount(_tmpCurrentAmount);
            final int _tmpCurrentAmountValue;
            // The numeric amount goes into an int setter, which cannot hold NULL. A row with no
            // joined amount data is therefore not marked by null in this field.
            _tmpCurrentAmountValue = _cursor.getInt(_cursorIndexOfCurrentAmountValue);
            _item.setCurrentAmountValue(_tmpCurrentAmountValue);
            final String _tmpAvailableAmount;
            _tmpAvailableAmount = _cursor.getString(_cursorIndexOfAvailableAmount);
            _item.setAvailableAmount(_tmpAvailableAmount);
            final int _tmpAvailableAmountValue;
            _tmpAvailableAmountValue = _cursor.getInt(_cursorIndexOfAvailableAmountValue);
            _item.setAvailableAmountValue(_tmpAvailableAmountValue);
            final String _tmpUpdateDate;
            // This is the balance row's date, so two items for the same account can carry
            // different update dates.
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
   * Returns the live info rows that match all three values exactly. A null in any argument binds
   * NULL, which never equals anything in SQL, so the result is then empty.
   */
  @Override
  public Single<List<CashcardAccountInfo>> selectCashcardAccountInfoList(final String branchNumber,
      final String accountType, final String accountNumber) {
    // There is no ORDER BY, so the order of several matching rows is whatever SQLite returns.
    final String _sql = "SELECT * FROM cashcard_account_info where branch_number=? AND account_type=? AND account_number=? and delete_flag = 0";
    // Declares three placeholders. They are filled in the order branch_number, account_type,
    // account_number to match the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (branchNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchNumber);
    }
    // The index is set outright for each argument. Reordering the WHERE clause would require
    // changing these indexes to match.
    _argIndex = 2;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountType);
    }
    // Last placeholder. Every argument is bound before the Single is built, so later changes to
    // the caller's variables do not affect the query.
    _argIndex = 3;
    if (accountNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountNumber);
    }
    // Like the other reads, this emits an empty list rather than an error when nothing matches.
    return RxRoom.createSingle(new Callable<List<CashcardAccountInfo>>() {
      @Override
      public List<CashcardAccountInfo> call() throws Exception {
        // Each subscription queries again with the same three bound values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCashcardAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_info_id");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAdditionalAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_account_type");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "response_time");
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
          // More than one row can match, since the query does not limit results to a single row.
          final List<CashcardAccountInfo> _result = new ArrayList<CashcardAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashcardAccountInfo _item;
            _item = new CashcardAccountInfo();
            final int _tmpCashcardAccountInfoId;
            _tmpCashcardAccountInfoId = _cursor.getInt(_cursorIndexOfCashcardAccountInfoId);
            _item.setCashcardAccountInfoId(_tmpCashcardAccountInfoId);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpBankCode;
            _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            _item.setBankCode(_tmpBankCode);
            final String _tmpBankName;
            _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            _item.setBankName(_tmpBankName);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            _item.setBranchNumber(_tmpBranchNumber);
            final String _tmpBranchKanjiName;
            _tmpBranchKanjiName = _cursor.getString(_cursorIndexOfBranchKanjiName);
            _item.setBranchKanjiName(_tmpBranchKanjiName);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            _item.setBranchName(_tmpBranchName);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item.setAccountType(_tmpAccountType);
            final String _tmpAdditionalAccountType;
            _tmpAdditionalAccountType = _cursor.getString(_cursorIndexOfAdditionalAccountType);
            _item.setAdditionalAccountType(_tmpAdditionalAccountType);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            _item.setAccountNumber(_tmpAccountNumber);
            final String _tmpAccountName;
            _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            _item.setAccountName(_tmpAccountName);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            _item.setNickName(_tmpNickName);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpResponseTime;
            _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            _item.setResponseTime(_tmpResponseTime);
            final int _tmpDeleteFlag;
            // Only live rows pass the query filter, so this flag reads 0 for every returned
            // entity.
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
          // The caller gets a new list of new entities on every subscription.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the three-argument pooled query only once the callable is finalized, so repeated
      // subscriptions keep their bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
