/*
 * Room data-access interface for bank_amount_data balance rows keyed by account_id. It offers
 * inserts, a full read and three kinds of delete: everything, by account ids with a caller-chosen
 * delete_flag, or by account ids among live rows only.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankAmountData;

@Dao
public interface BankAmountDataDao {

    @Insert
    Single<List<Long>> insertAll(List<BankAmountData> bankAmountDataList);

    @Query("SELECT * FROM bank_amount_data")
    Single<List<BankAmountData>> getAll();

    @Query("DELETE FROM bank_amount_data")
    void deleteAll();

    /**
     * An empty accountIds list deletes nothing, since IN () is false in SQLite.
     */
    @Query("DELETE From bank_amount_data where account_id  IN (:accountIds)"
            + " AND delete_flag= :deleteFalg")
    Single<Integer> deleteBankAmount( List<String> accountIds,int deleteFalg);

    @Query("DELETE From bank_amount_data where account_id IN(:accountIds) AND delete_flag= 0")
    Single<Integer> deleteBankAmountData (List<String> accountIds);
}
