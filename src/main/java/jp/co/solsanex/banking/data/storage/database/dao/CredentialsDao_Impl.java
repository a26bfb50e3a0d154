/*
 * Stores and reads rows of the credentials table (token type, access and refresh tokens, expiry,
 * scope, customer and cashcard links, dates and ten spare text columns) through Room, and exposes
 * each operation as an RxJava Single or Maybe that touches the database only when subscribed.
 * Writes go through one insertion adapter or one of eight reusable shared statements. Each write
 * acquires its statement, binds arguments, executes inside a transaction that commits only on
 * success, and releases the statement in a finally block. Reads take a RoomSQLiteQuery from Room's
 * pool and bind arguments when the method is called. On subscription they open a cursor, look up
 * column indexes by name and copy each row into a new Credentials or DTO object. Most statements
 * limit themselves to rows whose delete_flag is 0; deleteAll, getAll, the access-token update and
 * the flag-parameter query are the exceptions.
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

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCredentialsCustomersFromDB;

/**
 * Every field is public and final and is set once in the constructor, so one instance serves any
 * number of calls and subscriptions. When a shared statement's cached compiled form is already in
 * use by another caller, its holder hands out a separate one instead of sharing it.
 */
@SuppressWarnings("unchecked")
public final class CredentialsDao_Impl implements CredentialsDao {
  /**
   * Every write begins and ends its transaction on this handle and every read passes it to
   * DBUtil.query. The insertion adapter and all shared statements are built against it too, so
   * every method here acts on the same database.
   */
  public final RoomDatabase __db;

  /**
   * Maps one Credentials object onto the 21 placeholders of an INSERT OR ABORT. A constraint
   * conflict raises an exception instead of replacing or skipping the row, and the insert methods
   * turn that exception into an error of their Single.
   */
  public final EntityInsertionAdapter<Credentials> __insertionAdapterOfCredentials;

