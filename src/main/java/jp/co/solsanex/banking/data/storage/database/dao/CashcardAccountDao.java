/*
 * Declares Room access to cashcard_account, both alone and joined with credentials and
 * cashcard_account_info, with RxJava Single results. Most reads and updates touch only rows whose
 * delete_flag is 0. getAll, getAllDeleflg0, deleteAll and selectMaxIdCashcardAccount apply no such
 * filter. Login timestamps and sort keys are updated in place. The next free id comes from
 * selectMaxIdCashcardAccount, which reads the id text as a number.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.CashcardAccount;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCardAccountCashCardAccountInfoCredentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountInfoDataFromDB;
import jp.co.solsanex.banking.data.entity.worker.DTOCashcardrNumberData;

/**
 * The SQL for each method is fixed by its annotation. Update and delete methods emit the number of
 * rows changed.
 */
@Dao
public interface CashcardAccountDao {
    @Insert
    Single<List<Long>> insertAll(List<CashcardAccount> cashcardAccountList);

    /**
     * Emits the row id of the inserted account.
     */
    @Insert
    Single<Long> insertOne(CashcardAccount cashcardAccount);

    @Query("DELETE FROM cashcard_account")
    Single<Integer> deleteAll();

    @Query("SELECT * FROM cashcard_account")
    Single<List<CashcardAccount>> getAll();

    /**
     * Runs exactly the same SQL as getAll, with no delete_flag condition.
     */
    @Query("SELECT * FROM cashcard_account")
    Single<List<CashcardAccount>> getAllDeleflg0();

    /**
     * Emits a list, which is empty when the id has no active row.
     */
    @Query("SELECT * FROM cashcard_account WHERE cashcard_account_id =:cashCardAccountId AND delete_flag = 0")
    Single<List<CashcardAccount>> selectCashcardAccountByCashCardAccountId(String cashCardAccountId);

    @Query("SELECT count(*) FROM cashcard_account where delete_flag = 0")
    Single<Integer> selectCashcardAccount();

    @Query("SELECT * FROM cashcard_account where sort_Key=:sortKey AND delete_flag = 0")
    Single<List<CashcardAccount>> selectCashcardAccountBySortKey(int sortKey);

    /**
     * Sets both timestamps from the arguments.
     */
    @Query("UPDATE cashcard_account SET last_time_stamp =:lastTimeStamp, time_stamp =:timeStamp WHERE cashcard_account_id=:cashcardAccountId AND delete_flag=0")
    Single<Integer> updateCashAccLoginDatetime(String lastTimeStamp, String timeStamp, String cashcardAccountId);


    /**
     * In an UPDATE, right-hand expressions see the row's old values. If time_stamp held A and B is
     * passed, the row ends with last_time_stamp A and time_stamp B.
     */
    @Query("UPDATE cashcard_account SET last_time_stamp=time_stamp, time_stamp=:timeStamp WHERE cashcard_account_id=:cashcardAccountId AND delete_flag=0")
    Single<Integer> updateCashAccLoginDatetime2(String timeStamp, String cashcardAccountId);

    /**
     * Gives every active account the same sort_key.
     */
    @Query("UPDATE cashcard_account SET sort_key =:sortKey, update_date =:updateDate WHERE delete_flag=0")
    Single<Integer> updateCashcardAccountAll(int sortKey, String updateDate);

    /**
     * customerId is compared with cashcard_account_id. The inner join yields one copy of the
     * account per active credential, so it can repeat, and no row at all when no active credential
     * exists.
     */
    @Query("SELECT cashcard_account.* FROM cashcard_account INNER JOIN credentials ON cashcard_account.cashcard_account_id = credentials.cashcard_account_id  WHERE cashcard_account.cashcard_account_id = :customerId "
            + "AND credentials.delete_flag = 0 "
            + "AND cashcard_account.delete_flag = 0 "
            + " ORDER BY cashcard_account.sort_key DESC")
    Single<List<CashcardAccount>> selectCashCardWithCredCust(String customerId);

    /**
     * Because the credential flag sits in the ON clause, only active credentials of an active
     * account are returned.
     */
    @Query("SELECT credentials.* FROM cashcard_account INNER JOIN credentials ON cashcard_account.cashcard_account_id = credentials.cashcard_account_id AND credentials.delete_flag = 0 WHERE cashcard_account.cashcard_account_id = :cashCardAccountId AND cashcard_account.delete_flag = 0")
    Single<List<Credentials>> selectCashCardAccountWithCredentials(String cashCardAccountId);

