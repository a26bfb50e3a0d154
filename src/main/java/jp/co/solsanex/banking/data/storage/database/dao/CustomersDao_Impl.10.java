package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room implementation of CustomersDao: each update method runs its shared statement
// inside a transaction and returns the number of affected rows.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomersDao_Impl implements CustomersDao {
  // Every statement, the query and all transactions in this class go through this one database.
  public final RoomDatabase database;

  public final SharedSQLiteStatement updateCustomersStatement;

  public final SharedSQLiteStatement updateMaskedKeiyakuNumberStatement;

  // Used only by the three-argument updateCustomerByCustomerId overload.
  public final SharedSQLiteStatement updateCustomerByCustomerIdStatement;

  // Two methods share this statement: updateCredentialsDataByCustomerId and
  // updateTokenTypeAndAccessTokenByCustomerId.
  public final SharedSQLiteStatement updateCredentialsStatement;

  public final SharedSQLiteStatement updateFidoFlagStatement;

  public final SharedSQLiteStatement updatePushSettingStatement;

  public final SharedSQLiteStatement updateCustLoginDatetimeStatement;

  public final SharedSQLiteStatement updateCustLoginDatetime2Statement;

  public final SharedSQLiteStatement updateMainCustomerFlagByHashedNumberStatement;

  public final SharedSQLiteStatement updateMainCustomerFlagAllStatement;

  public final SharedSQLiteStatement updatePushCustomerStatement;

  public final SharedSQLiteStatement updateMainCustomerFlagByIdStatement;

  public final SharedSQLiteStatement updateCustomerDtokenFlagStatement;

  public final SharedSQLiteStatement updateCustomerSettingFlagStatement;

  // Used by the four-argument updateCustomerByCustomerId overload.
  public final SharedSQLiteStatement updateAccountTransNoAndSpareItem1Statement;

  // Used by updateCustomerByCustomerIdWithSpareItem2.
  public final SharedSQLiteStatement updateAccountTransNoAndSpareItem2Statement;

  // Used by the four-argument updateCustomers overload, which adds a spare_item1 slot.
  public final SharedSQLiteStatement updateCustomersExtendedStatement;

  public final SharedSQLiteStatement updateCryptKeiyakuNumberStatement;

  @Override
  public Single<List<String>> selectHashedCustomerNumberByCustomers(final int customerId) {
    // Rows with a nonzero delete_flag are skipped. If no row matches, the result is an empty list
    // rather than an error.
    final String _sql = "SELECT hashed_customer_number FROM customers where customer_id=? AND delete_flag=0";
    // The query is acquired and bound as soon as the method is called, not on subscription. It
    // reserves one argument slot for the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // false means the cursor is not copied and null means no cancellation signal. The cursor
        // is read and closed on the thread that runs the subscription.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Presizing from getCount avoids growing the list as it fills. A count of zero still
          // gives a usable empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, hashed_customer_number.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading throws. The query itself stays bound for reuse
          // and is only released in finalize.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is handed back only when this callable is finalized, not after each
        // run. Until then every subscription reuses the same bound query, so the Single can be
        // subscribed more than once.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> updateCredentialsDataByCustomerId(final String tokentype,
      final String access_token, final int customerId) {
    // Nothing is bound or written until subscription, and each subscription runs the update again
    // with the captured arguments.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // updateTokenTypeAndAccessTokenByCustomerId uses this same shared statement with the same
        // slot layout.
        final SupportSQLiteStatement _stmt = updateCredentialsStatement.acquire();
        int _argIndex = 1;
        // A null Java string is bound as SQL NULL rather than rejected. The same pattern applies
        // to every nullable argument in this class.
        if (tokentype == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, tokentype);
        }
        _argIndex = 2;
        if (access_token == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, access_token);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        // The transaction opens only after all slots are bound. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped, endTransaction rolls the write back, and the
        // exception reaches the subscriber as an error.
        database.beginTransaction();
        try {
          // This is the number of rows changed. Zero means nothing matched and is still delivered
          // as a success.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // The shared statement is released in finally, after the transaction ends, so it is
          // returned even on failure. A statement left acquired would force later calls to compile
          // a fresh one.
          updateCredentialsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCryptKeiyakuNumber(final int customerId, final String cryptKeyId,
      final String cryptKeiyakuNumber, final String iv, final int gcmTagLength) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCryptKeiyakuNumberStatement.acquire();
        int _argIndex = 1;
        // customerId is slot 1 here and gcmTagLength is bound as an integer in slot 5. The three
        // strings in between keep their parameter order.
        _stmt.bindLong(_argIndex, customerId);
        _argIndex = 2;
        if (cryptKeyId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cryptKeyId);
        }
        _argIndex = 3;
        if (cryptKeiyakuNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, cryptKeiyakuNumber);
        }
        _argIndex = 4;
        if (iv == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iv);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, gcmTagLength);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCryptKeiyakuNumberStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustLoginDatetime(final String last_login_datetime,
      final String update_app_version, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustLoginDatetimeStatement.acquire();
        int _argIndex = 1;
        if (last_login_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_login_datetime);
        }
        _argIndex = 2;
        if (update_app_version == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_app_version);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustLoginDatetimeStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustLoginDatetime2(final String last_login_datetime,
      final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustLoginDatetime2Statement.acquire();
        int _argIndex = 1;
        if (last_login_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_login_datetime);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustLoginDatetime2Statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomerByCustomerId(final String auth_update_datetime,
      final String verify_date, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomerByCustomerIdStatement.acquire();
        int _argIndex = 1;
        if (auth_update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, auth_update_datetime);
        }
        _argIndex = 2;
        if (verify_date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verify_date);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustomerByCustomerIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomerByCustomerIdWithSpareItem2(
      final String update_datetime, final String spare_item2, final String spare_item3,
      final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This runs updateAccountTransNoAndSpareItem2Statement. Its four slots are
        // update_datetime, spare_item2, spare_item3, then customerId.
        final SupportSQLiteStatement _stmt = updateAccountTransNoAndSpareItem2Statement.acquire();
        int _argIndex = 1;
        if (update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_datetime);
        }
        _argIndex = 2;
        if (spare_item2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item2);
        }
        _argIndex = 3;
        if (spare_item3 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item3);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateAccountTransNoAndSpareItem2Statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomerDtokenFlag(final String update_datetime,
      final String hashed_customer_number, final int keiyaku_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomerDtokenFlagStatement.acquire();
        int _argIndex = 1;
        if (update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_datetime);
        }
        _argIndex = 2;
        if (hashed_customer_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashed_customer_number);
        }
        _argIndex = 3;
        // keiyaku_number is an int here and is bound as an integer in slot 3.
        _stmt.bindLong(_argIndex, keiyaku_number);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustomerDtokenFlagStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomerSettingFlag(final String stats,
      final String update_datetime, final int hashed_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomerSettingFlagStatement.acquire();
        int _argIndex = 1;
        if (stats == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stats);
        }
        _argIndex = 2;
        if (update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_datetime);
        }
        _argIndex = 3;
        // hashed_number is an int here and is bound as an integer in slot 3.
        _stmt.bindLong(_argIndex, hashed_number);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustomerSettingFlagStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomers(final int update_flag,
      final String last_update_datetime, final String update_app_version) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomersStatement.acquire();
        int _argIndex = 1;
        // Slot 1 takes update_app_version and slot 3 takes update_flag, so binds follow the
        // placeholder order of the statement, not the parameter list. Swapping these binds puts
        // values into the wrong slots without any error.
        if (update_app_version == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_app_version);
        }
        _argIndex = 2;
        if (last_update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_update_datetime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, update_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustomersStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateFidoFlagAndUpdateDateByCustomer(final int fido_update_flag,
      final String fido_update_datetime, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateFidoFlagStatement.acquire();
        int _argIndex = 1;
        // fido_update_flag is bound as an integer in slot 1, before the datetime, and customerId
        // comes last.
        _stmt.bindLong(_argIndex, fido_update_flag);
        _argIndex = 2;
        if (fido_update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, fido_update_datetime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateFidoFlagStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateMainCustomerFlag(final int customerId,
      final String hashed_customer_number, final String keiyaku_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagByHashedNumberStatement.acquire();
        int _argIndex = 1;
        // Here customerId goes into slot 1, ahead of the two string values. Most other updates in
        // this class bind customerId last.
        _stmt.bindLong(_argIndex, customerId);
        _argIndex = 2;
        if (hashed_customer_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashed_customer_number);
        }
        _argIndex = 3;
        if (keiyaku_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keiyaku_number);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateMainCustomerFlagByHashedNumberStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateMainCustomerFlagAll(final int customerId,
      final String hashed_customer_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagAllStatement.acquire();
        int _argIndex = 1;
        // This statement has only two slots: customerId, then hashed_customer_number.
        _stmt.bindLong(_argIndex, customerId);
        _argIndex = 2;
        if (hashed_customer_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashed_customer_number);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateMainCustomerFlagAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateMainCustomerFlagById(final Integer customerId,
      final String hashed_customer_number, final int delete_flag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagByIdStatement.acquire();
        int _argIndex = 1;
        // customerId is a boxed Integer here, so it may be null and is then bound as SQL NULL.
        if (customerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, customerId);
        }
        _argIndex = 2;
        if (hashed_customer_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashed_customer_number);
        }
        _argIndex = 3;
        // delete_flag is bound last, as an integer in slot 3.
        _stmt.bindLong(_argIndex, delete_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateMainCustomerFlagByIdStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateMaskedKeiyakuNumber(final int customerId,
      final String masked_keiyaku_number, final String update_datetime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMaskedKeiyakuNumberStatement.acquire();
        int _argIndex = 1;
        // Slot 1 is the masked number and customerId goes in slot 3, even though customerId is the
        // first parameter.
        if (masked_keiyaku_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, masked_keiyaku_number);
        }
        _argIndex = 2;
        if (update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_datetime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateMaskedKeiyakuNumberStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updatePushCustomer(final String pushRegistUserId,
      final String hashedCustomerNumber, final String keiyakuNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // All three slots are strings, and no integer customer id is bound by this update.
        final SupportSQLiteStatement _stmt = updatePushCustomerStatement.acquire();
        int _argIndex = 1;
        if (pushRegistUserId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, pushRegistUserId);
        }
        _argIndex = 2;
        if (hashedCustomerNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashedCustomerNumber);
        }
        _argIndex = 3;
        if (keiyakuNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, keiyakuNumber);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updatePushCustomerStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updatePushSettingSuccessFlagAndUpdate(final String stat,
      final String update_datetime, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updatePushSettingStatement.acquire();
        int _argIndex = 1;
        if (stat == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stat);
        }
        _argIndex = 2;
        if (update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_datetime);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updatePushSettingStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateTokenTypeAndAccessTokenByCustomerId(final String tokenType,
      final String accessToken, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This method shares updateCredentialsStatement with updateCredentialsDataByCustomerId and
        // binds the same three slots in the same order. Any change to that statement's SQL changes
        // both methods.
        final SupportSQLiteStatement _stmt = updateCredentialsStatement.acquire();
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
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCredentialsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomerByCustomerId(final String auth_update_datetime,
      final String verify_date, final String spare_item1, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This overload runs updateAccountTransNoAndSpareItem1Statement, not
        // updateCustomerByCustomerIdStatement like the three-argument overload. Its four slots are
        // auth_update_datetime, verify_date, spare_item1, then customerId.
        final SupportSQLiteStatement _stmt = updateAccountTransNoAndSpareItem1Statement.acquire();
        int _argIndex = 1;
        if (auth_update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, auth_update_datetime);
        }
        _argIndex = 2;
        if (verify_date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verify_date);
        }
        _argIndex = 3;
        if (spare_item1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item1);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateAccountTransNoAndSpareItem1Statement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> updateCustomers(final int update_flag,
      final String last_update_datetime, final String update_app_version,
      final String spare_item1) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomersExtendedStatement.acquire();
        int _argIndex = 1;
        // Slot order is update_app_version, spare_item1, last_update_datetime, then update_flag as
        // slot 4. It differs from the parameter order and from the three-argument overload, which
        // has no spare_item1 slot.
        if (update_app_version == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_app_version);
        }
        _argIndex = 2;
        if (spare_item1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item1);
        }
        _argIndex = 3;
        if (last_update_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_update_datetime);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, update_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          updateCustomersExtendedStatement.release(_stmt);
        }
      }
    });
  }
}
