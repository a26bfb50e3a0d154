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
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

// Room-generated DAO queries that read customer rows and their credential joins.
public final class CustomersDao_Impl implements CustomersDao {
  /**
   * Every query in this class opens its cursor on this database. Nothing here closes the database;
   * only cursors and statements are released.
   */
  public final RoomDatabase database;

  /**
   * Emits all customers whose main_customer_flag equals mainCustFlg, skipping rows with a nonzero
   * delete_flag. With no match it emits an empty list, not an error.
   */
  @Override
  public Single<List<Customers>> selectCustomerAllByMainCustFlag(int mainCustFlg) {
    final String _sql = "SELECT * FROM customers Where main_customer_flag=? AND delete_flag=0";
    // The argument count of 1 must match the single '?' in _sql. Adding a placeholder means
    // raising it and binding one more index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mainCustFlg);
    // Nothing runs until subscription. The statement is bound once here and reused by every run of
    // call(), so each subscription repeats the same query with the same flag value.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // The false argument reads the cursor directly rather than copying it into memory first,
        // so it must stay open until the loop ends.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up once, before the loop. Any name missing from the result
          // set throws here, so these strings must match the schema exactly, odd spellings
          // included.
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
          // The list is presized from the row count. A query with no rows gives an empty list,
          // never null.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext() both advances and ends the
          // loop.
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            // getInt gives 0 for a NULL column, so the int fields (customer id, flags) cannot tell
            // NULL from 0. String columns come back as null instead.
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // The three time columns are stored as text and converted per row by
            // TypeConverterHelper03. An exception from it escapes call() and becomes the Single's
            // error.
            _item.setTimeStamp(TypeConverterHelper03.fromTimestamp(_tmp));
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
            _item.setLastLoginDatetime(TypeConverterHelper03.fromTimestamp(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLoginDatetime);
            _item.setLoginDatetime(TypeConverterHelper03.fromTimestamp(_tmp_2));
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
            // spare_item1 and spare_item2 go through TypeConverterHelper19, not
            // TypeConverterHelper03 like the other time columns. Switching helpers changes how
            // these two columns are read.
            _item.setSpareItem1(TypeConverterHelper19.fromTimestamp(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            _item.setSpareItem2(TypeConverterHelper19.fromTimestamp(_tmp_4));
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
          // The cursor closes even when a column lookup or converter throws, so a failed read does
          // not leak it.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this Callable is collected, not after call().
      // Releasing it inside call() would break a second subscription, since the statement would
      // already be back in the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the encrypted keiyaku number plus token fields for one live customer. With no live
   * customer of that id the list is empty.
   */
  @Override
  public Single<List<DTOCustomersAndCredentials>> selectCustomerAndCredentials(int customerId) {
    // The credentials delete_flag test sits in the ON clause on purpose. A customer whose
    // credentials row is missing or deleted still returns one row, with token_type, access_token
    // and refresh_token null. Moving that test into WHERE would drop the customer row instead. If
    // several live credentials rows share one credential_id, the customer repeats once per match.
    final String _sql = "SELECT customers.crypt_keiyaku_number,credentials.token_type,credentials.access_token,credentials.refresh_token FROM customers  LEFT JOIN credentials  ON customers.credentials=credentials.credential_id AND credentials.delete_flag = 0 Where customer_id=? AND  customers.delete_flag = 0";
    // One argument slot for the single '?' bound to customer_id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<DTOCustomersAndCredentials>>() {
      @Override
      public List<DTOCustomersAndCredentials> call() throws Exception {
        // Same cursor handling as the customer query: read in place and closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The select list uses bare column names, so these lookups find them without a table
          // prefix. Adding a second column with the same name to the select would make the lookup
          // ambiguous.
          final int _cursorIndexOfCryptKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crypt_keiyaku_number");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          // Presized from the join's row count. It is usually zero or one, more only when the join
          // matches several credentials.
          final List<DTOCustomersAndCredentials> _result = new ArrayList<DTOCustomersAndCredentials>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCustomersAndCredentials _item;
            _item = new DTOCustomersAndCredentials();
            final String _tmpCryptKeiyakuNumber;
            _tmpCryptKeiyakuNumber = _cursor.getString(_cursorIndexOfCryptKeiyakuNumber);
            _item.setCryptKeiyakuNumber(_tmpCryptKeiyakuNumber);
            final String _tmpTokenType;
            // Null when the LEFT JOIN found no live credentials row. Callers must handle a DTO
            // that holds only the keiyaku number.
            _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
            _item.setTokenType(_tmpTokenType);
            final String _tmpAccessToken;
            _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
            _item.setAccessToken(_tmpAccessToken);
            final String _tmpRefreshToken;
            _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
            _item.setRefreshToken(_tmpRefreshToken);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same deferred release as above, so this Single can also be subscribed again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

}