    /**
     * The LEFT JOIN keeps accounts that have no active info row; their branch and account fields
     * come back null. The AS aliases tie each column to a DTO field.
     */
    @Query("SELECT cashcard_account.cashcard_account_id AS cashcard_account_id , "
            + "cashcard_account_info.branch_number AS branch_number , "
            + "cashcard_account_info.account_number AS account_number , "
            + "cashcard_account_info.account_type AS account_type , "
            + "cashcard_account_info.branch_kanji_name AS branch_kanji_name ,"
            + "cashcard_account.sort_key As  sort_key "
            + "FROM cashcard_account "
            + "LEFT JOIN cashcard_account_info ON cashcard_account.cashcard_account_id = cashcard_account_info.cashcard_account_id "
            + "AND cashcard_account_info.delete_flag = 0 "
            + "WHERE cashcard_account.delete_flag = 0")
    Single<List<DTOCashCardAccountInfoDataFromDB>> selectCashCardAccountWithCashCardAccountInfoDataSto();

    /**
     * The WHERE conditions on tb3 fail for NULL, so an account without a credentials row, or with
     * an empty access_token, expires_in or refresh_token, is left out. Most recent time_stamp
     * first.
     */
    @Query("Select tb1.cashcard_account_id, tb2.branch_number,Tb2.account_number, tb1.sort_key "
            +"from cashcard_account tb1 INNER JOIN cashcard_account_info  tb2 on tb1.cashcard_account_id = tb2.cashcard_account_id "
            +"Left join Credentials tb3 on tb1.cashcard_account_id = tb3.cashcard_account_id "
            +  "where tb3.access_token != ''"
            +" and tb3.expires_in != ''"
            +" and tb3.refresh_token != ''"
            +" and tb1.delete_flag = 0"
            +" and tb2.delete_flag = 0"
            +" and tb3.delete_flag = 0"
            +" ORDER BY tb1.time_stamp DESC")
    Single<List<DTOCardAccountCashCardAccountInfoCredentials>> selectCashCardAccountCashCardAccountInfoCredentialsOrderBy();


    /**
     * Removes the row outright rather than changing its flag. Rows with a nonzero delete_flag are
     * left alone.
     */
    @Query("DELETE FROM cashcard_account WHERE cashcard_account_id = :cashCardAccountId AND delete_flag = 0")
    Single<Integer> deleteCashcardAccount(String cashCardAccountId);

    /**
     * Paired with updateBySortKeyByNoCashAccoId: this one sets the key for the given account, and
     * the other sets it for every other active account.
     */
    @Query("UPDATE cashcard_account SET sort_key =:sortKey, update_date =:updateDate WHERE cashcard_account_id=:cashcardAccountId AND delete_flag=0")
    Single<Integer> updateBySortKeyByCashAccoId(int sortKey, String updateDate, String cashcardAccountId);

    @Query("UPDATE cashcard_account SET sort_key =:sortKey, update_date =:updateDate WHERE cashcard_account_id !=:cashcardAccountId AND delete_flag=0")
    Single<Integer> updateBySortKeyByNoCashAccoId(int sortKey, String updateDate, String cashcardAccountId);

    /**
     * The comma join with its WHERE condition keeps only accounts that have an active info row.
     * additional_account_type is returned under the name account_type.
     */
    @Query("SELECT cashcard_account.cashcard_account_id,cashcard_account.sort_key,cashcard_account_info.additional_account_type as account_type,"
            + "cashcard_account_info.branch_number,cashcard_account_info.branch_kanji_name as branch_name,cashcard_account_info.account_number "
            + "FROM cashcard_account,cashcard_account_info where cashcard_account.cashcard_account_id = cashcard_account_info.cashcard_account_id "
            + "AND cashcard_account_info.delete_flag = 0 "
            + "AND cashcard_account.delete_flag = 0 "
            +"ORDER BY cashcard_account.time_stamp DESC")
    Single<List<DTOCashcardrNumberData>> selectCashcardAccountOrderBy();

    /**
     * The CAST makes MAX compare ids as numbers rather than text. Ids "9" and "10" give 11, not
     * 10, and an empty table gives 1. It ignores delete_flag, so deleted rows still count toward
     * the maximum.
     */
    @Query("SELECT IFNULL(Max(CAST(cashcard_account_id as decimal)), 0) + 1 FROM cashcard_account ")
    Single<Integer> selectMaxIdCashcardAccount();

}
