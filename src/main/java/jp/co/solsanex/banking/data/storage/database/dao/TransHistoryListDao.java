/*
 * Declares Room access to trans_history_list. It offers per-customer reads and deletes limited to
 * rows with delete_flag 0, plus insertAll, getAll and deleteAll over the whole table. The
 * per-customer reads sort descending by trans_no or by trans_date, and each Single runs its SQL
 * when subscribed.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.TransHistoryList;

@Dao
public interface TransHistoryListDao {

    @Query("select trans_no From trans_history_list where hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0 ORDER BY trans_no DESC")
    Single<List<String>> selectTransNo(String hashedCustomerNumber);

    @Query("select * From trans_history_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0 ORDER BY trans_no DESC")
    Single<List<TransHistoryList>> selectTransHistoryListByHCId(String hashedCustomerId);

    @Query("select * From trans_history_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0 ORDER BY trans_date DESC")
    Single<List<TransHistoryList>> selectTransHistoryListByHCTD(String hashedCustomerId);


    @Insert
    Single<List<Long>> insertAll(List<TransHistoryList> transHistoryLists);

    @Query("SELECT * FROM trans_history_list")
    Single<List<TransHistoryList>> getAll();

    /**
     * Returns void rather than a Single, so the delete runs at once on the calling thread instead
     * of waiting for a subscription.
     */
    @Query("DELETE FROM trans_history_list")
    void deleteAll();

    @Query("DELETE From trans_history_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0")
    Single<Integer> deleteTransHistoryList(String hashedCustomerId);

    @Query("DELETE From trans_history_list where hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteTransHistoryListData(String hashedCustomerNumber);
}
