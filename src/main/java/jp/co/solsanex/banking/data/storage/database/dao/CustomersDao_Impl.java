/*
 * Reads and writes the customers table through Room, returning each operation as an RxJava Single
 * that runs only when subscribed and runs again on every subscription. The constructor builds one
 * insertion adapter and twenty shared update or delete statements, eighteen of which also get a
 * second field name for the same object. Writes acquire a statement, bind arguments by placeholder
 * position, execute it inside a transaction and release it. Reads bind a pooled query when the
 * method is called and, once subscribed, map each cursor row into an entity or DTO. Three date
 * fields convert through TypeConverterHelper03 and two through TypeConverterHelper19.
 */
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
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import androidx.room.EmptyResultSetException;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;

// DAO implementation for the customers table. It holds the database reference, the row
// insertion adapter, the prepared update and delete statements, and the operations that
// run them inside transactions.
public final class CustomersDao_Impl implements CustomersDao {
  /**
   * Room database that every statement and query runs against. The writes here begin, mark and end
   * their own transactions on it, and the reads pass it to DBUtil.query.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the 45-column INSERT for Customers. insertAll reaches it through
   * customerInsertionAdapter, which holds the same object, so the adapter's cached compiled
   * statement is shared under both names.
   */
  public final EntityInsertionAdapter<Customers> __insertionAdapterOfCustomers;

