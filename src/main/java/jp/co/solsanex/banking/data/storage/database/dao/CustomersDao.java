/*
 * Declares the Room queries over the customers table, with one row per registered customer holding
 * login times, FIDO, main-customer and push notification flags, and a credentials reference. Rows
 * are soft-deleted through delete_flag; nearly every read and update matches only delete_flag = 0,
 * while getAll, getCustomers, deleteAll and the ForWorker lookups ignore it. Updates mostly stamp
 * update_date with a caller-supplied string and emit the count of rows changed, so 0 tells the
 * caller the id was unknown or already flagged deleted. Two reads join credentials, and one joins
 * the bank account tables, to fill DTOs.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersAndCredentials;
import jp.co.solsanex.banking.data.entity.worker.DTOCustomerNumberData;

@Dao
public interface CustomersDao {
    /**
     * Includes rows flagged deleted; getAllData is the active-only counterpart.
     */
    @Query("SELECT * FROM customers")
    Single<List<Customers>> getAll();


    /**
     * Emits the generated rowids in list order.
     */
    @Insert
    Single<List<Long>> insertAll(List<Customers> customers);

    @Query("DELETE FROM customers")
    Single<Integer> deleteAll();

    /**
     * Physically removes the active row; a flagged row with the same id is not touched.
     */
    @Query("DELETE FROM customers where customer_id=:customerId and delete_flag=0")
    Single<Integer> deleteCustomersData(int customerId);

    /**
     * Returns a list, which is empty when no active row carries this hash.
     */
    @Query("SELECT * FROM customers Where hashed_customer_number=:hashedCustomerNumber AND delete_flag=0")
    Single<List<Customers>> selectCustomerAllByHashCustNum(String hashedCustomerNumber);

    /**
     * COUNT always yields one row, so this emits 0 rather than an empty result when no active
     * customer exists.
     */
    @Query("SELECT count(*) FROM customers where delete_flag = 0")
    Single<Integer> selectCustmersCount();



    /**
     * Newest login first; in SQLite, rows with a NULL login_datetime sort last under DESC.
     */
    @Query("SELECT * FROM customers where delete_flag = 0 ORDER BY login_datetime DESC")
    Single<List<Customers>> selectCustomersInfoList();


    /**
     * Writes only the transfer number; the next overload also writes spare_item1.
     */
    @Query("UPDATE customers SET returned_account_trans_no=:returnedAccountTransNo," +
            "update_date=:updateDate WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCustomerByCustomerId(String returnedAccountTransNo, String updateDate, int customersId);

    @Query("UPDATE customers SET returned_account_trans_no=:returnedAccountTransNo, " +
            "spare_item1=:spareItem1, " +
            "update_date=:updateDate WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCustomerByCustomerId(String returnedAccountTransNo, String spareItem1, String updateDate, int customersId);

    /**
     * Needs its own name because its parameter types match the spare_item1 overload exactly, which
     * Java does not allow twice.
     */
    @Query("UPDATE customers SET returned_account_trans_no=:returnedAccountTransNo, " +
            "spare_item2=:spareItem2, " +
            "update_date=:updateDate WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCustomerByCustomerIdWithSpareItem2(String returnedAccountTransNo, String spareItem2, String updateDate, int customersId);

    // 顧客情報を全件取得する
    @Query("SELECT * FROM customers")
    Single<List<Customers>> getCustomers();

    /**
     * The caller supplies both timestamps. updateCustLoginDatetime2 instead takes the previous one
     * from the row, because SQL evaluates SET expressions against the row before the update.
     */
    @Query("UPDATE customers SET last_login_datetime=:lastLoginDatetime, " +
            "login_datetime=:loginDatetime " +
            "WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCustLoginDatetime(String lastLoginDatetime, String loginDatetime, int customersId);


    /**
     * 現在のlogin_datetimeをlast_login_datetimeへ移し、login_datetimeを更新する
     */
    @Query("UPDATE customers SET last_login_datetime=login_datetime, " +
            "login_datetime=:loginDatetime " +
            "WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCustLoginDatetime2(String loginDatetime, int customersId);

    /**
     * Counts active customers whose credentials reference is non-empty; NULL references are not
     * counted either, since NULL != '' is not true.
     */
    @Query("SELECT count(*) FROM customers where credentials!='' And delete_flag =0")
    Single<Integer> selectBankingApiCount();

    /**
     * An empty list means the id is unknown or soft-deleted.
     */
    @Query("SELECT * FROM customers WHERE customer_id = :customersId AND delete_flag = 0")
    Single<List<Customers>> selectCustomerByCustomerId(int customersId);

    @Query("SELECT customer_id FROM customers WHERE hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<List<Integer>> selectCustomerIDByHashedCustomerNum(String hashedCustomerNumber);

    /**
     * Non-empty only when the active customer has fido_flag = 1, so the list size answers whether
     * FIDO is set.
     */
    @Query("SELECT * FROM customers Where customer_id=:customersId AND fido_flag=1 AND delete_flag=0")
    Single<List<Customers>> selectCustomerByfidoFlag(int customersId);

    /**
     * Matches the exact flag value among active rows.
     */
    @Query("SELECT * FROM customers Where main_customer_flag=:mainCustomerFlag AND delete_flag=0")
    Single<List<Customers>> selectCustomerAllByMainCustFlag(int mainCustomerFlag);

    /**
     * Sets the FIDO flag, crypt_keiyaku_number and the secret-word flag in one statement, so they
     * cannot change apart.
     */
    @Query("UPDATE customers SET fido_flag=:fidoFlag," +
        "crypt_keiyaku_number=:cryptKeiyakuNumber," +
        " secret_word_submitted_flag=:secretWordSubmittedFlag," +
        "update_date=:updateDateRes " +
        "WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCryptKeiyakuNumber(int fidoFlag, String cryptKeiyakuNumber, String secretWordSubmittedFlag, String updateDateRes, int customersId);

    /**
     * Omits the delete_flag test, so flagged rows come back too; it takes a long id, unlike most
     * lookups here.
     */
    @Query("SELECT * FROM customers WHERE customer_id = :customersId")
    Single<List<Customers>> selectCustomerByCustomerIdForWorker(long customersId);

    /**
     * Same id lookup, but with the active-row filter, and taking a long argument.
     */
    @Query("SELECT * FROM customers WHERE customer_id = :customersId AND delete_flag = 0")
    Single<List<Customers>> selectCustomerByCustomerIdTen(long customersId);

    /**
     * Also ignores delete_flag.
     */
    @Query("SELECT * FROM customers WHERE hashed_customer_number = :hashedCustomerNumber")
    Single<List<Customers>> selectCustomerByHashedCustomerNumberForWorker(String hashedCustomerNumber);

    /**
     * Writes the credentials reference column; its SQL is the same as that of
     * updateCredentialsDataByCustomerId below.
     */
    @Query("UPDATE customers SET credentials=:credentialsRes, " +
            "update_date=:updateDateRes WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateTokenTypeAndAccessTokenByCustomerId(String credentialsRes, String updateDateRes, int customersId);

    @Query("UPDATE customers SET credentials=:credentialsRes, " +
            "update_date=:updateDateRes WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateCredentialsDataByCustomerId(String credentialsRes, String updateDateRes, int customersId);

    /**
     * With a list result, an absent or deleted customer yields an empty list; a plain Room
     * Single<String> would fail in that case.
     */
    @Query("SELECT push_setting_success_flag FROM customers " +
            " WHERE customer_id=:customerId AND delete_flag=0")
    Single<List<String>> getPushSettingSuccessFlagFromCustomer(Integer customerId);

    @Query("UPDATE customers SET push_setting_success_flag=:pushSettingSuccessFlag, " +
            "update_date=:updateDateRes WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updatePushSettingSuccessFlagAndUpdate(String pushSettingSuccessFlag, String updateDateRes, int customersId);

    /**
     * customers テーブルのUPDATE
     */
    @Query("UPDATE customers SET returned_trans_no=:returnedTransNo," +
            "update_date=:updateDate WHERE customer_id=:customerId AND delete_flag=0 ")
    Single<Integer> updateCustomers(int customerId, String returnedTransNo, String updateDate);

    /**
     * customers テーブルのUPDATE
     */
    @Query("UPDATE customers SET returned_trans_no=:returnedTransNo, " +
            "spare_item1 =:spareItem1, " +
            "update_date=:updateDate WHERE customer_id=:customerId AND delete_flag=0 ")
    Single<Integer> updateCustomers(int customerId, String returnedTransNo, String spareItem1, String updateDate);

    @Query("SELECT * FROM customers Where delete_flag=0")
    Single<List<Customers>> getAllData();

    @Query("SELECT hashed_customer_number FROM customers where customer_id=:customerId AND delete_flag=0")
    Single<List<String>> selectHashedCustomerNumberByCustomers(int customerId);

    /**
     * The parameter is a boxed Integer, so null binds SQL NULL into main_customer_flag.
     */
    @Query("UPDATE customers SET main_customer_flag=:mainCustomerFlg," +
            " update_date=:updateDateRes " +
            "WHERE customer_id =:customersId AND delete_flag=0")
    Single<Integer> updateMainCustomerFlagById(Integer mainCustomerFlg, String updateDateRes, int customersId);

    /**
     * The credentials delete filter sits in the ON clause, so a customer with no active credential
     * still gets a row with null token fields.
     */
    @Query("SELECT customers.crypt_keiyaku_number,credentials.token_type,credentials.access_token,credentials.refresh_token FROM customers" +
            "  LEFT JOIN credentials " +
            " ON customers.credentials=credentials.credential_id" +
            " AND credentials.delete_flag = 0 " +
            "Where customer_id=:customersId" +
            " AND  customers.delete_flag = 0")
    Single<List<DTOCustomersAndCredentials>> selectCustomerAndCredentials(int customersId);


    /**
     * Pairs each active customer with its active primary account (primary_flag '1') by
     * hashed_customer_number, newest login first. Customers without one still appear, with null
     * account fields; a customer with two such accounts appears twice. badge_number is always the
     * literal '0', and masked_keiyaku_number comes out as number.
     */
    @Query("SELECT customers.masked_keiyaku_number AS 'number',customers.customer_id,A.account_type,A.branch_name,A.branch_number,A.account_number,customers.hashed_customer_number,customers.main_customer_flag,'0' AS 'badge_number' FROM customers "
            + "LEFT JOIN (SELECT bank_account.hashed_customer_number, bank_account_info.additional_account_type AS account_type,"
            + "bank_account_info.branch_number,bank_account_info.branch_kanji_name AS branch_name,bank_account_info.account_number FROM bank_account, bank_account_info "
            + "WHERE bank_account.delete_flag = 0 AND bank_account_info.delete_flag = 0 "
            + "AND bank_account_info.account_id = bank_account.account_id AND bank_account_info.primary_flag = '1') A ON A.hashed_customer_number = customers.hashed_customer_number "
            + "WHERE customers.delete_flag = 0 ORDER BY customers.login_datetime DESC")
    Single<List<DTOCustomerNumberData>> selectCustomerOrderby();


    /**
     * The id comes first in the parameter list here, unlike most updates in this interface.
     */
    @Query("UPDATE customers SET masked_keiyaku_number=:maskedKeiyakuNumber,update_date=:updateDate " +
            "WHERE customer_id=:customerId AND delete_flag=0 ")
    Single<Integer> updateMaskedKeiyakuNumber(int customerId,String maskedKeiyakuNumber, String updateDate);

    @Query("UPDATE customers SET fido_flag=:fidoFlagRes," +
            " update_date=:updateDateRes " +
            "WHERE customer_id=:customersId AND delete_flag=0")
    Single<Integer> updateFidoFlagAndUpdateDateByCustomer(int fidoFlagRes, String updateDateRes, int customersId);


    /**
     * Keys by hash rather than id, so every active row carrying the hash changes.
     */
    @Query("UPDATE customers SET main_customer_flag=:mainCustomerFlag," +
            "update_date=:updateDate " +
            "WHERE hashed_customer_number=:hashedCustomerNumber AND" +
            " delete_flag=0")
    Single<Integer> updateMainCustomerFlag(int mainCustomerFlag, String updateDate, String hashedCustomerNumber);

    /**
     * Applies one flag value to every active customer at once.
     */
    @Query("UPDATE customers SET main_customer_flag=:mainCustomerFlag," +
            "update_date=:updateDate " +
            "WHERE delete_flag=0")
    Single<Integer> updateMainCustomerFlagAll(int mainCustomerFlag, String updateDate);

    /**
     * delete_flag is a parameter, so this can read rows in either state.
     */
    @Query("SELECT * FROM customers WHERE customer_id=:customerId AND delete_flag=:delete_flag ")
    Single<List<Customers>> selectCustomers(final int customerId, final int delete_flag);


    /*通知成功のupdate*/
    @Query("UPDATE customers SET push_dtoken_success_flag=:pushDtokenSuccessFlag" +
            ",update_date=:updateDate WHERE customer_id =:customersId AND delete_flag=0")
    Single<Integer> updateCustomerDtokenFlag(String pushDtokenSuccessFlag,String updateDate, int customersId);

    /*設定成功のupdate*/
    @Query("UPDATE customers SET push_setting_success_flag=:pushSettingSuccessFlag" +
            ",update_date=:updateDate WHERE customer_id =:customersId AND delete_flag=0")
    Single<Integer> updateCustomerSettingFlag(String pushSettingSuccessFlag,String updateDate, int customersId);

    /**
     * Sets both push flags and update_date on every active customer in one statement.
     */
    @Query("UPDATE customers SET push_dtoken_success_flag=:pushDtokenSuccessFlag,push_setting_success_flag=:pushSettingSuccessFlag,update_date=:updateDate WHERE delete_flag=0")
    Single<Integer> updatePushCustomer(String pushDtokenSuccessFlag, String pushSettingSuccessFlag, String updateDate);

}
