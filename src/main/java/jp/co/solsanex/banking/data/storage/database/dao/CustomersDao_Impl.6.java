package jp.co.solsanex.banking.data.storage.database.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

/**
 * Room DAO implementation for the customers table. Both queries select every column, look each one
 * up by name, and build a fresh Customers object for every row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomersDao_Impl implements CustomersDao {
  // Database that every query in this class runs against.
  public final RoomDatabase __db;

  @Override
  public Single<List<Customers>> selectCustomerByCustomerId(int customerId) {
    // Rows with a nonzero delete_flag are left out. A customer whose row is flagged as deleted
    // therefore yields an empty list, not an error.
    final String _sql = "SELECT * FROM customers WHERE customer_id = ? AND delete_flag = 0";
    // One bind argument. The statement is taken from Room's shared pool and handed back in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Nothing touches the database until subscription, and each subscriber runs call() again
    // against the same bound statement. An id with no match emits an empty list; several matches
    // emit all of them in cursor order.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Passing false reads the cursor without copying it into memory first. The null
        // cancellation signal means a running query cannot be stopped from outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is resolved once, before the row loop. A missing column throws
          // IllegalArgumentException, which reaches the subscriber as an error instead of leaving
          // a field silently unset.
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
          // Sized from getCount so the list never grows while rows are appended; with zero rows it
          // stays empty.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            // Only customer_id, main_customer_flag, fido_dialog_flag and delete_flag are read as
            // integers. Every other column, the other flags included, is read as a string and kept
            // as text on the entity.
            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            _item.setMaskedKeiyakuNumber(_cursor.getString(_cursorIndexOfMaskedKeiyakuNumber));
            _item.setFidoFlag(_cursor.getString(_cursorIndexOfFidoFlag));
            _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _item.setBankAccountType(_cursor.getString(_cursorIndexOfBankAccountType));
            _item.setCredentials(_cursor.getString(_cursorIndexOfCredentials));
            // time_stamp, last_login_datetime and login_datetime are stored as text and passed
            // through TypeConverterHelper03. spare_item1 and spare_item2 go through
            // TypeConverterHelper19 instead, so a change to either converter changes how those
            // columns are read.
            _item.setTimeStamp(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfTimeStamp)));
            _item.setMainCustomerFlag(_cursor.getInt(_cursorIndexOfMainCustomerFlag));
            _item.setFidoDialogFlag(_cursor.getInt(_cursorIndexOfFidoDialogFlag));
            _item.setCustmerNumberIndicateFlag(_cursor.getString(_cursorIndexOfCustmerNumberIndicateFlag));
            _item.setHashedCustomerNumber(_cursor.getString(_cursorIndexOfHashedCustomerNumber));
            _item.setCryptKeiyakuNumber(_cursor.getString(_cursorIndexOfCryptKeiyakuNumber));
            _item.setSecretWordSubmittedFlag(_cursor.getString(_cursorIndexOfSecretWordSubmittedFlag));
            _item.setBankAccountInfomations(_cursor.getString(_cursorIndexOfBankAccountInfomations));
            _item.setLastLoginDatetime(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLastLoginDatetime)));
            _item.setLoginDatetime(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLoginDatetime)));
            _item.setSkipPasswordPolicy(_cursor.getString(_cursorIndexOfSkipPasswordPolicy));
            _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _item.setAppFailCount(_cursor.getString(_cursorIndexOfAppFailCount));
            _item.setLockFlag(_cursor.getString(_cursorIndexOfLockFlag));
            _item.setDesignImage(_cursor.getString(_cursorIndexOfDesignImage));
            _item.setShowFlag(_cursor.getString(_cursorIndexOfShowFlag));
            _item.setPushSettingSuccessFlag(_cursor.getString(_cursorIndexOfPushSettingSuccessFlag));
            _item.setPushDtokenSuccessFlag(_cursor.getString(_cursorIndexOfPushDtokenSuccessFlag));
            _item.setShowKeiyakuNo(_cursor.getString(_cursorIndexOfShowKeiyakuNo));
            _item.setFidoKeiyakuNo(_cursor.getString(_cursorIndexOfFidoKeiyakuNo));
            _item.setBiometric(_cursor.getString(_cursorIndexOfBiometric));
            _item.setRsaPublicKey(_cursor.getString(_cursorIndexOfRsaPublicKey));
            _item.setRsaPrivateKey(_cursor.getString(_cursorIndexOfRsaPrivateKey));
            _item.setPushDeviceId(_cursor.getString(_cursorIndexOfPushDeviceId));
            _item.setReturnedTransNo(_cursor.getString(_cursorIndexOfReturnedTransNo));
            _item.setReturnedAccountTransNo(_cursor.getString(_cursorIndexOfReturnedAccountTransNo));
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1)));
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2)));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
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
          // Closing in finally frees the cursor even when a column lookup or a conversion throws
          // partway through the rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released here, not at the end of call(), so it stays bound and usable
        // if the Single is subscribed again. Room's pooled statement goes back to the pool only
        // once this Callable is garbage collected.
        _statement.release();
      }
    });
  }

  // Looks a customer up by id whether or not the row is flagged as deleted. The long id is bound
  // as a 64-bit integer.
  @Override
  public Single<List<Customers>> selectCustomerByCustomerIdForWorker(long customerId) {
    // There is no delete_flag condition here, unlike selectCustomerByCustomerId. Rows flagged as
    // deleted are returned along with the rest.
    final String _sql = "SELECT * FROM customers WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // Same deferred execution as selectCustomerByCustomerId. The query runs on each subscription,
    // and no match emits an empty list.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name here as well, so a missing column ends the Single with an
          // error.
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
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            // Row mapping is the same as in selectCustomerByCustomerId. Any column added to one
            // method has to be added to both.
            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            _item.setMaskedKeiyakuNumber(_cursor.getString(_cursorIndexOfMaskedKeiyakuNumber));
            _item.setFidoFlag(_cursor.getString(_cursorIndexOfFidoFlag));
            _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _item.setBankAccountType(_cursor.getString(_cursorIndexOfBankAccountType));
            _item.setCredentials(_cursor.getString(_cursorIndexOfCredentials));
            _item.setTimeStamp(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfTimeStamp)));
            _item.setMainCustomerFlag(_cursor.getInt(_cursorIndexOfMainCustomerFlag));
            _item.setFidoDialogFlag(_cursor.getInt(_cursorIndexOfFidoDialogFlag));
            _item.setCustmerNumberIndicateFlag(_cursor.getString(_cursorIndexOfCustmerNumberIndicateFlag));
            _item.setHashedCustomerNumber(_cursor.getString(_cursorIndexOfHashedCustomerNumber));
            _item.setCryptKeiyakuNumber(_cursor.getString(_cursorIndexOfCryptKeiyakuNumber));
            _item.setSecretWordSubmittedFlag(_cursor.getString(_cursorIndexOfSecretWordSubmittedFlag));
            _item.setBankAccountInfomations(_cursor.getString(_cursorIndexOfBankAccountInfomations));
            _item.setLastLoginDatetime(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLastLoginDatetime)));
            _item.setLoginDatetime(TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfLoginDatetime)));
            _item.setSkipPasswordPolicy(_cursor.getString(_cursorIndexOfSkipPasswordPolicy));
            _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
            _item.setAppFailCount(_cursor.getString(_cursorIndexOfAppFailCount));
            _item.setLockFlag(_cursor.getString(_cursorIndexOfLockFlag));
            _item.setDesignImage(_cursor.getString(_cursorIndexOfDesignImage));
            _item.setShowFlag(_cursor.getString(_cursorIndexOfShowFlag));
            _item.setPushSettingSuccessFlag(_cursor.getString(_cursorIndexOfPushSettingSuccessFlag));
            _item.setPushDtokenSuccessFlag(_cursor.getString(_cursorIndexOfPushDtokenSuccessFlag));
            _item.setShowKeiyakuNo(_cursor.getString(_cursorIndexOfShowKeiyakuNo));
            _item.setFidoKeiyakuNo(_cursor.getString(_cursorIndexOfFidoKeiyakuNo));
            _item.setBiometric(_cursor.getString(_cursorIndexOfBiometric));
            _item.setRsaPublicKey(_cursor.getString(_cursorIndexOfRsaPublicKey));
            _item.setRsaPrivateKey(_cursor.getString(_cursorIndexOfRsaPrivateKey));
            _item.setPushDeviceId(_cursor.getString(_cursorIndexOfPushDeviceId));
            _item.setReturnedTransNo(_cursor.getString(_cursorIndexOfReturnedTransNo));
            _item.setReturnedAccountTransNo(_cursor.getString(_cursorIndexOfReturnedAccountTransNo));
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1)));
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2)));
            _item.setDeleteFlag(_cursor.getInt(_cursorIndexOfDeleteFlag));
            _item.setCreatedDate(_cursor.getString(_cursorIndexOfCreatedDate));
            _item.setUpdateDate(_cursor.getString(_cursorIndexOfUpdateDate));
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
          // Closed in finally so a failure while mapping rows still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Released only when this Callable is collected, so the statement stays bound across
        // repeated subscriptions.
        _statement.release();
      }
    });
  }
}
