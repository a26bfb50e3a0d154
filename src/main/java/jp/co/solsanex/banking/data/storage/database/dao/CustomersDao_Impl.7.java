package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;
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

// Room DAO implementation for the customers table; each query maps result rows onto Customers entities.
public final class CustomersDao_Impl implements CustomersDao {

  /**
   * Both queries read through this database via DBUtil.query when their Single is subscribed.
   */
  public final RoomDatabase __db;

  /**
   * Looks up the customers with the given id that have delete_flag 0. The id is bound as a 64-bit
   * value, but each row's customer_id is read back with getInt.
   */
  @Override
  public Single<List<Customers>> selectCustomerByCustomerIdTen(final long customerId) {
    // Only rows whose delete_flag is exactly 0 come back. A matching customer_id with delete_flag
    // 1, or NULL, is left out.
    final String _sql = "SELECT * FROM customers WHERE customer_id = ? AND delete_flag = 0";
    // The second argument is the number of '?' placeholders in _sql. SQLite bind positions start
    // at 1, so the single placeholder is position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Nothing runs until the Single is subscribed. Each subscription runs the query again with the
    // same bound id, on the subscriber's scheduler, and emits an empty list rather than an error
    // when no row matches.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // false reads from the live cursor instead of first copying it into memory. null means
        // this query cannot be cancelled while it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name once per run, so the table's column order does
          // not matter. A listed column missing from the result throws IllegalArgumentException
          // inside call(), and the Single fails with it.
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
          // Sizing by getCount means, for example, three matching rows give capacity 3 and the
          // list never grows while filling.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // There is no ORDER BY, so the list follows whatever row order SQLite yields. Several
          // rows sharing one customer_id each become their own entry.
          while (_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            // getInt returns 0 for a NULL column, so a NULL customer_id, main_customer_flag,
            // fido_dialog_flag or delete_flag reads as 0. The String columns keep NULL as null.
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            final String _tmpFidoFlag;
            _tmpFidoFlag = _cursor.getString(_cursorIndexOfFidoFlag);
            _item.setFidoFlag(_tmpFidoFlag);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpBankAccountType;
            _tmpBankAccountType = _cursor.getString(_cursorIndexOfBankAccountType);
            _item.setBankAccountType(_tmpBankAccountType);
            final String _tmpCredentials;
            _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials);
            _item.setCredentials(_tmpCredentials);
            // time_stamp is read as text and turned into a Date by
            // TypeConverterHelper03.fromTimestamp. last_login_datetime and login_datetime below go
            // through the same converter.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            final Date _tmpTimeStamp;
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpMainCustomerFlag;
            _tmpMainCustomerFlag = _cursor.getInt(_cursorIndexOfMainCustomerFlag);
            _item.setMainCustomerFlag(_tmpMainCustomerFlag);
            final int _tmpFidoDialogFlag;
            _tmpFidoDialogFlag = _cursor.getInt(_cursorIndexOfFidoDialogFlag);
            _item.setFidoDialogFlag(_tmpFidoDialogFlag);
            final String _tmpCustmerNumberIndicateFlag;
            _tmpCustmerNumberIndicateFlag = _cursor.getString(_cursorIndexOfCustmerNumberIndicateFlag);
            _item.setCustmerNumberIndicateFlag(_tmpCustmerNumberIndicateFlag);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCryptKeiyakuNumber;
            _tmpCryptKeiyakuNumber = _cursor.getString(_cursorIndexOfCryptKeiyakuNumber);
            _item.setCryptKeiyakuNumber(_tmpCryptKeiyakuNumber);
            final String _tmpSecretWordSubmittedFlag;
            _tmpSecretWordSubmittedFlag = _cursor.getString(_cursorIndexOfSecretWordSubmittedFlag);
            _item.setSecretWordSubmittedFlag(_tmpSecretWordSubmittedFlag);
            final String _tmpBankAccountInfomations;
            _tmpBankAccountInfomations = _cursor.getString(_cursorIndexOfBankAccountInfomations);
            _item.setBankAccountInfomations(_tmpBankAccountInfomations);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastLoginDatetime);
            final Date _tmpLastLoginDatetime;
            _tmpLastLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastLoginDatetime(_tmpLastLoginDatetime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginDatetime);
            final Date _tmpLoginDatetime;
            _tmpLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_2);
            _item.setLoginDatetime(_tmpLoginDatetime);
            final String _tmpSkipPasswordPolicy;
            _tmpSkipPasswordPolicy = _cursor.getString(_cursorIndexOfSkipPasswordPolicy);
            _item.setSkipPasswordPolicy(_tmpSkipPasswordPolicy);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpAppFailCount;
            _tmpAppFailCount = _cursor.getString(_cursorIndexOfAppFailCount);
            _item.setAppFailCount(_tmpAppFailCount);
            final String _tmpLockFlag;
            _tmpLockFlag = _cursor.getString(_cursorIndexOfLockFlag);
            _item.setLockFlag(_tmpLockFlag);
            final String _tmpDesignImage;
            _tmpDesignImage = _cursor.getString(_cursorIndexOfDesignImage);
            _item.setDesignImage(_tmpDesignImage);
            final String _tmpShowFlag;
            _tmpShowFlag = _cursor.getString(_cursorIndexOfShowFlag);
            _item.setShowFlag(_tmpShowFlag);
            final String _tmpPushSettingSuccessFlag;
            _tmpPushSettingSuccessFlag = _cursor.getString(_cursorIndexOfPushSettingSuccessFlag);
            _item.setPushSettingSuccessFlag(_tmpPushSettingSuccessFlag);
            final String _tmpPushDtokenSuccessFlag;
            _tmpPushDtokenSuccessFlag = _cursor.getString(_cursorIndexOfPushDtokenSuccessFlag);
            _item.setPushDtokenSuccessFlag(_tmpPushDtokenSuccessFlag);
            final String _tmpShowKeiyakuNo;
            _tmpShowKeiyakuNo = _cursor.getString(_cursorIndexOfShowKeiyakuNo);
            _item.setShowKeiyakuNo(_tmpShowKeiyakuNo);
            final String _tmpFidoKeiyakuNo;
            _tmpFidoKeiyakuNo = _cursor.getString(_cursorIndexOfFidoKeiyakuNo);
            _item.setFidoKeiyakuNo(_tmpFidoKeiyakuNo);
            final String _tmpBiometric;
            _tmpBiometric = _cursor.getString(_cursorIndexOfBiometric);
            _item.setBiometric(_tmpBiometric);
            final String _tmpRsaPublicKey;
            _tmpRsaPublicKey = _cursor.getString(_cursorIndexOfRsaPublicKey);
            _item.setRsaPublicKey(_tmpRsaPublicKey);
            final String _tmpRsaPrivateKey;
            _tmpRsaPrivateKey = _cursor.getString(_cursorIndexOfRsaPrivateKey);
            _item.setRsaPrivateKey(_tmpRsaPrivateKey);
            final String _tmpPushDeviceId;
            _tmpPushDeviceId = _cursor.getString(_cursorIndexOfPushDeviceId);
            _item.setPushDeviceId(_tmpPushDeviceId);
            final String _tmpReturnedTransNo;
            _tmpReturnedTransNo = _cursor.getString(_cursorIndexOfReturnedTransNo);
            _item.setReturnedTransNo(_tmpReturnedTransNo);
            final String _tmpReturnedAccountTransNo;
            _tmpReturnedAccountTransNo = _cursor.getString(_cursorIndexOfReturnedAccountTransNo);
            _item.setReturnedAccountTransNo(_tmpReturnedAccountTransNo);
            // spare_item1 and spare_item2 become Dates through TypeConverterHelper19 instead.
            // created_date and update_date further down stay plain Strings.
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpareItem1);
            final Date _tmpSpareItem1;
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_tmp_4);
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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
            // Each row is added only after every field is set, so the list never holds a
            // half-filled Customers.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a converter throws
          // partway through the rows. In that case the Single fails and no partial list is
          // emitted.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement goes back to RoomSQLiteQuery's pool only when this Callable is
        // finalized, not after each run, so it stays held for as long as the returned Single can
        // still be reached.
        _statement.release();
      }
    });
  }

  /**
   * Looks up customers by hashed customer number and emits every matching row, deleted or not, as
   * one list.
   */
  @Override
  public Single<List<Customers>> selectCustomerByHashedCustomerNumberForWorker(
      final String hashedCustomerNumber) {
    // This query has no delete_flag condition, unlike selectCustomerByCustomerIdTen, so rows with
    // any delete_flag value are returned.
    final String _sql = "SELECT * FROM customers WHERE hashed_customer_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL "= NULL" is never true, so a null hash binds NULL and the Single emits an empty list.
    // It does not return the rows whose hashed_customer_number is NULL.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Same cursor handling as selectCustomerByCustomerIdTen: no copy into memory, no
        // cancellation, closed in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name exactly as in the id lookup, so any change to the
          // customers columns must be made in both methods.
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
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // Rows sharing one hash each become a separate entry, in SQLite's unspecified order,
          // including rows whose delete_flag is not 0.
          while (_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            final String _tmpFidoFlag;
            _tmpFidoFlag = _cursor.getString(_cursorIndexOfFidoFlag);
            _item.setFidoFlag(_tmpFidoFlag);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpBankAccountType;
            _tmpBankAccountType = _cursor.getString(_cursorIndexOfBankAccountType);
            _item.setBankAccountType(_tmpBankAccountType);
            final String _tmpCredentials;
            _tmpCredentials = _cursor.getString(_cursorIndexOfCredentials);
            _item.setCredentials(_tmpCredentials);
            // The same Date conversions apply here: TypeConverterHelper03 for the three login and
            // time stamp columns, TypeConverterHelper19 for spare_item1 and spare_item2.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            final Date _tmpTimeStamp;
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_tmp);
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpMainCustomerFlag;
            _tmpMainCustomerFlag = _cursor.getInt(_cursorIndexOfMainCustomerFlag);
            _item.setMainCustomerFlag(_tmpMainCustomerFlag);
            final int _tmpFidoDialogFlag;
            _tmpFidoDialogFlag = _cursor.getInt(_cursorIndexOfFidoDialogFlag);
            _item.setFidoDialogFlag(_tmpFidoDialogFlag);
            final String _tmpCustmerNumberIndicateFlag;
            _tmpCustmerNumberIndicateFlag = _cursor.getString(_cursorIndexOfCustmerNumberIndicateFlag);
            _item.setCustmerNumberIndicateFlag(_tmpCustmerNumberIndicateFlag);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            _item.setHashedCustomerNumber(_tmpHashedCustomerNumber);
            final String _tmpCryptKeiyakuNumber;
            _tmpCryptKeiyakuNumber = _cursor.getString(_cursorIndexOfCryptKeiyakuNumber);
            _item.setCryptKeiyakuNumber(_tmpCryptKeiyakuNumber);
            final String _tmpSecretWordSubmittedFlag;
            _tmpSecretWordSubmittedFlag = _cursor.getString(_cursorIndexOfSecretWordSubmittedFlag);
            _item.setSecretWordSubmittedFlag(_tmpSecretWordSubmittedFlag);
            final String _tmpBankAccountInfomations;
            _tmpBankAccountInfomations = _cursor.getString(_cursorIndexOfBankAccountInfomations);
            _item.setBankAccountInfomations(_tmpBankAccountInfomations);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastLoginDatetime);
            final Date _tmpLastLoginDatetime;
            _tmpLastLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastLoginDatetime(_tmpLastLoginDatetime);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginDatetime);
            final Date _tmpLoginDatetime;
            _tmpLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_2);
            _item.setLoginDatetime(_tmpLoginDatetime);
            final String _tmpSkipPasswordPolicy;
            _tmpSkipPasswordPolicy = _cursor.getString(_cursorIndexOfSkipPasswordPolicy);
            _item.setSkipPasswordPolicy(_tmpSkipPasswordPolicy);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpAppFailCount;
            _tmpAppFailCount = _cursor.getString(_cursorIndexOfAppFailCount);
            _item.setAppFailCount(_tmpAppFailCount);
            final String _tmpLockFlag;
            _tmpLockFlag = _cursor.getString(_cursorIndexOfLockFlag);
            _item.setLockFlag(_tmpLockFlag);
            final String _tmpDesignImage;
            _tmpDesignImage = _cursor.getString(_cursorIndexOfDesignImage);
            _item.setDesignImage(_tmpDesignImage);
            final String _tmpShowFlag;
            _tmpShowFlag = _cursor.getString(_cursorIndexOfShowFlag);
            _item.setShowFlag(_tmpShowFlag);
            final String _tmpPushSettingSuccessFlag;
            _tmpPushSettingSuccessFlag = _cursor.getString(_cursorIndexOfPushSettingSuccessFlag);
            _item.setPushSettingSuccessFlag(_tmpPushSettingSuccessFlag);
            final String _tmpPushDtokenSuccessFlag;
            _tmpPushDtokenSuccessFlag = _cursor.getString(_cursorIndexOfPushDtokenSuccessFlag);
            _item.setPushDtokenSuccessFlag(_tmpPushDtokenSuccessFlag);
            final String _tmpShowKeiyakuNo;
            _tmpShowKeiyakuNo = _cursor.getString(_cursorIndexOfShowKeiyakuNo);
            _item.setShowKeiyakuNo(_tmpShowKeiyakuNo);
            final String _tmpFidoKeiyakuNo;
            _tmpFidoKeiyakuNo = _cursor.getString(_cursorIndexOfFidoKeiyakuNo);
            _item.setFidoKeiyakuNo(_tmpFidoKeiyakuNo);
            final String _tmpBiometric;
            _tmpBiometric = _cursor.getString(_cursorIndexOfBiometric);
            _item.setBiometric(_tmpBiometric);
            final String _tmpRsaPublicKey;
            _tmpRsaPublicKey = _cursor.getString(_cursorIndexOfRsaPublicKey);
            _item.setRsaPublicKey(_tmpRsaPublicKey);
            final String _tmpRsaPrivateKey;
            _tmpRsaPrivateKey = _cursor.getString(_cursorIndexOfRsaPrivateKey);
            _item.setRsaPrivateKey(_tmpRsaPrivateKey);
            final String _tmpPushDeviceId;
            _tmpPushDeviceId = _cursor.getString(_cursorIndexOfPushDeviceId);
            _item.setPushDeviceId(_tmpPushDeviceId);
            final String _tmpReturnedTransNo;
            _tmpReturnedTransNo = _cursor.getString(_cursorIndexOfReturnedTransNo);
            _item.setReturnedTransNo(_tmpReturnedTransNo);
            final String _tmpReturnedAccountTransNo;
            _tmpReturnedAccountTransNo = _cursor.getString(_cursorIndexOfReturnedAccountTransNo);
            _item.setReturnedAccountTransNo(_tmpReturnedAccountTransNo);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpareItem1);
            final Date _tmpSpareItem1;
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_tmp_4);
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // delete_flag is copied through as read, NULL giving 0, so callers can tell deleted
            // rows apart in this result.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
            _item.setCreatedDate(_tmpCreatedDate);
            final String _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getString(_cursorIndexOfUpdateDate);
            _item.setUpdateDate(_tmpUpdateDate);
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

      // As above, the statement returns to the pool only when this Callable is finalized. Every
      // resubscription before that reuses the same bound hash.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
