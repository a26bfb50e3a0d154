/*
 * Declares the Room data-access operations for the cash-card account info table, with every call
 * wrapped in an RxJava Single so the database work runs only when subscribed. Reads come in three
 * forms: by branch, type and number; joined to the parent account table and sorted; and joined to
 * amount data as a flat DTO. Most reads and the targeted delete look only at rows whose
 * delete_flag is 0, while getAll and deleteAll ignore the flag.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoData;

@Dao
public interface CashcardAccountInfoDao {

    @Insert
    Single<List<Long>> insertAll(List<CashcardAccountInfo> cashcardAccountInfos);

    @Query("SELECT * FROM cashcard_account_info")
    Single<List<CashcardAccountInfo>> getAll();

    /**
     * Filters on all three key columns plus delete_flag = 0; nothing in the query makes the match
     * unique, so the list can be empty or hold several rows.
     */
    @Query("SELECT * FROM cashcard_account_info where branch_number=:branchNumber AND account_type=:accountType AND account_number=:accountNumber and delete_flag = 0")
    Single<List<CashcardAccountInfo>> selectCashcardAccountInfoList(String branchNumber, String accountType, String accountNumber);

    /**
     * The inner join keeps only info rows whose cashcard_account row exists and is not flagged,
     * ordered by that account's time_stamp newest first, so an info row with no parent account
     * never appears.
     */
    @Query("SELECT cashcard_account_info.* FROM cashcard_account "
            + " INNER JOIN "
            + " cashcard_account_info "
            + " ON cashcard_account.cashcard_account_id= cashcard_account_info.cashcard_account_id where cashcard_account.delete_flag = 0 AND cashcard_account_info.delete_flag=0 ORDER BY cashcard_account.time_stamp DESC")
    Single<List<CashcardAccountInfo>> selectCashcardAccountInfo();

    /**
     * The delete_flag test on amount data sits in the ON clause, not the WHERE clause, so an info
     * row with no undeleted amount row still comes back, with the amount columns null; moving it
     * to WHERE would drop such accounts. Each undeleted amount row for the account yields its own
     * DTO row. The aliases must match the DTO field names.
     */
    @Query(value = "SELECT "
            + "cashcard_account_info.cashcard_account_id AS cashcard_account_id , "
            + "cashcard_account_info.bank_code AS bank_code , "
            + "cashcard_account_info.bank_name AS bank_name , "
            + "cashcard_account_info.branch_number AS branch_number , "
            + "cashcard_account_info.branch_kanji_name AS branch_kanji_name , "
            + "cashcard_account_info.branch_name AS branch_name , "
            + "cashcard_account_info.account_type AS account_type , "
            + "cashcard_account_info.additional_account_type AS additional_account_type , "
            + "cashcard_account_info.account_number AS account_number , "
            + "cashcard_account_info.account_name AS account_name , "
            + "cashcard_account_info.nick_name AS nick_name , "
            + "cashcard_account_info.currency_code AS currency_code , "
            + "cashcard_account_info.response_time AS response_time , "
            + "cashcard_amount_data.current_amount AS current_amount , "
            + "cashcard_amount_data.current_amount_value AS current_amount_value , "
            + "cashcard_amount_data.available_amount AS available_amount , "
            + "cashcard_amount_data.available_amount_value AS available_amount_value , "
            + "cashcard_amount_data.update_date AS update_date "
            + "FROM cashcard_account_info "
            + "LEFT JOIN cashcard_amount_data "
            + "ON cashcard_account_info.cashcard_account_id = cashcard_amount_data.cashcard_account_id "
            + "AND cashcard_amount_data.delete_flag = 0 "
            + "WHERE cashcard_account_info.cashcard_account_id=:cashCardAccountId "
            + "AND cashcard_account_info.delete_flag = 0"
    )
    Single<List<DTOCashCardAccountInfoData>> selectCashCardAccountInfoData(String cashCardAccountId);

    /**
     * Removes every row, flagged or not; the Single emits the number of rows deleted.
     */
    @Query("DELETE FROM cashcard_account_info")
    Single<Integer> deleteAll();

    /**
     * Only rows with delete_flag = 0 are removed, so rows already flagged stay in the table.
     */
    @Query("DELETE FROM cashcard_account_info WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0")
    Single<Integer> deleteCashcardAccountInfo(String cashCardAccountId);
}
