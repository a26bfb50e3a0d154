package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

// Data access for the customers table: reads customer rows and counts, and inserts customers in bulk.
@SuppressWarnings("unchecked")
public final class CustomersDao_Impl implements CustomersDao {
  /**
   * Every query and the insert below run against this database, so all reads and writes of
   * customers share its connection and transactions.
   */
  public final RoomDatabase database;

  /**
   * Writes Customers rows for insertAll. This adapter decides how each field becomes a column
   * value, so the reads below must decode columns the same way it encodes them.
   */
  public final EntityInsertionAdapter<Customers> customerInsertionAdapter;

  /**
   * Returns every row in customers, including rows whose delete_flag is nonzero; unlike the other
   * queries here, this one does not filter on delete_flag.
   */
  @Override
  public Single<List<Customers>> getCustomers() {
    final String _sql = "SELECT * FROM customers";
    // Takes zero bind arguments because the SQL has no placeholders. The statement is acquired
    // once per returned Single and reused by every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription, so every subscriber re-reads the table instead of
    // sharing a cached list.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop. A renamed or dropped
          // column makes this throw before any row is read, so the names must stay in step with
          // the Customers table definition.
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfMaskedKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "masked_keiyaku_number");
          final int _cursorIndexOfFidoFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "fido_flag");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfBankAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_type");
          final int _cursorIndexOfCredentials = CursorUtil.getColumnIndexOrThrow(_cursor, "credentials");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_stamp");
          final int _cursorIndexOfMainCustomerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_customer_flag");
          final int _cursorIndexOfFidoDialogFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "fido_dialog_flag");
          final int _cursorIndexOfCustmerNumberIndicateFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "custmer_number_indicate_flag");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfCryptKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crypt_keiyaku_number");
          final int _cursorIndexOfSecretWordSubmittedFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "secret_word_submitted_flag");
          final int _cursorIndexOfBankAccountInfomations = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_account_infomations");
          final int _cursorIndexOfLastLoginDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_datetime");
          final int _cursorIndexOfLoginDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "login_datetime");
          final int _cursorIndexOfSkipPasswordPolicy = CursorUtil.getColumnIndexOrThrow(_cursor, "skip_password_policy");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfAppFailCount = CursorUtil.getColumnIndexOrThrow(_cursor, "app_fail_count");
          final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lock_flag");
          final int _cursorIndexOfDesignImage = CursorUtil.getColumnIndexOrThrow(_cursor, "design_image");
          final int _cursorIndexOfShowFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "show_flag");
          final int _cursorIndexOfPushSettingSuccessFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "push_setting_success_flag");
          final int _cursorIndexOfPushDtokenSuccessFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "push_dtoken_success_flag");
          final int _cursorIndexOfShowKeiyakuNo = CursorUtil.getColumnIndexOrThrow(_cursor, "show_keiyaku_no");
          final int _cursorIndexOfFidoKeiyakuNo = CursorUtil.getColumnIndexOrThrow(_cursor, "fido_keiyaku_no");
          final int _cursorIndexOfBiometric = CursorUtil.getColumnIndexOrThrow(_cursor, "biometric");
          final int _cursorIndexOfRsaPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rsa_public_key");
          final int _cursorIndexOfRsaPrivateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "rsa_private_key");
          final int _cursorIndexOfPushDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "push_device_id");
          final int _cursorIndexOfReturnedTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_trans_no");
          final int _cursorIndexOfReturnedAccountTransNo = CursorUtil.getColumnIndexOrThrow(_cursor, "returned_account_trans_no");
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
          // Presized to the row count, so a table with no rows yields an empty list rather than an
          // error.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customers _item;
            // customer_id, main_customer_flag, fido_dialog_flag and delete_flag are read as
            // primitive int, so a stored NULL cannot be told apart from a number here.
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            final String _tmpFidoFlag;
            _tmpFidoFlag = _cursor.getString(_cursorIndexOfFidoFlag);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            final String _tmpBankAccountType;
            _tmpBankAccountType = _cursor.getString(_cursorIndexOfBankAccountType);
            final String _tmpCredentials;
            _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials);
            final String _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            // time_stamp, last_login_datetime and login_datetime are stored as text and turned
            // into Date by TypeConverterHelper03. The setters receive that Date, not the raw
            // string.
            final Date _tmpTimeStamp_2;
            _tmpTimeStamp_2 = TypeConverterHelper03.fromTimestamp(_tmpTimeStamp);
            final int _tmpMainCustomerFlag;
            _tmpMainCustomerFlag = _cursor.getInt(_cursorIndexOfMainCustomerFlag);
            final int _tmpFidoDialogFlag;
            _tmpFidoDialogFlag = _cursor.getInt(_cursorIndexOfFidoDialogFlag);
            final String _tmpCustmerNumberIndicateFlag;
            _tmpCustmerNumberIndicateFlag = _cursor.getString(_cursorIndexOfCustmerNumberIndicateFlag);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            final String _tmpCryptKeiyakuNumber;
            _tmpCryptKeiyakuNumber = _cursor.getString(_cursorIndexOfCryptKeiyakuNumber);
            final String _tmpSecretWordSubmittedFlag;
            _tmpSecretWordSubmittedFlag = _cursor.getString(_cursorIndexOfSecretWordSubmittedFlag);
            final String _tmpBankAccountInfomations;
            _tmpBankAccountInfomations = _cursor.getString(_cursorIndexOfBankAccountInfomations);
            final String _tmpLastLoginDatetime;
            _tmpLastLoginDatetime = _cursor.getString(_cursorIndexOfLastLoginDatetime);
            final Date _tmpLastLoginDatetime_2;
            _tmpLastLoginDatetime_2 = TypeConverterHelper03.fromTimestamp(_tmpLastLoginDatetime);
            final String _tmpLoginDatetime;
            _tmpLoginDatetime = _cursor.getString(_cursorIndexOfLoginDatetime);
            final Date _tmpLoginDatetime_2;
            _tmpLoginDatetime_2 = TypeConverterHelper03.fromTimestamp(_tmpLoginDatetime);
            final String _tmpSkipPasswordPolicy;
            _tmpSkipPasswordPolicy = _cursor.getString(_cursorIndexOfSkipPasswordPolicy);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            final String _tmpAppFailCount;
            _tmpAppFailCount = _cursor.getString(_cursorIndexOfAppFailCount);
            final String _tmpLockFlag;
            _tmpLockFlag = _cursor.getString(_cursorIndexOfLockFlag);
            final String _tmpDesignImage;
            _tmpDesignImage = _cursor.getString(_cursorIndexOfDesignImage);
            final String _tmpShowFlag;
            _tmpShowFlag = _cursor.getString(_cursorIndexOfShowFlag);
            final String _tmpPushSettingSuccessFlag;
            _tmpPushSettingSuccessFlag = _cursor.getString(_cursorIndexOfPushSettingSuccessFlag);
            final String _tmpPushDtokenSuccessFlag;
            _tmpPushDtokenSuccessFlag = _cursor.getString(_cursorIndexOfPushDtokenSuccessFlag);
            final String _tmpShowKeiyakuNo;
            _tmpShowKeiyakuNo = _cursor.getString(_cursorIndexOfShowKeiyakuNo);
            final String _tmpFidoKeiyakuNo;
            _tmpFidoKeiyakuNo = _cursor.getString(_cursorIndexOfFidoKeiyakuNo);
            final String _tmpBiometric;
            _tmpBiometric = _cursor.getString(_cursorIndexOfBiometric);
            final String _tmpRsaPublicKey;
            _tmpRsaPublicKey = _cursor.getString(_cursorIndexOfRsaPublicKey);
            final String _tmpRsaPrivateKey;
            _tmpRsaPrivateKey = _cursor.getString(_cursorIndexOfRsaPrivateKey);
            final String _tmpPushDeviceId;
            _tmpPushDeviceId = _cursor.getString(_cursorIndexOfPushDeviceId);
            final String _tmpReturnedTransNo;
            _tmpReturnedTransNo = _cursor.getString(_cursorIndexOfReturnedTransNo);
            final String _tmpReturnedAccountTransNo;
            _tmpReturnedAccountTransNo = _cursor.getString(_cursorIndexOfReturnedAccountTransNo);
            final String _tmpSpareItem1;
            _tmpSpareItem1 = _cursor.getString(_cursorIndexOfSpareItem1);
            // spare_item1 and spare_item2 go through TypeConverterHelper19 rather than
            // TypeConverterHelper03. Swapping the helpers would change how these two columns are
            // decoded.
            final Date _tmpSpareItem1_2;
            _tmpSpareItem1_2 = TypeConverterHelper19.fromTimestamp(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            final Date _tmpSpareItem2_2;
            _tmpSpareItem2_2 = TypeConverterHelper19.fromTimestamp(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            // created_date and update_date stay as plain strings. No Date conversion is applied to
            // them, unlike the other date-like columns.
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            final String _tmpSpareItem3;
            _tmpSpareItem3 = _cursor.getString(_cursorIndexOfSpareItem3);
            final String _tmpSpareItem4;
            _tmpSpareItem4 = _cursor.getString(_cursorIndexOfSpareItem4);
            final String _tmpSpareItem5;
            _tmpSpareItem5 = _cursor.getString(_cursorIndexOfSpareItem5);
            final String _tmpSpareItem6;
            _tmpSpareItem6 = _cursor.getString(_cursorIndexOfSpareItem6);
            final String _tmpSpareItem7;
            _tmpSpareItem7 = _cursor.getString(_cursorIndexOfSpareItem7);
            final String _tmpSpareItem8;
            _tmpSpareItem8 = _cursor.getString(_cursorIndexOfSpareItem8);
            final String _tmpSpareItem9;
            _tmpSpareItem9 = _cursor.getString(_cursorIndexOfSpareItem9);
            final String _tmpSpareItem10;
            _tmpSpareItem10 = _cursor.getString(_cursorIndexOfSpareItem10);
            _item = new Customers();
            _item.setCustomerId(_tmpCustomerId);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            _item.setFidoFlag(_tmpFidoFlag);
            _item.setDeviceId(_tmpDeviceId);
            _item.setBankAccountType(_tmpBankAccountType);
            _item.setCredentials(_tmpCredentials);
            _item.setTimeStamp(_tmpTimeStamp_2);
            _item.setMainCustomerFlag(_tmpMainCustomerFlag);
            _item.setFidoDialogFlag(_tmpFidoDialogFlag);
            _item.setCustmerNumberIndicateFlag(_tmpCustmerNumberIndicateFlag);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            _item.setCryptKeiyakuNumber(_tmpCryptKeiyakuNumber);
            _item.setSecretWordSubmittedFlag(_tmpSecretWordSubmittedFlag);
            _item.setBankAccountInfomations(_tmpBankAccountInfomations);
            _item.setLastLoginDatetime(_tmpLastLoginDatetime_2);
            _item.setLoginDatetime(_tmpLoginDatetime_2);
            _item.setSkipPasswordPolicy(_tmpSkipPasswordPolicy);
            _item.setPassword(_tmpPassword);
            _item.setAppFailCount(_tmpAppFailCount);
            _item.setLockFlag(_tmpLockFlag);
            _item.setDesignImage(_tmpDesignImage);
            _item.setShowFlag(_tmpShowFlag);
            _item.setPushSettingSuccessFlag(_tmpPushSettingSuccessFlag);
            _item.setPushDtokenSuccessFlag(_tmpPushDtokenSuccessFlag);
            _item.setShowKeiyakuNo(_tmpShowKeiyakuNo);
            _item.setFidoKeiyakuNo(_tmpFidoKeiyakuNo);
            _item.setBiometric(_tmpBiometric);
            _item.setRsaPublicKey(_tmpRsaPublicKey);
            _item.setRsaPrivateKey(_tmpRsaPrivateKey);
            _item.setPushDeviceId(_tmpPushDeviceId);
            _item.setReturnedTransNo(_tmpReturnedTransNo);
            _item.setReturnedAccountTransNo(_tmpReturnedAccountTransNo);
            _item.setSpareItem1(_tmpSpareItem1_2);
            _item.setSpareItem2(_tmpSpareItem2_2);
            _item.setDeleteFlag(_tmpDeleteFlag);
            _item.setCreatedDate(_tmpCreatedDate);
            _item.setUpdateDate(_tmpUpdateDate);
            _item.setSpareItem3(_tmpSpareItem3);
            _item.setSpareItem4(_tmpSpareItem4);
            _item.setSpareItem5(_tmpSpareItem5);
            _item.setSpareItem6(_tmpSpareItem6);
            _item.setSpareItem7(_tmpSpareItem7);
            _item.setSpareItem8(_tmpSpareItem8);
            _item.setSpareItem9(_tmpSpareItem9);
            _item.setSpareItem10(_tmpSpareItem10);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup or converter
          // throws partway through the rows.
          _cursor.close();
        }
      }

      // Returns the pooled statement only when the Single itself is discarded. Releasing it inside
      // call() would break a second subscription, which reuses the same statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Yields one entry per matching non-deleted row. With customer_id unique, that is zero or one
   * flag, and zero rows give an empty list rather than an error.
   */
  @Override
  public Single<List<String>> getPushSettingSuccessFlagFromCustomer(final Integer customerId) {
    final String _sql = "SELECT push_setting_success_flag FROM customers  WHERE customer_id=? AND delete_flag=0";
    // The count of 1 must match the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    if (customerId == null) {
      // A null id binds SQL NULL. "customer_id=NULL" is never true in SQL, so this case always
      // returns an empty list.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is push_setting_success_flag, the only column selected.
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
   * Inserts the whole list in one transaction and returns the new row ids, one per element in list
   * order. Single.fromCallable runs the insert again on each subscription, so subscribing twice
   * inserts twice.
   */
  @Override
  public Single<List<Long>> insertAll(final List<Customers> customerList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // If any single insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back every row of the batch. No partial list is kept.
        database.beginTransaction();
        try {
          final List<Long> _result = customerInsertionAdapter.insertAndReturnIdsList(customerList);
          // Must come after the insert and before endTransaction. Moving it earlier would commit
          // rows even when a later insert fails.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Counts non-deleted customers whose credentials value is non-empty. Rows with NULL credentials
   * are excluded too, because NULL != '' is not true in SQL.
   */
  @Override
  public Single<Integer> selectBankingApiCount() {
    final String _sql = "SELECT count(*) FROM customers where credentials!='' And delete_flag =0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always returns exactly one non-null row, so an empty table yields 0. The null
          // and empty-result branches below do not fire for this SQL.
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
          // Single cannot emit null, so a missing value is turned into an error instead.
          if(_result == null) {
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
   * Counts every customer whose delete_flag is 0, with no condition on credentials. Its result is
   * therefore never below selectBankingApiCount.
   */
  @Override
  public Single<Integer> selectCustmersCount() {
    final String _sql = "SELECT count(*) FROM customers where delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // As with the other count, count(*) yields one row, and an empty table gives 0 rather
          // than EmptyResultSetException.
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
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when EmptyResultSetException is
          // thrown.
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
