/*
 * Stores and reads rows of the direct_card_info table through Room, mapping each row either to a
 * DirectCardInfo entity or to smaller DTO results. The constructor prepares one insertion adapter
 * and four reusable write statements. The write methods bind their arguments inside the callable
 * and run the statement inside a transaction. The read methods bind their arguments when the
 * method is called and run the query later, on subscription. Every returned Single or Maybe is
 * lazy: no SQL runs until subscription, and each new subscription runs the work again. Most
 * queries keep only rows whose delete_flag is 0, and several also drop rows whose access_token is
 * empty or NULL.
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

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper08;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper20;

/**
 * Implements DirectCardInfoDao over one RoomDatabase. Every field is set once in the constructor
 * and reused by all calls, so the instance keeps no per-call state apart from the pooled
 * statements it hands out and takes back.
 */
@SuppressWarnings("unchecked")
public final class DirectCardInfoDao_Impl implements DirectCardInfoDao {
  /**
   * Owns the transactions and runs every query here; each write brackets its work between
   * beginTransaction and endTransaction on this object.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insertAll and insertDirectCardInfo, so both methods write the same column list with
   * the same null handling and type conversion.
   */
  private final EntityInsertionAdapter<DirectCardInfo> __insertionAdapterOfDirectCardInfo;

