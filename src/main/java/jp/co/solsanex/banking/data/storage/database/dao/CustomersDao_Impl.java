package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import java.util.concurrent.Callable;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper03;
import jp.co.solsanex.banking.shared.helper.typeConverter.TypeConverterHelper19;

// DAO implementation for the customers table. It holds the database reference, the row
// insertion adapter, the prepared update and delete statements, and the operations that
// run them inside transactions.
public final class CustomersDao_Impl implements CustomersDao {
  public final RoomDatabase __db;

  /**
   * Each statement holder compiles its SQL once and hands out one reused statement. Callers must
   * release what they acquire.
   */
  public final EntityInsertionAdapter<Customers> __insertionAdapterOfCustomers;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomers;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMaskedKeiyakuNumber;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomerByCustomerId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCredentials;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFidoFlag;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePushSetting;

  public final SharedSQLiteStatement __preparedStmtOfDeleteCustomersData;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustLoginDatetime;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustLoginDatetime2;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagByHashedKeiyakuNumber;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagAll;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePushCustomer;

  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagById;

  public final SharedSQLiteStatement __preparedStmtOfUpdateDtokenFlag;

  public final SharedSQLiteStatement __preparedStmtOfUpdatePushSettingFlag;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTransNoAndSpareItem1;

  public final SharedSQLiteStatement __preparedStmtOfUpdateTransNoAndSpareItem2;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomersExtended;

  public final SharedSQLiteStatement __preparedStmtOfUpdateCryptKeiyakuNumber;

