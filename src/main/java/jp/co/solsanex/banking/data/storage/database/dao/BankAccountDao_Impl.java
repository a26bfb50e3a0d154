/*
 * Stores, changes and reads rows of the bank_account table through Room, and joins it with the
 * customers and bank_account_info tables for two reporting reads. Writes go through one insertion
 * adapter or six shared statements set up in the constructor. Each write method binds its
 * arguments, runs the statement inside a database transaction, and reports the new row id or the
 * number of rows affected. Every method except deleteAll wraps its work in an RxJava Single, so
 * nothing touches the database until a subscriber arrives, and each subscription runs the work
 * again. Reads bind any arguments when the method is called, map each cursor row field by field
 * into an entity or DTO, and return the pooled query when the callable is finalized.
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

import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

/**
 * Implements BankAccountDao against the RoomDatabase passed to the constructor. Bindings for a
 * single call live in a statement acquired for that call, not in the fields of this class.
 */
public final class BankAccountDao_Impl implements BankAccountDao {
  /**
   * Database used by every statement and transaction below; the anonymous adapter, statement and
   * callable classes all reach it through this field.
   */
  public final RoomDatabase __db;

  /**
   * Supplies the 20-column INSERT and binds one BankAccount into it; insertOne and insertAll both
   * go through it, so the column list and the bind positions serve every insert.
   */
  public final EntityInsertionAdapter<BankAccount> __insertionAdapterOfBankAccount;

