/*
 * Maps the app_statuses table to the AppStatuses entity through Room, and exposes each insert,
 * update and query as an RxJava Single that does no database work until it is subscribed. The
 * constructor builds one insertion adapter and a set of SharedSQLiteStatement holders with fixed
 * SQL. Each write method acquires its holder's statement, binds its arguments by position, runs it
 * inside a transaction and releases it in a finally block. Each read method acquires a
 * RoomSQLiteQuery when it is called, runs it on subscription through RxRoom, and copies the cursor
 * rows into a list of entities, Strings or Integers. Most updates touch only rows whose
 * delete_flag is 0 and stamp update_date with the caller's string; the exceptions are noted at
 * their SQL.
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

import jp.co.solsanex.banking.data.entity.database.AppStatuses;

/**
 * Every public method returns a new deferred Single, and subscribing to the same Single twice runs
 * its SQL twice. The statement holders below are shared by all methods and threads: acquire hands
 * out the cached compiled statement when it is free and a fresh one when it is in use, so
 * overlapping calls to one method do not share bindings.
 */
@SuppressWarnings("unchecked")
public final class AppStatusesDao_Impl implements AppStatusesDao {
  /**
   * Database that every statement, cursor and transaction in this class uses. Write methods call
   * beginTransaction, setTransactionSuccessful and endTransaction on it in that order, and only a
   * call that reaches setTransactionSuccessful is committed.
   */
  public final RoomDatabase __db;

  /**
   * Binds all 25 columns of one AppStatuses in the order of its INSERT column list; insertAll is
   * the only method here that uses it.
   */
  public final EntityInsertionAdapter<AppStatuses> __insertionAdapterOfAppStatuses;

  /**
   * Each SharedSQLiteStatement field holds one SQL string and a cached compiled statement, which a
   * write method borrows with acquire and must hand back with release after the transaction ends.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSixPinFailCount;

  /**
   * Backs updateChangeAppStatusAgain.
   */
  public final SharedSQLiteStatement __preparedStmtOfLockSixPin;

  /**
   * Backs changeAppStatus.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetFailCounts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateAppPwdFailCount;

  /**
   * Backs updateFailcountAgain.
   */
  public final SharedSQLiteStatement __preparedStmtOfLockAppPwd;

  public final SharedSQLiteStatement __preparedStmtOfUpdateSixPinHash;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBiometricFlag;

  /**
   * Backs updateChangeAppStatusWork1.
   */
  public final SharedSQLiteStatement __preparedStmtOfResetFailCountsAndLock;

  /**
   * Backs updateChangeAppStatusWork2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUnlockSixPin;

  /**
   * Backs updateBootLockBiometricFlag.
   */
  public final SharedSQLiteStatement __preparedStmtOfSetBiometricFlag;

  public final SharedSQLiteStatement __preparedStmtOfUpdateReminderAlert;

