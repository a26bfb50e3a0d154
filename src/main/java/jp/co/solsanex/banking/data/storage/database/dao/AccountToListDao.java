/*
 * Declares the Room queries on account_to_list: batch insert, delete every row or one customer's
 * rows with delete_flag 0, and read all rows or one customer's rows with delete_flag 0.
 */
package jp.co.solsanex.banking.data.storage.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.AccountToList;

@Dao
public interface AccountToListDao {

    @Insert
    Single<List<Long>> insertAll(List<AccountToList> accountToListList);

    /**
     * Returns void rather than a Single, so it runs at once on the calling thread.
     */
    @Query("DELETE FROM account_to_list")
    void deleteAll();

    @Query("SELECT * FROM account_to_list")
    Single<List<AccountToList>> getAll();

    @Query("DELETE From account_to_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0")
    Single<Integer> deleteAccountToList(String hashedCustomerId);

    /**
     * Same condition as deleteAccountToList, so both remove the same rows and emit the count.
     */
    @Query("DELETE From account_to_list where hashed_customer_number = :hashedCustomerNumber AND delete_flag = 0")
    Single<Integer> deleteAccountToListData(String hashedCustomerNumber);

    @Query("select * From account_to_list where hashed_customer_number = :hashedCustomerId AND delete_flag = 0")
    Single<List<AccountToList>> selectAccountToListByHCId(String hashedCustomerId);
}