  /**
   * Reusable delete statement; each acquire must be matched by a release, as deleteAll does in its
   * finally block, or the cached statement cannot be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Paired acquire and release happen only in deleteDirectCardInfoByHashedCustomerNumber; the hash
   * is bound on each use, so no argument stays from one call to the next.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDirectCardInfoByHashedCustomerNumber;

  /**
   * Used only by updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag, which binds all five
   * placeholders before each execution.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectCardInfoByHashedCustomerNumberAndDeleteFlag;

  /**
   * Used only by the risk-date update method, which binds six placeholders, one more than the
   * plain token update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag;

  /**
   * Builds the adapter and statements but does not compile any SQL here; each createQuery supplies
   * its text when a statement is first acquired.
   */
  public DirectCardInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDirectCardInfo = new EntityInsertionAdapter<DirectCardInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholder N receives the value bound at index N in bind below, so adding a column
        // means changing the column list, the placeholder count and the bind indexes together.
        // nullif(?, 0) sends a serial_pk of 0 as NULL, so the row is not inserted with key 0; any
        // other value is inserted exactly as given. OR ABORT makes a constraint clash raise an
        // error instead of replacing the existing row.
        return "INSERT OR ABORT INTO `direct_card_info` (`serial_pk`,`hashed_customer_number`,`five_customer_number`,`masked_keiyaku_number`,`access_token`,`expires_in`,`refresh_token`,`reserved1`,`reserved2`,`reserved3`,`reserved4`,`reserved5`,`uiid_serial_number`,`delete_flag`,`created_date`,`update_date`,`risk_remove_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DirectCardInfo value) {
        // serial_pk and delete_flag are bound with bindLong and no null branch; every other value
        // is text and is bound as NULL when the getter returns null.
        stmt.bindLong(1, value.getSerialPk());
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getFiveCustomerNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFiveCustomerNumber());
        }
        if (value.getMaskedKeiyakuNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMaskedKeiyakuNumber());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        // The Date is first turned into text by TypeConverterHelper08. A null result stores NULL.
        // The read methods turn the text back with TypeConverterHelper08.fromTimestamp, so both
        // directions must keep using the same helper.
        final String _tmp = TypeConverterHelper08.dateToTimestamp(value.getExpiresIn());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRefreshToken());
        }
        if (value.getReserved1() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReserved1());
        }
        if (value.getReserved2() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReserved2());
        }
        if (value.getReserved3() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReserved3());
        }
        if (value.getReserved4() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserved4());
        }
        if (value.getReserved5() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReserved5());
        }
        if (value.getUiidSerialNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUiidSerialNumber());
        }
        // Stored as given. Every later query and write other than getAll, getDirectCardInfos and
        // deleteAll acts only on rows where this value is 0.
        stmt.bindLong(14, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUpdateDate());
        }
        // risk_remove_date goes through TypeConverterHelper20 rather than the helper used for
        // expires_in. The entity reads and selectDirectCardCustomerInfo convert it back with
        // TypeConverterHelper20.fromTimestamp.
        final String _tmp_1 = TypeConverterHelper20.dateToTimestamp(value.getRiskRemoveDate());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
      }
    };
    // Removes every row, whatever its delete_flag.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM direct_card_info";
        return _query;
      }
    };
    // Physically removes rows, but only live ones; rows whose delete_flag is nonzero stay in the
    // table.
    this.__preparedStmtOfDeleteDirectCardInfoByHashedCustomerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM direct_card_info WHERE hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    // Placeholders 1 to 4 follow the SET list in order and placeholder 5 is the hash in WHERE;
    // every live row carrying that hash is changed, not just one.
    this.__preparedStmtOfUpdateDirectCardInfoByHashedCustomerNumberAndDeleteFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE direct_card_info SET access_token = ? , expires_in = ? ,refresh_token = ? ,update_date = ? WHERE direct_card_info.hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    // Same as the plain token update plus risk_remove_date at placeholder 5, which moves the hash
    // to placeholder 6.
    this.__preparedStmtOfUpdateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE direct_card_info SET access_token = ? , expires_in = ? ,refresh_token = ? ,update_date = ? ,risk_remove_date = ? WHERE direct_card_info.hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
  }

  /**
   * Each subscription inserts the whole list inside one transaction. If any row fails,
   * setTransactionSuccessful is never reached and endTransaction rolls the batch back, so either
   * every row is written or none is. The returned ids follow the order of the list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<DirectCardInfo> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfDirectCardInfo.insertAndReturnIdsList(entities);
          // Success is marked only after the insert returns, so an exception skips this line and
          // the finally block ends the transaction without committing.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns the row id of the inserted entity, or signals the error and rolls back on failure.
   * Subscribing twice inserts twice: with a serial_pk of 0 that writes two rows, while a fixed
   * nonzero key makes the second attempt clash and abort.
   */
  @Override
  public Single<Long> insertDirectCardInfo(final DirectCardInfo directCardInfo) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfDirectCardInfo.insertAndReturnId(directCardInfo);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the number of rows removed; for example, a table holding two live rows and one flagged
   * row gives 3.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction and released only after endTransaction,
        // so no other caller receives it while it is in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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

  /**
   * Emits how many live rows were removed. A null hash binds NULL, and "= NULL" is never true in
   * SQL, so nothing is removed and the result is 0. Binding happens inside call, so each
   * subscription binds the argument again.
   */
  @Override
  public Single<Integer> deleteDirectCardInfoByHashedCustomerNumber(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDirectCardInfoByHashedCustomerNumber.acquire();
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDirectCardInfoByHashedCustomerNumber.release(_stmt);
        }
      }
    });
  }

  /**
   * Counts live rows for the hash whose token is neither empty nor NULL. For three live rows with
   * tokens "abc", "" and NULL the result is 1, because NULL <> '' is not true. COUNT always yields
   * one row holding a number, so a null hash or an unknown hash gives 0 rather than an error.
   */
  @Override
  public Single<Integer> selectCountOfHashedCustomerNumber(final String hashedCustomerNumber) {
    final String _sql = "SELECT COUNT(hashed_customer_number) FROM direct_card_info WHERE hashed_customer_number = ? AND access_token <> '' AND delete_flag = 0";
    // The query is taken from the pool and bound here, when the method is called, not on
    // subscription. It stays with the callable, so every subscription reruns the same bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
          // A cursor with no row, or a NULL first column, leaves _result null. The Single then
          // fails with EmptyResultSetException, because a Single cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is garbage-collected, because the
      // Single may be subscribed again and still needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every row, live and flagged, in whatever order SQLite produces, since there is no
   * ORDER BY; an empty table yields an empty list, not an error.
   */
  @Override
  public Single<List<DirectCardInfo>> getAll() {
    final String _sql = "SELECT * FROM direct_card_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DirectCardInfo>>() {
      @Override
      public List<DirectCardInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A renamed or missing
          // column makes getColumnIndexOrThrow fail before any row is read.
          final int _cursorIndexOfSerialPk = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_pk");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfFiveCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "five_customer_number");
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final int _cursorIndexOfReserved5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved5");
          final int _cursorIndexOfUiidSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid_serial_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfRiskRemoveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_remove_date");
          // Sized to the cursor's row count up front, so adding rows does not resize the list.
          final List<DirectCardInfo> _result = new ArrayList<DirectCardInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectCardInfo _item;
            final int _tmpSerialPk;
            _tmpSerialPk = _cursor.getInt(_cursorIndexOfSerialPk);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            final String _tmpFiveCustomerNumber;
            _tmpFiveCustomerNumber = _cursor.getString(_cursorIndexOfFiveCustomerNumber);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final Date _tmpExpiresIn;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            // Converts the stored text back to a Date with the same helper the insertion adapter
            // used; a NULL column gives the helper a null string.
            _tmpExpiresIn = TypeConverterHelper08.fromTimestamp(_tmp);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpReserved1;
            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            final String _tmpReserved2;
            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            final String _tmpReserved3;
            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            final String _tmpReserved4;
            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            final String _tmpReserved5;
            _tmpReserved5 = _cursor.getString(_cursorIndexOfReserved5);
            final String _tmpUiidSerialNumber;
            _tmpUiidSerialNumber = _cursor.getString(_cursorIndexOfUiidSerialNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            final Date _tmpRiskRemoveDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRiskRemoveDate);
            _tmpRiskRemoveDate = TypeConverterHelper20.fromTimestamp(_tmp_1);
            // The arguments must follow the parameter order of the DirectCardInfo constructor.
            // Swapping two String arguments would still compile but would put values into the
            // wrong fields.
            _item = new DirectCardInfo(_tmpSerialPk,_tmpHashedCustomerNumber,_tmpFiveCustomerNumber,_tmpMaskedKeiyakuNumber,_tmpAccessToken,_tmpExpiresIn,_tmpRefreshToken,_tmpReserved1,_tmpReserved2,_tmpReserved3,_tmpReserved4,_tmpReserved5,_tmpUiidSerialNumber,_tmpDeleteFlag,_tmpCreatedDate,_tmpUpdateDate,_tmpRiskRemoveDate);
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

  /**
   * Runs the same SQL and mapping as getAll, so it also returns rows whose delete_flag is nonzero,
   * in no fixed order.
   */
  @Override
  public Single<List<DirectCardInfo>> getDirectCardInfos() {
    final String _sql = "SELECT * FROM direct_card_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DirectCardInfo>>() {
      @Override
      public List<DirectCardInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialPk = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_pk");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfFiveCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "five_customer_number");
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final int _cursorIndexOfReserved5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved5");
          final int _cursorIndexOfUiidSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid_serial_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfRiskRemoveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_remove_date");
          // Presized from the row count, as in getAll; the loop below reads each row into the
          // entity in the same column order.
          final List<DirectCardInfo> _result = new ArrayList<DirectCardInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectCardInfo _item;
            final int _tmpSerialPk;
            _tmpSerialPk = _cursor.getInt(_cursorIndexOfSerialPk);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            final String _tmpFiveCustomerNumber;
            _tmpFiveCustomerNumber = _cursor.getString(_cursorIndexOfFiveCustomerNumber);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final Date _tmpExpiresIn;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            _tmpExpiresIn = TypeConverterHelper08.fromTimestamp(_tmp);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpReserved1;
            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            final String _tmpReserved2;
            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            final String _tmpReserved3;
            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            final String _tmpReserved4;
            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            final String _tmpReserved5;
            _tmpReserved5 = _cursor.getString(_cursorIndexOfReserved5);
            final String _tmpUiidSerialNumber;
            _tmpUiidSerialNumber = _cursor.getString(_cursorIndexOfUiidSerialNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            final Date _tmpRiskRemoveDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRiskRemoveDate);
            _tmpRiskRemoveDate = TypeConverterHelper20.fromTimestamp(_tmp_1);
            // Keep this argument order in step with the constructor order used in getAll and in
            // the hash query below, since the three mappings build the entity the same way.
            _item = new DirectCardInfo(_tmpSerialPk,_tmpHashedCustomerNumber,_tmpFiveCustomerNumber,_tmpMaskedKeiyakuNumber,_tmpAccessToken,_tmpExpiresIn,_tmpRefreshToken,_tmpReserved1,_tmpReserved2,_tmpReserved3,_tmpReserved4,_tmpReserved5,_tmpUiidSerialNumber,_tmpDeleteFlag,_tmpCreatedDate,_tmpUpdateDate,_tmpRiskRemoveDate);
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

  /**
   * Returns every live row for the hash, or an empty list when none match. Unlike the count and
   * hash-list queries, rows with an empty or NULL access_token are included. A null hash matches
   * nothing, because "= NULL" is never true.
   */
  @Override
  public Single<List<DirectCardInfo>> selectDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT * From direct_card_info WHERE direct_card_info.hashed_customer_number = ? AND delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DirectCardInfo>>() {
      @Override
      public List<DirectCardInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSerialPk = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_pk");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfFiveCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "five_customer_number");
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfReserved1 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved1");
          final int _cursorIndexOfReserved2 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved2");
          final int _cursorIndexOfReserved3 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved3");
          final int _cursorIndexOfReserved4 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved4");
          final int _cursorIndexOfReserved5 = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved5");
          final int _cursorIndexOfUiidSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "uiid_serial_number");
          final int _cursorIndexOfDeleteFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "created_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          final int _cursorIndexOfRiskRemoveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_remove_date");
          final List<DirectCardInfo> _result = new ArrayList<DirectCardInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DirectCardInfo _item;
            final int _tmpSerialPk;
            _tmpSerialPk = _cursor.getInt(_cursorIndexOfSerialPk);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            final String _tmpFiveCustomerNumber;
            _tmpFiveCustomerNumber = _cursor.getString(_cursorIndexOfFiveCustomerNumber);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            final Date _tmpExpiresIn;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfExpiresIn);
            _tmpExpiresIn = TypeConverterHelper08.fromTimestamp(_tmp);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            final String _tmpReserved1;
            _tmpReserved1 = _cursor.getString(_cursorIndexOfReserved1);
            final String _tmpReserved2;
            _tmpReserved2 = _cursor.getString(_cursorIndexOfReserved2);
            final String _tmpReserved3;
            _tmpReserved3 = _cursor.getString(_cursorIndexOfReserved3);
            final String _tmpReserved4;
            _tmpReserved4 = _cursor.getString(_cursorIndexOfReserved4);
            final String _tmpReserved5;
            _tmpReserved5 = _cursor.getString(_cursorIndexOfReserved5);
            final String _tmpUiidSerialNumber;
            _tmpUiidSerialNumber = _cursor.getString(_cursorIndexOfUiidSerialNumber);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            final Date _tmpRiskRemoveDate;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRiskRemoveDate);
            _tmpRiskRemoveDate = TypeConverterHelper20.fromTimestamp(_tmp_1);
            // Builds the entity the same way as getAll, so flagged rows cannot appear here only
            // because of the delete_flag filter in the SQL.
            _item = new DirectCardInfo(_tmpSerialPk,_tmpHashedCustomerNumber,_tmpFiveCustomerNumber,_tmpMaskedKeiyakuNumber,_tmpAccessToken,_tmpExpiresIn,_tmpRefreshToken,_tmpReserved1,_tmpReserved2,_tmpReserved3,_tmpReserved4,_tmpReserved5,_tmpUiidSerialNumber,_tmpDeleteFlag,_tmpCreatedDate,_tmpUpdateDate,_tmpRiskRemoveDate);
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

  /**
   * Joins customers to direct_card_info on hashed_customer_number. It keeps pairs where both rows
   * have delete_flag 0 and the card row has a non-empty token. masked_keiyaku_number is read from
   * customers, not from direct_card_info. A customer with two matching card rows appears twice.
   * Results are sorted by customer_id and then by masked number, both ascending.
   */
  @Override
  public Single<List<DTODirectCardProcessedResult>> selectDirectCardProcessedResult() {
    final String _sql = "SELECT customers.customer_id, customers.hashed_customer_number, customers.masked_keiyaku_number FROM customers INNER JOIN direct_card_info ON customers.hashed_customer_number = direct_card_info.hashed_customer_number WHERE customers.delete_flag = 0 AND direct_card_info.access_token <> '' AND direct_card_info.delete_flag = 0 ORDER BY customers.customer_id ASC, customers.masked_keiyaku_number ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DTODirectCardProcessedResult>>() {
      @Override
      public List<DTODirectCardProcessedResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final List<DTODirectCardProcessedResult> _result = new ArrayList<DTODirectCardProcessedResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTODirectCardProcessedResult _item;
            // The DTO is built with its no-argument constructor and filled through setters; only
            // the three selected columns are set.
            _item = new DTODirectCardProcessedResult();
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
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

  /**
   * Returns the masked number and risk removal date of each live row for the hash, with no
   * access_token filter. The date text is turned back into a Date by TypeConverterHelper20, the
   * same helper the insert uses, and a NULL column is passed on to it as null.
   */
  @Override
  public Single<List<DTOGetDirectCardCustomerInfo>> selectDirectCardCustomerInfo(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT masked_keiyaku_number, risk_remove_date FROM direct_card_info WHERE hashed_customer_number = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<DTOGetDirectCardCustomerInfo>>() {
      @Override
      public List<DTOGetDirectCardCustomerInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final int _cursorIndexOfRiskRemoveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "risk_remove_date");
          final List<DTOGetDirectCardCustomerInfo> _result = new ArrayList<DTOGetDirectCardCustomerInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOGetDirectCardCustomerInfo _item;
            _item = new DTOGetDirectCardCustomerInfo();
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            final Date _tmpRiskRemoveDate;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRiskRemoveDate);
            _tmpRiskRemoveDate = TypeConverterHelper20.fromTimestamp(_tmp);
            _item.setRiskRemoveDate(_tmpRiskRemoveDate);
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

  /**
   * Maybe.fromCallable completes empty when the callable returns null. The Maybe is therefore
   * empty both when no live row matches and when the first matching row has a NULL
   * uiid_serial_number. Only the first row is read; with several live rows and no ORDER BY, which
   * one comes first is not fixed.
   */
  @Override
  public Maybe<String> selectUiidSerialNumberByHashedCustomerNumber(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT direct_card_info.uiid_serial_number From direct_card_info WHERE direct_card_info.hashed_customer_number = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return Maybe.fromCallable(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
            // Column 0 is the only selected column, uiid_serial_number.
            _result = _cursor.getString(0);
          } else {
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

  /**
   * Overwrites the tokens and update_date of every live row with the hash and emits how many rows
   * changed: 0 when none match or the hash is null. A null argument sets that column to NULL.
   * expiresIn is stored as the given text without going through TypeConverterHelper08, so reads
   * pass exactly this text to fromTimestamp.
   */
  @Override
  public Single<Integer> updateDirectCardInfoByHashedCustomerNumberAndDeleteFlag(
      final String accessToken, final String expiresIn, final String refreshToken,
      final String updateDate, final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectCardInfoByHashedCustomerNumberAndDeleteFlag.acquire();
        int _argIndex = 1;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        // Indexes match the placeholders: 1 access_token, 2 expires_in, 3 refresh_token, 4
        // update_date, 5 the hash in WHERE.
        _argIndex = 2;
        if (expiresIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expiresIn);
        }
        _argIndex = 3;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 4;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 5;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // All arguments are bound before the transaction starts. The statement is released after
        // endTransaction even when execution throws.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDirectCardInfoByHashedCustomerNumberAndDeleteFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Same as the token update but also sets risk_remove_date. riskRemoveDate is stored as the given
   * text without TypeConverterHelper20, and reads pass that text to fromTimestamp. Emits the
   * number of live rows changed.
   */
  @Override
  public Single<Integer> updateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag(
      final String accessToken, final String expiresIn, final String refreshToken,
      final String updateDate, final String riskRemoveDate, final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag.acquire();
        int _argIndex = 1;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 2;
        if (expiresIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expiresIn);
        }
        _argIndex = 3;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 4;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // risk_remove_date takes index 5 because it is the fifth column in the SET list.
        _argIndex = 5;
        if (riskRemoveDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, riskRemoveDate);
        }
        // The hash moves to index 6 because the extra SET column took index 5.
        _argIndex = 6;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // Same transaction pattern as the other writes: commit only when executeUpdateDelete
        // returns, release the statement in finally.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateDirectCardInfoRiskRemoveDateByHashedCustomerNumberAndDeleteFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Lists the hash of every live row with a non-empty token. There is no DISTINCT, so a hash held
   * by two such rows appears twice; no rows give an empty list.
   */
  @Override
  public Single<List<String>> selectHashedCustomerNumber() {
    final String _sql = "SELECT hashed_customer_number FROM direct_card_info WHERE access_token <> '' AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            _item = _cursor.getString(0);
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

  /**
   * Same filter as the no-argument overload, but it also drops hashes found in list. The SQL is
   * built at call time with one placeholder per element; three elements give "NOT IN (?,?,?) ". A
   * null list throws at list.size() during the call. A null element binds NULL, and NOT IN with a
   * NULL in its list is never true, so the result is then empty. The list is read only here, so
   * later changes to it do not affect the query.
   */
  @Override
  public Single<List<String>> selectHashedCustomerNumber(final ArrayList<String> list) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT hashed_customer_number FROM direct_card_info WHERE access_token <> '' AND delete_flag = 0 AND hashed_customer_number NOT IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // The fixed part of the SQL has no placeholders, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // The index advances once per element, so element i is bound to placeholder i + 1.
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item_1;
            // Column 0 is the only selected column; the renamed variable keeps it apart from the
            // binding loop's _item.
            _item_1 = _cursor.getString(0);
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
