/*
 * Room data-access interface for bank_account, whose rows are keyed by account_id and grouped by
 * hashed_customer_number. Reads and writes mostly filter on delete_flag, using either 0 or a value
 * the caller passes. Most updates also stamp update_date with the caller's string. One read joins
 * bank_account_info to build report rows, and another joins customers and bank_account_info to
 * find the largest spare_item1. deleteAll runs synchronously; every other method is an RxJava
 * Single that runs on subscription.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportAccountInfoFromDB;

@Dao
public interface BankAccountDao {

    @Insert
    Single<List<Long>> insertAll( List<BankAccount> bankAccounts);

    /**
     * Emits the row id of the inserted row.
     */
    @Insert
    Single<Long> insertOne( BankAccount bankAccounts);
    
    @Query("SELECT * FROM bank_account")
    Single<List<BankAccount>> getAll();

    /**
     * Runs synchronously on the calling thread and removes every row, whatever its delete_flag.
     */
    @Query("DELETE FROM bank_account")
    void deleteAll();

    /**
     * delete_flag is a parameter here, so the same query can fetch live rows (0) or rows carrying
     * another flag value.
     */
    @Query("SELECT * FROM bank_account WHERE bank_account.hashed_customer_number=:hashed_customer_number  AND bank_account.delete_flag=:delete_flag ")
    Single<List<BankAccount>> selectAccountIdFromBankAccountDelete(String hashed_customer_number, int delete_flag);

    @Query("SELECT * FROM bank_account WHERE bank_account.account_id=:accountId  AND bank_account.delete_flag=:delete_flag ")
    Single<List<BankAccount>> selectBankAccount(String accountId, int delete_flag);

    /**
     * Both tables have account_id and delete_flag columns, so the info side is aliased to
     * account_id2 and delete_flag2 to keep the two DTO fields apart. Only rows with
     * account_visible_flag 1 or 2 and account_type 1 or 4 pass. The inner join drops any account
     * that has no live info row.
     */
    @Query("SELECT bank_account.update_date AS update_date,"
            + "bank_account.created_date AS created_date,"
            + "bank_account.account_id AS account_id,"
            + "bank_account.delete_flag AS delete_flag,"
            + "bank_account.sort_key AS sort_key ,"
            + "bank_account.hashed_customer_number AS hashed_customer_number ,"
            + "bank_account.bank_account_id AS bank_account_id ,"
            + "bank_account.account_visible_flag AS account_visible_flag ,"
            + "bank_account.report_taeget_flag AS report_taeget_flag ,"
            + "bank_account_info.bank_account_info_id AS bank_account_info_id ,"
            + "bank_account_info.account_id AS account_id2 ,"
            + "bank_account_info.bank_code AS bank_code ,"
            + "bank_account_info.bank_name AS bank_name ,"
            + "bank_account_info.branch_name AS branch_name ,"
            + "bank_account_info.branch_number AS branch_number ,"
            + "bank_account_info.account_type AS account_type ,"
            + "bank_account_info.additional_account_type AS additional_account_type ,"
            + "bank_account_info.account_number AS account_number ,"
            + "bank_account_info.account_name AS account_name ,"
            + "bank_account_info.nick_name AS nick_name ,"
            + "bank_account_info.currency_code AS currency_code ,"
            + "bank_account_info.response_time AS response_time ,"
            + "bank_account_info.primary_flag AS primary_flag ,"
            + "bank_account_info.branch_kanji_name AS branch_kanji_name ,"
            + "bank_account_info.delete_flag AS delete_flag2 ,"
            + "bank_account_info.sequence_number AS sequence_number "
            + "FROM bank_account "
            + "INNER JOIN  bank_account_info ON bank_account.account_id=bank_account_info.account_id "
            + "WHERE bank_account.hashed_customer_number=:hashed_customer_number "
            + "AND (bank_account.account_visible_flag in (1,2))  "
            + "AND bank_account.delete_flag=0 "
            + "AND (bank_account_info.account_type in(1,4)) "
            + "AND bank_account_info.delete_flag=0"
            )
    Single<List<DTOReportAccountInfoFromDB>> selectBankAcocuntAndBankAcocuntInfo(String hashed_customer_number);

    /**
     * Matches by account_id among live rows only. It emits the number of rows changed, which is 0
     * when the account is missing or flagged as deleted.
     */
    @Query("UPDATE bank_account SET report_taeget_flag=:report_taeget_flag,"
           + "update_date=:updatedatestr "
           + "WHERE account_id=:accountId "
           + "AND delete_flag=0 "
    )
    Single<Integer> updateBankAcocuntByAccountId(int report_taeget_flag,String updatedatestr,String accountId);

    /**
     * Considers only the given customer's accounts that are visible (flag 1 or 2), whose
     * account_type is not 2, and that are live in all three tables. Being an aggregate with no
     * GROUP BY, it yields exactly one row, whose value is NULL when nothing matches.
     */
    @Query("SELECT MAX(bank_account.spare_item1) "
            + "FROM customers "
            + "INNER JOIN bank_account ON customers.hashed_customer_number=bank_account.hashed_customer_number "
            + "INNER JOIN bank_account_info ON bank_account.account_id=bank_account_info.account_id "
            + "WHERE customers.customer_id=:customerId "
            + "AND bank_account_info.account_type !='2' "
            + "AND (bank_account.account_visible_flag ='1' "
            + "OR bank_account.account_visible_flag = '2') "
            + "AND customers.delete_flag=0 "
            + "AND bank_account.delete_flag=0 "
            + "AND bank_account_info.delete_flag=0"
            )
    Single<List<String>> selectBankAccountMaxSpareItem1( int customerId);

    /**
     * Like the report-flag update above, it changes only the live row with this account_id and
     * refreshes update_date.
     */
    @Query("UPDATE bank_account SET spare_item1=:spareItem1,"
            + "update_date=:updateDate "
            + "WHERE account_id=:accountId "
            + "AND delete_flag=0 "
    )
    Single<Integer> updateBankAccountWithSpareItem1ByAccountId(String spareItem1,String updateDate,String accountId);

    /**
     * Removes the rows physically, but only live ones; the customer's rows with any other
     * delete_flag stay.
     */
    @Query("DELETE FROM bank_account where hashed_customer_number=:hashedCustomerNumber "
            + "And delete_flag=0")
    Single<Integer> deleteBankAccountData(String hashedCustomerNumber);

    /**
     * deleteFlag only selects which rows match and is never written. The emitted count is 0 when
     * no row of that id carries that flag.
     */
    @Query("UPDATE bank_account SET currency_code=:currencyCode,"
            + "account_visible_flag=:accountVisibleFlag ,"
            + "update_date=:updatedatestr "
            + "WHERE account_id=:accountID "
            + "AND delete_flag=:deleteFlag "
    )
    Single<Integer> updateBankAccount(String currencyCode,int accountVisibleFlag,String updatedatestr,
                                      String accountID,int deleteFlag);
    /**
     * Behaves like updateBankAccount but leaves currency_code unchanged.
     */
    @Query("UPDATE bank_account SET account_visible_flag=:accountVisibleFlag ,"
            + "update_date=:updatedatestr "
            + "WHERE account_id=:accountID "
            + "AND delete_flag=:deleteFlag "
    )
    Single<Integer> updateBankAccountSecond(int accountVisibleFlag,String updatedatestr,
                                            String accountID,int deleteFlag);

}
