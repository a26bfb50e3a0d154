/*
 * Room data-access interface for bank_account_info, which holds the bank, branch and number
 * details of each account and links to bank_account and bank_amount_data by account_id. Besides
 * inserts, deletes and a full-row update, it offers joined reads: a customer's primary account, a
 * customer's visible accounts, the accounts outside a given id list, and a per-account summary
 * with balances and a group label computed in SQL. Joined reads fill usecase DTOs by column alias,
 * so renaming an alias changes which DTO field it fills. deleteAll runs synchronously; every other
 * method is an RxJava Single or Maybe that runs on subscription.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionDataFromDB;
import jp.co.solsanex.banking.data.entity.usecase.DTOPrimaryAcocunt;

@Dao
public interface BankAccountInfoDao {

    @Insert
    Single<List<Long>> insertAll( List<BankAccountInfo> bankAccountInfos);

    /**
     * Emits the row id of the single inserted row.
     */
    @Insert
    Single<Long> insertOne( BankAccountInfo bankAccountInfos);

    @Query("SELECT * FROM bank_account_info")
    Single<List<BankAccountInfo>> getAll();

    /**
     * Runs synchronously on the calling thread and clears the table regardless of delete_flag.
     */
    @Query("DELETE FROM bank_account_info")
    void deleteAll();

    /**
     * The Maybe completes empty when the customer has no live primary account, and emits only the
     * first row when several match. Both tables must have delete_flag 0 for a row to count.
     */
    @Query("SELECT bank_account_info.branch_number AS primarybranchnumber," +
            " bank_account_info.account_number AS primaryaccountnumber" +
            " FROM bank_account_info" +
            " INNER JOIN bank_account ON bank_account_info.account_id=bank_account.account_id" +
            " WHERE bank_account_info.primary_flag=1 " +
            " AND bank_account_info.delete_flag=0" +

            " AND bank_account.hashed_customer_number=:hashed_customer_number" +
            " AND bank_account.delete_flag=0"
                )
    Maybe<DTOPrimaryAcocunt> selectAcocuntFromBankAcocuntAndBankAcocuntInfo(String hashed_customer_number);

    /**
     * Although bank_account_info is LEFT JOINed, the WHERE tests on its account_type and
     * delete_flag discard accounts that have no info row, so the result matches an inner join. One
     * delete_flag value filters both tables. Accounts of type 2, and accounts whose visible flag
     * is not 1 or 2, are excluded.
     */
    @Query("SELECT " +
            "bank_account_info.bank_account_info_id AS bank_account_info_id , "+
            "bank_account_info.account_id AS account_id , "+
            "bank_account_info.bank_code AS bank_code , "+
            "bank_account_info.bank_name AS bank_name , "+
            "bank_account_info.branch_number AS branch_number , "+
            "bank_account_info.branch_kanji_name AS branch_kanji_name , "+
            "bank_account_info.branch_name AS branch_name , "+
            "bank_account_info.account_type AS account_type , "+
            "bank_account_info.additional_account_type AS additional_account_type , "+
            "bank_account_info.account_number AS account_number , "+
            "bank_account_info.account_name AS account_name , "+
            "bank_account_info.nick_name AS nick_name , "+
            "bank_account_info.currency_code AS currency_code , "+
            "bank_account_info.response_time AS response_time , "+
            "bank_account_info.primary_flag AS primary_flag , "+
            "bank_account_info.sequence_number AS sequence_number , "+
            "bank_account.account_visible_flag AS account_visible_flag "+
            "FROM bank_account " +
            "LEFT JOIN bank_account_info ON  bank_account.account_id = bank_account_info.account_id "+
            "WHERE bank_account.hashed_customer_number=:hashedCustomerNumber "+
            "AND (bank_account.account_visible_flag ='1' " +
            "OR bank_account.account_visible_flag = '2')  "+
            "AND bank_account.delete_flag =:delete_flag "+
            "AND bank_account_info.account_type !='2' "+
            "AND  bank_account_info.delete_flag =:delete_flag "
    )
    Single<List<DTOBankAccountInfo>> selectBankAccount(String hashedCustomerNumber, int delete_flag);

    /**
     * Returns the customer's accounts whose id is not in accountIdList, without the visibility and
     * type filters of selectBankAccount. With an empty list, NOT IN () is true in SQLite, so every
     * account of the customer that carries the given delete_flag comes back.
     */
    @Query("SELECT " +
            "bank_account_info.bank_account_info_id AS bank_account_info_id , "+
            "bank_account_info.account_id AS account_id , "+
            "bank_account_info.bank_code AS bank_code , "+
            "bank_account_info.bank_name AS bank_name , "+
            "bank_account_info.branch_number AS branch_number , "+
            "bank_account_info.branch_kanji_name AS branch_kanji_name , "+
            "bank_account_info.branch_name AS branch_name , "+
            "bank_account_info.account_type AS account_type , "+
            "bank_account_info.additional_account_type AS additional_account_type , "+
            "bank_account_info.account_number AS account_number , "+
            "bank_account_info.account_name AS account_name , "+
            "bank_account_info.nick_name AS nick_name , "+
            "bank_account_info.currency_code AS currency_code , "+
            "bank_account_info.response_time AS response_time , "+
            "bank_account_info.primary_flag AS primary_flag , "+
            "bank_account_info.sequence_number AS sequence_number , "+
            "bank_account.account_visible_flag AS account_visible_flag "+
            "FROM bank_account " +
            "LEFT JOIN bank_account_info ON  bank_account.account_id = bank_account_info.account_id "+
            "WHERE bank_account.hashed_customer_number=:hashedCustomerNumber "+
            "AND bank_account_info.account_id NOT IN (:accountIdList) "+
            "AND bank_account.delete_flag =:delete_flag "+
            "AND  bank_account_info.delete_flag =:delete_flag "
    )
    Single<List<DTOBankAccountInfo>> selectBankAccountCheck(String hashedCustomerNumber,
                                                            ArrayList<String> accountIdList,
                                                            int delete_flag);



    /**
     * Reads all rows, whatever their delete_flag, ordered by sequence_number descending after a
     * cast.
     */
    @Query("SELECT * FROM bank_account_info ORDER BY cast(sequence_number as '9999') DESC")
    Single<List<BankAccountInfo>> selectBankAccountInfo();

    /**
     * The CASE maps each additional_account_type label to a group label, and any label not listed
     * falls to the ELSE branch. bank_amount_data and bank_account are LEFT JOINed with the
     * delete_flag test inside ON, so an info row without a live balance or account row still
     * appears, with null balance or visibility columns. GROUP BY collapses rows that share
     * account_id, type and group. If an account has several live balance rows, SQLite takes the
     * balance columns from one of them. Primary accounts sort first, then rows order by group,
     * type, additional type descending, and id.
     */
    @Query("SELECT " +
            " tbl1.bank_account_info_id AS bank_account_info_id,tbl1.account_id AS account_id " +
            ",tbl1.bank_code AS bank_code,tbl1.bank_name AS bank_name,tbl1.branch_number AS branch_number" +
            ",tbl1.branch_kanji_name AS branch_kanji_name,tbl1.branch_name AS branch_name" +
            ",tbl1.account_type AS account_type,tbl1.additional_account_type AS additional_account_type" +
            ",tbl1.account_number AS account_number,tbl1.account_name AS account_name" +
            ",tbl1.nick_name AS nick_name,tbl1.currency_code AS currency_code" +
            ",tbl1.response_time AS response_time,tbl1.primary_flag AS primary_flag" +
            ",tbl1.sequence_number AS sequence_number" +
            ",bank_amount_data.bank_amount_data_id AS bank_amount_data_id" +
            ",bank_amount_data.current_amount AS current_amount" +
            ",bank_amount_data.current_amount_value AS current_amount_value" +
            ",bank_amount_data.available_amount_value AS available_amount_value" +
            ",bank_amount_data.available_amount AS available_amount" +
            ",CASE " +
            "WHEN tbl1.additional_account_type = '普通' THEN '普通預金' " +
            "WHEN tbl1.additional_account_type = '普通' THEN '普通預金' " +
            "WHEN tbl1.additional_account_type = '貯蓄' THEN '普通預金' " +
            "WHEN tbl1.additional_account_type = '定期' THEN '定期預金' " +
            "WHEN tbl1.additional_account_type = '積立' THEN '定期預金' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＥＵＲ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＵＳＤ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＧＢＰ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＣＨＦ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＮＺＤ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨普通(ＡＵＤ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨定期(ＥＵＲ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨定期(ＵＳＤ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨定期(ＧＢＰ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = '外貨定期(ＣＨＦ)' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = 'グローバル口座' THEN '運用資産' " +
            "WHEN tbl1.additional_account_type = 'カードローン' THEN 'ローン' " +
            "ELSE ''  " +
            "END account_group_type " +
            ",bank_account.account_visible_flag AS account_visible_flag " +
            "FROM bank_account_info tbl1 " +
            "LEFT JOIN bank_amount_data ON tbl1.account_id = bank_amount_data.account_id AND bank_amount_data.delete_flag = :delete_flag " +
            " LEFT JOIN bank_account ON tbl1.account_id = bank_account.account_id AND bank_account.delete_flag = :delete_flag " +
            " WHERE " +
            " tbl1.account_id IN (:accountIds) " +
            "AND tbl1.delete_flag = :delete_flag " +
            " GROUP BY account_group_type, tbl1.account_type, tbl1.account_id " +
            " ORDER BY primary_flag DESC, account_group_type, tbl1.account_type, tbl1.additional_account_type DESC, tbl1.account_id")
    Single<List<DTOBankTransactionDataFromDB>> selectBankAccountInfoData(ArrayList<String> accountIds, int delete_flag);

    /**
     * Removes only the live rows of one account. An empty list passed to the overload below
     * matches nothing, since IN () is false in SQLite.
     */
    @Query("DELETE FROM bank_account_info where account_id=:accountId "
            + "And delete_flag=0")
    Single<Integer> deleteBankAccountInfoData(String accountId);

    @Query("DELETE FROM bank_account_info where account_id IN(:accountIds) "
            + "And delete_flag=0")
    Single<Integer> deleteBankAccountInfoData(List<String> accountIds);

    /**
     * deleteFlag is bound both in SET and in WHERE, so a matched row keeps its delete_flag and
     * only rows already carrying that flag change. sequence_number is not written. The method
     * emits the number of rows updated.
     */
    @Query("UPDATE bank_account_info SET bank_code=:bankCode,"
            + "bank_name=:bankName ,"
            + "branch_number=:branchNumber,"
            + " branch_kanji_name=:branchKanjiName,"
            + " branch_name=:branchName,"
            + " account_type=:accountType,"
            + " additional_account_type=:additionalAccountType,"
            + " account_number=:accountNumber,"
            + " account_name=:accountName,"
            + " nick_name=:nickName,"
            + " currency_code=:currencyCode,"
            + " response_time=:responseTime,"
            + " primary_flag=:primaryFlag,"
            + "delete_flag=:deleteFlag,"
            + " update_date=:updateDate "
            + "WHERE account_id=:accountID "
            + "AND delete_flag=:deleteFlag "
    )
    Single<Integer> updateBankAccountInfo(String bankCode,String bankName,String branchNumber,String branchKanjiName
    ,String branchName,String accountType,String additionalAccountType,String accountNumber,
    String accountName,String nickName,String currencyCode,String responseTime,String primaryFlag,
    String updateDate,String accountID,int deleteFlag);
}