  /**
   * Compiled on first acquire and cached afterwards; only deleteAll uses it. Acquiring, executing
   * and releasing it lets the holder reuse one compiled statement across calls.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds the UPDATE that points a credential at another cashcard account. Only the three-argument
   * updateCredentialsByCredentialId overload uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCashcardAccount;

  /**
   * Holds the DELETE keyed by cashcard account id; deleteCredentials binds its single placeholder.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByCashcardAccountId;

  /**
   * Holds the DELETE keyed by hashed customer number; deleteCredentialsData binds its single
   * placeholder.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByHashedCustomerNumber;

  /**
   * Holds the one-placeholder UPDATE of access_token; deleteAccessToken is its only user.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAccessToken;

  /**
   * Holds the six-column token update keyed by hashed customer number, used by
   * updateCredentialsByHashedCustomerNumber.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateByHashedCustomerNumber;

  /**
   * Holds the six-column token update keyed by cashcard account id, used by
   * updateCredentialsByCashcardAccountId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateByCashcardAccountId;

  /**
   * Holds the six-column token update keyed by credential id, used by the seven-argument
   * updateCredentialsByCredentialId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateByCredentialId;

  /**
   * Builds the insertion adapter and the eight shared statements without touching the database.
   * Each statement's SQL is compiled only when it is first acquired. A column that no longer
   * exists in the schema therefore surfaces as an error on the first call of the method that uses
   * it, not here.
   */
  public CredentialsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredentials = new EntityInsertionAdapter<Credentials>(__db) {
      // Supplies the SQL that the adapter compiles and then rebinds for every entity it inserts.
      @Override
      public String createQuery() {
        // Placeholders run in the same order as the column list: 1 is credential_id, 9 is
        // delete_flag, and 21 is spare_item10. nullif(?, 0) stores NULL instead of 0 for
        // credential_id, so an object whose id is still 0 is not written with the literal 0; any
        // nonzero id is stored as given. Adding a column means adding a placeholder here and a
        // bind at the matching index.
        return "INSERT OR ABORT INTO `credentials` (`credential_id`,`hashed_customer_number`,`cashcard_account_id`,`token_type`,`access_token`,`expires_in`,`scope`,`refresh_token`,`delete_flag`,`created_date`,`update_date`,`spare_item1`,`spare_item2`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 21 placeholders from one Credentials. The indexes must follow the column list in
      // createQuery. A shifted index writes a value into the wrong column without any error, as
      // long as the types are accepted.
      @Override
      public void bind(SupportSQLiteStatement stmt, Credentials value) {
        // The credential id is an int widened to long. It passes through nullif, so 0 is stored as
        // NULL while 7 is stored as 7.
        stmt.bindLong(1, value.getCredentialId());
        // A text column takes bindNull when its getter returns null, because bindString on Android
        // refuses a null value. The same two-way branch repeats for every String column that
        // follows.
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHashedCustomerNumber());
        }
        if (value.getCashcardAccountId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCashcardAccountId());
        }
        if (value.getTokenType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTokenType());
        }
        if (value.getAccessToken() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAccessToken());
        }
        if (value.getExpiresIn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExpiresIn());
        }
        if (value.getScope() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScope());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRefreshToken());
        }
        // delete_flag is bound as a number with no null branch, unlike the text columns. Most
        // reads and updates match only delete_flag = 0, so a row inserted with any other value is
        // invisible to them.
        stmt.bindLong(9, value.getDeleteFlag());
        // The created and update dates are stored as text exactly as supplied; nothing here
        // formats, parses or checks them.
        if (value.getCreatedDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUpdateDate());
        }
        // The ten spare text columns fill placeholders 12 through 21 in numeric order, each with
        // its own null check.
        if (value.getSpareItem1() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSpareItem1());
        }
        if (value.getSpareItem2() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSpareItem2());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getSpareItem10());
        }
      }
    };
    // The DELETE has no WHERE clause, so it removes every row whether its delete_flag is 0 or not.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credentials";
        return _query;
      }
    };
    // The three placeholders, in order, are the new cashcard_account_id, the update_date and the
    // credential_id key. Rows whose delete_flag isn't 0 are left unchanged and are not counted in
    // the result.
    this.__preparedStmtOfUpdateCashcardAccount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE credentials SET cashcard_account_id=?,update_date=? WHERE credential_id=? AND delete_flag=0";
        return _query;
      }
    };
    // This is a real DELETE, not a change of delete_flag. Only rows with delete_flag 0 are
    // removed, so flagged rows with the same cashcard id stay in the table.
    this.__preparedStmtOfDeleteByCashcardAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credentials WHERE cashcard_account_id = ? AND delete_flag = 0";
        return _query;
      }
    };
    // Applies the same live-rows-only rule as the cashcard delete, keyed by hashed_customer_number
    // instead.
    this.__preparedStmtOfDeleteByHashedCustomerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM credentials WHERE hashed_customer_number = ? AND delete_flag = 0";
        return _query;
      }
    };
    // The UPDATE has no WHERE clause, so its single placeholder is written into access_token of
    // every row, flagged or not.
    this.__preparedStmtOfUpdateAccessToken = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE credentials SET access_token=?";
        return _query;
      }
    };
    // Sets six columns in this order: token_type, access_token, expires_in, scope, refresh_token,
    // update_date. Placeholder 7 is the hashed customer number, and only rows with delete_flag 0
    // change.
    this.__preparedStmtOfUpdateByHashedCustomerNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE credentials SET token_type=?,access_token=?, expires_in=?, scope=?, refresh_token=?, update_date=? WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
    // Uses the same six SET columns and order as the hashed-number update. Only the WHERE key
    // differs: placeholder 7 is cashcard_account_id.
    this.__preparedStmtOfUpdateByCashcardAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE credentials SET token_type=?,access_token=?, expires_in=?, scope=?, refresh_token=?, update_date=? WHERE cashcard_account_id=? AND delete_flag=0";
        return _query;
      }
    };
    // Uses the same six SET columns again, keyed by credential_id as placeholder 7. Its caller
    // binds that key with bindLong because it arrives as an int.
    this.__preparedStmtOfUpdateByCredentialId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE credentials SET token_type=?,access_token=?, expires_in=?, scope=?, refresh_token=?, update_date=? WHERE credential_id=? AND delete_flag=0";
        return _query;
      }
    };
  }

  /**
   * Inserts one row and emits the row id that insertAndReturnId returns. Nothing runs until
   * subscription, and every subscription runs the insert again. Subscribing twice therefore
   * attempts two inserts of the same object.
   */
  @Override
  public Single<Long> insertOne(final Credentials credentials) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Room checks here that the call is not on the main thread unless the database allows
        // main-thread queries. If insertAndReturnId throws, setTransactionSuccessful is skipped.
        // The endTransaction call in the finally block then rolls the insert back, and the
        // exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          // The primitive long from the adapter is boxed into the Long the Single emits.
          long _result = __insertionAdapterOfCredentials.insertAndReturnId(credentials);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts all entities under one transaction, so a conflict on any of them also undoes the ones
   * already inserted in this call. On success the ids come back in the same order as the input
   * list. Example: inserting [a, b, c] where b conflicts emits an error and leaves none of the
   * three stored. An empty list commits an empty transaction and emits an empty list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<Credentials> credentials) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList acquires the adapter's compiled statement once and, for each
          // element in turn, rebinds it through bind and executes it.
          List<Long> _result = __insertionAdapterOfCredentials.insertAndReturnIdsList(credentials);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes every row, including flagged ones, and emits how many were deleted; an empty table
   * emits 0.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction opens and released in the finally block
        // after the transaction ends. A failing DELETE therefore still returns the statement to
        // its holder for the next caller.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The DELETE commits only if executeUpdateDelete returns normally. Otherwise
        // endTransaction rolls it back and the exception becomes the Single's error.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows the DELETE affected, which is boxed
          // into the emitted Integer.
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
   * Points one credential at another cashcard account by setting cashcard_account_id and
   * update_date on the live row whose credential_id matches. It emits the number of rows changed,
   * which is 0 when the id is unknown or its row is flagged. The cashcard id arrives as an int and
   * is bound with bindLong, whereas the token-update methods take their cashcard id as a String.
   * The method shares its name with the seven-argument overload, which changes token fields
   * instead.
   */
  @Override
  public Single<Integer> updateCredentialsByCredentialId(final int cashcardAccountId,
      final String updateDate, final int credentialId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The acquired statement belongs to this call until it is released, so concurrent callers
        // never see each other's bound arguments. Binding happens before the transaction and
        // doesn't touch any row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCashcardAccount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, cashcardAccountId);
        // Index 2 is update_date. A null date writes SQL NULL into the row rather than keeping the
        // old value.
        _argIndex = 2;
        if (updateDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateDate);
        }
        // Index 3 is the WHERE key. Binding follows the placeholder order of the UPDATE, which
        // here happens to match the parameter order.
        _argIndex = 3;
        _stmt.bindLong(_argIndex, credentialId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateCashcardAccount.release(_stmt);
        }
      }
    });
  }

  /**
   * Rewrites the token fields of every live row that shares the given cashcard id, possibly
   * several rows, and emits how many changed. A null cashcardAccountId binds NULL, and because
   * cashcard_account_id = NULL is never true in SQL, no row changes and 0 is emitted. Null token
   * arguments, by contrast, overwrite their columns with NULL.
   */
  @Override
  public Single<Integer> updateCredentialsByCashcardAccountId(final String tokenType,
      final String accessToken, final String expiresIn, final String scope,
      final String refreshToken, final String updateTime, final String cashcardAccountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCashcardAccountId.acquire();
        // Indexes 1 to 6 follow the SET list: token_type, access_token, expires_in, scope,
        // refresh_token, update_date. The parameter named updateTime feeds the update_date column.
        int _argIndex = 1;
        if (tokenType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokenType);
        }
        _argIndex = 2;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 3;
        if (expiresIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expiresIn);
        }
        _argIndex = 4;
        if (scope == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scope);
        }
        _argIndex = 5;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 6;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateTime);
        }
        // Index 7 is the WHERE key. Every placeholder is rebound on each call, so no value left on
        // a reused statement from an earlier call survives into this one.
        _argIndex = 7;
        if (cashcardAccountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashcardAccountId);
        }
        // Follows the same commit rule as the other writes: setTransactionSuccessful is reached
        // only if executeUpdateDelete returns. The statement is released whatever the outcome.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateByCashcardAccountId.release(_stmt);
        }
      }
    });
  }

  /**
   * Rewrites the six token fields of live rows whose credential_id equals the given int and emits
   * the number changed. The result is 0 when no live row has that id. Null token arguments write
   * NULL into their columns.
   */
  @Override
  public Single<Integer> updateCredentialsByCredentialId(final String tokenType,
      final String accessToken, final String expiresIn, final String scope,
      final String refreshToken, final String updateTime, final int credentialId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired from its own holder, separate from the cashcard and hashed-number variants, so
        // the three token updates never contend for one compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByCredentialId.acquire();
        int _argIndex = 1;
        if (tokenType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokenType);
        }
        _argIndex = 2;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 3;
        if (expiresIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expiresIn);
        }
        _argIndex = 4;
        if (scope == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scope);
        }
        _argIndex = 5;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        // Index 6 is update_date, filled from updateTime. Like the token fields, it is stored as
        // text exactly as passed.
        _argIndex = 6;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateTime);
        }
        // The int key needs no null branch. For example, credentialId 12 binds 12 and updates only
        // rows whose credential_id is 12 and whose delete_flag is 0.
        _argIndex = 7;
        _stmt.bindLong(_argIndex, credentialId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateByCredentialId.release(_stmt);
        }
      }
    });
  }

  /**
   * Rewrites the token fields of every live row carrying this hashed customer number and emits how
   * many changed. A customer with several live credentials has all of them overwritten with the
   * same six values.
   */
  @Override
  public Single<Integer> updateCredentialsByHashedCustomerNumber(final String tokenType,
      final String accessToken, final String expiresIn, final String scope,
      final String refreshToken, final String updateTime, final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Uses the same binding sequence as the other two token updates; only the statement holder
        // and the type of the key differ.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByHashedCustomerNumber.acquire();
        int _argIndex = 1;
        if (tokenType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokenType);
        }
        _argIndex = 2;
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        _argIndex = 3;
        if (expiresIn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expiresIn);
        }
        _argIndex = 4;
        if (scope == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, scope);
        }
        _argIndex = 5;
        if (refreshToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, refreshToken);
        }
        _argIndex = 6;
        if (updateTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, updateTime);
        }
        // Index 7 is the hashed customer number. A null value binds NULL, which no row's
        // hashed_customer_number equals, so the update changes nothing and emits 0.
        _argIndex = 7;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // The UPDATE runs in its own transaction. A failure leaves every matched row as it was,
        // because the transaction ends without being marked successful.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateByHashedCustomerNumber.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes the live rows with this cashcard id from the table and emits how many were removed. A
   * null id binds NULL and removes nothing.
   */
  @Override
  public Single<Integer> deleteCredentials(final String cashcardAccountId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCashcardAccountId.acquire();
        int _argIndex = 1;
        // Only this one placeholder is bound; rows with delete_flag other than 0 are protected by
        // the statement's own WHERE clause.
        if (cashcardAccountId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cashcardAccountId);
        }
        __db.beginTransaction();
        try {
          // The count covers live rows only. For example, two live rows and one flagged row with
          // the same cashcard id emit 2 and leave the flagged row in place.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByCashcardAccountId.release(_stmt);
        }
      }
    });
  }

  /**
   * Removes the live rows with this hashed customer number from the table and emits how many were
   * removed. A null argument matches nothing and emits 0.
   */
  @Override
  public Single<Integer> deleteCredentialsData(final String hashedCustomerNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHashedCustomerNumber.acquire();
        int _argIndex = 1;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        // The DELETE commits only when setTransactionSuccessful is reached. The statement goes
        // back to its holder afterwards in every case.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByHashedCustomerNumber.release(_stmt);
        }
      }
    });
  }

  /**
   * Runs the unfiltered UPDATE of access_token, not a DELETE. Every row, flagged or not, receives
   * the given value, and a null argument sets all of them to NULL. The emitted Integer is the
   * number of rows changed, which equals the table's row count, for example 3 for a table of three
   * rows.
   */
  @Override
  public Single<Integer> deleteAccessToken(final String accessToken) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAccessToken.acquire();
        int _argIndex = 1;
        // A null token takes the bindNull branch, so the column becomes SQL NULL in every row
        // rather than the call failing.
        if (accessToken == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, accessToken);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateAccessToken.release(_stmt);
        }
      }
    });
  }

  /**
   * Reads every row, including rows whose delete_flag isn't 0, and emits them as Credentials
   * objects. An empty table emits an empty list rather than an error.
   */
  @Override
  public Single<List<Credentials>> getAll() {
    final String _sql = "SELECT * FROM credentials";
    // The query holder is taken from Room's pool with zero arguments when getAll is called, not
    // when the Single is subscribed. It goes back to the pool only through finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle runs the callable on each subscription and emits its value. A null
    // result would be reported as an error, which cannot happen here because the callable always
    // returns a list.
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // DBUtil.query runs the statement with maybeCopy set to false and no cancellation signal,
        // so the cursor is read directly. It must be closed, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once, before the loop. getColumnIndexOrThrow
          // throws if a name is missing, so a renamed column fails here instead of filling objects
          // with wrong data. With SELECT *, the physical column order of the table doesn't matter.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          // The list is sized from getCount so it never has to grow. Each cursor row becomes
          // exactly one Credentials.
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          // moveToNext starts before the first row and returns false after the last. An empty
          // result therefore skips the loop and leaves the list empty.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            // credential_id and delete_flag are read with getInt and the remaining columns with
            // getString. getString yields null for a NULL cell, so text stored as NULL comes back
            // as null.
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
            final int _tmpDeleteFlag;
            // The flag is copied as stored, so callers of this unfiltered read can tell flagged
            // rows from live ones.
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
          // The list is returned only after every row is copied. The cursor is closed in the
          // finally block whether the loop completes or a getter throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize returns the query holder to Room's pool when this callable is garbage collected.
      // Until then the Single can be subscribed again, and each subscription reruns the same SQL.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Produces the same mapping as getAll, but the WHERE clause keeps only rows whose delete_flag is
   * 0, so every emitted object has delete flag 0. Example: three rows with flags 0, 1 and 0 emit
   * two objects.
   */
  @Override
  public Single<List<Credentials>> getCredentialsAll() {
    final String _sql = "SELECT * FROM credentials WHERE delete_flag =0";
    // The statement has no placeholders because the 0 is written into the SQL, so nothing is bound
    // before the Single is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The query runs only on subscription. Rows inserted between the call and the subscription
        // are therefore included.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups resolve against SELECT *, so the same names work regardless of where each
          // column sits in the table.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // Every object built here has delete flag 0, because the WHERE clause has already
          // excluded the rest.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // An empty list means that either the table is empty or every row is flagged; the two
          // cases are not distinguished.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing in finalize keeps the pooled query alive as long as the returned Single may
      // still be subscribed.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the live credentials joined by hashed customer number to the live customer with this
   * id. A credential appears once for each customer row it joins with. A customer with no live
   * credentials, or one whose own flag isn't 0, produces an empty list.
   */
  @Override
  public Single<List<Credentials>> selectCredentialsAndCustomers(final int customerId) {
    // A.* limits the result to credentials columns. The name lookups below therefore find exactly
    // one column each, even though customers also has hashed_customer_number and delete_flag. Both
    // tables must carry flag 0 for a row to appear.
    final String _sql = "SELECT A.* FROM credentials A INNER JOIN customers B  ON  A.hashed_customer_number = B.hashed_customer_number WHERE B.customer_Id =?  AND A.delete_flag = 0 AND B.delete_flag=0";
    // The pooled query is sized for one argument, and the customer id is bound right away. Every
    // subscription of the returned Single reuses that id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The join runs at subscription time against whatever the customers table holds then, not
        // at the time of the call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Because only A's columns are selected, credential_id and the other names resolve to
          // credentials values and never to customers values.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // Each joined row yields a new Credentials. Its hashed number equals the customer's by
          // the join condition.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Returns an empty list, not an error, when the customer id matches no live customer.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query, together with its bound customer id, is released only when the callable
      // is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only the access token, refresh token, expiry and hashed customer number for the live
   * credentials of the live customer with this id, wrapped in a Maybe. Maybe.fromCallable
   * completes without a value only when the callable returns null. This callable always returns a
   * list, so subscribers get a success with a possibly empty list.
   */
  @Override
  public Maybe<List<DTOCredentialsCustomersFromDB>> selectCredentialsCustomers(
      final int customerId) {
    // Each selected column is aliased to the name looked up below. Changing an alias in the SQL
    // without changing the lookup makes getColumnIndexOrThrow throw. hashed_customer_number is
    // read from customers, which by the join condition equals the value in credentials.
    final String _sql = "SELECT credentials.access_token as access_token ,credentials.refresh_token as refresh_token,credentials.expires_in as expires_in,customers.hashed_customer_number as hashed_customer_number FROM credentials  INNER JOIN customers  ON  customers.hashed_customer_number = credentials.hashed_customer_number  WHERE customers.customer_Id =?  AND credentials.delete_flag = 0 AND customers.delete_flag = 0";
    // The query holder is sized for one argument and bound with the customer id before the Maybe
    // is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Unlike the other reads, this one builds the Maybe directly with Maybe.fromCallable rather
    // than through RxRoom. An exception from the query still reaches the subscriber as an error.
    return Maybe.fromCallable(new Callable<List<DTOCredentialsCustomersFromDB>>() {
      @Override
      public List<DTOCredentialsCustomersFromDB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only four lookups are needed because the SELECT list names exactly four aliased
          // columns.
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final List<DTOCredentialsCustomersFromDB> _result = new ArrayList<DTOCredentialsCustomersFromDB>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DTOCredentialsCustomersFromDB _item;
            // The DTO receives only these four setters; any other fields it has keep their default
            // values.
            _item = new DTOCredentialsCustomersFromDB();
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _result.add(_item);
          }
          // Holds one DTO per joined row, in cursor order, possibly none.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage collected, as in the
      // Single-based reads.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Links tables through customers.credentials = credentials.credential_id, a different path from
   * the hashed-number joins above, and returns all credentials columns. The one deleteFlag
   * argument is applied to both tables' flags. A value of 0 returns live credentials of a live
   * customer, and 1 returns flagged credentials of a flagged customer. A pair where the two flags
   * differ never matches.
   */
  @Override
  public Single<List<Credentials>> selectCustomersAccessToken(final int customerId,
      final int deleteFlag) {
    // In this LEFT JOIN, a customer without a matching credential gets NULL credentials columns.
    // No bound flag equals NULL, so such customers produce no row.
    final String _sql = "SELECT credentials.* FROM customers LEFT JOIN credentials  ON  customers.credentials = credentials.credential_id WHERE customers.customer_Id=? AND customers.delete_flag =? AND  credentials.delete_flag =? ";
    // The query takes three arguments: the customer id at index 1 and the same deleteFlag value at
    // indexes 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // deleteFlag is bound twice because the SQL has one placeholder per table's flag. Passing 1,
    // for example, binds 1 at both indexes.
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleteFlag);
    _argIndex = 3;
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The lookups find credentials values because only credentials.* is selected, although
          // customers is the driving table of the join.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // Each customer row joined to a credential becomes one Credentials carrying that
          // credential's fields.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Returns an empty list when the customer has no credential on that link or the flags
          // don't match.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query, with its three bound values, once the callable is
      // collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns only the access_token strings of live credentials linked to the live customer through
   * customers.credentials, one per joined row. A token stored as NULL appears as a null element in
   * the list.
   */
  @Override
  public Single<List<String>> selectAccessTokenInCredential(final int customerId) {
    // A credential without a linked customer gets NULL customer columns, which fail customer_Id =
    // ?. Only linked pairs with both flags at 0 are returned.
    final String _sql = "SELECT credentials.access_token FROM credentials  LEFT JOIN customers  ON  customers.credentials=credentials.credential_id  WHERE customers.customer_Id =?  AND credentials.delete_flag = 0 AND customers.delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The customer id is bound once here and reused for every subscription.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // No name lookup is needed because the SQL selects exactly one column, which sits at
          // index 0.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // getString returns null for a NULL token, so the list can contain null entries.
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
        // The pooled query is released only when the callable is garbage collected.
        _statement.release();
      }
    });
  }

  /**
   * Looks up the ids of live rows whose six fields all equal the given values; several rows with
   * the same values yield several ids. Any null argument binds NULL, and because = NULL is never
   * true, the result is an empty list even when a row stores NULL in that column.
   */
  @Override
  public Single<List<Integer>> selectCredentialIdByCredentials(final String hashedCustomerNumber,
      final String tokenType, final String accessToken, final String expiresIn, final String scope,
      final String refreshToken) {
    // Only credential_id is selected, so each cursor row has a single column at index 0.
    final String _sql = "SELECT credential_id FROM credentials WHERE hashed_customer_number =? AND token_type=? AND access_token=? AND expires_in=? AND scope=? AND refresh_token=? AND delete_flag=0";
    // The six placeholders are bound in SQL order, which matches the parameter order: hashed
    // number, token type, access token, expiry, scope, refresh token.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    _argIndex = 2;
    if (tokenType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenType);
    }
    _argIndex = 3;
    if (accessToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessToken);
    }
    _argIndex = 4;
    if (expiresIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expiresIn);
    }
    _argIndex = 5;
    if (scope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scope);
    }
    _argIndex = 6;
    if (refreshToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refreshToken);
    }
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count so each matching row contributes one element.
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Integer _item;
            // isNull is checked first so that a NULL id becomes a null Integer instead of a
            // number.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          // Returns an empty list when nothing matches; callers cannot tell a missing row from a
          // null argument.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query, with its six bound strings, is released only when the callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Returns full rows of live credentials whose token type, access token, expiry, scope and
   * refresh token all equal the arguments, without regard to customer or cashcard. A null argument
   * matches nothing, so the list is empty.
   */
  @Override
  public Single<List<Credentials>> selectCredentialsList(final String tokenType,
      final String accessToken, final String expiresIn, final String scope,
      final String refreshToken) {
    final String _sql = "SELECT * FROM credentials WHERE token_type =? AND access_token =? AND expires_in =? AND scope =? AND refresh_token =? AND delete_flag = 0";
    // The query takes five arguments, bound in the order of the SQL placeholders before the Single
    // is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (tokenType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenType);
    }
    _argIndex = 2;
    if (accessToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accessToken);
    }
    _argIndex = 3;
    if (expiresIn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expiresIn);
    }
    _argIndex = 4;
    if (scope == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, scope);
    }
    _argIndex = 5;
    if (refreshToken == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, refreshToken);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The query runs on subscription with the five values bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The name lookups resolve against SELECT *, so they don't depend on the order of the
          // five WHERE conditions.
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // Several rows can match, for example when the same token set was stored for two
          // customers; each becomes its own object.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list when nothing matches; it never emits null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every live row for this hashed customer number, in whatever order SQLite yields them,
   * since there is no ORDER BY. A null argument matches nothing and emits an empty list.
   */
  @Override
  public Single<List<Credentials>> selectCredentialsByHashedCustomerNumber(
      final String hashedCustomerNumber) {
    final String _sql = "SELECT * FROM credentials WHERE hashed_customer_number = ? AND delete_flag = 0";
    // The hashed number is bound at call time, and the SQL keeps only rows with delete_flag 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The cursor reflects the table at subscription time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // A customer with several live credentials yields several objects; callers that expect
          // one must pick among them.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list when the customer has no live credentials.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every live row for this cashcard account id. A null argument binds NULL, which matches
   * no row, so the list is empty.
   */
  @Override
  public Single<List<Credentials>> selectCredentialsByCashcardAccountId(
      final String cashcardAccountId) {
    final String _sql = "SELECT * FROM credentials WHERE cashcard_account_id = ? AND delete_flag = 0";
    // The query takes one argument, bound now, so each subscription queries the same cashcard id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The cursor is opened only on subscription and is closed in the finally block below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new java.util.ArrayList<Credentials>(_cursor.getCount());
          // Each live row with the cashcard id becomes one Credentials; rows with another flag
          // never reach this loop.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list when no live row carries the cashcard id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns full live rows, not just ids, that match both the hashed customer number and the token
   * type. Callers read getCredentialId from each element. A null for either argument matches
   * nothing and emits an empty list.
   */
  @Override
  public Single<List<Credentials>> getCredentialsId(final String hashedCustomerNumber,
      final String tokenType) {
    final String _sql = "SELECT * FROM credentials WHERE hashed_customer_number = ? AND token_type =? AND delete_flag = 0";
    // The query takes two arguments: the hashed number at index 1 and the token type at index 2,
    // matching the SQL order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    _argIndex = 2;
    if (tokenType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenType);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The query runs per subscription with the two values bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          // Several rows match when one customer has more than one live credential of the same
          // token type.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list when no live row has both values.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns full live rows matching both the cashcard account id and the token type. A null for
   * either argument matches nothing and emits an empty list.
   */
  @Override
  public Single<List<Credentials>> getCredentialsByCashcardAccountId(final String cashcardAccountId,
      final String tokenType) {
    final String _sql = "SELECT * FROM credentials WHERE cashcard_account_id = ? AND token_type=? AND delete_flag = 0";
    // The cashcard id is bound at index 1 and the token type at index 2, in the order of the
    // placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (cashcardAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cashcardAccountId);
    }
    _argIndex = 2;
    if (tokenType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenType);
    }
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The query runs per subscription with these two bound values.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          // Each matching live row becomes one Credentials with every column copied.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list when nothing matches both conditions.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every column, not only token type and access token, of the live rows with this
   * credential id. The list is empty when the id doesn't exist or its row is flagged.
   */
  @Override
  public Single<List<Credentials>> selectTokenTypeAndAccessTokenByCredentials(
      final int credentialId) {
    final String _sql = "SELECT * FROM credentials WHERE credential_id =? AND delete_flag=0";
    // The int id is bound with bindLong and needs no null branch.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, credentialId);
    return RxRoom.createSingle(new Callable<List<Credentials>>() {
      @Override
      public List<Credentials> call() throws Exception {
        // The query runs on subscription, so a flag set between the call and the subscription
        // hides the row.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCredentialId = CursorUtil.getColumnIndexOrThrow(_cursor, "credential_id");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCashcardAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "cashcard_account_id");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfExpiresIn = CursorUtil.getColumnIndexOrThrow(_cursor, "expires_in");
          final int _cursorIndexOfScope = CursorUtil.getColumnIndexOrThrow(_cursor, "scope");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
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
          final List<Credentials> _result = new ArrayList<Credentials>(_cursor.getCount());
          // Copies all 21 columns even though callers may only need the token fields.
          while(_cursor.moveToNext()) {
            final Credentials _item;
            _item = new Credentials();
            final int _tmpCredentialId;
            _tmpCredentialId = _cursor.getInt(_cursorIndexOfCredentialId);
            _item.setCredentialId(_tmpCredentialId);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCashcardAccountId;
            _tmpCashcardAccountId = _cursor.getString(_cursorIndexOfCashcardAccountId);
            _item.setCashcardAccountId(_tmpCashcardAccountId);
            final String _tmpTokenType;
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpExpiresIn;
            _tmpExpiresIn = _cursor.getString(_cursorIndexOfExpiresIn);
            _item.setExpiresIn(_tmpExpiresIn);
            final String _tmpScope;
            _tmpScope = _cursor.getString(_cursorIndexOfScope);
            _item.setScope(_tmpScope);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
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
          // Emits an empty list rather than an error when no live row has the id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
