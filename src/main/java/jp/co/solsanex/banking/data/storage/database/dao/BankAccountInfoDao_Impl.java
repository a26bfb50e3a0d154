/*
 * Stores and reads rows of the bank_account_info table through Room, and returns most results as
 * RxJava Single or Maybe values whose work runs only when subscribed. Inserts go through one
 * insertion adapter that binds all thirty columns by position. Fixed-text updates and deletes
 * reuse shared statements that are acquired and released around each run. Queries whose account-id
 * list varies in length build their SQL on each call, with one placeholder per element. Reads map
 * cursor columns by name onto the entity or onto DTOs, joining bank_account and bank_amount_data
 * where needed and filtering on hashed customer number and delete flags.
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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;

/**
 * Implements BankAccountInfoDao on top of one RoomDatabase; every write below opens its own
 * transaction on that database, and every read runs one query and closes its cursor before
 * returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BankAccountInfoDao_Impl implements BankAccountInfoDao {
  // Database handle shared by the adapter, the three shared statements and every query;
  // transactions begun in the write methods are begun on this object.
  public final RoomDatabase __db;

  // Adapter holding the INSERT template; insertAll and insertOne both use it, so a change to its
  // column list changes both.
  public final EntityInsertionAdapter<BankAccountInfo> __insertionAdapterOfBankAccountInfo;

  // Reusable statement for emptying the table; acquire hands out a compiled statement and release
  // returns it for the next caller, so each acquire here is paired with a release in a finally
  // block.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable UPDATE statement keyed by account id and delete flag; its placeholders are rebound on
  // every run, so no state from one call carries over to the next.
  public final SharedSQLiteStatement __preparedStmtOfUpdateBankAccountInfo;

  // Reusable DELETE for a single account id; the list-based delete overload builds its own
  // statement instead, because its placeholder count varies.
  public final SharedSQLiteStatement __preparedStmtOfDeleteBankAccountInfoData;

  // Only wires the adapter and the statements to the database; each SQL text is supplied later by
  // its createQuery when a statement is first acquired.
  public BankAccountInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds one BankAccountInfo into the INSERT below; the positions in bind must follow the
    // column order in createQuery exactly.
    this.__insertionAdapterOfBankAccountInfo = new EntityInsertionAdapter<BankAccountInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and so the caller's transaction.
        // nullif(?, 0) turns a key of 0 into NULL, which lets SQLite pick the key when the column
        // is an integer primary key. An entity with id 0 gets a new key; an entity with id 7 is
        // inserted with key 7, and the insert aborts if a row with key 7 already exists.
        return "INSERT OR ABORT INTO `bank_account_info` (`bank_account_info_id`,`account_id`,`bank_code`,`bank_name`,`branch_number`,`branch_kanji_name`,`branch_name`,`account_type`,`additional_account_type`,`account_number`,`account_name`,`nick_name`,`currency_code`,`response_time`,`primary_flag`,`sequence_number`,`lock_flag`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity; it leaves bound values in place, and every position is rebound on
      // each call, so no value leaks from one entity to the next.
      @Override
      public void bind(SupportSQLiteStatement stmt, BankAccountInfo value) {
        // The id comes from a primitive getter, so it is bound directly; a value of 0 becomes NULL
        // through the nullif in the SQL.
        stmt.bindLong(1, value.getBankAccountInfoId());
        // Each nullable string takes bindNull or bindString, because the platform's bindString
        // rejects a null value; the same pattern repeats for every string column below.
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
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
        if (value.getPrimaryFlag() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPrimaryFlag());
        }
        // sequence_number is written as text here, while the DTO queries further down read it back
        // with getInt.
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSequenceNumber());
        }
        if (value.getLockFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLockFlag());
        }
        // The delete flag is a primitive, so it needs no null check; position 18 matches
        // delete_flag, the eighteenth name in the column list.
        stmt.bindLong(18, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUpdateDate());
        }
        // The ten spare columns fill positions 21 to 30 in order; they are written on insert and
        // read back by the full-row queries, but the UPDATE below never changes them.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSpareItem10());
        }
      }
    };
    // Statement with no parameters, so acquire and release is all a caller needs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row goes, whatever its delete_flag, unlike the keyed delete
        // further down, which removes only rows flagged 0.
        final String _query = "DELETE FROM bank_account_info";
        return _query;
      }
    };
    // Statement with seventeen placeholders, bound by updateBankAccountInfo in SQL order rather
    // than in the order of the method's parameters.
    this.__preparedStmtOfUpdateBankAccountInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET list leaves bank_account_info_id, account_id, sequence_number, lock_flag,
        // created_date and the spare items untouched. delete_flag is set from placeholder 14 and
        // matched by placeholder 17; both are bound from the same argument, so a matched row keeps
        // the flag value it already had.
        final String _query = "UPDATE bank_account_info SET bank_code=?,bank_name=? ,branch_number=?, branch_kanji_name=?, branch_name=?, account_type=?, additional_account_type=?, account_number=?, account_name=?, nick_name=?, currency_code=?, response_time=?, primary_flag=?,delete_flag=?, update_date=? WHERE account_id=? AND delete_flag=? ";
        return _query;
      }
    };
    // Statement with one placeholder, the account id.
    this.__preparedStmtOfDeleteBankAccountInfoData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is the literal 0 here, not a parameter, so rows with any other delete_flag
        // value survive this delete.
        final String _query = "DELETE FROM bank_account_info where account_id=? And delete_flag=0";
        return _query;
      }
    };
  }

  // Returns the new row ids in list order; subscribing runs the whole batch in one transaction, so
  // either every row is stored or none is.
  @Override
  public Single<List<Long>> insertAll(final List<BankAccountInfo> bankAccountInfos) {
    // fromCallable defers the work: nothing is written until subscription, and each new
    // subscription inserts the list again.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction opens before the first insert, so a failure part way through rolls back
        // the rows already inserted by this call.
        __db.beginTransaction();
        try {
          // Yields one id per element; an empty list gives an empty id list and a commit that
          // changes nothing.
          List<Long> _result = __insertionAdapterOfBankAccountInfo.insertAndReturnIdsList(bankAccountInfos);
          // Marks the transaction as a success; only then does endTransaction commit. A thrown
          // conflict skips this line, so the finally block rolls back and the Single emits the
          // error.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on success and on failure alike, so the transaction is always closed.
          __db.endTransaction();
        }
      }
    });
  }

  // Same flow as insertAll for one entity, emitting that row's id; an aborted insert fails the
  // Single and stores nothing.
  @Override
  public Single<Long> insertOne(final BankAccountInfo bankAccountInfo) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the rowid SQLite assigned or the explicit key that was given.
          long _result = __insertionAdapterOfBankAccountInfo.insertAndReturnId(bankAccountInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Unlike the other writes, this runs at once on the caller's thread and returns nothing, so the
  // caller chooses the thread and receives any exception directly.
  @Override
  public void deleteAll() {
    // Room's check on whether a blocking call is allowed in the current transaction context; it
    // throws rather than proceeding when that check fails.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction opens and released after it closes, so the shared statement
    // goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Emits the number of rows changed; 0 means no row had this account id together with the given
  // delete flag. A null argument stores SQL NULL in that column.
  @Override
  public Single<Integer> updateBankAccountInfo(final String bankCode, final String bankName,
      final String branchNumber, final String branchKanjiName, final String branchName,
      final String accountType, final String additionalAccountType, final String accountNumber,
      final String accountName, final String niaickName, final String currencyCode,
      final String responseTime, final String primaryFlag, final String updateDate,
      final String accountId, final int delFlagFrom) {
    // Deferred like the inserts: arguments are captured now but bound and executed only on
    // subscription, and again on each new subscription.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired inside the callable, so every subscription binds a fresh set of values onto the
        // shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBankAccountInfo.acquire();
        // Indices follow the placeholder order in the SQL. For example updateDate, which comes
        // before accountId among the parameters, goes to position 15, while delFlagFrom is bound
        // to both 14 and 17.
        int _argIndex = 1;
        if (bankCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bankCode);
        }
        _argIndex = 2;
        if (bankName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bankName);
        }
        _argIndex = 3;
        if (branchNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branchNumber);
        }
        _argIndex = 4;
        if (branchKanjiName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branchKanjiName);
        }
        _argIndex = 5;
        if (branchName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branchName);
        }
        _argIndex = 6;
        if (accountType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountType);
        }
        _argIndex = 7;
        if (additionalAccountType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, additionalAccountType);
        }
        _argIndex = 8;
        if (accountNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountNumber);
        }
        _argIndex = 9;
        if (accountName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountName);
        }
        _argIndex = 10;
        // niaickName is bound to placeholder 10, which is the nick_name column.
        if (niaickName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, niaickName);
        }
        _argIndex = 11;
        if (currencyCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currencyCode);
        }
        _argIndex = 12;
        if (responseTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, responseTime);
        }
        _argIndex = 13;
        if (primaryFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, primaryFlag);
        }
        // Position 14 is the SET value of delete_flag; it takes the same number that position 17
        // matches on.
        _argIndex = 14;
        _stmt.bindLong(_argIndex, delFlagFrom);
        _argIndex = 15;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // A null accountId binds NULL, and account_id = NULL is never true in SQL, so the update
        // then changes 0 rows.
        _argIndex = 16;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 17;
        // Position 17 is the WHERE delete_flag filter.
        _stmt.bindLong(_argIndex, delFlagFrom);
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the UPDATE changed; that count becomes the
          // emitted value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released after the transaction closes, whether it committed or rolled back.
          __preparedStmtOfUpdateBankAccountInfo.release(_stmt);
        }
      }
    });
  }

  // Emits the number of rows deleted for one account id, removing only rows whose delete_flag is
  // 0.
  @Override
  public Single<Integer> deleteBankAccountInfoData(final String accountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBankAccountInfoData.acquire();
        int _argIndex = 1;
        // A null id binds NULL; account_id = NULL never matches, so nothing is deleted and the
        // Single emits 0.
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBankAccountInfoData.release(_stmt);
        }
      }
    });
  }

  // Emits the number of rows removed among the listed account ids, counting only rows whose
  // delete_flag is 0; the SQL is built per subscription because its placeholder count follows the
  // list size.
  @Override
  public Single<Integer> deleteBankAccountInfoData(final List<String> arrayList) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // For a list of three ids the text becomes DELETE FROM bank_account_info where account_id
        // IN(?,?,?) And delete_flag=0.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM bank_account_info where account_id IN(");
        // The size is read when the subscription runs, so the list as it stands at that moment
        // decides the placeholders.
        final int _inputSize = arrayList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") And delete_flag=0");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each subscription rather than taken from the shared pool, since the
        // SQL text differs with the list size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binds from position 1 in list order; a null element binds NULL, which matches no row
        // inside IN.
        for (String _item : arrayList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The transaction opens only after binding, so failures while building or compiling the
        // SQL never open a transaction.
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

  // Emits every row of the table, including rows with any delete_flag; an empty table emits an
  // empty list, not an error.
  @Override
  public Single<List<BankAccountInfo>> getAll() {
    // No filter or ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM bank_account_info";
    // Takes a pooled query object sized for zero arguments; the callable's finalize gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on subscription, so each subscriber reads the table as
    // it is at that moment.
    return RxRoom.createSingle(new Callable<List<BankAccountInfo>>() {
      @Override
      public List<BankAccountInfo> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved by name once, before the loop; a missing column throws and fails
          // the Single instead of returning partial rows.
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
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
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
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
          // The cursor's row count is used only as the initial list capacity.
          final List<BankAccountInfo> _result = new ArrayList<BankAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccountInfo _item;
            _item = new BankAccountInfo();
            // The key is read as an int even though the insert binds it as a long.
            _item.setBankAccountInfoId(_cursor.getInt(_cursorIndexOfBankAccountInfoId));
            _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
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
            _item.setPrimaryFlag(_cursor.getString(_cursorIndexOfPrimaryFlag));
            _item.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
            _item.setLockFlag(_cursor.getString(_cursorIndexOfLockFlag));
            // delete_flag is read as an int, matching the primitive bound on insert.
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
          // Closed in finally, so the cursor is freed even when mapping throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, not after each
      // run, so repeat subscriptions reuse the same query object.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same full-row mapping as getAll, with the same lack of a delete-flag filter, but with rows
  // ordered by sequence_number after the cast, highest first.
  @Override
  public Single<List<BankAccountInfo>> selectBankAccountInfo() {
    // The cast sets how sequence_number values compare; SQLite converts each stored value to that
    // declared type before sorting.
    final String _sql = "SELECT * FROM bank_account_info ORDER BY cast(sequence_number as '9999') DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BankAccountInfo>>() {
      @Override
      public List<BankAccountInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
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
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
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
          final List<BankAccountInfo> _result = new ArrayList<BankAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankAccountInfo _item;
            _item = new BankAccountInfo();
            _item.setBankAccountInfoId(_cursor.getInt(_cursorIndexOfBankAccountInfoId));
            _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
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
            _item.setPrimaryFlag(_cursor.getString(_cursorIndexOfPrimaryFlag));
            _item.setSequenceNumber(_cursor.getString(_cursorIndexOfSequenceNumber));
            _item.setLockFlag(_cursor.getString(_cursorIndexOfLockFlag));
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the accounts of one hashed customer number that are visible, are not of type '2', and
  // have delete_flag equal to delFlagFrom in both tables, combining info columns with the
  // visibility flag from bank_account.
  @Override
  public Single<List<DTOBankAccountInfo>> selectBankAccount(final String customerNumber,
      final int delFlagFrom) {
    // The LEFT JOIN starts from bank_account, but the WHERE clause tests bank_account_info
    // columns, and a comparison with NULL is never true, so only accounts that have a matching
    // info row survive. Visibility must be the text '1' or '2'; any other value excludes the
    // account.
    final String _sql = "SELECT bank_account_info.bank_account_info_id AS bank_account_info_id , bank_account_info.account_id AS account_id , bank_account_info.bank_code AS bank_code , bank_account_info.bank_name AS bank_name , bank_account_info.branch_number AS branch_number , bank_account_info.branch_kanji_name AS branch_kanji_name , bank_account_info.branch_name AS branch_name , bank_account_info.account_type AS account_type , bank_account_info.additional_account_type AS additional_account_type , bank_account_info.account_number AS account_number , bank_account_info.account_name AS account_name , bank_account_info.nick_name AS nick_name , bank_account_info.currency_code AS currency_code , bank_account_info.response_time AS response_time , bank_account_info.primary_flag AS primary_flag , bank_account_info.sequence_number AS sequence_number , bank_account.account_visible_flag AS account_visible_flag FROM bank_account LEFT JOIN bank_account_info ON  bank_account.account_id = bank_account_info.account_id WHERE bank_account.hashed_customer_number=? AND (bank_account.account_visible_flag ='1' OR bank_account.account_visible_flag = '2')  AND bank_account.delete_flag =? AND bank_account_info.account_type !='2' AND  bank_account_info.delete_flag =? ";
    // Three placeholders: customer number, then the bank_account flag, then the bank_account_info
    // flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound now, when the method is called, so every subscription to the returned
    // Single reuses these same values.
    int _argIndex = 1;
    // A null customer number binds NULL, which matches no hashed_customer_number, so the result is
    // an empty list.
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    _argIndex = 2;
    // delFlagFrom is bound to both positions 2 and 3, so both tables must carry the same flag
    // value.
    _statement.bindLong(_argIndex, delFlagFrom);
    _argIndex = 3;
    _statement.bindLong(_argIndex, delFlagFrom);
    return RxRoom.createSingle(new Callable<List<DTOBankAccountInfo>>() {
      @Override
      public List<DTOBankAccountInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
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
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final List<DTOBankAccountInfo> _result = new ArrayList<DTOBankAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOBankAccountInfo _item;
            _item = new DTOBankAccountInfo();
            _item.setBankAccountInfoId(_cursor.getInt(_cursorIndexOfBankAccountInfoId));
            _item.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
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
            _item.setPrimaryFlag(_cursor.getString(_cursorIndexOfPrimaryFlag));
            // sequence_number is stored as text but read with getInt here; SQLite converts numeric
            // text such as "12" to 12, and non-numeric text reads as 0.
            _item.setSequenceNumber(_cursor.getInt(_cursorIndexOfSequenceNumber));
            // The visibility flag is compared as text in the SQL but read as an int here, so '1'
            // and '2' arrive as 1 and 2.
            _item.setAccountVisibleFlag(_cursor.getInt(_cursorIndexOfAccountVisibleFlag));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the branch and account number of the customer's primary account, or completes with no
  // value when none exists.
  @Override
  public Maybe<DTOPrimaryAcocunt> selectAcocuntFromBankAcocuntAndBankAcocuntInfo(
      final String customerNumber) {
    // The INNER JOIN drops info rows whose account has no bank_account row; both delete flags are
    // the literal 0 rather than a parameter, unlike the other customer queries.
    final String _sql = "SELECT bank_account_info.branch_number AS primarybranchnumber, bank_account_info.account_number AS primaryaccountnumber FROM bank_account_info INNER JOIN bank_account ON bank_account_info.account_id=bank_account.account_id WHERE bank_account_info.primary_flag=1  AND bank_account_info.delete_flag=0 AND bank_account.hashed_customer_number=? AND bank_account.delete_flag=0";
    // One placeholder, the hashed customer number.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    // Maybe.fromCallable treats a null return as completion with no value, which is how the no-row
    // case below reaches the subscriber.
    return Maybe.fromCallable(new Callable<DTOPrimaryAcocunt>() {
      @Override
      public DTOPrimaryAcocunt call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPrimarybranchnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primarybranchnumber");
          final int _cursorIndexOfPrimaryaccountnumber = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryaccountnumber");
          final DTOPrimaryAcocunt _result;
          // Only the first row is used; if several accounts have primary_flag 1, the rest are
          // ignored and which one comes first is not fixed by the SQL.
          if(_cursor.moveToFirst()) {
            final String _tmpPrimarybranchnumber;
            _tmpPrimarybranchnumber = _cursor.getString(_cursorIndexOfPrimarybranchnumber);
            final String _tmpPrimaryaccountnumber;
            _tmpPrimaryaccountnumber = _cursor.getString(_cursorIndexOfPrimaryaccountnumber);
            _result = new DTOPrimaryAcocunt(_tmpPrimarybranchnumber,_tmpPrimaryaccountnumber);
          } else {
            // No matching row leads here, and the Maybe completes empty instead of failing.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the customer's accounts whose ids are not in the given list, with both delete flags
  // equal to delFlagFrom. Unlike selectBankAccount, it applies neither the visibility filter nor
  // the account_type filter.
  @Override
  public Single<List<DTOBankAccountInfo>> selectBankAccountCheck(final String customerNumber,
      final ArrayList<String> acocuntArrayList, final int delFlagFrom) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is assembled at call time, because the NOT IN list needs one placeholder per element
    // of the list.
    _stringBuilder.append("SELECT bank_account_info.bank_account_info_id AS bank_account_info_id , bank_account_info.account_id AS account_id , bank_account_info.bank_code AS bank_code , bank_account_info.bank_name AS bank_name , bank_account_info.branch_number AS branch_number , bank_account_info.branch_kanji_name AS branch_kanji_name , bank_account_info.branch_name AS branch_name , bank_account_info.account_type AS account_type , bank_account_info.additional_account_type AS additional_account_type , bank_account_info.account_number AS account_number , bank_account_info.account_name AS account_name , bank_account_info.nick_name AS nick_name , bank_account_info.currency_code AS currency_code , bank_account_info.response_time AS response_time , bank_account_info.primary_flag AS primary_flag , bank_account_info.sequence_number AS sequence_number , bank_account.account_visible_flag AS account_visible_flag FROM bank_account LEFT JOIN bank_account_info ON  bank_account.account_id = bank_account_info.account_id WHERE bank_account.hashed_customer_number=");
    _stringBuilder.append("?");
    // If any list element is null, NOT IN compares against NULL and is never true for an unlisted
    // id, so the query returns no rows.
    _stringBuilder.append(" AND bank_account_info.account_id NOT IN (");
    // The list must be non-null; its size at this point fixes the placeholders, and later changes
    // to the list do not affect them.
    final int _inputSize = acocuntArrayList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")  AND bank_account.delete_flag =");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND  bank_account_info.delete_flag =");
    _stringBuilder.append("?");
    _stringBuilder.append(" ");
    final String _sql = _stringBuilder.toString();
    // One customer number, the ids, and two flags. For two ids that is 1 + 2 + 1 + 1 = 5, bound at
    // positions 1, 2 to 3, 4 and 5.
    final int _argCount = 1 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (customerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerNumber);
    }
    // The ids take positions 2 onward, in list order, right after the customer number.
    _argIndex = 2;
    for (String _item : acocuntArrayList) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Recomputed from the size rather than taken from the loop counter, so it equals the first
    // position after the last id; with two ids, 4.
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, delFlagFrom);
    // With two ids this is 5, the bank_account_info delete_flag placeholder.
    _argIndex = 1 + _inputSize + 1 + 1;
    _statement.bindLong(_argIndex, delFlagFrom);
    return RxRoom.createSingle(new Callable<List<DTOBankAccountInfo>>() {
      @Override
      public List<DTOBankAccountInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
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
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final List<DTOBankAccountInfo> _result = new ArrayList<DTOBankAccountInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The loop variable is named _item_1 so it stays distinct from the _item name used by
            // the binding loop above.
            final DTOBankAccountInfo _item_1;
            _item_1 = new DTOBankAccountInfo();
            _item_1.setBankAccountInfoId(_cursor.getInt(_cursorIndexOfBankAccountInfoId));
            _item_1.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            _item_1.setBankCode(_cursor.getString(_cursorIndexOfBankCode));
            _item_1.setBankName(_cursor.getString(_cursorIndexOfBankName));
            _item_1.setBranchNumber(_cursor.getString(_cursorIndexOfBranchNumber));
            _item_1.setBranchKanjiName(_cursor.getString(_cursorIndexOfBranchKanjiName));
            _item_1.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
            _item_1.setAccountType(_cursor.getString(_cursorIndexOfAccountType));
            _item_1.setAdditionalAccountType(_cursor.getString(_cursorIndexOfAdditionalAccountType));
            _item_1.setAccountNumber(_cursor.getString(_cursorIndexOfAccountNumber));
            _item_1.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
            _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item_1.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
            _item_1.setResponseTime(_cursor.getString(_cursorIndexOfResponseTime));
            _item_1.setPrimaryFlag(_cursor.getString(_cursorIndexOfPrimaryFlag));
            // Read as an int from text storage, as in selectBankAccount.
            _item_1.setSequenceNumber(_cursor.getInt(_cursorIndexOfSequenceNumber));
            _item_1.setAccountVisibleFlag(_cursor.getInt(_cursorIndexOfAccountVisibleFlag));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits one row per listed account, with balances from bank_amount_data, a group label derived
  // from the additional account type, and the visibility flag from bank_account, ordered with
  // primary accounts first.
  @Override
  public Single<List<DTOBankTransactionDataFromDB>> selectBankAccountInfoData(
      final ArrayList<String> acocuntArryaLists, final int delFlagFrom) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The CASE maps each additional_account_type to a group label; the first matching WHEN wins,
    // and a type matching none takes the ELSE branch's empty label. The delete-flag tests on
    // bank_amount_data and bank_account sit in the ON clauses, so an info row with no matching
    // amount or account row is kept, with those columns NULL.
    _stringBuilder.append("SELECT  tbl1.bank_account_info_id AS bank_account_info_id,tbl1.account_id AS account_id ,tbl1.bank_code AS bank_code,tbl1.bank_name AS bank_name,tbl1.branch_number AS branch_number,tbl1.branch_kanji_name AS branch_kanji_name,tbl1.branch_name AS branch_name,tbl1.account_type AS account_type,tbl1.additional_account_type AS additional_account_type,tbl1.account_number AS account_number,tbl1.account_name AS account_name,tbl1.nick_name AS nick_name,tbl1.currency_code AS currency_code,tbl1.response_time AS response_time,tbl1.primary_flag AS primary_flag,tbl1.sequence_number AS sequence_number,bank_amount_data.bank_amount_data_id AS bank_amount_data_id,bank_amount_data.current_amount AS current_amount,bank_amount_data.current_amount_value AS current_amount_value,bank_amount_data.available_amount_value AS available_amount_value,bank_amount_data.available_amount AS available_amount,CASE WHEN tbl1.additional_account_type = '普通' THEN '普通預金' WHEN tbl1.additional_account_type = '普通' THEN '普通預金' WHEN tbl1.additional_account_type = '貯蓄' THEN '普通預金' WHEN tbl1.additional_account_type = '定期' THEN '定期預金' WHEN tbl1.additional_account_type = '積立' THEN '定期預金' WHEN tbl1.additional_account_type = '外貨普通(ＥＵＲ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨普通(ＵＳＤ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨普通(ＧＢＰ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨普通(ＣＨＦ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨普通(ＮＺＤ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨普通(ＡＵＤ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨定期(ＥＵＲ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨定期(ＵＳＤ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨定期(ＧＢＰ)' THEN '運用資産' WHEN tbl1.additional_account_type = '外貨定期(ＣＨＦ)' THEN '運用資産' WHEN tbl1.additional_account_type = 'グローバル口座' THEN '運用資産' WHEN tbl1.additional_account_type = 'カードローン' THEN 'ローン' ELSE ''  END account_group_type,bank_account.account_visible_flag AS account_visible_flag FROM bank_account_info tbl1 LEFT JOIN bank_amount_data ON tbl1.account_id = bank_amount_data.account_id AND bank_amount_data.delete_flag = ");
    _stringBuilder.append("?");
    // The second placeholder filters bank_account inside its join condition, not in WHERE, so a
    // non-matching flag blanks the visibility column instead of dropping the row.
    _stringBuilder.append("  LEFT JOIN bank_account ON tbl1.account_id = bank_account.account_id AND bank_account.delete_flag = ");
    _stringBuilder.append("?");
    // Only info rows whose account id is in the list are returned; a null element matches nothing.
    _stringBuilder.append("  WHERE  tbl1.account_id IN (");
    final int _inputSize = acocuntArryaLists.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND tbl1.delete_flag = ");
    _stringBuilder.append("?");
    // GROUP BY collapses several amount rows for one account into one output row, and SQLite fills
    // the non-grouped columns from one row of that group. primary_flag DESC puts primary accounts
    // first; the rest follow by group label, type, additional type descending, then account id.
    _stringBuilder.append("  GROUP BY account_group_type, tbl1.account_type, tbl1.account_id  ORDER BY primary_flag DESC, account_group_type, tbl1.account_type, tbl1.additional_account_type DESC, tbl1.account_id");
    final String _sql = _stringBuilder.toString();
    // Two join flags, the ids, then the info flag. For three ids that is 1 + 1 + 3 + 1 = 6, with
    // the ids at positions 3 to 5 and the info flag at 6.
    final int _argCount = 1 + 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions 1 and 2 are the bank_amount_data and bank_account flags inside the joins, both
    // taken from delFlagFrom.
    _statement.bindLong(_argIndex, delFlagFrom);
    _argIndex = 2;
    _statement.bindLong(_argIndex, delFlagFrom);
    _argIndex = 3;
    // Ids start at position 3, after the two join flags.
    for (String _item : acocuntArryaLists) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The position after the last id; with three ids, 6, the tbl1.delete_flag filter.
    _argIndex = 1 + 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, delFlagFrom);
    return RxRoom.createSingle(new Callable<List<DTOBankTransactionDataFromDB>>() {
      @Override
      public List<DTOBankTransactionDataFromDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankAccountInfoId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_info_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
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
          final int _cursorIndexOfPrimaryFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_flag");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBankAmountDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_amount_data_id");
          final int _cursorIndexOfCurrentAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount");
          final int _cursorIndexOfCurrentAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "current_amount_value");
          final int _cursorIndexOfAvailableAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount_value");
          final int _cursorIndexOfAvailableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "available_amount");
          // account_group_type is the CASE result, so it is read by that alias even though no
          // table holds a column with that name.
          final int _cursorIndexOfAccountGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_group_type");
          final int _cursorIndexOfAccountVisibleFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "account_visible_flag");
          final List<DTOBankTransactionDataFromDB> _result = new ArrayList<DTOBankTransactionDataFromDB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOBankTransactionDataFromDB _item_1;
            _item_1 = new DTOBankTransactionDataFromDB();
            _item_1.setBankAccountInfoId(_cursor.getInt(_cursorIndexOfBankAccountInfoId));
            _item_1.setAccountId(_cursor.getString(_cursorIndexOfAccountId));
            _item_1.setBankCode(_cursor.getString(_cursorIndexOfBankCode));
            _item_1.setBankName(_cursor.getString(_cursorIndexOfBankName));
            _item_1.setBranchNumber(_cursor.getString(_cursorIndexOfBranchNumber));
            _item_1.setBranchKanjiName(_cursor.getString(_cursorIndexOfBranchKanjiName));
            _item_1.setBranchName(_cursor.getString(_cursorIndexOfBranchName));
            _item_1.setAccountType(_cursor.getString(_cursorIndexOfAccountType));
            _item_1.setAdditionalAccountType(_cursor.getString(_cursorIndexOfAdditionalAccountType));
            _item_1.setAccountNumber(_cursor.getString(_cursorIndexOfAccountNumber));
            _item_1.setAccountName(_cursor.getString(_cursorIndexOfAccountName));
            _item_1.setNickName(_cursor.getString(_cursorIndexOfNickName));
            _item_1.setCurrencyCode(_cursor.getString(_cursorIndexOfCurrencyCode));
            _item_1.setResponseTime(_cursor.getString(_cursorIndexOfResponseTime));
            _item_1.setPrimaryFlag(_cursor.getString(_cursorIndexOfPrimaryFlag));
            _item_1.setSequenceNumber(_cursor.getInt(_cursorIndexOfSequenceNumber));
            // For an account with no matching amount row this column is NULL, and getInt reads it
            // as 0.
            _item_1.setBankAmountDataId(_cursor.getInt(_cursorIndexOfBankAmountDataId));
            _item_1.setCurrentAmount(_cursor.getString(_cursorIndexOfCurrentAmount));
            // The numeric balance values are read as longs; the text forms go to the String
            // setters on either side.
            _item_1.setCurrentAmountValue(_cursor.getLong(_cursorIndexOfCurrentAmountValue));
            _item_1.setAvailableAmountValue(_cursor.getLong(_cursorIndexOfAvailableAmountValue));
            _item_1.setAvailableAmount(_cursor.getString(_cursorIndexOfAvailableAmount));
            _item_1.setAccountGroupType(_cursor.getString(_cursorIndexOfAccountGroupType));
            // NULL when no bank_account row matched the join; the int read then yields 0.
            _item_1.setAccountVisibleFlag(_cursor.getInt(_cursorIndexOfAccountVisibleFlag));
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
