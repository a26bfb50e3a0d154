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

// Room DAO implementation for the customers table. The query below selects all non-deleted
// customer rows matching a hashed customer number, mapping each row onto a Customers entity.
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomersDao_Impl implements CustomersDao {
  // The database handle used when the Single runs the query.
  public final RoomDatabase __db;

  // Emits every live customer row whose stored hash equals the argument, in the order SQLite
  // returns them; the list is empty when none match.
  @Override
  public Single<List<Customers>> selectCustomerAllByHashCustNum(String hashedCustomerNumber) {
    // Filters out soft-deleted rows (delete_flag other than 0). Several rows may share one hash,
    // and all of them are returned.
    final String _sql = "SELECT * FROM customers Where hashed_customer_number=? AND delete_flag=0";
    // Takes a statement from Room's shared pool, sized for one bind argument. Release happens in
    // finalize(), not here, so the statement stays bound for every later subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind positions start at 1, matching the single "?" in the SQL.
    int _argIndex = 1;
    // A null hash binds SQL NULL. In SQL, "hashed_customer_number = NULL" never matches, so a null
    // argument yields an empty list rather than the rows whose hash is NULL.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    // The query is lazy: nothing touches the database until subscription, and each subscriber runs
    // it again. call() never returns null, so a match-less query emits an empty list instead of an
    // error.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // The false flag leaves the cursor uncopied, and null means the query cannot be cancelled
        // once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column below must exist in the customers table, or this throws
          // IllegalArgumentException at read time. SELECT * ties this method to the full table
          // schema, so renaming or dropping any listed column breaks it.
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
          // getCount walks the whole result to size the list, so the later adds never resize it; a
          // count of 0 gives an empty list.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            // On a NULL column, getInt returns 0 and getString returns null. Nullable int columns
            // are therefore indistinguishable from a stored 0.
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // time_stamp, last_login_datetime and login_datetime are stored as text and turned
            // into Date by TypeConverterHelper03. spare_item1 and spare_item2 use
            // TypeConverterHelper19 instead, so each column must keep the converter it was written
            // with.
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
            final Date _tmpLastLoginDatetime;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLastLoginDatetime);
            _tmpLastLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_1);
            _item.setLastLoginDatetime(_tmpLastLoginDatetime);
            final Date _tmpLoginDatetime;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginDatetime);
            _tmpLoginDatetime = TypeConverterHelper03.fromTimestamp(_tmp_2);
            _item.setLoginDatetime(_tmpLoginDatetime);
            final String _tmpSkipPasswordPolicy;
            _tmpSkipPasswordPolicy = _cursor.getString(_cursorIndexOfSkipPasswordPolicy);
            _item.setSkipPasswordPolicy(_tmpSkipPasswordPolicy);
            final String _tmpPassword;
            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            _item.setPassword(_tmpPassword);
            // app_fail_count and lock_flag are read as text, while main_customer_flag and
            // fido_dialog_flag are ints. Callers must compare each one in its own type.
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
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpareItem1);
            // Of the spare items, only spare_item1 and spare_item2 become Date. spare_item3
            // through spare_item10 remain raw strings.
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_tmp_4);
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // The WHERE clause already restricts rows to delete_flag=0, so this is always 0 for
            // rows returned here.
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
            _item.setDeleteFlag(_tmpDeleteFlag);
            // created_date and update_date are kept as strings and not parsed, unlike the Date
            // columns above.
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
          // Closing in finally frees the cursor even when column lookup or row mapping throws
          // partway through.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the Callable is garbage-collected and returns the pooled statement to Room.
        // The statement is not released after each query because every subscription to the Single
        // reruns call() with the same bound statement.
        _statement.release();
      }
    });
  }
}