  /**
   * Shared statement that sets returned_trans_no and update_date on one live row. The
   * three-argument updateCustomers acquires it under its second name, updateCustomersStatement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomers;

  /**
   * Sets masked_keiyaku_number and update_date for a live row. updateMaskedKeiyakuNumber acquires
   * it through updateMaskedKeiyakuNumberStatement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMaskedKeiyakuNumber;

  /**
   * Sets returned_account_trans_no and update_date by customer_id. The three-argument overload of
   * updateCustomerByCustomerId acquires it through updateCustomerByCustomerIdStatement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomerByCustomerId;

  /**
   * Deletes the whole table with no condition. It has no second name, and only deleteAll uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets credentials and update_date. Both updateCredentialsDataByCustomerId and
   * updateTokenTypeAndAccessTokenByCustomerId acquire it as updateCredentialsStatement. If the two
   * run at the same moment, the second caller gets a freshly compiled statement instead of the
   * cached one.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCredentials;

  /**
   * Sets fido_flag and update_date for a live row. updateFidoFlagAndUpdateDateByCustomer uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFidoFlag;

  /**
   * Sets push_setting_success_flag and update_date by customer_id for
   * updatePushSettingSuccessFlagAndUpdate. It is a different object from
   * __preparedStmtOfUpdatePushSettingFlag, which has the same effect, so the two never share a
   * cached statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePushSetting;

  /**
   * Deletes a single live row by id. It has no second name, and only deleteCustomersData uses it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteCustomersData;

  /**
   * Writes both login time columns from bound values, for updateCustLoginDatetime.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustLoginDatetime;

  /**
   * Moves the current login_datetime into last_login_datetime while storing a new login_datetime,
   * for updateCustLoginDatetime2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustLoginDatetime2;

  /**
   * Sets main_customer_flag and update_date on every live row that shares one
   * hashed_customer_number, for updateMainCustomerFlag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagByHashedKeiyakuNumber;

  /**
   * Sets main_customer_flag and update_date on all live rows in a single statement, for
   * updateMainCustomerFlagAll.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagAll;

  /**
   * Sets both push success flags and update_date on all live rows, for updatePushCustomer.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePushCustomer;

  /**
   * Sets main_customer_flag and update_date for one live customer_id, for
   * updateMainCustomerFlagById.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateMainCustomerFlagById;

  /**
   * Sets push_dtoken_success_flag and update_date by customer_id, for updateCustomerDtokenFlag.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateDtokenFlag;

  /**
   * Writes the same columns as __preparedStmtOfUpdatePushSetting but is a distinct object.
   * updateCustomerSettingFlag acquires it as updateCustomerSettingFlagStatement.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdatePushSettingFlag;

  /**
   * Sets returned_account_trans_no, spare_item1 and update_date, for the four-argument overload of
   * updateCustomerByCustomerId.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTransNoAndSpareItem1;

  /**
   * Sets returned_account_trans_no, spare_item2 and update_date, for
   * updateCustomerByCustomerIdWithSpareItem2.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTransNoAndSpareItem2;

  /**
   * Sets returned_trans_no, spare_item1 and update_date, for the four-argument overload of
   * updateCustomers.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCustomersExtended;

  /**
   * Sets fido_flag, crypt_keiyaku_number, secret_word_submitted_flag and update_date on one live
   * row, for updateCryptKeiyakuNumber.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCryptKeiyakuNumber;

  /**
   * Creates every statement object here but compiles none of them. The adapter and each
   * SharedSQLiteStatement compile their SQL lazily on first acquire, so a malformed SQL string
   * surfaces only when its method first runs, not at construction.
   */
  public CustomersDao_Impl(RoomDatabase __db) {
    // Both database fields are final and receive the same object, so methods may use either name.
    // Nothing reassigns them later.
    this.__db = __db;
    this.database = __db;
    // Anonymous adapter. For every entity it inserts, Room acquires the compiled INSERT, calls
    // bind with that entity, executes it and releases it.
    this.__insertionAdapterOfCustomers = new EntityInsertionAdapter<Customers>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw and undo that statement's changes
        // only. nullif(?, 0) turns a bound customer id of 0 into NULL, and on an INTEGER PRIMARY
        // KEY column SQLite then picks the next rowid. The 45 column names and the 45 placeholders
        // must stay in the same order as the bind indexes below.
        return "INSERT OR ABORT INTO `customers` (`customer_id`,`masked_keiyaku_number`,`fido_flag`,`device_id`,`bank_account_type`,`credentials`,`time_stamp`,`main_customer_flag`,`fido_dialog_flag`,`custmer_number_indicate_flag`,`hashed_customer_number`,`crypt_keiyaku_number`,`secret_word_submitted_flag`,`bank_account_infomations`,`last_login_datetime`,`login_datetime`,`skip_password_policy`,`password`,`app_fail_count`,`lock_flag`,`design_image`,`show_flag`,`push_setting_success_flag`,`push_dtoken_success_flag`,`show_keiyaku_no`,`fido_keiyaku_no`,`biometric`,`rsa_public_key`,`rsa_private_key`,`push_device_id`,`returned_trans_no`,`returned_account_trans_no`,`spare_item1`,`spare_item2`,`delete_flag`,`created_date`,`update_date`,`spare_item3`,`spare_item4`,`spare_item5`,`spare_item6`,`spare_item7`,`spare_item8`,`spare_item9`,`spare_item10`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 45 in the column order of createQuery. Each nullable string is
      // checked first because bindString rejects null, so NULL is bound explicitly instead.
      @Override
      public void bind(SupportSQLiteStatement stmt, Customers value) {
        // Index 1 feeds the nullif. For example, customerId 0 binds 0, nullif yields NULL and
        // SQLite assigns the id, while customerId 7 passes through unchanged. A second insert with
        // 7 would abort if customer_id is the primary key.
        stmt.bindLong(1, value.getCustomerId());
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
        // Dates are stored as the String that TypeConverterHelper03.dateToTimestamp returns. The
        // null check covers the case where the helper returns null.
        final String _tmp;
        _tmp = TypeConverterHelper03.dateToTimestamp(value.getTimeStamp());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // main_customer_flag and fido_dialog_flag go straight to bindLong with no NULL path, so
        // this adapter never writes NULL into those two columns.
        stmt.bindLong(8, value.getMainCustomerFlag());
        stmt.bindLong(9, value.getFidoDialogFlag());
        // Column names in the INSERT must match exactly the names the row mappers pass to
        // getColumnIndexOrThrow. Renaming on one side only makes reads throw.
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
        // last_login_datetime and login_datetime use the same helper as time_stamp. Reads turn
        // them back into dates with fromTimestamp, so a string written to these columns by an
        // UPDATE reaches the entity only through that converter.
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
        // password and the key columns below are bound exactly as the entity holds them; this
        // adapter applies no transformation to any value.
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
        // spare_item1 and spare_item2 hold Date values on the entity and use
        // TypeConverterHelper19, not the helper used for the other three dates.
        final String _tmp_3;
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
        // delete_flag comes from the entity. A row inserted with a non-zero value is hidden from
        // every query here that filters on delete_flag=0.
        stmt.bindLong(35, value.getDeleteFlag());
        // created_date and update_date are plain strings on the entity and are bound without
        // conversion.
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
        // spare_item3 to spare_item10 are plain nullable strings, unlike spare_item1 and
        // spare_item2.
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
    // Second name for the adapter; insertAll uses this one.
    this.customerInsertionAdapter = __insertionAdapterOfCustomers;
    // Each SharedSQLiteStatement below overrides only createQuery. Its SQL is compiled on first
    // acquire and reused afterward while no other caller holds it.
    this.__preparedStmtOfUpdateCustomers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 returned_trans_no, 2 update_date and 3 customer_id. Only rows with
        // delete_flag=0 change, so a soft-deleted id affects 0 rows.
        final String _query = "UPDATE customers SET returned_trans_no=?,update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMaskedKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 masked_keiyaku_number, 2 update_date and 3 customer_id, restricted to
        // live rows.
        final String _query = "UPDATE customers SET masked_keiyaku_number=?,update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomerByCustomerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 returned_account_trans_no, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET returned_account_trans_no=?,update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes soft-deleted rows as well as live ones.
        final String _query = "DELETE FROM customers";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCredentials = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 credentials, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET credentials=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFidoFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 fido_flag, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET fido_flag=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 push_setting_success_flag, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET push_setting_success_flag=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCustomersData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The only placeholder is customer_id. The delete_flag=0 condition leaves a soft-deleted
        // row with that id in place.
        final String _query = "DELETE FROM customers where customer_id=? and delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustLoginDatetime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 last_login_datetime, 2 login_datetime and 3 customer_id. update_date
        // is not touched.
        final String _query = "UPDATE customers SET last_login_datetime=?, login_datetime=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustLoginDatetime2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite evaluates every right-hand side against the row as it was before the UPDATE, so
        // last_login_datetime receives the old login_datetime. For example, a row with
        // login_datetime A updated with B ends with last_login_datetime A and login_datetime B.
        // Placeholders are 1 login_datetime and 2 customer_id.
        final String _query = "UPDATE customers SET last_login_datetime=login_datetime, login_datetime=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagByHashedKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 main_customer_flag, 2 update_date and 3 hashed_customer_number. Every
        // live row with that hash changes, so the returned count can exceed 1.
        final String _query = "UPDATE customers SET main_customer_flag=?,update_date=? WHERE hashed_customer_number=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 main_customer_flag and 2 update_date. With no key condition, every
        // live row gets the same flag and update_date.
        final String _query = "UPDATE customers SET main_customer_flag=?,update_date=? WHERE delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 push_dtoken_success_flag, 2 push_setting_success_flag and 3
        // update_date, applied to every live row.
        final String _query = "UPDATE customers SET push_dtoken_success_flag=?,push_setting_success_flag=?,update_date=? WHERE delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMainCustomerFlagById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 main_customer_flag, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET main_customer_flag=?, update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDtokenFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 push_dtoken_success_flag, 2 update_date and 3 customer_id.
        final String _query = "UPDATE customers SET push_dtoken_success_flag=?,update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushSettingFlag = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 push_setting_success_flag, 2 update_date and 3 customer_id. The
        // effect is the same as the statement in __preparedStmtOfUpdatePushSetting.
        final String _query = "UPDATE customers SET push_setting_success_flag=?,update_date=? WHERE customer_id =? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransNoAndSpareItem1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 returned_account_trans_no, 2 spare_item1, 3 update_date and 4
        // customer_id. spare_item1 stores whatever string is bound, and reads later parse it with
        // TypeConverterHelper19.
        final String _query = "UPDATE customers SET returned_account_trans_no=?, spare_item1=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTransNoAndSpareItem2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 returned_account_trans_no, 2 spare_item2, 3 update_date and 4
        // customer_id.
        final String _query = "UPDATE customers SET returned_account_trans_no=?, spare_item2=?, update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCustomersExtended = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholders are 1 returned_trans_no, 2 spare_item1, 3 update_date and 4 customer_id.
        final String _query = "UPDATE customers SET returned_trans_no=?, spare_item1 =?, update_date=? WHERE customer_id=? AND delete_flag=0 ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCryptKeiyakuNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The five placeholders are, in order, fido_flag, crypt_keiyaku_number,
        // secret_word_submitted_flag, update_date and customer_id.
        final String _query = "UPDATE customers SET fido_flag=?,crypt_keiyaku_number=?, secret_word_submitted_flag=?,update_date=? WHERE customer_id=? AND delete_flag=0";
        return _query;
      }
    };
    // Gives second names to eighteen of the statements. Each pair is one object, so the cached
    // compiled statement and its in-use state are shared whichever name acquires it. The two
    // DELETE statements have no second name.
    this.updateCustomersStatement = __preparedStmtOfUpdateCustomers;
    this.updateMaskedKeiyakuNumberStatement = __preparedStmtOfUpdateMaskedKeiyakuNumber;
    this.updateCustomerByCustomerIdStatement = __preparedStmtOfUpdateCustomerByCustomerId;
    this.updateCredentialsStatement = __preparedStmtOfUpdateCredentials;
    this.updateFidoFlagStatement = __preparedStmtOfUpdateFidoFlag;
    this.updatePushSettingStatement = __preparedStmtOfUpdatePushSetting;
    this.updateCustLoginDatetimeStatement = __preparedStmtOfUpdateCustLoginDatetime;
    this.updateCustLoginDatetime2Statement = __preparedStmtOfUpdateCustLoginDatetime2;
    this.updateMainCustomerFlagByHashedNumberStatement = __preparedStmtOfUpdateMainCustomerFlagByHashedKeiyakuNumber;
    this.updateMainCustomerFlagAllStatement = __preparedStmtOfUpdateMainCustomerFlagAll;
    this.updatePushCustomerStatement = __preparedStmtOfUpdatePushCustomer;
    this.updateMainCustomerFlagByIdStatement = __preparedStmtOfUpdateMainCustomerFlagById;
    this.updateCustomerDtokenFlagStatement = __preparedStmtOfUpdateDtokenFlag;
    this.updateCustomerSettingFlagStatement = __preparedStmtOfUpdatePushSettingFlag;
    this.updateAccountTransNoAndSpareItem1Statement = __preparedStmtOfUpdateTransNoAndSpareItem1;
    this.updateAccountTransNoAndSpareItem2Statement = __preparedStmtOfUpdateTransNoAndSpareItem2;
    this.updateCustomersExtendedStatement = __preparedStmtOfUpdateCustomersExtended;
    this.updateCryptKeiyakuNumberStatement = __preparedStmtOfUpdateCryptKeiyakuNumber;
  }

  /**
   * Removes every row, soft-deleted ones included, and emits the count. For example, three rows
   * with delete_flag 0 and one with 1 emit 4, and an empty table emits 0.
   */
  @Override
  public Single<Integer> deleteAll() {
    // fromCallable defers the work, so nothing is deleted until subscription. Subscribing twice
    // runs the DELETE twice, and the second run emits 0 if nothing was inserted in between.
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquire runs inside call, on the subscribing thread. Room's acquire throws
        // IllegalStateException on the main thread unless the database allows main-thread queries.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        // The transaction wraps a single statement so that endTransaction in finally rolls it back
        // if executeUpdateDelete throws.
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows the DELETE removed; the int is boxed into
          // the emitted Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          // Reached only when the DELETE returned normally. Without this mark, endTransaction
          // discards the change.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs before release, so the statement is handed back only after the
          // transaction closes. Both steps run even when the DELETE fails.
          __db.endTransaction();
          // Release clears the in-use mark so the next acquire reuses the cached compiled
          // statement instead of compiling a new one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  /**
   * Physically deletes live rows with customerId and emits how many matched. A row with that id
   * but a non-zero delete_flag is left alone, and the result is then 0.
   */
  @Override
  public Single<Integer> deleteCustomersData(final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired and bound before the transaction starts; binding does not need
        // a transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCustomersData.acquire();
        int _argIndex = 1;
        // customerId fills the single placeholder, widened from int to long. It overwrites
        // whatever the previous caller bound to the cached statement.
        _stmt.bindLong(_argIndex, customerId);
        __db.beginTransaction();
        try {
          // If this throws, setTransactionSuccessful is skipped and the finally block rolls back
          // and releases, in the same order as deleteAll.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCustomersData.release(_stmt);
        }
      }
    });
  }

  /**
   * Emits every row as a Customers list, including rows whose delete_flag is not 0. There is no
   * ORDER BY, so the order is whatever SQLite returns. An empty table emits an empty list, not an
   * error.
   */
  @Override
  public Single<List<Customers>> getAll() {
    final String _sql = "SELECT * FROM customers";
    // Takes a pooled RoomSQLiteQuery sized for zero arguments. This Single keeps it until finalize
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs call on each subscription and emits its list. Any exception thrown from
    // call reaches the subscriber as the Single's error.
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // maybeCopy false returns the live cursor rather than an in-memory copy, and the null
        // signal means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // try/finally closes the cursor even if a column lookup or a date conversion throws.
        try {
          // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a name is missing, so a renamed column makes this
          // query fail instead of reading the wrong data.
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
          // getCount sizes the list for the number of rows up front.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          // moveToNext starts before the first row, so the body runs once per row and never for an
          // empty cursor.
          while(_cursor.moveToNext()) {
            final Customers _item;
            // Each row gets a fresh Customers, filled by setters one column at a time.
            _item = new Customers();
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            // getString returns null for a NULL column, so nullable text columns arrive on the
            // entity as null.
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
            // The stored time_stamp string goes back through TypeConverterHelper03.fromTimestamp,
            // the inverse of the helper the insert adapter uses.
            _tmpTimeStamp = TypeConverterHelper03.fromTimestamp(_cursor.getString(_cursorIndexOfTimeStamp));
            _item.setTimeStamp(_tmpTimeStamp);
            final int _tmpMainCustomerFlag;
            // Integer flags are read with getInt, which yields 0 for a NULL column, so NULL and 0
            // look the same on the entity.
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
            // spare_item1 and spare_item2 are parsed with TypeConverterHelper19, matching how the
            // adapter wrote them.
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2));
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // delete_flag is carried into the entity because this query also returns soft-deleted
            // rows, and callers need it to tell them apart.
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
          // Returned only after every row has been mapped; the finally block still closes the
          // cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // finalize releases the pooled query when the Callable is garbage-collected. Until then,
      // every subscription reuses the same bound query object.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same mapping as getAll, but only rows with delete_flag 0, in no guaranteed order.
   */
  @Override
  public Single<List<Customers>> getAllData() {
    // delete_flag=0 is the live-row filter that most queries and updates in this class apply.
    final String _sql = "SELECT * FROM customers Where delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Queries through __db, which is the object later methods reach as database.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions depend on the column order of SELECT *, which is why each one is resolved by
          // name instead of assumed.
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
          // Holds at most the row count, because the WHERE clause has already dropped soft-deleted
          // rows.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Date _tmpTimeStamp;
            // This mapping is a copy of the one in getAll. A new column or converter change has to
            // be made in the insert adapter and in all twelve Customers row mappers in this class.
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
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem1));
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_cursor.getString(_cursorIndexOfSpareItem2));
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // Always 0 here, since the query admits only rows with delete_flag 0.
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
          // An empty list means no live customers exist; unlike the count queries, this method
          // does not raise EmptyResultSetException.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same pooled-query lifetime as getAll applies: the bound query lives as long as this
      // Callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  public final RoomDatabase database;

  public final EntityInsertionAdapter<Customers> customerInsertionAdapter;

  /**
   * Returns the same rows as getAll, soft-deleted ones included. It differs only in reading every
   * column into locals before creating the entity, which gives the same result.
   */
  @Override
  public Single<List<Customers>> getCustomers() {
    // Same SQL as getAll; each call still takes its own pooled query.
    final String _sql = "SELECT * FROM customers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Uses the database name for the connection; the behavior is the same as with __db.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
          // List capacity comes from the cursor's row count before iteration.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The entity is declared here but created only after all of the row's columns have
            // been read.
            final Customers _item;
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
            // The raw time_stamp string is kept in its own local and converted into a second local
            // below.
            _tmpTimeStamp = _cursor.getString(_cursorIndexOfTimeStamp);
            final Date _tmpTimeStamp_2;
            // The conversion happens before the entity exists, so a failing parse leaves no
            // half-filled entity in the list.
            _tmpTimeStamp_2 = TypeConverterHelper03.fromTimestamp(_tmpTimeStamp);
            final int _tmpMainCustomerFlag;
            // NULL in main_customer_flag becomes 0 through getInt.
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
            final Date _tmpSpareItem1_2;
            // spare_item1 follows the same two-step read: raw string, then TypeConverterHelper19.
            _tmpSpareItem1_2 = TypeConverterHelper19.fromTimestamp(_tmpSpareItem1);
            final String _tmpSpareItem2;
            _tmpSpareItem2 = _cursor.getString(_cursorIndexOfSpareItem2);
            final Date _tmpSpareItem2_2;
            _tmpSpareItem2_2 = TypeConverterHelper19.fromTimestamp(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            _tmpDeleteFlag = _cursor.getInt(_cursorIndexOfDeleteFlag);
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
            // Construction and all setters run together once every value is in hand; only the
            // fully set entity is added.
            _item = new Customers();
            _item.setCustomerId(_tmpCustomerId);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            _item.setFidoFlag(_tmpFidoFlag);
            _item.setDeviceId(_tmpDeviceId);
            _item.setBankAccountType(_tmpBankAccountType);
            _item.setCredentials(_tmpCredentials);
            // Receives the converted Date, not the raw string read earlier.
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
          // Row order follows the cursor, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releasing here returns the zero-argument query to Room's pool for reuse.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the push_setting_success_flag of each live row with the given id, with a null entry
   * where the column is NULL. An unknown id emits an empty list.
   */
  @Override
  public Single<List<String>> getPushSettingSuccessFlagFromCustomer(final Integer customerId) {
    final String _sql = "SELECT push_setting_success_flag FROM customers  WHERE customer_id=? AND delete_flag=0";
    // Pooled query sized for one bound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound when the method is called, not when the Single runs, so every
    // subscription uses the id passed at call time.
    int _argIndex = 1;
    // A null customerId binds NULL. customer_id=NULL is never true in SQL, so the result is an
    // empty list.
    if (customerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customerId);
    }
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Runs the query bound above against the database field.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column, so no lookup by name is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          // The list can hold more than one entry only if several live rows share the id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Release the one-argument query back to the pool once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Inserts the list in one transaction and emits the new row ids in input order. If any insert
   * throws, for example on an INSERT OR ABORT conflict, the whole batch rolls back and the Single
   * errors. An empty list commits nothing and emits an empty list.
   */
  @Override
  public Single<List<Long>> insertAll(final List<Customers> customerList) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // A single transaction around the batch makes it all-or-nothing and saves a separate
        // commit per row.
        database.beginTransaction();
        try {
          // insertAndReturnIdsList acquires the adapter's statement, binds and executes each
          // entity in turn, and collects each rowid. For a row inserted with customerId 0, this is
          // the id SQLite assigned.
          final List<Long> _result = customerInsertionAdapter.insertAndReturnIdsList(customerList);
          // Marked successful only after every row was inserted; one failure leaves this unmarked.
          database.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits when marked, otherwise rolls back every row of this batch.
          database.endTransaction();
        }
      }
    });
  }

  /**
   * Counts live rows whose credentials column is set to something other than the empty string.
   */
  @Override
  public Single<Integer> selectBankingApiCount() {
    // credentials!='' is also false for NULL, because comparing NULL yields NULL, so rows without
    // a credentials value are not counted.
    final String _sql = "SELECT count(*) FROM customers where credentials!='' And delete_flag =0";
    // Zero-argument pooled query; nothing to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The count is computed inside SQLite, so only one row comes back.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // count(*) always produces exactly one non-null row, so this branch is the one taken.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // The count is read as an int and boxed.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // RxJava Singles cannot emit null, so a missing value becomes Room's
          // EmptyResultSetException, which reaches the subscriber as an error and names the SQL.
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
        // Returns the query to Room's pool when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Counts rows with delete_flag 0. For example, two live rows and one soft-deleted row emit 2,
   * and an empty table emits 0.
   */
  @Override
  public Single<Integer> selectCustmersCount() {
    final String _sql = "SELECT count(*) FROM customers where delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Reads through the database field, the same object as __db.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // count(*) is never NULL, so the isNull guard does not change the outcome of this
            // query.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // Same conversion of a missing value into EmptyResultSetException as
          // selectBankingApiCount.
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
        // Releases the pooled query once the Callable is unreachable.
        _statement.release();
      }
    });
  }

  /**
   * Emits the live rows whose hashed_customer_number equals the argument. Several rows may share a
   * hash, and a null argument matches nothing.
   */
  @Override
  public Single<List<Customers>> selectCustomerAllByHashCustNum(String hashedCustomerNumber) {
    final String _sql = "SELECT * FROM customers Where hashed_customer_number=? AND delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash binds NULL. hashed_customer_number = NULL is never true, so the list comes back
    // empty instead of listing rows whose hash is NULL.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes through __db with the hash bound at call time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column lookups are repeated per query because each method builds its own cursor.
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
          // Sized for however many live rows share the hash.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Date _tmpTimeStamp;
            // The conversion goes through an intermediate string local; the result is the same as
            // the inline form in other mappers.
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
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
            // Both login timestamps are converted with the same helper as time_stamp.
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
            // spare_item1 text goes through TypeConverterHelper19 before reaching the entity.
            _tmp_3 = _cursor.getString(_cursorIndexOfSpareItem1);
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_tmp_4);
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // Each returned entity carries delete_flag 0, given the WHERE clause.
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
          // An empty list means no live row has that hash.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the one-argument query to Room's pool.
        _statement.release();
      }
    });
  }

  /**
   * Emits live rows whose main_customer_flag equals mainCustFlg. The int is bound directly, so
   * there is no null case.
   */
  @Override
  public Single<List<Customers>> selectCustomerAllByMainCustFlag(int mainCustFlg) {
    final String _sql = "SELECT * FROM customers Where main_customer_flag=? AND delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // mainCustFlg is widened to long for the single placeholder.
    _statement.bindLong(_argIndex, mainCustFlg);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Reads via the database field.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
          // Holds every live row carrying that flag value; the query does not limit the count.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            // The converted date goes straight into the setter without a typed local.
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
            // Same inline conversion for last_login_datetime and, on the next statements,
            // login_datetime.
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
            // spare_item1 and spare_item2 are converted inline with TypeConverterHelper19.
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
          // Order follows the cursor, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits, for the live row with customerId, its crypt_keiyaku_number together with the token
   * fields of the credentials row that its credentials column refers to.
   */
  @Override
  public Single<List<DTOCustomersAndCredentials>> selectCustomerAndCredentials(int customerId) {
    // The LEFT JOIN keeps the customer row when no live credentials row matches, leaving
    // token_type, access_token and refresh_token null. The credentials.delete_flag test sits in
    // the ON clause, so a soft-deleted credential gives nulls instead of dropping the customer.
    // Each matching credentials row adds one output row.
    final String _sql = "SELECT customers.crypt_keiyaku_number,credentials.token_type,credentials.access_token,credentials.refresh_token FROM customers  LEFT JOIN credentials  ON customers.credentials=credentials.credential_id AND credentials.delete_flag = 0 Where customer_id=? AND  customers.delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // customerId fills the only placeholder, which filters on customer_id.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<DTOCustomersAndCredentials>>() {
      @Override
      public List<DTOCustomersAndCredentials> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Names are looked up without table prefixes. The SELECT lists each of the four once, so
          // each name resolves to a single column.
          final int _cursorIndexOfCryptKeiyakuNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "crypt_keiyaku_number");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
          final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "access_token");
          final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refresh_token");
          // One DTO per joined row; an id with no live customer yields an empty list.
          final List<DTOCustomersAndCredentials> _result = new ArrayList<DTOCustomersAndCredentials>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCustomersAndCredentials _item;
            // The DTO is filled through setters, so any field not selected keeps its default.
            _item = new DTOCustomersAndCredentials();
            final String _tmpCryptKeiyakuNumber;
            _tmpCryptKeiyakuNumber = _cursor.getString(_cursorIndexOfCryptKeiyakuNumber);
            _item.setCryptKeiyakuNumber(_tmpCryptKeiyakuNumber);
            final String _tmpTokenType;
            // Token columns come from the joined table and are null when the join found nothing.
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

      @Override
      public void finalize() {
        // Returns the pooled query once the Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits the live rows with the given customer_id, or an empty list when none match or the row is
   * soft-deleted.
   */
  @Override
  public Single<List<Customers>> selectCustomerByCustomerId(int customerId) {
    final String _sql = "SELECT * FROM customers WHERE customer_id = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id widens to long for binding.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes through __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Sized from the cursor, typically one row for a given id.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            // Values go straight from the cursor into the setters, giving the same result as the
            // local-variable style of getAll.
            _item.setCustomerId(_cursor.getInt(_cursorIndexOfCustomerId));
            _item.setMaskedKeiyakuNumber(_cursor.getString(_cursorIndexOfMaskedKeiyakuNumber));
            _item.setFidoFlag(_cursor.getString(_cursorIndexOfFidoFlag));
            _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
            _item.setBankAccountType(_cursor.getString(_cursorIndexOfBankAccountType));
            _item.setCredentials(_cursor.getString(_cursorIndexOfCredentials));
            // Dates still pass through the converters even in this compact form.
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
            // spare_item1 and spare_item2 pass through TypeConverterHelper19 here too.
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
          // An empty list, not an error, signals that no live row has that id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released when the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Like selectCustomerByCustomerId, but without the delete_flag filter, so soft-deleted rows come
   * back too, and the id is a long.
   */
  @Override
  public Single<List<Customers>> selectCustomerByCustomerIdForWorker(long customerId) {
    // With no delete_flag condition, callers tell live and soft-deleted rows apart by the
    // delete_flag on each entity.
    final String _sql = "SELECT * FROM customers WHERE customer_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long is bound as is, while customer_id is read back with getInt.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Runs against __db with the id bound when the method was called.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // Same compact setter style as selectCustomerByCustomerId.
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
            // delete_flag may be non-zero here, unlike in the filtered queries.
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
          // The list includes rows of any delete_flag value.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query back to the pool on collection.
        _statement.release();
      }
    });
  }

  /**
   * Same SQL and mapping as selectCustomerByCustomerId, taking the id as a long; returns live rows
   * only.
   */
  @Override
  public Single<List<Customers>> selectCustomerByCustomerIdTen(final long customerId) {
    // The delete_flag = 0 condition is what separates this method from
    // selectCustomerByCustomerIdForWorker.
    final String _sql = "SELECT * FROM customers WHERE customer_id = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The long binds without narrowing.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Sized for the matching live rows.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            final Date _tmpTimeStamp;
            // time_stamp conversion uses the raw string read just above.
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
            // The last-login value is converted from its stored string.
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
            // spare_item1 is parsed with TypeConverterHelper19.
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
            _result.add(_item);
          }
          // Empty when no live row has the id.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Query released to the pool once the Callable is unreachable.
        _statement.release();
      }
    });
  }

  /**
   * Emits every row with the given hash, soft-deleted ones included. A null argument binds NULL
   * and matches nothing.
   */
  @Override
  public Single<List<Customers>> selectCustomerByHashedCustomerNumberForWorker(
      final String hashedCustomerNumber) {
    // There is no delete_flag filter, unlike selectCustomerAllByHashCustNum, which uses the same
    // key.
    final String _sql = "SELECT * FROM customers WHERE hashed_customer_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null hash yields an empty list, because the equality test against NULL is never true.
    if (hashedCustomerNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNumber);
    }
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // The list can mix live and soft-deleted rows that share the hash.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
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
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
            final Date _tmpTimeStamp;
            // Dates are converted as in the other mappers.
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
            // Read without filtering, so the value may be non-zero.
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
          // Returned after all matching rows have been mapped.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits the live row with customerId only if its fido_flag equals 1; otherwise it emits an empty
   * list.
   */
  @Override
  public Single<List<Customers>> selectCustomerByfidoFlag(final int customerId) {
    // All three conditions must hold together: matching id, fido_flag=1 and delete_flag=0.
    final String _sql = "SELECT * FROM customers Where customer_id=? AND fido_flag=1 AND delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // customerId is bound to the single placeholder; the literal conditions need no binding.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          // Empty when the customer exists but its fido_flag does not equal 1.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Customers _item;
            _item = new Customers();
            final int _tmpCustomerId;
            _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            _item.setCustomerId(_tmpCustomerId);
            final String _tmpMaskedKeiyakuNumber;
            _tmpMaskedKeiyakuNumber = _cursor.getString(_cursorIndexOfMaskedKeiyakuNumber);
            _item.setMaskedKeiyakuNumber(_tmpMaskedKeiyakuNumber);
            final String _tmpFidoFlag;
            // fido_flag is read as a string, the same as in every other mapper.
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
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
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
            _result.add(_item);
          }
          // Row order follows the cursor.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the one-argument query to the pool.
        _statement.release();
      }
    });
  }

  /**
   * Emits the customer_id of each live row with the given hash. Several rows may share a hash, and
   * a null hash yields an empty list.
   */
  @Override
  public Single<List<Integer>> selectCustomerIDByHashedCustomerNum(final String hashedCustomerNum) {
    final String _sql = "SELECT customer_id FROM customers WHERE hashed_customer_number = ? AND delete_flag = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL binding makes the equality test fail for every row.
    if (hashedCustomerNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hashedCustomerNum);
    }
    return RxRoom.createSingle(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        // Executes against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // isNull is checked so that a NULL id becomes a null entry instead of 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          // The list's size equals the number of live rows with that hash.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Builds one summary row per live customer, newest login_datetime first, joined to its primary
   * account details through the hashed customer number.
   */
  @Override
  public Single<List<DTOCustomerNumberData>> selectCustomerOrderby() {
    // Subquery A pairs live bank_account and bank_account_info rows on account_id and keeps those
    // with primary_flag '1'. The LEFT JOIN keeps customers with no such account, leaving account
    // type, branch and number null, and a customer whose hash matches two primary accounts appears
    // twice. badge_number is the literal '0'. Under DESC, rows with a NULL login_datetime sort
    // last.
    final String _sql = "SELECT customers.masked_keiyaku_number AS 'number',customers.customer_id,A.account_type,A.branch_name,A.branch_number,A.account_number,customers.hashed_customer_number,customers.main_customer_flag,'0' AS 'badge_number' FROM customers LEFT JOIN (SELECT bank_account.hashed_customer_number, bank_account_info.additional_account_type AS account_type,bank_account_info.branch_number,bank_account_info.branch_kanji_name AS branch_name,bank_account_info.account_number FROM bank_account, bank_account_info WHERE bank_account.delete_flag = 0 AND bank_account_info.delete_flag = 0 AND bank_account_info.account_id = bank_account.account_id AND bank_account_info.primary_flag = '1') A ON A.hashed_customer_number = customers.hashed_customer_number WHERE customers.delete_flag = 0 ORDER BY customers.login_datetime DESC";
    // No parameters; every condition is a literal in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DTOCustomerNumberData>>() {
      @Override
      public List<DTOCustomerNumberData> call() throws Exception {
        // Executes against __db.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // number is the alias of masked_keiyaku_number, so the lookup uses the alias, not the
          // column name.
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_id");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfBranchNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_number");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfHashedCustomerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "hashed_customer_number");
          final int _cursorIndexOfMainCustomerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "main_customer_flag");
          final int _cursorIndexOfBadgeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "badge_number");
          // Can exceed the number of live customers when the join produces duplicates.
          final List<DTOCustomerNumberData> _result = new ArrayList<DTOCustomerNumberData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DTOCustomerNumberData _item;
            final String _tmpNumber;
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
            final Integer _tmpCustomerId;
            // customer_id is read into an Integer, and isNull maps NULL to null.
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getInt(_cursorIndexOfCustomerId);
            }
            final String _tmpAccountType;
            // Account fields come from subquery A and are null when the customer has no primary
            // account.
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            final String _tmpBranchName;
            _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            final String _tmpBranchNumber;
            _tmpBranchNumber = _cursor.getString(_cursorIndexOfBranchNumber);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpHashedCustomerNumber;
            _tmpHashedCustomerNumber = _cursor.getString(_cursorIndexOfHashedCustomerNumber);
            final int _tmpMainCustomerFlag;
            // main_customer_flag is read with getInt, so NULL becomes 0.
            _tmpMainCustomerFlag = _cursor.getInt(_cursorIndexOfMainCustomerFlag);
            final int _tmpBadgeNumber;
            // badge_number is the text literal '0', which getInt converts to 0 for every row.
            _tmpBadgeNumber = _cursor.getInt(_cursorIndexOfBadgeNumber);
            // Arguments are passed in the order number, customer id, account type, branch number,
            // branch name, account number, hash, main flag, badge. The constructor must expect
            // that order, because nothing here checks it by name.
            _item = new DTOCustomerNumberData(_tmpNumber,_tmpCustomerId,_tmpAccountType,_tmpBranchNumber,_tmpBranchName,_tmpAccountNumber,_tmpHashedCustomerNumber,_tmpMainCustomerFlag,_tmpBadgeNumber);
            _result.add(_item);
          }
          // Rows keep the ORDER BY login_datetime DESC order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the query to the pool once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Emits rows matching both customerId and an explicit delete_flag, so callers choose live rows
   * (0) or soft-deleted ones.
   */
  @Override
  public Single<List<Customers>> selectCustomers(final int customerId, final int deleteFlag) {
    final String _sql = "SELECT * FROM customers WHERE customer_id=? AND delete_flag=? ";
    // Pooled query sized for the two arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerId);
    // The second placeholder is delete_flag; indexes follow the order of the ? marks in the SQL.
    _argIndex = 2;
    _statement.bindLong(_argIndex, deleteFlag);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes against the database field.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
          // Empty when no row has that id and flag combination.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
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
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
            _tmpSpareItem2 = TypeConverterHelper19.fromTimestamp(_tmp_4);
            _item.setSpareItem2(_tmpSpareItem2);
            final int _tmpDeleteFlag;
            // Always equals the deleteFlag argument, given the WHERE clause.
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
          // Rows appear in cursor order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the two-argument query back to the pool.
        _statement.release();
      }
    });
  }

  /**
   * Emits all live rows ordered by login_datetime, most recent first, with rows lacking a login
   * time last.
   */
  @Override
  public Single<List<Customers>> selectCustomersInfoList() {
    // login_datetime holds the converter's string form, so the sort compares those stored values,
    // not Date objects.
    final String _sql = "SELECT * FROM customers where delete_flag = 0 ORDER BY login_datetime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Customers>>() {
      @Override
      public List<Customers> call() throws Exception {
        // Executes against the database field.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
          // Sized from the number of live rows.
          final List<Customers> _result = new ArrayList<Customers>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final Date _tmpTimeStamp;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfTimeStamp);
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
            // The value the ORDER BY used is converted to a Date here for the entity.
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
            final Date _tmpSpareItem1;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpareItem1);
            _tmpSpareItem1 = TypeConverterHelper19.fromTimestamp(_tmp_3);
            _item.setSpareItem1(_tmpSpareItem1);
            final Date _tmpSpareItem2;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfSpareItem2);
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
            _result.add(_item);
          }
          // The returned list keeps the ORDER BY sequence.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the zero-argument query to the pool once the Callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * These fields are declared after the methods that use them. Java allows this because instance
   * fields are visible throughout the class, and the constructor assigns all of them.
   */
  public final SharedSQLiteStatement updateCustomersStatement;

  public final SharedSQLiteStatement updateMaskedKeiyakuNumberStatement;

  public final SharedSQLiteStatement updateCustomerByCustomerIdStatement;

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

  public final SharedSQLiteStatement updateAccountTransNoAndSpareItem1Statement;

  public final SharedSQLiteStatement updateAccountTransNoAndSpareItem2Statement;

  public final SharedSQLiteStatement updateCustomersExtendedStatement;

  public final SharedSQLiteStatement updateCryptKeiyakuNumberStatement;

  /**
   * Emits the hashed_customer_number of each live row with customerId: an empty list when none
   * exists, and null entries where the column is NULL.
   */
  @Override
  public Single<List<String>> selectHashedCustomerNumberByCustomers(final int customerId) {
    final String _sql = "SELECT hashed_customer_number FROM customers where customer_id=? AND delete_flag=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // customerId fills the single placeholder.
    _statement.bindLong(_argIndex, customerId);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Column 0 is the only selected column.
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
        // Releases the one-argument query back to the pool.
        _statement.release();
      }
    });
  }

  /**
   * Binds by placeholder position: tokentype fills credentials, access_token fills update_date and
   * customerId selects the live row. Emits the number of rows changed, 0 when no live row has that
   * id.
   */
  @Override
  public Single<Integer> updateCredentialsDataByCustomerId(final String tokentype,
      final String access_token, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the statement that updateTokenTypeAndAccessTokenByCustomerId also uses.
        final SupportSQLiteStatement _stmt = updateCredentialsStatement.acquire();
        // Binding happens inside call after acquire, and every index is rebound, so nothing from a
        // previous caller's bindings survives.
        int _argIndex = 1;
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
        // A one-statement transaction, so a failure inside rolls back cleanly.
        database.beginTransaction();
        try {
          // The emitted count is 0 or more; a soft-deleted or unknown id gives 0.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released in finally so the shared statement is freed even after an error.
          updateCredentialsStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Binds its five arguments to the five placeholders in order: customerId to fido_flag,
   * cryptKeyId to crypt_keiyaku_number, cryptKeiyakuNumber to secret_word_submitted_flag, iv to
   * update_date and gcmTagLength to customer_id, which selects the live row. Emits the number of
   * rows changed.
   */
  @Override
  public Single<Integer> updateCryptKeiyakuNumber(final int customerId, final String cryptKeyId,
      final String cryptKeiyakuNumber, final String iv, final int gcmTagLength) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCryptKeiyakuNumberStatement.acquire();
        int _argIndex = 1;
        // customerId is bound as a long into the first placeholder, fido_flag.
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
        // gcmTagLength is the value the WHERE clause compares with customer_id.
        _stmt.bindLong(_argIndex, gcmTagLength);
        database.beginTransaction();
        try {
          // Reports the rows whose customer_id equals the fifth bound value.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the shared statement after the transaction closes.
          updateCryptKeiyakuNumberStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * last_login_datetime fills last_login_datetime, update_app_version fills login_datetime and
   * customerId selects the live row. update_date is left unchanged. Emits the rows changed.
   */
  @Override
  public Single<Integer> updateCustLoginDatetime(final String last_login_datetime,
      final String update_app_version, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustLoginDatetimeStatement.acquire();
        int _argIndex = 1;
        // A null argument writes NULL, which the row mappers pass to
        // TypeConverterHelper03.fromTimestamp on read.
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
          // Runs inside the transaction; an exception skips the success mark.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Release follows endTransaction, as in every write here.
          updateCustLoginDatetimeStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * The argument becomes the new login_datetime and the previous login_datetime moves to
   * last_login_datetime. For example, a row with A called with B becomes last A and login B, and
   * calling with B again leaves both columns B.
   */
  @Override
  public Single<Integer> updateCustLoginDatetime2(final String last_login_datetime,
      final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustLoginDatetime2Statement.acquire();
        int _argIndex = 1;
        // A null argument stores NULL as the new login time, while the old value still shifts into
        // last_login_datetime.
        if (last_login_datetime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, last_login_datetime);
        }
        _argIndex = 2;
        // customerId fills the second and last placeholder.
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          // Emits 0 when the id is unknown or soft-deleted.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Hands the statement back for reuse.
          updateCustLoginDatetime2Statement.release(_stmt);
        }
      }
    });
  }

  /**
   * auth_update_datetime fills returned_account_trans_no, verify_date fills update_date and
   * customerId selects the live row. Emits the rows changed. The four-argument overload uses a
   * different statement.
   */
  @Override
  public Single<Integer> updateCustomerByCustomerId(final String auth_update_datetime,
      final String verify_date, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires updateCustomerByCustomerIdStatement, not the spare_item1 variant.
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
        // The third placeholder is the WHERE customer_id.
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the shared statement.
          updateCustomerByCustomerIdStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * update_datetime fills returned_account_trans_no, spare_item2 fills spare_item2, spare_item3
   * fills update_date and customerId selects the live row. spare_item2 is read back through
   * TypeConverterHelper19.
   */
  @Override
  public Single<Integer> updateCustomerByCustomerIdWithSpareItem2(
      final String update_datetime, final String spare_item2, final String spare_item3,
      final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the spare_item2 statement.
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
        // The fourth placeholder is the customer_id in the WHERE clause.
        _argIndex = 4;
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after the transaction ends.
          updateAccountTransNoAndSpareItem2Statement.release(_stmt);
        }
      }
    });
  }

  /**
   * update_datetime fills push_dtoken_success_flag, hashed_customer_number fills update_date and
   * keiyaku_number is compared with customer_id. Emits the rows changed.
   */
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
        // keiyaku_number is bound as a long against customer_id.
        _stmt.bindLong(_argIndex, keiyaku_number);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the statement whether or not the update succeeded.
          updateCustomerDtokenFlagStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * stats fills push_setting_success_flag, update_datetime fills update_date and hashed_number is
   * compared with customer_id. The effect matches updatePushSettingSuccessFlagAndUpdate, through a
   * different statement object.
   */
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
        // hashed_number is an int bound against customer_id.
        _stmt.bindLong(_argIndex, hashed_number);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Release after endTransaction.
          updateCustomerSettingFlagStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Binds in a different order from the parameters: update_app_version fills returned_trans_no,
   * last_update_datetime fills update_date and update_flag is compared with customer_id. Emits the
   * rows changed.
   */
  @Override
  public Single<Integer> updateCustomers(final int update_flag,
      final String last_update_datetime, final String update_app_version) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateCustomersStatement.acquire();
        int _argIndex = 1;
        // The third parameter is bound first.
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
        // update_flag selects the row through the WHERE customer_id.
        _stmt.bindLong(_argIndex, update_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees updateCustomersStatement for the next caller.
          updateCustomersStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * fido_update_flag fills fido_flag, fido_update_datetime fills update_date and customerId
   * selects the live row. Emits the rows changed.
   */
  @Override
  public Single<Integer> updateFidoFlagAndUpdateDateByCustomer(final int fido_update_flag,
      final String fido_update_datetime, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateFidoFlagStatement.acquire();
        int _argIndex = 1;
        // The int flag is bound as a long, while mappers read fido_flag with getString. SQLite
        // returns an integer as its text form, so 1 reads back as "1".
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
          // 0 means no live row had that id.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Releases the statement after the transaction.
          updateFidoFlagStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * customerId fills main_customer_flag, hashed_customer_number fills update_date and
   * keiyaku_number is compared with hashed_customer_number. Every live row with that hash changes,
   * and the emitted count says how many.
   */
  @Override
  public Single<Integer> updateMainCustomerFlag(final int customerId,
      final String hashed_customer_number, final String keiyaku_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagByHashedNumberStatement.acquire();
        int _argIndex = 1;
        // The first bound value is the new main_customer_flag.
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
          // The third placeholder is the WHERE hashed_customer_number; null here matches nothing
          // and changes 0 rows.
          _stmt.bindString(_argIndex, keiyaku_number);
        }
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the statement after the transaction closes.
          updateMainCustomerFlagByHashedNumberStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * customerId fills main_customer_flag and hashed_customer_number fills update_date on every live
   * row. The emitted count is the number of live rows.
   */
  @Override
  public Single<Integer> updateMainCustomerFlagAll(final int customerId,
      final String hashed_customer_number) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagAllStatement.acquire();
        int _argIndex = 1;
        // This value goes to every live row at once.
        _stmt.bindLong(_argIndex, customerId);
        _argIndex = 2;
        if (hashed_customer_number == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, hashed_customer_number);
        }
        database.beginTransaction();
        try {
          // With three live rows, emits 3.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released in finally.
          updateMainCustomerFlagAllStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * customerId fills main_customer_flag, with null binding NULL that later reads back as 0 through
   * getInt. hashed_customer_number fills update_date, and delete_flag is compared with
   * customer_id.
   */
  @Override
  public Single<Integer> updateMainCustomerFlagById(final Integer customerId,
      final String hashed_customer_number, final int delete_flag) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMainCustomerFlagByIdStatement.acquire();
        int _argIndex = 1;
        // customerId is an Integer, so the null branch is reachable.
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
        // delete_flag is bound as the id the WHERE clause looks for.
        _stmt.bindLong(_argIndex, delete_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the statement after the transaction.
          updateMainCustomerFlagByIdStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * The parameters arrive as id, text, date, but bind as masked_keiyaku_number, update_date, then
   * customer_id. Emits the rows changed.
   */
  @Override
  public Single<Integer> updateMaskedKeiyakuNumber(final int customerId,
      final String masked_keiyaku_number, final String update_datetime) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updateMaskedKeiyakuNumberStatement.acquire();
        int _argIndex = 1;
        // masked_keiyaku_number fills the first placeholder.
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
        // customerId goes last, matching the WHERE clause.
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Release after endTransaction.
          updateMaskedKeiyakuNumberStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * On every live row, pushRegistUserId fills push_dtoken_success_flag, hashedCustomerNumber fills
   * push_setting_success_flag and keiyakuNumber fills update_date. Emits the count of live rows.
   */
  @Override
  public Single<Integer> updatePushCustomer(final String pushRegistUserId,
      final String hashedCustomerNumber, final String keiyakuNumber) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updatePushCustomerStatement.acquire();
        int _argIndex = 1;
        // The first placeholder is push_dtoken_success_flag.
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
          // No WHERE key, so the count equals the number of live rows.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the statement.
          updatePushCustomerStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * stat fills push_setting_success_flag, update_datetime fills update_date and customerId selects
   * the live row. Emits the rows changed.
   */
  @Override
  public Single<Integer> updatePushSettingSuccessFlagAndUpdate(final String stat,
      final String update_datetime, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = updatePushSettingStatement.acquire();
        int _argIndex = 1;
        // A null stat stores NULL, which mappers read back as null.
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
          // 0 when the id is missing or soft-deleted.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees the statement after the transaction.
          updatePushSettingStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * Uses the same statement and binding as updateCredentialsDataByCustomerId: tokenType fills
   * credentials, accessToken fills update_date and customerId selects the live row.
   */
  @Override
  public Single<Integer> updateTokenTypeAndAccessTokenByCustomerId(final String tokenType,
      final String accessToken, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // This shared statement is also acquired by updateCredentialsDataByCustomerId.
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
          // Emits the rows changed.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Releasing lets either method reuse the cached compile.
          updateCredentialsStatement.release(_stmt);
        }
      }
    });
  }

  /**
   * auth_update_datetime fills returned_account_trans_no, verify_date fills spare_item1,
   * spare_item1 fills update_date and customerId selects the live row. The string stored in
   * spare_item1 is what reads later pass to TypeConverterHelper19.
   */
  @Override
  public Single<Integer> updateCustomerByCustomerId(final String auth_update_datetime,
      final String verify_date, final String spare_item1, final int customerId) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the spare_item1 statement, not the one used by the three-argument overload.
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
        // The parameter named spare_item1 is bound third, into update_date.
        if (spare_item1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, spare_item1);
        }
        _argIndex = 4;
        // The fourth placeholder is customer_id.
        _stmt.bindLong(_argIndex, customerId);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Released after the transaction ends.
          updateAccountTransNoAndSpareItem1Statement.release(_stmt);
        }
      }
    });
  }

  /**
   * update_app_version fills returned_trans_no, spare_item1 fills spare_item1,
   * last_update_datetime fills update_date and update_flag is compared with customer_id. Emits the
   * rows changed.
   */
  @Override
  public Single<Integer> updateCustomers(final int update_flag,
      final String last_update_datetime, final String update_app_version,
      final String spare_item1) {
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquires the extended statement, not the one used by the three-argument overload.
        final SupportSQLiteStatement _stmt = updateCustomersExtendedStatement.acquire();
        int _argIndex = 1;
        if (update_app_version == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, update_app_version);
        }
        _argIndex = 2;
        // spare_item1 is stored as given, and reads parse it with TypeConverterHelper19.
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
        // update_flag selects the row through the WHERE customer_id.
        _stmt.bindLong(_argIndex, update_flag);
        database.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
          // Frees updateCustomersExtendedStatement after the transaction.
          updateCustomersExtendedStatement.release(_stmt);
        }
      }
    });
  }

}