  /**
   * Each SharedSQLiteStatement field holds one reusable UPDATE or DELETE. Every acquire below is
   * paired with a release in a finally block, so the cached statement goes back to its holder even
   * when execution throws.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Used only by updateBankAccount; its five placeholders include currency_code.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBankAccount;

  /**
   * Used only by updateBankAccountSecond; the same update without the currency_code column.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBankAccountSecond;

  /**
   * Used only by deleteBankAccountData, which removes rows outright instead of flagging them.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteBankAccountData;

  /**
   * Used only by updateBankAcocuntByAccountId to change report_taeget_flag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBankAcocuntByAccountId;

  /**
   * Used only by updateBankAccountWithSpareItem1ByAccountId to overwrite spare_item1.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBankAccountWithSpareItem1ByAccountId;

  /**
   * Creates each statement holder once per DAO instance; createQuery only supplies the SQL text,
   * which the holders use when a statement is first acquired.
   */
  public BankAccountDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter ties the INSERT text to the binding code; the two must agree on the
    // count and order of columns.
    this.__insertionAdapterOfBankAccount = new EntityInsertionAdapter<BankAccount>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, fail the statement with
        // an exception instead of replacing or skipping the row. nullif(?, 0) sends a
        // bank_account_id of 0 as NULL, so 0 is never stored as a literal key; for an integer
        // primary key column SQLite then picks the key. The 20 placeholders follow the column list
        // in order.
        return "INSERT OR ABORT INTO `bank_account` (`bank_account_id`,`account_id`,`hashed_customer_number`,`currency_code`,`sort_key`,`account_visible_flag`,`report_taeget_flag`,`spare_item1`,`spare_item2`,`delete_flag`,`created_date`,`update_date`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity being inserted; position 1 is bank_account_id and position 20 is
      // spare_item10, matching the column list above.
      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccount value) {
        // Position 1 feeds the nullif above: an id of 0 is bound as 0 and inserted as NULL, while
        // an id of 7 is inserted as 7.
        stmt.bindLong(1, value.getBankAccountId());
        // Each nullable string column gets an explicit bindNull when its getter returns null,
        // because Android's bindString does not accept a null value.
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHashedCustomerNumber());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        // sort_key, account_visible_flag and report_taeget_flag are bound as numbers, with no null
        // branch.
        stmt.bindLong(5, value.getSortKey());
        stmt.bindLong(6, value.getAccountVisibleFlag());
        stmt.bindLong(7, value.getReportTaegetFlag());
        final String _tmp;
        // spare_item1 passes through TypeConverterHelper19.dateToTimestamp before it is bound.
        // Whatever string comes back is stored, and a null result stores NULL. The read methods
        // reverse this step with fromTimestamp, so the two conversions must stay in step.
        _tmp = TypeConverterHelper19.dateToTimestamp(value.getSpareItem1());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        final String _tmp_1;
        // spare_item2 uses the same converter as spare_item1; every other spare item is stored as
        // the entity's raw string.
        _tmp_1 = TypeConverterHelper19.dateToTimestamp(value.getSpareItem2());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // delete_flag is stored as a number. Later reads and updates compare it either with 0 or
        // with a bound value, so the value written here decides which of those methods can see the
        // row.
        stmt.bindLong(10, value.getDeleteFlag());
        // created_date and update_date are stored exactly as the entity holds them; no date
        // formatting is applied on this path.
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
        // spare_item3 through spare_item10 follow the same null-or-string pattern at positions 13
        // to 20.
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
        // Position 20 is the last placeholder. Adding a column means extending both the column
        // list in createQuery and this sequence of binds.
        if (value.getSpareItem10() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem10());
        }
      }
    };
    // Has no WHERE clause, so it removes every row, including rows whose delete_flag marks them as
    // deleted.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank_account";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBankAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five placeholders in order are currency_code, account_visible_flag, update_date,
        // account_id and delete_flag. updateBankAccount binds indices 1 to 5 in exactly this
        // order.
        final String _query = "UPDATE bank_account SET currency_code=?,account_visible_flag=? ,update_date=? WHERE account_id=? AND delete_flag=? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBankAccountSecond = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same statement as above without currency_code, so the positions shift: visibility is 1,
        // update date 2, account_id 3 and delete_flag 4.
        final String _query = "UPDATE bank_account SET account_visible_flag=? ,update_date=? WHERE account_id=? AND delete_flag=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBankAccountData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes a customer's rows outright, but only rows whose delete_flag is 0; rows carrying
        // any other flag value stay in the table.
        final String _query = "DELETE FROM bank_account where hashed_customer_number=? And delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBankAcocuntByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // delete_flag is fixed to 0 in the SQL text rather than bound, so only rows not marked as
        // deleted can change.
        final String _query = "UPDATE bank_account SET report_taeget_flag=?,update_date=? WHERE account_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBankAccountWithSpareItem1ByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the report-flag update, this one changes only rows with delete_flag 0. The new
        // spare_item1 value is written exactly as the caller binds it.
        final String _query = "UPDATE bank_account SET spare_item1=?,update_date=? WHERE account_id=? AND delete_flag=0 ";
        return _query;
      }
    };
  }

  /**
   * Defers the insert until subscription. The Single emits the row id from insertAndReturnId, or
   * errors when the insert throws, for example on an OR ABORT conflict. A second subscription
   * inserts the entity a second time.
   */
  @Override
  public Single<Long> insertOne(final BankAccount bankAccount) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The transaction wraps the insert so that, if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBankAccount.insertAndReturnId(bankAccount);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs on both the success path and the error path, so the transaction
          // never stays open on this thread.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts the whole list in one transaction and emits the ids in list order. A conflict on any
   * element rolls back every element of the call: with three accounts where the third conflicts,
   * none of the three remains and the Single errors. An empty list emits an empty id list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<BankAccount> bankAccounts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and runs the adapter's statement once per element, inside
          // the single transaction opened above.
          List<Long> _result = __insertionAdapterOfBankAccount.insertAndReturnIdsList(bankAccounts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns no row count, unlike every other method
   * here. The calling thread is blocked until the delete commits or fails.
   */
  @Override
  public void deleteAll() {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, in the
    // finally block, so it goes back to its holder even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Emits the number of rows changed. Only rows that match both the account_id and the given
   * deleteFlag change. With a null accountId the WHERE clause compares with NULL, which never
   * matches, so the Single emits 0. Nothing runs until subscription.
   */
  @Override
  public Single<Integer> updateBankAccount(final String currencyCode, final int accountVisibleFlag,
      final String updateDate, final String accountId, final int deleteFlag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquiring inside the callable means each subscription takes and returns the statement
        // within one run. All five positions are rebound on every run, so values left from an
        // earlier run never leak into this one.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankAccount.acquire();
        // _argIndex follows the placeholder order of the UPDATE text; if the SQL changes its
        // order, these indices must change with it.
        int _argIndex = 1;
        // A null currencyCode writes NULL into currency_code rather than keeping the old value.
        if (currencyCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currencyCode);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, accountVisibleFlag);
        _argIndex = 3;
        // A null updateDate likewise clears update_date instead of leaving it unchanged.
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 4;
        // A null accountId binds NULL here, which makes the update match no row.
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 5;
        // deleteFlag picks which rows may change: 0 targets rows not marked as deleted, and any
        // other value targets rows carrying that exact flag.
        _stmt.bindLong(_argIndex, deleteFlag);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the count of changed rows, which is boxed into the Integer
          // that the Single emits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // When the update throws, endTransaction rolls it back before the statement is released
          // and the error reaches the subscriber.
          __db.endTransaction();
          __preparedStmtOfUpdateBankAccount.release(_stmt);
        }
      }
    });
  }

  /**
   * Follows the same flow as updateBankAccount but leaves currency_code untouched. It emits the
   * changed-row count, which is 0 when no row has both this account_id and this deleteFlag.
   */
  @Override
  public Single<Integer> updateBankAccountSecond(final int accountVisibleFlag,
      final String updateDate, final String accountId, final int deleteFlag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankAccountSecond.acquire();
        int _argIndex = 1;
        // accountVisibleFlag goes to position 1 here, not 2, because this SQL has no currency_code
        // placeholder.
        _stmt.bindLong(_argIndex, accountVisibleFlag);
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 4;
        // deleteFlag is bound last, at position 4, matching the final placeholder of this
        // statement.
        _stmt.bindLong(_argIndex, deleteFlag);
        __db.beginTransaction();
        try {
          // A result of 0 is not an error; the Single succeeds with 0 when nothing matched.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBankAccountSecond.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes the customer's rows that still have delete_flag 0 and emits how many were removed. A
   * null hashedCustomerNumber binds NULL, matches no row and yields 0. Rows with any other
   * delete_flag value are kept.
   */
  @Override
  public Single<Integer> deleteBankAccountData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBankAccountData.acquire();
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // The delete and its commit share one transaction, so a failure during the delete leaves
        // every row in place.
        __db.beginTransaction();
        try {
          // The count covers only rows of this customer with delete_flag 0; for a customer with
          // three such rows and one flagged row it is 3.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBankAccountData.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets report_taeget_flag and update_date on the rows of one account that are not marked as
   * deleted, and emits the number of rows changed. The reportTargetFlag parameter fills the
   * report_taeget_flag column.
   */
  @Override
  public Single<Integer> updateBankAcocuntByAccountId(final int reportTargetFlag,
      final String updateDate, final String accountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankAcocuntByAccountId.acquire();
        int _argIndex = 1;
        // Only three placeholders are bound, because the delete_flag condition is a literal 0 in
        // the SQL; unlike updateBankAccount, a caller cannot target flagged rows here.
        _stmt.bindLong(_argIndex, reportTargetFlag);
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        // A null accountId matches nothing, so the Single emits 0 and the table is left unchanged.
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          // The count of changed rows becomes the Single's value once the transaction commits.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBankAcocuntByAccountId.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes spareItem1 and updateDate to the rows of one account that are not marked as deleted,
   * and emits the changed-row count. A null spareItem1 stores NULL in spare_item1.
   */
  @Override
  public Single<Integer> updateBankAccountWithSpareItem1ByAccountId(final String spareItem1,
      final String updateDate, final String accountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankAccountWithSpareItem1ByAccountId.acquire();
        int _argIndex = 1;
        // spareItem1 is bound as given, without the dateToTimestamp conversion that the insert
        // path applies; the read methods still pass this column through fromTimestamp.
        if (spareItem1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spareItem1);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          // A count of 0 means no row had this account_id together with delete_flag 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBankAccountWithSpareItem1ByAccountId.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every row, whether flagged as deleted or not, and emits them as BankAccount entities. An
   * empty table emits an empty list rather than an error. The query runs only on subscription, and
   * again on each later subscription.
   */
  @Override
  public Single<List<BankAccount>> getAll() {
    final String _sql = "SELECT * FROM bank_account";
    // A pooled query with zero arguments. It goes back to Room's pool in finalize below rather
    // than after each run, because every subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BankAccount>>() {
      @Override
      public List<BankAccount> call() throws Exception {
        // Runs the query on the subscribing thread with no cancellation signal; the cursor is
        // closed in the finally block even if mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow throws if a
          // name is missing, so a table without any one of these 20 columns fails the Single
          // instead of producing partial entities.
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final int _cursorIndexOfReportTaegetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "report_taeget_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The list is presized to the row count and filled in cursor order; the SQL has no ORDER
          // BY, so that order is not guaranteed.
          final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccount _item;
            final int _tmpBankAccountId;
            // Integer columns are read with getInt, which SQLite answers with 0 for a NULL value,
            // so these fields never come back as null.
            _tmpBankAccountId = _cursor.getInt(_cursorIndexOfBankAccountId);
            final String _tmpAccountId;
            // String columns check isNull first, so a NULL column stays null in the entity instead
            // of becoming some other value.
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHashedCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null;
            } else {
              _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            // The entity is built with its no-argument constructor and filled through setters, so
            // BankAccount needs both.
            _item = new BankAccount();
            _item.setBankAccountId(_tmpBankAccountId);
            _item.setAccountId(_tmpAccountId);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final int _tmpAccountVisibleFlag;
            _tmpAccountVisibleFlag = _cursor.getInt(_cursorIndexOfAccountVisibleFlag);
            _item.setAccountVisibleFlag(_tmpAccountVisibleFlag);
            final int _tmpReportTaegetFlag;
            _tmpReportTaegetFlag = _cursor.getInt(_cursorIndexOfReportTaegetFlag);
            _item.setReportTaegetFlag(_tmpReportTaegetFlag);
            final String _tmp;
            // spare_item1 is read without an isNull check and handed straight to fromTimestamp, so
            // a NULL column reaches the converter as null and the converter decides the result.
            _tmp = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_tmp));
            final String _tmp_2;
            // spare_item2 takes the same converter path as spare_item1; no other spare item is
            // converted on the way out.
            _tmp_2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_tmp_2));
            final int _tmpDeleteFlag;
            // delete_flag is copied as stored, so callers of getAll can tell flagged rows apart by
            // this value.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem3;
            if (_cursor.isNull(_cursorIndexOfSpareItem3)) {
              _tmpSpareItem3 = null;
            } else {
              _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            }
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            if (_cursor.isNull(_cursorIndexOfSpareItem4)) {
              _tmpSpareItem4 = null;
            } else {
              _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            }
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            if (_cursor.isNull(_cursorIndexOfSpareItem5)) {
              _tmpSpareItem5 = null;
            } else {
              _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            }
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            if (_cursor.isNull(_cursorIndexOfSpareItem6)) {
              _tmpSpareItem6 = null;
            } else {
              _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            }
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            if (_cursor.isNull(_cursorIndexOfSpareItem7)) {
              _tmpSpareItem7 = null;
            } else {
              _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            }
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            if (_cursor.isNull(_cursorIndexOfSpareItem8)) {
              _tmpSpareItem8 = null;
            } else {
              _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            }
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            if (_cursor.isNull(_cursorIndexOfSpareItem9)) {
              _tmpSpareItem9 = null;
            } else {
              _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            }
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            if (_cursor.isNull(_cursorIndexOfSpareItem10)) {
              _tmpSpareItem10 = null;
            } else {
              _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            }
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          // The list returned here is never null, so createSingle emits it, even when empty,
          // instead of failing for an empty result.
          return _result;
        } finally {
          // Closing the cursor frees its resources for this run only; the pooled query stays bound
          // for later subscriptions.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected and returns the query to Room's pool; until
      // then, every subscription to this Single reuses the same query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits full BankAccount entities for every row of one customer whose delete_flag equals
   * deleteFlag. A null hashedCustomerNumber, or a customer with no such rows, emits an empty list.
   */
  @Override
  public Single<List<BankAccount>> selectAccountIdFromBankAccountDelete(
      final String hashedCustomerNumber, final int deleteFlag) {
    final String _sql = "SELECT * FROM bank_account WHERE bank_account.hashed_customer_number=?  AND bank_account.delete_flag=? ";
    // The 2 passed to acquire must equal the number of placeholders in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Arguments are bound now, when the method is called, not at subscription; a Single created
    // once keeps these values for every later subscription.
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    _argIndex = 2;
    // deleteFlag is bound as a number and compared directly with the stored flag, so 0 and 1
    // select disjoint sets of rows.
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankAccount>>() {
      @Override
      public List<BankAccount> call() throws Exception {
        // The mapping below is the same as in getAll, column for column; a change to the
        // BankAccount columns has to be made in all three entity readers.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final int _cursorIndexOfReportTaegetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "report_taeget_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // Presized to the number of matching rows; the order of rows is whatever SQLite returns,
          // since there is no ORDER BY.
          final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccount _item;
            final int _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getInt(_cursorIndexOfBankAccountId);
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHashedCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null;
            } else {
              _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item = new BankAccount();
            _item.setBankAccountId(_tmpBankAccountId);
            _item.setAccountId(_tmpAccountId);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final int _tmpAccountVisibleFlag;
            _tmpAccountVisibleFlag = _cursor.getInt(_cursorIndexOfAccountVisibleFlag);
            _item.setAccountVisibleFlag(_tmpAccountVisibleFlag);
            final int _tmpReportTaegetFlag;
            _tmpReportTaegetFlag = _cursor.getInt(_cursorIndexOfReportTaegetFlag);
            _item.setReportTaegetFlag(_tmpReportTaegetFlag);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSpareItem1);
            // spare_item1 and spare_item2 come back through fromTimestamp here too, reversing the
            // conversion done on insert.
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_tmp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_tmp_2));
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // Every returned entity carries the deleteFlag value that was bound above, because the
            // WHERE clause requires it.
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem3;
            if (_cursor.isNull(_cursorIndexOfSpareItem3)) {
              _tmpSpareItem3 = null;
            } else {
              _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            }
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            if (_cursor.isNull(_cursorIndexOfSpareItem4)) {
              _tmpSpareItem4 = null;
            } else {
              _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            }
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            if (_cursor.isNull(_cursorIndexOfSpareItem5)) {
              _tmpSpareItem5 = null;
            } else {
              _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            }
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            if (_cursor.isNull(_cursorIndexOfSpareItem6)) {
              _tmpSpareItem6 = null;
            } else {
              _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            }
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            if (_cursor.isNull(_cursorIndexOfSpareItem7)) {
              _tmpSpareItem7 = null;
            } else {
              _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            }
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            if (_cursor.isNull(_cursorIndexOfSpareItem8)) {
              _tmpSpareItem8 = null;
            } else {
              _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            }
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            if (_cursor.isNull(_cursorIndexOfSpareItem9)) {
              _tmpSpareItem9 = null;
            } else {
              _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            }
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            if (_cursor.isNull(_cursorIndexOfSpareItem10)) {
              _tmpSpareItem10 = null;
            } else {
              _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            }
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          // Empty when no row matches, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query bound in the method body is released only here, so repeated subscriptions to one
      // Single reuse its bindings.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row for one account_id that carries the given delete flag. The result is a list
   * because the query does not limit the match to one row, so callers may get several rows or
   * none.
   */
  @Override
  public Single<List<BankAccount>> selectBankAccount(final String accountId, final int deleteFlag) {
    final String _sql = "SELECT * FROM bank_account WHERE bank_account.account_id=?  AND bank_account.delete_flag=? ";
    // Two placeholders, account_id and delete_flag, bound right after acquire and kept for the
    // life of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null accountId binds NULL, which no row's account_id equals, so the Single emits an empty
    // list.
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankAccount>>() {
      @Override
      public List<BankAccount> call() throws Exception {
        // Runs outside any explicit transaction; it reads whatever rows are committed when the
        // subscription executes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final int _cursorIndexOfReportTaegetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "report_taeget_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // Sized from the cursor's row count before iterating, so the list does not grow while
          // rows are added.
          final List<BankAccount> _result = new ArrayList<BankAccount>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccount _item;
            final int _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getInt(_cursorIndexOfBankAccountId);
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            final String _tmpHashedCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null;
            } else {
              _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _item = new BankAccount();
            _item.setBankAccountId(_tmpBankAccountId);
            _item.setAccountId(_tmpAccountId);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            _item.setSortKey(_tmpSortKey);
            final int _tmpAccountVisibleFlag;
            _tmpAccountVisibleFlag = _cursor.getInt(_cursorIndexOfAccountVisibleFlag);
            _item.setAccountVisibleFlag(_tmpAccountVisibleFlag);
            final int _tmpReportTaegetFlag;
            _tmpReportTaegetFlag = _cursor.getInt(_cursorIndexOfReportTaegetFlag);
            _item.setReportTaegetFlag(_tmpReportTaegetFlag);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSpareItem1);
            // Same converter path for spare_item1 as in the other readers.
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_tmp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_tmp_2));
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // Always equals the deleteFlag argument for rows returned here.
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            _item.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem3;
            if (_cursor.isNull(_cursorIndexOfSpareItem3)) {
              _tmpSpareItem3 = null;
            } else {
              _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            }
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpSpareItem4;
            if (_cursor.isNull(_cursorIndexOfSpareItem4)) {
              _tmpSpareItem4 = null;
            } else {
              _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            }
            _item.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            if (_cursor.isNull(_cursorIndexOfSpareItem5)) {
              _tmpSpareItem5 = null;
            } else {
              _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            }
            _item.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            if (_cursor.isNull(_cursorIndexOfSpareItem6)) {
              _tmpSpareItem6 = null;
            } else {
              _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            }
            _item.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            if (_cursor.isNull(_cursorIndexOfSpareItem7)) {
              _tmpSpareItem7 = null;
            } else {
              _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            }
            _item.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            if (_cursor.isNull(_cursorIndexOfSpareItem8)) {
              _tmpSpareItem8 = null;
            } else {
              _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            }
            _item.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            if (_cursor.isNull(_cursorIndexOfSpareItem9)) {
              _tmpSpareItem9 = null;
            } else {
              _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            }
            _item.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            if (_cursor.isNull(_cursorIndexOfSpareItem10)) {
              _tmpSpareItem10 = null;
            } else {
              _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            }
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          // An account_id with no row under this flag yields an empty list, not null and not an
          // error.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds the greatest spare_item1 among one customer's accounts that are visible, not flagged as
   * deleted, and whose info row has an account_type other than '2'. All three joined rows must
   * have delete_flag 0, and account_visible_flag must be '1' or '2'. Because MAX without GROUP BY
   * always yields exactly one row, the list holds one element, and that element is null when
   * nothing matches; for example, a customer with only type '2' accounts gets a list holding null.
   */
  @Override
  public Single<List<String>> selectBankAccountMaxSpareItem1(final int customerId) {
    // MAX orders the stored spare_item1 values by SQLite's comparison rules, so the stored format
    // decides which value counts as largest. Accounts with no matching customers or
    // bank_account_info row drop out of the inner joins before MAX is taken.
    final String _sql = "SELECT MAX(bank_account.spare_item1) FROM customers INNER JOIN bank_account ON customers.hashed_customer_number=bank_account.hashed_customer_number INNER JOIN bank_account_info ON bank_account.account_id=bank_account_info.account_id WHERE customers.customer_id=? AND bank_account_info.account_type !='2' AND (bank_account.account_visible_flag ='1' OR bank_account.account_visible_flag = '2') AND customers.delete_flag=0 AND bank_account.delete_flag=0 AND bank_account_info.delete_flag=0";
    // One placeholder, customers.customer_id, which is bound as a number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor, which for this aggregate always holds one row.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            final String _tmp;
            // Read by position 0 because the single result column has no alias to look up by name.
            // The null check matters here: an aggregate over no rows returns NULL, which becomes a
            // null list element.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _item = _tmp;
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
   * Joins each visible account of one customer that is not flagged as deleted with its
   * bank_account_info row of account_type 1 or 4, also not flagged, and flattens the pair into
   * DTOReportAccountInfoFromDB. The inner join drops accounts with no such info row, and an
   * account with several matching info rows yields one DTO per info row.
   */
  @Override
  public Single<List<DTOReportAccountInfoFromDB>> selectBankAcocuntAndBankAcocuntInfo(
      final String hashedCustomerNumber) {
    // Columns that exist in both tables are aliased apart: account_id2 and delete_flag2 carry the
    // bank_account_info values, while account_id and delete_flag carry bank_account's.
    // currency_code is taken only from bank_account_info, so the DTO's currency can differ from
    // bank_account.currency_code. The aliases let the name lookups below find each table's column
    // without ambiguity.
    final String _sql = "SELECT bank_account.update_date AS update_date,"
            + "bank_account.created_date AS created_date,bank_account.account_id AS account_id,"
            + "bank_account.delete_flag AS delete_flag,bank_account.sort_key AS sort_key "
            + ",bank_account.hashed_customer_number AS hashed_customer_number "
            + ",bank_account.bank_account_id AS bank_account_id ,"
            + "bank_account.account_visible_flag AS account_visible_flag "
            + ",bank_account.report_taeget_flag AS report_taeget_flag "
            + ",bank_account_info.bank_account_info_id AS bank_account_info_id "
            + ",bank_account_info.account_id AS account_id2 ,"
            + "bank_account_info.bank_code AS bank_code ,"
            + "bank_account_info.bank_name AS bank_name ,"
            + "bank_account_info.branch_name AS branch_name ,"
            + "bank_account_info.branch_number AS branch_number ,"
            + "bank_account_info.account_type AS account_type ,"
            + "bank_account_info.additional_account_type AS additional_account_type ,"
            + "bank_account_info.account_number AS account_number ,"
            + "bank_account_info.account_name AS account_name ,bank_account_info.nick_name"
            + " AS nick_name ,bank_account_info.currency_code AS currency_code ,"
            + "bank_account_info.response_time AS response_time ,"
            + "bank_account_info.primary_flag AS primary_flag ,"
            + "bank_account_info.branch_kanji_name AS branch_kanji_name ,"
            + "bank_account_info.delete_flag AS delete_flag2 ,"
            + "bank_account_info.sequence_number AS sequence_number"
            + " FROM bank_account INNER JOIN  bank_account_info ON "
            + "bank_account.account_id=bank_account_info.account_id "
            + "WHERE bank_account.hashed_customer_number=? "
            + "AND (bank_account.account_visible_flag in (1,2))  "
            + "AND bank_account.delete_flag=0 "
            + "AND (bank_account_info.account_type in(1,4)) AND bank_account_info.delete_flag=0";
    // One placeholder, the hashed customer number in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash matches no account, so the Single emits an empty list.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DTOReportAccountInfoFromDB>>() {
      @Override
      public List<DTOReportAccountInfoFromDB> call() throws Exception {
        // The joined query runs on the subscribing thread; nothing happens until a subscriber
        // arrives.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each alias from the SELECT is looked up by name. Renaming an alias in the SQL without
          // changing its name here makes getColumnIndexOrThrow throw, which fails the Single.
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_key");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfBankAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_id");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final int _cursorIndexOfReportTaegetFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "report_taeget_flag");
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          // account_id2 equals account_id on every row, because the join condition requires the
          // two to match.
          final int _cursorIndexOfAccountId2 = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id2");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBankName = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_name");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfAdditionalAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "additional_account_type");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfAccountName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_name");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfResponseTime = CursorUtil.getColumnIndexOrThrow(_cursor, "response_time");
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfBranchKanjiName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_kanji_name");
          final int _cursorIndexOfDeleteFlag2 = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag2");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          // One DTO per joined row, in the order SQLite returns them.
          final List<DTOReportAccountInfoFromDB> _result = new ArrayList<DTOReportAccountInfoFromDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOReportAccountInfoFromDB _item;
            final String _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            }
            final String _tmpCreatedDate;
            if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
              _tmpCreatedDate = null;
            } else {
              _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            }
            final String _tmpAccountId;
            if (_cursor.isNull(_cursorIndexOfAccountId)) {
              _tmpAccountId = null;
            } else {
              _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            }
            // Flag, key and id columns are read as ints, so a NULL in any of them arrives as 0.
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final int _tmpSortKey;
            _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
            final String _tmpHashedCustomerNumber;
            if (_cursor.isNull(_cursorIndexOfHashedCustomerNumber)) {
              _tmpHashedCustomerNumber = null;
            } else {
              _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            }
            final int _tmpBankAccountId;
            _tmpBankAccountId = _cursor.getInt(_cursorIndexOfBankAccountId);
            final int _tmpAccountVisibleFlag;
            _tmpAccountVisibleFlag = _cursor.getInt(_cursorIndexOfAccountVisibleFlag);
            final int _tmpReportTaegetFlag;
            _tmpReportTaegetFlag = _cursor.getInt(_cursorIndexOfReportTaegetFlag);
            final int _tmpBankAccountInfoId;
            _tmpBankAccountInfoId = _cursor.getInt(_cursorIndexOfBankAccountInfoId);
            final String _tmpAccountId2;
            if (_cursor.isNull(_cursorIndexOfAccountId2)) {
              _tmpAccountId2 = null;
            } else {
              _tmpAccountId2 = _cursor.getString(_cursorIndexOfAccountId2);
            }
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            final String _tmpBankName;
            if (_cursor.isNull(_cursorIndexOfBankName)) {
              _tmpBankName = null;
            } else {
              _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpBranchNumber;
            if (_cursor.isNull(_cursorIndexOfBranchNumber)) {
              _tmpBranchNumber = null;
            } else {
              _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            }
            // account_type is read as a string even though the WHERE clause compares it with the
            // numbers 1 and 4.
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final String _tmpAdditionalAccountType;
            if (_cursor.isNull(_cursorIndexOfAdditionalAccountType)) {
              _tmpAdditionalAccountType = null;
            } else {
              _tmpAdditionalAccountType = _cursor.getString(_cursorIndexOfAdditionalAccountType);
            }
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpAccountName;
            if (_cursor.isNull(_cursorIndexOfAccountName)) {
              _tmpAccountName = null;
            } else {
              _tmpAccountName = _cursor.getString(_cursorIndexOfAccountName);
            }
            final String _tmpNickName;
            if (_cursor.isNull(_cursorIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            }
            // This currency comes from the info table's currency_code, per the alias in the
            // SELECT.
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpResponseTime;
            if (_cursor.isNull(_cursorIndexOfResponseTime)) {
              _tmpResponseTime = null;
            } else {
              _tmpResponseTime = _cursor.getString(_cursorIndexOfResponseTime);
            }
            // primary_flag is kept as a string in the DTO, unlike the two delete flags, which are
            // ints.
            final String _tmpPrimaryFlag;
            if (_cursor.isNull(_cursorIndexOfPrimaryFlag)) {
              _tmpPrimaryFlag = null;
            } else {
              _tmpPrimaryFlag = _cursor.getString(_cursorIndexOfPrimaryFlag);
            }
            final String _tmpBranchKanjiName;
            if (_cursor.isNull(_cursorIndexOfBranchKanjiName)) {
              _tmpBranchKanjiName = null;
            } else {
              _tmpBranchKanjiName = _cursor.getString(_cursorIndexOfBranchKanjiName);
            }
            // delete_flag2 is 0 on every returned row, as is delete_flag, because the WHERE clause
            // keeps only rows of both tables with delete_flag 0.
            final int _tmpDeleteFlag2;
            _tmpDeleteFlag2 = _cursor.getInt(_cursorIndexOfDeleteFlag2);
            final int _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getInt(_cursorIndexOfSequenceNumber);
            // The DTO is built empty and filled through setters, in the same order as the SELECT
            // columns.
            _item = new DTOReportAccountInfoFromDB();
            _item.setUpdateDate(_tmpUpdateDate);
            _item.setCreatedDate(_tmpCreatedDate);
            _item.setAccountId(_tmpAccountId);
            _item.setDeleteFlag(_tmpDeleteFlag);
            _item.setSortKey(_tmpSortKey);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _item.setBankAccountId(_tmpBankAccountId);
            _item.setAccountVisibleFlag(_tmpAccountVisibleFlag);
            _item.setReportTaegetFlag(_tmpReportTaegetFlag);
            _item.setBankAccountInfoId(_tmpBankAccountInfoId);
            _item.setAccountId2(_tmpAccountId2);
            _item.setBankCode(_tmpBankCode);
            _item.setBankName(_tmpBankName);
            _item.setBranchName(_tmpBranchName);
            _item.setBranchNumber(_tmpBranchNumber);
            _item.setAccountType(_tmpAccountType);
            _item.setAdditionalAccountType(_tmpAdditionalAccountType);
            _item.setAccountNumber(_tmpAccountNumber);
            _item.setAccountName(_tmpAccountName);
            _item.setNickName(_tmpNickName);
            _item.setCurrencyCode(_tmpCurrencyCode);
            _item.setResponseTime(_tmpResponseTime);
            _item.setPrimaryFlag(_tmpPrimaryFlag);
            _item.setBranchKanjiName(_tmpBranchKanjiName);
            _item.setDeleteFlag2(_tmpDeleteFlag2);
            _item.setSequenceNumber(_tmpSequenceNumber);
            _result.add(_item);
          }
          // The SQL has no ORDER BY, so rows arrive in no guaranteed order; each DTO carries
          // sort_key for callers that need to order them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the single-argument query to Room's pool once the callable is no longer reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