  public CustomersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomers = new EntityInsertionAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // The customer id goes through nullif, so a bound id of 0 is stored as NULL rather than 0.
        // The 45 columns listed here must stay in the same order as the bind indexes below. OR
        // ABORT makes a conflicting row fail the insert with an exception instead of replacing the
        // existing row.
        return "INSERT OR ABORT INTO `customers` (`customer_id`,`masked_keiyaku_number`,`fido_flag`,`device_id`,`bank_account_type`,`credentials`,`time_stamp`,`main_customer_flag`,`fido_dialog_flag`,`custmer_number_indicate_flag`,`hashed_customer_number`,`crypt_keiyaku_number`,`secret_word_submitted_flag`,`bank_account_infomations`,`last_login_datetime`,`login_datetime`,`skip_password_policy`,`password`,`app_fail_count`,`lock_flag`,`design_image`,`show_flag`,`push_setting_success_flag`,`push_dtoken_success_flag`,`show_keiyaku_no`,`fido_keiyaku_no`,`biometric`,`rsa_public_key`,`rsa_private_key`,`push_device_id`,`returned_trans_no`,`returned_account_trans_no`,`spare_item1`,`spare_item2`,`delete_flag`,`created_date`,`update_date`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // Parameter 1 is the customer id, wrapped in nullif in the query. Primitive getters such
        // as this one are bound with bindLong and need no null check.
        stmt.bindLong(1, value.getCustomerId());
        // Each nullable string becomes SQL NULL when absent. Binding null through bindString would
        // not store NULL.
        if (value.getMaskedKeiyakuNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMaskedKeiyakuNumber());
        }
        if (value.getFidoFlag() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFidoFlag());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }
        if (value.getBankAccountType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBankAccountType());
        }
        if (value.getCredentials() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCredentials());
        }
        final String _tmp;
        // A null date from the converter is bound as SQL NULL. Otherwise the converted string is
        // stored.
        _tmp = TypeConverterHelper03.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getMainCustomerFlag());
        stmt.bindLong(9, value.getFidoDialogFlag());
        if (value.getCustmerNumberIndicateFlag() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustmerNumberIndicateFlag());
        }
        if (value.getHashedCustomerNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHashedCustomerNumber());
        }
        if (value.getCryptKeiyakuNumber() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCryptKeiyakuNumber());
        }
        if (value.getSecretWordSubmittedFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSecretWordSubmittedFlag());
        }
        if (value.getBankAccountInfomations() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getBankAccountInfomations());
        }
        final String _tmp_1;
        _tmp_1 = TypeConverterHelper03.dateToTimestamp(value.getLastLoginDatetime());
        if (_tmp_1 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TypeConverterHelper03.dateToTimestamp(value.getLoginDatetime());
        if (_tmp_2 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_2);
        }
        if (value.getSkipPasswordPolicy() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getSkipPasswordPolicy());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPassword());
        }
        if (value.getAppFailCount() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAppFailCount());
        }
        if (value.getLockFlag() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLockFlag());
        }
        if (value.getDesignImage() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDesignImage());
        }
        if (value.getShowFlag() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getShowFlag());
        }
        if (value.getPushSettingSuccessFlag() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getPushSettingSuccessFlag());
        }
        if (value.getPushDtokenSuccessFlag() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPushDtokenSuccessFlag());
        }
        if (value.getShowKeiyakuNo() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShowKeiyakuNo());
        }
        if (value.getFidoKeiyakuNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getFidoKeiyakuNo());
        }
        if (value.getBiometric() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBiometric());
        }
        if (value.getRsaPublicKey() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getRsaPublicKey());
        }
        if (value.getRsaPrivateKey() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRsaPrivateKey());
        }
        if (value.getPushDeviceId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getPushDeviceId());
        }
        if (value.getReturnedTransNo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getReturnedTransNo());
        }
        if (value.getReturnedAccountTransNo() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getReturnedAccountTransNo());
        }
        final String _tmp_3;
        // Spare items 1 and 2 go through TypeConverterHelper19, not TypeConverterHelper03 like the
        // other dates. Whatever reads these columns back has to use the same converter.
        _tmp_3 = TypeConverterHelper19.dateToTimestamp(value.getSpareItem1());
        if (_tmp_3 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = TypeConverterHelper19.dateToTimestamp(value.getSpareItem2());
        if (_tmp_4 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_4);
        }
        // delete_flag is bound as a number. The update and delete statements below only match rows
        // where it equals 0.
        stmt.bindLong(35, value.getDeleteFlag());
        if (value.getCreatedDate() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getCreatedDate());
        }
        if (value.getUpdateDate() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getUpdateDate());
        }
        if (value.getSpareItem3() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getSpareItem3());
        }
        if (value.getSpareItem4() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getSpareItem4());
        }
        if (value.getSpareItem5() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getSpareItem5());
        }
        if (value.getSpareItem6() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getSpareItem6());
        }
        if (value.getSpareItem7() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getSpareItem7());
        }
        if (value.getSpareItem8() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getSpareItem8());
        }
        if (value.getSpareItem9() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSpareItem9());
        }
        if (value.getSpareItem10() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getSpareItem10());
        }
      }
    };
    this.__preparedStmtOfUpdateCustomers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every customer-scoped statement also requires delete_flag=0. A row with any other flag
        // value is left untouched, and the update reports 0 rows.
        final String _query = "UPDATE customers SET returned_trans_no=?,update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaskedKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET masked_keiyaku_number=?,update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET returned_account_trans_no=?,update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement has no delete_flag or id filter, so it removes every row, flagged ones
        // included.
        final String _query = "DELETE FROM customers";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCredentials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET credentials=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFidoFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET fido_flag=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET push_setting_success_flag=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomersData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes rows physically, but only a non-flagged row with the given id. A flagged
        // row with the same id survives.
        final String _query = "DELETE FROM customers where customer_id=? and delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustLoginDatetime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both timestamps are taken from the caller here, unlike the variant below, which shifts
        // the stored login into last_login_datetime.
        final String _query = "UPDATE customers SET last_login_datetime=?, login_datetime=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustLoginDatetime2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite evaluates every right-hand side against the row as it was before the update. So
        // last_login_datetime takes the old login_datetime, and only then is login_datetime
        // overwritten. If the stored login was T1 and T2 is bound, the row ends with last=T1,
        // login=T2.
        final String _query = "UPDATE customers SET last_login_datetime=login_datetime, login_datetime=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagByHashedKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches on hashed_customer_number, so every non-flagged row sharing that hash is
        // updated, not just one.
        final String _query = "UPDATE customers SET main_customer_flag=?,update_date=? WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no id filter here. The flag is set on every non-flagged row at once.
        final String _query = "UPDATE customers SET main_customer_flag=?,update_date=? WHERE delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Like the statement above, this has no id filter, so both push flags change on every
        // non-flagged row.
        final String _query = "UPDATE customers SET push_dtoken_success_flag=?,push_setting_success_flag=?,update_date=? WHERE delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET main_customer_flag=?, update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDtokenFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET push_dtoken_success_flag=?,update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushSettingFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET push_setting_success_flag=?,update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransNoAndSpareItem1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET returned_account_trans_no=?, spare_item1=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransNoAndSpareItem2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET returned_account_trans_no=?, spare_item2=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomersExtended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE customers SET returned_trans_no=?, spare_item1 =?, update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCryptKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All four values are written in one statement, so they change together or not at all.
        final String _query = "UPDATE customers SET fido_flag=?,crypt_keiyaku_number=?, secret_word_submitted_flag=?,update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the Single is subscribed, and the work happens on the subscribing thread.
   * The result is the number of rows removed, which is 0 for an empty table.
   */
  @Override
  public Single<Integer> deleteAll() {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The transaction only commits if setTransactionSuccessful is reached. An exception from
        // the delete skips it, so endTransaction rolls back and the Single signals the error.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // The transaction is ended before the statement is released. Releasing in finally lets
          // the shared statement be reused even after a failure.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * The result is the number of rows deleted. It is 0 when no non-flagged row has this id.
   */
  @Override
  public Single<Integer> deleteCustomersData(final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomersData.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts. Index 1 is the only placeholder in
        // the delete statement.
        _stmt.bindLong(_argIndex, customerId);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement goes back to its holder on every path, success or exception.
          __preparedStmtOfDeleteCustomersData.release(_stmt);
        }
      }
    });
  }

}
