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

/**
 * Room implementation of CustomersDao that reads customer rows into Customers objects.
 */
public final class CustomersDao_Impl implements CustomersDao {
  /**
   * The Room database that every query in this class reads from.
   */
  public final RoomDatabase __db;

  /**
   * Emits every row of customers as one Customers object per row, with all columns copied in table
   * order.
   */
  @Override
  public Single<List<Customers>> getAll() {
    // There is no WHERE clause, so rows with a nonzero or NULL delete_flag are returned too;
    // getAllData returns only rows with delete_flag 0. There is no ORDER BY either, so callers
    // must not rely on row order.
    final String _sql = "SELECT * FROM customers";
    // The 0 is the number of bind arguments, matching an SQL string with no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing runs until the Single is subscribed. Every subscription runs the query again and
    // emits a fresh list, on whatever scheduler the subscriber chose.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // No cancellation signal is passed, so the query runs to the end once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index is looked up by name once, before the loop, and reused for every row.
          // getColumnIndexOrThrow throws if a column is absent, so renaming or dropping a column
          // in customers fails here before any row is read. Extra columns in the table are
          // ignored.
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
          // The row count only sets the starting capacity. An empty table gives an empty list, not
          // an error, so the Single still succeeds.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false after the last.
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            // For integer columns, Android's SQLite cursor returns 0 for a NULL. A NULL
            // customer_id, main_customer_flag, fido_dialog_flag or delete_flag therefore cannot be
            // told apart from 0.
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            // String columns pass a NULL through as null, so every String setter on Customers
            // receives null for an empty cell rather than an empty string.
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
            final Date _tmpTimeStamp;
            // time_stamp is stored as text and turned into a Date by TypeConverterHelper03.
            // last_login_datetime and login_datetime use the same helper, so its format has to
            // match whatever is written to all three columns.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfTimeStamp));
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
            final Date _tmpLastLoginDatetime;
            _tmpLastLoginDatetime = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLastLoginDatetime));
            _item.setLastLoginDatetime(_tmpLastLoginDatetime);
            final Date _tmpLoginDatetime;
            _tmpLoginDatetime = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLoginDatetime));
            _item.setLoginDatetime(_tmpLoginDatetime);
            final String _tmpSkipPasswordPolicy;
            _tmpSkipPasswordPolicy = _cursor.getString(_cursorIndexOfSkipPasswordPolicy);
            _item.setSkipPasswordPolicy(_tmpSkipPasswordPolicy);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            final String _tmpAppFailCount;
            // app_fail_count is read as a String, not an int, so any counting on it needs a parse
            // first. A NULL here arrives as null, not 0.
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
            final Date _tmpSpareItem1;
            // spare_item1 and spare_item2 go through TypeConverterHelper19, not
            // TypeConverterHelper03. A change to either helper affects only its own columns, and
            // the two pairs may hold different text formats.
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2));
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            final String _tmpCreatedDate;
            // created_date and update_date are kept as raw strings with no Date conversion, unlike
            // time_stamp. Comparing or sorting them as dates needs a parse first.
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
            // Each item is filled completely before it is added. If a converter throws part way
            // through a row, the whole call fails and the list is discarded.
            _result.add(_item);
          }
          // This list becomes the Single's only value.
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column lookup or a converter
          // throws. That exception then reaches the subscriber as the Single's error, and no
          // partial list is emitted.
          _cursor.close();
        }
      }

      // The pooled statement is given back only when this Callable is finalized, not after each
      // call. The same statement serves every subscription, so it must stay valid across repeated
      // calls.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same row-to-object mapping as getAll, limited to rows whose delete_flag is exactly 0.
   */
  @Override
  public Single<List<Customers>> getAllData() {
    // The filter keeps only rows whose delete_flag equals 0. Rows with any other value are
    // skipped, and so are rows where delete_flag is NULL, because NULL=0 is not true in SQL.
    final String _sql = "SELECT * FROM customers Where delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Cursor handling matches getAll: indices first, one Customers per row, cursor closed in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same rule as in getAll: a missing column throws here, before any row is read.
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
          // An empty result, including a table where every row has a nonzero delete_flag, gives an
          // empty list.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            // As in getAll, a NULL in an integer column arrives as 0.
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
            final Date _tmpTimeStamp;
            // The same TypeConverterHelper03 format applies to time_stamp, last_login_datetime and
            // login_datetime here as in getAll.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfTimeStamp));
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
            final Date _tmpLastLoginDatetime;
            _tmpLastLoginDatetime = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLastLoginDatetime));
            _item.setLastLoginDatetime(_tmpLastLoginDatetime);
            final Date _tmpLoginDatetime;
            _tmpLoginDatetime = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLoginDatetime));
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
            final Date _tmpSpareItem1;
            // spare_item1 and spare_item2 again use TypeConverterHelper19, not
            // TypeConverterHelper03.
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2));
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
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a lookup or converter throws, and the error reaches the
          // subscriber.
          _cursor.close();
        }
      }

      // As in getAll, the statement is released only when this Callable is finalized, so repeated
      // subscriptions can reuse it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