  /**
   * Backs updataBiometricFlag; unlike the other biometric statements it has no WHERE clause.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateBiometricFlagOnly;

  public final SharedSQLiteStatement __preparedStmtOfUpdateUuid;

  /**
   * Backs updateAppStatusesById, the only write in this class that selects its row by id.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateById;

  /**
   * Only builds the adapter and the statement holders. No SQL is compiled here, because each
   * createQuery runs later, when its statement is first acquired, so a typo in a query string
   * shows up on the first call and not at construction.
   */
  public AppStatusesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppStatuses = new EntityInsertionAdapter<AppStatuses>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which lets SQLite assign the key when id is the
        // rowid-backed primary key; any other id is written as given. OR ABORT makes a constraint
        // conflict, such as a duplicate id, throw from this statement rather than replace or skip
        // the row.
        return "INSERT OR ABORT INTO `app_statuses` (`id`,`uuid`,`apns_token`,`six_pin_hash`,`six_pin_fail_count`,`six_pin_lock_flag`,`app_pwd_pin`,`apppwd_failcount`,`first_boot_flag`,`boot_lock_end_flag`,`boot_lock_biometric_flag`,`reminder_alert_flag`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppStatuses value) {
        // id is bound as a number with no null check, so it always reaches nullif; an entity with
        // id 7 is stored as 7, and one with id 0 gets a new key.
        stmt.bindLong(1, value.getId());
        // Each nullable String property follows the same pattern: a null reference binds SQL NULL,
        // and anything else binds the text at its fixed position in the column list.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        if (value.getApnsToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApnsToken());
        }
        if (value.getSixPinHash() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSixPinHash());
        }
        // six_pin_fail_count is bound as a number, while apppwd_failcount at position 8 is bound
        // as text from a String getter, so the two counters reach the table with different value
        // types.
        stmt.bindLong(5, value.getSixPinFailCount());
        if (value.getSixPinLockFlag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSixPinLockFlag());
        }
        if (value.getAppPwdPin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppPwdPin());
        }
        if (value.getApppwdFailCount() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getApppwdFailCount());
        }
        // Positions 9 to 13 bind the int flag properties directly, so these columns are always
        // written as numbers and never as NULL from this adapter.
        stmt.bindLong(9, value.getFirstBootFlag());
        stmt.bindLong(10, value.getBootLockEndFlag());
        stmt.bindLong(11, value.getBootLockBiometricFlag());
        stmt.bindLong(12, value.getReminderAlertFlag());
        stmt.bindLong(13, value.getDeleteFlag());
        // created_date and update_date are stored as the exact strings the entity holds; no date
        // formatting or parsing happens anywhere in this class.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getUpdateDate());
        }
        // spare_item1 to spare_item10 occupy positions 16 to 25. Adding a column means extending
        // the column list, the VALUES placeholders and the binds together, so that the positions
        // still line up.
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
        if (value.getSpareItem4() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpareItem10());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, including rows whose delete_flag is not 0, and
        // the count deleteAll emits is the total number of rows that were in the table.
        final String _query = "DELETE FROM app_statuses";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSixPinFailCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new six_pin_fail_count and placeholder 2 is update_date. Rows whose
        // delete_flag is not 0 keep their values and are not counted in the result.
        final String _query = "UPDATE app_statuses SET six_pin_fail_count=?,update_date= ?  where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfLockSixPin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only update_date is bound. The counter is zeroed in the same statement that sets
        // six_pin_lock_flag to 1, so no reader sees the row locked with its old count still in
        // place.
        final String _query = "UPDATE app_statuses SET six_pin_fail_count=0,six_pin_lock_flag=1,update_date= ?  where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfResetFailCounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes both failure counters and leaves six_pin_lock_flag as it is, so a locked row
        // stays locked after this runs.
        final String _query = "UPDATE app_statuses SET six_pin_fail_count=0,apppwd_failcount=0,update_date= ?  where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAppPwdFailCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is written as given into apppwd_failcount; the SQL does not add to the
        // stored value.
        final String _query = "UPDATE app_statuses SET apppwd_failcount=?,update_date= ?  where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfLockAppPwd = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears apppwd_failcount and sets six_pin_lock_flag, the same lock column the
        // six_pin_fail_count statement above sets; six_pin_fail_count keeps its value.
        final String _query = "UPDATE app_statuses SET apppwd_failcount=0,six_pin_lock_flag=1,update_date= ?  where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSixPinHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 replaces six_pin_hash on every row whose delete_flag is 0; a null argument
        // stores NULL.
        final String _query = "UPDATE app_statuses SET six_pin_hash=?,update_date= ?  where delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBiometricFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 carries the flag as text from updateAppStatusesBySetBiometricFlg, and
        // placeholder 2 is update_date.
        final String _query = "UPDATE app_statuses SET boot_lock_biometric_flag=?,update_date= ?  where delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfResetFailCountsAndLock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Does in one statement what the ResetFailCounts SQL does, plus setting six_pin_lock_flag
        // to 1, so both counters and the lock change together or not at all.
        final String _query = "UPDATE app_statuses SET six_pin_fail_count = 0, apppwd_failcount = 0, six_pin_lock_flag = 1, update_date= ? where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUnlockSixPin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the lock only; both failure counters keep whatever values they had.
        final String _query = "UPDATE app_statuses SET six_pin_lock_flag = 0, update_date= ? where delete_flag = 0 ";
        return _query;
      }
    };
    this.__preparedStmtOfSetBiometricFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose flag is currently 0 or 1 change. With three live rows whose flags are 0,
        // 1 and 2, the first two end up as 1 and get the new update_date, the third is untouched,
        // and the emitted count is 2, because a row already at 1 still counts as updated.
        final String _query = "UPDATE app_statuses SET boot_lock_biometric_flag=1, update_date= ? where boot_lock_biometric_flag in (0,1) and delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReminderAlert = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new reminder_alert_flag, passed in as text, and placeholder 2 is
        // update_date.
        final String _query = "UPDATE app_statuses SET reminder_alert_flag =?, update_date= ? where delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBiometricFlagOnly = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no update_date: every row, including those whose delete_flag is not
        // 0, gets the new flag, and update_date keeps its old value.
        final String _query = "UPDATE app_statuses SET boot_lock_biometric_flag =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new uuid and placeholder 2 is update_date; all rows whose
        // delete_flag is 0 receive the same uuid.
        final String _query = "UPDATE app_statuses SET uuid = ?, update_date= ? where delete_flag = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders in the order app_pwd_pin, six_pin_lock_flag, apppwd_failcount, uuid,
        // boot_lock_biometric_flag, update_date and id. The row is chosen only by id, with no
        // delete_flag condition.
        final String _query = "UPDATE app_statuses SET app_pwd_pin =?, six_pin_lock_flag =?,apppwd_failcount =?,uuid =?,boot_lock_biometric_flag =?,update_date =? where id =?";
        return _query;
      }
    };
  }

  /**
   * Emits the new row ids in the order of the input list, and an empty list inserts nothing and
   * emits an empty list. If any row fails, the exception skips setTransactionSuccessful, so
   * endTransaction rolls back the rows this call already inserted and the Single fails: the batch
   * goes in whole or not at all.
   */
  @Override
  public Single<List<Long>> insertAll(final List<AppStatuses> appStatuses) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList reuses one bound statement for every entity, rebinding all 25
          // positions each time, so no value carries over from the previous row.
          List<Long> _result = __insertionAdapterOfAppStatuses.insertAndReturnIdsList(appStatuses);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Emits the number of rows removed, which is 0 on an empty table.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it stays borrowed for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the statement changed, and that number
          // becomes the Single's value.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction commits only when setTransactionSuccessful has run and otherwise rolls
          // back. The release after it returns the statement to its holder even when execution
          // threw, so later calls can reuse it.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Writes sixPinFailCount as given into every live row: with a stored count of 2, passing 3
   * stores 3 and passing 0 stores 0. The caller works out the new count; nothing is incremented in
   * SQL.
   */
  @Override
  public Single<Integer> updateAppStatus(final int sixPinFailCount, final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSixPinFailCount.acquire();
        int _argIndex = 1;
        // Argument indices follow the placeholder order in the SQL: the count goes to 1 and the
        // date to 2. Swapping them would store the date string in the counter column.
        _stmt.bindLong(_argIndex, sixPinFailCount);
        _argIndex = 2;
        // A null updatedDate writes NULL to update_date; it does not skip the update.
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSixPinFailCount.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the lock statement: live rows get six_pin_fail_count 0 and six_pin_lock_flag 1. Emits how
   * many rows changed, which is 0 when no row has delete_flag 0.
   */
  @Override
  public Single<Integer> updateChangeAppStatusAgain(final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLockSixPin.acquire();
        int _argIndex = 1;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLockSixPin.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the statement that zeroes six_pin_fail_count and apppwd_failcount on live rows without
   * touching the lock flag, and emits the number of rows changed.
   */
  @Override
  public Single<Integer> changeAppStatus(final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetFailCounts.acquire();
        int _argIndex = 1;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetFailCounts.release(_stmt);
        }
      }
    });
  }

  /**
   * The int count is bound as a number even though the entity reads apppwd_failcount as a String.
   * Read back through getString, a stored 3 arrives as the text "3".
   */
  @Override
  public Single<Integer> updateFailcount(final int appPasswordFailCount, final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppPwdFailCount.acquire();
        int _argIndex = 1;
        // bindLong widens the int, so every int value, negative ones included, is stored
        // unchanged.
        _stmt.bindLong(_argIndex, appPasswordFailCount);
        _argIndex = 2;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAppPwdFailCount.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the statement that clears apppwd_failcount and sets six_pin_lock_flag to 1 on live rows,
   * and emits the number of rows changed.
   */
  @Override
  public Single<Integer> updateFailcountAgain(final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfLockAppPwd.acquire();
        int _argIndex = 1;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfLockAppPwd.release(_stmt);
        }
      }
    });
  }

  /**
   * Replaces six_pin_hash and update_date on every live row. The hash is stored exactly as the
   * caller passes it, and no hashing happens here.
   */
  @Override
  public Single<Integer> updateAppStatusesBySetSixPinHash(final String sixPinHash,
      final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSixPinHash.acquire();
        int _argIndex = 1;
        // A null sixPinHash stores NULL in six_pin_hash, which getAppStatuseSixPinHash then
        // returns as a null list element.
        if (sixPinHash == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sixPinHash);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateSixPinHash.release(_stmt);
        }
      }
    });
  }

  /**
   * Stores biometricFlg as text in boot_lock_biometric_flag on live rows. The other writes to this
   * column bind an int or a literal 1.
   */
  @Override
  public Single<Integer> updateAppStatusesBySetBiometricFlg(final String biometricFlg,
      final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBiometricFlag.acquire();
        int _argIndex = 1;
        if (biometricFlg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, biometricFlg);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBiometricFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the combined statement: on live rows both failure counters become 0 and six_pin_lock_flag
   * becomes 1 in a single UPDATE.
   */
  @Override
  public Single<Integer> updateChangeAppStatusWork1(final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetFailCountsAndLock.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfResetFailCountsAndLock.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the unlock statement: on live rows six_pin_lock_flag becomes 0 and update_date is
   * stamped. The failure counters are left for a separate reset call if they need clearing.
   */
  @Override
  public Single<Integer> updateChangeAppStatusWork2(final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlockSixPin.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUnlockSixPin.release(_stmt);
        }
      }
    });
  }

  /**
   * Takes only the date, because the new flag value is the literal 1 in the SQL. The emitted count
   * includes live rows that were already 1, so a nonzero result does not mean any value changed.
   */
  @Override
  public Single<Integer> updateBootLockBiometricFlag(final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetBiometricFlag.acquire();
        int _argIndex = 1;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetBiometricFlag.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets reminder_alert_flag from a String argument on live rows. getReminderAlertFlag reads this
   * column back as Integer and returns null for a stored NULL.
   */
  @Override
  public Single<Integer> updateReminderAlertFlag(final String reminderAlertFlag,
      final String updateDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminderAlert.acquire();
        int _argIndex = 1;
        if (reminderAlertFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, reminderAlertFlag);
        }
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateReminderAlert.release(_stmt);
        }
      }
    });
  }

  /**
   * Overwrites boot_lock_biometric_flag on every row regardless of delete_flag and leaves
   * update_date alone. The emitted count is the total number of rows in the table.
   */
  @Override
  public Single<Integer> updataBiometricFlag(final String biometricFlg) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBiometricFlagOnly.acquire();
        int _argIndex = 1;
        // A null biometricFlg sets the column to NULL on every row, and the Integer list queries
        // below then return null elements.
        if (biometricFlg == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, biometricFlg);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateBiometricFlagOnly.release(_stmt);
        }
      }
    });
  }

  /**
   * Sets the same uuid and update_date on all live rows, and emits the number of rows changed.
   */
  @Override
  public Single<Integer> updateUuid(final String uuid, final String updatedDate) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUuid.acquire();
        int _argIndex = 1;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        if (updatedDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updatedDate);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUuid.release(_stmt);
        }
      }
    });
  }

  /**
   * Updates one row chosen by id, whether or not its delete_flag is 0. An id with no row, for
   * example 5 when only id 1 exists, emits 0 rather than an error.
   */
  @Override
  public Single<Integer> updateAppStatusesById(final String appPwdPin, final String sixPinLockFlag,
      final String apppwdFailCount, final String uuid, final int bootLockBiometric,
      final String updateDate, final int id) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateById.acquire();
        int _argIndex = 1;
        if (appPwdPin == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, appPwdPin);
        }
        _argIndex = 2;
        if (sixPinLockFlag == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sixPinLockFlag);
        }
        _argIndex = 3;
        if (apppwdFailCount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, apppwdFailCount);
        }
        _argIndex = 4;
        if (uuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, uuid);
        }
        _argIndex = 5;
        // bootLockBiometric is an int here and is bound as a number, unlike the String taken by
        // updateAppStatusesBySetBiometricFlg for the same column.
        _stmt.bindLong(_argIndex, bootLockBiometric);
        _argIndex = 6;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        _argIndex = 7;
        // id fills the last placeholder, in the WHERE clause, so a change to the SET list must
        // keep id at position 7 or move this bind with it.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateById.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns every row, including those whose delete_flag is not 0, as AppStatuses entities in the
   * order SQLite returns them, since the query has no ORDER BY.
   */
  @Override
  public Single<List<AppStatuses>> getAll() {
    final String _sql = "SELECT * FROM app_statuses";
    // The query is acquired when getAll is called, not when the Single is subscribed, and it stays
    // held until the callable below is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription. The list it returns is never
    // null, so an empty table emits an empty list rather than an error.
    return RxRoom.createSingle(new Callable<List<AppStatuses>>() {
      @Override
      public List<AppStatuses> call() throws Exception {
        // Runs the query with no cancellation signal; the cursor is closed in the finally block
        // below whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the table lacks a column, which fails the Single before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfApnsToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apns_token");
          final int _cursorIndexOfSixPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_hash");
          final int _cursorIndexOfSixPinFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_fail_count");
          final int _cursorIndexOfSixPinLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_lock_flag");
          final int _cursorIndexOfAppPwdPin = CursorUtil.getColumnIndexOrThrow(_cursor, "app_pwd_pin");
          final int _cursorIndexOfApppwdFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "apppwd_failcount");
          final int _cursorIndexOfFirstBootFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "first_boot_flag");
          final int _cursorIndexOfBootLockEndFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_end_flag");
          final int _cursorIndexOfBootLockBiometricFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_biometric_flag");
          final int _cursorIndexOfReminderAlertFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_alert_flag");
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
          // Sized to the row count so the list does not grow while rows are added; a count of 0
          // gives an empty list.
          final List<AppStatuses> _result = new ArrayList<AppStatuses>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last, so each row
          // is mapped once and an empty cursor skips the loop.
          while(_cursor.moveToNext()) {
            final AppStatuses _item;
            _item = new AppStatuses();
            // id, six_pin_fail_count and the five flag columns are read with getInt into int
            // setters, while every other column is read with getString, which gives null for SQL
            // NULL.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpApnsToken;
            _tmpApnsToken = _cursor.getString(_cursorIndexOfApnsToken);
            _item.setApnsToken(_tmpApnsToken);
            final String _tmpSixPinHash;
            _tmpSixPinHash = _cursor.getString(_cursorIndexOfSixPinHash);
            _item.setSixPinHash(_tmpSixPinHash);
            _item.setSixPinFailCount(_cursor.getInt(_cursorIndexOfSixPinFailCount));
            final String _tmpSixPinLockFlag;
            _tmpSixPinLockFlag = _cursor.getString(_cursorIndexOfSixPinLockFlag);
            _item.setSixPinLockFlag(_tmpSixPinLockFlag);
            final String _tmpAppPwdPin;
            _tmpAppPwdPin = _cursor.getString(_cursorIndexOfAppPwdPin);
            _item.setAppPwdPin(_tmpAppPwdPin);
            final String _tmpApppwdFailCount;
            // apppwd_failcount is read as text, so a number stored by updateFailcount arrives as
            // its decimal string.
            _tmpApppwdFailCount = _cursor.getString(_cursorIndexOfApppwdFailCount);
            _item.setApppwdFailCount(_tmpApppwdFailCount);
            _item.setFirstBootFlag(_cursor.getInt(_cursorIndexOfFirstBootFlag));
            _item.setBootLockEndFlag(_cursor.getInt(_cursorIndexOfBootLockEndFlag));
            _item.setBootLockBiometricFlag(_cursor.getInt(_cursorIndexOfBootLockBiometricFlag));
            _item.setReminderAlertFlag(_cursor.getInt(_cursorIndexOfReminderAlertFlag));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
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
            // Each row gets its own new AppStatuses, so the entities in the list never share
            // state.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed here even when a column lookup or a setter throws, so an
          // exception never leaves it open.
          _cursor.close();
        }
      }

      // Releases the query back to Room's pool only when this callable is garbage-collected.
      // Re-subscribing to the same Single therefore reuses the same query object, so its SQL runs
      // again without a new acquire.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAll, limited to rows whose delete_flag is 0.
   */
  @Override
  public Single<List<AppStatuses>> selectAppStatusList() {
    final String _sql = "SELECT * FROM app_statuses where delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AppStatuses>>() {
      @Override
      public List<AppStatuses> call() throws Exception {
        // Runs the delete_flag filter inside SQLite, so rows whose delete_flag is not 0 never
        // reach the cursor or the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfApnsToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apns_token");
          final int _cursorIndexOfSixPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_hash");
          final int _cursorIndexOfSixPinFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_fail_count");
          final int _cursorIndexOfSixPinLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_lock_flag");
          final int _cursorIndexOfAppPwdPin = CursorUtil.getColumnIndexOrThrow(_cursor, "app_pwd_pin");
          final int _cursorIndexOfApppwdFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "apppwd_failcount");
          final int _cursorIndexOfFirstBootFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "first_boot_flag");
          final int _cursorIndexOfBootLockEndFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_end_flag");
          final int _cursorIndexOfBootLockBiometricFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_biometric_flag");
          final int _cursorIndexOfReminderAlertFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_alert_flag");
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
          // Pre-sized from the filtered row count, so the capacity matches the number of live rows
          // rather than the table size.
          final List<AppStatuses> _result = new ArrayList<AppStatuses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppStatuses _item;
            _item = new AppStatuses();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpApnsToken;
            _tmpApnsToken = _cursor.getString(_cursorIndexOfApnsToken);
            _item.setApnsToken(_tmpApnsToken);
            final String _tmpSixPinHash;
            _tmpSixPinHash = _cursor.getString(_cursorIndexOfSixPinHash);
            _item.setSixPinHash(_tmpSixPinHash);
            _item.setSixPinFailCount(_cursor.getInt(_cursorIndexOfSixPinFailCount));
            final String _tmpSixPinLockFlag;
            _tmpSixPinLockFlag = _cursor.getString(_cursorIndexOfSixPinLockFlag);
            _item.setSixPinLockFlag(_tmpSixPinLockFlag);
            final String _tmpAppPwdPin;
            _tmpAppPwdPin = _cursor.getString(_cursorIndexOfAppPwdPin);
            _item.setAppPwdPin(_tmpAppPwdPin);
            final String _tmpApppwdFailCount;
            _tmpApppwdFailCount = _cursor.getString(_cursorIndexOfApppwdFailCount);
            _item.setApppwdFailCount(_tmpApppwdFailCount);
            _item.setFirstBootFlag(_cursor.getInt(_cursorIndexOfFirstBootFlag));
            _item.setBootLockEndFlag(_cursor.getInt(_cursorIndexOfBootLockEndFlag));
            _item.setBootLockBiometricFlag(_cursor.getInt(_cursorIndexOfBootLockBiometricFlag));
            _item.setReminderAlertFlag(_cursor.getInt(_cursorIndexOfReminderAlertFlag));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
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
          // With no live rows this returns an empty list, which the Single emits as a normal
          // value.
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
   * Returns rows whose boot_lock_biometric_flag is 1 with no delete_flag condition, so rows marked
   * as deleted are included when their flag is 1.
   */
  @Override
  public Single<List<AppStatuses>> selectAppstatusesBLBFlag() {
    final String _sql = "SELECT * FROM app_statuses where boot_lock_biometric_flag = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AppStatuses>>() {
      @Override
      public List<AppStatuses> call() throws Exception {
        // A NULL or text flag that does not compare equal to 1 is excluded by the WHERE clause, so
        // such rows never appear here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfApnsToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apns_token");
          final int _cursorIndexOfSixPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_hash");
          final int _cursorIndexOfSixPinFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_fail_count");
          final int _cursorIndexOfSixPinLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_lock_flag");
          final int _cursorIndexOfAppPwdPin = CursorUtil.getColumnIndexOrThrow(_cursor, "app_pwd_pin");
          final int _cursorIndexOfApppwdFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "apppwd_failcount");
          final int _cursorIndexOfFirstBootFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "first_boot_flag");
          final int _cursorIndexOfBootLockEndFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_end_flag");
          final int _cursorIndexOfBootLockBiometricFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_biometric_flag");
          final int _cursorIndexOfReminderAlertFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_alert_flag");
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
          // Each returned entity has boot_lock_biometric_flag 1, because the WHERE clause filters
          // on that value.
          final List<AppStatuses> _result = new ArrayList<AppStatuses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppStatuses _item;
            _item = new AppStatuses();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpApnsToken;
            _tmpApnsToken = _cursor.getString(_cursorIndexOfApnsToken);
            _item.setApnsToken(_tmpApnsToken);
            final String _tmpSixPinHash;
            _tmpSixPinHash = _cursor.getString(_cursorIndexOfSixPinHash);
            _item.setSixPinHash(_tmpSixPinHash);
            _item.setSixPinFailCount(_cursor.getInt(_cursorIndexOfSixPinFailCount));
            final String _tmpSixPinLockFlag;
            _tmpSixPinLockFlag = _cursor.getString(_cursorIndexOfSixPinLockFlag);
            _item.setSixPinLockFlag(_tmpSixPinLockFlag);
            final String _tmpAppPwdPin;
            _tmpAppPwdPin = _cursor.getString(_cursorIndexOfAppPwdPin);
            _item.setAppPwdPin(_tmpAppPwdPin);
            final String _tmpApppwdFailCount;
            _tmpApppwdFailCount = _cursor.getString(_cursorIndexOfApppwdFailCount);
            _item.setApppwdFailCount(_tmpApppwdFailCount);
            _item.setFirstBootFlag(_cursor.getInt(_cursorIndexOfFirstBootFlag));
            _item.setBootLockEndFlag(_cursor.getInt(_cursorIndexOfBootLockEndFlag));
            _item.setBootLockBiometricFlag(_cursor.getInt(_cursorIndexOfBootLockBiometricFlag));
            _item.setReminderAlertFlag(_cursor.getInt(_cursorIndexOfReminderAlertFlag));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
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
        _statement.release();
      }
    });
  }

  /**
   * Returns a list rather than a single entity: a missing id emits an empty list, and the caller
   * picks the element out itself.
   */
  @Override
  public Single<List<AppStatuses>> selectAppStatusesById(final int statusesId) {
    final String _sql = "SELECT * FROM app_statuses WHERE id = ?";
    // Acquired with one argument slot, which matches the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // statusesId is bound now, at call time, so every subscription to this Single looks up the
    // same id.
    _statement.bindLong(_argIndex, statusesId);
    return RxRoom.createSingle(new Callable<List<AppStatuses>>() {
      @Override
      public List<AppStatuses> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfApnsToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apns_token");
          final int _cursorIndexOfSixPinHash = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_hash");
          final int _cursorIndexOfSixPinFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_fail_count");
          final int _cursorIndexOfSixPinLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "six_pin_lock_flag");
          final int _cursorIndexOfAppPwdPin = CursorUtil.getColumnIndexOrThrow(_cursor, "app_pwd_pin");
          final int _cursorIndexOfApppwdFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "apppwd_failcount");
          final int _cursorIndexOfFirstBootFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "first_boot_flag");
          final int _cursorIndexOfBootLockEndFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_end_flag");
          final int _cursorIndexOfBootLockBiometricFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "boot_lock_biometric_flag");
          final int _cursorIndexOfReminderAlertFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_alert_flag");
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
          // Sized from the row count for this id, which is 0 when the id is not in the table.
          final List<AppStatuses> _result = new ArrayList<AppStatuses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppStatuses _item;
            _item = new AppStatuses();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.setUuid(_tmpUuid);
            final String _tmpApnsToken;
            _tmpApnsToken = _cursor.getString(_cursorIndexOfApnsToken);
            _item.setApnsToken(_tmpApnsToken);
            final String _tmpSixPinHash;
            _tmpSixPinHash = _cursor.getString(_cursorIndexOfSixPinHash);
            _item.setSixPinHash(_tmpSixPinHash);
            _item.setSixPinFailCount(_cursor.getInt(_cursorIndexOfSixPinFailCount));
            final String _tmpSixPinLockFlag;
            _tmpSixPinLockFlag = _cursor.getString(_cursorIndexOfSixPinLockFlag);
            _item.setSixPinLockFlag(_tmpSixPinLockFlag);
            final String _tmpAppPwdPin;
            _tmpAppPwdPin = _cursor.getString(_cursorIndexOfAppPwdPin);
            _item.setAppPwdPin(_tmpAppPwdPin);
            final String _tmpApppwdFailCount;
            _tmpApppwdFailCount = _cursor.getString(_cursorIndexOfApppwdFailCount);
            _item.setApppwdFailCount(_tmpApppwdFailCount);
            _item.setFirstBootFlag(_cursor.getInt(_cursorIndexOfFirstBootFlag));
            _item.setBootLockEndFlag(_cursor.getInt(_cursorIndexOfBootLockEndFlag));
            _item.setBootLockBiometricFlag(_cursor.getInt(_cursorIndexOfBootLockBiometricFlag));
            _item.setReminderAlertFlag(_cursor.getInt(_cursorIndexOfReminderAlertFlag));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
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
          // The list holds only rows whose id equals statusesId, whatever their delete_flag.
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
   * Returns only the uuid column of live rows. A NULL uuid becomes a null element, so list size
   * equals the number of live rows.
   */
  @Override
  public Single<List<String>> selectUuidFromAppStatues() {
    final String _sql = "SELECT uuid FROM app_statuses where delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only column the query selects, so no name lookup is needed.
            _item = _cursor.getString(0);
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
   * Returns boot_lock_biometric_flag for live rows. Unlike the int read in the entity mapping,
   * isNull is checked first, so a stored NULL becomes a null element rather than a number.
   */
  @Override
  public Single<List<Integer>> getAppStatuseBootLockBiometricFlag() {
    final String _sql = "SELECT boot_lock_biometric_flag FROM app_statuses where delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Without this check getInt would be called on a NULL value, and a null flag and a 0
            // flag could no longer be told apart.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
   * Runs the same SQL as getAppStatuseBootLockBiometricFlag and maps it the same way, so both
   * methods emit equal lists for the same table state.
   */
  @Override
  public Single<List<Integer>> selectBootLockBiometricFlag() {
    final String _sql = "SELECT boot_lock_biometric_flag FROM app_statuses where delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // A NULL flag is kept as a null element, so callers must unbox with care; for three
            // live rows with flags 1, NULL and 0 the list is [1, null, 0].
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
   * Returns six_pin_hash for each live row as text; a row whose hash was never set, or was set to
   * null, yields a null element.
   */
  @Override
  public Single<List<String>> getAppStatuseSixPinHash() {
    final String _sql = "SELECT six_pin_hash FROM app_statuses where delete_flag = 0 ";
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
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns reminder_alert_flag for live rows as Integers. The flag is written as text by
   * updateReminderAlertFlag but read here with getInt, which converts a numeric string such as "1"
   * to 1.
   */
  @Override
  public Single<List<Integer>> getReminderAlertFlag() {
    final String _sql = "SELECT reminder_alert_flag FROM app_statuses where delete_flag = 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // NULL becomes a null element rather than 0, so callers can tell a flag that was never
            // set from one that was cleared.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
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
}
