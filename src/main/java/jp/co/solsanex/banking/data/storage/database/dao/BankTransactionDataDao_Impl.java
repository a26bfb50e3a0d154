/*
 * Reads and writes rows of the bank_transaction_data table in a Room database and returns each
 * operation as an RxJava Single or Maybe. Writes take a statement (one held in a shared field, or
 * one compiled per call when a list of account ids decides how many placeholders there are), bind
 * their arguments in placeholder order, and run inside a transaction that commits only when
 * execution returns without an exception. Reads bind their arguments when the method is called,
 * and then run the query on each subscription. Each row is copied into a new BankTransactionData,
 * and transaction_date is converted between its stored text and a Date through
 * TypeConverterHelper01. Methods taking a list of account ids build their SQL text per call, so
 * the argument count and the index of every later argument move with the list size. Every
 * operation runs against the one RoomDatabase passed to the constructor.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper01;

public final class BankTransactionDataDao_Impl implements BankTransactionDataDao {
  /**
   * The database every operation here runs against. Write callables open and close transactions on
   * it, and reads query it through DBUtil. The constructor binds the insertion adapter and each
   * shared statement to this same instance, so their transactions and the reads all go through one
   * connection source.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by insertAll. It supplies the INSERT text and copies
   * each BankTransactionData into the 27 placeholders, in the order the column list names them.
   */
  public final EntityInsertionAdapter<BankTransactionData> __insertionAdapterOfBankTransactionData;

  /**
   * Shared compiled form of the unconditional DELETE used by deleteAll. Each acquire must be
   * paired with a release so that later calls can reuse the same compiled statement instead of
   * compiling a new one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Shared statement for updateMemo. Its four placeholders bind in the order memo, update_date,
   * bank_transaction_data_id, delete_flag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMemo;

  /**
   * Shared statement for updateTransactionUpdateFailedFlag. Its five placeholders are spare_item3,
   * update_date, account_id, the inclusive lower bound on transaction_date, and delete_flag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFailedFlag;

  /**
   * Shared statement for updatebankTransactionData, with six placeholders. Its delete_flag
   * condition is fixed at zero in the SQL text, so no argument controls which flag is matched.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTransaction;

  /**
   * Creates the insertion adapter and the four shared statements up front. None of them compiles
   * SQL here: createQuery is only asked for the text when a statement is first acquired or an
   * insert first runs, so constructing the DAO does not touch the database.
   */
  public BankTransactionDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBankTransactionData = new EntityInsertionAdapter<BankTransactionData>(__db) {
      // The column list and the VALUES list must stay in step: 27 columns, 27 placeholders, and
      // bind below fills them by position. OR ABORT makes a constraint violation abort this
      // statement with an error. Because insertAll then skips setTransactionSuccessful, rows
      // inserted earlier in the same call are rolled back too. nullif(?, 0) turns an id of 0 into
      // NULL, which leaves the key for SQLite to choose when that column is an integer primary
      // key.
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `bank_transaction_data` (`bank_transaction_data_id`,`account_id`,`transaction_date`,`currency_code`,`transaction_type`,`transaction_amount`,`transaction_amount_value`,`transaction_information`,`fit_id`,`memo`,`sequence_number`,`branch`,`acct_type`,`acct_no`,`delete_flag`,`spare_item1`,`spare_item2`,`spare_item3`,`created_date`,`update_date`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 27 for one entity, in the exact order of the column list above.
      // Moving a column in the SQL without moving its bind call here would write values into the
      // wrong columns. Each String getter is checked for null first and bound with bindNull in
      // that case, so bindString only ever receives a non-null value.
      @Override
      public void bind(SupportSQLiteStatement stmt, BankTransactionData value) {
        // The id is bound as a plain number with no null check. An entity whose id is still 0
        // reaches nullif as 0 and is stored as NULL. Any other id is stored exactly as given, and
        // if that key is already present, OR ABORT turns the insert into an error.
        stmt.bindLong(1, value.getBankTransactionDataId());
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        final String _tmp;
        // TypeConverterHelper01 turns the Date into text before binding, and a null result is
        // bound as NULL. The same helper's fromTimestamp reverses this on every read, so the two
        // must agree on the layout. Every SQL comparison on transaction_date in this class works
        // on that text, not on Date values.
        _tmp = TypeConverterHelper01.dateToTimestamp(value.getTransactionDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCurrencyCode());
        }
        if (value.getTransactionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTransactionType());
        }
        if (value.getTransactionAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTransactionAmount());
        }
        // transaction_amount_value is a primitive, so it is bound as a number every time.
        // transaction_amount at position 6 is separate text and may be NULL. The month sum and the
        // ABS ordering below use only this numeric column.
        stmt.bindLong(7, value.getTransactionAmountValue());
        if (value.getTransactionInformation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTransactionInformation());
        }
        if (value.getFitId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFitId());
        }
        if (value.getMemo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMemo());
        }
        if (value.getSequenceNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSequenceNumber());
        }
        if (value.getBranch() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBranch());
        }
        if (value.getAcctType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAcctType());
        }
        if (value.getAcctNo() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getAcctNo());
        }
        // delete_flag is bound as a number. The reads filter on it either with a caller-supplied
        // value or with a literal 0, so the value stored here decides which queries can see the
        // row.
        stmt.bindLong(15, value.getDeleteFlag());
        if (value.getSpareItem1() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem3());
        }
        // created_date and update_date are stored as the strings the entity holds, with no
        // converter applied, unlike transaction_date at position 3.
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
        // Positions 21 to 27 hold spare_item4 to spare_item10, which come after update_date in the
        // column list rather than after spare_item3. The position numbers follow that list, not
        // the item numbers: spare_item3 is 18, but spare_item4 is 21.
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
        if (value.getSpareItem10() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getSpareItem10());
        }
      }
    };
    // A DELETE with no WHERE clause removes every row, whatever its account or delete_flag.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bank_transaction_data";
        return _query;
      }
    };
    // Changes only rows whose id and delete_flag both equal the bound values. A row with that id
    // but a different flag is left unchanged and is not counted in the result.
    this.__preparedStmtOfUpdateMemo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bank_transaction_data SET memo=?,update_date=? WHERE bank_transaction_data_id=? AND delete_flag=? ";
        return _query;
      }
    };
    // The transaction_date bound is inclusive (>=), so rows whose stored value equals the bound
    // are updated. SQLite compares stored values under its own rules, which for two text values
    // means character order.
    this.__preparedStmtOfUpdateFailedFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bank_transaction_data SET spare_item3=?,update_date=? WHERE account_id=? AND transaction_date >=? AND delete_flag=? ";
        return _query;
      }
    };
    // SET lists account_id, update_date and currency_code, and WHERE lists branch, acct_type and
    // acct_no. Placeholders 1 to 3 are therefore the new values and 4 to 6 the match keys. Rows
    // with a non-zero delete_flag are never changed by this statement.
    this.__preparedStmtOfUpdateTransaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bank_transaction_data SET account_id = ? ,update_date=? ,currency_code=? WHERE branch=? AND acct_type=? AND acct_no=? AND delete_flag= 0 ";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list as one unit and emits the row id SQLite returns for each entity, in
   * list order. Nothing runs until the Single is subscribed, and each subscription inserts the
   * list again. An empty list commits an empty transaction and emits an empty list. A constraint
   * failure on any entity makes the Single fail and leaves none of that list inserted.
   */
  @Override
  public Single<List<Long>> insertAll(final List<BankTransactionData> bankTransactionData) {
    return Single.<List<Long>>fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The transaction groups every insert of the list. setTransactionSuccessful is reached
        // only if all of them finished, and endTransaction in the finally block then commits, or
        // rolls back when an exception skipped that call.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList binds and runs the adapter statement once per element and
          // collects each new row id. A two-element list yields two ids, in the same order as the
          // list.
          List<Long> _result = __insertionAdapterOfBankTransactionData.insertAndReturnIdsList(bankTransactionData);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes every row and emits the number removed. On an empty table the DELETE still succeeds
   * and the Single emits 0. The work runs on each subscription, not when this method is called.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and released only after it
        // closes, so it is held for the whole write. If another caller is holding the shared
        // statement at that moment, acquire hands out a separate statement instead of waiting.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the statement changed, boxed into the
          // Integer that the Single emits.
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Released in finally, after endTransaction, so the shared statement returns for reuse
          // even when the DELETE or the commit throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets memo and update_date on the row chosen by id and delete_flag, and emits the number of
   * rows changed, which is 0 when nothing matches. A null memo or updateDate is written as SQL
   * NULL and clears that column. The update runs on each subscription.
   */
  @Override
  public Single<Integer> updateMemo(final String memo, final String updateDate,
      final int bankTransactionDataId, final int deleteFlag) {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMemo.acquire();
        // Indices follow the placeholder order in the UPDATE text: 1 memo, 2 update_date, 3
        // bank_transaction_data_id, 4 delete_flag. The method's parameter order happens to match
        // this.
        int _argIndex = 1;
        if (memo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, memo);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        // The int id and flag are bound through bindLong; widening an int to a long keeps the
        // value unchanged.
        _stmt.bindLong(_argIndex, bankTransactionDataId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, deleteFlag);
        // Arguments are bound before the transaction begins, so the transaction wraps only
        // execution. A throw there skips setTransactionSuccessful, and endTransaction then rolls
        // the change back.
        __db.beginTransaction();
        try {
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateMemo.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes spare_item3 and update_date on every row of one account whose transaction_date is at or
   * after the given value and whose delete_flag matches, then emits how many rows changed.
   * account_id is matched with =, so a null accountId matches nothing and 0 is emitted. A null
   * transactionDate likewise makes the >= test NULL for every row.
   */
  @Override
  public Single<Integer> updateTransactionUpdateFailedFlag(final String spare_item3,
      final String updateDate, final String accountId, final String transactionDate,
      final int deleteFlag) {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailedFlag.acquire();
        int _argIndex = 1;
        if (spare_item3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item3);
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
        _argIndex = 4;
        // The date arrives as a String and is bound as text, without going through
        // TypeConverterHelper01. The caller must pass it in the same layout as the stored text for
        // >= to select the intended range.
        if (transactionDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionDate);
        }
        _argIndex = 5;
        // deleteFlag is placeholder 5, after the date. For example, with deleteFlag 0 a row whose
        // delete_flag is 1 is left as it is and not counted.
        _stmt.bindLong(_argIndex, deleteFlag);
        __db.beginTransaction();
        try {
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateFailedFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Moves every row with delete_flag 0 whose branch, acct_type and acct_no all match onto a new
   * account_id, also setting update_date and currency_code, and emits the number of rows changed.
   * The method's parameter order differs from the placeholder order. The method takes accountId,
   * branch, acctType, acctNo, updateDate, currencyCode, while the SQL needs accountId, updateDate,
   * currencyCode, branch, acctType, acctNo. The binding below maps each parameter by name, so
   * callers follow the method signature.
   */
  @Override
  public Single<Integer> updatebankTransactionData(final String accountId, final String branch,
      final String acctType, final String acctNo, final String updateDate,
      final String currencyCode) {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTransaction.acquire();
        // Binding runs in SQL order: indices 1 to 3 carry the SET values and 4 to 6 the WHERE
        // keys. A null branch, acctType or acctNo binds NULL and matches no rows, because =
        // against NULL is never true. A null accountId, updateDate or currencyCode instead writes
        // NULL into that column.
        int _argIndex = 1;
        if (accountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accountId);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 3;
        if (currencyCode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, currencyCode);
        }
        _argIndex = 4;
        if (branch == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, branch);
        }
        _argIndex = 5;
        if (acctType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, acctType);
        }
        _argIndex = 6;
        if (acctNo == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, acctNo);
        }
        __db.beginTransaction();
        try {
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateTransaction.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes the rows with delete_flag 0 that belong to any listed account and emits how many were
   * removed. The SQL text is built inside the callable, so it is rebuilt on each subscription from
   * the list as it is then. A null list throws NullPointerException at size() inside the callable,
   * and that reaches the subscriber as an error. An empty list produces IN() with no members,
   * which SQLite accepts and which matches no row, so 0 is emitted.
   */
  @Override
  public Single<Integer> deleteBankTransactionData(final List<String> accountId) {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For a list of three ids the finished text is: DELETE From bank_transaction_data where
        // account_id IN(?,?,?) AND delete_flag =0. The three ids are then bound at indices 1 to 3.
        _stringBuilder.append("DELETE From bank_transaction_data where account_id IN(");
        final int _inputSize = accountId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND delete_flag =0");
        final String _sql = _stringBuilder.toString();
        // Compiled per call rather than shared, because the number of placeholders depends on the
        // list size, so the SQL text differs between calls.
        SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in iteration order starting at 1. A null element binds NULL and matches
        // nothing, because IN tests members with equality. A duplicate id matches the same rows as
        // its first copy, and each row is deleted only once.
        for (String _item : accountId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // Only execution sits in the transaction; building, compiling and binding the statement
        // happen before it opens.
        __db.beginTransaction();
        try {
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the rows of the listed accounts whose transaction_date is at or after the given value,
   * and emits the count. There is no delete_flag condition, so rows are removed whatever their
   * flag. The work runs per subscription. A null list fails the Single with NullPointerException
   * at size().
   */
  @Override
  public Single<Integer> deleteBankTransactionData(final ArrayList<String> accountId,
      final String transactionDate) {
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE From bank_transaction_data where account_id  IN (");
        final int _inputSize = accountId.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The date bound is appended as its own placeholder after the IN list. With two ids the
        // text ends in IN (?,?) AND transaction_date >=? and the date is argument 3.
        _stringBuilder.append(") AND transaction_date >=");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : accountId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        // 1 + _inputSize lands one past the last id. With zero ids it is 1, so the date still
        // binds to the only placeholder; the empty IN () then matches nothing and no rows are
        // deleted.
        _argIndex = 1 + _inputSize;
        // A null date binds NULL, which makes the >= test NULL for every row, so nothing is
        // deleted and 0 is emitted.
        if (transactionDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, transactionDate);
        }
        __db.beginTransaction();
        try {
          Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns rows with delete_flag 0 for the listed accounts whose transaction_date, with hyphens
   * removed, starts with the six characters given and whose transaction_type equals the given
   * value. The rows with the largest absolute amount come first. Unlike the writes, the SQL is
   * built and the arguments bound when this method is called. A null list therefore throws at
   * once, not through the Single.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransactionDataDateAndType(
      final List<String> accountId, final String dateFromNoHyphen, final String transactionType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM bank_transaction_data WHERE account_id IN (");
    final int _inputSize = accountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Hyphens are removed from the stored text, the first six characters are kept, and that is
    // compared with the argument by =. Traced: if the stored text were laid out as YYYY-MM-DD, it
    // becomes YYYYMMDD and SUBSTR(...,1,6) yields YYYYMM. So the argument must be exactly six
    // characters without hyphens; a longer one never matches.
    _stringBuilder.append(") AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND transaction_type=");
    _stringBuilder.append("?");
    // ABS orders by size regardless of sign: stored values -5000, 3000 and -100 come back in that
    // order. Rows with equal absolute values have no defined order between them.
    _stringBuilder.append(" AND delete_flag=0 ORDER BY ABS(transaction_amount_value) DESC");
    final String _sql = _stringBuilder.toString();
    // One placeholder per id plus two. With three ids _argCount is 5: the ids take 1 to 3, the
    // six-character value 4 and transaction_type 5.
    final int _argCount = 1 + _inputSize + 1;
    // RoomSQLiteQuery.acquire takes a query object from Room's shared pool that can hold _argCount
    // arguments. It keeps these bound values until finalize below releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (dateFromNoHyphen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFromNoHyphen);
    }
    // transaction_type follows the six-character value directly. A null type binds NULL, and the =
    // test then matches no row, giving an empty list.
    _argIndex = 1 + _inputSize + 1;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    // createSingle runs the callable on each subscription rather than now. The same bound query is
    // reused, so re-subscribing repeats the read with the original arguments and sees rows written
    // since. An exception from the callable reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory before use, and null passes no
        // cancellation signal, so this read cannot be cancelled through one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, so each row reads by
          // index. getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a
          // named column, which would happen if the table lost a column this mapping reads.
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The list is sized from getCount so it does not grow while rows are added. A result
          // with no rows gives an empty list, never null.
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item_1;
            _item_1 = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            // Read with a primitive getter, so a NULL in this column cannot come back as null; the
            // entity receives a number.
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item_1.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item_1.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            // The same helper that produced the stored text on insert turns it back into a Date. A
            // NULL column makes getString return null, and the helper then decides what Date, if
            // any, that becomes.
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item_1.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item_1.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item_1.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item_1.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            // transaction_amount_value is read as a long, matching the long bound on insert.
            // transaction_amount beside it is text, read separately, and may be null.
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item_1.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item_1.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item_1.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item_1.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item_1.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item_1.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item_1.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item_1.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            // delete_flag is copied back so callers can see each row's flag. This matters most for
            // getAll and selectMaxDate, which do not filter on it.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item_1.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item_1.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item_1.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item_1.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item_1.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item_1.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item_1.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item_1.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item_1.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item_1.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item_1.setSpareItem10(_tmpSpareItem10);
            // Each row becomes its own new entity, so the list holds independent objects in cursor
            // order, which is the ORDER BY order.
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      // Returns the pooled query to Room only when this callable is garbage-collected. Until then
      // the Single can be subscribed again with the same bound arguments.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row of the table, whatever its account or delete_flag, in the order SQLite
   * produces without an ORDER BY. An empty table yields an empty list. The query runs per
   * subscription.
   */
  @Override
  public Single<List<BankTransactionData>> getAll() {
    // The SQL is fixed and has no placeholders, so the query is acquired with 0 arguments and
    // nothing is bound.
    final String _sql = "SELECT * FROM bank_transaction_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          // The mapping below is the same column-by-column copy the other list readers use. A
          // change to the table's columns has to be made in each of them and in the insert
          // binding.
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item;
            _item = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
          // Rows come back in cursor order, with no sorting applied here.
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
   * Returns the rows of one account with the given delete_flag, ordered by spare_item2 descending
   * and then by transaction_date descending. A null accountId binds NULL and yields an empty list,
   * because account_id=NULL is never true.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransaction(final String accountId,
      final int deleteFlag) {
    // spare_item2 is the primary sort key; transaction_date only orders rows whose spare_item2
    // values are equal. Both sort on stored values, so text sorts by character. For spare_item2
    // values B, A, B, both B rows come first, and between them the one whose date sorts later.
    final String _sql = "SELECT * FROM bank_transaction_data WHERE account_id=? AND delete_flag=? ORDER BY spare_item2 DESC ,transaction_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    // The flag is argument 2. Passing 0 selects the same rows as the queries that use a literal
    // delete_flag=0; any other value selects only rows carrying that value.
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        // Runs on each subscription with the account and flag bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item;
            _item = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
        _statement.release();
      }
    });
  }

  /**
   * Same as the two-argument overload, except it keeps only rows whose transaction_date text
   * starts with the given prefix. The ordering is the same: spare_item2 descending, then
   * transaction_date descending.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransaction(final String accountId,
      final String dateFromNoHyphen, final int deleteFlag) {
    // ? || '%' appends a wildcard to the argument, turning LIKE into a prefix test. Stored text is
    // matched as it stands, without the hyphen removal the month queries apply, so the prefix must
    // use the stored layout. A % or _ inside the argument also acts as a wildcard, and SQLite's
    // LIKE ignores ASCII letter case by default. A null argument makes the whole pattern NULL and
    // matches nothing.
    final String _sql = "SELECT * FROM bank_transaction_data WHERE account_id=? AND transaction_date like ? || '%' AND delete_flag=? ORDER BY spare_item2 DESC ,transaction_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    if (dateFromNoHyphen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFromNoHyphen);
    }
    // delete_flag is the third argument here, after the prefix, whereas the two-argument overload
    // binds it second.
    _argIndex = 3;
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item;
            _item = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
        _statement.release();
      }
    });
  }

  /**
   * Returns rows with delete_flag 0 whose branch, acct_type and acct_no all match, in the order
   * SQLite produces without an ORDER BY. Its WHERE clause is the same as
   * updatebankTransactionData's, so it selects exactly the rows that update would move to a new
   * account.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransactiondata(final String branch,
      final String acctType, final String acctNo) {
    final String _sql = "SELECT * FROM bank_transaction_data WHERE branch=? AND acct_type=? AND acct_no=? AND delete_flag= 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // If any of the three arguments is null, it binds NULL and the result is empty, because =
    // never matches NULL.
    if (branch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branch);
    }
    _argIndex = 2;
    if (acctType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acctType);
    }
    _argIndex = 3;
    if (acctNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, acctNo);
    }
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        // Runs per subscription. The three keys stay bound in the pooled query until the
        // callable's finalize releases it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item;
            _item = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
        _statement.release();
      }
    });
  }

  /**
   * Returns all rows of the account, ordered by transaction_date descending, with no delete_flag
   * filter and no LIMIT. The row with the greatest stored date is therefore element 0. An account
   * with no rows gives an empty list, so a caller reading element 0 must check for that first.
   */
  @Override
  public Single<List<BankTransactionData>> selectMaxDate(final String accountId) {
    // One placeholder, the account id. A null id binds NULL and returns an empty list.
    final String _sql = "SELECT * FROM bank_transaction_data WHERE account_id=? ORDER BY transaction_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        // The SQL is re-executed with the same bound account on each subscription, so a later
        // subscription sees rows added since an earlier one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item;
            _item = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
        _statement.release();
      }
    });
  }

  /**
   * Emits the smallest stored transaction_date for the account and flag, converted to a Date, or
   * completes without a value when the callable returns null. Arguments are bound at call time,
   * and the query runs per subscription.
   */
  @Override
  public Maybe<Date> selectMinDate(final String accountId, final int deleteFlag) {
    // MIN works on stored values, so for text it picks the first in character order. An aggregate
    // without GROUP BY yields one row even when nothing matches, and that row then holds NULL.
    final String _sql = "SELECT MIN(transaction_date)  FROM bank_transaction_data WHERE account_id=? AND delete_flag=? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (accountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleteFlag);
    // Maybe.fromCallable is used here instead of createSingle, so having no value is not an error:
    // a null return from the callable completes the Maybe empty.
    return Maybe.<Date>fromCallable(new Callable<Date>() {
      @Override
      public Date call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Date _result;
          // For this aggregate the cursor has one row. A cursor with no rows would instead take
          // the else branch and return null.
          if(_cursor.moveToFirst()) {
            final String _tmp;
            _tmp = _cursor.getString(0);
            // When no rows match, getString returns null for the NULL aggregate. Whether the Maybe
            // then emits or completes empty depends on what fromTimestamp returns for null.
            _result = TypeConverterHelper01.fromTimestamp(_tmp);
          } else {
            _result = null;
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
   * Counts rows with delete_flag 0 for the listed accounts whose transaction_date, with hyphens
   * removed, starts with the six given characters and whose transaction_amount differs from
   * transaction_amount_value, then emits the count. Arguments are bound at call time; a null list
   * throws at once.
   */
  @Override
  public Single<Integer> selectCountBankTransactionData(final List<String> accountId,
      final String dateNoHyphen) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT count(1) FROM bank_transaction_data WHERE account_id IN (");
    final int _inputSize = accountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = ");
    _stringBuilder.append("?");
    // Compares the text amount column with the numeric one under SQLite's rules, where column
    // affinity can convert one side before the test; a row is counted only if the two still
    // differ. If either column is NULL the != test is NULL, so that row is not counted.
    _stringBuilder.append(" AND transaction_amount!=transaction_amount_value  AND delete_flag=0 ");
    final String _sql = _stringBuilder.toString();
    // Only one argument follows the ids. With two ids _argCount is 3, and the six-character value
    // binds at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (dateNoHyphen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateNoHyphen);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(1) yields one row holding a number, which is 0 when nothing matches. That number
          // is read here and becomes the emitted value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // A null result raises EmptyResultSetException, which createSingle passes to the
          // subscriber as an error rather than emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
   * Sums transaction_amount_value over rows with delete_flag 0 for the listed accounts, the
   * six-character period and the given type; values 1500, -300 and 200 give 1400. When every input
   * is an integer, SQLite sums exactly and raises an integer-overflow error if the total leaves
   * the 64-bit range. That error reaches the subscriber through the Maybe.
   */
  @Override
  public Maybe<Long> selectSumTransactionAmount(final List<String> accountId,
      final String dateFromNoHyphen, final String transactionType) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IFNULL replaces the NULL that SUM gives over no rows with 0. An empty match therefore emits
    // 0 instead of completing the Maybe empty.
    _stringBuilder.append("SELECT IFNULL(SUM(transaction_amount_value),0) FROM bank_transaction_data WHERE account_id IN (");
    final int _inputSize = accountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND SUBSTR(REPLACE(transaction_date, '-', ''), 1, 6) = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND transaction_type=");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND delete_flag=0 ");
    final String _sql = _stringBuilder.toString();
    // Ids, then the period, then the type. With one id _argCount is 3, the period binds at 2 and
    // the type at 3.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    if (dateFromNoHyphen == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dateFromNoHyphen);
    }
    _argIndex = 1 + _inputSize + 1;
    if (transactionType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, transactionType);
    }
    return Maybe.<Long>fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // Because of IFNULL the aggregate is not NULL, so the sum is read with getLong and the
            // Maybe emits it.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
   * Returns the rows of the listed accounts with the given delete_flag, earliest stored
   * transaction_date first. Arguments are bound at call time. A null list throws at once, and an
   * empty list gives IN () and an empty result.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransactionAsc(final List<String> accountId,
      final int deleteFlag) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM bank_transaction_data WHERE account_id IN (");
    final int _inputSize = accountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND delete_flag=");
    _stringBuilder.append("?");
    // ASC sorts on stored values. Rows that share a date value have no defined order between them.
    _stringBuilder.append(" ORDER BY transaction_date ASC");
    final String _sql = _stringBuilder.toString();
    // The ids take indices 1 to n and delete_flag takes n+1; with four ids the flag is argument 5.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        // Cursor order is the ascending date order, and the loop keeps that order in the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item_1;
            _item_1 = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item_1.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item_1.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item_1.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item_1.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item_1.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item_1.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item_1.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item_1.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item_1.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item_1.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item_1.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item_1.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item_1.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item_1.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item_1.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item_1.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item_1.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item_1.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item_1.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item_1.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item_1.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item_1.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item_1.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item_1.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item_1.setSpareItem10(_tmpSpareItem10);
            _result.add(_item_1);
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
   * Selects the same rows as selectBankTransactionAsc, in reverse order: the latest stored
   * transaction_date comes first. A null list throws at once, and an empty list yields an empty
   * result.
   */
  @Override
  public Single<List<BankTransactionData>> selectBankTransactionByListId(
      final List<String> accountId, final int deleteFlag) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM bank_transaction_data WHERE account_id IN (");
    final int _inputSize = accountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND delete_flag=");
    _stringBuilder.append("?");
    // DESC is the only difference between this SQL text and selectBankTransactionAsc's.
    _stringBuilder.append(" ORDER BY transaction_date DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : accountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 1 + _inputSize;
    // delete_flag binds after the ids, at 1 + _inputSize; with no ids it binds at 1.
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<BankTransactionData>>() {
      @Override
      public List<BankTransactionData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBankTransactionDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_transaction_data_id");
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final int _cursorIndexOfTransactionAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount");
          final int _cursorIndexOfTransactionAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_amount_value");
          final int _cursorIndexOfTransactionInformation = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_information");
          final int _cursorIndexOfFitId = CursorUtil.getColumnIndexOrThrow(_cursor, "fit_id");
          final int _cursorIndexOfMemo = CursorUtil.getColumnIndexOrThrow(_cursor, "memo");
          final int _cursorIndexOfSequenceNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence_number");
          final int _cursorIndexOfBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
          final int _cursorIndexOfAcctType = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_type");
          final int _cursorIndexOfAcctNo = CursorUtil.getColumnIndexOrThrow(_cursor, "acct_no");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfSpareItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item1");
          final int _cursorIndexOfSpareItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item2");
          final int _cursorIndexOfSpareItem3 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item3");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfSpareItem4 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item4");
          final int _cursorIndexOfSpareItem5 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item5");
          final int _cursorIndexOfSpareItem6 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item6");
          final int _cursorIndexOfSpareItem7 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item7");
          final int _cursorIndexOfSpareItem8 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item8");
          final int _cursorIndexOfSpareItem9 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item9");
          final int _cursorIndexOfSpareItem10 = CursorUtil.getColumnIndexOrThrow(_cursor, "spare_item10");
          final List<BankTransactionData> _result = new ArrayList<BankTransactionData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BankTransactionData _item_1;
            _item_1 = new BankTransactionData();
            final int _tmpBankTransactionDataId;
            _tmpBankTransactionDataId = _cursor.getInt(_cursorIndexOfBankTransactionDataId);
            _item_1.setBankTransactionDataId(_tmpBankTransactionDataId);
            final String _tmpAccountId;
            _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
            _item_1.setAccountId(_tmpAccountId);
            final Date _tmpTransactionDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTransactionDate);
            _tmpTransactionDate = TypeConverterHelper01.fromTimestamp(_tmp);
            _item_1.setTransactionDate(_tmpTransactionDate);
            final String _tmpCurrencyCode;
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            _item_1.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpTransactionType;
            _tmpTransactionType = _cursor.getString(_cursorIndexOfTransactionType);
            _item_1.setTransactionType(_tmpTransactionType);
            final String _tmpTransactionAmount;
            _tmpTransactionAmount = _cursor.getString(_cursorIndexOfTransactionAmount);
            _item_1.setTransactionAmount(_tmpTransactionAmount);
            final long _tmpTransactionAmountValue;
            _tmpTransactionAmountValue = _cursor.getLong(_cursorIndexOfTransactionAmountValue);
            _item_1.setTransactionAmountValue(_tmpTransactionAmountValue);
            final String _tmpTransactionInformation;
            _tmpTransactionInformation = _cursor.getString(_cursorIndexOfTransactionInformation);
            _item_1.setTransactionInformation(_tmpTransactionInformation);
            final String _tmpFitId;
            _tmpFitId = _cursor.getString(_cursorIndexOfFitId);
            _item_1.setFitId(_tmpFitId);
            final String _tmpMemo;
            _tmpMemo = _cursor.getString(_cursorIndexOfMemo);
            _item_1.setMemo(_tmpMemo);
            final String _tmpSequenceNumber;
            _tmpSequenceNumber = _cursor.getString(_cursorIndexOfSequenceNumber);
            _item_1.setSequenceNumber(_tmpSequenceNumber);
            final String _tmpBranch;
            _tmpBranch = _cursor.getString(_cursorIndexOfBranch);
            _item_1.setBranch(_tmpBranch);
            final String _tmpAcctType;
            _tmpAcctType = _cursor.getString(_cursorIndexOfAcctType);
            _item_1.setAcctType(_tmpAcctType);
            final String _tmpAcctNo;
            _tmpAcctNo = _cursor.getString(_cursorIndexOfAcctNo);
            _item_1.setAcctNo(_tmpAcctNo);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item_1.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            _item_1.setSpareItem1(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item_1.setSpareItem2(_tmpSpareItem2);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            _item_1.setSpareItem3(_tmpSpareItem3);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item_1.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item_1.setUpdateDate(_tmpUpdateDate);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            _item_1.setSpareItem4(_tmpSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            _item_1.setSpareItem5(_tmpSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            _item_1.setSpareItem6(_tmpSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            _item_1.setSpareItem7(_tmpSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            _item_1.setSpareItem8(_tmpSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            _item_1.setSpareItem9(_tmpSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item_1.setSpareItem10(_tmpSpareItem10);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query, as in the other reads. The bound ids stay held until the
        // callable is collected.
        _statement.release();
      }
    });
  }
}
